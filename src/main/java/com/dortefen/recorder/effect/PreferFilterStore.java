package com.dortefen.recorder.effect;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortefen.api.filter.BaseFilterDes;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's preferred filters, kept by name in order (shared preferences "filter_prefer").
 * {@link #tableCreated} is true when nothing was stored yet, so the caller can seed the list.
 */
public class PreferFilterStore {
    private static final String PREFS = "filter_prefer";
    private static final String KEY = "prefer_filters";

    private final SharedPreferences prefs;
    public boolean tableCreated;

    public PreferFilterStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        tableCreated = !prefs.contains(KEY);
        if (tableCreated) {
            prefs.edit().putString(KEY, "[]").apply();
        }
    }

    /** The stored filters, in their saved order. */
    public ArrayList<PreferFilter> getPreferFilters() {
        ArrayList<PreferFilter> result = new ArrayList<>();
        try {
            JSONArray names = new JSONArray(prefs.getString(KEY, "[]"));
            for (int i = 0; i < names.length(); i++) {
                result.add(new PreferFilter(names.getString(i)));
            }
        } catch (JSONException e) {
            // unreadable: no preferred filters
        }
        return result;
    }

    /** Replaces the stored list with the names of {@code filters}, in order. */
    public void savePreferFilters(List<BaseFilterDes> filters) {
        JSONArray names = new JSONArray();
        if (filters != null) {
            for (BaseFilterDes filter : filters) {
                if (filter != null && filter.name != null) {
                    names.put(filter.name);
                }
            }
        }
        prefs.edit().putString(KEY, names.toString()).apply();
    }

    /** One preferred filter, by name. */
    public static class PreferFilter {
        public final String name;

        public PreferFilter(String name) {
            this.name = name;
        }
    }
}
