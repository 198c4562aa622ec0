/*
 * Hands fragment-scoped code a supplier of the fragment's host activity, fetched through
 * requireActivity each time it is invoked.
 */
package com.qualavio.senior.features.cards.senior.card_settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Provides fragment's owner Activity
 */
class ActivityOfFullKycViewModel(
    private val fragment: Fragment,
) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
