/*
 * Defines the action types the merchant search screen sends to its presenter, plus the objects
 * that carry them. Every action is a ParamlessAction holding its type; Search adds the typed
 * query, and BusinessSelected adds the tapped business with its list position. The presenter picks
 * which subclass to cast to from the type, so each type must be built with the matching class.
 */
package com.melvevio.localeconomies.app.pay.search.merchant;

import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.presenter.v2.Action;

public enum SearchBusinessAction {
    ACTION_INIT,
    ACTION_INIT_WITH_LOCATION,
    ACTION_GET_BUSINESSES_ACTION,
    ACTION_BUSINESS_SELECTED,
    ACTION_DESTROY;

    public static class ParamlessAction implements Action<SearchBusinessAction> {

        SearchBusinessAction mType;

        public ParamlessAction(SearchBusinessAction type) {
            mType = type;
        }

        @Override
        public SearchBusinessAction getType() {
            return mType;
        }
    }

    /**
     * Must be built with ACTION_GET_BUSINESSES_ACTION, because the presenter casts to this class
     * only for that type.
     */
    public static class Search extends ParamlessAction {

        String mQuery;

        public Search(SearchBusinessAction type, String query) {
            super(type);
            mQuery = query;
        }

        public String getQuery() {
            return mQuery;
        }
    }

    public static class BusinessSelected extends ParamlessAction {

        private Business mBusiness;
        private int mIndex;
        private int mMaxIndex;

        public BusinessSelected(SearchBusinessAction type, Business business, int index, int maxIndex) {
            super(type);
            mBusiness = business;
            mIndex = index;
            mMaxIndex = maxIndex;
        }

        public int getIndex() {
            return mIndex;
        }

        public int getMaxIndex() {
            return mMaxIndex;
        }

        public Business getBusiness() {
            return mBusiness;
        }
    }
}
