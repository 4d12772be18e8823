/*
 * Describes requests the promotions widget can issue. getType lets a handler tell actions apart,
 * and GetPromotions carries the community whose promotions should be loaded.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.promotions;

import com.melvevio.localeconomies.app.common.network.models.Community;

public abstract class PromotionsAction {

    public enum Type {
        ACTION_GET_PROMOTIONS
    }

    public abstract Type getType();

    public static class GetPromotions extends PromotionsAction {
        private Community mCommunity;

        public GetPromotions(Community community) {
            mCommunity = community;
        }

        @Override
        public Type getType() {
            return Type.ACTION_GET_PROMOTIONS;
        }

        public Community getCommunity() {
            return mCommunity;
        }

    }
}
