/*
 * Builds a function that reads the fragment's host activity on each call rather than once when it
 * is built.
 */
package com.qualavio.senior.features.cards.senior.card_home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

@Suppress("FunctionName")
fun CardFragmentActivityProvider(fragment: Fragment): () -> FragmentActivity = { fragment.requireActivity() }
