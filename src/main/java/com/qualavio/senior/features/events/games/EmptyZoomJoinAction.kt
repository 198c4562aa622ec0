package com.qualavio.senior.features.events.games

// Callback that does nothing, used when joining a Zoom event.
internal object EmptyZoomJoinAction : () -> Unit {
    /**
     * Has no effect; it is a shared singleton for joins that need no follow-up.
     */
    override fun invoke() {}
}
