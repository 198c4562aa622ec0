package com.qualavio.senior.features.entertainment.retroTv

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentAllShowsBinding
import com.qualavio.senior.features.entertainment.blog.data.Rows
import com.qualavio.senior.features.entertainment.retroTv.data.Show
import com.qualavio.senior.features.entertainment.retroTv.data.ShowsViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.ui.WebViewUtils
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class AllShowsFragment: BaseFragment(), ShowsAdapter.ItemListener {

    private lateinit var mBinding: FragmentAllShowsBinding
    private val viewModel: ShowsViewModel by viewModel()
    private var page = 1
    private var totalPages = 0
    private var loading: Boolean = false
    private var adapter: ShowsAdapter? = null
    private var shown: Show? = null
    private var onScrollListener: OnScrollListener? = null

    companion object {
        fun newInstance() = AllShowsFragment().apply {
            val args = Bundle().apply { }
            arguments = args
        }

        const val PAGE_SIZE = 30
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsHelper.trackEvent("retrotv.screen.visit")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentAllShowsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()
        clickListeners()
        observers()
    }


    private fun setUpListeners() {
        onScrollListener = object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Pages are fetched only while more remain and no request is in flight. `loading`
                // is set here and cleared only when the observer receives a result.
                if (page < totalPages && !loading) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val lastVisibleItem = layoutManager!!.findLastVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount
                    // Loading starts only once the very last row is on screen. For example, with
                    // 30 rows it waits for position 29.
                    if (lastVisibleItem == totalItemCount - 1) {
                        loading = true
                        page++
                        viewModel.getShows(PAGE_SIZE, page)
                    }
                }
            }
        }
        mBinding.recyclerView.addOnScrollListener(onScrollListener!!)
        mBinding.swipeRefresh.setOnRefreshListener {
            // A refresh restarts at page 1. The observer then replaces the whole adapter instead
            // of appending.
            page = 1
            viewModel.getShows(PAGE_SIZE, page)
        }
        // Refresh stays off until the first result arrives and the observer enables it.
        mBinding.swipeRefresh.isEnabled = false

        mBinding.appToolbar.setup(activity as AppCompatActivity, getString(R.string.retro_tv), true, false, 17)
    }


    private fun clickListeners() {
        Timber.d("clickListeners :::::")
        mBinding.appToolbar.toolbar.setNavigationOnClickListener {
            Timber.d("setNavigationOnClickListener :::::")
            findNavController().popBackStack()
        }
    }

    private fun observers() {
        // The first page is fetched only while there is no adapter yet: coming back from an item,
        // the kept adapter holds the pages already, and paging goes on from the kept page.
        if (adapter == null) viewModel.getShows(PAGE_SIZE, page)
        viewModel.getShowsLiveData.observe(viewLifecycleOwner) {
            // A null response sets totalPages to 0, which stops any further paging.
            totalPages = it?.totalPages ?: 0
            // No adapter yet or an active refresh means this is the first load or a
            // pull-to-refresh, so the list is rebuilt. The response shown last, given again to a new
            // view (coming back), is in the kept adapter already. Otherwise the result is a later
            // page (or one that came while the view was gone) and is appended.
            // The rows are copied into a mutable list so that addItems can append later pages.
            // Null rows leave the adapter empty, and later appends do nothing.
            if (adapter == null || mBinding.swipeRefresh.isRefreshing) adapter = ShowsAdapter(it?.rows?.toMutableList(), this)
            else if (it !== shown) adapter?.addItems(it?.rows)
            shown = it
            mBinding.swipeRefresh.apply { isRefreshing = false;isEnabled = true }
            mBinding.shimmerShows.apply {
                stopShimmer()
                visibility = View.GONE
            }
            // The adapter is set only when this view lacks it (a new view, a rebuilt list): setting
            // it again on an append would scroll the list back to the top.
            if (mBinding.recyclerView.adapter !== adapter) mBinding.recyclerView.apply {
                adapter = this@AllShowsFragment.adapter
                visibility = View.VISIBLE
            }
            loading = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is added again in every onViewCreated, so it is removed here to stop
        // listeners from piling up.
        if (onScrollListener != null)
            mBinding.recyclerView.removeOnScrollListener(onScrollListener!!)
    }

    override fun onClick(data: Rows) {
        if(UserUtils.isUserLoggedIn().not())
            launchSignInFlow { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // After sign-in, only senior citizens reach the details page. Other users are
                    // sent to home.
                    if (UserUtils.isSeniorCitizen()) {
                        goToDetailsPage(data)
                    } else {
                        findNavController().navigate(R.id.action_global_nav_graph_home)
                    }
                }
            }
        else goToDetailsPage(data)

        // The tap is tracked whether or not the user is logged in or finishes signing in.
        val bundle = JSONObject().apply {
            put("name", data.title.toString())
            put("url", data.videoLink.toString())
            put("TITLE", data.title.toString())
        }
        AnalyticsHelper.trackEvent("retrotv.screen.item.tap", bundle)
    }

    private fun goToDetailsPage(data: Rows) {
        // A custom tab is used when supported. Otherwise the in-app web view screen opens.
        if (WebViewUtils.isCustomTabSupported(requireContext())) {
            WebViewUtils.openUrl(requireContext(), data.videoLink.toString(), true)
        } else {
            findNavController().navigate(
                AllShowsFragmentDirections.actionAllShowsFragmentToWebviewFragment(
                    data.title.toString(), data.videoLink.toString(), ""
                )
            )
        }
    }

}
