/*
 * Builds a share proxy from six values: picDesc becomes the image URL, content becomes the title
 * without the fixed prefix, and title becomes the share text, which setContent filters.
 */
package com.dortefen.ralsavex.share.proxy;

public class RedPackageShareInfoProxy extends ShareInfoProxy {
    public RedPackageShareInfoProxy(String picDesc, String content, String title, String url, String sharePage, String user) {

        super();

        this.setImageUrl(picDesc);
        this.setTitle(content, false);
        this.setContent(title);
        this.setUrl(url);
        this.setSharePage(sharePage);
        this.setUser(user);

    }
}
