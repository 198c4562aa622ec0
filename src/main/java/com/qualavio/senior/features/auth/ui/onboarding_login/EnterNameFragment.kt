/*
 * Collects the user's name during sign-up. Phone, email, password, social id and provider come in
 * through the fragment arguments and are copied into an AuthLocalVariable. The name field is
 * validated on every keystroke and on Continue, and the filled object is then passed to the age
 * screen. A KeyboardUtil global-layout listener is attached after the first layout and removed in
 * onDestroyView, so listener and layoutObserver are set and cleared together. Back, from either
 * the system button or the toolbar arrow, navigates to sign-in instead of popping the stack.
 */
package com.qualavio.senior.features.auth.ui.onboarding_login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentEnterNameBinding
import com.qualavio.senior.features.auth.data.model.AuthLocalVariable
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.ui.common.components.KeyboardUtil
import com.qualavio.senior.ui.common.toolbar.AppToolbar
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.hideKeyboard
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.json.JSONObject

class EnterNameFragment : BaseFragment() {
    private var _binding: FragmentEnterNameBinding? = null
    private val mBinding get() = _binding!!
    /**
     * Shared draft of the sign-up data: setValidation writes the name into it, and the whole
     * object becomes the navigation argument for the age screen.
     */
    val user = AuthLocalVariable()
    /**
     * Kept with layoutObserver so that onDestroyView can detach this exact listener from the
     * observer it was added to.
     */
    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var layoutObserver: ViewTreeObserver? = null


    override fun goToNoInternet() {
        Dialogs.showFullScreenNoInternet(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so it stops intercepting back presses
        // once the fragment is destroyed.
        val mCallBack: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.action_enterNameFragment_to_SignInFragment)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, mCallBack)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEnterNameBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Posted so that container.top and imageLogo.top are read after layout; before the first
        // layout both are 0. For example, with container.top 400 and imageLogo.top 120, the offset
        // passed is 280.
        mBinding.root.post {

            listener = KeyboardUtil.handleViewOnKeyboard(
                mBinding.root,
                mBinding.container,
                mBinding.btnContinue,
                (mBinding.container.top) - (mBinding.imageLogo.top)
            )

            layoutObserver = mBinding.root.viewTreeObserver
            layoutObserver?.addOnGlobalLayoutListener(listener)
        }


        setupListeners()
        // Only these first two use a default and toString to become Strings; the three below stay
        // null when their key is absent.
        user.mobileNumber = arguments?.getString("enteredPhone","").toString()
        user.email = arguments?.getString("email","").toString()
        user.password = arguments?.getString("password")
        user.social_id = arguments?.getString("social_id")
        user.provider = arguments?.getString("provider")
        BackgroundUtils.signupStatusbarAndNavigationbarColor(requireActivity())

        // Fires on every onViewCreated, so it logs again when the user comes back to this screen
        // from the back stack.
        AnalyticsHelper.trackEvent("signup.registration.name.screen.visit")

    }

    private fun setupListeners() {
        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Runs setValidation only for its side effect of updating user.name while typing; the
            // Boolean result is ignored here.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setValidation()
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        mBinding.apply {

            appToolbar.setup(activity as AppCompatActivity, "", true, false)
            val toolbar = appToolbar.toolbar

            // Update navigation icon color
            toolbar.setNavigationIconTint(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            // The cast tolerates a null parent but requires any existing parent to be an
            // AppBarLayout.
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

                findNavController().navigate(R.id.action_enterNameFragment_to_SignInFragment)
            }


            btnContinue.setOnClickListener {
                // Clears any vertical offset on the container and hides the keyboard before
                // validating, so the form is back in place whether or not the name passes.
                mBinding.container.translationY = 0f
                mBinding.root.hideKeyboard()
                if (setValidation()) {

                    // setValidation has just stored the name in user, so the object passed here
                    // and the analytics payload below both carry it.
                    val directions =
                        EnterNameFragmentDirections.actionEnterNameFragmentToSelectAgeFragment(user)
                    findNavController().navigate(directions)
                    val data = JSONObject()
                    data.put("name", user.name)
                    AnalyticsHelper.trackEvent(
                        "signup.registration.name.screen.continue.button.tap",
                        data
                    )

                } else {

                    showMessage(R.string.please_enter_your_name)
                }


            }

        }
    }

    /**
     * Passes when the trimmed text is longer than 2 characters, which also covers the isNotEmpty
     * check. "Al" fails, while "  Bob " passes and is stored untrimmed. On failure user.name keeps
     * its last passing value, so "Bob" edited down to "Bo" leaves "Bob".
     */
    private fun setValidation(): Boolean {
        val name = mBinding.etName.text.toString()
        if (mBinding.etName.text.toString().trim().isNotEmpty()
            && mBinding.etName.text.toString().trim().length > 2
        ) {
            user.name = name
            return true
        }


        return false
    }

    override fun onDestroyView() {
        // Removing a listener from an observer that is no longer alive throws
        // IllegalStateException. If the posted block never ran, both fields are null and nothing
        // happens.
        layoutObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(listener)
        layoutObserver = null
        listener = null
        super.onDestroyView()
    }

    override fun onDestroy() {

        super.onDestroy()
        // Resets the status and navigation bar colours that onViewCreated switched to the sign-up
        // scheme.
        BackgroundUtils.statusbarAndNavigationColor(R.color.material_cardview, requireActivity())
        // The binding is kept until onDestroy, not onDestroyView, so mBinding stays non-null
        // between the two calls.
        _binding = null
    }
}
