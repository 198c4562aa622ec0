/*
 * Single-method callback interface whose implementers handle showPopUP.
 */
package com.qualavio.senior.utilities.dialog

interface ShowPopUP {
    fun showPopUP()
}
