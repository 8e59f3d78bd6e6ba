/*
 * Shows a confirm-style dialog with a content text and two buttons, filled from the dialog's
 * params: data holds the message and items holds the two button labels. initView finds the three
 * text views and attaches the interrupt click listeners to both buttons, each built with this
 * dialog. initData then sets the views' texts.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

import app.ui.share.InterruptConfirmClickListener;
import app.ui.share.InterruptCancelClickListener;
import app.dialog.config.ArgsBuilder;
import app.dialog.builder.BaseDialog;

@NBSInstrumented
public class LineInterruptDialog extends BaseDialog<String> {
    public static final int TYPE_POSITIVE = 1;
    public static final int TYPE_NEGATIVE = 2;
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZZTextView contentView;
    private ZZTextView negativeBtnView;
    private ZZTextView positiveBtnView;


    @Override
    public int getLayoutId() {
        return R.layout.u0;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31445, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ArgsBuilder<String> builder = this.getParams();
        if (builder != null){
            String[] items = builder.items;
            // Labels are applied only when exactly two are given: items[0] goes to the negative
            // button and items[1] to the positive one. Any other count keeps the labels set by the
            // layout, and a null entry keeps only that one label.
            if(items != null && items.length == 2){
                if (items[0] != null && negativeBtnView != null){
                    negativeBtnView.setText(items[0]);
                }
                if (items[1] != null && positiveBtnView != null){
                    positiveBtnView.setText(items[1]);
                }
            }
            String content = builder.data;
            // The null checks on the views let initData skip any view that initView did not find.
            if (content != null && contentView != null){
                contentView.setText(content);
            }
        }

    }

    @Override
    public void initView(BaseDialog dialog, @NonNull View rootView) {
        if(PatchProxy.proxy(new Object[]{dialog, rootView}, this, changeQuickRedirect, false, 31444, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported){
            return;
        }
        contentView = rootView.findViewById(R.id.ess);
        negativeBtnView = rootView.findViewById(R.id.f7m);
        positiveBtnView = rootView.findViewById(R.id.f_j);

        positiveBtnView.setOnClickListener(new InterruptCancelClickListener(this));
        negativeBtnView.setOnClickListener(new InterruptConfirmClickListener(this));

    }

}
