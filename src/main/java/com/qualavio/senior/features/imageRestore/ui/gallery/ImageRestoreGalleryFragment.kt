/*
 * Shows a paged grid of restored images that come from the view model, and sends taps either to
 * the result screen or back to the restore home screen. onViewCreated first sets up the
 * background, click handlers and toolbar. It then observes the gallery LiveData, resets the view
 * model's gallery data, requests the current page and finally installs the grid with its scroll
 * listener. Scrolling near the end increments viewModel.currentPage and requests the next page.
 * Each SUCCESS event either builds the adapter once or replaces its whole list. The binding,
 * adapter and Glide target live from onCreateView until onDestroyView, which releases them.
 */
package com.qualavio.senior.features.imageRestore.ui.gallery

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.qualavio.senior.R
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentImageRestoreGalleryBinding
import com.qualavio.senior.features.imageRestore.data.ImageRestoreViewModel
import com.qualavio.senior.features.imageRestore.data.models.ImageRestoreGalleryResponse
import com.qualavio.senior.features.imageRestore.data.models.UploadImageScreenData
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.gone
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.ui.BackgroundUtils
import com.qualavio.senior.utilities.visible
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ImageRestoreGalleryFragment : BaseFragment() {
    private var _binding: FragmentImageRestoreGalleryBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModel<ImageRestoreViewModel>()
    /**
     * The next page is requested once the item count is at most the last visible position plus
     * this value. For example, with 30 items the request fires when position 25 becomes visible.
     */
    private val visibleThreshold = 5
    private val pageSize = 30
    /**
     * Used both as the grid's column count and as the span of full-width rows in the span lookup.
     */
    private val galleryColumns = 3
    /**
     * Created on the first SUCCESS event and null before that; set back to null in onDestroyView.
     */
    private var galleryAdapter: GalleryAdapter? = null
    /**
     * Kept so that onDestroyView can cancel and clear the background load through Glide.
     */
    private var backgroundTarget: CustomTarget<Drawable>? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageRestoreGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackground(binding.parentLayout)
        binding.clEmptyScreen.gone()

        clickListeners()
        setUpToolbar()
        Timber.d("ImageRestoreGalleryFragment")

        // contentIfNotHandled gives the content only on the first read. Events that have already
        // been consumed, such as a value that LiveData re-delivers to a new observer, fall through
        // to the run branch at the end.
        viewModel.getGalleryImagesLiveData.observe(viewLifecycleOwner) {
            Timber.d("it :::::::$it")

            it.contentIfNotHandled?.let {

                when (it.status) {
                    Status.SUCCESS -> {
                        hideLoading()
                        // The first SUCCESS event creates the adapter from a copy of the data and
                        // sends a single screen-visit event tagged filled or empty. Later events
                        // replace the adapter's list and redraw everything.
                        if (galleryAdapter == null) {
                            val json = JSONObject()
                            galleryAdapter = GalleryAdapter(
                                it.data?.toMutableList() ?: mutableListOf(),
                                ::onItemClicked
                            )
                            // A null list and an empty list both take the empty branch.
                            it.data?.takeIf { it.isNotEmpty() }?.let {
                                json.put("type", "filled")
                                AnalyticsHelper.trackEvent(
                                    "imgrestore.gallery.screen.visit ",
                                    json
                                )
                            } ?: run {
                                json.put("type", "empty")
                                AnalyticsHelper.trackEvent(
                                    "imgrestore.gallery.screen.visit ",
                                    json
                                )
                            }
                            binding.rvGallery.adapter = galleryAdapter
                        } else {
                            galleryAdapter?.data = it.data?.toMutableList() ?: mutableListOf()
                            galleryAdapter?.notifyDataSetChanged()
                        }

                        // When the list is empty, only the empty screen is shown; rvGallery is not
                        // hidden in that case.
                        galleryAdapter?.data?.takeIf { it.isNotEmpty() }?.let {
                            binding.clEmptyScreen.gone()
                            binding.rvGallery.visible()
                        } ?: run { binding.clEmptyScreen.visible() }

                        // Hides the load-more indicator that the scroll listener turns on when it
                        // requests a page.
                        showLoadMoreView(false)

                    }

                    Status.LOADING -> {
                        // Only the first page shows the blocking loader; later pages rely on
                        // btnLoadMore instead.
                        if (viewModel.currentPage == 1) {
                            showLoading()
                        }
                    }

                    Status.ERROR -> {
                        // -1 marks a missing internet connection
                        if (it.statusCode == -1) {
                            binding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                        } else {
                            // Any status code other than -1 gets the generic error message.
                            showMessage(R.string.something_gone_wrong)
                        }

                        // Both loaders are cleared on error, so a failed page request leaves the
                        // list as it was.
                        hideLoading()
                        showLoadMoreView(false)
                    }
                }

            } ?: run {

                // For an event that was already consumed, the existing adapter is reattached and
                // redrawn, but only when it holds items.
                galleryAdapter?.data?.takeIf { it.isNotEmpty() }
                    ?.let {
                        binding.rvGallery.adapter = galleryAdapter
                        galleryAdapter?.notifyDataSetChanged()
                    }
            }
        }

        // The observer is registered before this request, so it receives the LOADING and SUCCESS
        // events. The request uses whatever currentPage the reset leaves behind.
        viewModel.resetGalleryData()
        viewModel.getGalleryImages(requireContext(), viewModel.currentPage, pageSize)
        // The layout manager is attached here, while the adapter is only attached when SUCCESS
        // arrives.
        setupGalleryView(binding.rvGallery)

    }

    private fun setBackground(parentLayout: ConstraintLayout) {
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        // A CustomTarget is used because the drawable becomes the layout's background, not an
        // ImageView's content. onLoadCleared swaps in the placeholder so the layout stops
        // referencing the cleared drawable.
        backgroundTarget = Glide.with(requireContext()).load(R.drawable.image_restore_background).apply(options)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    parentLayout.background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    parentLayout.background = placeholder
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    parentLayout.background = errorDrawable
                }
            })

        AppUtils.loadImage(
            parentLayout.context,
            binding.imageRestoreIntro,
            R.drawable.image_restore_intro
        )
    }

    private fun setupGalleryView(rvGallery: RecyclerView) {
        rvGallery.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // This cast depends on the GridLayoutManager that is installed further down in
                // this method.
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                // A new page is requested only when no load is running, the end of the list is
                // within visibleThreshold, and currentPage is below maxGalleryPages. For example,
                // with 30 items and position 25 visible, 30 <= 30 holds, so page 2 is requested if
                // maxGalleryPages is above 1. The page is incremented before the call.
                if (!viewModel.isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold)) && viewModel.currentPage < viewModel.maxGalleryPages) {
                    viewModel.currentPage++
                    viewModel.getGalleryImages(requireContext(), viewModel.currentPage, pageSize)
                    showLoadMoreView(true)
                }
            }
        })

        // The 1 is the vertical orientation constant, and false means items are not laid out in
        // reverse.
        val layoutManager = GridLayoutManager(rvGallery.context, galleryColumns, 1, false)

        // Items whose first is null or blank take one cell, while the others span all three
        // columns. The lookup returns 1 when there is no adapter yet.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = galleryAdapter?.data?.get(position)

                return if (item?.first.isNullOrBlank()) {
                    1
                } else {
                    galleryColumns
                }
            }
        }

        rvGallery.layoutManager = layoutManager
    }

    private fun showLoadMoreView(show: Boolean) {
        if (show) {
            binding.btnLoadMore.visible()
        } else {
            binding.btnLoadMore.gone()
        }
    }


    /**
     * Passed to the adapter as a function reference and called with the tapped row.
     */
    private fun onItemClicked(item: ImageRestoreGalleryResponse.RowItem) {
        viewImage(item)
    }

    /**
     * Logs the tap with the item id, then opens the result screen with the before and after URLs,
     * the flag true and the same id.
     */
    private fun viewImage(item: ImageRestoreGalleryResponse.RowItem) {
        binding.apply {
            val json = JSONObject()
            json.put("id", item._id)
            AnalyticsHelper.trackEvent("imgrestore.gallery.item.tap", json)


            val beforeImage = item.before_image_url
            val afterImage = item.after_image_url

            val action =
                ImageRestoreGalleryFragmentDirections.actionImageRestoreGalleryFragmentToImageRestoreResultFragment(
                    UploadImageScreenData(
                        beforeImage,
                        afterImage,
                        true,
                        item._id
                    )
                )
            findNavController().navigate(action)
        }
    }


    /**
     * The restore button goes home with "yes", and a system back press goes home with "No".
     * Neither case pops the back stack normally.
     */
    private fun clickListeners() {
        binding.apply {
            btnRestoreMoreImage.setOnClickListener {
                AnalyticsHelper.trackEvent("imgrestore.gallery.restore.btn.tap")

                val action =
                    ImageRestoreGalleryFragmentDirections.actionImageRestoreGalleryFragmentToImageRestoreHomeFragment(
                        "yes"
                    )
                findNavController().navigate(action)
            }
        }

        // Enabled from the start, so it replaces the default back behaviour. It is tied to
        // viewLifecycleOwner and is removed together with the view.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val action =
                    ImageRestoreGalleryFragmentDirections.actionImageRestoreGalleryFragmentToImageRestoreHomeFragment(
                        "No"
                    )
                findNavController().navigate(action)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Sets an empty title and makes both the toolbar and its AppBarLayout parent transparent with
     * zero elevation, so the Glide background shows through. The navigation icon leads home with
     * "no".
     */
    private fun setUpToolbar() {
        binding.apply {
            val appToolbar = appToolbar
            appToolbar.setup(
                activity as AppCompatActivity,
                "",
                true
            )
            appToolbar.toolbar.apply {
                setNavigationIconTint(
                    ContextCompat.getColor(
                        requireContext(), R.color.coins_black
                    )
                )
                (parent as AppBarLayout?)?.apply {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context, android.R.color.transparent
                        )
                    )
                    targetElevation = 0f
                }
                setBackgroundColor(
                    ContextCompat.getColor(
                        context, android.R.color.transparent
                    )
                )

                setNavigationOnClickListener {
                    val action =
                        ImageRestoreGalleryFragmentDirections.actionImageRestoreGalleryFragmentToImageRestoreHomeFragment(
                            "no"
                        )
                    findNavController().navigate(action)
                }
            }
        }

    }

    /**
     * Runs on every resume. The status bar is made transparent so content draws under it, and top
     * padding equal to its height keeps the layout below it.
     */
    override fun onResume() {
        super.onResume()
        BackgroundUtils.transparentStatusBar(requireActivity())
        binding.parentLayout.setPadding(0, BackgroundUtils.getStatusBarHeight(requireContext()), 0, 0)
    }

    /**
     * Everything that touches binding must run before _binding is cleared. Below API 28, the intro
     * image and the background are detached explicitly.
     */
    override fun onDestroyView() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            binding.imageRestoreIntro.setImageBitmap(null)
            binding.parentLayout.background = null
        }
        // Removes the paging listener so it cannot fire against a destroyed binding.
        binding.rvGallery.clearOnScrollListeners()
        BackgroundUtils.clearTransparentStatusBar(requireActivity())
        galleryAdapter = null
        // Cancels any background load that is still pending and releases the drawable held by the
        // target.
        backgroundTarget?.let { Glide.with(requireContext()).clear(it) }
        backgroundTarget = null
        _binding = null
        super.onDestroyView()
    }
}
