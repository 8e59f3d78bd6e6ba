/*
 * Fills a bottom dialog with a title, a description, an optional achieved-amount line, a money
 * line with a tip, and close and action buttons. initView inflates the layout and hands it to
 * setViewData, which writes the constructor's texts and wires both buttons. setWindow must supply
 * an IDialogController before either button can close anything. The action button runs callBack,
 * which closes the window with a task that sends a data-less type-1 MenuCallbackEntity; the close
 * button just closes. Both buttons ignore taps while DialogState.isAnimaion is set.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;
import app.util.AppHelper;
import app.util.TextEmptyChecker;
import app.dialog.event.DialogState;

public class NoNeedInputCodeModuleImpl implements IMenuModule, IModule {


	/**
	 * Stays null unless setWindow(Object) gets an IDialogController. Until then, both buttons only
	 * log their taps.
	 */
	private IDialogController mWindow;

	private MenuModuleCallBack mCallBack;

	private String mTitleText;

	private Spanned mDescriptionText;

	private String mMoneyText;

	/**
	 * When this is null or empty, the achieved-amount row is hidden.
	 */
	private String mAchieveMoney;

	private String mBtnText;

	private String mMoneyTextTip;

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * The arguments arrive in a different order from the fields: the achieved amount comes first
	 * and the callback comes last.
	 */
	public NoNeedInputCodeModuleImpl(String achieveMoney,String title, Spanned description, String moneyText, String btnText,String moneyTextTip, MenuModuleCallBack callBack) {
		mTitleText = title;
		mDescriptionText = description;
		mMoneyText = moneyText;
		mBtnText = btnText;
		mCallBack = callBack;
		mMoneyTextTip = moneyTextTip;
		mAchieveMoney = achieveMoney;
	}
	
	@Override
	public View initView(View parentView) {
		// When the patch proxy reports a replacement, its view is returned and the inflation below
		// is skipped. The other proxied methods here use the same check.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parentView}, this, changeQuickRedirect, false, 30914, new Class[]{View.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// Inflated without attaching to the parent, so the caller adds the returned view.
		View content = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.auy, (ViewGroup) parentView, false);
		setViewData(content);
		return content;
	}

	@Override
	public void setWindow(Object window) {
		if (window instanceof IDialogController) {
            this.mWindow = (IDialogController) window;
        }
	}

	@Override
	public void setWindow(PopupWindow window) {
	}

	@Override
	public void start() {
	}

	@Override
	public void callBack() {
		// Besides the action button, any caller may invoke this directly. Nothing happens until a
		// window has been set.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30915, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (mWindow != null) {
			// The callback fires from the close task rather than before closing, and the entity
			// carries no data.
			mWindow.close(new Runnable() {
				public static ChangeQuickRedirect changeQuickRedirect;
				public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
				
				@Override
				public void run() {
					if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30917, new Class[0], Void.TYPE).isSupported) {
						return;
					}
					NBSRunnableInstrumentation.preRunMethod(this);
					if (mCallBack != null) {
						mCallBack.callback(MenuCallbackEntity.newInstance(1));
					}
					NBSRunnableInstrumentation.sufRunMethod(this);
				}
			});
		}
	}

	@Override
	public void end() {

	}

	private void setViewData(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30916, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
        }
		((TextView) view.findViewById(R.id.cnv)).setText(mTitleText);
		((TextView) view.findViewById(R.id.cnq)).setText(mDescriptionText);
		View achieveMoneyLayout = view.findViewById(R.id.cnu);
		TextView achieveMoneyText = (TextView) view.findViewById(R.id.cnt);
		// The row and its text are shown or hidden together, so the row never appears without an
		// amount.
		if(!TextEmptyChecker.isNullOrEmptyString(mAchieveMoney)) {
			achieveMoneyLayout.setVisibility(View.VISIBLE);
			achieveMoneyText.setVisibility(View.VISIBLE);
			// The achieved amount is appended after the same prefix string that starts the money
			// line below.
			StringUtils2.appendToTextView(new StringBuilder().append(AppHelper.getString4(R.string.akj)) , mAchieveMoney,achieveMoneyText);

		}else {
			achieveMoneyLayout.setVisibility(View.GONE);
			achieveMoneyText.setVisibility(View.GONE);
		}
		// The size span covers only the prefix as it stands here, before the amount is appended.
		SpannableStringBuilder borwMoneySb = new SpannableStringBuilder(AppHelper.getString4(R.string.akj));
		TextEmptyChecker.setAbsoluteSizeBuilder(16.0F, borwMoneySb,
				0, borwMoneySb.length());
		// A null or empty amount becomes the empty string, so append always receives a string. The
		// field itself is changed, so later calls see that value too.
		if (TextEmptyChecker.isNullOrEmptyString(mMoneyText)) {
			mMoneyText = "";
		}
		borwMoneySb.append(mMoneyText);
		((TextView) view.findViewById(R.id.cnr)).setText(borwMoneySb);
		((TextView) view.findViewById(R.id.cns)).setText(mMoneyTextTip);
		view.findViewById(R.id.a3v).setOnClickListener(new View.OnClickListener() {
			
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30918, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// A tap during the dialog's animation is dropped, but the exit hook still runs so
				// that the enter and exit calls stay paired.
				if (DialogState.isAnimaion) {
					NBSActionInstrumentation.onClickEventExit();
					return;
				}
				// Without a window, this tap only logs.
				if (mWindow != null) {
					mWindow.close(null);
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});

		TextView btnView = (TextView) view.findViewById(R.id.cnp);
		btnView.setText(mBtnText);
		btnView.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30919, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				if (DialogState.isAnimaion) {
					NBSActionInstrumentation.onClickEventExit();
					return;
				}
				// Goes through callBack, so the action button and a direct callBack call behave
				// the same way.
				callBack();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}
	
	
}
