/*
 * Gives every RecyclerView item a gray gap. getItemOffsets reserves a 12dp band below each item
 * and one above the first item. onDraw fills the whole list area with the gray paint before the
 * children are drawn, so only the reserved bands stay visible as gray.
 */
package com.ralsavex.modulecheckpublish.myselling.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.ralsavex.modulecheckpublish.ModuleCheckPublishResource;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * 灰色外间距分割线
 */
public class GrayDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Converted to pixels once, when the class loads, and shared by all instances.
     */
    private static final int dp12 = ServiceRegistry.getMathUtils().dp2px(12.0F);
    private Paint mPaint;

    public GrayDividerDecoration() {
        mPaint = new Paint();
        // The color is resolved once, at construction, from the application context.
        mPaint.setColor(ContextCompat.getColor(ServiceRegistry.getAppInfo().getContext(), ModuleCheckPublishResource.color.colorViewBgGray));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        //绘制分割线
        c.drawRect(new Rect(0, 0, parent.getWidth(), parent.getHeight()), mPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only adapter position 0 gets a top gap, so gaps are not doubled. Item 0 gets 12dp above
        // and below; item 1 gets 12dp below only.
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? dp12 : 0;
        outRect.bottom = dp12;
        outRect.left = 0;
        outRect.right = 0;
    }
}
