/*
 * Provides reusable Compose buttons: filled Material Buttons, outlined buttons, and Row-based
 * bordered click targets that pair a string resource or plain string with optional icons. Most use
 * an 8dp rounded shape and pick background, text and icon colors from app color resources
 * according to an enabled flag, and many of them also guard their click callback with that flag.
 * None holds state; each composable is driven only by its parameters. CommonButtonNew is the only
 * one that sends taps to a second callback while disabled, and a preview renders ContestButton and
 * both states of CommonButtonNew.
 */
package com.qualavio.senior.ui.common.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.mobileButtonShadow
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.utilities.ui.StringHelper

/**
 * Puts empty click, long-click and double-click handlers on a Box laid out by the given modifier,
 * so the Box responds to those gestures without running any action.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CombinedClickableModifier(
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .combinedClickable(
                onLongClick = {},
                onDoubleClick = {},
                onClick = {},
            )
    )
}

/**
 * stroke defaults to null, and passing null as border draws the outlined button with no outline
 * rather than OutlinedButton's default border; pass a BorderStroke to get one. textId must be a
 * string resource id.
 */
@Composable
fun OutlinedButtonWithText(
    textId: Int,
    modifier: Modifier,
    stroke: BorderStroke? = null,
    textStyle: TextStyle,
    shareClick: () -> Unit
) {
    val shape = RoundedCornerShape(8.dp)

    OutlinedButton(
        onClick = shareClick,
        modifier = modifier,
        shape = shape,
        border = stroke
    ) {
        Text(stringResource(textId), style = textStyle)
    }
}

@Composable
fun OutlinedButtonWithImage(
    textId: Int,
    modifier: Modifier,
    stroke: BorderStroke? = null,
    imageId: Int,
    modifierImage: Modifier,
    textStyle: TextStyle,
    tittleCase: Boolean = false,
    shareClick: () -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)

    OutlinedButton(
        onClick = shareClick,
        modifier = modifier,
        shape = shape,
        border = stroke
    ) {
        // When tittleCase is true the resource string is shown unchanged; when it is false (the
        // default) the string goes through StringHelper.toTitleCase. The !! makes the result a
        // non-null String for Text, and a null at that point would throw.
        Text(
            text = (if (tittleCase) stringResource(textId) else StringHelper.toTitleCase(
                stringResource(textId)
            ))!!,
            style = textStyle
        )
        // The positional arguments are contentDescription (null, so screen readers skip the image)
        // and modifier; the image follows the text in the button's row and is not tinted.
        Image(
            painter = painterResource(id = imageId),
            null,
            modifierImage,
        )
    }
}

@Composable
fun OutlinedButtonWithoutImage(
    textId: Int,
    modifier: Modifier,
    textStyle: TextStyle,
    buttonClick: () -> Unit
) {
    val shape = RoundedCornerShape(8.dp)

    // No border is passed, so OutlinedButton's default outline is drawn. The explicit brown color
    // argument on Text takes precedence over any color in textStyle.
    OutlinedButton(
        onClick = buttonClick,
        modifier = modifier,
        shape = shape
    ) {
        Text(
            text = stringResource(textId),
            color = colorResource(
                id = R.color.brown
            ),
            style = textStyle
        )
    }
}

/**
 * This overload shows a ready-made String and has no shadow wrapper; clicks go straight to
 * buttonClick, with Button's enabled flag deciding whether they are accepted.
 */
@Composable
fun ButtonWithImage(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle,
    imageId: Int,
    imageModifier: Modifier,
    enabled: Boolean,
    maxLines: Int = 1,
    buttonClick: () -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(id = if (enabled) R.color.orange else R.color.colorDisabled),
    )

    Button(
        onClick = buttonClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors
    ) {
        // Text and image tint use the same enabled-based color, so in each state the label and
        // icon match.
        Text(
            text = text,
            color = colorResource(
                id = if (enabled) R.color.secondaryTextColor else R.color.text_disable
            ),
            style = textStyle,
            maxLines = maxLines
        )
        Image(
            painter = painterResource(id = imageId),
            null,
            imageModifier,
            colorFilter = ColorFilter.tint(colorResource(id = if (enabled) R.color.secondaryTextColor else R.color.text_disable))
        )
    }
}

