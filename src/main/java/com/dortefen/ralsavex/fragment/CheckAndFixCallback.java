/*
 * Finishes a swipe-delete that had to wait for the IM SDK login check started by
 * MenuItemClickListener. Either outcome first clears the fragment's busy state. Success then
 * deletes the held row, and failure shows a Crouton notice.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.utils.LoginInfo.CheckAndFixIMSDKListener;
import com.dortefen.ralsavex.utils.LoginInfo.CheckAndFixIMSDKListener.ErrorCode;
import com.dortefen.ralsavex.vo.PrivateMessageListItemVo;

class CheckAndFixCallback implements CheckAndFixIMSDKListener {
    final MenuItemClickListener listener;
    final PrivateMessageListItemVo item;

    CheckAndFixCallback(MenuItemClickListener listener, PrivateMessageListItemVo item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onSuccess() {
        listener.fragment.setOnBusy(false);
        listener.fragment.deleteConversation(item);
    }

    @Override
    public void onFailed(ErrorCode errCode) {
        listener.fragment.setOnBusy(false);
        // Skips the notice when the fragment is no longer attached, because getActivity then
        // returns null.
        if (listener.fragment.getActivity() != null) {
            Crouton.makeText(listener.fragment.getActivity(), listener.fragment.getString(R.string.xy), Style.NONE).show();
        }
    }
}
