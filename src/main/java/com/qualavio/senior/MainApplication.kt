package com.qualavio.senior

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Window
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.appsflyer.deeplink.DeepLinkResult
import com.google.firebase.FirebaseApp
import com.qualavio.core.QualavioCore
import com.qualavio.core.common.QualavioConfig
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.AppsFlyerInitializer
import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.di.module.cardModule
import com.qualavio.senior.di.module.clubModule
import com.qualavio.senior.di.module.coinsModule
import com.qualavio.senior.di.module.digigoldModule
import com.qualavio.senior.di.module.sipModule
import com.qualavio.senior.di.module.eventsModule
import com.qualavio.senior.di.module.funZoneModule
import com.qualavio.senior.di.module.referModule
import com.qualavio.senior.di.module.repoModule
import com.qualavio.senior.di.module.startModule
import com.qualavio.senior.utilities.BiometricHelper
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.dialog.PositiveCallback
import com.qualavio.senior.utilities.ui.biometric
import com.webengage.sdk.android.PushNotificationCallbacks
import com.webengage.sdk.android.PushNotificationData
import com.webengage.sdk.android.WebEngage
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class MainApplication : Application() {

    companion object {
        private lateinit var instance: MainApplication

        fun get(): MainApplication = instance

        fun applicationContext(): Context = instance.applicationContext

        /** A card holder idle this long is asked for biometrics again on the card screens. */
        private const val IDLE_TIMEOUT_MS = 5 * 60 * 1000L
    }

    lateinit var PACKAGE_NAME: String
    lateinit var localBroadcastManager: LocalBroadcastManager

    /** The deep link AppsFlyer found for this install or launch, if any. */
    var appsFlyerUri: Uri? = null

    var checkBiometrics = false
        @JvmName("checkBiometricsValue") set

    fun setCheckBiometrics(value: Boolean) {
        checkBiometrics = value
    }

    var isPaymentProcess = false
        @JvmName("isPaymentProcessValue") get
        @JvmName("setPaymentProcessValue") set

    fun isPaymentProcess(): Boolean = isPaymentProcess

    fun setPaymentProcess(value: Boolean) {
        isPaymentProcess = value
    }

    var isTrialBottomSheetShown = false
        @JvmName("setTrialBottomSheetShownValue") set

    fun setTrialBottomSheetShown(value: Boolean) {
        isTrialBottomSheetShown = value
    }

    /** Set once the biometric check of this session has been passed (or was not needed). */
    var forceAuthShown = false

    /** True from start until the splash's update check lets the app go on. */
    var forceUpdateCheckIsRunning = true
        @JvmName("forceUpdateCheckIsRunningValue") set

    fun setForceUpdateCheckIsRunning(value: Boolean) {
        forceUpdateCheckIsRunning = value
    }

    private var lastTouchTime = 0L

    override fun onCreate() {
        super.onCreate()
        instance = this
        PACKAGE_NAME = packageName
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        Timber.plant(Timber.DebugTree())
        // As FirebaseInitProvider does in the merged manifest: the default app from the google-services values
        FirebaseApp.initializeApp(this)
        startKoin {
            androidContext(this@MainApplication)
            modules(repoModule, startModule, cardModule, clubModule, coinsModule, eventsModule, referModule, digigoldModule, funZoneModule, sipModule)
        }
        QualavioCore.initialize(
            this,
            QualavioConfig("QUALAVIO", Retrofit.BASE_URL, "YOUR_API_KEY", object : QualavioConfig.Params() {
                override val appType: String get() = if (UserUtils.isSeniorCitizen()) "SENIOR" else "CHILD"
                override val userAgent: String = "Example-Android-2.10.5(316)"
                override val accessToken: String get() = DataStore.getUserInfo().accessToken
            })
        )
    }

    /**
     * Watches the activity's touches: a card holder coming back after [IDLE_TIMEOUT_MS] without a
     * touch must pass the biometric check again. With [forceAuth] the check runs now, and
     * [onAuthDone] runs once it is passed (at once where the device has no biometrics).
     */
    fun setupTouchListener(activity: Activity, forceAuth: Boolean = false, onAuthDone: (() -> Unit)? = null) {
        val window = activity.window
        val callback = window.callback
        if (callback !is IdleWatcher) window.callback = IdleWatcher(callback)
        lastTouchTime = SystemClock.elapsedRealtime()
        if (!forceAuth || forceAuthShown || !BiometricHelper.isBiometricAvailable(activity)) {
            if (forceAuth) forceAuthShown = true
            onAuthDone?.invoke()
            return
        }
        biometric(activity, object : PositiveCallback {
            override fun showFunctionality() {
                forceAuthShown = true
                onAuthDone?.invoke()
            }
        })
    }

    private inner class IdleWatcher(private val base: Window.Callback) : Window.Callback by base {
        override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
            if (event?.action == MotionEvent.ACTION_DOWN) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastTouchTime > IDLE_TIMEOUT_MS && UserUtils.isUserHasCard) checkBiometrics = true
                lastTouchTime = now
            }
            return base.dispatchTouchEvent(event)
        }
    }

    /** Starts AppsFlyer and keeps the deep link it resolves in [appsFlyerUri]. */
    fun setupAppsFlyer() {
        AppsFlyerInitializer()
        val appsFlyer = AnalyticsHelper.appsFlyerLib ?: return
        appsFlyer.subscribeForDeepLink { result ->
            val value = result.deepLink?.deepLinkValue
            if (result.status == DeepLinkResult.Status.FOUND && !value.isNullOrBlank()) {
                appsFlyerUri = Uri.parse(if (value.contains("://")) value else "khylapp://$value")
            }
        }
        appsFlyer.start(this)
    }

    private val pushCallbacks = object : PushNotificationCallbacks {
        override fun onPushNotificationClicked(context: Context, data: PushNotificationData): Boolean {
            AnalyticsHelper.trackEvent("push.notification.tap")
            // false: the SDK opens the notification's own link
            return false
        }
    }

    fun registerWebEngageNotificationCallbacks() {
        WebEngage.registerPushNotificationCallback(pushCallbacks)
    }

    fun unregisterWebEngageNotificationCallbacks() {
        WebEngage.unregisterPushNotificationCallback(pushCallbacks)
    }
}
