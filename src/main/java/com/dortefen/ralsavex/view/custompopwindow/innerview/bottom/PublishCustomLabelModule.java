/*
 * Shows one text field in a menu popup for entering a custom label, and reports the result through
 * a MenuCallbackEntity. The caller builds it with a callback and a starting label, hands it a
 * window through setWindow, then calls initView. initView registers for events, inflates the
 * layout, focuses the field and opens the keyboard. A TextWatcher caps the text at 10 characters.
 * An editor action closes the window and then passes the entity to the callback, unless DONE is
 * pressed with a blank or special-character label, which shows an error and leaves the window
 * open. A PublishOnStopEvent closes the window without a result, and end unregisters from the
 * event bus.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.PublishOnStopEvent;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;

/**
 * 类说明：发布自定义标签模块
 */
public class PublishCustomLabelModule implements View.OnClickListener, MenuModuleCallBack, IMenuModule, IModule {

    private String TAG = getClass().getSimpleName();

    private View mView;
    /**
     * Receives the entity once the window has closed; when it is null the window still closes but
     * nothing is delivered.
     */
    private MenuModuleCallBack mCallback;
    /**
     * Set only when setWindow receives an IDialogController, and set back to null after closing;
     * while it is null, callBack and the stop event do nothing.
     */
    private IDialogController mWindow;

    private ZZEditText inestLabelEt;
    /**
     * Starts as the constructor label, then mirrors the field text after each edit and each editor
     * action; this is not the value delivered, which lives in entity.
     */
    private String inestLabel;
    /**
     * Holds the starting label until a valid DONE replaces it, so a non-DONE editor action
     * delivers the last accepted label rather than the typed text.
     */
    private MenuCallbackEntity entity;
    private TextWatcher inestLabelWatcher;

    public PublishCustomLabelModule(MenuModuleCallBack mCallback, String inestLabel) {
        this.inestLabel = inestLabel;
        this.mCallback = mCallback;
        this.entity = MenuCallbackEntity.newInstance(1);
        this.entity.setValue(inestLabel);
    }

    /**
     * Only builds the watcher; initView attaches it to the field before any text is set.
     */
    private void initWatcher(){
        if (WormholeHelper.isEnabled(1491501016)) {
            WormholeHelper.trace("790de81e9e678c3730a161c1c1b3da4a");
        }
        inestLabelWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (WormholeHelper.isEnabled(-382941532)) {
                    WormholeHelper.trace("3db5558afbb64dce19fd2890053572b2");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (WormholeHelper.isEnabled(-2055720705)) {
                    WormholeHelper.trace("0bdd34f63d1e5c02f0e26f46e423c551");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (WormholeHelper.isEnabled(1334000196)) {
                    WormholeHelper.trace("bce796e40d8246162caa3324e70085f4");
                }
                inestLabel = s.toString();
                // Example: pasting 13 characters shows the warning, then setText with the first 10
                // fires this method again; that nested call sees length 10 and stops, leaving
                // inestLabel at 10 characters.
                if(inestLabel.length() > 10){
                    ZZToast.make("自定义标签最多10个字", ToastStyle.WARNING).show();
                    inestLabelEt.setText(inestLabel.substring(0, 10));
                    // The caret goes to index 10, the end of the truncated text.
                    inestLabelEt.setSelection(10);
                }
            }
        };
    }

