/*
 * Image span that centres its drawable vertically in the text line and reports font metrics sized
 * to the drawable.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class ZZImageSpan extends ImageSpan {

	public ZZImageSpan(Context context, int resourceId) {
		super(context, resourceId);
	}
	
	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) 
	{
		if (WormholeHelper.isEnabled(-1361670953)) {
			WormholeHelper.dispatch("8f3e63c0df45e300262577624a43f036");
		}
		Drawable b = getDrawable(); 
		
         canvas.save();
         
        // Centres the drawable between the line's top and bottom, using its bounds bottom as its
        // height. Example: top 0, bottom 60 and height 40 give a 10 px shift.
        float transY = (bottom - top - b.getBounds().bottom)/2 + top;  
        canvas.translate(x, transY);
        
        b.draw(canvas); 
        canvas.restore();
	} 
	
	@Override
	public int getSize(Paint paint, CharSequence text, 
            int start, int end, 
            Paint.FontMetricsInt fm) { 
                if (WormholeHelper.isEnabled(-1744925487)) {
                    WormholeHelper.dispatch("08fa5bb644526a4ed7133769717ed037");
                }

                Rect rect = getDrawable().getBounds(); 
                if (fm != null) { 
                	Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt(); 
                	int fontHeight = fmPaint.bottom - fmPaint.top;
					int drHeight = rect.bottom - rect.top;
					
					// Ascent and descent are set so the line spans exactly the drawable height,
					// shifted by a quarter of the font height. Example: drawable 40 and font 32
					// give top 12 and bottom 28, so ascent is −28 and descent is 12.
					int top = drHeight / 2 - fontHeight / 4;
					int bottom = drHeight / 2 + fontHeight / 4;
					
					fm.ascent = -bottom;
					fm.top = -bottom;
					fm.bottom = top;
					fm.descent = top;
                } 

                // The reported width is the drawable's right bound.
                return rect.right; 

   } 
}
