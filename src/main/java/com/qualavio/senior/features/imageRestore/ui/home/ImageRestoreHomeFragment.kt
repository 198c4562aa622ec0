package com.qualavio.senior.features.imageRestore.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.appbar.AppBarLayout
import com.qualavio.senior.R
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentImageRestoreHomeBinding
import com.qualavio.senior.features.imageRestore.data.ImageRestoreViewModel
import com.qualavio.senior.features.imageRestore.data.models.ImageRestoreGalleryResponse
import com.qualavio.senior.features.imageRestore.data.models.UploadImageScreenData
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.ui.common.toolbar.ImageRestoreToolbar
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.dialog.DialogExploreClub
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Home screen of the image restore feature. The "try now" card, the "try now" button and an
 * automatic open from the showPicker argument all go through navigateToScreen. That method either
 * opens the image picker at once or first checks the gallery count through the view model. A
 * picked image is sent on to the result screen.
 */
class ImageRestoreHomeFragment : BaseFragment() {
    private val viewModel: ImageRestoreViewModel by viewModel()
    /**
     * Assigned in observers(), which onViewCreated calls before any path that can reach pickFile,
     * so the launcher is always set by the time createIntent launches through it.
     */
    private lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>
    private val args: ImageRestoreHomeFragmentArgs by navArgs()

    private var _binding: FragmentImageRestoreHomeBinding? = null
    /**
     * Kept so onDestroyView can hand the same target back to Glide and cancel or release the
     * background load.
     */
    private var backgroundTarget: CustomTarget<Drawable>? = null
    /**
     * Unlike savedInstanceState, this field lives as long as the fragment instance does. A view
     * rebuilt while the fragment sits on the back stack therefore does not open the picker again.
     */
    private var pickerShown = false
    /**
     * Throws if read after onDestroyView has cleared _binding, so only use it between onCreateView
     * and onDestroyView.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageRestoreHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate, so the visit is counted once per fragment instance, not on every
        // rebuild of the view.
        AnalyticsHelper.trackEvent("imgrestore.home.screen.visit")
        val backPressHandler =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Pops this screen and the one beneath it
                    findNavController().run {
                        popBackStack()
                        popBackStack()
                    }
                }
            }
        // Tied to this fragment's lifecycle, so the double pop only applies while this screen is
        // alive.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressHandler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackground(mBinding.parentLayout)
        setData()
        // observers must run before the auto-open below, because navigateToScreen may need both
        // the launcher and the gallery count observer.
        observers()
        clickListeners()
        // A showPicker argument of "yes", in any letter case, opens the picker when the screen
        // first appears, not when its view is made again (back from the result, a rotation).
        if (savedInstanceState == null && !pickerShown && contentEqualsIgnoreCase(args.showPicker, "yes")) {
            pickerShown = true
            navigateToScreen()
        }
    }

    private fun setBackground(parentLayout: ConstraintLayout) {
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        // Glide loads into a CustomTarget rather than a view because the drawable becomes the
        // ConstraintLayout's background, not an ImageView's content.
        backgroundTarget = Glide.with(requireContext())
            .load(R.drawable.image_restore_background)
            .apply(requestOptions)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    parentLayout.background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Fires when onDestroyView clears this target, so the layout drops the
                    // drawable Glide is releasing.
                    parentLayout.background = placeholder
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    parentLayout.background = errorDrawable
                }
            });
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar styling is applied again each time the screen
        // comes back to the front. onDestroyView undoes it with clearTransparentStatusBar.
        BackgroundUtils.setImageToolbarStatusBar(
            requireActivity(),
            mBinding.appToolbar,
            mBinding.parentLayout
        )
        // Builds an android.resource URI from the package name and the integer ID of the raw video
        // resource.
        val path = "android.resource://" + requireContext().packageName + "/" + R.raw.wishes

        AppUtils.loadVideo(mBinding.ivVideo, requireContext(), path, true)
    }

    private fun setData() = mBinding.appToolbar.apply {
        setup(
            activity as AppCompatActivity,
            true,
            false
        )
        // The cast assumes the toolbar's parent, when present, is an AppBarLayout; another parent
        // type would throw.
        toolbar.parent.let {
            if (it != null) {
                (it as AppBarLayout).apply {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            android.R.color.transparent
                        )
                    )
                    // A zero elevation removes the bar's shadow, so together with the transparent
                    // colours the background image shows behind the toolbar.
                    targetElevation = 0f
                }
            }
        }
        toolbar.run {
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
        }
    }

    private fun clickListeners() {
        mBinding.cvView.setOnClickListener {
            AnalyticsHelper.trackEvent("imgrestore.home.trynow.view.tap")
            navigateToScreen()
        }

        mBinding.appToolbar.run {
            myGallery.setOnClickListener {
                AnalyticsHelper.trackEvent("imgrestore.home.gallery.btn.tap")
                findNavController()
                    .navigate(R.id.imageRestoreGalleryFragment)
            }
            toolbar.run {
                // Matches the back press handler in onCreate, so the toolbar arrow and the system
                // back both leave two screens.
                setNavigationOnClickListener {
                    findNavController().run {
                        popBackStack()
                        popBackStack()
                    }
                }
            }
        }
        mBinding.buttonTryNow.setOnClickListener {
            AnalyticsHelper.trackEvent("imgrestore.home.trynow.btn.tap")
            navigateToScreen()
        }
    }

    /**
     * Members with a valid membership skip the gallery check. For everyone else, galleryCount's
     * answer arrives in the galleryCountLiveData observer, which then chooses between the picker
     * and the explore dialog.
     */
    private fun navigateToScreen() {
        if (UserUtils.isMembershipValid()) {
            pickFile()
        } else {
            viewModel.galleryCount(requireContext())
        }
    }

