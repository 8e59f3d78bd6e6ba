/*
 * Pads each row of the comment list. The row at adapter position 0 gets an 80dp top gap so the
 * first comment starts lower in the list, and every other row gets no top gap. All rows get 5dp
 * below, 25dp on the left and 65dp on the right, converted to pixels through the dimension
 * utility.
 */
package com.ralsavex.module.live;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

public class LiveCommentFragment$3 extends RecyclerView.ItemDecoration {
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public LiveCommentFragment$3(LiveCommentFragment fragment) {}
    
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Object[] proxyArgs = new Object[4];
        proxyArgs[0] = outRect;
        proxyArgs[1] = view;
        proxyArgs[2] = parent;
        proxyArgs[3] = state;
        // If a hot patch reports that it handled this call, outRect is left exactly as
        // RecyclerView passed it in.
        PatchProxyResult proxy_result = PatchProxy.proxy(proxyArgs, this, changeQuickRedirect, false, 58701, new Class[] { Rect.class, View.class, RecyclerView.class, RecyclerView.State.class }, Void.TYPE);
        if (proxy_result.isSupported)
            return; 
        // Position comes from the adapter rather than the child index, so the large top gap
        // follows the first comment even after rows are recycled.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = UtilRegistry.dimension().dp2px(80);
        } else {
            outRect.top = 0;
        } 
        outRect.bottom = UtilRegistry.dimension().dp2px(5);
        outRect.left = UtilRegistry.dimension().dp2px(25);
        outRect.right = UtilRegistry.dimension().dp2px(65);
    }
}
