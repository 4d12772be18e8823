/*
 * Pairs a community id with a Member for a socket event. Both fields have only getters, so they
 * are set by deserialization.
 */
package com.melvevio.localeconomies.app.common.network.models.socket;

import com.melvevio.localeconomies.app.common.network.models.Member;

public class MemberEvent {

	private String communityId;
	private Member member;

	public String getCommunityId() {
		return communityId;
	}

	public Member getMember() {
		return member;
	}
}
