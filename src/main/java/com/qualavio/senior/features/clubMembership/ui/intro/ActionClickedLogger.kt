/*
 * Shared no-argument click callback that only writes a debug log.
 */
package com.qualavio.senior.features.clubMembership.ui.intro

import timber.log.Timber

data object ActionClickedLogger : () -> Unit {
    override fun invoke() {
        Timber.d("onActionClicked")
    }
}
