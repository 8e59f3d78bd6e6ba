/*
 * A deprecated @Keep bag of public fields holding images, app id and name, package, jump protocol,
 * text y offset, type and visibility flag.
 */
package com.ralsavex.base.planet;

import androidx.annotation.Keep;

@Deprecated
@Keep
public class PlanetConfig {

    public String backpic;// 背景地址

    public String piclogo;

    public String appId;

    public String protocol;// 跳转协议

    public int y; // 文字y轴

    public String packageName;

    public String appName; // appname

    public String type;

    public boolean isShow;
}
