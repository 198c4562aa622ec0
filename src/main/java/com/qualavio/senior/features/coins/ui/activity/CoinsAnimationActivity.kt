/*
 * Plays a full-screen sequence of raw video resources, one for each coin amount in the EXTRA_COINS
 * int array. It finishes after the last clip, or at once when the array is missing or empty.
 */
package com.qualavio.senior.features.coins.ui.activity

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.databinding.ActivityCoinsAnimationBinding
import com.qualavio.senior.ui.common.BaseActivity

class CoinsAnimationActivity : BaseActivity() {
    private lateinit var binding: ActivityCoinsAnimationBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because the window rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivityCoinsAnimationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val coins = intent.getIntArrayExtra(EXTRA_COINS) ?: IntArray(0)
        if (coins.isEmpty()) {
            finish()
            return
        }
        playVideo(coins, 0)
    }

    // Plays the videos one after another and finishes after the last one
    private fun playVideo(coins: IntArray, i: Int) {
        // An amount of 50 maps to the raw resource named coins50, so the extra [10, 50] plays
        // coins10 and then coins50.
        val videoPath = "android.resource://" + packageName + "/" + getRawResource(coins[i])
        with(binding.videoView) {
            setVideoURI(Uri.parse(videoPath))
            setOnCompletionListener {
                if (i < coins.size - 1) {
                    playVideo(coins, i + 1)
                } else if (!isFinishing) {
                    finish()
                }
            }
            start()
        }
    }

    private fun getRawResource(coins: Int): Int {
        return resources.getIdentifier("coins${coins}", "raw", packageName)
    }

    companion object {
        const val EXTRA_COINS = "extra_coins"

        @JvmStatic
        fun start(context: Context, coins: List<Int>) {
            AppUtils.showCoinsEarnedToast(context, coins)
        }
    }
}
