/*
 * Wraps a lambda as a LiveData Observer, forwarding every onChanged value to it. Equality and
 * hashCode come from the wrapped function, so two wrappers around the same function are treated as
 * one observer.
 */
package com.qualavio.senior.features.cards.senior.card_settings

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CardSettingsFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can compare equal, not only this class.
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
