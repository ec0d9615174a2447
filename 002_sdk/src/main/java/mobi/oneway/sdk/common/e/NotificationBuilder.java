/*
 * Builds an Android Notification without a compile-time dependency on a compat library. The
 * constructor locates a NotificationCompat.Builder class and creates one instance, and each setter
 * forwards its arguments to the same-named builder method through Reflection, returning this so
 * calls can be chained before build(). Every reflective call catches its own exception and only
 * prints the stack trace, so a missing method or absent builder never reaches the caller. In that
 * case build() yields null.
 */
package mobi.oneway.sdk.common.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import mobi.oneway.sdk.common.intent.Reflection;

/**
 * Wraps NotificationCompat.Builder (support library or AndroidX), loaded and called by reflection.
 */
public class NotificationBuilder {

    /**
     * Passed to setPriority; equals the compat builder's high priority value.
     */
    public static final int PRIORITY_HIGH = 1;

    /**
     * Passed to setPriority; equals the compat builder's low priority value.
     */
    public static final int PRIORITY_LOW = -1;

    /**
     * Instance of whichever compat builder class loaded; stays null if neither class is present or
     * its Context constructor fails.
     */
    private Object builder;

    public NotificationBuilder(Context context) {
        Class<?> builder = null;
        try {
            // The support library name is tried first, so if both libraries are present its
            // builder is the one used.
            builder = Class.forName("android.support.v4.app.NotificationCompat$Builder");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (builder == null) {
            try {
                builder = Class.forName("androidx.core.app.NotificationCompat$Builder");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (builder != null) {
            try {
                // Uses the single-argument Context constructor of the located builder class.
                Object ins = Reflection.on(builder)
                        .constructor(new Class[]{Context.class})
                        .newInstance(new Object[]{context});
                this.builder = ins;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null when the reflective call fails, so callers must check the result before posting
     * the notification.
     */
    public Notification build() {
        Notification n = null;

        try {
            n = (Notification) Reflection.on(builder)
                    .method("build", new Class[]{})
                    .invoke(builder, new Object[]{});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return n;
    }

    public NotificationBuilder setSmallIcon(int iconRes) {
        try {
            // The parameter types given here must match the builder's declared signature exactly,
            // e.g. the primitive int.class, or the lookup fails and the icon is silently not set.
            Reflection.on(builder)
                    .method("setSmallIcon", new Class[]{int.class})
                    .invoke(builder, new Object[]{iconRes});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * max and progress are forwarded in that order along with the indeterminate flag; if the call
     * fails, nothing is forwarded and any earlier progress set on the builder stays as it was.
     */
    public NotificationBuilder setProgress(int max, int progress, boolean indeterminate) {
        try {
            Reflection.on(builder)
                    .method("setProgress", new Class[]{int.class, int.class, boolean.class})
                    .invoke(builder, new Object[]{max,progress,indeterminate});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    public NotificationBuilder addAction(int resId, CharSequence title, PendingIntent pendingIntent) {
        try {
            Reflection.on(builder)
                    .method("addAction", new Class[]{int.class,CharSequence.class, PendingIntent.class})
                    .invoke(builder, new Object[]{resId,title,pendingIntent});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    public NotificationBuilder setContentIntent(PendingIntent pendingIntent) {
        try {
            Reflection.on(builder)
                    .method("setContentIntent", new Class[]{ PendingIntent.class})
                    .invoke(builder, new Object[]{pendingIntent});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }


    public NotificationBuilder setContentText(CharSequence text) {
        try {
            Reflection.on(builder)
                    .method("setContentText", new Class[]{ CharSequence.class})
                    .invoke(builder, new Object[]{text});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * If the loaded builder lacks setChannelId, the exception is printed and the notification is
     * built without a channel id.
     */
    public NotificationBuilder setChannelId(String channelId) {
        try {
            Reflection.on(builder)
                    .method("setChannelId", new Class[]{ String.class})
                    .invoke(builder, new Object[]{channelId});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        try {
            Reflection.on(builder)
                    .method("setAutoCancel", new Class[]{ boolean.class})
                    .invoke(builder, new Object[]{autoCancel});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * Expects values such as PRIORITY_HIGH or PRIORITY_LOW above; the int is passed through
     * unchanged.
     */
    public NotificationBuilder setPriority(int priority) {
        try {
            Reflection.on(builder)
                    .method("setPriority", new Class[]{ int.class})
                    .invoke(builder, new Object[]{priority});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        try {
            Reflection.on(builder)
                    .method("setContentTitle", new Class[]{ CharSequence.class})
                    .invoke(builder, new Object[]{title});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }
}
