package com.dortefen.ralsavex.media.studio;

/**
 * Callback from the media studio's album and camera pages to the studio that hosts them:
 * lets a page show or hide the host's bottom bar and mode switch, and resize its panel.
 */
public interface PhotoAlbumCallback {

    /** A page of the studio became visible. */
    void onPageShown(int position, boolean fromClick, boolean smooth);

    /** The album page is (or is no longer) shown. */
    void setAlbumShown(boolean shown);

    /** Allow or forbid switching between album/photo/video modes (e.g. while recording). */
    void setModeSwitchEnabled(boolean enabled);

    /** Show or hide the host's bottom bar. */
    void setBottomBarVisible(boolean visible);

    /** Resize the host's bottom panel and choose whether it shows rounded corners and a drag line. */
    void updatePanel(int panelHeight, boolean showCorner, boolean showDragLine);
}
