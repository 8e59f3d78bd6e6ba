package com.dortefen.ralsavex.event.goodsdetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;

import app.event.message.PagedResult;

import java.util.List;
import java.util.Map;

/**
 * comments and params are public and stay null until assigned.
 */
public class GetInfoCommentsEvent extends PagedResult {
    public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 评论列表
	 */
	public List<GoodCommentVo> comments;
	/**
	 * 请求参数
	 */
	public Map<String, String> params;

	/** Paging outcome of the last load: -2 network error. */
	public int nextPageStatus;

	/** How the caller shows the loaded comments; a reload unless set. */
	public LoadMode loadMode;

	public GetInfoCommentsEvent() {
		loadMode = LoadMode.MODE_RELOAD;
	}

	public List<GoodCommentVo> getVos() {
		return comments;
	}

	public int getResponseCode() {
		return resultCode;
	}

	/**
	 * 数据加载方式
	 */
	public enum LoadMode {
		/**上拉更多*/
        MODE_UP_REFRESH,
		/**刷新*/
        MODE_DOWN_REFRESH,
		/**重新加载*/
        MODE_RELOAD;

        /**
         * Robust hook for the enum, left unset unless a patch is loaded.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
    }
}
