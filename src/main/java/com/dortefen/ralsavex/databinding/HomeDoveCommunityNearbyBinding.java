/*
 * Holds typed references to the five child views of one inflated layout whose root is a
 * ConstraintLayout, so callers reach them without repeated lookups. Both inflate overloads lead to
 * bind. The one-argument form passes a null parent and no attach. The three-argument form inflates
 * the layout and adds it to the parent only when asked. bind then finds each view by id and throws
 * on the first one that is absent. Every static method and getRoot first hands the call to
 * PatchProxy with the shared changeQuickRedirect hook.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * 社区附近列表
 */
public final class HomeDoveCommunityNearbyBinding implements ViewBinding {

    /**
     * Static hook passed to every PatchProxy.proxy call in this class; whenever the returned
     * result reports isSupported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept as the concrete ConstraintLayout so getRootView can return it without a cast; getRoot
     * hands back the same object typed as View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView homeCommunityNearDesc;

    @NonNull
    public final FrameLayout homeCommunityNearHeaders;

    @NonNull
    public final TextView homeCommunityNearLocation;

    @NonNull
    public final ImageView homeCommunityNearMore;

    @NonNull
    public final TextView homeCommunityNearOpenLocation;

    private HomeDoveCommunityNearbyBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView homeCommunityNearDesc,
                                           @NonNull FrameLayout homeCommunityNearHeaders,
                                           @NonNull TextView homeCommunityNearLocation,
                                           @NonNull ImageView homeCommunityNearMore,
                                           @NonNull TextView homeCommunityNearOpenLocation) {
        this.rootView = rootView;
        this.homeCommunityNearDesc = homeCommunityNearDesc;
        this.homeCommunityNearHeaders = homeCommunityNearHeaders;
        this.homeCommunityNearLocation = homeCommunityNearLocation;
        this.homeCommunityNearMore = homeCommunityNearMore;
        this.homeCommunityNearOpenLocation = homeCommunityNearOpenLocation;
    }

    /**
     * Returns the stored root directly, without the patch check that getRoot performs.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static HomeDoveCommunityNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8504, new Class[]{LayoutInflater.class}, HomeDoveCommunityNearbyBinding.class);
        if (proxyResult.isSupported) {
            return (HomeDoveCommunityNearbyBinding) proxyResult.result;
        }
        // Delegates with a null parent and attachToParent false, so the returned root is detached
        // and the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8507, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static HomeDoveCommunityNearbyBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0, while the class array names Boolean.TYPE
        // as the declared parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8505, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeDoveCommunityNearbyBinding.class);
        if (proxyResult.isSupported) {
            return (HomeDoveCommunityNearbyBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false lets a non-null parent supply layout parameters
        // without adding the view, so the view is added at most once, by the next step;
        // attachToParent true with a null parent fails at parent.addView.
        View root = inflater.inflate(R.layout.a8g, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding right after inflation means a layout that lacks any expected id throws here
        // rather than on later use.
        return bind(root);
    }

    @NonNull
    public static HomeDoveCommunityNearbyBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8506, new Class[]{View.class}, HomeDoveCommunityNearbyBinding.class);
        if (proxyResult.isSupported) {
            return (HomeDoveCommunityNearbyBinding) proxyResult.result;
        }

        // id always holds the id currently being searched, so after a break out of the labelled
        // block it names the view that was missing.
        int id;
        missingId:
        {
            // Lookups run in a fixed order and stop at the first miss: if b37 and b38 resolve but
            // b39 does not, id is b39 at the break and b3_ and b3a are never searched.
            id = R.id.b37;
            TextView homeCommunityNearDesc = rootView.findViewById(R.id.b37);
            if (homeCommunityNearDesc == null) {
                break missingId;
            }

            id = R.id.b38;
            FrameLayout homeCommunityNearHeaders = rootView.findViewById(R.id.b38);
            if (homeCommunityNearHeaders == null) {
                break missingId;
            }

            id = R.id.b39;
            TextView homeCommunityNearLocation = rootView.findViewById(R.id.b39);
            if (homeCommunityNearLocation == null) {
                break missingId;
            }

            id = R.id.b3_;
            ImageView homeCommunityNearMore = rootView.findViewById(R.id.b3_);
            if (homeCommunityNearMore == null) {
                break missingId;
            }

            id = R.id.b3a;
            TextView homeCommunityNearOpenLocation = rootView.findViewById(R.id.b3a);
            if (homeCommunityNearOpenLocation == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; the cast throws
            // ClassCastException if the root passed in is not a ConstraintLayout.
            return new HomeDoveCommunityNearbyBinding((ConstraintLayout) rootView, homeCommunityNearDesc,
                    homeCommunityNearHeaders, homeCommunityNearLocation, homeCommunityNearMore,
                    homeCommunityNearOpenLocation);
        }
        // getResourceName turns the numeric id into its resource name for the message, and itself
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
