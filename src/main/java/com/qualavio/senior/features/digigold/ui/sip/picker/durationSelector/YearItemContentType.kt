/*
 * Gives every year row a null content type; indexing items first makes an out-of-range index
 * throw.
 */
package com.qualavio.senior.features.digigold.ui.sip.picker.durationSelector

/** Content type for year rows. */
internal class YearItemContentType(
    private val items: List<String>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
