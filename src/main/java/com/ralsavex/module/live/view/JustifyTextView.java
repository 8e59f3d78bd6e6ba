/*
 * Draws the text itself, line by line, and stretches each inner line to the view's measured width.
 * It keeps the layout's line breaks and spreads the spare pixels as equal gaps after each
 * character. onDraw never calls super, so the text appears only through this drawing. Lines ending
 * in a newline, empty lines and the last line are drawn as they are. A line opening with two
 * spaces keeps that indent unstretched. In each method, when PatchProxy reports the call as
 * supported, the method returns early or uses the patched result instead of its own body.
 */
package com.ralsavex.module.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class JustifyTextView extends AppCompatTextView {
    /**
     * Static redirect handed to every PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public int baselineY;
    public int viewWidth;

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 61039, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        viewWidth = getMeasuredWidth();
        // The text must be a String, because each line is cut from it with substring using the
        // layout's offsets.
        String text = (String) getText();
        baselineY = 0;
        // The first baseline sits 1.5 × text size below the top, with padding ignored; a 40px text
        // size puts it at y = 60. Each later line adds getLineHeight().
        baselineY += getTextSize() * 1.5;
        Layout layout = getLayout();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            String line = text.substring(lineStart, lineEnd);
            // Natural width of the whole line, indent and any trailing character included. The
            // spare space is viewWidth minus this.
            float width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            PatchProxyResult needScaleResult = PatchProxy.proxy(new Object[]{line}, this, changeQuickRedirect, false, 61042, new Class[]{String.class}, Boolean.TYPE);
            boolean needScale;
            if (needScaleResult.isSupported) {
                needScale = (Boolean) needScaleResult.result;
            } else {
                // 以换行结尾的行不拉伸
                needScale = line.length() != 0 && line.charAt(line.length() - 1) != '\n';
            }
            // Lines that fail the newline rule, and the last line of the layout, are drawn from x
            // = 0 without stretching.
            if (!needScale || i == layout.getLineCount() - 1) {
                canvas.drawText(line, 0, baselineY, paint);
            } else if (!PatchProxy.proxy(new Object[]{canvas, new Integer(lineStart), line, new Float(width)}, this, changeQuickRedirect, false, 61040, new Class[]{Canvas.class, int.class, String.class, float.class}, Void.TYPE).isSupported) {
                float x = 0;
                PatchProxyResult firstLineResult = PatchProxy.proxy(new Object[]{new Integer(lineStart), line}, this, changeQuickRedirect, false, 61041, new Class[]{int.class, String.class}, Boolean.TYPE);
                // 段首以两个空格缩进时，先画出缩进再分散其余字符
                boolean firstLineOfParagraph = firstLineResult.isSupported
                        ? (Boolean) firstLineResult.result
                        : line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
                // The indent is drawn at its natural width and removed from the line. Its width
                // still counts in width, so only the remaining characters share the spare space.
                if (firstLineOfParagraph) {
                    canvas.drawText("  ", x, baselineY, getPaint());
                    float cw = StaticLayout.getDesiredWidth("  ", getPaint());
                    x += cw;
                    line = line.substring(2);
                }
                // Extra gap added after each character, the spare width split over the gaps:
                // viewWidth 300, width 280 and 11 characters give 20 / 10 = 2px. A one-character
                // line gives a float division by zero, but its gap is never used.
                float d = (viewWidth - width) / (line.length() - 1);
                float cx;
                for (int j = 0; j < line.length(); j++) {
                    String c = String.valueOf(line.charAt(j));
                    cx = StaticLayout.getDesiredWidth(c, getPaint());
                    canvas.drawText(c, x, baselineY, getPaint());
                    // Advance by the character's own width plus the gap. After the last character,
                    // x passes the right edge by about d, but nothing uses it.
                    x += cx + d;
                }
            }
            baselineY += getLineHeight();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)},      this, changeQuickRedirect, false, 61038, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
    }
}
