package com.qualavio.senior.utilities.datastore

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

/** The app's preferences DataStore (one per process, as DataStore requires). */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_preferences_store")

class PreferencesManager private constructor(context: Context) {

    // Encrypted SharedPreferences instance
    private val encryptedSharedPreferences: SharedPreferences? = try {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        EncryptedSharedPreferences.create(
            context,
            "secret_shared_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    } catch (e: Exception) {
        // With null, every get, store and clear falls through to DataStore alone.
        Timber.e(e, "Failed to initialize EncryptedSharedPreferences.")
        null
    }

    // DataStore instance
    private val dataStore: DataStore<Preferences> = context.dataStore

    companion object {
        private var instance: PreferencesManager? = null

        // Keys for DataStore
        private val KEY_MOBILE_NUMBER = stringPreferencesKey("mobileNumber")
        private val KEY_EMAIL = stringPreferencesKey("email")
        private val KEY_FCM_TOKEN = stringPreferencesKey("fcm_token")

        fun getInstance(context: Context): PreferencesManager =
            instance ?: synchronized(this) {
                // The second check inside the lock keeps two racing threads from each building an
                // instance.
                instance ?: PreferencesManager(context).also { instance = it }
            }
    }

    // Function to get and set the user's mobile number
    suspend fun getMobileNumber(): String = getValue("mobileNumber", KEY_MOBILE_NUMBER, "")
    suspend fun storeMobileNumber(mobile: String?) = storeValue("mobileNumber", KEY_MOBILE_NUMBER, mobile)

    // Function to get and store email
    suspend fun getEmail(): String = getValue("email", KEY_EMAIL, "")
    suspend fun storeEmail(email: String?) = storeValue("email", KEY_EMAIL, email)

    // Function to get and store FCM token
    suspend fun getFcmToken(): String = getValue("fcm_token", KEY_FCM_TOKEN, "")
    suspend fun storeFcmToken(token: String?) = storeValue("fcm_token", KEY_FCM_TOKEN, token)

    // Function to clear all stored data
    suspend fun clearData() {
        clearValue("mobileNumber", KEY_MOBILE_NUMBER)
        clearValue("email", KEY_EMAIL)
        clearValue("fcm_token", KEY_FCM_TOKEN)
    }

    // Generic method to retrieve a value from either EncryptedSharedPreferences or DataStore
    private suspend fun getValue(key: String, fallbackKey: Preferences.Key<String>, default: String): String {
        // A non-null value in the encrypted store wins. DataStore is read only when encrypted
        // prefs failed to initialise or hold no entry for the key, and an absent key yields the
        // default.
        return encryptedSharedPreferences?.getString(key, null) ?: dataStore.data
            .catch { e ->
                Timber.e(e, "Error reading from DataStore")
            }
            .map { prefs -> prefs[fallbackKey] ?: default }
            .first()
    }

    // Generic method to store a value in EncryptedSharedPreferences, or in DataStore when they failed
    private suspend fun storeValue(key: String, fallbackKey: Preferences.Key<String>, value: String?) {
        // A null value is ignored, so passing null never clears a stored value. Use clearValue for
        // that.
        value?.let {
            // The plain DataStore gets the value only when encrypted prefs failed to initialise;
            // otherwise an older plain copy is removed. apply() returns before the encrypted write
            // reaches disk.
            encryptedSharedPreferences?.edit()?.putString(key, it)?.apply()

            dataStore.edit { prefs ->
                if (encryptedSharedPreferences == null) prefs[fallbackKey] = it else prefs.remove(fallbackKey)
            }
        }
    }

    // Generic method to clear a value from both EncryptedSharedPreferences and DataStore
    private suspend fun clearValue(key: String, fallbackKey: Preferences.Key<String>) {
        // Both copies are removed; otherwise getValue would bring back the DataStore copy after
        // the encrypted one is gone.
        encryptedSharedPreferences?.edit()?.remove(key)?.apply()
        dataStore.edit { prefs -> prefs.remove(fallbackKey) }
    }
}
