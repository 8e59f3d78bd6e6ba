/*
 * Builds keyword tags and lays them out in a vertical list. highlightKeywords turns each keyword
 * into a Spannable and colours the part of it that matches the start of the source string,
 * skipping separator characters in both. fillTagLayout puts those tags into alternating text and
 * divider children of a layout, reusing existing pairs and removing extra children.
 * stripSeparators removes the same separator strings from trimmed text. Every method first offers
 * the call to PatchProxy.
 */
package chat.goodsinfo.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.impl.UtilRegistry;
import app.activity.tracker.ChatColors;

import java.util.ArrayList;
import java.util.List;

public class KeywordHighlightUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * isSeparator compares only the first char of each entry, so "\\," counts as a backslash
     * there. stripSeparators removes "\\," only as the two-char sequence.
     */
    public static final String[] separators = {",", ".", "?", "!", "'", "\\,", "，", "。", "？", "！", "'", "“", "”"};
    @Nullable
    public static List<Spannable> highlightKeywords(String sourceString, List<String> keywords) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{sourceString, keywords}, null, changeQuickRedirect, true, 58287, new Class[]{String.class, List.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        // Returns null for null keywords. Otherwise the result has one Spannable per keyword, in
        // the same order.
        if (keywords == null) {
            return null;
        }
        List<Spannable> resultList = new ArrayList<>(keywords.size());
        for (int i = 0; i < keywords.size(); i++) {
            String keyTag = keywords.get(i);
            Spannable resultTag = new SpannableString(keyTag);
            // The value is an end index, not a size. For example, keyword "abc" against source
            // "ab,x" matches a and b, skips ',', stops at c≠x, and returns 1. The span 0..2 then
            // colours "ab". Separators inside the matched range are coloured too.
            int commonCharSize = findMaxCommonCharSize(keyTag, sourceString);
            // -1 means no leading character matched, or a string was null, so the tag is left
            // uncoloured.
            if(commonCharSize >= 0) {
                ForegroundColorSpan span = new ForegroundColorSpan(UtilRegistry.getAppUtil().getColorById(ChatColors.colorMain));
                resultTag.setSpan(span, 0, commonCharSize + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            resultList.add(resultTag);
        }
        return resultList;
    }

    public static String stripSeparators(String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 58289, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // An empty input is returned unchanged. Whitespace-only input is returned in its trimmed
        // form.
        if (UtilRegistry.getStringUtil().isEmpty(str, false)) {
            return str;
        }
        String newStr = str.trim();
        if (UtilRegistry.getStringUtil().isEmpty(newStr, false)) {
            return newStr;
        }

        // Each separator string is removed everywhere in turn. For example, "你好，世界！" becomes
        // "你好世界".
        for (String separator : separators) {
            newStr = newStr.replace(separator, "");
        }
        return newStr;
    }

    // Index in str1 of the last char of the prefix shared with str2, separators skipped; -1 if none
    private static int findMaxCommonCharSize(String str1, String str2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str1, str2}, null, changeQuickRedirect, true, 58291, new Class[]{String.class, String.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        if (str1 == null || str2 == null) {
            return -1;
        }
        // Stays -1 when the first non-separator characters differ. The loop stops at the first
        // mismatch, so only a common prefix counts.
        int lastIndex = -1;
        int j = 0;
        int i = 0;
        while (i < str1.length() && j < str2.length()) {
            char c1 = str1.charAt(i);
            if (isSeparator(c1)) {
                i++;
                continue;
            }
            char c2 = str2.charAt(j);
            if (isSeparator(c2)) {
                j++;
                continue;
            }
            if (c1 == c2) {
                lastIndex = i;
                i++;
                j++;
            } else {
                break;
            }
        }
        return lastIndex;
    }

    /**
     * A linear scan over the separator list; only the first char of each entry is compared.
     */
    public static boolean isSeparator(char c) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Character(c)}, null, changeQuickRedirect, true, 58290, new Class[]{Character.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        for (String separator : separators) {
            if (c == separator.charAt(0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Children are kept as pairs: tag i uses a text view at 2i and a divider at 2i+1. A null
     * layout is ignored. An empty tag list clears and hides the layout.
     */
    public static void fillTagLayout(ZZLinearLayout layout, List<Spannable> tagList, View.OnClickListener listener) {
        if (PatchProxy.proxy(new Object[]{layout, tagList, listener}, null, changeQuickRedirect, true, 58288, new Class[]{ZZLinearLayout.class, List.class, View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if(layout == null) {
            return;
        }
        if(UtilRegistry.getCollectionUtil().isEmpty(tagList)) {
            layout.removeAllViews();
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        List<TextView> viewList = new ArrayList<>(tagList.size());
        for (int i = 0; i < tagList.size(); i++) {
            View view = layout.getChildAt(i * 2);
            View separator = layout.getChildAt(i * 2 + 1);
            // An existing pair is reused only when both children exist, and child 2i must then be
            // a ZZTextView. Otherwise a new 40dp text view and a 0.5dp divider are appended at the
            // end.
            if (view != null && separator != null) {
                viewList.add((ZZTextView) view);
            } else {
                ZZTextView tv = new ZZTextView(layout.getContext());
                viewList.add(tv);
                tv.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(ChatColors.colorViewBgWhite));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv.setTextColor(UtilRegistry.getAppUtil().getColorById(ChatColors.colorTextSecond));
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setPadding(UtilRegistry.getMathUtil().dp2px(10),0,UtilRegistry.getMathUtil().dp2px(10),0);
                tv.setMaxLines(1);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                layout.addView(tv,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilRegistry.getMathUtil().dp2px(40)));
                View commonSeparator = new View(layout.getContext());
                commonSeparator.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(ChatColors.colorViewLineSeparator));
                layout.addView(commonSeparator,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilRegistry.getMathUtil().dp2px(0.5f)));
            }
        }

        // Extra children are collected before any are removed, because removing while indexing
        // would shift the later positions. For example, 3 tags and 10 children remove children 6
        // to 9.
        List<View> extralViewList = new ArrayList<>();
        for (int i = tagList.size() * 2; i < layout.getChildCount(); i++) {
            extralViewList.add(layout.getChildAt(i));
        }

        for (View view : extralViewList) {
            layout.removeView(view);
        }

        for (int i = 0; i < tagList.size(); i++) {
            String strTag = tagList.get(i).toString();
            viewList.get(i).setText(tagList.get(i));
            viewList.get(i).setOnClickListener(listener);
            // The tag's plain text is stored as the view tag, so the shared listener can tell
            // which keyword was tapped.
            viewList.get(i).setTag(strTag);
        }
    }
}
