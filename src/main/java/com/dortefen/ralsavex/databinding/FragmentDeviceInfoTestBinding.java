/*
 * Wraps the layout R.layout.yc, a LinearLayout root holding two Buttons and a ZZTextView, in an
 * object with a typed field for each. inflate inflates the layout and passes the root to bind.
 * bind finds the three children by id, casts the root and builds the binding, throwing on the
 * first child it cannot find. Each public method except getTypedRoot defers to PatchProxy first
 * when a patch reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentDeviceInfoTestBinding implements ViewBinding {
    /**
     * Static hook shared by all PatchProxy.proxy calls below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button copyDeviceInfo;

    @NonNull
    public final Button deleteDeviceFile;

    @NonNull
    public final ZZTextView deviceInfo;

    private FragmentDeviceInfoTestBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button copyDeviceInfo,
            @NonNull Button deleteDeviceFile,
            @NonNull ZZTextView deviceInfo) {
        this.rootView = rootView;
        this.copyDeviceInfo = copyDeviceInfo;
        this.deleteDeviceFile = deleteDeviceFile;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Returns getTypedRoot's LinearLayout unless a patch answers first.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7320, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getTypedRoot();
    }

    @NonNull
    public LinearLayout getTypedRoot() {
        return rootView;
    }

    /**
     * Checks copyDeviceInfo, deleteDeviceFile and deviceInfo in that order. The root is cast to
     * LinearLayout only when the binding is constructed, after all three are found.
     */
    @NonNull
    public static FragmentDeviceInfoTestBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7319, new Class[]{View.class}, FragmentDeviceInfoTestBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDeviceInfoTestBinding) proxyResult.result;
        }
        // On the first missing child, id holds the resource id reported in the exception.
        int id;
        missingId: {
            // For example, if R.id.a7k and R.id.aab resolve but R.id.acj does not, id is R.id.acj
            // when the block exits, and the message carries that id's resource name.
            id = R.id.a7k;
            Button copyDeviceInfo = view.findViewById(R.id.a7k);
            if (copyDeviceInfo == null) {
                break missingId;
            }

            id = R.id.aab;
            Button deleteDeviceFile = view.findViewById(R.id.aab);
            if (deleteDeviceFile == null) {
                break missingId;
            }

            id = R.id.acj;
            ZZTextView deviceInfo = view.findViewById(R.id.acj);
            if (deviceInfo == null) {
                break missingId;
            }

            return new FragmentDeviceInfoTestBinding((LinearLayout) view, copyDeviceInfo, deleteDeviceFile,
                    deviceInfo);
        }
        // getResourceName supplies the readable name of the missing child for the
        // NullPointerException message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the root is unattached and has no LayoutParams derived from
     * its layout_ attributes.
     */
    @NonNull
    public static FragmentDeviceInfoTestBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7317, new Class[]{LayoutInflater.class}, FragmentDeviceInfoTestBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDeviceInfoTestBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceInfoTestBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean argument is carried to the hook as a Byte of 1 or 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7318, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentDeviceInfoTestBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDeviceInfoTestBinding) proxyResult.result;
        }
        // attachToRoot is false, so inflate returns the new view and the code attaches it itself.
        // Passing true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.yc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
