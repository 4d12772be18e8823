/*
 * Pairs the outcome of one business query with an error kind, so a failed location lookup can
 * travel down the same stream as a successful list. The presenter uses the one-argument
 * constructor, which marks no error, for database results. LocationError results carry an empty
 * optional, so callers check getErrorType before reading the list.
 */
package com.melvevio.localeconomies.app.search;

import com.melvevio.localeconomies.app.common.OptionalCompat;
import com.melvevio.localeconomies.app.common.appmodel.Business;

import java.util.List;

public class BusinessesSearchResults {
    private final OptionalCompat<List<Business>> mOptionalBusinesses;
    private final ErrorType mErrorType;

    public BusinessesSearchResults(OptionalCompat<List<Business>> optionalBusinesses, ErrorType errorType) {
        mOptionalBusinesses = optionalBusinesses;

        mErrorType = errorType;
    }

    public BusinessesSearchResults(OptionalCompat<List<Business>> optionalBusinesses) {
        mOptionalBusinesses = optionalBusinesses;

        mErrorType = ErrorType.None;

    }

    public OptionalCompat<List<Business>> getOptionalBusinesses() {
        return mOptionalBusinesses;
    }

    public ErrorType getErrorType() {
        return mErrorType;
    }

    public enum ErrorType {
        None,
        LocationError,
    }

}
