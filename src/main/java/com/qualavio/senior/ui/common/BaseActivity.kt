/*
 * Gives every activity a font-adjusted base context and a single sign-in launcher. The latest
 * launchSignInFlow call sets the callback, and the launcher's result hands it over and clears it.
 */
package com.qualavio.senior.ui.common

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.features.auth.ui.activites.SignInActivity
import com.qualavio.senior.utilities.hapticFeedBacks

/** The app's activities: fixed font scale, sign-in for a result, and the hooks MainActivity fills. */
abstract class BaseActivity : AppCompatActivity() {

    private var onSignInResult: ((ActivityResult) -> Unit)? = null

    /**
     * Registered as a field initializer, during construction, which the Activity Result API
     * requires before the activity starts.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onSignInResult?.invoke(result)
        // Cleared after one use, so each launch delivers one result.
        onSignInResult = null
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AppUtils.contextWithDpiFontFix(newBase))
    }

    /** Opens sign-in; [onSignInResult] gets its result. */
    fun launchSignInFlow(onSignInResult: (ActivityResult) -> Unit) {
        // Only one callback is kept; launching again before a result arrives replaces the earlier
        // one.
        this.onSignInResult = onSignInResult
        signInLauncher.launch(Intent(this, SignInActivity::class.java))
    }

    open fun setupCardTab() {}

    open fun setupNavigationBarVisibility(visible: Boolean) {}

    fun hapticFeedBack(view: View?, hapticFeedbackConstants: Int) {
        // A null view is ignored.
        if (view != null) hapticFeedBacks(this, view, hapticFeedbackConstants)
    }

    open fun goBack() {
        // Goes through the dispatcher, so enabled back callbacks run before the default back
        // behaviour.
        onBackPressedDispatcher.onBackPressed()
    }
}
