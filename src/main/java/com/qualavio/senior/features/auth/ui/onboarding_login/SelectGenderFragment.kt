/*
 * Lets the user pick one gender during sign-up and hands it on to the date-of-birth step. The user
 * object arrives through navigation arguments. The two checkboxes write its isMale flag as they
 * are checked, and the continue button forwards that same object to the next screen. Analytics
 * events are sent when the screen is shown and when continue goes through. The toolbar is made
 * transparent, and its back action depends on UserUtils.isDefaultDobFromGift.
 */
package com.qualavio.senior.features.auth.ui.onboarding_login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentSelectGenderBinding
import com.qualavio.senior.features.auth.data.model.AuthLocalVariable
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.json.JSONObject

class SelectGenderFragment : BaseFragment() {

    /* Local Variable */
    var user = AuthLocalVariable()
    private val args: SelectGenderFragmentArgs by navArgs()
    /* Local Variable */

    /* Binding */
    private val mBinding get() = _binding!!
    private var _binding: FragmentSelectGenderBinding? = null
    /* Binding */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSelectGenderBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        BackgroundUtils.statusbarAndNavigationColor(R.color.bottom_color, requireActivity())
        user = args.user
        AnalyticsHelper.trackEvent("signup.registration.gender.screen.visit")
    }

    private fun setupListeners() {
        mBinding.apply {
            appToolbar.apply {
                // Back navigation is hidden when the date of birth comes from a gift
                setup(activity as AppCompatActivity, "", !UserUtils.isDefaultDobFromGift(), false, showDivider = false)
                toolbar.setNavigationIconTint(ContextCompat.getColor(requireContext(), R.color.white))
                (toolbar.parent as AppBarLayout?)?.apply {
                    setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                    targetElevation = 0f
                }
                toolbar.setBackgroundColor(ContextCompat.getColor(toolbar.context, android.R.color.transparent))
                toolbar.setNavigationOnClickListener {
                    // The tap itself is also ignored when the date of birth came from a gift, so
                    // the screen cannot be left backwards in that case.
                    if(UserUtils.isDefaultDobFromGift())return@setNavigationOnClickListener
                    findNavController().popBackStack()
                }
            }

            btnContinue.setOnClickListener {
                // Both boxes can be unchecked at once, because unchecking one does not check the
                // other, so this guard holds the flow until a choice is made.
                if (!checkboxMale.isChecked && !checkboxFemale.isChecked) {
                    showMessage(getString(R.string.please_select_your_gender))
                } else {
                    val action = SelectGenderFragmentDirections.actionSelectGenderFragmentToEnterDobFragment(
                        user
                    )
                    findNavController().navigate(action)
                    // The gender is read from user.isMale, which the checkbox listeners below keep
                    // in step with the checked box.
                    val args = JSONObject().apply {
                        put("gender", if (user.isMale) "male" else "female")
                    }
                    AnalyticsHelper.trackEvent(
                        "signup.registration.gender.screen.continue.button.tap",
                        args
                    )
                }
            }

            // The two listeners keep the choice exclusive: checking one box unchecks the other and
            // sets isMale, while an uncheck leaves isMale as it was.
            checkboxMale.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    checkboxFemale.isChecked = false
                    user.isMale = true
                }
            }

            checkboxFemale.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    checkboxMale.isChecked = false
                    user.isMale = false
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BackgroundUtils.statusbarAndNavigationColor(
            R.color.bottom_color,
            requireActivity()
        )
    }
}
