/*
 * Image span that draws the holder's top-level drawable with the given vertical alignment and
 * exposes the DraweeHolder itself as a final field.
 */
package app.text.span;

import com.facebook.drawee.view.DraweeHolder;
import com.facebook.widget.text.span.BetterImageSpan;
import com.meituan.robust.ChangeQuickRedirect;

public class DraweeImageSpan extends BetterImageSpan {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final DraweeHolder holder;

    public DraweeImageSpan(DraweeHolder holder, int verticalAlignment) {
        super(holder.getTopLevelDrawable(), verticalAlignment);
        this.holder = holder;
    }
}
