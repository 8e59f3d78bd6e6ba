/*
 * Binds a quick-chat item layout whose root LinearLayout is also exposed as layoutQuickDialogue,
 * along with a content text view and a send image. The one-argument inflate calls the
 * three-argument one, which calls bind, where the children are looked up and checked. Each static
 * method first offers PatchProxy with changeQuickRedirect the chance to supply the result, and
 * returns it when isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class LayoutQuickChatItemBinding implements ViewBinding {
    /**
     * Static hook consulted by every static method here and never assigned in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutQuickDialogue;

    @NonNull
    public final TextView quickChatContent;

    @NonNull
    public final ImageView sendMsg;

    private LayoutQuickChatItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutQuickDialogue, @NonNull TextView quickChatContent,
            @NonNull ImageView sendMsg) {
        this.rootView = rootView;
        this.layoutQuickDialogue = layoutQuickDialogue;
        this.quickChatContent = quickChatContent;
        this.sendMsg = sendMsg;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutQuickChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10241,
                new Class[]{LayoutInflater.class}, LayoutQuickChatItemBinding.class);
        if (result.isSupported) {
            return (LayoutQuickChatItemBinding) result.result;
        }
        // Inflates with no parent and no attaching, so the caller must place the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQuickChatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10242,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutQuickChatItemBinding.class);
        if (result.isSupported) {
            return (LayoutQuickChatItemBinding) result.result;
        }
        // The layout is always inflated unattached and then added by addView only when asked. In
        // that case parent must be non-null.
        View root = inflater.inflate(R.layout.aoi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutQuickChatItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10243,
                new Class[]{View.class}, LayoutQuickChatItemBinding.class);
        if (result.isSupported) {
            return (LayoutQuickChatItemBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The root itself serves as layoutQuickDialogue, so no lookup is made for it and it
            // can never be the reported missing view. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            LinearLayout layoutQuickDialogue = (LinearLayout) rootView;

            // Only two lookups can fail: quickChatContent first, then sendMsg. Whichever is
            // missing first decides the id named in the exception.
            id = R.id.d6r;
            TextView quickChatContent = rootView.findViewById(id);
            if (quickChatContent == null) {
                break missingId;
            }

            id = R.id.e0_;
            ImageView sendMsg = rootView.findViewById(id);
            if (sendMsg == null) {
                break missingId;
            }

            // The same root object is passed twice, so getRoot() and layoutQuickDialogue return
            // the identical view.
            return new LayoutQuickChatItemBinding((LinearLayout) rootView, layoutQuickDialogue,
                    quickChatContent, sendMsg);
        }
        // Reached only through a break, with id still holding the failed lookup's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
