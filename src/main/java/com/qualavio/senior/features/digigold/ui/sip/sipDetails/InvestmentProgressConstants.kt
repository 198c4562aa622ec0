package com.qualavio.senior.features.digigold.ui.sip.sipDetails

/**
 * Constants for investment progress steps displayed in the UI.
 */
object InvestmentProgressConstants {
    /**
     * Predefined progress values for the investment progress bar.
     */
    val PROGRESS_VALUES = listOf(
        "0%",
        "25%",
        "50%",
        "75%",
        "100%"
    )
}
