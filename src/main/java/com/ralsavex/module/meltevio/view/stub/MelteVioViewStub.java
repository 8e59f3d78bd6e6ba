package com.ralsavex.module.meltevio.view.stub;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.ralsavex.module.meltevio.data.MelteVioVo;
import com.ralsavex.module.meltevio.view.element.IMelteVioCommonDataElement;

/**
 * A placeholder like ViewStub for the goods-card elements: it takes no room and draws nothing,
 * and {@link #attachView} / {@link #attachElement} put the given view in its place in the parent,
 * with its layout params and, if set in the layout, its android:inflatedId.
 */
public class MelteVioViewStub extends View {

    private static final int[] ATTRS = {android.R.attr.inflatedId};

    private int inflatedId = NO_ID;

    public MelteVioViewStub(Context context) {
        this(context, null);
    }

    public MelteVioViewStub(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MelteVioViewStub(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        setWillNotDraw(true);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        inflatedId = a.getResourceId(0, NO_ID);
        a.recycle();
    }

    /** The parent to replace the stub in, or null once the stub has been replaced. */
    private ViewGroup getValidParent() {
        ViewParent parent = getParent();
        return parent instanceof ViewGroup ? (ViewGroup) parent : null;
    }

    /** Puts the element's view in the stub's place; without a parent it is returned unattached. */
    @SuppressWarnings("unchecked")
    public <T extends MelteVioVo> IMelteVioCommonDataElement<T> attachElement(IMelteVioCommonDataElement<? super T> element) {
        ViewGroup parent = getValidParent();
        if (parent != null) {
            replaceInParent(element.asView(), parent);
        }
        return (IMelteVioCommonDataElement<T>) element;
    }

    /** Puts the view in the stub's place; without a parent it is returned unattached. */
    public <T extends View> T attachView(T view) {
        ViewGroup parent = getValidParent();
        if (parent != null) {
            replaceInParent(view, parent);
        }
        return view;
    }

    /** Replaces the stub with the view at the same index, with the stub's layout params. */
    public void replaceInParent(View view, ViewGroup parent) {
        int index = parent.indexOfChild(this);
        if (index == -1) {
            throw new IllegalStateException("MelteVioViewStub is not a child of its parent");
        }
        if (inflatedId != NO_ID) {
            view.setId(inflatedId);
        }
        parent.removeViewInLayout(this);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            parent.addView(view, index, params);
        } else {
            parent.addView(view, index);
        }
    }

    /** True once replaced, since the stub has left its parent. */
    public boolean isDetached() {
        return getParent() == null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
    }
}
