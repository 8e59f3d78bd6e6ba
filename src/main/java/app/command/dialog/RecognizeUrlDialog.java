/*
 * Lets the user paste a link for recognition or switch to QR scanning. initView sizes the dialog,
 * wires the clicks, keeps the recognize button's look in step with the input and pre-fills the
 * input from the clipboard. initData stores the caller-supplied source number used in click logs.
 * Clicks become callBack codes: -1 on close, 3 with the trimmed text on a valid recognize, and 4
 * followed by -1 for QR scanning.
 */
package app.command.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.zzcommand.ZZCommandController;

import app.dialog.builder.BaseDialog;
import app.dialog.config.ArgsBuilder;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class RecognizeUrlDialog extends BaseDialog<Integer> implements View.OnClickListener  {
    public static ChangeQuickRedirect changeQuickRedirect;
    public View rootView;
    public int dialogWidth;
    /**
     * Taken from the Integer argument data and logged as the "from" value.
     */
    public int source;

    /**
     * 内容输入框
     */
    public ZZEditText contentInput;

    /**
     * 识别分享“链接”角标
     */
    public ZZImageView recognizeIcon;

    /**
     * 识别分享“链接”文字
     */
    public ZZTextView recognizeText;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_zzcommand;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93173, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        ArgsBuilder<Integer> params = getParams();
        // params.data is unboxed into the int field, so arguments with null data throw
        // NullPointerException; without arguments, source stays 0.
        if(params != null){
            source = params.data;
        }
    }

    @Override
    public void initView(BaseDialog dialog, @NonNull View inflateView) {
        if (PatchProxy.proxy(new Object[]{dialog, inflateView}, this, changeQuickRedirect, false, 93172, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }

        // 设置宽度
        DisplayMetrics dm = UtilRegistry.getAppUtil().getApplicationContext().getResources().getDisplayMetrics();
        // Same formula as JudgeResultDialog: a 1080-pixel screen gives 921 pixels.
        dialogWidth = dm.widthPixels * 64 / 75;

        rootView = inflateView;
        rootView.setLayoutParams(new ViewGroup.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentInput = rootView.findViewById(R.id.dialog_zzcommand_content);
        recognizeIcon = rootView.findViewById(R.id.dialog_zzcommand_recognize_url_iv);
        recognizeText = rootView.findViewById(R.id.dialog_zzcommand_recognize_url_tv);

        // 设置点击监听
        rootView.findViewById(R.id.dialog_zzcommand_close).setOnClickListener(this);
        rootView.findViewById(R.id.dialog_zzcommand_recognize_url).setOnClickListener(this);
        rootView.findViewById(R.id.dialog_zzcommand_recognize_qr_code).setOnClickListener(this);

        //识别按钮默认展示为置灰状态
        recognizeIcon.setImageResource(R.drawable.ico_link_disable);
        recognizeText.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.red_btn_disable_click_text_color));

        //监听输入框，根据内容动态改变识别按钮样式
        contentInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 93178, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Styling looks only at length, so whitespace-only text shows the enabled look,
                // while isInputValid trims it and rejects it.
                if (s == null || s.length() <= 0) {
                    recognizeIcon.setImageResource(R.drawable.ico_link_disable);
                    recognizeText.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.red_btn_disable_click_text_color));
                }
                else {
                    recognizeIcon.setImageResource(R.drawable.ico_link);
                    recognizeText.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.zzWhiteColorForButtonText));
                }
            }
        });

        //监听输入法键盘确定按钮
        contentInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, Integer.valueOf(actionId), event}, this, changeQuickRedirect, false, 93179, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }

                // On Done, valid input closes the keyboard and consumes the event. Invalid input
                // shows the hint toast and returns false, which leaves the key to default
                // handling. No callBack is made here.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (isInputValid()) {
                        UtilRegistry.getKeyboardUtil().closeKeyBoard(contentInput.getWindowToken());
                        return true;
                    }
                }

                return false;
            }
        });

        //读取黏贴板
        ClipboardManager clipboardManager = (ClipboardManager) UtilRegistry.getAppUtil().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager.hasPrimaryClip()) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                // getText is null for a non-text item, which leaves the field empty.
                contentInput.setText(clipData.getItemAt(0).getText());
            }
        }
    }

    /**
     * Trims before checking, so input of only spaces counts as empty; a hint toast is shown every
     * time the check fails.
     */
    public final boolean isInputValid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93175, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        if (TextUtils.isEmpty(contentInput.getText().toString().trim())) {
            Toaster.makeText(contentInput.getContext(), "请将要识别的网址粘贴到输入框内哦", ToastStyle.HINT).isShowing();
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 93174, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        int id = v.getId();
        // Close clears focus and hides the keyboard before reporting -1 and logging operation "3".
        if(id == R.id.dialog_zzcommand_close){
            if (contentInput != null) {
                contentInput.clearFocus();
                UtilRegistry.getKeyboardUtil().closeKeyBoard(contentInput.getWindowToken());
            }
            callBack(-1);
            trackClick("3");      //关闭
        } else if(id == R.id.dialog_zzcommand_recognize_url){
            //识别按钮点击
            if (isInputValid()) {
                // The text is trimmed again here, so callers receive it without surrounding
                // spaces.
                callBack(3, contentInput.getText().toString().trim());
            }
            // The click is logged as "1" even when the input was rejected and no callBack
            // happened.
            trackClick("1");
        } else if(id == R.id.dialog_zzcommand_recognize_qr_code){
            //拉起扫描二维码
            callBack(4);
            // QR scanning reports 4 first, then -1.
            callBack(-1);
            trackClick("2");
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Logs a click with this dialog's source and the given button type: "1" for recognize, "2" for
     * QR code, "3" for close.
     */
    public final void trackClick(String btnType) {
        if (PatchProxy.proxy(new Object[]{btnType}, this, changeQuickRedirect, false, 93176, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ZZCommandController.logDialog("zzCmdDialogClick", "from", String.valueOf(source), "operation", btnType);
    }

}
