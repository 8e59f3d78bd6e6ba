/*
 * Serves as the chat layer's single access point: it loads conversations and message pages from
 * the local greenDAO database, pulls the same data from the cloud through IMLogicManager, and
 * queries user profiles. Cloud results are checked against local message ids, only unseen messages
 * are handed to MessageNotifyDispose, and the lists are then reread from the database, so every
 * result reaches callers through a local load. LoadConversationsTask and LoadMessagesTask do the
 * database reads on a background thread and report on the UI thread through the listeners stored
 * in mOnQueryConversationListener and mQueryMsgListener. Each new query overwrites those fields,
 * so callbacks from an earlier pending query reach the listener set last.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import android.os.AsyncTask;

import com.belnotec.bean.BaseCallbackEntity;
import com.belnotec.bean.message.MsgGetOnlineNewRequest;
import com.belnotec.bean.message.MsgGetOnlineNewResponse;
import com.belnotec.bean.message.OnlineMsgDataNew;
import com.belnotec.bean.user.ContactInfo;
import com.belnotec.bean.user.UserInfoValue;
import com.belnotec.bean.user.UserLastContactsRequest;
import com.belnotec.bean.user.UserLastContactsResponse;
import com.belnotec.bean.user.UserQueryRequest;
import com.belnotec.bean.user.UserQueryResponse;
import com.belnotec.bean.user.UserQueryResults;
import com.belnotec.imview.IMLogicCallbackListener;
import com.belnotec.imview.IMLogicManager;
import com.dortefen.bangbang.im.sdk.core.common.MessageNotifyDispose;
import com.dortefen.bangbang.im.sdk.core.common.MessageXmlParse;
import com.dortefen.bangbang.im.sdk.core.common.NotifyEntity;
import com.dortefen.bangbang.im.sdk.core.common.UIThread;
import com.dortefen.bangbang.im.sdk.core.common.info.FriendInfo;
import com.dortefen.bangbang.im.sdk.core.common.info.UserInfo;
import com.dortefen.bangbang.im.sdk.dao.Conversation;
import com.dortefen.bangbang.im.sdk.dao.ConversationDao;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.MessageDao;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;
import com.dortefen.bangbang.im.sdk.dao.manager.IMUserDaoMgr;
import com.dortefen.bangbang.im.sdk.dao.manager.MessageDaoMgr;
import com.dortefen.bangbang.im.sdk.logger.Logger;
import com.dortefen.bangbang.im.sdk.utils.MessageXMLUtil;
import com.dortefen.bangbang.im.sdk.utils.StringUtils;
import com.dortefen.ralsavex.support.zlog.main.ZLog;

import de.greenrobot.dao.query.QueryBuilder;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 *Describe:ChatProxy业务层代理类，处理im的核心业务，与dao交互去完成消息存取，与Logic交互以完成用户查询
 */
public class ChatProxy{

    private static final String TAG = "ChatProxy";

    /**
     * Created eagerly when the class loads, so getInstance never returns null and all callers
     * share the stored listeners and retryCount.
     */
    private static ChatProxy sInstance = new ChatProxy();
    
    /**
     * Counts consecutive failed recent-contact pulls; getRecentChatsSuccess resets it to 0, and
     * getRecentChatsFail resets it to 0 once it gives up.
     */
    private int retryCount = 0;

    /**
     * 消息查询回调
     */
    OnQueryMsgListener mQueryMsgListener;

    /**
     * 会话查询回调
     */
    OnQueryConversationListener mOnQueryConversationListener;

    public static synchronized ChatProxy getInstance() {
        return sInstance;
    }

