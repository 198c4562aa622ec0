package com.qualavio.senior.utilities.ui

import androidx.recyclerview.widget.PagerSnapHelper

/**
 * Snaps a horizontal list to whole blocks of items; only blocks of one item (a page each) are
 * asked for.
 */
class SnapToBlock(@Suppress("unused") private val maxFlingBlocks: Int) : PagerSnapHelper()
