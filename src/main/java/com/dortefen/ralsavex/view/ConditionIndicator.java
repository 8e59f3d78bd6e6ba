/*
 * A clickable header for a filter condition: a title with an arrow image beside it, inflated from
 * a layout and optionally styled from XML attributes. setArrowUp and setArrowDown pick one of four
 * shared arrow drawables from the arrow direction and the title's selected state, which
 * setTitleSelected and setTitleUnSelected change. The arrow is chosen only when an arrow method
 * runs, so after the title's selection changes an arrow method must be called again for the arrow
 * color to match.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.base.common.Styleable;
import app.util.AppHelper;
import app.util.DisplayUtils;

public class ConditionIndicator extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView mTitle;
    private ImageView mImage;
    /**
     * Direction last set by setArrowUp or setArrowDown; starts false.
     */
    private boolean isArrowUp;
    /**
     * Loaded once when the class initializes and shared by every instance: red for a selected
     * title, gray otherwise.
     */
    private static Drawable sDrawableRedUp = AppHelper.getDrawable2(R.drawable.b34);
    private static Drawable sDrawableRedDown = AppHelper.getDrawable2(R.drawable.b33);
    private static Drawable sDrawableGrayUp = AppHelper.getDrawable2(R.drawable.b32);
    private static Drawable sDrawableGrayDown = AppHelper.getDrawable2(R.drawable.b31);

    public ConditionIndicator(Context context) {
        super(context);
        initView(context, null);
    }

    public ConditionIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    @TargetApi(11)
    public ConditionIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    @TargetApi(21)
    public ConditionIndicator(Context context, AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 29920, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clickable and focusable so that the whole header, not only its children, receives taps.
        setClickable(true);
        setFocusable(true);
        setGravity(Gravity.CENTER);
        // The inflated title and arrow are looked up right after this, and every setter relies on
        // them.
        inflate(context, R.layout.b99, this);
        mTitle = (TextView) findViewById(R.id.a5u);
        mImage = (ImageView) findViewById(R.id.a5s);

        if (attrs != null) {
            // Attribute values are read by index into Styleable.ConditionIndicator, and each one
            // is applied only when set in XML, leaving the layout's own value otherwise.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.ConditionIndicator);
            // title text
            if (typedArray.hasValue(3)) {
                mTitle.setText(typedArray.getString(3));
            }
            // title text size
            if (typedArray.hasValue(6)) {
                // getDimension returns pixels, so the size is applied in pixel units.
                mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(6, DisplayUtils.dpToPx(12.0f)));
            }
            // title text color
            if (typedArray.hasValue(4)) {
                mTitle.setTextColor(typedArray.getColor(4, AppHelper.getColor2(R.color.a87)));
            }

            // arrow image resource
            if (typedArray.hasValue(1)) {
                // The resource id replaces the layout's arrow image until setArrowUp or
                // setArrowDown swaps in one of the static drawables.
                mImage.setImageResource(typedArray.getResourceId(1, R.drawable.afl));
            }

            // arrow image width
            if (typedArray.hasValue(2)) {
                // Width and height are written into the image's existing layout params, which are
                // then set again so the change triggers a new layout.
                ViewGroup.LayoutParams lp = mImage.getLayoutParams();

                if (lp != null) {
                    lp.width = (int) typedArray.getDimension(2, 14);
                }

                mImage.setLayoutParams(lp);
            }
            // arrow image height
            if (typedArray.hasValue(0)) {
                ViewGroup.LayoutParams lp = mImage.getLayoutParams();

                if (lp != null) {
                    lp.height = (int) typedArray.getDimension(0, 14);
                }
                mImage.setLayoutParams(lp);
            }
            // title max length
            if (typedArray.hasValue(5)) {
                // A negative or missing max length adds no filter.
                int maxLength = typedArray.getInt(5, -1);
                if (maxLength > -1) {
                    InputFilter[] curFilters = mTitle.getFilters();
                    // A null filter array counts as empty.
                    int orilength = curFilters == null ? 0 : curFilters.length;
                    // The length filter is appended after any existing filters rather than
                    // replacing them: with one filter present and a max of 10, the new array holds
                    // that filter and then LengthFilter(10).
                    InputFilter[] newFilter = new InputFilter[orilength + 1];
                    if (orilength > 0) {
                        System.arraycopy(curFilters, 0, newFilter, 0, orilength);
                    }
                    newFilter[orilength] = new InputFilter.LengthFilter(maxLength);
                    mTitle.setFilters(newFilter);
                }
            }

            // Returns the TypedArray for reuse, so it must not be read after this.
            typedArray.recycle();
        }
    }

    public void setContentGravity(int gravity) {
        if (PatchProxy.proxy(new Object[]{gravity}, this, changeQuickRedirect, false, 29922, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Sets the gravity of this layout's children, the same call initView makes with CENTER.
        super.setGravity(gravity);
    }

    public void setText(CharSequence text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 29921, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        mTitle.setText(text);
    }

    public void setTextColor(ColorStateList textColor) {
        if (PatchProxy.proxy(new Object[]{textColor}, this, changeQuickRedirect, false, 29923, new Class[]{ColorStateList.class}, Void.TYPE).isSupported) {
            return;
        }
        mTitle.setTextColor(textColor);
    }

    public void setTextColor(@ColorInt int color) {
        if (PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 29924, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mTitle.setTextColor(color);
    }

    public void setTextSizeDp(int sp) {
        if (PatchProxy.proxy(new Object[]{new Integer(sp)}, this, changeQuickRedirect, false, 29925, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The argument is taken as dp and converted to pixels before being applied in pixel units.
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(sp));
    }

    public boolean isArrowUp() {
        return isArrowUp;
    }

    public void setArrowDown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29926, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        isArrowUp = false;
        if (mTitle.isSelected()) {
            mImage.setImageDrawable(sDrawableRedDown);
        } else {
            mImage.setImageDrawable(sDrawableGrayDown);
        }
    }

    public void setArrowUp() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29927, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        isArrowUp = true;
        if (mTitle.isSelected()) {
            mImage.setImageDrawable(sDrawableRedUp);
        } else {
            mImage.setImageDrawable(sDrawableGrayUp);
        }
    }

    public void setTitleSelected() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29928, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTitle.setSelected(true);
    }

    public void setTitleUnSelected() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29929, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTitle.setSelected(false);
    }

}
