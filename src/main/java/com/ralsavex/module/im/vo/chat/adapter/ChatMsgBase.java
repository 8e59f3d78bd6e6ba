/*
 * Wraps a stored chat message record (MessageVo) as an in-memory chat message. The constructor
 * copies the record's fields, turning null boxed values into 0 or false through the valueOf
 * overloads, and generate builds a new record back from the fields. The static convert methods
 * pick a concrete subclass from the record's numeric type code; the sub-account variant also fills
 * son uid, lob and sender name. Identity rests on clientId, used by both equals and getKey, while
 * compareTo orders by time alone. The risk-tip json and its parsed object are kept together by
 * their setters, and setShowStatus also marks the stored record as shown on the io scheduler.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsavex.base.bean.IUserBaseVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.dortefen.ralsavex.utils.ListUtils.IKey;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.ChatMsgServicePrompt;
import com.ralsavex.module.im.vo.chat.ChatSpamBellVo;

import app.util.impl.UtilRegistry;
import app.abtest2.RemoteConfig;
import im.sdk.facade.ImFacade;
import im.message.MessageIdGenerator;
import im.util.RangeChecker;
import im.support.NumberUtils;
import app.chat.config.ChatMsgExpander;
import app.im.chat.poke.BusinessCardMsg;
import app.im.chat.poke.ContactCardMsg;
import app.im.chat.poke.MsgCardInChatMsg;
import app.im.chat.poke.PokeMsg;
import app.im.chat.poke.PokeReceiveMsg;
import app.im.chat.poke.PokeReplyMsg;
import app.im.chat.poke.PokeSendMsg;
import app.im.chat.poke.QuickHintMsg;
import app.im.chat.poke.QuickHintMsg2;
import app.im.chat.poke.QuickHintReplyMsg;
import app.im.chat.poke.SpamWxcardMsg;
import app.im.chat.poke.TradeGuideMsg;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.functions.Action1;

/**
 * 聊天消息基础实体
 */
@Keep
public abstract class ChatMsgBase implements IKey<ChatMsgBase> {
    /**
     * 消息展示状态：已展示
     */
    public static final int SHOW_STATUS_SHOWN = 1;

    /**
     * clientId
     */
    private long clientId;

    /**
     * 商品id
     */
    private String infoId;

    /**
     * 圈子ID
     */
    private String lanrotixId;

    /**
     * 订单id
     */
    private String commonOrderId;

    /**
     * 消息底层db结构
     */
    private MessageVo messageVo;

    /**
     * serverId
     */
    private long serverId;

    /**
     * 消息时间戳
     */
    private long time;

    /**
     * 消息内容
     */
    private String textContent;

    /**
     * Copied from the record's support text and written back by generate; nothing else in this
     * class reads it.
     */
    private String supportText;

    /**
     * 用户信息
     */
    private IUserBaseVo userSender;

    /**
     * 目标用户
     */
    private long targetUid;

    /**
     * 是否是新接收到的消息
     */
    private boolean isNewReceive = false;

    /**
     * 消息类型
     */
    private int type;

    /**
     * 消息读写标识
     */
    private boolean isReceived;

    /**
     * Raw send state from the record; canBackward accepts only the values 3, 4 and 5, and a null
     * field in the record becomes 0.
     */
    private int sendStatus;

    /**
     * Raw read state from the record, 0 when the record holds null.
     */
    private int readStatus;

    /**
     * 是否撤回，false:未撤回
     */
    private boolean isBackward = false;

    /**
     * 原始文件长度
     */
    private long originalFileLength;

    /**
     * Not filled by the constructor, so it stays false until setOriginal is called, and generate
     * does not write it back.
     */
    private boolean isOriginal;

    /**
     * 消息选中状态，false=未选中，true=选中
     */
    private boolean copyChecked = false;

    /**
     * 风险提示json
     */
    private String spamBellJson;

    /**
     * 风险提示Vo
     */
    private ChatSpamBellVo spamBellVo;

    /**
     * 子账号uid
     */
    private long smSonUid;

