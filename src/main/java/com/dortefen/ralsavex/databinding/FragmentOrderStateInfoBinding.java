/*
 * Holds typed references to the views of the order-state layout, so callers can reach them without
 * their own lookups. inflate builds the view tree from the layout resource, optionally adds it to
 * a parent, and passes it to bind. bind looks up all 28 child views by id and throws a
 * NullPointerException naming the first id it cannot find. Every method here except the
 * constructor and getRootLayout first offers the call to PatchProxy through the shared static
 * changeQuickRedirect field. When the proxy reports the call as supported, its result is returned
 * and the method's own body is skipped.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentOrderStateInfoBinding implements ViewBinding {
	/**
	 * This class never assigns it, but it is public and static so it can be set from outside. It
	 * is handed to every PatchProxy.proxy call below, so it affects all instances and static
	 * methods at once.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final ZZRelativeLayout rootView;

	@NonNull
	public final View guidelineFifth;

	@NonNull
	public final View guidelineFirst;

	@NonNull
	public final View guidelineFourth;

	@NonNull
	public final View guidelineSecond;

	@NonNull
	public final View guidelineThird;

	@NonNull
	public final View orderFifthLeftIconLine;

	@NonNull
	public final View orderFirstRightIconLine;

	@NonNull
	public final View orderFourthLeftIconLine;

	@NonNull
	public final View orderFourthRightIconLine;

	@NonNull
	public final ZZTextView orderNextUpdateTime;

	@NonNull
	public final View orderSecondLeftIconLine;

	@NonNull
	public final View orderSecondRightIconLine;

	@NonNull
	public final ImageView orderStateFailIconIv;

	@NonNull
	public final TextView orderStateStepFifthText;

	@NonNull
	public final TextView orderStateStepFirstText;

	@NonNull
	public final TextView orderStateStepFourthText;

	@NonNull
	public final ConstraintLayout orderStateStepIcon;

	@NonNull
	public final TextView orderStateStepSecondText;

	@NonNull
	public final TextView orderStateStepThirdText;

	@NonNull
	public final ImageView orderStepFifthIcon;

	@NonNull
	public final ImageView orderStepFirstIcon;

	@NonNull
	public final ImageView orderStepFourthIcon;

	@NonNull
	public final ImageView orderStepSecondIcon;

	@NonNull
	public final ImageView orderStepThirdIcon;

	@NonNull
	public final View orderThirdLeftIconLine;

	@NonNull
	public final View orderThirdRightIconLine;

	@NonNull
	public final ZZTextView orderTip;

	@NonNull
	public final CommonStyleButton orderViewStoreBtn;

	/**
	 * The constructor is private, so instances come only from bind. By the time it runs, bind has
	 * already checked every argument for null, so the constructor only stores the references.
	 */
	private FragmentOrderStateInfoBinding(@NonNull ZZRelativeLayout rootView,
			@NonNull View guidelineFifth, @NonNull View guidelineFirst,
			@NonNull View guidelineFourth, @NonNull View guidelineSecond,
			@NonNull View guidelineThird, @NonNull View orderFifthLeftIconLine,
			@NonNull View orderFirstRightIconLine, @NonNull View orderFourthLeftIconLine,
			@NonNull View orderFourthRightIconLine, @NonNull ZZTextView orderNextUpdateTime,
			@NonNull View orderSecondLeftIconLine, @NonNull View orderSecondRightIconLine,
			@NonNull ImageView orderStateFailIconIv, @NonNull TextView orderStateStepFifthText,
			@NonNull TextView orderStateStepFirstText, @NonNull TextView orderStateStepFourthText,
			@NonNull ConstraintLayout orderStateStepIcon,
			@NonNull TextView orderStateStepSecondText,
			@NonNull TextView orderStateStepThirdText, @NonNull ImageView orderStepFifthIcon,
			@NonNull ImageView orderStepFirstIcon, @NonNull ImageView orderStepFourthIcon,
			@NonNull ImageView orderStepSecondIcon, @NonNull ImageView orderStepThirdIcon,
			@NonNull View orderThirdLeftIconLine, @NonNull View orderThirdRightIconLine,
			@NonNull ZZTextView orderTip, @NonNull CommonStyleButton orderViewStoreBtn) {
		this.rootView = rootView;
		this.guidelineFifth = guidelineFifth;
		this.guidelineFirst = guidelineFirst;
		this.guidelineFourth = guidelineFourth;
		this.guidelineSecond = guidelineSecond;
		this.guidelineThird = guidelineThird;
		this.orderFifthLeftIconLine = orderFifthLeftIconLine;
		this.orderFirstRightIconLine = orderFirstRightIconLine;
		this.orderFourthLeftIconLine = orderFourthLeftIconLine;
		this.orderFourthRightIconLine = orderFourthRightIconLine;
		this.orderNextUpdateTime = orderNextUpdateTime;
		this.orderSecondLeftIconLine = orderSecondLeftIconLine;
		this.orderSecondRightIconLine = orderSecondRightIconLine;
		this.orderStateFailIconIv = orderStateFailIconIv;
		this.orderStateStepFifthText = orderStateStepFifthText;
		this.orderStateStepFirstText = orderStateStepFirstText;
		this.orderStateStepFourthText = orderStateStepFourthText;
		this.orderStateStepIcon = orderStateStepIcon;
		this.orderStateStepSecondText = orderStateStepSecondText;
		this.orderStateStepThirdText = orderStateStepThirdText;
		this.orderStepFifthIcon = orderStepFifthIcon;
		this.orderStepFirstIcon = orderStepFirstIcon;
		this.orderStepFourthIcon = orderStepFourthIcon;
		this.orderStepSecondIcon = orderStepSecondIcon;
		this.orderStepThirdIcon = orderStepThirdIcon;
		this.orderThirdLeftIconLine = orderThirdLeftIconLine;
		this.orderThirdRightIconLine = orderThirdRightIconLine;
		this.orderTip = orderTip;
		this.orderViewStoreBtn = orderViewStoreBtn;
	}

	@Override
	@NonNull
	public View getRoot() {
		// If the proxy result is not supported, the method falls through and returns the stored
		// root.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7968, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
		return rootView;
	}

	@NonNull
	public ZZRelativeLayout getRootLayout() {
		return rootView;
	}

	@NonNull
	public static FragmentOrderStateInfoBinding inflate(@NonNull LayoutInflater inflater) {
		// This uses the same proxy check as getRoot, but it passes null as the target because the
		// method is static, and passes the inflater as the only argument.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7965, new Class[]{LayoutInflater.class}, FragmentOrderStateInfoBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderStateInfoBinding) proxyResult.result;
        }
		// Delegates with no parent and attach set to false, so the root is built without parent
		// layout params and is left detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentOrderStateInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The boolean is boxed as a Byte, 1 for true and 0 for false, while the matching type
		// array entry is Boolean.TYPE.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7966, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentOrderStateInfoBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderStateInfoBinding) proxyResult.result;
        }
		// Inflating with attach set to false, even when a parent is given, lets the parent supply
		// layout params for the root. The next step then decides whether to attach.
		View root = inflater.inflate(R.layout.a2u, parent, false);
		// When attachToParent is true, parent must not be null, because addView on a null parent
		// throws NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after any attach, so if a lookup fails, the exception is thrown with the root
		// already added to the parent.
		return bind(root);
	}

	@NonNull
	public static FragmentOrderStateInfoBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7967, new Class[]{View.class}, FragmentOrderStateInfoBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderStateInfoBinding) proxyResult.result;
        }
		// id holds the last looked-up view id so the error can name the missing view.
		int id;
		// This is a labeled block: each failed lookup breaks out to the throw that follows the
		// block, and only the path where every lookup succeeds reaches the return inside it.
		missingId: {
			// Lookups run in this fixed order, and id is set before each one, so the error reports
			// the first missing view. For example, if the five guidelines are found but R.id.cr6
			// is absent, id holds R.id.cr6 at the break and the later ids are never tried.
			id = R.id.b0l;
			View guidelineFifth = rootView.findViewById(R.id.b0l);
			if (guidelineFifth == null) {
				break missingId;
			}

			id = R.id.b0m;
			View guidelineFirst = rootView.findViewById(R.id.b0m);
			if (guidelineFirst == null) {
				break missingId;
			}

			id = R.id.b0n;
			View guidelineFourth = rootView.findViewById(R.id.b0n);
			if (guidelineFourth == null) {
				break missingId;
			}

			id = R.id.b1d;
			View guidelineSecond = rootView.findViewById(R.id.b1d);
			if (guidelineSecond == null) {
				break missingId;
			}

			id = R.id.b1i;
			View guidelineThird = rootView.findViewById(R.id.b1i);
			if (guidelineThird == null) {
				break missingId;
			}

			id = R.id.cr6;
			View orderFifthLeftIconLine = rootView.findViewById(R.id.cr6);
			if (orderFifthLeftIconLine == null) {
				break missingId;
			}

			id = R.id.cr7;
			View orderFirstRightIconLine = rootView.findViewById(R.id.cr7);
			if (orderFirstRightIconLine == null) {
				break missingId;
			}

			id = R.id.cr8;
			View orderFourthLeftIconLine = rootView.findViewById(R.id.cr8);
			if (orderFourthLeftIconLine == null) {
				break missingId;
			}

			id = R.id.cr9;
			View orderFourthRightIconLine = rootView.findViewById(R.id.cr9);
			if (orderFourthRightIconLine == null) {
				break missingId;
			}

			id = R.id.csk;
			// findViewById is generic, so its result is assigned to ZZTextView without a written
			// cast. A view of another type under this id fails here with ClassCastException rather
			// than reaching the null check.
			ZZTextView orderNextUpdateTime = rootView.findViewById(R.id.csk);
			if (orderNextUpdateTime == null) {
				break missingId;
			}

			id = R.id.ct1;
			View orderSecondLeftIconLine = rootView.findViewById(R.id.ct1);
			if (orderSecondLeftIconLine == null) {
				break missingId;
			}

			id = R.id.ct2;
			View orderSecondRightIconLine = rootView.findViewById(R.id.ct2);
			if (orderSecondRightIconLine == null) {
				break missingId;
			}

			id = R.id.ctc;
			ImageView orderStateFailIconIv = rootView.findViewById(R.id.ctc);
			if (orderStateFailIconIv == null) {
				break missingId;
			}

			id = R.id.ctd;
			TextView orderStateStepFifthText = rootView.findViewById(R.id.ctd);
			if (orderStateStepFifthText == null) {
				break missingId;
			}

			id = R.id.cte;
			TextView orderStateStepFirstText = rootView.findViewById(R.id.cte);
			if (orderStateStepFirstText == null) {
				break missingId;
			}

			id = R.id.ctf;
			TextView orderStateStepFourthText = rootView.findViewById(R.id.ctf);
			if (orderStateStepFourthText == null) {
				break missingId;
			}

			id = R.id.ctg;
			// The same rule holds for this ConstraintLayout and for the other typed lookups: the
			// view found under the id must be of the declared type.
			ConstraintLayout orderStateStepIcon = rootView.findViewById(R.id.ctg);
			if (orderStateStepIcon == null) {
				break missingId;
			}

			id = R.id.cth;
			TextView orderStateStepSecondText = rootView.findViewById(R.id.cth);
			if (orderStateStepSecondText == null) {
				break missingId;
			}

			id = R.id.cti;
			TextView orderStateStepThirdText = rootView.findViewById(R.id.cti);
			if (orderStateStepThirdText == null) {
				break missingId;
			}

			id = R.id.ctk;
			ImageView orderStepFifthIcon = rootView.findViewById(R.id.ctk);
			if (orderStepFifthIcon == null) {
				break missingId;
			}

			id = R.id.ctl;
			ImageView orderStepFirstIcon = rootView.findViewById(R.id.ctl);
			if (orderStepFirstIcon == null) {
				break missingId;
			}

			id = R.id.ctm;
			ImageView orderStepFourthIcon = rootView.findViewById(R.id.ctm);
			if (orderStepFourthIcon == null) {
				break missingId;
			}

			id = R.id.ctn;
			ImageView orderStepSecondIcon = rootView.findViewById(R.id.ctn);
			if (orderStepSecondIcon == null) {
				break missingId;
			}

			id = R.id.cto;
			ImageView orderStepThirdIcon = rootView.findViewById(R.id.cto);
			if (orderStepThirdIcon == null) {
				break missingId;
			}

			id = R.id.ctr;
			View orderThirdLeftIconLine = rootView.findViewById(R.id.ctr);
			if (orderThirdLeftIconLine == null) {
				break missingId;
			}

			id = R.id.cts;
			View orderThirdRightIconLine = rootView.findViewById(R.id.cts);
			if (orderThirdRightIconLine == null) {
				break missingId;
			}

			id = R.id.ctt;
			ZZTextView orderTip = rootView.findViewById(R.id.ctt);
			if (orderTip == null) {
				break missingId;
			}

			id = R.id.ctx;
			CommonStyleButton orderViewStoreBtn = rootView.findViewById(R.id.ctx);
			if (orderViewStoreBtn == null) {
				break missingId;
			}

			// This is reached only after all 28 lookups have returned non-null. The cast of
			// rootView to ZZRelativeLayout happens only here, after the child checks.
			return new FragmentOrderStateInfoBinding((ZZRelativeLayout) rootView,
					guidelineFifth, guidelineFirst, guidelineFourth, guidelineSecond,
					guidelineThird, orderFifthLeftIconLine, orderFirstRightIconLine,
					orderFourthLeftIconLine, orderFourthRightIconLine, orderNextUpdateTime,
					orderSecondLeftIconLine, orderSecondRightIconLine, orderStateFailIconIv,
					orderStateStepFifthText, orderStateStepFirstText, orderStateStepFourthText,
					orderStateStepIcon, orderStateStepSecondText, orderStateStepThirdText,
					orderStepFifthIcon, orderStepFirstIcon, orderStepFourthIcon,
					orderStepSecondIcon, orderStepThirdIcon, orderThirdLeftIconLine,
					orderThirdRightIconLine, orderTip, orderViewStoreBtn);
		}
		// getResourceName turns the saved id into its package:type/entry name, which makes the
		// exception message readable.
		String missingId = rootView.getResources().getResourceName(id);
		// The missing view is reported as a NullPointerException, so callers catching that type
		// also catch this failure.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
