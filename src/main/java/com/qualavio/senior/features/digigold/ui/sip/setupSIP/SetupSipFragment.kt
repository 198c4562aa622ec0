/*
 * Hosts the SIP setup Compose screen in a view-binding layout and turns the screen's actions into
 * navigation. The binding exists only between onCreateView and onDestroyView. onViewCreated sets
 * the navigation bar color and the Compose content, passing in the SIP data from the navigation
 * arguments. onDestroyView clears the full-screen flags and drops the binding.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.R
import com.qualavio.senior.databinding.FragmentSetupSipBinding
import com.qualavio.senior.features.digigold.data.sip.localData.checkout.CreateSIPRequestLocal
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ui.BackgroundUtils

class SetupSipFragment : BaseFragment() {
  private var _binding: FragmentSetupSipBinding? = null
  /**
   * Throws if read while _binding is null, so use it only between onCreateView and onDestroyView.
   */
  private val mBinding get() = _binding!!
  private val args: SetupSipFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    _binding = FragmentSetupSipBinding.inflate(inflater, container, false)
    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    BackgroundUtils.navigationBarIconColorDark(requireActivity(), R.color.background_color)
    setupViews()
  }

  private fun setupViews() {
    mBinding.composeView.setContent {
      val sipData = args.sipData
      SetupSipScreen(sipData, onAction = ::handleAction)
    }
  }

  /**
   * The when covers every subclass of the sealed action type, so the compiler flags any new action
   * until it gets a branch here.
   */
  private fun handleAction(action: SetupSipScreenAction) {
    when (action) {
      is SetupSipScreenAction.OnActionClicked -> { navigateToHelp() }
      is SetupSipScreenAction.OnNavigationIconClicked -> { backNavigation() }
      is SetupSipScreenAction.GoToKYCScreen -> { goToKYCScreen() }
      is SetupSipScreenAction.OnNavigateToCheckoutScreen -> { navigateToSIPCheckout(action.sipData) }
    }
  }
  private fun goToKYCScreen() {
    findNavController().navigate(
      R.id.action_setupSipFragment_to_panCardFragment
    )
  }

  private fun backNavigation() {
    findNavController().popBackStack()
  }

  private fun navigateToHelp() {
    val action = SetupSipFragmentDirections.actionSetupSipFragmentToDigiGoldHelpFragment(true)
    findNavController().navigate(action)
  }

  private fun navigateToSIPCheckout(sipData: CreateSIPRequestLocal) {
    val action = SetupSipFragmentDirections.actionSetupSipFragmentToSIPCheckoutFragment(sipData)
    findNavController().navigate(action)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    BackgroundUtils.clearFullScreenFlags(requireActivity())
    // Nulling the binding drops references to the old views, since the fragment can outlive its
    // view.
    _binding = null
  }

  companion object {

    fun newInstance() = SetupSipFragment()
  }
}
