/*
 * Defines the action types the empty-state community selection flow can dispatch, plus the Action
 * objects that carry them. Each class stores the type its caller passes in and returns it from
 * getType. The class therefore only decides what payload rides along: a community id, a Community,
 * a country, or a tapped Community with two positions. Nothing ties a class to one constant, so
 * the pairing is kept by whoever builds the action.
 */
package com.melvevio.localeconomies.app.common.emptystate;

import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.presenter.v2.Action;

public enum EmptyStateAction {
	ACTION_GET_COUNTRY_FROM_SIM_CARD,
	ACTION_GET_COMMUNITIES_SUGGESTIONS,
	ACTION_COMMUNITY_CLICK,
	ACTION_SUCCESS_JOIN_COMMUNITY,
	ACTION_FAILURE_JOIN_COMMUNITY,
	ACTION_BOOTSTRAPPING_SENT,
	ACTION_SETTINGS_SCREEN_BOOTSTRAPPING_FAILURE,
	ACTION_SETTINGS_SCREEN_BOOTSTRAPPING_SUCCESS,
	ACTION_RETRY_BOOTSTRAPPING,
	ACTION_SETTINGS_SCREEN_SHOWED_BOOTSTRAPPING_ERROR,
	ACTION_SETTINGS_SCREEN_DISMISSED_BOOTSTRAPPING_ERROR;


	/**
	 * Base for actions without data; the subclasses below reuse its type storage and add
	 * package-visible payload fields.
	 */
	public static class ParamlessAction implements Action<EmptyStateAction> {
		EmptyStateAction mType;

		public ParamlessAction(EmptyStateAction type) {
			mType = type;
		}

		@Override
		public EmptyStateAction getType() {
			return mType;
		}
	}

	public static class BootstrappingFailedAction extends ParamlessAction {

		String mCommunityId;

		public BootstrappingFailedAction(EmptyStateAction type, String communityId) {
			super(type);
			mCommunityId = communityId;
		}
	}

	public static class SuccessJoinCommunity extends ParamlessAction {

		Community mCommunity;

		public SuccessJoinCommunity(EmptyStateAction type, Community community) {
			super(type);
			mCommunity = community;
		}
	}

	public static class FailureJoinCommunity extends ParamlessAction {

		String mCommunityId;

		public FailureJoinCommunity(EmptyStateAction type, String communityId) {
			super(type);
			mCommunityId = communityId;
		}
	}

	public static class GetCommunitiesSuggestionsAction implements Action<EmptyStateAction> {
		EmptyStateAction mType;

		/**
		 * Public, unlike the other payload fields, so code outside this package can read the
		 * country used to fetch suggestions.
		 */
		public String mCountry;

		public GetCommunitiesSuggestionsAction(EmptyStateAction type, String country) {
			mType = type;
			mCountry = country;
		}

		@Override
		public EmptyStateAction getType() {
			return mType;
		}
	}

	/**
	 * Keeps the tapped community plus an index and a maxIndex as given; its fields are private,
	 * unlike the other action classes, so they are read only through the getters.
	 */
	public static class CommunityClickAction implements Action<EmptyStateAction> {

		private EmptyStateAction mType;
		private Community         mCommunity;
		private int               mIndex;
		private int               mMaxIndex;

		public CommunityClickAction(EmptyStateAction type, Community community, int index, int maxIndex) {
			mType = type;
			mIndex = index;
			mMaxIndex = maxIndex;
			mCommunity = community;
		}

		public Community getCommunity() {
			return mCommunity;
		}

		public int getIndex() {
			return mIndex;
		}

		public int getMaxIndex() {
			return mMaxIndex;
		}

		@Override
		public EmptyStateAction getType() {
			return mType;
		}
	}

}
