/*
 * Runs the image-restore splash screen: a looping background video, a background image loaded with
 * Glide, and a three-second timer. After the timer, the onboarding panel is revealed on first
 * launch; otherwise the fragment navigates straight to the home screen. First-launch state lives
 * in the view model, and the main-thread handler holds whichever delayed runnable was scheduled.
 * onPause and onResume carry the video position across pauses, and onDestroyView cancels pending
 * runnables and stops playback before releasing the binding.
 */
package com.qualavio.senior.features.imageRestore.ui.intro

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qualavio.senior.R
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentImageRestoreIntroBinding
import com.qualavio.senior.features.imageRestore.data.ImageRestoreViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class ImageRestoreIntroFragment : BaseFragment() {
    private val viewModel by viewModel<ImageRestoreViewModel>()
    /**
     * Bound to the main looper, so the delayed runnables run on the UI thread and may touch views
     * directly.
     */
    val handler = Handler(Looper.getMainLooper())
    private var currentPosition: Int = 0
    /**
     * Only one of these two runnables is set per view, chosen by the first-launch check; each is
     * kept so onDestroyView can cancel it.
     */
    private var showIntroRunnable: Runnable? = null
    private var homeScreenRunnable: Runnable? = null

    private var _binding: FragmentImageRestoreIntroBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentImageRestoreIntroBinding.inflate(inflater, container, false)
        return this.mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BackgroundUtils.transparentStatusBar(requireActivity())
        setImages(mBinding.parentLayout)
        AnalyticsHelper.trackEvent("imgrestore.splash.screen.visit")
        // The intro is marked as shown when the reveal is scheduled, not when it appears, so
        // leaving within the three seconds still counts as having seen it.
        if (viewModel.isFirstTimeLaunch(requireContext())) {
            showIntroRunnable = Runnable { showIntroUI() }
            handler.postDelayed(showIntroRunnable!!, 3000L)
            viewModel.markIntroAsShown(requireContext())
        } else {
            homeScreenRunnable = Runnable { navigateToHomeScreen() }
            handler.postDelayed(homeScreenRunnable!!, 3000L)
        }
        mBinding.btnGetStarted.setOnClickListener {
            AnalyticsHelper.trackEvent("imgrestore.onboarding.getstarted.btn.tap")
            navigateToHomeScreen()
        }


        mBinding.simpleVideoView.apply {
            setOnPreparedListener { mediaPlayer ->
                mediaPlayer.isLooping = true
            }
            // The URI is built from the package name and the raw resource id, which VideoView
            // resolves to the bundled video.
            setVideoURI(Uri.parse("android.resource://" + this@ImageRestoreIntroFragment.context?.packageName + "/" + R.raw.splash_video_bg))
            requestFocus()
            setZOrderOnTop(true)
            start()

            setOnCompletionListener {
                start()
            }

            // Returning false leaves the error unhandled, so VideoView falls back to its default
            // error handling.
            setOnErrorListener { _, _, _ ->
                false
            }
        }

    }

    private fun setImages(parentLayout : ConstraintLayout){
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(requireContext())
            .load(R.drawable.image_restore_background)
            .apply(options)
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

        AppUtils.loadImage(parentLayout.context, mBinding.imageRestoreIntro, R.drawable.image_restore_intro)
    }

    override fun onPause() {
        super.onPause()
        // The position is saved only while playing. onResume skips the restore when it is 0, so a
        // video paused before it advanced is not restarted there.
        if (mBinding.simpleVideoView.isPlaying) {
            currentPosition = mBinding.simpleVideoView.currentPosition
            mBinding.simpleVideoView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (currentPosition != 0) {
            mBinding.simpleVideoView.seekTo(currentPosition)
            mBinding.simpleVideoView.start()
        }
    }

    private fun navigateToHomeScreen() {
        val action =
            ImageRestoreIntroFragmentDirections.actionImageRestoreIntroFragmentToImageRestoreHomeFragment(
                ""
            )
        findNavController().navigate(action)
    }

    /**
     * Visibility is toggled rather than set, so starting from the layout's initial state one call
     * hides the splash panel and shows the intro panel.
     */
    private fun showIntroUI() = with(mBinding) {
        AnalyticsHelper.trackEvent("imgrestore.onboarding.screen.visit")
        val animator =
            AnimatorInflater.loadAnimator(requireContext(), R.anim.fade_in_out_animation) as AnimatorSet
        animator.setTarget(clSplash)
        animator.start()
        clSplash.visibility = if (clSplash.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        clIntro.visibility = if (clIntro.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
    }

    override fun onDestroyView() {
        // On releases before Android P, the background drawable and intro bitmap references are
        // dropped explicitly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            mBinding.parentLayout.background = null
            mBinding.imageRestoreIntro.setImageBitmap(null)
        }
        // The runnables must be removed before the binding is cleared, or a late callback would
        // dereference a null binding or navigate from a destroyed view.
        showIntroRunnable?.let { handler.removeCallbacks(it) }
        homeScreenRunnable?.let { handler.removeCallbacks(it) }
        BackgroundUtils.clearTransparentStatusBar(requireActivity())
        mBinding.simpleVideoView.stopPlayback()
        _binding = null
        super.onDestroyView()
    }
}
