/*
 * Overlay top bar style for the recorder that sizes itself once, at construction, from recorder
 * dimensions. The constructor computes width × 16/9 and compares the height left below it with the
 * top bar height to decide whether the layout is compact. The preview and content heights both
 * report that stored height, the bottom margin adds two recorder dimensions, and the other getters
 * return fixed values or resources.
 */
package i.n0.d.m1.b.f.layout;

import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.util.impl.UtilRegistry;
import app.ui.style.StyleBase;
import app.business.module.media.recorder.RecorderDimens;

public class TopBarStyle extends StyleBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only in the constructor, to either the full display height or the display height minus
     * the top bar height, never to the raw 16/9 value.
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
        // If the proxy handles the call, its drawable is returned; otherwise the drawable is
        // looked up from app resources on every call.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23865, new Class[0], Drawable.class);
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
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23866, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return barHeight;
    }

    @Override
    public int getBottomMargin(){return RecorderDimens.previewHeight + RecorderDimens.bottomBarHeight;}

    public TopBarStyle(){
        // Float math, then truncation: width 1080 gives 1920, and width 1079 gives 17264/9 ≈
        // 1918.2, cast to 1918.
        barHeight = (int) (RecorderDimens.displayWidth * 16F/9);
        int dHeight = RecorderDimens.displayHeight - barHeight;

        // Example: a 1080×2340 display leaves 2340 − 1920 = 420 px. If the top bar height is 168
        // px, the layout is not compact and barHeight becomes 2172. A 1080×1920 display leaves 0,
        // so it is compact and the bar takes the full 1920.
        if(dHeight < RecorderDimens.topBarHeight){
            compactLayout = true;
            barHeight = RecorderDimens.displayHeight;
        }else {
            compactLayout = false;
            barHeight = RecorderDimens.displayHeight - RecorderDimens.topBarHeight;
        }
    }

    @Override
    public boolean isCompactLayout(){
        return compactLayout;
    }
}
