/*
 * Cover media entry whose int type selects a picture (TYPE_PIC) or a video (TYPE_VIDEO). The
 * two-argument constructor leaves realUrl null.
 */
package com.dortefen.ralsavex.vo.home;

/**
 * Description : 封面图片信息
 */
public class HomeItemImageVo {
    public static final int TYPE_PIC = 1;
    public static final int TYPE_VIDEO = 2;
    public int type;
    public String url;
    public String realUrl;

    public HomeItemImageVo(){

    }

    public HomeItemImageVo(int type, String url) {
        this.type = type;
        this.url = url;
    }
}
