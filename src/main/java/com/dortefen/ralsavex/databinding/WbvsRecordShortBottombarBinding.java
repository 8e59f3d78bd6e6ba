/*
 * Binds a bottom bar layout, a RelativeLayout holding three ImageViews and a RecordVideoButton. It
 * is inflated on its own or bound from WbvsRecordMarsFragmentBinding.bind with the included bar's
 * root, in which case the exception for a missing child passes up through that caller. Lookups run
 * in the order backoff, deleteVideoClipTip, next, recordBtn, and the first missing view is the one
 * reported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.RecordVideoButton;

public final class WbvsRecordShortBottombarBinding implements ViewBinding {
    /**
     * Static Robust redirect given to each proxied method; when the proxy reports a call as
     * unsupported, the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * 回退按键
     */
    @NonNull
    public final ImageView backoff;

    /**
     * 删除
     */
    @NonNull
    public final ImageView deleteVideoClipTip;

    /**
     * 下一步
     */
    @NonNull
    public final ImageView next;

    /**
     * 拍摄按键
     */
    @NonNull
    public final RecordVideoButton recordBtn;

    /**
     * Private; instances are created only in bind, after all four lookups succeed.
     */
    private WbvsRecordShortBottombarBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backoff, @NonNull ImageView deleteVideoClipTip,
            @NonNull ImageView next, @NonNull RecordVideoButton recordBtn) {
        this.rootView = rootView;
        this.backoff = backoff;
        this.deleteVideoClipTip = deleteVideoClipTip;
        this.next = next;
        this.recordBtn = recordBtn;
    }

    /**
     * Like the other methods here, it is routed through PatchProxy first; getRootLayout is not, so
     * it always returns the stored root.
     */
    @Override
    @NonNull
    public View getRoot() {
        // Robust hot-patch hook: a loaded patch may supply the result instead
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11652, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static WbvsRecordShortBottombarBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11649, new Class[]{LayoutInflater.class}, WbvsRecordShortBottombarBinding.class);
        if (result.isSupported) {
            return (WbvsRecordShortBottombarBinding) result.result;
        }

        return inflate(inflater, null, false);
    }

    @NonNull
    public static WbvsRecordShortBottombarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11650, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, WbvsRecordShortBottombarBinding.class);
        if (result.isSupported) {
            return (WbvsRecordShortBottombarBinding) result.result;
        }

        // The parent only supplies LayoutParams; attaching is done by hand so that bind gets the
        // bar's own root.
        View root = inflater.inflate(R.layout.bae, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WbvsRecordShortBottombarBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11651, new Class[]{View.class}, WbvsRecordShortBottombarBinding.class);
        if (result.isSupported) {
            return (WbvsRecordShortBottombarBinding) result.result;
        }

        // id is assigned before each lookup, so after a break it names the view that was absent.
        int id;
        // For example, if next is absent, backoff and deleteVideoClipTip were found, id equals
        // R.id.cng, and recordBtn is never looked up.
        missingId: {
            id = R.id.jv;
            ImageView backoff = rootView.findViewById(id);
            if (backoff == null) {
                break missingId;
            }

            id = R.id.aaj;
            ImageView deleteVideoClipTip = rootView.findViewById(id);
            if (deleteVideoClipTip == null) {
                break missingId;
            }

            id = R.id.cng;
            ImageView next = rootView.findViewById(id);
            if (next == null) {
                break missingId;
            }

            id = R.id.d8y;
            RecordVideoButton recordBtn = rootView.findViewById(id);
            if (recordBtn == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so when this is called from the fragment
            // binding, the view found under R.id.km must be a RelativeLayout or a
            // ClassCastException follows.
            return new WbvsRecordShortBottombarBinding((RelativeLayout) rootView, backoff, deleteVideoClipTip, next, recordBtn);
        }
        // Runs only after a break and turns the ID into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
