/*
 * A handler that acts as its own wrapper-adapter callback, exposing one item whose view is null
 * unless a subclass overrides createView. The wrapper adapter is created only when the handler is
 * dispatched to position 1, so createAdapter returns null before that.
 */
package com.ralsavex.checkorder.base.neko.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class NekoDefaultHandler extends NekoHandler implements NekoWrapperAdapter.WrapperCallback {
    private NekoWrapperAdapter wrapper;

    public NekoDefaultHandler() {
    }

    @Override
    public NekoAdapter createAdapter() {
        return this.wrapper;
    }

    @Override
    public View createView(ViewGroup parent) {
        return null;
    }

    @Override
    public void onViewBound(View view) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, int position) {
    }

    @Override
    public void onContentChanged() {
    }

    @Override
    protected void dispatchPosition(int position) {
        // Other positions leave the wrapper as it is. Dispatching to 1 again replaces it with a
        // new adapter.
        if(1 == position) {
            this.wrapper = new NekoWrapperAdapter(this);
        }

        super.dispatchPosition(position);
    }
}
