/*
 * Wraps a plain function as a LiveData Observer, forwarding every changed value to it, and bases
 * the adapter's identity on that wrapped function.
 */
package com.qualavio.senior

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LifecycleObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Derived from the same delegate as equals, so equal adapters always share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
