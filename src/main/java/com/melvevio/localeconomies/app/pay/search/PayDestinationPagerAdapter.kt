/*
 * Supplies the pages of a view pager through a fragment-state adapter: setup rebuilds the fragment
 * list, and getItem, getCount and getPageTitle then read it by position. The constructor calls
 * setup once, and getItemPosition tells the pager to drop any KYCRequiredFragment page whenever
 * notifyDataSetChanged runs.
 */
package com.melvevio.localeconomies.app.pay.search

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.fragment.BaseFragment
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredFragment
import com.melvevio.localeconomies.app.pay.search.merchant.SearchBusinessFragment

class PayDestinationPagerAdapter(
    val context: Context,
    fm: FragmentManager,
    val currentUserState: CurrentUserState,
    val kycDataManager: KycDataManager
) : FragmentStatePagerAdapter(fm) {
    private val mFragments = mutableListOf<BaseFragment<*>>()
    private val mTitles =
        arrayOf(context.getString(R.string.pay_search_adapter_title_business), context.getString(R.string.pay_search_adapter_title_locals))

    /**
     * Returning POSITION_NONE makes the pager destroy and re-request this page on
     * notifyDataSetChanged, while other fragments keep the superclass answer, which leaves them in
     * place.
     */
    override fun getItemPosition(obj: Any): Int {
        return when (obj) {
            is KYCRequiredFragment -> PagerAdapter.POSITION_NONE
            else -> super.getItemPosition(obj)
        }
    }

    init {
        setup()
    }

    fun setup() {
        mFragments.clear()
        // Search Business
        mFragments.add(SearchBusinessFragment.newInstance())
    }

    override fun getItem(position: Int) = mFragments[position]

    override fun getCount() = mFragments.size

    override fun getPageTitle(position: Int): CharSequence? = mTitles[position]
}
