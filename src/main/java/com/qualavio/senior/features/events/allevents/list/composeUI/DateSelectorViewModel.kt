/*
 * Loads upcoming events from the repository, drops the ones that have already ended, and publishes
 * them through a StateFlow with a Compose loading flag. It also records the earliest and latest
 * event days for building the date strip. Tambola ticket and Zoom token requests work the same
 * way: each has its own flow and loading flag, fed by the repository's onStart, onCompletion and
 * onError callbacks. getEvents must finish with a non-empty list before groupDatesAndEvents is
 * called, because that call needs startDate. The event list is cached in the companion, so every
 * instance can reuse it until resetLoadedEvents clears it.
 */
package com.qualavio.senior.features.events.allevents.list.composeUI

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.events.data.EventRepository
import com.qualavio.senior.features.events.data.Events
import com.qualavio.senior.features.events.data.EventsEntity
import com.qualavio.senior.features.events.data.TambolaTicketEntity
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UserUtils

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.joda.time.DateTime

import org.json.JSONObject

import timber.log.Timber

class DateSelectorViewModel(private val repo: EventRepository) : ViewModel() {

    private lateinit var dates: List<LocalDate>
    /**
     * Holds the earliest start day of the last loaded list, with no clamping to today. It stays
     * null, or keeps its old value, when a load returns no events.
     */
    private var startDate: LocalDate? = null
    /**
     * Set only when a load returns at least one event, so an empty result leaves the previous
     * value in place.
     */
    var lastDate: LocalDate? = null
    /**
     * Worked out once, when the view model is built, so later changes to the feature flag or user
     * type are not picked up.
     */
    var showCoins =
        UserUtils.isFeatureEnabled(Features.CLUB) && UserUtils.isSeniorCitizen()

    /*get events*/
    private val _getEventsIsLoading: MutableState<Boolean> = mutableStateOf(false)
    private val _getEventsMutableLiveData = MutableStateFlow<EventsEntity?>(null)
    val getEventsLiveData: MutableStateFlow<EventsEntity?> = _getEventsMutableLiveData
    val getEventsIsLoading: State<Boolean>
        get() = _getEventsIsLoading

    private val _currentSelectedItem = MutableStateFlow<EventsEntity.EventEntityItem?>(null)
    private val currentSelectedItem: MutableStateFlow<EventsEntity.EventEntityItem?> =
        _currentSelectedItem

    fun setCurrentSelectedItem(item: EventsEntity.EventEntityItem) {
        _currentSelectedItem.value = item
    }

    /**
     * Clears the ticket and Zoom token results along with the selection, so a newly selected event
     * does not show the previous event's data.
     */
    fun setCurrentDataItemNull() {
        _currentSelectedItem.value = null
        _getTicketMutableLiveData.value = null
        _generateZoomTokenMutableLiveData.value = null
    }


    fun getCurrentSelectedItem(): EventsEntity.EventEntityItem? {
        return currentSelectedItem.value
    }

    /**
     * With cached true and a cached list present, the list is republished right away without a
     * network call. The loading flag is set and reset within the same call.
     */
    fun getEvents(cached: Boolean = false) {
        if (cached && loadedEvents != null) {
            _getEventsIsLoading.value = true
            _getEventsMutableLiveData.value = loadedEvents
            _getEventsIsLoading.value = false
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            repo.getEvents(
                page = 1, onStart = {
                    _getEventsIsLoading.value = true
                }, onCompletion = {
                    _getEventsIsLoading.value = false
                    Timber.d("onCompletion")
                }, onError = {
                    Timber.d("error::: $it")
                    Timber.d("onError")
                    _getEventsIsLoading.value = false
                    _getEventsMutableLiveData.value = null
                }).collect { response ->
                Timber.d("response::::::$response")
                // A null response changes nothing, so subscribers keep the previous list.
                response?.let { eventsResponse ->
                    val eventItems = filterEvents(eventsResponse)
                    // For example, if the earliest remaining event starts in two days and the
                    // latest in five, startDate is the day two days from now. generateDates then
                    // starts from today and returns six days.
                    val firstEventDate = getFirstEventDate(eventItems)
                    firstEventDate?.let {
                        startDate = it

                        getLastEventDate(eventItems)?.let {
                            lastDate = it
                            Timber.d("startDate::::::$startDate")
                            Timber.d("lastDate::::::$lastDate")
                            dates = generateDates(firstEventDate, it)
                            Timber.d("dates::::::$dates")
                        }
                    }
                    // Stored in the companion, so later getEvents(cached = true) calls from any
                    // instance reuse this filtered list.
                    loadedEvents = eventItems
                    _getEventsMutableLiveData.value = eventItems
                }
            }
        }
    }

