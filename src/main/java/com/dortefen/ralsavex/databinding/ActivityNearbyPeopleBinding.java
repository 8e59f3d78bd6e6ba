/*
 * Holds typed references to the views of a layout rooted in a ConstraintLayout. The views are a
 * back ImageView and title TextView, a GoodsAroundMapView, a GoodsDetailMarqueeView, a
 * RecyclerView, two LinearLayouts, a location ImageView, two LineView dividers and a ViewStub.
 * Both inflate methods end in bind, which resolves every view by id and throws if any is absent,
 * and each static entry first lets the Robust PatchProxy hook return a patched result instead. The
 * views are handed over exactly as found; this class configures none of them.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.GoodsAroundMapView;
import com.dortefen.ralsavex.view.GoodsDetailMarqueeView;
import com.dortefen.ralsavex.view.LineView;

public final class ActivityNearbyPeopleBinding implements ViewBinding {
  /**
   * Read by PatchProxy.proxy on every static entry below; with no patch loaded, each method falls
   * through to its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadBarBackBtn;

  @NonNull
  public final LinearLayout nearbyPeopleBottomButton;

  @NonNull
  public final ImageView nearbyPeopleLocation;

  @NonNull
  public final GoodsAroundMapView nearbyPeopleMapView;

  @NonNull
  public final GoodsDetailMarqueeView nearbyPeopleMarqueeView;

  /**
   * Holds the ViewStub itself, not what it later inflates; a stub removes itself from its parent
   * when inflated, so that content is reachable only through the view returned by the stub's
   * inflate call.
   */
  @NonNull
  public final ViewStub nearbyPeoplePendant;

  @NonNull
  public final RecyclerView nearbyPeopleRv;

  @NonNull
  public final LinearLayout nearbyPeopleTab;

  @NonNull
  public final LineView partLine;

  @NonNull
  public final TextView tvHeadBarTitle;

  @NonNull
  public final LineView view4;

  /**
   * Only bind calls this, after every reference has been resolved, and the fields are final, so
   * each stays non-null for the object's whole life.
   */
  private ActivityNearbyPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeadBarBackBtn, @NonNull LinearLayout nearbyPeopleBottomButton,
      @NonNull ImageView nearbyPeopleLocation, @NonNull GoodsAroundMapView nearbyPeopleMapView,
      @NonNull GoodsDetailMarqueeView nearbyPeopleMarqueeView,
      @NonNull ViewStub nearbyPeoplePendant, @NonNull RecyclerView nearbyPeopleRv,
      @NonNull LinearLayout nearbyPeopleTab, @NonNull LineView partLine,
      @NonNull TextView tvHeadBarTitle, @NonNull LineView view4) {
    this.rootView = rootView;
    this.ivHeadBarBackBtn = ivHeadBarBackBtn;
    this.nearbyPeopleBottomButton = nearbyPeopleBottomButton;
    this.nearbyPeopleLocation = nearbyPeopleLocation;
    this.nearbyPeopleMapView = nearbyPeopleMapView;
    this.nearbyPeopleMarqueeView = nearbyPeopleMarqueeView;
    this.nearbyPeoplePendant = nearbyPeoplePendant;
    this.nearbyPeopleRv = nearbyPeopleRv;
    this.nearbyPeopleTab = nearbyPeopleTab;
    this.partLine = partLine;
    this.tvHeadBarTitle = tvHeadBarTitle;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5218,
        new Class[]{LayoutInflater.class}, ActivityNearbyPeopleBinding.class);
    if (result.isSupported) {
      return (ActivityNearbyPeopleBinding) result.result;
    }
    // Delegates with a null parent and attachToParent false, so the null parent never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 5219,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityNearbyPeopleBinding.class);
    if (result.isSupported) {
      return (ActivityNearbyPeopleBinding) result.result;
    }
    // parent is used here only to build layout params; attaching happens below, and with
    // attachToParent true a null parent would make addView throw NullPointerException.
    View root = inflater.inflate(R.layout.b4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyPeopleBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5220,
        new Class[]{View.class}, ActivityNearbyPeopleBinding.class);
    if (result.isSupported) {
      return (ActivityNearbyPeopleBinding) result.result;
    }
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in order and id is set just before each, so on break it identifies the
    // first view not found; a view that is found but has the wrong class fails instead with
    // ClassCastException at its typed assignment.
    missingId: {
      id = R.id.bo_;
      ImageView ivHeadBarBackBtn = rootView.findViewById(R.id.bo_);
      if (ivHeadBarBackBtn == null) {
        break missingId;
      }

      id = R.id.clo;
      LinearLayout nearbyPeopleBottomButton = rootView.findViewById(R.id.clo);
      if (nearbyPeopleBottomButton == null) {
        break missingId;
      }

      id = R.id.clx;
      ImageView nearbyPeopleLocation = rootView.findViewById(R.id.clx);
      if (nearbyPeopleLocation == null) {
        break missingId;
      }

      id = R.id.cm0;
      GoodsAroundMapView nearbyPeopleMapView = rootView.findViewById(R.id.cm0);
      if (nearbyPeopleMapView == null) {
        break missingId;
      }

      id = R.id.cm1;
      GoodsDetailMarqueeView nearbyPeopleMarqueeView = rootView.findViewById(R.id.cm1);
      if (nearbyPeopleMarqueeView == null) {
        break missingId;
      }

      id = R.id.cm2;
      ViewStub nearbyPeoplePendant = rootView.findViewById(R.id.cm2);
      if (nearbyPeoplePendant == null) {
        break missingId;
      }

      id = R.id.cm4;
      RecyclerView nearbyPeopleRv = rootView.findViewById(R.id.cm4);
      if (nearbyPeopleRv == null) {
        break missingId;
      }

      id = R.id.cm5;
      LinearLayout nearbyPeopleTab = rootView.findViewById(R.id.cm5);
      if (nearbyPeopleTab == null) {
        break missingId;
      }

      id = R.id.cvl;
      LineView partLine = rootView.findViewById(R.id.cvl);
      if (partLine == null) {
        break missingId;
      }

      id = R.id.ezi;
      TextView tvHeadBarTitle = rootView.findViewById(R.id.ezi);
      if (tvHeadBarTitle == null) {
        break missingId;
      }

      id = R.id.fsy;
      LineView view4 = rootView.findViewById(R.id.fsy);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than with the missing-view error.
      return new ActivityNearbyPeopleBinding((ConstraintLayout) rootView, ivHeadBarBackBtn,
          nearbyPeopleBottomButton, nearbyPeopleLocation, nearbyPeopleMapView,
          nearbyPeopleMarqueeView, nearbyPeoplePendant, nearbyPeopleRv, nearbyPeopleTab, partLine,
          tvHeadBarTitle, view4);
    }
    // Resolves the recorded id to its resource name for the exception message; for example, a
    // layout lacking the recycler view reports the name of R.id.cm4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
