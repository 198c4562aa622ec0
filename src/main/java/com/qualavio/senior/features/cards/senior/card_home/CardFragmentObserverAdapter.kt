/*
 * Adapts a one-argument lambda into a LiveData Observer that passes each changed value straight to
 * it, and takes its equality and hash code from the lambda itself.
 */
package com.qualavio.senior.features.cards.senior.card_home

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class CardFragmentObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Matches equals, so wrappers that compare equal also hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(it: Any?) = function(it)

}
