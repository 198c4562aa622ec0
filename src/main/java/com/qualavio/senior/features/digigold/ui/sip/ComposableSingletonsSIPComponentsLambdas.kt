/*
 * Keeps three pieces of SIP screen content as single lambda instances, each exposed through an
 * INSTANCE field. @JvmField makes each a plain static field instead of a getter, so every reader
 * gets the same object. The title and the caption are single Text calls. The feature list is a
 * padded column over three string resources.
 */
package com.qualavio.senior.features.digigold.ui.sip

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.utilities.caption_1
import com.qualavio.senior.utilities.caption_2
import com.qualavio.senior.utilities.sub_heading_2

/** keepSavingDialogTitle of ComposableSingletons.SIPComponentsKt: the title of the "keep saving" dialog. */
internal object KeepSavingDialogTitle {
    @JvmField
    val INSTANCE: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.you_almost_there),
            color = colorResource(R.color.secondaryTextColor),
            style = sub_heading_2()
        )
    }
}

/** sipFeatureList: what a SIP gives, above the gold partner in SIPFeatures. */
internal object SipFeatureList {
    @JvmField
    val INSTANCE: @Composable ColumnScope.() -> Unit = {
        Column(Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp)) {
            // The order of this list is the order on screen; a resource added here gets the same
            // style and spacing.
            listOf(R.string.sip_feature_start_small, R.string.sip_feature_autopay, R.string.sip_feature_withdraw).forEach {
                Text(
                    text = stringResource(it),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                    color = colorResource(R.color.secondaryTextColor),
                    style = caption_1(TextAlign.Start)
                )
            }
        }
    }
}

/** learnHowSipWorksCaption: the caption under the "how a SIP works" picture in LearnAboutSIP. */
internal object LearnHowSipWorksCaption {
    /**
     * Needs a ColumnScope receiver, so it can only be invoked inside a Column or a Card's content.
     */
    @JvmField
    val INSTANCE: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(R.string.learn_how_sip_works),
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            color = colorResource(R.color.tuscany),
            style = caption_2(TextAlign.Start)
        )
    }
}
