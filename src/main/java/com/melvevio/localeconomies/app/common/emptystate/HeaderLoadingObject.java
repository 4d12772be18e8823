package com.melvevio.localeconomies.app.common.emptystate;

/**
 * Has no fields. Only its class matters, because the adapter tests it with instanceof.
 */
public class HeaderLoadingObject {
	// A dummy object for loading header
	// to be able to inject it into data set
	// and differenciate it from other data objects
}
