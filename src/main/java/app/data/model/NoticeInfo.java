/*
 * Notice payload: a notice text, a list of reason items, each with an id, a name and a reason id,
 * and an untyped service list, all exposed only through getters.
 */
package app.data.model;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 提示信息
 */
public class NoticeInfo {
	public static ChangeQuickRedirect changeQuickRedirect;
	private String notice;
	private List<ReasonItem> reason;
	/**
	 * The element type is left open, so a reader must check and cast each entry itself.
	 */
	private List<?> service;

	public String getNotice() {
		return notice;
	}

	public List<ReasonItem> getReason() {
		return reason;
	}

	public List<?> getService() {
		return service;
	}

	/**
	 * 原因项
	 */
	public static class ReasonItem {
		public static ChangeQuickRedirect changeQuickRedirect;
		private int id;
		private String name;
		private int reasonId;

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		/**
		 * reasonId is a separate field from id, and the two are never compared or linked here.
		 */
		public int getReasonId() {
			return reasonId;
		}
	}
}
