/*
 * Binds a home category layout with a ZZLinearLayout root, two RecyclerViews, a ConstraintLayout,
 * an OverScrollLayout, a ZZSimpleDraweeView, a plain View and a nested
 * ItemHomeCategoryPreCateV2Binding. bind looks up seven ids in order, throws at the first one
 * missing, and otherwise passes them all to the private constructor. Both inflate overloads finish
 * by calling bind. Each public method except getRootLayout returns the PatchProxy.proxy result
 * instead of running its body when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.OverScrollLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * View binding for the second home category layout.
 */
public final class FragmentHomeCategoryV2Binding implements ViewBinding {
   /**
    * Passed to every PatchProxy.proxy call in this class and not assigned here.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   @NonNull
   private final ZZLinearLayout rootView;

   @NonNull
   public final RecyclerView categoryChildRv;

   /**
    * Typed as ConstraintLayout here, while FragmentHomeCategoryBinding casts the view with the
    * same id R.id.vs to ZZLinearLayout.
    */
   @NonNull
   public final ConstraintLayout categoryContainer;

   @NonNull
   public final RecyclerView categoryParentRv;

   @NonNull
   public final ItemHomeCategoryPreCateV2Binding layoutPreCate;

   @NonNull
   public final OverScrollLayout overScrollLayout;

   @NonNull
   public final ZZSimpleDraweeView sdvBanner;

   /**
    * Kept as a plain View since bind never casts it.
    */
   @NonNull
   public final View viewParentBottom;

   private FragmentHomeCategoryV2Binding(@NonNull ZZLinearLayout rootView,
                                         @NonNull RecyclerView categoryChildRv,
                                         @NonNull ConstraintLayout categoryContainer,
                                         @NonNull RecyclerView categoryParentRv,
                                         @NonNull ItemHomeCategoryPreCateV2Binding layoutPreCate,
                                         @NonNull OverScrollLayout overScrollLayout,
                                         @NonNull ZZSimpleDraweeView sdvBanner,
                                         @NonNull View viewParentBottom) {
      this.rootView = rootView;
      this.categoryChildRv = categoryChildRv;
      this.categoryContainer = categoryContainer;
      this.categoryParentRv = categoryParentRv;
      this.layoutPreCate = layoutPreCate;
      this.overScrollLayout = overScrollLayout;
      this.sdvBanner = sdvBanner;
      this.viewParentBottom = viewParentBottom;
   }

   @Override
   @NonNull
   public View getRoot() {
      // this and false mark an instance call; the static methods below pass null and true.
      PatchProxyResult _ppr_ = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7465, new Class[0], View.class);
      if(_ppr_.isSupported)return (View) _ppr_.result;
      return getRootLayout();
   }

   @NonNull
   public static FragmentHomeCategoryV2Binding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult _ppr_ = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7462, new Class[]{LayoutInflater.class}, FragmentHomeCategoryV2Binding.class);
      if(_ppr_.isSupported)return (FragmentHomeCategoryV2Binding) _ppr_.result;
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentHomeCategoryV2Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent is carried as a Byte, 1 for true and 0 for false.
      PatchProxyResult _ppr_ = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 7463, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentHomeCategoryV2Binding.class);
      if(_ppr_.isSupported)return (FragmentHomeCategoryV2Binding) _ppr_.result;
      // attachToRoot stays false so the returned view is the layout root that bind expects.
      View root = inflater.inflate(R.layout.zc, parent, false);
      // parent must be non-null whenever this flag is true, since addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentHomeCategoryV2Binding bind(@NonNull View rootView) {
      PatchProxyResult _ppr_ = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7464, new Class[]{View.class}, FragmentHomeCategoryV2Binding.class);
      if(_ppr_.isSupported)return (FragmentHomeCategoryV2Binding) _ppr_.result;
      // Leaves the block with the id of the first view that is missing.
      int id;
      missingId: {
        // id is set before each lookup. For example, if R.id.cud is missing, the four earlier
        // lookups and the nested bind have already run, the two lookups after it are skipped, and
        // the message names R.id.cud.
        id = R.id.vr;
        RecyclerView categoryChildRv = (RecyclerView) rootView.findViewById(id);
        if (categoryChildRv == null) {
          break missingId;
        }

        id = R.id.vs;
        ConstraintLayout categoryContainer = (ConstraintLayout) rootView.findViewById(id);
        if (categoryContainer == null) {
          break missingId;
        }

        id = R.id.w1;
        RecyclerView categoryParentRv = (RecyclerView) rootView.findViewById(id);
        if (categoryParentRv == null) {
          break missingId;
        }

        id = R.id.bzp;
        // Not cast; the raw view goes to ItemHomeCategoryPreCateV2Binding.bind after the null
        // check.
        View layoutPreCate = rootView.findViewById(id);
        if (layoutPreCate == null) {
          break missingId;
        }
        // Runs before the remaining lookups, so anything it throws ends this bind early too.
        ItemHomeCategoryPreCateV2Binding binding_layoutPreCate = ItemHomeCategoryPreCateV2Binding.bind(layoutPreCate);

        id = R.id.cud;
        OverScrollLayout overScrollLayout = (OverScrollLayout) rootView.findViewById(id);
        if (overScrollLayout == null) {
          break missingId;
        }

        id = R.id.dm9;
        ZZSimpleDraweeView sdvBanner = (ZZSimpleDraweeView) rootView.findViewById(id);
        if (sdvBanner == null) {
          break missingId;
        }

        id = R.id.fva;
        View viewParentBottom = rootView.findViewById(id);
        if (viewParentBottom == null) {
          break missingId;
        }

        // The root is cast to ZZLinearLayout, so a root of any other type throws
        // ClassCastException.
        return new FragmentHomeCategoryV2Binding((ZZLinearLayout) rootView, categoryChildRv,
            categoryContainer, categoryParentRv, binding_layoutPreCate, overScrollLayout, sdvBanner,
            viewParentBottom);
      }
      // id still holds the last id tried, so this resolves the name of the view that was missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Returns the root view with its layout type.
    */
   @NonNull
   public ZZLinearLayout getRootLayout() {
      return rootView;
   }
}