    /*
     * 查询用户状态信息，包含对方昵称、账号等
     * */
    public void queryUserInfo(List<Long> uids,
            final OnQueryUserStateListener listener){
        //1、查询字段：账号、昵称、手机状态、状态
        ArrayList<Integer> fileds = new ArrayList<Integer>(Arrays
                .asList(2, 3, 26, 27));
        // The request asks for the four field codes listed above; parseQueryResults only
        // recognizes these same four codes, so a field added here also needs a case in its switch.
        UserQueryRequest request = new UserQueryRequest(uids,
                fileds, 2, null, null);
        //2、调用接口发起网络数据请求
        IMLogicManager.getInstance().mUserLogic.doUserQuery(request, new IMLogicCallbackListener(){

            @Override
            public void responseCallback(BaseCallbackEntity entity){
                // The cast assumes the user logic always delivers a UserQueryResponse for this
                // request; a null entity is reported as error -1 below.
                UserQueryResponse response = (UserQueryResponse) entity;
                if(response != null){
                    /*
                     * 异步数据处理
                     */
                    new AsyncTask<UserQueryResponse, Void, Map<Long, FriendInfo>>() {

                        @Override
                        protected Map<Long, FriendInfo> doInBackground(
                                UserQueryResponse... arg0) {
                            //解析数据，将数据转换为我们要使用的格式
                            return parseQueryResults(arg0);
                        }

                        @Override
                        protected void onPostExecute(Map<Long, FriendInfo> result) {
                            //响应查询结果，将处理后的用户信息转发给框架层即可
                            notifyQueryResult(result);
                        }

                        /**
                         * 通知查询结果
                         * @param result
                         */
                        protected void notifyQueryResult(
                                Map<Long, FriendInfo> result) {
                            if(listener != null){
                                listener.onQueryUserStateSucceed(result);
                            }
                        }

                        /**
                         * 解析查询结果
                         */
                        protected Map<Long, FriendInfo> parseQueryResults(UserQueryResponse... params){
                            // Runs on the AsyncTask worker thread; params[0] is the single
                            // response passed to execute.
                            List<UserQueryResults> results = params[0]
                                    .getList();
                            Map<Long, FriendInfo> userinfos = new HashMap<Long, FriendInfo>();
                            // Builds one FriendInfo per result keyed by uid; if the same uid
                            // appears twice, the later entry replaces the earlier one in the map.
                            for(UserQueryResults userQueryResults : results){
                                List<UserInfoValue> userInfoValues = userQueryResults
                                        .getFieldResults();
                                FriendInfo friendInfo = new FriendInfo();
                                friendInfo.setUid(userQueryResults
                                        .getUid());
                                for(UserInfoValue va : userInfoValues){
                                    // Maps field 2 to the account, 3 to the nickname, 26 to the
                                    // mobile status and 27 to the status; any other field code is
                                    // ignored.
                                    switch(va.getField()){
                                        case 2:
                                            friendInfo.setAccount(va
                                                    .getInfoValue());break;
                                        case 3:
                                            friendInfo.setNickName(va
                                                    .getInfoValue());break;
                                        case 26:
                                            // Integer.valueOf needs a numeric string here; a
                                            // non-numeric value throws inside doInBackground and
                                            // the listener is not called.
                                            friendInfo.setMobileStatus(Integer.valueOf(va
                                                    .getInfoValue()));
                                            break;
                                        case 27:
                                            friendInfo.setStatus(Integer.valueOf(va
                                                    .getInfoValue()));
                                            break;
                                        default:break;
                                    }
                                }
                                userinfos.put(friendInfo.getUid(), friendInfo);
                            }
                            return userinfos;
                        }

                    }.execute(response);
                }else{
                	// A null response has no server code of its own, so -1 is passed to the
                	// listener.
                	if(listener != null){
                        listener.onQueryUserStateError(-1);
                    }
                }
            }

            @Override
            public void responseErrorCodeCallback(int errorCode){
                if(listener != null){
                    listener.onQueryUserStateError(errorCode);
                }
            }
        });
    }

    /*
     * 拉取联系人列表，支持拉取云端同时获取本地数据，并将云端获取到的消息同步入库
     * */
    public void getConversationData(OnQueryConversationListener listener,
            boolean isQueryCloudMsg){
        // Stored in a field because the result arrives later from LoadConversationsTask or from
        // getRecentChatsFail, not from this call.
        this.mOnQueryConversationListener = listener;
        ZLog.i("开始拉取联系人列表，使用云消息%b", isQueryCloudMsg);
        // The local path reads the database once. The cloud path first pulls recent contacts,
        // stores any unseen ones, and then runs the same local load, so both paths report through
        // LoadConversationsTask.
        if(!isQueryCloudMsg){
            //从本地加载数据
            new LoadConversationsTask().execute();
        }else{
            //从云端获取数据
            getRecentChats();
        }
    }
    
    public void getChatData(long uid, OnQueryMsgListener listener,
            boolean isQueryCloudMsg, int needCount){
        ZLog.i("拉取聊天首页记录，对方uid=%d 查询云消息=%b 查询数目=%d", uid, isQueryCloudMsg, needCount);
        this.mQueryMsgListener = listener;
        // A count of zero or less falls back to the default page size, so the local and cloud
        // loads always ask for a positive number of messages.
        if(needCount <= 0){
            needCount = MsgGetOnlineNewRequest.DOWN_PAGE_NUMBER;
        }
        //从本地加载数据
        new LoadMessagesTask().execute(uid, null, false, needCount, isQueryCloudMsg);
        //从云端获取数据
        if(isQueryCloudMsg){
            // Runs alongside the local load with no fromMessage. The listener may first get
            // onQueryMsgSucceed from the database and later onQueryMsgSyncSucceed once cloud
            // messages are stored and reread.
            getCloudChatMsg(uid, null, needCount);
        }
    }

    /**
     * 清除指定会话的未读计数
     * @param conversation
     */
    public void clearUnread(Conversation conversation) {
        // Passing nulls only checks the DAOs; if they are not ready, the call does nothing and no
        // error is reported.
        if(checkDaoStatus(null, null)) {
            ConversationDaoMgr.getInstance().clearUnread(conversation);
        }
    }

    public void getChatDataForRefresh(long uid, Message fromMessage,
            OnQueryMsgListener listener, boolean isQueryCloudMsg, int needCount) {
        // Used only for logging; a missing message or msgid is shown as 0.
        long msgId = fromMessage == null ? 0 : (fromMessage.getMsgid() == null ? 0 : fromMessage
                .getMsgid());
        ZLog.i("拉取聊天页历史记录，对方uid=%d 当前消息id=%d 查询云消息=%b 查询数目=%d", uid, msgId, isQueryCloudMsg, needCount);
        this.mQueryMsgListener = listener;
        // Paging needs both a peer and an anchor message; without either, the listener gets error
        // -3 and nothing is loaded.
        if(0 == uid || fromMessage == null){
            onQueryMessageFail(fromMessage, -3);
        }else{
            if(needCount <= 0){
                needCount = MsgGetOnlineNewRequest.DOWN_PAGE_NUMBER;
            }
            //从本地加载数据
            new LoadMessagesTask().execute(uid, fromMessage, false, needCount, isQueryCloudMsg);
            //从云端获取数据
            if(isQueryCloudMsg){
                // DOWN_PAGE_SIZE is a shared static value that getCloudChatMsg passes to
                // getMsgTimestamps. It grows by one on each cloud refresh and stays that way for
                // all later requests.
                MsgGetOnlineNewRequest.DOWN_PAGE_SIZE++ ;
                getCloudChatMsg(uid, fromMessage, needCount);
            }
        }
    }

