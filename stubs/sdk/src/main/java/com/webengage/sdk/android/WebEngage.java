// Stand-in for the WebEngage Android SDK (not served on Maven Central): the SDK entry point. There is no
// marketing service here: the push registration id and the last push payload handed over are only kept
// in memory, events tracked are counted in Analytics; nothing is sent. A push handed over with a "title" is shown
// as a notification (its "message" below); its tap calls the registered push callbacks and, unless one of them
// handled it, opens the app from its launcher with the push's call-to-action link ("cta") as the intent's data.
package com.webengage.sdk.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();
    private static final String CHANNEL = "webengage";
    private static final String TAP = "com.webengage.sdk.android.PUSH_TAP";

    private static final List<PushNotificationCallbacks> pushCallbacks = new ArrayList<>();
    private final User user = new User();
    private final Analytics analytics = new Analytics();
    private String registrationId;
    private Map<String, String> lastPayload;
    private Context tapReceiverOf;
    private int notifications;

    private WebEngage() {
    }

    public static WebEngage get() {
        return INSTANCE;
    }

    public void setRegistrationID(String registrationId) {
        this.registrationId = registrationId;
    }

    public synchronized void receive(Map<String, String> payload) {
        lastPayload = payload == null ? null : new HashMap<>(payload);
        if (lastPayload == null || lastPayload.get("title") == null) return;
        Context context = application();
        if (tapReceiverOf != context) {
            tapReceiverOf = context;
            BroadcastReceiver tapReceiver = new BroadcastReceiver() {
                @Override
                @SuppressWarnings("unchecked")
                public void onReceive(Context c, Intent intent) {
                    tapped(c, (Map<String, String>) intent.getSerializableExtra("payload"));
                }
            };
            if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(tapReceiver, new IntentFilter(TAP), Context.RECEIVER_NOT_EXPORTED);
            else context.registerReceiver(tapReceiver, new IntentFilter(TAP));
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        int id = ++notifications;
        Intent tap = new Intent(TAP).setPackage(context.getPackageName()).putExtra("payload", new HashMap<>(lastPayload));
        PendingIntent onTap = PendingIntent.getBroadcast(context, id, tap, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        manager.notify(id, new Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(lastPayload.get("title"))
                .setContentText(lastPayload.get("message"))
                .setContentIntent(onTap)
                .setAutoCancel(true)
                .build());
    }

    private static void tapped(Context context, Map<String, String> payload) {
        boolean handled = false;
        for (PushNotificationCallbacks callbacks : new ArrayList<>(pushCallbacks)) {
            handled |= callbacks.onPushNotificationClicked(context, new PushNotificationData(payload));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (handled || launch == null) return;
        String link = payload.get("cta");
        if (link != null) launch.setData(Uri.parse(link));
        context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The app's Application: the app never hands the SDK a context, so it is taken from the process, as the SDK's own start-up would. */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to show the push in", e);
        }
    }

    public User user() {
        return user;
    }

    public Analytics analytics() {
        return analytics;
    }

    public static void registerPushNotificationCallback(PushNotificationCallbacks callbacks) {
        if (!pushCallbacks.contains(callbacks)) pushCallbacks.add(callbacks);
    }

    public static void unregisterPushNotificationCallback(PushNotificationCallbacks callbacks) {
        pushCallbacks.remove(callbacks);
    }
}
