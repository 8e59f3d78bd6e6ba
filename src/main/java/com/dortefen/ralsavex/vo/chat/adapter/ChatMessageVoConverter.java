// Turns the older ChatMessageVo list of fragment/ChatFragment into the ChatMsgBase items ChatAdapter shows, and back.
package com.dortefen.ralsavex.vo.chat.adapter;

import com.dortefen.bangbang.im.sdk.core.chat.vo.MsgExtVideo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.chat.ChatMessageRiskTipVo;
import com.dortefen.ralsavex.vo.chat.ChatSpamBellVo;
import com.dortefen.ralsavex.vo.chat.ChatSpamMsgVo;
import com.dortefen.ralsavex.vo.message.ChatInfoRiskTipVo;
import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ChatMessageVoConverter {

    private static final Map<ChatMsgBase, ChatMessageVo> SOURCES = new WeakHashMap<>();

    public static List<ChatMsgBase> toChatMsgList(List<ChatMessageVo> list) {
        List<ChatMsgBase> result = new ArrayList<>();
        if (list != null) {
            for (ChatMessageVo vo : list) {
                result.add(toChatMsg(vo));
            }
        }
        return result;
    }

    public static ChatMessageVo toChatMessageVo(Object item) {
        if (item instanceof ChatMessageVo) {
            return (ChatMessageVo) item;
        }
        synchronized (SOURCES) {
            return item instanceof ChatMsgBase ? SOURCES.get(item) : null;
        }
    }

    public static ChatMsgBase toChatMsg(ChatMessageVo vo) {
        if (vo == null) {
            return null;
        }
        ChatMsgBase msg;
        if (vo instanceof ChatMessageRiskTipVo) {
            msg = new ChatMsgRiskTip(vo.getMessageId(), vo.getUserId(), vo.isReceived(), ((ChatMessageRiskTipVo) vo).getRiskTipVo());
            msg.setTime(vo.getMessageTime());
        } else if (vo instanceof ChatDialMsgVo) {
            ChatDialMsgVo dial = (ChatDialMsgVo) vo;
            msg = new ChatMsgDial(dial.getUserId(), dial.getTitle(), dial.getContent(), dial.isDefault(), dial.getType());
            msg.setClientId(vo.getMessageId());
            msg.setTime(vo.getMessageTime());
        } else {
            ImMessageRecord record = new ImMessageRecord();
            record.setUserId(vo.getToUid());
            record.setClientId(vo.getMessageId());
            record.setTime(vo.getMessageTime());
            record.setReceived(vo.isReceived());
            record.setSendStatus(vo.getMessageStatus());
            record.setReadStatus(vo.getReadStatus());
            record.setTextContent(vo.getMessageContent());
            record.setType(recordType(vo));
            if (vo instanceof ChatOrderMsgVo) {
                record.setExtend(vo.getXmlContent());
            } else if (vo instanceof ChatLongPressPromptVo) {
                record.setTextContent(vo.getMessageTitle());
                record.setSupportText(vo.getMessageContent());
            } else if (vo instanceof ChatVideoMsgVo) {
                MsgExtVideo video = ((ChatVideoMsgVo) vo).getMsgExtVideo();
                record.setVideoUrl(video.getVideoUrl());
                record.setVideoMd5(video.getVideoMd5());
                record.setVideoLocalPath(video.getVideoPath());
                record.setVideoPicUrl(video.getPicUrl());
                record.setVideoPicMd5(video.getPicMd5());
                record.setVideoLocalPicPath(video.getPicPath());
                record.setVideoSize(video.getVideoSize());
                record.setVideoLength(video.getVideoLength());
            } else if (record.getType() == 2) {
                record.setImgUrl(vo.getImageUrlLarge());
                record.setImgOriginal(vo.getImagePath());
                record.setImgMd5(vo.getMd5());
                if (vo.getImageSize() != null) {
                    record.setImgWidth(vo.getImageSize()[0]);
                    record.setImgHeight(vo.getImageSize()[1]);
                }
            } else if (record.getType() == 3) {
                record.setFaceGid(vo.getImagePath());
                record.setFaceSid(vo.getMd5());
            }
            msg = ChatMsgBase.convert(record);
            if (msg == null) {
                msg = new ChatMsgText(record);
                msg.setType(0);
            }
        }
        msg.setUserInfo(vo.getUserVo());
        msg.setNewReceive(vo.getIsNewReceive());
        synchronized (SOURCES) {
            SOURCES.put(msg, vo);
        }
        return msg;
    }

    private static int recordType(ChatMessageVo vo) {
        if (vo instanceof ChatOrderMsgVo) {
            return ChatMsgType.MIDDLE_ORDER;
        }
        if (vo instanceof ChatLongPressPromptVo) {
            return ChatMsgType.MIDDLE_FIRST_GUIDE;
        }
        if (vo instanceof ChatVideoMsgVo) {
            return 4;
        }
        switch (vo.getMessageType() % 10) {
            case ChatMessageVo.TYPE_BASE_PLAIN_TEXT:
            case ChatMessageVo.TYPE_BASE_HELLO:
                return vo.getMessageType() > 10 ? 1 : 0;
            case ChatMessageVo.TYPE_BASE_IMAGE:
                return vo.getMessageType() > 10 ? 2 : 0;
            case ChatMessageVo.TYPE_BASE_FACE:
                return vo.getMessageType() > 10 ? 3 : 0;
            case ChatMessageVo.TYPE_BASE_VIDEO:
                return vo.getMessageType() > 10 ? 4 : 0;
            default:
                return 0;
        }
    }

    public static List<ChatMessageVo> filterSpamMsg(List<ChatMessageVo> lst) {
        if (ListUtils.isEmpty(lst)) {
            return lst;
        }
        List<ChatMessageVo> newLst = new ArrayList<>();
        for (ChatMessageVo msg : lst) {
            if (msg == null) {
                continue;
            }
            newLst.add(msg);
            ChatSpamBellVo bell = msg.getSpamBellVo();
            ChatSpamMsgVo spamMsg = bell == null ? null : bell.getSpamMsg();
            if (spamMsg == null || ListUtils.isEmpty(spamMsg.getSections())) {
                continue;
            }
            int count = 0;
            for (ChatInfoRiskTipVo tipVo : spamMsg.getSections()) {
                if (tipVo == null || StringUtils.isEmpty(tipVo.getTip())) {
                    continue;
                }
                ChatMessageRiskTipVo tip = new ChatMessageRiskTipVo(msg.getMessageId() * 10 + count, tipVo);
                tip.setUserId(msg.getUserId());
                tip.setMessageTime(msg.getMessageTime() + count + 1);
                newLst.add(tip);
                count++;
            }
        }
        return newLst;
    }
}
