package com.dortefen.ralsavex.maincate.fragment;

import com.dortefen.ralsavex.fragment.neko.DelegatingChildFragment;

/**
 * Base of the category page's single-item modules (CateRecommendFragment): page data comes in through onPageEvent, and the item shows only while hasItems.
 */
public class MainCategoryBaseFragment extends DelegatingChildFragment {

    protected boolean needsRebuild;

    protected boolean hasItems;

    public void onPageEvent(Object... args) {
    }

    @Override
    public void onEvent(Object... param) {
        super.onEvent(param);
        onPageEvent(param);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return hasItems ? super.getItemCount() : 0;
    }
}
