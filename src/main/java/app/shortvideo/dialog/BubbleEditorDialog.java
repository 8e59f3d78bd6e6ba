/*
 * Edits the text and color of a caption bubble for a short video, then submits the text for a
 * content check before handing it back. initData takes a BubbleParams from the dialog params, and
 * both the color picker and the complete button write into that same object, so it is shared state
 * that has to be set before either one is used. The complete button sends a CheckContentRequest
 * whose EditSubmitCallback routes every outcome into the static handleSubmitResult. That method
 * either shows the returned tip or passes params to the caller through callBack and closes.
 * Opening forces the keyboard up in resize mode, and closeDialog undoes both.
 */
package app.shortvideo.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.shortvideo.view.ZZColorPaletteView;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;

import app.http.HttpRequestBuilder;
import app.publish.request2.CheckContentRequest;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.core.shortvideo.record.PublishStats;
import app.dialog.builder.BaseDialog;
import app.toast.CustomToast;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

/**
 * Description : 气泡文字编辑界面
 */
@NBSInstrumented
public class BubbleEditorDialog extends BaseDialog implements View.OnClickListener, TextWatcher, ZZColorPaletteView.OnColorPickerChangeListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZTextView violateTipView;
    public ZZTextView counterView;
    public ZZEditText editor;
    /**
     * Default text color, replaced in initData by params.color unless that is -1.
     */
    public int textColor = Color.WHITE;
    /**
     * Copied from params in initData and read both by the input filter and by the counter text.
     */
    public int maxLength;
    public BubbleParams params;
    /**
     * Set on the first color pick, so the colorSelected event is tracked only once per dialog
     * instance.
     */
    public boolean colorChanged;

    /**
     * Handles the content-check outcome on behalf of EditSubmitCallback. A non-empty tip means the
     * text was rejected or the request failed: the tip is toasted, shown in the violation view,
     * and the dialog stays open. A null or empty tip means the text passed, so callBack gets code
     * 1 with params, which already hold the submitted text, and the dialog closes.
     */
    public static void handleSubmitResult(BubbleEditorDialog dialog, String tip) {
        if (PatchProxy.proxy(new Object[]{dialog, tip}, null, changeQuickRedirect, true, 87215, new Class[]{BubbleEditorDialog.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Second redirect check, this time against the dialog instance rather than the static
        // entry.
        if (PatchProxy.proxy(new Object[]{tip}, dialog, changeQuickRedirect, false, 87211, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing happens, not even clearing the busy state, when the context is not a
        // BaseActivity or it reports a cancel callback.
        if (!(dialog.getContext() instanceof BaseActivity) || ((BaseActivity) dialog.getContext()).hasCancelCallback()) {
            return;
        }
        ((BaseActivity) dialog.getContext()).setOnBusy(false);
        if (!TextUtils.isEmpty(tip)) {
            CustomToast.makeText(UtilRegistry.getAppUtil().getApplicationContext(), tip, 2).show();
            dialog.violateTipView.setText(tip);
        } else {
            dialog.callBack(1, dialog.params);
            dialog.closeDialog();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.layout_sv_bubble_editor;
    }

    @Override
    public void initView(BaseDialog dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 87206, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        violateTipView = view.findViewById(ResourceIds.violate_word_tip);
        counterView = view.findViewById(ResourceIds.edit_counter);
        editor = view.findViewById(ResourceIds.bubble_editor);
        int screenW = UtilRegistry.getDeviceUtil().getDisplayWidth();
        // The editor is sized to half the display width.
        editor.getLayoutParams().width = screenW / 2;
        editor.addTextChangedListener(this);
        ZZColorPaletteView colorPicker = view.findViewById(ResourceIds.color_picker);
        colorPicker.setOnColorPickerChangeListener(this);
        view.findViewById(ResourceIds.close).setOnClickListener(this);
        view.findViewById(ResourceIds.complete).setOnClickListener(this);
        // Resize mode with the keyboard always visible; closeDialog switches back to pan with the
        // keyboard hidden. Only an Activity context has a window to change.
        setWindowSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // The keyboard is shown 150 ms later through showKeyboardTask, which closeDialog removes
        // if it has not run yet.
        getRootView().postDelayed(showKeyboardTask, 150);
        PublishStats.trackEvent("liteVideoCaption", "editViewShow");
    }

    public final void setWindowSoftInputMode(int softInputMode) {
        if (PatchProxy.proxy(new Object[]{new Integer(softInputMode)}, this, changeQuickRedirect, false, 87207, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).getWindow().setSoftInputMode(softInputMode);
        }
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87208, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without params, the params and maxLength fields stay unset.
        if (getParams() == null || getParams().data == null) {
            return;
        }
        params = (BubbleParams) getParams().data;
        maxLength = params.maxLength;
        editor.setText(params.text);
        // selectAll below replaces this caret placement with a full selection, so typing right
        // away overwrites the preset text.
        editor.setSelection(editor.getText().length());
        // -1 means no color was chosen, and the editor keeps textColor as it is.
        if (params.color != -1) {
            textColor = params.color;
        }
        editor.setTextColor(textColor);
        editor.selectAll();
        // Set after setText, so the preset text is not cut by this filter; only later edits pass
        // through it.
        editor.setFilters(new InputFilter[]{new InputFilter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Object[] objArr = {source, new Integer(start), new Integer(end), dest, new Integer(dstart), new Integer(dend)};
                ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                Class[] clsArr = new Class[6];
                clsArr[0] = CharSequence.class;
                Class cls = Integer.TYPE;
                clsArr[1] = cls;
                clsArr[2] = cls;
                clsArr[3] = Spanned.class;
                clsArr[4] = cls;
                clsArr[5] = cls;
                PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 87217, clsArr, CharSequence.class);
                if (proxy.isSupported) {
                    return (CharSequence) proxy.result;
                }
                String input = source.toString();
                // Any inserted text that contains a newline is dropped whole, which keeps the
                // caption on one line.
                if (input.contains("\n")) {
                    return "";
                }
                // Room left is maxLength minus the text kept outside the replaced range
                // dstart..dend. Example: maxLength 10, 8 chars present, nothing selected gives 2.
                int remainLength = maxLength - (dest.length() - (dend - dstart));
                if (remainLength <= 0) {
                    Toaster.makeWithStyle("已达字数上限", ToastStyle.WARNING).show();
                    return "";
                } else if (remainLength >= end - start) {
                    return null;
                } else {
                    // Keep only as many chars as fit. Pasting "abcd" (start 0, end 4) with room 2
                    // gives keep 2, so "ab" is inserted.
                    int keep = remainLength + start;
                    // If the last kept char is a high surrogate, keep steps back one so a
                    // surrogate pair is never split, and if that leaves nothing the insertion is
                    // dropped. Example: room 1 and a two-char emoji give keep 1, then 0.
                    if (Character.isHighSurrogate(input.charAt(keep - 1)) && --keep == start) {
                        return "";
                    }
                    return source.subSequence(start, keep);
                }
            }
        }});
    }

    /**
     * Shows the soft keyboard on the editor; posted with a delay from initView and removed in
     * closeDialog.
     */
    public Runnable showKeyboardTask = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87216, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            if (editor != null) {
                KeyboardUtil.showKeyboard(editor);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };


    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87209, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == ResourceIds.close) {
            closeDialog();
        } else if (v.getId() == ResourceIds.complete) {
            String text = editor.getText().toString();
            // The text is stored in params before the check, but the caller receives params only
            // when handleSubmitResult reports success.
            params.text = text;
            // Empty text sends nothing and leaves the dialog open, and so does a context that is
            // not a BaseActivity.
            if (!PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 87210, new Class[]{String.class}, Void.TYPE).isSupported
                    && !TextUtils.isEmpty(text) && getContext() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) getContext();
                // Busy is set here and cleared in handleSubmitResult once the request answers.
                activity.setOnBusy(true);
                // The request is bound to the activity's cancellable; its outcome arrives through
                // EditSubmitCallback.
                HttpRequestBuilder.create().createDefiner(CheckContentRequest.class).setContent(text).setOpSource(1005).send(activity.getCancellable(), new EditSubmitCallback(this, activity));
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void closeDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87212, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.closeDialog();
        // The pending task is removed before the field is nulled, since removeCallbacks needs the
        // same Runnable reference.
        if (getRootView() != null) {
            KeyboardUtil.hideKeyboard(getRootView());
            getRootView().removeCallbacks(showKeyboardTask);
            showKeyboardTask = null;
        }
        // Restores pan mode with the keyboard hidden, reversing what initView set.
        setWindowSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 87214, new Class[]{Editable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (counterView != null) {
            // Shows the current length over the limit, for example 7/20 when 7 chars are typed and
            // maxLength is 20.
            counterView.setText(String.format("%d/%d", s.length(), maxLength));
        }
    }

    @Override
    public void onColorChanged(ZZColorPaletteView view, int color) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(color)}, this, changeQuickRedirect, false, 87213, new Class[]{ZZColorPaletteView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // params is the same object taken from the dialog params, so the new color is already
        // visible to its holder even if the dialog is then closed without submitting.
        params.color = color;
        editor.setTextColor(color);
        if (!colorChanged) {
            colorChanged = true;
            PublishStats.trackEvent("liteVideoCaption", "colorSelected");
        }
    }

    /**
     * Carries the bubble's text, color (-1 for none) and length limit into the dialog, and the
     * edited text and color back out.
     */
    public static class BubbleParams {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String text;
        public int color;
        public int maxLength;
    }

}
