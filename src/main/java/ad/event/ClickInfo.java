package ad.event;

/**
 * Where a click on an ad view went down and up (raw screen coordinates) and the view's size.
 */
public class ClickInfo {
    public int downX;
    public int downY;
    public int upX;
    public int upY;
    public int width;
    public int height;
}
