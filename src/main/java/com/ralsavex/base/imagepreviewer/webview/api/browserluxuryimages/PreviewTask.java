/*
 * Carries everything one preview needs from BrowserLuxuryImagesAbility to the container activity,
 * which calls show with a fragment manager. show converts the request's tabs with
 * convertToImagePreviewer. It then configures a LuxuryLocalMediaView with the media lists,
 * top-image data and zoom limits, and wires in a PreviewResultCallback. Last, it records the
 * responder and the view on the ability, so that onActivityResult can answer a feedback
 * submission.
 */
package com.ralsavex.base.imagepreviewer.webview.api.browserluxuryimages;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.imagepreviewer.luxury.LuxuryLocalMediaView;
import com.ralsavex.base.imagepreviewer.luxury.LuxuryTabItemVo;

import app.webcontainer.ability.JsInvokeResponder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PreviewTask implements ImagePreviewerContainerActivity.IPreviewTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final BrowserLuxuryImagesAbility ability;
    public final BrowserLuxuryImagesAbility.BrowserLuxuryImagesParam param;
    public final JsInvokeResponder responder;
    public final boolean needSlideCallback;
    /**
     * mediaList holds the wrapped display items and mediaDataList holds the flat media data they
     * were built from, at matching positions.
     */
    public final List mediaList;
    public final List mediaDataList;
    public final List originalTopImageDataList;
    public final List groupData;



    public PreviewTask(BrowserLuxuryImagesAbility ability, BrowserLuxuryImagesAbility.BrowserLuxuryImagesParam param, JsInvokeResponder responder, boolean needSlideCallback, List mediaList, List mediaDataList, List originalTopImageDataList,List groupData) {
        this.ability = ability;
        this.param = param;
        this.responder = responder;
        this.needSlideCallback = needSlideCallback;
        this.mediaList = mediaList;
        this.mediaDataList = mediaDataList;
        this.originalTopImageDataList = originalTopImageDataList;
        this.groupData = groupData;
    }

    @Override
    public void show(@Nullable FragmentManager fragmentManager) {
        if (PatchProxy.proxy(new Object[]{fragmentManager}, this, changeQuickRedirect, false, 36996, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            return;
        }
        List<LuxuryTabItemVo> luxuryTabVoList;
        // Null tabs are skipped; a null tabList passes null to the view.
        if (param.tabList == null) {
            luxuryTabVoList = null;
        } else {
            luxuryTabVoList = new ArrayList<>();
            for (LuxuryTabItemVo it : param.tabList) {
                if (it == null) {
                    continue;
                }
                luxuryTabVoList.add(ability.convertToImagePreviewer(it));
            }
        }
        PreviewResultCallback callback = new PreviewResultCallback(this);
        // 反馈会用到
        ability.mReq = responder;
        LuxuryLocalMediaView localMediaView = new LuxuryLocalMediaView();
        localMediaView.setMode("REVIEW_MODE");
        localMediaView.setLuxuryTabVo(luxuryTabVoList);
        // The same list is passed for both media arguments, with its size as the count.
        localMediaView.setMediaList(mediaList, mediaList, mediaList.size());
        localMediaView.setGoodsInfo(param.goodsAddress,param.goodsNumber);
        localMediaView.setInitPosition(param.selectedIndex);
        localMediaView.setZPMPageId(param.zpmPageId);
        localMediaView.setInputData(param.transform());
        localMediaView.setMediaDataList(mediaDataList);
        localMediaView.setOriginalTopImageDataList(originalTopImageDataList);
        localMediaView.setTopImgUIType(param.topImgUIType);
        localMediaView.setTemplateType(param.templateType);
        localMediaView.setIndexUIType(param.indexUIType);
        localMediaView.setGroupData(groupData);
        localMediaView.setTopImgCountType(param.topImgCountType);

        localMediaView.setIsNeedWatermark(param.isNeedWatermark);

        localMediaView.setParamJSON(param.paramJSON);
        // For example, a null max gives 2.5 and a max of 0.5 is raised to 1; a null min or one not
        // above 0 gives 1; a min of 3 with a max of 2.5 raises max to 3, so min never exceeds max.
        float max = param.imageZoomMax == null ? 2.5f : Math.max(1f, param.imageZoomMax);
        float min = param.imageZoomMin != null && param.imageZoomMin > 0 ? param.imageZoomMin : 1f;
        if (min > max) {
            max = min;
        }
        localMediaView.setImageZoomMax(max);
        localMediaView.setImageZoomMin(min);
        // Events from the view go to the callback built above, which answers through this task's
        // responder.
        localMediaView.setClosePageCallback(callback);
        localMediaView.setFeedbackRequestCode(ability.feedBackRequestCode);
        localMediaView.setFeedbackJumpFragment(ability.getHostFragment());
        localMediaView.show(fragmentManager);
        // The weak reference is stored only after show returns, so onActivityResult can reach this
        // view without keeping it alive.
        ability.mWeakReference = new WeakReference<>(localMediaView);
    }
}
