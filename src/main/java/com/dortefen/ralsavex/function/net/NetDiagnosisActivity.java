/*
 * Runs a local network diagnosis screen. The user edits a newline-separated domain list, which
 * starts out filled with a default set, and presses start. That builds a NetDiagnosisTask thread
 * from this activity and the domain array, and starts it. The public out* methods, updateStep and
 * addFinishedInfo each post their work to the output view's UI thread, append styled text, and
 * schedule a delayed scroll to the bottom. Progress on the start button is currentStep over
 * TOTAL_STEP, and onClick sets both before starting the task. Each method and posted runnable
 * first asks PatchProxy whether a redirect handles the call, and returns early if it does.
 */
package com.dortefen.ralsavex.function.net;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

import app.evrovia.NetDiagnosisTask;
import app.ui.live.net.http.OkHttpClientSingle;
import app.live.warning.WarningFactory;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.text.StringUtils2;

/**
 * 本地网络诊断Activity
 */
@NBSInstrumented
@Route(action = "jump", pageType = "netDebug", tradeLine = "core")
public class NetDiagnosisActivity extends BaseActivity {
    /**
     * Redirect passed to every PatchProxy.proxy call in this class. When a call reports
     * isSupported, the method returns at once, or returns the redirect's result, instead of
     * running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Worker thread for the current run. It is replaced on each start, and cancelCurrentWork
     * interrupts it if it is still alive, including from onDestroy.
     */
    private NetDiagnosisTask mNetDiagnosisThread;
    private EditText etDomain;
    private Button startCheck;
    private Button checkCopy;
    private TextView mTvOutput;
    private ProgressBar mProgressBar;
    /**
     * Count of finished steps. It is reset to 0 in onClick and incremented only inside the
     * runnable posted by updateStep, so both writes happen on the UI thread.
     */
    private volatile int currentStep = 0;
    /**
     * Denominator of the progress percentage. onClick computes it as COMMON_STEP plus
     * STEP_PER_DOMAIN for each domain line, and it stays 0 until the first run starts.
     */
    private int TOTAL_STEP = 0;
    private int COMMON_STEP = 6;//公共项
    /**
     * Steps charged for each domain line. With the default seven lines the total is 6 + 4 * 7 =
     * 34.
     */
    private int STEP_PER_DOMAIN = 4;
    /**
     * Wall-clock start of the current run in milliseconds; addFinishedInfo subtracts it from the
     * current time to report elapsed seconds.
     */
    private long mStartTimestamp;
    private ScrollView scrollView;
    /**
     * Default domain list, one per line, that onCreate puts in the input field. onClick splits on
     * newline, so each line becomes one entry of the array handed to the task.
     */
    private String INSET_DOMAINS = "app.shop.example\n" +
            "im.shop.example\n" +
            "m.shop.example\n" +
            "s1.static-cdn.example\n" +
            "s.static-cdn.example\n" +
            "h.static-cdn.example\n" +
            "pic1.static-cdn.example";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflates the layout, binds the views, prefills the domain list, wires the three
        // clickable controls and shows a notice. The instrumentation begin and end calls bracket
        // all of this work.
        if(PatchProxy.proxy(new Object[]{savedInstanceState},this,changeQuickRedirect,false,22068,new Class[]{Bundle.class},Void.TYPE).isSupported){
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_diagnosis);
        etDomain = (EditText) findViewById(R.id.et_domain);

        startCheck = (Button) findViewById(R.id.start_check);
        checkCopy = (Button) findViewById(R.id.check_copy);

        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mTvOutput = (TextView) findViewById(R.id.tv_output);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        etDomain.setText(INSET_DOMAINS);
        // The activity itself is the listener for back, start and copy, and onClick tells them
        // apart by view id.
        findViewById(R.id.back).setOnClickListener(this);
        startCheck.setOnClickListener(this);
        checkCopy.setOnClickListener(this);

