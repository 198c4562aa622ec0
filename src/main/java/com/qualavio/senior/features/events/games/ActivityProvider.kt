/*
 * Supplies a fragment's host activity as a function value, looked up anew at each call.
 */
package com.qualavio.senior.features.events.games

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(
    private val fragment: Fragment
) : () -> FragmentActivity {

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when this runs.
     */
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
