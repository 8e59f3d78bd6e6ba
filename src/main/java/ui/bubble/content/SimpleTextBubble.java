/*
 * A text-only bubble body. setText4 stores a string as a Spanned, and bindViews, which createView
 * runs, finds the tv_text TextView in the bubble_simple_text layout and shows that text. setText4
 * must be called before createView, because the text is copied into the view only once, at bind
 * time.
 */
package ui.bubble.content;

import android.text.Spanned;
import android.text.SpannedString;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.ralsavex.module.resources.LayoutIds;
import app.res5.ViewIds;

public class SimpleTextBubble extends BubbleContentProvider {
    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView textView = null;
    /**
     * Null until setText4 runs; a null here reaches TextView.setText, which then shows empty text.
     */
    public Spanned text = null;//富文本

    public void setText4(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 90210, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // A SpannedString copies the characters into an immutable Spanned that has no spans.
        this.text = new SpannedString(text);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.Layout.bubble_simple_text;
    }

    @Override
    public void bindViews(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 90211, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        // Set on each bind, so it points at the view from the latest createView.
        textView = rootView.findViewById(ViewIds.tv_text);
        textView.setText(text);
    }
}
