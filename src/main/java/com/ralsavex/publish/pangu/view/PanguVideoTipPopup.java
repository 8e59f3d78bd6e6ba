/*
 * Builds a popup that shows a message inside a BubbleContent with a bottom arrow, plus a close
 * button. A click on that button forwards to an optional CloseListener. After layout, the button's
 * touch area is widened through a TouchDelegate on its parent. getContentSize measures the bubble
 * without constraints, so a caller can work out offsets before showing it.
 */
package com.ralsavex.publish.pangu.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.uilib.bubble.BubbleContent;
import app.util.core.UtilExport;

public class PanguVideoTipPopup extends PopupWindow {

    private final BubbleContent bubbleContent;
    /**
     * 关闭按钮touch部分延伸像素
     */
    private int touchPaddingPx = UtilExport.getMathUtil().dp2px(5f);
    /**
     * When this is null, clicks on the close view do nothing. The popup never dismisses itself on
     * close; the listener must do that.
     */
    private CloseListener closeListener;

    public interface CloseListener {
        void onClose();
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public PanguVideoTipPopup(Context context, String message) {
        bubbleContent = new BubbleContent(context);
        View rootView = View.inflate(context, R.layout.pangu_add_video_tip, null);
        final View closeView = rootView.findViewById(R.id.close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });

        // Posted so it runs after layout, when getHitRect returns real bounds; before layout the
        // rect would be empty.
        closeView.post(new Runnable() {
            @Override
            public void run() {
                // 扩大关闭按钮的touch区域
                Rect touchRect = new Rect();
                closeView.getHitRect(touchRect);

                // Each edge grows by touchPaddingPx. With 15px, a hit rect from 0,0 to 40,40
                // becomes -15,-15 to 55,55.
                touchRect.left -= touchPaddingPx;
                touchRect.top -= touchPaddingPx;
                touchRect.right += touchPaddingPx;
                touchRect.bottom += touchPaddingPx;

                TouchDelegate touchDelegate = new TouchDelegate(touchRect, closeView);
                // The delegate is set only when the parent is a View. A View holds a single
                // TouchDelegate, so this replaces any earlier one on that parent.
                if (View.class.isInstance(closeView.getParent())) {
                    ((View) closeView.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });

        TextView tvTipMsg = (TextView) rootView.findViewById(R.id.tip_msg);
        bubbleContent.setRootViewManual(rootView);
        // 选择箭头位置
        bubbleContent.setArrow(BubbleContent.BubbleArrowOrientation.BOTTOM,
                BubbleContent.BubbleFlags.packFlags(true, false, 25));

        tvTipMsg.setText(message);
        setWidth(FrameLayout.LayoutParams.WRAP_CONTENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        // Touches outside pass to the window beneath, and the popup takes no focus, so the screen
        // behind stays usable while the tip shows.
        setOutsideTouchable(false);
        setFocusable(false);
        setTouchable(true);
        setContentView(bubbleContent);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * 返回气泡弹框大小 [w, h]
     */
    public int[] getContentSize() {
        // Both specs are UNSPECIFIED with size 0, so the bubble reports its natural size. This
        // call overwrites bubbleContent's previous measurement.
        int[] size = new int[]{
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        };
        bubbleContent.measure(size[0], size[1]);
        size[0] = bubbleContent.getMeasuredWidth();
        size[1] = bubbleContent.getMeasuredHeight();
        return size;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
