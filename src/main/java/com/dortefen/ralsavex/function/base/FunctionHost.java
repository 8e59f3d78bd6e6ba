package com.dortefen.ralsavex.function.base;

import com.dortefen.ralsavex.framework.view.BaseFragment;

/**
 * A page that hosts detail functions (keyboard panel, bottom bar, popup menus); CamelInfoDetailFragment implements it.
 */
public interface FunctionHost extends IBackPress {

    /**
     * The fragment that hosts the functions.
     */
    BaseFragment getHostFragment();

    /**
     * true hides the bottom bar and menus and shows the keyboard panel; false reverses it.
     */
    void switchBottomPanel(boolean fromKeyboard2EditMode);
}
