/*
 * Handles clicks on rows of the left-message list in LeftMessageListFragment, reading the row from
 * that fragment's adapter by position. Type 1 marks the row's unread messages as read, reports the
 * count and opens the goods detail page; type 2 opens a chat with the row's user about its goods.
 * Both paths log a tracking event.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.im.chat.ChatFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dortefen.ralsavex.activity.GoodsDetailActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.LeftMessageListItemVo;
import com.dortefen.ralsavex.vo.UserBaseVo;

/**
 * 留言列表ITEM点击监听器
 */
class LeftMessageItemClickListener implements IMpwItemListener {

    /**
     * Its adapter gives the clicked row, and its activity starts the detail and chat pages.
     */
    final LeftMessageListFragment listFragment;
    LeftMessageItemClickListener(LeftMessageListFragment listFragment){
        this.listFragment = listFragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(View convertView, int type, int position) {
        // A null row ends the click with no tracking event.
        LeftMessageListItemVo item = (LeftMessageListItemVo) listFragment.adapter.getItem(position);
        if (null != item) {
            switch (type) {
                case 1:
                    if (listFragment.getActivity() != null && listFragment.isAdded()) {
                        int messageCount = item.getNoReadNum();
                        // The count request and list refresh happen only when the row has unread
                        // messages and markMessageUnread, called with 0, returns true; for
                        // example, a row with 3 unread reports 3 for its goods ID.
                        if (messageCount > 0 && listFragment.markMessageUnread(listFragment.adapter.getItems(), item.getMessageId(), 0)) {
                            PushMessageUtils.sendCountRequest(item.getGoodsId() + "", messageCount);
                            listFragment.adapter.notifyDataSetChanged();
                        }
                        //跳转至详情页
                        Intent intent = new Intent(listFragment.getActivity(), GoodsDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // The detail page gets the goods ID and message ID as strings; METRIC is
                        // added only when the row has one.
                        bundle.putString("FROM", "12");
                        bundle.putString("INFO_ID", String.valueOf(item.getGoodsId()));
                        bundle.putString("COMMENT_ID", String.valueOf(item.getMessageId()));
                        if (item.metric != null) {
                            bundle.putString("METRIC", item.metric);
                        }
                        intent.putExtras(bundle);
                        listFragment.getActivity().startActivity(intent);
                    }
                    // Logged even when the fragment has detached and no page was opened.
                    LegoUtils.trackEvent("PAGEMESSAGELIST", "LEFTMESSAGELISTITEMCLICKPV");
                    break;
                case 2:
                    // Unlike type 1, the chat opens without checking that the fragment is
                    // attached.
                    // The chat page takes the other UserBaseVo type; the row's user fields are copied over.
                    UserBaseVo chatUser = new UserBaseVo();
                    chatUser.setUserId(item.getUserId());
                    chatUser.setUserName(item.getUserName());
                    chatUser.setUserIconUrl(item.getUserIconUrl());
                    chatUser.setUserIdentity(item.getUserIdentity());
                    chatUser.setUserLabels(item.getUserLabels());
                    ChatFragment.startChatWithoutHello(listFragment.getActivity(), chatUser, new GoodsBaseVo(item));
                    LegoUtils.trackEvent("PAGEMESSAGELIST", "LEFTMESSAGELISTITEMCLICKUSERICONPV");
                    break;
            }
        }
    }
}
