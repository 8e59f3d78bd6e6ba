/*
 * Receives the Palette generated in MainContainerFragment.updateColorFromBitmap and tints the
 * status bar with the RGB of its first non-null swatch, through the fragment's setStatusBarColor
 * and its stored activity; a null or empty swatch list leaves the bar unchanged.
 */
package com.dortefen.ralsavex.fragment;

import androidx.palette.graphics.Palette;

import java.util.List;

//取第一个非空的颜色作为状态栏背景色
class PaletteColorListener implements Palette.PaletteAsyncListener{
    final MainContainerFragment fragment;

    PaletteColorListener(MainContainerFragment mFragment){
        fragment=mFragment;
    }
    @Override
    public void onGenerated(Palette palette) {
        List<Palette.Swatch> list = palette.getSwatches();
        if (list != null && list.size() > 0) {
            Palette.Swatch mainColor = null;
            for (Palette.Swatch color : list) {
                if (null != color) {
                    mainColor = color;
                    break;
                }
            }
            if (mainColor != null) {
                fragment.setStatusBarColor(mainColor.getRgb(),fragment.activity);
            }
        }
    }
}
