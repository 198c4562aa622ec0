package com.qualavio.senior.features.digigold.ui.sip.picker.durationSelector

/**
 * Key for the year list's itemsIndexed: passes each index and its year to [key].
 */
internal class YearItemKey(
    private val key: (index: Int, year: String) -> Any,
    private val items: List<String>,
) : (Int) -> Any {
    /**
     * Indexing throws for an index outside items, so keys follow the list.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
