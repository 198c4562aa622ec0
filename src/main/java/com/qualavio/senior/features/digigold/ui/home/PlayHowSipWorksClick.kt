/*
 * Adapts the video navigation callback into a plain click handler.
 */
package com.qualavio.senior.features.digigold.ui.home

class PlayHowSipWorksClick(
    private val goToPlayVideoHowSipWork: () -> Unit
):() -> Unit{

    override fun invoke() {
        goToPlayVideoHowSipWork()
    }
}
