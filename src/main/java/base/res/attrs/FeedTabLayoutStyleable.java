package base.res.attrs;

import com.dortefen.ralsavex.R;

/**
 * Styleable attribute arrays read by the feed tab views. Each field is the app's R.styleable array of the same name.
 */
public final class FeedTabLayoutStyleable {

    public static final int[] HideIncompletelyTextView = R.styleable.HideIncompletelyTextView;
    public static final int[] RoundRectIndicator = R.styleable.RoundRectIndicator;

    private FeedTabLayoutStyleable() {
    }
}
