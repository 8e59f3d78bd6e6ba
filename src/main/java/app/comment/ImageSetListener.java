/*
 * Once Fresco delivers the final image, computes a height that keeps the image's aspect ratio at
 * full screen width and passes it, with the header's empty view, to CommentUtils.setViewHeight. If
 * the image reports no height, a fixed 414:1125 ratio is used instead. Two Robust patch checks run
 * first, one for each method signature.
 */
package app.comment;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.adapter.info.InfoDetailNewCommentAdapter;

import app.util.NetworkUtils;

/**
 * 图片加载监听器
 */
public class ImageSetListener extends BaseControllerListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holder whose empty view receives the computed height; it must be non-null by the time a
     * final image arrives.
     */
    public final InfoDetailNewCommentAdapter.HeaderHolder header;

    /**
     * 图片加载监听器
     * @param header 对应的view holder 对象
     */
    public ImageSetListener(InfoDetailNewCommentAdapter.HeaderHolder header) {
        this.header = header;
    }

    /**
     * 图片加载完成回调
     */
    @Override
    public void onFinalImageSet(String id, Object imageInfoObject, Animatable animatable) {
        if (PatchProxy.proxy(new Object[]{id, imageInfoObject, animatable}, this, changeQuickRedirect, false, 3012, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null imageInfoObject passes the cast and leads to the zero-size fallback below; any
        // other type throws ClassCastException.
        ImageInfo imageInfo = (ImageInfo) imageInfoObject;
        // Second patch check, keyed on the ImageInfo signature and its own id.
        if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 3011, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onFinalImageSet(id, imageInfo, animatable);
        int imageWidth = 0;
        int imageHeight = 0;
        // Without image info both sizes stay 0, which selects the fixed-ratio branch.
        if (imageInfo != null) {
            imageWidth = imageInfo.getWidth();
            imageHeight = imageInfo.getHeight();
        }
        int screenHeight = 0;
        // Multiplying by 1.0 keeps the ratio in double math. Example: screen width 1080 with no
        // image height gives 1080*414/1125, about 397. Zero width with nonzero height gives
        // Infinity, which the int cast turns into Integer.MAX_VALUE.
        if (imageHeight == 0) {
            // 兜底 图片宽高可能为0，按照固定比例显示
            screenHeight = (int) (NetworkUtils.getScreenWidth() * 1.0 * 414.0 / 1125.0);
        } else {
            // 根据宽高比，设置图片显示高度
            screenHeight = (int) (NetworkUtils.getScreenWidth() * 1.0 * imageHeight / imageWidth);
        }

        CommentUtils.setViewHeight(header.empty, screenHeight);
    }
}
