/*
 * Supplies the dialog_qrcode_tips layout, then in initView sizes the root view to a fraction of
 * the display width and makes the single button close the dialog.
 */
package app.command.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.dialog.builder.BaseDialog;
import app.util.impl.UtilRegistry;

public class QrCodeTipDialog extends BaseDialog {

    public int width;
    public View rootView;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_qrcode_tips;
    }

    @Override
    public void initView(BaseDialog dialog, @NonNull View v) {
        // Multiplying before dividing keeps the fraction. A 1080-pixel display gives 1080*64/75 =
        // 921 after integer truncation, whereas 64/75 alone would be 0.
        width = UtilRegistry.getDeviceUtil().getDisplayWidth() * 64 / 75;
        rootView = v;
        // The width is fixed at the computed value, while the height follows the content.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView.findViewById(R.id.dialog_qrcode_tips_single_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
    }

    @Override
    public void initData() {
    }
}
