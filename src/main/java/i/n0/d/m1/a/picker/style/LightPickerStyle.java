/*
 * Supplies the other concrete set of picker looks. It follows the same split between resource ids
 * and resolved colors as the dark style and also uses two columns. It differs in several icon
 * drawables, in the white icon tint, in the black background and label colors, and in its default
 * drawable.
 */
package i.n0.d.m1.a.picker.style;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.rich.oauth.R;

import app.util.impl.UtilRegistry;

public class LightPickerStyle extends PickerStyle {

    @Override
    public int getBackIconRes() {
        return com.dortefen.ralsavex.R.drawable.c7y;
    }

    @Override
    public int getCloseIconRes() {
        return com.dortefen.ralsavex.R.drawable.bjj;
    }

    @Override
    public int getBarColorRes() {
        return com.dortefen.ralsavex.R.color.f9;
    }

    @Override
    public int getNavIconRes() {
        return com.dortefen.ralsavex.R.drawable.ah4;
    }

    @Override
    public int getMoreIconRes() {
        return com.dortefen.ralsavex.R.drawable.bkv;
    }

    @Override
    public int getEmptyIconRes() {
        return com.dortefen.ralsavex.R.drawable.bjo;
    }

    @Override
    public int getSelectedIconRes() {
        return com.dortefen.ralsavex.R.drawable.bjm;
    }

    @Override
    public int getPlaceholderRes() {
        return com.dortefen.ralsavex.R.drawable.abr;
    }

    @Override
    public int getIconTintColor() {
        // Resolves white here, while the dark style tints icons with f9.
        return UtilRegistry.getAppUtil().getColorById(R.color.white);
    }

    @Override
    public int getTintColor() {
        return UtilRegistry.getAppUtil().getColorById(com.dortefen.ralsavex.R.color.f9);
    }

    @Override
    public int getTitleColor() {
        // Title, divider and stroke use the fixed Color.WHITE constant, not a resolved resource.
        return Color.WHITE;
    }

    @Override
    public int getDividerColor() {
        return Color.WHITE;
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public int getBackgroundColor() {
        // Resolved on every call, so a color resource that varies by configuration is picked up
        // each time.
        return UtilRegistry.getAppUtil().getColorById(R.color.black);
    }

    @Override
    public int getLabelColor() {
        return UtilRegistry.getAppUtil().getColorById(R.color.white);
    }

    @Override
    public Drawable getDefaultDrawable() {
        return UtilRegistry.getAppUtil().getDrawable(com.dortefen.ralsavex.R.drawable.lh);
    }

    @Override
    public int getSubtitleColor() {
        return UtilRegistry.getAppUtil().getColorById(com.dortefen.ralsavex.R.color.abu);
    }

    @Override
    public int getStrokeColor() {
        return Color.WHITE;
    }
}
