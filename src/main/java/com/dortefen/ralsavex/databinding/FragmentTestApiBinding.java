/*
 * Binds the views of one layout to final fields: four Buttons, two RecyclerViews, a TextView and a
 * LinearLayout under a RelativeLayout root. inflate creates the tree and passes its root to bind;
 * bind can also wrap a tree inflated elsewhere. bind resolves the children in a fixed order and
 * throws, naming the first absent one, before any binding is built. Each public method first calls
 * PatchProxy.proxy and returns its result when isSupported is true, otherwise it runs its normal
 * body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class FragmentTestApiBinding implements ViewBinding {
    /**
     * Shared static handle given to every PatchProxy.proxy call below; this class never writes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button allShare;

    @NonNull
    public final Button execute;

    @NonNull
    public final RecyclerView paramList;

    @NonNull
    public final RecyclerView testVoList;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final Button weixinShare;

    @NonNull
    public final Button weixinZoneShare;

    /**
     * Only bind calls this, after confirming each argument was found, so none of the public view
     * fields is null.
     */
    private FragmentTestApiBinding(@NonNull RelativeLayout rootView, @NonNull Button allShare, @NonNull Button execute,
            @NonNull RecyclerView paramList, @NonNull RecyclerView testVoList, @NonNull TextView title,
            @NonNull LinearLayout titleLayout, @NonNull Button weixinShare, @NonNull Button weixinZoneShare) {
        this.rootView = rootView;
        this.allShare = allShare;
        this.execute = execute;
        this.paramList = paramList;
        this.testVoList = testVoList;
        this.title = title;
        this.titleLayout = titleLayout;
        this.weixinShare = weixinShare;
        this.weixinZoneShare = weixinZoneShare;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The instance is passed as receiver with the static flag false here, unlike the three
        // static methods, which pass null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8232, new Class[0],
                View.class);
        if (result.isSupported) {
            return (RelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentTestApiBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8229,
                new Class[]{LayoutInflater.class}, FragmentTestApiBinding.class);
        if (result.isSupported) {
            return (FragmentTestApiBinding) result.result;
        }
        // Delegates with no parent and attachToParent false, so the root is neither attached nor
        // given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestApiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 8230, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentTestApiBinding.class);
        if (result.isSupported) {
            return (FragmentTestApiBinding) result.result;
        }
        // The parent, when given, only shapes the root's layout params; attaching is done
        // separately below, so root is always the inflated layout and never the parent.
        View root = inflater.inflate(R.layout.a5o, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException, so attaching
        // requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTestApiBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8231,
                new Class[]{View.class}, FragmentTestApiBinding.class);
        if (result.isSupported) {
            return (FragmentTestApiBinding) result.result;
        }
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // Lookups run in field order and stop at the first miss with id left on that view; with
        // the R.id.g4 and R.id.akd views present but the R.id.cvb view absent, id ends as R.id.cvb
        // and the five later ids are never searched.
        missingId: {
            id = R.id.g4;
            Button allShare = rootView.findViewById(id);
            if (allShare == null) {
                break missingId;
            }

            id = R.id.akd;
            Button execute = rootView.findViewById(id);
            if (execute == null) {
                break missingId;
            }

            id = R.id.cvb;
            RecyclerView paramList = rootView.findViewById(id);
            if (paramList == null) {
                break missingId;
            }

            id = R.id.ecw;
            RecyclerView testVoList = rootView.findViewById(id);
            if (testVoList == null) {
                break missingId;
            }

            id = R.id.title;
            // Like every lookup here, the generic result is cast to the local's type, so a view
            // with this id that is not a TextView throws ClassCastException.
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.egd;
            LinearLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.g2_;
            Button weixinShare = rootView.findViewById(id);
            if (weixinShare == null) {
                break missingId;
            }

            id = R.id.g2b;
            Button weixinZoneShare = rootView.findViewById(id);
            if (weixinZoneShare == null) {
                break missingId;
            }

            // All eight children exist at this point; the root itself must be a RelativeLayout, or
            // this cast throws ClassCastException.
            return new FragmentTestApiBinding((RelativeLayout) rootView, allShare, execute, paramList, testVoList,
                    title, titleLayout, weixinShare, weixinZoneShare);
        }
        // The id left by the break becomes a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
