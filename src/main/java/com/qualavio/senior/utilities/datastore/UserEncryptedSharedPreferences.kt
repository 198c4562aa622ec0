/*
 * Keeps the verified user's profile as one JSON string in an encrypted preferences file. The file
 * is opened lazily with an AES256-GCM master key from the application context. Saving also pushes
 * coins, mobile and email to other stores, and reading parses the JSON back with Gson.
 */
package com.qualavio.senior.utilities.datastore

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.qualavio.senior.MainApplication
import com.qualavio.senior.features.auth.data.VerifyUserEntity
import com.qualavio.senior.utilities.DataStore

private const val SHARED_PREFS_FILE_NAME = "encrypted_user_profile_prefs"

/**
 * lazy builds the key and file only on first access, and by default only one thread does so.
 */
private val encryptedSharedPreferences by lazy {
  initUserEncryptedSharedPreferences()
}

internal fun initUserEncryptedSharedPreferences(): SharedPreferences {
  val key = MasterKey.Builder(MainApplication.applicationContext()).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()

  val preferences = EncryptedSharedPreferences.create(
    MainApplication.applicationContext(),
    SHARED_PREFS_FILE_NAME,
    key,
    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)

  return preferences
}

private const val PREF_KEY_USER_PROFILE = "userProfileData"

/**
 * With null input the side stores are skipped and Gson writes the text "null", which reads back as
 * a null profile.
 */
fun saveUserProfile(userProfileData : VerifyUserEntity.UserData?) {
  userProfileData?.let {
    DataStore.saveCurrentCoins(it.activeCoins)
    storeMobileNumber(it.mobile)
    storeEmail(it.email)
  }
  val userProfileDataString = Gson().toJson(userProfileData)
  encryptedSharedPreferences.edit().putString(PREF_KEY_USER_PROFILE, userProfileDataString).apply()
}

val userProfile: VerifyUserEntity.UserData? @JvmName("userProfileValue") get() = getUserProfile()

/**
 * Gson returns null for a null string, so a missing entry gives a null profile.
 */
fun getUserProfile() : VerifyUserEntity.UserData? = Gson().fromJson(encryptedSharedPreferences.getString(PREF_KEY_USER_PROFILE, null), VerifyUserEntity.UserData::class.java)

/**
 * clearData runs first; then only the profile key is removed, and any other entries in the
 * encrypted file stay.
 */
fun clearUserProfileData() {
  clearData()
  encryptedSharedPreferences.edit().remove(PREF_KEY_USER_PROFILE).apply()
}