    /**
     * Only convert(SmMessageVo) or the setter fills this; for ordinary messages it stays 0.
     */
    private int smLob;

    /**
     * 触发这条消息的另一条消息的id
     */
    private long triggerMsgServerId;
    /**
     * Client-side id of the triggering message, paired with triggerMsgServerId; both become 0 when
     * the record holds null.
     */
    private long triggerMsgClientId;

    /**
     * 消息的指纹
     */
    private String phash;

    /**
     * 消息展示状态 1：展示
     */
    private int showStatus;

    /*----------------------------方法----------------------------*/

    public ChatMsgBase() {
    }

    /**
     * The record reference is kept even when it is null, so getMessageVo then returns null and
     * every field keeps its default.
     */
    public ChatMsgBase(MessageVo messageVo) {
        this.messageVo = messageVo;
        if (null == messageVo) {
            return;
        }

        targetUid = messageVo.getTargetUid();

        // The sender id is seeded from the target uid as well. userSender is still null here, so
        // setUserId first creates a UserBaseVo.
        setUserId(messageVo.getTargetUid());
        // valueOf turns a missing boxed value into 0 or false, so a partly filled record does not
        // throw while its fields are unboxed.
        clientId = valueOf(messageVo.getClientId());
        serverId = valueOf(messageVo.getServerId());
        time = valueOf(messageVo.getTime());

        // convert calls setType again after construction, so for objects built there this value is
        // replaced by the record's type.
        type = valueOf(messageVo.getType());
        isReceived = valueOf(messageVo.getIsReceived());
        sendStatus = valueOf(messageVo.getSendStatus());
        readStatus = valueOf(messageVo.getReadStatus());
        textContent = messageVo.getTextContent();
        supportText = messageVo.getSupportText();

        infoId = messageVo.getInfoId();
        lanrotixId = messageVo.getLanrotixId();
        commonOrderId = messageVo.getOrderId();

        // The json is kept exactly as stored, possibly null. Unlike setSpamBell, this path does
        // not turn null into "".
        spamBellJson = messageVo.getRiskTipJson();
        spamBellVo = ChatMsgExpander.parseSpamBell(messageVo.getRiskTipJson());
        isBackward = valueOf(messageVo.getIsBackward());

        triggerMsgServerId = valueOf(messageVo.getTriggerMsgId());
        triggerMsgClientId = valueOf(messageVo.getTriggerMsgClientId());

        phash = messageVo.getPhash();

        showStatus = valueOf(messageVo.getShowStatus());
    }

    /**
     * 是否可以撤回
     *
     * @return true=可以撤回
     */
    public final boolean canBackward() {
        // 接收的消息不能撤回
        if (isReceived()
                // 已撤回的消息不能触发撤回
                || isBackward()
                // 该消息类型不能触发撤回
                || !RangeChecker.isInRange(getType())
                // 没有配置开放消息撤回
                || !"1".equals(RemoteConfig.getInstance().getValue("msgBackward"))
                // 超过两分钟不能撤回
                || System.currentTimeMillis() - getTime() > 120 * 1000) {
            // One failing check is enough. For example, a sent message 150 000 ms old exceeds the
            // 120 000 ms limit and returns false even when the remote switch is "1".
            return false;
        }
        // Only send states 3, 4 and 5 allow recall. Any other value, including 0 from a null
        // record field, gives false.
        int status = getSendStatus();
        return 3 == status
                || 4 == status
                || 5 == status;
    }

