/*
 * Supplies the fragment's host activity on demand. requireActivity throws if the fragment is
 * detached at call time.
 */
package com.qualavio.senior.features.cards.senior.card_home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class RequireActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
