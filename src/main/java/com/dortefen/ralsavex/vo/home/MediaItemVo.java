/*
 * One media entry: type 1 is a picture and 2 is a video. The fields are public and mutable.
 * Neither constructor sets realUrl, and the no-arg constructor leaves type at 0.
 */
package com.dortefen.ralsavex.vo.home;

public class MediaItemVo {
    public static final int TYPE_PIC = 1;
    public static final int TYPE_VIDEO = 2;

    //1为图片，2为视频
    public int type;
    public String url;

    public String realUrl;

    public MediaItemVo(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public MediaItemVo() {

    }
}
