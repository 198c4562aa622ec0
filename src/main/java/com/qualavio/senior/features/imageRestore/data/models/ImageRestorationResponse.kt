/*
 * Result of postImage; every field is nullable, so any value may be absent and callers must check
 * each one.
 */
package com.qualavio.senior.features.imageRestore.data.models

data class ImageRestorationResponse(
   val __tenant : String?,
   val _id : String?,
   val after_image_url : String?,
   val before_image_url : String?,
   val created_at : String?,
   val created_by : String?,
   val is_deleted : Boolean?,
   val updated_at : String?,
   val user : String?,

)