    /*
     * 获取云端消息，支持拉取更多的分页信息，拉取到的数据会存入本地数据库
     * */
    private void getCloudChatMsg(long fromUID, final Message fromMessage, int needCount){
        // A timestamp of 0 marks a first-page request; getMsgTimestamps and the server request
        // both receive it.
        long fromTimestamp = 0L;
        List<String> userMsgMap = new ArrayList<String>();
        if(fromMessage != null){
            // Message times are stored in milliseconds but the server uses seconds, so a time of
            // 5000 ms becomes 5 and the anchor key is "5_" followed by the msgid, for example
            // "5_42".
            fromTimestamp = fromMessage.getTime() / 1000;
            userMsgMap.add(fromTimestamp + "_" + fromMessage.getMsgid());
        }
        // The key list is built from local messages, so an unready database ends the cloud pull
        // with error -2 before any request is sent.
        if(!checkDaoStatus(null, null)){
            onQueryMessageFail(fromMessage, -2);
        }else{
            // Appends keys for locally stored messages of this peer after the anchor key, so the
            // server receives the anchor first and then the messages the device already has.
            userMsgMap.addAll(MessageDaoMgr.getInstance().getMsgTimestamps(fromUID,fromTimestamp, needCount, MsgGetOnlineNewRequest.DOWN_PAGE_SIZE));
            /*
             * 1、云端消息查询参数
             * uid、消息timestamp（秒）、消息id
             */
            MsgGetOnlineNewRequest request = new MsgGetOnlineNewRequest(
                    fromUID, needCount, fromTimestamp, userMsgMap);
            /*
             * 2、调用IMLogic接口发起请求
             */
            IMLogicManager.getInstance().messageLogic.getNewChatMsg(request,
                    new IMLogicCallbackListener() {

                        @Override
                        public void responseCallback(BaseCallbackEntity entity) {
                        	Logger.d(TAG, "获取云消息回调 responseCallback:" + entity);
                            // A non-null entity is cast to MsgGetOnlineNewResponse; handleResponse
                            // converts it and stores what is new.
                            if(entity != null){
                                handleResponse(fromMessage,
                                        (MsgGetOnlineNewResponse) entity, fromUID,
                                        true, needCount);
                            }else{
                                // Failures are reported with -4 only for paging requests; a failed
                                // first-page cloud pull produces no callback, because the local
                                // load has already reported.
                                if (fromMessage != null) {
                                    onQueryMessageFail(fromMessage, -4);
                                }
                            }
                        }

                        @Override
                        public void responseErrorCodeCallback(int errorCode) {
                            // Same rule as above: server error codes are not passed on, every
                            // cloud failure becomes -4, and only when an anchor message exists.
                            if (fromMessage != null) {
                                onQueryMessageFail(fromMessage, -4);
                            }
                        }
                    });
        }
    }

    /*
     * 通知查询消息失败
     * */
    protected void onQueryMessageFail(Message fromMessage, int errorCode){
        long msgId = fromMessage == null ? 0 : (fromMessage.getMsgid() == null ? 0 : fromMessage.getMsgid());
        ZLog.w("查询失败，当前消息id=%d 错误代码=%d", msgId, errorCode);
        // With no listener registered, the failure is only logged.
        if(mQueryMsgListener != null){
            mQueryMsgListener.onQueryMsgError(fromMessage, errorCode);
        }
    }

    /**
     * Returns false without trying the update when the DAOs are not ready; otherwise returns
     * whatever MessageDaoMgr reports.
     */
    public boolean updateMessagePathById(long msgId,String pathString){
        if(!checkDaoStatus(null, null)){
            return false;
        }else{
            return MessageDaoMgr.getInstance().updateMessagePathById(msgId,pathString);
        }
    }
    
    /**
     * 根据id查询消息
     * 
     * @param queryList
     * @return
     */
    public List<Message> getDBMessageListById(List<Long> queryList){
        // Stays null when the DAOs are not ready, so callers must tell null (database unavailable)
        // apart from an empty list (nothing to look up).
        List<Message> queryListData = null;
        // Builds a single IN query on Msgid, so ids with no stored row are simply absent from the
        // result.
        if((queryList != null) && !queryList.isEmpty()){
            if(checkDaoStatus(null, null)){
                QueryBuilder<Message> queryBuilder = IMUserDaoMgr.getInstance()
                        .getMessageDao().queryBuilder();
                queryBuilder.where(MessageDao.Properties.Msgid.in(queryList));
                queryListData = queryBuilder.list();
                Logger.d(TAG, "getMessageById " + queryList.size() + " result:"
                        + (queryListData != null ? queryListData.size() : null));
            }
        }else{
            // A null or empty id list returns an empty list at once without touching the database.
            queryListData = new ArrayList<Message>();
        }
        return queryListData;
    }
    /**
     * 根据Message转换为Id的list
     * 
     * @param message
     * @return
     */
    public List<Long> getIdListByMessage(List<Message> message){
        // Keeps the order of the input list. Messages without a msgid add null entries, and null
        // or empty input gives an empty list.
        List<Long> localIds = new ArrayList<Long>();
        if((message != null) && (message.size() > 0)){
            for(Message m : message){
                localIds.add(m.getMsgid());
            }
        }
        return localIds;
    }

