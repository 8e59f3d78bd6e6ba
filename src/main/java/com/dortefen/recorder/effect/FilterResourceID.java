package com.dortefen.recorder.effect;

/**
 * The resources the filter list draws with, set by the editor page: the filter icon, the
 * selection mark and the colour of filter names (see FilterLoader.applyResourceIds).
 */
public class FilterResourceID {
    public int iconID;
    public int selectID;
    public int filterNameColor;
}
