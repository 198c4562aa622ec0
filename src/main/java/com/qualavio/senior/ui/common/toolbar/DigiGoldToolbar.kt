/*
 * Shared Compose toolbars for the app's screens, in two groups. DefaultToolbarScreen and
 * BackToolbarScreen delegate to ToolbarScreen, which wraps a Material Scaffold and shows
 * ThemedToolbar only when a title is given. The other composables each build a Material TopAppBar
 * in a common style: a back-arrow IconButton tagged "ic_back", the lexend_medium font and sizes in
 * nonScaledSp. The centered-title variants place the title in the actions slot through the
 * RowScope helpers at the bottom, where weight(1f) centers it in the space the trailing action
 * leaves. The preview functions render those variants with fixed colors and no-op callbacks.
 */
package com.qualavio.senior.ui.common.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.components.getStatusBarHeight
import com.qualavio.senior.ui.common.components.nonScaledSp
import com.qualavio.senior.ui.common.withTestTag

/**
 * Passes an empty composable as the navigation icon rather than null, so ToolbarScreen gets a
 * non-null icon that draws nothing; with the default null title no top bar is shown at all.
 */
@Composable
internal fun DefaultToolbarScreen(
    title: String? = null,
    floatingButton: (@Composable () -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit
) = ToolbarScreen(title, floatingButton, { }, content = content)

/**
 * The default navigation icon is a plain Icon tagged "icon_back", not the "ic_back" tag used by
 * the TopAppBar variants below, and it has no click handler of its own. Callers can pass null or
 * their own composable, and either is forwarded to ToolbarScreen unchanged.
 */
@Composable
internal fun BackToolbarScreen(
    title: String? = null,
    floatingButton: (@Composable () -> Unit)? = null,
    title2Composable: (@Composable RowScope.() -> Unit)? = null,
    navigationIcon: @Composable (() -> Unit)? = {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = "Back",
            modifier = Modifier.withTestTag("icon_back"),
            tint = colorResource(R.color.secondaryDarkColor)
        )
    },
    content: @Composable (PaddingValues) -> Unit
) = ToolbarScreen(title, floatingButton, navigationIcon, title2Composable = title2Composable, content = content)



/**
 * Common base for the two screens above: title decides whether a top bar exists, and the remaining
 * slots are forwarded to ThemedToolbar and the Scaffold unchanged.
 */
@Composable
internal fun ToolbarScreen(
    title: String? = null,
    floatingButton: (@Composable () -> Unit)? = null,
    navigationIcon: @Composable (() -> Unit)? = null,
    title2Composable: (@Composable RowScope.() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    // rememberScaffoldState keeps the same scaffold state across recompositions instead of
    // creating a new one each time.
    val scaffoldState = rememberScaffoldState()

    // The bar is skipped only for a null title; an empty string still produces a bar. The padding
    // handed to content is what the Scaffold reserves for its bars, so content should apply it to
    // avoid drawing under the toolbar.
    Scaffold(scaffoldState = scaffoldState,
        topBar = { if(title != null) ThemedToolbar(title, navigationIcon, title2Composable, actions) },
        content = { padding -> content(padding) },
        floatingActionButton = {floatingButton?.invoke()}
    )
}

/**
 * A fixed-look bar with primaryColor background and 8dp elevation; the only interactive element is
 * the back IconButton, which calls onBackClick.
 */
@Composable
fun CustomTopAppBar(
    onBackClick: () -> Unit
) {
    TopAppBar(
        title = {
            Text(
                text = "",
                modifier = Modifier.withTestTag("toolbar_title"),
                style = TextStyle(
                    color = colorResource(id = R.color.secondaryDarkColor),
                    fontSize = 18.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center
                )
            )
        },
        navigationIcon = {
            IconButton(onClick = onBackClick, modifier = Modifier.withTestTag("ic_back")) {
                // wrapContentSize lets the arrow keep its drawable's own size inside the button;
                // no tint is set here, unlike the variants that take a contentColor.
                Icon(
                    painter = painterResource(id = R.drawable.ic_blacklinebackarrow),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize()
                )
            }
        },
        backgroundColor = colorResource(
            id = R.color.primaryColor,
        ),
        elevation = 8.dp
    )
}

/**
 * The title parameter does not feed the title slot; it goes to CustomCenterAlignedTitleActions in
 * the actions slot, which centers it in the remaining width and adds the Help button wired to
 * onActionClicked.
 */
@Composable
fun CenteredTitleToolbar(
    title: String,
    onNavigationIconClicked: () -> Unit = {},
    onActionClicked:()->Unit={},
    backgroundColor: Color,
    contentColor: Color,
    elevation: Dp,
) {
    // contentColor is passed to TopAppBar as the slots' default content color, but texts that set
    // an explicit color in their TextStyle keep that color instead.
    TopAppBar(
        title = {
            Text(
                text = "",
                modifier = Modifier.withTestTag("toolbar_title"),
                style = TextStyle(
                    color = colorResource(id = R.color.secondaryDarkColor),
                    fontSize = 18.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center
                )
            )
        },
        navigationIcon = {
            IconButton(onClick = onNavigationIconClicked, modifier = Modifier.withTestTag("ic_back")) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_blacklinebackarrow),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                    tint = contentColor // Apply contentColor
                )
            }
        },
        actions = {
            CustomCenterAlignedTitleActions(title, onActionClicked, contentColor)
        },
        backgroundColor = backgroundColor, // Apply backgroundColor
        contentColor = contentColor, // Apply contentColor to text and icons
        elevation = elevation // Apply elevation
    )
}




