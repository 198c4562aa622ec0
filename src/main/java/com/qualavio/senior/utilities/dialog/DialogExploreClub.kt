/*
 * Callback interface with a single exploreClub action for the host to handle.
 */
package com.qualavio.senior.utilities.dialog

interface DialogExploreClub {
  fun exploreClub()
}
