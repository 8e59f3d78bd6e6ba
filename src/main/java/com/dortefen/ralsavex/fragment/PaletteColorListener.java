package com.dortefen.ralsavex.fragment;

import java.util.List;

//取第一个非空的颜色作为状态栏背景色
class PaletteColorListener implements android.support.v7.d.i{
    final MainContainerFragment fragment;

    PaletteColorListener(MainContainerFragment mFragment){
        fragment=mFragment;
    }
    @Override
    public void a(android.support.v7.d.d palette) {
        // A null or empty list leaves the bar unchanged. Null entries are skipped, and the value
        // from the first non-null entry becomes the color.
        List<android.support.v7.d.j> list = palette.a();
        if (list != null && list.size() > 0) {
            android.support.v7.d.j mainColor = null;
            for (android.support.v7.d.j color : list) {
                if (null != color) {
                    mainColor = color;
                    break;
                }
            }
            if (mainColor != null) {
                fragment.setStatusBarColor(mainColor.a(),fragment.activity);
            }
        }
    }
}