    /**
     * Builds a new record on every call. isBackward, smSonUid, originalFileLength and the sender's
     * name and portrait are not written into it.
     */
    public MessageVo generate() {
        MessageVo messageVo = new MessageVo();
        messageVo.setTargetUid(getTargetUid());
        // A clientId of 0 or less gets a fresh generated id, but only in the returned record. The
        // object's own clientId stays unchanged, so two calls on an unsent object produce
        // different ids.
        messageVo.setClientId((getClientId() > 0) ? getClientId() : MessageIdGenerator.generateId());
        messageVo.setServerId(getServerId());
        messageVo.setTime(getTime());
        messageVo.setType(getType());
        messageVo.setIsReceived(isReceived());
        messageVo.setSendStatus(getSendStatus());
        messageVo.setReadStatus(getReadStatus());
        messageVo.setTextContent(getTextContent());
        messageVo.setSupportText(getSupportText());
        messageVo.setInfoId(getInfoId());
        messageVo.setLanrotixId(getLanrotixId());
        messageVo.setOrderId(getCommonOrderId());
        // Only the json form of the risk tip goes into the record; the parsed object is not
        // stored.
        messageVo.setRiskTipJson(getSpamBellJson());
        messageVo.setTriggerMsgId(getTriggerMsgServerId());
        messageVo.setTriggerMsgClientId(getTriggerMsgClientId());
        messageVo.setPhash(getPhash());
        messageVo.setShowStatus(getShowStatus());
        return messageVo;
    }

