/*
 * Runs the register-button click, choosing between a coin-gated enroll and a plain enroll. Each
 * path passes the view model an enroll request and a JSON property object. All inputs are captured
 * at construction, so the balance and cost checked are the ones from when the action was built,
 * not from click time.
 */
package com.qualavio.senior.features.events.session

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentEventSessionBinding
import com.qualavio.senior.features.events.data.EventsApi
import com.qualavio.senior.features.events.data.EventsEntity
import com.qualavio.senior.utilities.UserUtils
import org.json.JSONObject

/**
 * Click action for the register button. Coins are checked only when the event is Qualavio Club and
 * costs more than zero; otherwise it enrolls straight away.
 */
internal class RegisterInEventAction(
    private val eventIsKCC: Boolean,
    private val coinReq: Int,
    private val balCoin: Int,
    private val fragment: EventSessionFragment,
    private val binding: FragmentEventSessionBinding,
    private val eventData: EventsEntity.EventEntityItem,
    private val eventId: String
) : () -> Unit {

    override fun invoke() {
        // Both conditions are needed: a Qualavio Club event with coinReq 0 or less takes the plain
        // enroll branch.
        if (eventIsKCC && coinReq > 0) {
            AnalyticsHelper.bugfenderLog(tag = "EventSessionFragment", "Event is Qualavio Club & coins required $coinReq")
            // An equal balance is enough: with coinReq 50, a balance of 50 enrolls and 49 does
            // not.
            if (balCoin >= coinReq) {
                AnalyticsHelper.bugfenderLog(
                    tag = "EventSessionFragment",
                    "Calling Register Api for Qualavio Club Event Enrolling..."
                )
                fragment.viewModel.enroll(
                    data = EventsApi.PostData(
                        event_id = eventData.uid,
                        member_id = UserUtils.user().uid
                    ), props = JSONObject().apply {
                        put("event-id", eventData.uid)
                        // A null reward id leaves this key out, since JSONObject.put with a null
                        // value removes the mapping.
                        put("reward-id", eventData.reward?._id)
                        put("event-name", eventData.name)
                        put("event-time", eventData.start_time)
                        put("start-time", eventData.start_time)
                        put("end-time", eventData.end_time)
                        // coin records the cost, coinReq, not the balance. The plain branch sends
                        // neither coin nor reward-id.
                        put("coin", coinReq)
                    }
                )
                // This log runs right after enroll is called, before any result arrives.
                AnalyticsHelper.bugfenderLog(
                    tag = "EventSessionFragment",
                    "(Balance coins $balCoin) > coins required($coinReq). Register Event"
                )
            } else {
                fragment.notHaveEnoughCoins()
                // The button is re-enabled only while registration is still open; otherwise its
                // state is left as it is.
                if (!fragment.isRegistrationClosed()) {
                    binding.buttonRegisterNow.isEnabled = true
                }
            }
        } else {
            // This branch uses the eventId argument for the request, while the coin branch uses
            // eventData.uid.
            fragment.viewModel.enroll(
                data = EventsApi.PostData(
                    event_id = eventId,
                    member_id = UserUtils.user().uid
                ), props = JSONObject().apply {
                    put("event-id", eventData.uid)
                    put("event-name", eventData.name)
                    put("event-time", eventData.start_time)
                    put("start-time", eventData.start_time)
                    put("end-time", eventData.end_time)
                }
            )

            AnalyticsHelper.bugfenderLog(
                tag = "EventSessionFragment",
                "eventIsKCC && coinReq>0 returned false. Enrolling..."
            )
        }
    }
}
