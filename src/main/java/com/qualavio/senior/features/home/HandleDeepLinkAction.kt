/*
 * If isDigiGold is true, passes the captured Uri to deepLinkHandlingDiGiGold; otherwise calls
 * deepLinkHandling, which takes no Uri.
 */
package com.qualavio.senior.features.home

import android.net.Uri

internal class HandleDeepLinkAction(
    private val isDigiGold: Boolean,
    private val fragment: HomeFragment,
    private val uri: Uri
) : () -> Unit {
    override fun invoke() {
        if (isDigiGold) {
            fragment.deepLinkHandlingDiGiGold(uri)
        } else {
            fragment.deepLinkHandling()
        }
    }
}
