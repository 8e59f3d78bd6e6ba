/*
 * Dialog that asks for a domain and passes the entered text to the caller through callBack. The
 * layout comes from getLayoutId. initView fills the @BindView fields from the inflated root.
 * initData then wires the confirm button, using those fields. An empty entry shows a toast instead
 * of calling back.
 */
package com.dortefen.ralsavex.debug.dns;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.annotation.BindView;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.utils.ViewInjector;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.wormhole.Wormhole;

public class DomainInputDialog extends BaseDialog {

    /**
     * These fields are filled by ViewInjector from the root view by id. They are null until
     * initView runs.
     */
    @BindView(R.id.a00)
    private EditText domainEdit;
    @BindView(R.id.s5)
    private Button confirmButton;

    @Override
    protected void initView(BaseDialog dialog, View root) {
        if (Wormhole.isLoggable(-1472894956)) {
            Wormhole.log("e967620d1220409b8f59492e0e676a11", dialog, root);
        }
        ViewInjector.injectViews(dialog, root);
    }

    @Override
    protected int getLayoutId() {
        if (Wormhole.isLoggable(148919732)) {
            Wormhole.log("bd51db915741741bcd81c3110f246cae");
        }
        return R.layout.rq;
    }

    @Override
    protected void initData() {
        if (Wormhole.isLoggable(-1720181408)) {
            Wormhole.log("a9f1f8c3485544c2e24d85bda8e8e3d8");
        }
        // This relies on confirmButton being injected already. If initView had not run, it would
        // still be null here.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.isLoggable(42596780)) {
                    Wormhole.log("74c10801bc40376362bb4ee4a3d7281d", v);
                }
                // The text is read once for the check and again for the callback.
                if (StringUtil.isEmpty(domainEdit.getText().toString())) {
                    Toast.makeText(getContext(), "域名不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Passes result code 0 and the entered text to the callback. This code does
                    // not dismiss the dialog.
                    callBack(0, domainEdit.getText().toString());
                }
            }
		});
    }
}
