package com.qualavio.senior.utilities

import com.google.gson.Gson

/**
 * A simple in-memory cache store for temporary storage of key-value pairs.
 *
 * This object provides a mutable map to store string values and uses Gson for serialization/deserialization
 * of objects. It also includes a flag to track if transactions are present in the cache.
 *
 * @function put Stores a value associated with a given key.
 * @function get Retrieves a value associated with a given key and converts it to the specified type.
 * @function clear Clears all entries from the cache and resets the transaction flag.
 */
object CacheStore {

    private val map = mutableMapOf<String, String>()
    private val gson = Gson()
    var hasTransactions = true
    fun put(key: String, value: String) {
        map[key] = value
    }

    fun <T> get(key: String, classOfT: Class<T>): T? {
        return gson.fromJson(map[key], classOfT)
    }

    fun clear() {
        map.clear()
        hasTransactions = true
    }
}
