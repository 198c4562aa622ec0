package com.qualavio.senior.features.events.games

import android.os.Bundle
import androidx.fragment.app.Fragment

// Simple implementation of a lambda that provides the arguments from a Fragment.
internal class FragmentArgumentsProvider(val fragment: Fragment) : () -> Bundle {
    /**
     * Throws IllegalStateException when the fragment has no arguments, rather than returning an
     * empty Bundle.
     */
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
