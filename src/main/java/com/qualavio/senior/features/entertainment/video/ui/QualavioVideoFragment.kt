/*
 * Shows a paged list of videos, fetching PAGE_SIZE rows per page through VideoViewModel and
 * rendering them with VideoAdapter. onViewCreated wires the scroll and refresh listeners, then
 * observers starts the page-1 fetch and subscribes to the view model's LiveData. Each delivered
 * page either replaces the adapter (first load or pull-to-refresh) or is appended to it. The
 * fields page, totalPages and loading are shared by the scroll listener and the observer so that
 * the next page is requested only once per bottom reach. Tapping an item requires a signed-in user
 * before the video link opens.
 */
package com.qualavio.senior.features.entertainment.video.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentQualavioVideoBinding
import com.qualavio.senior.features.entertainment.blog.data.Rows
import com.qualavio.senior.features.entertainment.video.data.VideoViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.ui.WebViewUtils
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class QualavioVideoFragment : BaseFragment(), VideoAdapter.ItemListener {

    private lateinit var mBinding: FragmentQualavioVideoBinding
    private val viewModel: VideoViewModel by viewModel()
    /**
     * Set from each delivered result and 0 until the first one arrives, so the scroll listener
     * requests nothing before then.
     */
    private var totalPages = 0
    private var page = 1
    /**
     * Kept on the fragment rather than the view, so it survives view recreation and is reattached
     * in observers.
     */
    private var adapter: VideoAdapter? = null
    /**
     * True from a next-page request until the observer handles a result, which blocks duplicate
     * requests from repeated scroll callbacks.
     */
    private var loading = false
    private var onScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * The last result handled, compared by reference: LiveData redelivers its current value to a
     * new view's observer, and this keeps that value from being appended again.
     */
    private var lastVideos: Any? = null


    companion object {
        const val PAGE_SIZE = 30
        fun newInstance() = QualavioVideoFragment().apply { arguments = Bundle() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentQualavioVideoBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        clickListeners()
        observers()
        AnalyticsHelper.trackEvent("khyaalvideo.screen.visit")
    }




    private fun  clickListeners(){
        mBinding.appToolbar.toolbar.setNavigationOnClickListener {
            Timber.d("setNavigationOnClickListener :::::")
            findNavController().popBackStack()
        }
    }

    private fun observers() {
        val binding = mBinding
        // The first fetch for page 1 runs before the observer is attached, and its result is
        // delivered to the observer once attached. A recreated view reuses the loaded adapter.
        val restored = adapter
        if (restored == null) {
            viewModel.getVideos(PAGE_SIZE, page)
        } else {
            binding.swipeRefresh.isEnabled = true
            binding.shimmerShows.stopShimmer()
            binding.shimmerShows.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.recyclerView.adapter = restored
        }
        viewModel.getVideos.observe(viewLifecycleOwner) { videos ->
            if (adapter != null && videos === lastVideos) return@observe
            lastVideos = videos
            totalPages = videos?.totalPages ?: 0
            // A visible shimmer means the first load, and isRefreshing means a pull-to-refresh, so
            // both rebuild the adapter from the delivered rows; any other result is taken as the
            // next page and appended.
            if (binding.shimmerShows.visibility == View.VISIBLE || binding.swipeRefresh.isRefreshing) {
                binding.swipeRefresh.isRefreshing = false
                binding.swipeRefresh.isEnabled = true
                binding.shimmerShows.stopShimmer()
                binding.shimmerShows.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                adapter =
                    VideoAdapter(
                        videos?.rows?.toMutableList(),
                        this@QualavioVideoFragment
                    )
                binding.recyclerView.adapter = adapter
            } else {
                adapter?.addItems(videos?.rows)
            }
            loading = false
        }
    }

    private fun setUpListeners() {
        val binding = mBinding
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with totalPages 3 and page 1, reaching the last item requests page 2,
                // then page 3; at page 3 the condition fails and scrolling fetches nothing more.
                if ((page < totalPages) && (!loading)) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    if ((layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1)) {
                        //bottom of list!
                        loading = true
                        page += 1
                        viewModel.getVideos(PAGE_SIZE, page)

                    }
                }
            }
        }
        onScrollListener?.let { binding.recyclerView.addOnScrollListener(it) }
        binding.swipeRefresh.setOnRefreshListener {
            // Resetting page lets later scrolling page forward from the start again, and the
            // observer sees isRefreshing and replaces the list.
            page = 1
            viewModel.getVideos(PAGE_SIZE, page)
        }
        // Refresh stays off until the first result arrives, or until a restored adapter is
        // reattached, and is then enabled.
        binding.swipeRefresh.isEnabled = false
        //setting App Toolbar
        binding.appToolbar.setup(
            activity as AppCompatActivity,
            getString(R.string.videos),
            true,
            false,
            17
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each new view gets a fresh listener from setUpListeners, so the old one is detached from
        // the outgoing RecyclerView.
        onScrollListener?.let { mBinding.recyclerView.removeOnScrollListener(it) }
    }

    override fun onClick(data: Rows) {
        // A blank uid is treated as signed out; after a successful sign-in only senior-citizen
        // users reach the video, and others are sent to the home graph.
        if (DataStore.userInfo.uid.isBlank()) {
            launchSignInFlow { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    //user has logged in
                    if (DataStore.userInfo.isSeniorCitizen) {
                        goToDetailsPage(data)
                    } else {
                        findNavController().navigate(R.id.action_global_nav_graph_home)
                    }
                }
            }
        } else {
            goToDetailsPage(data)
        }
        // The tap event is sent right after sign-in is launched or navigation starts, so it is
        // logged whatever the sign-in outcome.
        val properties = JSONObject()
        properties.put("name", data.title.toString())
        properties.put("url", data.videoLink.toString())
        properties.put("TITLE",data.title.toString())
        AnalyticsHelper.trackEvent("khyaalvideo.screen.item.tap",properties)
    }

    private fun goToDetailsPage(data: Rows) {
        // Uses a custom tab where the device supports one; otherwise it navigates to the in-app
        // web view with the title and link.
        if (WebViewUtils.isCustomTabSupported(requireContext())) WebViewUtils.openUrl(
            requireContext(),
            data.videoLink.toString(),
            true
        ) else {
            val action =
                QualavioVideoFragmentDirections.actionQualavioVideoFragmentToWebviewFragment(
                    data.title.toString(),
                    data.videoLink.toString(),
                    ""
                )
            findNavController().navigate(action)
        }
    }
}
