/*
 * Base builder that every message class here extends. The caller fills its public fields, then
 * buildMessageVo copies them onto a new object with type code 1. Subclasses call it first and then
 * set their own fields and type code. Each call makes a new client id and timestamp.
 */
package app.im.message.build;

import im.message.MessageIdGenerator;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 * 构建消息对象的基类，默认构建文本消息
 */
public class MessageBuilder {

    public static ChangeQuickRedirect changeQuickRedirect;
    public long targetUid;
    public long sessionId;
    public String fromName;
    public String textContent;
    public String supportText;
    public String infoId;
    public String lanrotixId;
    public String orderId;
    public String latitude;
    public String longitude;
    public String metric;
    public int readStatus;
    public int sendStatus;
    public int messageFlag;
    public boolean isReceived = false;

    /**
     * 构造消息对象
     */
    public MessageVo buildMessageVo() {
        // patch代码
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48188, new Class[0],
                MessageVo.class);
        // When the PatchProxy hook reports support, its result is returned and none of the code
        // below runs; every builder here starts with the same guard.
        if (proxy.isSupported) {
            return (MessageVo) proxy.result;
        }
        MessageVo vo = new MessageVo();
        // A fresh id on each call means that building twice yields two distinct messages.
        vo.setClientId(MessageIdGenerator.generateId());
        vo.setTime(System.currentTimeMillis());
        vo.setUnknowType(Boolean.FALSE);
        vo.setFromName(fromName);
        vo.setTargetUid(targetUid);
        vo.setTextContent(textContent);
        vo.setSupportText(supportText);
        vo.setInfoId(infoId);
        vo.setLanrotixId(lanrotixId);
        vo.setOrderId(orderId);
        vo.setReadStatus(readStatus);
        vo.setIsReceived(isReceived);
        vo.setSendStatus(sendStatus);
        vo.setLatitude(latitude);
        vo.setLongitude(longitude);
        vo.setMetric(metric);
        vo.setType(1);

        return vo;
    }

    /**
     * Subclasses may redirect where the metric is stored, as GoodsMessage does.
     */
    public void setMetric(String metric) {
        this.metric = metric;
    }
}
