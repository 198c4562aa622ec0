package com.qualavio.senior.utilities.network

/**
 * Used as a wrapper for data that represents an event.
 */
open class Event<out T>(private val content: T) {

  var hasBeenHandled = false
    private set // Allow external read but not write

  /**
   * Returns the content and prevents its use again.
   */
  fun getContentIfNotHandled(): T? {
    // Only the first caller gets the content. Later calls get null, so a re-delivered event is not
    // acted on twice.
    return if (hasBeenHandled) {
      null
    } else {
      hasBeenHandled = true
      content
    }
  }

  /** getContentIfNotHandled() in property form, as many observers read it. */
  val contentIfNotHandled: T?
    @JvmName("contentIfNotHandledValue") get() = getContentIfNotHandled()

  /**
   * Returns the content, even if it's already been handled.
   */
  fun peekContent(): T = content
}