        // Tells the user to wait patiently after starting the diagnosis, and is shown every time
        // the activity is created.
        WarningFactory.create()
                .title("温馨提示")
                .msg("请点击开始诊断后耐心等待")
                .notice();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onResume() {
        // Only wraps the superclass call between instrumentation begin and end markers; onRestart
        // and onStart follow the same pattern.
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,22066,new Class[0],Void.TYPE).isSupported){
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,22067,new Class[0],Void.TYPE).isSupported){
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,22064,new Class[0],Void.TYPE).isSupported){
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,22063,new Class[0],Void.TYPE).isSupported){
            return;
        }
        // Unlike the other lifecycle methods, stop is reported with a single instrumentation call
        // placed before super.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,22079,new Class[0],Void.TYPE).isSupported){
            return;
        }
        super.onDestroy();
        // Requests interruption of a still-running diagnosis thread after the superclass teardown.
        // The call after it invokes the shared client's redirect hook with no receiver and ignores
        // the result.
        cancelCurrentWork();
        // patch hook of the shared client's static teardown
        PatchProxy.proxy(new Object[0], null, OkHttpClientSingle.changeQuickRedirect, true, 67230, new Class[0], Void.TYPE);
    }

    private void cancelCurrentWork() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,22078,new Class[0],Void.TYPE).isSupported){
            return;
        }
        // isAlive skips a thread that was never started or has already finished. interrupt only
        // sets the thread's interrupt flag, so whether the work actually stops depends on how the
        // task responds to it.
        if (mNetDiagnosisThread != null && mNetDiagnosisThread.isAlive()) {
            mNetDiagnosisThread.interrupt();
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22069, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.start_check:
                // Trimming drops leading and trailing blank lines. An input of only whitespace
                // therefore becomes empty and is rejected with a warning toast.
                String domain = etDomain.getText().toString().trim();
                if (TextUtils.isEmpty(domain)) {
                    StringUtils2.runAndExitClick("请输入域名", ToastStyle.WARNING);
                    return;
                }
                // Resets state for a new run: the timestamp, the cleared output, zero progress,
                // and a disabled start button. The button stays disabled until addFinishedInfo
                // re-enables it, so no second run can start from it meanwhile.
                mStartTimestamp = System.currentTimeMillis();
                mTvOutput.setText(null);
                currentStep = 0;
                startCheck.setEnabled(false);
                mProgressBar.setVisibility(View.VISIBLE);

                // Each line is one domain entry, and a blank line between domains still yields an
                // empty entry that is counted. For example, two lines give 2 entries and
                // TOTAL_STEP = 6 + 4 * 2 = 14.
                String[] domains = domain.split("\\n");
                TOTAL_STEP = COMMON_STEP + (STEP_PER_DOMAIN * domains.length);
                // The previous thread is interrupted before its reference is overwritten by the
                // new task. After the overwrite it could no longer be reached to cancel it.
                cancelCurrentWork();//取消正在进行的任务
                mNetDiagnosisThread = new NetDiagnosisTask(this, domains);
                mNetDiagnosisThread.start();//开始新的线程
                break;
            case R.id.check_copy:
                CharSequence charSequence = mTvOutput.getText();
                // Output shorter than 20 characters, such as an empty view before any run, is not
                // copied. This path closes the click instrumentation before it returns.
                if (charSequence.length()<20){
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // getSystemService may return null, and in that case nothing is copied and no
                // toast appears.
                if (cm != null) {
                    cm.setPrimaryClip(ClipData.newPlainText("text", charSequence));
                    Toaster.makeWithStyle("已拷贝到剪切板", ToastStyle.SUCCESS).isShowing();
                }
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 增加动作名称
     */
    public void outActionName(@NonNull final String action) {
        if (PatchProxy.proxy(new Object[]{action}, this, changeQuickRedirect, false, 22070, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Posting runs the append on the view's UI thread, so a caller on another thread never
        // touches the TextView directly. The heading is preceded by a blank line and followed by a
        // newline, so a following outActionLog starts on the next line.
        mTvOutput.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22085, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                mTvOutput.append("\n");
                mTvOutput.append("\n");
                SpannableString spannableString = new SpannableString(action);
                // The magenta colour spans exactly the action text, and exclusive bounds keep the
                // colour from spreading to text appended later.
                spannableString.setSpan(new ForegroundColorSpan(Color.MAGENTA),
                        0,
                        spannableString.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvOutput.append(spannableString);
                mTvOutput.append("\n");
                scrollToBottom();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }


    /**
     * 增加动作log
     */
    public void outActionLog(@NonNull final String actionLog) {
        if (PatchProxy.proxy(new Object[]{actionLog}, this, changeQuickRedirect, false, 22071, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Appends the log text as-is, with no newline or styling added, so the caller controls
        // line breaks.
        mTvOutput.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22086, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                mTvOutput.append(actionLog);
                scrollToBottom();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * 更新步骤
     */
    public void updateStep() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22072, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Posts the increment rather than doing it directly, so counts are applied in post order
        // on the UI thread, after any text posted earlier.
        mTvOutput.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22087, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                currentStep++;
                // Integer division truncates the percentage. With TOTAL_STEP 34, step 17 shows 50%
                // and step 1 shows 2%.
                startCheck.setText(StringUtils2.newBuilderWithString("已完成").append(currentStep * 100 / TOTAL_STEP).append("%").toString());
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * 增加动作和标题
     */
    public void outLog(@NonNull final String tvAction, @NonNull final String tvTitle) {
        if (PatchProxy.proxy(new Object[]{tvAction, tvTitle}, this, changeQuickRedirect, false, 22073, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same layout as outActionName, but the plain title follows the magenta action on the next
        // line with no trailing newline.
        mTvOutput.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22088, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                mTvOutput.append("\n");
                mTvOutput.append("\n");
                SpannableString spannableString = new SpannableString(tvAction);
                spannableString.setSpan(new ForegroundColorSpan(Color.MAGENTA),
                        0,
                        spannableString.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvOutput.append(spannableString);
                mTvOutput.append("\n");
                mTvOutput.append(tvTitle);
                scrollToBottom();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * 增加动作和标题
     */
    public void outLog(@NonNull final String tvAction, @NonNull final Spanned tvTitle) {
        if (PatchProxy.proxy(new Object[]{tvAction, tvTitle}, this, changeQuickRedirect, false, 22074, new Class[]{String.class, Spanned.class}, Void.TYPE).isSupported) {
            return;
        }
        // Overload that takes a Spanned title, so the title keeps its own spans when appended;
        // otherwise it matches the String version line for line.
        mTvOutput.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22089, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                mTvOutput.append("\n");
                mTvOutput.append("\n");
                SpannableString spannableString = new SpannableString(tvAction);
                spannableString.setSpan(new ForegroundColorSpan(Color.MAGENTA),
                        0,
                        spannableString.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvOutput.append(spannableString);
                mTvOutput.append("\n");
                mTvOutput.append(tvTitle);
                scrollToBottom();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }


    /**
     * 更新正在测试的domain名称
     */
    public void outDomainTitle(@NonNull final String domain) {
        if (PatchProxy.proxy(new Object[]{domain}, this, changeQuickRedirect, false, 22076, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Writes a blue banner naming the domain under test. It is preceded by a blank line and
        // has no trailing newline, so the next output's leading newlines separate it.
        mTvOutput.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22091, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                mTvOutput.append("\n");
                mTvOutput.append("\n");
                SpannableString spannableString = new SpannableString(StringUtils2.newBuilderWithString(">>>>>>>>>>>> 正在测试域名： ").append(domain).toString());
                spannableString.setSpan(new ForegroundColorSpan(Color.BLUE),
                        0,
                        spannableString.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvOutput.append(spannableString);
                scrollToBottom();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * 诊断完毕
     */
    public void addFinishedInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22077, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTvOutput.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22092, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // Elapsed time is truncated to whole seconds; for example, 65,400 ms gives 65.
                long costTime = (System.currentTimeMillis() - mStartTimestamp) / 1000;
                mTvOutput.append("\n\n===================================\n");

                // The message asks the user to copy the diagnosis output to the developers. The
                // copy button and its 20-character minimum serve that step.
                SpannableString content = new SpannableString("网络诊断完成(花费时间：" + costTime + " 秒)，请将诊断信息复制给开发人员");
                content.setSpan(new ForegroundColorSpan(Color.GREEN),
                        0,
                        content.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The size argument is in pixels, so the message's apparent size varies with
                // screen density. Both spans cover the whole message.
                content.setSpan(new AbsoluteSizeSpan(40),
                        0,
                        content.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvOutput.append(content);
                mTvOutput.append("\n\n");
                // Restores the idle UI: start enabled with its original label and the progress bar
                // hidden. This is the only place the start button is enabled again after a run
                // begins.
                startCheck.setEnabled(true);
                startCheck.setText("开始诊断");
                mProgressBar.setVisibility(View.INVISIBLE);
                scrollToBottom();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });

    }

    private void scrollToBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22075, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each append schedules its own scroll one second later, giving the appended text time to
        // be laid out before fullScroll measures the content. Several quick appends produce
        // several scrolls.
        scrollView.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22090, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, 1000);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 22081, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // Only ACTION_DOWN is examined, and the event always goes on to super, so closing the
        // keyboard never consumes the touch. v may be null; isShouldHideKeyboard returns false for
        // null, so getWindowToken is never called on it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // 如果不是落在EditText区域，则需要关闭输入法
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 22082, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only a focused EditText can trigger hiding; any other focused view, or none, returns
        // false so the keyboard stays as it is.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Bounds are strict, so a touch exactly on an edge counts as outside. Example: an
            // EditText at left 0, top 200, 1080 wide and 300 high has bottom 500, so a touch at y
            // 600 returns true and hides the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(IBinder token) {
        if (PatchProxy.proxy(new Object[]{token}, this, changeQuickRedirect, false, 22083, new Class[]{IBinder.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null token, as from a detached view, is skipped without calling the input method
        // service.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves open a keyboard that the user forced open explicitly.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 直接启动
     *
     * @param context needStartActivity
     */
    public static void jump(Activity context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 22080, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null context returns silently without building an Intent.
        if (context == null) {
            return;
        }
        // Starts this activity directly by class with no extras, so every launch begins with the
        // default domain list.
        Intent intent = new Intent(context, NetDiagnosisActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 22065, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Records the key code for instrumentation and otherwise leaves all key handling,
        // including back, to the superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
}