    private fun observers() {
        someActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The picked image's URI is passed on as a string, together with an empty
                    // string and false, to the result screen.
                    val uri = result.data?.data?.toString()!!
                    findNavController().navigate(
                        ImageRestoreHomeFragmentDirections.actionImageRestoreHomeFragmentToImageRestoreResultFragment(
                            UploadImageScreenData(uri, "", false)
                        )
                    )
                }
            }
        // A response is handled only when getContentIfNotHandled returns something; a null return
        // is skipped.
        viewModel.galleryCountLiveData.observe(viewLifecycleOwner) { response ->
            response.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.LOADING -> {
                        showLoading()
                    }
                    Status.SUCCESS -> {
                        it.data?.let { data ->
                            val res = data as ImageRestoreGalleryResponse
                            hideLoading()
                            // A maximum of 0 means no limit. With a maximum of 5, a total of 4
                            // opens the picker, while a total of 5 shows the explore dialog.
                            if (viewModel.getMaxImageStoreCount() == 0 || res.total < viewModel.getMaxImageStoreCount())
                                pickFile()
                            else
                                showExploreDialog()
                        }
                    }
                    Status.ERROR -> {
                        // A status code of -1 gets the no-internet snackbar, and any other code
                        // gets the generic message. The loading indicator is hidden in both cases.
                        if (it.statusCode == -1 /*Internet Issue*/)
                            mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                        else
                            showMessage(R.string.something_gone_wrong)
                        hideLoading()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun pickFile() {
        AnalyticsHelper.trackEvent("imgrestore.photo.popup.view")
        // The picker crops the image, compresses it with a limit of 700 and caps it at 1080 by
        // 1080. The result is saved in the app's own external Downloads folder.
        ImagePicker.with(this)
            .crop()
            .compress(700)
            .maxResultSize(1080, 1080)
            .saveDir(
                requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
            ).setImageProviderInterceptor { imageProvider ->
                if (imageProvider.name == "GALLERY")
                    AnalyticsHelper.trackEvent(
                        "imgrestore.photo.popup.gallery.tap"
                    )
                else
                    AnalyticsHelper.trackEvent(
                        "imgrestore.photo.popup.camera.tap"
                    )
            }
            .createIntent { intent -> someActivityResultLauncher.launch(intent) }
    }

    private fun showExploreDialog() {
        Dialogs.exploreClubDialog(
            requireContext(),
            object : DialogExploreClub {
                // This is the callback the explore dialog is given. It logs the event and opens
                // the membership intro screen with the "memory_lane" argument.
                override fun exploreClub() {
                    AnalyticsHelper.trackEvent("imgrestore.club.popup.view")
                    val action =
                        ImageRestoreHomeFragmentDirections.actionImageRestoreHomeFragmentToMembershipIntroFragment(
                            "memory_lane"
                        )
                    findNavController().navigate(action)
                }
            }
        )
    }

    override fun onDestroyView() {
        // On API levels below 28, the background is removed from the layout directly before the
        // Glide target is cleared.
        if (Build.VERSION.SDK_INT < 28) {
            mBinding.parentLayout.background = null
        }
        BackgroundUtils.clearTransparentStatusBar(requireActivity())
        // Clearing calls onLoadCleared on the layout the target captured earlier. Nulling the
        // field afterwards means the next view starts with a fresh target.
        backgroundTarget?.let { Glide.with(requireContext()).clear(it) }
        backgroundTarget = null
        // The binding is dropped before super.onDestroyView, so mBinding must not be used after
        // this line.
        _binding = null
        super.onDestroyView()
    }
}
