/*
 * Loads a bill-payment page into a web view from a link that the view model fetches. onViewCreated
 * first makes the toolbar's back arrow pop the navigation stack and prepares the web view through
 * WebViewUtils. It then starts observing getLink and only after that requests the link. The base
 * fragment's loader follows the observed status.
 */
package com.qualavio.senior.features.bbps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.databinding.FragmentBbpsBinding
import com.qualavio.senior.features.bbps.data.BbpsViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.ui.WebViewUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bill payments: fetches a direct link for this user's session and shows it in the web view.
 */
class BbpsFragment : BaseFragment() {
    private var _binding: FragmentBbpsBinding? = null
    /**
     * Throws NullPointerException if read outside the span between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: BbpsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBbpsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appToolbar.setup(activity as AppCompatActivity, getString(R.string.bill_payments), true)
        binding.appToolbar.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        WebViewUtils.setupWebView(binding.webView)
        // A null from getContentIfNotHandled skips the whole branch, so that event neither shows
        // nor hides the loader.
        viewModel.getLink.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.LOADING -> showLoading()
                    Status.SUCCESS -> {
                        hideLoading()
                        // A success with no data or no link only hides the loader and leaves the
                        // web view as it was.
                        it.data?.link?.let { link -> binding.webView.loadUrl(link) }
                    }
                    Status.ERROR -> {
                        hideLoading()
                        // Status code -1 gets the msg_no_internet snackbar on the root view, and
                        // every other error code gets the something_gone_wrong message.
                        if (it.statusCode == -1) binding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                        else showMessage(R.string.something_gone_wrong)
                    }
                    else -> {}
                }
            }
        }
        // Runs on each view creation, so coming back to this screen requests a new link.
        viewModel.getLink(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
