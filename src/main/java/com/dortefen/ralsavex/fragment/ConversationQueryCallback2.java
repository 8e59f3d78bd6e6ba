/*
 * Receives the result of a conversation query and turns it into the PrivateMessageListFragment's
 * list data. Each loaded conversation that shouldSkip does not reject is converted by toListItem
 * into a PrivateMessageListItemVo and appended to a fresh host.dataList. After that, drafts and
 * online user info are loaded. The allowCloud flag decides whether an empty local result or an
 * error ends the refresh here or leaves it running.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.bangbang.im.sdk.core.chat.ConversationListener;
import com.dortefen.bangbang.im.sdk.core.chat.OnQueryConversationListener;
import com.dortefen.bangbang.im.sdk.dao.Conversation;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.PrivateMessageListItemVo;
import com.dortefen.ralsavex.log.Logger;

import java.util.ArrayList;
import java.util.List;

class ConversationQueryCallback2 implements ConversationListener, OnQueryConversationListener
{
	
	long queryStartTime;
	final PrivateMessageListFragment host;
	/**
	 * When this is true, an empty local list or a query error does not finish the refresh in this
	 * class.
	 */
	boolean allowCloud;

	private ConversationQueryCallback2(PrivateMessageListFragment pmlf)
	{
		host = pmlf;
		allowCloud = false;
	}


	ConversationQueryCallback2(PrivateMessageListFragment pmlf, UserInfoQueryListener userinfoquerylistener)
	{
		this(pmlf);
	}

	public final boolean isAllowCloud()
	{
		return allowCloud;
	}

	public void setAllowCloud(boolean flag)
	{
		allowCloud = flag;
	}

	public void onConversationsLoaded(List list)
	{
		host.dataList = new ArrayList();
		host.shouldRefresh = false;
		if (!ListUtils.isEmpty(list))
		{
			
			for(Object aList : list){
				Conversation conversation = (Conversation)aList;
				if (!shouldSkip(conversation))
					host.dataList.add(toListItem(conversation));
			}
		}
		host.loadDrafts();
		host.updateUserInfoOnline(host.dataList);
		boolean flag = ListUtils.isEmpty(host.dataList);
		// The refresh ends when the list is empty and cloud loading is off, or when the list has
		// items and the user info cache is non-empty. An empty list with allowCloud true leaves
		// the refresh running.
		if (!isAllowCloud() && flag || !flag && host.userInfoCache.size() > 0)
		{
			host.finishRefresh();
			host.setShowError(false);
			host.onPreLoad();
		}
		Logger.log(host.TAG, (new StringBuilder()).append("onQueryConversationSucceed local ").append(host.dataList.size()).append(" isAllowCloud:").append(isAllowCloud()).append(" isListEmpty:").append(flag).toString());
		
	}
	
	 public void onConversationError(int errorCode)
	    {
	        // With allowCloud set, errors are only logged. Otherwise the refresh ends, the error
	        // view is shown, and the current dataList is handed to onDataLoaded.
	        if(!isAllowCloud())
	        {
	            host.finishRefresh();
	            host.setShowError(true);
	            host.onDataLoaded(host.dataList);
	        }
	        Logger.log(host.TAG, (new StringBuilder()).append("onQueryConversationError local:").append(isAllowCloud()).toString());
	    }
	
	/** ChatProxy.getConversationData reports here; a subclass's onConversationsLoaded runs. */
	public void onQueryConversationSucceed(List conversationList)
	{
		onConversationsLoaded(conversationList);
	}

	public void onQueryConversationError(int errorCode)
	{
		onConversationError(errorCode);
	}

	 protected boolean shouldSkip(Conversation conversation)
	    {
	        // Keeps only conversations that have a uid, content, and a type of 1 or 4. A null
	        // conversation, or any of those fields being null, is skipped.
	        return conversation == null || conversation.getUid() == null || conversation.getContent() == null || conversation.getType() == null || conversation.getType().intValue() != 1 && conversation.getType().intValue() != 4;
	    }
	
	

	protected PrivateMessageListItemVo toListItem(Conversation conversation)
	{
		PrivateMessageListItemVo privatemessagelistitemvo = new PrivateMessageListItemVo();
		privatemessagelistitemvo.setUserId(conversation.getUid());
		privatemessagelistitemvo.setMessageId(conversation.getId());
		privatemessagelistitemvo.setUnreadCount(conversation.getUnread());
		privatemessagelistitemvo.setMessageContent(conversation.getContent());
		privatemessagelistitemvo.setMessageTime(conversation.getTime());
		privatemessagelistitemvo.setImUserName(conversation.getTitle());
		return privatemessagelistitemvo;
	}
}
