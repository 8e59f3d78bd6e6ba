/*
 * Shows a banned-content tip as one horizontal row: a label, a message that can start with an
 * icon, and an action icon at the right end. initView builds the three TextViews once, with fixed
 * padding, colours and 14dp text. Nothing is filled in until a caller sets the public fields
 * showIcon, text, operationType and closed and then calls updateContent. updateContent rebuilds
 * every child from those fields.
 */
package com.ralsavex.uilib.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.module.uilib.res.Colors;
import app.media.model.MediaStoreResourceIds;
import app.module.uilib.span.DrawableSpan;

public class BannedTipView2 extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean showIcon;
    public String text;
    /** Set when the user has closed the tip; updateContent then keeps the view hidden. */
    public boolean closed;

    public TextView labelView;
    public TextView contentView;
    public TextView actionView;
    public int operationType;

    public BannedTipView2(@NonNull Context context) {
        this(context, null);
    }

    public BannedTipView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannedTipView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90235, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        setOrientation(HORIZONTAL);
        setBackgroundColor(UtilExport.APP.getColorById(Colors.colorViewBgBanned));
        int paddingVertical = UtilExport.MATH.dp2px(13);
        int paddingHorizontal = UtilExport.MATH.dp2px(16);
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        labelView = new TextView(getContext());
        labelView.setBackgroundResource(MediaStoreResourceIds.bg_label_banned_tip_view);
        labelView.setIncludeFontPadding(false);
        labelView.setTextColor(UtilExport.APP.getColorById(Colors.colorTextBanned2));
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14));
        labelView.setPadding(UtilExport.MATH.dp2px(5), 0, UtilExport.MATH.dp2px(5), 0);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = UtilExport.MATH.dp2px(6);
        params.gravity = Gravity.CENTER;
        addView(labelView, params);

        contentView = new TextView(getContext());
        contentView.setIncludeFontPadding(false);
        contentView.setTextColor(UtilExport.APP.getColorById(Colors.colorTextBanned));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14));
        contentView.setLineSpacing(UtilExport.MATH.dp2px(6), 1);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Weight 1 gives the message all the width the label and action leave over. That keeps the
        // action at the right edge, and long messages wrap instead of pushing it out.
        params.weight = 1;
        addView(contentView, params);

        actionView = new TextView(getContext());
        actionView.setIncludeFontPadding(false);
        actionView.setTextColor(UtilExport.APP.getColorById(Colors.colorTextBanned2));
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14));
        actionView.setCompoundDrawablePadding(UtilExport.MATH.dp2px(6));
        actionView.setGravity(Gravity.CENTER_VERTICAL);
        // Full row height plus centre-vertical gravity keeps the action icon centred against a
        // message that wraps onto several lines.
        params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        params.leftMargin = UtilExport.MATH.dp2px(12);
        addView(actionView, params);

        // A new view starts with no action, so updateContent hides the action view until
        // operationType is changed.
        operationType = OperationType.NONE;
    }

    /**
     * Call this only after setting the fields. The null checks make it return early when initView
     * returned before creating the children.
     */
    public void updateContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90236, new Class[0], Void.TYPE).isSupported
                || labelView == null || contentView == null || actionView == null) {
            return;
        }
        // A closed tip hides itself and returns before any text is rebuilt. This method never sets
        // VISIBLE, so showing the tip again is left to the caller.
        if (closed) {
            setVisibility(GONE);
            return;
        }

        if (UtilExport.STRING.isEmpty(null, false)) {
            labelView.setVisibility(GONE);
        } else {
            labelView.setVisibility(VISIBLE);
            labelView.setText(null);
        }

        SpannableStringBuilder message = new SpannableStringBuilder();
        if (showIcon) {
            Drawable iconDrawable = ContextCompat.getDrawable(getContext(), MediaStoreResourceIds.ic_icon_banned_tip_view);
            int iconSize = UtilExport.MATH.dp2px(14);
            iconDrawable.setBounds(0, 0, iconSize, iconSize);
            DrawableSpan icon = new DrawableSpan(iconDrawable);
            message.append("[img]");
            // The span covers indexes 0 to 5, exactly the five characters of "[img]", which are
            // then drawn as the 14dp icon.
            message.setSpan(icon, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            message.append(" ");
        }
        message.append(text);
        contentView.setText(message);

        Drawable actionIcon;
        // CLOSE draws an 11x11dp icon and MORE a 6x11dp one. NONE and any unknown value hide the
        // action view and set no drawable.
        switch (operationType) {
            case OperationType.CLOSE:
                actionIcon = ContextCompat.getDrawable(getContext(), MediaStoreResourceIds.ic_close_banned_tip_view);
                actionIcon.setBounds(0, 0, UtilExport.MATH.dp2px(11), UtilExport.MATH.dp2px(11));
                actionView.setVisibility(VISIBLE);
                break;
            case OperationType.MORE:
                actionIcon = ContextCompat.getDrawable(getContext(), MediaStoreResourceIds.ic_more_banned_tip_view);
                actionIcon.setBounds(0, 0, UtilExport.MATH.dp2px(6), UtilExport.MATH.dp2px(11));
                actionView.setVisibility(VISIBLE);
                break;
            case OperationType.NONE:
            default:
                actionIcon = null;
                actionView.setVisibility(GONE);
                break;
        }

        if (actionIcon != null) {
            // setCompoundDrawables draws with the bounds set above rather than with each
            // drawable's intrinsic size. That is why each case sets bounds before reaching this
            // line.
            actionView.setCompoundDrawables(null, null, actionIcon, null);
            actionView.setText(null);
            actionView.setOnClickListener(null);
        }
    }

    /**
     * Holds the int values for operationType. The private constructor keeps the class from being
     * instantiated.
     */
    public static class OperationType {
        public static final int NONE = 0;
        public static final int CLOSE = 1;
        public static final int MORE = 2;

        private OperationType() {
        }
    }
}