/**
 * Here title is drawn in the title slot itself. fillMaxWidth with TextAlign.Center centers it
 * within that slot, which starts after the navigation icon, so the text sits centered between the
 * icon and the bar's end, not over the full bar width.
 */
@Composable
fun CenteredTitleToolbarWithoutAction(
    title: String,
    onNavigationIconClicked: () -> Unit = {},
    backgroundColor: Color,
    contentColor: Color,
    elevation: Dp,
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(), // Make the Text fill the available width
                style = TextStyle(
                    color = colorResource(id = R.color.secondaryDarkColor),
                    fontSize = 18.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center
                )
            )
        },
        navigationIcon = {
            IconButton(onClick = onNavigationIconClicked,  modifier = Modifier.withTestTag("ic_back")) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_blacklinebackarrow),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                    tint = contentColor // Apply contentColor
                )
            }
        },
        backgroundColor = backgroundColor, // Apply backgroundColor
        contentColor = contentColor, // Apply contentColor to text and icons
        elevation = elevation // Apply elevation
    )
}


/**
 * Same layout as CenteredTitleToolbar, but the actions slot uses CustomCenterAlignedTitle with a
 * configurable size. For example the default tittleTextSize of 14 becomes 14.nonScaledSp for the
 * title, and the trailing TextButton is the one CustomCenterAlignedTitle adds.
 */
@Composable
fun CenteredTitleToolbar2(
    title: String,
    onNavigationIconClicked: () -> Unit = {},
    onActionClicked: () -> Unit = {},
    backgroundColor: Color,
    contentColor: Color,
    elevation: Dp,
    tittleTextSize:Int=14
) {
    TopAppBar(
        title = {
            Text(
                text = "",
                modifier = Modifier.withTestTag("toolbar_title"),
                style = TextStyle(
                    color = colorResource(id = R.color.secondaryDarkColor),
                    fontSize = 14.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center
                )
            )
        },
        navigationIcon = {
            IconButton(onClick = onNavigationIconClicked, modifier = Modifier.withTestTag("ic_back")) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_blacklinebackarrow),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                    tint = contentColor // Apply contentColor
                )
            }
        },
        actions = {
            CustomCenterAlignedTitle(title, onActionClicked, contentColor,tittleTextSize)
        },
        backgroundColor = backgroundColor, // Apply backgroundColor
        contentColor = contentColor, // Apply contentColor to text and icons
        elevation = elevation // Apply elevation
    )
}

/**
 * actionButtonIsActive is passed straight to CustomCenterAlignedTitleQualavioClubActions, which
 * decides how the action looks in either state.
 */
@Composable
fun CenteredTitleClubToolbar(
    title: String,
    onNavigationIconClicked: () -> Unit = {},
    onActionClicked: () -> Unit = {},
    backgroundColor: Color,
    contentColor: Color,
    elevation: Dp,
    actionButtonIsActive: Boolean = true,
) {
    // The actions slot hosts CustomCenterAlignedTitleQualavioClubActions, which draws the centered
    // title and the clickable logo; actionButtonIsActive only reaches that helper.
    TopAppBar(
        title = {
            Text(
                text = "",
                modifier = Modifier.withTestTag("toolbar_title"),
                style = TextStyle(
                    color = colorResource(id = R.color.secondaryDarkColor),
                    fontSize = 18.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center
                )
            )
        },
        navigationIcon = {
            IconButton(onClick = onNavigationIconClicked, modifier = Modifier.withTestTag("ic_back")) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_blacklinebackarrow),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                    tint = contentColor
                )
            }
        },
        actions = {
            CustomCenterAlignedTitleQualavioClubActions(title, onActionClicked, contentColor, actionButtonIsActive)
        },
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    )
}
/**
 * Renders the club toolbar with actionButtonIsActive set to false, so the logo is drawn but its
 * click is disabled.
 */
