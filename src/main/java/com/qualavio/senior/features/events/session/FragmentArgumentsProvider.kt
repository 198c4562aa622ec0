/*
 * Returns the fragment's arguments Bundle on each call. It throws IllegalStateException when the
 * arguments are null instead of supplying a default bundle.
 */
package com.qualavio.senior.features.events.session

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
