/*
 * Collects a six-digit verification code in a bottom popup, with an underline drawable on each
 * empty cell that is removed when a digit arrives. The underline is restored on delete or clear.
 * The instance serves as its own click listener, countdown listener and legacy event callback.
 * askForResend attaches it to the request, and eventCallBackMainThread shows the reply's message.
 * Digits arrive through callback(MenuCallbackEntity): a negative position deletes, and any other
 * position is written as a digit. Once INPUT_CODE_NUMBER digits are in, the code is posted as a d
 * event. The e reply either closes the window and notifies mCallback, or clears the cells and
 * shows event.b() or a default tip. setWindow must follow initView because it starts the countdown
 * on mResendView.
 */
package com.dortefen.ralsavex.view.custompopwindow.codeinput;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.AppGlobals;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.f.SendVerifyCodeEvent;
import com.dortefen.ralsavex.event.f.d;
import com.dortefen.ralsavex.framework.a.LegacyBaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.a.LegacyEventCallBack;
import com.dortefen.ralsavex.utils.bu;
import com.dortefen.ralsavex.utils.g;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.TimerTextView;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomBottomAndBottomContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

import java.util.ArrayList;

public class InputCodeDialogModuleV2 implements View.OnClickListener, LegacyEventCallBack, TimerTextView.OnCountDownListener,
        MenuModuleCallBack, IMenuModule, IModule {
    /**
     * One Drawable instance is shared by every cell and every instance of this class. It is loaded
     * at class initialization from the application context.
     */
    private static final Drawable DEFAULT_INPUT_SHOWER_BG = AppUtils.getApplicationContent().getResources().getDrawable(R.drawable.input_code_shower_black_line);


    static {
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set once
        // here from its minimum size; without them it would have zero size.
        DEFAULT_INPUT_SHOWER_BG.setBounds(0,0,DEFAULT_INPUT_SHOWER_BG.getMinimumWidth(),DEFAULT_INPUT_SHOWER_BG.getMinimumHeight());
    }

    //当前显示输入的下标，也文本框中显示的文字个数
    private int currentInputIndex;
    /**
     * Must match the number of cells added in initView, since showInputCode indexes mTextViews up
     * to this value.
     */
    private static final int INPUT_CODE_NUMBER = 6;
    private View mView;
    TimerTextView mResendView;
    private TextView mIncorrectTip;

    private ArrayList<TextView> mTextViews = new ArrayList<>();
    private CustomBottomAndBottomContainer mWindow;

    MenuModuleCallBack mCallback;
    int mToken;


    private String description;


    public InputCodeDialogModuleV2(MenuModuleCallBack callback, int token) {
        mCallback = callback;
        mToken = token;
    }

    /**
     * The title argument is not stored, so the layout's own title text is always shown.
     */
    public InputCodeDialogModuleV2(MenuModuleCallBack callback, int token, String title) {
        this(callback, token);
    }

    public InputCodeDialogModuleV2(MenuModuleCallBack callback, int token, String title, String description) {
        this(callback, token, title);
        // A null description is stored as is; initView skips the description view when it is
        // empty.
        this.description = description;
    }


    @Override
    public View initView(View parent) {
        // parent must be non-null, because its context is used to inflate the layout.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_module_make_sure_get_good_dialog_v2, null);
        if (!TextUtils.isEmpty(description)) {
            ((TextView) mView.findViewById(R.id.description)).setText(description);
        }

        mView.findViewById(R.id.close_icon).setOnClickListener(this);
        ((TextView) mView.findViewById(R.id.send_code_tel)).setText(String.format(bu.a().c() == null ? "注册绑定的手机" : StringUtils.maskPhone(bu.a().c().getMobile())));

        // The cells are added in layout order, so a list index equals the digit's position in the
        // code.
        mTextViews.add((TextView) mView.findViewById(R.id.input_tel_code_tv_1));
        mTextViews.add((TextView) mView.findViewById(R.id.input_tel_code_tv_2));
        mTextViews.add((TextView) mView.findViewById(R.id.input_tel_code_tv_3));
        mTextViews.add((TextView) mView.findViewById(R.id.input_tel_code_tv_4));
        mTextViews.add((TextView) mView.findViewById(R.id.input_tel_code_tv_5));
        mTextViews.add((TextView) mView.findViewById(R.id.input_tel_code_tv_6));
        // Starts every cell blank with the underline showing.
        setShowInputCodeViewDefaultBg();

        mResendView = (TimerTextView) mView.findViewById(R.id.resend_code_btn);
        mResendView.setOnClickListener(this);
        mResendView.setOnCountDownListener(this);

        mIncorrectTip = (TextView) mView.findViewById(R.id.code_incorrect_tip);

        return mView;
    }

    /**
     * Restores all cells to blank-with-underline. clearInputCode relies on this, together with
     * resetting the index.
     */
    private void setShowInputCodeViewDefaultBg() {
        if (mTextViews != null) {
            for (TextView tv : mTextViews) {
                tv.setText(null);
                tv.setCompoundDrawables(null,null,null,DEFAULT_INPUT_SHOWER_BG);
            }
        }
    }

    /**
     * Blanks one cell and restores its underline. showInputCode calls it with the index just
     * vacated by a delete.
     */
    private void setShowInputCodeViewDefaultBg(int index) {
        if (mTextViews != null || index < 0 || index >= mTextViews.size() || null == mTextViews.get(index)) {
            mTextViews.get(index).setText(null);
            mTextViews.get(index).setCompoundDrawables(null,null,null,DEFAULT_INPUT_SHOWER_BG);
        }
    }

    /**
     * Drops the underline from the cell about to receive a digit; its text is left to the caller.
     */
    private void removeShowInputCodeViewDefaultBg(int index) {
        if (mTextViews != null || index < 0 || index >= mTextViews.size() || null == mTextViews.get(index)) {
            mTextViews.get(index).setCompoundDrawables(null,null,null,null);
        }
    }


    @Override
    public void setWindow(PopupWindow window) {

    }

    @Override
    public void setWindow(Object window) {
        if (window instanceof IDialogController) {
            this.mWindow = (CustomBottomAndBottomContainer) window;
        }
        EventProxy.register(this);
        // The countdown starts before the resend request is posted. When g.c() holds, the
        // remaining time comes from g.d() and no code is requested.
        if (g.c()) {
            mResendView.setCountDownTimer(g.d(), 1000);
            mResendView.start();
        } else {
            mResendView.setCountDownTimer(AppGlobals.verifyCodeResendMillis, 1000);
            mResendView.start();
            askForResend();
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void eventCallBack(LegacyBaseEvent event) {

    }

    /**
     * Replies to askForResend arrive here because that request names this object as its callback.
     * When StringUtil.isNullOrEmpty is false for the getMessage() text, that text is shown as a FAIL crouton.
     */
    @Override
    public void eventCallBackMainThread(LegacyBaseEvent event) {
        if (event instanceof SendVerifyCodeEvent) {
            if (!StringUtil.isNullOrEmpty(((SendVerifyCodeEvent)event).getMessage())) {
                Crouton.makeText(((SendVerifyCodeEvent)event).getMessage(), Style.FAIL).show();
            }
        }
    }

    public void onEventMainThread(com.dortefen.ralsavex.event.f.e event) {
        // On failure, event.b() is passed as the tip text, so a reply message can replace the
        // default wording.
        if (event.a()) {
            g.a();
            callBack();
        } else {
            clearInputCode();
            showIncorrectTip(event.b());
        }
    }

    /**
     * 清楚输入的code
     */
    private void clearInputCode() {
        if (mTextViews != null) {
           setShowInputCodeViewDefaultBg();
            currentInputIndex = 0;
        }
    }

    @Override
    public void callBack() {
        // The callback overloads and the countdown cancel run in the Runnable given to close.
        // Nulling mWindow here lets a repeated success skip the close, while the unregister below
        // always runs.
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.callback(null);
                        mCallback.callback(null, mToken);
                    }

                    if (mResendView != null) {
                        mResendView.cancel();
                    }
                }
            });
            mWindow = null;
        }
        EventProxy.unregister(InputCodeDialogModuleV2.this);
    }

    private void askForResend() {
        SendVerifyCodeEvent event = new SendVerifyCodeEvent();
        event.setResend(true);
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }


    @Override
    public void callback(MenuCallbackEntity entity) {
        // The entity's position is treated as either a digit or, when negative, a delete.
        showInputCode(entity.getPosition());
    }

    /**
     * 展示输入的code
     *
     * @param position
     */
    private void showInputCode(int position) {
        // A full code ignores further digits, which also stops the check below from posting the
        // same code again.
        if (!(position < 0) && currentInputIndex == INPUT_CODE_NUMBER) {
            return;
        }

        // Trace: with index 4, a delete gives index 3 and re-blanks cell 3 with its underline.
        // With index 2, position 5 removes cell 2's underline, writes "5" there and gives index 3.
        if (position < 0 && currentInputIndex > 0) {
            setShowInputCodeViewDefaultBg(--currentInputIndex);
            if (mIncorrectTip.getVisibility() == View.VISIBLE) {
                mIncorrectTip.setText(null);
            }
        } else if (position >= 0 && currentInputIndex < INPUT_CODE_NUMBER) {
            mIncorrectTip.setText(null);
            // The underline is removed before the post-increment, so both calls hit the same cell.
            removeShowInputCodeViewDefaultBg(currentInputIndex);
            TextView tv = mTextViews.get(currentInputIndex++);
            tv.setText(String.valueOf(position));
        }

        // A delete from six leaves index 5, so only a sixth digit triggers the check.
        if (currentInputIndex == INPUT_CODE_NUMBER) {
            checkCorrectness();
        }
    }

    @Override
    public void callback(MenuCallbackEntity entity, int flag) {

    }

    /**
     * 展示错误的信息
     *
     * @param error
     */
    private void showIncorrectTip(String error) {
        // A null or empty error, for example, shows the code_incorrect_tip resource; any other
        // text is shown exactly as given.
        mIncorrectTip.setText(StringUtil.isNullOrEmpty(error) ? AppUtils.getApplicationContent().getResources().getString(R.string.code_incorrect_tip) : error);
    }

    /**
     * 效验输入的正确性
     */
    private void checkCorrectness() {
        // The d event carries the six-digit string, and the verdict returns as the e event handled
        // in onEventMainThread.
        d event = new d();
        event.a(getCode());
        EventProxy.post(event);
    }

    /**
     * 获取输入的code值
     */
    private String getCode() {
        StringBuilder code = new StringBuilder();
        // Only called with all six cells filled, so the result is six characters long.
        for (TextView tv : mTextViews) {
            code.append(tv.getText().toString());
        }
        return code.toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_icon:
                // The close branch acts only while mWindow is set, so a second tap does nothing.
                // It passes no Runnable, so mCallback is never notified.
                if (mWindow != null) {
                    mWindow.close(null);
                    mWindow = null;
                    mResendView.cancel();
                    EventProxy.unregister(this);
                }
                break;
            case R.id.resend_code_btn:
                // A resend restarts the full countdown, requests a new code and discards any
                // partly typed digits.
                mResendView.setCountDownTimer(AppGlobals.verifyCodeResendMillis, 1000);
                mResendView.start();
                askForResend();
                clearInputCode();
                break;

        }
    }

    @Override
    public void onStart() {
        // While counting down, the button is disabled and greyed out with the hint text color.
        mResendView.setEnabled(false);
        mResendView.setBackgroundColor(AppUtils.getColor(R.color.resend_view_timer_start_bg_color));
        mResendView.setTextColor(AppUtils.getColor(R.color.text_hint_color));
    }

    @Override
    public CharSequence onFinish() {
        // When the countdown ends, the button is enabled again in white on yellow_red, and the
        // returned text becomes its label.
        mResendView.setEnabled(true);
        mResendView.setTextColor(AppUtils.getColor(R.color.white));
        mResendView.setBackgroundColor(AppUtils.getColor(R.color.yellow_red));
        return AppUtils.getString(R.string.tel_info_resend);
    }

    @Override
    public CharSequence onTick(long leftTime) {
        // Integer division truncates, for example 8999 ms gives 8999/1000 = 8, shown as "8s".
        return leftTime / 1000 + "s";
    }

    @Override
    public CharSequence onCancel() {
        return null;
    }
}