    private fun getLastEventDate(eventItems: EventsEntity): LocalDate? {
        var lastDate: LocalDate? = null

        for (event in eventItems) {
            // Takes the first ten characters of start_time as an ISO yyyy-MM-dd date. A null
            // start_time or a shorter string throws, and the whole scan stops.
            val dateString = event.start_time!!.substring(0, 10)

            val date = LocalDate.parse(dateString, DateTimeFormatter.ISO_LOCAL_DATE)
            if (lastDate == null || date > lastDate) {
                lastDate = date
            }
        }

        return lastDate
    }

    private fun getFirstEventDate(eventItems: EventsEntity): LocalDate? {
        var eventDate: LocalDate? = null

        for (event in eventItems) {
            val dateString = event.start_time!!.substring(0, 10)

            val date = LocalDate.parse(dateString, DateTimeFormatter.ISO_LOCAL_DATE)
            if (eventDate == null || date < eventDate) {
                eventDate = date
            }
        }

        return eventDate
    }


    /**
     * A start day before today is kept, while a later one is replaced by today. The result runs
     * from that day to endDate, both included. If endDate comes before the start, days is negative
     * and the list is empty.
     */
    private fun generateDates(startDate: LocalDate?, endDate: LocalDate): List<LocalDate> {
        val today = LocalDate.now()
        var actualStart = startDate?.takeIf { it.isBefore(today) } ?: today

        val days = ChronoUnit.DAYS.between(actualStart, endDate).toInt()
        return (0..days).map { actualStart.plusDays(it.toLong()) }
    }


    /*view ticket*/
    private val _getTicketIsLoading: MutableState<Boolean> = mutableStateOf(false)
    private val _getTicketMutableLiveData = MutableStateFlow<TambolaTicketEntity?>(null)
    val getTicketLiveData: MutableStateFlow<TambolaTicketEntity?> = _getTicketMutableLiveData

    val getTicketIsLoading: State<Boolean>
        get() = _getTicketIsLoading

    fun setViewTicketNull() {
        _getTicketMutableLiveData.value = null
    }