    /*
     * 更新消息状态，根据消息id
     * */
    public boolean updateMessageStatusById(long msgId, int status){
        if(!checkDaoStatus(null, null)){
            return false;
        }else{
            return MessageDaoMgr.getInstance().updateMessageStatusById(msgId,
                    status);
        }   
    }

    /*
     * 更新消息md5，根据消息id
     * */
    public boolean updateMessageMd5ById(long msgId, String md5){
        if(!checkDaoStatus(null, null)){
            return false;
        }else{
            return MessageDaoMgr.getInstance().updateMessageMd5ById(msgId, md5);
        }
    }
    

    /*
     * 更新消息备用1字段，根据消息id
     * */
    public boolean updateMessageReserve1ById(long msgId, String reserve1){
        if(!checkDaoStatus(null, null)){
            return false;
        }else{
            // Reads, changes and writes back the whole row, unlike the other updaters that
            // delegate to a by-id update in MessageDaoMgr; a missing message returns false.
            Message message = MessageDaoMgr.getInstance()
                    .queryMessageById(msgId);
            if(message != null){
                message.setReserve1(reserve1);
                MessageDaoMgr.getInstance().updateMessage(message);
                return true;
            }else{
                return false;
            }
        }
    }
    

    /*
     * 更新消息备用2字段，根据消息id
     * */
    public boolean updateMessageReserve2ById(long msgId, String reserve2){
        if(!checkDaoStatus(null, null)){
            return false;
        }else{
            return MessageDaoMgr.getInstance().updateMessageReserve2ById(msgId,
                    reserve2);
        }
    }

    void handleResponse(Message message,
            MsgGetOnlineNewResponse msgGetOnlineNewResponse, long uid, boolean isSync, int needCount){
        // The response's chat list may be null or empty; both cases end in a success callback with
        // null data instead of an error.
        List<OnlineMsgDataNew> chatDatas = msgGetOnlineNewResponse.chatDatas;
        long msgId = message == null ? 0 : (message.getMsgid() == null ? 0 : message.getMsgid());
        ZLog.i("聊天页拉取云消息数量为%d 请求的消息id=%d", chatDatas == null ? 0 : chatDatas.size(), msgId);
        if(Logger.DEBUG){
            Logger.d(TAG,
                    "handleResponse: chatDatas.size()="
                            + (chatDatas == null ? -1 : chatDatas.size()));
        }
        // Converts each server entry into an unsaved Message that only carries what disPosePullMsg
        // needs: time, id, status 3, direction and content.
        if((chatDatas != null) && (chatDatas.size() > 0)){
            ArrayList<Message> ret = new ArrayList<Message>();
            for(OnlineMsgDataNew omdn : chatDatas){
                Message msg = new Message();
                // Server timestamps are in seconds; times 1000 gives the milliseconds used
                // locally, for example 5 becomes 5000.
                msg.setTime(omdn.mTimestamp * 1000L);
                msg.setMsgid(omdn.mMsgId);
                msg.setStatus(3);
                // The direction is decided against the peer uid: a sender equal to the peer means
                // an incoming message to the current user, and any other sender is treated as the
                // current user sending to the peer.
                if(omdn.mFromeUid == uid){
                    msg.setFromuid(uid);
                    msg.setTouid(UserInfo.getInstance().getUid());
                    msg.setIsrecrived(true);
                }else{
                    msg.setFromuid(UserInfo.getInstance().getUid());
                    msg.setTouid(uid);
                    msg.setIsrecrived(false);
                }
                if(Logger.DEBUG){
                    Logger.d(TAG,
                            "handleResponse: msgId=" + omdn.mMsgId
                                    + " isReceived=" + msg.getIsrecrived()
                                    + "\n" + omdn.mMsgContent);
                }
                // Content is copied only when it has non-whitespace text, so disPosePullMsg can
                // skip parsing for messages without content.
                if(StringUtils.isNotBlank(omdn.mMsgContent)
                        && StringUtils.isNotEmpty(omdn.mMsgContent)){
                    msg.setContent(omdn.mMsgContent);
                }
                ret.add(msg);
            }
            disPosePullMsg(uid, message, ret, needCount);
        }else{
            // An empty cloud page still completes the pull: paging gets onPullMoreSyncMessage with
            // null, the first page gets onQueryMsgSyncSucceed with null.
            if(mQueryMsgListener != null){
                if(message != null){
                    mQueryMsgListener.onPullMoreSyncMessage(message, null);
                }else{
                    mQueryMsgListener.onQueryMsgSyncSucceed(null);
                }
            }
        }
    }

