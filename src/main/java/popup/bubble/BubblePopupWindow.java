/*
 * Popup bubble with one clickable text row per dealer, separated by thin dividers, and an arrow
 * toward the anchor. The constructor builds the rows and estimates the content height as 36dp per
 * dealer. showAsDropDown uses that estimate to choose between two layouts. If the bubble fits
 * below the anchor, it shows there with the arrow on top. Otherwise it shifts above the anchor
 * with the arrow at the bottom. With a null or empty dealer list, nothing is built and showing
 * does nothing.
 */
package popup.bubble;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.baselib.interfaces.order.BaseBtnDealer;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.DisplayUtils;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.ArrayList;

public class BubblePopupWindow extends PopupWindow {

    public static ChangeQuickRedirect changeQuickRedirect;
    public ViewGroup contentGroup;
    public ArrayList<BaseBtnDealer> dealers;
    /**
     * Estimated content height in pixels, counting rows only and not dividers. It is compared with
     * the free space below the anchor.
     */
    public int totalHeight;
    public Context context;
    public BubbleContent bubbleContent;
    /**
     * The anchor's on-screen position, refilled on each isTopOrientation call; index 1 is the y
     * coordinate.
     */
    public int[] anchorLocation;

    public BubblePopupWindow(Context context,ArrayList<BaseBtnDealer> dealers) {
        super(context);
        this.context = context;
        this.dealers = dealers;
        // Returning here leaves bubbleContent null and no content view set, which makes
        // showAsDropDown a no-op.
        if(dealers == null || dealers.size() == 0){
            //todo dealers为null时的处理
            return;
        }
        bubbleContent = new BubbleContent(context);
        contentGroup = (ViewGroup) View.inflate(context, R.layout.av8, null);
        bubbleContent.setRootViewManual(contentGroup);
        //默认宽和高包裹内容
        setWidth(-2);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        setHeight(-2);
        // A transparent colour (0) is used, so only the bubble content is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        //点击外部可以消失
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(bubbleContent);

        for(int i=0;i<dealers.size();i++){
            BaseBtnDealer dealer = dealers.get(i);
            if(dealer == null){
                //todo 某一项生成的bean错误，dealer为null时的处理
                continue;
            }
            View rootView;
            rootView = LayoutInflater.from(context).inflate(R.layout.b7x, contentGroup, false);
            ((ZZTextView)rootView.findViewById(R.id.fjz)).setText(dealer.getBtnText());

            // The dealer is stored as the row's tag and also handles its clicks.
            rootView.setTag(dealer);
            rootView.setOnClickListener(dealer);
            contentGroup.addView(rootView);
            // A divider follows every row except the last. For example, 3 dealers give 3 rows and
            // 2 dividers.
            if(i <dealers.size()-1 ){
                View view = LayoutInflater.from(context).inflate(R.layout.av9, contentGroup, false);
                contentGroup.addView(view);
                // The divider is stretched to full width and 0.5dp high after being added.
                view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                view.getLayoutParams().height = DisplayUtils.dpToPx(0.5f);
            }
        }
        // For example, 3 dealers give dp2px(36) * 3, roughly 108dp. Null entries are still
        // counted.
        totalHeight =dealers.size()*(UtilRegistry.getMathUtil().dp2px(36.0F));

    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (PatchProxy.proxy(new Object[]{anchor, new Integer(xoff), new Integer(yoff)}, this, changeQuickRedirect, false, 21799, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // bubbleContent is null when the constructor received no dealers.
        if (bubbleContent == null) {
            return;
        }
        BubbleContent.BubbleArrowOrientation orientation;
        boolean isTopOrientation = isTopOrientation(anchor);
        if(isTopOrientation){
            orientation = BubbleContent.BubbleArrowOrientation.TOP;
        }else{
            orientation = BubbleContent.BubbleArrowOrientation.BOTTOM;
        }
        int arrowFlag = BubbleContent.BubbleFlags.packFlags(true, true,
                UtilRegistry.getMathUtil().dp2px(12.0F));
        bubbleContent.arrowOrientation = orientation;
        bubbleContent.arrowFlags = arrowFlag;
        // If the bubble fits below, the y offset is 0. Otherwise a negative offset from dpPlusInt
        // over 13 and the anchor height plus totalHeight lifts the popup above the anchor.
        super.showAsDropDown(anchor, xoff, isTopOrientation?0: -StringUtils2.dpPlusInt(13.0F,anchor.getMeasuredHeight()+totalHeight));

    }

    /**
     * 是否向上
     */
    private boolean isTopOrientation(View anchor) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{anchor}, this, changeQuickRedirect, false, 21800, new Class[]{View.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        anchor.getLocationOnScreen(anchorLocation = new int[2]);


        // Assumes the context is an Activity; any other context fails this cast.
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point screenRegion = new Point();
        defaultDisplay.getSize(screenRegion);
        // Free space below the anchor's bottom edge. For example, screen 2000, anchor y 1700 and
        // height 100 give 200px. With totalHeight 216, the result is false and the bubble goes
        // above.
        int height = screenRegion.y - (anchorLocation[1] + anchor.getMeasuredHeight());

        boolean isTopOrientation;
        // The check is strict, so space exactly equal to totalHeight counts as not fitting.
        if (height > totalHeight) {
            isTopOrientation = true;
        } else {
            isTopOrientation = false;

        }
        return isTopOrientation;
    }

}
