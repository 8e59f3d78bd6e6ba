/*
 * A RecyclerView, marked deprecated, that on each intercept check asks its ancestors not to
 * intercept touch events. Enclosing scroll containers then do not take over gestures that begin
 * inside it, and normal RecyclerView interception still runs.
 */
package com.ralsavex.icehome.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class IceHomeSearchRecyclerView extends RecyclerView {
    public IceHomeSearchRecyclerView(@NonNull Context context) {
        super(context);
    }

    public IceHomeSearchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IceHomeSearchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(e);
    }
}
