/*
 * Draws a row of equal round dots, one per indicator. The dot at currentIndex uses the selected
 * colour and the rest use the normal colour. Colours, dot size in dp and horizontal alignment come
 * from XML attributes, while the count is set from code. setCurrentIndicator stores the index and
 * posts a message to IndicatorHandler. The handler later invalidates the view, so onDraw repaints
 * with the new selection.
 */
package com.ralsavex.publish.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.apibridge.ImEventDispatcher;
import app.util.impl.UtilRegistry;

public class IndicatorView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Paint paint;
    /**
     * Dot diameter in pixels. With no attributes it stays 0, so onDraw produces zero-size ovals.
     */
    public int dotSize = 0;
    /**
     * 0 centres the row, 1 pins it to the left edge and 2 to the right edge. Any other value keeps
     * the centred position computed before the switch.
     */
    public int alignment = 0;
    public int indicatorCount = 0;
    public int currentIndex = 0;
    public int normalColor;
    public int selectedColor;

    @SuppressLint("HandlerLeak")
    public Handler handler = new IndicatorHandler(this);

    public IndicatorView(Context context) {
        this(context,null,0);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83392, new Class[0], Void.TYPE).isSupported) {
            paint = new Paint();
            paint.setAntiAlias(true);
            normalColor = Color.rgb(0,0,0);
            selectedColor = Color.rgb(0,0,0);
        }
        if (attrs == null){
            return;
        }
        // Attributes are read by index from the ImEventDispatcher.IndicatorView array, and the
        // TypedArray is recycled once all four are read.
        TypedArray a = getContext().obtainStyledAttributes(attrs, ImEventDispatcher.IndicatorView);
        normalColor = a.getColor(1,Color.rgb(0,0,0));
        selectedColor = a.getColor(2,Color.rgb(0,0,0));
        // The attribute is an integer in dp, converted to pixels once here.
        dotSize = UtilRegistry.getMathUtil().dp2px(a.getInt(3,0));
        alignment = a.getInt(0,0);
        a.recycle();
    }
    /**
     * Reused for every dot, so onDraw allocates no rectangle per frame.
     */
    public RectF indicatorRect = new RectF();
    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 83393, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        int width = getWidth();
        int height = getHeight() ;
        int realDotSize = dotSize;
        // Dots are separated by gaps one dot wide, so n dots span dotSize*(2n-1). For example,
        // dotSize 10, 3 dots and width 100 give totalWidth 50. Centred lefts are then 25, 45 and
        // 65; left-aligned lefts are 0, 20 and 40; right-aligned lefts are 50, 70 and 90.
        int totalWidth = realDotSize*(indicatorCount * 2 -1);
        if (indicatorCount > 0){
            for(int i = 0;i < indicatorCount;i++){
                // An index outside 0 to indicatorCount-1 leaves every dot in the normal colour.
                if(i == currentIndex){
                    paint.setColor(selectedColor);
                }else{
                    paint.setColor(normalColor);
                }
                int startLeft = (width -totalWidth)/2 +i*2*realDotSize;
                switch (alignment){
                    case 1:
                        startLeft = i*2*realDotSize;
                        break;
                    case 2:
                        startLeft = (width -totalWidth)+i*2*realDotSize;
                        break;
                    case 0:
                        startLeft = (width -totalWidth)/2 +i*2*realDotSize;
                    default:
                        break;
                }
                // Each dot is vertically centred; for example, height 30 and dotSize 10 give top
                // 10.
                int startTop = (height - realDotSize)/2;
                indicatorRect.left = startLeft;
                indicatorRect.top = startTop;
                indicatorRect.right = startLeft+realDotSize;
                indicatorRect.bottom = startTop + realDotSize;
                canvas.drawOval(indicatorRect,paint);
            }
        }
    }
    /**
     * Doesn't redraw by itself, so a later setCurrentIndicator or other invalidate is needed for
     * the new count to appear.
     */
    public void setIndicatorCount(int count){
        indicatorCount = count;
    }
    public void setCurrentIndicator(int position){
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 83394, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        currentIndex = position;
        // The redraw happens only after the handler processes the message, not within this call.
        handler.sendEmptyMessage(18);
    }
}
