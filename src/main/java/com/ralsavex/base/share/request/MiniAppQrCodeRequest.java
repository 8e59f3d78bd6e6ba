/*
 * Typed request for a MiniAppCodeVo from a fixed path on the host of the configured API base URL,
 * always over https. setShareUid adds the shareUid parameter when an executor exists.
 */
package com.ralsavex.base.share.request;

import com.ralsavex.base.config.AppConfig;
import com.ralsavex.base.share.vo.MiniAppCodeVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Module: base 通用组件
 * <p>
 * Description: 获取小程序个人中心二维码地址
 */
public class MiniAppQrCodeRequest extends TypedSender<MiniAppCodeVo> {
    @Override
    public String getApiPath() {
        // 取接口地址中的域名，取不到时使用默认域名
        Pattern pattern = Pattern.compile("//.*?/");
        Matcher matcher = pattern.matcher(AppConfig.apiBaseUrl);
        String host;
        if (matcher.find()) {
            host = AppConfig.apiBaseUrl.substring(matcher.start() + 2, matcher.end() - 1);
        } else {
            host = "app.example";
        }
        return "https://" + host + "/" + "zzopen/mainminiapp/getMiniappUserCenterQrUrl";
    }

    public MiniAppQrCodeRequest setShareUid(String shareUid) {
        if (executor != null) {
            executor.addParam("shareUid", shareUid);
        }
        return this;
    }
}
