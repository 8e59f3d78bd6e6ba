/*
 * Non-overlay bottom bar style for the media studio. Its text color, background color and
 * background drawable are looked up from app resources on each call unless the patch proxy
 * supplies them. Its heights come from studio dimensions. Note that getPreviewHeight is computed
 * from the display width, while the content height and bottom margin use the separate fixed
 * StudioDimens.previewHeight.
 */
package i.n0.d.m1.common.style;

import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.util.impl.UtilRegistry;
import app.business.module.media.base.StudioDimens;
import app.ui.style.StyleBase;

public class MediaBottomBarStyle extends StyleBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public boolean showOperationBar() {
        return true;
    }

    @Override
    public int getBackgroundColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 24136, new Class[0], Integer.TYPE);
        // The test reads the reverse of the other styles, but the rule is the same: the resource
        // lookup runs only when the proxy does not handle the call.
        if(!result.isSupported) {
            return UtilRegistry
                    .getAppUtil()
                    .getColorById(R.color.f9);
        }
        return (Integer) result.result;
    }

    @Override
    public int getTopMargin() {
        return 0;
    }

    @Override
    public int getTopPadding() {
        return 0;
    }

    @Override
    public int getTextColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 24135, new Class[0], Integer.TYPE);
        if(!result.isSupported) {
            return UtilRegistry
                    .getAppUtil()
                    .getColorById(R.color.ff);
        }
        return (Integer) result.result;
    }

    @Override
    public int getSecondaryIconRes() {
        return R.drawable.bfv;
    }

    @Override
    public Drawable getBackgroundDrawable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 24137, new Class[0], Drawable.class);
        if(!result.isSupported) {
            return UtilRegistry
                    .getAppUtil()
                    .getDrawable(R.drawable.lg);
        }
        return (Drawable) result.result;
    }

    @Override
    public boolean isOverlay() {
        return false;
    }

    @Override
    public int getIconRes() {
        return R.drawable.li;
    }

    @Override
    public int getPreviewHeight(){
        // Width × 4/3, truncated: 1080 gives 1440, and 720 gives 960.
        return (int) (StudioDimens.displayWidth * 4F/3);
    }

    /**
     * This subtracts StudioDimens.previewHeight, not the width-based getPreviewHeight value; for
     * example, a 2340 px display with a 498 px preview dimension leaves 1842.
     */
    @Override
    public int getContentHeight(){return StudioDimens.displayHeight - StudioDimens.previewHeight;}

    @Override
    public int getBottomMargin(){
        // This is the same value that getContentHeight subtracts, so the bottom margin plus the
        // content height equals the display height.
        return StudioDimens.previewHeight;
    }
}
