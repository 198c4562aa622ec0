/*
 * One page of restoration records from getGalleryImagesList, with paging totals; each row has the
 * same fields as ImageRestorationResponse, all of them nullable.
 */
package com.qualavio.senior.features.imageRestore.data.models

data class ImageRestoreGalleryResponse(
    val page: Int, val pageSize: Int, var rows: List<RowItem>, val total: Int, val totalPages: Int
) {
    data class RowItem(
        val __tenant: String?,
        val _id: String?,
        val after_image_url: String?,
        val before_image_url: String?,
        val created_at: String?,
        val created_by: String?,
        val is_deleted: Boolean?,
        val updated_at: String?,
        val user: String?,

    )
}
