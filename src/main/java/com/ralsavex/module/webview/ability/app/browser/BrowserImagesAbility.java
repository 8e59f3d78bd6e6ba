/*
 * Serves the broserImages bridge call. It parses the URL string into images sized with 1080 and
 * splits the optional description string on '|'. It then shows a LocalImageView in review mode,
 * with an indicator, starting at the selected index. An empty image list fails the request before
 * any view is created; otherwise the request completes once the viewer is shown.
 */
package com.ralsavex.module.webview.ability.app.browser;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.preview.LocalImageView;
import com.ralsavex.module.webview.container.buz.bridge.Ability;
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod;
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility;
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.core.AppUtils;

import java.util.List;

/**
 * 功能描述: 浏览大图业务
 */
@Ability
public class BrowserImagesAbility extends BridgeAbility {
    public static ChangeQuickRedirect changeQuickRedirect;

    @AbilityMethod(paramClass = BrowserImagesParam.class, name = "broserImages")
    public void browserImages(BridgeRequest<BrowserImagesParam> request) {
        if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 45883, new Class[]{BridgeRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        BrowserImagesParam param = request.getParam();
        List<String> images = ImageUtils.parseImageUrls(param.imgUrls, 1080);
        // The pipe is escaped because split takes a regex, so "a|b" gives ["a", "b"]. Descriptions
        // are handed to the viewer as one list.
        List<String> msg = AppUtils.getListUtil().split(param.imgDescriptions, "\\|");
        int defaultIndex = param.selectedIndex;

        // This check comes before any view is built, so a page sending no usable URLs gets fail()
        // and nothing is shown.
        if (AppUtils.getListUtil().isEmpty(images)) {
            request.fail();
            return;
        }
        LocalImageView imageView = new LocalImageView();
        imageView.setMode("REVIEW_MODE");
        // The same list is passed as both image arguments, with its size as the count.
        imageView.setImages(images, images, images.size());
        imageView.setMediaDescriptionList(msg);
        imageView.setInitPosition(defaultIndex);
        imageView.setShowIndicator(true);
        // The viewer is shown through the host fragment's FragmentManager, then the request is
        // completed at once.
        imageView.show(getHostFragment().getFragmentManager());
        request.complete();
    }

    public static class BrowserImagesParam extends InvokeParam{
        public static ChangeQuickRedirect changeQuickRedirect;
        @BridgeFieldAnnotation
        private String imgUrls;
        @BridgeFieldAnnotation
        private int selectedIndex;
        private String imgDescriptions;

        private BrowserImagesParam() {}
    }
}
