/*
 * Typed request whose URL is ShortVideoConfig2.cacheDir followed by "getmyattachinfolist", with a
 * MyAttachGoodsInfo response and no parameters of its own.
 */
package app.shortvideo.api;

import com.ralsavex.shortvideo.vo.MyAttachGoodsInfo;

import app.net.callback2.TypedRequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;

public class AttachGoodsListRequest extends TypedRequestDefiner<MyAttachGoodsInfo> {
    @Override
    public String url() {
        StringBuilder sb = new StringBuilder();
        sb.append(ShortVideoConfig2.cacheDir);
        sb.append("getmyattachinfolist");
        return sb.toString();
    }
}