    private void disPosePullMsg(long uid, Message message,
            ArrayList<Message> list, int needCount){
        // Looks up which of the pulled ids already exist locally; a null result means the database
        // is unavailable, and then nothing is parsed or reloaded.
        List<Message> queryList = getDBMessageListById(getIdListByMessage(list));
        ZLog.i("聊天页云消息入库，本地已有数据条数=%d", queryList == null ? 0 : queryList.size());
        if(null != queryList){
            Logger.d(
                    TAG,
                    "disPosePullMsg queryList:"
                            + (queryList == null ? null : queryList.size()));
            List<Long> localIds = getIdListByMessage(queryList);
            Logger.d(TAG,
                    "disPosePullMsg localIds:"
                            + (localIds != null ? localIds.size() : null));
            if(list != null && list.size() > 0){
                for(Message m : list){
                    // Messages already stored are skipped, so pulling the same page twice does not
                    // hand them to the parser again.
                    if((localIds != null) && (m.getMsgid() != null)
                            && localIds.contains(m.getMsgid())){
                        Logger.d(TAG, "disPosePullMsg continue");
                        continue;
                    }
                    NotifyEntity notifyData = new NotifyEntity();
                    String content = m.getContent();
                    // Content is parsed as bytes in the platform default charset; messages without
                    // content are dropped here, not stored.
                    if(StringUtils.isNotBlank(content)
                            && StringUtils.isNotEmpty(content)){
                         MessageNotifyDispose.getInstance().parseChatMsg(
                                notifyData,
                                new ByteArrayInputStream((content).getBytes()),
                                m);
                    } 
                }
            }
            // Rereads the same page from the database with isSync and fromCloud set, so the
            // listener receives the sync callbacks with the freshly stored messages.
            new LoadMessagesTask().execute(uid, message, true, needCount, true);
        }
    }

    /**
     * Gets recent chats.
     */
    private void getRecentChats() {
        ZLog.i("拉取云端联系人列表");
        UserLastContactsRequest request = new UserLastContactsRequest();
        IMLogicManager.getInstance().mUserLogic.getRecentChats(request, new IMLogicCallbackListener() {

            @Override
            public void responseCallback(BaseCallbackEntity entity) {
                    if (entity != null) {
                        UserLastContactsResponse response = (UserLastContactsResponse) entity;
                        getRecentChatsSuccess(response);
                    } else {
                        getRecentChatsFail();
                    }

            }

            @Override
            public void responseErrorCodeCallback(int errorCode) {
                getRecentChatsFail();
            }
        });
    }

    /**
     * Gets recent chats success.
     * 
     * @param response the response
     */
    void getRecentChatsSuccess(final UserLastContactsResponse response) {
        // A successful pull starts the retry budget again for the next failure series.
        retryCount = 0;
        List<ContactInfo> contacts = response.mContactInfos;
        ZLog.i("拉取云端联系人列表成功，共%d条", contacts == null ? 0 : contacts.size());
        if (contacts != null && contacts.size() > 0) {
            // Only the first 100 contacts are stored; a list of 150 is cut to its first 100
            // entries in server order.
            if(contacts.size()>100){
                contacts = contacts.subList(0, 100);//最多处理前100条
            }
            // Stores unseen contact messages first and only then loads conversations, so the local
            // load includes them.
            disposeConversation(contacts);
            new LoadConversationsTask().execute();
        } else {
            new LoadConversationsTask().execute();
        }
    }

