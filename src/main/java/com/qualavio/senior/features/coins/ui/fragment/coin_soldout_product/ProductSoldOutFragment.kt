/*
 * Shows a sold-out coin product from its navigation argument: its former coin price in bold, its
 * title, its first image, and the user's active coin balance in the toolbar. Tapping the coin
 * balance leads to the coins section. A user who is not logged in is sent through sign-in first,
 * and after a successful sign-in only senior citizens continue, while others go to home. The coins
 * section opens the membership intro unless membership is valid. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.qualavio.senior.features.coins.ui.fragment.coin_soldout_product

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.MainActivity
import com.qualavio.senior.core.DeepLinkRouter
import com.qualavio.senior.databinding.FragmentProductSoldOutBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.setImage

class ProductSoldOutFragment : BaseFragment() {
    private var _binding: FragmentProductSoldOutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val mBinding: FragmentProductSoldOutBinding get() = _binding!!

    private val args: ProductSoldOutFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProductSoldOutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setData()
        clickListeners()
    }

    private fun setData() {
        mBinding.apply {
            // The bold tag is parsed by HtmlCompat below, so 500 coins required shows "Was selling
            // for 500 coins" with 500 in bold.
            val data = "Was selling for <b>${args.product.coins_required}</b> coins"
            // Shows 0 when no user meta is stored.
            appToolbar.coinsLayout.setCoins(UserUtils.getMeta()?.activeCoins ?: 0)
            tvProductAvailableValue.text = HtmlCompat.fromHtml(data, HtmlCompat.FROM_HTML_MODE_LEGACY)
            tvCoinProductTitle.text = args.product.display_name

            // The guard avoids an index error on an empty image list, and only the first image is
            // ever shown.
            if (args.product.images.isNotEmpty()) {
                ivProductImage.setImage(args.product.images[0])
            }

        }

    }

    private fun clickListeners() {
        mBinding.apply {
            appToolbar.setup(activity as AppCompatActivity, "", true, true)
            appToolbar.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            // coins click
            appToolbar.coinsLayout.setOnClickListener {
                if (UserUtils.isUserLoggedIn()) {
                    coinSectionNavigate()
                } else {
                    // The callback acts only on RESULT_OK, so a cancelled sign-in leaves this
                    // screen unchanged.
                    launchSignInFlow {
                        if (it.resultCode == AppCompatActivity.RESULT_OK) {
                            if (UserUtils.isSeniorCitizen()) {
                                coinSectionNavigate()
                            } else {
                                (requireActivity() as MainActivity).navigateToHome()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun coinSectionNavigate() {
        // Without valid membership the user gets the membership intro instead of the coins screen.
        if (!UserUtils.isMembershipValid()) {
            openClubIntro()
        } else {
            // This screen is popped before the coins deep link is routed, so it is not left on the
            // back stack beneath the coins section.
            findNavController().popBackStack()
            DeepLinkRouter.route(requireContext(), Uri.parse("khylapp://coins"), false)
        }
    }



    private fun openClubIntro() {
        // "rewards" is passed as the intro's navigation argument.
        ProductSoldOutFragmentDirections.actionProductSoldOutFragmentToMembershipIntroFragment("rewards").also {
            findNavController().navigate(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

}
