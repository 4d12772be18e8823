/*
 * Immutable holder for one target string, set once in the constructor.
 */
package com.melvevio.localeconomies.app.common.network.models.v2;

public class Reference {

	private final String target;

	public Reference(String target) { this.target = target; }

	public String getTarget() {
		return target;
	}
}
