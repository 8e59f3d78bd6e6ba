/*
 * Builds an image message with type code 2 from a local path, original flag, size and pixel
 * dimensions. The remote image URL and phash are cleared to null.
 */
package app.im.message.build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 * 构造一条图片消息体
 */
public class ImageMessage extends MessageBuilder {

    public static ChangeQuickRedirect changeQuickRedirect;
    public String imgLocalPath;
    public String imgOriginal;
    public String imgSize;
    public int imgWidth;
    public int imgHeight;
    public String extendFlag;

    @Override
    public MessageVo buildMessageVo() {
        // patch代码
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48186, new Class[0],
                MessageVo.class);
        if (proxy.isSupported) {
            return (MessageVo) proxy.result;
        }
        MessageVo vo = super.buildMessageVo();

        vo.setImgUrl(null);
        vo.setImgLocalPath(imgLocalPath);
        vo.setImgOriginal(imgOriginal);
        vo.setImgSize(imgSize);
        vo.setPhash(null);
        // Only the exact string "1" selects "xc"; null or any other value selects "sp". The call
        // cannot throw on a null flag because equals is called on the literal.
        vo.setExtend("1".equals(extendFlag) ? "xc" : "sp");
        vo.setImgWidth(imgWidth);
        vo.setImgHeight(imgHeight);
        vo.setType(2);
        return vo;
    }

}
