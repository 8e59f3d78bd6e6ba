/*
 * Abstract LinearLayout base whose item selections are reported through an ICategorySelectListener
 * typed by T. Each of the four constructors goes through initConfig, which stores the context and
 * then calls the subclass's abstract init. Because init runs inside the superclass constructor, a
 * subclass's own field initializers have not run yet at that point. onStart and onStop are empty
 * hooks that subclasses may override.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 每一层tab
 */
public abstract class CategoryItemBaseView<T> extends LinearLayout {

    protected Context mContext;

    public CategoryItemBaseView(Context context) {
        super(context);
        initConfig(context, null);
        Class<Hack> c = Hack.class;
    }

    public CategoryItemBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig(context, attrs);
        Class<Hack> c = Hack.class;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public CategoryItemBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initConfig(context, attrs);
        Class<Hack> c = Hack.class;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CategoryItemBaseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initConfig(context, attrs);
        Class<Hack> c = Hack.class;
    }

    /**
     * Stores mContext before calling init so subclasses can use it there; attrs is null when the
     * view is built from code with the one-argument constructor.
     */
    private void initConfig(Context context, AttributeSet attrs) {
        mContext = context;
        init(context, attrs);
    }

    /**
     * The listener is null until this is called, so a subclass calling mSelectListener must expect
     * null.
     */
    public void setOnSelectListener(ICategorySelectListener<T> iCategorySelectListener) {
        this.mSelectListener = iCategorySelectListener;
    }

    /**
     * 每个item的点击监听
     */
    protected ICategorySelectListener<T> mSelectListener;

    public void onStart() {
    }

    public void onStop() {
    }


    protected abstract void init(Context context, AttributeSet attrs);

    /**
     * A position-based item callback, declared here for subclasses; nothing in this class calls
     * it.
     */
    public interface OnItemClickListener {
        /**
         * 每个item点击回调
         */
        void onItemClick(int position);
    }
}
