/*
 * Flow collector that maps each incoming interaction to a Boolean and emits that Boolean to the
 * wrapped collector.
 */
package com.qualavio.senior.features.digigold.ui.sip

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector

class SipDragStartMapCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Interaction> by FlowCollector<Interaction>(
        { v ->
            collector.emit(
                v is DragInteraction.Start
            )
        }
    )
