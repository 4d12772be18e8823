/*
 * Holds a title and a body for a notification, read-only through two getters.
 */
package com.melvevio.localeconomies.app.common.network.models.socket.notification;

public class DefaultNotificationMessage {

	private String title;
	private String body;

	public String getTitle() {
		return title;
	}

	public String getBody() {
		return body;
	}
}
