/*
 * Strips unwanted characters from text as it is typed or pasted, using one regular expression
 * chosen by type. TYPE_EMOJI removes the listed character ranges, TYPE_TEXT removes anything
 * outside an allowed set, and TYPE_BLANK removes whitespace. The filter can be appended to a
 * field's existing filters or replace them.
 */
package com.dortefen.ralsavex.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入过滤器。使用时按类型加入到{@link EditText}中
 * 
 */
public class ZZInputFilter implements InputFilter {

	public static final int TYPE_EMOJI = 0;
	public static final int TYPE_TEXT = 1;
	public static final int TYPE_BLANK = 2;

	private Pattern pattern;

	private Matcher mMatcher;

	
	
	public ZZInputFilter(int type) {
		switch (type) {
		case TYPE_EMOJI:
			pattern = Pattern
					.compile(
							"[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]",
							Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
			break;

		case TYPE_TEXT:
			pattern = Pattern
					.compile(
							"[^a-zA-Z_0-9\\u4e00-\\u9fa5~!@#$%^&*:;“”'‘’\"()\\-_=+,.`·，。、！？~…—：；／￥‘’“”/|【】\\{}|]",
							Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
			break;

		case TYPE_BLANK:
			pattern = Pattern.compile("\\s", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
			break;
		default:
			// Any other type fails here, so pattern is never null once construction succeeds.
			throw new RuntimeException("ZZInputFilter unknown type");
		}
	}

	/**
	 * 创建后自动添加到editText中
	 */
	public ZZInputFilter(EditText editText, int type) {
		this(type);
		addFilters(editText);
	}

	/**
	 * 为{@link TextView}添加过滤器
	 */
	public static void addFilter(TextView editText, InputFilter filter){
		if(editText == null || filter == null){
			return;
		}
		InputFilter[] oldFilters = editText.getFilters();
		int newFilterNum = 1;
		if(oldFilters != null){
			newFilterNum += oldFilters.length;
		}
		InputFilter[] newFilters = new InputFilter[newFilterNum];
		
		// Copies every old filter in order and leaves the last slot for the new one. A null array
		// simply gives a one-element array.
		for(int i=0; i < newFilters.length-1 && oldFilters != null; i++){
			newFilters[i] = oldFilters[i];
		}
		newFilters[newFilters.length-1] = filter; 
		editText.setFilters(newFilters);
	}
	
	public void addFilters(EditText editText) {
		InputFilter[] filters = editText.getFilters();
		int length = 0;
		if (filters != null) {
			length = filters.length;
		}
		InputFilter[] newFilters = new InputFilter[length + 1];
		if (length > 0) {
			System.arraycopy(filters, 0, newFilters, 0, length);
		}
		newFilters[length] = this;
		editText.setFilters(newFilters);
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		CharSequence chSequence = source;
		if (chSequence != null && chSequence.length() != 0) {
			mMatcher = pattern.matcher(chSequence);
			// find() looks for any matching character in the inserted text, so every match is
			// removed from single-character insertions and longer pastes alike.
			if (mMatcher.find()) {
				// replaceAll returns a plain String, so spans on the inserted text are lost
				// whenever a character is removed. With no match, the source is returned
				// unchanged.
				chSequence = mMatcher.replaceAll("");
			} else {
				mMatcher = null;
			}
		}
		return chSequence;
	}

	public void setFilters(EditText editText) {
		// Replaces every filter already on the field, unlike addFilters, which appends.
		editText.setFilters(new InputFilter[] { this });
	}

}
