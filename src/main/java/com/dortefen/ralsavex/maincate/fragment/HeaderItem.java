package com.dortefen.ralsavex.maincate.fragment;

import com.dortefen.ralsavex.fragment.cate.MainCategoryAllFragment;

/**
 * Header module of maincate MainCategoryFragment: the built category icon grid, fed with the header data the page binds to it.
 */
public class HeaderItem extends MainCategoryAllFragment {

    @Override
    public void onEvent(Object... param) {
        super.onEvent(param);
        refreshArguments(param);
        notifyDataSetChanged();
    }
}
