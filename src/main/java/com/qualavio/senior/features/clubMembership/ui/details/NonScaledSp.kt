package com.qualavio.senior.features.clubMembership.ui.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** This sp size undone by the user's font scale, as Int.nonScaledSp does. */
@Composable
fun TextUnit.toNonScaledSp(): TextUnit = (value / LocalDensity.current.fontScale).sp
