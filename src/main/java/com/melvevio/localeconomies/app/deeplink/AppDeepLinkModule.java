/*
 * Declares an empty class with no fields or methods.
 */
package com.melvevio.localeconomies.app.deeplink;

public class AppDeepLinkModule { }
