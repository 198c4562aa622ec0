/*
 * Sits between callers and ImageRestoreApi for listing gallery images, uploading an image and
 * posting a restoration request. The single-page gallery call and the upload call return Retrofit
 * responses directly and turn any thrown exception into an empty-bodied 400 error. The paged
 * gallery stream wraps a Pager whose data source is built with this repository. postImage goes
 * through the inherited safeApiCall and hands back only the response body.
 */
package com.qualavio.senior.features.imageRestore.data.repo

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.imageRestore.data.api.ImageRestoreApi
import com.qualavio.senior.features.imageRestore.data.models.ImageRestorationRequest
import com.qualavio.senior.features.imageRestore.data.models.ImageRestorationResponse
import com.qualavio.senior.features.imageRestore.data.models.ImageRestoreGalleryResponse
import com.qualavio.senior.features.imageRestore.data.models.UploadImageResponse
import com.qualavio.senior.features.imageRestore.ui.gallery.ImageRestoreGalleryDataSource

import okhttp3.RequestBody
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Response

class ImageRestoreRepository(private val api: ImageRestoreApi) : BaseRepository() {

    /**
     * Any exception becomes a 400 response with an empty body, so callers check isSuccessful
     * rather than catching a throw.
     */
    suspend fun getGalleryImagesList(
        page: Int,
        pageSize: Int = 30,
    ): Response<ImageRestoreGalleryResponse> = try {
        api.getGalleryImagesList(page, pageSize)
    } catch (e: Exception) {
        Response.error(400, "".toResponseBody())
    }

    /**
     * Each new paging source gets this repository; pages hold 10 items, loading starts 5 items
     * before the end, and no placeholders are shown.
     */
    fun getGalleryImagesList(): LiveData<PagingData<ImageRestoreGalleryResponse.RowItem>> =
        Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 5,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { ImageRestoreGalleryDataSource(this) }
        ).liveData

    /**
     * Same handling as the page call: a failed upload surfaces as a 400 with an empty body.
     */
    suspend fun uploadImageApi(params: HashMap<String,RequestBody>): Response<UploadImageResponse> = try {
        api.uploadImageUri(params)
    } catch (e: Exception) {
        Response.error(400, "".toResponseBody())
    }

    suspend fun postImage(data: ImageRestorationRequest): ImageRestorationResponse? {
        val responce = safeApiCall { api.postImage(data) }
        // Only a Success result yields the body, which can itself be null; every other result
        // gives null.
        return if (responce is ResponseResult.Success) {
            responce.data.body()
        } else {
            null
        }
    }

}
