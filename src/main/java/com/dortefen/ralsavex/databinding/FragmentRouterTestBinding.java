/*
 * Binds a LinearLayout-rooted layout to typed fields made of stock Android widgets plus a
 * FlexboxLayout. inflate builds the tree from R.layout.a41, attaches it to a parent if asked, and
 * passes the root to bind. bind looks up seven children by ID and passes them to the private
 * constructor, along with the root itself as the content field. Each public method first asks
 * PatchProxy.proxy for a result and returns it when marked supported. bind throws on the first
 * missing child, so a built instance has no null fields.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class FragmentRouterTestBinding implements ViewBinding {

    /**
     * Static, so all instances and factories share it. Every PatchProxy.proxy call passes it, and
     * each method's own code runs only when the proxy result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView button;

    /**
     * Not a separate child: bind sets it to the same object as rootView.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final EditText editText;

    @NonNull
    public final EditText etJumpSource;

    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView scanQrcodeButton;

    @NonNull
    public final ToggleButton toggleButtonContext;

    /**
     * Private, so only bind creates instances, once every lookup has succeeded.
     */
    private FragmentRouterTestBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
            @NonNull LinearLayout content, @NonNull EditText editText,
            @NonNull EditText etJumpSource, @NonNull FlexboxLayout flexboxLayout,
            @NonNull ListView listView, @NonNull TextView scanQrcodeButton,
            @NonNull ToggleButton toggleButtonContext) {
        this.rootView = rootView;
        this.button = button;
        this.content = content;
        this.editText = editText;
        this.etJumpSource = etJumpSource;
        this.flexboxLayout = flexboxLayout;
        this.listView = listView;
        this.scanQrcodeButton = scanQrcodeButton;
        this.toggleButtonContext = toggleButtonContext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // An empty argument list with this and false marks an instance call. The proxy is given
        // View.class as the return type, and the branch below casts the result to LinearLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8100,
                new Class[0], View.class);
        if (result.isSupported) {
            return (LinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentRouterTestBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8097,
                new Class[]{LayoutInflater.class}, FragmentRouterTestBinding.class);
        if (result.isSupported) {
            return (FragmentRouterTestBinding) result.result;
        }
        // Delegates with no parent and attachToParent false, leaving the returned root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRouterTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0, while the Class array still declares
        // boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8098,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentRouterTestBinding.class);
        if (result.isSupported) {
            return (FragmentRouterTestBinding) result.result;
        }
        // Inflates with attachToRoot false so the layout's own root is returned, while the parent,
        // if any, still shapes its layout params.
        View root = inflater.inflate(R.layout.a41, parent, false);
        // parent must be non-null whenever this is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRouterTestBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8099,
                new Class[]{View.class}, FragmentRouterTestBinding.class);
        if (result.isSupported) {
            return (FragmentRouterTestBinding) result.result;
        }
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // A null lookup breaks out of this labeled block to the exception below; lookups stop at
        // the first miss.
        missingId: {
            id = R.id.t4;
            TextView button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            // No lookup is made here: the root is cast directly. A root that is not a LinearLayout
            // throws ClassCastException before any later lookup runs, and id still holds R.id.t4
            // at that point.
            LinearLayout content = (LinearLayout) rootView;

            id = R.id.ah5;
            // The generic findViewById result is cast to EditText, so a different widget under
            // this ID throws ClassCastException rather than counting as missing.
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.ajt;
            EditText etJumpSource = rootView.findViewById(id);
            if (etJumpSource == null) {
                break missingId;
            }

            id = R.id.aq9;
            FlexboxLayout flexboxLayout = rootView.findViewById(id);
            if (flexboxLayout == null) {
                break missingId;
            }

            id = R.id.c3n;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.dk2;
            TextView scanQrcodeButton = rootView.findViewById(id);
            if (scanQrcodeButton == null) {
                break missingId;
            }

            id = R.id.ehj;
            ToggleButton toggleButtonContext = rootView.findViewById(id);
            if (toggleButtonContext == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout a second time, so getRoot() and content return the
            // same view.
            return new FragmentRouterTestBinding((LinearLayout) rootView, button, content, editText,
                    etJumpSource, flexboxLayout, listView, scanQrcodeButton, toggleButtonContext);
        }
        // Example: if the R.id.t4 lookup returns null, the block breaks at once and the message
        // names R.id.t4's resource. None of the later IDs are tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
