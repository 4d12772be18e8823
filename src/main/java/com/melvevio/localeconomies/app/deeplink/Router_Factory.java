/*
 * Supplies Router instances. The factory holds no state, so create() hands out one shared
 * INSTANCE, while get() and newRouter() build a new Router on each call.
 */
package com.melvevio.localeconomies.app.deeplink;

import dagger.internal.Factory;

public final class Router_Factory implements Factory<Router> {
  private static final Router_Factory INSTANCE = new Router_Factory();

  @Override
  public Router get() {
    return provideInstance();
  }

  public static Router provideInstance() {
    return new Router();
  }

  public static Router_Factory create() {
    return INSTANCE;
  }

  public static Router newRouter() {
    return new Router();
  }
}
