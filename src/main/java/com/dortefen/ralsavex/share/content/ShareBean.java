/*
 * Share data tied to the ShareInfo it was built from, with a check that the fields a share needs
 * are filled.
 */
package com.dortefen.ralsavex.share.content;

import com.dortefen.ralsavex.hackdex.Hack;

import java.util.List;

public class ShareBean  {
    public String description;
    final ShareInfo content;
    public String path;
    public String imageUrl;
    public String title;
    public List<String> images;
    public String url;

    public ShareBean(ShareInfo shareInfo){
        content = shareInfo;
        Class<Hack> hackClass = Hack.class;
    }
    /**
     * Returns false at the first null or empty value among images, path, url, imageUrl and title;
     * description is not checked.
     */
    public boolean isValid() {
        if ((this.images==null) ||(this.images.isEmpty()) ) {
            return false;
        }
        if((this.path==null) ||(this.path.isEmpty()) ){
            return false;
        }
        if((this.url==null) ||(this.url.isEmpty()) ){
            return false;
        }
        if((this.imageUrl==null) ||(this.imageUrl.isEmpty()) ){
            return false;
        }
        if((this.title==null) ||(this.title.isEmpty()) ){
            return false;
        }
        return true;
    }
}