    /**
     * 关闭
     */
    @Override
    public void callBack() {
        if (WormholeHelper.isEnabled(2447208)) {
            WormholeHelper.trace("80004aa665a95f1e1f9f56d0a21255c4");
        }
        if (mWindow != null) {
            // The callback is passed inside the Runnable given to close, so when it runs depends
            // on the controller.
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isEnabled(445557605)) {
                        WormholeHelper.trace("bb6907c8b3efb9a9f9eeede51d3bf3a5");
                    }
                    if (mCallback != null) {
                        mCallback.callback(entity);
                    }
                }
            });
            // Clearing mWindow makes later callBack or PublishOnStopEvent calls do nothing, so the result
            // is delivered at most once per window.
            mWindow = null;
        }
    }

    @Override
    public void callback(MenuCallbackEntity item) {
        if (WormholeHelper.isEnabled(1617642278)) {
            WormholeHelper.trace("cf3648b7a73c5c1cfab0d203934573b2");
        }
    }

    @Override
    public void callback(MenuCallbackEntity item, int position) {
        if (WormholeHelper.isEnabled(-969146505)) {
            WormholeHelper.trace("f85cdce572616410658626d0e206e109");
        }
    }

    /**
     * 模块周期结束
     */
    @Override
    public void end() {
        if (WormholeHelper.isEnabled(387651825)) {
            WormholeHelper.trace("a262cbd71e8159c37dc6b6d04bc62a45");
        }
        // Pairs with the register call in initView; without it, stop events keep reaching this
        // module after it ends.
        EventBus.unregister(this);
    }

    /**
     * 模块入口
     */
    @Override
    public View initView(View parent) {
        if (WormholeHelper.isEnabled(-307762116)) {
            WormholeHelper.trace("72fb93f933105edd3d2a3ac437e7261a");
        }
        // Registered so onEventMainThread receives PublishOnStopEvent.
        EventBus.register(this);

        // The parent is cast to ViewGroup, so a parent that is not a ViewGroup throws
        // ClassCastException; attachToRoot is false, so the caller places the returned view.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zy, (ViewGroup) parent, false);
        inestLabelEt = mView.findViewById(R.id.c4l);
        initWatcher();
        inestLabelEt.addTextChangedListener(inestLabelWatcher);
        inestLabelEt.requestFocus();
        KeyboardUtils.showKeyboard(inestLabelEt);
        // The field is prefilled only when the label is non-empty and differs from the R.string.lx
        // text. The watcher is already attached, so a starting label over 10 characters is
        // truncated here, and inestLabel is already 10 long when the selection is set.
        if(!StringUtils.isEmpty(inestLabel) && !ResourceUtils.getString(R.string.lx).equals(inestLabel)){
            inestLabelEt.setText(inestLabel);
            inestLabelEt.setSelection(inestLabel.length());
        }
        inestLabelEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (WormholeHelper.isEnabled(-1394965837)) {
                    WormholeHelper.trace("f8f2f6f8a29ea0b708b0233b8ed7215b");
                }
                // Logs an effective write when the field has text and the previous label is empty
                // or differs from the R.string.lx text.
                if((StringUtils.isEmpty(inestLabel) || !ResourceUtils.getString(R.string.lx).equals(inestLabel))
                        && !StringUtils.isEmpty(inestLabelEt.getText().toString())){
                    ActionLogUtils.trace("pageNewPublish", "newPublishCustomLabelEffectiveWrite");
                }
                inestLabel = inestLabelEt.getText().toString();
                // Only DONE validates and stores the label; every other action id goes straight to
                // callBack.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (inestLabelEt != null) {
                        // The trim check rejects whitespace-only input such as three spaces.
                        if (StringUtils.isEmpty(inestLabel) || StringUtils.isEmpty(inestLabel.trim())) {
                            ZZToast.make("自定义标签不能为空", ToastStyle.ERROR).show();
                            // Returning true consumes the action and skips callBack, so the window
                            // stays open for correction.
                            return true;
                        } else if (StringUtils.containsSpecialChars(inestLabel)) {
                            ZZToast.make("自定义标签不支持表情和特殊字符", ToastStyle.ERROR).show();
                            return true;
                        }else{
                            entity.setValue(inestLabel);
                        }
                    }
                }
                // Closes the window and delivers the entity, whether or not the action was DONE.
                callBack();
                return false;
            }
        });
        return mView;
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isEnabled(-1361776942)) {
            WormholeHelper.trace("80331741b5bf25fa352abea99d809392");
        }
        if (v instanceof ZZButton) {

        }
    }

    /**
     * Closes the window through a null Runnable, so no result reaches mCallback; it acts only
     * while the field is visible and a window is still held.
     */
    public void onEventMainThread(PublishOnStopEvent stopEvent) {
        if (WormholeHelper.isEnabled(-676837384)) {
            WormholeHelper.trace("968369695d00961e9e3d559008fe78ec");
        }
        boolean isStop = stopEvent.isStop();
        if (isStop && inestLabelEt != null && inestLabelEt.getVisibility() == View.VISIBLE
                && mWindow != null) {
            mWindow.close(null);
            mWindow = null;
        }
    }

    @Override
    public void setWindow(PopupWindow window) {
        if (WormholeHelper.isEnabled(-742393890)) {
            WormholeHelper.trace("2b6c1a647ecf4cada051897b9411e44c");
        }
    }

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.isEnabled(408504705)) {
            WormholeHelper.trace("108225d9aa185be24f1d43bc961f251f");
        }
        // Other window types are ignored and leave mWindow unchanged.
        if (window instanceof IDialogController) {
            mWindow = (IDialogController) window;
        }
    }

    /**
     * 模块开始
     */
    @Override
    public void start() {
        if (WormholeHelper.isEnabled(1088521186)) {
            WormholeHelper.trace("c0cd0a5fbc8fb8a6f34bc13a01ea0125");
        }
        // start only logs; all setup happens in initView.
        DebugLog.e(TAG, "start");
    }
}
