/*
 * Shows a three-page passbook screen in which a ViewPager2 gets its pages from a
 * FragmentStateAdapter, and a TabLayoutMediator ties those pages to a TabLayout and sets each
 * tab's title. Every page receives the same navigation args. onViewCreated sets the adapter first,
 * then attaches the mediator, sets up the toolbar and logs an analytics visit. onDestroyView
 * undoes this in reverse order before it clears the binding.
 */
package com.qualavio.senior.features.cards.senior.passbook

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
import com.qualavio.senior.databinding.FragmentPassbookBinding
import com.qualavio.senior.ui.common.BaseFragment

class PassbookFragment : BaseFragment() {

    private var _binding: FragmentPassbookBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding: FragmentPassbookBinding get() = _binding!!

    val args: PassbookFragmentArgs by navArgs()

    private var mediator: TabLayoutMediator? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPassbookBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MyViewPagerAdapter(this, args)
        binding.viewPager.adapter = adapter
        // Positions 0 and 1 get their own titles, and every other position falls through to
        // received, which with three items means position 2.
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.all)
                1 -> getString(R.string.spent)
                else -> getString(R.string.received)
            }
        }
        // Must run after the adapter is set, because attach rejects a ViewPager2 with no adapter.
        mediator?.attach()

        binding.appToolbar.setup(activity as AppCompatActivity, getString(R.string.passbook), true, false, Gravity.CENTER, true)
        binding.appToolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        AnalyticsHelper.trackEvent("card.passbook.screen.visit")
    }

    override fun onDestroyView() {
        // Detaching first stops the mediator from reacting to the adapter change on the next
        // lines.
        mediator?.detach()
        mediator = null
        binding.viewPager.adapter = null
        super.onDestroyView()
        // Cleared only after the teardown above, because those steps still read the binding.
        _binding = null
    }

    /**
     * The adapter uses the host's child fragment manager and lifecycle, so the pages are owned by
     * this fragment and not by the activity.
     */
    class MyViewPagerAdapter(fragment: Fragment, val args: PassbookFragmentArgs,) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
        override fun getItemCount(): Int = 3 // Number of segments in the Passbook

        override fun createFragment(position: Int): Fragment {
            // The same fragment type is built for every position, and only the position argument
            // differs between pages.
            return PassbookAllTabFragment.newInstance(position,args.uId,args.kycStatus,args.balance,args.seniorMobile,args.relation)
        }
    }
}
