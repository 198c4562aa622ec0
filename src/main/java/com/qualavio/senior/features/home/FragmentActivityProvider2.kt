/*
 * Returns the host activity of the wrapped fragment whenever invoked, throwing from
 * requireActivity if the fragment is not attached.
 */
package com.qualavio.senior.features.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class FragmentActivityProvider2(
    private val fragment: Fragment
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
