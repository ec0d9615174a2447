/*
 * Wraps one named SharedPreferences file with a put and a get that dispatch on type. Each call
 * fetches the preferences from the inherited context by name, so an instance holds only that name,
 * and any number of instances can point at the same file.
 */
package mobi.oneway.sdk.common.intent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class PrefsStore  extends ContextUtil {
    private static final String DEFAULT_NAME = "OneWay_sp";
    private String name;

    public PrefsStore(String name) {
        this.name = name;
    }

    public static PrefsStore getDefault() {
        return create(DEFAULT_NAME);
    }

    public static PrefsStore create(String name) {
        return new PrefsStore(name);
    }

    private SharedPreferences getPreferences() {
        return getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public PrefsStore put(String key, Object value) {
        SharedPreferences.Editor editor = getPreferences().edit();

        // The value's runtime type picks the editor method. Any other type, including null, is
        // saved via String.valueOf, so null becomes the string "null".
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }

        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
        return this;
    }

    public Object get(String key, Object defValue) {
        Object result = null;
        SharedPreferences pref = getPreferences();
        // The type of defValue, not of the stored value, picks the getter; a null or other-typed
        // default returns null without reading. If the stored value has a different type,
        // SharedPreferences throws ClassCastException.
        if(defValue instanceof Boolean) {
            result = pref.getBoolean(key, (Boolean)defValue);
        }else if(defValue instanceof Float) {
            result = pref.getFloat(key, (Float) defValue);
        }else if(defValue instanceof Integer) {
            result = pref.getInt(key, (Integer)defValue);
        }else if(defValue instanceof Long) {
            result = pref.getLong(key, (Long)defValue);
        }else if(defValue instanceof String) {
            result = pref.getString(key, (String)defValue);
        }
        return result;
    }

    public Map<String, ?> getAll2() {
        return getPreferences().getAll();
    }


    public PrefsStore clear2() {
        getPreferences().edit().clear().apply();
        return this;
    }

    public PrefsStore remove2(String key) {
        getPreferences().edit().remove(key).apply();
        return this;
    }


}