    /*-------------------------clientId----------------------------*/

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    /**
     * The key is the clientId, the same value equals compares.
     */
    @Override
    public long getKey() {
        return getClientId();
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getLanrotixId() {
        return lanrotixId;
    }

    public void setLanrotixId(String lanrotixId) {
        this.lanrotixId = lanrotixId;
    }

    /**
     * 订单id
     */
    public String getCommonOrderId() {
        return commonOrderId;
    }

    /**
     * Returns the record given to the constructor, not one built by generate. Later setter calls
     * do not change it, and it is null for objects made with the no-arg constructor.
     */
    public final MessageVo getMessageVo() {
        return messageVo;
    }

    /*-------------------------serverId----------------------------*/

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    /*------------------------time-----------------------------*/

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /*------------------------content-----------------------------*/

    public String getTextContent() {
        return textContent;
    }

    /**
     * 获取格式化之后的文本消息
     */
    public String getTextContentFormatted() {
        // Returns the raw text unchanged at this level. The method is not final, so subclasses may
        // override it.
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getSupportText() {
        return supportText;
    }

    public void setSupportText(String supportText) {
        this.supportText = supportText;
    }

    /**
     * 获取感叹号的json串
     */
    public String getSpamBellJson() {
        return this.spamBellJson;
    }

    /**
     * 获取感叹号json串的model
     */
    public ChatSpamBellVo getSpamBellVo() {
        return this.spamBellVo;
    }

    /**
     * 必须同时设置json字符串及其格式化后的对象时使用
     *
     * @param chatSpamBellVo ChatSpamBellVo
     * @param json           String
     */
    public void setSpamBell(ChatSpamBellVo chatSpamBellVo, String json) {
        // Both values are stored as given, without checking that the object matches the json. A
        // null json is stored as "".
        this.spamBellVo = chatSpamBellVo;
        this.spamBellJson = json == null ? "" : json;
    }

    public void setSpamBellJson(String spamBellJson) {
        this.spamBellJson = spamBellJson;
        // The json is parsed again so the cached object stays in step with the new string.
        this.spamBellVo = ChatMsgExpander.parseSpamBell(spamBellJson);
    }

    public void setSpamBellVo(ChatSpamBellVo chatSpamBellVo) {
        this.spamBellVo = chatSpamBellVo;
        // The json is rebuilt from the object through the registry's Gson util; a null object
        // leaves "" as the json.
        this.spamBellJson = (chatSpamBellVo == null) ? "" : UtilRegistry.getGsonUtil().toJson(chatSpamBellVo);
    }

    /*------------------------sender-----------------------------*/

    public void setUserInfo(IUserBaseVo userSender) {
        // A null argument is ignored, so the previous sender, including one created by setUserId,
        // is kept.
        if (userSender != null) {
            this.userSender = userSender;
        }
    }

    public long getUserId() {
        // With no sender the getters fall back to 0 for the id and "" for the name and portrait.
        return this.userSender == null ? 0 : this.userSender.getUserId();
    }

    public void setUserId(long userId) {
        // Creates the sender on first use. setUserName does the same, so either setter can come
        // first.
        if (this.userSender == null) {
            this.userSender = new UserBaseVo();
        }
        this.userSender.setUserId(userId);
    }

    public String getUserName() {
        return this.userSender == null ? "" : this.userSender.getUserName();
    }

    public void setUserName(String nickName) {
        if (this.userSender == null) {
            this.userSender = new UserBaseVo();
        }
        this.userSender.setUserName(nickName);
    }

    public String getUserPortrait() {
        return this.userSender == null ? "" : this.userSender.getUserIconUrl();
    }

    public long getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public boolean isNewReceive() {
        return isNewReceive;
    }

    public void setNewReceive(boolean newReceive) {
        isNewReceive = newReceive;
    }

    /*------------------------type-----------------------------*/

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /*------------------------isReceived-----------------------------*/

    public boolean isReceived() {
        return isReceived;
    }

    public void setReceived(boolean isReceived) {
        this.isReceived = isReceived;
    }

    /*------------------------sendStatus-----------------------------*/

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    /*------------------------readStatus-----------------------------*/

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    /*------------------------isBackward-----------------------------*/

    public final boolean isBackwardAndEdit() {
        // True only for a sent (not received), already recalled, type 1 message at most 240 000 ms
        // old, measured from the message time rather than the recall time. For example, a message
        // sent 180 000 ms ago passes, while one sent 300 000 ms ago fails. The window is twice the
        // one canBackward uses.
        if (isReceived()
                // 需要是已撤回状态
                || !isBackward()
                // 不超过四分钟
                || System.currentTimeMillis() - getTime() > 240 * 1000
                // 仅支持文本消息
                || getType() != 1) {
            return false;
        }

        return true;
    }

    public final boolean isBackward() {
        return isBackward;
    }

    public void setBackward(boolean isBackward) {
        this.isBackward = isBackward;
    }

    /*------------------------originalFileLength-----------------------------*/

    public long getOriginalFileLength() {
        return originalFileLength;
    }

    public void setOriginalFileLength(long originalFileLength) {
        this.originalFileLength = originalFileLength;
    }

    public boolean isOriginal() {
        return isOriginal;
    }

    public void setOriginal(boolean original) {
        isOriginal = original;
    }

    /*------------------------isSelect-----------------------------*/

    public boolean isCopyChecked() {
        return copyChecked;
    }

    public void setCopyChecked(boolean copyChecked) {
        this.copyChecked = copyChecked;
    }

    @Override
    public int compareTo(@Nullable ChatMsgBase another) {
        // A null argument compares as smaller, so this object sorts after null.
        if (null == another) {
            return 1;
        }
        long thisMillSeconds = getTime();
        long anotherMillSeconds = another.getTime();
        // The long difference is reduced to its sign instead of being cast to int. A cast would
        // overflow for gaps beyond about 24.8 days (2 147 483 647 ms). Equal times give 0 even
        // when clientIds differ and equals would return false.
        long diff = thisMillSeconds - anotherMillSeconds;

        if (diff > 0) {
            return 1;
        } else if (diff < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * 判断是否为普通消息（包含文本、图片、表情、位置、视频）
     */
    public boolean isNormalMag() {
        // Covers type codes 1 to 5, which convert maps to ChatMsgText, ChatMsgImage, ChatMsgFace,
        // ChatMsgVideo and ChatMsgLocation.
        return getType() == 2
                || getType() == 5
                || getType() == 3
                || getType() == 1
                || getType() == 4;
    }

    public boolean isSmMsg() {
        // A positive son uid marks a sub-account message. Zero or a negative value, the default
        // outside convert(SmMessageVo), does not.
        return smSonUid > 0;
    }

    public long getSmSonUid() {
        return smSonUid;
    }

    public void setSmSonUid(long smSonUid) {
        this.smSonUid = smSonUid;
    }

    public int getSmLob() {
        return smLob;
    }

    public void setSmLob(int smLob) {
        this.smLob = smLob;
    }

    /**
     * 获取触发这条消息的另一条消息的serverId
     */
    public long getTriggerMsgServerId() {
        return triggerMsgServerId;
    }

    public void setTriggerMsgServerId(long triggerMsgServerId) {
        this.triggerMsgServerId = triggerMsgServerId;
    }

    /**
     * 获取触发这条消息的另一条消息的clientId
     *
     * @return 消息的clientId
     */
    public long getTriggerMsgClientId() {
        return triggerMsgClientId;
    }

    public void setTriggerMsgClientId(long triggerMsgClientId) {
        this.triggerMsgClientId = triggerMsgClientId;
    }

    /**
     * 获取消息的指纹
     */
    public String getPhash() {
        return phash;
    }

    public void setPhash(String phash) {
        this.phash = phash;
    }

    /**
     * 获取消息的展示状态
     */
    public int getShowStatus() {
        return showStatus;
    }

    /**
     * 设置消息的展示状态
     *
     * @param showStatus 状态值
     */
    public void setShowStatus(int showStatus) {
        // The field takes the given value, but the stored record is always set to
        // SHOW_STATUS_SHOWN, whatever the argument.
        this.showStatus = showStatus;
        // 异步将数据库中该消息标记为已展示
        Observable.just(getClientId())
                .observeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long id) {
                        MessageVo vo = ImFacade.getSessionManager().findMessage(id);
                        // If no record is stored under that clientId, nothing is saved.
                        if (null != vo) {
                            vo.setShowStatus(SHOW_STATUS_SHOWN);
                            ImFacade.getSessionManager().saveMessage(vo, false, false);
                        }
                    }
                });
    }

    /**
     * Null-safe unboxing for the constructor: null gives 0 here, and 0 or false in the overloads
     * below.
     */
    public long valueOf(Long value) {
        if (null == value) {
            return 0;
        }
        return value;
    }

    public int valueOf(Integer value) {
        if (null == value) {
            return 0;
        }
        return value;
    }

    public boolean valueOf(Boolean value) {
        if (null == value) {
            return false;
        }
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ChatMsgBase) {
            ChatMsgBase other = (ChatMsgBase) o;
            // Only clientId is compared, so two messages that both still have clientId 0 count as
            // equal.
            return other.clientId == this.clientId;
        }
        return false;
    }

