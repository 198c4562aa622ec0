/*
 * Holds whether selling is set in rupees, true by default.
 */
package com.qualavio.senior.ui.common.component

data class TabButtonState(
    var sellInRupees : Boolean = true
)
