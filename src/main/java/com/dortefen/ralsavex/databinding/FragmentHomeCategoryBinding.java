/*
 * Binds a home category layout: a ZZLinearLayout root holding two RecyclerViews, several
 * ZZLinearLayout, ZZImageView and ZZTextView children, an OverScrollLayout and a nested
 * ItemHomeCategoryPreCateBinding. bind walks eleven ids in a fixed order. It stops at the first
 * one findViewById cannot resolve and throws with its resource name, and it calls the constructor
 * only when all eleven are present. The inflate overloads reach bind after inflating, and getRoot
 * returns the same root as getRootLayout. Each public method but getRootLayout lets
 * PatchProxy.proxy supply the result when isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.OverScrollLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * View binding for the home category layout.
 */
public final class FragmentHomeCategoryBinding implements ViewBinding {
   /**
    * Passed into each PatchProxy.proxy call below; this class never assigns it.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   @NonNull
   private final ZZLinearLayout rootView;

   @NonNull
   public final RecyclerView categoryChildRv;

   @NonNull
   public final ZZLinearLayout categoryContainer;

   @NonNull
   public final RecyclerView categoryParentRv;

   @NonNull
   public final ZZImageView icHomeCateBack;

   /**
    * Holds a nested binding rather than a view; its views are reached through this object.
    */
   @NonNull
   public final ItemHomeCategoryPreCateBinding layoutPreCate;

   @NonNull
   public final ZZLinearLayout layoutSearchEtInputParent;

   @NonNull
   public final OverScrollLayout overScrollLayout;

   @NonNull
   public final ZZTextView tvSearchResultEtInput;

   @NonNull
   public final ZZLinearLayout viewLoadFailed;

   @NonNull
   public final ZZImageView viewLoadFailedImage;

   @NonNull
   public final ZZTextView viewLoadFailedText;

   /**
    * Private so instances come only from bind, after every child has been found.
    */
   private FragmentHomeCategoryBinding(@NonNull ZZLinearLayout rootView,
                                       @NonNull RecyclerView categoryChildRv,
                                       @NonNull ZZLinearLayout categoryContainer,
                                       @NonNull RecyclerView categoryParentRv,
                                       @NonNull ZZImageView icHomeCateBack,
                                       @NonNull ItemHomeCategoryPreCateBinding layoutPreCate,
                                       @NonNull ZZLinearLayout layoutSearchEtInputParent,
                                       @NonNull OverScrollLayout overScrollLayout,
                                       @NonNull ZZTextView tvSearchResultEtInput,
                                       @NonNull ZZLinearLayout viewLoadFailed,
                                       @NonNull ZZImageView viewLoadFailedImage,
                                       @NonNull ZZTextView viewLoadFailedText) {
      this.rootView = rootView;
      this.categoryChildRv = categoryChildRv;
      this.categoryContainer = categoryContainer;
      this.categoryParentRv = categoryParentRv;
      this.icHomeCateBack = icHomeCateBack;
      this.layoutPreCate = layoutPreCate;
      this.layoutSearchEtInputParent = layoutSearchEtInputParent;
      this.overScrollLayout = overScrollLayout;
      this.tvSearchResultEtInput = tvSearchResultEtInput;
      this.viewLoadFailed = viewLoadFailed;
      this.viewLoadFailedImage = viewLoadFailedImage;
      this.viewLoadFailedText = viewLoadFailedText;
   }

