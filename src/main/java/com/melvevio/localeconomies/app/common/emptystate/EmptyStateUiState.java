/*
 * Lists the UI states the empty-state screen can be put in, and the State objects that carry them
 * to the view. Most classes take their type from the caller, as the action classes do, and add one
 * payload: a failed community id with its bootstrap error, a joined Community, or a failed
 * community id. InitState and GetCommunitiesSuggestionsUiState instead fix their type, so they
 * always report UI_STATE_INIT and UI_STATE_GET_COMMUNITIES_SUGGESTIONS_SUCCESS respectively.
 */
package com.melvevio.localeconomies.app.common.emptystate;

import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.presenter.v2.State;

import java.util.List;

public enum EmptyStateUiState{
	UI_STATE_INIT,
	UI_STATE_GET_COMMUNITIES_SUGGESTIONS_FAIL,
	UI_STATE_GET_COMMUNITIES_SUGGESTIONS_SUCCESS,
	UI_STATE_JOIN_COMMUNITY_LOADING_DISPLAY,
	UI_STATE_JOIN_COMMUNITY_LOADING_DISMISS,
	UI_STATE_JOIN_COMMUNITY_FAIL,
	UI_STATE_JOIN_SUCCESS,
	UI_STATE_NAVIGATE_TO_WALLET,
	UI_STATE_JOIN_SUCCESS_IN_ONBOARDING,

	UI_STATE_BOOTSTRAPPING_SENT,
	UI_STATE_SETTINGS_SCREEN_BOOTSTRAPPING_FAILURE,
	UI_STATE_SETTINGS_SCREEN_BOOTSTRAPPING_SUCCESS,
	UI_STATE_SETTINGS_SCREEN_SHOWED_BOOTSTRAPPING_ERROR,
	UI_STATE_SETTINGS_SCREEN_DISMISSED_BOOTSTRAPPING_ERROR,
	UI_STATE_ONBOARDING_RETRY_BOOTSTRAPPING;


	public static class ParamlessUiState implements State<EmptyStateUiState> {

		EmptyStateUiState mType;

		public ParamlessUiState(EmptyStateUiState type) {
			mType = type;
		}

		@Override
		public EmptyStateUiState getType() {
			return mType;
		};
	}

	/**
	 * Keeps the community id reassignable but the error text final; both are package-visible only.
	 */
	public static class BootstrappingFailedUiState  extends ParamlessUiState {

		String mCommunityId;
		final String mBootstrapError;

		public BootstrappingFailedUiState(EmptyStateUiState type, String communityId, String bootstrapError) {
			super(type);
			mCommunityId = communityId;
			mBootstrapError = bootstrapError;
		}
	}

	public static class JoinCommunitySuccessUiState extends ParamlessUiState {

		final Community mCommunity;

		public JoinCommunitySuccessUiState(EmptyStateUiState type, Community community) {
			super(type);
			mCommunity = community;
		}
	}

	public static class JoinCommunityFailureUiState extends ParamlessUiState {

		final String mCommunityId;

		public JoinCommunityFailureUiState(EmptyStateUiState type, String communityId) {
			super(type);
			mCommunityId = communityId;
		}
	}

	/**
	 * Needs no constructor arguments because its type is fixed, which makes it a ready default
	 * state.
	 */
	public static class InitState implements State<EmptyStateUiState> {

		@Override
		public EmptyStateUiState getType() {
			return UI_STATE_INIT;
		}
	}

	public static class GetCommunitiesSuggestionsUiState implements State<EmptyStateUiState> {

		/**
		 * Public list of suggested communities; the reference is stored as is, so later changes to
		 * the caller's list show up here.
		 */
		public List<Community> mCommunityObjects;

		public GetCommunitiesSuggestionsUiState(List<Community> communityObjects) {
			mCommunityObjects = communityObjects;
		}

		@Override
		public EmptyStateUiState getType() {
			return UI_STATE_GET_COMMUNITIES_SUGGESTIONS_SUCCESS;
		}
	}
}
