/*
 * Shows games a page at a time, requests the next page when the user scrolls to the end, and opens
 * a game in a web view once the user is signed in. A single LiveData observer either builds a new
 * adapter, on the first load or a pull-to-refresh, or appends the new rows to the existing one.
 * The scroll listener and the observer share page, totalPages and loading. The adapter and the
 * last shown result outlive the view, so a recreated view reuses them.
 */
package com.qualavio.senior.features.entertainment.game.ui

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
import com.qualavio.senior.databinding.FragmentGameBinding
import com.qualavio.senior.features.entertainment.blog.data.Rows
import com.qualavio.senior.features.entertainment.game.data.GameViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.UserUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class GameFragment :
    BaseFragment(),
    GameAdapter.ItemListener {

    private val viewModel: GameViewModel by viewModel()
    /**
     * The scroll listener sets this before it asks for the next page and the observer clears it,
     * so repeated scroll events do not request the same page twice.
     */
    private var loading = false
    private var page = 1
    /**
     * Stays zero until the first result arrives, which keeps the scroll listener from paging
     * before anything is loaded.
     */
    private var totalPages = 0

    private var adapter: GameAdapter? = null
    private var onScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Compared by identity with each emission to recognise a result that is delivered again.
     */
    private var shownResult: Any? = null

    private var _binding: FragmentGameBinding? = null
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentGameBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsHelper.trackEvent("games.screen.visit")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        clickListeners()
        observers()
    }

    private fun setUpListeners() {
        with(mBinding) {
            onScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Paging starts only when the last item is visible; with 30 rows loaded,
                    // findLastVisibleItemPosition must return 29.
                    if (page < totalPages && !loading) {
                        val totalItemCount = (recyclerView.layoutManager as LinearLayoutManager?)!!.itemCount
                        if ((recyclerView.layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition() == totalItemCount - 1) {
                            loading = true
                            page++
                            viewModel.getGames(pageSize = PAGE_SIZE, page)
                        }
                    }
                }
            }
            recyclerView.addOnScrollListener(onScrollListener!!)

            // Going back to page 1 while isRefreshing is true makes the observer replace the
            // adapter instead of appending.
            swipeRefresh.setOnRefreshListener {
                page = 1
                viewModel.getGames(pageSize = PAGE_SIZE, page)
            }
            // Turned on by the observer once the first result is shown.
            swipeRefresh.isEnabled = false
            appToolbar.setup(activity as AppCompatActivity, getString(R.string.qualavio_game), true, false, Gravity.CENTER)
        }
    }

    private fun clickListeners() {
        Timber.d("clickListeners :::::")
        mBinding.appToolbar.toolbar.setNavigationOnClickListener {
            Timber.d("setNavigationOnClickListener :::::")
            findNavController().popBackStack()
        }
    }

    private fun observers() {
        with(mBinding) {
            // This fetches the first page, unless a recreated view reuses the adapter that already
            // holds the loaded pages. Observing with viewLifecycleOwner stops emissions once
            // the view is destroyed.
            if (adapter == null) {
                viewModel.getGames(pageSize = PAGE_SIZE, page)
            } else {
                shimmerShows.stopShimmer()
                shimmerShows.visibility = View.GONE
                swipeRefresh.isEnabled = true
                recyclerView.adapter = adapter
                recyclerView.visibility = View.VISIBLE
            }
            viewModel.getGamesLiveData.observe(viewLifecycleOwner) {
                // A result already shown is delivered again to a recreated view and is skipped.
                if (it != null && it === shownResult) return@observe
                shownResult = it
                // A null result sets totalPages to zero, which stops further paging.
                totalPages = it?.totalPages?: 0
                when {
                    // The shimmer is visible only before the first result and isRefreshing is true
                    // only during a pull-to-refresh, so either case starts a new adapter; any
                    // other result is a later page and is appended.
                    shimmerShows.visibility == View.VISIBLE || swipeRefresh.isRefreshing -> {
                        swipeRefresh.isRefreshing = false
                        swipeRefresh.isEnabled = true

                        shimmerShows.stopShimmer()
                        shimmerShows.visibility = View.GONE
                        adapter = GameAdapter(it?.rows?.toMutableList(), this@GameFragment)
                        recyclerView.adapter = adapter
                        recyclerView.visibility = View.VISIBLE
                    }

                    else -> adapter?.addItems(it?.rows)
                }

                // Cleared on every emission, including null ones, so paging can resume.
                loading = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while the binding is still set, because the next line clears it.
        onScrollListener?.let { mBinding.recyclerView.removeOnScrollListener(it) }
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * A signed-out user signs in first. After a successful sign-in, only a senior citizen goes on
     * to the game and anyone else is sent home; any other result code does nothing.
     */
    override fun onClick(data: Rows) {
        if (UserUtils.isUserLoggedIn()) {
            goToDetailsPage(data)
        } else {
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
    }

    /**
     * Passes the title, the link and the analytics event names for the start and end of the play
     * session to the web view destination.
     */
    private fun goToDetailsPage(data: Rows) {
        val bundle = Bundle()
        bundle.apply {
            putString("game_start", "games.screen.play.session.started")
            putString("game_end", "games.screen.play.session.ended")
            putString("tittle", data.title.toString())
            putString("url", data.link.toString())
            putString("callback_url", "")
        }
        findNavController().navigate(R.id.action_gameFragment_to_webviewFragment, bundle)
    }

    companion object {
        const val PAGE_SIZE = 30

        fun newInstance() = GameFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }
}
