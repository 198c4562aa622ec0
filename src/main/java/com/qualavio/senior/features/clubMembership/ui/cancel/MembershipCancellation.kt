/*
 * A fragment screen where the user types a reason of at least fifty characters and then requests
 * cancellation of their club membership. onViewCreated styles the status bar and toolbar, wires a
 * text watcher that gates the cancel button, observes the view model's membershipCancel LiveData
 * and sets the click listeners. Tapping the button logs the reason to analytics, calls the view
 * model and shows a loader. The observer then hides the loader and shows a failure dialog, a "No
 * Internet" message, or a submitted popup whose callback pops back.
 */
package com.qualavio.senior.features.clubMembership.ui.cancel

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.databinding.FragmentMembershipCancellationBinding
import com.qualavio.senior.features.clubMembership.network.model.cancel_membership.CancelMembershipResponse
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.hideKeyboardFrom
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.dialog.ShowPopUP
import com.qualavio.senior.utilities.isNull
import com.qualavio.senior.utilities.ui.BackgroundUtils
import com.qualavio.senior.viewmodels.MembershipCancelViewModel
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MembershipCancellation : BaseFragment() {
    private var _binding: FragmentMembershipCancellationBinding? = null
    /**
     * Throws if read before onCreateView has inflated the binding or after onDestroy has cleared
     * it.
     */
    private val mBinding get() = _binding!!
    private val membershipCancelViewModel: MembershipCancelViewModel by viewModel()

    /**
     * Assigned only inside the cancel button's click listener, and read only there, so it is never
     * read uninitialised.
     */
    private lateinit var reasonText: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMembershipCancellationBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BackgroundUtils.transparentStatusBar(requireActivity())
        BackgroundUtils.setTransparentStatusBar(
            requireActivity(), mBinding.appToolbar, mBinding.parentLayout
        )
        setData()
        setObserver()
        clickListeners()

        AnalyticsHelper.trackEvent("cancel.mbrship.scrn.visit")
    }

    private fun setObserver() {
        // LiveData hands its last value to a new observer, so a recreated view gets the previous
        // result again; the handled flag on Success stops the popup from opening twice.
        membershipCancelViewModel.membershipCancel.observe(viewLifecycleOwner) { result ->
            if (result is ResponseResult.ErrorNew) {
                Timber.d("Error")
                Dialogs.membershipCancellationFailedDialog(requireContext(), this)
                hideLoading()
            } else if (result is ResponseResult.Error) {
                hideLoading()
                Dialogs.membershipCancellationFailedDialog(requireContext(), this)
            } else if (result is ResponseResult.HttpError) {
                hideLoading()
                // Every HttpError is shown to the user as a lost connection, whatever its cause.
                showMessage("No Internet")
            } else if (result is ResponseResult.Success && !result.handled) {
                hideLoading()
                // When a Success carries null data, the loader is still hidden, but no popup opens
                // and handled stays false.
                if (!isNull(result.data)) {
                    result.data?.let {
                        result.handled = true
                        showPopUP()
                    }
                }
            }
        }
    }

    private fun setData() {
        mBinding.minimumTextCount.text =
            getString(R.string.minimum_char) + " 0/ 50"

        // The cancel button is enabled only once the reason has at least 50 non-blank characters
        mBinding.etText.doOnTextChanged { text, _, _, _ ->
            mBinding.inputText.isHintEnabled = false
            // The counter counts every character, spaces included, so typing twelve characters
            // shows "12/ 50".
            mBinding.minimumTextCount.text =
                getString(R.string.minimum_char) + "  " + text.toString().length + "/ 50"
            // Both tests are needed: fifty spaces pass the length check but fail isBlank, so the
            // button stays off. With 49 letters the button stays off and the counter stays
            // visible.
            if (mBinding.etText.text.toString().length >= 50 && !mBinding.etText.text!!.isBlank()) {
                mBinding.btnCancelMembership.isEnabled = true
                mBinding.minimumTextCount.visibility = View.GONE
            } else {
                mBinding.btnCancelMembership.isEnabled = false
                mBinding.minimumTextCount.visibility = View.VISIBLE
            }
        }

        mBinding.appToolbar.apply {
            setup((activity as AppCompatActivity), getString(R.string.cancellation), true, false, Gravity.CENTER, false)
            toolbar.apply {
                toolbarTitle.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.white
                    )
                )
                setNavigationIconTint(
                    ContextCompat.getColor(
                        requireContext(), R.color.white
                    )
                )
            }
            toolbar.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.without_rounded_bottom_card
                )
            )
        }
    }

    private fun clickListeners() {
        mBinding.btnCancelMembership.setOnClickListener {
            reasonText = mBinding.etText.text.toString()
            Timber.d("Reason for Cancellation....................." + reasonText)

            // The event carries the whole typed reason under the "reason" key.
            AnalyticsHelper.trackEvent(
                "cancel.mbrship.scrn.cancel.btn.tap",
                JSONObject().put("reason", reasonText)
            )

            membershipCancelViewModel.membershipCancel()
            // The membershipCancel observer dismisses this loader on each answer.
            showLoading()
        }

        mBinding.appToolbar.toolbar.setNavigationOnClickListener {
            // The keyboard is hidden before popping, so it does not stay open over the previous
            // screen.
            hideKeyboardFrom(requireContext(), view!!)
            findNavController().popBackStack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the status bar styling applied in onViewCreated.
        BackgroundUtils.clearTransparentStatusBar(requireActivity())
        _binding = null
    }

    private fun showPopUP() {
        Dialogs.showRequestSubmittedDialog(
            this,
            requireContext(),
            R.layout.layout_membership_cancel_request_submitted,
            object : ShowPopUP {
                override fun showPopUP() {
                    // The status bar is reset here, before leaving the screen, as well as again in
                    // onDestroy.
                    BackgroundUtils.clearTransparentStatusBar(requireActivity())
                    findNavController().popBackStack()
                }
            })
    }
}
