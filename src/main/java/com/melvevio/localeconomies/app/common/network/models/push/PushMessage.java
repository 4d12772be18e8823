/*
 * Holds the alert string of a push payload, exposed only through a getter.
 */
package com.melvevio.localeconomies.app.common.network.models.push;

public class PushMessage {

	private String alert;

	public String getAlert() { return alert; }
}
