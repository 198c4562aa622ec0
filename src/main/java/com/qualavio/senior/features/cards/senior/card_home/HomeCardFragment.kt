/*
 * Shows the card home screen as a two-tab pager, with a card page and a settings page, and marks
 * the window secure so its contents cannot be captured. On each resume, if the app-wide biometric
 * setting is on, the card container is hidden behind a verification panel and a biometric prompt
 * starts. The prompt's success callback swaps the panel out for the card. The prompt helper lives
 * until the next pause, which dismisses it, and all UI work here relies on the binding, which
 * exists only between onCreateView and onDestroyView.
 */
package com.qualavio.senior.features.cards.senior.card_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qualavio.senior.MainApplication
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentHomeCardBinding
import com.qualavio.senior.features.cards.senior.card_settings.CardSettingsFragment
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.BiometricHelper
import com.qualavio.senior.utilities.dialog.PositiveCallback
import com.qualavio.senior.utilities.ui.biometric

class HomeCardFragment : BaseFragment() {
    private var _binding: FragmentHomeCardBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val mBinding get() = _binding!!
    /**
     * Assigned each time a prompt is shown, then dismissed and cleared in onPause so that no
     * prompt remains once the screen stops being active.
     */
    private var biometricHelper: BiometricHelper? = null
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is set here and again in onCreateView, because onDestroyView clears it and a
        // fragment can receive a new view without another onCreate.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        AnalyticsHelper.trackEvent("card.home.screen.visit")
    }


    override fun onResume() {
        super.onResume()
        showUI()
    }

    override fun onPause() {
        super.onPause()
        biometricHelper?.dismiss()
        biometricHelper = null
    }

    private fun onVerifyClick() {
        AnalyticsHelper.trackEvent("card.screen.securityauth.verify.btn.tap")
        showBiometricVerification()
    }

    /**
     * Only the success path changes the UI. The callback reads mBinding, so it depends on the view
     * still existing when it fires.
     */
    private fun showBiometricVerification() {
        val context = requireContext()
        biometricHelper = biometric(context, object : PositiveCallback {
            override fun showFunctionality() {
                mBinding.layoutBioVerification.root.visibility = View.GONE
                mBinding.clViewCard.visibility = View.VISIBLE
                AnalyticsHelper.trackEvent("card.screen.securityauth.loadcarddetails")
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeCardBinding.inflate(inflater, container, false)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.layoutBioVerification.btnVerify.setOnClickListener { onVerifyClick() }
        tabLayout = mBinding.tabLayout
        viewPager = mBinding.viewPager
        // Both child fragments are built once per view, and createFragment returns these same
        // instances. Titles share their indices, so position 0 is "Card" and position 1 is
        // "Settings".
        val myViewPagerAdapter = MyViewPagerAdapter(this).apply {
            addFragment(CardFragment(), "Card")
            addFragment(CardSettingsFragment(), "Settings")
        }
        viewPager.adapter = myViewPagerAdapter
        // Each tab takes its title from titleList at the same position as its page.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = myViewPagerAdapter.titleList[position]
        }.attach()
        // Only "offers" changes the start tab, and it selects index 1, the Settings tab. Any other
        // value, or no argument, leaves the pager on tab 0. The selection is posted, so it runs on
        // a later turn of the main thread.
        val initialTab = arguments?.getString("arg_tab")
        if (initialTab == "offers") {
            tabLayout.post {
                tabLayout.getTabAt(1)?.select()
            }
        }
    }

    /**
     * Runs from every onResume, so each return to the screen hides the card again and prompts
     * again while the setting is on.
     */
    private fun showUI() {
        // When the biometric setting is on, the card stays hidden until verification succeeds.
        if (MainApplication.get().checkBiometrics) {
            mBinding.layoutBioVerification.root.visibility = View.VISIBLE
            mBinding.clViewCard.visibility = View.GONE
            showBiometricVerification()
        } else {
            mBinding.layoutBioVerification.root.visibility = View.GONE
            mBinding.clViewCard.visibility = View.VISIBLE
        }
    }

    /**
     * Serves prebuilt fragments instead of creating them per position. addFragment appends a
     * fragment and its title together so both lists stay index-aligned. It sends no change
     * notification, so entries are added before the adapter is attached.
     */
    class MyViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        private val fragmentList = mutableListOf<Fragment>()
        val titleList = mutableListOf<String>()
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }

        fun addFragment(fragment: Fragment, title: String) {
            fragmentList.add(fragment)
            titleList.add(title)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the flag added in onCreateView. The binding is released because the view is gone.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        _binding = null
    }
}
