/*
 * A Dialog that inflates a fixed alert layout with a title, a message, an optional input field and
 * up to three buttons, any of which can be held behind a countdown. Builder collects text, colors,
 * listeners and countdowns, and build() returns a ready but unshown ZZAlert. It hides buttons that
 * have no text and gives the negative button the default text "取消". The dialog lifecycle does the
 * rest: onCreate finds the content view, loads the entry animation and creates the subscription
 * table. onStart plays the animation, show() finds the three buttons and starts one Rx countdown
 * per configured button, and dismiss() unsubscribes them. Countdown keys are 0 negative, 1
 * positive and 2 neutral.
 */
package com.ralsavex.uilib.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.dialog.AnimResources;
import app.ui.dialog.CountdownSubscriber;
import app.ui.dialog.DialogDimens;
import app.ui.dialog.DialogDrawables;
import app.news.url.ViewIds;
import app.ui.dialog.DialogLayouts;
import app.ui.dialog.DialogStyleResources;
import app.ui.dialog.DisableButtonAction;
import app.ui.dialog.RemainingCountMapper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.concurrent.TimeUnit;


import rx.Observable;
import rx.Subscription;

/**
 * 二次封装的Alert<br/>
 * 本类支持设置最多3个按钮，<br/>
 * 未设置negative按钮时默认按钮文案为“取消”
 */
@Deprecated
public class ZZAlert extends Dialog {
    /**
     * Maps a button index to its countdown seconds and is handed over by reference from the
     * Builder in build(); show() uses only keys 0 to 2 with values above 0.
     */
    public SparseArray<Integer> countDownSeconds;
    /**
     * One subscription per counting button, keyed like countDownSeconds; it stays null until
     * onCreate, which is why dismiss() checks it inside the loop condition.
     */
    public SparseArray<Subscription> countDownSubscriptions;
    /**
     * 倒计时文案格式，默认为"%s (%ss)"
     */
    public String countDownFormat = "%s (%ss)";

    /**
     * 不建议用户自己new，使用Builder生成
     */
    public ZZAlert(Context context, int themeResId) {
        // themeResId is whatever build() resolved: the Builder's alertStyle or the default alert
        // style.
        super(context, themeResId);
    }

    /**
     * Loaded in onCreate and replayed on the content view each time onStart runs.
     */
    public Animation dialogInAnimation;
    public View contentView;

    public interface IOnClickListener {
        /**
         * which receives a DialogInterface button constant (BUTTON_POSITIVE, BUTTON_NEGATIVE or
         * BUTTON_NEUTRAL), and view receives the Builder's inflated root view rather than the
         * tapped button.
         */
        void onClick(android.view.View view, int which);
    }

    public interface ICountDownListener {
        /**
         * 倒计时开始
         */
        void onStart(View button, int which, int coundDonwSeconds);

        /**
         * 倒计时进行中
         */
        void onTick(View button, int which, int currentSecond);

        /**
         * 倒计时结束
         */
        void onEnd(View button, int which, int coundDonwSeconds);
    }

    /**
     * makeDisableThenEnabled calls onStart once for each countdown it starts, passing the button,
     * its index and the total seconds.
     */
    public ICountDownListener countDownListener;

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90705, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each interval that is still running is unsubscribed right after the dialog is dismissed,
        // so no later tick reaches a button of a closed dialog; finished subscriptions are
        // skipped.
        super.dismiss();
        for (int i = 0; countDownSubscriptions != null && i < countDownSubscriptions.size(); i++) {
            int whichKey = countDownSubscriptions.keyAt(i);
            Subscription subscription = countDownSubscriptions.get(whichKey);
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 90701, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        // The content view resolved here is the one show() searches for the three buttons and the
        // one onStart animates.
        contentView = dialogWindow.getDecorView().findViewById(android.R.id.content);
        dialogInAnimation = AnimationUtils.loadAnimation(getContext(), AnimResources.common_dialog_in);
        // Created here because onCreate runs inside the first super.show(), before show() appends
        // any countdown to this table.
        countDownSubscriptions = new SparseArray<>();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90702, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        if (contentView != null) {
            contentView.startAnimation(dialogInAnimation);
        }
    }

