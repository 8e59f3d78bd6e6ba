/*
 * One row with a title and two option texts, plus a divider line that can be hidden. It inflates
 * its layout once at construction. bind fills the texts and shows or hides the divider. setHeight
 * stores a flag and gives the first text colour to one option and the sub colour to the other.
 */
package com.ralsavex.publish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.vo.sellphone.SellServiceItemVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import app.util.impl.UtilRegistry;

public class PublishSellServerItemView extends ZZLinearLayout {

    /**
     * Starts as true, so isLeft() reports true even before any setHeight call, when no text
     * colours have been applied yet.
     */
    private boolean isLeft = true;
    private int firstTextColor;
    private int subTextColor;
    private ZZTextView leftTv;
    private ZZTextView rightTv;
    private View mLine;
    private ZZTextView mTitleTv;
    /**
     * Computed once from 49.5dp when the class loads. The detail view sums this value instead of
     * measuring rows.
     */
    public static final int height = (UtilRegistry.getDimensionUtil().dp2px(49.5f));

    public boolean isLeft() {
        return isLeft;
    }

    public PublishSellServerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        firstTextColor = UtilRegistry.getAppUtil().getColor(R.color.colorTextFirst);
        subTextColor = UtilRegistry.getAppUtil().getColor(R.color.colorTextSub);
        init();
    }

    public ZZTextView getmLeftTv() {
        return leftTv;
    }

    public ZZTextView getmRightTv() {
        return rightTv;
    }

    public PublishSellServerItemView(Context context) {
        this(context, null);
    }

    private void init() {
        // Attaches the layout's views as children of this view, so the findViewById calls below
        // can find them. It runs in the constructor, so the fields are set before bind or
        // setHeight.
        inflate(getContext(), R.layout.layout_publish_sell_server_item, this);
        mTitleTv = (ZZTextView) findViewById(R.id.title);
        leftTv = (ZZTextView) findViewById(R.id.left);
        rightTv = (ZZTextView) findViewById(R.id.right);
        mLine = findViewById(R.id.line);
    }

    /**
     * Expects a non-null vo. The detail view only passes valid, non-null items.
     */
    public void bind(SellServiceItemVo vo, boolean showDivide) {
        mTitleTv.setText(vo.name);
        leftTv.setText(vo.left);
        rightTv.setText(vo.right);
        mLine.setVisibility(showDivide ? VISIBLE : GONE);
    }

    /**
     * Changes no size. True gives the left text the first colour and the right text the sub
     * colour, and false swaps them.
     */
    public void setHeight(boolean isLeft) {
        this.isLeft = isLeft;
        if (isLeft) {
            leftTv.setTextColor(firstTextColor);
            rightTv.setTextColor(subTextColor);
        } else {
            leftTv.setTextColor(subTextColor);
            rightTv.setTextColor(firstTextColor);
        }
    }
}
