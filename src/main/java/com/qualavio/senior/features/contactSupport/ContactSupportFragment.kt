/*
 * Hosts a Compose screen inside a view-binding layout. The binding exists from onCreateView until
 * onDestroyView. After the view is created, the compose view shows ContactSupportScreen with three
 * lambdas: one pops the navigation back stack, and two hand the fragment's context to UserUtils
 * support actions.
 */
package com.qualavio.senior.features.contactSupport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.databinding.FragmentContactSupportBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.UserUtils

class ContactSupportFragment: BaseFragment() {
    private var _binding: FragmentContactSupportBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws, because _binding is null
     * outside that window.
     */
    private val mBinding: FragmentContactSupportBinding
        get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves adding the returned root to the fragment
        // machinery.
        _binding = FragmentContactSupportBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // This runs from onViewCreated, after onCreateView has set _binding, so mBinding is
        // non-null here.
        mBinding.composeView.setContent {
            ContactSupportScreen(
                {
                    findNavController().popBackStack()
                },
                { UserUtils.contactSupport(requireContext()) },
                { UserUtils.contactEmailSupport(requireContext()) }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed views while the fragment instance
        // itself may live on.
        _binding = null
    }

    companion object {
        const val DIGIGOLD = "digigold"
        const val CARD = "card"
        const val DISMISS = "dismiss"
    }
}
