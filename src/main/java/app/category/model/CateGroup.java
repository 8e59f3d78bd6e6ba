/*
 * Holds three category records: a parent plus two the field comments mark as third- and
 * fourth-level. Each is exposed only through a getter.
 */
package app.category.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.dao.CateInfo;

public class CateGroup {
	public static ChangeQuickRedirect changeQuickRedirect;

	private CateInfo patentCate;

	private CateInfo rightCate;   //三级类目

	private CateInfo leftCate;    //四级类目

	public CateInfo getPatentCate() {
		return patentCate;
	}

	public CateInfo getRightCate() {
		return rightCate;
	}

	public CateInfo getLeftCate() {
		return leftCate;
	}
}
