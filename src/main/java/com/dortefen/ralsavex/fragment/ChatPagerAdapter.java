/*
 * Supplies the fragment's pageFragments list to a fragment pager, casting each entry to Fragment
 * when it is requested.
 */
package com.dortefen.ralsavex.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dortefen.ralsavex.hackdex.Hack;

class ChatPagerAdapter extends android.support.v4.app.as {
    final ChatFragment chatFragment;

    public ChatPagerAdapter(ChatFragment chatFragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.chatFragment = chatFragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) this.chatFragment.pageFragments.get(i);
    }

    @Override
    public int getCount() {
        // A null list gives a count of 0, so the pager reports no pages until pageFragments is
        // set.
        return this.chatFragment.pageFragments == null ? 0 : this.chatFragment.pageFragments.size();
    }
}
