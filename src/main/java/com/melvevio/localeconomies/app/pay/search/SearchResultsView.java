/*
 * Contract for a search results page: it supplies a hint string resource and receives new query
 * text.
 */
package com.melvevio.localeconomies.app.pay.search;

public interface SearchResultsView {
    int getSearchHint();
    void onNewSearchQuery(String query);
}
