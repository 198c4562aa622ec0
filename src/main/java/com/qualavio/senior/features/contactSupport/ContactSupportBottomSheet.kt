/*
 * Draws a full-width column over a gradient background: a caption label, then three tappable rows
 * for WhatsApp, email and dismiss, with thin dividers between the rows. The composable holds no
 * state. Each tap only invokes the matching callback, so the caller decides what navigation or
 * closing happens. Each text row carries a test tag so UI tests can find it.
 */
package com.qualavio.senior.features.contactSupport

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.ContactSupportGradientBackground
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.utilities.body_text_2
import com.qualavio.senior.utilities.caption_1

/**
 * The parameter order is WhatsApp, dismiss, email, which differs from the order of the rows on
 * screen, so positional callers must match this signature order.
 */
@Composable
fun ContactSupportBottomSheet(
    navigateToWhatsapp: () -> Unit,
    onDismiss: () -> Unit,
    navigateToEmail: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ContactSupportGradientBackground()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // The heading has no click handler and uses the caption style, so it acts only as a label
        // above the three action rows.
        Text(
            text = stringResource(R.string.contact_support_label),
            modifier = Modifier
                .withTestTag("tv_contact_support_label")
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            color = colorResource(R.color.primaryColorWithOpacity30),
            textAlign = TextAlign.Center,
            style = caption_1()
        )
        // Each 0.5 dp divider sits between two rows, three in all, so the label and each action
        // are visually separated.
        Divider(color = colorResource(R.color.light_brown), thickness = 0.5f.dp)
        // In this chain, clickable comes before padding, so the 16 dp vertical padding lies inside
        // the tap area and the whole row height responds to a tap, not just the text.
        Text(
            text = stringResource(R.string.whatsapp),
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("tv_whatsapp")
                .clickable(onClick = navigateToWhatsapp)
                .padding(vertical = 16.dp),
            color = colorResource(R.color.text_color_yellow),
            textAlign = TextAlign.Center,
            style = body_text_2()
        )
        Divider(color = colorResource(R.color.light_brown), thickness = 0.5f.dp)
        Text(
            text = stringResource(R.string.email_label_),
            modifier = Modifier
                .withTestTag("tv_email_label_")
                .fillMaxWidth()
                .clickable(onClick = navigateToEmail)
                .padding(vertical = 16.dp),
            color = colorResource(R.color.text_color_yellow),
            textAlign = TextAlign.Center,
            style = body_text_2()
        )
        Divider(color = colorResource(R.color.light_brown), thickness = 0.5f.dp)
        // This row only calls onDismiss; hiding the sheet is left to whoever supplied the
        // callback.
        Text(
            text = stringResource(R.string.dismiss),
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("btn_dismiss")
                .clickable(onClick = onDismiss)
                .padding(vertical = 16.dp),
            color = colorResource(R.color.red_colour),
            textAlign = TextAlign.Center,
            style = body_text_2()
        )
    }
}
