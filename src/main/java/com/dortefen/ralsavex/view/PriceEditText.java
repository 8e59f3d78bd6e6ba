/*
 * Builds a price input from an EditText and a separate hint TextView, inflated into this
 * RelativeLayout when it is constructed. Every constructor calls initAttrs, which reads the hint
 * from the PriceEditText styleable, shows it in the hint view, takes the edit field and attaches a
 * text listener. On each edit, that listener switches the field's gravity and background and shows
 * or hides the hint view, then forwards the change to an optional PriceTextWatcher.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;

public class PriceEditText extends RelativeLayout {

    public EditText priceView;
    public TextView hintView;
    public String hint;

    public PriceTextWatcher priceTextWatcher;

    public PriceEditText(Context context) {
        super(context);

        initAttrs(context, null);
    }

    public PriceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttrs(context, attrs);
    }

    public PriceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttrs(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PriceEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Inflation must come first, because the lookups below find views that only exist once the
        // layout is attached to this view.
        inflate(context, R.layout.az9, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.dortefen.ralsavex.R.styleable.PriceEditText);
        // Index 0 is the first attribute in the PriceEditText styleable; getString returns null
        // when it is not set, so hint can be null.
        hint = typedArray.getString(0);
        typedArray.recycle();

        hintView = (TextView) findViewById(R.id.b2q);
        hintView.setHint(hint);

        // The field is found by position, so it must stay the second child of the inflated layout.
        priceView = (EditText) getChildAt(1);
        priceView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null or empty Editable falls to the else branch, which shows the hint view
                // again.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    priceView.setGravity(Gravity.CENTER);
                    priceView.setBackgroundResource(R.color.a1g);

                    hintView.setVisibility(View.GONE);
                } else {
                    priceView.setGravity(Gravity.CENTER_VERTICAL);
                    priceView.setBackgroundColor(Color.TRANSPARENT);

                    hintView.setVisibility(View.VISIBLE);
                }

                // The callback runs after the gravity, background and hint visibility have been
                // updated, so the caller sees the new state.
                if (priceTextWatcher != null) {
                    priceTextWatcher.afterTextChanged(priceView, s);
                }
            }
        });
    }

    public void setHint(String hint) {
        this.hint = hint;
        hintView.setHint(hint);
    }

    public void setPriceView(EditText priceView) {
        this.priceView = priceView;
    }

    public PriceTextWatcher getPriceTextWatcher() {
        return priceTextWatcher;
    }

    public void setPriceTextWatcher(PriceTextWatcher priceTextWatcher) {
        this.priceTextWatcher = priceTextWatcher;
    }

    public EditText getPriceView() {
        return priceView;
    }

    /**
     * 对外提供获取text内容方法
     */
    public String getText() {
        return priceView.getText().toString();
    }


    public void setSelection(int index) {
        priceView.setSelection(index);
    }

    /**
     * 对外提供设置text内容方法
     */
    public void setText(String text) {
        // Null becomes an empty string, so clearing through setText also brings the hint back.
        if (text == null) {
            text = "";
        }
        priceView.setText(text);
    }

    /**
     * Lets callers react to each edit, receiving the field and its current content.
     */
    public interface PriceTextWatcher {
        void afterTextChanged(EditText priceView, Editable s);
    }
}
