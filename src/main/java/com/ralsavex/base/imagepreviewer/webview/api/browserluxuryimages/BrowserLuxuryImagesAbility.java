/*
 * Handles a web-page bridge call that opens a tabbed full-screen media preview, and reports the
 * preview's later events back to the page. browserLuxuryImages passes the request's tabs to
 * extractMediaData, which drops tabs without images, puts every tab's media into one flat list and
 * builds two per-tab lists for grouped top images. wrapMediaData then turns the flat list into
 * display items. All of this goes into a PreviewTask that the container activity shows. That task
 * stores the responder in mReq and the view in mWeakReference, and onActivityResult later reads
 * both to report a feedback submission.
 */
package com.ralsavex.base.imagepreviewer.webview.api.browserluxuryimages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.imagepreviewer.common.LuxuryImageData;
import com.ralsavex.base.imagepreviewer.common.LuxuryMediaData;
import com.ralsavex.base.imagepreviewer.common.TopImageData;
import com.ralsavex.base.imagepreviewer.luxury.LuxuryLocalMediaView;
import com.ralsavex.base.imagepreviewer.luxury.LuxuryTabItemVo;
import com.ralsavex.base.imagepreviewer.luxury.data.LuxuryLocalMediaViewInput;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.webview.container.buz.bridge.IOnActivityResult;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.uilib.vo.MediaVo;

