/*
 * Supplies one concrete set of picker looks: drawable ids for the back, close, nav, more, empty,
 * selected and placeholder icons, plus colors, a default drawable and a two-column layout. Colors
 * and the drawable are looked up through the registry's app util on each call. The white color
 * resource comes from the imported R class, and the other resources come from the fully qualified
 * app R class.
 */
package i.n0.d.m1.a.picker.style;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.rich.oauth.R;

import app.util.impl.UtilRegistry;

public class DarkPickerStyle extends PickerStyle {

    @Override
    public int getBackIconRes() {
        return com.dortefen.ralsavex.R.drawable.b4v;
    }

    @Override
    public int getCloseIconRes() {
        return com.dortefen.ralsavex.R.drawable.bjk;
    }

    @Override
    public int getBarColorRes() {
        // Returns the resource id of f9. getIconTintColor, getTintColor and getLabelColor resolve
        // that same resource to a color int, so callers must keep ids and color ints apart.
        return com.dortefen.ralsavex.R.color.f9;
    }

    @Override
    public int getNavIconRes() {
        return com.dortefen.ralsavex.R.drawable.ah4;
    }

    @Override
    public int getMoreIconRes() {
        return com.dortefen.ralsavex.R.drawable.bd8;
    }

    @Override
    public int getEmptyIconRes() {
        return com.dortefen.ralsavex.R.drawable.bjp;
    }

    @Override
    public int getSelectedIconRes() {
        return com.dortefen.ralsavex.R.drawable.bjn;
    }

    @Override
    public int getPlaceholderRes() {
        return com.dortefen.ralsavex.R.drawable.abr;
    }

    @Override
    public int getIconTintColor() {
        return UtilRegistry.getAppUtil().getColorById(com.dortefen.ralsavex.R.color.f9);
    }

    @Override
    public int getTintColor() {
        return UtilRegistry.getAppUtil().getColorById(com.dortefen.ralsavex.R.color.f9);
    }

    @Override
    public int getTitleColor() {
        return UtilRegistry.getAppUtil().getColorById(R.color.white);
    }

    @Override
    public int getDividerColor() {
        // A fixed constant, unlike the resolved resources. Resources can vary with the device
        // configuration, but this value cannot.
        return Color.WHITE;
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public int getBackgroundColor() {
        // The background, title and subtitle all resolve the same white resource.
        return UtilRegistry.getAppUtil().getColorById(R.color.white);
    }

    @Override
    public int getLabelColor() {
        return UtilRegistry.getAppUtil().getColorById(com.dortefen.ralsavex.R.color.f9);
    }

    @Override
    public Drawable getDefaultDrawable() {
        return UtilRegistry.getAppUtil().getDrawable(com.dortefen.ralsavex.R.drawable.lf);
    }

    @Override
    public int getSubtitleColor() {
        return UtilRegistry.getAppUtil().getColorById(R.color.white);
    }

    @Override
    public int getStrokeColor() {
        return UtilRegistry.getAppUtil().getColorById(com.dortefen.ralsavex.R.color.agt);
    }
}
