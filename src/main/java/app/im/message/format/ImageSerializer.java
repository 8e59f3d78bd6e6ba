/*
 * Writes an image element when the message has an md5, a url, a width and a height, and otherwise
 * returns an empty string.
 */
package app.im.message.format;

import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.support.StringUtils2;

/**
 * 描述：新版消息格式-图片 vo to xml
 */
public class ImageSerializer extends MessageSerializer {
    @Override
    public String toXml(MessageVo vo) {
        if(vo !=null && !StringUtils2.isEmptyString(vo.getImgMd5())
                && !StringUtils2.isEmptyString(vo.getImgUrl()) && vo.getImgWidth() != null && vo.getImgHeight() != null) {
            // Width and height are appended to an empty builder to turn them into text, so 640
            // becomes "640". Original, size, phash and src are dropped when they are empty.
            return buildElement("capimg", "s", vo.getImgMd5(), "url", vo.getImgUrl(), "w", app.util.text.StringUtils2.newBuilderWithString("").append(vo.getImgWidth()).toString(),  "h", app.util.text.StringUtils2.newBuilderWithString("").append(vo.getImgHeight()).toString(), "original", vo.getImgOriginal(), "size", vo.getImgSize(), "phash", vo.getPhash(), "src", vo.getExtend());
        } else {
            return "";
        }
    }
}
