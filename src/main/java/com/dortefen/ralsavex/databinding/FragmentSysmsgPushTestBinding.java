/*
 * Binds the R.layout.a5m tree, rooted in a plain ScrollView, to five standard widget fields: two
 * buttons, a container, a text input and a toggle. inflate(inflater) delegates to
 * inflate(inflater, parent, attachToParent), which inflates detached, optionally adds the view to
 * the parent, and hands it to bind. bind resolves each ID in order and throws on the first one
 * that is absent. Every method except the constructor and getRootLayout first offers its call to
 * PatchProxy.proxy with the static changeQuickRedirect, and returns that result when it reports
 * isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class FragmentSysmsgPushTestBinding implements ViewBinding {
    /**
     * The single static value passed into every proxy call in this class, shared by all its
     * instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button buttonPush;

    @NonNull
    public final Button buttonSysMsg;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ToggleButton toggleButton;

    private FragmentSysmsgPushTestBinding(@NonNull ScrollView rootView,
            @NonNull Button buttonPush, @NonNull Button buttonSysMsg, @NonNull LinearLayout content,
            @NonNull EditText editText, @NonNull ToggleButton toggleButton) {
        this.rootView = rootView;
        this.buttonPush = buttonPush;
        this.buttonSysMsg = buttonSysMsg;
        this.content = content;
        this.editText = editText;
        this.toggleButton = toggleButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the proxy's result when supported; otherwise it returns the typed root from
        // getRootLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8224, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ScrollView getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentSysmsgPushTestBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8221,
                new Class[]{LayoutInflater.class}, FragmentSysmsgPushTestBinding.class);
        if (result.isSupported) {
            return (FragmentSysmsgPushTestBinding) result.result;
        }
        // A null parent leaves the root's XML layout_ attributes unapplied and the view
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSysmsgPushTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument is boxed as a Byte of 1 or 0 in the Object[], with boolean.class in
        // the Class[].
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8222,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentSysmsgPushTestBinding.class);
        if (result.isSupported) {
            return (FragmentSysmsgPushTestBinding) result.result;
        }
        // attachToRoot stays false so the returned view is the layout root rather than the parent;
        // attaching is done by addView below.
        View root = inflater.inflate(R.layout.a5m, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSysmsgPushTestBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8223,
                new Class[]{View.class}, FragmentSysmsgPushTestBinding.class);
        if (result.isSupported) {
            return (FragmentSysmsgPushTestBinding) result.result;
        }
        // Reassigned before each lookup, so after a break it holds the ID whose view was missing.
        int id;
        // The first null lookup exits the block. For example, if R.id.tm and R.id.to resolve but
        // R.id.a72 does not, id ends as R.id.a72 and the last two lookups are skipped.
        missingId: {
            id = R.id.tm;
            Button buttonPush = rootView.findViewById(id);
            if (buttonPush == null) {
                break missingId;
            }

            id = R.id.to;
            Button buttonSysMsg = rootView.findViewById(id);
            if (buttonSysMsg == null) {
                break missingId;
            }

            id = R.id.a72;
            LinearLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.ah5;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.ehi;
            // The ToggleButton type is enforced by the cast from findViewById, so a view of
            // another class with this ID throws ClassCastException.
            ToggleButton toggleButton = rootView.findViewById(id);
            if (toggleButton == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ScrollView or a subclass of it.
            return new FragmentSysmsgPushTestBinding((ScrollView) rootView, buttonPush, buttonSysMsg, content,
                    editText, toggleButton);
        }
        // Only reached after a break; the message carries the resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
