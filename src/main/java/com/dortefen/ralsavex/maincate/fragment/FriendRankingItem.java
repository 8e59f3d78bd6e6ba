package com.dortefen.ralsavex.maincate.fragment;

import com.dortefen.ralsavex.fragment.cate.MainCategoryFriendRankingFragment;

/**
 * Friend ranking module of maincate MainCategoryFragment: the built ranking module, fed with the ranking and the login-changed flag the page binds to it.
 */
public class FriendRankingItem extends MainCategoryFriendRankingFragment {

    @Override
    public void onEvent(Object... param) {
        super.onEvent(param);
        refreshArguments(param);
        notifyDataSetChanged();
    }
}
