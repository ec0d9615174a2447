package com.ralrotix.base.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Android O 起通知必须挂在渠道上
 */
public class NotifyCompatYc {

    public static void setONotifyChannel(NotificationManager manager, NotificationCompat.Builder builder,
                                         String channelId, String channelName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            if (manager.getNotificationChannel(channelId) == null) {
                NotificationChannel channel = new NotificationChannel(channelId, channelName,
                        NotificationManager.IMPORTANCE_HIGH);
                manager.createNotificationChannel(channel);
            }
            if (builder != null) {
                builder.setChannelId(channelId);
            }
        }
    }
}
