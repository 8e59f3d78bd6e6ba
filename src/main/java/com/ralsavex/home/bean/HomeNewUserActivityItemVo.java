/*
 * Read-only holder for one new-user activity entry: image URLs, a jump URL and a post id, each
 * returned exactly as stored.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class HomeNewUserActivityItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String imageUrl1;
    private String imageUrl2;

    /**
     * Separate from imageUrl1 and imageUrl2, and each of the three has its own getter.
     */
    private String imageUrl;
    private String jumpUrl;
    private String postId;

    public String getImageUrl1() {
        return imageUrl1;
    }

    public String getImageUrl2() {
        return imageUrl2;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPostId() {
        return postId;
    }
}
