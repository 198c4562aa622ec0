package com.qualavio.senior.features.digigold.ui.sip.picker.durationSelector

/**
 * Key for the day list's itemsIndexed: passes each index and its day to [key].
 */
internal class DayItemKey(
    private val key: (index: Int, day: String) -> Any,
    private val items: List<String>,
) : (Int) -> Any {
    /**
     * Indexing throws for an index outside items, so keys follow the list.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
