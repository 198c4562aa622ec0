/*
 * Hosts the SIP naming screen as Compose content inside a view-binding layout, feeding it the
 * sipData navigation argument and handling the actions it reports. A back action pops the back
 * stack, while continue navigates onward with the LocalDataSIP carried by the action. The binding
 * is only valid between onCreateView and onDestroyView.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterNameForSIP

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.databinding.FragmentNameYourGoalBinding
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ui.BackgroundUtils

class EnterNameForSIPFragment : BaseFragment() {

    private var _binding: FragmentNameYourGoalBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val mBinding get() = _binding!!

    private val args: EnterNameForSIPFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNameYourGoalBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupComposeViews()
    }

    private fun setupComposeViews() {
        mBinding.composeView.setContent {
            val sipData = args.sipData
            EnterNameForSIPScreen(
                sipData = sipData,
                onAction = ::handleAction
            )
        }
    }

    private fun handleAction(action: EnterNameForSIPScreenAction) {
        when (action) {
            is EnterNameForSIPScreenAction.OnActionClickedEnter -> backNavigation()

            is EnterNameForSIPScreenAction.OnContinueClicked -> continuePlanning(action.sipData)
        }
    }

    private fun backNavigation() {
        findNavController().popBackStack()
    }

    private fun continuePlanning(sipData: LocalDataSIP) {
        // Forwards the data from the action rather than args, so whatever the screen puts into it
        // reaches the next step.
        val action = EnterNameForSIPFragmentDirections.actionNameYourGoalFragmentToPlanToAchieveGoalFragment(sipData)
        findNavController().navigate(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        // Cleared so the fragment does not hold the destroyed view hierarchy; mBinding then throws
        // until the next onCreateView.
        _binding = null
    }
}
