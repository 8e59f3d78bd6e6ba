/*
 * Shows a dialog that asks for a written explanation and submits it with the record's infoId.
 * initView binds the views, wires the close button and, when the host activity has a ptr_listview,
 * watches that list's layout to size a keyboard placeholder. initData then fills the text from the
 * ChatSpamFakeDeliveryVo, caps input length while typing, and on confirm checks a minimum length
 * before sending the request. The static setSubmitting toggles the host activity's busy state
 * around the request. closeDialog hides the keyboard and detaches the layout listener, because
 * that listener lives on a view outside the dialog.
 */
package app.evreno.popup;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.common.request.RequestInsertImPopInfo;
import com.ralsavex.module.im.vo.chat.ChatSpamFakeDeliveryVo;
import com.ralsavex.module.network.retrofitzz.ZZCallback;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;
import app.dialog.builder.BaseDialog;
import app.toast.CustomToast;
import app.util.impl.UtilRegistry;
import network.callback.NetworkHolder;

import java.util.Locale;

/**
 * 虚假发货说明填写弹窗
 */
public class SpamFakeDeliveryDialog extends BaseDialog<ChatSpamFakeDeliveryVo> {


    	/**
    	 * Robust redirect hook shared by every PatchProxy check in this class.
    	 */
    	public static ChangeQuickRedirect changeQuickRedirect;
    public TextView messageView;
    public EditText inputView;
    public TextView confirmView;
    /**
     * Belongs to the host activity's layout, not the dialog's, so anything registered on it
     * outlives the dialog unless it is removed.
     */
    public View listView;
    /**
     * Kept so that closeDialog can unregister the same instance from listView; it is null when no
     * list was found or after removal.
     */
    public View.OnLayoutChangeListener layoutListener;

