/*
 * Shows an invitation in a bottom sheet and lets the user accept it, reject it or close it.
 * newInstance puts the inviter's name, picture and board id into the arguments, and setData reads
 * them back into the views. onViewCreated fills the views, starts observing the view model and
 * then wires the clicks. Accept and reject both call ProfileViewModel.acceptInvitation with the
 * board id and the stored mobile number, and reject also passes reject = true. Any value the
 * accept LiveData emits closes the sheet.
 */
package com.qualavio.senior.features.cards.senior.invite

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentBottomsheetSeniorInviteBinding
import com.qualavio.senior.features.profile.ProfileViewModel
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.setImage
import com.qualavio.senior.utilities.dialog.DialogInviteCallback
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.ui.StringHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class BottomsheetSeniorInviteFragment : BottomSheetDialogFragment() {

    private lateinit var mBinding: FragmentBottomsheetSeniorInviteBinding
    private val viewModel: ProfileViewModel by viewModel()
    /**
     * Only the accept button sets this to true, and the observer reads it when a result arrives.
     */
    private var accepted = false

    companion object {
        const val arg_inviteeId = "arg_inviteeId"
        const val arg_board = "arg_board"
        const val argUserName = "arg_user_name"
        const val argUserPic = "arg_user_pic"
        const val argRelation = "arg_relation"
        /**
         * Each value is stored under its own key so that setData and the click handlers can read
         * it back after the fragment is recreated.
         */
        fun newInstance(inviteeId: String, board: String, userName: String, userPic: String) = BottomsheetSeniorInviteFragment().apply {
            arguments = Bundle().apply {
                putString(arg_inviteeId, inviteeId)
                putString(arg_board, board)
                putString(argUserName, userName)
                putString(argUserPic, userPic)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentBottomsheetSeniorInviteBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        (requireView().parent as View).let {
            // The fragment's parent view is the sheet container, so forcing STATE_EXPANDED shows
            // the whole card at once instead of stopping at the peek height.
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        AnalyticsHelper.trackEvent("card.invite.dialog.scren.visit")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, so the window behind the sheet gets the transparent colour.
        dialog?.window?.setBackgroundDrawableResource(R.color.black_transparent)

        setData()
        setObserver()
        clickListeners()
    }

    private fun setData() = with(mBinding) {
        // A missing name becomes an empty string before title-casing, so the label is cleared
        // rather than showing null.
        labelChildName.text = StringHelper.toTitleCase(arguments?.getString(argUserName) ?: "")
        if (!arguments?.getString(argRelation).isNullOrBlank())
            // The relation text fills the hi_name format string, and this only happens when the
            // relation argument is present and not blank.
            labelRelation.text = String.format(resources.getString(R.string.hi_name), arguments?.getString(argRelation).toString())

        image.apply {
            // Padding and background are cleared so the loaded picture fills the image view.
            setPadding(0, 0, 0, 0)
            background = null
            setImage(arguments?.getString(argUserPic) ?: "", R.drawable.ic_qualavio_placeholder)
        }
    }

    private fun clickListeners() = with(mBinding) {
        val text = requireContext().getString(R.string.senior_terms)
        val spannableString: Spannable = SpannableString(text)
        val spannableClickableSpanTnC: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                Dialogs.showFullScreenWebViewDialog(requireContext(), "https://www.seniorapp.example/terms-of-service", requireContext().getString(R.string.terms_pf_service))
            }
        }

        val spannableClickableSpanPP: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                Dialogs.showFullScreenWebViewDialog(requireContext(), "https://www.seniorapp.example/privacy-policy", requireContext().getString(R.string.privacy_policy))
            }
        }

        // Fixed ranges of the terms and privacy policy links inside R.string.senior_terms
        spannableString.setSpan(spannableClickableSpanTnC, 16, 28, 0)
        // Each setSpan end must not exceed the text length, so senior_terms must be at least 45
        // characters long or setSpan throws. The terms link covers characters 16 to 27, which is
        // 12 characters, and the privacy link covers characters 31 to 44, which is 14 characters.
        spannableString.setSpan(spannableClickableSpanPP, 31, 45, 0)
        spannableString.setSpan(ForegroundColorSpan(context?.getColor(R.color.white)!!), 16, 28, 0)
        spannableString.setSpan(ForegroundColorSpan(context?.getColor(R.color.white)!!), 31, 45, 0)
        spannableString.setSpan(UnderlineSpan(), 16, 28, 0)
        spannableString.setSpan(UnderlineSpan(), 31, 45, 0)

        // ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
        labelTerms.movementMethod = LinkMovementMethod.getInstance()
        labelTerms.setText(spannableString, TextView.BufferType.SPANNABLE)
        labelTerms.isSelected = true
        buttonActiveCard.setOnClickListener {
            // The flag is set before the request goes out, so it is already true when the observer
            // gets the result.
            accepted = true
            viewModel.acceptInvitation(arguments?.getString(arg_board).toString(), DataStore.userInfo.mobile.toString())
            AnalyticsHelper.trackEvent("card.invite.dialog.accept.tap")
        }
        labelReject.setOnClickListener {
            showRejectDialog()
            AnalyticsHelper.trackEvent("card.invite.dialog.reject.tap")
        }
        btnCancel.setOnClickListener { dismiss() }
    }

    private fun setObserver() {
        // Bound to viewLifecycleOwner, so updates stop once the sheet's view is destroyed.
        viewModel.acceptInvitationLiveData.observe(viewLifecycleOwner) {
            if (it != null && accepted && !DataStore.userInfo.isCardActivated) {
                dismiss()
            }
            dismiss()
        }
    }

    /**
     * The request goes out only if the user confirms in the dialog through rejectInvite, and
     * accepted stays false on this path.
     */
    private fun showRejectDialog() = Dialogs.inviteRejectDialog(requireContext(), object : DialogInviteCallback {
        override fun rejectInvite() {
            viewModel.acceptInvitation(arguments?.getString(arg_board) ?: "", DataStore.userInfo.mobile.toString(), reject = true)
        }
    })

    override fun getTheme(): Int = super.getTheme()
}
