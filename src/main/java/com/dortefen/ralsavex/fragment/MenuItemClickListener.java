/*
 * Handles a tap on a row's swipe-menu button by deleting that conversation, choosing what to do by
 * IM login state. When logged in it deletes at once. When online-ready it shows a notice.
 * Otherwise it marks the fragment busy and runs a login check whose CheckAndFixCallback finishes
 * the delete.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuListView;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.PrivateMessageListItemVo;

import app.adapter.ItemList;

class MenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {
    final PrivateMessageListFragment fragment;

    MenuItemClickListener(PrivateMessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(int position, ItemList menu, int index) {
        PrivateMessageListItemVo item = (PrivateMessageListItemVo) fragment.adapter.getItem(position);
        if (item != null) {
            item.getUserId();
            if (LoginInfo.isImLoggedIn()) {
                fragment.deleteConversation(item);
            } else if (LoginInfo.isImOnlineReady()) {
                Crouton.makeText(fragment.getActivity(), fragment.getString(R.string.jm), Style.NONE).show();
            } else {
                fragment.setOnBusy(true);
                // The callback keeps this listener and the item, so the delete can run once the
                // check reports back, and it clears the busy flag set just above.
                LoginInfo.checkAndFixIMSDKLogin(fragment.getActivity(), fragment.getRequestQueue(), new CheckAndFixCallback(this, item));
            }
        }
        // false : close the menu; true : not close the menu
        return false;
    }
}
