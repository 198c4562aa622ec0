/*
 * Asks the user to pick a gender during card registration and forwards the user object to the
 * address entry screen. The male and female checkboxes are made mutually exclusive by their change
 * listeners, and checking either one makes the continue button visible. Continue needs one box
 * checked. It then records isMale from the male box, navigates with the user, and logs an
 * analytics event and a diagnostic line. With neither box checked it shows a prompt and logs that
 * case instead.
 */
package com.qualavio.senior.features.cards.senior.card_register_onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentCardSelectGenderBinding
import com.qualavio.senior.ui.common.BaseFragment
import org.json.JSONObject

class CardSelectGenderFragment : BaseFragment() {

    private var _binding: FragmentCardSelectGenderBinding? = null
    /**
     * Throws if read while _binding is null, so it must only be used after onCreateView has run.
     */
    private val mBinding get() = _binding!!
    /**
     * Carries the user object from the name step; isMale is set on it and the same object is
     * handed to the next destination.
     */
    private val args : CardSelectGenderFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCardSelectGenderBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.appToolbar.apply {
            setup(activity as AppCompatActivity, "", true, false)
            toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.card_onboarding))
        }

        setupListeners()

        AnalyticsHelper.trackEvent("card.registration.gender.screen.visit")
    }

    private fun setData() {
        if (args.user.isMale){
            mBinding.checkboxMale.isChecked = true
        }else{
            mBinding.checkboxFemale.isChecked = true
        }
    }

    private fun setupListeners() {
        mBinding.appToolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        mBinding.btnContinue.setOnClickListener {
            // Both boxes can be unchecked, for example by tapping the checked one again, and the
            // button stays visible, so this guard is still needed.
            if (mBinding.checkboxMale.isChecked || mBinding.checkboxFemale.isChecked) {

                val user = args.user
                // The listeners prevent both boxes being checked together, so an unchecked male
                // box here always means female.
                user.isMale = mBinding.checkboxMale.isChecked

                val action = CardSelectGenderFragmentDirections.actionCardSelectGenderFragmentToEnterAddressFragment(
                    user = user
                )
                findNavController().navigate(action)

                AnalyticsHelper.trackEvent(
                    "card.registration.gender.contn.btn.tap", JSONObject().apply {
                        // Derived from the flag just written, so the logged value matches what
                        // navigation received.
                        put("gender", if(user.isMale) "male" else "female")
                    })

                AnalyticsHelper.bugfenderLog(
                    "CardSelectGenderFragment",
                    "btnContinue clicked & gender is selected. Navigating to enter address screen")
            } else {
                // The string is resolved first because showMessage is called with text here rather
                // than a resource id.
                val msg = getString(R.string.please_select_your_gender)
                showMessage(msg)
                AnalyticsHelper.bugfenderLog(
                    "CardSelectGenderFragment",
                    "btnContinue clicked but gender is not selected")
            }
        }

        // The two checkboxes behave as a single choice
        mBinding.checkboxMale.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Unchecking female calls its listener with false, which does nothing, so the two
                // listeners never trigger each other in a loop.
                mBinding.checkboxFemale.isChecked = false
                mBinding.btnContinue.visibility = View.VISIBLE
            }
        }

        // Mirrors the male listener: checking female clears male, and unchecking female is
        // ignored.
        mBinding.checkboxFemale.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Fires the male listener with false, which returns without further changes.
                mBinding.checkboxMale.isChecked = false
                mBinding.btnContinue.visibility = View.VISIBLE
            }
        }
    }


}
