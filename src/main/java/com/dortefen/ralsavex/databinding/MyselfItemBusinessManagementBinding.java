/*
 * Binds the layout R.layout.awp, a LinearLayout root holding two title rows, two text views, three
 * plain page views and a ViewPager. inflate creates the tree from the layout, optionally adds it
 * to a parent, and hands it to bind. bind finds all eight children in a fixed order and builds the
 * binding only if every one is present. Otherwise it throws, naming the first missing id. Before
 * any of this, each public method lets PatchProxy.proxy answer through the static
 * changeQuickRedirect. When isSupported is true, the proxy's result replaces the method body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class MyselfItemBusinessManagementBinding implements ViewBinding {
    /**
     * Static field passed by every method here to PatchProxy.proxy; each method runs its own code
     * only when the proxy result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The layout root, which bind casts to LinearLayout, so the layout's top element must be a
     * LinearLayout or a subclass.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBusinessTitle;

    @NonNull
    public final LinearLayout llItemIndexView;

    @NonNull
    public final TextView tvBusinessInfoMore;

    @NonNull
    public final TextView tvBusinessTitle;

    /**
     * vPage0, vPage1 and vPage2 are typed as plain View, so bind accepts any view class for them
     * and only requires that they exist.
     */
    @NonNull
    public final View vPage0;

    @NonNull
    public final View vPage1;

    @NonNull
    public final View vPage2;

    /**
     * Found under rootView by id fxz and typed as androidx ViewPager, so that view must be a
     * ViewPager or a subclass.
     */
    @NonNull
    public final ViewPager vpBuisnessInfoItem;

    private MyselfItemBusinessManagementBinding(@NonNull LinearLayout rootView,
                                                @NonNull LinearLayout llBusinessTitle, @NonNull LinearLayout llItemIndexView,
                                                @NonNull TextView tvBusinessInfoMore, @NonNull TextView tvBusinessTitle,
                                                @NonNull View vPage0, @NonNull View vPage1, @NonNull View vPage2,
                                                @NonNull ViewPager vpBuisnessInfoItem) {
        this.rootView = rootView;
        this.llBusinessTitle = llBusinessTitle;
        this.llItemIndexView = llItemIndexView;
        this.tvBusinessInfoMore = tvBusinessInfoMore;
        this.tvBusinessTitle = tvBusinessTitle;
        this.vPage0 = vPage0;
        this.vPage1 = vPage1;
        this.vPage2 = vPage2;
        this.vpBuisnessInfoItem = vpBuisnessInfoItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10690, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // getRoot and getRootLayout hand back the same root; this one widens it to View for the
        // ViewBinding interface.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MyselfItemBusinessManagementBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10687, new Class[]{LayoutInflater.class}, MyselfItemBusinessManagementBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemBusinessManagementBinding) proxyResult.result;
        }
        // Delegates with a null parent and no attaching, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyselfItemBusinessManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10688, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MyselfItemBusinessManagementBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemBusinessManagementBinding) proxyResult.result;
        }
        // attachToRoot false makes the returned view the layout root, which bind requires, while a
        // non-null parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.awp, parent, false);
        // addView is called on parent directly, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyselfItemBusinessManagementBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10689, new Class[]{View.class}, MyselfItemBusinessManagementBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemBusinessManagementBinding) proxyResult.result;
        }
        int id;
        // id is overwritten before each of the eight lookups, so the break carries the first id
        // not found. With c3x, c42 and ekl present but ekm absent, id is R.id.ekm and the message
        // names ekm.
        missingId:
        {
            id = R.id.c3x;
            LinearLayout llBusinessTitle = rootView.findViewById(R.id.c3x);
            if (llBusinessTitle == null) {
                break missingId;
            }

            id = R.id.c42;
            LinearLayout llItemIndexView = rootView.findViewById(R.id.c42);
            if (llItemIndexView == null) {
                break missingId;
            }

            id = R.id.ekl;
            TextView tvBusinessInfoMore = rootView.findViewById(R.id.ekl);
            if (tvBusinessInfoMore == null) {
                break missingId;
            }

            id = R.id.ekm;
            TextView tvBusinessTitle = rootView.findViewById(R.id.ekm);
            if (tvBusinessTitle == null) {
                break missingId;
            }

            // The three page views fqw, fqx and fqy are each required; one missing stops the chain
            // even though their type is only View.
            id = R.id.fqw;
            View vPage0 = rootView.findViewById(R.id.fqw);
            if (vPage0 == null) {
                break missingId;
            }

            id = R.id.fqx;
            View vPage1 = rootView.findViewById(R.id.fqx);
            if (vPage1 == null) {
                break missingId;
            }

            id = R.id.fqy;
            View vPage2 = rootView.findViewById(R.id.fqy);
            if (vPage2 == null) {
                break missingId;
            }

            id = R.id.fxz;
            ViewPager vpBuisnessInfoItem = rootView.findViewById(R.id.fxz);
            if (vpBuisnessInfoItem == null) {
                break missingId;
            }

            // The LinearLayout cast on the root runs last, after all lookups, so a missing child
            // is reported before a wrong root type.
            return new MyselfItemBusinessManagementBinding((LinearLayout) rootView, llBusinessTitle,
                    llItemIndexView, tvBusinessInfoMore, tvBusinessTitle, vPage0, vPage1, vPage2,
                    vpBuisnessInfoItem);
        }
        // getResourceName converts the stored id to its package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
