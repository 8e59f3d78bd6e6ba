package im.support;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.module.data.pb.CZZCloudMsgInfo;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;

import app.im.session.UserInfo2;
import im.message.parser.MessageXmlParser;
import im.message.parser.SystemMessageXmlParser;

/**
 * Turns cloud messages of the server into local rows. The raw content is kept as the original
 * content and then parsed by the matching xml parser, which fills type, text and the other fields.
 * changeQuickRedirect is the patch slot that callers inlining these conversions consult.
 */
public final class MessageConverter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private MessageConverter() {
    }

    /**
     * A message sent by the current user is outgoing (send status 4) with the recipient as peer;
     * any other is incoming (read status 1) with the sender as peer.
     */
    public static MessageVo toMessage(CZZCloudMsgInfo info) {
        MessageVo vo = new MessageVo();
        vo.setClientId(info.client_msg_id);
        vo.setServerId(info.msg_id);
        if (info.from_uid != null && info.from_uid.longValue() == UserInfo2.getInstance().uid) {
            vo.setTargetUid(info.to_uid);
            vo.setIsReceived(Boolean.FALSE);
            vo.setSendStatus(4);
        } else {
            vo.setTargetUid(info.from_uid);
            vo.setIsReceived(Boolean.TRUE);
            vo.setReadStatus(1);
        }
        vo.setTime(info.timestamp);
        vo.setOriginalContent(info.msg_content);
        new MessageXmlParser(vo).parse();
        return vo;
    }

    /** The xml parser fills tid, group id and the display fields from the content. */
    public static SystemMessageVo toSystemMessage(CZZCloudMsgInfo info) {
        SystemMessageVo vo = new SystemMessageVo();
        vo.setMsgId(info.msg_id);
        vo.setTime(info.timestamp);
        vo.setOriginalContent(info.msg_content);
        new SystemMessageXmlParser(vo).parse();
        return vo;
    }
}
