package com.dortefen.ralsavex.share.content;

import com.dortefen.ralsavex.hackdex.Hack;

public class TextShareContent extends ShareInfo {

    /**
     * 构造函数
     *
     * @param title 标题
     * @param content 内容
     * @param description 描述
     * @param url 分享链接
     */
    public TextShareContent(String title, String content, String description, String url) {
        setTitle(title);
        setContent(content, false);
        setDescription(description);
        setUrl(url);
        Class<Hack> hackClass = Hack.class;
    }
}