/**
 * This overload takes a string resource id for text, wraps the button in a shadowed Box, and also
 * checks enabled inside onClick so buttonClick runs only while enabled is true.
 */
@Composable
fun ButtonWithImage(
    modifier: Modifier,
    text: Int,
    textStyle: TextStyle,
    imageId: Int,
    imageModifier: Modifier,
    enabled: Boolean = true,
    maxLines: Int = 1,
    cornerRadius: Dp = 8.dp,
    boxModifier: Modifier = Modifier,
    buttonClick: () -> Unit
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(id = if (enabled) R.color.orange else R.color.colorDisabled),
    )

    // cornerRadius is given both to mobileButtonShadow here and to the button shape below, so both
    // use the same radius; boxModifier places the wrapper and modifier sizes the Button inside it.
    Box(
        modifier = boxModifier.mobileButtonShadow(cornerRadius),
        contentAlignment = Alignment.TopStart
    ) {
        Button(
            onClick = {
                if (enabled) buttonClick()
            },
            modifier = modifier,
            enabled = enabled,
            shape = RoundedCornerShape(cornerRadius),
            colors = colors
        ) {
            Text(
                text = stringResource(text),
                color = colorResource(
                    id = if (enabled) R.color.secondaryTextColor else R.color.text_disable
                ),
                style = textStyle,
                maxLines = maxLines
            )
            Image(
                painter = painterResource(id = imageId),
                contentDescription = null,
                modifier = imageModifier,
                colorFilter = ColorFilter.tint(colorResource(id = if (enabled) R.color.secondaryTextColor else R.color.text_disable))
            )
        }
    }
}


@Composable
fun ButtonWithImageWithoutBorder(
    modifier: Modifier,
    text: Int,
    textStyle: TextStyle,
    imageId: Int,
    imageModifier: Modifier,
    enabled: Boolean,
    buttonClick: () -> Unit
) {
    // enabled switches the colors here, and buttonClick runs only while it is true.
    // Text and image are separate click targets, so the space between them does not react.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // While disabled, both the text and the icon use the white color resource instead of the
        // text_disable color used by ButtonWithImage.
        Text(
            text = stringResource(text),
            modifier = Modifier.clickable {
                if (enabled) buttonClick()
            },
            color = colorResource(
                id = if (enabled) R.color.secondaryTextColor else R.color.white
            ),
            style = textStyle
        )
        Image(
            painter = painterResource(id = imageId),
            null,
            imageModifier.clickable {
                if (enabled) buttonClick()
            },
            colorFilter = ColorFilter.tint(colorResource(id = if (enabled) R.color.secondaryTextColor else R.color.white))
        )
    }
}


@Preview
@Composable
fun ButtonPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The preview passes empty lambdas, so tapping does nothing here.
        ContestButton(true, {})
        // The arguments after the named modifier stay in declaration order: the first {} is
        // buttonClick and the second is buttonClickToast.
        CommonButtonNew(
            true, R.string.submit,
            TextStyle(
                color = colorResource(id = R.color.brown),
                fontSize = 14.nonScaledSp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                textAlign = TextAlign.Center
            ), modifier = Modifier, {}, {}
        )
        // Same button with enabled false, which shows the alto background; a tap would call
        // buttonClickToast.
        CommonButtonNew(
            false, R.string.submit,
            TextStyle(
                color = colorResource(id = R.color.brown),
                fontSize = 14.nonScaledSp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                textAlign = TextAlign.Center
            ), modifier = Modifier, {}, {}
        )
    }
}


