/*
 * Shows a bubble popup beside an anchor view, with an arrow pointing at it. setContentProvider
 * inflates the caller's view through a BubbleContentProvider, wraps it in a BubbleContent shell,
 * installs that shell as the popup content on a transparent background, and copies any positive
 * layout width or height into the popup size. showArrowAt then stores the arrow orientation and
 * flags on the shell, calls resizePosition to turn the caller's offsets into drop-down offsets,
 * and shows the popup with showAsDropDown. The content field links the two steps, so
 * setContentProvider must run with a non-null context before showArrowAt.
 */
package ui.bubble;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.bubble.BubbleContent;

import app.log.ZLog;
import ui.bubble.content.BubbleContentProvider;
import ui.popup.DropDownPopup;

/**
 * 气泡类组件
 */
public class BubblePopup extends DropDownPopup {
    /**
     * Static, so one value serves every instance; each method but the constructor passes it to
     * PatchProxy.proxy and skips its own body when the result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * setContentProvider builds views only while this is non-null.
     */
    public Context context;

    /**
     * WRAP_CONTENT in both directions lets the popup take the bubble's own size unless
     * setContentProvider later copies an explicit positive size.
     */
    public BubblePopup(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    /**
     * Null until setContentProvider runs with a context; showArrowAt writes to it and
     * resizePosition measures it.
     */
    public BubbleContent content;


    /**
     * Each call builds a new shell and replaces the content. With a null context nothing happens
     * and any earlier content stays; otherwise provider must be non-null because createView is
     * called on it.
     */
    public void setContentProvider(BubbleContentProvider provider){
        if (PatchProxy.proxy(new Object[]{provider}, this, changeQuickRedirect, false, 90203, new Class[]{BubbleContentProvider.class}, void.class).isSupported) {
            return;
        }

        if(context != null) {
            // createView inflates the provider's layout and runs its bindViews, so the view
            // arrives already filled in.
            View view = provider.createView(context);
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90202, new Class[]{View.class}, void.class).isSupported) {
                return;
            }
            //生成气泡外壳
            content = new BubbleContent(context);
            content.setRootViewManual(view);

            // Goes through the override below, which checks PatchProxy before reaching
            // DropDownPopup.
            setContentView(content);
            // A ColorDrawable with alpha 0, so the window background draws nothing and only the
            // shell is visible.
            setBackgroundDrawable(new ColorDrawable(0x00000000));
            // Only explicit sizes pass the > 0 test; WRAP_CONTENT (-2) and MATCH_PARENT (-1) are
            // negative. With width 300 and height WRAP_CONTENT, the popup width becomes 300 while
            // the height keeps wrapping.
            if (content.getLayoutParams() != null) {
                if (content.getLayoutParams().width > 0) {
                    setWidth(content.getLayoutParams().width);
                }
                if (content.getLayoutParams().height > 0) {
                    setHeight(content.getLayoutParams().height);
                }
            }
        }
    }


    /**
     * 按箭头方向在anchor旁展示气泡
     * @param anchor 锚点
     * @param arrowOrientation 箭头方向
     * @param xoff 相对anchor的偏移量
     */
    public void showArrowAt(View anchor, BubbleContent.BubbleArrowOrientation arrowOrientation, int flags, int xoff, int yoff) {
        // Also covers the case where the body is skipped, so no orientation is stored and nothing
        // is shown.
        if (PatchProxy.proxy(new Object[]{anchor, arrowOrientation, flags, xoff, yoff}, this, changeQuickRedirect, false, 90205, new Class[]{View.class, BubbleContent.BubbleArrowOrientation.class, int.class, int.class, int.class}, void.class).isSupported) {
            return;
        }

        // A call while visible is ignored, so orientation, flags and position can't be changed on
        // a showing bubble without dismissing it first.
        if(isShowing()){
            return;
        }

        // Must be set before resizePosition, which reads the orientation back through
        // getArrowOrientation. content must already exist here.
        this.content.arrowOrientation = arrowOrientation;
        this.content.arrowFlags = flags;

        // resizePosition returns the final offsets with xoff and yoff already added, so they are
        // passed straight through.
        int[] originOffset = resizePosition(anchor, xoff, yoff);
        showAsDropDown(anchor, originOffset[0], originOffset[1]);
    }

    /**
     * 重新确定气泡的位置，使气泡位于view的旁边
     * @param view 锚点view
     * @param yOff y方向的偏移量
     * @param xOff x方向的偏移量
     * @return x、y方向的展示偏移量
     */
    private int[] resizePosition(View view, int xOff, int yOff) {
        // A handled result supplies the offsets array directly.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, xOff, yOff}, this, changeQuickRedirect, false, 90206, new Class[]{View.class, int.class, int.class}, int[].class);
        if (result.isSupported) {
            return (int[]) result.result;
        }
        // Returned as is, holding the caller's offsets, when content or its orientation is missing
        // or when no case below matches.
        int[] originOffset = new int[]{xOff, yOff};
        if (content == null || content.getArrowOrientation() == null) {
            ZLog.info("resizePosition ERROR PARAMS");
            return originOffset;
        }
        // A measure spec of 0 is UNSPECIFIED with size 0 on both axes, so the shell measures at
        // its preferred size; width and height below depend on this call.
        content.measure(0, 0);

        // The anchor's size from its last measure pass, 0 if it was never measured.
        int popWidth = view.getMeasuredWidth();
        int popHeight = view.getMeasuredHeight();

        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();

        //箭头方向
        BubbleContent.BubbleArrowOrientation orientation = content.getArrowOrientation();

        //箭头偏移距离
        int off2 = (int) content.getArrowOffset(orientation);
        // off2 is the arrow offset for this orientation, truncated toward zero by the int cast, so
        // 12.7 becomes 12.
        int x, y;
        // Each case works relative to the drop-down spot under the anchor's left edge, then adds
        // xOff and yOff.
        switch (orientation) {
            // Anchor width 200 and off2 40 give x = 100 - 40 = 60, placing the point 40 px into
            // the bubble over the anchor's centre; padding top 20 with arrowHeight 8 gives y =
            // -12.
            case TOP:
                x = popWidth / 2 - off2;
                y = -content.getPaddingTop() + BubbleContent.arrowHeight;
                originOffset[0] = x + xOff;
                originOffset[1] = y + yOff;
                break;
            // Anchor 200 by 60, padding left 10, arrowHeight 8, off2 20: x = 200 - 10 + 8 = 198
            // starts the bubble past the anchor's right edge, and y = -30 - 20 = -50 lifts its top
            // 50 px above the anchor's bottom.
            case RIGHT:
                x = popWidth - content.getPaddingLeft() + BubbleContent.arrowHeight;
                y = -popHeight / 2 - off2;
                originOffset[0] = x + xOff;
                originOffset[1] = y + yOff;
                break;
            // Anchor height 50, bubble height 80, arrowHeight 8, padding bottom 10: y = -50 - 80 -
            // 8 + 10 = -128, moving the bubble from below the anchor to above it; x is worked as
            // in TOP.
            case BOTTOM:
                x = popWidth / 2 - off2;
                y = -popHeight - height - BubbleContent.arrowHeight + content.getPaddingBottom();
                originOffset[0] = x + xOff;
                originOffset[1] = y + yOff;
                break;
            // Bubble width 150, arrowHeight 8, padding right 10: x = -150 - 8 + 10 = -148, so the
            // bubble runs from 148 px left of the anchor's left edge to 2 px past it; y is worked
            // as in RIGHT.
            case LEFT:
                x = -width - BubbleContent.arrowHeight + content.getPaddingRight();
                y = -popHeight / 2 - off2;
                originOffset[0] = x + xOff;
                originOffset[1] = y + yOff;
                break;
        }

        return originOffset;

    }

    /**
     * 设置布局
     */
    @Override
    public void setContentView(View contentView) {
        // setContentProvider reaches DropDownPopup's setContentView only through this method, so a
        // handled result leaves the popup without the new shell.
        if (PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 90204, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        super.setContentView(contentView);
    }

}
