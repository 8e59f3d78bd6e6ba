/*
 * Message of type 2 that copies the image URL, local path, original, size and phash into the base
 * record.
 */
package com.ralsavex.im.sdk.core.model.message;

import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 * 图片消息
 */
public class ImageMessage extends BaseMessage {

    private String imgLocalPath;
    private String imgUrl;
    private String imgOriginal;
    /**
     * Kept as a String and passed unchanged to setImgSize.
     */
    private String size;
    private String phash;


    /**
     * Base fields are copied first by super, then the image fields, and then type 2 overwrites the
     * base code 1.
     */
    @Override
    public MessageVo toMessageVo() {
        MessageVo vo = super.toMessageVo();
        vo.setImgUrl( imgUrl );
        vo.setImgLocalPath( imgLocalPath );
        vo.setImgOriginal( imgOriginal );
        vo.setImgSize( size );
        vo.setPhash( phash );
        vo.setType( 2 );
        return vo;
    }

    public void setImgOriginal(String imgOriginal) {
        this.imgOriginal = imgOriginal;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setImgLocalPath(String imgLocalPath) {
        this.imgLocalPath = imgLocalPath;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