   @Override
   @NonNull
   public View getRoot() {
      // Uses this and false because it is an instance method; the static methods pass null and
      // true.
      PatchProxyResult _ppr_ = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7461, new Class[0], View.class);
      if(_ppr_.isSupported)return (View) _ppr_.result;
      return getRootLayout();
   }

   @NonNull
   public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult _ppr_ = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7458, new Class[]{LayoutInflater.class}, FragmentHomeCategoryBinding.class);
      if(_ppr_.isSupported)return (FragmentHomeCategoryBinding) _ppr_.result;
      // No parent is passed, so the root gets no container layout params and stays detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent is boxed as Byte 1 or 0 to sit in the argument array.
      PatchProxyResult _ppr_ = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 7459, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentHomeCategoryBinding.class);
      if(_ppr_.isSupported)return (FragmentHomeCategoryBinding) _ppr_.result;
      // Inflating with attachToRoot false returns the layout root itself, which bind needs;
      // parent, when non-null, still supplies layout params.
      View root = inflater.inflate(R.layout.zb, parent, false);
      // A true flag with a null parent throws NullPointerException at addView.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentHomeCategoryBinding bind(@NonNull View rootView) {
      PatchProxyResult _ppr_ = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7460, new Class[]{View.class}, FragmentHomeCategoryBinding.class);
      if(_ppr_.isSupported)return (FragmentHomeCategoryBinding) _ppr_.result;
      // Leaves the block with the id of the first view that is missing.
      int id;
      missingId: {
        // Lookups run in this order and id is updated before each one, so the exception names the
        // view that failed. For example, a null at R.id.vs leaves id at R.id.vs and skips the nine
        // lookups after it.
        id = R.id.vr;
        RecyclerView categoryChildRv = (RecyclerView) rootView.findViewById(id);
        if (categoryChildRv == null) {
          break missingId;
        }

        id = R.id.vs;
        ZZLinearLayout categoryContainer = (ZZLinearLayout) rootView.findViewById(id);
        if (categoryContainer == null) {
          break missingId;
        }

        id = R.id.w1;
        RecyclerView categoryParentRv = (RecyclerView) rootView.findViewById(id);
        if (categoryParentRv == null) {
          break missingId;
        }

        id = R.id.b8_;
        ZZImageView icHomeCateBack = (ZZImageView) rootView.findViewById(id);
        if (icHomeCateBack == null) {
          break missingId;
        }

        id = R.id.bzp;
        // Kept as a plain View because it is handed to ItemHomeCategoryPreCateBinding.bind instead
        // of being cast.
        View layoutPreCate = rootView.findViewById(id);
        if (layoutPreCate == null) {
          break missingId;
        }
        // The nested bind runs only after the null check and before the remaining lookups, so
        // anything it throws stops this bind too.
        ItemHomeCategoryPreCateBinding binding_layoutPreCate = ItemHomeCategoryPreCateBinding.bind(layoutPreCate);

        id = R.id.c0g;
        ZZLinearLayout layoutSearchEtInputParent = (ZZLinearLayout) rootView.findViewById(id);
        if (layoutSearchEtInputParent == null) {
          break missingId;
        }

        id = R.id.cud;
        OverScrollLayout overScrollLayout = (OverScrollLayout) rootView.findViewById(id);
        if (overScrollLayout == null) {
          break missingId;
        }

        id = R.id.ffz;
        ZZTextView tvSearchResultEtInput = (ZZTextView) rootView.findViewById(id);
        if (tvSearchResultEtInput == null) {
          break missingId;
        }

        id = R.id.fus;
        ZZLinearLayout viewLoadFailed = (ZZLinearLayout) rootView.findViewById(id);
        if (viewLoadFailed == null) {
          break missingId;
        }

        id = R.id.fut;
        ZZImageView viewLoadFailedImage = (ZZImageView) rootView.findViewById(id);
        if (viewLoadFailedImage == null) {
          break missingId;
        }

        id = R.id.fuu;
        ZZTextView viewLoadFailedText = (ZZTextView) rootView.findViewById(id);
        if (viewLoadFailedText == null) {
          break missingId;
        }

        // The root is cast to ZZLinearLayout, so a root of another type throws ClassCastException
        // here.
        return new FragmentHomeCategoryBinding((ZZLinearLayout) rootView, categoryChildRv,
            categoryContainer, categoryParentRv, icHomeCateBack, binding_layoutPreCate,
            layoutSearchEtInputParent, overScrollLayout, tvSearchResultEtInput, viewLoadFailed,
            viewLoadFailedImage, viewLoadFailedText);
      }
      // getResourceName turns the numeric id into its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown instead of returning a partial binding, so every public field of a built instance
      // is non-null.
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