@Composable
fun ContestButton(
    enabled: Boolean = true,
    buttonClick: () -> Unit
) {
    // Padding comes before the size modifiers, so it acts as an outer margin. In a 360dp-wide
    // parent the button surface is 320dp wide and 44dp tall, and it takes up 64dp of vertical
    // space.
    val modifier = Modifier
        .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp)
        .fillMaxWidth()
        .height(44.dp)
    val shape = RoundedCornerShape(8.dp)
    val elevation = ButtonDefaults.elevation(defaultElevation = 4.dp)
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(id = R.color.orange),
    )
    // content is empty, so the button has no label and appears as a plain orange bar; the enabled
    // check in onClick means buttonClick runs only while enabled is true.
    Button(
        onClick = { if (enabled) buttonClick() },
        modifier = modifier,
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        colors = colors,
        content = {}
    )
}

@Composable
fun TextWithImageButton(
    modifier: Modifier,
    text: Int,
    textStyle: TextStyle,
    imageId: Int,
    borderColor: Color = colorResource(R.color.brown),
    textColor: Color = colorResource(R.color.secondaryTextColor),
    buttonClick: () -> Unit
) {
    // clickable is applied before border and padding, so the whole bordered area, padding
    // included, responds to taps. There is no enabled flag, and every tap calls buttonClick.
    Row(
        modifier = modifier
            .clickable { buttonClick() }
            .border(1.5.dp, borderColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(text),
            color = textColor,
            style = textStyle
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The icon is tinted with textColor so that the label and the icon always share one color;
        // the 8dp spacer separates them.
        Icon(
            painter = painterResource(imageId),
            contentDescription = null,
            tint = textColor
        )
    }
}

/**
 * textId takes precedence over textString, and when both are null the label is an empty string.
 */
@Composable
fun EventButtonWithText(
    modifier: Modifier,
    textId: Int? = null,
    textString: String? = null,
    textStyle: TextStyle,
    enabled: Boolean,
    buttonClick: () -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(id = if (enabled) R.color.orange else R.color.divider_new),
    )

    Button(
        onClick = {
            if (enabled) buttonClick()
        },
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors
    ) {
        // .orEmpty() binds to textString only: with textId = null and textString = "Join" the
        // label is "Join", and with both null it is "". The test tag lets UI tests find this
        // label.
        Text(
            text = textId?.let { stringResource(id = it) } ?: textString
            .orEmpty(),
            modifier = Modifier.withTestTag("tv_register_now"),
            color = colorResource(
                id = if (enabled) R.color.secondaryTextColor else R.color.neutrals_1
            ),
            style = textStyle
        )
    }
}

/**
 * Resolves its label the same way as EventButtonWithText (textId first, then textString, then ""),
 * but uses colorDisabled and text_disable for the disabled state and sets no test tag.
 */
@Composable
fun ButtonWithText(
    modifier: Modifier,
    textId: Int? = null,
    textString: String? = null,
    textStyle: TextStyle,
    enabled: Boolean,
    buttonClick: () -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(id = if (enabled) R.color.orange else R.color.colorDisabled),
    )

    Button(
        onClick = {
            if (enabled) buttonClick()
        },
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors
    ) {
        Text(
            text = textId?.let { stringResource(id = it) } ?: textString
            .orEmpty(),
            color = colorResource(
                id = if (enabled) R.color.secondaryTextColor else R.color.text_disable
            ),
            style = textStyle
        )
    }
}

/**
 * Draws the icon before the text, with a 1dp border where TextWithImageButton uses 1.5dp; every
 * tap calls buttonClick, since there is no enabled flag.
 */
