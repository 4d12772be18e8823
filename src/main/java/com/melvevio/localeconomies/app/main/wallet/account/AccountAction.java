/*
 * Defines the actions the account screen works with: each action reports an int type, which the
 * source-only Type annotation limits to the listed constants for static checks.
 */
package com.melvevio.localeconomies.app.main.wallet.account;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class AccountAction {

    @Type
    public abstract int getType();

    /**
     * The only value Type accepts so far.
     */
    public static final int INIT_VIEW_TYPE = 0;

    @IntDef({INIT_VIEW_TYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public static class TypedAccountInfoAction extends AccountAction {

        TypedAccountInfoAction(@Type int type) {
            mType = type;
        }

        final @Type
        int mType;

        @Override
        public
        @Type
        int getType() {
            return mType;
        }
    }
}
