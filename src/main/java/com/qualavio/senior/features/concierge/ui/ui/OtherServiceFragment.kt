/*
 * A screen where the user types a free-text request and asks for a callback. Typing updates a live
 * character counter and enables the call button only once the text reaches 50 characters and is
 * not blank. Tapping the button logs an analytics event with the typed text and then shows a
 * yes/no confirmation, running the sign-in flow first if the user is not logged in. Confirming
 * opens a "request submitted" dialog whose callback navigates home. The binding is created in
 * onCreateView, used by every listener and cleared in onDestroy, which also clears the transparent
 * status bar set up on view creation.
 */
package com.qualavio.senior.features.concierge.ui.ui

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentOtherServiceBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.ui.common.toolbar.AppToolbar
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.dialog.ShowPopUP
import com.qualavio.senior.utilities.hideKeyboardFrom
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.json.JSONObject

class OtherServiceFragment : BaseFragment() {

    private var _binding: FragmentOtherServiceBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has nulled _binding, so listeners must
     * only run while the view exists.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOtherServiceBinding.inflate(inflater, container, false)
        return binding.root


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BackgroundUtils.transparentStatusBar(requireActivity())
        setData()
        clickListeners()
        AnalyticsHelper.trackEvent("asstnce.other.scrn.visit")

    }


    private fun clickListeners() {

        binding.btnCall.setOnClickListener {
            // Both branches end in the same analytics event and confirmation dialog; the
            // logged-out branch only reaches them after sign-in.
            when (UserUtils.isUserLoggedIn()) {
                true -> {

                    AnalyticsHelper.trackEvent(
                        "asstnce.scrn.others.callback.btn.tap", JSONObject()
                            .put("category", getString(R.string.others))
                            .put("comment", binding.etText.text.toString())
                    )

                    confirmRequestAlert(requireActivity())

                }
                else -> {
                    // If user is not logged in. Navigate to login
                    launchSignInFlow {

                        // Only a successful sign-in continues; a cancelled or failed sign-in
                        // leaves the screen as it was. The comment text is read when sign-in
                        // returns, not when the button was tapped.
                        if (it.resultCode == Activity.RESULT_OK) {

                            AnalyticsHelper.trackEvent(
                                "asstnce.scrn.others.callback.btn.tap", JSONObject()
                                    .put("category", getString(R.string.others))
                                    .put("comment", binding.etText.text.toString())
                            )
                            confirmRequestAlert(requireActivity())


                        }
                    }


                }
            }
        }


        binding.appToolbar.toolbar.setNavigationOnClickListener {
            // Hides the soft keyboard before leaving so it does not stay open over the previous
            // screen.
            hideKeyboardFrom(requireContext(), requireView())
            findNavController().popBackStack()
        }
    }


    private fun setData(): AppToolbar {

        BackgroundUtils.setTransparentStatusBar(
            requireActivity(),
            binding.appToolbar,
            binding.parentLayout
        )

        // Sets the starting counter before any typing, since the watcher below only updates it on
        // change.
        binding.minimumTextCount.text = "${getString(R.string.minimum_char)} 0/ 50"

        binding.etText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // The hint is switched off on any change, including deleting back to empty, and
                // nothing here turns it back on.
                binding.inputText.isHintEnabled = false


                binding.minimumTextCount.text =
                    "${getString(R.string.minimum_char)}  ${s.toString().length}/ 50"

                // Example: with 49 characters the button is disabled and the counter shown. At 50
                // characters the non-blank text enables the button and hides the counter. If the
                // 50 characters are all spaces, a message is shown and the field is cleared
                // instead.
                when {
                    binding.etText.text.toString().length >= 50 -> {
                        when {
                            binding.etText.text?.isNotBlank() == true -> {
                                binding.btnCall.isEnabled = true
                                binding.minimumTextCount.visibility = View.GONE
                            }
                            else -> {
                                val msg = getString(R.string.please_enter_text)
                                showMessage(msg)
                                // Clearing the field fires this watcher again with length 0, which
                                // takes the branch below and disables the button.
                                binding.etText.setText(null)
                            }

                        }
                    }

                    binding.etText.text.toString().length < 50 -> {
                        binding.btnCall.isEnabled = false
                        binding.minimumTextCount.visibility = View.VISIBLE
                    }
                }

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })


        // setData returns the configured toolbar, but onViewCreated ignores the return value.
        return binding.appToolbar.apply {
            setup(
                activity as AppCompatActivity,
                getString(R.string.others),
                true,
                false,
                17,
                false
            )
            // The white title, white navigation icon and card background are applied after setup,
            // so they are the last styling set on the toolbar.
            binding.appToolbar.toolbarTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.appToolbar.toolbar.setNavigationIconTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.appToolbar.toolbar.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.without_rounded_bottom_card
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        // Uses requireActivity, so this runs while the fragment is still attached to its activity.
        BackgroundUtils.clearTransparentStatusBar(requireActivity())
    }

    /**
     * The "no" button does nothing beyond the dialog's default dismissal. "Yes" shows the
     * submitted dialog on top of this fragment.
     */
    fun confirmRequestAlert(context: Activity) {
        val manageAlerts = MaterialAlertDialogBuilder(context, R.style.alert_style)
            .setTitle(R.string.confirm_request)

            .setNegativeButton(R.string.no) { dialog, which ->
            }
            .setPositiveButton(R.string.yes) { dialog, which ->
                // Respond to positive button press
                Dialogs.showRequestSubmittedDialog(
                    fragment = this,
                    context = requireContext(),
                    displayLayout = R.layout.layout_request_submitted, callback = object : ShowPopUP {
                        override fun showPopUP() {
                            // Uses a global action, so home is reached from this screen wherever
                            // it sits in the navigation graph.
                            findNavController().navigate(R.id.action_global_nav_graph_home)
                        }
                    })


            }
            .create()
        manageAlerts.show()



    }


}
