package com.qualavio.senior.features.events.games

import androidx.lifecycle.Observer

/**
 * Adapts [function] to a `LiveData` [Observer]; two adapters are equal when they wrap the same function.
 */
private class EventGameFragmentLiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two adapters wrapping the same function count as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is EventGameFragmentLiveDataObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
