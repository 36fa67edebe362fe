/*
 * Keeps app state in one private preferences file. Single ints go through calls that take a
 * context and reopen the file each time. Integer lists are stored as Gson JSON strings through the
 * static preferences, so initializePreferences must run before any list call.
 */
package com.norsaro.weekly_korea_history_comic.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The bookmark (an int) and the read list (Gson JSON) in one preferences file. The calls without
 * a context use the preferences that initializePreferences set up.
 */
public class SharedPreferencesManager {

    private static final String PREFERENCES_NAME = "weekly_korea_history_comic";

    /**
     * Matches no entry index; ResetActivity stores it to clear the bookmark.
     */
    public static final int NO_VALUE = 9999;

    private static SharedPreferences preferences;

    private SharedPreferencesManager() {
    }

    public static void initializePreferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void setPreference(Context context, String key, int value) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static int getIntPreference(Context context, String key) {
        // A key never written reads as NO_VALUE, so callers tell "unset" from a real index by
        // comparing against it.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getInt(key, NO_VALUE);
    }

    /**
     * Reads the list, adds the value and writes it back only when the value is absent, so each
     * value appears once. For a stored [1, 3], adding 3 writes nothing and adding 2 stores [1, 3,
     * 2].
     */
    public static void addListPreference(String key, int value) {
        ArrayList<Integer> list = getListPreference(key);
        if (!list.contains(value)) {
            list.add(value);
            setPreference(key, list);
        }
    }

    public static ArrayList<Integer> getListPreference(String key) {
        // A missing key yields a fresh empty list; each call builds a new list, so changes to the
        // result are lost until they are passed to setPreference.
        String json = preferences.getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<Integer>>() {
        }.getType());
    }

    public static void setPreference(String key, ArrayList<Integer> list) {
        preferences.edit().putString(key, new Gson().toJson(list)).apply();
    }
}
