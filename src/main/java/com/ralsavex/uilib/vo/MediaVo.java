package com.ralsavex.uilib.vo;

import java.io.Serializable;

/**
 * One item of a media pager: its type and its content. Type 0 is an image whose content is a URL
 * or local path, type 1 a video whose content is a {@link VideoVo}; other types carry the
 * caller's own content (a picture vo, for example). Two items are equal when type and content
 * are equal.
 */
public class MediaVo implements Serializable {

    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;

    private int type;
    private Object content;
    private int position;
    private boolean cover;
    private boolean needMute;
    /** The picture shown for a non-picture item, such as a video's first frame. */
    private Object pictureContent;

    public MediaVo() {
    }

    public MediaVo(int type, Object content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isCover() {
        return cover;
    }

    public void setCover(boolean cover) {
        this.cover = cover;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public Object getPictureContent() {
        return pictureContent;
    }

    public void setPictureContent(Object pictureContent) {
        this.pictureContent = pictureContent;
    }

    /** The content as a video, or null when it is none. */
    public VideoVo getVideoVo() {
        return content instanceof VideoVo ? (VideoVo) content : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaVo)) {
            return false;
        }
        MediaVo other = (MediaVo) o;
        return type == other.type && (content == null ? other.content == null : content.equals(other.content));
    }

    @Override
    public int hashCode() {
        return 31 * type + (content == null ? 0 : content.hashCode());
    }
}
