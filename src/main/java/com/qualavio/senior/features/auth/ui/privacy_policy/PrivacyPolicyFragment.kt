/*
 * Shows the privacy policy page in an in-app web view under the app toolbar with a back button.
 * The binding exists only from onCreateView until onDestroyView. onViewCreated sets things up in
 * order: the optional status-bar padding, then the toolbar, then the page load.
 */
package com.qualavio.senior.features.auth.ui.privacy_policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.R
import com.qualavio.senior.common.AppConstants
import com.qualavio.senior.databinding.FragmentPrivacyPolicyBinding

/**
 * Destination privacyPolicyFragment (sign-in and home graphs): the privacy policy page under the app toolbar.
 * needTopMargin pads the page below the status bar where the host draws behind it.
 */
class PrivacyPolicyFragment : Fragment() {

    private var _binding: FragmentPrivacyPolicyBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the binding is read before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    private val args: PrivacyPolicyFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (args.needTopMargin) {
            // getIdentifier returns 0 when the platform has no such dimension, and the check below
            // then skips the padding.
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            // setPadding sets all four sides, so any other padding the root had becomes zero.
            if (id > 0) binding.root.setPadding(0, resources.getDimensionPixelSize(id), 0, 0)
        }
        binding.appToolbar.setup(
            requireActivity() as AppCompatActivity,
            getString(R.string.privacy_policy),
            showBackButton = true
        )
        // A plain WebViewClient keeps pages the policy links to inside this web view instead of
        // handing them to another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(AppConstants.PRIVACY_POLICY_URL)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops this fragment from holding views after they are
        // destroyed.
        _binding = null
    }
}
