/*
 * Suspending MainActivity extension delegating metadata fetching to its main view model.
 */
package com.qualavio.senior

suspend fun MainActivity.fetchMetaData() {
    mainViewModel.fetchMetaData(this)
}
