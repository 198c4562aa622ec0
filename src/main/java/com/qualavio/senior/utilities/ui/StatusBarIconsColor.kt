/*
 * Lists status bar icon color choices, including an undefined option.
 */
package com.qualavio.senior.utilities.ui

enum class StatusBarIconsColor { DARK_ICON, LIGHT_ICON, NOT_DEFINE }
