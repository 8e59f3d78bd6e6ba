/*
 * Draws multi-line text onto a Canvas as a watermark, either as horizontal rows or as vertical
 * columns of single characters. measure, or initPaint, which also turns on anti-aliasing, splits
 * the text into lines and takes the line height from the paint's font metrics. drawText needs that
 * done first, then writes the drawn width and height back into the given WatermarkElements.
 */
package com.dortefen.watermask;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import com.dortefen.parsedata.bean.WatermarkElements;

import java.util.Vector;

public class TextWatermark
{
  private String[] lines;
  private float originX = 0.0F;
  private float originY = 0.0F;
  private float marginX = 0.0F;
  private float marginY = 0.0F;
  private int lineHeight = 0;
  private int padding = 0;
  private int lineStart = 0;
  private int columnCount = 0;
  private int lineCount = 0;
  private int startLine = 0;
  private int charCount = 0;
  private String text = "";
  private Vector glyphCache = null;
  private TextPaint paint = null;
  public float[] charWidths = new float[1];

  public TextWatermark(String text, float originX, float originY, float marginX, float marginY, TextPaint paint)
  {
    this.paint = paint;
    this.glyphCache = new Vector();
    this.text = text;
    this.originX = originX;
    this.originY = originY;
    this.marginX = marginX;
    this.marginY = marginY;
  }

  public void drawText(Canvas canvas, boolean horizontal, WatermarkElements elements)
  {
    // Assumes the first line has at least one character. That character's width is used as the
    // width of every character in both size calculations below.
    int maxLength = this.lines[0].length();
    this.paint.getTextWidths(String.valueOf(this.lines[0].charAt(0)), this.charWidths);
    if (!horizontal)
    {
      int lineTotal = this.lines.length;
      // Vertical layout: each line becomes a column, drawn one character per row
      for (int k = 0; k < this.lines.length; k++)
      {
        int charIndex = 0;
        int row = 0;
        while (charIndex < this.lines[k].length())
        {
          // Each character's baseline drops by lineHeight per row and is offset horizontally by
          // the font's linespace.
          canvas.drawText(String.valueOf(this.lines[k].charAt(charIndex)), this.originX + elements.text.font.linespace, this.originY + row * this.lineHeight, this.paint);
          charIndex++;
          row++;
        }
        // Moves right for the next column by linespace plus the first character's width; e.g.
        // linespace 4 and width 12 move each column 16 units.
        this.originX = (this.originX + (elements.text.font.linespace + this.charWidths[0]));
        if (this.lines[k].length() > maxLength)
          maxLength = this.lines[k].length();
      }
      elements.text.realWidth = ((elements.text.font.linespace + this.charWidths[0]) * this.lines.length);
      elements.text.realHeight = (maxLength * this.lineHeight);
      return;
    }
    int row = 0;
    for (int i1 = this.startLine; i1 < this.lines.length; i1++)
    {
      if (this.lines[i1].length() > maxLength)
        maxLength = this.lines[i1].length();
      canvas.drawText(this.lines[i1], this.originX, this.originY + row * this.lineHeight + elements.text.font.linespace, this.paint);
      row++;
    }
    // E.g. linespace 4, width 12 and a longest line of 10 characters give 4 + 120 = 124; with
    // lineHeight 27 and 3 lines the height is 81.
    elements.text.realWidth = (elements.text.font.linespace + this.charWidths[0] * maxLength);
    elements.text.realHeight = (this.lineHeight * this.lineCount);
  }

  public void initPaint()
  {
    this.glyphCache.clear();
    this.paint.setAntiAlias(true);
    measure();
  }

  public void measure()
  {
    this.glyphCache.clear();
    Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
    // ascent is negative, so descent - ascent is the full glyph height; e.g. ascent -20.5 and
    // descent 5.2 give round(25.7) + 1 = 27.
    this.lineHeight = (1 + Math.round(fontMetrics.descent - fontMetrics.ascent));
    this.text.length();
    // Runs of newlines collapse, so blank lines are dropped: "ab\n\ncd" yields two lines, while a
    // leading newline still yields an empty first line.
    this.lines = this.text.split("\n{1,}");
    this.lineCount = this.lines.length;
  }
}
