/*
 * Supplies image children for the base switcher and loads a user's picture into them. The base
 * constructor calls setFactory(this), so makeView runs there, before this constructor's body. Each
 * child forwards clicks to notifyItemClick, and the base bindNextView and bindAllViews call
 * bindView here with the user to show.
 */
package com.ralsavex.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.DoveHomeCommunityStarUser;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;

/**
 * @Description: 图片浮层
 */
public class StarGoodsVerticalPicView extends StarGoodsVerticalView implements ViewSwitcher.ViewFactory {
    public static ChangeQuickRedirect changeQuickRedirect;

    public StarGoodsVerticalPicView(Context context) {
        super(context);
    }

    public StarGoodsVerticalPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public View makeView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29333, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Each child fills the switcher, with -1 as MATCH_PARENT both ways, and FIT_CENTER scales
        // the whole picture inside it without cropping.
        ZZSimpleDraweeView imageView = new ZZSimpleDraweeView(getContext());
        GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(-1,
                -1));

        // Clicks reach the listener set through setViewSwitcher by way of notifyItemClick, and
        // nothing happens when no listener is set.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29335, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                notifyItemClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        return imageView;
    }

    @Override
    public void bindView(DoveHomeCommunityStarUser user, View view) {
        if (PatchProxy.proxy(new Object[]{user, view}, this, changeQuickRedirect, false, 29334, new Class[]{DoveHomeCommunityStarUser.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        String picUrl = user != null ? user.imgUrl : null;
        ImageUtils.setImageUrl((SimpleDraweeView) view,
                ImageUtils.convertImageUrl(picUrl, DimenUtils.getImageSize()));
    }


}
