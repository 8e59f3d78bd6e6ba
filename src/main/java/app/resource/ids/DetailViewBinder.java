package app.resource.ids;

import com.dortefen.ralsavex.R;

/**
 * Dimension ids used by the price lookup feed. Each field is the app's R field of the same name.
 */
public final class DetailViewBinder {

    public static final int pricelookup_feed_top_radius = R.dimen.pricelookup_feed_top_radius;

    private DetailViewBinder() {
    }
}
