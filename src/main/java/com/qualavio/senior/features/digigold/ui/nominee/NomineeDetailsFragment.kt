/*
 * Shows the nominee details Compose screen inside this fragment's view binding. It passes the
 * screen the Koin-provided view model and the nominee taken from the navigation arguments. The
 * screen's callbacks become navigation: going back pops the stack, and completing sends the
 * nominee and an updated flag to the success screen.
 */
package com.qualavio.senior.features.digigold.ui.nominee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentNomineeDetailsBinding
import com.qualavio.senior.features.digigold.data.nominee.Nominee
import org.koin.androidx.viewmodel.ext.android.viewModel

class NomineeDetailsFragment : Fragment() {

    private var _binding: FragmentNomineeDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val mBinding get() = _binding!!
    private val viewModel: NomineeDetailsViewModel by viewModel()

    private val args by lazy { navArgs<NomineeDetailsFragmentArgs>() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNomineeDetailsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning here through the back stack logs another
        // visit.
        AnalyticsHelper.trackEvent("dgold.addnominee.scrn.visit")
        mBinding.composeView.setContent {


            NomineeDetailsScreen(
                viewModel,
                args.value.nominee,
                { backNavigation() },
                { nominee: Nominee, updated: Boolean ->
                    val action =
                        NomineeDetailsFragmentDirections.actionNomineeDetailsFragmentToSuccessfullyNomineeDetailsUpdatedFragment(
                            nominee,
                            updated
                        )
                    findNavController().navigate(action)
                }

            )

        }
    }
    private fun backNavigation() {
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release view
        // references.
        _binding = null
    }
}
