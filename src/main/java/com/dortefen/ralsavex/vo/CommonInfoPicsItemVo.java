/*
 * Describes one media item by a display url, an optional full-size realUrl and a type code, with
 * TYPE_PIC and TYPE_VIDEO as the defined codes.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 公共信息的图片
 */
public class CommonInfoPicsItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String realUrl; // 用于进大图使用
    private int type; // TYPE_PIC 图片 TYPE_VIDEO 视频
	private String url; // 用于显示
	
	/** 图片*/
	public static final int TYPE_PIC = 1;
	/** 视频*/
	public static final int TYPE_VIDEO = 2;

    /**
     * Leaves type at 0, which matches neither TYPE_PIC nor TYPE_VIDEO, and realUrl null until
     * setRealUrl runs.
     */
    public CommonInfoPicsItemVo(String url){
        this.url = url;
    }
    
    /**
     * The type argument is stored without being checked against the two constants.
     */
    public CommonInfoPicsItemVo (int type,String url) {
        this.type = type;
        this.url  = url;
    }

    public String getRealUrl() {
        return realUrl;
    }

    public int getType() {
		return type;
	}

    public String getUrl() {
        return url;
    }

    public void setRealUrl(String realUrl) {
        this.realUrl = realUrl;
    }

	public void setType(int type) {
		this.type = type;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
    
}
