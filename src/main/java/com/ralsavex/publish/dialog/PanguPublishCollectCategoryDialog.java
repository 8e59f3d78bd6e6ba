/*
 * Shows a dialog with a text input capped at 20 characters and a confirm button whose enabled
 * state follows whether the input is empty. initView binds the two views and runs the button check
 * once. initData needs those views bound; it focuses the input and installs the length filter, the
 * text watcher and the click handler. A fragment lifecycle callback registered at the end of
 * initData closes the dialog when the host fragment pauses, and end removes it again. Each method
 * first asks PatchProxy whether a patch takes the call, and returns early if it does.
 */
package com.ralsavex.publish.dialog;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.util.CategoryItemUtil;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;

import app.dialog.builder.BaseDialog;
import app.toast.Toaster;
import app.toast.ToastStyle;

import java.util.HashMap;
import java.util.Objects;

public class PanguPublishCollectCategoryDialog extends BaseDialog<PanguPublishCollectCategoryDialog.DialogBuilder> {
    /**
     * PatchProxy Object
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Bound in initView; initData dereferences it when setting the filter without a null check, so
     * initView must have run first.
     */
    public ZZEditText inputEdit;
    /**
     * Bound in initView; updateConfirmState returns early while it is still null, so a call before
     * binding does nothing.
     */
    public ZZTextView confirmButton;

    /**
     * Holds no fields of its own here; initData only needs a non-null instance as the params data,
     * and the click handler requires it to be non-null.
     */
    public static class DialogBuilder {
        /**
         * PatchProxy Object
         */
        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * Kept in a final field so that end can unregister the same instance that initData registered.
     */
    public final FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        /**
         * PatchProxy Object
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
            if (PatchProxy.proxy(new Object[]{fm, f}, this, changeQuickRedirect,
                    false, 79761, new Class[]{FragmentManager.class, Fragment.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onFragmentPaused(fm, f);
            // Registration is recursive, so pauses of nested fragments also arrive here; only a
            // pause of the dialog's own host fragment closes it.
            if (f == getFragment()) {
                closeDialog();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.ux;
    }

    @Override
    public void initView(BaseDialog<DialogBuilder> dialog, @NonNull View v) {
        if (PatchProxy.proxy(new Object[]{dialog, v}, this, changeQuickRedirect,
                false, 79751, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        inputEdit = v.findViewById(R.id.aja);
        confirmButton = v.findViewById(R.id.fix);
        // TextUtils.isEmpty treats null as empty, so an enabled button starts dimmed to 0.5 and
        // disabled until text is entered.
        updateConfirmState(null);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                false, 79753, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Without params data nothing is wired: no filter, watcher, click handler or lifecycle
        // callback.
        if (getParams() == null || getParams().data == null) {
            return;
        }
        // Captured for the click handler below, which requires it to be non-null.
        DialogBuilder builder = getParams().data;
        // Focus the input and show the keyboard
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 79752, new Class[0], Void.TYPE).isSupported) {
            EditText edit = inputEdit;
            if (edit != null) {
                edit.setFocusable(true);
                inputEdit.setFocusableInTouchMode(true);
                inputEdit.requestFocus();
                UtilExport.KEY_BOARD.showKeyBoard(inputEdit);
            }
        }
        inputEdit.setFilters(new InputFilter[] {

                new InputFilter() {
                    /**
                     * PatchProxy Object
                     */
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                               int dend) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{source, start, end, dest, dstart,
                                        dend}, this, changeQuickRedirect, false, 79758,
                                new Class[]{
                                        CharSequence.class, int.class, int.class, Spanned.class, int.class, int.class},
                                CharSequence.class);
                        if (result.isSupported) {
                            return (CharSequence) result.result;
                        }
                        // Rejects the whole insertion, without trimming it, when existing length,
                        // less the replaced range, plus inserted length exceeds 20. For example,
                        // 18 chars with no selection plus a 3-char
                        // paste gives 21, so "" is returned and nothing is inserted. Returning
                        // null keeps the input unchanged.
                        int targetLength = 20;
                        if ((end - start) + dest.length() - (dend - dstart) > targetLength) {
                            // The filter runs on every edit, so each rejected insertion shows this
                            // warning again.
                            Toaster.makeWithStyle("最多可以输入20个字", ToastStyle.WARNING).show();
                            return "";
                        }
                        return null; // 允许输入该字符
                    }
                }
        });

        inputEdit.addTextChangedListener(new TextWatcher() {
            /**
             * PatchProxy Object
             */
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect,
                        false, 79759, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                PanguPublishCollectCategoryDialog dialog = PanguPublishCollectCategoryDialog.this;
                // The static patch check belongs to the dialog class, not to this watcher; unless
                // a patch takes it, each edit re-evaluates the button with the new text.
                if (!PatchProxy.proxy(new Object[]{dialog, s}, null,
                        PanguPublishCollectCategoryDialog.changeQuickRedirect, true, 79757,
                        new Class[]{PanguPublishCollectCategoryDialog.class, CharSequence.class},
                        Void.TYPE).isSupported) {
                    dialog.updateConfirmState(s);
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            /**
             * PatchProxy Object
             */
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,
                        false, 79760, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The text is read again here instead of relying on the button state; non-empty
                // text first shows a thank-you toast.
                if (!TextUtils.isEmpty(inputEdit.getText().toString())) {
                    Toaster.makeWithStyle("感谢反馈", ToastStyle.SUCCESS).show();
                    Objects.requireNonNull(builder);
                    if (CategoryItemUtil.buildCategoryMap(null) == null) {
                        new HashMap<>();
                    }
                    throw null;
                }
                // Reached with empty input, which closes the dialog without the thank-you toast.
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Registered only when the host fragment has a manager; the true flag makes the
        // registration recursive over child fragments.
        if (getFragment().getFragmentManager() != null) {
            getFragment().getFragmentManager().registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks,
                    true);
        }
    }

    public final void updateConfirmState(CharSequence content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect,
                false, 79754, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        if (confirmButton == null) {
            return;
        }
        // The button is dimmed and disabled only when the content is empty and the button is still
        // enabled, so the first call from initView turns an enabled button off.
        if (TextUtils.isEmpty(content) && confirmButton.isEnabled()) {
            confirmButton.setAlpha(0.5F);
            confirmButton.setEnabled(false);
        } else if (!confirmButton.isSelected()) {
            confirmButton.setAlpha(1f);
            confirmButton.setEnabled(true);
        }
    }

    @Override
    public void start() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                false, 79755, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Adds nothing beyond the patch check before it delegates to the base start.
        super.start();
    }

    @Override
    public void end(int flag) {
        if (PatchProxy.proxy(new Object[]{flag}, this, changeQuickRedirect,
                false, 79756, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base end runs first; the lifecycle callback is then removed, so a later pause of the
        // host fragment no longer calls closeDialog.
        super.end(flag);
        if (getFragment().getFragmentManager() != null) {
            getFragment().getFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
        }
    }
}
