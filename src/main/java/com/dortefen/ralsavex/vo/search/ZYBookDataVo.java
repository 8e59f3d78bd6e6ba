/*
 * Describes a book-style block in search results: an image, a jump link, a "more" label with its
 * own link, a type string and a list of SearchResultVo entries. type is the only field with a
 * setter, so code holding an instance can change it after the other fields are filled.
 */
package com.dortefen.ralsavex.vo.search;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class ZYBookDataVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A possible value of type. Because both are Strings, compare them with equals, not ==.
     */
    public static final String  type_none = "0";
    /**
     * imageUrl : url
     * moreDesc : 已极速查看
     * moreJumpUrl : handler协议
     * jumpUrl : handler协议
     */

    private String imageUrl;
    private String moreDesc;
    private String moreJumpUrl;
    private String jumpUrl;
    private String type;
    /**
     * getInfoList returns this list directly, so changes made by callers affect this object.
     */
    private List<SearchResultVo> infoList;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMoreDesc() {
        return moreDesc;
    }

    public String getMoreJumpUrl() {
        return moreJumpUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<SearchResultVo> getInfoList() {
        return infoList;
    }
}
