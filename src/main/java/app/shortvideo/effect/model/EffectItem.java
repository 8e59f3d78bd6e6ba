/*
 * Plain record of one effect: a type code, a box position and size, text with its font, and a
 * start and end time.
 */
package app.shortvideo.effect.model;

import com.meituan.robust.ChangeQuickRedirect;

public class EffectItem {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int type;
    public float x;
    public float y;
    public float width;
    public float height;
    public String text;
    public String fontFamily;
    public long startTime;
    public long endTime;
}
