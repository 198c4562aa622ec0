/*
 * Lets the user unlock a card. Tapping the button asks the shared CardUnlockViewModel to send an
 * unlock request, and an observer on its cardUpdate LiveData turns each result into UI. Loading
 * shows a spinner. Success clears the view model's cardIsLocked flag and navigates to the card
 * lock screen. Errors show either a no-internet snackbar or a generic message. The binding exists
 * only between onCreateView and onDestroyView, so listeners and the observer are attached in
 * onViewCreated.
 */
package com.qualavio.senior.features.cards.senior.card_unlock

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentCardUnlockBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

class CardUnlockFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this instance and its cardIsLocked flag are shared with any other
     * fragment of that activity that also uses activityViewModel.
     */
    private val viewModel: CardUnlockViewModel by activityViewModel()
    private var _binding: FragmentCardUnlockBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCardUnlockBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListeners()
        setObserver()
    }

    private fun clickListeners() = with(mBinding) {
        appToolbar.setup(activity as AppCompatActivity, getString(R.string.unlock_card), true, false, Gravity.CENTER, true)
        appToolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        buttonUnlockMyCard.setOnClickListener {
            hapticFeedBack(view, 1)
            // Sends an empty reason; the outcome arrives later through cardUpdate, not as a return
            // value.
            viewModel.unlockCard(requireContext(), "")
            AnalyticsHelper.trackEvent("card.setting.lostcard.unlock.button.tap")

        }
    }

    private fun setObserver() {
        viewModel.cardUpdate.observe(viewLifecycleOwner) { event ->
            uiScope.launch {
                // Only non-null content is acted on, so an event that yields nothing here leaves
                // the UI unchanged.
                event.getContentIfNotHandled()?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            hideLoading()
                            // Cleared before navigating, so anything reading the shared view model
                            // after the move sees the card as unlocked.
                            viewModel.cardIsLocked = false
                            Timber.d("CardUnlockFragment ::::::  ")
                            val direction = R.id.action_cardUnlockFragment_to_cardLockFragment
                            findNavController().navigate(direction)
                        }
                        Status.LOADING -> {
                            showLoading()
                        }
                        Status.ERROR -> {
                            // A status code of -1 gets the no-internet snackbar; any other error
                            // code falls back to the generic message.
                            if (resource.statusCode == -1) {
                                mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                            } else {
                                showMessage(R.string.something_gone_wrong)
                            }
                            hideLoading()
                        }
                        else -> {}
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference once the view is gone; mBinding must not be used past
        // this point.
        _binding = null
    }
}
