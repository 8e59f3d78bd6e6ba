/*
 * Wraps the views of the R.layout.ui layout in a binding object. The two inflate methods build the
 * view tree and pass its root to bind, which looks up three required children by id and hands them
 * to the private constructor together with the root. Before its own body runs, each public method
 * offers the call to PatchProxy through the static changeQuickRedirect, and returns the patch's
 * result whenever the proxy reports support. All view fields are final and set once, so a binding
 * stays tied to the one hierarchy it was built from.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class DialogNewerRegisterBinding implements ViewBinding {
    /**
     * While this static redirect is null, PatchProxy reports no support and every method runs its
     * own body; once set, any method a patch covers is answered by the patch instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final View dialogNewRegisterClose;

    @NonNull
    public final LinearLayout dialogNewRegisterMain;

    @NonNull
    public final ZZSimpleDraweeView dialogNewRegisterPic;

    /**
     * Exposed only through getRoot; it is the same object that was passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;
    private DialogNewerRegisterBinding(@NonNull RelativeLayout rootView,
            @NonNull View dialogNewRegisterClose, @NonNull LinearLayout dialogNewRegisterMain,
            @NonNull ZZSimpleDraweeView dialogNewRegisterPic) {
        this.rootView = rootView;
        this.dialogNewRegisterClose = dialogNewRegisterClose;
        this.dialogNewRegisterMain = dialogNewRegisterMain;
        this.dialogNewRegisterPic = dialogNewRegisterPic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The empty argument array and View.class describe this call to the proxy, and a patched
        // result is cast back to RelativeLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6912, new Class[]{}, View.class);
        if (result.isSupported) {
            return (RelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static DialogNewerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6909, new Class[]{LayoutInflater.class}, DialogNewerRegisterBinding.class);
        if (result.isSupported) {
            return (DialogNewerRegisterBinding) result.result;
        }
        // Uses a null parent and no attachment, so the root gets no layout params from a container
        // and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewerRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the argument array as a Byte of 1 or 0, while the signature array
        // still declares a primitive boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6910, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogNewerRegisterBinding.class);
        if (result.isSupported) {
            return (DialogNewerRegisterBinding) result.result;
        }
        // Inflates with attachToRoot false so that the returned view is the layout root itself,
        // then attaches it by hand; a non-null parent still supplies the root's layout params.
        View view = inflater.inflate(R.layout.ui, parent, false);
        // Passing true with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogNewerRegisterBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6911, new Class[]{View.class}, DialogNewerRegisterBinding.class);
        if (result.isSupported) {
            return (DialogNewerRegisterBinding) result.result;
        }
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int searchId;
        // Each failed lookup breaks out of this labeled block while searchId still holds the id
        // that failed. For example, if R.id.adf is absent, the close view was found and the name
        // of R.id.adf is the one reported.
        missingId: {
            searchId = R.id.ade;
            View dialogNewRegisterClose = rootView.findViewById(searchId);
            if (dialogNewRegisterClose == null) {
                break missingId;
            }

            searchId = R.id.adf;
            LinearLayout dialogNewRegisterMain = rootView.findViewById(searchId);
            if (dialogNewRegisterMain == null) {
                break missingId;
            }

            searchId = R.id.adg;
            ZZSimpleDraweeView dialogNewRegisterPic = rootView.findViewById(searchId);
            if (dialogNewRegisterPic == null) {
                break missingId;
            }

            // The cast happens only after all three lookups succeed, so a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new DialogNewerRegisterBinding((RelativeLayout) rootView, dialogNewRegisterClose,
                dialogNewRegisterMain, dialogNewRegisterPic);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message names the id that was absent.
        String missingId = rootView.getResources().getResourceName(searchId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
