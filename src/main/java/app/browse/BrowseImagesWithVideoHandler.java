/*
 * Handles the "broserImagesWithVideo" bridge call and opens a viewer that mixes videos, thumbnails
 * and optional original pictures. It parses the thumbnail and original URL strings and builds a
 * close callback that reports the closed item back to JS. A preview task then shows one of two
 * views: a plain review when there are no originals, or an OriginalMediaView over a combined list.
 * The task runs inside PreviewContainerActivity when the host fragment's parent is a
 * DialogFragmentV2, and otherwise on the activity's fragment manager. The responder completes as
 * soon as the view is launched, and the callback sends a second result when the viewer closes.
 */
package app.browse;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.preview.MediaUtils;
import com.ralsavex.base.preview.OriginalMediaView;
import com.ralsavex.base.preview.OriginalPicVo;
import com.ralsavex.module.coreutils.interf.IResult;
import com.ralsavex.module.webview.ability.app.browser.PreviewContainerActivity;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.uilib.dialog.page.DialogFragmentV2;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;

import app.util.impl.UtilRegistry;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webcontainer.dialog.api.FieldMarker;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.rn.bridge.BridgeBinding;
import app.log.ZLog;
import common.core.media.result.LocalMediaResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看图片与查看图片带视频的区别就是，查看图片带视频支持进行视频播放
 */
