/*
 * Displays the user's coin balance as a counter that animates toward each new value, beside a logo
 * image. Init inflates the layout, loads the logo and, outside the layout editor, hides the view
 * for users who are not senior citizens. After that, setCoins runs one ValueAnimator at a time,
 * and destroy detaches its per-frame text updates.
 */
package com.qualavio.senior.features.coins.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.qualavio.senior.R
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.toMoneyFormat

import kotlin.math.max

class CoinsComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var coins = 0
    private var tvCoins: TextView? = null
    private var animator: ValueAnimator? = null
    val imageView: ImageView

    init {
        inflate(getContext(), R.layout.coin_component, this)
        tvCoins = findViewById(R.id.tvCoins)
        imageView = findViewById(R.id.logo)
        if (!isInEditMode) {
            AppUtils.loadImage(context, imageView, R.drawable.coin_new_annimataion, false)
            if (!DataStore.userInfo.isSeniorCitizen) {
                visibility = GONE
            }
        }
    }

    fun getCoins(): Int {
        return coins
    }

    fun setCoins(coins: Int) {
        if (UserUtils.isFeatureEnabled(Features.REWARDS)) {
            // While the view is hidden, neither the text nor the stored count changes.
            if (visibility != VISIBLE) return
            startAnimation(this.coins, coins)
            this.coins = coins
        }
    }

    private fun startAnimation(prev: Int, current: Int) {
        // Cancelling also fires onAnimationEnd, so the text snaps to the old target before the new
        // run starts.
        animator?.cancel()
        // On the first update, count up from slightly below the target value
        animator =
            ValueAnimator.ofInt(if (prev == 0) max(0, current - 60) else prev, current).apply {
                duration = 1500
                addUpdateListener { animation ->
                    tvCoins?.text = (animation.animatedValue.toString().toInt()).toMoneyFormat()
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // Sets the exact target so the final text does not depend on the last
                        // animated frame.
                        tvCoins?.text = current.toMoneyFormat()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                start()
            }
    }

    fun destroy() {
        animator?.removeAllUpdateListeners()
    }
}
