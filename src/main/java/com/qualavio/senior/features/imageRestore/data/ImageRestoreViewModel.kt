/*
 * Runs the image restoration feature. It keeps an intro-shown flag in private preferences, uploads
 * a picked image as a multipart part, requests restoration of an uploaded image by URL, and loads
 * gallery pages. Each network call runs in viewModelScope and checks connectivity first. It then
 * posts an Event-wrapped Resource (internetError, loading, success or error) to its own
 * MutableLiveData, which screens observe through a distinctUntilChanged view. Gallery rows
 * accumulate in galleryData across page loads until resetGalleryData clears them, and the whole
 * accumulated list is regrouped by month after every page.
 */
package com.qualavio.senior.features.imageRestore.data

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.InputStreamRequestBody
import com.qualavio.senior.features.imageRestore.data.models.ImageRestorationRequest
import com.qualavio.senior.features.imageRestore.data.models.ImageRestorationResponse
import com.qualavio.senior.features.imageRestore.data.models.ImageRestoreGalleryResponse
import com.qualavio.senior.features.imageRestore.data.models.ImageRestoreGalleryResponse.RowItem
import com.qualavio.senior.features.imageRestore.data.models.UploadImageResponse
import com.qualavio.senior.features.imageRestore.data.repo.ImageRestoreRepository
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.RequestBody

import org.joda.time.DateTime

import timber.log.Timber

class ImageRestoreViewModel(private val repo: ImageRestoreRepository) : ViewModel() {
    /**
     * The preference file name and the key inside it that holds the intro flag.
     */
    companion object{
        const val IMAGE_RESTORE = "ImageRestore"
        const val KEY_FIRST_TIME_LAUNCH = "first_time_launch"
    }
    /**
     * Reassigned at the start of both preference methods, so it is initialized before those
     * methods read it.
     */
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Returns true until markIntroAsShown has stored false, because true is the default for a
     * missing key.
     */
    fun isFirstTimeLaunch(context: Context): Boolean {
        sharedPreferences = context.getSharedPreferences(IMAGE_RESTORE, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(KEY_FIRST_TIME_LAUNCH, true)
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so an immediate
     * isFirstTimeLaunch already returns false.
     */
    fun markIntroAsShown(context: Context) {
        sharedPreferences = context.getSharedPreferences(IMAGE_RESTORE, Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean(KEY_FIRST_TIME_LAUNCH, false).apply()

    }

    /**
     * The paged gallery stream is cached in viewModelScope, so a new collector, for example after
     * a configuration change, reuses the loaded pages instead of starting again.
     */
    var list: LiveData<PagingData<RowItem>> = repo.getGalleryImagesList()
        .cachedIn(viewModelScope)



    /**
     * Observers receive a posted value only when it is not equal to the previous one, by the
     * Event's equals.
     */
    private val _uploadImageUriMutableLiveData: MutableLiveData<Event<Resource<UploadImageResponse>>> by lazy { MutableLiveData<Event<Resource<UploadImageResponse>>>() }
    val uploadImageUriLiveData: LiveData<Event<Resource<UploadImageResponse>>> = _uploadImageUriMutableLiveData.distinctUntilChanged()
    var isLoading = false
    /**
     * Rows from every loaded page are appended here. Access is wrapped in synchronized because
     * getGalleryImages fills it from Dispatchers.IO.
     */
    private var galleryData: MutableList<RowItem> = mutableListOf()
    var currentPage = 1
    var maxGalleryPages = 0


    /**
     * The analytics event is tracked before the connectivity check, so offline attempts are
     * counted too. A 200 status posts success with the body, and any other status posts a bare
     * error.
     */
    private suspend fun uploadImageApi(context: Context, param: HashMap<String, RequestBody>) {
        viewModelScope.launch {
            AnalyticsHelper.trackEvent("imgrestore.result.screen.upload.initiated")
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _uploadImageUriMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }
            _uploadImageUriMutableLiveData.postValue(Event(Resource.loading()))
            val response = repo.uploadImageApi(param)
            if (response.code() == 200) {
                if (response.isSuccessful) {
                    _uploadImageUriMutableLiveData.postValue(Event(Resource.success(response.body())))
                }
            } else {
                _uploadImageUriMutableLiveData.postValue(Event(Resource.error()))
            }
        }
    }








    private val _postOldImageMutableLiveData: MutableLiveData<Event<Resource<ImageRestorationResponse>>> by lazy { MutableLiveData<Event<Resource<ImageRestorationResponse>>>() }
    val postOldImageLiveData: LiveData<Event<Resource<ImageRestorationResponse>>> = _postOldImageMutableLiveData.distinctUntilChanged()
    /**
     * The event is tracked on the caller's thread, and the rest runs on IO. Success requires a
     * non-blank after_image_url. A null response, a missing URL or a URL of only spaces all post
     * error.
     */
    fun postOldImageApiCall(context: Context, url: String){
        AnalyticsHelper.trackEvent("imgrestore.result.screen.conversion.initiated")
        viewModelScope.launch (Dispatchers.IO){
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _postOldImageMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }
            _postOldImageMutableLiveData.postValue(Event(Resource.loading()))
            val data = ImageRestorationRequest(url)
            Timber.d("data::::$data")
            val response = repo.postImage(data)
            if (response != null) {
                if (!response.after_image_url.isNullOrBlank()){
                    _postOldImageMutableLiveData.postValue(Event(Resource.success(response)))
                } else {
                    _postOldImageMutableLiveData.postValue(Event(Resource.error()))
                }
            } else {
                _postOldImageMutableLiveData.postValue(Event(Resource.error()))
            }
        }
    }


    /**
     * imagePath is parsed into a Uri twice: once to read the file name and once to stream the
     * bytes as the request body.
     */
    fun fetchImage(context: Context, imagePath: String){
        viewModelScope.launch {
            val hashMap = HashMap<String, RequestBody>()
            // The part name carries the file name so the server sees a file upload
            hashMap.put(
                "before_image\"; filename=\"${
                    InputStreamRequestBody.getFileName(
                        context,
                        Uri.parse(imagePath)
                    )
                }\"", InputStreamRequestBody(
                    context, Uri.parse(imagePath)
                )
            )
            Timber.d("uploadProfilePic::::")
            // The upload starts from inside this coroutine, so its connectivity check and posts
            // happen after the map is built.
            uploadImageApi(context,hashMap)
        }
    }


