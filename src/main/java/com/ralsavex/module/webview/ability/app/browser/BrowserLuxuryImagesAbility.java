/*
 * Serves the browserLuxuryImages bridge call: it drops empty tabs from the request's tab list,
 * flattens the remaining tabs' images into one MediaVo list and hands both, with the request, to a
 * BrowserLuxuryImagesPreviewTask. The task is shown through PreviewContainerActivity when the host
 * fragment's parent is a DialogFragmentV2, and otherwise straight into the host activity's
 * fragment manager. While showing, the task calls back convertToImagePreviewer for each tab and
 * leaves the request in mReq and the preview view in mWeakReference. onActivityResult reads that
 * shared state when a feedback page returns, hiding the view's feedback entry and reporting
 * feedbackClickSubmit to the page.
 */
package com.ralsavex.module.webview.ability.app.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.imagepreviewer.common.LuxuryImageData;
import com.ralsavex.base.imagepreviewer.common.TopImageData;
import com.ralsavex.base.preview.luxury.LuxuryLocalMediaPager;
import com.ralsavex.base.imagepreviewer.luxury.LuxuryLocalMediaView;
import com.ralsavex.base.imagepreviewer.luxury.LuxuryTabItemVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.webview.container.buz.bridge.IOnActivityResult;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.uilib.dialog.page.DialogFragmentV2;
import com.ralsavex.uilib.vo.MediaVo;

import com.ralsavex.module.webview.container.buz.bridge.AbilityActivityRequestCode;
import com.ralsavex.module.webview.container.buz.bridge.Ability;
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility;
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 奢品预览页
 */
@Ability
public class BrowserLuxuryImagesAbility extends BridgeAbility implements IOnActivityResult {
    /**
     * Robust patch hook shared by the PatchProxy checks in this class; when a check reports
     * isSupported, a patch has already run and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Passed to the preview view by the task; onActivityResult reacts only to results carrying
     * this code.
     */
    @AbilityActivityRequestCode
    int feedBackRequestCode;

    /**
     * Request of the latest preview, set in BrowserLuxuryImagesPreviewTask.show; a newer call
     * overwrites it, so feedback responses go to the latest request only.
     */
    BridgeRequest<BrowserLuxuryImagesParam> mReq;
    /**
     * Weak so a closed preview can be released; get() may return null, which onActivityResult
     * treats as nothing to update.
     */
    WeakReference<LuxuryLocalMediaView> mWeakReference;

    @AbilityMethod(param = BrowserLuxuryImagesParam.class)
    public void browserLuxuryImages(BridgeRequest<BrowserLuxuryImagesParam> req) {

        if (PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 65094, new Class[]{BridgeRequest.class}, Void.TYPE).isSupported) {
            return;
        }

        BrowserLuxuryImagesParam browserLuxuryImagesParam = req.getParam();
        // Slide events are forwarded only when the page sends exactly 1; the default 0 or any
        // other value turns them off.
        boolean needSlideCallback = 1 == browserLuxuryImagesParam.needSlideCallback;

        List<LuxuryImageData> allImgDataList = new ArrayList<>();

        // An explicit iterator lets empty tabs be removed from tabList itself, so the task, which
        // reads the same list, never builds a tab for them.
        Iterator<com.ralsavex.base.preview.luxury.LuxuryTabItemVo> iterator = browserLuxuryImagesParam.tabList.iterator();
        while (iterator.hasNext()) {
            com.ralsavex.base.preview.luxury.LuxuryTabItemVo vo = iterator.next();
            boolean imgUrlListEmpty = UtilExport.ARRAY.isEmpty(vo.imgList);
            boolean imgDataListEmpty = UtilExport.ARRAY.isEmpty(vo.getImgDataList());
            if (imgUrlListEmpty && imgDataListEmpty) {
                iterator.remove();
                continue;
            }
            // When a tab has both, its image data is used and imgList is ignored.
            if (!imgDataListEmpty) {
                List<LuxuryImageData> imgDataList = vo.getImgDataList();
                if (imgDataList != null) {
                    for (int i = 0; i < imgDataList.size(); i++) {
                        LuxuryImageData luxuryImageData = imgDataList.get(i);
                        if (luxuryImageData != null) {
                            TopImageData topImageData = luxuryImageData.getTopImageData();
                            // Item i without its own top image takes entry i of topImgList, e.g.
                            // the third data item pairs with the third top image.
                            if (topImageData == null) {
                                luxuryImageData.setTopImageData(UtilExport.ARRAY.getItem(vo.topImgList, i));
                            }
                        }
                    }
                    allImgDataList.addAll(imgDataList);
                }
            } else {
                List<LuxuryImageData> luxuryImageDataList = convertToLuxuryImageDataList(vo.imgList, vo.topImgList);
                allImgDataList.addAll(luxuryImageDataList);
            }
        }