    fun getTicket(eventId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val bundle = JSONObject()
            bundle.put("eventid", eventId)
            AnalyticsHelper.trackEvent("event.item.viewticket.api", bundle)
            repo.getTambolaTicket(phoneNumber = UserUtils.userMobile(),
                eventId = eventId,
                onStart = {
                    _getTicketMutableLiveData.value = null
                    _getTicketIsLoading.value = true
                },
                onCompletion = {
                    _getTicketIsLoading.value = false
                    Timber.d("onCompletion")
                },
                onError = {
                    Timber.d("error::: $it")
                    Timber.d("onError")
                    _getTicketIsLoading.value = false
                    _getTicketMutableLiveData.value = null
                }).collect { response ->
                Timber.d("response::::::$response")
                // An analytics event with the ticket link is sent for every emitted response.
                AnalyticsHelper.trackEvent(
                    "event.game.ticket.fetch.success",
                    JSONObject().put("ticket URL", response.link.toString())
                )
                response?.let {

                    _getTicketMutableLiveData.value = it
                }
            }
        }
    }

    // Keeps events that have not ended yet; events whose end time can't be parsed are kept too.
    private fun filterEvents(response: Events): EventsEntity {
        val filteredRows = response.rows?.filter {
            try {
                // Joda parses end_time_new, and the event is kept only when it ends strictly after
                // now. An event ending exactly now is dropped.
                val comparison = DateTime(it.end_time_new).compareTo(DateTime())
                comparison > 0
            } catch (e: Exception) {
                true
            }
        }
        // A null rows list gives an empty EventsEntity, not null.
        return EventsEntity().apply { addAll(filteredRows ?: listOf()) }
    }


    /*generate zoom token*/
    private val _generateZoomTokenIsLoading: MutableState<Boolean> = mutableStateOf(false)
    private val _generateZoomTokenMutableLiveData = MutableStateFlow<String?>(null)
    val generateZoomTokenLiveData: MutableStateFlow<String?> = _generateZoomTokenMutableLiveData

    fun getGenerateZoomTokenIsLoading(): State<Boolean> {
        return _generateZoomTokenIsLoading
    }

    fun generateZoomToken() {

        viewModelScope.launch(Dispatchers.IO) {
            repo.generateZoomToken(onStart = {
                _generateZoomTokenIsLoading.value = true
            }, onCompletion = {
                _generateZoomTokenIsLoading.value = false
                Timber.d("onCompletion")
            }, onError = {
                Timber.d("error::: $it")
                Timber.d("onError")
                _generateZoomTokenIsLoading.value = false
                _generateZoomTokenMutableLiveData.value = null
            }).collect { response ->
                Timber.d("generateZoomToken response::::::$response")
                Timber.d("generateZoomToken response::::::${response.token}")
                response?.let {
                    // The token and its expiry are saved to DataStore before the token string is
                    // published to observers.
                    DataStore.setZoomTokenExpiry(it.exp)
                    DataStore.setZoomToken(it.token)
                    _generateZoomTokenMutableLiveData.value = it.token.toString()
                }
            }
        }
    }

    // Maps a flat item position to the index of the date section that contains it.
    fun getDateIndexFromItemIndex(
        itemIndex: Int,
        data: Map<LocalDate, List<EventsEntity.EventEntityItem>>
    ): Int? {
        // Steps through the sections in map order, adding up their sizes until itemIndex falls
        // inside one. With section sizes 2, 0 and 3, itemIndex 3 fails the first two checks (3 < 2
        // twice) and passes the third (3 < 5), so it returns 2. Empty sections are never chosen,
        // and an index at or past the total returns null.
        var index = 0
        for ((i, events) in data.entries.withIndex()) {
            if (itemIndex < events.value.size + index) {
                return i
            }
            index += events.value.size
        }
        return null
    }

    fun groupDatesAndEvents(
        events: List<EventsEntity.EventEntityItem>,
        endDate: LocalDate
    ): Map<LocalDate, List<EventsEntity.EventEntityItem>> {
        // Needs startDate, which getEvents sets. If no list with events has loaded, this throws.
        // It also uses the raw earliest day, not the today-clamped start that generateDates uses.
        val daysBetween = ChronoUnit.DAYS.between(startDate, endDate)
        val allDates = (0..daysBetween).map { startDate!!.plusDays(it) }

        // Events are keyed by the day they start. An event whose day falls outside
        // startDate..endDate is left out of the result.
        val groupedEvents = events.groupBy {
            LocalDate.parse(
                it.start_time!!.substring(0, 10),
                DateTimeFormatter.ISO_LOCAL_DATE
            )
        }

        // associateWith keeps allDates' order, and getDateIndexFromItemIndex relies on that order.
        // Days with no events map to an empty list, so every day in the range appears.
        return allDates.associateWith { date ->
            groupedEvents[date] ?: emptyList()
        }
    }

    companion object {
        /**
         * Lives as long as the process, not the view model, so it outlasts a cleared instance.
         * After resetLoadedEvents, the next cached request goes to the network.
         */
        private var loadedEvents: EventsEntity? = null
        fun resetLoadedEvents() {
            loadedEvents = null
        }
    }


}
