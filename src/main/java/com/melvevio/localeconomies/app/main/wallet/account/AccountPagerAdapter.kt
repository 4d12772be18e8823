/*
 * Supplies the pages for the account tabs, with the crypto page at position 0 and the fiat page at
 * position 1. The page count is injected through the AccountInfoTabsAmount qualifier instead of
 * being fixed here. Pages are built from each fragment's own newInstance and generateBundle.
 */
package com.melvevio.localeconomies.app.main.wallet.account

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melvevio.localeconomies.app.injection.qualifiers.AccountInfoTabsAmount
import com.melvevio.localeconomies.app.main.wallet.account.crypto.AccountCryptoFragment
import com.melvevio.localeconomies.app.main.wallet.account.fiat.AccountFiatFragment
import javax.inject.Inject

class AccountPagerAdapter @Inject constructor(
        mFragmentManager: FragmentManager,
        @AccountInfoTabsAmount private val mNumOfTabs: Int
) : FragmentPagerAdapter(mFragmentManager) {

    companion object {
        private const val CRYPTO_CHART_FRAGMENT_POSITION = 0
        private const val ACCOUNT_INFO_FRAGMENT_POSITION = 1
    }

    /**
     * Returns a new fragment each time; FragmentPagerAdapter calls this once per page and tags the
     * page, so the fiat page's dialogs find it again by its tag.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        CRYPTO_CHART_FRAGMENT_POSITION -> {
            AccountCryptoFragment.newInstance(AccountCryptoFragment.generateBundle())
        }
        ACCOUNT_INFO_FRAGMENT_POSITION -> {
            AccountFiatFragment.newInstance(AccountFiatFragment.generateBundle())
        }
        else -> throw IllegalArgumentException("Can not instantiate fragment for position: $position")
    }

    /**
     * The injected count must stay within 0 to 2 so that getItem is never asked for a position it
     * cannot build; a count of 1 shows only the crypto page.
     */
    override fun getCount(): Int = mNumOfTabs
}
