/*
 * Keeps the latest community list and a map of welcome messages by community id, both held in
 * memory and both starting empty.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import android.text.TextUtils;

import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.WelcomeMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CommunitiesStorageImpl implements CommunitiesStorage {

    private List<Community> mCommunities;
    private Map<String, WelcomeMessage> mCommunitiesWelcomeMessages;

    @Inject
    public CommunitiesStorageImpl() {
        mCommunities = new ArrayList<>();
        mCommunitiesWelcomeMessages = new HashMap<>();
    }

    @Override
    public void setCommunities(List<Community> communities) {
        // Copies the list, so later changes to the caller's list do not show here; a null list
        // would throw.
        mCommunities = new ArrayList<>(communities);
    }

    @Override
    public Community getCommunity(String communityId) {
        // A linear search that returns the first community whose id equals the argument, or null
        // when none does.
        for (Community community : mCommunities) {
            if (community.getId().equals(communityId)) {
                return community;
            }
        }
        return null;
    }

    @Override
    public WelcomeMessage getCommunityWelcomeMessage(String communityId) {
        if (!TextUtils.isEmpty(communityId)) {
            return mCommunitiesWelcomeMessages.get(communityId);
        }
        return null;
    }

    @Override
    public void storeCommunityWelcomeMessage(String communityId, WelcomeMessage welcomeMessage) {
        // An empty or null id, or a null message, is ignored. A stored message can therefore be
        // replaced but never cleared here.
        if (!TextUtils.isEmpty(communityId) && welcomeMessage != null) {
            mCommunitiesWelcomeMessages.put(communityId, welcomeMessage);
        }
    }
}
