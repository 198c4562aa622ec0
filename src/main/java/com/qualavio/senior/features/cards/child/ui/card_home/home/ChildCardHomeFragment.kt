/*
 * Shows the family card screen as a one-tab pager holding ChildSeniorCardFragment, behind an
 * optional biometric gate. onViewCreated builds the pager and toolbar and copies the navigation
 * arguments into the activity-scoped ChildCardHomeViewModel, where other fragments of the same
 * activity can read them. Each onResume checks the global MainApplication checkBiometrics flag.
 * When the flag is set and biometrics are available, the card container is hidden and a prompt is
 * shown, and the PositiveCallback later reveals the card; otherwise the card shows at once. The
 * window carries FLAG_SECURE until onDestroyView, and any open prompt is dismissed in onPause.
 */
package com.qualavio.senior.features.cards.child.ui.card_home.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qualavio.senior.MainApplication
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentChildCardHomeBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.BiometricHelper
import com.qualavio.senior.utilities.dialog.PositiveCallback
import com.qualavio.senior.utilities.ui.biometric
import org.json.JSONObject
import timber.log.Timber

class ChildCardHomeFragment : BaseFragment() {

    /**
     * activityViewModels scopes the ViewModel to the host activity, so values set here outlive
     * this fragment's view and are shared with the activity's other fragments.
     */
    private val viewModel : ChildCardHomeViewModel by activityViewModels()

    private lateinit var tabLayout : TabLayout
    private lateinit var viewPager: ViewPager2

    private val args: ChildCardHomeFragmentArgs by navArgs()

    /**
     * _binding is non-null only between onCreateView and onDestroyView; reading mBinding outside
     * that window throws a NullPointerException.
     */
    private var _binding: FragmentChildCardHomeBinding?=null
    private val mBinding:FragmentChildCardHomeBinding
        get() = _binding!!

    /**
     * Holds the prompt created by showBiometricVerification so onPause can dismiss it; it is null
     * when no prompt has been created since the last pause.
     */
    private var biometricHelper: BiometricHelper? = null

    /**
     * Keeps fragments and titles in parallel lists filled by addFragment, so titleList[position]
     * labels fragmentList[position]; createFragment hands back the stored instance instead of
     * building a new one.
     */
    class MyViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        private val fragmentList = ArrayList<Fragment>()
        val titleList = ArrayList<String>()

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set again because onDestroyView clears the flag, and a fragment returning from the back
        // stack gets a new view without onCreate running again.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentChildCardHomeBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tabLayout = mBinding.tabLayout
        viewPager = mBinding.viewPager
        // A new adapter with a single "Card" page is built each time the view is created.
        val adapter = MyViewPagerAdapter(this)
        adapter.addFragment(ChildSeniorCardFragment(), "Card")
        viewPager.adapter = adapter

        // The lambda labels each tab from titleList by position; with one page it runs once, for
        // position 0.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = adapter.titleList[position]
        }.attach()

        mBinding.appToolbar.setup(activity as AppCompatActivity, "", true, false)
        mBinding.appToolbar.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.white))
        mBinding.appToolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Runs on every view creation, overwriting whatever an earlier instance left in the shared
        // ViewModel.
        viewModel.cardBalance = args.cardBalance
        viewModel.uId = args.uId
        viewModel.name = args.name
        viewModel.relation = args.relation
        viewModel.mobileNumber = args.mobileNumber
        AnalyticsHelper.trackEvent("card.family.cardhome.screen.visit")
    }

    /**
     * The gate is re-evaluated on every resume, including a return from the background, while the
     * global flag stays true.
     */
    override fun onResume() {
        super.onResume()
        mBinding.apply {

            // Global flag: once the user is verified (or biometrics are unavailable) it is set to
            // false, so later resumes show the card without asking again.
            when(MainApplication.get().checkBiometrics) {
                true -> {
                    val isBiometricAvailable = BiometricHelper.isBiometricAvailable(requireContext())
                    Timber.d("..................${isBiometricAvailable}")

                    AnalyticsHelper.trackEvent("card.screen.securityauth.check",JSONObject().put("available",isBiometricAvailable))

                    // With biometrics available, the card stays hidden and the prompt opens
                    // immediately; the verify button below lets the user open it again.
                    if (isBiometricAvailable) {
                        layoutBioVerification.root.visibility = View.VISIBLE
                        clCardParent.visibility = View.GONE
                        showBiometricVerification()
                    } else {
                        layoutBioVerification.root.visibility = View.GONE
                        clCardParent.visibility = View.VISIBLE
                    }
                    layoutBioVerification.btnVerify.setOnClickListener {
                        AnalyticsHelper.trackEvent("card.screen.securityauth.verify.btn.tap")
                        showBiometricVerification()
                    }

                    // The global flag is cleared only here, when biometrics are unavailable, so
                    // later resumes skip straight to the card.
                    if (!isBiometricAvailable) MainApplication.get().checkBiometrics = false
                }
                else -> {
                    // Flag already false: the verification layout is hidden and the card is shown
                    // without a prompt.
                    layoutBioVerification.root.visibility = View.GONE
                    clCardParent.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause keeps the prompt from lingering over other screens; the next
        // onResume creates a fresh one.
        biometricHelper?.let {
            it.dismiss()
        }
        biometricHelper = null
    }

    /**
     * Each call replaces biometricHelper with a new prompt; its showFunctionality swaps the
     * verification layout for the card and logs an analytics event.
     */
    private fun showBiometricVerification() {
        biometricHelper = biometric(requireContext(), object : PositiveCallback {
            override fun showFunctionality() {
                mBinding.apply {
                    layoutBioVerification.root.visibility = View.GONE
                    clCardParent.visibility = View.VISIBLE
                }
                AnalyticsHelper.trackEvent("card.screen.securityauth.loadcarddetails")
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the setFlags call in onCreateView; the activity window stays secure until this
        // point.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Dropping the binding releases the view hierarchy, which must not be held past the view's
        // lifetime.
        _binding = null
    }
}