    @Nullable
    public static ChatMsgBase convert(final MessageVo messageVo) {
        if (null == messageVo) {
            return null;
        }
        ChatMsgBase chatMsgBase200;
        // The type code is parsed through the registry's parse util, and the switch picks the
        // concrete subclass from it. Case order does not matter, because the labels are matched by
        // value.
        final int messageType = UtilRegistry.getParseUtil().parseInt(messageVo.getType());
        switch (messageType) {
            case 1:
                chatMsgBase200 = new ChatMsgText(messageVo);
                break;
            case 2:
                chatMsgBase200 = new ChatMsgImage(messageVo);
                break;
            case 3:
                chatMsgBase200 = new ChatMsgFace(messageVo);
                break;
            case 4:
                chatMsgBase200 = new ChatMsgVideo(messageVo);
                break;
            case 5:
                chatMsgBase200 = new ChatMsgLocation(messageVo);
                break;
            case 6:
                chatMsgBase200 = new ChatMsgGoodsInfo(messageVo);
                break;
            case 7:
                chatMsgBase200 = new QuickHintMsg2(messageVo);
                break;
            case 8:
                chatMsgBase200 = new QuickHintReplyMsg(messageVo);
                break;
            case 9:
                chatMsgBase200 = new ChatMsgVoice(messageVo);
                break;
            case 10:
                chatMsgBase200 = new ContactCardMsg(messageVo);
                break;
            case 11:
                chatMsgBase200 = new BusinessCardMsg(messageVo);
                break;
            case 12:
                chatMsgBase200 = new ChatMsgModifyEvaluation(messageVo);
                break;
            case 101:
                chatMsgBase200 = new ChatMsgOrder(messageVo);
                break;
            case 995:
                chatMsgBase200 = new ChatMsgCommon(messageVo);
                break;
            case 996:
                chatMsgBase200 = new PokeReceiveMsg(messageVo);
                break;
            case 997:
                chatMsgBase200 = new PokeSendMsg(messageVo);
                break;
            case 998:
                chatMsgBase200 = new ChatMsgCommunicationPrompt(messageVo);
                break;
            case 999:
                ChatMsgServicePrompt servicePrompt = new ChatMsgServicePrompt(messageVo);
                chatMsgBase200 = servicePrompt;
                break;
            case 993:
                chatMsgBase200 = new TradeGuideMsg(messageVo);
                break;
            case 994:
                chatMsgBase200 = new MsgCardInChatMsg(messageVo);
                break;
            case 1005:
                chatMsgBase200 = new QuickHintMsg(messageVo);
                break;
            case 1010:
                chatMsgBase200 = new PokeMsg(messageVo);
                break;
            case 1011:
                chatMsgBase200 = new PokeReplyMsg(messageVo);
                break;
            case 1007:
                chatMsgBase200 = new ChatMsgVoiceGuide(messageVo);
                break;
            case 1002:
                chatMsgBase200 = new ChatMsgDial(messageVo);
                break;
            case 1003:
                chatMsgBase200 = new ChatMsgRiskTip(messageVo);
                break;
            case 1001:
                chatMsgBase200 = new ChatMsgGuide(messageVo);
                break;
            case 1004:
                chatMsgBase200 = new ChatMsgSimpleText(messageVo);
                break;
            case 1006:
                chatMsgBase200 = new SpamWxcardMsg(messageVo);
                break;
            default:
                // Unknown type codes give null, so every caller of convert must handle a null
                // result.
                chatMsgBase200 = null;
                break;
        }

        if (null != chatMsgBase200) {
            // Writes the record's type back after construction, so the object's type matches the
            // record even if a subclass constructor changed it.
            chatMsgBase200.setType(messageVo.getType());
        }
        return chatMsgBase200;
    }

