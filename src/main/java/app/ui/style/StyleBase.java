package app.ui.style;

import android.graphics.drawable.Drawable;

/**
 * The look of a media bar in one of its modes (plain, border, default, black; see StyleSet): its
 * background, text, tint and border colours, its icons, its column, content and total widths and
 * offset, whether it casts a shadow, and whether it can be selected and used.
 */
public abstract class StyleBase {

    public StyleBase() {
    }

    public abstract boolean isShadowEnabled();

    public abstract Drawable getBackground();

    public abstract int getTextColor();

    public abstract int getTintColor();

    public abstract int getBorderColor();

    public abstract int getIconResId();

    public abstract int getActiveIconResId();

    public abstract int getColumnWidth();

    public abstract int getOffset();

    public abstract int getTotalWidth();

    public abstract int getContentWidth();

    public abstract boolean isSelectable();

    public abstract boolean isInteractive();
}
