/*
 * Builds a device identifier once from the Android ID setting passed through SecurityUtils.sha256,
 * and returns that same string on every getDeviceIdentity call.
 */
package com.melvevio.localeconomies.app.common.network.services;

import android.content.Context;
import android.provider.Settings;

import com.melvevio.localeconomies.app.common.network.DeviceIdentity;
import com.melvevio.localeconomies.app.common.utils.SecurityUtils;
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AndroidIdDeviceIdentity implements DeviceIdentity {

	private final String identifier;

	@Inject
	public AndroidIdDeviceIdentity(@AppContext Context context) {
		// The setting is read through the context's ContentResolver inside the constructor, so the
		// value stays fixed for the object's lifetime.
		String idString = Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);

		try {
			idString = SecurityUtils.sha256(idString);
		} catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
			// hashing failed: keep the raw id
		}

		// identifier is final and assigned once: it holds the hash, or the raw id when hashing
		// threw.
		identifier = idString;
	}

	@Override
	public String getDeviceIdentity() {
		return identifier;
	}
}
