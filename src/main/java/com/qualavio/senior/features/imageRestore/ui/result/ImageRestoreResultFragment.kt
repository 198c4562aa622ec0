/*
 * Shows an old photo and its restored, coloured version, and drives the restore request from the
 * preview screen. For items opened from the gallery, screen data comes straight from the
 * navigation args and the coloured image loads at once. Otherwise the before image is shown first,
 * the confirm button starts an upload through the view model, and two LiveData observers chain the
 * upload result into the conversion call. The conversion result fills screenData, so the tabs,
 * switch, save and share can use it. Every image change goes through loadImageTask, which blurs
 * the previous bitmap behind the loader and sizes the result view to the new bitmap's shape.
 */
package com.qualavio.senior.features.imageRestore.ui.result

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.qualavio.senior.R
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentImageRestoreResultBinding
import com.qualavio.senior.features.imageRestore.data.ImageRestoreViewModel
import com.qualavio.senior.features.imageRestore.data.models.UploadImageScreenData
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ImageDownloadHelper
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.shareImageAndText
import com.qualavio.senior.utilities.visible
import com.qualavio.senior.utilities.dialog.DialogRestoreImages
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.dialog.PositiveCallback
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.ui.BackgroundUtils
import jp.wasabeef.glide.transformations.BlurTransformation
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ImageRestoreResultFragment : BaseFragment() {
    /**
     * Holds the before and after URLs and id. Read with isInitialized checks where it may not be
     * set yet, because on the upload path it is first assigned in postOldImageApiCallViewSetup.
     */
    private lateinit var screenData: UploadImageScreenData
    private var fromGallery: Boolean = false
    /**
     * Set true once the upload has returned a before image and reset on upload error. The confirm
     * button uses it to choose between retrying only the conversion and uploading again.
     */
    private var imageUploaded: Boolean = false
    /**
     * Last bitmap shown in ivResult, reused by showLoadingNew as the blurred backdrop while the
     * next image loads.
     */
    private var currentBitmap: Bitmap? = null
    /**
     * Kept so onDestroyView can clear the background request, which stops it from writing to a
     * layout that is gone.
     */
    private var backgroundTarget: CustomTarget<Drawable>? = null

    private var _binding: FragmentImageRestoreResultBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView sets _binding to null.
     */
    private val mBinding get() = _binding!!
    private val viewModel: ImageRestoreViewModel by viewModel()
    private val args: ImageRestoreResultFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentImageRestoreResultBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackground(mBinding.parentLayout)
        // Must be read before setData, setupTab and loadAnalyticsData, which all branch on it.
        fromGallery = args.imageData.from_gallery
        val analyticsData = JSONObject()
        if (fromGallery) {
            analyticsData.put("type","galleryitem")
            analyticsData.put("id",args.imageData.id)
        }else{
            analyticsData.put("type","verify")
        }
        AnalyticsHelper.trackEvent("imgrestore.result.screen.visit",analyticsData)
        setData()
        observers()
        clickListeners()
        setupTab()
    }
    /**
     * Loads the result background through Glide into a custom target that sets it as the layout
     * background. It mirrors the loaded, cleared and failed drawables onto the same view.
     */
    private fun setBackground(parentLayout: ConstraintLayout){
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        backgroundTarget = Glide.with(requireContext())
            .load(R.drawable.photo_result_bg)
            .apply(requestOptions)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    parentLayout.background = resource
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                    parentLayout.background = placeholder
                }
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    parentLayout.background = errorDrawable
                }
            })
    }
    /**
     * Adds the old and coloured tabs before attaching the listener, so selecting the coloured tab
     * here does not trigger viewImage. Tab positions 0 and 1 match viewImage's old/new convention.
     */
    private fun setupTab() {
        mBinding.apply {
            tabLayout.addTab(tabLayout.newTab().setText(R.string.old_image))
            tabLayout.addTab(tabLayout.newTab().setText(R.string.coloured_photo), true)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                    viewImage(it.position)
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // On the upload path the tabs stay hidden until the conversion succeeds and the
            // postOldImageLiveData observer shows them.
            tabParent.isVisible = if (fromGallery) true else false
        }
    }
    private fun setTabTextStyle(tabs: TabLayout.Tab?, textStyle: Int) {
        // Waits 180 ms so the tab view has its child views. It then takes child index 1 as the
        // label and picks semi-bold when textStyle is 1 and regular otherwise.
        tabs?.parent?.postDelayed({
            val tabTextView = (tabs.view as ViewGroup).getChildAt(1) as TextView
            if(textStyle==1)
                tabTextView.typeface = ResourcesCompat.getFont(tabs.parent!!.context, R.font.font_lexend_semi_bold)
            else
                tabTextView.typeface = ResourcesCompat.getFont(tabs.parent!!.context, R.font.font_lexend_regular)
        }, 180)
    }

    override fun onResume() {
        super.onResume()
        BackgroundUtils.transparentStatusBar(requireActivity())
        // With the status bar transparent, the top padding equal to its height keeps content from
        // drawing under it.
        mBinding.parentLayout.setPadding(0, BackgroundUtils.getStatusBarHeight(requireContext()), 0, 0)
    }

    private fun saveImage() {
        Timber.d("save image")
        // Downloads the coloured image, not the current tab. Once the helper invokes its callback,
        // the dialog offering to restore more photos opens.
        ImageDownloadHelper(requireContext(), screenData.after_image_url.toString(), "Memory_Lane", ".jpg", object : PositiveCallback{
            override fun showFunctionality() {
                restoreMoreImagesDialog()
            }
        }).startDownload()
    }

    private fun restoreMoreImagesDialog() {
        Dialogs.restoreImagesDialog(requireContext(),object : DialogRestoreImages{
            override fun restoreImages() {
                // Goes back to the restore home screen, passing "yes" as the navigation argument.
                val action = ImageRestoreResultFragmentDirections.actionImageRestoreResultFragmentToImageRestoreHomeFragment("yes")
                findNavController().navigate(action)
            }
        })
    }

    /**
     * Starts the loading animation and decides what to show first. Gallery items get full screen
     * data and save/share right away. Other items show only the before image, and if that URL is
     * null nothing is loaded.
     */
    private fun setData() = with(mBinding) {
        AppUtils.loadImage(requireContext(),imageviewProgress,R.drawable.loading_gif)
        if (fromGallery) {
            screenData = UploadImageScreenData(
                args.imageData.before_image_url, args.imageData.after_image_url,
                true, args.imageData.id
            )
            btnConfirmImage.isVisible = false
            cvSaveShareLayout.isVisible = true
        }
        val imageUrl:String? = if (fromGallery) args.imageData.after_image_url else args.imageData.before_image_url
        Timber.d("url:::"+imageUrl)
        imageUrl?.let {
            loadImageTask(imageUrl, false)
        }
    }

    /**
     * Shows the loader, then loads url as a bitmap into ivResult at immediate priority. The
     * listener adjusts the layout on success, or on failure reports the error and swaps in the
     * error view. Both callbacks return false, so Glide still handles the target itself.
     */
    private fun loadImageTask(url:String,loadWithText:Boolean) = with(mBinding) {
        showLoadingNew(loadWithText)
        val target = Glide.with(this@ImageRestoreResultFragment)
            .asBitmap()
            .load(url)
            .priority(Priority.IMMEDIATE).listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    Timber.d("onResourceReady")
                    if (resource != null) {
                        try {
                             currentBitmap = resource
                            btnConfirmImage.isEnabled = true
                            ivResult.scaleType = ImageView.ScaleType.FIT_CENTER
                            val layoutParams = ivResult.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                             // A 1200x800 bitmap is wider than tall and gets ratio 3:2. An
                             // 800x1200 or square bitmap gets 3:4. "H," makes the height follow
                             // from the matched width.
                             if (resource.width > resource.height){
                                Timber.d("landscape")
                                layoutParams.dimensionRatio ="H,3:2"
                                ivResult.layoutParams = layoutParams
                             }else{
                                 Timber.d("not landscape")
                                layoutParams.dimensionRatio ="H,3:4"
                                ivResult.layoutParams = layoutParams
                            }
                        }
                        catch (exception: Exception) {
                            Timber.d("Exception=$exception")
                        }
                    }
                    ivResult.isInvisible = false
                    // Save and share are enabled only once a coloured URL exists. Loading only the
                    // before image leaves them as they were.
                    if (::screenData.isInitialized && !screenData.after_image_url.isNullOrEmpty()) cvSaveShareLayoutViewSetup(true)
                    hideLoadingNew()
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                    Timber.d("onLoadFailed")
                    Timber.d("Exception=$e")
                    val analyticsData = JSONObject()
                    // Before the upload only the old image is shown and screenData is not set yet
                    val screenDataReady = ::screenData.isInitialized
                    // Any failure before screenData exists counts as the old image. Otherwise the
                    // image is old only if url matches the before URL, so a failed after image is
                    // reported as coloured.
                    val type = if(!screenDataReady || url.contentEquals(screenData.before_image_url)) "old" else "coloured"
                    analyticsData.put("type",type)
                    analyticsData.put("id",if (screenDataReady) screenData.id else null)
                    AnalyticsHelper.trackEvent("imgrestore.result.imagepreview.failed",analyticsData)
                    showMessage(R.string.something_gone_wrong_please_try_again)
                    // Disables save and share even if an earlier image had enabled them, and shows
                    // the error layout in place of the hidden result.
                    cvSaveShareLayoutViewSetup(false)
                    hideLoadingNew()
                    errorLayout.isVisible = true
                    ivResult.isInvisible = true
                    return false
                }
            })
            .into(ivResult)
        target
    }

    /**
     * The default shows the progress text. Passing false shows the spinner alone. Hides any
     * previous error and blurs currentBitmap into the backdrop view, using radius 25 and sampling
     * 3.
     */
    private fun showLoadingNew(withText : Boolean = true) = with(mBinding) {
        progressBar.isVisible = true
        progressBarText.isVisible = withText
        errorLayout.isVisible = false
        currentBitmap?.let {
            Glide.with(requireContext())
                .load(currentBitmap)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3))) // radius 25, sampling 3
                .into(ivResultBlur)
        }
    }

    private fun hideLoadingNew() {
        mBinding.apply {
            progressBar.isVisible = false
        }
    }

    /**
     * Each observer acts only when contentIfNotHandled gives a value. A status code of -1 shows
     * the no-internet snackbar, and any other error shows the generic message.
     */
    private fun observers() {
        viewModel.apply {
            uploadImageUriLiveData.observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.let {
                    when (it.status) {
                        Status.SUCCESS -> {
                            it.data?.let {
                                Timber.d("uploadImageUriLiveData::::"+it.before_image)
                                // A successful upload without a before image is treated as a
                                // failure. The confirm button is re-enabled so the user can try
                                // again.
                                if (it.before_image!=null) {
                                    postOldImageApiCallViewSetup(it.before_image.toString())
                                }else{
                                    hideLoadingNew()
                                    showMessage(R.string.something_gone_wrong_please_try_again)
                                    mBinding.btnConfirmImage.isEnabled = true
                                }
                                AnalyticsHelper.trackEvent("imgrestore.result.screen.upload.success")
                            }
                        }
                        Status.ERROR -> {
                            AnalyticsHelper.trackEvent("imgrestore.result.screen.upload.failed")
                            if (it.statusCode == -1)
                                mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                            else showMessage(R.string.something_gone_wrong_please_try_again)
                            // Clearing the flag makes the next confirm call fetchImage again
                            // instead of reusing a stored URL.
                            imageUploaded = false
                            mBinding.btnConfirmImage.isEnabled = true
                            hideLoadingNew()
                        }
                        Status.LOADING -> {
                            showLoadingNew(true)
                        }
                        else -> {}
                    }
                }
            }
            postOldImageLiveData.observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.let {
                    when (it.status) {
                        Status.SUCCESS -> {
                            it.data?.let {
                                val analyticsData = JSONObject()
                                analyticsData.put("id",it._id)
                                AnalyticsHelper.trackEvent("imgrestore.result.screen.conversion.success",analyticsData)
                                // Replaces the partial screen data from
                                // postOldImageApiCallViewSetup with both URLs and the id.
                                // viewImage and loadAnalyticsData read it from here on.
                                screenData = UploadImageScreenData(it.before_image_url, it.after_image_url,false,it._id)
                                loadImageTask(it.after_image_url.toString(),true)
                                mBinding.tabParent.visible()
                                cvSaveShareLayoutViewSetup(true)
                            } ?: hideLoadingNew()
                        }
                        Status.ERROR -> {
                            AnalyticsHelper.trackEvent("imgrestore.result.screen.conversion.failed")
                            if (it.statusCode == -1)
                                mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                            else showMessage(R.string.something_gone_wrong_please_try_again)
                            // imageUploaded stays true here, so the next confirm retries only the
                            // conversion with the stored before URL, without uploading again.
                            mBinding.apply {
                                cvSaveShareLayout.isVisible = false
                                btnConfirmImage.isEnabled = true
                                btnConfirmImage.isVisible = true
                                llShare.isEnabled = false
                                llSave.isEnabled = false
                            }
                            hideLoadingNew()
                        }
                        Status.LOADING -> {
                            showLoadingNew(true)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Hides confirm and locks save/share until the conversion returns. It stores the uploaded URL
     * with an empty after URL, then asks the view model to convert it. screenData is assigned
     * before the call, and the observers rely on that.
     */
    private fun postOldImageApiCallViewSetup(url:String) {
        mBinding.apply {
            btnConfirmImage.isVisible = false
            btnConfirmImage.isEnabled = false
            cvSaveShareLayout.isVisible = true
            cvSaveShareLayoutViewSetup(false)
            llShare.isEnabled = false
            llSave.isEnabled = false
            imageUploaded = true
            screenData = UploadImageScreenData(url, "")
            viewModel.postOldImageApiCall(requireContext(),url)
        }
    }

    /**
     * Toggling isEnabled alone does not restyle these views, so icons and labels are also tinted
     * black when enabled or with the disabled colour otherwise.
     */
    private fun cvSaveShareLayoutViewSetup(enable: Boolean) {
        mBinding.apply {
            cvSaveShareLayout.isEnabled = enable
            ivSave.isEnabled = enable
            ivShare.isEnabled = enable
            tvShare.isEnabled = enable
            tvSave.isEnabled = enable
            llShare.isEnabled = enable
            llSave.isEnabled = enable
            if (enable) {
                ivSave.setColorFilter(ContextCompat.getColor(requireContext(), R.color.coins_black))
                ivShare.setColorFilter(ContextCompat.getColor(requireContext(), R.color.coins_black))
                tvShare.setTextColor(ContextCompat.getColor(requireContext(), R.color.coins_black))
                tvSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.coins_black))
            } else {
                ivSave.setColorFilter(ContextCompat.getColor(requireContext(), R.color.disable))
                ivShare.setColorFilter(ContextCompat.getColor(requireContext(), R.color.disable))
                tvShare.setTextColor(ContextCompat.getColor(requireContext(), R.color.disable))
                tvSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.disable))
            }
        }
    }
    /**
     * Gallery items use the id from the args. Otherwise the id comes from screenData, so it is
     * called only from actions available after the conversion set it.
     */
    private fun loadAnalyticsData():JSONObject{
        val analyticsData = JSONObject()
        if (fromGallery) {
            analyticsData.put("id", args.imageData.id)
        }else {
            analyticsData.put("id", screenData.id)
        }
        return analyticsData
    }
    private fun clickListeners() {
        mBinding.apply{
            btnClose.setOnClickListener {
                AnalyticsHelper.trackEvent("imgrestore.result.screen.close.btn.tap")
                findNavController().popBackStack()
            }
            ivClose.setOnClickListener {
                AnalyticsHelper.trackEvent("imgrestore.result.screen.close.btn.tap")
                findNavController().popBackStack()
            }
            // Disabled at once so repeated taps cannot start parallel requests. The observers
            // re-enable it on failure.
            btnConfirmImage.setOnClickListener {
                btnConfirmImage.isEnabled = false
                AnalyticsHelper.trackEvent("imgrestore.result.screen.upload.confirm.btn.tap")
                // imageUploaded turns true only after screenData is assigned, so the && keeps
                // screenData from being read uninitialized on the first confirm.
                if (imageUploaded && screenData.before_image_url != null) {
                    postOldImageApiCallViewSetup(screenData.before_image_url.toString())
                } else {
                    viewModel.fetchImage(requireContext(),args.imageData.before_image_url.toString())
                }
            }
            llSave.setOnClickListener {
                AnalyticsHelper.trackEvent("imgrestore.result.screen.save.btn.tap",loadAnalyticsData())
                saveImage()
            }
            llShare.setOnClickListener {
                AnalyticsHelper.trackEvent("imgrestore.result.screen.share.btn.tap",loadAnalyticsData())
                Timber.d("click")
                // Shares the coloured image URL together with the localized message and a download
                // link.
                val shareLink = getString(R.string.image_restore_share_msg)+" https://share.example/app-download"
                requireContext().shareImageAndText(
                    shareLink,
                    screenData.after_image_url.toString()
                )
            }
            // The switch and the tabs both route through viewImage with the same position meaning.
            buttonImageSwitch.setOnPositionChangedListener { pos ->
                viewImage(pos)
            }
        }
    }

    /**
     * Any position other than 0 shows the coloured image. The progress text is not shown when
     * switching between images.
     */
    private fun viewImage(pos: Int) = with(mBinding) { //0 for old, 1 for new
        val imageUrl: String
        if (pos == 0) {
            AnalyticsHelper.trackEvent("imgrestore.result.screen.old.switch.on", loadAnalyticsData())
            imageUrl = screenData.before_image_url.toString()
        } else {
            AnalyticsHelper.trackEvent("imgrestore.result.screen.new.switch.on", loadAnalyticsData())
            imageUrl = screenData.after_image_url.toString()
        }
        loadImageTask(imageUrl,false)
    }

    override fun onDestroyView() {
        // Undoes the onResume status bar change. It must use mBinding before _binding is nulled,
        // which is why it comes first.
        BackgroundUtils.clearTransparentStatusBar(requireActivity())
        mBinding.tabLayout.clearOnTabSelectedListeners()
        // Clearing the target runs its onLoadCleared callback while the layout still exists.
        backgroundTarget?.let { Glide.with(requireContext()).clear(it) }
        backgroundTarget = null
        _binding = null
        super.onDestroyView()
    }

}
