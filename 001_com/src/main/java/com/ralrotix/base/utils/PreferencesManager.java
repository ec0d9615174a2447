package com.ralrotix.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrotix.base.consts.IPreferencesConsts;

/**
 * SharedPreferences of one file: getX reads, putX writes in the background at once (callers such as
 * PushManager's new-message flag put without a commit), commitImmediate() waits until it is written.
 */
public class PreferencesManager {

    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public PreferencesManager(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static PreferencesManager getDefaultSharedPreference(Context context) {
        return new PreferencesManager(context, context.getPackageName() + "_preferences");
    }

    public static PreferencesManager getAccountPrivatePreference(Context context) {
        return new PreferencesManager(context, IPreferencesConsts.ACCOUNT_PRIVATE_FILE);
    }

    public static PreferencesManager getDialogPreference(Context context) {
        return new PreferencesManager(context, IPreferencesConsts.ADVERTISEMENT_DIALOG_FILE);
    }

    private SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }

    public void putString(String key, String value) {
        editor().putString(key, value);
        editor.apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        editor().putInt(key, value);
        editor.apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        editor().putLong(key, value);
        editor.apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        editor().putBoolean(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /** Empties the file at once (its caller, the logout, writes nothing after it). */
    public void clear() {
        editor().clear();
        commitImmediate();
    }

    public void commit() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    public boolean commitImmediate() {
        if (editor == null) {
            return true;
        }
        boolean result = editor.commit();
        editor = null;
        return result;
    }
}
