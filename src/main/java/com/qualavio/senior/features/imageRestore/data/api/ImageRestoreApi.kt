/*
 * Declares the Retrofit calls for image restoration: listing past restorations page by page,
 * uploading an image as multipart parts, and asking the server to restore an image by its URL.
 * Each call is a suspend function returning a Response, so callers must check the HTTP status and
 * body themselves.
 */
package com.qualavio.senior.features.imageRestore.data.api

import com.qualavio.senior.features.imageRestore.data.models.ImageRestorationRequest
import com.qualavio.senior.features.imageRestore.data.models.ImageRestorationResponse
import com.qualavio.senior.features.imageRestore.data.models.ImageRestoreGalleryResponse
import com.qualavio.senior.features.imageRestore.data.models.UploadImageResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Query

interface ImageRestoreApi {

    /**
     * Shares its path with IMAGE_RESTORATION_API; only the HTTP method tells the two requests
     * apart.
     */
    @GET(ImageRestoreApi.GALLERY_IMAGES_API)
    suspend fun getGalleryImagesList(
        @Query("page") page: Int, @Query("pageSize") pageSize: Int
    ): Response<ImageRestoreGalleryResponse>


    @POST(ImageRestoreApi.IMAGE_RESTORATION_API)
    suspend fun postImage(@Body data: ImageRestorationRequest): Response<ImageRestorationResponse>

    @Multipart
    @POST(ImageRestoreApi.UPDATE_IMAGE_API)
    suspend fun uploadImageUri(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): Response<UploadImageResponse>

    companion object {
        const val GALLERY_IMAGES_API = "/api/v1/image_restoration"
        const val IMAGE_RESTORATION_API = "/api/v1/image_restoration"
        const val UPDATE_IMAGE_API = "/api/v1/image_restoration/upload"
    }

}
