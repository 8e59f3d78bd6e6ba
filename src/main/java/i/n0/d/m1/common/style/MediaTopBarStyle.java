/*
 * Overlay top bar style for the media studio that sizes itself once, at construction, from
 * DisplayDimens. It computes width × 16/9 and checks the height left below it against the
 * navigation bar height. If too little remains, the layout is compact and uses the full screen
 * height; otherwise the bar takes the screen height minus the navigation bar. The preview and
 * content heights report that stored value, and the bottom margin sums the preview and bottom bar
 * dimensions.
 */
package i.n0.d.m1.common.style;

import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.util.impl.UtilRegistry;
import app.ui.style.StyleBase;
import app.business.module.media.common.dimen.DisplayDimens;

public class MediaTopBarStyle extends StyleBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only in the constructor, to either the screen height or the screen height minus the
     * navigation bar height.
     */
    public int barHeight;
    public boolean compactLayout;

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
        return -1;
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
        return -1;
    }

    @Override
    public int getSecondaryIconRes() {
        return R.drawable.bfv;
    }

    @Override
    public Drawable getBackgroundDrawable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24133, new Class[0], Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
            return UtilRegistry
                    .getAppUtil()
                    .getDrawable(R.drawable.lh);
    }

    @Override
    public boolean isOverlay() {
        return true;
    }

    @Override
    public int getIconRes() {
        return R.drawable.lj;
    }

    @Override
    public int getPreviewHeight(){
        return barHeight;
    }

    @Override
    public int getContentHeight(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24134, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return barHeight;
    }

    /**
     * This sums the pixel values of the 166 dp preview and the 92 dp bottom bar that DisplayDimens
     * converts.
     */
    @Override
    public int getBottomMargin(){return DisplayDimens.previewHeight + DisplayDimens.bottomBarHeight;}

    public MediaTopBarStyle(){
        // The first read of a DisplayDimens field runs that class's static initializers, so the
        // first construction queries the display size and converts every dp constant. Width 1080
        // gives 1920 here.
        barHeight = (int) (DisplayDimens.screenWidth * 16F/9);
        int dHeight = DisplayDimens.screenHeight - barHeight;

        // Example: on a 1080×2340 screen, 420 px remain. If 56 dp converts to 168 px, the layout
        // is not compact and the bar becomes 2172; a 1080×1920 screen leaves 0 and is compact at
        // 1920.
        if(dHeight < DisplayDimens.navBarHeight){
            compactLayout = true;
            barHeight = DisplayDimens.screenHeight;
        }else {
            compactLayout = false;
            barHeight = DisplayDimens.screenHeight - DisplayDimens.navBarHeight;
        }
    }

    @Override
    public boolean isCompactLayout(){
        return compactLayout;
    }
}
