/*
 * Passes Firebase Cloud Messaging events to WebEngage. Each new registration token is handed to
 * WebEngage. Incoming messages go to WebEngage only when their data map marks it as the source.
 */
package com.qualavio.senior.core

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.webengage.sdk.android.WebEngage

class KhaalFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(s: String) {
        super.onNewToken(s)
        WebEngage.get().setRegistrationID(s)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val pnPayload = remoteMessage.data
        // Messages with a missing or different source key get only the base-class handling.
        if (pnPayload.containsKey("source") && "webengage" == pnPayload["source"]) {
            WebEngage.get().receive(pnPayload)
        }
    }
}
