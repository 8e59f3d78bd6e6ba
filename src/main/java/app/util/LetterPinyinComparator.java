/*
 * Orders LetterVo entries by their pinyin text and sorts null entries and entries whose letter is
 * "#" after all the others. The raw Comparator entry point casts both arguments to LetterVo and
 * delegates to the private typed compare. Each of these steps first lets the PatchProxy hook
 * replace it.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.LetterVo;

import java.util.Comparator;

public class LetterPinyinComparator implements Comparator {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public int compare(Object o1, Object o2) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o1, o2}, this, changeQuickRedirect, false, 28617, new Class[]{Object.class, Object.class}, Integer.TYPE);
		if (proxyResult.isSupported) {
			return (int) proxyResult.result;
		}
		// An argument that is not a LetterVo throws ClassCastException here; a null argument
		// passes the cast.
		return compare((LetterVo) o1, (LetterVo) o2);
	}

	private int compare(LetterVo lhs, LetterVo rhs) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{lhs, rhs}, this, changeQuickRedirect, false, 28616, new Class[]{LetterVo.class, LetterVo.class}, Integer.TYPE);
		if (proxyResult.isSupported) {
			return (int) proxyResult.result;
		}
		// 按拼音排序，"#"排在后面
		boolean rhsLast = rhs == null || "#".equals(rhs.getLetter());
		boolean lhsLast = lhs == null || "#".equals(lhs.getLetter());
		if (rhsLast && lhsLast)
			return 0;
		if (rhsLast)
			return -1;
		if (lhsLast)
			return 1;
		// This line is only reached when neither side is null or "#". The order follows
		// String.compareTo on the pinyin, so "bei" sorts before "zhang".
		return lhs.getPinyin().compareTo(rhs.getPinyin());
	}
}
