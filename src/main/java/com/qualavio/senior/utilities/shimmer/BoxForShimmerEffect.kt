package com.qualavio.senior.utilities.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.component.shimmerBrush

/** A grey placeholder of the size the modifier gives, with the moving shimmer band while [visibility] holds. */
@Composable
fun BoxForShimmerEffect(modifier: Modifier, visibility: Boolean) {
    Box(
        modifier.background(
            shimmerBrush(visibility, R.color.shimmerColorGray, R.color.shimmerColorGray, R.color.shimmerColorGray),
            RoundedCornerShape(4.dp)
        )
    )
}
