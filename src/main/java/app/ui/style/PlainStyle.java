/*
 * Style variant with no shadow that still allows selection and interaction, using the lf
 * background with resource-based tint and border colours. Its column is scaled from the display
 * width, while total and content widths split displayHeight around the preview height.
 */
package app.ui.style;

import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.ui.common.DisplayDimens;
import app.util.impl.UtilRegistry;

public class PlainStyle extends StyleBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PlainStyle(){
        super();
    }
    
    @Override
    public boolean isShadowEnabled() {
        return false;
    }

    @Override
    public Drawable getBackground() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23251, new Class[]{}, Drawable.class);
        if (proxyResult.isSupported) {
            return (Drawable) proxyResult.result;
        }
        return UtilRegistry.getAppUtil().getDrawable(R.drawable.lf);
    }

    @Override
    public int getTextColor() {
        // Text colour is the constant -1; only the tint and border colours are looked up, each
        // behind its own patch check.
        return -1;
    }

    @Override
    public int getTintColor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23249, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return UtilRegistry.getAppUtil().getColorById(R.color.ff);
    }
    
    @Override
    public int getColumnWidth() {
       // Computed in float and truncated toward zero by the cast. For example, displayWidth 1080
       // gives 1440, and 1081 gives 1441.33, stored as 1441.
       return (int) (4.0f * DisplayDimens.displayWidth / 3.0f);
    }

    @Override
    public int getOffset() {
        return 0;
    }

    @Override
    public int getTotalWidth() {
        // The space left after the preview, for example 2000 - 1440 = 560; together with
        // getContentWidth it adds back up to displayHeight.
        return DisplayDimens.displayHeight - DisplayDimens.previewHeight;
    }

    @Override
    public int getContentWidth() {
        // Only the preview height, without the bottom bar that DefaultStyle and BlackStyle add.
        return DisplayDimens.previewHeight;
    }

    @Override
    public int getBorderColor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23250, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return UtilRegistry.getAppUtil().getColorById(R.color.f9);
    }

    @Override
    public int getIconResId() {
        return R.drawable.li;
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
