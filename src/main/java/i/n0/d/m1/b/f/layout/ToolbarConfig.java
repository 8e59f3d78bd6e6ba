/*
 * Plain holder that groups a top bar style, a bottom style, a center border style and an int mode,
 * with no behavior of its own.
 */
package i.n0.d.m1.b.f.layout;

import com.meituan.robust.ChangeQuickRedirect;

import app.ui.style.BorderStyle;
import app.ui.style.PlainStyle;

public class ToolbarConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    public TopBarStyle topStyle;
    public PlainStyle bottomStyle;
    public BorderStyle centerStyle;
    public int mode;
}
