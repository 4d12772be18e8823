package com.melvevio.localeconomies.app.main;

/**
 * Central interface for navigating between tab screens in the {@link MainActivity}
 * through the menu.
 *
 * @param <TabEnumType> the tab type enumeration
 * @see MainActivity.ContainerFragmentType
 */
public interface MainNavigationController<TabEnumType> {


    /**
     * Selects the account tab.
     */
    void navigateToAccountCryptoScreen();


    /**
     * Selects the tab that matches type. How the screen then changes is up to the implementer.
     */
    void navigateToTab(TabEnumType type);
}
