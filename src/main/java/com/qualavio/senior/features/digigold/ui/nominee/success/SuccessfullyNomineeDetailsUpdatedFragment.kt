/*
 * Shows a Compose success screen after nominee details are saved, passes it the navigation
 * arguments and the view model, and logs a screen-visit analytics event. The screen's own back
 * action and the system back button both call backNavigation, so both leave the screen the same
 * way. The view binding exists only between onCreateView and onDestroyView.
 */
package com.qualavio.senior.features.digigold.ui.nominee.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentSuccessfullyNomineeDetailsUpdatedBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuccessfullyNomineeDetailsUpdatedFragment : Fragment() {

    /**
     * navArgs already returns a Lazy, so the extra lazy means reads go through args.value; the
     * nominee argument must be non-null or the !! below throws.
     */
    private val args by lazy { navArgs<SuccessfullyNomineeDetailsUpdatedFragmentArgs>() }
    private val viewModel: SuccessfullyNomineeDetailsUpdatedViewModel by viewModel()
    private var _binding: FragmentSuccessfullyNomineeDetailsUpdatedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSuccessfullyNomineeDetailsUpdatedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // some tracking
        AnalyticsHelper.trackEvent("dgold.nomineesuccess.scrn.visit")
        binding.composeView.setContent {
            // The trailing lambda is the screen's back action and routes to the same two-step pop
            // as the system back button.
            SuccessfullyNomineeDetailsUpdatedScreen(
                args.value.nominee!!,
                args.value.newNominee,
                viewModel
            ){backNavigation()}
        }

        // Tied to viewLifecycleOwner so the callback is removed with the view; enabled from the
        // start, it takes over every system back press.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backNavigation()
                }
            }
        )
    }

    // Pops twice to leave the nominee form as well as this screen
    private fun backNavigation(){
        // If nothing is left to pop, popBackStack returns false and does nothing.
        findNavController().popBackStack()
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }
}
