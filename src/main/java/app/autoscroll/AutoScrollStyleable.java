package app.autoscroll;

import com.dortefen.ralsavex.R;

/**
 * Styleable attributes of the auto-scroll container. Each field is the app's R field of the same name.
 */
public final class AutoScrollStyleable {

    public static final int[] AutoScroll = R.styleable.AutoScroll;
    public static final int AutoScroll_angle = R.styleable.AutoScroll_angle;
    public static final int AutoScroll_arcSpace = R.styleable.AutoScroll_arcSpace;
    public static final int AutoScroll_autoScrollSpace = R.styleable.AutoScroll_autoScrollSpace;
    public static final int AutoScroll_bgColor = R.styleable.AutoScroll_bgColor;
    public static final int AutoScroll_canAutoScroll = R.styleable.AutoScroll_canAutoScroll;
    public static final int AutoScroll_itemSpace = R.styleable.AutoScroll_itemSpace;
    public static final int AutoScroll_percentColor = R.styleable.AutoScroll_percentColor;
    public static final int AutoScroll_scrollAnimationDuration = R.styleable.AutoScroll_scrollAnimationDuration;

    private AutoScrollStyleable() {
    }
}
