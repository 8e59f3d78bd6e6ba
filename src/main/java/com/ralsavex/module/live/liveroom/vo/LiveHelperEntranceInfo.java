/*
 * Holds one helper entrance's image, type, jump address and message text, and lazily turns the
 * image value into a cached, loadable address.
 */
package com.ralsavex.module.live.liveroom.vo;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.ralsavex.uilib.image.ImageLoader;

/**
 * Description: 一个助手入口的信息
 */
@Keep
public class LiveHelperEntranceInfo {
    public String img;
    private String imgFull;

    public String type;
    public String jumpUrl;

    // 按钮点击时直接发送的消息
    public String desc;


    public String getImg() {
        if (TextUtils.isEmpty(img)) {
            return null;
        }
        // Computed only on the first call; values starting with "res" pass through unchanged, and
        // all others are converted by ImageLoader.
        if (TextUtils.isEmpty(imgFull)) {
            if (img.startsWith("res")) {
                imgFull = img;
            } else {
                imgFull = ImageLoader.convertImageUrl(img, 0);
            }
        }
        return imgFull;
    }


}
