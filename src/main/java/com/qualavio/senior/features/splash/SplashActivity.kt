/*
 * Gates app start-up before any real screen opens. It drops a duplicate launcher relaunch, blocks
 * rooted devices with a dialog, and offers a retry when offline. Otherwise it styles the window,
 * resets app-wide flags, sets up analytics hooks and observes the view model. It then fetches
 * remote config and runs the update check, whose callbacks call viewModel.start(). The view
 * model's LiveData then picks sign-in or home, handing a deep link to DeepLinkRouter on either
 * path. isForceUpdate links the update check to onActivityResult.
 */
package com.qualavio.senior.features.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.qualavio.senior.MainActivity
import com.qualavio.senior.MainApplication
import com.qualavio.senior.R
import com.qualavio.senior.common.RootUtils
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.DeepLinkRouter
import com.qualavio.senior.features.auth.ui.activites.SignInActivity
import com.qualavio.senior.utilities.UPDATE_REQUEST_CODE
import com.qualavio.senior.utilities.checkAppUpdateAndProceedToNextScreen
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.dialog.RootAlertDialogCallback
import com.qualavio.senior.utilities.initRemoteConfig
import com.qualavio.senior.utilities.network.NetworkStateVariable
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SplashActivity : AppCompatActivity() {

    /**
     * Set only by the second callback given to checkAppUpdateAndProceedToNextScreen, and read in
     * onActivityResult.
     */
    private var isForceUpdate: Boolean = false

    private val viewModel by viewModel<SplashViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launcher relaunch while the task already exists: just bring the existing task forward
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.data == null) {
            // Only an exact ACTION_MAIN is dropped; a non-root launcher intent with any other
            // action, or none, falls through to the normal flow.
            val action = intent.action
            if (action != null) {
                if (action.equals(Intent.ACTION_MAIN, ignoreCase = false)) {
                    finish()
                    return
                }
            }
        }

        installSplashScreen()
        setContentView(R.layout.activity_splash)

        Timber.d("SplashActivity called")
        // Both root checks must report not rooted, so either one finding root shows the dialog
        // instead.
        if (!CommonUtils.isRooted() && !RootUtils.isDeviceRooted()) {
            Timber.d("NetworkStateVariable::isNetworkActive ${NetworkStateVariable.isNetworkConnected(this)}")
            if (!NetworkStateVariable.isNetworkConnected(this)) {
                // The snackbar stays until tapped, and retry recreates the activity so onCreate
                // repeats all of these checks.
                val snackBar = Snackbar.make(
                    findViewById(android.R.id.content), R.string.msg_no_internet,
                    Snackbar.LENGTH_INDEFINITE
                )
                    .setAction(R.string.retry) { recreate() }
                snackBar.show()
                AnalyticsHelper.trackEvent("internet.offline")
            } else {
                setupUI()
                // Both flags are reset to false every time the online path runs.
                MainApplication.get().isTrialBottomSheetShown = false
                MainApplication.get().forceAuthShown = false
                MainApplication.get().setupAppsFlyer()
                // Observers are attached before remote config is fetched, so they are in place
                // before any callback calls viewModel.start().
                observer()
                MainApplication.get().registerWebEngageNotificationCallbacks()
                initRemoteConfig { remoteConfig ->
                    lifecycleScope.launch {
                        // The first and third callbacks start the view model. The second only
                        // records a forced update, leaving the next step to onActivityResult.
                        checkAppUpdateAndProceedToNextScreen(
                            this@SplashActivity,
                            remoteConfig,
                            { viewModel.start() },
                            { isForceUpdate = true },
                            { viewModel.start() }
                        )
                    }
                }
            }
        } else {
            Dialogs.rootAlertDialog(this, object : RootAlertDialogCallback {
                override fun closeApp() {
                    // The isFinishing guard stops a second finish() call if the callback fires
                    // again.
                    if (!isFinishing) finish()
                }
            })
        }
    }

    private fun setupUI() {
        with(window) {
            navigationBarColor = ContextCompat.getColor(this@SplashActivity, R.color.secondaryLighterColor)
            statusBarColor = ContextCompat.getColor(this@SplashActivity, R.color.secondaryLighterColor)
            // Content is laid out behind the system bars, and the navigation bar is hidden.
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
        title = ""
    }

    private fun observer() {
        viewModel.showLogin.observe(this) { showLogin ->
            if (showLogin) {
                // The app-level URI wins over the launch intent's data. For example, if it is null
                // and the intent carries a URI, that URI's string is stored; if both are null,
                // null is passed.
                val currentDeepLinkCandidate = MainApplication.get().appsFlyerUri ?: intent.data
                DeepLinkRouter.setDeferredLink(currentDeepLinkCandidate?.toString())

                // Unlike the home path, the splash is not finished here.
                SignInActivity.startActivity(this)
            }
        }

        viewModel.goToHome.observe(this) { goToHome ->
            if (goToHome) {
                val currentDeepLinkCandidate = MainApplication.get().appsFlyerUri ?: intent.data
                DeepLinkRouter.setDeferredLink(currentDeepLinkCandidate?.toString())
                startActivity(
                    Intent(this, MainActivity::class.java)
                )
                // Finishing after starting MainActivity keeps Back from returning to the splash.
                finish()
                val payload = JSONObject().apply {
                    put("screen", "Splash")
                    put("data", "navigating to home screen")
                }
                AnalyticsHelper.bugfenderLog(payload)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UPDATE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // A successful update recreates the activity, rerunning the whole start-up flow.
                recreate()
            } else if (isForceUpdate) {
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This replaces the stored intent, so later intent.data reads in the observers see the
        // newest link.
        setIntent(intent)
    }
}
