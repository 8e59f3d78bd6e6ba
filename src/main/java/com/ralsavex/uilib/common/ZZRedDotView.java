/*
 * A text view badge that draws as a small dot, a big dot or a dot holding text, as chosen by a
 * TYPE from the type attribute or from setType. The constructor reads the type, loads the three
 * sizes and the padding, then applies the style. initResource must run before applyTypeStyle,
 * because the style uses those values. onMeasure forces the size for the current type, and the
 * text size is held at 9 dp. Each method returns early when the ChangeQuickRedirect hook handles
 * the call.
 */
package com.ralsavex.uilib.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.core.uilib.res.DialogBuilder;
import app.media.model.MediaStoreResourceIds;
import ui.popup.StyleableAttrs;

public class ZZRedDotView extends ZZTextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int horizontalPadding;
    public TYPE dotType = TYPE.SMALL;
    public int bigSize;
    public int smallSize;
    /**
     * The height for each type in pixels, loaded from dimension resources. characterSize is also
     * the minimum width of the CHARACTER type.
     */
    public int characterSize;

    public enum TYPE {
        /**
         * 红点的展示方式
         */
        SMALL(0), BIG(1), CHARACTER(2);

        public static ChangeQuickRedirect changeQuickRedirect;
        public int id;

        TYPE(int id) {
            this.id = id;
        }

        /**
         * Searches the values for a matching id; an unknown id such as 5 falls back to SMALL.
         */
        public static TYPE fromId(int id) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id}, null, changeQuickRedirect, true, 90519, new Class[]{Integer.TYPE}, TYPE.class);
            if (proxyResult.isSupported) {
                return (TYPE) proxyResult.result;
            }
            for (TYPE value : TYPE.values()) {
                if (value.id == id) {
                    return value;
                }
            }
            return SMALL;
        }

    }

    public ZZRedDotView(Context context) {
        // The two shorter constructors chain into the three-argument one, so they share its
        // parsing and styling.
        this(context, null);
    }

    public ZZRedDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZZRedDotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (PatchProxy.proxy(new Object[]{context, attrs, Integer.valueOf(defStyle)}, this, changeQuickRedirect, false, 90511, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.ZZRedDotView);
            // A missing type attribute reads as 0, which maps to SMALL.
            int typeId = typedArray.getInt(StyleableAttrs.ZZRedDotView_type, 0);
            dotType = TYPE.fromId(typeId);
            typedArray.recycle();
        }
        initResource();
        applyTypeStyle();
    }

    private void initResource() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90512, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        smallSize = (int) UtilExport.APP.getDimension(DialogBuilder.small_red_dot_height);
        bigSize = (int) UtilExport.APP.getDimension(DialogBuilder.big_red_dot_height);
        characterSize = (int) UtilExport.APP.getDimension(DialogBuilder.character_red_dot_height);
        horizontalPadding = UtilExport.MATH.dp2px(5.0F);
    }

    public final void applyTypeStyle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90513, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // SMALL and BIG clear any text. CHARACTER keeps the text and sets a minimum width of
        // characterSize.
        switch (dotType) {
            case SMALL:
                setBackground(UtilExport.APP.getDrawable(MediaStoreResourceIds.bg_red_dot_small));
                setText("");
                break;
            case BIG:
                setBackground(UtilExport.APP.getDrawable(MediaStoreResourceIds.bg_red_dot_big));
                setText("");
                break;
            case CHARACTER:
                setBackground(UtilExport.APP.getDrawable(MediaStoreResourceIds.bg_red_dot_character));
                setMinimumWidth(characterSize);
                break;
        }
        // These apply to every type: white text, 5 dp horizontal padding, centred on a single
        // line.
        setTextColor(0xffffffff);
        setPadding(horizontalPadding, 0, horizontalPadding, 0);
        setGravity(Gravity.CENTER);
        setSingleLine();
        // 字号固定为 9dp
        setTextSize(0, UtilExport.MATH.dp2px(9.0F));
        requestLayout();
        setIncludeFontPadding(false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 90514, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // SMALL and BIG are fixed squares of their size. CHARACTER fixes the height but measures
        // the width UNSPECIFIED, so the width follows the text and padding, with characterSize as
        // the minimum.
        switch (dotType) {
            case SMALL:
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(smallSize, MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(smallSize, MeasureSpec.EXACTLY);
                break;
            case BIG:
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(bigSize, MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(bigSize, MeasureSpec.EXACTLY);
                break;
            case CHARACTER:
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(characterSize, MeasureSpec.UNSPECIFIED);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(characterSize, MeasureSpec.EXACTLY);
                break;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 这里锁定字体为9dp，无法另外设置
     */
    @Override
    public void setTextSize(float size) {
        if (PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 90516, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The argument is ignored. Only this one-argument overload is locked; the two-argument
        // form still accepts any size.
        super.setTextSize(0, UtilExport.MATH.dp2px(9.0F));
    }

    /**
     * public 设置type
     *
     * @param type the type of red dot
     */
    public void setType(TYPE type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 90515, new Class[]{TYPE.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reapplies the whole style, which also requests layout, so the new size takes effect on
        // the next measure.
        dotType = type;
        applyTypeStyle();
    }
}
