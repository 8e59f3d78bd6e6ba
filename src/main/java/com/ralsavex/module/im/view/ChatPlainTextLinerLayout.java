/*
 * Measures a row that holds a message text view (id tv_message_content) and its siblings in two
 * passes, so the text is capped to the room its siblings leave. The first pass runs with the text
 * view's max width removed. computeRemainWidth then works out the room left after padding,
 * margins, visible siblings and the icon space. If the text is wider than that room, the room
 * becomes its max width and the row is measured again.
 */
package com.ralsavex.module.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.common.ZZLinearLayout;

import app.activity.tracker.DimenRes2;
import app.activity.tracker.ViewIds;
import app.log.ZLog;
import app.util.impl.UtilRegistry;

@Deprecated
public class ChatPlainTextLinerLayout extends ZZLinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ChatPlainTextLinerLayout(Context context) {
        super(context);
    }

    public ChatPlainTextLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int remainWidth = 0;
        TextView targetView = getTextView();
        if (targetView != null) {
            ZLog.verboseFormat("ChatPlain onMeasureBefore %s %s", targetView.getText(), targetView.getMaxWidth());

            // Clearing the cap first lets each measure start from the text's natural width instead
            // of from the cap set in the last layout.
            targetView.setMaxWidth(Integer.MAX_VALUE);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (targetView != null) {
            remainWidth = computeRemainWidth();
            // A result of 0 (the text fits) or below 0 (there is no room at all) keeps the
            // first-pass measure.
            if (remainWidth > 0) {
                targetView.setMaxWidth(remainWidth);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
            ZLog.verboseFormat("ChatPlain onMeasureAfter %s %s", targetView.getText(), remainWidth);

        }
    }

    private TextView getTextView() {
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt != null && childAt.getId() == ViewIds.tv_message_content && (childAt instanceof TextView)) {
                return (TextView) childAt;
            }
        }
        return null;
    }

    private int computeRemainWidth() {

        // Starts from this layout's own padding. The text view adds only its margins, while each
        // other child adds its width plus margins unless it is GONE. If several children match the
        // id, each adds its margins and the last one becomes the target.
        int me = getPaddingLeft() + getPaddingRight();

        TextView targetTextView = null;

        ZLog.verboseFormat("ChatPlainText Parent %d", me);

        int count = getChildCount();

        for (int i = 0; i < count; i++) {
            View childAt = getChildAt(i);
            if (childAt != null) {
                if (childAt.getId() == ViewIds.tv_message_content && (childAt instanceof TextView)) {
                    targetTextView = (TextView) childAt;
                    me += getHorizontalMargins(childAt);
                    ZLog.verboseFormat("ChatPlainText TextView %d %d", childAt.getMeasuredWidth(), getHorizontalMargins(childAt));

                } else {
                    ZLog.verboseFormat("ChatPlainText Child %d %d", childAt.getMeasuredWidth(), getHorizontalMargins(childAt));
                    if (View.GONE != childAt.getVisibility()) {
                        me += childAt.getMeasuredWidth();
                        me += getHorizontalMargins(childAt);
                    }
                }
            }
        }

        int remainWidth = 0;
        if (targetTextView != null) {
            // Example: measured width 1000, padding 40, text margins 20, one visible 100-wide
            // sibling, a gap dimension of 20 and an icon size of 120 give tmp = 1000 - 160 - 20 -
            // 120 = 700. Text measured at 800 returns 700; text at 600 returns 0.
            int tmp = (int) (getMeasuredWidth() - me - UtilRegistry.getAppUtil().getDimension(DimenRes2.chat_margin_between_icon_and_msg) -
                    UtilRegistry.getAppUtil().getDimension(DimenRes2.chat_user_icon_size));
            ZLog.verboseFormat("ChatPlainText calc tmp=%d targetView.width=%d", tmp, targetTextView.getMeasuredWidth());
            if (targetTextView.getMeasuredWidth() > tmp) {
                remainWidth = tmp;
            }
        }
        ZLog.verboseFormat("ChatPlainText calc remainWidth=%s", remainWidth);

        return remainWidth;

    }

    public final int getHorizontalMargins(View child) {
        int me = 0;
        // Only MarginLayoutParams carry margins; any other params count as 0.
        if (child.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams childLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            me += childLayoutParams.leftMargin;
            me += childLayoutParams.rightMargin;
        }
        return me;
    }
}
