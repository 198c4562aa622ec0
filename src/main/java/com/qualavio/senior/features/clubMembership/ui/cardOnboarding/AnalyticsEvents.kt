package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

object AnalyticsEvents {
    const val FILL_DETAILS_PROFESSION_CONTINUE_TAP = "memcard.details.profession.cont.btn.tap"
    const val FILL_DETAILS_PROFESSION_SKIP_TAP = "memcard.fill-details.profession.skip.btn.tap"
}

object ApiFields {
    /** Profile meta key: the "more about me" steps are done (or skipped). */
    const val CARD_DETAILS_FILLED = "card_details_filled"
}

fun showToast(context: android.content.Context, message: String) {
    android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
}
