/*
 * Callback contract through which a list row reports a tapped community together with its
 * position.
 */
package com.melvevio.localeconomies.app.common.emptystate;

import com.melvevio.localeconomies.app.common.network.models.Community;

public interface RowClickListener {
    public void onCommunityClick(int position, Community community);
}
