/*
 * Action that recreates the main activity when invoked.
 */
package com.qualavio.senior

class RecreateAction (private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.recreate()
    }
}
