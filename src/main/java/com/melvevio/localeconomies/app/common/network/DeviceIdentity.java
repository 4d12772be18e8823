/*
 * Contract for a single getter that supplies the device's identity as a string.
 */
package com.melvevio.localeconomies.app.common.network;

public interface DeviceIdentity {
  String getDeviceIdentity();
}
