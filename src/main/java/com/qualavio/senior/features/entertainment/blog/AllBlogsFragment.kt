package com.qualavio.senior.features.entertainment.blog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentAllBlogsBinding
import com.qualavio.senior.features.entertainment.blog.data.Blog
import com.qualavio.senior.features.entertainment.blog.data.BlogViewModel
import com.qualavio.senior.features.entertainment.blog.data.Rows
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.ui.WebViewUtils
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Lists blogs page by page. The first response or a pull-to-refresh builds a new adapter, and each
 * later page is appended to it.
 */
class AllBlogsFragment : BaseFragment(), BlogAdapter.ItemListener {
    private val viewModel: BlogViewModel by viewModel()
    private lateinit var mBinding: FragmentAllBlogsBinding
    /**
     * Pages are 1-based. This is the last page requested, not the last one received.
     */
    private var page = 1
    private var loading = false
    private var totalPages = 0
    private var blogAdapter: BlogAdapter? = null
    /**
     * The last response the list was built from or appended. The fragment, its adapter and its
     * page outlive its view, so a new view is given this same response again.
     */
    private var shown: Blog? = null
    private var onScrollListener: RecyclerView.OnScrollListener? = null

    companion object {
        fun newInstance() =
            AllBlogsFragment().apply {
                arguments = Bundle().apply {
                }
            }
        const val PAGE_SIZE = 30
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsHelper.trackEvent("blog.screen.visit")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentAllBlogsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        clickListeners()
        observers()
    }

    private fun clickListeners() {
        Timber.d("clickListeners :::::")
        with(mBinding) {
            appToolbar.toolbar.setNavigationOnClickListener {
                Timber.d("setNavigationOnClickListener :::::")
                findNavController().popBackStack()
            }
        }
    }

    private fun setUpListeners() {
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only one page request is in flight at a time. The loading flag is cleared when a
                // response is observed, and paging stops once the last page has been requested.
                if (page < totalPages && !loading) {
                    // Get LinearLayoutManager of recyclerView
                    val linearLayoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
                    // Get total count of items
                    val totalItemCount = linearLayoutManager.itemCount
                    // Get last visible item position
                    val lastVisible = linearLayoutManager.findLastVisibleItemPosition()

                    // Check if last visible item position is equal to total items count - 1, i.e, we reached bottom
                    if (lastVisible == totalItemCount - 1) {
                        // Set before fetching, so the many onScrolled calls that follow cannot
                        // request the same page twice.
                        loading = true // Set loading flag as true
                        page++ // Increment page count
                        viewModel.getBlog(PAGE_SIZE, page) // Fetch next page
                    }
                }
            }
        }

        mBinding.recyclerView.addOnScrollListener(onScrollListener!!)

        mBinding.swipeRefresh.setOnRefreshListener {
            // Refresh restarts at page 1. Because isRefreshing is true, the observer replaces the
            // adapter instead of appending.
            page = 1
            viewModel.getBlog(PAGE_SIZE, page)
        }
        // Refresh stays off until the first page has arrived and the shimmer is hidden.
        mBinding.swipeRefresh.isEnabled = false
        mBinding.appToolbar.setup(activity as AppCompatActivity, getString(R.string.qualavio_blog), true, false, Gravity.CENTER)
    }

    private fun observers() {
        with(mBinding) {
            viewModel.getBlogLiveData.observe(viewLifecycleOwner) {
                // A null response gives 0 total pages. Since page is at least 1, this stops any
                // further paging.
                totalPages = it?.totalPages ?: 0
                // The first load or a refresh builds the adapter. The response already shown, given
                // again to a new view, is in the kept adapter; any other response is a later page
                // (or one that came while the view was gone), so it is appended.
                if (swipeRefresh.isRefreshing || blogAdapter == null) {
                    blogAdapter = BlogAdapter(it?.rows?.toMutableList(), this@AllBlogsFragment)
                } else if (it !== shown) {
                    blogAdapter?.addItems(it?.rows)
                }
                shown = it
                swipeRefresh.isRefreshing = false
                swipeRefresh.isEnabled = true
                shimmerBlogs.stopShimmer()
                shimmerBlogs.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                // Setting the same adapter again would scroll an appended list back to the top.
                if (recyclerView.adapter !== blogAdapter) recyclerView.adapter = blogAdapter
                loading = false
            }

            // Runs after the observer is registered so the first response is not missed. Only the
            // first view fetches: a new view after coming back has the kept adapter's pages.
            if (blogAdapter == null) viewModel.getBlog(PAGE_SIZE, page)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onScrollListener?.let {
            mBinding.recyclerView.removeOnScrollListener(it)
        }
    }

    override fun onClick(data: Rows) {
        if (UserUtils.isUserLoggedIn()) {
            goToDetailsPage(data)
        } else {
            // After sign-in, only senior citizens open the blog. Other users go to home, and a
            // cancelled sign-in does nothing.
            launchSignInFlow {
                if (it.resultCode == Activity.RESULT_OK) {
                    if (UserUtils.isSeniorCitizen()) {
                        goToDetailsPage(data)
                    } else {
                        findNavController().navigate(R.id.action_global_nav_graph_home)
                    }
                }
            }
        }

        // Tracked on every tap, whether or not the user is logged in or completes sign-in.
        AnalyticsHelper.trackEvent("blog.screen.item.tap", JSONObject().apply {
            put("name", data.title)
            put("url", data.link)
        })
    }

    private fun goToDetailsPage(data: Rows) {
        // Uses a custom tab when available, otherwise the in-app web view screen.
        if (WebViewUtils.isCustomTabSupported(requireContext())) {
            WebViewUtils.openUrl(requireContext(), data.link.toString(), true)
        } else {
            findNavController().navigate(AllBlogsFragmentDirections.actionAllBlogsFragmentToWebviewFragment(
                data.title.toString(),
                data.link.toString(),
                ""
            )
            )
        }
    }
}
