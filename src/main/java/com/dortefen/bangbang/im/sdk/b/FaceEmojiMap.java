/*
 * Maps the 33 keys face0 through face32 to Chinese text labels. The entries are added in an
 * instance initializer, so every new instance starts with all of them. SdkConfig exposes one
 * instance as FACE_MAP.
 */
package com.dortefen.bangbang.im.sdk.b;

import java.util.HashMap;

final class FaceEmojiMap extends HashMap<String, String> {
    /**
     * Declared because HashMap is Serializable.
     */
    private static final long serialVersionUID = 1L;
    
    {
        // This block runs on each construction, after HashMap's own constructor.
        put("face0", "可怜");
        put("face1", "汗");
        put("face2", "亲亲");
        put("face3", "无视");
        put("face4", "不会吧");
        put("face5", "哈哈");
        put("face6", "顶");
        put("face7", "火箭");
        put("face8", "阿弥陀佛");
        put("face9", "生气");
        put("face10", "蛋糕");
        put("face11", "啦啦啦");
        put("face12", "嗯？");
        put("face13", "吓死你");
        put("face14", "发工资了");
        put("face15", "囧");
        put("face16", "喝");
        put("face17", "跑");
        put("face18", "不高兴");
        put("face19", "啥");
        put("face20", "黑");
        put("face21", "额");
        put("face22", "挨打");
        put("face23", "哭");
        put("face24", "嘻嘻");
        put("face25", "惊讶");
        put("face26", "大哭");
        put("face27", "蝙蝠侠");
        put("face28", "睡");
        put("face29", "害怕");
        put("face30", "色");
        put("face31", "不知道");
        put("face32", "晕");
        
    }
}