    @Nullable
    public static ChatMsgBase convert(SmMessageVo smMessageVo) {
        if (null == smMessageVo) {
            return null;
        }
        // The sub-account record is first turned into an ordinary record, so the type switch above
        // applies to it too.
        MessageVo messageVo = smMessageVo.generate();
        ChatMsgBase chatMsgBase200 = convert(messageVo);
        // Both generate and convert can yield null; the extra fields are filled only when a
        // message was built.
        if (null != messageVo && null != chatMsgBase200) {
            chatMsgBase200.setSmSonUid(NumberUtils.toLong(smMessageVo.getSonUid()));
            chatMsgBase200.setSmLob(NumberUtils.toInt(smMessageVo.getLob()));
            // The sender name comes from the record's from-name, and setUserName creates the
            // sender if none exists yet.
            chatMsgBase200.setUserName(messageVo.getFromName());
        }
        return chatMsgBase200;
    }

    /**
     * 添加基础参数
     */
    @NonNull
    public static ChatMsgBase addBaseParams(@NonNull ChatMsgBase base, long targetUid, ChatGoodsVo chatGoodsVo) {
        // Gives the message a fresh clientId and the current time, and records targetUid as both
        // sender and target.
        base.setClientId(MessageIdGenerator.generateId());
        base.setUserId(targetUid);
        base.setTargetUid(targetUid);
        base.setTime(System.currentTimeMillis());
        // Marking the message as received means canBackward and isBackwardAndEdit always return
        // false for it.
        base.setReceived(true);

        if (chatGoodsVo != null) {
            // The goods id is turned into text with String.valueOf. With no goods, infoId and
            // lanrotixId are left as they were.
            base.setInfoId(String.valueOf(chatGoodsVo.getGoodsId()));
            base.setLanrotixId(chatGoodsVo.getLanrotixId());
        }
        // Returns the same instance it was given, so calls can be chained.
        return base;
    }
}
