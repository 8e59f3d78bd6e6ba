/*
 * Draws gray gap bands below list rows that end a module of a ParentAdapter. getItemOffsets
 * reserves the space under a row, and onDraw paints a rectangle of the same height into it. Both
 * use the same two checks, so the band and the gap stay aligned. A row that is last in its module
 * gets the small divider height, unless it is also the last row of the whole list, where it gets a
 * fixed 90dp band instead. The paint color and the 90dp height are set once in the constructor.
 */
package com.ralsavex.modulecheckpublish.sellingdetail.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.ralsavex.check.base.neko.child.ChildAdapter;
import com.ralsavex.check.base.neko.parent.ParentAdapter;
import com.ralsavex.modulecheckpublish.ModuleCheckPublishResource;
import com.ralsavex.util.impl.ServiceRegistry;

public class GroupDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap height in pixels under a module's last row when more rows follow it in the list.
     */
    private int mDividerHeight;
    /**
     * Gap under the final row of the whole list, converted once from 90dp to pixels.
     */
    private int groupEndDividerHeight;
    private ParentAdapter parentAdapter;

    private Paint mPaint;

    public GroupDividerDecoration(ParentAdapter parentAdapter, int dividerHeight) {
        this.parentAdapter = parentAdapter;
        this.mDividerHeight = dividerHeight;
        this.groupEndDividerHeight = ServiceRegistry.getMathUtils().dpToPx(90);

        mPaint = new Paint();
        mPaint.setColor(ServiceRegistry.getAppInfo().getColor(ModuleCheckPublishResource.color.colorViewBgGray));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without an adapter there is no module data to test, so only the default drawing runs.
        if (parentAdapter == null || parent == null) {
            super.onDraw(c, parent, state);
            return;
        }

        final int childCount = parent.getChildCount();
        // Bands span from x 0 to the screen width, not to the list's own width.
        final int screenWidth = ServiceRegistry.getDeviceInfo().getScreenWidth();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (child == null) {
                continue;
            }

            final int adapterPosition = parent.getChildAdapterPosition(child);
            final int viewType = parent.getAdapter().getItemViewType(adapterPosition);
            final int groupIndex = ParentAdapter.ViewTypeHelper.getModuleType(viewType);
            final int groupChildPosition = parentAdapter.getPositionInModule(adapterPosition);

            final ChildAdapter childAdapter = (ChildAdapter) parentAdapter.getModuleByType(groupIndex);

            // Rows with no adapter position (-1), such as rows being removed, draw nothing.
            if (-1 != adapterPosition) {
                if (needsGroupEndDivider(parentAdapter, adapterPosition, childAdapter, groupChildPosition)) {
                    int top = child.getBottom();
                    Rect rectF = new Rect(0, top, screenWidth, top + groupEndDividerHeight);
                    c.drawRect(rectF, mPaint);
                } else if (needsSmallDivider(parentAdapter, adapterPosition, childAdapter, groupChildPosition)) {
                    int top = child.getBottom();
                    Rect rectF = new Rect(0, top, screenWidth, top + mDividerHeight);
                    c.drawRect(rectF, mPaint);
                }
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int adapterPosition = parent.getChildAdapterPosition(view);
        final int viewType = parent.getAdapter().getItemViewType(adapterPosition);
        final int groupIndex = ParentAdapter.ViewTypeHelper.getModuleType(viewType);
        final int groupChildPosition = parentAdapter.getPositionInModule(adapterPosition);

        final ChildAdapter childAdapter = (ChildAdapter) parentAdapter.getModuleByType(groupIndex);
        if (childAdapter != null) {
            // The module's own offsets are applied first. A divider then replaces only the bottom
            // value, so the left, top and right values from applyOffsets are kept.
            childAdapter.applyOffsets(outRect, groupChildPosition);
        }

        if (needsGroupEndDivider(parentAdapter, adapterPosition, childAdapter, groupChildPosition)) {
            outRect.bottom = groupEndDividerHeight;
        } else if (needsSmallDivider(parentAdapter, adapterPosition, childAdapter, groupChildPosition)) {
            outRect.bottom = mDividerHeight;
        }
    }

    /**
     * Example: a list has 10 rows and a module has 3 rows. The module's row at index 2 is true
     * here when its list position is below 9. At list position 9, needsGroupEndDivider is true
     * instead, so the two checks never both hold for one row.
     */
    private boolean needsSmallDivider(ParentAdapter parentAdapter, int adapterPosition, ChildAdapter childAdapter, int groupChildPosition) {
        final boolean isNotLastOfParentAdapter = parentAdapter != null && parentAdapter.getItemCount() - 1 != adapterPosition;
        final boolean isLastOfChildAdapter = childAdapter != null && childAdapter.getItemCount() - 1 == groupChildPosition;
        return isNotLastOfParentAdapter && isLastOfChildAdapter;
    }

    private boolean needsGroupEndDivider(ParentAdapter parentAdapter, int adapterPosition, ChildAdapter childAdapter, int groupChildPosition) {
        final boolean isLastOfParentAdapter = parentAdapter != null && parentAdapter.getItemCount() - 1 == adapterPosition;
        final boolean isLastOfChildAdapter = childAdapter != null && childAdapter.getItemCount() - 1 == groupChildPosition;
        return isLastOfParentAdapter && isLastOfChildAdapter;
    }
}
