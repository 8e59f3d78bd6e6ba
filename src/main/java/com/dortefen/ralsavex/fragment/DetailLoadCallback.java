/*
 * Receives the result of a single system message lookup for SystemMessageDetailFragment. The first
 * entry becomes the host's systemMsg, is rendered, and is marked read under "zz001" with the
 * host's msgId; an empty result or an error is only logged.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.bangbang.im.sdk.core.chat.ListLoadListener;
import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LogHelper;
import com.dortefen.ralsavex.utils.PushMessageUtils;

import java.util.List;

class DetailLoadCallback implements ListLoadListener {
    final SystemMessageDetailFragment host;

    DetailLoadCallback(SystemMessageDetailFragment host) {
        this.host = host;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onListLoaded(List list) {
        if (ListUtils.isEmpty(list) == false) {
            host.systemMsg = (SystemMsg) list.get(0);
            host.renderHtml();
            PushMessageUtils.setMessageRead("zz001", host.msgId);
        } else {
            LogHelper.log("没有找到这条消息");
        }
    }

    @Override
    public void onListError(int code) {
        LogHelper.log("没有找到这条消息");
    }
}
