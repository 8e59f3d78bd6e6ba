package ad.event;

import android.content.Context;
import android.content.SharedPreferences;

import ad.model.AdData;
import app.ad.report.AdEventType;

/**
 * Counts the ad events (view, click, close ...) per ad in the named preferences file. An ad is
 * keyed by its id (AdData) or its text form; without a context or an ad nothing is stored.
 */
public class FeedbackStore<T> {

    private final SharedPreferences prefs;

    public FeedbackStore(Context context, String name) {
        this.prefs = context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** extra, when not null, is kept as the last note of this ad and event. */
    public void record(AdEventType eventType, T ad, String extra) {
        String key = keyOf(eventType, ad);
        if (prefs == null || key == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit().putInt(key, prefs.getInt(key, 0) + 1);
        if (extra != null) {
            editor.putString(key + "_extra", extra);
        }
        editor.apply();
    }

    public int count(AdEventType eventType, T ad) {
        String key = keyOf(eventType, ad);
        return prefs == null || key == null ? 0 : prefs.getInt(key, 0);
    }

    private String keyOf(AdEventType eventType, T ad) {
        if (ad == null || eventType == null) {
            return null;
        }
        String id = ad instanceof AdData ? ((AdData) ad).getAdId() : String.valueOf(ad);
        return id == null ? null : id + "_" + eventType.name();
    }
}
