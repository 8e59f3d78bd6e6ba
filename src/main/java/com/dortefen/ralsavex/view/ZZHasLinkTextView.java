/*
 * Forwards touches to the text view's movement method, then reports the event as handled only when
 * a down or up lands on a ClickableSpan, so touches elsewhere fall through to parent views.
 * super.onTouchEvent is never called, so TextView's own touch handling does not run.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 在触摸时会判断触摸位置的文字是否有超链接
 */
public class ZZHasLinkTextView extends TextView {

	public static ChangeQuickRedirect changeQuickRedirect;
	
	public ZZHasLinkTextView(Context context) {
		super(context);
	}

	public ZZHasLinkTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ZZHasLinkTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{event},this, changeQuickRedirect,false,30672,new Class[]{MotionEvent.class},Boolean.TYPE);
		if(result.isSupported){
			return (Boolean) result.result;
		}
        // Requires an enabled view with Spannable text and a built Layout; otherwise, and for
        // moves or other actions, the touch is not consumed.
        if (getMovementMethod() != null || onCheckIsTextEditor())
            if (isEnabled())
                if (getText() instanceof Spannable)
                    if (getLayout() != null) {
                        getMovementMethod().onTouchEvent(this, (Spannable) getText(), event);
                        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_DOWN) {
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            // Moves from view to layout coordinates by removing the padding and
                            // adding the scroll, so the point matches the Layout's lines even when
                            // the text is scrolled.
                            x -= getTotalPaddingLeft();
                            y -= getTotalPaddingTop();
                            x += getScrollX();
                            y += getScrollY();
                            int line = getLayout().getLineForVertical(y);
                            int off = getLayout().getOffsetForHorizontal(line, x);
                            // A zero-width range at the touched offset finds the spans that cover
                            // that character.
                            ClickableSpan[] spans = ((Spannable) getText()).getSpans(off, off, ClickableSpan.class);
                            return spans.length != 0;
                        }
                    }
        return false;
        
	}
}
