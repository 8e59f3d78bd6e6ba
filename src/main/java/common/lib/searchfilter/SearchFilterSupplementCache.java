package common.lib.searchfilter;

import androidx.core.util.Pair;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide in-memory store of the supplement text a selected filter button carries, keyed by
 * the button's (key, value). Its contents are lost when the process ends.
 */
public class SearchFilterSupplementCache {
    // Read by callers that check for a patched put before writing supplements directly.
    public static ChangeQuickRedirect changeQuickRedirect;

    public final Map<Pair<String, String>, String> supplements = new HashMap<>();

    private static final SearchFilterSupplementCache INSTANCE = new SearchFilterSupplementCache();

    private SearchFilterSupplementCache() {
    }

    public static SearchFilterSupplementCache getInstance() {
        return INSTANCE;
    }

    /** The same key and value pair replaces the earlier supplement. */
    public void put(String key, String value, String supplement) {
        supplements.put(new Pair<>(key, value), supplement);
    }

    /** Returns null when nothing was stored for this pair. */
    public String get(String key, String value) {
        return supplements.get(new Pair<>(key, value));
    }
}
