/*
 * Defines the actions the business profile screen sends to its presenter: Pay, FetchBusiness and
 * OnDestroy. Each is an empty subclass whose getType returns its own fixed Type constant, so a
 * receiver can switch on getType instead of testing subclasses. Adding an action means adding a
 * Type value and a subclass that returns it.
 */
package com.melvevio.localeconomies.app.main.merchantprofile;

public abstract class BusinessProfileAction {


    public enum Type {
        ACTION_PAY,
        ACTION_FETCH_BUSINESS,
        ACTION_ON_DESTROY
    }


    public static class Pay extends BusinessProfileAction {

        public Pay() {
        }

        @Override
        public Type getType() {
            return Type.ACTION_PAY;
        }
    }



    public static class FetchBusiness extends BusinessProfileAction {

        public FetchBusiness() {
        }

        @Override
        public Type getType() {
            return Type.ACTION_FETCH_BUSINESS;
        }

    }


    public static class OnDestroy extends BusinessProfileAction {

        public OnDestroy() {
        }

        @Override
        public Type getType() {
            return Type.ACTION_ON_DESTROY;
        }

    }

    /**
     * @return Determines action type of self for state-machine processing
     */
    public abstract Type getType();

}
