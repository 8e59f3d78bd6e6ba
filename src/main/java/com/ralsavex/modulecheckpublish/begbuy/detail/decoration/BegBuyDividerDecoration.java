/*
 * Adds empty space below the last item of each section in a sectioned list, with a larger space
 * below the list's final item. It also paints those strips in a transparent color. getItemOffsets
 * first lets the item's section set its offsets, then overwrites only the bottom when the item
 * ends a section. onDraw runs the same two end tests for each visible child and fills the matching
 * strip across the display width. Sections are found by decoding the module type from each item's
 * view type and looking it up in the parent adapter.
 */
package com.ralsavex.modulecheckpublish.begbuy.detail.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.ralsavex.check.base.neko.child.ChildAdapter;
import com.ralsavex.check.base.neko.parent.ParentAdapter;
import com.ralsavex.modulecheckpublish.ModuleCheckPublishResource.ModuleColorRes;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * Module : 求购中心
 * Description : 分割线装饰器
 */
public class BegBuyDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Maps adapter positions to sections and to indexes inside them; when null, onDraw falls back
     * to the default.
     */
    private ParentAdapter sectionAdapter;

    /**
     * Bottom gap below a section's last item, unless that item is the final one in the adapter.
     */
    private int mDividerHeight;

    /**
     * Fixed 200 px bottom gap below the adapter's final item; the constructor cannot change it.
     */
    private int lastItemDividerHeight = 200;

    public BegBuyDividerDecoration(ParentAdapter adapter, int dividerHeight) {
        this.sectionAdapter = adapter;
        mDividerHeight = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (sectionAdapter == null || parent == null) { //异常补位
            super.onDraw(c, parent, state);
            return;
        }

        final int childCount = parent.getChildCount();
        // Strips are drawn from x = 0 to the display width, not the RecyclerView's own width.
        int deviceWidth = ServiceRegistry.getDeviceInfo().getDisplayWidth();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (child == null) {
                continue;
            }
            // This is -1 for a child that has no adapter position; the check below skips drawing
            // for it.
            int position = parent.getChildAdapterPosition(child);

            //获得section
            int sectionIndex = ParentAdapter.ViewTypeHelper.getModuleType(parent.getAdapter().getItemViewType(position));
            int indexInSection = sectionAdapter.getPositionInModule(position);
            // Null when the module is not a ChildAdapter, which makes both end tests false, so
            // nothing is drawn.
            ChildAdapter section = sectionAdapter.getModuleByType(sectionIndex) instanceof ChildAdapter ? (ChildAdapter) sectionAdapter.getModuleByType(sectionIndex) : null;

            if (-1 != position) {
                // A new Paint is made for each child on every draw.
                Paint paint = new Paint();
                //透明色 隐形分割线
                paint.setColor(ServiceRegistry.getAppInfo().getColor(
                        ModuleColorRes.transparent));
                // The strip height matches the bottom offset that getItemOffsets gave this item.
                if (isLastGroupEnd(sectionAdapter, position, section, indexInSection)) {
                    int top = child.getBottom();
                    int right = deviceWidth;
                    int bottom = child.getBottom() + lastItemDividerHeight;
                    Rect rect = new Rect(0, top, right, bottom);
                    //末尾分割线
                    c.drawRect(rect, paint);
                } else if (isGroupEnd(sectionAdapter, position, section, indexInSection)) {
                    int top = child.getBottom();
                    int right = deviceWidth;
                    int bottom = child.getBottom() + mDividerHeight;
                    Rect rect = new Rect(0, top, right, bottom);
                    //中间分割线
                    c.drawRect(rect, paint);
                }

            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View childView, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(childView);

        //获得section
        int sectionIndex = ParentAdapter.ViewTypeHelper.getModuleType(parent.getAdapter().getItemViewType(childAdapterPosition));
        int indexInSection = sectionAdapter.getPositionInModule(childAdapterPosition);
        ChildAdapter section = sectionAdapter.getModuleByType(sectionIndex) instanceof ChildAdapter ? (ChildAdapter) sectionAdapter.getModuleByType(sectionIndex) : null;

        if (section != null) {
            // The section may set any side; only the bottom is overwritten below, and only for
            // section ends.
            section.getItemOffsets(outRect, indexInSection);
        }

        // Example: sections of 3 and 2 items give 5 positions. Position 2 is index 2 of 3, so it
        // gets mDividerHeight. Position 4 is index 1 of 2 and the adapter's last, so it gets 200.
        // Every other position keeps the section's offsets.
        if (isLastGroupEnd(sectionAdapter, childAdapterPosition, section, indexInSection)) {
            outRect.bottom = lastItemDividerHeight;
        } else if (isGroupEnd(sectionAdapter, childAdapterPosition, section, indexInSection)) {
            outRect.bottom = mDividerHeight;
        }
    }

    /**
     * 是每一个分区底部（不含整体最后一项）
     *
     * @return true or false
     */
    private boolean isGroupEnd(ParentAdapter sAdapter, int position, ChildAdapter section, int indexInSection) {
        // Despite its name, this flag is true when position is not the adapter's final one.
        boolean isAdapterLast = sAdapter != null && sAdapter.getItemCount() - 1 != position;
        boolean isSectionLast = section != null && section.getItemCount() - 1 == indexInSection;
        return isAdapterLast && isSectionLast;
    }

    /**
     * 是整个适配器最后一个分区的底部
     *
     * @return true or false
     */
    private boolean isLastGroupEnd(ParentAdapter sAdapter, int position, ChildAdapter section, int indexInSection) {
        // True only when position is the adapter's final index; it needs a non-null adapter.
        boolean isAdapterLast = sAdapter != null && sAdapter.getItemCount() - 1 == position;
        boolean isSectionLast = section != null && section.getItemCount() - 1 == indexInSection;
        return isAdapterLast && isSectionLast;
    }
}
