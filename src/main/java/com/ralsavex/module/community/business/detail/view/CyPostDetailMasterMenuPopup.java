/*
 * Shows a post detail screen's master menu as a bubble popup with edit, delete and message items.
 * The constructor builds the bubble from the inflated menu layout, puts its arrow on top and then
 * makes the bubble the popup's content. Each item tap goes through onClick, which forwards the
 * tapped view to the listener registered with setListener before the popup closes.
 */
package com.ralsavex.module.community.business.detail.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.module.community.CommunityResIds;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.common.BasePopupWindow;
import com.ralsavex.uilib.common.ZZLinearLayout;

public class CyPostDetailMasterMenuPopup extends BasePopupWindow implements View.OnClickListener {
    private OnMasterMenuClickListener listener;

    private boolean clickedFlag = false;

    private boolean visibleFlag = false;

    private ZZLinearLayout editLayout;
    private ZZLinearLayout deleteLayout;
    private ZZLinearLayout messageLayout;

    private ViewGroup root;

    private BubbleContent bubbleContent;

    /**
     * The order matters: initPopupProperties sets bubbleContent as the content view, and that
     * field is assigned only inside initView.
     */
    public CyPostDetailMasterMenuPopup(Context context) {
        super(context);
        initView(context);
        initPopupProperties();
    }

    private void initPopupProperties() {
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        // Combined with the transparent background drawable and focusability, outside touchability
        // lets a touch outside the bubble dismiss the popup.
        this.setOutsideTouchable(true);
        this.setContentView(bubbleContent);
    }

    private void initView(Context context) {
        if (context != null) {
            bubbleContent = new BubbleContent(context);
            // The layout is inflated with no parent, so the root receives the explicit
            // wrap-content layout params set just below.
            root = (ViewGroup) View.inflate(context, CommunityResIds.LayoutRes.cy_layout_post_detail_top_menu_pop_master, null);
            root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            editLayout = root.findViewById(CommunityResIds.IdRes.ll_edit);
            deleteLayout = root.findViewById(CommunityResIds.IdRes.ll_delete);
            messageLayout = root.findViewById(CommunityResIds.IdRes.ll_msg);
            editLayout.setOnClickListener(this);
            deleteLayout.setOnClickListener(this);
            messageLayout.setOnClickListener(this);
            bubbleContent.setRootViewManual(root);
            bubbleContent.setArrow(BubbleContent.BubbleArrowOrientation.TOP, BubbleContent.BubbleFlags.packFlags(false, false, 5));
        }
    }

    /**
     * Returning this allows the listener to be set in the same expression that creates the popup.
     */
    public CyPostDetailMasterMenuPopup setListener(OnMasterMenuClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onMenuItemClick(v);
        }
        this.dismiss();
    }

    public interface OnMasterMenuClickListener {
        void onMenuItemClick(View view);
    }
}
