package app.ui.style;

import android.graphics.drawable.Drawable;

/**
 * The look of a media bar. Two families of bars share this base:
 * <ul>
 * <li>the selectable bar modes (plain, border, default, black; see StyleSet): background, text,
 * tint and border colours, icons, column, content and total widths and offset, shadow, and whether
 * the bar can be selected and used;</li>
 * <li>the camera/album top and bottom bars (MediaTopBarStyle, MediaBottomBarStyle, TopBarStyle):
 * whether the toolbar and operation bar show, background colour or drawable, margins and paddings,
 * icons, preview and content heights, overlay and compact layout.</li>
 * </ul>
 * Each style overrides what its family uses; the rest keep these neutral values (0, null, false;
 * the toolbar and operation bar show by default).
 */
public abstract class StyleBase {

    public StyleBase() {
    }

    // Selectable bar modes.

    public boolean isShadowEnabled() {
        return false;
    }

    public Drawable getBackground() {
        return null;
    }

    public int getTextColor() {
        return 0;
    }

    public int getTintColor() {
        return 0;
    }

    public int getBorderColor() {
        return 0;
    }

    public int getIconResId() {
        return 0;
    }

    public int getActiveIconResId() {
        return 0;
    }

    public int getColumnWidth() {
        return 0;
    }

    public int getOffset() {
        return 0;
    }

    public int getTotalWidth() {
        return 0;
    }

    public int getContentWidth() {
        return 0;
    }

    public boolean isSelectable() {
        return false;
    }

    public boolean isInteractive() {
        return false;
    }

    // Camera/album top and bottom bars.

    public boolean showToolbar() {
        return true;
    }

    public boolean showOperationBar() {
        return true;
    }

    public int getBackgroundColor() {
        return 0;
    }

    public Drawable getBackgroundDrawable() {
        return null;
    }

    public int getTopMargin() {
        return 0;
    }

    public int getTopPadding() {
        return 0;
    }

    public int getBottomMargin() {
        return 0;
    }

    public int getIconRes() {
        return 0;
    }

    public int getSecondaryIconRes() {
        return 0;
    }

    public int getPreviewHeight() {
        return 0;
    }

    public int getContentHeight() {
        return 0;
    }

    public boolean isOverlay() {
        return false;
    }

    public boolean isCompactLayout() {
        return false;
    }
}
