/*
 * Handles the menu on a user's home page. Without a valid login it opens login with page id 10 and
 * stops. Otherwise position 0 dispatches a block request through the event bus and position 1
 * opens the complaint screen, each followed by a tracking event. The home page fragment is set as
 * the block request's callback, so its result comes back there.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.event.user.SearchTypeEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class FriendMenuCallback implements MenuModuleCallBack {

    final HomePageFragment fragment;
    FriendMenuCallback(HomePageFragment fragment) {this.fragment = fragment; Class<Hack> hackClass = Hack.class;}

    @Override
    public void callback(MenuCallbackEntity entity) {
        if (!LoginInfo.getInstance().isLoginAvailable()) {
            if (fragment.getActivity() != null) {
                LoginActivity.jumpToLoginActivity(fragment.getActivity(), 10);
            }
            return;
        }

        // Positions other than 0 and 1 fall through with no action.
        switch (entity.getPosition()) {
            case 0:
                //拉黑他
                SearchTypeEvent event = new SearchTypeEvent();
                // Type 1 is sent when the viewed user's isBlock is 0 and type 2 otherwise, so the
                // same entry on an already blocked user sends type 2.
                event.setType(fragment.homePageVo.getIsBlock() == 0 ? 1 : 2);
                event.setRequestQueue(fragment.getRequestQueue());
                event.setCallBack(fragment);
                // The target user's uid goes in as the keyword, as its decimal string.
                event.setKeyword(String.valueOf(fragment.homePageVo.getUid()));
                EventManager.dispatchEvent(event);
                LegoUtils.trackEvent("PAGEHOMEPAGE","HOMEPAGECLICKBLOCKBUTTON");
                break;
            case 1:
                //举报她
                UserComplaintFragment.launch(fragment.getActivity(), fragment.homePageVo.getUid());
                LegoUtils.trackEvent("PAGEHOMEPAGE","HOMEPAGECLICKCOMPLAINBUTTON");
                break;
        }
    }

    /**
     * The two-argument variant does nothing for this menu.
     */
    @Override
    public void callback(MenuCallbackEntity entity, int switchPosition) {

    }
}
