/*
 * Handles the "broserImages" bridge call and opens a picture viewer on the host fragment. It
 * resizes the image URLs, splits the description string, and stops with an error code when no URL
 * remains. Otherwise it wraps each URL as a picture entry, shows the review on the child fragment
 * manager and completes the responder.
 */
package app.browse;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.preview.MediaUtils;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.MediaVo;

import app.util.impl.UtilRegistry;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webcontainer.dialog.api.FieldMarker;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.rn.bridge.BridgeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看图片
 */
@BridgeAnnotation
@BridgeBinding
public class BrowseImagesHandler extends AbilityBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    @AbilityMethod(name = "broserImages", param = BrowseImagesParam.class)
    public void browserImages(JsInvokeResponder<BrowseImagesParam> responder) {
        // When a Robust patch is installed for this method, the patch runs instead and the body
        // below is skipped.
        if (PatchProxy.proxy(new Object[]{responder}, this, changeQuickRedirect, false,
                73469, new Class[]{JsInvokeResponder.class},
                Void.TYPE).isSupported) {
            return;
        }
        BrowseImagesParam param = responder.invokeParam;

        List<String> urls = UIImageUtils.getResizedUrls(param.imgUrls, 1080);

        // The pattern escapes the pipe so it matches that character itself and not the regex
        // alternation.
        List<String> imgDescriptions =
                UtilRegistry.collections().split(param.imgDescriptions, "\\|");

        int selectedIndex = param.selectedIndex;
        // Only the resized URL list is checked: when it is empty the call ends with code -100 and
        // no viewer opens, while descriptions and selectedIndex are passed on unchecked.
        if (UtilRegistry.collections().isEmpty(urls)) {
            responder.completeWithStringCode("-100", "参数错误", null);
            return;
        }
        List<MediaVo> mediaVos = new ArrayList<>(urls.size());
        // Each URL becomes a MediaVo of type 0, the same type the video handler uses for plain
        // pictures.
        for (String url : urls) {
            mediaVos.add(new MediaVo(0, url));
        }

        MediaUtils.showMediaReviewV3(getHostFragment().getChildFragmentManager(),
                mediaVos,
                imgDescriptions,
                selectedIndex);
        responder.complete2();
    }

    public static class BrowseImagesParam extends InvokeParam {
        public static ChangeQuickRedirect changeQuickRedirect;
        @FieldMarker
        private String imgUrls;
        private String imgDescriptions;
        @FieldMarker
        private int selectedIndex;

        private BrowseImagesParam() {}
    }
}
