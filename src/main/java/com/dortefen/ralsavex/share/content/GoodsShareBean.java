/*
 * Goods share data tied to the ShareInfo it was built from, with a completeness check and a
 * readable dump of its fields.
 */
package com.dortefen.ralsavex.share.content;

import com.dortefen.ralsavex.hackdex.Hack;

import java.util.List;

public class GoodsShareBean {
    public String oriPrice;
    public String nowPrice;
    public String gid;
    final ShareInfo content;
    public String title;
    public String name;
    public List<String> images;
    public String url;

    public GoodsShareBean(ShareInfo shareInfo){
        content = shareInfo;
        Class<Hack> hackClass = Hack.class;
    }
    /**
     * Valid only when images is a non-empty list and url, title and nowPrice are non-empty
     * strings. gid, name and oriPrice may be null, and a blank string such as " " passes.
     */
    public boolean isValid() {
        if ((this.images==null) ||(this.images.isEmpty()) ) {
            return false;
        }
        if((this.url==null) ||(this.url.isEmpty()) ){
            return false;
        }
        if((this.title==null) ||(this.title.isEmpty()) ){
            return false;
        }
        if((this.nowPrice==null) ||(this.nowPrice.isEmpty()) ){
            return false;
        }
        return true;
    }
    @Override
    public String toString(){
        // Null fields print as "null", and the linked ShareInfo is left out.
        return  "GoodsShareBean{"+
                "gid='" + gid + '\'' +
                ", title='" + title + '\'' +
                ", images=" + images +
                ", nowPrice='" + nowPrice + '\'' +
                ", oriPrice='" + oriPrice + '\'' +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
