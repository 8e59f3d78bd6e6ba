/*
 * Style variant with a shadow, the lh background, the bm text colour, and selectable, interactive
 * behaviour. It matches BlackStyle in offset, total width and content width, but its column spans
 * the whole display height. Only getBackground and getTextColor run the patch check.
 */
package app.ui.style;

import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.ui.common.DisplayDimens;
import app.util.impl.UtilRegistry;

public class DefaultStyle extends StyleBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    public DefaultStyle(){
        super();
    }

    @Override
    public boolean isShadowEnabled() {
        return true;
    }

    @Override
    public Drawable getBackground() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23243, new Class[]{}, Drawable.class);
        if (proxyResult.isSupported) {
            return (Drawable) proxyResult.result;
        }
        return UtilRegistry.getAppUtil().getDrawable(R.drawable.lh);
    }

    @Override
    public int getTextColor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23244, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return UtilRegistry.getAppUtil().getColorById(R.color.bm);
    }

    @Override
    public int getTintColor() {
        // Tint is the constant -1, as is the border colour below, so neither comes from resources.
        return -1;
    }

    @Override
    public int getColumnWidth() {
        // Returns the whole displayHeight, for example 2000, where BlackStyle subtracts the
        // content part and would return 360 for the same dimensions.
        return DisplayDimens.displayHeight;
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
        // For example, previewHeight 1440 and bottomBarHeight 200 give 1640.
        return DisplayDimens.previewHeight + DisplayDimens.bottomBarHeight;
    }

    @Override
    public int getBorderColor() {
        return -1;
    }

    @Override
    public int getIconResId() {
        return R.drawable.lj;
    }

    @Override
    public int getActiveIconResId() {
        return R.drawable.bfv;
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
