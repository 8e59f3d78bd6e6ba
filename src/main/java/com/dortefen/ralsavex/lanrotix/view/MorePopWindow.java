package com.dortefen.ralsavex.lanrotix.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.databinding.MorePopWindowBinding;
import com.dortefen.ralsavex.databinding.MorePopWindowDividerBinding;
import com.dortefen.ralsavex.databinding.MorePopWindowItemBinding;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo;
import com.ralsavex.uilib.common.ZZRedDotView;

import java.util.ArrayList;
import java.util.List;

/**
 * The "more" menu of a page's head bar (a user's home page, a lanrotix home page): one row per
 * PopWindowItemVo, with a divider between rows. Tapping a row closes the menu and hands the item
 * to the OnItemClickListener. The row whose operateId is PopWindowItemVo.MESSAGE carries a red dot
 * for unread messages, set through setMessageCount.
 */
public class MorePopWindow extends PopupWindow implements View.OnClickListener {

    /** Rows in item order; updateTextView addresses them by this index. */
    private final List<MorePopWindowItemBinding> rows = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnMessageCountChangeListener onMessageCountChangeListener;

    public MorePopWindow(Context context, List<PopWindowItemVo> items) {
        this(context, items, 0);
    }

    /**
     * @param style the menu style the caller asks for; the menu has one look, so it changes
     *              nothing. A tap outside the menu closes it.
     */
    public MorePopWindow(Context context, List<PopWindowItemVo> items, int style) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        MorePopWindowBinding container = MorePopWindowBinding.inflate(inflater);
        if (items != null) {
            for (PopWindowItemVo item : items) {
                if (item == null) {
                    continue;
                }
                if (!rows.isEmpty()) {
                    container.getRoot().addView(MorePopWindowDividerBinding.inflate(inflater, container.getRoot(), false).getRoot());
                }
                MorePopWindowItemBinding row = MorePopWindowItemBinding.inflate(inflater, container.getRoot(), false);
                row.tvTitle.setText(item.getTitle());
                row.tvMessageCount.setVisibility(View.GONE);
                row.getRoot().setTag(item);
                row.getRoot().setOnClickListener(this);
                container.getRoot().addView(row.getRoot());
                rows.add(row);
            }
        }
        setContentView(container.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        // Measured once so getWidth gives the real width before the first show; callers place
        // the menu with it.
        container.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setWidth(container.getRoot().getMeasuredWidth());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnMessageCountChangeListener(OnMessageCountChangeListener listener) {
        this.onMessageCountChangeListener = listener;
    }

    /**
     * Replaces the title of the row at index (0 is the first row). An index out of range does
     * nothing.
     */
    public void updateTextView(int index, String text) {
        if (index >= 0 && index < rows.size()) {
            rows.get(index).tvTitle.setText(text);
        }
    }

    /**
     * Shows count on the message row's red dot (hidden at 0 or less) and tells the listener.
     */
    public void setMessageCount(int count) {
        for (MorePopWindowItemBinding row : rows) {
            Object tag = row.getRoot().getTag();
            if (tag instanceof PopWindowItemVo && PopWindowItemVo.MESSAGE.equals(((PopWindowItemVo) tag).getOperateId())) {
                ZZRedDotView dot = row.tvMessageCount;
                dot.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                dot.setText(count > 99 ? "99+" : String.valueOf(count));
            }
        }
        if (onMessageCountChangeListener != null) {
            onMessageCountChangeListener.MessageCountChange(count);
            onMessageCountChangeListener.MessageCountChange(count > 0);
        }
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        dismiss();
        if (tag instanceof PopWindowItemVo && onItemClickListener != null) {
            onItemClickListener.onItemClick((PopWindowItemVo) tag);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PopWindowItemVo item);
    }

    /**
     * Told the unread count of the message row. Pages that show a count override the int form,
     * pages that show only a dot override the boolean form; both are called.
     */
    public interface OnMessageCountChangeListener {
        default void MessageCountChange(int count) {
        }

        default void MessageCountChange(boolean hasUnread) {
        }
    }
}
