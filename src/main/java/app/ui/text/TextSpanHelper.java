/*
 * Sets a TextView's text, optionally replacing its first character with an image scaled to the
 * text size through DrawableImageSpan. setStyledText builds a SpannableString and attaches the
 * span. During layout, the span's getSize sets the line metrics and width from the drawable
 * bounds, and draw shifts the canvas and paints the drawable. Both span methods go through
 * getCachedDrawable, which holds the drawable only weakly and asks ImageSpan.getDrawable again
 * once the reference is cleared. Each method first offers its call to PatchProxy and returns early
 * when that reports isSupported.
 */
package app.ui.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.init.plugins.AppResIds;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.lang.ref.WeakReference;

public class TextSpanHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void setStyledText(final TextView mTextView, final String value,
                                     final boolean showPlusIcon) {
        if (PatchProxy.proxy(new Object[]{mTextView, value, new Byte(showPlusIcon ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 92827, new Class[]{TextView.class, String.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // no price tag is supplied on this path
        final String chinaPriceTag = null;
        // A second proxy check, this time with the price tag included, follows the first. Either
        // one reporting isSupported ends the call before the view is touched.
        if (PatchProxy.proxy(new Object[]{mTextView, value, chinaPriceTag, new Byte(showPlusIcon ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 92828, new Class[]{TextView.class, String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null view or value returns without changing the view's text.
        if (mTextView == null || value == null) {
            return;
        }

        if (showPlusIcon) {
            // The span set below covers index 0 to 1, so the drawable is drawn in place of the
            // first character of text.
            String text = StringUtils2.concatTwoStrings("1", value);
            SpannableString spanString = new SpannableString(text);
            Drawable drawable = UtilRegistry.getAppUtil().getDrawable(AppResIds.ic_z_plus_service);
            int textSize = (int) mTextView.getTextSize();// 确保图标大小与字体大小一致
            // Height equals the text size and width keeps a 69:48 ratio. For a text size of 32 px,
            // the bounds become 46 by 32, since 32 * 69 / 48 = 46.
            drawable.setBounds(0, 0, (int) (1.0f * textSize * 69 / 48), textSize);
            // The view's font-padding setting decides which vertical offset draw uses.
            spanString.setSpan(new DrawableImageSpan(drawable, mTextView.getIncludeFontPadding()), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTextView.setText(spanString);
        } else {
            if (!UtilRegistry.getStringUtil().isEmpty(chinaPriceTag, false)) {
                SpannableString spanString = new SpannableString(StringUtils2.concatThreeStrings(value, "\n", chinaPriceTag));
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
                spanString.setSpan(sizeSpan, 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(9, true);

                spanString.setSpan(sizeSpan2, spanString.length() - chinaPriceTag.length(), spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                mTextView.setText(value);
            }

        }
    }


    public static class DrawableImageSpan extends ImageSpan {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Held weakly so the drawable can be collected; getCachedDrawable builds a new reference
         * when this one is null or cleared.
         */
        public WeakReference<Drawable> cachedDrawable;

        public DrawableImageSpan(@NonNull Drawable drawable, boolean centerVertically) {
            super(drawable);
            this.centerVertically = centerVertically;
        }

        public final Drawable getCachedDrawable() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92831, new Class[0], Drawable.class);
            if (result.isSupported) {
                return (Drawable) result.result;
            }
            // Copied to a local so the null check and get() work on the same reference.
            WeakReference<Drawable> wr = cachedDrawable;
            Drawable d = null;

            if (wr != null)
                d = wr.get();

            if (d == null) {
                d = getDrawable();
                cachedDrawable = new WeakReference<Drawable>(d);
            }

            return d;
        }

        public boolean centerVertically;

        /**
         * Let h be the drawable height, bounds.bottom - bounds.top. With centerVertically and a
         * line from top 0 to bottom 60, h 40 gives round(20 / 2) = 10. Otherwise the offset is
         * bottom - top - h minus half of bottom - bounds.bottom. With bounds 0 to 40 that is 20 -
         * 10 = 10, and with bottom 50 it is 10 - 5 = 5.
         */
        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            if (PatchProxy.proxy(new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, changeQuickRedirect, false, 92830, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE).isSupported) {
                return;
            }
            Drawable b = getCachedDrawable();
            // The save and restore bracket the translate, so the canvas offset does not carry over
            // to whatever is drawn after this span.
            canvas.save();

            int transY = 0;
            if (centerVertically) {
                transY = Math.round((bottom - top - (b.getBounds().bottom - b.getBounds().top)) / 2.0f);
            } else {
                transY = (int) (bottom - top - (b.getBounds().bottom - b.getBounds().top)
                        - Math.round(bottom - b.getBounds().bottom) / 2.0f);
            }

            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }

        /**
         * Makes the line tall enough for the drawable. Ascent and top become minus bounds.bottom
         * while descent and bottom are zero, so the whole image sits above the baseline. The
         * reported width comes from StringUtils2.dpPlusInt applied to bounds.right.
         */
        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{paint, text, new Integer(start), new Integer(end), fm}, this, changeQuickRedirect, false, 92829, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt.class}, Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            Drawable d = getCachedDrawable();
            Rect rect = d.getBounds();

            // fm may be null when only the width is wanted, and then the metrics step is skipped.
            if (fm != null) {
                fm.ascent = -rect.bottom;
                fm.descent = 0;

                fm.top = fm.ascent;
                fm.bottom = 0;
            }

            return StringUtils2.dpPlusInt(1.0F, rect.right);
        }
    }
}