@Preview
@Composable
fun CenteredTitleClubToolbarPreview() {
    CenteredTitleClubToolbar(
        title = "",
        onNavigationIconClicked = {},
        onActionClicked = {},
        backgroundColor = colorResource(id = R.color.otp_bg),
        contentColor = colorResource(id = R.color.secondaryDarkColor),
        elevation = 8.dp,
        actionButtonIsActive = false
    )
}

/**
 * Relies on the default tittle-free signature: the Help button from
 * CustomCenterAlignedTitleActions is the visible action.
 */
@Preview
@Composable
fun CenteredTitleToolbarPreview() {
    CenteredTitleToolbar(
        title = "",
        onNavigationIconClicked = {},
        onActionClicked = {},
        backgroundColor = colorResource(id = R.color.otp_bg),
        contentColor = colorResource(id = R.color.secondaryDarkColor),
        elevation = 8.dp,
    )
}

/**
 * Preview of the fixed-style bar; the back callback does nothing.
 */
@Preview
@Composable
fun CustomTopAppBarPreview() {
    CustomTopAppBar(onBackClick = {

    })
}

/**
 * Uses a real string resource as title and leaves tittleTextSize at its default of 14.
 */
@Preview
@Composable
fun CenteredTitleToolbar2Preview() {
    CenteredTitleToolbar2(
        title = stringResource(id = R.string.travel),
        onNavigationIconClicked = {},
        onActionClicked = {},
        backgroundColor = colorResource(id = R.color.background_color),
        contentColor = colorResource(id = R.color.secondaryDarkColor),
        elevation = 8.dp,
    )
}

/**
 * The title sits in the title slot without a width modifier, so the Text is only as wide as its
 * content and TextAlign.Center affects only how wrapped lines align within it.
 */
@Composable
fun BackTitleToolbar(
    title: String,
    onNavigationIconClicked: () -> Unit = {},
    onActionClicked:()->Unit={},
    backgroundColor: Color,
    contentColor: Color,
    elevation: Dp,
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier.withTestTag("toolbar_title"),
                style = TextStyle(
                    color = colorResource(id = R.color.secondaryDarkColor),
                    fontSize = 18.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center
                )
            )
        },
        navigationIcon = {
            IconButton(onClick = onNavigationIconClicked, modifier = Modifier.withTestTag("ic_back")) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_blacklinebackarrow),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                    tint = contentColor // Apply contentColor
                )
            }
        },
        actions = {

        },
        backgroundColor = backgroundColor, // Apply backgroundColor
        contentColor = contentColor, // Apply contentColor to text and icons
        elevation = elevation // Apply elevation
    )
}

/**
 * A RowScope extension so weight is available. The weighted Box is measured after its unweighted
 * sibling, the TextButton, and so takes all the row width left over. The title is centered in that
 * space, and clicks on the TextButton go to onActionClicked.
 */
@Composable
fun RowScope.CustomCenterAlignedTitle(title: String, onActionClicked: () -> Unit, contentColor: Color,tittleTextSize:Int) {
    // This Box centers the title Text
    Box(
        modifier = Modifier
            .weight(1f)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Title Text
        Text(
            text = title,
            modifier = Modifier.withTestTag("toolbar_title"),
            style = TextStyle(
                color = contentColor, // Apply the passed contentColor to the text
                fontSize = tittleTextSize.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                textAlign = TextAlign.Center // Center the text itself
            )
        )
    }

    // Action button at the end of the toolbar
    TextButton(
        onClick = onActionClicked,
    ) {
    }
}
/**
 * The modifier is applied to the outer Box first, so any size the caller sets constrains the later
 * height and fillMaxWidth calls. The Box height comes from getStatusBarHeight, and the TopAppBar
 * inside it draws only the back icon.
 */
