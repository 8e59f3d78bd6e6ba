/*
 * Draws a span's text as a small rounded badge: a filled rectangle behind the characters, with the
 * text drawn slightly smaller on top. getSize reserves 20 px more than the measured text, and draw
 * fills only 10 px beyond it, which leaves a gap before the following text. For example, text
 * measuring 40 px reserves 60 px and fills from x to x+50.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.dortefen.ralsavex.hackdex.Hack;

public class GoodsLabelSpan extends ReplacementSpan {
   final SearchResultGridAdapter owner;

   public GoodsLabelSpan(SearchResultGridAdapter owner) {
      this.owner = owner;
      Class<Hack> hackClass = Hack.class;
   }

   public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
      return (int)paint.measureText(text, start, end) + 20;
   }

   public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      paint.setColor(-16730278);
      RectF rect = new RectF();
      rect.left = x;
      rect.top = top + 8;
      // Width is measured before the text size is reduced on the next lines, so the smaller text
      // fits inside the rectangle.
      rect.right = (int)paint.measureText(text, start, end) + x + 10.0F;
      rect.bottom = bottom;
      // The rectangle starts 8 px below the line top and ends at the line bottom, with 5 px corner
      // radii.
      canvas.drawRoundRect(rect, 5.0F, 5.0F, paint);
      paint.setColor(-1);
      // The size is reduced on the paint that was passed in; x+8 insets the text from the badge's
      // left edge.
      paint.setTextSize(paint.getTextSize() - 4.0F);
      canvas.drawText(text, start, end, x + 8.0F, y, paint);
   }
}
