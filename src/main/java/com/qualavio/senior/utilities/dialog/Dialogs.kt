/*
 * Builds and shows the app's pop-ups from one stateless singleton: alerts, confirmations,
 * full-screen result screens and web pages. Each function makes either a plain Dialog filled from
 * a view binding or a MaterialAlertDialogBuilder alert, then shows it. Button clicks dismiss the
 * dialog and then report back through a callback interface, a lambda or navigation. Several
 * functions also send analytics events, play sounds or haptics, or dismiss themselves after a
 * Handler delay. Callers must run on a thread with a Looper, normally the main thread, and pass a
 * Context that can host a window.
 */
package com.qualavio.senior.utilities.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.animation.ValueAnimator
import android.webkit.WebSettings

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qualavio.senior.MainApplication
import com.qualavio.senior.R
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.DialogCoinAnimationBinding
import com.qualavio.senior.databinding.DialogEventFailedBinding
import com.qualavio.senior.databinding.DialogEventSuccessBinding
import com.qualavio.senior.databinding.DialogImageSaveLayoutBinding
import com.qualavio.senior.databinding.DialogMembershipCancellationBinding
import com.qualavio.senior.databinding.DialogNoInternetBinding
import com.qualavio.senior.databinding.DialogRejectInviteBinding
import com.qualavio.senior.databinding.DialogUnlockUnlimitedImagesBinding
import com.qualavio.senior.databinding.DialogWebViewUthUrlBinding
import com.qualavio.senior.databinding.FragmentReceivedCoinBinding
import com.qualavio.senior.dialog.CustomDatePicker
import com.qualavio.senior.features.auth.ui.activites.SignInActivity
import com.qualavio.senior.features.coins.data.model.request.ClaimResult
import com.qualavio.senior.features.events.data.EventsEntity
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.getPx
import com.qualavio.senior.utilities.hapticFeedBacks
import com.qualavio.senior.utilities.hideKeyboardFrom
import com.qualavio.senior.utilities.playSound
import com.qualavio.senior.utilities.bottomsheets.feedbackBottomSheet
import com.qualavio.senior.utilities.datastore.clearUserProfileData
import com.qualavio.senior.utilities.datastore.resetDeepLinkIsRunning
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.ui.WebViewUtils

import org.joda.time.DateTime
import org.json.JSONObject

import timber.log.Timber

object Dialogs {
    /**
     * Bitwise OR of three system UI flags: hide the navigation bar, hide the status bar, and
     * sticky immersive mode, where bars swiped into view hide again on their own. It is a public
     * var, so any change affects every later reader of the object.
     */
    var mUIFlag = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

    /**
     * Only Yes calls rejectInvite; No just closes. The dialog is dismissed before the callback
     * runs, so any UI the callback opens is not stacked under this dialog.
     */
    fun inviteRejectDialog(context: Context, callback: DialogInviteCallback) {

        val dialog = Dialog(context, R.style.FullWidthDialog3)
        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        val binding = DialogRejectInviteBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // Set after setContentView so the theme's window background is replaced by a transparent
        // one and only the inflated layout's own drawing is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btnNo.setOnClickListener {
            dialog.dismiss()
        }

