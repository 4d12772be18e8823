/*
 * Models the user actions of the business search view as subclasses of an abstract base whose
 * getType() returns a Type constant. A receiver can tell the kinds apart by type alone before
 * reading any payload. Search carries a query and category, ShowBusiness a business with an index
 * and maximum index, and SortResultsGeneric a sorting choice, while ShowMap and UserLocationIssue
 * carry no data. Each subclass returns a single constant of its own.
 */
package com.melvevio.localeconomies.app.search;

import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.appmodel.BusinessSearchCategory;
import com.melvevio.localeconomies.app.common.data.storage.BusinessStorage;

public abstract class BusinessSearchAction {
    public enum Type {ACTION_SEARCH_BUSINESSES, ACTION_SHOW_BUSINESS, ACTION_SHOW_MAP_CLICKED, ACTION_SORT_RESULTS_GENERIC, ACTION_USER_LOCATION_ISSUE};
    abstract public Type getType();

    static public class Search extends BusinessSearchAction {
        /**
         * The fields are final but are not checked on construction, so the query or category may
         * be null if the caller passes null.
         */
        private final String mQuery;
        private final BusinessSearchCategory mCategory;

        public Search(String query, BusinessSearchCategory category) {
            mQuery = query;
            mCategory = category;
        }

        public String getQuery() {
            return mQuery;
        }

        public BusinessSearchCategory getCategory() {
            return mCategory;
        }

        @Override
        public Type getType() {
            return Type.ACTION_SEARCH_BUSINESSES;
        }
    }

    static public class ShowBusiness extends BusinessSearchAction {
        private Business mBusiness;
        /**
         * The index and maximum index are stored as given; this class does not check that the
         * index lies between zero and the maximum.
         */
        private int mIndex;
        private int mMaxIndex;

        public ShowBusiness(Business business, int index, int maxIndex) {
            mBusiness = business;
            mIndex = index;
            mMaxIndex = maxIndex;
        }

        public Business getBusiness() {
            return mBusiness;
        }

        /**
         * This overrides the abstract getType() even without the annotation, because the signature
         * matches.
         */
        public Type getType() {
            return Type.ACTION_SHOW_BUSINESS;
        }

        public int getIndex() {
            return mIndex;
        }

        public int getMaxIndex() {
            return mMaxIndex;
        }
    }

    static public class ShowMap extends BusinessSearchAction {
        @Override
        public Type getType() {
            return Type.ACTION_SHOW_MAP_CLICKED;
        }
    }

    static public class SortResultsGeneric extends BusinessSearchAction {
        /**
         * Holds the sorting choice as passed, with no default when it is null.
         */
        private BusinessStorage.BusinessSorting mSortingType;

        public SortResultsGeneric(BusinessStorage.BusinessSorting sortingType) {
            mSortingType = sortingType;
        }

        @Override
        public Type getType() {
            return Type.ACTION_SORT_RESULTS_GENERIC;
        }

        public BusinessStorage.BusinessSorting getSortingType() {
            return mSortingType;
        }
    }

    static public class UserLocationIssue extends  BusinessSearchAction {
        @Override
        public Type getType() {
            return Type.ACTION_USER_LOCATION_ISSUE;
        }
    }
}
