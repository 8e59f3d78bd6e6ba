/*
 * Holds share data: content, picture, title and a url that Gson reads from a key with a different
 * name. Getters and setters pass values through unchanged after a guarded WormholeHelper check,
 * and toString lists all four fields.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

public class LanrotixShareVo implements Serializable {

    private static final long serialVersionUID = -984323018536708057L;

    private String content;
    private String pic;
    private String title;
    /**
     * The JSON key murl fills url, while content, pic and title are matched by their own field
     * names.
     */
    @SerializedName("murl")
    private String url;

    public String getContent() {
        if (WormholeHelper.isEnabled(864816484)) WormholeHelper.report("c5431cc33c3885a117eb37ac7e9d898d");
        return content;
    }

    public String getPic() {
        if (WormholeHelper.isEnabled(-614074038)) WormholeHelper.report("3dab8b1424cdaf643ce9d06dcf278c0d");
        return pic;
    }

    public String getTitle() {
        if (WormholeHelper.isEnabled(320231703)) WormholeHelper.report("889722a384687ee138adbeac948496e3");
        return title;
    }

    public String getUrl() {
        if (WormholeHelper.isEnabled(1405022854)) WormholeHelper.report("019ead6b6d63453b29babf10e5339bc0");
        return url;
    }

    public void setContent(String content) {
        if (WormholeHelper.isEnabled(442768713)) WormholeHelper.report("ee78625cd84cd83ad62d418c524885f5");
        this.content = content;
    }

    public void setPic(String pic) {
        if (WormholeHelper.isEnabled(-1499735497)) WormholeHelper.report("b772247d434e5e9ec060aad18c879f12");
        this.pic = pic;
    }

    public void setTitle(String title) {
        if (WormholeHelper.isEnabled(1506844129)) WormholeHelper.report("1d99ac2a338a24112cc13a7d1b34fe29");
        this.title = title;
    }

    public void setUrl(String url) {
        if (WormholeHelper.isEnabled(-788694640)) WormholeHelper.report("800adeadd25c2901f460c4e565c9a89c");
        this.url = url;
    }

    @Override
    public String toString() {
        if (WormholeHelper.isEnabled(-286364365)) WormholeHelper.report("7d8383883ba4bb0e54f9fc03828e5c3e");
        // Prints url first, then title, pic and content, an order unlike the field declarations;
        // null fields print as null.
        return "LanrotixShareVo{" +
                "url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", pic='" + pic + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
