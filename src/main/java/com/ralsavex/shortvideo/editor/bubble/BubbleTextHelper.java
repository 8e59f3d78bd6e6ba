/*
 * Renders a caption bubble as one bitmap. setCaption loads the bubble background from a file path,
 * or makes a blank bitmap sized to the text, and turns the config's fractional padding into pixel
 * bounds. renderBitmap then shrinks the text size until the wrapped text fits, draws the
 * background and the text lines onto a new bitmap, and returns it. The single Paint is shared
 * state: the fitting, measuring and line-height methods all reset its text size, so the size
 * fitTextSize leaves on it is the one splitLines and drawText use. setCaption must come before
 * renderBitmap, and each setCaption allows one render, because the background is recycled
 * afterwards.
 */
package com.ralsavex.shortvideo.editor.bubble;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.shortvideo.R;
import com.ralsavex.shortvideo.vo.BubbleTextConfigVo;
import com.ralsavex.shortvideo.vo.EffectCaptionVo;
import com.ralsavex.util.impl.ServiceRegistry;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

public class BubbleTextHelper {
    private static final String TAG = "TCBubbleViewHelperTAG";
    private String mText;
    /**
     * The default is replaced by the config size in setCaption, and that size is the largest size
     * fitTextSize will return.
     */
    private float textSize = 36f;
    private int mTextColor = UtilRegistry.getAppUtil().getColorById(R.color
            .colorTextFirst);
    private Paint mPaint = new Paint();
    private EffectCaptionVo captionVo;
    // 内容的上下左右距离的px值，即padding
    private float textTop;
    private float textBottom;
    private float textLeft;
    private float textRight;
    // 支持的文字域的最大内容区域px大小
    private float freeHeight;
    private float freeWidth;
    private Bitmap captionBitmap;
    private float centerX;
    private float centerY;

    public BubbleTextHelper() {
        mPaint.setAntiAlias(true);
    }

    public void setCaption(EffectCaptionVo caption) {
        this.captionVo = caption;
        this.mText = caption.getText();
        this.textSize = caption.getConfig().getTextSize();
        this.mPaint.setTextSize(textSize);
        // A caption colour of -1 keeps the default colour from the app resources.
        if (captionVo.getTextColor() != -1) {
            this.mTextColor = captionVo.getTextColor();
        }
        mPaint.setColor(mTextColor);
        captionBitmap = BitmapFactory.decodeFile(caption.getCaption());
        // With no decodable background, a blank transparent bitmap is used instead. Its width is
        // the text width at the configured size plus 1 px, and its height is two line heights.
        if (captionBitmap == null) {
            int defaultHeight = (int) getLineHeight() * 2;
            captionBitmap = Bitmap.createBitmap((int) mPaint.measureText
                    (mText) + 1, defaultHeight, Bitmap.Config.ARGB_8888);
        }

        BubbleTextConfigVo config = caption.getConfig();
        this.computeBounds(config.getTextTop(), config.getTextLeft(), config.getTextRight(), config.getTextBottom());
    }

    /**
     * 计算bitmap中各个边框，然后计算文字域的最大尺寸
     */
    private void computeBounds(float top, float left, float right, float bottom) {

        // Config padding values are fractions of the bitmap size. For a 400 px wide bitmap with
        // left 0.1 and right 0.15, textLeft is 40, textRight is 60, freeWidth is 300 and centerX
        // is 190.
        this.textTop = captionBitmap.getHeight() * top;
        this.textBottom = captionBitmap.getHeight() * bottom;
        this.textLeft = captionBitmap.getWidth() * left;
        this.textRight = captionBitmap.getWidth() * right;

        this.freeWidth = captionBitmap.getWidth() - this.textRight - this.textLeft;
        this.freeHeight = captionBitmap.getHeight() - textBottom - textTop;

        this.centerX = this.freeWidth / 2 + this.textLeft;
        this.centerY = this.freeHeight / 2 + this.textTop;
    }

