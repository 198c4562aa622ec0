/*
 * Shows a failure image with a try-again button, and tapping the button closes this screen only
 * when a network connection is present by popping it off the navigation back stack. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.qualavio.senior.utilities.ui.nointernet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.databinding.FragmentNoInternetBinding
import com.qualavio.senior.utilities.network.NetworkStateVariable

class NoInternetFragment : Fragment() {

    private var _binding: FragmentNoInternetBinding? = null

    /**
     * Throws if read outside the view's lifetime, i.e. before onCreateView or after onDestroyView.
     */
    private val mBinding get() = checkNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentNoInternetBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivGif.setImageResource(R.drawable.fail_image_full)
        clickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here stops it from holding
        // destroyed views.
        _binding = null
    }

    private fun clickListeners() {
        mBinding.btnTryAgain.setOnClickListener {
            // While offline the tap does nothing and the user stays on this screen.
            if (!NetworkStateVariable.isNetworkConnected(requireContext())){
                return@setOnClickListener
            }
            findNavController().popBackStack()
        }
    }

}
