/*
 * Shows the current SIP list Compose screen and maps its three actions to navigation. The actions
 * pop back, open the help fragment with argument `true`, or open the details screen for a tapped
 * `SIPListDto`. A system back-press callback also pops the back stack. When the view is created,
 * the navigation bar icons are set dark against `background_color`. The binding is cleared in
 * `onDestroyView`.
 */
package com.qualavio.senior.features.digigold.ui.sip.currentSipList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.databinding.FragmentCurrentSipListBinding
import com.qualavio.senior.features.digigold.data.sip.list.SIPListDto
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ui.BackgroundUtils

class CurrentSipListFragment : BaseFragment() {
    private var _binding: FragmentCurrentSipListBinding? = null
    /**
     * Non-null accessor valid only while the view exists; it throws once `onDestroyView` sets
     * `_binding` to null.
     */
    private val mBinding get() = _binding!!

    companion object {
        fun newInstance() = CurrentSipListFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCurrentSipListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to `viewLifecycleOwner`, so the callback is removed with the view and registered
        // again for each new view. It is enabled from the start, so system back presses reach it
        // and pop this fragment's back stack entry.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            })
        BackgroundUtils.navigationBarIconColorDark(requireActivity(), R.color.background_color)
        setupViews()
    }

    private fun setupViews() {
        mBinding.composeView.setContent {
            CurrentSipListScreen(
                onAction = ::handleAction
            )
        }
    }

    /**
     * Each of the three `CurrentSipListScreenAction` subclasses has its own branch, so adding a
     * subclass means adding a branch here.
     */
    internal fun handleAction(action: CurrentSipListScreenAction) {
        when (action) {
            is CurrentSipListScreenAction.OnActionClicked -> {
                onActionClicked()
            }

            is CurrentSipListScreenAction.OnNavigationIconClicked -> {
                onNavigationIconClicked()
            }

            is CurrentSipListScreenAction.OnNavigateToSIPDetailsScreen -> {
                goToSIPDetailScreen(action.sIPDetails)
            }
        }
    }

    private fun onActionClicked() {
        val action =
            CurrentSipListFragmentDirections.actionCurrentSipListFragmentToDigiGoldHelpFragment(true)
        findNavController().navigate(action)
    }

    private fun onNavigationIconClicked() {
        findNavController().popBackStack()
    }

    private fun goToSIPDetailScreen(sIPDetails: SIPListDto) {
        val action =
            CurrentSipListFragmentDirections.actionCurrentSipListFragmentToSipDetailsFragment(
                sIPDetails
            )
        findNavController().navigate(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment holding on to a destroyed view hierarchy
        // while it sits on the back stack.
        _binding = null
    }
}
