/*
 * Defines the action string that the auto scroller's receiver listens for.
 */
@file:JvmName("RecyclerViewPagerAutoScrollerKt")

package com.qualavio.senior.utilities.ui

const val STOP_RECYCLERVIEW_PAGER_AUTO_SCROLLER = "STOP_RECYCLERVIEW_PAGER_AUTO_SCROLLER"
