/*
 * Wraps a root view and looks up its children by id, caching each found view in a SparseArray
 * created on the first lookup. Every setter goes through findView, so repeated calls for one id
 * search the hierarchy only once. The cache is never cleared, so a child replaced after its first
 * lookup keeps returning the old view.
 */
package app.ui.text;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.log.ZLog;

/**
 * 缓存根视图中查找到的子视图，并提供常用的设置操作。
 */
public final class ViewHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public View rootView;
    /**
     * Holds found views by id; a null result is stored too, but it reads back as missing, so an
     * absent id is searched for again on every call.
     */
    public SparseArray<View> viewCache;

    public ViewHelper(@NonNull View source) {
        rootView = source;
    }

    public Context getContext() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92825, new Class[0], Context.class);
        if (proxyResult.isSupported) {
            return (Context) proxyResult.result;
        }
        return rootView.getContext();
    }

    public <V extends View> V findView(@IdRes int viewId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(viewId)}, this, changeQuickRedirect, false, 92800, new Class[]{Integer.TYPE}, View.class);
        if (proxyResult.isSupported) {
            return (V) proxyResult.result;
        }
        // Created lazily, so a helper that never looks anything up allocates no cache.
        if (viewCache == null) {
            viewCache = new SparseArray<>();
        }
        View view = viewCache.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        // The cast is unchecked; asking for the wrong view type fails with a ClassCastException
        // where the caller assigns the result.
        return (V) view;
    }


    public void setBackgroundColor(@IdRes int viewId, String color) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), color}, this, changeQuickRedirect, false, 92811, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Catching Throwable also covers a missing view and a color string that parseColor
            // rejects; in every case the same message is logged and the view is left as it was.
            findView(viewId).setBackgroundColor(Color.parseColor(color));
        } catch (Throwable throwable) {
            ZLog.traceMessage("Color.parseColor(color) fail");
        }
    }

    public void setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), listener}, this, changeQuickRedirect, false, 92818, new Class[]{Integer.TYPE, View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike the color setters, a missing view here throws a NullPointerException to the
        // caller.
        findView(viewId).setOnClickListener(listener);
    }
    public void setText(@IdRes int viewId, CharSequence value) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), value}, this, changeQuickRedirect, false, 92803, new Class[]{Integer.TYPE, CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        ((TextView) findView(viewId)).setText(value);
    }
    public void setTextColor(@IdRes int viewId, String color) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), color}, this, changeQuickRedirect, false, 92807, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A view that is not a TextView throws a ClassCastException, which this catch also
        // absorbs.
        try {
            ((TextView) findView(viewId)).setTextColor(Color.parseColor(color));
        } catch (Throwable throwable) {
            ZLog.traceMessage("Color.parseColor(color) fail");
        }
    }
    public void setVisible(@IdRes int viewId, boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 92816, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Hiding uses GONE, so the view also gives up its layout space, and the visibility is
        // written only when it differs.
        if (visible) {
            if (findView(viewId).getVisibility() != View.VISIBLE) {
                findView(viewId).setVisibility(View.VISIBLE);
            }
        } else {
            if (findView(viewId).getVisibility() != View.GONE) {
                findView(viewId).setVisibility(View.GONE);
            }
        }
    }
}
