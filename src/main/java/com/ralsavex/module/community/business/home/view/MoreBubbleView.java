/*
 * Popup that lists publish buttons inside a bubble whose arrow points up. The constructor builds
 * every row at once: each PublishButtonVo becomes an inflated row tagged with its data, with a
 * title and an optional 16dp icon, and 0.5dp dividers separate the rows. Tapping a row reads the
 * tag back, passes it to itemClickListener and dismisses the popup. A null or empty list leaves
 * the popup without a content view.
 */
package com.ralsavex.module.community.business.home.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.vo.CyHomeTabVo;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.common.util.impl.AppHelper;
import app.ui.ids2.ResourceIds;
import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子-发布-更多
 */
@NBSInstrumented
public class MoreBubbleView extends PopupWindow implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 气泡内容样式
     */
    public BubbleContent bubbleContent;

    /**
     * 按钮容器
     */
    public ViewGroup container;

    /**
     * 按钮标题
     */
    public List<ZZTextView> titleViews;

    /**
     * 更多按钮
     */
    public List<CyHomeTabVo.PublishButtonVo> buttons;

    /**
     * 按钮点击回调
     */
    public OnItemClickListener itemClickListener;

    public MoreBubbleView(Context context, List<CyHomeTabVo.PublishButtonVo> buttons) {
        super(context);

        this.buttons = buttons;
        // Returning here comes before bubbleContent, container and titleViews are created, so all
        // three stay null.
        if (buttons == null || buttons.size() == 0) {
            return;
        }

        bubbleContent = new BubbleContent(context);
        container = (ViewGroup) View.inflate(context, PublishLayouts.more_bubble_layout, null);
        bubbleContent.setRootViewManual(container);
        bubbleContent.arrowOrientation = BubbleContent.BubbleArrowOrientation.TOP;
        bubbleContent.arrowFlags = BubbleContent.BubbleFlags.packFlags(false, false, 5);

        titleViews = new ArrayList<>();

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A focusable, outside-touchable popup with a non-null transparent background closes when
        // the user touches outside the bubble.
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(bubbleContent);

        for (int i = 0; i < buttons.size(); i++) {
            CyHomeTabVo.PublishButtonVo buttonVo = buttons.get(i);
            // A null entry ends the loop, so that button and every later one are left out of the
            // bubble.
            if (buttonVo == null) {
                return;
            }
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(PublishLayouts.more_bubble_layout_item, container, false);
            // The tag carries the button data to onClick, which casts it back.
            view.setTag(buttonVo);
            view.setOnClickListener(this);
            ZZTextView title = view.findViewById(ViewIds.tv_title);
            ZZSimpleDraweeView icon = view.findViewById(ViewIds.sdv_icon);
            // With no icon URL the icon is hidden and the title's left margin set to 0 so the text
            // starts flush; the cast requires the title's parent in the item layout to be a
            // RelativeLayout.
            if (!AppHelper.getStringUtil().isEmpty(buttonVo.getIcon())) {
                icon.setVisibility(View.VISIBLE);
                // The image URL is requested at the 16dp size converted to pixels.
                int size = (int) AppHelper.getAppUtil().getDimension(ResourceIds.dp16);
                UIImageUtils.setImageByString(
                        icon, UIImageUtils.getImageUrl(buttonVo.getIcon(), size));
            } else {
                icon.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) title.getLayoutParams();
                params.leftMargin = 0;
                title.setLayoutParams(params);
            }
            title.setText(buttonVo.getButtonTitle());
            titleViews.add(title);
            container.addView(view);
            // Dividers go only between rows: three buttons give three rows and two dividers.
            if (i < buttons.size() - 1) {
                LayoutInflater inflater1 = LayoutInflater.from(context);
                View divider = inflater1.inflate(PublishLayouts.more_bubble_layout_divider, container, false);
                container.addView(divider);
                // Writes into the params object the divider already holds, making it full width
                // and 0.5dp tall.
                divider.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                divider.getLayoutParams().height = (int) AppHelper.getAppUtil().getDimension(ResourceIds.dp0_5);
            }
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Adds only the patch hook; the popup is shown by the standard PopupWindow drop-down.
        if (PatchProxy.proxy(new Object[]{anchor, xoff, yoff}, this, changeQuickRedirect, false, 53929, new Class[]{View.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53930, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Each row was tagged with its PublishButtonVo in the constructor, so the cast holds for
        // the views that use this listener.
        CyHomeTabVo.PublishButtonVo buttonVo = (CyHomeTabVo.PublishButtonVo) v.getTag();
        clickItem(buttonVo);
        // Dismissed after the callback, whether or not a listener is set.
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 按钮点击处理
     */
    private void clickItem(CyHomeTabVo.PublishButtonVo buttonVo) {
        if (PatchProxy.proxy(new Object[]{buttonVo}, this, changeQuickRedirect, false, 53931, new Class[]{CyHomeTabVo.PublishButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (buttonVo == null) {
            return;
        }
        // With no listener set, a tap only closes the popup.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(buttonVo);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CyHomeTabVo.PublishButtonVo buttonVo);
    }
}
