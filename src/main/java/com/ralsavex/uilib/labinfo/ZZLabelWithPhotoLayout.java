/*
 * Stacks three drawee views in a relative layout: a centred avatar, a badge pinned to the
 * bottom-right corner and a centred overlay drawn on top. initViews builds all three from every
 * constructor. Callers set the public imageUri, labInfo and targetCornerSize fields and then call
 * show. show copies targetCornerSize into cornerSize, loads the avatar URI, and sizes, loads and
 * shows the badge from labInfo, or hides the badge when labInfo is null. setConnerViewSize
 * rescales the badge from labInfo's aspect ratio, so it needs labInfo set and must run after show,
 * whose sizing would replace it.
 */
package com.ralsavex.uilib.labinfo;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.image.LabelImageLoader;
import data.label.DrawableIds;
import app.util.impl.UtilRegistry;

public class ZZLabelWithPhotoLayout extends ZZRelativeLayout {

    public static transient ChangeQuickRedirect changeQuickRedirect;
    public static final int labelPaddingPx = UtilRegistry.getMathUtil().dp2px(12.0f);
    public static final int defaultCornerSizePx = UtilRegistry.getMathUtil().dp2px(15.0f);

    public ZZSimpleDraweeView avatarView;
    public ZZSimpleDraweeView overlayView;
    public ZZSimpleDraweeView cornerView;

    public Uri imageUri;
    /**
     * Initialised before any constructor body calls initViews, so the badge and overlay start as
     * default-size squares. Later changes only affect what getConnerViewDefaultSize returns, not
     * views already sized.
     */
    public int cornerSize = defaultCornerSizePx;
    public int targetCornerSize;
    public LabInfo labInfo;

    public ZZLabelWithPhotoLayout(Context context) {
        super(context);
        initViews(context, null, 0);
    }

    public ZZLabelWithPhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs, 0);
    }

    public ZZLabelWithPhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr);
    }

    public void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        if (PatchProxy.proxy(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, 91768, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.avatarView = new ZZSimpleDraweeView(context, attrs, defStyleAttr);
        // Layouts inflated from XML take their params from attrs. The margins are then zeroed, and
        // rule 13 (CENTER_IN_PARENT, with -1 meaning true) centres the avatar.
        LayoutParams params = attrs != null ? generateLayoutParams(attrs)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, 0, 0);
        params.addRule(13, -1);
        addView(this.avatarView, params);
        // When the new view has no hierarchy yet, one is built here that fits the image centred
        // and shows the default user placeholder.
        if (this.avatarView.getHierarchy() == null) {
            this.avatarView.setHierarchy(new GenericDraweeHierarchyBuilder(getResources()).setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER).setPlaceholderImage(DrawableIds.ic_user_default).build());
        }
        this.cornerView = new ZZSimpleDraweeView(context);
        LayoutParams cornerParams = new LayoutParams(this.cornerSize, this.cornerSize);
        // Rules 12 and 11 align the badge to the parent's bottom and right edges.
        cornerParams.addRule(12, -1);
        cornerParams.addRule(11, -1);
        addView(this.cornerView, cornerParams);

        // Added last, so it is drawn above both the avatar and the badge.
        this.overlayView = new ZZSimpleDraweeView(context);
        LayoutParams overlayViewParams = new LayoutParams(this.cornerSize, this.cornerSize);
        overlayViewParams.addRule(13, -1);
        addView(this.overlayView, overlayViewParams);
    }

    public ZZSimpleDraweeView getConnerView() {
        return this.cornerView;
    }

    public int getConnerViewDefaultSize() {
        return this.cornerSize;
    }

    private void setConnerData(LabInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 91769, new Class[]{LabInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (info != null) {
            String imageStr = info.getLabelUrl();
            ViewGroup.LayoutParams connerLayoutParams = this.cornerView.getLayoutParams();
            // Halves the label's stored size before converting dp to px: a 60 x 30 label becomes
            // 30 dp wide and 15 dp tall. Both getters are unboxed, so neither may return null.
            connerLayoutParams.height = UtilRegistry.getMathUtil().dp2px((((float) info.getHeight().intValue()) * 1.0f) / 2.0f);
            connerLayoutParams.width = UtilRegistry.getMathUtil().dp2px((((float) info.getWidth().intValue()) * 1.0f) / 2.0f);
            this.cornerView.setLayoutParams(connerLayoutParams);
            LabelImageLoader.loadImage(this.cornerView, imageStr);
            this.cornerView.setVisibility(View.VISIBLE);
            return;
        }
        this.cornerView.setVisibility(View.GONE);
    }

    public void setConnerViewSize(int connerViewSize) {
        if (PatchProxy.proxy(new Object[]{new Integer(connerViewSize)}, this, changeQuickRedirect, false, 91771, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || this.cornerView == null || this.cornerView.getLayoutParams() == null) {
            return;
        }
        ViewGroup.LayoutParams connerLayoutParams = this.cornerView.getLayoutParams();
        // labInfo must be set first; without it the size stays unchanged.
        if (this.labInfo == null) {
            return;
        }
        int width = this.labInfo.getWidth();
        int height = this.labInfo.getHeight();
        // Keeps the label's aspect ratio at the requested height: 60 x 30 with size 20 gives 40 x
        // 20. A zero height leaves the params untouched instead of dividing by zero.
        if (height != 0) {
            connerLayoutParams.height = connerViewSize;
            connerLayoutParams.width = (int) (((((float) width) * 1.0f) / ((float) height)) * ((float) connerViewSize));
            this.cornerView.setLayoutParams(connerLayoutParams);
        }
    }

    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91770, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This does not resize the badge or overlay, whose params were fixed in initViews.
        this.cornerSize = this.targetCornerSize;
        this.avatarView.setImageURI(this.imageUri);
        this.avatarView.setVisibility(View.VISIBLE);
        setConnerData(this.labInfo);
    }
}
