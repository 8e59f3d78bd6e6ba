/*
 * Response object for a room notify push: decode parses the protocol content into notify and
 * reports success by whether notify ends up set.
 */
package im.voice.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.data.pb.zzmedia.CZZSendRoomNotify;

import java.io.IOException;

public class SendRoomNotifyVo extends BaseRespDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public CZZSendRoomNotify notify;

    @Override
    public boolean decode(byte[] bytes) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bytes}, this, changeQuickRedirect, false, 46449, new Class[]{byte[].class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Null content, which receiveDataPackage passes when protocol_content is absent, gives
        // false.
        if (null == bytes) {
            return false;
        }

        try {
            notify = CZZSendRoomNotify.ADAPTER.decode(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return notify != null;
    }


    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46450, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // An object that was never decoded prints as an empty string.
        if (notify == null) {
            return "";
        } else {
            return notify.toString();
        }

    }

}
