/*
 * Callback event holding a score range as integer minimum and maximum bounds.
 */
package app.score.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class ScoreRangeData extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int minScore;
    public int maxScore;
}
