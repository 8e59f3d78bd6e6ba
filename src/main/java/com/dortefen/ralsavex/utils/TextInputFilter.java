package com.dortefen.ralsavex.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入过滤器
 */
public class TextInputFilter implements InputFilter {

    private Matcher matcher;
    private Pattern pattern;

    /**
     * Accepts codes 0, 1 and 2. Any other code throws RuntimeException.
     */
    public TextInputFilter(int pattern_code) {
        switch (pattern_code) {
            case 0: // No emoji.
                // Matches one emoji from the two surrogate-pair ranges, or one symbol from U+2600
                // to U+27FF.
                pattern = Pattern
                        .compile(
                                "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]",
                                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                break;

            case 1: // 过滤字母、数字、汉字和常用标点以外的字符
                // Negated class: matches a single character outside letters, digits, CJK
                // ideographs and the listed punctuation.
                pattern = Pattern.compile("[^a-zA-Z_0-9\\u4e00-\\u9fa5~!@#$%^&*" +
                        ":;“”'‘’\"()\\-_=+,.`·，。、！？~…—：；／￥‘’“”/|【】\\{}|]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                break;

            case 2: // No space
                // Matches a single whitespace character.
                pattern = Pattern.compile("\\s", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                break;

            default:
                throw new RuntimeException("ZZInputFilter unknown type");
        }
    }

    public TextInputFilter(EditText et, int pattern_code) {
        this(pattern_code);
        this.attachTo(et);
    }

    /**
     * Appends after the existing filters, keeping them, so this filter runs last.
     */
    public void attachTo(EditText et) {
        InputFilter[] itf = et.getFilters();
        int size = (itf == null) ? 0 : itf.length;
        InputFilter[] ntf = new InputFilter[size + 1];
        if (size > 0) {
            System.arraycopy(itf, 0, ntf, 0, size);
        }
        ntf[size] = this;
        et.setFilters(ntf);
    }

    /**
     * This method is called when the buffer is going to replace the range
     * dstart … dend of dest with the new text from the range start … end of
     * source. Return the CharSequence that you would like to have placed there
     * instead, including an empty string if appropriate, or null to accept the
     * original replacement. Be careful to not change the text in source; if
     * you need to, return a modified copy of source instead.
     * <p/>
     * Note that if source is an instance of Spanned or Spannable, the span
     * objects in the source should be copied into the filtered result (you can
     * use SpannableString or SpannableStringBuilder to help with this). The
     * output of TextUtils.substring is a convenient way to get a string without
     * spans.
     *
     * @param source The new text being filtered, or null if the range of
     *               dest from dstart to dend is just being deleted
     * @param start  The beginning of the range of new text to be used from source
     * @param end    The end of the range (exclusive) of new text to be used
     * @param dest   The existing text that is being replaced
     * @param dstart The beginning of the replaced range
     * @param dend   The end of the replaced range (exclusive)
     * @return the source with the matches removed if the source contains a match, otherwise the source
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // A deletion or an empty insert passes through unchanged.
        if (source == null || source.length() == 0) {
            return source;
        }

        matcher = pattern.matcher(source);
        // find() looks for any matching character anywhere in the inserted text.
        // Example: typing a single emoji returns "", so the insert is dropped. Pasting "a😀"
        // returns "a".
        if (matcher.find()) {
            return matcher.replaceAll("");
        } else {
            matcher = null;
            return source;
        }
    }
}
