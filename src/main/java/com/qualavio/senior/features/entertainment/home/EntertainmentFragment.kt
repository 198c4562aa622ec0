/*
 * Shows the fun-zone screen: a swipeable banner carousel filled from the view model's home-banner
 * data, plus a set of menu cards that open other screens. Once the view exists, it asks the view
 * model for banners and observes the result for the view's lifetime. Each non-null response hides
 * the shimmer placeholders, sets up the cards and passes the list to the adapter. Banner taps come
 * back through the ItemListener callback and go either to the deep-link router or to a full-screen
 * web view. The binding, the adapter attachment and the auto-scroll flag all belong to the current
 * view and are released in onDestroyView.
 */
package com.qualavio.senior.features.entertainment.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import coil.load
import com.qualavio.senior.MainApplication
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.DeepLinkRouter
import com.qualavio.senior.databinding.FragmentEntertainmentBinding
import com.qualavio.senior.features.events.data.HomeBannersEntity
import com.qualavio.senior.features.events.data.HomeBannersEntityItem
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.ui.common.recycler_view.DotsIndicatorDecoration
import com.qualavio.senior.ui.common.recycler_view.HorizontalSpacingDecoration
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.ui.RecyclerViewPagerAutoScroller
import com.qualavio.senior.utilities.ui.SnapToBlock
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class EntertainmentFragment : BaseFragment(), EntertainmentBannerAdapter.ItemListener {
  private var _binding: FragmentEntertainmentBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, so it is only read from view
   * callbacks and from listeners that live as long as the view.
   */
  private val mBinding get() = _binding!!
  private var bannerList: HomeBannersEntity? = null
  /**
   * Stops the observer from starting a second auto-scroller when it fires again for the same view.
   * It is reset in onDestroyView so a rebuilt view starts its own.
   */
  private var autoScrollerStarted = false
  /**
   * Created once per fragment instance, so it outlives each view; onDestroyView detaches it from
   * the old RecyclerView.
   */
  private val adapterBanner by lazy { EntertainmentBannerAdapter(this) }
  private val entertainmentViewModel: EntertainmentViewModel by viewModel()

  companion object {
    const val SENIOR_ENTERTAINMENT = "senior-entertainment"
    const val CHILDREN_ENTERTAINMENT = "children-entertainment"
    const val RETRO_TV = 1
    const val BLOGS = 2
    const val QUALAVIO_VIDEOS = 3
    fun newInstance() = EntertainmentFragment().apply {
      arguments = Bundle().apply { }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentEntertainmentBinding.inflate(inflater, container, false)

    return mBinding.root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Logged in onCreate rather than onViewCreated, so coming back from the back stack, which
    // rebuilds only the view, does not count another visit.
    AnalyticsHelper.trackEvent("entertainment.screen.visit")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The fetch is requested before the observer is attached. Because the observer is bound to
    // viewLifecycleOwner, it is removed with the view and never reads mBinding after it is nulled.
    // A null response is ignored and leaves the shimmers running.
    entertainmentViewModel.getHomeBanners()
    entertainmentViewModel.getHomeBannersLiveData.observe(viewLifecycleOwner) {
      it?.let { response ->
        Timber.d("response:::::: $response")
        hideShimmer()
        bannerList = response
        // Reattached on each response because onDestroyView clears it, so a rebuilt view starts
        // with no adapter.
        mBinding.rvBanner.adapter = adapterBanner
        setData()
        setAdapterData(bannerList)
      }
    }

    setUpListeners()
    clickListeners()
  }

  /**
   * The router is tried first. Any result other than true, whether false or null when there is no
   * context, falls through to the web view dialog. For example, if route returns false, the dialog
   * opens with link as the URL and tittle as its title.
   */
  override fun itemListenerFunzone(currentItem: HomeBannersEntityItem, pos: String) {
    if (mBinding.root.context?.let {
        DeepLinkRouter.route(
          it, Uri.parse(currentItem.link.toString()),
          true
        )
      } != true) {
      mBinding.root.context?.let {
        Dialogs.showFullScreenWebViewDialog(
          it,
          currentItem.link.toString(),
          currentItem.tittle
        )
      }
    }
  }

  private fun setAdapterData(bannerList: HomeBannersEntity?) {
    bannerList?.let {
      adapterBanner.submitList(it)
      // The list is resubmitted on every response, but the scroller starts once per view. Posting
      // runs its creation after the current work on the RecyclerView's message queue.
      if (autoScrollerStarted) return
      autoScrollerStarted = true
      mBinding.let { binding ->
        binding.rvBanner.post {
          val autoScroller = RecyclerViewPagerAutoScroller(binding.rvBanner)
          autoScroller.start()
        }
      }
    }
  }

  /**
   * Visibility is recomputed from UserUtils on every response. The retro TV and game cards need a
   * senior citizen, and memory lane also needs the IMAGERESTORE feature. The blogs and videos
   * cards keep their layout visibility.
   */
  private fun setData() {
    with(mBinding.layoutRetroTv) {
      root.visibility =
        if (UserUtils.isSeniorCitizen()) View.VISIBLE
        else View.GONE


    }

    with(mBinding.layoutGame) {
      root.visibility =
        if (UserUtils.isSeniorCitizen()) View.VISIBLE
        else View.GONE


    }
    with(mBinding.layoutMemoryLane) {
      root.visibility = if (UserUtils.isSeniorCitizen() && UserUtils.isFeatureEnabled(Features.IMAGERESTORE)) View.VISIBLE
      else View.GONE

      image.load(R.drawable.image_restore_intro_menu)
      tvTitle.text = getString(R.string.qualavio_memory_lane)
      tvCaption.text = getString(R.string.qualavio_memory_lane_description)
    }

    with(mBinding.layoutGame) {
      image.load(R.drawable.qualavio_games)
      tvTitle.text = getString(R.string.qualavio_game)
      tvCaption.text = getString(R.string.qualavio_game_description)
    }

    with(mBinding.layoutRetroTv) {
      image.load(R.drawable.qualavio_tv)
      tvTitle.text = getString(R.string.retro_tv)
      tvCaption.text = getString(R.string.retro_tv_description)
    }

    with(mBinding.layoutBlogs) {
      image.load(R.drawable.qualavio_blog)
      tvTitle.text = getString(R.string.qualavio_blog)
      tvCaption.text = getString(R.string.qualavio_blog_description)
    }

    with(mBinding.layoutQualavioVideos) {
      image.load(R.drawable.khyaalvideoeventimage)
      tvTitle.text = getString(R.string.qualavio_videos)
      tvCaption.text = getString(R.string.qualavio_videos_description)
    }
  }

  private fun clickListeners() {
    mBinding.appToolbar.toolbar.setNavigationOnClickListener {
      findNavController().popBackStack()

    }

    // Logged-in users go straight through. Otherwise, after a successful sign-in, senior citizens
    // are sent on and everyone else leaves this screen. A cancelled sign-in does nothing.
    mBinding.layoutMemoryLane.root.setOnClickListener {
      AnalyticsHelper.trackEvent("entertainment.screen.imgrestore.tap")
      if (UserUtils.isUserLoggedIn()) {
        gotoMemoryLane()
      } else {
        launchSignInFlow { result ->
          if (result.resultCode == Activity.RESULT_OK) {
            if (UserUtils.isSeniorCitizen()) gotoMemoryLane()
            else findNavController().popBackStack()
          }
        }
      }
    }

    mBinding.layoutGame.root.setOnClickListener {
      AnalyticsHelper.trackEvent("entertainment.screen.games.tap")
      gotoGame()
    }
    mBinding.layoutRetroTv.root.setOnClickListener {
      AnalyticsHelper.trackEvent("entertainment.screen.retrotv.tap")
      gotoAllShows()
    }

    mBinding.layoutBlogs.root.setOnClickListener {
      AnalyticsHelper.trackEvent("entertainment.screen.blog.tap")
      gotoAllBlogs()
    }
    mBinding.layoutQualavioVideos.root.setOnClickListener {
      AnalyticsHelper.trackEvent("entertainment.screen.khyaalvideo.tap")
      gotoQualavioVideos()
    }
  }

  private fun setUpListeners() {
    mBinding.appToolbar.setup(
      activity as AppCompatActivity,
      getString(R.string.fun_zone),
      true,
      false,
      17
    )

    // Decorations are added here, once per view. Calling this again on the same RecyclerView would
    // stack duplicate spacing and dots.
    with(mBinding.rvBanner) {
      addItemDecoration(
        HorizontalSpacingDecoration(
          resources.getDimensionPixelSize(R.dimen.xsmall)
        )
      )

      addItemDecoration(
        DotsIndicatorDecoration(
          indicatorRadius = context.resources.getDimensionPixelSize(
            R.dimen.dots_radius
          ).toFloat(),
          indicatorItemPadding = context.resources.getDimensionPixelSize(
            R.dimen.dots_radius
          ) * 2,
          indicatorHeight = context.resources.getDimensionPixelSize(R.dimen.dots_height),
          indicatorUnselectedColor = ContextCompat.getColor(
            context,
            R.color.primaryColorWithOpacity30
          ),
          indicatorSelectedColor = ContextCompat.getColor(
            context,
            R.color.primaryColorWithOpacity60
          )
        )
      )
      val snapHelper: SnapToBlock = SnapToBlock(1)
      snapHelper.attachToRecyclerView(
        this
      )
    }
  }

  private fun hideShimmer() {
    with(mBinding) {
      // Each shimmer is stopped as well as hidden, so its animation does not keep running while it
      // is gone.
      shimmerCrousal.stopShimmer()
      shimmerCrousal.visibility = View.GONE
      shimmerCaregiver.stopShimmer()
      shimmerCaregiver.visibility = View.GONE
    }
  }

  override fun onDestroyView() {
    // The first banner response for each view starts a RecyclerViewPagerAutoScroller and the
    // fragment keeps no reference to it, so this broadcast is the only stop signal sent from here.
    // It goes out while the binding still exists.
    MainApplication.get().localBroadcastManager.sendBroadcast(Intent("STOP_RECYCLERVIEW_PAGER_AUTO_SCROLLER"))
    autoScrollerStarted = false
    // adapterBanner outlives the view, so the adapter is detached before the binding is dropped to
    // break its link to the destroyed RecyclerView.
    mBinding.rvBanner.adapter = null
    _binding = null
    super.onDestroyView()
  }

  private fun gotoAllShows() {
    findNavController().navigate(R.id.action_entertainmentFragment_to_allShowsFragment)
  }

  private fun gotoAllBlogs() {
    findNavController().navigate(R.id.action_entertainmentFragment_to_allBlogsFragment)
  }

  private fun gotoQualavioVideos() {
    findNavController().navigate(R.id.action_entertainmentFragment_to_qualavioVideoFragment)
  }

  private fun gotoGame() {
    findNavController().navigate(R.id.action_entertainmentFragment_to_gameFragment)
  }

  internal fun gotoMemoryLane() {
    // Targets a nested graph id rather than an action. It is also called from the sign-in result
    // callback.
    findNavController().navigate(R.id.nav_graph_image_restore)
  }
}
