/*
 * Runs the register action for one event. When eventIsKCC is true and the event needs coins, it
 * checks the user's active coin balance first. With enough coins it sends the enroll request with
 * analytics props that include reward and coin fields. With too few coins it tells the fragment
 * and may re-enable the register button. Any other event is enrolled straight away with a smaller
 * set of props.
 */
package com.qualavio.senior.features.events.games

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentEventGameBinding
import com.qualavio.senior.features.events.data.EventsApi
import com.qualavio.senior.features.events.data.EventsEntity
import com.qualavio.senior.utilities.UserUtils
import org.json.JSONObject

/**
 * Enrolls the user in the event; Qualavio Club events that require coins are
 * enrolled only when the coin balance covers the required coins.
 */
internal class EventGameFragmentRegisterAction(
    private val eventData: EventsEntity.EventEntityItem,
    private val eventIsKCC: Boolean,
    private val fragment: EventGameFragment,
    private val binding: FragmentEventGameBinding,
) : () -> Unit {
    override fun invoke() {
        val eventId = eventData.uid
        // A null coinsRequired becomes 0, which sends the event down the else branch with no
        // balance check.
        val coinsToBeUsed = eventData.coinsRequired ?: 0
        // Missing user meta or a null activeCoins counts as a balance of 0.
        val coinBalance = UserUtils.getMeta()?.activeCoins ?: 0
        // Both conditions are needed: a Qualavio Club event that needs 0 coins enrolls like any
        // other event.
        if (eventIsKCC && coinsToBeUsed > 0) {
            val analyticsData = JSONObject()
            analyticsData.put("event-id", eventData.uid)
            analyticsData.put("reward-id", eventData.reward?.get_id())
            analyticsData.put("event-name", eventData.name)
            analyticsData.put("event-time", eventData.start_time)
            // event-time and start-time both take start_time.
            analyticsData.put("start-time", eventData.start_time)
            analyticsData.put("end-time", eventData.end_time)
            analyticsData.put("coin", coinsToBeUsed)
            AnalyticsHelper.bugfenderLog(
                "EventGameFragment",
                "Event is Qualavio Club & coins required $coinsToBeUsed"
            )
            // Enroll only when the balance covers the required coins
            if (coinBalance >= coinsToBeUsed) {
                fragment.viewModel.enroll(
                    EventsApi.PostData(
                        eventId,
                        UserUtils.user().uid
                    ), props = analyticsData
                )
                AnalyticsHelper.bugfenderLog(
                    "EventGameFragment",
                    "(Balance coins $coinBalance) > coins required($coinsToBeUsed). Register Event"
                )
            } else {
                fragment.notHaveEnoughCoins()
                // The button is re-enabled only while registration is still open.
                if (!fragment.isRegistrationClosed()) binding.buttonRegisterNow.isEnabled = true
            }
        } else {
            // This path sends props without reward-id or coin, and it does not read the coin
            // balance.
            fragment.viewModel.enroll(
                EventsApi.PostData(
                    eventId,
                    UserUtils.user().uid
                ), props = JSONObject().apply {
                    put("event-id", eventData.uid)
                    put("event-name", eventData.name)
                    put("event-time", eventData.start_time)
                    put("start-time", eventData.start_time)
                    put("end-time", eventData.end_time)
                },
            )
            AnalyticsHelper.bugfenderLog("EventGameFragment", "event Is not KCC Enrolling...")
        }
    }
}
