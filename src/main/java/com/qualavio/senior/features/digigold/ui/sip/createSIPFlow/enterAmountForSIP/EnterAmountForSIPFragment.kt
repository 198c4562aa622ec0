/*
 * Hosts the Compose SIP amount screen inside a view-binding layout and turns its actions into
 * navigation. The screen starts from the SIP data passed in navigation arguments. A back action
 * pops the back stack, and continue sends the screen's LocalDataSIP on to the SIP setup
 * destination.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterAmountForSIP

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.databinding.FragmentEnterSavingAmountBinding
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ui.BackgroundUtils

class EnterAmountForSIPFragment : BaseFragment() {

    private var _binding: FragmentEnterSavingAmountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val mBinding: FragmentEnterSavingAmountBinding get() = _binding!!

    private val args: EnterAmountForSIPFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentEnterSavingAmountBinding.inflate(
            inflater, container, false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupComposeViews()
    }

    private fun setupComposeViews() {
        mBinding.composeView.setContent {
            // The screen gets the incoming SIP data plus a handler reference, so every user event
            // comes back through handleAction.
            EnterAmountForSIPScreen(
                args.sipData,
                this::handleAction,
            )
        }
    }

    private fun handleAction(action: EnterAmountForSIPAction) {
        when(action){
            is EnterAmountForSIPAction.OnForSIPActionClicked -> {
                backNavigation()
            }
            is EnterAmountForSIPAction.OnContinueClicked -> {
                continuePlanning(action.sipData)
            }
        }

    }

    private fun backNavigation() {
        findNavController().popBackStack()
    }

    private fun continuePlanning(sipData: LocalDataSIP) {
        // Uses the SIP data carried by the action, not args.sipData, so values entered on this
        // screen reach the next destination.
        val action = EnterAmountForSIPFragmentDirections.actionEnterSavingAmountFragmentToSetupSipFragment(sipData)
        findNavController().navigate(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the full-screen window flags on the activity, which outlives this view.
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        // Dropping the binding lets the destroyed views be garbage collected while the fragment
        // stays on the back stack.
        _binding = null
    }

}
