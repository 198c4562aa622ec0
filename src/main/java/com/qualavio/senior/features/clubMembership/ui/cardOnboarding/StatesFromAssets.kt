package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * This expects the asset to be a JSON object whose "states" key holds an array. Element order is
 * kept, so list indexes line up with selectedStateIndex. A missing file throws IOException, and
 * malformed JSON or a missing "states" key throws JSONException.
 */
fun getStatesFromAssets(context: Context): List<String> {
    val states = mutableListOf<String>()
    val inputStream = context.assets.open("indian_states.json")
    // use closes the stream even if reading throws.
    val json = inputStream.bufferedReader().use { it.readText() }
    val jsonObject = JSONObject(json)
    val statesArray: JSONArray = jsonObject.getJSONArray("states")
    for (i in 0 until statesArray.length()) {
        states.add(statesArray.getString(i))
    }
    return states
}