    public Bitmap renderBitmap() {
        // This branch is also reached on a second call after a render, because the background is
        // recycled below.
        if (captionBitmap == null || captionBitmap.isRecycled()) {
            return null;
        }

        float fitTextSize = fitTextSize(mText);
        mPaint.setTextSize(fitTextSize);

        Bitmap resultBitmap = Bitmap.createBitmap(captionBitmap.getWidth(), captionBitmap.getHeight(), Bitmap
                .Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(captionBitmap, 0, 0, mPaint);
        drawText(canvas);

        // Recycling frees the background, so setCaption must be called again before another render
        // can succeed.
        if (!captionBitmap.isRecycled()) {
            captionBitmap.recycle();
            captionBitmap = null;
        }
        return resultBitmap;
    }

    /**
     * Returns the configured size when the estimated lines fit at that size. Otherwise it lowers
     * the size by 1 each step, and inside the loop it needs room for one line more than countLines
     * gives. For example, with freeHeight 100, 2 lines and a line height of 35, 3 × 35 = 105 is
     * over 100, so it keeps shrinking.
     */
    private float fitTextSize(String text) {
        float itSize = this.textSize;
        mPaint.setTextSize(itSize);
        int itLines = this.countLines(itSize, text);
        double minContentHeight = this.totalHeight(itSize, itLines);
        if (minContentHeight <= (double) this.freeHeight) {
            return itSize;
        } else {
            do {
                --itSize;
                itLines = this.countLines(itSize, text);
                minContentHeight = this.totalHeight(itSize, itLines + 1);
            } while (minContentHeight > (double) this.freeHeight);

            return itSize;
        }
    }

    private double totalHeight(float textSize1, int lines) {
        mPaint.setTextSize(textSize1);
        return (double) (this.getLineHeight() * (float) lines);
    }

    private int countLines(float textSize, String text) {
        mPaint.setTextSize(textSize);
        // The estimate is the total text width over the free width, rounded up. Text 450 px wide
        // in a freeWidth of 200 gives ceil(2.25) = 3 lines.
        return (int) Math.ceil((double) (mPaint.measureText(text) / this.freeWidth));
    }

    private void drawText(Canvas canvas) {
        List<TextLine> lineInfos = layoutLines();
        for (TextLine lineInfo : lineInfos) {
            canvas.drawText(lineInfo.text, lineInfo.x, lineInfo.y, mPaint);
        }
    }

    private List<TextLine> layoutLines() {
        List<TextLine> lineInfos = new ArrayList<>();
        List<String> lines = splitLines();
        if (lines.isEmpty()) {
            return lineInfos;
        }
        // Y values are baselines. 3 lines give midIndex 1, 4 lines give 1, and 1 line gives 0.
        // With a line height of 40 and centerY 100, four lines get baselines 60, 100, 140 and 180.
        int midIndex = (lines.size() + 1) / 2 - 1;
        // Every line is left-aligned at textLeft; only y differs.
        float x = textLeft;
        float textLineHeight = getLineHeight();
        float topY = centerY;
        if (lines.size() % 2 == 1) {
            topY = centerY + (textLineHeight / 2);
        }
        // 中间行上面的行索引
        lineInfos.add(new TextLine(lines.get(midIndex), textLeft, topY));
        for (int i = midIndex - 1, j = 0; i >= 0; i--) {
            ++j;
            lineInfos.add(new TextLine(lines.get(i), x, topY - (j * textLineHeight)));
        }
        // 中间行下面的行索引
        for (int i = midIndex + 1, j = 0; i < lines.size(); i++) {
            ++j;
            lineInfos.add(new TextLine(lines.get(i), x, topY + (j * textLineHeight)));
        }

        return lineInfos;
    }

    private List<String> splitLines() {
        List<String> textLines = new ArrayList<>();
        Logger.infoFormat("splitText = %s", mText);
        char[] chars = mText.toCharArray();
        StringBuilder line = new StringBuilder();
        int start = 0;
        // Wraps greedily, one character at a time. start is the running line width, truncated to
        // int. When adding a character reaches freeWidth, the line so far is closed and that
        // character begins the next line.
        for (int i = 0; i < chars.length; i++) {
            // 用来处理4个字节的特殊字符
            int count = Character.isHighSurrogate(chars[i]) ? 2 : 1;
            float measureText = mPaint.measureText(chars, i, count);

            start = (int) (start + measureText);
            if (start >= freeWidth) {
                textLines.add(line.toString());
                start = (int) measureText;
                line = new StringBuilder();
            }
            line.append(mText, i, i + count);
            i += (count - 1);
            // The last line is added only at the final index, so empty text gives an empty list
            // and nothing is drawn.
            if (i == chars.length - 1) {
                textLines.add(line.toString());
            }
        }

        return textLines;
    }

    private float getLineHeight() {
        Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
        mPaint.getFontMetrics(fontMetrics);

        // This logs on every call, and fitTextSize calls it on every shrink step.
        Logger.infoFormat("%s # getFontHeight: top =  %s , bottom = %s , asc = %s , " +
                        "desc = %s , leding = %s",
                TAG, fontMetrics.top, fontMetrics
                        .bottom, fontMetrics.ascent, fontMetrics.descent, fontMetrics.leading);

        // ascent is negative, so this is descent + |ascent|.
        return fontMetrics.descent - fontMetrics.ascent;
    }

    /**
     * Holds one line of text and where it is drawn. y is the baseline passed to Canvas.drawText.
     */
    private static class TextLine {
        public TextLine(String text, float x, float y) {
            this.x = x;
            this.y = y;
            this.text = text;
        }

        public String text;
        public float x;
        public float y;
    }
}
