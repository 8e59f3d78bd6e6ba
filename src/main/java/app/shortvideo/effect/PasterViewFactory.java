/*
 * Builds the paster operation view by inflating its layout, unless an installed Robust patch
 * supplies the view first through PatchProxy.
 */
package app.shortvideo.effect;

import android.content.Context;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.view.effect.PasterOperationView;

import app.res2.LayoutIds;

public class PasterViewFactory {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static PasterOperationView createPasterOperationView(Context context) {
        // When PatchProxy reports isSupported, the patch's result is returned and no layout is
        // inflated.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 87319,
                new Class[]{Context.class}, PasterOperationView.class);
        if (result.isSupported) {
            return (PasterOperationView) result.result;
        }

        // With a null parent the root comes back unattached, and the cast throws
        // ClassCastException if that root is another view type.
        PasterOperationView view = (PasterOperationView) View.inflate(context, LayoutIds.layout_paster_operation_view, null);
        return view;
    }
}
