/*
 * Collects a six-digit verification code inside a popup container and reports to the caller only
 * when the code is accepted. The caller feeds key presses into callback(MenuCallbackEntity): a
 * negative position deletes the last digit, and any other position is written as a digit into the
 * next of six TextViews. currentInputIndex tracks the next free cell. When all six are filled, the
 * joined code is posted as a d event, and the e reply handled in onEventMainThread either closes
 * the window and notifies mCallback, or clears the digits and shows a tip. setWindow must follow a
 * successful initView because it starts the resend countdown on mResendView; it also registers
 * with EventProxy.
 */
package com.dortefen.ralsavex.view.custompopwindow.codeinput;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.AppGlobals;
import com.dortefen.ralsavex.event.f.SendVerifyCodeEvent;
import com.dortefen.ralsavex.event.f.d;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.utils.bu;
import com.dortefen.ralsavex.utils.g;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.TimerTextView;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomMiddleAndBottomContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

import java.util.ArrayList;

public class InputCodeDialogModule implements MenuModuleCallBack, IMenuModule, IModule {
    //当前显示输入code的index
    private int currentInputIndex;

    private View mView;
    /**
     * The six digit cells in display order; getCode joins them in this order, and callback indexes
     * them 0 to 5.
     */
    private ArrayList<TextView> mTextViews = new ArrayList<>();
    /**
     * Assigned only when setWindow receives an IDialogController. callBack nulls it so a later
     * success event does not close the window again.
     */
    CustomMiddleAndBottomContainer mWindow;
    MenuModuleCallBack mCallback;
    /**
     * Handed back unchanged through the two-argument callback so the caller can tell which dialog
     * finished.
     */
    int mToken;

    /**
     * A format string given one argument in initView, the masked phone or a fixed fallback label.
     * It is loaded at class initialization, so the application context must be available before
     * this class is first used.
     */
    private static final String telTip=AppUtils.getApplicationContent().getString(R.string.tel_code_tip);


    TimerTextView mResendView;
    private TextView mIncorrectTip;

    /**
     * The default title; only a non-null constructor argument replaces it.
     */
    private String title=AppUtils.getApplicationContent().getString(R.string.tel_code_default_tip);
    private String description;

    public InputCodeDialogModule(MenuModuleCallBack callback, int token) {
        mCallback = callback;
        mToken = token;
    }

    //使用此构造方法，清确指定标题
    public InputCodeDialogModule(MenuModuleCallBack callback, int token, String title) {
        this(callback, token);
        if (title != null) {
            this.title = title;
        }
    }

    /**
     * Chaining through the title constructor means a null title or description keeps the default.
     */
    public InputCodeDialogModule(MenuModuleCallBack callback, int token, String title, String description) {
        this(callback, token, title);
        if (description != null) {
            this.description = description;
        }
    }



