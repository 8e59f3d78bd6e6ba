/*
 * Style variant with a shadow, the aqw background, the black text colour, and selectable,
 * interactive behaviour. Its widths come from the static DisplayDimens values, so they follow
 * whatever those hold at call time. Only getBackground, getTextColor and getColumnWidth check for
 * a patch before running their own body.
 */
package app.ui.style;

import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.rich.oauth.R;

import app.ui.common.DisplayDimens;
import app.util.impl.UtilRegistry;

public class BlackStyle extends StyleBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    public BlackStyle(){
        super();
    }
    @Override
    public boolean isShadowEnabled() {
        return true;
    }

    @Override
    public Drawable getBackground() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23240, new Class[]{}, Drawable.class);
        if (proxyResult.isSupported) {
            return (Drawable) proxyResult.result;
        }
        // The drawable comes from the ralsavex R class, while the text colour below comes from the
        // oauth R class imported at the top.
        return UtilRegistry.getAppUtil().getDrawable(com.dortefen.ralsavex.R.drawable.aqw);
    }

    @Override
    public int getTextColor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23241, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return UtilRegistry.getAppUtil().getColorById(R.color.black);
    }

    @Override
    public int getTintColor() {
        // Returns a fixed -1 instead of a looked-up colour; getBorderColor returns the same
        // constant.
        return -1;
    }

    @Override
    public int getColumnWidth() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23242, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Derived from getContentWidth, so the two always add up to displayHeight. For example,
        // displayHeight 2000, previewHeight 1440 and bottomBarHeight 200 give 2000 - 1640 = 360.
        return DisplayDimens.displayHeight - getContentWidth();
    }

    @Override
    public int getOffset() {
        return 0;
    }

    @Override
    public int getTotalWidth() {
        return DisplayDimens.displayHeight ;
    }

    @Override
    public int getContentWidth() {
        // Preview plus bottom bar height: the part of getTotalWidth not given to the column.
        return DisplayDimens.previewHeight + DisplayDimens.bottomBarHeight;
    }

    @Override
    public int getBorderColor() {
        return -1;
    }

    @Override
    public int getIconResId() {
        return com.dortefen.ralsavex.R.drawable.lj;
    }

    @Override
    public int getActiveIconResId() {
        return com.dortefen.ralsavex.R.drawable.bfv;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean isInteractive() {
        return true;
    }



}
