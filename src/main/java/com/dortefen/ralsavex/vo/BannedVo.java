/*
 * Holds the outcome of a banned-word check: a step, an optional tip, whether the text passed, and
 * the banned words found. The words are kept as an array and read back in two shapes: as
 * BannedWordVo objects through getWords, or as plain strings through getWordsStr, which also adds
 * each word's lowercase form.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.hackdex.Hack;

import java.util.ArrayList;
import java.util.Arrays;

public class BannedVo {
	public BannedVo() {
		Class<Hack> hack = Hack.class;
	}

	private int step = 0;// 默认设置为0
	private String tip;//提示的属性，可以为null。
	private BannedWordVo[] words;

	/** Whether the text passed the check (server field isPass); false by default. */
	private boolean isPass = false;

	public boolean isPass() {
		return isPass;
	}

	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	/**
	 * 获取违禁词列表，没有时返回null
	 */
	public ArrayList<BannedWordVo> getWords() {
		// Gives null, not an empty list, when words is null or empty, so callers must null-check;
		// otherwise the list is a fresh copy whose changes do not reach the array.
		if (words != null && words.length > 0) {
			return new ArrayList<>(Arrays.asList(words));
		}
		return null;
	}

	/**
	 * 获取字符串列表， 返回原词及与之不同的小写形式
	 */
	public ArrayList<String> getWordsStr() {
		// Unlike getWords, a null array yields an empty list here.
		ArrayList<String> wordStrs = new ArrayList<>();
		if (words != null) {
			for(int i=0;i<words.length;i++) {
				wordStrs.add(words[i].getBannedWord());
				// A word's lowercase form is added only when it differs, e.g. "Abc" gives "Abc"
				// and "abc" while "abc" gives just "abc"; a null bannedWord is added and then
				// throws on toLowerCase.
				String lowerStr = words[i].getBannedWord().toLowerCase();
				if(!lowerStr.equals(words[i].getBannedWord())){
					wordStrs.add(lowerStr);
				}
			}
		}
		return wordStrs;
	}

	public void setWords(BannedWordVo[] words) {
		this.words = words;
	}

	public class BannedWordVo {
		private String bannedWord;

		public BannedWordVo() {
			Class<Hack> hack = Hack.class;
		}

		public String getBannedWord() {
			return bannedWord;
		}

		public void setBannedWord(String bannedWord) {
			this.bannedWord = bannedWord;
		}
	}

}
