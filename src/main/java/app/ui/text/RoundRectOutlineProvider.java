/*
 * Supplies a view's outline as a rounded rectangle covering its current width and height, for
 * shadows and clipping on API 21 and later.
 */
package app.ui.text;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

@TargetApi(21)
public class RoundRectOutlineProvider extends ViewOutlineProvider {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 圆角半径
     */
    public float radius;

    public RoundRectOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (PatchProxy.proxy(new Object[]{view, outline}, this, changeQuickRedirect, false, 92723, new Class[]{View.class, Outline.class}, Void.TYPE).isSupported) {
            return;
        }
        // radius is read on every outline query, so a changed value takes effect once the view
        // asks for its outline again.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
