/*
 * Locally created chat item of message type 5 that holds a title, content, int type and default
 * flag. It converts to and from a stored Message of type 12, which keeps those values in reserve1
 * to reserve3. shouldInsert queries the message table so a caller can tell whether such a message
 * already exists for a peer.
 */
package com.dortefen.ralsavex.vo.chat.adapter;

import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.MessageDao;
import com.dortefen.bangbang.im.sdk.dao.manager.IMUserDaoMgr;
import com.dortefen.ralsavex.utils.ParseUtils;

import java.util.List;

import de.greenrobot.dao.query.QueryBuilder;

public class ChatDialMsgVo extends ChatMessageVo {

    private String title;
    private String content;
    private int type;
    private boolean isDefault;

    /**
     * True only when no stored message of type 12, the type generate() writes, has toUid as sender
     * or receiver.
     */
    public static boolean shouldInsert(long toUid) {
        IMUserDaoMgr userDaoMgr = IMUserDaoMgr.getInstance();
        QueryBuilder<Message> builder = userDaoMgr.getMessageDao().queryBuilder();
        builder.where(
                builder.or(MessageDao.Properties.Fromuid.eq(toUid),MessageDao.Properties.Touid.eq(toUid)),MessageDao.Properties.Type.eq(12)
        );
        List list = builder.list();
        return list.size() ==0;
    }

    public ChatDialMsgVo(long id, long uid, String title, String content,boolean isDefault, int type) {
        // The current time in milliseconds serves as both id and message time, so two items made
        // in the same millisecond share an id.
        setMessageId(System.currentTimeMillis());
        setToUid(uid);
        setUserId(id);
        this.title = title;
        this.content = content;
        this.type = type;
        this.isDefault = isDefault;
        setMessageType(5);
        setMessageTime(getMessageId());
    }
    /**
     * A rebuilt item is always marked default, and its type is parsed back from reserve3. A null
     * message leaves every field at its default.
     */
    ChatDialMsgVo(Message message) {
        if(message != null){
            setMessageId(valueOf(message.getMsgid()));
            setToUid(valueOf(message.getTouid()));
            setUserId(valueOf(message.getFromuid()));
            title = message.getReserve1();
            content = message.getReserve2();
            type = ParseUtils.parseInt(message.getReserve3());
            isDefault = true;
            setMessageType(5);
            setMessageTime(message.getTime());
        }
    }

    public Message generate() {
        Message msg = new Message();
        msg.setMsgid(getMessageId());
        msg.setTouid(getToUid());
        msg.setFromuid(getUserId());
        msg.setIsrecrived(false);
        msg.setType(12);
        msg.setReserve1(title);
        msg.setReserve2(content);
        msg.setReserve3(String.valueOf(type));
        msg.setTime(getMessageTime());
        return msg;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isDefault(){
        return isDefault;
    }
}
