/*
 * Serves the broserImagesWithVideo bridge call from a web page. It reads the request parameter and
 * parses the optional original-image and display-image URL strings into lists. It then opens a
 * preview of the videos and images from the host fragment's FragmentManager at the selected index.
 * Whether original images were supplied decides which PreviewLauncher entry point is used. The
 * request is completed after the preview is opened.
 */
package com.ralsavex.module.webview.ability.app.browser;

import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.preview.PreviewLauncher;
import com.ralsavex.module.webview.container.buz.bridge.Ability;
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod;
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility;
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.util.core.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面描述：页面图片可能含有视频的浏览业务方法
 */
@Ability
public class BrowserImageAndVideoAbility extends BridgeAbility {
    public static ChangeQuickRedirect changeQuickRedirect;

    @AbilityMethod(paramClass = BrowserImageAndVideoAbility.BrowserImageAndVideoParam.class, name = "broserImagesWithVideo")
    public void browserImagesWithVideo(BridgeRequest<BrowserImageAndVideoParam> request) {
        if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 45882, new Class[]{BridgeRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        BrowserImageAndVideoParam param = request.getParam();
        ArrayList<VideoVo> videoVos = param.videoVos;
        List<String> originalImgList = null;
        // Each URL string is checked before parsing, so a missing or empty string leaves its list
        // null instead of being parsed.
        if (!AppUtils.getStringUtil().isEmpty(param.originalImgUrls, true)) {
            // 原图列表
            originalImgList = ImageUtils.parseImageUrlsWithSize(param.originalImgUrls, 0, 0);
        }
        List<String> imgList = null;
        if (!AppUtils.getStringUtil().isEmpty(param.imgUrls, true)) {
            // Display images are parsed with 800 as the size argument, while the original-image
            // list above passes 0, 0 to parseImageUrlsWithSize.
            imgList = ImageUtils.parseImageUrls(param.imgUrls, 800);
        }
        Fragment fragment = getHostFragment();
        // With no original images, show builds items from the videos and display images only.
        // Otherwise showFrom also receives the original list, and the preview is tagged with the
        // bridge method name through setFromWhere.
        if (AppUtils.getListUtil().isEmpty(originalImgList)) {
            PreviewLauncher.show(fragment.getFragmentManager(), PreviewLauncher.buildItems(videoVos, imgList), param.selectedIndex);
        } else {
            PreviewLauncher.showFrom(fragment.getFragmentManager(), PreviewLauncher.buildItems(videoVos, imgList, originalImgList), param.selectedIndex)
                    .setFromWhere("broserImagesWithVideo");
        }
        request.complete();
    }

    public static class BrowserImageAndVideoParam extends InvokeParam{
        public static ChangeQuickRedirect changeQuickRedirect;
        // 带视频list
        private ArrayList<VideoVo> videoVos;
        // 原图list
        private String originalImgUrls;
        private String imgUrls;
        // 默认显示位置
        @BridgeFieldAnnotation
        private int selectedIndex;

        private BrowserImageAndVideoParam() {}
    }
}
