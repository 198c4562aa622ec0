/*
 * Singleton callback accepting a nullable Boolean and discarding it unchanged.
 */
package com.qualavio.senior

object BooleanIgnorer : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {}
}
