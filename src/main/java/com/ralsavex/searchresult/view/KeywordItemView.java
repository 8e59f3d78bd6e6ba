/*
 * A keyword chip made of a text label and a delete icon, built by init() from each constructor. It
 * lets callers read and set the label and react to taps on the icon. Each method first hands the
 * call to PatchProxy, and returns early (with the patched value, for getText) when the call is
 * reported as supported.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;

public class KeywordItemView extends ConstraintLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Assigned in init(). The other methods use these two fields without null checks, so the
     * inflated layout must contain both ids.
     */
    private TextView mTextView;
    private ImageView mIvDelete;

    public KeywordItemView(Context context) {
        super(context);
        init();
    }

    public KeywordItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeywordItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // When PatchProxy takes this call, all of the default setup below is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86234, new Class[0], void.class).isSupported) {
            return;
        }
        // Width wraps the content and height is fixed at 32dp. If a parent adds this view with its
        // own LayoutParams, those replace these.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UtilExport.MATH.dp2px(32)));
        // Passing this as the root attaches the layout's views as children and returns this, so
        // the lookups below search this view's own subtree.
        View view = ViewGroup.inflate(getContext(), R.layout.b_k, this);
        mTextView = view.findViewById(R.id.fgc);
        mIvDelete = view.findViewById(R.id.bsb);
        // Forces black text and the delete drawable in code, overriding whatever the layout sets.
        mTextView.setTextColor(ContextCompat.getColor(view.getContext(), com.rich.oauth.R.color.black));
        mIvDelete.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.b7h));
    }

    public String getText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86236, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        CharSequence charSequence = mTextView.getText();
        // Converts the label's CharSequence to a String and passes null through unchanged.
        return charSequence != null ? charSequence.toString() : null;
    }

    public void setOnDeleteClickListener(OnClickListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 86237,
                new Class[]{View.OnClickListener.class}, void.class).isSupported) {
            return;
        }
        // Only the delete icon gets this listener, not the whole chip; passing null clears it.
        mIvDelete.setOnClickListener(listener);
    }

    public void setText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 86235, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        mTextView.setText(text);
    }
}
