/*
 * Builds a vertical list of service rows from a list of SellServiceItemVo. It shows only the
 * non-null entries whose isValid() is true, and it reuses child rows by position instead of
 * rebuilding them. A shared isLeft flag chooses which of the two option texts is emphasised on
 * every row. Row clicks are forwarded as a level string to one listener. itemsHeight records the
 * total fixed height of the rows that were bound.
 */
package com.ralsavex.publish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.publish.vo.sellphone.SellServiceItemVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import app.util.impl.UtilRegistry;

import java.util.List;

public class PublishSellServerDetailView extends ZZLinearLayout {

    /**
     * Stored so that rows created or rebound in a later setData get the same flag that setHeight
     * last applied.
     */
    private boolean isLeft;
    private int itemsHeight;
    private ItemClickEventListener itemClickEventListener;

    public PublishSellServerDetailView(Context context) {
        this(context, null);
    }

    public PublishSellServerDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Works as an in-place diff by position. Valid item k reuses child k or creates it, and any
     * children past the last valid item are removed. For example, 4 existing children and 2 valid
     * items give removeViews(2, 2). The cast assumes every child is a PublishSellServerItemView.
     */
    public void setData(List<SellServiceItemVo> data) {
        itemsHeight = 0;
        int size = UtilRegistry.getListUtil().getSize(data);
        int validIndex = 0;
        for (int originalPosition = 0; originalPosition < size; originalPosition++) {
            SellServiceItemVo vo = data.get(originalPosition);
            if (vo == null || !vo.isValid()) {
                continue;
            }
            PublishSellServerItemView itemView = (PublishSellServerItemView) getChildAt(validIndex);
            if (itemView == null) {
                itemView = new PublishSellServerItemView(getContext());
                addView(itemView, validIndex);
            }
            // The divider is shown only when a later valid item follows in the original list.
            itemView.bind(vo, hasValidAfter(data, originalPosition, size));
            itemView.setHeight(isLeft);
            setItemClick(itemView);
            validIndex++;
            // Adds a fixed per-row constant rather than measuring. Three valid items therefore
            // give 3 × PublishSellServerItemView.height.
            itemsHeight += PublishSellServerItemView.height;
        }
        int childCount = getChildCount();
        if (childCount > validIndex) {
            removeViews(validIndex, childCount - validIndex);
        }
    }

    /**
     * Scans forward from position. For [A valid, B invalid, C valid, D null], A gets true and C
     * gets false.
     */
    private boolean hasValidAfter(List<SellServiceItemVo> data, int position, int size) {
        for (int i = position + 1; i < size; i++) {
            SellServiceItemVo next = data.get(i);
            if (next != null && next.isValid()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Listeners are attached only if one is already set when setData runs, so
     * setItemClickEventListener must be called before setData.
     */
    private void setItemClick(final PublishSellServerItemView itemView) {
        if (itemClickEventListener == null) {
            return;
        }

        final ZZTextView mLeftTv = itemView.getmLeftTv();
        final ZZTextView mRightTv = itemView.getmRightTv();

        if (mLeftTv == null || mRightTv == null) {
            return;
        }

        mLeftTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The row's flag is read at click time. A click on the left text reports "1" only
                // while the row's flag is false, that is, while the left text has the sub colour.
                if (!itemView.isLeft()) {
                    itemClickEventListener.onItemClick("1");
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mRightTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The mirror case: a click on the right text reports "2" only while the flag is
                // true. A click on the side that already has the first colour does nothing.
                if (itemView.isLeft()) {
                    itemClickEventListener.onItemClick("2");
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public int getItemsHeight() {
        return itemsHeight;
    }

    /**
     * Updates the stored flag and recolours the existing rows right away. Later setData calls
     * reuse the stored flag.
     */
    public void setHeight(boolean isLeft) {
        this.isLeft = isLeft;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            PublishSellServerItemView childAt = (PublishSellServerItemView) getChildAt(i);
            childAt.setHeight(isLeft);
        }
    }

    public void setItemClickEventListener(ItemClickEventListener itemClickEventListener) {
        this.itemClickEventListener = itemClickEventListener;
    }

    public interface ItemClickEventListener {
        void onItemClick(String level);
    }
}
