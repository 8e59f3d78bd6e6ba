/*
 * Handles the chat's popup menu. Only the item at position 2 acts, and it opens the mask list from
 * the fragment's activity.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class ChatMenuCallback implements MenuModuleCallBack {
    final ChatFragment chatFragment;
    
    ChatMenuCallback(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        switch (menuCallbackEntity.getPosition()) {
            case 2:
                // This check skips the call when the fragment has no activity, in which case
                // nothing opens.
                if (this.chatFragment.getActivity() != null) {
                    MaskListFragment.startSelfMask(this.chatFragment.getActivity());
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * The two-argument callback is empty, so selections delivered through it have no effect.
     */
    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
    }
}
