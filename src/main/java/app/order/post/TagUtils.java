/*
 * Stores and reads two integer tags on a view, a position and a state, each under its own resource
 * key so both can sit on one view beside its plain tag. Adapters set them while binding a row and
 * read them back in a click handler to learn which row and which action was tapped.
 */
package app.order.post;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public class TagUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void setPositionTag(View view, int position) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, null, changeQuickRedirect, true, 2952, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        view.setTag(R.id.ri, position);
    }

    /**
     * Expects setPositionTag to have run on this view first: an absent tag unboxes null and throws
     * NullPointerException. When PatchProxy reports isSupported, its result is returned instead of
     * the tag.
     */
    static int getPositionTagOrDefault(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2950, new Class[]{View.class}, Integer.class);
        return result.isSupported ? (Integer) result.result : (Integer) view.getTag(R.id.ri);
    }

    public static void setStateTag(View view, int position) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, null, changeQuickRedirect, true, 2953, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        view.setTag(R.id.sh, position);
    }

    static int getStateTagOrDefault(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2951, new Class[]{View.class}, Integer.class);
        return result.isSupported ? (Integer) result.result : (Integer) view.getTag(R.id.sh);
    }

}
