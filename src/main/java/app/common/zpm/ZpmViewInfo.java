package app.common.zpm;

/**
 * The ZPM position bound to a view (its index among its siblings); null when none is bound.
 */
public class ZpmViewInfo {
    public final Integer position;

    public ZpmViewInfo(Integer position) {
        this.position = position;
    }
}
