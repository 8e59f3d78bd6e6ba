/*
 * Wraps a list of baby info entries; getList returns the held list itself, not a copy.
 */
package app.data.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.BabyInfoVo;

import java.util.ArrayList;

/**
 * 宝宝信息 列表
 *
 */
public class BabyInfoList {

	public static ChangeQuickRedirect changeQuickRedirect;

	private ArrayList<BabyInfoVo> list;

	public ArrayList<BabyInfoVo> getList() {
		return list;
	}
}
