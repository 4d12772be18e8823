/*
 * Supplies JoinCCFlowPageAdapter objects built around a JoinCCFlowPageAdapterInteractionInterface.
 * get() resolves the interaction-interface provider and constructs a new adapter on every call;
 * create() makes a factory from a provider, and newJoinCCFlowPageAdapter builds an adapter from a
 * ready value.
 */
package com.melvevio.localeconomies.app.joinflow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinCCFlowPageAdapter_Factory implements Factory<JoinCCFlowPageAdapter> {
  private final Provider<JoinCCFlowPageAdapterInteractionInterface> interactionInterfaceProvider;

  public JoinCCFlowPageAdapter_Factory(
      Provider<JoinCCFlowPageAdapterInteractionInterface> interactionInterfaceProvider) {
    this.interactionInterfaceProvider = interactionInterfaceProvider;
  }

  @Override
  public JoinCCFlowPageAdapter get() {
    return provideInstance(interactionInterfaceProvider);
  }

  public static JoinCCFlowPageAdapter provideInstance(
      Provider<JoinCCFlowPageAdapterInteractionInterface> interactionInterfaceProvider) {
    // The interaction interface is fetched at build time, so each adapter gets whatever the
    // provider returns at that moment.
    return new JoinCCFlowPageAdapter(interactionInterfaceProvider.get());
  }

  public static JoinCCFlowPageAdapter_Factory create(
      Provider<JoinCCFlowPageAdapterInteractionInterface> interactionInterfaceProvider) {
    return new JoinCCFlowPageAdapter_Factory(interactionInterfaceProvider);
  }

  public static JoinCCFlowPageAdapter newJoinCCFlowPageAdapter(
      JoinCCFlowPageAdapterInteractionInterface interactionInterface) {
    return new JoinCCFlowPageAdapter(interactionInterface);
  }
}
