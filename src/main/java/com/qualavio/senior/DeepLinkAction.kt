/*
 * Triggers HomeFragment deep-link handling; a null or different fragment makes the cast throw.
 */
package com.qualavio.senior

import androidx.fragment.app.Fragment
import com.qualavio.senior.features.home.HomeFragment

class DeepLinkAction(private val currentFragment: Fragment?) : () -> Unit {
    override fun invoke() {
        (currentFragment as HomeFragment).deepLinkHandling()
    }
}
