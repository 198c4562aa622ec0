/*
 * Shows the digital-gold transaction list by hosting a Compose screen inside a view-binding
 * layout. The fragment logs a screen-visit analytics event, sets the status bar colour, and passes
 * the screen its view model, navigation callbacks and the base class's loading hooks. Back press
 * and the navigation icon both go to the wallet screen. The help action opens the help screen, and
 * tapping an item opens its details. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.qualavio.senior.features.digigold.ui.transactions.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentDigigoldBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DigigoldTransactionsFragment : BaseFragment() {

    private var _binding: FragmentDigigoldBinding? = null
    /**
     * Non-null accessor: it throws if used before onCreateView or after the binding has been
     * cleared.
     */
    private val binding get() = _binding!!

    /**
     * Koin resolves this lazily on first access and scopes it to this fragment.
     */
    private val viewModel: DigigoldTransactionsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDigigoldBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHelper.trackEvent("dgold.transactions.screen.visit")

        BackgroundUtils.changeStatusBarColor(R.color.primaryColor, requireActivity())

        // The callback is tied to viewLifecycleOwner, so it is removed with the view. Because it
        // is created enabled, system back always navigates to the wallet rather than simply
        // popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController()
                        .navigate(R.id.action_digigoldTransactionsFragment_to_digigoldWalletFragment)
                }
            })

        binding.composeView.setContent {

            // A null item is ignored. Otherwise its type and id are sent as analytics properties
            // before the item is passed as the details screen's argument.
            DigigoldTransactionsScreen(
                viewModel = viewModel,
                onNavigationIconClicked = {
                    findNavController().navigate(
                        R.id.action_digigoldTransactionsFragment_to_digigoldWalletFragment
                    )
                },
                onActionClicked = {
                    findNavController().navigate(
                        R.id.action_digigoldFragment_to_digiGoldHelpFragment
                    )
                },
                onItemClicked = { item ->
                    val content = item ?: return@DigigoldTransactionsScreen
                    val properties: JSONObject = JSONObject().put("type", content.type).put("id",
                        content.id)

                    AnalyticsHelper.trackEvent(
                        "dgold.transactions.item.tap",
                        properties,
                    )

                    findNavController().navigate(
                        DigigoldTransactionsFragmentDirections
                            .actionDigigoldTransactionsFragmentToTransactionsDetailsFragment(
                                content
                            )
                    )
                },
                showLoading = { showLoading() },
                hideLoading = { hideLoading() }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Flags are cleared on the activity, which outlives this fragment's view.
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        _binding = null
    }
}
