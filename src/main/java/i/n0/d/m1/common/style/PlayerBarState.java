/*
 * Plain holder that pairs a media top bar style with a media bottom bar style, plus a center
 * border style and an int mode; it has no behavior.
 */
package i.n0.d.m1.common.style;

import com.meituan.robust.ChangeQuickRedirect;

import app.ui.style.BorderStyle;

public class PlayerBarState {
    public static ChangeQuickRedirect changeQuickRedirect;
    public MediaTopBarStyle topStyle;
    public MediaBottomBarStyle bottomStyle;
    public BorderStyle centerStyle;
    public int mode;
}
