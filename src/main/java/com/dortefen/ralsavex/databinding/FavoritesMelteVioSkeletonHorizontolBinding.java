/*
 * Binds a skeleton placeholder layout whose views are added straight into a caller-supplied
 * parent, so that parent becomes the binding's root. inflate adds the layout's children to the
 * parent and passes the parent to bind. bind finds the seven required child views by id and fails
 * fast, naming the first one it cannot find. inflate and bind first offer their call to the patch
 * hook in changeQuickRedirect, and a supported patch result replaces the body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.meltevio.view.stub.MelteVioViewStub;

import java.util.Objects;

public final class FavoritesMelteVioSkeletonHorizontolBinding implements ViewBinding {
    /**
     * Static hook read by every PatchProxy.proxy call below; a patch placed here can take over
     * inflate and bind for all callers at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout melteVioDescContainer;

    @NonNull
    public final MelteVioViewStub melteVioMedia;

    @NonNull
    public final MelteVioViewStub melteVioParams;

    @NonNull
    public final MelteVioViewStub melteVioPrice;

    @NonNull
    public final MelteVioViewStub melteVioTitle;

    @NonNull
    public final MelteVioViewStub melteVioUser;

    @NonNull
    public final Space melteVioUserTop;

    /**
     * Private, so instances come only from bind, after every field has been checked non-null.
     */
    private FavoritesMelteVioSkeletonHorizontolBinding(@NonNull View rootView,
            @NonNull ConstraintLayout melteVioDescContainer, @NonNull MelteVioViewStub melteVioMedia,
            @NonNull MelteVioViewStub melteVioParams, @NonNull MelteVioViewStub melteVioPrice,
            @NonNull MelteVioViewStub melteVioTitle, @NonNull MelteVioViewStub melteVioUser,
            @NonNull Space melteVioUserTop) {
        this.rootView = rootView;
        this.melteVioDescContainer = melteVioDescContainer;
        this.melteVioMedia = melteVioMedia;
        this.melteVioParams = melteVioParams;
        this.melteVioPrice = melteVioPrice;
        this.melteVioTitle = melteVioTitle;
        this.melteVioUser = melteVioUser;
        this.melteVioUserTop = melteVioUserTop;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FavoritesMelteVioSkeletonHorizontolBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // When a patch reports this method as supported, its binding is returned as is and no
        // layout is inflated.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 7097, new Class[]{LayoutInflater.class, ViewGroup.class}, FavoritesMelteVioSkeletonHorizontolBinding.class);
        if (result.isSupported) {
            return (FavoritesMelteVioSkeletonHorizontolBinding) result.result;
        }
        // A null parent stops here with a NullPointerException whose message is "parent", since
        // this layout has no root of its own to return.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the layout's views to parent, which is why the parent,
        // not the inflate result, is bound next.
        inflater.inflate(R.layout.wk, parent);
        // bind searches the parent's whole subtree, which now holds the newly added views
        // alongside any children the parent already had.
        return bind(parent);
    }

    @NonNull
    public static FavoritesMelteVioSkeletonHorizontolBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7098, new Class[]{View.class}, FavoritesMelteVioSkeletonHorizontolBinding.class);
        if (result.isSupported) {
            return (FavoritesMelteVioSkeletonHorizontolBinding) result.result;
        }
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
          // Lookups run in a fixed order, so when several views are absent the error names the
          // first in this sequence, the description container.
          id = R.id.aue;
          ConstraintLayout melteVioDescContainer = rootView.findViewById(R.id.aue);
          if (melteVioDescContainer == null) {
            break missingId;
          }

          id = R.id.auf;
          MelteVioViewStub melteVioMedia = rootView.findViewById(R.id.auf);
          if (melteVioMedia == null) {
            break missingId;
          }

          id = R.id.aug;
          MelteVioViewStub melteVioParams = rootView.findViewById(R.id.aug);
          if (melteVioParams == null) {
            break missingId;
          }

          id = R.id.auh;
          MelteVioViewStub melteVioPrice = rootView.findViewById(R.id.auh);
          if (melteVioPrice == null) {
            break missingId;
          }

          id = R.id.aui;
          MelteVioViewStub melteVioTitle = rootView.findViewById(R.id.aui);
          if (melteVioTitle == null) {
            break missingId;
          }

          id = R.id.auj;
          MelteVioViewStub melteVioUser = rootView.findViewById(R.id.auj);
          if (melteVioUser == null) {
            break missingId;
          }

          id = R.id.auk;
          Space melteVioUserTop = rootView.findViewById(R.id.auk);
          if (melteVioUserTop == null) {
            break missingId;
          }

          // Reached only when all seven lookups returned non-null views.
          return new FavoritesMelteVioSkeletonHorizontolBinding(rootView, melteVioDescContainer,
              melteVioMedia, melteVioParams, melteVioPrice, melteVioTitle, melteVioUser,
              melteVioUserTop);
        }
        // getResourceName turns the numeric id into its package:type/entry name, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