@Composable
fun TextWithStartImageButton(
    modifier: Modifier,
    text: Int,
    textStyle: TextStyle,
    imageId: Int,
    borderColor: Color = colorResource(R.color.brown),
    textColor: Color = colorResource(R.color.brown),
    iconTint: Boolean = true,
    buttonClick: () -> Unit
) {
    Row(
        modifier = modifier
            .clickable { buttonClick() }
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With iconTint true the icon takes textColor. Otherwise no tint is passed, so Icon falls
        // back to its own default tint and not to textColor.
        if (iconTint) {
            Icon(
                painter = painterResource(imageId),
                contentDescription = null,
                tint = textColor
            )
        } else {
            Icon(
                painter = painterResource(imageId),
                contentDescription = null
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(text),
            color = textColor,
            style = textStyle
        )
    }
}

/**
 * buttonShape is a corner radius in Dp that gets wrapped in a RoundedCornerShape, not a Shape
 * itself.
 */
@Composable
fun CommonButton(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    textStyle: TextStyle,
    buttonShape: Dp = 8.dp,
    buttonClick: () -> Unit
) {
    val shape = RoundedCornerShape(buttonShape)
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(id = if (enabled) R.color.orange else R.color.colorDisabled),
    )

    Button(
        onClick = {
            if (enabled) buttonClick()
        },
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors
    ) {
        // fillMaxSize stretches the label over the button's content area, so its position inside
        // the button depends on textStyle's alignment and not on the button's centering.
        Text(
            text = text,
            modifier = Modifier.fillMaxSize(),
            color = colorResource(
                id = if (enabled) R.color.secondaryTextColor else R.color.white
            ),
            style = textStyle
        )
    }
}

/**
 * Both callbacks are required: buttonClick runs on taps while enabled is true, and
 * buttonClickToast runs on taps while it is false.
 */
@Composable
fun CommonButtonNew(
    enabled: Boolean = true,
    text: Int,
    textStyle: TextStyle,
    modifier: Modifier,
    buttonClick: () -> Unit,
    buttonClickToast: () -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    val elevation = ButtonDefaults.elevation(defaultElevation = 4.dp)
    // The padding is applied first, so it becomes a 20dp horizontal and 10dp vertical margin
    // around a full-width button surface that is 44dp tall.
    val modifierWithLayout = modifier
        .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp)
        .fillMaxWidth()
        .height(44.dp)
    // Because the Button below is always enabled, Material's disabled colors never apply, so the
    // background has to be picked from enabled here, with alto for the disabled look.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(id = if (enabled) R.color.orange else R.color.alto),
    )

    // Stays clickable when disabled so the toast callback can run
    Button(
        onClick = { if (enabled) buttonClick() else buttonClickToast() },
        modifier = modifierWithLayout,
        enabled = true,
        elevation = elevation,
        shape = shape,
        colors = colors
    ) {
        Row(
            Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No color argument is given, so the label color comes only from textStyle, in both
            // states.
            Text(text = stringResource(id = text), style = textStyle)
        }
    }
}

/**
 * imageTint and textColor are color resource ids that are resolved through colorResource; both
 * icons share the same tint.
 */
@Composable
fun OutlinedButtonWithStartAndEndImage(
    textId: Int,
    modifier: Modifier,
    stroke: BorderStroke? = null,
    startImageId: Int,
    endImageId: Int,
    imageTint: Int,
    textColor: Int,
    startModifierImage: Modifier,
    endModifierImage: Modifier,
    textStyle: TextStyle,
    tittleCase: Boolean = false,
    shareClick: () -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)

    OutlinedButton(
        onClick = shareClick,
        modifier = modifier,
        shape = shape,
        border = stroke
    ) {
        // OutlinedButton lays out its content in a row, so the order here sets the visual order:
        // start icon, label, end icon.
        Icon(
            painter = painterResource(id = startImageId),
            contentDescription = null,
            modifier = startModifierImage,
            tint = colorResource(id = imageTint)
        )
        Text(
            text = stringResource(textId),
            color = colorResource(id = textColor),
            style = textStyle
        )
        Icon(
            painter = painterResource(id = endImageId),
            contentDescription = null,
            modifier = endModifierImage,
            tint = colorResource(id = imageTint)
        )
    }
}
