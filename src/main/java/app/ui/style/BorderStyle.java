/*
 * Style variant with no shadow, selection or interaction, using the lf background, resource-based
 * tint and border colours, and a title-bar offset. Its sizes subtract either the preview height or
 * the display width, plus the title bar, from displayHeight. Each value is read fresh from
 * DisplayDimens on every call.
 */
package app.ui.style;

import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.ui.common.DisplayDimens;
import app.util.impl.UtilRegistry;

public class BorderStyle extends StyleBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    public BorderStyle(){
        super();
    }

    @Override
    public boolean isShadowEnabled() {
        return false;
    }

    @Override
    public Drawable getBackground() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23247, new Class[]{}, Drawable.class);
        if (proxyResult.isSupported) {
            return (Drawable) proxyResult.result;
        }
        return UtilRegistry.getAppUtil().getDrawable(R.drawable.lf);
    }

    @Override
    public int getTextColor() {
        // Text colour is the constant -1; only the tint and border colours are looked up for this
        // style.
        return -1;
    }

    @Override
    public int getTintColor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23245, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return UtilRegistry.getAppUtil().getColorById(R.color.ff);
    }

    @Override
    public int getOffset() {
        // Content is shifted by the title bar height, which getTotalWidth and getContentWidth also
        // subtract.
        return DisplayDimens.titleBarHeight;
    }

    @Override
    public int getTotalWidth() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23248, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // For example, displayHeight 2000, previewHeight 1440 and titleBarHeight 100 give 2000 -
        // 1440 - 100 = 460.
        return DisplayDimens.displayHeight - DisplayDimens.previewHeight - DisplayDimens.titleBarHeight;
    }

    @Override
    public int getContentWidth() {
        // Uses displayWidth where getTotalWidth uses previewHeight. With displayWidth 1080 and the
        // numbers above, this gives 2000 - 1080 - 100 = 820, so the two values differ whenever
        // previewHeight and displayWidth differ.
        return DisplayDimens.displayHeight - DisplayDimens.displayWidth - DisplayDimens.titleBarHeight;
    }

    @Override
    public int getBorderColor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23246, new Class[]{}, Integer.TYPE);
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
    public int getColumnWidth() {
        // The column is the plain display width, with no scaling.
        return DisplayDimens.displayWidth;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public boolean isInteractive() {
        return false;
    }





}
