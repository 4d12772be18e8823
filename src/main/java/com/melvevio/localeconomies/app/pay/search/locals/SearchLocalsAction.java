/*
 * Defines the action types a locals search page sends to its presenter, together with the Action
 * classes that carry their data. ParamlessAction holds only the type. Search adds the query text,
 * and LocalSelected adds the chosen Member with its list position and the last valid position in
 * the list.
 */
package com.melvevio.localeconomies.app.pay.search.locals;

import com.melvevio.localeconomies.app.common.network.models.Member;
import com.melvevio.localeconomies.app.common.presenter.v2.Action;

public enum SearchLocalsAction {
    ACTION_INIT,
    ACTION_ENABLED,
    ACTION_DISABLED,
    ACTION_GET_LOCALS_ACTION,
    ACTION_LOCAL_SELECTED;

    public static class ParamlessAction implements Action<SearchLocalsAction> {
        SearchLocalsAction mType;

        public ParamlessAction(SearchLocalsAction type){
            this.mType = type;
        }
        @Override
        public SearchLocalsAction getType() {
            return mType;
        }
    }

    public static class Search extends ParamlessAction {
        private String mQuery;

        /**
         * The type is passed in by the caller rather than fixed; the fragment uses
         * ACTION_GET_LOCALS_ACTION.
         */
        public Search (SearchLocalsAction type,String query){
            super(type);
            mQuery = query;
        }

        public String getQuery(){
            return mQuery;
        }
    }

    public static class LocalSelected extends ParamlessAction {
        private Member mMember;
        /**
         * Position of the tapped row in the adapter's list.
         */
        private int mIndex;
        /**
         * Last index of the list when the row was tapped, which is size minus one; with five rows
         * it is 4.
         */
        private int mMaxIndex;
        public LocalSelected(SearchLocalsAction type, Member member, int index, int maxIndex) {
            super(type);
            mMember = member;
            mIndex = index;
            mMaxIndex = maxIndex;
        }

        public Member getMember(){
            return mMember;
        }

        public int getIndex(){
            return mIndex;
        }

        public int getMaxIndex(){
            return mMaxIndex;
        }
    }

}
