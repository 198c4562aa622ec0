/*
 * Hosts the sign-in navigation graph under a toolbar with no title, and routes both toolbar home
 * taps and back presses through one handler. That handler ignores back entirely while
 * UserUtils.isDefaultDobFromGift() is true. When the OTP screen is showing, it steps back within
 * the graph. Otherwise it closes the activity with a slide-down exit.
 */
package com.qualavio.senior.features.auth.ui.activites

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.databinding.ActivitySignInBinding
import com.qualavio.senior.utilities.UserUtils

class SignInActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySignInBinding
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(AppUtils.contextWithDpiFontFix(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInBinding.inflate(layoutInflater)
        title = ""
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.let {
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(false)
                setDisplayShowHomeEnabled(true)
                title = ""
            }
        }
        window.navigationBarColor = ContextCompat.getColor(this, R.color.material_cardview)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is the toolbar's home item; it reuses onBackPressed so both paths share the same
        // guard and OTP handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        if (UserUtils.isDefaultDobFromGift())
            return
        val host = findNavController(R.id.nav_host_fragment_content_sign_in)
        // Popping only the OTP destination returns to the previous screen in the nav host instead
        // of finishing the activity.
        if (host.currentDestination?.id == R.id.OTPFragment)
            host.popBackStack()
        else {
            super.onBackPressed()
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
        }
    }

    companion object {
        fun startActivity(activity: Context, clearStack:Boolean = true) {
            val intent = Intent(activity, SignInActivity::class.java)
            if (clearStack) {
                // With clearStack, which is the default, the new task replaces every existing
                // activity, so backing out of sign-in does not return to earlier screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            activity.startActivity(intent)
        }
    }
}
