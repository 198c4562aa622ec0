/*
 * Gives every day row a null content type, after indexing items so an out-of-range index throws.
 */
package com.qualavio.senior.features.digigold.ui.sip.picker.durationSelector

/** Content type for day rows. */
internal class DayItemContentType(
    private val items: List<String>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
