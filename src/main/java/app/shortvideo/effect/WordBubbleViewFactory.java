/*
 * Creates a word bubble view by inflating the default bubble layout, or lets an installed Robust
 * patch return its own view instead.
 */
package app.shortvideo.effect;

import android.content.Context;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.view.effect.TCWordBubbleView;

import app.res2.LayoutIds;

public class WordBubbleViewFactory {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static TCWordBubbleView createWordBubbleView(Context context) {
        // A supported patch result replaces the whole method, so nothing is inflated.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 87331,
                new Class[]{Context.class}, TCWordBubbleView.class);
        if (result.isSupported) {
            return (TCWordBubbleView) result.result;
        }

        TCWordBubbleView view;

        // The view is inflated with no parent, so it comes back detached, and the cast fails if
        // the layout root is not a TCWordBubbleView.
        view = (TCWordBubbleView) View.inflate(context, LayoutIds.layout_default_bubble_view, null);

        return view;
    }
}
