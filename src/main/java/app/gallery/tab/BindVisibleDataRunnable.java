/*
 * Binds an item that has come into view: it stops pending load work for the item, schedules the QC
 * content reveal one frame later, starts loading the item's X-ray intro image and hides its
 * placeholder. All six inputs are captured at construction and read only when run executes. The
 * ViewState is shared with the reveal task, which clears the hideTask reference stored here when
 * it fires.
 */
package app.gallery.tab;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.ralsavex.base.imagepreviewer.common.LuxuryMediaData;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

import app.gallery.tab.xray.XRayExtendParams;

import java.util.Objects;

/**
 * 可视区数据绑定任务
 *
 * @Description: 可视区数据绑定任务
 */
public final class BindVisibleDataRunnable implements Runnable {
    public final ImageLoadManager presenter;
    public final View itemView;
    public final XRayExtendParams contentState;
    public final ImageLoadManager.ViewState itemState;
    public final LuxuryMediaData mediaData;
    public final ZZPlaceholderLayout placeholder;

    public BindVisibleDataRunnable(ImageLoadManager presenter, View itemView, XRayExtendParams contentState, ImageLoadManager.ViewState itemState, LuxuryMediaData mediaData, ZZPlaceholderLayout placeholder) {
        this.presenter = presenter;
        this.itemView = itemView;
        this.contentState = contentState;
        this.itemState = itemState;
        this.mediaData = mediaData;
        this.placeholder = placeholder;
    }

    @Override
    public final void run() {
        // Each field is copied to a local before the PatchProxy check, which receives them as its
        // argument array; when a patch handles the call, none of the steps below run.
        ImageLoadManager imageLoadManager = this.presenter;
        View view = this.itemView;
        XRayExtendParams xRayExtendParams = this.contentState;
        ImageLoadManager.ViewState viewState = this.itemState;
        LuxuryMediaData luxuryMediaData = this.mediaData;
        ZZPlaceholderLayout zZPlaceholderLayout = this.placeholder;
        if (!PatchProxy.proxy(new Object[]{imageLoadManager, view, xRayExtendParams, viewState, luxuryMediaData, zZPlaceholderLayout}, null, ImageLoadManager.changeQuickRedirect, true, 36716, new Class[]{ImageLoadManager.class, View.class, XRayExtendParams.class, ImageLoadManager.ViewState.class, LuxuryMediaData.class, ZZPlaceholderLayout.class}, Void.TYPE).isSupported) {
            // Fails fast with a NullPointerException if no manager was supplied, before any view
            // work starts.
            Objects.requireNonNull(imageLoadManager);
            // This second check covers only the cancel-and-reveal step, and the byte 1 is the
            // boxed true that is also passed to the reveal task as animated; if a patch takes this
            // step, the image load and placeholder hiding below still run.
            if (!PatchProxy.proxy(new Object[]{view, xRayExtendParams, viewState, new Byte((byte) 1)}, imageLoadManager, ImageLoadManager.changeQuickRedirect, false, 36696, new Class[]{View.class, XRayExtendParams.class, ImageLoadManager.ViewState.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                imageLoadManager.cancelLoadTask(view, viewState);
                // 延迟一帧后展示质检内容
                view.postDelayed(viewState.hideTask = new QcContentRevealRunnable(viewState, view, xRayExtendParams, true), 16L);
            }
            imageLoadManager.loadImage(view, luxuryMediaData.getXRayIntroImageUrl(), viewState);
            imageLoadManager.hidePlaceholder(view, zZPlaceholderLayout, viewState);
        }
    }
}
