/*
 * Shows the blacklist screen, applies AppUtils.contextWithDpiFontFix to the base context before
 * the activity attaches, and offers a static start helper that opens the screen as the only
 * activity of a new task.
 */
package com.qualavio.senior.features.blacklist

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.qualavio.senior.R
import com.qualavio.senior.common.AppUtils

class BlacklistActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blacklist)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AppUtils.contextWithDpiFontFix(newBase))
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, BlacklistActivity::class.java).apply {
                // CLEAR_TASK only takes effect together with NEW_TASK; combined, they remove every
                // activity already in the task before this one starts.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
