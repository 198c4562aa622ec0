/*
 * Shows a congratulation screen with the amount passed in the "money" argument over two animated
 * images, and a button that returns to the card home. The binding exists from onCreateView until
 * onDestroyView; onViewCreated fills the views and then wires the button, so both steps need the
 * binding to be set.
 */
package com.qualavio.senior.features.cards.senior.load_money

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qualavio.senior.R
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.databinding.FragmentReceivedCoinBinding
import com.qualavio.senior.features.cards.senior.card_home.HomeCardFragment
import com.qualavio.senior.ui.common.BaseFragment
import timber.log.Timber

class ReceivedCoinFragment : BaseFragment() {

    private var _binding: FragmentReceivedCoinBinding? = null

    /**
     * Valid only while _binding is set; reading it before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReceivedCoinBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
        clickListeners()
    }


    private fun setData(){
        // arguments!! throws if the fragment was created without a Bundle; a missing "money" key
        // gives null, which the TextView shows as empty text.
        val data = arguments!!.getString("money")
        Timber.d("tvEarnCoin Value   DATA  ............$data")
        mBinding.tvEarnCoin.text = data
        // Each image is loaded with its own view's context.
        AppUtils.loadImage(
            mBinding.ivGif.context,
            mBinding.ivGif,
            R.drawable.congratulations_bg_gif,
            false
        )
        AppUtils.loadImage(
            mBinding.ivCoin.context,
            mBinding.ivCoin,
            R.drawable.coin_new_annimataion,
            false
        )
    }


    private fun observers() {
        mBinding.apply {
        }
    }

    private fun clickListeners() {
        mBinding.apply {

            btnGoHome.setOnClickListener {
                // Go back to the card home screen
                val fragment = HomeCardFragment()
                // replace swaps out whatever fragment is in R.id.container, and nothing is added
                // to the back stack, so Back does not return to this screen.
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.container, fragment).commit()
            }

        }

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view tree while the fragment instance itself may live
        // on.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
