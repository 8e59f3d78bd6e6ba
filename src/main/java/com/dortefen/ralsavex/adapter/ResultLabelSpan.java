/*
 * ReplacementSpan used by SearchResultAdapter3 to draw a result's logoText as a rounded badge
 * ahead of the title. getSize reserves the measured text width plus 20 px, and draw fills a
 * rectangle 10 px wider than the text. It then draws the text 4 px smaller, 8 px in from the left
 * edge.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.dortefen.ralsavex.hackdex.Hack;

public class ResultLabelSpan extends ReplacementSpan {
   final SearchResultAdapter3 owner;

   public ResultLabelSpan(SearchResultAdapter3 owner) {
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
      // Measured with the original text size, before the reduction below, so the smaller text
      // stays inside the badge.
      rect.right = (int)paint.measureText(text, start, end) + x + 10.0F;
      rect.bottom = bottom;
      canvas.drawRoundRect(rect, 5.0F, 5.0F, paint);
      paint.setColor(-1);
      // This changes the size of the paint that was passed in.
      paint.setTextSize(paint.getTextSize() - 4.0F);
      canvas.drawText(text, start, end, x + 8.0F, y, paint);
   }
}
