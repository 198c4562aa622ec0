/*
 * Shows the rewards catalogue in a RecyclerView fed with paging data from
 * RewardListViewModel.list, with the coin balance in the toolbar. The balance first shows the
 * cached value from UserUtils, then changes whenever coinBalance posts a Success; the balance is
 * fetched when the view is created and again on pull-to-refresh. A tap first stores the item's
 * position in the activity-scoped SharedRewardListViewModel, then lets the view model decide
 * through callbacks which screen opens. Both the system back press and the toolbar arrow go
 * through handleBackPress with this fragment's arguments.
 */
package com.qualavio.senior.features.coins.ui.fragment.coins_rewards_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualavio.senior.NavGraphCoinsDirections
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.databinding.FragmentCoinsRewardListBinding
import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.dialog.RewardProductCallbacks
import com.qualavio.senior.utilities.share
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The rewards catalogue: a paged list, rewards still to come or live first, then past ones. A tap
 * opens the product's details, or the sold-out page when none is left; the share button shares
 * the user's referral link.
 */
class CoinsRewardListFragment : BaseFragment(), RewardAdapter.ItemListener {
    private var _binding: FragmentCoinsRewardListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; an access outside that window throws on
     * the !!.
     */
    private val mBinding get() = _binding!!

    private val viewModel by viewModel<RewardListViewModel>()
    /**
     * Scoped to the activity, so the stored position is shared with other fragments of the same
     * activity.
     */
    private val sharedViewModel by activityViewModel<SharedRewardListViewModel>()
    /**
     * Created with the fragment rather than the view, with the fragment itself as its
     * ItemListener.
     */
    private val adapter = RewardAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle, so it intercepts back presses only while the
        // fragment is started and is dropped when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.handleBackPress(this@CoinsRewardListFragment, arguments)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCoinsRewardListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.apply {
            appToolbar.setup(activity as AppCompatActivity, getString(R.string.rewards), true, UserUtils.isSeniorCitizen())
            appToolbar.toolbar.setNavigationOnClickListener {
                viewModel.handleBackPress(this@CoinsRewardListFragment, arguments)
            }
            // Shows the cached balance, or 0 when there is no meta, until the network value
            // arrives.
            appToolbar.coinsLayout.setCoins(UserUtils.getMeta()?.activeCoins ?: 0)
            appToolbar.coinsLayout.setOnClickListener { viewModel.onCoinCLick(this@CoinsRewardListFragment) }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            // Reloads the paged list and the balance. The spinner is turned off right away instead
            // of when loading ends.
            swipeRefreshLayout.setOnRefreshListener {
                adapter.refresh()
                viewModel.fetchCoins()
                swipeRefreshLayout.isRefreshing = false
            }
        }
        viewModel.list.observe(viewLifecycleOwner) {
            // Passing the view's lifecycle ties the paging work to the view, so it stops when the
            // view is destroyed.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        viewModel.coinBalance.observe(viewLifecycleOwner) {
            // Any other result is ignored, so the last balance shown stays on screen.
            if (it is ResponseResult.Success) {
                mBinding.appToolbar.coinsLayout.setCoins(it.data.activeCoins.toInt())
            }
        }
        // The first load passes true, while the refresh path calls fetchCoins with no argument.
        viewModel.fetchCoins(true)
        AnalyticsHelper.trackEvent("coin.rewards.screen.visit")
    }

    override fun itemListener(currentItem: CoinRewardsResponse.Row, pos: String) {
        // The position is stored before the availability check, so it is set whichever callback
        // runs.
        sharedViewModel.setUpdateItemPos(pos)
        viewModel.productItemClick(currentItem, object : RewardProductCallbacks {
            override fun rewardAvailable() {
                findNavController().navigate(
                    CoinsRewardListFragmentDirections.actionCoinsRewardListFragmentToCoinProductDetailsFragment(currentItem)
                )
            }

            override fun rewardSoldOut() {
                findNavController().navigate(NavGraphCoinsDirections.actionGlobalToProductSoldOutFragment(currentItem))
            }
        })
    }

    /**
     * The shared text is the referral code built by the view model, whichever row's button was
     * tapped.
     */
    override fun itemShareClickListener(currentItem: CoinRewardsResponse.Row, pos: String) {
        share(requireContext(), viewModel.getReferralCode(requireContext()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view: detaching it recycles the rows, which stops their countdowns.
        mBinding.recyclerView.adapter = null
        // Cleared after the adapter is detached, so any later mBinding access throws.
        _binding = null
    }
}
