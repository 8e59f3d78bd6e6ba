/*
 * Holds one chat message for display and converts between the IM SDK's stored ImMessageRecord and
 * typed subclasses. convert picks a subclass from the record's numeric type. Each subclass
 * constructor first runs the base constructor, which copies the shared columns with nulls mapped
 * to zero or false, and then reads its own columns. generate goes the other way, building a new
 * record from the current field values, and subclasses extend it. Messages order by time through
 * compareTo and use their client id as the key.
 */
package com.dortefen.ralsavex.vo.chat.adapter;

import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.chat.ChatMiddleRiskTipUtils;
import com.dortefen.ralsavex.vo.IUserBaseVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.chat.ChatSpamBellVo;
import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

public abstract class ChatMsgBase implements ListUtils.IKey<ChatMsgBase> {

    /**
     * The record this message was built from. It stays null for messages made with the no-arg
     * constructor, and neither setters nor generate update it.
     */
    private ImMessageRecord messageVo;
    private long clientId;
    private long serverId;
    /**
     * Created lazily by setUserId or replaced by setUserInfo; while it is null the user getters
     * fall back to 0 or an empty string.
     */
    private IUserBaseVo userSender;
    private long time;
    private int type;
    private boolean isReceived;
    private int sendStatus;
    private int readStatus;
    private String textContent;
    private String supportText;
    private String infoId;
    private String spamBellJson;
    /**
     * Parsed form of spamBellJson; the record constructor and setSpamBellJson always set the two
     * together.
     */
    private ChatSpamBellVo spamBellVo;

    private boolean isNewReceive = false;
    private String lanrotixId;

    protected ChatMsgBase() {
    }

    protected ChatMsgBase(ImMessageRecord vo) {
        this.messageVo = vo;
        // A null record leaves every field at its default, so the object still exists with id,
        // time and type all 0.
        if (vo != null) {
            setUserId(vo.getUserId());
            setClientId(valueOf(vo.getClientId()));
            setServerId(valueOf(vo.getServerId()));
            setTime(valueOf(vo.getTime()));
            setType(valueOf(vo.getType()));
            setReceived(valueOf(vo.isReceived()));
            setSendStatus(valueOf(vo.getSendStatus()));
            setReadStatus(valueOf(vo.getReadStatus()));
            setTextContent(vo.getTextContent());
            setSupportText(vo.getSupportText());
            setInfoId(vo.getInfoId());
            setLanrotixId(vo.getLanrotixId());
            spamBellJson = vo.getSpamBellJson();
            spamBellVo = ChatMiddleRiskTipUtils.getSpamBellVo(vo.getSpamBellJson());
        }
    }

    /**
     * Returns null for a null record or for a type with no branch here. Each branch re-parses the
     * type; for example, type 2 yields a ChatMsgImage and MIDDLE_ORDER (101) yields a
     * ChatMsgOrder.
     */
    public static ChatMsgBase convert(ImMessageRecord vo) {
        ChatMsgBase chatMsg = null;
        if (vo != null) {
            if (ParseUtils.parseInt(vo.getType()) == 1) {
                chatMsg = new ChatMsgText(vo);
            } else if (ParseUtils.parseInt(vo.getType()) == 2) {
                chatMsg = new ChatMsgImage(vo);
            } else if (ParseUtils.parseInt(vo.getType()) == 3) {
                chatMsg = new ChatMsgFace(vo);
            } else if (ParseUtils.parseInt(vo.getType()) == ChatMsgType.MIDDLE_ORDER) {
                chatMsg = new ChatMsgOrder(vo);
            } else if (ParseUtils.parseInt(vo.getType()) == ChatMsgType.MIDDLE_FIRST_GUIDE) {
                chatMsg = new ChatMsgGuide(vo);
            } else if (ParseUtils.parseInt(vo.getType()) == ChatMsgType.MIDDLE_RISK_TIP) {
                chatMsg = new ChatMsgRiskTip(vo);
            } else if (ParseUtils.parseInt(vo.getType()) == ChatMsgType.MIDDLE_DIAL_SELLER) {
                chatMsg = new ChatMsgDial(vo);
            } else if (ParseUtils.parseInt(vo.getType()) == 4) {
                chatMsg = new ChatMsgVideo(vo);
            }
            // Copies the record's type onto the object; subclasses that override getType return
            // their own constant whatever this value is.
            if (chatMsg != null) {
                chatMsg.setType(vo.getType());
            }
        }
        return chatMsg;
    }

