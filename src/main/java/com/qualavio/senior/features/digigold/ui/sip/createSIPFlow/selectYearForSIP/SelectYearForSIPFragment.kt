/*
 * Shows a Compose screen inside a view-binding layout and turns its actions into navigation. The
 * `sipData` navigation argument goes into the screen, and the screen reports back through
 * `handleAction`. One action pops the back stack. The other navigates on to the saving-amount
 * destination with the `LocalDataSIP` it carries. The binding exists only between `onCreateView`
 * and `onDestroyView`.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.selectYearForSIP

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.databinding.FragmentPlanToAchieveGoalBinding
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ui.BackgroundUtils

class SelectYearForSIPFragment : BaseFragment() {
    private var _binding: FragmentPlanToAchieveGoalBinding? = null
    /**
     * Non-null view of `_binding`; it throws if read before `onCreateView` runs or after
     * `onDestroyView` has cleared it.
     */
    private val mBinding: FragmentPlanToAchieveGoalBinding get() = _binding!!
    /**
     * `navArgs` reads the fragment arguments lazily, on first access inside the composition.
     */
    private val args: SelectYearForSIPFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPlanToAchieveGoalBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupComposeViews()
    }

    private fun setupComposeViews() {
        mBinding.composeView.setContent {
            SelectYearForSIPScreen(
                sipData = args.sipData,
                onAction = ::handleAction
            )
        }
    }

    /**
     * Continue forwards the `LocalDataSIP` carried by the action, not `args.sipData`, so whatever
     * the screen put in the action is what reaches the next destination.
     */
    internal fun handleAction(mAction: SelectYearForSIPAction) {
        when (mAction) {
            is SelectYearForSIPAction.OnActionClicked -> backNavigation()
            is SelectYearForSIPAction.OnContinueClicked -> continuePlanning(mAction.sipData)
        }
    }

    private fun backNavigation() {
        findNavController().popBackStack()
    }

    private fun continuePlanning(sipData: LocalDataSIP) {
        val action =
            SelectYearForSIPFragmentDirections.actionPlanToAchieveGoalFragmentToEnterSavingAmountFragment(
                sipData
            )
        findNavController().navigate(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Full-screen window flags are cleared on the activity whenever this view is torn down, so
        // the next screen does not inherit them.
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        _binding = null
    }
}
