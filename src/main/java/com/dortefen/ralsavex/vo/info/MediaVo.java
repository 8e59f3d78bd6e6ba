/*
 * Describes one picture or video item for publishing, with its position, mute flag and content
 * object.
 */
package com.dortefen.ralsavex.vo.info;

import com.dortefen.ralsavex.utils.MediaUtils;

/**
 * 视频发布关联实体类
 * 
 */
public class MediaVo {
	/**
	 * 图片类型
	 */
	public static final int PICTURE_TYPE = 0;
	/**
	 * 视频类型
	 */
	public static final int VIDEO_TYPE = 1;

	/**
	 * 是否需要静音
	 */
	private boolean needMute;
	/**
	 * 该图片是第几个图片
	 */
	private int position;
	/**
	 * 该媒体类型为图片还是视频
	 */
	private int type;
	/**
	 * 图片或视频的内容，类型须与媒体类型对应
	 */
	private Object content;
	
	/**
	 * The content is kept only when its exact runtime class equals the class
	 * MediaUtils.getMediaType returns for the type; otherwise type stays 0 and content stays null.
	 */
	public MediaVo(int _type,Object _content){
		// A null content is replaced so that getClass() below does not throw.
		if(_content==null){
			_content="";
		}
		Class mediaClass=MediaUtils.getMediaType(_type);
		if(_content.getClass()==mediaClass){
			this.type=_type;
			this.content=_content;
		}
		return ;
	}

	/**
	 * 该图片是第几个图片
	 */
	public int getPosition() {
		
		return position;
		
	}

	/**
	 * 该图片是第几个图片
	 */
	public void setPosition(int position) {
		
		this.position = position;
		
	}

	/**
	 * 该媒体类型为图片还是视频
	 */
	public int getType() {
		
		return type;
		
	}

	/**
	 * 该媒体类型为图片还是视频
	 */
	public void setType(int type) {
		
		this.type = type;
		
	}

	/**
	 * 图片或视频的内容
	 */
	public Object getContent() {
		
		return content;
		
	}

	/**
	 * 图片或视频的内容
	 */
	public void setContent(Object content) {
		
		// Unlike the constructor, this stores any object without matching it against the type.
		this.content = content;
		
	}

	/**
	 * 是否需要静音
	 */
	public boolean isNeedMute() {
		
		return needMute;
		
	}

	/**
	 * 是否需要静音
	 */
	public void setNeedMute(boolean needMute) {
		
		this.needMute = needMute;
		
	}

}
