/*
 * Builds a small red-package view in code: a package image inset by side margins, a full-width
 * "collected" icon at the bottom, and a centred text overlay. setCount and setInnerText both call
 * reset first, so the text and icon from an earlier call are hidden before the new content is
 * shown, and each sets its own text size and top margin. The package drawable is loaded only when
 * the view is set VISIBLE.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.SubscriptSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsavex.shortvideo.R;
import app.util.impl.UtilRegistry;

public class SmallRedPackageLayout extends FrameLayout {
    /**
     * In edit mode, fixed pixel values are used instead of reading dimension resources through
     * UtilRegistry. Field initialisers run before the constructor body, so the init methods below
     * see these sizes.
     */
    private final int width = isInEditMode() ? 180 : (int) UtilRegistry.resources().getDimension(R.dimen.small_red_package_layout_width);
    private final int horizontalMargin = isInEditMode() ? 9 : (int) UtilRegistry.resources().getDimension(R.dimen.small_red_package_package_margin_horizontal);
    private final int horizontalPadding = isInEditMode() ? 9 : (int) UtilRegistry.resources().getDimension(R.dimen.small_red_package_package_padding_horizontal);
    private final int starTextMarginTop = isInEditMode() ? 96 : (int) UtilRegistry.resources().getDimension(R.dimen.small_red_package_text_star_margin_top);
    private final int textMarginTop = isInEditMode() ? 96 : (int) UtilRegistry.resources().getDimension(R.dimen.small_red_package_text_margin_top);
    private ImageView packageImage;
    private ImageView collectedIcon;
    private TextView innerText;
    private int mode = 0;

    public SmallRedPackageLayout(Context context) {
        this(context, null);
    }

    public SmallRedPackageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallRedPackageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPackageImage();
        initCollectedIcon();
        initInnerText();
    }

    private void initPackageImage() {
        // The image keeps a 150:191 width-to-height ratio. With width 180 and margin 9, the
        // content width is 162 and the height is 162*191/150 = 206.28, truncated to 206.
        int contentWidth = width - horizontalMargin * 2;
        int contentHeight = (int) (1.0f * contentWidth * 191 / 150);
        LayoutParams layoutParams = new LayoutParams(contentWidth, contentHeight);
        layoutParams.leftMargin = layoutParams.rightMargin = horizontalMargin;
        packageImage = new ImageView(getContext());
        addView(packageImage, layoutParams);
    }

    private void initCollectedIcon() {
        // The icon spans the full width with a 168:51 ratio; a width of 180 gives a height of
        // 180*51/168 = 54.64, which becomes 54.
        LayoutParams layoutParams = new LayoutParams(width, (int) (1.0f * width * 51 / 168));
        layoutParams.gravity = Gravity.BOTTOM;
        collectedIcon = new ImageView(getContext());
        collectedIcon.setVisibility(GONE);
        addView(collectedIcon, layoutParams);
    }

    private void initInnerText() {
        // Both margins and both paddings come off the width; with the edit-mode values that is 180
        // - 18 - 18 = 144.
        LayoutParams layoutParams = new LayoutParams(width - horizontalMargin * 2 - horizontalPadding * 2 ,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = layoutParams.rightMargin = horizontalMargin;
        layoutParams.topMargin = starTextMarginTop;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        innerText = new TextView(getContext());
        innerText.setGravity(Gravity.CENTER_HORIZONTAL);
        // Turning off font padding lets the top margin alone set where the glyphs start.
        innerText.setIncludeFontPadding(false);
        innerText.setVisibility(GONE);
        addView(innerText, layoutParams);
    }

    /**
     * Shows count followed by 个 at 23dp. showCollectedIcon calls reset, which hides the text, but
     * the text is made visible again just below, so the icon and the text end up shown together.
     */
    public void setCount(int count, boolean showCollected) {
        reset();
        if (showCollected) {
            showCollectedIcon();
        }
        if (innerText != null) {
            innerText.setVisibility(VISIBLE);
            innerText.setTextColor(Color.parseColor("#FEE484"));
            innerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);
            // For a count of 5 the text is "5个". The span always covers only the last character,
            // so a negative count such as -5 still shrinks only 个.
            SpannableString spannableString = new SpannableString(count + "个");
            // 把“个”字缩小并略微下移
            spannableString.setSpan(new SubscriptSpan() {
                @Override
                public void updateDrawState(TextPaint tp) {
                    // The draw and measure overrides apply the same shift and size, so layout
                    // measures the smaller character exactly as it is drawn. Neither calls super,
                    // so the shift is only the 1dp added here.
                    tp.baselineShift += UtilRegistry.dimension().dp2px(1);
                    tp.setTextSize(UtilRegistry.dimension().dp2px(12));
                }


                @Override
                public void updateMeasureState(@NonNull TextPaint tp) {
                    tp.baselineShift += UtilRegistry.dimension().dp2px(1);
                    tp.setTextSize(UtilRegistry.dimension().dp2px(12));
                }

            }, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            innerText.setText(spannableString);

            // The top margin is set again because setInnerText may have changed it to
            // textMarginTop; requestLayout applies the change.
            if(innerText.getLayoutParams() instanceof MarginLayoutParams){
                ((MarginLayoutParams)innerText.getLayoutParams()).topMargin = starTextMarginTop;
                innerText.requestLayout();
            }
        }
    }

    /**
     * Hides the collected icon through reset and shows plain text at 12dp with the lower
     * textMarginTop.
     */
    public void setInnerText(String text) {
        reset();
        if (innerText != null) {
            innerText.setVisibility(VISIBLE);
            innerText.setText(text);
            innerText.setTextColor(Color.parseColor("#FEE484"));
            innerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

            if(innerText.getLayoutParams() instanceof MarginLayoutParams){
                ((MarginLayoutParams)innerText.getLayoutParams()).topMargin = textMarginTop;
                innerText.requestLayout();
            }
        }

    }

    private void showCollectedIcon() {
        // This reset also hides the text, so a caller that wants text must show it after this
        // call, as setCount does.
        reset();
        if (collectedIcon != null) {
            collectedIcon.setVisibility(VISIBLE);
            // The icon drawable is set only once, on first display.
            if (collectedIcon.getDrawable() == null) {
                collectedIcon.setImageResource(R.drawable.icon_sv_small_red_package_get);
            }
        }
    }

    /**
     * Hides only the overlays; the package image stays as it is.
     */
    public void reset() {
        if (collectedIcon != null) {
            collectedIcon.setVisibility(GONE);
        }
        if (innerText != null) {
            innerText.setVisibility(GONE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The package drawable is loaded only through this override. A view that is never passed
        // VISIBLE here has an image with no drawable.
        if (visibility == VISIBLE) {
            if (packageImage != null && packageImage.getDrawable() == null) {
                packageImage.setImageResource(R.drawable.icon_sv_small_red_package);
            }
        }
    }
}