@Composable
fun ToolBarWithoutTitleAndTransparentBG(
    contentColor: Color = colorResource(id = R.color.secondaryDarkColor),
    elevation: Dp = 0.dp,
    modifier: Modifier = Modifier,
    onNavigationIconClicked: () -> Unit = {},
) {
    // Both the Box and the TopAppBar use transparent backgrounds, so whatever is drawn beneath
    // shows through; the default elevation is 0dp.
    Box(
        modifier = modifier
            .background(Color.Transparent)
            .fillMaxWidth()
            .height(getStatusBarHeight()),  // Set the height for the toolbar
        contentAlignment = Alignment.TopStart  // Align items to the start (left side)
    ) {
        // The empty title and actions lambdas leave the navigation icon as the bar's only content.
        TopAppBar(
            title = {
                // No Text here since we don't want any title
            },
            navigationIcon = {
                IconButton(onClick = onNavigationIconClicked, modifier = Modifier.withTestTag("ic_back")) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_blacklinebackarrow),
                        contentDescription = null,
                        modifier = Modifier.wrapContentSize(),
                        tint = contentColor // Apply contentColor
                    )
                }
            },
            actions = {
                // No actions
            },
            backgroundColor = colorResource(id = R.color.transparent), // Apply transparent background
            contentColor = contentColor, // Apply contentColor to text and icons
            elevation = elevation // Apply elevation
        )
    }
}

/**
 * Used by CenteredTitleToolbar to fill its actions slot: the title takes the leftover width and
 * the Help button stays at the end.
 */
@Composable
fun RowScope.CustomCenterAlignedTitleActions(
    title: String,
    onActionClicked: () -> Unit,
    contentColor: Color
) {
    // weight(1f) gives this Box all row width left after the TextButton is measured, and Center
    // alignment puts the title in its middle.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .weight(1f)
            .fillMaxSize(),
    ) {
        // getNonScaledSp(14) is the function form of the same non-scaled size the other toolbars
        // set with the nonScaledSp extension.
        Text(
            text = title,
            style = TextStyle(
                color = contentColor,
                fontSize = getNonScaledSp(14),
                fontFamily = FontFamily(
                    Font(R.font.lexend_medium)
                ),
                textAlign = TextAlign.Center
            )
        )
    }

    // The whole button, text and icon together, is one click target that calls onActionClicked.
    TextButton(
        onClick = onActionClicked
    ) {
        // The label and its color follow contentColor, so the action matches the icon tint passed
        // to the toolbar.
        Text(
            text = "Help",
            style = TextStyle(
                color = contentColor,
                fontSize = getNonScaledSp(14),
                fontFamily = FontFamily(
                    Font(R.font.lexend_medium)
                )
                )
        )
        // TextButton lays its content out in a row, so the info icon follows the label, 4dp from
        // it.
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = "image description",
            modifier = Modifier.padding(start = 4.dp),
            tint = contentColor,
        )
    }
}

/**
 * Used by CenteredTitleClubToolbar. actionButtonIsActive only toggles whether the logo responds to
 * clicks; the same image is drawn either way.
 */
@Composable
fun RowScope.CustomCenterAlignedTitleQualavioClubActions(
    title: String,
    onActionClicked: () -> Unit,
    contentColor: Color,
    actionButtonIsActive: Boolean = true
) {
    // Takes the width the logo Box leaves, centering the title in it, as in the other
    // centered-title helpers.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .weight(1f)
            .fillMaxSize(),
    ) {
        // The tags "tv_title" and "iv_qualavio_logo" are how UI tests find these nodes. Renaming
        // them breaks those lookups.
        Text(
            modifier = Modifier.withTestTag("tv_title"),
            text = title,
            style = TextStyle(
                color = contentColor,
                fontSize = getNonScaledSp(14),
                fontFamily = FontFamily(
                    Font(R.font.lexend_medium)
                ),
                textAlign = TextAlign.Center
            )
        )
    }

    // Modifier order matters here: the test tag is outermost, and the height caps the logo at
    // 24dp. The end padding comes before clickable, so the 24dp gap at the end is not part of the
    // click area, and while actionButtonIsActive is false clicks are ignored.
    Box(
        modifier = Modifier
            .withTestTag("iv_qualavio_logo")
            .height(24.dp)
            .padding(end = 24.dp)
            .clickable(
                enabled = actionButtonIsActive,
                onClick = onActionClicked
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // With no contentScale given, Image uses Fit, so the drawable is scaled to stay within the
        // 24dp height.
        Image(
            painter = painterResource(id = R.drawable.iv_qualavio_membership),
            contentDescription = "acme club"
        )
    }
}
