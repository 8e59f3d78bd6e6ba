/*
 * Shows a clear icon in the right compound-drawable slot of this EditText only while it holds
 * text, and empties the field when that icon is tapped. initView picks the icon from styled
 * attributes or from the right drawable already set, sizes it, and registers this object as its
 * own TextWatcher. afterTextChanged then adds or removes the icon as the text goes between empty
 * and non-empty, with mShowing tracking the current state. onTouchEvent hit-tests a finger lift
 * against the icon's position and calls setText(null), which runs afterTextChanged and hides the
 * icon.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import base.core.shared.Styleable;

public class EditTextWithDel extends EditText implements TextWatcher {
    /**
     * Static hook handed to each PatchProxy.proxy call here and shared by all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Left, top, right and bottom drawables as returned by getCompoundDrawables. Only index 2, the
     * right slot, is ever swapped; the other three are passed back unchanged.
     */
    private Drawable mDrawables[];
    /**
     * The clear icon once found and sized; it is put back into slot 2 whenever text appears.
     */
    private Drawable defDrawable;
    /**
     * Read from the first styled attribute. When false, initView sets up no icon and onTouchEvent
     * skips the hit test.
     */
    private boolean mEnable = true;
    /**
     * True while the icon sits in slot 2, so afterTextChanged only changes the drawables when this
     * state flips.
     */
    private boolean mShowing = false;

    public EditTextWithDel(Context context) {
        super(context);
        initView(context, null);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 29983, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without attributes, the only possible icon is a right drawable already on the view. If
        // there is none, no watcher is added and the field stays plain.
        if (null == attrs) {
            mDrawables = getCompoundDrawables();
            if (mDrawables[2] == null) {

            } else {
                defDrawable = mDrawables[2];
                // setCompoundDrawables draws with the drawable's current bounds, so the bounds are
                // set to its intrinsic size first.
                defDrawable.setBounds(0, 0, defDrawable.getIntrinsicWidth(), defDrawable.getIntrinsicHeight());
                if (getText().length() > 0) {
                    mShowing = true;
                    mDrawables[2] = defDrawable;
                    setCompoundDrawables(mDrawables[0], mDrawables[1], mDrawables[2], mDrawables[3]);
                }
                addTextChangedListener(this);
            }
        } else {
            // As used here, index 0 is read as the enable flag, 1 as the icon, 3 as its width and
            // 2 as its height.
            TypedArray mTA = context.obtainStyledAttributes(attrs, Styleable.EditTextWithDel);
            mEnable = mTA.getBoolean(0, true);
            if (mEnable) {
                mDrawables = getCompoundDrawables();
                defDrawable = mTA.getDrawable(1);
                // Both sizes default to -1, and the declared size is used only when both are above
                // zero; a width of 48 with no height falls back to the intrinsic size.
                int mDeclaredDrawW = mTA.getDimensionPixelSize(3, -1);
                int mDeclaredDrawH = mTA.getDimensionPixelSize(2, -1);
                // With no icon among the attributes, this falls back to the right drawable and
                // clears that slot while the text is empty, so the icon appears only with text.
                if (null == defDrawable) {
                    if (mDrawables[2] == null) {

                    } else {
                        defDrawable = mDrawables[2];
                        if (mDeclaredDrawW <= 0 || mDeclaredDrawH <= 0) {
                            defDrawable.setBounds(0, 0, defDrawable.getIntrinsicWidth(), defDrawable.getIntrinsicHeight());
                        } else {
                            defDrawable.setBounds(0, 0, mDeclaredDrawW, mDeclaredDrawH);
                        }
                        if (getText().length() > 0) {
                            mShowing = true;
                            mDrawables[2] = defDrawable;
                            setCompoundDrawables(mDrawables[0], mDrawables[1], mDrawables[2], mDrawables[3]);
                        } else {
                            mDrawables[2] = null;
                            setCompoundDrawables(mDrawables[0], mDrawables[1], mDrawables[2], mDrawables[3]);
                        }
                        addTextChangedListener(this);
                    }
                } else {
                    if (mDeclaredDrawW <= 0 || mDeclaredDrawH <= 0) {
                        defDrawable.setBounds(0, 0, defDrawable.getIntrinsicWidth(), defDrawable.getIntrinsicHeight());
                    } else {
                        defDrawable.setBounds(0, 0, mDeclaredDrawW, mDeclaredDrawH);
                    }
                    if (getText().length() > 0) {
                        mShowing = true;
                        mDrawables[2] = defDrawable;
                        setCompoundDrawables(mDrawables[0], mDrawables[1], mDrawables[2], mDrawables[3]);
                    }
                    addTextChangedListener(this);
                }
            }
            // Returns the TypedArray for reuse; this runs whether or not the enable flag was set.
            mTA.recycle();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 29985, new Class[]{Editable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the two transitions do any work: empty to non-empty puts defDrawable into slot 2,
        // and non-empty to empty clears it. Typing further characters returns at once.
        if (s.length() > 0) {
            if (mShowing)
                return;
            mDrawables[2] = defDrawable;
            setCompoundDrawables(mDrawables[0], mDrawables[1], mDrawables[2], mDrawables[3]);
            mShowing = true;
        } else {
            if (mShowing) {
                mDrawables[2] = null;
                setCompoundDrawables(mDrawables[0], mDrawables[1], mDrawables[2], mDrawables[3]);
                mShowing = false;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 29984, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (mEnable) {
            if (MotionEvent.ACTION_UP == event.getAction()) {
                // With no icon shown there is nothing to hit, so the event goes straight to the
                // base class.
                if (null == mDrawables || null == mDrawables[2])
                    return super.onTouchEvent(event);
                int x = (int) event.getX();
                int y = (int) event.getY();
                // hit-test on a copy so the drawable's own bounds stay untouched
                Rect bounds = mDrawables[2].copyBounds();
                // The box is moved so its left edge sits where the right padding area, which
                // includes the icon, begins, and it is centred vertically. In a 600 x 100 view
                // with 80 px total right padding and a 48 x 40 icon, the box spans x 520 to 568
                // and y 30 to 70.
                bounds.offsetTo(getWidth() - getTotalPaddingRight(), (getHeight() - bounds.height()) / 2);
                if (bounds.contains(x, y)) {
                    // Clearing the text fires afterTextChanged with empty text, which hides the
                    // icon; the event is still passed on to the base class below.
                    setText(null);
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