    @Override
    public int compareTo(ChatMsgBase another) {
        if (another == null) {
            return 1;
        }
        long value = getTime() - another.getTime();
        return value > 0 ? 1 : (value < 0 ? -1 : 0);
    }


    /**
     * Builds a fresh record from the current fields, not from messageVo, so changes made through
     * setters are carried over; spamBellJson is written as the raw string.
     */
    public ImMessageRecord generate() {
        ImMessageRecord vo = new ImMessageRecord();
        vo.setUserId(getUserId());
        vo.setClientId(getClientId());
        vo.setServerId(getServerId());
        vo.setTime(getTime());
        vo.setType(getType());
        vo.setReceived(isReceived());
        vo.setSendStatus(getSendStatus());
        vo.setReadStatus(getReadStatus());
        vo.setTextContent(getTextContent());
        vo.setSupportText(getSupportText());
        vo.setInfoId(getInfoId());
        vo.setLanrotixId(getLanrotixId());
        vo.setSpamBellJson(spamBellJson);
        return vo;
    }

    public long getClientId() {
        return clientId;
    }

    public String getLanrotixId() {
        return lanrotixId;
    }

    public ImMessageRecord getDbMsg() {
        return messageVo;
    }

    public String getInfoId() {
        return infoId;
    }

    /**
     * The client id serves as the ListUtils key, so messages that share a client id get the same
     * key.
     */
    @Override
    public long getKey() {
        return getClientId();
    }

    public int getReadStatus() {
        return readStatus;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public long getServerId() {
        return serverId;
    }

    public String getSpamBellJson() {
        return spamBellJson;
    }

    public ChatSpamBellVo getSpamBellVo() {
        return spamBellVo;
    }

    public String getSupportText() {
        return supportText;
    }

    public String getTextContent() {
        return textContent;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userSender == null ? 0 : userSender.getUserId();
    }

    public String getUserName() {
        return userSender == null ? "" : userSender.getUserName();
    }

    public String getUserPortrait() {
        return userSender == null ? "" : userSender.getUserIconUrl();
    }

    public boolean isNewReceive() {
        return isNewReceive;
    }

    public boolean isReceived() {
        return isReceived;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public void setLanrotixId(String lanrotixId) {
        this.lanrotixId = lanrotixId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setNewReceive(boolean newReceive) {
        isNewReceive = newReceive;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setReceived(boolean received) {
        isReceived = received;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    /**
     * Re-parses the JSON on every call so spamBellVo always matches the stored string.
     */
    public void setSpamBellJson(String spamBellJson) {
        this.spamBellJson = spamBellJson;
        spamBellVo = ChatMiddleRiskTipUtils.getSpamBellVo(spamBellJson);
    }

    public void setSupportText(String supportText) {
        this.supportText = supportText;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Creates a UserBaseVo on first use so the id has somewhere to live; later calls only change
     * the id of whichever sender object is present.
     */
    public void setUserId(long userId) {
        if (userSender == null) {
            userSender = new UserBaseVo();
        }
        userSender.setUserId(userId);
    }

    /**
     * A null sender is ignored, which keeps any sender already set, including one created by
     * setUserId.
     */
    public void setUserInfo(IUserBaseVo sender) {
        if (sender != null) {
            userSender = sender;
        }
    }

    /**
     * These overloads turn null boxed values from the record into 0 or false, so the assignments
     * never unbox a null.
     */
    protected int valueOf(Integer data) {
        return data == null ? 0 : data;
    }


    protected long valueOf(Long data) {
        return data == null ? 0 : data;
    }

    protected boolean valueOf(Boolean data) {
        return data == null ? false : data;
    }


}
