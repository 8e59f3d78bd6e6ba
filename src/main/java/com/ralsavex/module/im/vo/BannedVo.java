/*
 * Holds a banned-word response: a tip, an array of word entries and a local pass flag, with
 * accessors that turn the array into lists. getWords copies the entries into a new list, while
 * getWordsStr flattens them into plain strings and adds lowercase forms. Each non-trivial method
 * first offers the call to the Robust PatchProxy hook and returns the hook's result when it
 * reports the call as supported.
 */
package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 屏蔽词的出参
 */
@Keep
public class BannedVo {
	/**
	 * Hook passed to PatchProxy.proxy; when the proxy reports support, the method returns the
	 * proxied result instead of running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private String tip;
	private BannedWordVo[] words;


	public String getTip() {
		return tip;
	}

	public ArrayList<BannedWordVo> getWords() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62407, new Class[0], ArrayList.class);
		if (proxyResult.isSupported) {
			return (ArrayList) proxyResult.result;
		}
		// Returns null rather than an empty list when the array is missing or has no entries, so
		// callers must check for null; an array of 3 entries yields a new 3-element ArrayList.
		return words != null && words.length > 0 ? new ArrayList<>(Arrays.asList(words)) : null;
	}

	//转换成只有关键词的字符串list，大小写不同时同时加入小写形式
	public ArrayList<String> getWordsStr() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62408, new Class[0], ArrayList.class);
		if (proxyResult.isSupported) {
			return (ArrayList) proxyResult.result;
		}
		// Unlike getWords, a null array gives an empty list here, not null.
		ArrayList<String> result = new ArrayList<>();
		if (words != null) {
			for (int i = 0; i < words.length; i++) {
				result.add(words[i].getBannedWord());
				// A word such as "ABc" adds both "ABc" and "abc", while an already lowercase word
				// is added only once.
				String newWord = words[i].getBannedWord().toLowerCase();
				if (!newWord.equals(words[i].getBannedWord())) {
					result.add(newWord);
				}
			}
		}
		return result;
	}

	/**
	 * 网络数据是否通过审核 true通过
	 */
	private boolean isPass = false;

	public boolean isPass() {
		return isPass;
	}

	public void setPass(boolean pass) {
		isPass = pass;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}


	public void setWords(BannedWordVo[] words) {
		this.words = words;
	}

	@Keep
	public class BannedWordVo {
		public static ChangeQuickRedirect changeQuickRedirect;
		private String bannedWord;

		public String getBannedWord() {
			return bannedWord;
		}

		public void setBannedWord(String bannedWord) {
			this.bannedWord = bannedWord;
		}

		@Override
		public String toString() {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62410, new Class[0], String.class);
			if (proxyResult.isSupported) {
				return (String) proxyResult.result;
			}
			return "BannedWordVo{" +
					"bannedWord='" + bannedWord + '\'' +
					'}';
		}
	}

	@Override
	public String toString() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62409, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		return "BannedVo{" +
				"tip='" + tip + '\'' +
				", words=" + Arrays.toString(words) +
				", isPass=" + isPass +
				'}';
	}
}
