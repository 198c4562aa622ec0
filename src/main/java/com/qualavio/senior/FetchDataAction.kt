/*
 * Action asking the activity's main view model to fetch data.
 */
package com.qualavio.senior

class FetchDataAction (private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.mainViewModel.fetchData(activity)
    }
}
