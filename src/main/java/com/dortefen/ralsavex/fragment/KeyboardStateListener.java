/*
 * When the soft keyboard appears in the chat, closes any open menu panel and scrolls the list to
 * its last item; the keyboard hiding is ignored.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;

class KeyboardStateListener implements cn.dreamtobe.kpswitch.util.KeyboardUtil.OnKeyboardShowingListener {
    final ChatFragment fragment;

    KeyboardStateListener(ChatFragment fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onKeyboardShowing(boolean isKeyboardVisible) {
        if (!isKeyboardVisible) return;
        if (fragment.menuHelper != null)
            if (fragment.menuHelper.isShowing()) fragment.menuHelper.setShowing(false, "3");
        if (fragment.mListView != null) fragment.mListView.setSelection(fragment.mListView.getCount() - 1);
    }
}
