/*
 * Keeps the current assistance session id and asks the repository to close that session. The close
 * call takes the id and clears it under a lock, then collects the repository flow on the Default
 * dispatcher. It logs the flow's start and completion, and records analytics when the call starts
 * and when it fails. convertJSONToObject parses a type and value pair with Gson.
 */
package com.qualavio.senior.features.concierge.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

import timber.log.Timber

class AssistanceViewModel(private val repo: AssistanceRepository) : ViewModel() {
    var jsonString: String?=null
    /**
     * Volatile so that a value set on one thread is seen by the locked take in assistanceCloser.
     */
    @Volatile
    var sessionId: String? =null

    /**
     * Every parameter has a default, so Gson leaves a missing key as an empty string.
     */
    data class WebJSONClass(val type: String = "",val value: String = "")


    /**
     * Returns null when Gson throws, for example on malformed text, so callers must check for
     * null.
     */
    fun convertJSONToObject(jsonString: String): WebJSONClass? {
        return try {
            val gson = Gson()
            gson.fromJson(jsonString, WebJSONClass::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun clearPreviousSessionId(){
        sessionId = null
    }


    private val _closer by lazy { MutableLiveData<Event<Resource<ResponseBody>>>() }
    val closer = _closer.distinctUntilChanged()

    fun  assistanceCloser(){
        Timber.d("assistanceCloser")
        // Taken and cleared before the request, so a later assistanceCloser call does
        // nothing until a new sessionId is set, and the same session is never closed twice.
        val closingId = synchronized(this) { sessionId.also { sessionId = null } }
        // Runs in viewModelScope, so the request is cancelled if the view model is cleared first.
        viewModelScope.launch(Dispatchers.Default) {
            Timber.d("sessionId :::: $closingId")
            // A null id, with no session set, sends no request.
            closingId?.let {
                repo.assistanceCloser(it,onStart = {
                    AnalyticsHelper.trackEvent("asstnce.close.api.initiated")
                    Timber.d("onStart")
                }, onCompletion = {
                    Timber.d("onCompletion")
                }, onError = { error ->
                    AnalyticsHelper.trackEvent("asstnce.close.api.failure", JSONObject().put("error",error))
                    Timber.d("error::: $error")
                })
                    .collect{
                        Timber.d("data::::::$it")
                    }
            }
        }
    }

}
