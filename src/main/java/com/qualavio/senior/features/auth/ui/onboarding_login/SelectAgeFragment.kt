/*
 * Asks whether the user has reached the senior age threshold and records the answer on the sign-up
 * object before moving to the date-of-birth screen. The AuthLocalVariable arrives as a navigation
 * argument and is taken over in onViewCreated. One of the two buttons sets isSenior, and the
 * object is passed on whole. The toolbar arrow pops the back stack.
 */
package com.qualavio.senior.features.auth.ui.onboarding_login

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentSelectAgeBinding
import com.qualavio.senior.features.auth.data.model.AuthLocalVariable
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.ui.BackgroundUtils

class SelectAgeFragment : Fragment() {
    private var _binding: FragmentSelectAgeBinding? = null
    private val mBinding get() = _binding!!

    /**
     * Placeholder that onViewCreated replaces with the navigation argument before any button can
     * be tapped.
     */
    var user = AuthLocalVariable()

    // Instantiate NavArgs
    private val args: SelectAgeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectAgeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHelper.trackEvent("agelimit.screen.visit")
        BackgroundUtils.signupStatusbarAndNavigationbarColor(requireActivity())
        // From here on, isSenior is set on this argument object, and it is the object handed to
        // the next screen.
        user = args.user
        setupListeners()

    }

    private fun setupListeners() {
        mBinding.apply {
            // The threshold comes from UserUtils and is wrapped in bold markup. If it returned 65,
            // the text would read "65 years of age?" with "65 years" in bold.
            tvAgeMessage.text =
                Html.fromHtml("<b>${UserUtils.getSeniorAgeLimit()} years</b> " + "of age?", Html.FROM_HTML_MODE_LEGACY)
            btnYes.setOnClickListener {
                AnalyticsHelper.trackEvent("agelimit.screen.yes.btn.tap")
                // The two buttons differ only in this flag and in the analytics event name; both
                // go through navigateToScreen.
                user.isSenior = true
                navigateToScreen()
            }

            btnNo.setOnClickListener {
                AnalyticsHelper.trackEvent("agelimit.screen.no.btn.tap")
                user.isSenior = false
                navigateToScreen()
            }

            // Gives a transparent toolbar with no elevation and a white back icon, so the screen
            // background shows behind it.
            appToolbar.setup(activity as AppCompatActivity, "", true, false)
            val toolbar = appToolbar.toolbar

            // Update navigation icon color
            toolbar.setNavigationIconTint(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            val parent = toolbar.parent as AppBarLayout?
            parent?.apply {
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.transparent
                    )
                )
                setTargetElevation(0f)
            }

            toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    toolbar.context,
                    android.R.color.transparent
                )
            )

            appToolbar.toolbar.setNavigationOnClickListener {

                // Pops the stack here, so back from this screen returns to the previous
                // destination instead of jumping to a fixed screen.
                findNavController().popBackStack()
            }
        }
    }

    private fun navigateToScreen() {
        // Each call pushes a new destination carrying the current user object, including the
        // isSenior value just set.
        val directions =
            SelectAgeFragmentDirections.actionSelectAgeFragmentToEnterDobFragment(user)
        findNavController().navigate(directions)

    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is cleared only in onDestroy, so it is still set after onDestroyView runs.
        _binding = null
    }
}
