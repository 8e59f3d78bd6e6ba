/*
 * View holder that finds child views by id and keeps each one it has looked up, so later lookups
 * skip findViewById. setText and setImageUrl both fetch their view through getView before writing
 * to it. ItemListener is the callback that the adapter's row click and long-click listeners call.
 */
package com.ralsavex.publish.core;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    private SparseArray<View> viewCache;
    
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int viewId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(viewId)}, this, changeQuickRedirect, false,
                47958, new Class[]{int.class}, View.class);
        if (result.isSupported) {
            return (V) result.result;
        }
        // The cache is created on the first lookup. A missing id stores null, and SparseArray.get
        // cannot tell that apart from an absent key, so a missing view is searched for again on
        // every call.
        if (viewCache == null) {
            viewCache = new SparseArray<>();
        }
        View view = viewCache.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return (V)view;
    }

    /**
     * The view under viewId must be a TextView, or the cast throws.
     */
    public void setText(@IdRes int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
    }

    /**
     * The view under viewId must be a SimpleDraweeView, or the cast throws.
     */
    public void setImageUrl(@IdRes int viewId, String url) {
        UIImageUtils.setImageUrl((SimpleDraweeView) getView(viewId), url);
    }
    
    /**
     * position, item and listenerTag are the values the adapter held when it bound the row.
     */
    public interface ItemListener<T> {
        void onItemClick(BaseViewHolder holder, int position, T item, Object listenerTag);
        void onItemLongClick(BaseViewHolder holder, int position, T item, Object listenerTag);
    }
}
