package com.dortefen.ralsavex.maincate.fragment;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Goods-tab pager module of maincate MainCategoryFragment (group "0"): the built category pager, told the page's list before its view exists, so that its content height follows that list.
 */
public class RecyclerItem extends CateViewPagerFragment {

    public void attach(RecyclerView recyclerView) {
        parentRecyclerView = recyclerView;
    }
}
