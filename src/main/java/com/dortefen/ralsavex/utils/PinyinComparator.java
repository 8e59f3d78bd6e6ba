package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.vo.LetterVo;

import java.util.Comparator;

/**
 * Sorts by pinyin, with null entries and entries whose letter is "#" placed after the others.
 */
public class PinyinComparator implements Comparator<LetterVo> {

	@Override
	public int compare(LetterVo lhs, LetterVo rhs) {
		if ((null == rhs || "#".equals(rhs.getLetter())) && (null == lhs || "#".equals(lhs.getLetter()))) {
			return 0;
		}else if (null == rhs || "#".equals(rhs.getLetter())) {
			return -1;
		}else if (null == lhs || "#".equals(lhs.getLetter())) {
			return 1;
		}else {
			return lhs.getPinyin().compareTo(rhs.getPinyin());
		}
	}

}