    private var galleryCount = 0
    private val _galleryCountMutableLiveData: MutableLiveData<Event<Resource<ImageRestoreGalleryResponse>>> by lazy { MutableLiveData<Event<Resource<ImageRestoreGalleryResponse>>>() }
    val galleryCountLiveData: LiveData<Event<Resource<ImageRestoreGalleryResponse>>> =
        _galleryCountMutableLiveData.distinctUntilChanged()

    /**
     * Requests only page 1, enough to read the total, which is kept in galleryCount. The response
     * body is also posted as success.
     */
    fun galleryCount(context: Context) {
        viewModelScope.launch {
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _galleryCountMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }
            _galleryCountMutableLiveData.postValue(Event(Resource.loading()))
            val response = repo.getGalleryImagesList(1)
            if (response.code() == 200) {
                if (response.isSuccessful) {
                    _galleryCountMutableLiveData.postValue(Event(Resource.success(response.body())))
                    response.body()?.let {
                        galleryCount = it.total
                    }
                }
            } else {
                _galleryCountMutableLiveData.postValue(Event(Resource.error()))
            }
        }
    }



    private val _getGalleryImages: MutableLiveData<Event<Resource<List<Pair<String?, RowItem?>>>>>  by lazy {MutableLiveData<Event<Resource<List<Pair<String?, RowItem?>>>>>() }
    val getGalleryImagesLiveData: LiveData<Event<Resource<List<Pair<String?, RowItem?>>>>> = _getGalleryImages.distinctUntilChanged()
    /**
     * Each call appends one page and then republishes the grouped form of all rows loaded so far,
     * not just the new page.
     */
    fun  getGalleryImages(context: Context, page: Int,pageSize:Int=30) {
        viewModelScope.launch (Dispatchers.IO){
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _getGalleryImages.postValue(Event(Resource.internetError()))
                return@launch
            }
            _getGalleryImages.postValue(Event(Resource.loading()))
            val response = repo.getGalleryImagesList(page,pageSize)
            when (response.code()) {
                200 ->    if (response.isSuccessful) {
                    // The snapshot is copied under the lock, so grouping works on a stable list
                    // even if another page is appended at the same time.
                    val galleryDataSnapshot = synchronized(galleryData) {
                        galleryData.addAll(response.body()?.rows?: emptyList())
                        galleryData.toList()
                    }
                    // Month header entries (month to null) followed by that month's images (null to image)
                    val groupedGalleryData = galleryDataSnapshot
                        .groupBy { DateTime(it.created_at).toString("MMMM yyyy") }
                        .flatMap { (month, images) ->
                            listOf(month to null) + images.map { null to it }
                        }
                    // Only the first successful page sets this. resetGalleryData does not set it
                    // back to 0.
                    if(maxGalleryPages == 0)
                        maxGalleryPages = response.body()?.totalPages?:0
                     _getGalleryImages.postValue(Event(Resource.success(groupedGalleryData)))
                }
                // Only a 400 carries the status code and a localized message. Other failures post
                // a bare error.
                400 -> _getGalleryImages.postValue(Event(Resource.error(null, response.code(), context.getString(R.string.something_gone_wrong))))
                else -> _getGalleryImages.postValue(Event(Resource.error()))
            }
        }
    }

    /**
     * Call this before reloading from page 1. Otherwise the new page is appended to the old rows
     * and images show up twice.
     */
    fun resetGalleryData() {
        synchronized(galleryData) { galleryData.clear() }
        currentPage = 1
    }




    /**
     * Falls back to 3 when the tenant response, its config or the key is missing. firstOrNull
     * means only the first entry with that key counts.
     */
    fun getMaxImageStoreCount():Int{
        var count = 3
        DataStore.getTenantResponse()?.config?.firstOrNull{ it.key == "memorylane_free_usage_limit"}
            ?.let {
                Timber.d("configValue::::$it")
                Timber.d("key::::${it.key}")
                Timber.d("value::::${it.value}")
                count = it.value.toInt()}
        return count
    }
}