    /**
     * Gets recent chats fail.
     */
    void getRecentChatsFail() {
        ZLog.w("拉取云端联系人列表失败，当前重试次数=%d", retryCount);
        // Retries right away with no delay while the counter is below 3: after the first failure
        // there are up to three more requests, four in total.
        if (retryCount < 3) {
            retryCount++;
            getRecentChats();
        } else {
            // The counter is reset so a later getConversationData starts with a full retry budget;
            // the error is posted to the UI thread because this callback may arrive on another
            // thread.
            retryCount = 0;
            UIThread.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mOnQueryConversationListener != null) {
                        mOnQueryConversationListener.onQueryConversationError(-3);
                    }
                }
            });
        }
    }

    private void disposeConversation(List<ContactInfo> contacts){
        if(null != contacts){
            Logger.d(TAG, "disposeConversation start " + contacts.size());
            ArrayList<Long> queryList = new ArrayList<Long>();
            // Collects each contact's last message id so a single database query tells which ones
            // are already stored.
            for(int i = 0; i < contacts.size(); i++){
                queryList.add(contacts.get(i).mMsgId);
            }
            // A null result means the database is unavailable and no contact is processed; the
            // caller still runs a local load afterwards.
            List<Message> queryData = getDBMessageListById(queryList);
            if(queryData != null){
                Logger.d(
                        TAG,
                        "disposeConversation queryList:"
                                + (queryData == null ? null : queryData.size()));
                List<Long> localIds = getIdListByMessage(queryData);
                Logger.d(TAG,
                        "disposeConversation localIds:"
                                + (localIds != null ? localIds.size() : null));
                for(ContactInfo m : contacts){
                    if(m != null){
                        // Contacts whose last message is already stored are skipped, so repeated
                        // pulls do not add it again.
                        if((localIds != null) && localIds.contains(m.mMsgId)){
                            Logger.d(TAG, "disposeConversation continue");
                            continue;
                        }
                        NotifyEntity notifyData = new NotifyEntity();
                        Message tempData = new Message();
                        // Here the direction is decided against the current user's uid, the
                        // opposite of handleResponse: a message sent by the current user is
                        // outgoing to mUid, anything else is incoming from mUid.
                        if(m.mFromUid == UserInfo.getInstance().getUid()){
                            tempData.setFromuid(UserInfo.getInstance()
                                    .getUid());
                            tempData.setTouid(m.mUid);
                            tempData.setIsrecrived(false);
                        }else{
                            tempData.setFromuid(m.mUid);
                            tempData.setTouid(UserInfo.getInstance().getUid());
                            tempData.setIsrecrived(true);
                        }
                        tempData.setTime(m.mMsgTimestamp * 1000L);
                        tempData.setMsgid(m.mMsgId);
                        // Prefers the sender name embedded in the message XML and falls back to
                        // the contact's nickname when the content yields none.
                        String fromName = MessageXMLUtil
                                .getFromNameFromMessageContent(m.mMsgContent);
                        if(fromName == null){
                            fromName = m.mNickName;
                        }
                        tempData.setFromName(fromName);
                        Logger.d(
                                TAG,
                                "---------------disposeConversation:" + m.mMsgId
                                        + " " + m.mFromUid + " " + m.mUid);
                        Logger.d(TAG, "disposeConversation:" + m.mMsgContent);
                        // Only contacts with message text are handed to handPullChatUserMsg; those
                        // without text produce no stored message or conversation here.
                        if(StringUtils.isNotBlank(m.mMsgContent)
                                && StringUtils.isNotEmpty(m.mMsgContent)){
                            tempData.setContent(m.mMsgContent);
                            MessageNotifyDispose.getInstance().handPullChatUserMsg(
                                    notifyData,
                                    new ByteArrayInputStream((m.mMsgContent)
                                            .getBytes()), tempData);
                        }
                    }
                }
            }
        }
    }

    /**
     * 删除指定uid的会话
     * 
     * @param fromUid
     */
	public void deleteConversation(final long fromUid) {
		// A conversation id of 0 removes every conversation row for this uid, because the id
		// filter below is applied only for positive ids.
		deleteConversation(0, fromUid);
	}

	public void deleteConversation(long conversationId, final long fromUid) {
		// The current user's own uid is never deleted, neither remotely nor locally.
		if (fromUid != UserInfo.getInstance().getUid()) {
			
			// The server delete is started without waiting; its result is ignored and the local
			// rows are removed right away whether it succeeds or fails.
			IMLogicManager.getInstance().mUserLogic.deleteContacts(fromUid, new IMLogicCallbackListener() {

				@Override
				public void responseErrorCodeCallback(int arg0) {
				}

				@Override
				public void responseCallback(BaseCallbackEntity arg0) {
					
				}
			});
			
        // When the DAOs are not ready, the server request has still been sent but nothing is
        // removed locally.
        if(checkDaoStatus(null, null)){
        	
            QueryBuilder<Conversation> queryBuilder = IMUserDaoMgr.getInstance()
                    .getConversationDao().queryBuilder();
            queryBuilder.where(ConversationDao.Properties.Uid.eq(fromUid));
            // Two where calls on a greenDAO QueryBuilder are combined with AND, so a positive id
            // narrows the delete to that one row of this uid.
            if (conversationId > 0) {
            	 queryBuilder.where(ConversationDao.Properties.Id.eq(conversationId));
            }
            // Runs a bulk SQL delete; greenDAO entities already cached for these rows are not
            // removed from its identity scope.
            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
            
            QueryBuilder<Message> queryBuilder2 = IMUserDaoMgr.getInstance()
                    .getMessageDao().queryBuilder();

	            // Removes every message sent to or received from this uid, regardless of which
	            // conversation id was given.
	            queryBuilder2.where(queryBuilder2.or(MessageDao.Properties.Fromuid.eq(fromUid)
		                ,MessageDao.Properties.Touid.eq(fromUid)))
		                .buildDelete()
		                .executeDeleteWithoutDetachingEntities();
        }
       }
	}

    /**
     * 获取未读计数
     * 
     * @param type
     * @return
     */
    public int getUnreadCount(int type) {
        // Reports 0 when the DAOs are not ready, the same value as having no unread messages.
        if (checkDaoStatus(null, null)) {
            return ConversationDaoMgr.getInstance().getUnreadCount(type);
        } else {
            return 0;
        }       
    }

    /**
     * Clear unread.
     * 根据 fromuid、type 和 category 清除
     *
     * @param fromuid  the fromuid
     * @param type     the type
     * @param category the category
     */
    public void clearUnread(long fromuid, int type, int category) {
        if(checkDaoStatus(null, null)) {
            ConversationDaoMgr.getInstance().clearUnread(fromuid, type, category);
        }
    }

    /**
     * 获取最新消息
     * 
     * @return
     */
    public Message getLatestMessage() {
        if(checkDaoStatus(null, null)){
            QueryBuilder<Conversation> queryBuilder = IMUserDaoMgr.getInstance()
                    .getConversationDao().queryBuilder();//得到Conversation的QueryBuilder类
            // Only conversations of type 1 are considered, and only the most recent one by time is
            // read.
            queryBuilder.where(ConversationDao.Properties.Type.eq(1));
            queryBuilder.limit(1).orderDesc(ConversationDao.Properties.Time);
            List<Conversation> conversationList = queryBuilder.list();
            if((conversationList != null) && !conversationList.isEmpty()){
                Conversation conversationData = conversationList.get(0);
                if(conversationData != null ){
                    if(conversationData.getUid() != null){
                        long uid = conversationData.getUid();
                        QueryBuilder<Message> queryBuilder2 = IMUserDaoMgr
                                .getInstance().getMessageDao()
                                .queryBuilder();
                        // Takes the newest message in either direction with that conversation's
                        // peer.
                        queryBuilder2.limit(1)
                                .orderDesc(MessageDao.Properties.Time)
                                .where(queryBuilder2.or(MessageDao.Properties.Fromuid.eq(uid)
                                ,MessageDao.Properties.Touid.eq(uid)));
                        List<Message> list = queryBuilder2.list();
                        if((list != null) && !list.isEmpty()){
                            Message msg = list.get(0);
                            return msg;
                        }
                    }
                }
                // Null is returned when the conversation has no uid or the peer has no stored
                // messages, just as when there is no conversation at all or the database is not
                // ready.
                return null;
            }else{
                return null;
            }
        }
        return null;
    }
    

    /*
     * 检查数据库是否正确初始化，失败则调用消息失败回调
     * */
    boolean checkDaoStatus(Message message,
            OnSendMessageListener mOnSendMessageListener){
        // Every caller in this class passes null for both arguments, so here it only tests the
        // DAOs and never notifies a send listener.
        boolean ret = true;
        /**
         * 判断单例是否创建,dao是否创建
         */
        if(!IMUserDaoMgr.getInstance().isInitial()
                || IMUserDaoMgr.getInstance().getConversationDao() == null
                || IMUserDaoMgr.getInstance().getMessageDao() == null){
            ret = false;
            /**
             * DAO创建失败的时候需要通知发送失败。
             */
            if(mOnSendMessageListener != null){
                // Reports error code 4 with the message's id, or 0 when there is no message or id,
                // so a sender learns that the message could not be stored.
                mOnSendMessageListener.onSendMsgFailed(
                        (message != null && message.getMsgid() != null) ? message
                                .getMsgid() : 0, new SendMsgException(4));

            }
        }
        return ret;
    }

    public List<Message> getUnreadMsg(long fromUId){
        List<Message> unReadMsgList = null;
        if(checkDaoStatus(null, null)){
            QueryBuilder<Message> vueryBuilder = IMUserDaoMgr.getInstance()
                    .getMessageDao().queryBuilder();
            // A Reserve3 value of "1" is what marks a message from this uid as unread; only
            // incoming messages with fromuid equal to fromUId are matched.
            unReadMsgList = vueryBuilder.where(
                    MessageDao.Properties.Fromuid.eq(fromUId),
                    MessageDao.Properties.Reserve3.eq("1")).list();
        }
        return unReadMsgList;
    }

    public void setMsgRead(long fromUId){
        List<Message> list = getUnreadMsg(fromUId);
        if(list != null && !list.isEmpty()){
            for(Message msg : list){
                // Writing "0" clears the mark that getUnreadMsg filters on; the rows change only
                // after updateInTx below.
                msg.setReserve3(String.valueOf(0));
            }
            // Writes all changed messages in one transaction; getUnreadMsg returns null when the
            // DAOs are not ready, so this line is reached only with a non-empty list.
            IMUserDaoMgr.getInstance().getMessageDao().updateInTx(list);
        }
    }

    /**
     * 重新为视频消息内容赋值
     */
	public boolean reformatVideoMsg() {
		long start = System.nanoTime();
		// 查询视频消息
		QueryBuilder<Message> queryBuilder = IMUserDaoMgr.getInstance().getMessageDao().queryBuilder();
		// Selects type 1 messages whose content contains a zzvideo element with a picMd5
		// attribute, using a LIKE pattern with wildcards on both sides.
		queryBuilder.where(MessageDao.Properties.Type.eq(1)).where(MessageDao.Properties.Content.like("%<zzvideo picMd5=\"%"));
		List<Message> videoMsgs = queryBuilder.list();
		ZLog.d("reformatVideoMsg queryMsgTime :" + (System.nanoTime() - start) + " size : " + (videoMsgs == null ? -1 : videoMsgs.size()));
		boolean updateMsgSuccess = videoMsgs != null && !videoMsgs.isEmpty();
		if (updateMsgSuccess) {
			// 重新解析视频消息
			NotifyEntity entity = new NotifyEntity();
			// The same NotifyEntity is reused by every parser in the loop. Each parse writes video
			// fields into its own Message object, which updateInTx then saves.
			for (Message videoMsg : videoMsgs) {
				MessageXmlParse parse = new MessageXmlParse(entity, new ByteArrayInputStream(videoMsg.getContent().getBytes()), videoMsg);
				parse.parseMsgXml();
				// Runs before the batch update below; the messages in videoMsgs are written again
				// after all of them are parsed.
				parse.saveVideoMsgToDb(true,true);
			}
			// Saves all reparsed messages in one transaction.
			IMUserDaoMgr.getInstance().getMessageDao().updateInTx(videoMsgs);
		}
		ZLog.d("reformatVideoMsg updateMsgTime :" + (System.nanoTime() - start));
		// 查询联系人视频消息
		QueryBuilder<Conversation> queryBuilder2 = IMUserDaoMgr.getInstance().getConversationDao().queryBuilder();
		// Only the 100 newest type 1 conversations that still show the exact placeholder text are
		// rewritten; older ones stay unchanged until a later run.
		queryBuilder2.where(ConversationDao.Properties.Type.eq(1))
				.where(ConversationDao.Properties.Content.eq("[视频消息，请使用最新的APP版本查看]"))
				.orderDesc(ConversationDao.Properties.Time).limit(100);
		List<Conversation> conversations = queryBuilder2.list();
		ZLog.d("reformatVideoMsg queryConversationTime :" + (System.nanoTime() - start));
		// 更新联系人视频消息
		if (conversations != null && !conversations.isEmpty()) {
			for (Conversation conversation : conversations) {
				conversation.setContent("[视频消息]");
			}
			IMUserDaoMgr.getInstance().getConversationDao().updateInTx(conversations);
		}
		ZLog.d("reformatVideoMsg updateConversationTime :" + (System.nanoTime() - start));
		// The result reflects only whether video messages were found and reparsed; conversation
		// updates do not affect it.
		return updateMsgSuccess;
	}

    /**
     * Reads the full conversation list on a worker thread and reports to
     * mOnQueryConversationListener on the UI thread.
     */
    class LoadConversationsTask extends AsyncTask<Void, Void, List<Conversation>>{
        private boolean dbReady = false;
        @Override
        protected List<Conversation> doInBackground(Void... arg0) {
            return loadConversations(arg0);
        }
        
        protected ArrayList<Conversation> loadConversations(Void... params){
            // Saved in a field so onPostExecute can tell -2 (database not ready) from -1 (database
            // ready but no list returned).
            dbReady = checkDaoStatus(null, null);
            if(!dbReady){
                return null;
            }
            return ConversationDaoMgr.getInstance().getConversationFromDB();
        }

        @Override
        protected void onPostExecute(List<Conversation> result) {
            ZLog.i("查询联系人列表数据库结束，数据库实例化%b，列表大小为%d", dbReady, result == null ? 0 : result.size());
            // A null result is an error, while an empty list is delivered as a success.
            if(result == null){
                if(mOnQueryConversationListener != null){
                    if(dbReady){
                        mOnQueryConversationListener
                                .onQueryConversationError(-1);// 数据库已初始化
                    }else{
                        mOnQueryConversationListener
                                .onQueryConversationError(-2);// 数据库未初始化
                    }

                }
            }else{
                if(mOnQueryConversationListener != null){
                    mOnQueryConversationListener.onQueryConversationSucceed(result);
                }
            }
        }
    }

    /**
     * Execute needs exactly five arguments in this order: uid (Long), anchor Message or null,
     * isSync (Boolean), page size (Integer) and fromCloud (Boolean); any other order or type fails
     * with a ClassCastException in loadMessages.
     */
    class LoadMessagesTask extends AsyncTask<Object, Void, List<Message>>{
        private boolean isLoadMore = false;
        private boolean dbReady = false;
        Message fromMessage;
        boolean isSync;
        int needCount;
        boolean fromCloud;
        long uid;

        @Override
        protected List<Message> doInBackground(Object[] arg0) {
            return loadMessages(arg0);
        }
       
        protected ArrayList<Message> loadMessages(Object... params){
            // The arguments are copied into fields so onPostExecute, on the UI thread, can choose
            // the callback that matches the request.
            uid = (params[0] == null ? 0 : (Long)params[0]);
            fromMessage = (Message)params[1];
            isSync = (Boolean)params[2];
            needCount = (Integer)params[3];
            fromCloud = (Boolean)params[4];
            
            dbReady = checkDaoStatus(null, null);
            if(!dbReady){
                return null;
            }
            // With no anchor it loads the newest page using time 0; with an anchor it loads by the
            // anchor's millisecond time for the older page.
            if(fromMessage == null){
                isLoadMore = false;
                return MessageDaoMgr.getInstance().getMsgFromDB(uid, 0L, needCount);
             }else{
                 isLoadMore = true;
                return MessageDaoMgr.getInstance().getMsgFromDB(uid, fromMessage.getTime(),needCount);
             }
       }

        @Override
        protected void onPostExecute(List<Message> result) {
            if(null == result){
                if(mQueryMsgListener != null){
                    // Maps failures to the same codes as the cloud path: -1 when the database was
                    // ready but returned nothing, -2 when it was not ready.
                    onQueryMessageFail(fromMessage, dbReady ? -1 : -2);
                }
            }else{
                if(mQueryMsgListener != null){
                    // Chooses one of four callbacks: paging or first page, and sync (a reload
                    // after cloud storage) or a plain local load; fromCloud is passed only to the
                    // non-sync callbacks.
                    if(isLoadMore){
                        if (isSync) {
                            mQueryMsgListener.onPullMoreSyncMessage(fromMessage,
                                    result);
                        } else {
                            mQueryMsgListener.onPullMoreMessage(
                                    fromMessage, result, fromCloud);
                        }
                    }else{
                        if(isSync){
                            mQueryMsgListener.onQueryMsgSyncSucceed(result);
                        }else{
                            mQueryMsgListener.onQueryMsgSucceed(result, fromCloud);
                        }
                    }
                }
            }
        }
    }

  }
