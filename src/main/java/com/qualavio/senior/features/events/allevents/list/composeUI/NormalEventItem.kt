/*
 * Builds one card of the events list from a single EventEntityItem and the device clock, and holds
 * no state of its own. The card picks its buttons from the user type and the item's registration,
 * contest, game, seat and time fields. Each tap goes back to the caller through the matching
 * callback. All times are epoch seconds. The branch is settled each time the card composes, not on
 * a timer.
 */
package com.qualavio.senior.features.events.allevents.list.composeUI

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.qualavio.senior.R
import com.qualavio.senior.features.events.data.EventsEntity.EventEntityItem
import com.qualavio.senior.ui.common.components.EventButtonWithText
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.utilities.UserUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.CountdownButton

/**
 * One event of the list: picture, name, start time and its action. Seniors register, or once
 * registered join (from 31 minutes before the start, counting down until then), see their game
 * ticket, or open a contest's link; others share the event. A tap on the card opens its details.
 */
@Composable
fun NormalEventItem(
    item: EventEntityItem,
    onItemClick: (EventEntityItem) -> Unit,
    onRegisterClick: (EventEntityItem) -> Unit,
    onViewTicketClick: (EventEntityItem) -> Unit,
    onJoinClick: (EventEntityItem) -> Unit,
    onShareClick: (EventEntityItem) -> Unit,
    contestButtonClick: (EventEntityItem) -> Unit
) {
    // Epoch seconds, to match item.time; the division truncates, e.g. 5_999 ms gives 5.
    val now = System.currentTimeMillis() / 1000
    // A missing start counts as 0, far in the past, so a registered senior sees the join button at
    // once.
    val start = item.time ?: 0L
    // Base style for the buttons; the name and time texts derive from it with copy, changing only
    // size, weight or alignment.
    val textStyle = TextStyle(
        fontSize = getNonScaledSp(14),
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily(Font(R.font.lexend_medium)),
        textAlign = TextAlign.Center
    )
    // Shared by every EventButtonWithText below, so all those buttons get the same 44 dp height
    // and margins; CountdownButton is not given it.
    val buttonModifier = Modifier
        .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp)
        .fillMaxWidth()
        .height(44.dp)
    // A click on the card area calls onItemClick with this item.
    Card(
        modifier = Modifier
            .withTestTag("card_event_item")
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clickable { onItemClick(item) },
        shape = RoundedCornerShape(8.dp),
        backgroundColor = colorResource(R.color.white_bg)
    ) {
        Column {
            // Coil loads item.imageUrl and shows the placeholder drawable until the image is
            // ready; the crop fills the 140 dp banner.
            AsyncImage(
                model = item.imageUrl,
                contentDescription = item.name,
                placeholder = painterResource(R.drawable.ic_qualavio_placeholder),
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().height(140.dp)
            )
            // A null name shows as empty text.
            Text(
                text = item.name.orEmpty(),
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp).withTestTag("tv_event_name"),
                color = colorResource(R.color.secondaryTextColor),
                style = textStyle.copy(fontSize = getNonScaledSp(16), textAlign = TextAlign.Start)
            )
            // start is in seconds, so it is multiplied by 1000 for Date. A coinsRequired of 5
            // appends " · 5 coins"; null or 0 appends nothing.
            Text(
                text = SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date(start * 1000)) +
                        if ((item.coinsRequired ?: 0) > 0) " · ${item.coinsRequired} coins" else "",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                color = colorResource(R.color.secondaryTextColor),
                style = textStyle.copy(fontWeight = FontWeight.Normal, textAlign = TextAlign.Start)
            )
            // Falls back from registrationEndTime to end_time, then to 0; with both missing,
            // registration counts as closed.
            val registrationEnd = item.registrationEndTime ?: item.end_time ?: 0L
            // A maxSeats of 0 or less means no seat limit; a null registeredSeats counts as 0, so
            // 20 of 20 seats marks the event full.
            val seatsTaken = item.maxSeats > 0 && (item.registeredSeats ?: 0) >= item.maxSeats
            // Checked top to bottom: a non-senior always gets Share, and closed registration wins
            // over full seats.
            when {
                !UserUtils.isSeniorCitizen() -> EventButtonWithText(
                    modifier = buttonModifier, textId = R.string.share, textStyle = textStyle, enabled = true
                ) { onShareClick(item) }
                // A registered contest entry (tag event-contest) gets only the contest button,
                // with no ticket, join or countdown button.
                item.isUserRegistered && item.tags?.contains("event-contest") == true -> EventButtonWithText(
                    modifier = buttonModifier, textId = R.string.join_contest, textStyle = textStyle, enabled = true
                ) { contestButtonClick(item) }
                item.isUserRegistered -> {
                    // A game shows the ticket button in addition to the join or countdown button
                    // below it.
                    if (item.isGame) {
                        EventButtonWithText(
                            modifier = buttonModifier, textId = R.string.view_ticket, textStyle = textStyle, enabled = true
                        ) { onViewTicketClick(item) }
                    }
                    // Joining opens when fewer than 31 minutes are left before the start.
                    val joinFrom = start - 31 * 60
                    // E.g. start 10_000 gives joinFrom 8_140; at now 8_140 Join Now shows, at
                    // 8_139 the countdown.
                    if (now >= joinFrom) {
                        EventButtonWithText(
                            modifier = buttonModifier, textId = R.string.join_now, textStyle = textStyle, enabled = true
                        ) { onJoinClick(item) }
                    } else {
                        // Gets the opening time in the same epoch seconds and the item's uid; its
                        // tap goes to the same onJoinClick.
                        CountdownButton(item.uid, joinFrom, onJoinClick = { onJoinClick(item) })
                    }
                }
                // Only unregistered seniors reach this; the disabled button has an empty handler.
                registrationEnd <= now -> EventButtonWithText(
                    modifier = buttonModifier, textId = R.string.registration_closed, textStyle = textStyle, enabled = false
                ) {}
                seatsTaken -> EventButtonWithText(
                    modifier = buttonModifier, textId = R.string.all_seats_reserved, textStyle = textStyle, enabled = false
                ) {}
                else -> EventButtonWithText(
                    modifier = buttonModifier, textId = R.string.register_now, textStyle = textStyle, enabled = true
                ) { onRegisterClick(item) }
            }
        }
    }
}
