/*
 * Every call returns the same fragment it was built with.
 */
package com.qualavio.senior.features.events.session

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
