/*
 * Event gathering the pieces of a share: title, subtitle, cover image URL, a list of image URLs
 * and a jump URL. Every field is null until its setter runs. Nothing here checks that the URLs are
 * well formed or that the list is non-empty.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.ArrayList;

public class ShareContentEvent extends RequestEvent {
    private String title;
    private String subtitle;
    private String coverUrl;
    /**
     * Held by reference, so the list given to setImageUrls is the very one getImageUrls returns,
     * and later edits to it show through.
     */
    private ArrayList<String> imageUrls;
    private String jumpUrl;

    public ShareContentEvent() {
        Class<Hack> hack = Hack.class;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setImageUrls(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
