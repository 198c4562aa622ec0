/*
 * Returns its Int argument unchanged, as a reusable Function1 singleton object.
 */
package com.qualavio.senior.utilities.bottomsheets

object FeedbackIdentity1: Function1<Int, Int> {
    override fun invoke(p1: Int) = p1
}
