/*
 * Runs the screen for locking or blocking a card. The lock button sends a temporary lock straight
 * away. The block button opens a bottom sheet where the user picks a permanent block, a lock, or
 * cancel. Every request goes through the activity-scoped CardLockModel. Its result comes back on
 * the cardUpdate LiveData: loading shows a spinner, success marks the card locked and navigates to
 * the unlock screen, and errors show a message.
 */
package com.qualavio.senior.features.cards.senior.card_lock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.BottomSheetBlockMyCardBinding
import com.qualavio.senior.databinding.FragmentCardLockBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Status
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber
import kotlinx.coroutines.launch

class CardLockFragment : BaseFragment() {

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance,
     * including its cardIsLocked flag.
     */
    private val viewModel: CardLockModel by activityViewModel()

    private var _binding: FragmentCardLockBinding? = null
    /**
     * Passed to lockCard as permanentBlock: true sends a block request, false sends a lock
     * request.
     */
    private var cardIsBlocked = false

    // This property is only valid between onCreateView and onDestroyView.
    internal val mBinding get() = _binding!!

    /**
     * The binding is created here and cleared in onDestroyView, so mBinding may only be used
     * between the two.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCardLockBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clickListeners()
        setObserver()

        /* track analytics: */
        AnalyticsHelper.trackEvent("card.setting.lostcard.screen.visit")
    }

    private fun clickListeners() {

        /* Toolbar Setup: */
        mBinding.appToolbar.setup(
            activity as AppCompatActivity,
            getString(R.string.lock_card),
            true,
            false,
            17,
            true
        )
        // Back navigation pops this destination off the nav back stack.
        mBinding.appToolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        /* button click Listeners: */
        mBinding.buttonBlockMyCard.setOnClickListener {
            // This is set before the sheet opens, but each sheet button overwrites it, so the
            // value sent always matches the button tapped.
            cardIsBlocked = true
            showBlockCardBottomSheet()
            AnalyticsHelper.trackEvent("card.setting.lostcard.block.button.tap")
        }

        /* Lock Button */
        mBinding.buttonLockMyCard.setOnClickListener {
            hapticFeedBack(view, 1)
            cardIsBlocked = false
            // requireContext is passed because the model uses it to check connectivity before
            // sending.
            viewModel.lockCard(requireContext(), cardIsBlocked)
            setObserver()
            AnalyticsHelper.trackEvent("card.setting.lostcard.lock.button.tap")
        }
    }

    private fun setObserver() {
        // Tied to viewLifecycleOwner, so no callback runs after onDestroyView, when mBinding would
        // throw.
        viewModel.cardUpdate.observe(viewLifecycleOwner) { result ->
            uiScope.launch {
                // When the event yields null content, nothing in this branch runs.
                result.getContentIfNotHandled()?.let {
                    when (it.status) {
                        Status.SUCCESS -> {
                            hideLoading()
                            // This is set before navigating, so the unlock screen can read it from
                            // the shared activity-scoped model.
                            viewModel.cardIsLocked = true
                            Timber.d("CardLockFragment ::::::  ")
                            findNavController().navigate(R.id.action_cardLockFragment_to_cardUnlockFragment)
                        }
                        Status.LOADING -> {
                            showLoading()
                        }
                        Status.ERROR -> {
                            // Status code -1 shows the no-internet snackbar, and any other code
                            // shows the generic error message.
                            when (it.statusCode) {
                                -1 -> mBinding.root.makeShortSnackBarNoInternetToCustomMsg(
                                    R.string.msg_no_internet
                                )
                                else -> showMessage(R.string.something_gone_wrong)
                            }
                            // The loading indicator is hidden in both error cases, after the
                            // message is shown.
                            hideLoading()
                        }
                        else -> {
                        }
                    }
                }
            }
        }


    }

    /**
     * Builds a new sheet on each call. Each of its three buttons dismisses it, and the block and
     * lock buttons also send a request.
     */
    private fun showBlockCardBottomSheet() {

        val blockCardSheet =
            BottomSheetDialog(requireContext())
        val dialogBinding =
            BottomSheetBlockMyCardBinding.inflate(
                LayoutInflater.from(
                    requireContext()
                )
            )
        blockCardSheet.setContentView(dialogBinding.root)
        blockCardSheet.setCanceledOnTouchOutside(true)

        val behavior: BottomSheetBehavior<FrameLayout> = blockCardSheet.behavior
        blockCardSheet.window?.setBackgroundDrawableResource(R.color.black_transparent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The sheet opens fully expanded, and dragging it down hides it instead of stopping at a
        // collapsed height.
        behavior.skipCollapsed = true

        /* Cancel button */
        dialogBinding.btnCancel.setOnClickListener {
            AnalyticsHelper.trackEvent("card.setting.lostcard.blockdialog.cancel.tap")
            blockCardSheet.dismiss()
        }

        /* Block Button */
        dialogBinding.buttonBlock.setOnClickListener {
            // This sends a permanent block.
            cardIsBlocked = true
            viewModel.lockCard(requireContext(), cardIsBlocked)
            blockCardSheet.dismiss()
            AnalyticsHelper.trackEvent("card.setting.lostcard.blockdialog.block.tap")
        }

        /* Lock Button */
        dialogBinding.btnLock.setOnClickListener {
            // This sends the same temporary lock as the screen's own lock button.
            cardIsBlocked = false
            viewModel.lockCard(requireContext(), cardIsBlocked)
            blockCardSheet.dismiss()
            AnalyticsHelper.trackEvent("card.setting.lostcard.blockdialog.lock.tap")
        }

        blockCardSheet.show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding once the fragment's view is gone. Any later use of mBinding
        // throws.
        _binding = null
    }
}
