/*
 * Is the reverse of the card flip. When the first animation ends, this listener hides the card
 * image, sets up the web view and loads the fragment's cardUrl into it. It then shows the details
 * container and starts the second animator. cardUrl must already be set before the first animation
 * starts.
 */
package com.qualavio.senior.features.cards.senior.card_home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import com.qualavio.senior.databinding.FragmentCardBinding
import com.qualavio.senior.utilities.ui.WebViewUtils

class ShowCardDetailsAnimationListener(
    private val binding: FragmentCardBinding,
    private val animator: ObjectAnimator,
    private val fragment: CardFragment
    ): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.apply {
            ivCard.visibility = View.GONE
            WebViewUtils.setupWebView(webViewCard)
            // A text zoom of 100 keeps the page text at its own size, whatever font scale the
            // system uses.
            webViewCard.settings.setTextZoom(100)
            webViewCard.setInitialScale(1)
            webViewCard.visibility = View.VISIBLE
            // handleViewCardResult sets this value just before it starts the animation that ends
            // here.
            webViewCard.loadUrl(fragment.cardUrl)
            clViewCard.visibility = View.VISIBLE
            animator.start()
        }
    }
}
