/*
 * Holds an aspect ratio code with the drawables and drawable resource id that show it. setRatio
 * maps the preset codes 0, 1 and 2 to a primary drawable, a secondary drawable and a resource id,
 * all loaded through the app utility. Both setRatio and toString first let an installed Robust
 * patch take over.
 */
package app.ui.common;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

public class AspectRatio2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Drawable drawable;
    /**
     * -1 marks no ratio chosen; the no-argument constructor leaves it there, with both drawables
     * null and drawableRes at its default.
     */
    public int ratio = -1;
    public Drawable secondaryDrawable;
    @DrawableRes
    public int drawableRes = R.drawable.ble;

    public AspectRatio2() {
    }

    public AspectRatio2(int ratio) {
        // The field is set before setRatio, so it holds the value even when a patch takes over
        // setRatio and skips the body.
        this.ratio = ratio;
        setRatio(ratio);
    }

    /**
     * True only for the three codes that setRatio maps to drawables.
     */
    public boolean isPresetRatio() {
        return this.ratio == 0 || this.ratio == 1 || this.ratio == 2;
    }

    /**
     * Any code other than 0, 1 or 2 still updates ratio but keeps the previous drawables and
     * resource id.
     */
    public void setRatio(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 22957, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.ratio = i;
        // Codes 0 and 1 differ only in the primary drawable; code 2 also swaps the secondary
        // drawable and the resource id.
        if (this.ratio == 0) {
            this.drawable = UtilRegistry.getAppUtil().getDrawable(R.drawable.bb2);
            this.secondaryDrawable = UtilRegistry.getAppUtil().getDrawable(R.drawable.bfy);
            this.drawableRes = R.drawable.blf;
        } else if (this.ratio == 1) {
            this.drawable = UtilRegistry.getAppUtil().getDrawable(R.drawable.bb1);
            this.secondaryDrawable = UtilRegistry.getAppUtil().getDrawable(R.drawable.bfy);
            this.drawableRes = R.drawable.blf;
        } else if (this.ratio == 2) {
            this.drawable = UtilRegistry.getAppUtil().getDrawable(R.drawable.bb0);
            this.secondaryDrawable = UtilRegistry.getAppUtil().getDrawable(R.drawable.bfx);
            this.drawableRes = R.drawable.ble;
        }
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22958, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendIntAndChar(StringUtils2.newStringBuilder("AspectRatio{ ratio="), this.ratio, '}');
    }
}
