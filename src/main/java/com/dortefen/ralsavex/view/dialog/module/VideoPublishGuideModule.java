/*
 * Builds the short-video publish guide dialog from the ShortVideoHomeConfig carried in the dialog
 * params. initView binds the annotated child views, and initData then fills the upper banner row
 * from publishActivityList and the lower button grid from publishButtonList, after converting each
 * button into a PublishGuideButtonVo. Every jump and close path in the two parts calls callBack
 * first, which closes the dialog; lower-part jumps also record a trace event with the button type.
 * initData uses upperPartView and lowerPartView without null checks, so binding in initView has to
 * happen before it runs.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.annotation.BindView;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ViewBinder;
import com.dortefen.ralsavex.view.publish.PublishGuideLowerPartView;
import com.dortefen.ralsavex.view.publish.VideoPublishGuideLowerPartView;
import com.dortefen.ralsavex.view.publish.VideoPublishGuideUpperPartView;
import com.dortefen.ralsavex.vo.PublishGuideInfo2;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.shortvideo.home.bean.ShortVideoHomeConfig;
import com.ralsavex.shortvideo.home.bean.ShortVideoPublishButtonVo;
import com.ralsavex.uilib.dialog.module.BaseDialogModule;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.util.common.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频发布引导弹窗
 */
@NBSInstrumented
public class VideoPublishGuideModule extends BaseDialogModule<ShortVideoHomeConfig> implements View.OnClickListener {
    /**
     * Passed to every PatchProxy.proxy guard in this class; a guard makes its method return early
     * only when the proxy result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 上半部分的坑位
     */
    @BindView(R.id.c5f)
    private VideoPublishGuideUpperPartView upperPartView;

    /**
     * 下半部分
     */
    @BindView(R.id.c4l)
    private VideoPublishGuideLowerPartView lowerPartView;

    @Override
    public int getLayoutId() {
        // Layout inflated for this dialog module; it has to contain the views whose ids appear in
        // the @BindView annotations above, or those fields stay unbound.
        return R.layout.afe;
    }

    @Override
    public void initView(BaseDialogModule commonDialog, View view) {
        if (PatchProxy.proxy(new Object[]{commonDialog, view}, this, changeQuickRedirect, false, 22142, new Class[]{BaseDialogModule.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Resolves the @BindView fields against the inflated view, so upperPartView and
        // lowerPartView are usable once this returns.
        ViewBinder.bind(commonDialog, view);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22143, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Without params or a data resource, neither part gets data or listeners, and the views
        // keep whatever state their layouts define.
        if (getParams() == null || getParams().getDataResource() == null) {
            return;
        }

        ShortVideoHomeConfig publishGuideInfo = getParams().getDataResource();
        // Banner clicks close the dialog and then route to the banner's jumpUrl; unlike the lower
        // grid, the type argument is not traced here.
        upperPartView.setClickGuideJumpListener(new PublishGuideLowerPartView.IClickGuideJumpListener() {
            @Override
            public void clickJump(String jumpUrl, String type) {
                if (PatchProxy.proxy(new Object[]{jumpUrl, type}, this, changeQuickRedirect, false, 22146, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The dialog is closed before routing starts, so navigation is issued after the
                // dismissal call.
                callBack();
                RouterBuilder.parse(jumpUrl).navigate(getContext());
            }
        }).setUpperPartData(publishGuideInfo.publishActivityList);

        // The cast requires the upper view's parent to be a RelativeLayout. The top margin is the
        // status bar height plus 40dp, so with a 72px status bar at density 3 it is 72 + 120 =
        // 192px.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) upperPartView.getLayoutParams();
        params.topMargin = StatusBarUtils.getStatusBarHeight() + AppUtils.mathUtil().dp2px(40.0F);
        upperPartView.setLayoutParams(params);


        //把button乱七八糟的vo转换一下
        int size = ListUtils.getSize(publishGuideInfo.publishButtonList);
        // Converts each short-video button into the generic button vo, copying title, image URL,
        // jump URL and type one field at a time, so the shared lower-part adapter can render them.
        List<PublishGuideInfo2.PublishGuideButtonVo> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ShortVideoPublishButtonVo buttonVo = ListUtils.getItem(publishGuideInfo.publishButtonList, i);
            PublishGuideInfo2.PublishGuideButtonVo vo = new PublishGuideInfo2.PublishGuideButtonVo();
            vo.setTitle(buttonVo.getTitle());
            vo.setImgUrl(buttonVo.getImgUrl());
            vo.setJumpUrl(buttonVo.getJumpUrl());
            vo.setType(buttonVo.getType());
            list.add(vo);
        }

        // The close listener only dismisses the dialog. The jump listener dismisses it, logs the
        // clicked button's type under the videoTab page, and then routes to the jump URL.
        lowerPartView.setClickGuideCloseListener(new PublishGuideLowerPartView.IClickGuideCloseListener() {
            @Override
            public void clickClose() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22148, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                callBack();
            }
        }).setLowerPartVo(list, new PublishGuideLowerPartView.IClickGuideJumpListener() {
            @Override
            public void clickJump(String jumpUrl, String type) {
                if (PatchProxy.proxy(new Object[]{jumpUrl, type}, this, changeQuickRedirect, false, 22147, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                callBack();
                HomeTrackUtils.trace("videoTab", "publishDialogSubIconClick", "type", type);
                RouterBuilder.parse(jumpUrl).navigate(getContext());
            }
        });
    }

    @Override
    public void callBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22144, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Single exit point: every listener in this module closes the dialog through this method.
        closeDialog();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22145, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // Enter and exit calls bracket the click so instrumentation can measure it; the auto-track
        // call records the clicked view.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the view with id tj closes the dialog; clicks on any other view are tracked but do
        // nothing else.
        if (v.getId() == R.id.tj) {
            callBack();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
