/*
 * Checked exception that carries a location error type. Its message is the type's enum name, and
 * the no-argument form uses UNKNOWN.
 */
package com.melvevio.localeconomies.app.common.location;

public class LocationHelperException extends Exception {
  private LocationErrorType mLocationErrorType;

  public enum LocationErrorType
  {
    GPS_DISABLED,
    MISSING_PERMISSION,
    UNKNOWN;
  }

  public LocationHelperException() {
    super(LocationErrorType.UNKNOWN.name());
    mLocationErrorType = LocationErrorType.UNKNOWN;
  }

  public LocationHelperException(LocationErrorType locationErrorType) {
    // A null type throws NullPointerException on name() before the field is set.
    super(locationErrorType.name());
    mLocationErrorType = locationErrorType;
  }

  public LocationErrorType getErrorType() {
    return mLocationErrorType;
  }
}
