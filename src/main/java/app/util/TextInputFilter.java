/*
 * InputFilter that deletes the characters matched by one of three patterns chosen at construction:
 * the emoji pattern, anything outside the allowed letters, digits and punctuation, or whitespace.
 * filter runs the pattern over each inserted chunk and returns it with the matches removed.
 * attachTo and addFilter append a filter after a view's existing ones. The pattern is fixed per
 * instance, while the matcher field is overwritten on each call.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 专门用来设置TextView和TextEdit输入字符或者文本格式的过滤器，包含了非常基础和常规的过滤，包括：
 * <p>
 * 1、过滤Emoji表情符号Emojis
 * 2、过滤除了数子字母和指定特殊字符外之外的其他输入内容
 * 3、过滤所有空格
 * </p>
 */
public class TextInputFilter implements InputFilter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These constants select the pattern in the constructor; any other value throws a
     * RuntimeException.
     */
    public static final int DEFAULT_TYPE = 0;
    public static final int COMBINE_TYPE = 1;
    public static final int BLANK_TYPE = 2;
    public Pattern pattern;
    /**
     * Holds the matcher from the last call that found a match and is set to null when a chunk has
     * none.
     */
    public Matcher matcher;

    public TextInputFilter(int type) {
        switch (type) {
            case DEFAULT_TYPE:
                // emoji 表情
                String regex = "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]";
                pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                break;
            case COMBINE_TYPE:
                // The class is negated: it matches each character that is not a letter, digit,
                // underscore or one of the listed ranges and punctuation, so those characters are
                // what gets removed.
                String regex1 = "[^a-zA-Z_0-9\\u4e00-\\u9fa5~!@#$%^&*:;\u201c\u201d'\u2018\u2019\"()\\-_=+,.`\u00b7\uff0c\u3002\u3001\uff01\uff1f~\u2026\u2014\uff1a\uff1b\uff0f\uffe5\u2018\u2019\u201c\u201d/|\u3010\u3011\\{}|]";
                pattern = Pattern.compile(regex1, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                break;
            case BLANK_TYPE:
                String regex2 = "\\s";
                pattern = Pattern.compile(regex2, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                break;
            default:
                throw new RuntimeException("ZZInputFilter unknown type");
        }
    }

    public void attachTo(EditText editText) {
        if (PatchProxy.proxy(new Object[]{editText}, this, changeQuickRedirect, false, 29030, new Class[]{EditText.class}, Void.TYPE).isSupported) {
            return;
        }
        // Existing filters are copied first and this one goes last, so it runs on their output.
        InputFilter[] oldFilters = editText.getFilters();
        int oldLen = 0;
        if (oldFilters != null) {
            oldLen = oldFilters.length;
        }
        InputFilter[] newFilters = new InputFilter[oldLen + 1];
        if (oldLen > 0) {
            System.arraycopy(oldFilters, 0, newFilters, 0, oldLen);
        }
        newFilters[oldLen] = this;
        editText.setFilters(newFilters);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Object[] objArr = {source, new Integer(start), new Integer(end), dest, new Integer(dstart), new Integer(dend)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[6];
        clsArr[0] = CharSequence.class;
        Class cls = Integer.TYPE;
        clsArr[1] = cls;
        clsArr[2] = cls;
        clsArr[3] = Spanned.class;
        clsArr[4] = cls;
        clsArr[5] = cls;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 29032, clsArr, CharSequence.class);
        if (proxy.isSupported) {
            return (CharSequence) proxy.result;
        }
        // Null or empty source is returned as is, which covers deletions where the replacement
        // text is empty.
        if (source != null && source.length() != 0) {
            matcher = pattern.matcher(source);
            if (matcher.find()) {
                // Returning the stripped text accepts the edit minus the matches; with BLANK_TYPE,
                // pasting "a b\tc" inserts "abc". replaceAll returns a plain String, so spans on
                // the source are dropped.
                return matcher.replaceAll("");
            }
            matcher = null;
        }
        // Returning the source unchanged accepts the input as typed.
        return source;
    }


    /**
     * Same append as attachTo, but for any TextView and any filter; a null view or filter is
     * ignored instead of throwing.
     */
    public static void addFilter(TextView editText, InputFilter f) {
        if (PatchProxy.proxy(new Object[]{editText, f}, null, changeQuickRedirect, true, 29033, new Class[]{TextView.class, InputFilter.class}, Void.TYPE).isSupported || editText == null || f == null) {
            return;
        }
        InputFilter[] oldFilters = editText.getFilters();
        InputFilter[] newFilters = new InputFilter[(oldFilters != null ? oldFilters.length : 0) + 1];
        for (int i = 0; i < newFilters.length - 1; i++) {
            if (oldFilters != null) {
                newFilters[i] = oldFilters[i];
            }
        }
        newFilters[newFilters.length - 1] = f;
        editText.setFilters(newFilters);
    }
}
