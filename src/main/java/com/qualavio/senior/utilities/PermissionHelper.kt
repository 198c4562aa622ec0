package com.qualavio.senior.utilities

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/** Runtime permissions the app asks for (the video KYC call needs camera, microphone and location). */
object PermissionHelper {
    private val KYC_PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /** Calls onGranted once all KYC permissions are held (asking for the missing ones first), else onDenied. */
    fun askKycPermissions(context: Context, onGranted: () -> Unit, onDenied: () -> Unit) {
        val missing = KYC_PERMISSIONS.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return onGranted()
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<ComponentActivity>().firstOrNull() ?: return onDenied()
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "kyc_permissions", ActivityResultContracts.RequestMultiplePermissions()
        ) { result -> launcher.unregister(); if (result.values.all { it }) onGranted() else onDenied() }
        launcher.launch(missing.toTypedArray())
    }

    /** Opens the app's page of the system settings, where a refused permission can be allowed. */
    fun openAppSystemSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
