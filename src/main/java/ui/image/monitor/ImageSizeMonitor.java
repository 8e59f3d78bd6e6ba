/*
 * Checks each finished image fetch reported by SimpleDraweeMonitor and flags images much larger or
 * much smaller than the view showing them. It compares the decoded image size with the view's
 * measured size. When both ratios fall in one band, it sends a client log event, plus a local log
 * line if DebugConfig.debug is set. ImageModulePlugin.init registers the single instance.
 */
package ui.image.monitor;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.PatchProxy;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.uilib.image.SimpleDraweeMonitor;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.init.plugins.DebugConfig;
import app.util.impl.UtilRegistry;
import app.log.ZLog;

public final class ImageSizeMonitor implements SimpleDraweeMonitor.FetchResultCallback {

    // 对外唯一实例
    public static final ImageSizeMonitor INSTANCE = new ImageSizeMonitor();

    @Override
    public final void onFetchResult(ZZSimpleDraweeView view, String traceTag, String url, ImageInfo imageInfo) {
        // The patch redirect used here belongs to ImageModulePlugin, since this class declares
        // none of its own.
        if (PatchProxy.proxy(new Object[]{view, traceTag, url, imageInfo}, null, ImageModulePlugin.changeQuickRedirect, true, 91686, new Class[]{ZZSimpleDraweeView.class, String.class, String.class, ImageInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // 当前界面信息，可能为空
        String activityName = null;
        // view is dereferenced without a null check, so a null view throws NullPointerException.
        final Context context = view.getContext();
        if (context != null) {
            Class<?> clazz = context.getClass();
            // This is the context's class name, which need not be an activity, and
            // getCanonicalName returns null for anonymous or local classes.
            activityName = clazz.getCanonicalName();
        }
        // Measured sizes are 0 before layout, which fails the positive check below, so nothing is
        // logged.
        int viewWidth = view.getMeasuredWidth();
        int viewHeight = view.getMeasuredHeight();
        // A null imageInfo yields 0 for both sizes, which fails the check against 200, so nothing
        // is logged.
        int imageWidth = imageInfo == null ? 0 : imageInfo.getWidth();
        int imageHeight = imageInfo == null ? 0 : imageInfo.getHeight();
        // 图片宽高都不小于控件尺寸2倍，或都不大于控件尺寸0.8倍时记录
        String tips = null;
        // An image of 200 pixels or less in either dimension is ignored whatever its ratio.
        if (viewWidth > 0 && viewHeight > 0 && imageWidth > 200 && imageHeight > 200) {
            // Example: a 1000×800 image in a 400×300 view gives ratios 2.5 and about 2.67, so
            // BigSize; 300×240 in that view gives 0.75 and 0.8, so SmallSize; 900×240 gives 2.25
            // and 0.8, mixed, so no tag.
            float widthRatio = 1f * imageWidth / viewWidth;
            float heightRatio = imageHeight * 1f / viewHeight;
            if (widthRatio >= 2f && heightRatio >= 2f) {
                tips = "BigSize";
            } else if (widthRatio <= 0.8f && heightRatio <= 0.8f) {
                tips = "SmallSize";
            }
            // For mixed ratios tips stays null, and isEmpty then skips both the upload and the
            // local print.
            if (!TextUtils.isEmpty(tips)) {
                // 日志上传
                LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "ImageSize", tips, "imageWidth", String.valueOf(imageWidth), "imageHeight", String.valueOf(imageHeight), "viewWidth", String.valueOf(viewWidth), "viewHeight", String.valueOf(viewHeight), "vc", activityName, "url", url);
                if (DebugConfig.debug) {
                    // 本地打印
                    ZLog.infoFormat("ZZSimpleDraweeView 图片异常展示 (%s) -->  activityName = %s , traceTag = %s , viewWidth = %s , viewHeight = %s , imageWidth = %s , imageHeight = %s , path = %s", tips, activityName, view.getTraceTag(), viewWidth, viewHeight, imageWidth, imageHeight, url);
                }
            }
        }
    }
}
