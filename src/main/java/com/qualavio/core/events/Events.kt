package com.qualavio.core.events

/**
 * getAllEvents answers a top-level JSON array of events.
 */
class Events : ArrayList<EventEntityItem>()