@BridgeAnnotation
@BridgeBinding
public class BrowseImagesWithVideoHandler extends AbilityBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    @AbilityMethod(name = "broserImagesWithVideo", param = BrowseImagesWithVideoParam.class)
    public void browserImagesWithVideo(JsInvokeResponder<BrowseImagesWithVideoParam> responder) {
        if (PatchProxy.proxy(new Object[]{responder}, this, changeQuickRedirect, false, 73465, new Class[]{JsInvokeResponder.class}, Void.TYPE).isSupported) {
            return;
        }
        BrowseImagesWithVideoParam param = responder.invokeParam;
        // This list may be null, and the inline combine loop below checks for that before reading
        // it.
        ArrayList<VideoVo> videoVos = param.videoVos;

        List<String> originalUrls = null;
        // originalUrls stays null unless the string passes this check, and a null list leads the
        // task to the plain review path.
        if (!UtilRegistry.strings().isNullOrEmpty(param.originalImgUrls, true)) {
            originalUrls = UIImageUtils.splitAndResizeUrls(param.originalImgUrls, 0, 0);
        }
        List<String> urls = null;
        if (!UtilRegistry.strings().isNullOrEmpty(param.imgUrls, true)) {
            urls = UIImageUtils.getResizedUrls(param.imgUrls, 800);
        }

        // This callback is passed to both viewer paths as the close handler, and it casts its
        // argument to LocalMediaResult, so any other object type would throw ClassCastException.
        IResult callback = new IResult() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onComplete(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 73467, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                LocalMediaResult result = (LocalMediaResult)o;

                // This second patch point sits after the cast, so a patch can take over only the
                // reporting step.
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 73466, new Class[]{LocalMediaResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.traceFormat("LocalMediaCallbackInfo--> result = %s", result);
                // This sends code "0" with the closed item's picture URL, video URL and position
                // as key/value pairs.
                responder.completeWithStringVarargs(
                        "0",
                        "关闭回调",
                        "imageUrl", result.picUrl,
                        "videoUrl", result.videoUrl,
                        "position", result.position);
            }
        };

        // These effectively final copies are needed because urls and originalUrls are reassigned
        // above and so cannot be captured by the anonymous task.
        List<String> finalUrls = urls;
        List<String> finalOriginalUrls = originalUrls;
        int selectedIndex = param.selectedIndex;
        // With no host activity nothing is shown, yet the call still completes below.
        FragmentActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            PreviewContainerActivity.IPreviewTask browseTask = new PreviewContainerActivity.IPreviewTask() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void show(@Nullable FragmentManager fragmentManager) {
                    if (PatchProxy.proxy(new Object[]{fragmentManager}, this, changeQuickRedirect, false, 73468, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // When no originals were parsed, MediaUtils merges videos and thumbnails and
                    // the plain review opens with the same index and close callback.
                    if (UtilRegistry.collections().isEmpty(finalOriginalUrls)) {
                        List<MediaVo> mediaVos = MediaUtils.combineMediaVos(videoVos, finalUrls);
                        MediaUtils.showMediaReviewV2(fragmentManager, mediaVos, selectedIndex, callback);
                    } else {
                        // 组装视频、缩略图与原图
                        List<MediaVo> mediaVos;
                        // This is a patch hook on MediaUtils' static combine (null target, static
                        // flag true): a supporting patch supplies the list, and otherwise the loop
                        // below builds it inline.
                        PatchProxyResult combineResult = PatchProxy.proxy(new Object[]{videoVos, finalUrls, finalOriginalUrls}, null,
                                MediaUtils.changeQuickRedirect, true, 38045,
                                new Class[]{ArrayList.class, List.class, List.class}, List.class);
                        if (combineResult.isSupported) {
                            mediaVos = (List<MediaVo>) combineResult.result;
                        } else {
                            // Videos come first, each copied field by field into a fresh VideoVo
                            // of type 1, then one entry per thumbnail, so selectedIndex counts
                            // videos first: with 2 videos and 3 thumbnails, index 2 selects the
                            // first picture.
                            mediaVos = new ArrayList<>();
                            if (videoVos != null) {
                                for (int i = 0; i < videoVos.size(); i++) {
                                    VideoVo videoVo = new VideoVo();
                                    videoVo.setPicUrl(videoVos.get(i).getPicUrl());
                                    videoVo.setRecordTime(videoVos.get(i).getRecordTime());
                                    videoVo.setVideoSize(videoVos.get(i).getVideoSize());
                                    videoVo.setVideoUrl(videoVos.get(i).getVideoUrl());
                                    videoVo.setWidth(videoVos.get(i).getWidth());
                                    videoVo.setHeight(videoVos.get(i).getHeight());
                                    mediaVos.add(new MediaVo(1, videoVo));
                                }
                            }
                            if (finalUrls != null) {
                                for (int i = 0; i < finalUrls.size(); i++) {
                                    String url = finalUrls.get(i);
                                    // Thumbnail i is paired with original i; an empty original
                                    // leaves a plain type-0 picture, and otherwise a type-2
                                    // OriginalPicVo holds both URLs.
                                    String originalUrl = UtilRegistry.collections().getItem(finalOriginalUrls, i);
                                    if (!UtilRegistry.strings().isEmpty(originalUrl)) {
                                        OriginalPicVo picVo = new OriginalPicVo();
                                        picVo.setThumbnailPath(url);
                                        picVo.setOnlinePath(originalUrl);
                                        picVo.setOriginalFileLength(358401L);
                                        mediaVos.add(new MediaVo(2, picVo));
                                    } else {
                                        mediaVos.add(new MediaVo(0, url));
                                    }
                                }
                            }
                        }

                        // 打开预览页
                        PatchProxyResult showResult = PatchProxy.proxy(new Object[]{fragmentManager, mediaVos, selectedIndex,
                                callback}, null, MediaUtils.changeQuickRedirect, true, 38042,
                                new Class[]{FragmentManager.class, List.class, int.class, IResult.class},
                                OriginalMediaView.class);
                        OriginalMediaView mediaView;
                        // A patched show returns its own view; otherwise a review-mode
                        // OriginalMediaView is built here with both extra menus off and the close
                        // callback attached, then shown on the given manager.
                        if (showResult.isSupported) {
                            mediaView = (OriginalMediaView) showResult.result;
                        } else {
                            mediaView = new OriginalMediaView();
                            mediaView.setMode("REVIEW_MODE");
                            mediaView.setRefreshListener(null);
                            mediaView.setImages(mediaVos);
                            mediaView.setInitPosition(selectedIndex);
                            mediaView.setShowCheckUrlMenu(false);
                            mediaView.setShowAdd2PublishMenu(false);
                            mediaView.setClosePageCallback(callback);
                            mediaView.show(fragmentManager);
                        }
                        // This runs on both paths, so a patched view is tagged too, but only after
                        // show() has already been called.
                        mediaView.setFromWhere("broserImagesWithVideo");
                    }
                }
            };

            // When the host fragment sits inside a DialogFragmentV2, the task is handed to
            // PreviewContainerActivity instead of using the activity's own manager.
            if (getHostFragment().getParentFragment() instanceof DialogFragmentV2) {
                PreviewContainerActivity.showPreview(getHostActivity(), browseTask);
            } else {
                browseTask.show(hostActivity.getSupportFragmentManager());
            }
        }
        // This completes right after the launch, before the viewer closes, and the close result
        // comes later through the callback.
        responder.complete2();
    }

    /**
     * The bridge fills these private fields; the thumbnail, original and video fields may all be
     * absent.
     */
    public static class BrowseImagesWithVideoParam extends InvokeParam {
        public static ChangeQuickRedirect changeQuickRedirect;
        @FieldMarker
        private int selectedIndex;
        private ArrayList<VideoVo> videoVos;
        private String imgUrls;
        private String originalImgUrls;

        private BrowseImagesWithVideoParam() {}
    }
}
