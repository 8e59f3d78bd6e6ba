/*
 * Wraps the dialog_chat_spam_fake_delivery layout so callers reach its input box, the confirm and
 * message texts and two frame views as typed fields. A caller either inflates the layout, which
 * then hands the new view tree to bind, or calls bind on a view that already exists. bind resolves
 * the five children and constructs the holder. Apart from getRootLayout, each method first calls
 * PatchProxy.proxy with the static changeQuickRedirect. When the result reports isSupported, the
 * method returns that result and skips its own body.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class DialogChatSpamFakeDeliveryBinding implements ViewBinding {
    /**
     * Read by every proxy check in this class; one static value serves all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     *  输入框
     */
    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final FrameLayout viewClose;

    @NonNull
    public final FrameLayout viewIme;

    @NonNull
    private final FrameLayout rootView;

    /**
     * Private, so instances come from bind, which has already checked that each view is non-null.
     */
    private DialogChatSpamFakeDeliveryBinding(@NonNull FrameLayout rootView, @NonNull EditText etInput,
                                              @NonNull TextView tvConfirm, @NonNull TextView tvMessage,
                                              @NonNull FrameLayout viewClose, @NonNull FrameLayout viewIme) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.tvConfirm = tvConfirm;
        this.tvMessage = tvMessage;
        this.viewClose = viewClose;
        this.viewIme = viewIme;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot is an instance method, so this is passed as the receiver with an empty argument
        // list, whereas the static factories pass null.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61499, new Class[]{}, View.class);
        if(proxyResult.isSupported) {
             return (View) proxyResult.result;
        }
        return getRootLayout();
    }

	@NonNull
    public static DialogChatSpamFakeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61496, new Class[]{LayoutInflater.class}, DialogChatSpamFakeDeliveryBinding.class);
        if(proxyResult.isSupported) {
             return (DialogChatSpamFakeDeliveryBinding) proxyResult.result;
        }
        // Delegates with a null parent and attachToParent false.
        return DialogChatSpamFakeDeliveryBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChatSpamFakeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is put into the argument array as a Byte of 1 or 0, while the type array
        // still declares boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61497, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogChatSpamFakeDeliveryBinding.class);
        if(proxyResult.isSupported) {
             return (DialogChatSpamFakeDeliveryBinding) proxyResult.result;
        }
        // attachToRoot stays false so inflate returns the layout root that bind casts. The parent
        // only supplies layout params here, and the add happens below, so a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(LayoutRes2.dialog_chat_spam_fake_delivery, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChatSpamFakeDeliveryBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61498, new Class[]{View.class}, DialogChatSpamFakeDeliveryBinding.class);
        if(proxyResult.isSupported) {
             return (DialogChatSpamFakeDeliveryBinding) proxyResult.result;
        }
        int viewId;
        // Each lookup stores its id in viewId before the null test, so a break leaves the id of
        // the first missing child in the order et_input, tv_confirm, tv_message, view_close,
        // view_ime. For example, if only tv_message is absent, the exception names tv_message.
        missingId: {
            EditText etInput = rootView.findViewById(viewId = ViewIds.et_input);
            if (etInput == null)
                break missingId;
            TextView tvConfirm = rootView.findViewById(viewId = ViewIds.tv_confirm);
            if (tvConfirm == null)
                break missingId;
            TextView tvMessage = rootView.findViewById(viewId = ViewIds.tv_message);
            if (tvMessage == null)
                break missingId;
            FrameLayout viewClose = rootView.findViewById(viewId = ViewIds.view_close);
            if (viewClose == null)
                break missingId;
            FrameLayout viewIme = rootView.findViewById(viewId = ViewIds.view_ime);
            if (viewIme == null)
                break missingId;
            // A root that is not a FrameLayout fails this cast with ClassCastException, even when
            // all five children exist.
            return new DialogChatSpamFakeDeliveryBinding((FrameLayout) rootView, etInput, tvConfirm, tvMessage,
                    viewClose, viewIme);
        }
        // Reached only through a break; the message shows the id's resource name rather than its
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

	@NonNull
    public FrameLayout getRootLayout() {
        // Not routed through PatchProxy, so it returns the stored root directly.
        return rootView;
    }
}
