package com.ralsavex.modulecheckpublish.sellingdetail.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.ralsavex.check.base.neko.parent.NekoAdapter;
import com.ralsavex.modulecheckpublish.ModuleCheckPublishResource;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * The gaps of the selling detail list: below the last item of each module (section) except the
 * last one of the list, a gap of dividerHeight drawn in the page's gray.
 */
public class SellingDetailItemDecoration extends RecyclerView.ItemDecoration {

    private final NekoAdapter adapter;
    private final int dividerHeight;
    private final Paint paint = new Paint();

    public SellingDetailItemDecoration(NekoAdapter adapter, int dividerHeight) {
        this.adapter = adapter;
        this.dividerHeight = dividerHeight;
        paint.setColor(ServiceRegistry.getAppInfo().getColor(ModuleCheckPublishResource.color.colorViewBgGray));
    }

    /** Whether the item at position ends its module and is not the last item of the list. */
    private boolean needsDivider(int position) {
        if (adapter == null || position < 0 || position >= adapter.getItemCount() - 1) {
            return false;
        }
        int moduleIndex = adapter.getModuleIndex(position);
        return moduleIndex >= 0 && adapter.getModuleIndex(position + 1) != moduleIndex;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (needsDivider(parent.getChildAdapterPosition(view))) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int right = parent.getWidth();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child != null && needsDivider(parent.getChildAdapterPosition(child))) {
                int top = child.getBottom();
                c.drawRect(0, top, right, top + dividerHeight, paint);
            }
        }
    }
}
