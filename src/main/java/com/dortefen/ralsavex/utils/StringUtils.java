/*
 * Static helpers for null and blank checks, joining, number and phone formatting, and for building
 * styled Spannable text: colour ranges, keyword highlights, size and image spans, and tel: links
 * whose clicks go through PhoneClickSpan. Several checks build on isEmptyOrLiteralNull, which can
 * also treat the text "null" as empty. The image and clipboard helpers read AppUtils.context, so
 * it must be set before they run.
 */
package com.dortefen.ralsavex.utils;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import com.dortefen.ralsavex.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("NewApi")
public final class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** Callers' name for isEmptyOrLiteralNull. */
    public static boolean isEmpty(String s, boolean acceptLiteralNull) {
        return isEmptyOrLiteralNull(s, acceptLiteralNull);
    }

    /**
     * True when both are the same reference, both are null, or they are equal by equals.
     * CharSequence equals depends on the runtime type, so a String and a StringBuilder holding the
     * same chars are not equal.
     */
    public static boolean isEqual(CharSequence cs1, CharSequence cs2) {
        return (cs1 == cs2) || (cs1 != null && cs2 != null && cs1.equals(cs2));
    }

    /**
     * Accepts four forms. First, a 7–8 digit local number starting 2–9, with an optional 3–4 digit
     * area code that begins with 0 and is followed by a hyphen, and an optional hyphen extension
     * of up to 5 digits. Second, an 11-digit mobile number starting 13, 14, 15, 17 or 18, with an
     * optional 086 prefix. Third, a 10-digit 400 or 800 number with an optional extension. Fourth,
     * 95013 followed by 6–8 digits. For example, 010-12345678 matches.
     */
    public static boolean isPhoneNumber(String phone) {
        String regex = "(^((0\\d{2,3})-)?([2-9]\\d{6,7})(-\\d{1,5})?$)|(^(086)?(13|14|15|17|18)\\d{9}$)|(^(400|800)\\d{7}(-\\d{1,6})?$)|(^(95013)\\d{6,8}$)";
        boolean isPhone = false;
        // A null phone makes matcher throw, and the catch turns that into false.
        try {
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(phone);
            if (m.matches()) {
                isPhone = true;
            }
        }catch (Exception e){
            e.getStackTrace();
        }
        return isPhone;
    }

    /**
     * Matches exactly six ASCII digits, such as 100080; null input throws.
     */
    public static boolean isPostalCode(String postalCode) {
        String regex = "(^[0-9][0-9]{5}$)";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(postalCode);
        return m.matches();
    }


    /**
     * Uses Character.isWhitespace, so a no-break space U+00A0 counts as content here.
     */
    public static boolean isBlank(final CharSequence cs) {
        int strLen;
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks only for null or zero length; the text "null" counts as content here.
     */
    public static boolean isEmptyOrNull(final CharSequence cs) {
        return isEmptyOrLiteralNull(cs, false);
    }

    /** Callers' name for isEmptyOrNull. */
    public static boolean isNullOrEmpty(String s) {
        return isEmptyOrNull(s);
    }

    /**
     * The opposite of isEmptyOrNull, so the text "null" counts as not empty.
     */
    public static boolean isNotEmpty(String s) {
        return !isEmptyOrNull(s);
    }

    /**
     * With acceptLiteralNull set, the exact text null also counts as empty. The comparison uses
     * cs.equals, so only a String "null" matches, not a builder holding those chars.
     */
    public static boolean isEmptyOrLiteralNull(final CharSequence cs, boolean acceptLiteralNull) {
        if (cs == null || cs.length() == 0) {
            return true;
        }
        if (acceptLiteralNull && cs.equals("null")) {
            return true;
        }

        return false;
    }

    /**
     * Returns true if all characters in the specified string is blank character, such as space.
     *
     * @param chars the string to be validated.
     * @return the boolean value denotes whether the input string is blank.
     */
    public static boolean isSpacesOnly(final CharSequence chars) {
        if (isEmptyOrNull(chars)) {
            return true;
        }

        // Only the plain space and newline count as blank here, so a tab or carriage return makes
        // the result false, unlike isBlank.
        for (int i = 0; i < chars.length(); ++i) {
            char tmp = chars.charAt(i);
            if (tmp != ' ' && tmp != '\n') {
                return false;
            }
        }

        return true;
    }

    /**
     * True when the text would show nothing: null, empty, or only whitespace, space separators
     * (such as the full-width space) and zero-width characters.
     */
    public static boolean isDisplayEmpty(final CharSequence chars) {
        // Empty text skips the loop and returns true. Character.isSpaceChar also catches no-break
        // spaces that isWhitespace misses.
        if (chars == null) {
            return true;
        }
        for (int i = 0; i < chars.length(); ++i) {
            char c = chars.charAt(i);
            boolean zeroWidth = c == '\u200B' || c == '\u200C' || c == '\u200D' || c == '\uFEFF';
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c) && !zeroWidth) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null iterator gives null, no elements give empty text, and one element gives its text with
     * no separator. Null elements add nothing but still get separators, so [a, null, b] joined
     * with "," gives "a,,b".
     */
    public static String join(Iterator<?> iterator, String separator) {
        if (iterator == null) {
            return null;
        }

        if (!iterator.hasNext()) {
            return "";
        }

        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return toStringOrEmpty(first);
        }

        // two or more elements
        StringBuilder sb = new StringBuilder(256);
        if (first != null) {
            sb.append(first);
        }

        while (iterator.hasNext()) {
            if (separator != null) {
                sb.append(separator);
            }
            Object obj = iterator.next();
            if (obj != null) {
                sb.append(obj);
            }
        }
        return sb.toString();
    }

    public static String joinIterable(Iterable<?> iterable, String separator) {
        return (iterable != null ? join(iterable.iterator(), separator) : null);
    }

    public static String toStringOrEmpty(Object obj) {
        return obj == null ? "" : obj.toString();
    }


    public static boolean isNotBlank(final CharSequence cs) {
        return !isBlank(cs);
    }

    public static SpannableStringBuilder colorRange(String str, int begin, int end, int color) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // A begin of -1, which indexOf returns when there is no match, leaves the text uncoloured;
        // any other range is passed to setSpan unchecked.
        if (begin != -1) {
            spannableStringBuilder.setSpan(colorSpan, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableStringBuilder;
    }

    public static SpannableString applyColor(SpannableString spSender, int begin, int count,
                                             int senderColor) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(senderColor);
        // Colours from begin up to count, exclusive; nothing is applied when begin is -1 or is not
        // before count.
        if (begin != -1 && begin < count) {
            spSender.setSpan(colorSpan, begin, count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spSender;
    }

    public static SpannableStringBuilder highlightKeywords(final String question,
                                                           ArrayList<String> keywords,
                                                           int keywordTextColor) {
        ArrayList<int[]> hits = new ArrayList<>();

        if (keywords != null) {
            for (int f = 0; f < keywords.size(); f++) {
                String keyword = keywords.get(f);
                if (keyword.isEmpty()) {
                    continue;
                }
                // Finds every non-overlapping occurrence of each keyword by searching on from the
                // end of the last hit, so "aa" in "aaaa" hits 0–2 and 2–4. Hits of different
                // keywords may overlap, and each gets its own span.
                int idx = question.indexOf(keyword);
                while (idx >= 0) {
                    int end = idx + keyword.length();
                    if (idx >= 0) {
                        hits.add(new int[]{idx, end});
                    }
                    idx = question.indexOf(keyword, end);
                }
            }
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(question);
        for (int j = 0; j < hits.size(); ++j) {
            // A new span object is made per hit, because setting the same span object again moves
            // it rather than adding a second range.
            ForegroundColorSpan span2 = new ForegroundColorSpan(
                    keywordTextColor);
            spannableString.setSpan(span2, hits.get(j)[0],
                    hits.get(j)[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * 去掉数字小数点后面无意义的0. 如1.600 最后为1.6, 30.00 最后为30, 无小数点的地方不处理。
     *
     * @param str 原始数字
     * @return 处理过的数字
     */
    public static String trimTrailingZeros(String str) {
        int dotIndex = str.indexOf('.');
        // With no dot, or a dot at index 0, the text is returned unchanged.
        if (dotIndex <= 0) {
            return str;
        }
        char[] chars = str.toCharArray();
        int i = str.length() - 1;
        // Walks back over trailing zeros and stops at the first other char or at the dot. "1.600"
        // stops at the 6 and keeps "1.6"; "30.00" reaches the dot and drops it, giving "30".
        for (; i >= dotIndex; --i) {
            if ('0' != chars[i]) {
                break;
            }
        }

        if (i == dotIndex) {
            return new String(chars, 0, i);
        } else {
            //non 0
            return new String(chars, 0, i + 1);
        }

    }

    /**
     * Returns the default only for null or empty text; whitespace-only text is kept.
     */
    public static String defaultIfEmpty(String s, String defaultValue) {
        return isEmptyOrNull(s) ? defaultValue : s;
    }

    public static SpannableStringBuilder replacePlaceholder(SpannableStringBuilder ssbDes, SpannableStringBuilder ssbSrc) {
        if (isEmptyOrNull(ssbDes)) {
            return null;
        }

        if (isEmptyOrNull(ssbSrc)) {
            return ssbDes;
        }

        // Only the first %1$s is replaced by the source text, and a target with no placeholder
        // comes back unchanged. Each source span is then copied with its flags onto the whole
        // inserted range, whatever part of the source it covered.
        int begin = ssbDes.toString().indexOf("%1$s");

        int end = begin + "%1$s".length();
        if (begin != -1) {
            ssbDes.replace(begin, end, ssbSrc.toString(), 0, ssbSrc.toString().length());
            Object[] spans = ssbSrc.getSpans(0, ssbSrc.length(), Object.class);
            for (Object span : spans) {
                ssbDes.setSpan(span, begin, begin + ssbSrc.length(), ssbSrc.getSpanFlags(span));
            }
        }

        return ssbDes;
    }

    public static String maskMiddle(String phone, String replaceString) {
        if (phone == null) {
            return "";
        } else if (phone.length() >= 7) {
            // Keeps the first three chars, puts four copies of the mask in place of chars 3 to 6,
            // and keeps the rest, so "13812345678" becomes "138****5678". Shorter text comes back
            // unmasked.
            return phone.substring(0, 3) + replaceString + replaceString + replaceString + replaceString + phone.substring(7);
        }
        return phone;
    }

    public static String maskPhone(String phone) {
        return maskMiddle(phone, "*");
    }

    private static boolean isXmlChar(char ch) {
        return ch == 0x9
                || ch == 0xA
                || ch == 0xD
                || ch >= 0x20 && ch <= 0xD7FF
                || ch >= 0xE000 && ch <= 0xFFFD
                || ch >= 0x10000 && ch <= 0x10FFFF;
    }

    public static boolean containsInvalidXmlChar(String in) {
        boolean invalid    = false;
        final int length   = in.length();
        StringBuilder out  = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Stops at the first char outside the allowed XML set, such as a control char below
            // 0x20 other than tab, newline or carriage return.
            if (!isXmlChar(in.charAt(i))) {
                invalid = true;
                break;
            }
        }
        return invalid;
    }

    public static boolean isEmptyOrZero(String vp) {
        // Only the exact text "0" counts; "00" and "0.0" do not.
        return isEmptyOrNull(vp) || "0".equals(vp);
    }

    public static SpannableStringBuilder linkify(String input, PageClickListener listener, int mask) {
        SpannableStringBuilder ssb = null;

        if (input != null) {
            ssb = new SpannableStringBuilder(input);
            // Linkify marks links for the given mask, then each URLSpan is swapped for a
            // PhoneClickSpan with the same range and flags. Only tel: URLs get a URL set on the
            // new span, so other links end up with spans that neither restyle the text nor react
            // to clicks. Null input gives null.
            Linkify.addLinks(ssb, mask);

            URLSpan[] spans = ssb.getSpans(0, input.length(), URLSpan.class);
            for (URLSpan span : spans) {
                PhoneClickSpan clickSpan = ClickableSpanFactory.createSpan();
                clickSpan.setTelUrl(span.getURL());
                clickSpan.setListener(listener);
                ssb.setSpan(clickSpan, ssb.getSpanStart(span), ssb.getSpanEnd(span), ssb.getSpanFlags(span));
                ssb.removeSpan(span);
            }
        }

        return ssb;
    }

    public static void setAbsoluteSize(float size, SpannableString ss, int begin, int end) {
        // Size is in dp because the second argument is true, with any fraction cut off. The span
        // is new, so getSpanFlags returns 0 and setSpan is given flags 0.
        AbsoluteSizeSpan span  = new AbsoluteSizeSpan((int)size, true);
        ss.setSpan(span, begin, end, ss.getSpanFlags(span));
    }

    public static Spanned toColoredSpanned(String str) {
        SpannableString styledString = new SpannableString(str);
        // The first five chars keep their colour and the rest take colour l3, so the text needs at
        // least five chars.
        styledString.setSpan(new ForegroundColorSpan(app.util.AppHelper.getColor2(R.color.l3)), 5, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return styledString;
    }

    public static void setAbsoluteSizeOnBuilder(float size, SpannableStringBuilder ss, int begin, int end) {
        AbsoluteSizeSpan span  = new AbsoluteSizeSpan((int)size, true);
        ss.setSpan(span, begin, end, ss.getSpanFlags(span));
    }

    public static String toHalfWidth(String content) {
        if (!isEmpty(content)) {
            char[] charArray =content.toCharArray();
            for (int x =0 ;x< charArray.length ;x++) {
                // Maps the full-width space U+3000 (12288) to a plain space. Full-width forms
                // 65281–65374 move down by 65248 to ASCII 33–126, so full-width A (U+FF21) becomes
                // A.
                if (charArray[x] == 12288) {
                    charArray[x] = (char) 32;
                }else if (charArray[x] > 65280 && charArray[x] < 65375) {
                    charArray[x] = (char)(charArray[x] - 65248);
                }
            }
            return new String(charArray);
        }

        return content;
    }

    /**
     * Whether the text holds an emoji (pictographs, symbols and dingbats, regional flags or the
     * emoji variation selector). Null or empty text holds none.
     */
    public static boolean checkEmoji(String text) {
        if (isEmpty(text)) {
            return false;
        }
        // Walks by code point so a surrogate pair is read as one emoji; for example, U+1F600 falls
        // in the first range.
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if ((cp >= 0x1F000 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF)
                    || (cp >= 0x2300 && cp <= 0x23FF) || (cp >= 0x2B00 && cp <= 0x2BFF) || cp == 0xFE0F) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }
    /**
     * Replaces the chars from start to end with the given drawable, drawn at its own size. The
     * text keeps its other spans; a missing drawable or an invalid range leaves it unchanged.
     */
    public static SpannableString getPicSpannString(int drawableId, SpannableString text, int start, int end) {
        if (text == null || start < 0 || end > text.length() || start >= end) {
            return text;
        }
        Drawable drawable = AppUtils.context.getResources().getDrawable(drawableId);
        if (drawable != null) {
            // Bounds must be set for ImageSpan to draw, and here they match the drawable's own
            // size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            text.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * Puts the text on the system clipboard as plain text. Null text is ignored.
     */
    public static void addStringToClipboard(String text) {
        if (text == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) AppUtils.context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    /**
     * Whether the text holds an emoji or a char other than a letter, a digit or a space (CJK
     * ideographs count as letters). Null or empty text holds none.
     */
    public static boolean containsSpecialChars(String text) {
        if (isEmpty(text)) {
            return false;
        }
        if (checkEmoji(text)) {
            return true;
        }
        // Punctuation such as a comma or hyphen, and tabs or newlines, also count as special,
        // since only letters, digits and space separators pass.
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (!Character.isLetterOrDigit(cp) && !Character.isSpaceChar(cp)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }
}
