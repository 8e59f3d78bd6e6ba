/*
 * Builds and drives a popup dialog where the user pastes a web address to be recognized. initView
 * inflates the layout, styles the recognize button by whether the text field is empty, and
 * pre-fills the field from the clipboard. Results go to MenuModuleCallBack as codes: 0 when the
 * dialog is closed, 3 with the trimmed text for URL recognition, and 4 for QR-code recognition
 * after the window has closed. setWindow(Object) must supply an IDialogController before any click
 * can close the window. mNeedNotifyFinish decides whether end() still reports code 0, and every
 * click is logged through the command controller.
 */
package com.dortefen.ralsavex.function.command;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import androidx.fragment.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZEditText;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.IMEUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

import java.util.HashMap;

/**
 * 口令识别弹窗模块
 */
public class CmdDialogModule implements View.OnClickListener, IMenuModule, IModule {

    private FragmentActivity mActivity;
    private MenuModuleCallBack mCallBack;
    private View mView;
    private ZZEditText mEditText;
    private ZZImageView mRecognizeUrlIv;
    private ZZTextView mRecognizeUrlTv;
    /**
     * Popup width in pixels, 64/75 of the screen width. Multiplying first keeps integer division
     * from giving 0; for example, 1080 * 64 / 75 = 921.
     */
    private int mWidth;
    /**
     * Set only by setWindow(Object) when given an IDialogController, so all close calls check it
     * for null.
     */
    private IDialogController mWindow;

    private ZZCommandController mZZCommandController;

    /**
     * Starts true so that end() reports code 0. The QR-code click and dismiss set it to false, and
     * once false, end() sends nothing.
     */
    private boolean mNeedNotifyFinish = true;

    public CmdDialogModule(FragmentActivity activity, ZZCommandController controller, MenuModuleCallBack callBack) {
        mActivity = activity;
        mZZCommandController = controller;
        mCallBack = callBack;
        // Width is fixed here from the activity's display metrics, so initView applies the same
        // value every time.
        mWidth = mActivity.getResources().getDisplayMetrics().widthPixels * 64 / 75;
    }

