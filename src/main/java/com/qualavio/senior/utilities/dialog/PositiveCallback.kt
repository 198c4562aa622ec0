/*
 * Single-method callback; implementers react through showFunctionality when it is invoked.
 */
package com.qualavio.senior.utilities.dialog

interface PositiveCallback {
    fun showFunctionality()
}
