/*
 * Estimates the space a caption's text takes when it is wrapped to a maximum width, using one
 * anti-aliased Paint. countLines gives the line count from the text's total width, and
 * computeHeight multiplies a line count by the font height at a given size. Both set the shared
 * paint's text size before they measure, and getFontHeight reads whatever size was set last, so it
 * must follow one of them. The remaining public fields hold layout settings and the caption for
 * callers to fill in.
 */
package app.shortvideo.effect.text;

import android.graphics.Bitmap;
import android.graphics.Paint;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.shortvideo.vo.EffectCaptionVo;

import app.log.ZLog;
import app.res2.ColorRes2;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class CaptionBubbleHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * One laid-out line of caption text, with the x and baseline y it is drawn at.
     */
    public static class TextLine {
        public String text;
        public float x;
        public float y;

        public TextLine(String text, float x, float y) {
            this.x = x;
            this.y = y;
            this.text = text;
        }
    }

    public String text;
    public float paddingTop, paddingBottom, paddingLeft, paddingRight;
    public float maxTextWidth;
    public float rotation, lineGap;
    public float textSize = 36f;
    /**
     * Read from the app's color resources each time a helper is constructed.
     */
    public int textColor = UtilRegistry.getAppUtil().getColorById(ColorRes2.colorTextFirst);
    public EffectCaptionVo caption;
    public float width;
    public float height;

    public Paint paint;

    public Bitmap bitmap;

    public CaptionBubbleHelper() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }
    //计算文本行数
    public final int countLines(float textSize, String content) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(textSize), content}, this,
                changeQuickRedirect, false, 87366, new Class[]{float.class, String.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        paint.setTextSize(textSize);
        // The text is measured as one run, not split by words: 250 px of text with maxTextWidth
        // 100 gives ceil(2.5) = 3 lines. Empty text gives 0, and with maxTextWidth 0 the quotient
        // is infinite, so the cast yields Integer.MAX_VALUE.
        int line = (int)Math.ceil(paint.measureText(content) / maxTextWidth);
        return line;
    }

    public final float getFontHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87370,
                new Class[0], float.class);
        if (result.isSupported) {
            return (Float) result.result;
        }
        Paint.FontMetrics fm = new Paint.FontMetrics();
        paint.getFontMetrics(fm);

        ZLog.debugFormat("%s # getFontHeight: top =  %s , bottom = %s , asc = %s , desc = %s , leding = %s",
                "TCBubbleViewHelperTAG",  fm.top, fm.bottom, fm.ascent, fm.descent, fm.leading);
        // Uses the paint's current text size. Ascent is negative, so ascent -30 and
        // descent 8 give 8 + 30 = 38.
        return fm.descent - fm.ascent;
    }

    //测量文本所占高度
    public final double computeHeight(float textSize, int countLines) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(textSize), new Integer(countLines)}, this,
                changeQuickRedirect, false, 87365, new Class[]{float.class, int.class}, double.class);
        if (result.isSupported) {
            return (Double) result.result;
        }
        // The size is set first because getFontHeight measures the paint as it is currently
        // configured.
        paint.setTextSize(textSize);
        // For example, 3 lines at 38 each gives 114.
        return (double) countLines * getFontHeight();
    }

}