    @Override
    public int getLayoutId() {
        return LayoutRes2.dialog_chat_spam_fake_delivery;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61776, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without params there is nothing to show, so the views keep their layout defaults and the
        // confirm button gets no listener.
        if (getParams() == null || getParams().data == null){
            return;
        }
        ChatSpamFakeDeliveryVo vo = getParams().data;
        int minLength = vo.inputWordsMin;
        // A non-positive server value means unset. For example, inputWordsMin 0 and inputWordsMax
        // -1 become limits of 5 and 50.
        if (minLength <= 0){
            minLength = 5;
        }
        int maxLength = vo.inputWordsMax;
        if (maxLength <= 0){
            maxLength = 50;
        }
        if (messageView != null){
            messageView.setText(vo.message);
        }
        if (inputView != null){
            inputView.setHint(vo.inputHint);
            // maxLength may be reassigned above, so it is not effectively final; the anonymous
            // watcher has to capture this separate copy.
            int maxWords = maxLength;
            inputView.addTextChangedListener(new TextWatcher() {
                	public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 61784, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Example with a limit of 50: pasting 60 characters keeps the first 50, puts
                    // the cursor at 50 and shows the toast. The setText call fires this watcher
                    // again, but the length is then exactly 50, so it does not truncate twice.
                    if (s.length() > maxWords) {
                        inputView.setText(s.toString().substring(0,maxWords));
                        inputView.setSelection(maxWords);
                        CustomToast.makeText(getContext(), String.format(Locale.CHINA,"内容不能多于%d个字",maxWords), 3).show3();
                    }
                }
            });
        }
        if (confirmView != null){
            if (vo.commitBtnTitle != null) {
                confirmView.setText(vo.commitBtnTitle);
            }
            // Copied for the same reason as maxWords: the click listener can capture only an
            // effectively final value.
            int minWords = minLength;
            confirmView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61785, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Only the trimmed length is checked. With a minimum of 5, "  abc  " counts as
                    // 3 and is rejected, yet text that passes is sent untrimmed below.
                    if (inputView != null && inputView.getText().toString().trim().length() < minWords) {
                        CustomToast.makeText(v.getContext(), String.format(Locale.CHINA,"内容不能少于%d个字",minWords), 3).show3();
                    } else {
                        // Marks the activity busy before sending; each of the three outcome
                        // callbacks below clears it again.
                        setSubmitting(SpamFakeDeliveryDialog.this, true);
                        NetworkHolder.client.createService(RequestInsertImPopInfo.class)
                                .send(inputView.getText().toString(), vo.infoId)
                                .enqueue(new ZZCallback<Object>(getFragment().getViewLifecycleOwner()) {
                                         public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onFail(int code, @Nullable String message) {
                                        if (PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 61787, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        setSubmitting(SpamFakeDeliveryDialog.this, false);
                                        // A null server message is replaced with a generic
                                        // service-error text, so the toast never shows an empty
                                        // message.
                                        CustomToast.makeText(v.getContext(), message == null ? "服务异常" : message, 3).show3();
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 61788, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        setSubmitting(SpamFakeDeliveryDialog.this, false);
                                        CustomToast.makeText(v.getContext(), "网络异常", 3).show3();
                                    }

                                    @Override
                                    public void onSuccess(@Nullable Object vo) {
                                        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 61786, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        setSubmitting(SpamFakeDeliveryDialog.this, false);
                                        // The dialog closes before callBack(1), which is the
                                        // reverse of the close button's order of closeDialog then
                                        // callBack(0).
                                        closeDialog();
                                        callBack(1);
                                        if (inputView != null) {
                                            // The success toast is posted through inputView's
                                            // handler 200 ms later, after the dialog has closed.
                                            // No toast is shown if inputView is null.
                                            inputView.postDelayed(new Runnable() {
                                                public static ChangeQuickRedirect changeQuickRedirect;
                                                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                                                @Override
                                                public void run() {
                                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61789, new Class[0], Void.TYPE).isSupported) {
                                                        return;
                                                    }
                                                    NBSRunnableInstrumentation.preRunMethod(this);
                                                    CustomToast.makeText(getContext(),"提交成功，继续沟通商品吧",1).show3();
                                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                                }
                                            }, 200L);
                                        }
                                    }
                                });
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    @Override
    public void initView(BaseDialog<ChatSpamFakeDeliveryVo> centerDialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{centerDialog, view}, this, changeQuickRedirect, false, 61775, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // These fields stay null if the layout lacks an id; initData checks each one before use.
        messageView = view.findViewById(ViewIds.tv_message);
        inputView = view.findViewById(ViewIds.et_input);
        confirmView = view.findViewById(ViewIds.tv_confirm);
        view.findViewById(ViewIds.view_close).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61782, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Closing happens first and callBack(0) follows, so the receiver sees the dialog
                // already dismissed.
                closeDialog();
                callBack(0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        if (getContext() instanceof Activity){
            // The lookup goes through the activity, so it finds the chat list behind the dialog,
            // not a view inside it.
            listView = ((Activity)getContext()).findViewById(ViewIds.ptr_listview);
            if (listView != null) {
                View ime = view.findViewById(ViewIds.view_ime);
                layoutListener = new View.OnLayoutChangeListener() {
                    		public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        if (PatchProxy.proxy(new Object[]{v, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom), new Integer(oldLeft), new Integer(oldTop), new Integer(oldRight), new Integer(oldBottom)}, this, changeQuickRedirect, false, 61783, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // 列表底部变化超过阈值时，按软键盘弹出或收起调整占位高度
                        int diff = bottom - oldBottom;
                        // The 100 dp threshold filters out small layout shifts, so only a jump the
                        // size of a keyboard changes the placeholder. For example, a bottom moving
                        // from 1800 to 1100 px gives a diff of -700, which counts as opening.
                        if (Math.abs(diff) > UtilRegistry.getMathUtil().dp2px(100.0f)){
                            boolean open = diff < 0;
                            if (open){
                                // The placeholder takes the stored keyboard height, which pushes
                                // the dialog content above the keyboard.
                                ime.getLayoutParams().height = (KeyboardUtil.getKeyboardHeight(getContext()));
                            }else {
                                ime.getLayoutParams().height = 0;
                            }
                            // Changing LayoutParams.height in place has no effect until a new
                            // layout pass is requested.
                            ime.requestLayout();
                        }
                    }
                };
                listView.addOnLayoutChangeListener(layoutListener);
            }
        }
    }

    /**
     * Static, so that the anonymous network callbacks can call it with the outer instance
     * explicitly. It is guarded twice: once as a static call and once with the dialog as the
     * receiver.
     */
    public static void setSubmitting(SpamFakeDeliveryDialog dialog,boolean submitting){
        if (PatchProxy.proxy(new Object[]{dialog,new Byte(submitting ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61780, new Class[]{SpamFakeDeliveryDialog.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{new Byte(submitting ? (byte) 1 : (byte) 0)}, dialog, changeQuickRedirect, false, 61778, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // In a non-BaseActivity context the busy state is not shown, and the call does nothing.
        if (dialog.getContext() instanceof BaseActivity){
            ((BaseActivity) dialog.getContext()).setOnBusy(submitting);
        }
    }

    @Override
    public void closeDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61777, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The keyboard is hidden first, while inputView is still attached.
        KeyboardUtil.hideKeyboard(inputView);
        if (listView != null && layoutListener != null){
            listView.removeOnLayoutChangeListener(layoutListener);
            // Nulling the field makes a second closeDialog skip removal instead of removing a
            // listener that is already gone.
            layoutListener = null;
        }
        super.closeDialog();
    }
}
