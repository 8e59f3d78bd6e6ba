/*
 * String tests and Android span helpers: blankness checks, phone masking, placeholder filling,
 * size and color spans, keyword highlighting, link rewriting and clipboard copy. isBlank only
 * checks for null or zero length, and equalsText, notBlank, defaultIfEmpty, replacePlaceholder and
 * copyToClipboard build on it. isNullOrEmptyString also treats the text "null" as empty and backs
 * isEmpty and linkify. Every method except isEmpty first offers its call to PatchProxy through the
 * shared changeQuickRedirect and returns the patch result when it is supported.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.utils.TextLinkDealer;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.apirouter.executor.ApiExecutor;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.Objects;

@Deprecated
public final class TextSpanUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void copyToClipboard(final String str) {
        // Null and "" are skipped, but whitespace-only text is copied, since isBlank does not
        // trim.
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 28865, new Class[]{String.class}, Void.TYPE).isSupported || isBlank(str)) {
            return;
        }
        // The copy is handed to ApiExecutor as a Runnable, so when the clipboard changes depends
        // on that executor.
        ApiExecutor.getInstance().execute(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28868, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                ((ClipboardManager) AppHelper.appContext.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("zz", str));
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    public static boolean equalsText(CharSequence charSequence, CharSequence charSequence2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{charSequence, charSequence2}, null, changeQuickRedirect, true, 28824, new Class[]{CharSequence.class, CharSequence.class}, Boolean.TYPE);
        // Two texts match when they are the same object, both blank, or equal by equals. So
        // equalsText(null, "") is true and equalsText(" ", "") is false. A String against a
        // StringBuilder with the same characters is also false, because String.equals accepts only
        // a String.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : charSequence == charSequence2 || (isBlank(charSequence) && isBlank(charSequence2)) || (charSequence != null && charSequence2 != null && charSequence.equals(charSequence2));
    }

    public static boolean isBlank(CharSequence charSequence) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{charSequence}, null, changeQuickRedirect, true, 28831, new Class[]{CharSequence.class}, Boolean.TYPE);
        // Blank means only null or length 0. Here " " and the text "null" are not blank, because
        // the second argument is false.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : isBlankOrNull(charSequence, false);
    }

    public static boolean isBlankOrNull(CharSequence charSequence, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{charSequence, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 28833, new Class[]{CharSequence.class, Boolean.TYPE}, Boolean.TYPE);
        // When z is true, text equal to "null" also counts as blank. For a String this is an
        // exact, case-sensitive match, so "NULL" is not blank.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : charSequence == null || charSequence.length() == 0 || (z && charSequence.equals("null"));
    }

    public static boolean isNullOrEmptyString(@Nullable String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 28823, new Class[]{String.class}, Boolean.TYPE);
        // The same rule as isBlankOrNull with z true, but for a String: null, "" and "null" give
        // true.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : str == null || str.isEmpty() || str.equals("null");
    }

    public static boolean notBlank(CharSequence charSequence) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{charSequence}, null, changeQuickRedirect, true, 28842, new Class[]{CharSequence.class}, Boolean.TYPE);
        // Because this calls isBlank, a patch that takes over isBlank also changes this result
        // whenever notBlank itself is not patched.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : !isBlank(charSequence);
    }

    public static String maskPhone(String str) {
        String str2;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 28854, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // A second PatchProxy check, keyed to the string and the mask text "*", gives a patch one
        // more chance to supply the result before the default masking.
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{str, "*"}, null, changeQuickRedirect, true, 28853, new Class[]{String.class, String.class}, String.class);
        if (proxy2.isSupported) {
            return (String) proxy2.result;
        }
        if (str == null) {
            str2 = "";
        } else {
            int length = str.length();
            str2 = str;
            // Strings shorter than 7 characters come back unchanged, and null becomes "".
            if (length >= 7) {
                StringBuilder sb = new StringBuilder();
                // For "abcdefghij" the builder starts as "abc*". StringUtils2 is then given three
                // more "*" and the source with start index 7, and its result is returned.
                sb.append(str.substring(0, 3));
                sb.append("*");
                StringUtils2.appendAll(sb, "*", "*", "*");
                str2 = StringUtils2.appendSubstringFrom(str, 7, sb);
            }
        }
        return str2;
    }

    public static SpannableStringBuilder replacePlaceholder(SpannableStringBuilder spannableStringBuilder, SpannableStringBuilder spannableStringBuilder2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{spannableStringBuilder, spannableStringBuilder2}, null, changeQuickRedirect, true, 28852, new Class[]{SpannableStringBuilder.class, SpannableStringBuilder.class}, SpannableStringBuilder.class);
        if (proxy.isSupported) {
            return (SpannableStringBuilder) proxy.result;
        }
        // A blank template gives null, not the template. A blank replacement returns the template
        // as it is.
        if (isBlank(spannableStringBuilder)) {
            return null;
        }
        if (isBlank(spannableStringBuilder2)) {
            return spannableStringBuilder;
        }
        String spannableStringBuilder3 = spannableStringBuilder2.toString();
        // Only the first "%1$s" is filled, and a template without it comes back unchanged.
        int indexOf = spannableStringBuilder.toString().indexOf("%1$s");
        int i2 = indexOf + 4;
        if (indexOf == -1) {
            return spannableStringBuilder;
        }
        // The replacement goes in as plain text from toString(), so replace does not carry its
        // spans; the loop below copies them. Example: "Hi %1$s!" with "Bob" finds index 3,
        // replaces 3..7 and gives "Hi Bob!".
        spannableStringBuilder.replace(indexOf, i2, spannableStringBuilder3, 0, spannableStringBuilder3.length());
        for (Object obj : spannableStringBuilder2.getSpans(0, spannableStringBuilder2.length(), Object.class)) {
            // Each span of the replacement keeps its flags but is set over the whole inserted
            // range, 3..6 in the example, whatever part of the replacement it covered. The
            // template builder is changed in place and returned.
            spannableStringBuilder.setSpan(obj, indexOf, spannableStringBuilder2.length() + indexOf, spannableStringBuilder2.getSpanFlags(obj));
        }
        return spannableStringBuilder;
    }

    public static void setAbsoluteSize(float f, SpannableString spannableString, int i2, int i3) {
        Object[] objArr = {new Float(f), spannableString, new Integer(i2), new Integer(i3)};
        // A negative start returns without adding a span. Other bounds go unchecked to setSpan.
        if (PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 28858, new Class[]{Float.TYPE, SpannableString.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported || i2 < 0) {
            return;
        }
        // The float size is cut to an int before dp2px, so 14.9 becomes 14. The flags are read
        // from the new span, which is not yet attached, so getSpanFlags returns 0.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(UtilExport.MATH.dp2px((int) f));
        spannableString.setSpan(absoluteSizeSpan, i2, i3, spannableString.getSpanFlags(absoluteSizeSpan));
    }

    public static void setAbsoluteSizeBuilder(float f, SpannableStringBuilder spannableStringBuilder, int i2, int i3) {
        Object[] objArr = {new Float(f), spannableStringBuilder, new Integer(i2), new Integer(i3)};
        // Unlike setAbsoluteSize, there is no start check here, so every range goes straight to
        // setSpan.
        if (PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 28860, new Class[]{Float.TYPE, SpannableStringBuilder.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(UtilExport.MATH.dp2px((int) f));
        spannableStringBuilder.setSpan(absoluteSizeSpan, i2, i3, spannableStringBuilder.getSpanFlags(absoluteSizeSpan));
    }

    public static String defaultIfEmpty(String str, String str2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, str2}, null, changeQuickRedirect, true, 28851, new Class[]{String.class, String.class}, String.class);
        // Only null or "" fall back to str2, while " " and "null" are returned as given.
        return proxy.isSupported ? (String) proxy.result : isBlank(str) ? str2 : str;
    }

    public static SpannableStringBuilder highlightKeywords(String str, ArrayList<String> arrayList, int i2) {
        int length;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, arrayList, new Integer(i2)}, null, changeQuickRedirect, true, 28849, new Class[]{String.class, ArrayList.class, Integer.TYPE}, SpannableStringBuilder.class);
        if (proxy.isSupported) {
            return (SpannableStringBuilder) proxy.result;
        }
        ArrayList arrayList2 = new ArrayList();
        if (arrayList != null) {
            for (int i3 = 0; i3 < arrayList.size(); i3++) {
                // Entries must not be null, since isEmpty is called on each one, and str must not
                // be null. A null list gives the text with no spans.
                String str2 = arrayList.get(i3);
                // An empty keyword would match at the same index forever
                if (str2.isEmpty()) {
                    continue;
                }
                int indexOf = str.indexOf(str2);
                while (indexOf >= 0) {
                    int i4 = indexOf;
                    indexOf += str2.length();
                    if (i4 >= 0) {
                        arrayList2.add(new int[]{i4, indexOf});
                    }
                    // Searching resumes at the end of a match, so matches of one keyword never
                    // overlap: in "banana" the keyword "ana" marks only 1..4, not 3..6. Matches of
                    // different keywords may overlap, and each gets its own span.
                    indexOf = str.indexOf(str2, indexOf);
                }
            }
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        for (int i5 = 0; i5 < arrayList2.size(); i5++) {
            int i6 = ((int[]) arrayList2.get(i5))[0];
            // A new ForegroundColorSpan is made for each range, because setting one span object
            // again would move it instead of adding a second range.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(i2), i6, ((int[]) arrayList2.get(i5))[1], 33);
        }
        return spannableStringBuilder;
    }

    public static SpannableStringBuilder linkify(String str, TextLinkDealer textLinkDealer, int i2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, null, new Integer(i2)}, null, changeQuickRedirect, true, 28857, new Class[]{String.class, TextLinkDealer.class, Integer.TYPE}, SpannableStringBuilder.class);
        if (proxy.isSupported) {
            return (SpannableStringBuilder) proxy.result;
        }
        // A null string gives null, and "" gives an empty builder with no links.
        if (str == null) {
            return null;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        Linkify.addLinks(spannableStringBuilder, i2);
        // Each URLSpan that Linkify added for the mask i2 is replaced by a DealerLinkSpan over the
        // same range, with the same flags.
        for (URLSpan uRLSpan : spannableStringBuilder.getSpans(0, str.length(), URLSpan.class)) {
            PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], null, TextLinks.changeQuickRedirect, true, 28811, new Class[0], TextLinks.DealerLinkSpan.class);
            TextLinks.DealerLinkSpan dealerLinkSpan = proxy2.isSupported ? (TextLinks.DealerLinkSpan) proxy2.result : new TextLinks.DealerLinkSpan();
            String url = uRLSpan.getURL();
            Objects.requireNonNull(dealerLinkSpan);
            PatchProxyResult proxy3 = PatchProxy.proxy(new Object[]{url}, dealerLinkSpan, TextLinks.DealerLinkSpan.changeQuickRedirect, false, 28813, new Class[]{String.class}, Boolean.TYPE);
            if (proxy3.isSupported) {
                ((Boolean) proxy3.result).booleanValue();
            } else if (!isNullOrEmptyString(url) && url.startsWith("tel:")) {
                dealerLinkSpan.linkUrl = url;
            }
            if (!PatchProxy.proxy(new Object[]{textLinkDealer}, dealerLinkSpan, TextLinks.DealerLinkSpan.changeQuickRedirect, false, 28812, new Class[]{TextLinkDealer.class}, Void.TYPE).isSupported) {
                // The dealer is the given one, or a TelLinkDealer when none is given, unless a
                // patch handles the setter.
                dealerLinkSpan.dealer = textLinkDealer != null ? textLinkDealer : new TelLinkDealer();
            }
            // The start, end and flags are read before removeSpan, because a removed span no
            // longer has a position in the builder.
            spannableStringBuilder.setSpan(dealerLinkSpan, spannableStringBuilder.getSpanStart(uRLSpan), spannableStringBuilder.getSpanEnd(uRLSpan), spannableStringBuilder.getSpanFlags(uRLSpan));
            spannableStringBuilder.removeSpan(uRLSpan);
        }
        return spannableStringBuilder;
    }

    public static SpannableString setColorSpan(SpannableString spannableString, int i2, int i3, int i4) {
        Object[] objArr = {spannableString, new Integer(i2), new Integer(i3), new Integer(i4)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 28848, new Class[]{SpannableString.class, cls, cls, cls}, SpannableString.class);
        if (proxy.isSupported) {
            return (SpannableString) proxy.result;
        }
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i4);
        // The span is added only when 0 <= start < end, so an empty or reversed range returns the
        // text unchanged. An end past the text length still reaches setSpan. The same
        // SpannableString is returned.
        if (i2 >= 0 && i2 < i3) {
            spannableString.setSpan(foregroundColorSpan, i2, i3, 33);
        }
        return spannableString;
    }

    public static SpannableStringBuilder createColorSpanText(String str, int i2, int i3, int i4) {
        Object[] objArr = {str, new Integer(i2), new Integer(i3), new Integer(i4)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 28847, new Class[]{String.class, cls, cls, cls}, SpannableStringBuilder.class);
        if (proxy.isSupported) {
            return (SpannableStringBuilder) proxy.result;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i4);
        // Only a start of -1, the value indexOf gives when nothing matches, skips the span. Any
        // other start and end go to setSpan unchecked.
        if (i2 != -1) {
            spannableStringBuilder.setSpan(foregroundColorSpan, i2, i3, 33);
        }
        return spannableStringBuilder;
    }

    public static boolean isEmpty(@Nullable String str) {
        // This is the only method with no PatchProxy check of its own, but a patch on
        // isNullOrEmptyString still applies here.
        return isNullOrEmptyString(str);
    }
}
