/*
 * Holds a message with an optional image and button, and records whether it came from the server.
 */
package com.dortefen.ralsavex.vo.search;

public class SearchSpamResultVo {

    /**
    * 返回结果是否来自服务端
    * true： 来自服务端数据
    * false：来自本地构造
    */
    public boolean fromServer = true;
    private String text;
    private String image;
    private String buttonDesc;
    private String buttonUrl;

    /**
     * Builds a locally made result that carries only text, so fromServer is set to false. The
     * no-argument constructor keeps the default of true.
     */
    public SearchSpamResultVo(String from) {
        text = from;
        fromServer = false;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public SearchSpamResultVo() {}
}
