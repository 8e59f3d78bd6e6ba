/*
 * Text span that draws its characters as white, slightly smaller text on a filled rounded
 * rectangle. It is used for the logo prefix of search-result titles.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class LogoSpan extends ReplacementSpan {
    final SearchResultAdapter2 owner;

    public LogoSpan(SearchResultAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The reported width is the text width plus 20 px, leaving room for the 8 px left inset
        // and the padding. For example, text measuring 30 px reserves 50 px.
        return (int) paint.measureText(text, start, end) + 20;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        paint.setColor(0xFF00B75A);//设置矩形背景色

        RectF rectf = new RectF();
        rectf.left = x;//设置矩形的左上右下的坐标
        rectf.top = top + 8;
        // The rectangle spans the text width plus 10 px and starts 8 px below the line top. For 30
        // px of text it covers x to x+40, and the text starts at x+8.
        rectf.right = x + (int) paint.measureText(text, start, end) + 10;
        rectf.bottom = bottom;
        canvas.drawRoundRect(rectf,5,5,paint);

        paint.setColor(0xFFFFFFFF);//设置矩形内部字符的颜色
        paint.setTextSize(paint.getTextSize() - 4.0f);

        canvas.drawText(text, start, end, x + 8, y, paint);
    }
}
