/*
 * Each entry becomes a display-only FilterChip inside a rounded, elevated Surface, and FlowRow
 * moves chips to a new line when the width runs out.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R

// Lays out the non-blank entries of a list as a wrapping row of chips.
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterialApi::class)
@Composable
fun ShowChips(data:List<String>){
    // With maxItemsInEachRow at Int.MAX_VALUE, only the available width decides where a row wraps;
    // chips are 7dp apart horizontally.
    FlowRow(
        modifier = Modifier.padding(7.dp),
        horizontalArrangement = Arrangement.spacedBy(7.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE
    ) {
        data.forEach{
            // Empty and whitespace-only strings such as "" or "  " produce no chip, so an empty
            // list gives an empty padded row.
            if(it.isNotBlank()){
                // An 18dp corner radius is half the 36dp height, so both ends are fully round; the
                // 4dp vertical padding is the only space between wrapped rows.
                Surface(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp)
                        .height(36.dp),
                    shape = RoundedCornerShape(18.dp),
                    elevation = 2.dp
                ) {
                    // Fixed selected = false and an empty onClick leave the chip's state unchanged
                    // when tapped.
                    FilterChip(
                        selected = false,
                        onClick = {  },
                        colors = ChipDefaults.filterChipColors(backgroundColor = colorResource(id = R.color.copy_background_color))

                    ) {
                        ChipText(it)
                    }
                }
            }
        }
    }
}
