/*
 * String op-type codes for NLP category requests, telling which edit caused the request: media,
 * title or tag change, H5 entry, or edit-page init.
 */
package com.ralsavex.publish.spider.constant;

public interface NlpCategory$RequestType {
	/**
	 * 重新掠食图片后，或者重新输入标题
	 * 先更新NLP标签，再更新NLP描述
	 */
	String OP_TYPE_CHANGE_DESC = "1";
	/**
	 * 标签修改后，重新匹配标签
	 * 先更新NLP标签，再更新NLP描述
	 */
	String OP_TYPE_CHANGE_CLICK = "2";

	/**
	 * H5携带的品类ID
	 * 先更新NLP标签，再更新NLP描述
	 */
	String OP_TYPE_H5 = "3";

	/**
	 * 草稿箱或者从服务器拉取的数据发布编辑页，初始化需要调用的
	 */
	String OP_TYPE_EDIT_INIT_STATUS = "4";

	/**
	 * 更换封面图、视频后
	 */
	String OP_TYPE_CHANGE_MEDIA = "5";
}