        ArrayList<MediaVo> mediaList = new ArrayList<>(allImgDataList.size());
        for (LuxuryImageData luxuryImageData : allImgDataList) {
            // Null items are skipped, so mediaList can be shorter than allImgDataList.
            if (luxuryImageData == null) {
                continue;
            }
            luxuryImageData.convertUrl();
            MediaVo mediaVo = new MediaVo(0, luxuryImageData);
            mediaVo.setPictureContent(luxuryImageData);
            mediaList.add(mediaVo);
        }

        BrowserLuxuryImagesPreviewTask task = new BrowserLuxuryImagesPreviewTask(BrowserLuxuryImagesAbility.this, browserLuxuryImagesParam, req, needSlideCallback, mediaList);
        Fragment fragment = getHostFragment();
        if (fragment != null && fragment.getParentFragment() instanceof DialogFragmentV2) {
            // 宿主位于弹窗中时，改用独立页面展示
            PreviewContainerActivity.start(getHostActivity(), task);
        } else {
            FragmentActivity activity = getHostActivity();
            // Without a host activity nothing is shown, yet the request is still completed below.
            if (activity != null) {
                task.show(activity.getSupportFragmentManager());
            }
        }

        // Completion comes right after display starts; close, slide and feedback events reach the
        // page later through respond on the same request, kept by the task and in mReq.
        req.complete();
    }

    /**
     * Builds one LuxuryImageData per URL, pairing URL i with top image i through getItem, so the
     * result has imgUrlList.size() items; for 3 URLs and 2 top images, the third item gets
     * whatever getItem returns for index 2.
     */
    private List<LuxuryImageData> convertToLuxuryImageDataList(List<String> imgUrlList, List<TopImageData> topImgDataList) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{imgUrlList, topImgDataList}, this, changeQuickRedirect, false, 65095, new Class[]{List.class, List.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        ArrayList<LuxuryImageData> ret = new ArrayList<>(imgUrlList.size());
        for (int i = 0; i < imgUrlList.size(); i++) {
            ret.add(new LuxuryImageData(UtilExport.ARRAY.getItem(imgUrlList, i), UtilExport.ARRAY.getItem(topImgDataList, i)));
        }
        return ret;
    }

    /**
     * Maps a bridge tab into the previewer's LuxuryTabItemVo for
     * BrowserLuxuryImagesPreviewTask.show. imgList is shared by reference when present; the action
     * button, indexed buttons and bottom tips are copied field by field, and any that are null in
     * the input stay unset.
     */
    final LuxuryTabItemVo convertToImagePreviewer(com.ralsavex.base.preview.luxury.LuxuryTabItemVo luxuryTabItemVoIn) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{luxuryTabItemVoIn}, this, changeQuickRedirect, false, 65096, new Class[]{com.ralsavex.base.preview.luxury.LuxuryTabItemVo.class}, LuxuryTabItemVo.class);
        if (proxyResult.isSupported) {
            return (LuxuryTabItemVo) proxyResult.result;
        }
        LuxuryTabItemVo luxuryTabItemVo = new LuxuryTabItemVo();
        luxuryTabItemVo.imgList = luxuryTabItemVoIn.imgList;
        // No URL list: it is rebuilt from the data items' URLs, leaving out null items.
        if (luxuryTabItemVo.imgList == null) {
            luxuryTabItemVo.imgList = new ArrayList<>();
            for (LuxuryImageData luxuryImageData : luxuryTabItemVoIn.getImgDataList()) {
                if (luxuryImageData != null) {
                    luxuryTabItemVo.imgList.add(luxuryImageData.getUrl());
                }
            }
        }
        luxuryTabItemVo.name = luxuryTabItemVoIn.name;
        luxuryTabItemVo.tabName = luxuryTabItemVoIn.tabName;
        luxuryTabItemVo.feedBack = luxuryTabItemVoIn.feedBack;

        com.ralsavex.base.preview.luxury.LuxuryTabItemVo.ActionButton actionButton = luxuryTabItemVoIn.actionButton;
        if (actionButton != null) {
            LuxuryTabItemVo.ActionButtonVo actionButtonVo = new LuxuryTabItemVo.ActionButtonVo();
            actionButtonVo.text = actionButton.text;
            actionButtonVo.jumpUrl = actionButton.jumpUrl;
            luxuryTabItemVo.actionButton = actionButtonVo;
        }

        if (luxuryTabItemVoIn.actionButtonWithIndex != null) {
            ArrayList<LuxuryTabItemVo.ActionButtonWithIndexVo> actionButtonWithIndexVoArr = new ArrayList<>();
            for (com.ralsavex.base.preview.luxury.LuxuryTabItemVo.ActionButtonWithIndex actionButtonWithIndex : luxuryTabItemVoIn.actionButtonWithIndex) {
                LuxuryTabItemVo.ActionButtonWithIndexVo actionButtonWithIndexVo = new LuxuryTabItemVo.ActionButtonWithIndexVo();
                actionButtonWithIndexVo.imgIndex = actionButtonWithIndex.imgIndex;
                actionButtonWithIndexVo.text = actionButtonWithIndex.text;
                actionButtonWithIndexVo.jumpUrl = actionButtonWithIndex.jumpUrl;
                actionButtonWithIndexVoArr.add(actionButtonWithIndexVo);
            }
            luxuryTabItemVo.actionButtonWithIndex = actionButtonWithIndexVoArr;
        }

        if (luxuryTabItemVoIn.bottomTips != null) {
            ArrayList<LuxuryTabItemVo.BottomTipVo> bottomTipVoArrayList = new ArrayList<>();
            for (com.ralsavex.base.preview.luxury.LuxuryTabItemVo.BottomTip bottomTip : luxuryTabItemVoIn.bottomTips) {
                LuxuryTabItemVo.BottomTipVo bottomTipVo = new LuxuryTabItemVo.BottomTipVo();
                bottomTipVo.text = bottomTip.text;
                bottomTipVo.isBold = bottomTip.isBold;
                bottomTipVoArrayList.add(bottomTipVo);
            }
            luxuryTabItemVo.bottomTips = bottomTipVoArrayList;
        }
        return luxuryTabItemVo;
    }


    @Keep
    public static class BrowserLuxuryImagesParam extends InvokeParam {
        public static ChangeQuickRedirect changeQuickRedirect;

        @BridgeFieldAnnotation
        public List<com.ralsavex.base.preview.luxury.LuxuryTabItemVo> tabList;
        String zpmPageId;
        public String goodsNumber;
        public String goodsAddress;
        private int needSlideCallback = 0;
        /**
         * Starting page; the task falls back to 0 when it is outside the media list.
         */
        @BridgeFieldAnnotation
        int selectedIndex;

        private BrowserLuxuryImagesParam() {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 65097, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }

        // Acts only when the result has this ability's code, is RESULT_OK with data, the preview
        // view is still alive, and the extras report type ued_baichuan_feedback with result code
        // 1.
        if (requestCode == feedBackRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                LuxuryLocalMediaView luxuryLocalMediaView = mWeakReference.get();
                if (luxuryLocalMediaView == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                if (!"ued_baichuan_feedback".equals(bundle.getString("notifyResult_type"))) {
                    return;
                }
                if (bundle.getInt("notifyResult_resultCode") != 1) {
                    return;
                }
                // 隐藏反馈入口
                if (!PatchProxy.proxy(new Object[]{false}, luxuryLocalMediaView, LuxuryLocalMediaView.changeQuickRedirect, false, 35288, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                    // The pager may not exist yet; then there is no entry to hide.
                    LuxuryLocalMediaPager mediaPager = luxuryLocalMediaView.mediaPager;
                    if (mediaPager != null) {
                        mediaPager.setFeedbackVisible(false);
                    }
                }
                // 需要给页面发反馈回调
                if (mReq != null) {
                    // Uses the stored request because this result arrives outside any bridge call.
                    mReq.respond("0", "反馈回调", "callbackType", "feedbackClickSubmit");
                }
            }
        }
    }
}
