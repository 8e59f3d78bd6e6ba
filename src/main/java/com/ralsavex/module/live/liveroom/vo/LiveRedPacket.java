/*
 * Holds a red packet's money and image; getPacketImage converts the raw image once and reuses the
 * result.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

@Keep
public class LiveRedPacket {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String packetImage;
    public String money;
    public String img;

    public String getPacketImage() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                false, 60756, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Only null triggers conversion, so an empty result is kept, and a change to img after the
        // first call is not reflected.
        if (packetImage == null) {
            packetImage = UIImageUtils.convertImageUrl(img, 300);
        }
        return packetImage;
    }
}