    @Override
    public View initView(View rootView) {
        if (Wormhole.check(438020044)) {
            Wormhole.hook("1d706e071e6b9754ce95bfd4dea81323");
        }
        if (rootView != null) {
            mView = LayoutInflater.from(rootView.getContext()).inflate(R.layout.dialog_zzcommand, null);
            // Inflating with a null parent drops the layout's root params, so width and height are
            // set explicitly here.
            mView.setLayoutParams(new ViewGroup.LayoutParams(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            mEditText = (ZZEditText) mView.findViewById(R.id.dialog_zzcommand_content);
            mRecognizeUrlIv = (ZZImageView) mView.findViewById(R.id.dialog_zzcommand_recognize_url_iv);
            mRecognizeUrlTv = (ZZTextView) mView.findViewById(R.id.dialog_zzcommand_recognize_url_tv);

            mView.findViewById(R.id.dialog_zzcommand_close).setOnClickListener(this);
            mView.findViewById(R.id.dialog_zzcommand_recognize_url).setOnClickListener(this);
            mView.findViewById(R.id.dialog_zzcommand_recognize_qr_code).setOnClickListener(this);

            // Starts with the disabled look, which matches an empty field. The watcher below
            // switches it on each text change.
            mRecognizeUrlIv.setImageResource(R.drawable.ico_link_disable);
            mRecognizeUrlTv.setTextColor(ContextCompat.getColor(mActivity, R.color.red_btn_disable_click_text_color));
            mEditText.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (Wormhole.check(1526611031)) {
                        Wormhole.hook("f0fcc901a82684f85331694499a72f29");
                    }

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (Wormhole.check(178361804)) {
                        Wormhole.hook("ad4cac57202b5710a45e9c1405b22dd4");
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (Wormhole.check(488428806)) {
                        Wormhole.hook("02d32857006282e173dcab3794d113bc");
                    }
                    // Any text at all, even only spaces, shows the enabled look. The trimmed check
                    // happens only when recognition is attempted.
                    if (s != null && s.length() > 0) {
                        mRecognizeUrlIv.setImageResource(R.drawable.ico_link);
                        mRecognizeUrlTv.setTextColor(ContextCompat.getColor(mActivity, R.color.zzWhiteColorForButtonText));
                    } else {
                        mRecognizeUrlIv.setImageResource(R.drawable.ico_link_disable);
                        mRecognizeUrlTv.setTextColor(ContextCompat.getColor(mActivity, R.color.red_btn_disable_click_text_color));
                    }
                }
            });

            mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (Wormhole.check(-326002450)) {
                        Wormhole.hook("8244eabdf7d5bd79fe2b1bf9ac3c6c31");
                    }
                    // Done only validates and hides the keyboard; it does not send code 3 as the
                    // recognize button does. Returning false on empty input or other actions
                    // leaves the event to default handling.
                    if (actionId == (EditorInfo.IME_ACTION_DONE)) {
                        if (onCheckUrlClick()) {
                            IMEUtils.hideIME(mActivity, mEditText);
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
            });

            //自动填入剪贴板内容
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)  // API 11
            {
                // Runs after the TextWatcher is attached, so setting text from the clipboard also
                // updates the button look.
                ClipboardManager clipboard =
                        (ClipboardManager) mActivity
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard.hasPrimaryClip()) {
                    ClipData clipData = clipboard.getPrimaryClip();
                    if (clipData != null && clipData.getItemCount() > 0) {
                        // Only the first clip item is used.
                        CharSequence content = clipData.getItemAt(0).getText();
                        mEditText.setText(content);
                    }
                }
            } else {
                // Below API 11, the older text-only clipboard service is used instead.
                android.text.ClipboardManager clipboard =
                        (android.text.ClipboardManager) mActivity
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                if (!TextUtils.isEmpty(clipboard.getText())) {
                    CharSequence content = clipboard.getText();
                    mEditText.setText(content);
                }
            }
            return mView;
        }
        return null;
    }

    /**
     * 检查是否录入了url
     *
     * @return 没输入则提示输入
     */
    private boolean onCheckUrlClick() {
        if (Wormhole.check(1373267151)) {
            Wormhole.hook("4d668dddfe6f157511a219ca7cf9fe7d");
        }
        boolean isInputed = true;
        String url = mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(url)) {
            Crouton.makeText(
                    mEditText.getContext(),
                    "请将要识别的网址粘贴到输入框内哦",
                    Style.INFO).show();
            return false;
        }
        return isInputed;
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-1541821540)) {
            Wormhole.hook("2e6df3a4cb185e2b0c6e318619ab565b");
        }
        // Filled with an "operation" code per button (close 3, URL 1, QR 2) and logged after the
        // switch. An unmatched id is logged with an empty map.
        HashMap<String, String> hashMap = new HashMap<>();
        switch (v.getId()) {
            case R.id.dialog_zzcommand_close:
                // Focus is cleared and the keyboard hidden before the window closes.
                if (mActivity != null && mEditText != null) {
                    mEditText.clearFocus();
                    IMEUtils.hideIME(mActivity, mEditText);
                }
                if (mWindow != null) {
                    // Close passes no follow-up action, and code 0 is sent right away, without
                    // waiting for the close to finish.
                    mWindow.close(null);
                }
                if (mCallBack != null) {
                    mCallBack.callback(MenuCallbackEntity.newInstance(0));
                }
                hashMap.put("operation", "3");
                break;
            case R.id.dialog_zzcommand_recognize_url:
                // The window stays open here. The click is logged with "1" even when validation
                // fails.
                if (onCheckUrlClick()) {
                    if (mCallBack != null) {
                        MenuCallbackEntity menuCallbackEntity = MenuCallbackEntity.newInstance(3);
                        menuCallbackEntity.setData(mEditText.getText().toString().trim());
                        mCallBack.callback(menuCallbackEntity);
                    }
                }
                hashMap.put("operation", "1");
                break;
            case R.id.dialog_zzcommand_recognize_qr_code:
                if (mWindow != null) {
                    // Code 4 is sent only from the close follow-up, and only if a window is set.
                    mWindow.close(new Runnable() {
                        @Override
                        public void run() {
                            if (Wormhole.check(-883716063)) {
                                Wormhole.hook("a6ed51d63e23bd02374e576851b3fc16");
                            }
                            if (mCallBack != null) {
                                mCallBack.callback(MenuCallbackEntity.newInstance(4));
                            }
                        }
                    });
                }
                // Cleared even when mWindow is null, so end() will not also report code 0.
                mNeedNotifyFinish = false;
                hashMap.put("operation", "2");
                break;
        }
        mZZCommandController.traceLog("zzCmdDialogClick", hashMap);
    }

    @Override
    public void start() {
        if (Wormhole.check(-539676034)) {
            Wormhole.hook("d87a51f1ecac47ac5ca287a97a0ef6b1");
        }
    }

    @Override
    public void setWindow(Object popupWindow) {
        if (Wormhole.check(-1073085369)) {
            Wormhole.hook("d7d574d30bacdc515b0a44a54996a049");
        }
        // Any other object type leaves mWindow unchanged.
        if (popupWindow instanceof IDialogController) {
            mWindow = (IDialogController) popupWindow;
        }
    }

    @Override
    public void setWindow(PopupWindow window) {
        if (Wormhole.check(479993568)) {
            Wormhole.hook("9dd199ce4719c5677e4f008e9da06326");
        }

    }

    @Override
    public void end() {
        if (Wormhole.check(1030273055)) {
            Wormhole.hook("3d3deea75d8eb783d293cfc8c0fe6c46");
        }
        // Sends code 0 only if neither the QR-code click nor dismiss has cleared the flag.
        if (mCallBack != null && mNeedNotifyFinish) {
            mCallBack.callback(MenuCallbackEntity.newInstance(0));
        }
    }

    public boolean isShowing() {
        if (Wormhole.check(2061559958)) {
            Wormhole.hook("10460d3e68a184eed0b5c244dc313e15");
        }
        // False before initView has built the view, or while the view is not shown on screen.
        return mView != null && mView.isShown();
    }

    /**
     * Closes through the controller, which runs the given runnable. It also suppresses the code 0
     * that end() would otherwise send, even when no window is set.
     */
    public void dismiss(Runnable runnable) {
        if (Wormhole.check(-924061066)) {
            Wormhole.hook("decef5505c976bef3550d0e43c918c16");
        }
        if (mWindow != null) {
            mWindow.close(runnable);
        }
        mNeedNotifyFinish = false;
    }

    @Override
    public void callBack() {
        if (Wormhole.check(-1818522809)) {
            Wormhole.hook("e08bea0527792eb7d06a52f9eaaca39d");
        }
    }
}
