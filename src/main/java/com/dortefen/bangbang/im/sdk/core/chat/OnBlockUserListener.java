/*
 * BlockUserProxy reports here a block request's success, or its failure with a detail text.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import com.belnotec.bean.user.FriendBlackInfo;

public interface OnBlockUserListener {

    void updateBlockSuccess(FriendBlackInfo info);

    void updateBlockFail(FriendBlackInfo info, String detail);
}