    @Override
    public View initView(View parent) {
        // With a null parent nothing is inflated, null is returned, and mResendView and the cells
        // stay unset.
        if (parent != null) {
            mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_module_make_sure_get_good_dialog, null);
            ((TextView) mView.findViewById(R.id.title)).setText(title);
            // When description is null or empty, the layout's own description text is left in
            // place.
            if (!TextUtils.isEmpty(description)) {
                ((TextView) mView.findViewById(R.id.description)).setText(description);
            }
            Log.d("testqwdqdq", mView.getWidth() + "  befo ");

            // Closing from the icon passes no completion Runnable, so mCallback is never told; it
            // only stops the countdown and unregisters from events.
            mView.findViewById(R.id.close_icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mWindow != null) {
                        mWindow.close(null);
                    }
                    if (mResendView != null) {
                        mResendView.cancel();
                    }
                    EventProxy.unregister(InputCodeDialogModule.this);
                }
            });

            ((TextView) mView.findViewById(R.id.send_code_tip)).setText(String.format(telTip,
                    bu.a().c()==null?"注册绑定的手机": StringUtils.maskPhone(bu.a().c().getMobile())));

            // The cells are added in layout order, so a list index equals the digit's position in
            // the code.
            mTextViews.add((TextView) mView.findViewById(R.id.input_tel_code_tv_1));
            mTextViews.add((TextView) mView.findViewById(R.id.input_tel_code_tv_2));
            mTextViews.add((TextView) mView.findViewById(R.id.input_tel_code_tv_3));
            mTextViews.add((TextView) mView.findViewById(R.id.input_tel_code_tv_4));
            mTextViews.add((TextView) mView.findViewById(R.id.input_tel_code_tv_5));
            mTextViews.add((TextView) mView.findViewById(R.id.input_tel_code_tv_6));

            mResendView = (TimerTextView) mView.findViewById(R.id.resend_code_btn);
            // A resend restarts the full countdown, posts a new request and throws away any partly
            // typed code.
            mResendView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mResendView.setCountDownTimer(AppGlobals.verifyCodeResendMillis,1000);
                    mResendView.start();
                    askForResend();
                    clearInputCode();
                }
            });
            // onStart disables the button while counting down. onFinish enables it again and
            // returns the text to show. onCancel returns null.
            mResendView.setOnCountDownListener(new TimerTextView.OnCountDownListener() {
                @Override
                public void onStart() {
                    mResendView.setEnabled(false);
                    mResendView.setTextColor(AppUtils.getColor(R.color.yellow_red));
                }

                @Override
                public CharSequence onFinish() {
                    mResendView.setEnabled(true);
                    mResendView.setTextColor(AppUtils.getColor(R.color.yellow_red));
                    return AppUtils.getString(R.string.tel_info_resend);
                }

                @Override
                public CharSequence onTick(long leftTime) {
                    // Integer division truncates, for example 59400 ms gives 59400/1000 = 59,
                    // shown as "59s".
                    return leftTime/1000+"s";
                }

                @Override
                public CharSequence onCancel() {
                    return null;
                }
            });

            mIncorrectTip = (TextView) mView.findViewById(R.id.code_incorrect_tip);

            return mView;
        }
        return null;
    }

    @Override
    public void setWindow(PopupWindow window) {

    }

    @Override
    public void setWindow(Object window) {
        if (window instanceof IDialogController) {
            this.mWindow = (CustomMiddleAndBottomContainer) window;
        }
        // Paired with EventProxy.unregister(this) in callBack().
        EventProxy.register(this);
        // When g.c() holds, the countdown resumes from g.d() and no new code is requested;
        // otherwise a code is requested and the full AppGlobals.verifyCodeResendMillis countdown starts.
        if (g.c()) {
            mResendView.setCountDownTimer(g.d(), 1000);
            mResendView.start();
        }else{
            askForResend();
            mResendView.setCountDownTimer(AppGlobals.verifyCodeResendMillis, 1000);
            mResendView.start();
        }
    }

    @Override
    public void start() {

    }

    /**
     * event.a() selects the branch. On true, g.a() runs and callBack closes the dialog. On false,
     * the code is cleared and the fixed incorrect tip is shown.
     */
    public void onEventMainThread(com.dortefen.ralsavex.event.f.e event) {
        if (event.a()) {
            g.a();
            callBack();
        } else {
            clearInputCode();
            showIncorrectTip();
        }
    }

    /**
     * 清楚输入的code
     */
    final void clearInputCode() {
        if (mTextViews != null) {
            for (TextView tv : mTextViews) {
                tv.setText(null);
            }
            // Resetting the index makes the next digit go into the first cell.
            currentInputIndex = 0;
        }
    }

    @Override
    public void callBack() {
        // Both callback overloads are called with a null entity, the second one with mToken, and
        // the countdown is cancelled inside the Runnable handed to close. The unregister below
        // runs even when there is no window.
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
        EventProxy.unregister(InputCodeDialogModule.this);
    }

    final void askForResend() {
        // No callback is attached to this request, so this module does not handle the reply to the
        // resend.
        SendVerifyCodeEvent event = new SendVerifyCodeEvent();
        event.setResend(true);
        EventProxy.postEventToModule(event);
    }


    @Override
    public void callback(MenuCallbackEntity entity) {
        // Once six digits are in, further digits are ignored. This also stops the check below from
        // posting the same code again.
        if (!(entity.getPosition() < 0) && currentInputIndex == 6) {
            return;
        }

        // Trace: with index 3, a negative position gives index 2 and clears cell 2. With index 2,
        // position 7 puts "7" in cell 2 and gives index 3. A delete at index 0 does nothing.
        if (entity.getPosition() < 0 && currentInputIndex > 0) {
            mTextViews.get(--currentInputIndex).setText(null);
            // A delete clears the tip only while it is visible; a new digit always clears it.
            if (mIncorrectTip.getVisibility() == View.VISIBLE) {
                mIncorrectTip.setText(null);
            }
        } else if (entity.getPosition()>= 0 && currentInputIndex < 6) {
            mIncorrectTip.setText(null);
            TextView tv = mTextViews.get(currentInputIndex++);
            tv.setText(String.valueOf(entity.getPosition()));
        }

        // Reaching six after a digit triggers the check. A delete from six leaves index 5, so no
        // check is made.
        if (currentInputIndex == 6) {
            checkCorrectness();
        }
    }

    @Override
    public void callback(MenuCallbackEntity entity, int flag) {

    }


    private void showIncorrectTip() {
        mIncorrectTip.setText(AppUtils.getApplicationContent().getResources().getString(R.string.code_incorrect_tip));
    }

    /**
     * 校验输入的正确性
     */
    private void checkCorrectness() {
        // The result comes back as the e event handled in onEventMainThread.
        d event = new d();
        event.a(getCode());
        EventProxy.post(event);
    }

    /**
     * 获取输入的code值
     *
     * @return
     */
    private String getCode() {
        StringBuilder code = new StringBuilder();

        // Empty cells add nothing; this is only called once all six cells hold a digit.
        for (TextView tv : mTextViews) {
            code.append(tv.getText().toString());
        }
        return code.toString();
    }


}