        binding.btnYes.setOnClickListener {
            dialog.dismiss()
            callback.rejectInvite()
        }
        dialog.show()
    }

    /**
     * When Custom Tabs are supported the URL opens there and the function returns, so none of the
     * WebView setup below applies. tittle is the toolbar text, and hideLoading shows the WebView
     * at once instead of the progress bar.
     */
    fun showFullScreenWebViewDialog(context: Context, url: String, tittle: String = "", hideLoading: Boolean = false) {
        if (WebViewUtils.isCustomTabSupported(context)) {
            WebViewUtils.openUrl(context, url, true)
            return
        }

        val dialog = Dialog(context, R.style.FullWidthDialog4)
        val binding = DialogWebViewUthUrlBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)

        val webView = binding.webView
        val webSettings = webView.settings
        webView.setBackgroundColor(Color.WHITE)
        // JavaScript and DOM storage are enabled for the page. File URLs may not reach other file
        // or web origins, and mixed content is refused, so an https page cannot pull in http
        // subresources.
        webSettings.javaScriptEnabled = true
        webSettings.allowContentAccess = true
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.displayZoomControls = true
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.useWideViewPort = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false

        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.useWideViewPort = true
        webSettings.textSize = WebSettings.TextSize.NORMAL
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // LOAD_NO_CACHE together with clearCache(true) below means each opening fetches from the
        // network; the true argument also deletes cached disk files.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        webView.clearHistory()
        webView.clearCache(true)

        // Without hideLoading, the progress bar and WebView keep the visibility the layout gives
        // them. FullScreenWebViewClient receives the binding and can change them.
        if (hideLoading) {
            binding.progressBar.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
        }
        webView.loadUrl(url)
        // The cast requires the context to be an AppCompatActivity and throws ClassCastException
        // for any other Context, such as an application context.
        binding.appToolbar.setup(context as AppCompatActivity, tittle, true, false, Gravity.CENTER)

        binding.appToolbar.toolbar.setNavigationOnClickListener {
            dialog.dismiss()
        }

        // loadUrl only starts an asynchronous load. Because the client is set on the same thread
        // before control returns to the looper, it still receives the page callbacks.
        binding.webView.webViewClient = FullScreenWebViewClient(context, binding)
        dialog.show()
    }

    /**
     * Renders the payment page from an HTML string rather than a URL, with the toolbar hidden, so
     * there is no toolbar close button. sUrl, fUrl, the status lambda and the dialog are all
     * handed to PaymentWebViewClient, which decides the result from the pages the form moves
     * through.
     */
    fun showFullScreenWebViewDialogForPayment(context: Context, html: String, sUrl: String, fUrl: String, tittle: String = "", hideLoading: Boolean = false, onBack: (dialog: Dialog) -> Unit, status: (status: Boolean?) -> Unit) {
        Timber.d("html :::" + html)
        val dialog = Dialog(context, R.style.FullWidthDialog4)
        val binding = DialogWebViewUthUrlBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)

        binding.appToolbar.visibility = View.GONE

        val webView = binding.webView
        val webSettings = webView.settings
        webView.setBackgroundColor(Color.WHITE)
        webSettings.javaScriptEnabled = true
        webSettings.allowContentAccess = true
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.displayZoomControls = true
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.useWideViewPort = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false

        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.useWideViewPort = true
        webSettings.textSize = WebSettings.TextSize.NORMAL
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        webView.clearHistory()
        webView.clearCache(true)

        if (hideLoading) {
            binding.progressBar.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
        }
        // The page content comes straight from html with a text/html MIME type. Navigation that
        // the markup starts, such as an auto-submitting form, passes through the client set below.
        webView.loadData(html, "text/html", "UTF-8")

        binding.webView.webViewClient = PaymentWebViewClient(context, binding, sUrl, status, dialog, fUrl)
        dialog.show()
    }

    /**
     * Every dismissal, whether from the button or the back key, runs the dismiss listener, so
     * showing this screen always costs exactly one popBackStack on navController.
     */
    fun showFullScreenCoinsCongrats(context: Context, amount: String, navController: NavController) {
        val dialog = Dialog(context, R.style.FullWidthDialog4_new)

        val binding = FragmentReceivedCoinBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // Called after setContentView, so the window's layout params override the size from the
        // theme and the dialog fills the screen.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val drawable = ColorDrawable(ContextCompat.getColor(context, R.color.primaryColor))
        dialog.window?.setBackgroundDrawable(drawable)

        binding.tvEarnCoin.text = amount
        AppUtils.loadImage(context, binding.ivGif, R.drawable.congratulations_bg_gif, false)
        AppUtils.loadImage(context, binding.ivCoin, R.drawable.coin_new_annimataion, false)
        binding.btnGoHome.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setOnDismissListener {
            navController.popBackStack()
        }
        dialog.show()
    }

    /**
     * view must be non-null; the !! throws NullPointerException otherwise. The keyboard is hidden
     * first so it does not cover the picker. isSenior is inverted before it reaches
     * CustomDatePicker, and the picked date is turned into text by SelectDobListener using
     * dateFormat before reaching callback.
     */
    fun showSelectDobDialog(context: Context, view: View?, childFragmentManager: FragmentManager, currentDate: String, isSenior: Boolean, dateFormat: String, callback: DialogSelectDobCallback) {
        hideKeyboardFrom(context, view!!)

        val dialog = CustomDatePicker.newInstance(!isSenior, currentDate)
        Timber.d("isSenior:::: " + isSenior)
        Timber.d("currentDate:::: " + currentDate)
        Timber.d("dateFormat:::: " + dateFormat)
        dialog.setListener(SelectDobListener(dateFormat, callback))
        // The tag lets the shown picker be found again with findFragmentByTag on the same
        // FragmentManager.
        dialog.show(childFragmentManager, "date_picker")
    }

    /**
     * The analytics event and the log entry are sent whether or not a dialog appears. The dialog
     * is shown only for a live activity: not null and not finishing. Its only exit is OK, which
     * finishes every activity in the task that shares this activity's affinity.
     */
    fun showBlacklistedDialog(activity: Activity?, mobile: String) {
        val eventData = JSONObject().put("mobile", mobile)
        AnalyticsHelper.trackEvent("blacklist.alert.show", eventData)
        if (activity != null && !activity.isFinishing) {
            val builder = MaterialAlertDialogBuilder(activity)
            // builder.context is the themed context the builder made, so the string resolves under
            // the dialog theme.
            builder.setMessage(builder.context.getString(R.string.message_blacklisted))
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        activity.finishAffinity()
                    }
            builder.create().show()

        }
        val logData = JSONObject()
        logData.put("screen", "Splash")
        logData.put("data", "User blacklisted")
        AnalyticsHelper.bugfenderLog(logData)

    }


    /**
     * Button slots are swapped: "yes" sits in the negative slot and "no" in the positive slot, so
     * their on-screen order follows the slot, not the label. The "no" listener is empty; the click
     * only dismisses.
     */
    fun logoutDialog(context: Activity) {

        AnalyticsHelper.trackEvent("profile.screen.logout.button.tap")

        val builder = MaterialAlertDialogBuilder(context, R.style.alert_style)
        builder.setTitle(R.string.user_logout_verification)

        // The senior flag is read from UserUtils and stored before clearUserInfo runs, so the
        // choice outlives the wipe of user data below.
        builder.setNegativeButton(R.string.yes) { _, _ ->
            DataStore.setSeniorSelected(UserUtils.isSeniorCitizen())
            AnalyticsHelper.trackEvent("profile.screen.logout")
            DataStore.clearUserInfo()
            context.resetDeepLinkIsRunning()
            DataStore.clearImageRestoreIntroAsShown(context)
            AnalyticsHelper.webEngageLogout()
            // finishAffinity only marks the activities as finishing. The same context can still
            // start SignInActivity afterwards, and that activity becomes the new entry point.
            context.finishAffinity()
            clearUserProfileData()
            SignInActivity.startActivity(context,false)
            MainApplication.get().setTrialBottomSheetShown(false)

        }.setPositiveButton(R.string.no) { _, _ -> }.create()

        builder.show()
    }

    /**
     * Contact support is the only action. OK has an empty listener, and an AlertDialog button
     * closes the dialog by itself after its listener runs.
     */
    fun freeTrialDialogForCard(context: Context) {
        val builder = MaterialAlertDialogBuilder(context, R.style.alert_style)
        builder.setTitle(R.string.under_trial)
        builder.setMessage(R.string.avail_this_feature)

        builder.setNegativeButton(R.string.contact_support_) { _, _ ->
            UserUtils.contactSupport(context)
        }.setPositiveButton(R.string.ok) { _, _ -> }.create()

        builder.show()
    }

    /**
     * OK pops the fragment's back stack. The dialog keeps the default cancelable setting, so
     * closing it with back or an outside tap leaves the fragment where it is.
     */
    fun membershipCancellationFailedDialog(context: Context, fragment: Fragment) {
        val builder = MaterialAlertDialogBuilder(context, R.style.alert_style)
        builder.setTitle(R.string.cancellation_failed)
        builder.setMessage(R.string.cancellation_failed_try_again)

        builder.setPositiveButton(R.string.ok) { _, _ ->
            fragment.findNavController().popBackStack()
        }.create()
        builder.show()

    }

    /**
     * Inflates any layout resource passed as displayLayout and shows it non-cancelable. After 3000
     * ms it dismisses itself and calls showPopUP, so the user cannot close it early.
     */
    fun showRequestSubmittedDialog(fragment: Fragment, context: Context, displayLayout: Int, callback: ShowPopUP) {
        val rootView = LayoutInflater.from(context).inflate(displayLayout, null)
        val dialog = Dialog(context, R.style.FullWidthDialog3)
        // Set the background Drawable of the dialog
        dialog.window?.setBackgroundDrawableResource(R.drawable.shadow_grey_16dp_rounded)
        dialog.setContentView(rootView)

        dialog.setCancelable(false)
        dialog.show()

        // The no-argument Handler binds to the calling thread's Looper and throws if that thread
        // has none.
        Handler().postDelayed({
            dialog.dismiss()
            callback.showPopUP()
        }, 3000)
    }


    /**
     * Confirmation showing the billing end date. Only Yes calls cancelMembership; No logs an
     * analytics event and closes.
     */
    fun membershipCancelDialog(context: Context, endDate: String, callback: DialogCancelMembership) {
        val dialog = Dialog(context, R.style.FullWidthDialog3)
        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        val binding = DialogMembershipCancellationBinding.inflate(LayoutInflater.from(context))
        // Joda parses endDate as an ISO string and throws IllegalArgumentException on other input
        // before the dialog is built. The pattern gives a two-digit day, the full month name in
        // the default locale and the year, all upper-cased, for example day 5 of the third month
        // becomes "05 MARCH" followed by the year.
        binding.tvBillingDate.text = DateTime(endDate).toString("dd MMMM yyyy").uppercase()
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btnNo.setOnClickListener {
            AnalyticsHelper.trackEvent("cancel.mbrship.dialog.no.btn.tap")
            Timber.d("Context Name........." + context)
            dialog.dismiss()
        }

        binding.btnYes.setOnClickListener {
            dialog.dismiss()
            callback.cancelMembership()
        }
        dialog.show()
    }


    /**
     * Not cancelable, so OK is the only way to close it. The empty listener just lets the button's
     * automatic dismissal run.
     */
    fun showInvalidPasswordDialog(context: Context) {
        val builder = MaterialAlertDialogBuilder(context)
        builder.setMessage(context.getString(R.string.validation_password_message))
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.ok) { _, _ -> }.create().show()
    }

    /**
     * The single button sits in the negative slot and calls the optional lambda. Because the
     * dialog is not cancelable, that button is the only exit.
     */
    fun showOkDialog(context: Context, @StringRes title: Int, @StringRes message: Int, @StringRes buttonText: Int, onNegativeButtonPressed: (() -> Unit)? = null) {
        val builder = MaterialAlertDialogBuilder(context, R.style.alert_style)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(false)

        builder.setNegativeButton(buttonText) { _, _ ->
            onNegativeButtonPressed?.invoke()
        }.create()

        builder.show()
    }

    /**
     * Yes calls saveChanges and No calls closeDialog. The dialog stays cancelable, so leaving with
     * back or an outside tap calls neither.
     */
    fun saveChangesDialog(context: Context, callback: SaveProfileChangesDialogCallback) {
        val builder = MaterialAlertDialogBuilder(context, R.style.alert_style)
        builder.setTitle(R.string.do_you_want_to_save_these_changes)
        builder.setPositiveButton(R.string.yes) { _, _ ->
            callback.saveChanges()
        }.setNegativeButton(R.string.no) { _, _ ->
            callback.closeDialog()
        }.create()

        builder.show()
    }

    /**
     * closeApp runs only on "got it". The dialog is cancelable by default, so back dismisses it
     * without calling closeApp.
     */
    fun rootAlertDialog(context: Context, callback: RootAlertDialogCallback) {
        MaterialAlertDialogBuilder(context)
                .setTitle(R.string.root_alert_title)
                .setMessage(R.string.root_alert_message)
                .setPositiveButton(R.string.got_it) { _, _ ->
                    callback.closeApp()
                }
                .create().show()
    }


    /**
     * Ok opens this app's details screen in system Settings through a package: URI so the user can
     * turn on notifications there. Cancel has a null listener and only closes the dialog.
     */
    fun showSettingDialog(context: Context) {
        MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_Material3)
                .setTitle(R.string.notification_permission)
                .setMessage(R.string.notification_permission_is_required_please_allow_notification_permission_from_setting)
                .setPositiveButton("Ok") { _, _ ->
                    val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + context.packageName)
                    )
                    context.startActivity(intent)
                }
                .setNegativeButton("Cancel", null)
                .show()
    }

    /**
     * Full-screen reward screen. It clears stored event data, adds up the coins, gives haptic
     * feedback, shows the total and plays a sound. When the screen is dismissed, the feedback
     * bottom sheet opens for eventId and eventType.
     */
    fun showCoinsAnimationDialog(context: Context, coinList: List<ClaimResult?>, eventId: String, eventType: String) {

        val dialog = Dialog(context, R.style.ThemeOverlay_Material3_MaterialCalendar_Fullscreen)
        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        dialog.window?.setBackgroundDrawableResource(R.color.primaryColor)

        // Runs before anything is shown, so the stored event data is cleared even if the dialog
        // never displays.
        DataStore.clearEventData()

        val binding = DialogCoinAnimationBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        // A null entry or a null coins value counts as 0. For example, entries with 10 coins, null
        // and 5 coins give the text "15".
        val total = coinList.map {
            it?.coins?.toInt() ?: 0
        }.sum().toString()

        // HapticFeedbackConstants.CONFIRM exists only from API 30 (R), so older devices fall back
        // to VIRTUAL_KEY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            hapticFeedBacks(context, binding.root.rootView, HapticFeedbackConstants.CONFIRM)

        } else {
            hapticFeedBacks(context, binding.root.rootView, HapticFeedbackConstants.VIRTUAL_KEY)
        }

        binding.tvEarnCoin.text = total

        binding.btnGoHome.text = context.getString(R.string.ok)
        binding.btnGoHome.isAllCaps = true
        binding.btnGoHome.setOnClickListener {
            dialog.dismiss()
        }

        AppUtils.loadImage(context, binding.ivGif, R.drawable.congratulations_bg_gif, false)
        AppUtils.loadImage(context, binding.ivCoin, R.drawable.coin_new_annimataion, false)

        dialog.show()

        // Attached after show(), which is still in time because dismissal can only happen later,
        // through the button or the back key.
        dialog.setOnDismissListener {
            feedbackBottomSheet(context, eventId, eventType)
        }

        context.playSound(R.raw.coin_gain)
    }

    /**
     * Returns the builder without showing it, so the caller decides when to create and show it.
     * Update now has an empty listener, yet the click still closes the dialog, so any store
     * redirect or re-show is up to the caller.
     */
    fun getForceUpdateDialog(context: Context): MaterialAlertDialogBuilder {

        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(context.getString(R.string.app_force_update_title))
        builder.setMessage(context.getString(R.string.app_force_update_message))
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.update_now) { _, _ -> }.create()

        return builder
    }

    /**
     * The device's current time goes into the analytics event. The dialog cannot be cancelled, and
     * Retry both closes it and calls callback, so the caller must show it again if the mismatch
     * remains.
     */
    fun TimeSyncErrorDialog(context: Context, callback: () -> Unit) {

        val eventData = JSONObject().put("app-time", DateTime.now())
        AnalyticsHelper.trackEvent("timemismatch.alert.show", eventData)
        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(R.string.time_mismatch_error)
        builder.setMessage(R.string.check_your_device_date_time).setCancelable(false)
        builder.setPositiveButton(R.string.retry) { _, _ ->
            callback()
        }
        builder.create().show()
    }

    /**
     * Success screen. It plays a sound, gives a confirm haptic and shows the event name, then
     * closes itself after 3 seconds and calls callback. A null item passes null as the name
     * argument of the format string.
     */
    fun eventSuccessDialog(context: Context, eventsEntity: EventsEntity.EventEntityItem?, callback: () -> Unit) {
        val dialog = Dialog(context, R.style.FullWidthDialog3)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        val binding = DialogEventSuccessBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        context.playSound(binding.root.rootView, R.raw.event_register_success)

        AnalyticsHelper.trackEvent("event.register.success")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            hapticFeedBacks(context, binding.root.rootView, HapticFeedbackConstants.CONFIRM)

        } else {
            hapticFeedBacks(context, binding.root.rootView, HapticFeedbackConstants.VIRTUAL_KEY)
        }

        AppUtils.loadImage(context, binding.ivGif, R.drawable.success_tick, false)

        val eventName = context.getString(R.string.you_have_successfully_registered_for, eventsEntity?.name)
        binding.tvMsg.text = eventName

        dialog.show()

        // The Looper is given explicitly, so the post lands on the main thread whichever thread
        // calls this. The dialog is cancelable, so if the user closes it earlier, callback still
        // runs when the 3 seconds are up.
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()

            callback()
        }, 3_000)

    }

    /**
     * Failure counterpart of eventSuccessDialog: same 3-second self-dismiss and callback, but with
     * no sound, and with REJECT haptics on API 30 and above.
     */
    fun eventFailedDialog(context: Context, eventsEntity: EventsEntity.EventEntityItem?, callback: () -> Unit) {
        val dialog = Dialog(context, R.style.FullWidthDialog3)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        val binding = DialogEventFailedBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        AnalyticsHelper.trackEvent("event.register.fail")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            hapticFeedBacks(context, binding.root.rootView, HapticFeedbackConstants.REJECT)

        } else {
            hapticFeedBacks(context, binding.root.rootView, HapticFeedbackConstants.VIRTUAL_KEY)
        }


        AppUtils.loadImage(context, binding.ivGif, R.drawable.fail_image_full, false)

        val eventName = context.getString(R.string.sorry_unable_to_register_for, eventsEntity?.name)
        binding.tvMsg.text = eventName

        dialog.show()

        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()

            callback()
        }, 3_000L)

    }

    /**
     * Promo dialog with a gradient-painted label. Close only logs an analytics event and
     * dismisses; Explore logs an event, dismisses and then calls exploreClub.
     */
    fun exploreClubDialog(context: Context, callback: DialogExploreClub) {

        val dialog = Dialog(context, R.style.FullWidthDialog3)
        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        val binding = DialogUnlockUnlimitedImagesBinding.inflate(LayoutInflater.from(context))

        Timber.d("textsize........." + binding.labelClubNow.textSize)

        // measureText uses the label's current text and text size and does not need a layout pass,
        // so it works before the view is attached. If the text changes later, the gradient keeps
        // this width.
        val width = binding.labelClubNow.paint.measureText(binding.labelClubNow.text.toString())

        // The gradient runs from point (0, 5) to (text width, text size) in pixels between the two
        // listed colors. REPEAT tiles it again past that span.
        val textShader: Shader = LinearGradient(
                0f, 5f, width, binding.labelClubNow.textSize, intArrayOf(
                Color.parseColor("#8AC43F"),
                Color.parseColor("#A3FBBC00")),
                null, Shader.TileMode.REPEAT)
        binding.labelClubNow.paint.setShader(textShader)

        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btnClose.setOnClickListener {
            AnalyticsHelper.trackEvent("imgrestore.club.popup.close.btn.tap")
            Timber.d("Context Name........." + context)
            dialog.dismiss()
        }

        binding.btnExplore.setOnClickListener {
            AnalyticsHelper.trackEvent("imgrestore.club.popup.explore.btn.tap")
            dialog.dismiss()
            callback.exploreClub()
        }
        dialog.show()
    }


    /**
     * Both delays count from this call, just before show(): at 300 ms the saved message slides in,
     * and at 1250 ms the restore-more section grows. Yes calls restoreImages after dismissing, and
     * No only dismisses.
     */
    fun restoreImagesDialog(context: Context, callback: DialogRestoreImages) {
        val dialog = Dialog(context, R.style.FullWidthDialog3)
        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)

        val binding = DialogImageSaveLayoutBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        AnalyticsHelper.trackEvent("imgrestore.save.popup.view")

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        Handler().postDelayed({
            // Reveal the "saved to gallery" message with a slide-up animation
            binding.tvImageSavedRestoreGallery.visibility = View.VISIBLE
            val slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up_slow)
            binding.tvImageSavedRestoreGallery.startAnimation(slideUpAnimation)

        }, 300)

        Handler().postDelayed({
            // Expand the "restore more" section to 150dp
            val loginMethodLayoutHeight = binding.clWantToRestoreMore.layoutParams.height
            val changeHeight = getPx(150)


            // The animation starts from whatever height the layout params hold at that moment and
            // ends at the pixel value of changeHeight, over 200 ms with an accelerate curve.
            val valueAnimator = ValueAnimator.ofInt(loginMethodLayoutHeight, changeHeight)
            valueAnimator.addUpdateListener {
                val height = it.animatedValue as Int
                val layoutParams = binding.clWantToRestoreMore.layoutParams
                layoutParams.height = height
                // Assigning the params back calls requestLayout; changing the height field alone
                // would not re-measure the view.
                binding.clWantToRestoreMore.layoutParams = layoutParams
            }
            valueAnimator.interpolator = AccelerateInterpolator()
            valueAnimator.duration = 200
            valueAnimator.start()

        }, 1250)

        binding.btnNo.setOnClickListener {
            AnalyticsHelper.trackEvent("imgrestore.save.popup.restoremore.no.btn.tap")
            dialog.dismiss()
        }

        binding.btnYes.setOnClickListener {
            AnalyticsHelper.trackEvent("imgrestore.save.popup.restoremore.yes.btn.tap")
            dialog.dismiss()
            callback.restoreImages()
        }
        dialog.show()
    }

    /**
     * Moves the view down by its own height while fading it to fully transparent over 700 ms, then
     * sets it GONE at the end. The listener stays attached to the view's ViewPropertyAnimator for
     * later animations too.
     */
    private fun slideDown(view: View) {
        view.animate()
                .translationY(view.height.toFloat())
                .alpha(0f)
                .setDuration(700)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.GONE
                    }
                })
    }

    /**
     * Full-screen offline notice. Try again closes it only when NetworkStateVariable reports a
     * connection; otherwise the tap does nothing. The dialog keeps default cancelability, so back
     * also closes it.
     */
    fun showFullScreenNoInternet(context: Context) {
        val dialog = Dialog(context, R.style.FullWidthDialog4_new)

        val binding = DialogNoInternetBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val drawable = ColorDrawable(ContextCompat.getColor(context, R.color.primaryColor))
        dialog.window?.setBackgroundDrawable(drawable)

        binding.ivGif.setImageResource(R.drawable.fail_image_full)
        binding.btnTryAgain.setOnClickListener {
            if (NetworkStateVariable.isNetworkConnected(context)) dialog.dismiss()
        }
        dialog.setOnDismissListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Does nothing when activity is null or finishing. The default positive text is computed from
     * activity when the function is called, so it is null for a null activity. A null title shows
     * no title, and each button is added only when its text is non-null.
     */
    fun showMaterialDialog(
            activity: Activity?,
            message: String,
            title: String? = null,
            cancelable: Boolean = false,
            positiveButton: String? = activity?.getString(R.string.ok),
            positiveListener: ((dialogInterface: DialogInterface, which: Int) -> Unit)? = null,
            negativeButton: String? = null,
            negativeListener: ((dialogInterface: DialogInterface, which: Int) -> Unit)? = null
    ) {
        if (activity != null && !activity.isFinishing) {
            val builder = MaterialAlertDialogBuilder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable)

            if (positiveButton != null) {
                // A null positiveListener still adds the button; clicking it then only closes the
                // dialog.
                builder.setPositiveButton(positiveButton, if (positiveListener != null) {
                    DialogInterface.OnClickListener { dialog, which -> positiveListener(dialog, which) }
                } else null)
            }
            if (negativeButton != null) {
                // The negative listener always passes BUTTON_NEGATIVE as which, and a null
                // negativeListener leaves a button that only closes the dialog.
                builder.setNegativeButton(negativeButton) { dialog, _ ->
                    negativeListener?.invoke(dialog, DialogInterface.BUTTON_NEGATIVE)
                }
            }
            builder.create().show()
        }
    }
}
