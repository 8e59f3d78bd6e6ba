package app.main.core.event;

import android.view.View;

/**
 * Posted on the event bus when the buyer marks a goods as wanted on its detail page: the detail
 * page flies its heart icon from the clicked view (startX, startY) to the want entry (endX, endY)
 * in duration milliseconds.
 */
public class LoveAnimationEvent {

    /** The view that was clicked, the start of the flight. */
    public View clickView;
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    /** Length of the flight in milliseconds. */
    public long duration = 500L;
}
