/*
 * Holds ready-made composable content for the SIP screens as properties of a singleton, each built
 * once when SIPComponentsKt is first accessed and then reused by every caller that passes it into
 * a slot. Plain slots are Function2 values that take a Composer and an Int. ColumnScope slots are
 * ComposableLambda values. Every field is a var, so reassigning one changes what all later readers
 * get.
 */
package com.qualavio.senior.features.digigold.ui.sip

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.utilities.caption_2
import com.qualavio.senior.utilities.sub_heading_2

internal object ComposableSingletons {
  /**
   * composableLambdaInstance returns a general lambda type, so each cast fixes the parameter list
   * its call site expects: Function2 for plain slots. The slots that receive a ColumnScope are
   * composable lambdas that the compiler already wraps, so they are used as they are: wrapped
   * again, the outer wrapper would take the inner one (a Function2 first) for a ColumnScope slot.
   */
  @Suppress("UNCHECKED_CAST")
  internal object SIPComponentsKt {
    /**
     * The integer key and the false tracked flag go straight to composableLambdaInstance; each of
     * the three instances in this object uses a different key.
     */
    internal var keepSavingDialogTitle =
      composableLambdaInstance(
        -969625189,
        false,
        KeepSavingDialogTitle.INSTANCE,
      ) as Function2<Composer, Int, Unit>

    /**
     * This is only a cast, with no wrapping; if INSTANCE is not a ComposableLambda, the cast
     * throws ClassCastException while this object initializes.
     */
    internal var sipFeatureList =
      SipFeatureList.INSTANCE as ComposableLambda

    internal var learnHowSipWorksCaption =
      LearnHowSipWorksCaption.INSTANCE as ComposableLambda

    // Card content: gold partner logo with the secure payments note.
    internal var goldPartnerNote =
      (@Composable { _: ColumnScope ->
          Box(modifier = Modifier.background(Color.White)) {
            // Padding is uneven: 24dp on the sides and bottom, 16dp on top.
            Column(
              modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
              horizontalAlignment = Alignment.CenterHorizontally,
            ) {
              // The logo is fitted into a fixed 80 by 32dp box, so it keeps its proportions
              // without cropping; the null description leaves it out of accessibility reading.
              Image(
                painter = painterResource(R.drawable.caratlane_logo),
                contentDescription = null,
                modifier = Modifier.withTestTag("iv_sip_options").height(32.dp).width(80.dp),
                contentScale = ContentScale.Fit,
              )
              Spacer(modifier = Modifier.height(8.dp))
              // The text fills the width and is start-aligned even though the column centres its
              // children; longer text is cut off after two lines.
              Text(
                text = stringResource(R.string.gold_partner),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.secondaryTextColor),
                maxLines = 2,
                style = sub_heading_2(TextAlign.Start),
              )
              Spacer(modifier = Modifier.height(8.dp))
              // This has the same layout as the partner line but uses the caption style and the
              // tuscany colour.
              Text(
                text = stringResource(R.string.secure_payments_guaranteed),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.tuscany),
                maxLines = 2,
                style = caption_2(TextAlign.Start),
              )
            }
          }
        }) as ComposableLambda

    /**
     * The aspect ratio sets height to width divided by 1.7777778, so at 360dp wide the image is
     * about 202.5dp tall; Fit then scales the drawable inside that box.
     */
    internal var howSipWorksImage =
      (@Composable { _: ColumnScope ->
          Image(
            painter = painterResource(R.drawable.sip_how_does_work),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().aspectRatio(1.7777778f).withTestTag("iv_play_button"),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
          )
        }) as ComposableLambda

    /**
     * This draws nothing, so it serves a slot that needs a value but should stay blank.
     */
    internal var emptyContent =
      composableLambdaInstance(
        -947851040,
        false,
        @Composable {},
      ) as Function2<Composer, Int, Unit>

    /**
     * The icon has a fixed 24dp size and the secondary text colour; its description is the literal
     * "Close", not a string resource, so it is not localised.
     */
    internal var closeIcon =
      composableLambdaInstance(
        601393784,
        false,
        @Composable {
          Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            modifier = Modifier.size(24.dp).withTestTag("iv_close_icon"),
            tint = colorResource(R.color.secondaryTextColor),
          )
        },
      ) as Function2<Composer, Int, Unit>
  }
}
