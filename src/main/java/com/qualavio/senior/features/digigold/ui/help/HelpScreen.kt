/*
 * Renders a help screen whose content comes from a JSON asset of help sections, which Gson parses
 * into a list of HelpSectionData. HelpScreen draws a brown header with a back toolbar and two
 * caption lines. It passes the parsed list to HelpSectionList, which lazily emits one HelpSection
 * per entry. Each section shows its title and one tappable row per item. Tapping a row flips a
 * flag remembered for that row, which swaps its arrow icon and, while set, shows the section's
 * subItems beneath that row.
 */
package com.qualavio.senior.features.digigold.ui.help

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.LocalWindowInsets
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualavio.senior.MainApplication
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.nonScaledSp
import com.qualavio.senior.ui.common.toolbar.BackTitleToolbar
import com.qualavio.senior.utilities.UserUtils

@Composable
fun HelpScreen(backNavigation: () -> Unit) {

    val view = LocalView.current
    // The cast requires the view's context to be an Activity itself; any other context type makes
    // the cast throw before anything is drawn.
    val window = (view.context as Activity).window

    // The status bar inset arrives in pixels and is converted to dp with the current density so it
    // can size the Spacer further down.
    val statusBarHeight = with(LocalDensity.current) {
        LocalWindowInsets.current.statusBars.top.toDp()
    }

    // The asset read and the Gson parse below run each time HelpScreen composes, because neither
    // is wrapped in remember.
    val jsonData = UserUtils.getJsonDataFromAsset(
        MainApplication.applicationContext(),
        "digiGoldHelp.json"
    )
    // The anonymous TypeToken subclass carries the full generic type List<HelpSectionData>, so
    // Gson builds HelpSectionData elements rather than generic maps.
    val helpSection = Gson().fromJson<List<HelpSectionData>>(
        jsonData,
        object : TypeToken<List<HelpSectionData>>() {}.type
    )

    // The root background is primaryColor, and it shows through wherever the header and list leave
    // gaps, such as the 6dp spacer below the header.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.primaryColor))
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The header column paints the brown band behind the toolbar and the two caption
            // lines.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.brown))
                    .statusBarsPadding()
            ) {
                //back Title Tool Bar
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Transparent)
                        .statusBarsPadding(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Window is a platform type here, so it is checked before the status bar is
                    // tinted to the same brown as the header.
                    if (window != null) {
                        StatusBarColor(window = window, color = colorResource(id = R.color.brown))
                    }
                    // Arguments are positional: the title is empty, the second lambda forwards to
                    // backNavigation, the third lambda does nothing, and the colors are
                    // transparent and white with 0.dp.
                    BackTitleToolbar(
                        "",
                        { backNavigation() },
                        {},
                        Color.Transparent,
                        colorResource(id = R.color.white),
                        0.dp
                    )
                }
                Column(
                    modifier = Modifier
                        .background(Color.Transparent)
                ) {
                    // maxLines = 1 truncates the headline rather than wrapping it, so a long
                    // translation is cut off instead of growing the header.
                    Text(
                        text = stringResource(id = R.string.how_can_help_you),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp),
                        color = colorResource(id = R.color.primaryColor),
                        maxLines = 1,
                        style = TextStyle(
                            fontSize = 24.nonScaledSp,
                            fontWeight = FontWeight.W500,
                            fontFamily = FontFamily(
                                Font(R.font.lexend_medium)
                            ),
                            textAlign = TextAlign.Start
                        )
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // This subtitle uses the same font and color as the headline, at 14 instead of
                    // 24.
                    Text(
                        text = stringResource(id = R.string.find_your_answer),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp),
                        color = colorResource(id = R.color.primaryColor),
                        maxLines = 1,
                        style = TextStyle(
                            fontSize = 14.nonScaledSp,
                            fontWeight = FontWeight.W500,
                            fontFamily = FontFamily(
                                Font(R.font.lexend_medium)
                            ),
                            textAlign = TextAlign.Start
                        )
                    )
                    // The 33dp gap gives the brown header its bottom margin below the subtitle.
                    Spacer(modifier = Modifier.height(33.dp))
                }
            }
            Spacer(modifier = Modifier.height(6.dp))
            Column(
                modifier = Modifier
                    .background(colorResource(id = R.color.primaryColor))
                    .padding(horizontal = 24.dp)
            ) {
                // This spacer's height equals the status bar inset measured above, so the list
                // starts lower on devices with a taller status bar.
                Spacer(modifier = Modifier.height(statusBarHeight))
                Column {
                    HelpSectionList(helpSectionData = helpSection)
                }
            }
        }
    }
}

@Composable
fun HelpSectionList(helpSectionData : List<HelpSectionData>) {
    // LazyColumn composes only the sections near the viewport, so a section scrolled far enough
    // away is disposed along with its remembered expanded flags.
    LazyColumn() {
        // Entries have no key, so each lazy item is identified by its position in the parsed list.
        items(helpSectionData) { data ->
            HelpSection(
                title = data.title,
                items = data.items,
                subItems = data.subItems
            )
        }
    }
}

@Composable
fun HelpSection(title: String, items: List<String>, subItems: List<String>) {
    // The 16dp top padding separates consecutive sections in the lazy list.
    Column(modifier = Modifier.padding(top = 16.dp)) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = R.color.secondaryTextColor),
            maxLines = 1,
            style = TextStyle(
                fontSize = 18.nonScaledSp,
                fontWeight = FontWeight.W500,
                fontFamily = FontFamily(
                    Font(R.font.lexend_medium)
                ),
                textAlign = TextAlign.Start
            )
        )

        Spacer(modifier = Modifier.height(10.dp))
        // Each item gets its own expanded flag, starting false. Because remember sits inside the
        // loop, the flag is tied to the item's position in the list, not to its text.
        items.forEach { item ->
            var expanded by remember { mutableStateOf(false) }
            // The whole row is clickable, not just the arrow, and each tap toggles only this row's
            // flag.
            Row(
                modifier = Modifier
                    .clickable { expanded = !expanded }
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = item,
                    maxLines = 2,
                    style = TextStyle(
                        color = colorResource(id = R.color.secondaryTextColor),
                        fontSize = 16.nonScaledSp,
                        fontWeight = FontWeight.W300,
                        fontFamily = FontFamily(
                            Font(R.font.lexend_medium)
                        )
                    )
                )
                // The arrow points down while the row is expanded and uses the right-pointing help
                // icon while collapsed.
                val icon =
                    if (expanded) R.drawable.ic_arrow_down else R.drawable.ic_right_digi_gold_help
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = "item description",
                    tint = colorResource(id = R.color.secondaryTextColor)
                )
            }
            // The divider sits between the row and its sub items, so when expanded the sub items
            // appear below the line.
            Spacer(modifier = Modifier.height(10.dp))
            Divider()
            Spacer(modifier = Modifier.height(10.dp))
            // The subItems belong to the section, not to the item. For items [A, B] and subItems
            // [x, y], expanding A shows x and y under A, and expanding B shows the same x and y
            // under B.
            if (expanded) {
                subItems.forEach { subItem ->
                    Text(
                        text = subItem,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        maxLines = 2,
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = 16.nonScaledSp,
                            fontFamily = FontFamily(
                                Font(R.font.lexend_medium)
                            )
                        )
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Divider()
                }
                // The extra 18dp appears only after an expanded group, separating its last divider
                // from the next item row.
                Spacer(modifier = Modifier.height(18.dp))
            }
        }
    }
}
