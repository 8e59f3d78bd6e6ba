/*
 * Orders LetterVo entries by pinyin and moves null entries and entries whose letter is "#" to the
 * end, treating any two of those as equal.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.vo.LetterVo;

import java.util.Comparator;

public class PinyinComparator implements Comparator<LetterVo> {

	@Override
	public int compare(LetterVo lhs, LetterVo rhs) {
		boolean rhsLast = null == rhs || "#".equals(rhs.getLetter());
		boolean lhsLast = null == lhs || "#".equals(lhs.getLetter());
		if (rhsLast && lhsLast) {
			return 0;
		}else if (rhsLast) {
			return -1;
		}else if (lhsLast) {
			return 1;
		}else {
			return lhs.getPinyin().compareTo(rhs.getPinyin());
		}
	}

}
