/*
 * Holds typed references to the views of a LinearLayout-rooted layout: two Buttons, an EditText,
 * an ImageView, a ProgressBar, a ScrollView and a TextView. Callers get an instance from inflate,
 * which inflates the layout and hands its root to bind, or from bind on an existing view. bind
 * resolves all seven views by id and throws if one is missing, and each static method first gives
 * the Robust PatchProxy hook a chance to return a patched result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class ActivityNetDiagnosisBinding implements ViewBinding {
  /**
   * Patch hook consulted by every static method below; while null, no method is redirected.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckCopy;

  @NonNull
  public final Button btnStartCheck;

  @NonNull
  public final EditText etDomain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvOutput;

  /**
   * Stores the seven resolved views plus the root; reachable only from bind, which has already
   * checked each for null.
   */
  private ActivityNetDiagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheckCopy, @NonNull Button btnStartCheck, @NonNull EditText etDomain,
      @NonNull ImageView ivBack, @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull TextView tvOutput) {
    this.rootView = rootView;
    this.btnCheckCopy = btnCheckCopy;
    this.btnStartCheck = btnStartCheck;
    this.etDomain = etDomain;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvOutput = tvOutput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5222,
        new Class[]{LayoutInflater.class}, ActivityNetDiagnosisBinding.class);
    if (result.isSupported) {
      return (ActivityNetDiagnosisBinding) result.result;
    }
    // Equivalent to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent reaches the patch hook boxed as a Byte, 1 or 0.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 5223,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityNetDiagnosisBinding.class);
    if (result.isSupported) {
      return (ActivityNetDiagnosisBinding) result.result;
    }
    // Inflated against parent but not attached, so the returned view is the layout's own root; the
    // conditional addView does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.b5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetDiagnosisBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5224,
        new Class[]{View.class}, ActivityNetDiagnosisBinding.class);
    if (result.isSupported) {
      return (ActivityNetDiagnosisBinding) result.result;
    }
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in order, each recording its id first; when one returns null the break
    // leaves id naming that view, so the first missing view in this order is reported even if
    // later ones are missing too.
    missingId: {
      id = R.id.q4;
      Button btnCheckCopy = rootView.findViewById(R.id.q4);
      if (btnCheckCopy == null) {
        break missingId;
      }

      id = R.id.s_;
      Button btnStartCheck = rootView.findViewById(R.id.s_);
      if (btnStartCheck == null) {
        break missingId;
      }

      id = R.id.ajh;
      EditText etDomain = rootView.findViewById(R.id.ajh);
      if (etDomain == null) {
        break missingId;
      }

      id = R.id.bm5;
      ImageView ivBack = rootView.findViewById(R.id.bm5);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.d1g;
      ProgressBar progressBar = rootView.findViewById(R.id.d1g);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.dke;
      // Every lookup searches rootView and all its descendants, so a view nested inside the
      // ScrollView's content is still found here without going through scrollView.
      ScrollView scrollView = rootView.findViewById(R.id.dke);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.f90;
      TextView tvOutput = rootView.findViewById(R.id.f90);
      if (tvOutput == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast happens only after all seven lookups pass.
      return new ActivityNetDiagnosisBinding((LinearLayout) rootView, btnCheckCopy, btnStartCheck,
          etDomain, ivBack, progressBar, scrollView, tvOutput);
    }
    // Reports the absent view by resource name; for example, a layout lacking the progress bar
    // puts the name of R.id.d1g into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
