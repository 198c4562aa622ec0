/*
 * Hosts the gold help screen in a fragment. The view is a ComposeView whose content is HelpScreen,
 * and going back pops this fragment off the navigation stack.
 */
package com.qualavio.senior.features.digigold.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.ui.common.BaseFragment

/**
 * The gold help page: the questions and answers of assets/digiGoldHelp.json, shown by HelpScreen.
 */
class DigiGoldHelpFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // popBackStack returns to whichever destination opened help.
            HelpScreen(backNavigation = { findNavController().popBackStack() })
        }
    }
}
