package ad.cache;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import ad.event.FeedbackStore;
import ad.model.AdData;
import app.ad.report.AdEventType;

/**
 * Remembers which ads were clicked in this process and records each click in the feedback store.
 */
public class AdCache<T> {

    private final Context context;
    private final FeedbackStore<T> feedbackStore;
    private final Set<String> clicked = new HashSet<>();

    public AdCache(Context context, FeedbackStore<T> feedbackStore) {
        this.context = context;
        this.feedbackStore = feedbackStore;
    }

    public void markClicked(T ad) {
        if (ad == null) {
            return;
        }
        String key = ad instanceof AdData ? ((AdData) ad).getAdId() : String.valueOf(ad);
        if (key == null) {
            return;
        }
        clicked.add(key);
        if (feedbackStore != null) {
            feedbackStore.record(AdEventType.CLICK, ad, null);
        }
    }

    public boolean isClicked(T ad) {
        String key = ad instanceof AdData ? ((AdData) ad).getAdId() : String.valueOf(ad);
        return key != null && clicked.contains(key);
    }
}
