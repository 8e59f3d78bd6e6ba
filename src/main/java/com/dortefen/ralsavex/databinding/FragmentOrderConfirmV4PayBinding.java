/*
 * Holds typed references to the root ConstraintLayout and the 24 child views of the R.layout.a25
 * layout, reached through inflate or bind. inflate(LayoutInflater) forwards to the three-argument
 * inflate with no parent. That method inflates the layout, optionally attaches it to the parent,
 * and passes the root to bind. bind looks up each child by id in a fixed order and builds the
 * instance only when every child is found; otherwise it throws NullPointerException naming the
 * first missing id. Each public method first asks PatchProxy and returns its result when the call
 * is reported as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class FragmentOrderConfirmV4PayBinding implements ViewBinding {

    /**
     * Consulted by getRoot, bind and both inflate methods; the static methods pass null as the
     * PatchProxy target.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The view passed to bind, cast to ConstraintLayout. It is private and exposed only through
     * getRoot, so callers add or remove the whole layout through that accessor.
     */
    @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btSelectNormalPay;

  @NonNull
  public final ImageView btSelectStagingPay;

  @NonNull
  public final ConstraintLayout clNormalPay;

  @NonNull
  public final ConstraintLayout clSelectStagingCount;

  @NonNull
  public final ConstraintLayout clStagingPay;

  @NonNull
  public final ConstraintLayout clTipFinance;

  @NonNull
  public final ExcludeFontPaddingTextView descTipFinance;

  @NonNull
  public final ImageView enterMoreStagingPayMethod;

  /**
   * gradientView and splitLine are typed as plain View, so bind stores whatever view carries their
   * id without a cast, and any view class is accepted for them.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView iconTipFinance;

  @NonNull
  public final LinearLayout llFirstText;

  @NonNull
  public final LinearLayout llSecondText;

  @NonNull
  public final LinearLayout llSelectStagingCount;

  @NonNull
  public final ExcludeFontPaddingTextView maxStagingMoney;

  /**
   * rvStagingCount and rvStagingPayMethod are only located here. This class sets no adapter or
   * layout manager on them, so callers must supply both before either list shows items.
   */
  @NonNull
  public final RecyclerView rvStagingCount;

  @NonNull
  public final RecyclerView rvStagingPayMethod;

  @NonNull
  public final View splitLine;

  @NonNull
  public final ExcludeFontPaddingTextView subTitleNormalPay;

  @NonNull
  public final ExcludeFontPaddingTextView subTitleStagingPay;

  @NonNull
  public final ExcludeFontPaddingTextView titleNormalPay;

  @NonNull
  public final ExcludeFontPaddingTextView titleStagingPay;

  @NonNull
  public final ExcludeFontPaddingTextView totalRepayText;

  @NonNull
  public final ExcludeFontPaddingTextView tvFirstText;

  @NonNull
  public final ExcludeFontPaddingTextView tvSecondText;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null; the root
   * is passed apart from the children and kept in rootView.
   */
  private FragmentOrderConfirmV4PayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btSelectNormalPay, @NonNull ImageView btSelectStagingPay,
      @NonNull ConstraintLayout clNormalPay, @NonNull ConstraintLayout clSelectStagingCount,
      @NonNull ConstraintLayout clStagingPay, @NonNull ConstraintLayout clTipFinance,
      @NonNull ExcludeFontPaddingTextView descTipFinance,
      @NonNull ImageView enterMoreStagingPayMethod, @NonNull View gradientView,
      @NonNull ImageView iconTipFinance, @NonNull LinearLayout llFirstText,
      @NonNull LinearLayout llSecondText, @NonNull LinearLayout llSelectStagingCount,
      @NonNull ExcludeFontPaddingTextView maxStagingMoney,
      @NonNull RecyclerView rvStagingCount, @NonNull RecyclerView rvStagingPayMethod,
      @NonNull View splitLine, @NonNull ExcludeFontPaddingTextView subTitleNormalPay,
      @NonNull ExcludeFontPaddingTextView subTitleStagingPay,
      @NonNull ExcludeFontPaddingTextView titleNormalPay,
      @NonNull ExcludeFontPaddingTextView titleStagingPay,
      @NonNull ExcludeFontPaddingTextView totalRepayText,
      @NonNull ExcludeFontPaddingTextView tvFirstText,
      @NonNull ExcludeFontPaddingTextView tvSecondText) {
    this.rootView = rootView;
    this.btSelectNormalPay = btSelectNormalPay;
    this.btSelectStagingPay = btSelectStagingPay;
    this.clNormalPay = clNormalPay;
    this.clSelectStagingCount = clSelectStagingCount;
    this.clStagingPay = clStagingPay;
    this.clTipFinance = clTipFinance;
    this.descTipFinance = descTipFinance;
    this.enterMoreStagingPayMethod = enterMoreStagingPayMethod;
    this.gradientView = gradientView;
    this.iconTipFinance = iconTipFinance;
    this.llFirstText = llFirstText;
    this.llSecondText = llSecondText;
    this.llSelectStagingCount = llSelectStagingCount;
    this.maxStagingMoney = maxStagingMoney;
    this.rvStagingCount = rvStagingCount;
    this.rvStagingPayMethod = rvStagingPayMethod;
    this.splitLine = splitLine;
    this.subTitleNormalPay = subTitleNormalPay;
    this.subTitleStagingPay = subTitleStagingPay;
    this.titleNormalPay = titleNormalPay;
    this.titleStagingPay = titleStagingPay;
    this.totalRepayText = totalRepayText;
    this.tvFirstText = tvFirstText;
    this.tvSecondText = tvSecondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7849, new Class[0], View.class);
    // Without a patch this returns the same rootView on each call, the view first given to bind.
    return result.isSupported ? (ConstraintLayout)result.result : this.rootView;
  }


  @NonNull
  public static FragmentOrderConfirmV4PayBinding bind(@NonNull View view) {
    // A static call, so the target is null; a supported patch result is returned before any lookup
    // runs.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7848, new Class[]{View.class}, FragmentOrderConfirmV4PayBinding.class);
    if(result.isSupported) {
      return (FragmentOrderConfirmV4PayBinding)result.result;
    }
    // id of the view currently being looked up, reported if it is missing
    int id = R.id.pf;
    // Each lookup is nested inside the previous success, so the search stops at the first missing
    // view and id still holds that view's resource id. For example, if pf, ph, a0u and a24 are
    // found but a2e is not, id ends as R.id.a2e and the exception names that id.
    ImageView btSelectNormalPay = (ImageView)view.findViewById(R.id.pf);
    if(btSelectNormalPay != null) {
      id = R.id.ph;
      ImageView btSelectStagingPay = (ImageView)view.findViewById(R.id.ph);
      if(btSelectStagingPay != null) {
        id = R.id.a0u;
        ConstraintLayout clNormalPay = (ConstraintLayout)view.findViewById(R.id.a0u);
        if(clNormalPay != null) {
          id = R.id.a24;
          ConstraintLayout clSelectStagingCount = (ConstraintLayout)view.findViewById(R.id.a24);
          if(clSelectStagingCount != null) {
            id = R.id.a2e;
            ConstraintLayout clStagingPay = (ConstraintLayout)view.findViewById(R.id.a2e);
            if(clStagingPay != null) {
              id = R.id.a2o;
              ConstraintLayout clTipFinance = (ConstraintLayout)view.findViewById(R.id.a2o);
              if(clTipFinance != null) {
                id = R.id.abq;
                ExcludeFontPaddingTextView descTipFinance = (ExcludeFontPaddingTextView)view.findViewById(R.id.abq);
                if(descTipFinance != null) {
                  id = R.id.ain;
                  ImageView enterMoreStagingPayMethod = (ImageView)view.findViewById(R.id.ain);
                  if(enterMoreStagingPayMethod != null) {
                    id = R.id.axv;
                    // No cast is needed because the field is a plain View.
                    View gradientView = view.findViewById(R.id.axv);
                    if(gradientView != null) {
                      id = R.id.b97;
                      ImageView iconTipFinance = (ImageView)view.findViewById(R.id.b97);
                      if(iconTipFinance != null) {
                        id = R.id.c67;
                        LinearLayout llFirstText = (LinearLayout)view.findViewById(R.id.c67);
                        if(llFirstText != null) {
                          id = R.id.c9w;
                          LinearLayout llSecondText = (LinearLayout)view.findViewById(R.id.c9w);
                          if(llSecondText != null) {
                            id = R.id.c9z;
                            LinearLayout llSelectStagingCount = (LinearLayout)view.findViewById(R.id.c9z);
                            if(llSelectStagingCount != null) {
                              id = R.id.cf6;
                              ExcludeFontPaddingTextView maxStagingMoney = (ExcludeFontPaddingTextView)view.findViewById(R.id.cf6);
                              if(maxStagingMoney != null) {
                                id = R.id.dip;
                                // findViewById searches the whole subtree under view, so these
                                // views need not be direct children of the root.
                                RecyclerView rvStagingCount = (RecyclerView)view.findViewById(R.id.dip);
                                if(rvStagingCount != null) {
                                  id = R.id.diq;
                                  RecyclerView rvStagingPayMethod = (RecyclerView)view.findViewById(R.id.diq);
                                  if(rvStagingPayMethod != null) {
                                    id = R.id.e6n;
                                    View splitLine = view.findViewById(R.id.e6n);
                                    if(splitLine != null) {
                                      id = R.id.e95;
                                      ExcludeFontPaddingTextView subTitleNormalPay = (ExcludeFontPaddingTextView)view.findViewById(R.id.e95);
                                      if(subTitleNormalPay != null) {
                                        id = R.id.e97;
                                        ExcludeFontPaddingTextView subTitleStagingPay = (ExcludeFontPaddingTextView)view.findViewById(R.id.e97);
                                        if(subTitleStagingPay != null) {
                                          id = R.id.egh;
                                          ExcludeFontPaddingTextView titleNormalPay = (ExcludeFontPaddingTextView)view.findViewById(R.id.egh);
                                          if(titleNormalPay != null) {
                                            id = R.id.egp;
                                            ExcludeFontPaddingTextView titleStagingPay = (ExcludeFontPaddingTextView)view.findViewById(R.id.egp);
                                            if(titleStagingPay != null) {
                                              id = R.id.eja;
                                              ExcludeFontPaddingTextView totalRepayText = (ExcludeFontPaddingTextView)view.findViewById(R.id.eja);
                                              if(totalRepayText != null) {
                                                id = R.id.exh;
                                                ExcludeFontPaddingTextView tvFirstText = (ExcludeFontPaddingTextView)view.findViewById(R.id.exh);
                                                if(tvFirstText != null) {
                                                  id = R.id.fgh;
                                                  ExcludeFontPaddingTextView tvSecondText = (ExcludeFontPaddingTextView)view.findViewById(R.id.fgh);
                                                  if(tvSecondText != null) {
                                                    // Reached only when all 24 lookups succeed. The root
                                                    // itself is cast to ConstraintLayout, so binding a
                                                    // view of any other type throws ClassCastException
                                                    // here instead of NullPointerException.
                                                    return new FragmentOrderConfirmV4PayBinding((ConstraintLayout)view, btSelectNormalPay, btSelectStagingPay, clNormalPay, clSelectStagingCount, clStagingPay, clTipFinance, descTipFinance, enterMoreStagingPayMethod, gradientView, iconTipFinance, llFirstText, llSecondText, llSelectStagingCount, maxStagingMoney, rvStagingCount, rvStagingPayMethod, splitLine, subTitleNormalPay, subTitleStagingPay, titleNormalPay, titleStagingPay, totalRepayText, tvFirstText, tvSecondText);
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // getResourceName turns the numeric id into its resource name for the message; id always holds
    // one of the R.id constants set in the chain above.
    String missingId = view.getResources().getResourceName(id);
    // Failing here, instead of returning null, keeps every field of a built instance non-null.
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }

  @NonNull
  public static FragmentOrderConfirmV4PayBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7846, new Class[]{LayoutInflater.class}, FragmentOrderConfirmV4PayBinding.class);
    // Delegates with a null parent and attachToParent false, so the layout is inflated on its own
    // and added to no container.
    return result.isSupported ? (FragmentOrderConfirmV4PayBinding)result.result : inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderConfirmV4PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 for the argument array, while the type array
    // lists a primitive boolean.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7847, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentOrderConfirmV4PayBinding.class);
    if(result.isSupported) {
      return (FragmentOrderConfirmV4PayBinding)result.result;
    } else {
      // The layout is always inflated with attachToRoot false, even when attachment is requested,
      // so inflate returns the layout's own root and not the parent. The parent is still used to
      // build the root's layout params.
      View root = inflater.inflate(R.layout.a25, parent, false);
      if(attachToParent) {
        // Attachment is done by hand after inflation; parent must be non-null when attachToParent
        // is true, or this throws NullPointerException.
        parent.addView(root);
      }

      // bind checks the inflated tree, so a layout that lacks any required id fails here with the
      // NullPointerException naming that id.
      return bind(root);
    }
  }


}
