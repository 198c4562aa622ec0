/*
 * Shows an error screen in the card registration flow that the system back button cannot leave;
 * the toolbar's navigation icon unwinds the back stack instead. Contact support opens an expanded
 * bottom sheet with dismiss, WhatsApp and email options. Each option tap, the support button tap
 * and the screen visit are sent as analytics events tagged with type card. The view binding exists
 * only between onCreateView and onDestroyView, and onDetach only writes back stack details to the
 * debug log.
 */
package com.qualavio.senior.features.cards.senior.card_register_onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentPanAuthErrorBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.UserUtils
import org.json.JSONObject
import timber.log.Timber

class PanAuthErrorFragment : BaseFragment() {

    private var _binding: FragmentPanAuthErrorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val mBinding: FragmentPanAuthErrorBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Swallows the system back press while this screen is shown
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPanAuthErrorBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.appToolbar.setup(
            activity as AppCompatActivity,
            "",
            true,
            false
        )

        mBinding.btnContactSupport.setOnClickListener {
            showContactSupport()
            AnalyticsHelper.trackEvent(
                "pan.error.support.button.tap",
                JSONObject().put("type", "card")
            )
        }

        mBinding.appToolbar.toolbar.setNavigationOnClickListener {
            // The range is computed once from the current count: with 4 entries it pops 3 times,
            // and with 0 or 1 entries it pops nothing.
            for (i in 0 until parentFragmentManager.backStackEntryCount - 1) {
                findNavController().popBackStack()
            }
        }
        // Sent on each onViewCreated, so it fires again whenever the view is recreated.
        AnalyticsHelper.trackEvent(
            "pan.error.screen.visit",
            JSONObject().put("type", "card")
        )

    }

    private fun showContactSupport() {
        val dialog = BottomSheetDialog(requireContext(), R.style.ShareBottomSheetDialogTheme).apply {
            setContentView(R.layout.layout_whatsapp_email_support)

            val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)

            // Expanding the sheet shows all options without dragging; the !! throws if the dialog
            // has no design_bottom_sheet view.
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            val tvDismiss: MaterialTextView? = findViewById(R.id.tvDismiss)
            tvDismiss?.setOnClickListener {
                AnalyticsHelper.trackEvent("pan.support.option.tap", JSONObject()
                    .put("type", "card")
                    .put("selected", "dismiss"))
                dismiss()
            }

            val tvWhatsApp: MaterialTextView? = findViewById(R.id.tvWhatsApp)
            tvWhatsApp?.setOnClickListener {
                AnalyticsHelper.trackEvent("pan.support.option.tap", JSONObject()
                    .put("type", "card")
                    .put("selected", "whatsapp"))
                // The sheet is closed before the WhatsApp contact is opened.
                dismiss()
                UserUtils.contactSupport(requireContext())
            }

            val tvMail: MaterialTextView? = findViewById(R.id.tvMail)
            tvMail?.setOnClickListener {
                AnalyticsHelper.trackEvent("pan.support.option.tap", JSONObject()
                    .put("type", "card")
                    .put("selected", "email"))
                // Unlike the other options, this does not dismiss the sheet, so it stays open
                // behind the email action.
                UserUtils.contactEmailSupport(requireContext())
            }
        }
        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept reachable from the
        // fragment.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        Timber.d("onDetach::::: ")
        // Logs true or false for whether the count is above 8, not the count itself.
        Timber.d("backStackEntryCount::::: " + parentFragmentManager.backStackEntryCount.let { it > 8 })
        Timber.d("backStackEntryCount::::: ${parentFragmentManager.backStackEntryCount}")
    }
}
