/*
 * Builds the coin passbook screen: a ViewPager2 of three CoinAllTabFragment pages tied to tabs
 * labelled all, earned and spent, under a centred toolbar. The toolbar's back button pops the
 * navigation stack. The navigation args supply the KYC status and balance that each page receives,
 * and a screen-visit analytics event is sent each time the view is created.
 */
package com.qualavio.senior.features.coins.ui.fragment.coin_passbook

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentCoinPassbookBinding
import com.qualavio.senior.ui.common.BaseFragment

class CoinPassbook : BaseFragment() {


    /**
     * Every tab is a CoinAllTabFragment. The position selects the tab, and the KYC status and the
     * balance come from the navigation args.
     */
    class MyViewPagerAdapter(
        fm: Fragment,
        val args: CoinPassbookArgs
    ) : FragmentStateAdapter(fm) {
        override fun createFragment(position: Int): Fragment {
            return CoinAllTabFragment.newInstance(position, args.kycStatus, args.balance)
        }

        override fun getItemCount(): Int {
            // The count is fixed at three, and positions 0, 1 and 2 match the tab labels set in
            // onViewCreated.
            return 3
        }
    }

    private lateinit var _binding: FragmentCoinPassbookBinding

    private val mBinding get() = _binding

    /**
     * Read lazily from the fragment arguments on first access, so it must not be touched before
     * they are attached.
     */
    val args by navArgs<CoinPassbookArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoinPassbookBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = MyViewPagerAdapter(this, args)
        mBinding.viewPager.apply {
            setAdapter(adapter)
        }

        // Attached after setAdapter, because the mediator needs the pager's adapter to build the
        // tabs.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { currentTab, childPos ->
            currentTab.text = if (childPos == 0) {
                getString(R.string.all)
            } else if (childPos == 1) {
                getString(R.string.earned_coin)
            } else {
                getString(R.string.spent)
            }
        }.attach()

        mBinding.appToolbar.setup(
            activity as AppCompatActivity,
            title = getString(R.string.coin_passbook),
            showBackButton = true,
            titleGravity = Gravity.CENTER
        )

        mBinding.appToolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Sent on each onViewCreated, so coming back to this screen from the back stack logs it
        // again.
        AnalyticsHelper.trackEvent("coin.history.screen.visit")
    }

}