import app.rn.bridge.BridgeBinding;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webcontainer.dialog.api.FieldMarker;
import app.webcontainer.dialog.api.WantCodeField;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@BridgeAnnotation
@BridgeBinding
public class BrowserLuxuryImagesAbility extends AbilityBase implements IOnActivityResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Compared in onActivityResult and handed to the preview view in PreviewTask.show, so only
     * results carrying this code are handled.
     */
    @WantCodeField
    int feedBackRequestCode;
    /**
     * Responder of the most recent preview, set in PreviewTask.show; onActivityResult reports a
     * feedback submission through it and skips that report while it is null.
     */
    JsInvokeResponder<BrowserLuxuryImagesParam> mReq;
    /**
     * Held weakly so this ability does not keep the preview view alive; it is set after the view
     * is shown, and onActivityResult ignores results once the view is gone.
     */
    WeakReference<LuxuryLocalMediaView> mWeakReference;

    /**
     * 新鉴X预览：把 newMediaDataList 的第一条追加到 mediaDataList 中，第二条作为介绍图
     *
     * @param mediaDataList    所有媒体数据
     * @param newMediaDataList 当前tab中的媒体数据
     */
    private void appendXRayMediaData(List<LuxuryMediaData> mediaDataList, List<LuxuryMediaData> newMediaDataList) {
        // Like every method here, this returns early when the patch proxy reports that it handled
        // the call.
        if (PatchProxy.proxy(new Object[]{mediaDataList, newMediaDataList}, this, changeQuickRedirect, false, 36989, new Class[]{List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (UtilExport.ARRAY.isEmpty(newMediaDataList)) {
            return;
        }
        // Only the first entry becomes a page: for [A, B, C], A is added with B's URL as its intro
        // image and the X-ray flag set, while B and C are not added.
        LuxuryMediaData xRayVO = newMediaDataList.get(0);
        if (xRayVO == null) {
            return;
        }
        // With a single entry, the intro image URL is left unchanged.
        if (newMediaDataList.size() > 1) {
            LuxuryImageData xRayExampleVO = newMediaDataList.get(1);
            if (xRayExampleVO != null) {
                xRayVO.setXRayIntroImageUrl(xRayExampleVO.getUrl());
            }
        }
        xRayVO.setXRayScan(true);
        mediaDataList.add(xRayVO);
    }

    /**
     * 转换为大图预览参数
     */
    final LuxuryTabItemVo convertToImagePreviewer(LuxuryTabItemVo tabVO) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tabVO}, this, changeQuickRedirect, false, 36993, new Class[]{LuxuryTabItemVo.class}, LuxuryTabItemVo.class);
        if (proxyResult.isSupported) {
            return (LuxuryTabItemVo) proxyResult.result;
        }
        // Builds a new tab object for the viewer. The button and bottom-tip lists are copied item
        // by item, while imgList (when present), feedBack and imgTopTip are shared with the source
        // tab.
        LuxuryTabItemVo result = new LuxuryTabItemVo();
        result.tabType = tabVO.tabType;
        result.imgList = tabVO.imgList;
        // When the tab came only with media objects, the URL list is rebuilt from them in order,
        // skipping nulls; for example, media [a, null, b] gives [a.url, b.url].
        if (tabVO.imgList == null) {
            result.imgList = new ArrayList<>();
            for (LuxuryImageData value : tabVO.getImgDataList()) {
                if (value != null) {
                    result.imgList.add(value.getUrl());
                }
            }
        }
        result.name = tabVO.name;
        result.tabName = tabVO.tabName;
        result.feedBack = tabVO.feedBack;
        if (tabVO.actionButton != null) {
            LuxuryTabItemVo.ActionButton actionButton = new LuxuryTabItemVo.ActionButton();
            actionButton.text = tabVO.actionButton.text;
            actionButton.jumpUrl = tabVO.actionButton.jumpUrl;
            result.actionButton = actionButton;
        }
        if (tabVO.actionButtonWithIndex != null) {
            ArrayList<LuxuryTabItemVo.ActionButtonWithIndex> actionButtonWithIndexList = new ArrayList<>();
            for (LuxuryTabItemVo.ActionButtonWithIndex item : tabVO.actionButtonWithIndex) {
                LuxuryTabItemVo.ActionButtonWithIndex itemNew = new LuxuryTabItemVo.ActionButtonWithIndex();
                itemNew.imgIndex = item.imgIndex;
                itemNew.text = item.text;
                itemNew.jumpUrl = item.jumpUrl;
                actionButtonWithIndexList.add(itemNew);
            }
            result.actionButtonWithIndex = actionButtonWithIndexList;
        }
        if (tabVO.bottomTips != null) {
            ArrayList<LuxuryTabItemVo.BottomTip> bottomTipList = new ArrayList<>();
            for (LuxuryTabItemVo.BottomTip item : tabVO.bottomTips) {
                LuxuryTabItemVo.BottomTip bottomTipNew = new LuxuryTabItemVo.BottomTip();
                bottomTipNew.text = item.text;
                bottomTipNew.isBold = item.isBold;
                bottomTipList.add(bottomTipNew);
            }
            result.bottomTips = bottomTipList;
        }
        result.imgTopTip = tabVO.imgTopTip;
        return result;
    }

    private List<LuxuryMediaData> convertToLuxuryImageDataList(List<String> urls, List<TopImageData> topImages) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{urls, topImages}, this, changeQuickRedirect, false, 36992, new Class[]{List.class, List.class}, List.class);
        if (proxyResult.isSupported) {
            return (List<LuxuryMediaData>) proxyResult.result;
        }
        // Pairs the i-th URL with the i-th top image, read by position through getItem; the result
        // has one entry per URL.
        List<LuxuryMediaData> result = new ArrayList<>(urls.size());
        for (int i = 0; i < urls.size(); i++) {
            result.add(new LuxuryMediaData(
                            UtilExport.ARRAY.getItem(urls, i),
                            UtilExport.ARRAY.getItem(topImages, i)
                    )
            );
        }
        return result;
    }

    /**
     * 1、把各个tab里面的LuxuryMediaData提取到mediaDataList中，并移除没有图片的tab
     * 2、把各个tab里面的TopImageData提取到originalTopImageDataList和groupData中
     *
     * @param tabItemIterator          标签页迭代器
     * @param mediaDataList            存放所有媒体数据
     * @param param                    页面传参
     * @param originalTopImageDataList 存放底部标签相关数据（原始obj中的列表数据）
     * @param groupData                存放底部标签相关数据
     */
    private void extractMediaData(Iterator<LuxuryTabItemVo> tabItemIterator,
                                  List<LuxuryMediaData> mediaDataList,
                                  BrowserLuxuryImagesParam param,
                                  List<List<LuxuryTabItemVo.NewTopImageData>> originalTopImageDataList,
                                  List<ArrayList<TopImageData>> groupData
    ) {
        if (PatchProxy.proxy(new Object[]{tabItemIterator, mediaDataList, param, originalTopImageDataList, groupData}, this, changeQuickRedirect, false, 36988, new Class[]{Iterator.class, List.class, BrowserLuxuryImagesParam.class, List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Removing through the iterator shrinks the request's own tabList, which PreviewTask.show
        // later converts, so the viewer gets only the tabs that contributed media.
        while (tabItemIterator.hasNext()) {
            LuxuryTabItemVo tabVO = tabItemIterator.next();
            // A tab is kept if either its URL list or its media object list has entries; media
            // objects are used when both exist.
            boolean tabImgUrlEmpty = UtilExport.ARRAY.isEmpty(tabVO.imgList);
            boolean tabImgVOEmpty = UtilExport.ARRAY.isEmpty(tabVO.getImgDataList());
            if (tabImgUrlEmpty && tabImgVOEmpty) {
                tabItemIterator.remove();
                continue;
            }
            if (!tabImgVOEmpty) {
                List<LuxuryMediaData> imgDataList = tabVO.getImgDataList();
                if (imgDataList != null) {
                    // Each branch that adds media also appends one entry to both
                    // originalTopImageDataList and groupData, so both stay indexed by kept tab;
                    // X-ray and URL-only tabs get empty entries.
                    if (tabVO.isXRayScanTab()) {
                        appendXRayMediaData(mediaDataList, imgDataList);
                        // 新鉴X模式下传空
                        originalTopImageDataList.add(new ArrayList<>());
                        groupData.add(new ArrayList<>());
                    } else {
                        // The tab's media are added to the shared list before processTopImageData
                        // runs, because it looks up each media's position in that list with
                        // indexOf.
                        mediaDataList.addAll(imgDataList);
                        processTopImageData(mediaDataList, param, originalTopImageDataList, groupData, tabVO, imgDataList);
                    }
                }
            } else {
                List<String> urlList = tabVO.imgList;
                if (urlList != null) {
                    // URL-only tabs get their top images by position from topImgList.
                    mediaDataList.addAll(convertToLuxuryImageDataList(urlList, tabVO.topImgList));
                    originalTopImageDataList.add(new ArrayList<>());
                    groupData.add(new ArrayList<>());
                }
            }
        }
    }

    private void processTopImageData(List<LuxuryMediaData> mediaDataList,
                                     BrowserLuxuryImagesParam param,
                                     List<List<LuxuryTabItemVo.NewTopImageData>> originalTopImageDataList,
                                     List<ArrayList<TopImageData>> groupData,
                                     LuxuryTabItemVo tabVO,
                                     List<LuxuryMediaData> mediaDataListFromTab
    ) {
        if (PatchProxy.proxy(new Object[]{mediaDataList, param, originalTopImageDataList, groupData, tabVO, mediaDataListFromTab}, this, changeQuickRedirect, false, 36990, new Class[]{List.class, BrowserLuxuryImagesParam.class, List.class, List.class, LuxuryTabItemVo.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // newTopImgList groups are used only when topImgUIType is "1"; otherwise top images come
        // from topImgList by position.
        if ("1".equals(param.topImgUIType)){
            if (tabVO.newTopImgList != null){
                // 原始obj中的列表数据
                originalTopImageDataList.add(new ArrayList<>(tabVO.newTopImgList));
                // 一级列表需要的数据（每组第一条）
                ArrayList<TopImageData> topImageDataList = new ArrayList<>();//一级列表
                ArrayList<TopImageData> imgList = new ArrayList<>();//所有组内的图片
                // Flattens the groups in order and stamps each image with its group data. For
                // groups [[a, b], [c]], imgList becomes [a, b, c]; a and b get group 0, item
                // indexes 0 and 1, group count 2 and are marked selected; c gets group 1, item 0,
                // group count 1; all get a total of 2 groups; topImageDataList becomes [a, c].
                for (int j = 0; j < tabVO.newTopImgList.size(); j++) {
                    LuxuryTabItemVo.NewTopImageData newTopImageData = tabVO.newTopImgList.get(j);
                    imgList.addAll(newTopImageData.topImgList);
                    for (int k= 0;k<newTopImageData.topImgList.size();k++){
                        TopImageData newTopImageData1 = newTopImageData.topImgList.get(k);
                        if (j == 0){
                            newTopImageData1.setSelected(true);
                        }
                        newTopImageData1.setGroupItemCount(newTopImageData.topImgList.size());
                        newTopImageData1.setGroupIndex(j);
                        newTopImageData1.setItemIndexInGroup(k);
                        newTopImageData1.setTitle(newTopImageData.title);
                        newTopImageData1.setImg(newTopImageData1.getImg());
                        newTopImageData1.setTotalGroupCount(tabVO.newTopImgList.size());

                        if(k == 0){
                            topImageDataList.add(newTopImageData1);
                            //数据结构是一组数据，为了方便处理，将第一条数据缓存到一级列表中。
                        }
                    }
                }
                groupData.add(topImageDataList);
                // The i-th flattened image belongs to the tab's i-th media, so the tab must hold
                // at least as many media as there are grouped images. In the example, media 2 gets
                // selected group index 1, and c records media 2's position in the full list. A top
                // image already set on a media is kept.
                for (int i = 0; i < imgList.size(); i++) {
                    LuxuryMediaData mediaData = mediaDataListFromTab.get(i);
                    TopImageData imageData = imgList.get(i);
                    if (imageData != null) {
                        mediaData.setSelectedTopImgDataIndex(imageData.getGroupIndex());
                        imageData.setImgMediaDataIndex(mediaDataList.indexOf(mediaData));
                        if (mediaData.getTopImageData() == null) {
                            mediaData.setTopImageData(imageData);
                        }
                    }
                }
            }else {
                originalTopImageDataList.add(new ArrayList<>());
                groupData.add(new ArrayList<>());
            }
        }else {
            originalTopImageDataList.add(new ArrayList<>());
            groupData.add(new ArrayList<>());
            // Fills only media that have no top image yet; null media are skipped here and are
            // removed later in wrapMediaData.
            for (int i = 0; i < mediaDataListFromTab.size(); i++) {
                LuxuryMediaData mediaData = mediaDataListFromTab.get(i);
                if (mediaData != null && mediaData.getTopImageData() == null) {
                    mediaData.setTopImageData(UtilExport.ARRAY.getItem(tabVO.topImgList, i));
                }
            }

        }


    }


    @NonNull
    private static List<MediaVo> wrapMediaData(List<LuxuryMediaData> mediaDataList) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{mediaDataList}, null, changeQuickRedirect, true, 36991, new Class[]{List.class}, List.class);
        if (proxyResult.isSupported) {
            return (List<MediaVo>) proxyResult.result;
        }
        // Null entries are dropped from the shared list itself, so the pages stay at the same
        // positions as mediaDataList, which the preview reads by page position.
        mediaDataList.removeAll(Collections.singleton(null));
        List<MediaVo> mediaVos = new ArrayList<>(mediaDataList.size());
        // convertUrl runs on every item first. The checks then run in order, so an X-ray item
        // becomes type 5 even if it is also a video or text, and items matching none become
        // pictures of type 0.
        for (LuxuryMediaData it : mediaDataList) {
            it.convertUrl();
            MediaVo mediaVo;
            if (it.isXRayScan()) {
                mediaVo = new MediaVo(5, it);
                mediaVo.setType(5);
                mediaVo.setContent(it);
            } else if (it.isVideo()) {
                mediaVo = new MediaVo(1, it.asVideoVo());
            } else if (it.isTextContent()) {
                mediaVo = new MediaVo(4, it);
                mediaVo.setType(4);
                mediaVo.setContent(it);
            } else {
                mediaVo = new MediaVo(0, it);
                mediaVo.setPictureContent(it);
            }
            mediaVos.add(mediaVo);
        }
        return mediaVos;
    }

    @AbilityMethod(param = BrowserLuxuryImagesParam.class)
    public void browserLuxuryImages(JsInvokeResponder<BrowserLuxuryImagesParam> req) {
        if (PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 36987, new Class[]{JsInvokeResponder.class}, Void.TYPE).isSupported) {
            return;
        }
        BrowserLuxuryImagesParam param = req.invokeParam;
        // Any value other than 1 leaves slide events off.
        boolean needSlideCallback = 1 == param.needSlideCallback;
        ArrayList<LuxuryMediaData> mediaDataList = new ArrayList<>();

        // 原始obj中的列表数据
        ArrayList<List<LuxuryTabItemVo.NewTopImageData>> originalTopImageDataList = new ArrayList<>();
        // 一级列表需要的数据（每组第一条）
        ArrayList<ArrayList<TopImageData>> groupData = new ArrayList<>();

        // Extraction must finish before wrapping, because wrapMediaData removes null entries from
        // the same list that the task keeps.
        extractMediaData(param.tabList.iterator(), mediaDataList, param, originalTopImageDataList, groupData);
        List<MediaVo> mediaVos = wrapMediaData(mediaDataList);

        PreviewTask task = new PreviewTask(this, param, req, needSlideCallback, mediaVos, mediaDataList, originalTopImageDataList, groupData);
        // req.complete() runs as soon as showPreview returns; later events still go to the page
        // through the same responder, via PreviewResultCallback.
        ImagePreviewerContainerActivity.showPreview(getHostActivity(), task);
        req.complete();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 36994, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // A result is acted on only if the code matches, the result is OK with data, the view
        // still exists, and the extras report the feedback type with result code 1; every other
        // case is ignored.
        if (requestCode != this.feedBackRequestCode) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        LuxuryLocalMediaView feedBack = this.mWeakReference.get();
        if (feedBack == null) {
            return;
        }
        Bundle dataBundle = data.getExtras();
        String type = dataBundle.getString("notifyResult_type");
        if (!"ued_baichuan_feedback".equals(type)) {
            return;
        }
        int resultCode1 = dataBundle.getInt("notifyResult_resultCode");
        if (resultCode1 != 1) {
            return;
        }
        // Feedback is switched off on the still-open view, and then the page gets a
        // feedbackClickSubmit callback if a responder is stored.
        feedBack.enableFeedback(false);
        if (this.mReq != null) {
            this.mReq.completeWithVarargs(0, "反馈回调", "callbackType", "feedbackClickSubmit");
        }
    }

    /**
     * 浏览原图的 JsParam
     */
    @Keep
    public static class BrowserLuxuryImagesParam extends InvokeParam {
        public static ChangeQuickRedirect changeQuickRedirect;
        @FieldMarker
        public List<LuxuryTabItemVo> tabList;
        @FieldMarker
        int selectedIndex;
        public String goodsAddress;
        public String goodsNumber;
        public String isNeedWatermark;
        String zpmPageId;
        private String imageSupportEdit;
        private String imageSupportDelete;
        /**
         * Passed to LuxuryLocalMediaViewInput through transform, together with the two edit and
         * delete flags.
         */
        private int imageModifiedMaxBoundary = 0;
        /**
         * 传1时回调滑动事件
         */
        private int needSlideCallback = 0;
        /**
         * 传1时按分组处理newTopImgList
         */
        public String topImgUIType;

        public String templateType;

        /**
         * Upper zoom limit; PreviewTask.show uses 2.5 when it is absent and never lets the limit
         * fall below 1.
         */
        Float imageZoomMax;
        /**
         * 最小缩放比例
         */
        Float imageZoomMin;

        @Nullable
        public String indexUIType;

        @Nullable
        public String topImgCountType;

        public String paramJSON;

        private BrowserLuxuryImagesParam() {
        }

        final LuxuryLocalMediaViewInput transform() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 36999, new Class[]{}, LuxuryLocalMediaViewInput.class);
            if (proxyResult.isSupported) {
                return (LuxuryLocalMediaViewInput) proxyResult.result;
            }
            // Only the exact string "1" enables edit or delete; null or any other value disables
            // them.
            return new LuxuryLocalMediaViewInput("1".equals(imageSupportEdit), "1".equals(imageSupportDelete), imageModifiedMaxBoundary);
        }
    }
}