    public Button positiveButton, neutralButton, negativeButton;

    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90703, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super.show() has to come first: on the first call it triggers onCreate, which sets the
        // contentView and countDownSubscriptions used below.
        super.show();
        // The public button fields are looked up again on every show().
        positiveButton = (Button) contentView.findViewById(ViewIds.zz_alert_positive);
        neutralButton = (Button) contentView.findViewById(ViewIds.zz_alert_neutral);
        negativeButton = (Button) contentView.findViewById(ViewIds.zz_alert_negative);
        /**
         * 倒计时时间设置，currentTime:Button的类型(0取消，1确定，2中间)，second:currentTime对应Button的倒计时，单位秒
         */
        if (countDownSeconds != null) {
            for (int i = 0; i < countDownSeconds.size(); i++) {
                Integer currentTime = countDownSeconds.keyAt(i);
                Integer second = countDownSeconds.get(currentTime);
                // Example: countDownSeconds {0: 5, 1: 0, 3: 4} starts only the negative button's
                // 5-second countdown, because key 1 has no time and key 3 names no button.
                if ((currentTime == 0 || currentTime == 1 || currentTime == 2) && second != null && second > 0) {
                    Button button = null;
                    if (currentTime == 0) {
                        button = negativeButton;
                    } else if (currentTime == 1) {
                        button = positiveButton;
                    } else if (currentTime == 2) {
                        button = neutralButton;
                    }
                    if (button != null) {
                        makeDisableThenEnabled(currentTime, button, second);
                    }
                }
            }

        }
    }

    /**
     * @param currentTime button的类型，0取消、1确定、2中间
     * @param countDownBtn 需要倒计时的Button
     * @param second 需要倒计时的时间,不倒计时直接设置为0
     */
    private void makeDisableThenEnabled(final int currentTime, final Button countDownBtn, final Integer second) {
        if (PatchProxy.proxy(new Object[]{new Integer(currentTime), countDownBtn, second}, this, changeQuickRedirect, false, 90704, new Class[]{Integer.TYPE, Button.class, Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        // A value of 0 or less starts nothing, so the button keeps its text and state.
        if (second > 0) {
            // The button's text at this moment is captured and handed to CountdownSubscriber
            // together with the button and its index.
            final String countDownTitle = countDownBtn.getText().toString();
            // This is a count of ticks, not milliseconds: take(second + 1) keeps emissions 0
            // through second, so for 3 the interval fires at 0s, 1s, 2s and 3s and then completes.
            final int allCountDownMilise = (second + 1);
            // Each emission is mapped through RemainingCountMapper, and DisableButtonAction runs
            // when the chain is subscribed.
            Observable observable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(allCountDownMilise)
                    .map(new RemainingCountMapper(this, second))
                    .subscribeOn(rx.schedulers.Schedulers.computation())
                    .doOnSubscribe(new DisableButtonAction(this, countDownBtn));
            // observeOn delivers every mapped value to CountdownSubscriber, which holds the
            // Button, on the Android main thread.
            Subscription subscription = observable
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CountdownSubscriber(this, countDownBtn,
                            currentTime, countDownTitle));
            if (countDownListener != null) {
                countDownListener.onStart(countDownBtn, currentTime, second);
            }
            // Stored by button index so dismiss() can unsubscribe it; append replaces an entry
            // already stored under the same index.
            countDownSubscriptions.append(currentTime, subscription);
        }
    }

    /**
     * build() reads the public fields once, and a field left at 0 or null takes the default: no
     * custom color or size, a hidden button, or a hidden message.
     */
    public static class Builder {
        public Context context;
        public CharSequence title;
        public CharSequence message;
        public String positiveText;
        public int positiveTextColor;
        public int positiveTextSize;
        public String neutralText;
        public String negativeText;
        public int negativeTextColor;
        public int negativeTextSize;
        public IOnClickListener positiveListener;
        public IOnClickListener neutralListener;
        public IOnClickListener negativeListener;
        public View view;
        public View inputView;
        /**
         * When false, each button dismisses the dialog before calling its listener; when true,
         * clicks only run the listener.
         */
        public boolean keepOpenOnClick;
        /**
         * Passed to setCancelable in build(); it defaults to false.
         */
        public boolean cancelable;
        /**
         * Applied only when it is above 0.
         */
        public int messageTextAppearance;
        public boolean inputEnabled;
        /** 弹窗主题，不大于0时使用默认样式 */
        public int alertStyle = 0;
        /**
         * Created in the constructor, so setCountDown can append to it at once.
         */
        public SparseArray<Integer> countDownSeconds;
        public ICountDownListener countDownListener;

        /**
         * 设置按钮的倒计时
         *
         * @param which           1 对应确定按钮，0对应取消按钮，2对应中间按钮
         * @param countDownSecond 倒计时秒数
         */
        public Builder setCountDown(int which, int countDownSecond) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(which), new Integer(countDownSecond)}, this, changeQuickRedirect, false, 90721, new Class[]{Integer.TYPE, Integer.TYPE}, Builder.class);
            if (proxyResult.isSupported) {
                return (Builder) proxyResult.result;
            }
            // append replaces an earlier value for the same which, so the last call for each
            // button wins.
            countDownSeconds.append(which, countDownSecond);
            return this;
        }

        /**
         * 是否在消息下方添加输入框
         *
         * @param enabled
         */
        public Builder setInputEnabled(Boolean enabled) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{enabled}, this, changeQuickRedirect, false, 90716, new Class[]{Boolean.class}, Builder.class);
            if (proxyResult.isSupported) {
                return (Builder) proxyResult.result;
            }
            // enabled must not be null, since unboxing a null Boolean throws NullPointerException.
            this.inputEnabled = enabled;
            return this;
        }

        /**
         * 根据设置创建ZZAlert，不会显示弹窗
         */
        @SuppressLint("InflateParams")
        public ZZAlert build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90722, new Class[0], ZZAlert.class);
            if (proxyResult.isSupported) {
                return (ZZAlert) proxyResult.result;
            }
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ZZAlert dialog;
            // A non-positive alertStyle is replaced with the default style and written back into
            // the field, so later builds reuse it.
            if (alertStyle <= 0) {
                alertStyle = DialogStyleResources.alert_style;
            }
            dialog = new ZZAlert(context, alertStyle);
            // The inflated root is kept in the view field, which the click listeners pass on to
            // IOnClickListener.
            view =inflater.inflate(DialogLayouts.uilib_alert_view, null);
            view.findViewById(ViewIds.close_btn).setVisibility(View.INVISIBLE);
            ((ImageView) view.findViewById(ViewIds.zz_alert_icon)).setVisibility(View.GONE);

            // A title that is null or only whitespace hides the title view rather than leaving an
            // empty line.
            if (title != null && title.toString().trim().length() != 0) {
                ((TextView) view.findViewById(ViewIds.zz_alert_title)).setText(title);
            } else {
                ((TextView) view.findViewById(ViewIds.zz_alert_title)).setVisibility(View.GONE);
            }

            Button positiveBtn = (Button) view.findViewById(ViewIds.zz_alert_positive);
            Button neutralBtn = (Button) view.findViewById(ViewIds.zz_alert_neutral);
            final Button negativeBtn = (Button) view.findViewById(ViewIds.zz_alert_negative);
            // With no neutral text, the neutral button and the divider tied to it are hidden; a
            // neutral button without a listener still dismisses unless keepOpenOnClick is set.
            if (neutralText != null) {
                neutralBtn.setText(neutralText);
                if (neutralListener != null) {
                    neutralBtn.setOnClickListener(new android.view.View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90726, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            NBSActionInstrumentation.onClickEventEnter(v);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            // Dismissal comes before the listener call, so when keepOpenOnClick is
                            // false the listener runs against an already dismissed dialog.
                            if (!keepOpenOnClick) {
                                dialog.dismiss();
                            }
                            neutralListener.onClick(view, DialogInterface.BUTTON_NEUTRAL);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                } else {
                    neutralBtn.setOnClickListener(new android.view.View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90727, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            NBSActionInstrumentation.onClickEventEnter(v);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            if (!keepOpenOnClick) {
                                dialog.dismiss();
                            }
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                }
            } else {
                neutralBtn.setVisibility(View.GONE);
                view.findViewById(ViewIds.zz_alert_second_line).setVisibility(View.GONE);
            }
            // if no positive button just show negative button
            if (positiveText != null) {
                // 0 is the unset value for both color and size, so a color of 0 cannot be applied
                // through this builder.
                if (positiveTextColor != 0) {
                    positiveBtn.setTextColor(positiveTextColor);
                }
                if (positiveTextSize != 0) {
                    // The size is given in dp, converted with dp2px and set in pixels; for
                    // example, 16 becomes dp2px(16) pixels.
                    positiveBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(positiveTextSize));
                }
                positiveBtn.setText(positiveText);
                if (positiveListener != null) {
                    positiveBtn.setOnClickListener(new android.view.View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90728, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            NBSActionInstrumentation.onClickEventEnter(v);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            if (!keepOpenOnClick) {
                                dialog.dismiss();
                            }
                            positiveListener.onClick(view, DialogInterface.BUTTON_POSITIVE);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                } else {
                    positiveBtn.setOnClickListener(new android.view.View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90729, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            NBSActionInstrumentation.onClickEventEnter(v);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            if (!keepOpenOnClick) {
                                dialog.dismiss();
                            }
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                }
            } else {
                // With no positive text, the positive button and its divider disappear and the
                // negative button takes the single-button background.
                positiveBtn.setVisibility(View.GONE);
                view.findViewById(ViewIds.zz_alert_single_line).setVisibility(View.GONE);
                negativeBtn.setBackgroundResource(DialogDrawables.alert_single_button_background);
            }

            // Same rules as the positive button: a color or size of 0 keeps the layout's default.
            if (negativeText != null) {
                if (negativeTextColor != 0) {
                    negativeBtn.setTextColor(negativeTextColor);
                }
                if (negativeTextSize != 0) {
                    negativeBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(negativeTextSize));
                }
                negativeBtn.setText(negativeText);
                if (negativeListener != null) {
                    negativeBtn.setOnClickListener(new android.view.View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90730, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            NBSActionInstrumentation.onClickEventEnter(v);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            if (!keepOpenOnClick) {
                                dialog.dismiss();
                            }
                            negativeListener.onClick(view, DialogInterface.BUTTON_NEGATIVE);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                } else {
                    negativeBtn.setOnClickListener(new android.view.View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90731, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            NBSActionInstrumentation.onClickEventEnter(v);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            if (!keepOpenOnClick) {
                                dialog.dismiss();
                            }
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                }

            } else {
                // With no negative text, the button shows "取消" with the single-button background,
                // and a click closes the dialog unless keepOpenOnClick is set.
                negativeBtn.setText("取消");
                negativeBtn.setBackgroundResource(DialogDrawables.alert_single_button_background);
                negativeBtn.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        if (!keepOpenOnClick) {
                            dialog.dismiss();
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
            // An empty but non-null message still shows the message view; only null hides it.
            if (message != null) {
                final TextView textView = view.findViewById(ViewIds.zz_alert_message);
                if (messageTextAppearance > 0) {
                    textView.setTextAppearance(context, messageTextAppearance);
                }
                ((TextView) view.findViewById(ViewIds.zz_alert_message)).setText(message);
                ((TextView) view.findViewById(ViewIds.zz_alert_message)).post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90732, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // The line count is known only after layout, hence the post(): a message
                        // of more than one line is aligned left, and a single line is centered.
                        if (((TextView) view.findViewById(ViewIds.zz_alert_message)).getLineCount() > 1) {
                            ((TextView) view.findViewById(ViewIds.zz_alert_message)).setGravity(Gravity.LEFT);
                        } else {
                            ((TextView) view.findViewById(ViewIds.zz_alert_message)).setGravity(Gravity.CENTER_HORIZONTAL);
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });

            } else {
                ((TextView) view.findViewById(ViewIds.zz_alert_message)).setVisibility(View.GONE);
            }
            // Turning input on inflates a fresh EditText and overwrites any inputView set earlier.
            if (inputEnabled) {
                final View richView = (EditText) inflater.inflate(DialogLayouts.uilib_alert_edit_text, null);
                inputView = richView;
            }
            // The message is stretched to full width, and the input view is appended below it in
            // the content layout.
            if (inputView != null) {
                ((TextView) view.findViewById(ViewIds.zz_alert_message)).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ((LinearLayout) view.findViewById(ViewIds.zz_alert_content_layout)).addView(inputView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            dialog.setContentView(view);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The dialog width comes from a dimension resource; the height is left as the window
            // sets it.
            params.width = (int) context.getResources().getDimension(DialogDimens.alert_dialog_content_width);
            dialog.getWindow().setAttributes(params);
            dialog.setCancelable(cancelable);
            // The Builder's countdown table is shared, not copied, so setCountDown calls made
            // after build() still take effect if they come before show().
            dialog.countDownSeconds = countDownSeconds;
            dialog.countDownListener = this.countDownListener;
            return dialog;
        }

        public Builder(Context context) {
            this.context = context;
            countDownSeconds = new SparseArray<>();
        }

        /**
         * Patch slot read by the Builder's guarded methods.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
