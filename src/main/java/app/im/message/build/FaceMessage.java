/*
 * Builds a base message carrying the two face ids and type code 3.
 */
package app.im.message.build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 * 构造一条表情消息体
 */
public class FaceMessage extends MessageBuilder {

    public static ChangeQuickRedirect changeQuickRedirect;
    public String faceSid;
    public String faceGid;

    @Override
    public MessageVo buildMessageVo() {
        // patch代码
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48184, new Class[0],
                MessageVo.class);
        if (proxy.isSupported) {
            return (MessageVo) proxy.result;
        }
        MessageVo vo = super.buildMessageVo();
        vo.setFaceGid(faceGid);
        vo.setFaceSid(faceSid);
        // The type is set after the base build, so it replaces the base code 1.
        vo.setType(3);
        return vo;
    }

}
