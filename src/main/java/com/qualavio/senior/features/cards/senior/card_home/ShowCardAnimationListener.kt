/*
 * Chains two animations into one card flip. When the first animator ends, this listener hides the
 * card-details container, shows the card image and then starts the second animator passed in.
 */
package com.qualavio.senior.features.cards.senior.card_home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import com.qualavio.senior.R
import com.qualavio.senior.databinding.FragmentCardBinding

class ShowCardAnimationListener(private val binding: FragmentCardBinding,private val animator: ObjectAnimator): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.apply {
            clViewCard.visibility = View.GONE
            ivCard.apply {
                visibility = View.VISIBLE
                setImageResource(R.drawable.ic_qualavio_card)
            }
            // The second animator starts only after the views are swapped, so the two animations
            // play one after the other.
            animator.start()
        }
    }
}
