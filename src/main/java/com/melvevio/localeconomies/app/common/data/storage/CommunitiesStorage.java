/*
 * Declares an in-memory store of communities looked up by id, along with one welcome message kept
 * per community id that can be replaced by storing again.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.WelcomeMessage;

import java.util.List;

public interface CommunitiesStorage {

    void setCommunities(List<Community> communities);

    Community getCommunity(String communityId);

    WelcomeMessage getCommunityWelcomeMessage(String communityId);

    void storeCommunityWelcomeMessage(String communityId, WelcomeMessage welcomeMessage);
}
