/*
 * Shows a full-screen category preference picker as a fragment whose content is added straight
 * onto the activity's decor view. Top-level categories from CateInfoCache fill a three-column
 * grid, taps toggle their ids, and confirming sends the joined ids in a SelectableModel. The view
 * tree built in createView is faded in by onCreateView and faded out and removed by onDestroyView,
 * while the fragment itself is added and removed through show and dismiss. mDismissed stops show
 * and dismiss from acting twice: it starts true, becomes false on show or view creation, and turns
 * true again on dismiss or view destruction. Both the request's main-thread callback and an empty
 * selection end by dismissing and posting a BlankVo.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.PreferenceButtonAdapter;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;

import app.event.SelectableModel;
import app.event.BlankVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import common2.DebugLog;
import app.abtest.CateInfoCache;
import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 偏好设置对话框
 */

@NBSInstrumented
public class PreferenceSettingView extends BaseFragment implements View.OnClickListener, IEventCallBack, IMpwItemListener {

	/**
	 * Static patch hook passed to the PatchProxy.proxy calls of this class's methods.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	//true :  popupwindow is closed
	private boolean mDismissed = true;

	/**
	 * Root of the inflated overlay, attached to the decor view rather than returned from
	 * onCreateView, so onDestroyView has to detach it itself.
	 */
	private ViewGroup mView;
	private ZZRecyclerView mRecyclerView;

	private ZZTextView mCancelButt;
	private ZZTextView mChooseOKButt;
	/**
	 * Created empty in setGridView and filled by setPreferenceDatas.
	 */
	private PreferenceButtonAdapter mAdapter;

	/**
	 * Categories shown in the grid; onItemClick uses the clicked id as an index into this list.
	 */
	private List<CateInfo> mDatas = new ArrayList<CateInfo>();
	/**
	 * Selected category ids in click order, without duplicates; updateIdArr toggles them and
	 * getIdStr joins them.
	 */
	private ArrayList<String> mIdArr = new ArrayList<String>();

	private Context mContext;

	/**
	 * Fades the overlay in from transparent to opaque over 300 ms.
	 */
	private Animation createAlphaInAnimation() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30388, new Class[0], Animation.class);
		if (proxyResult.isSupported) {
			return (Animation) proxyResult.result;
		} else {
			AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
			animation.setDuration(300);
			return animation;
		}
	}

	private Animation createAlphaOutAnimation() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30389, new Class[0], Animation.class);
		if (proxyResult.isSupported) {
			return (Animation) proxyResult.result;
		} else {
			AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
			animation.setDuration(300);
			// setFillAfter keeps the final zero alpha once the 300 ms fade ends, instead of
			// returning the view to opaque.
			animation.setFillAfter(true);
			return animation;
		}
	}

	/**
	 * 显示偏好设置页
	 */
	public void show(FragmentManager fragmentManager) {
		if (PatchProxy.proxy(new Object[]{fragmentManager}, this, changeQuickRedirect, false, 30380, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
			return;
		}
		// Returns at once if the picker is already showing, so repeated calls don't add the
		// fragment twice.
		if (!mDismissed)
			return;
		mDismissed = false;
		FragmentTransaction mFragmentTransation = fragmentManager.beginTransaction();
		mFragmentTransation.add(this, TAG);
		// The back stack entry is what popBackStack in dismiss undoes; commitAllowingStateLoss
		// lets the commit run even after the activity state has been saved.
		mFragmentTransation.addToBackStack(null);
		mFragmentTransation.commitAllowingStateLoss();

	}

	public void dismiss() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30381, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Returns at once if already dismissed, so the back stack is not popped twice.
		if (mDismissed) {
			return;
		}
		mDismissed = true;
		// Any exception from popBackStack is printed so the explicit remove below still runs.
		try{
			getFragmentManager().popBackStack();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The fragment is also removed in its own transaction, again allowing state loss.
		FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
		fragmentTransaction.remove(PreferenceSettingView.this);
		fragmentTransaction.commitAllowingStateLoss();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 30382, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		// Builds the overlay, gives it its background, adds it to the decor view over the whole
		// window and starts the fade-in; the returned view is whatever BaseFragment creates, not
		// the overlay.
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		hideKeyboard();

		// mContext must be set before createView, which uses it for the status bar height, the
		// grid layout manager and the adapter.
		mContext = getActivity();
		View contentView = createView(inflater, container);
		contentView.setBackgroundResource(R.drawable.az2);
		mView = (ViewGroup) contentView;
		((ViewGroup) getActivity().getWindow().getDecorView()).addView(mView);
		mView.startAnimation(createAlphaInAnimation());

		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Marks the picker as shown even when the view is created without going through show.
		mDismissed = false;
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
	}

	@Override
	public void onDestroyView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30383, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// Starts the fade-out, then after 100 ms detaches the overlay from its parent; the null
		// check skips an overlay that has no parent by then.
		mView.startAnimation(createAlphaOutAnimation());

		mView.postDelayed(new Runnable() {
			public static ChangeQuickRedirect changeQuickRedirect;
			public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

			@Override
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30396, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				NBSRunnableInstrumentation.preRunMethod(this);
				ViewGroup parent = (ViewGroup) mView.getParent();
				if (parent != null) {
					parent.removeView(mView);
				}
				NBSRunnableInstrumentation.sufRunMethod(this);
			}
		}, 100);

		mDismissed = true;
		super.onDestroyView();
	}

	private View createView(LayoutInflater layoutinflater, ViewGroup viewgroup) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutinflater, viewgroup}, this, changeQuickRedirect, false, 30384, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		// Inflates without attaching, because onCreateView adds the view to the decor view itself.
		View shareview = layoutinflater.inflate(R.layout.b_7, viewgroup, false);
		mCancelButt = (ZZTextView) shareview.findViewById(R.id.ui);

		LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) mCancelButt.getLayoutParams();

		int marginLeft = DisplayUtils.dpToPx(15.0f);
		int statusBarHeight = DisplayUtils.getStatusBarHeight(mContext);
		// The cancel button's top margin adds the status bar height to 20 dp, since the overlay
		// spans the whole decor view including the status bar area.
		llp.setMargins(marginLeft, DisplayUtils.dpToPx(20.0f) + statusBarHeight, 0, DisplayUtils.dpToPx(20.0f));
		mCancelButt.setLayoutParams(llp);

		mRecyclerView = (ZZRecyclerView) shareview.findViewById(R.id.bik);
		mChooseOKButt = (ZZTextView) shareview.findViewById(R.id.xn);//确定

		mCancelButt.setOnClickListener(this);
		mChooseOKButt.setOnClickListener(this);

		// setGridView must run first because setPreferenceDatas hands data to the adapter it
		// creates.
		setGridView();
		setPreferenceDatas();
		return shareview;
	}

	private void setGridView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30385, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		int screenWidth = DisplayUtils.getScreenWidth(getActivity());
		int paddingLeft = DisplayUtils.dpToPx(15.0f);
		int paddingRight = DisplayUtils.dpToPx(15.0f);
		int spacingWidth = DisplayUtils.dpToPx(12.0f);
		// Item width is a third of the screen minus side padding, less two spacings; if dpToPx
		// maps 15 dp to 45 px and 12 dp to 36 px on a 1080 px screen, (1080 − 90) / 3 − 72 = 258.
		int itemWidth = (screenWidth - paddingLeft - paddingRight) / 3 - spacingWidth * 2;
		int itemHeight = DisplayUtils.dpToPx(34.0f);

		GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
		mRecyclerView.setLayoutManager(gridLayoutManager);

		// The adapter starts with an empty list; grid clicks come back through onItemClick.
		mAdapter = new PreferenceButtonAdapter(mContext, new ArrayList<CateInfo>(), itemWidth, itemHeight);
		mAdapter.setItemClickListener(this);
		mRecyclerView.setAdapter(mAdapter);
	}

	private void setPreference() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30393, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// With nothing chosen no request is made: the picker closes and a BlankVo is posted, the
		// same ending as after a finished request.
		if (mIdArr == null || mIdArr.size() == 0) {
			dismiss();
			EventProxy.postEvent(new BlankVo());
			DebugLog.info("asdf", "没有选中任何分类");
			return;
		}
		// Sends the joined ids as label along with this fragment's request queue; the result
		// arrives in eventCallBackMainThread.
		SelectableModel selectableModel = new SelectableModel();
		selectableModel.setRequestQueue(getRequestQueue());
		selectableModel.label = getIdStr();
		selectableModel.setCallBack(this);
		EventProxy.postModuleEvent(selectableModel);

	}

	private String getIdStr() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30395, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		// Joins the ids with '|' and no trailing separator, e.g. ids 3, 7 and 12 give "3|7|12".
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < mIdArr.size(); i++) {
			sb.append(mIdArr.get(i));
			if (i != (mIdArr.size() - 1)) {
				sb.append("|");
			}
		}
		DebugLog.info("asdf", "选中的分类idStr：" + sb.toString());
		return sb.toString();
	}

	private void updateIdArr(String updateId) {
		if (PatchProxy.proxy(new Object[]{updateId}, this, changeQuickRedirect, false, 30394, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Toggles one id: removes it if present, otherwise appends it. The empty list is handled
		// first because the loop would not run; otherwise the append happens only on reaching the
		// last element without a match, so [a, b] with b gives [a] and with c gives [a, b, c].
		if (mIdArr.size() == 0) {
			mIdArr.add(updateId);
		} else {
			for (int i = 0; i < mIdArr.size(); i++) {
				if (mIdArr.get(i).equals(updateId)) {
					mIdArr.remove(i);
					break;
				} else if (i == (mIdArr.size() - 1)) {
					mIdArr.add(updateId);
					break;
				}
			}
		}

	}

	@Override
	public void onItemClick(View view, int position, int id) {
		if (PatchProxy.proxy(new Object[]{view, new Integer(position), new Integer(id)}, this, changeQuickRedirect, false
				, 30391, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		DebugLog.info("asdf", "点击第" + id + "个分类");
		// Uses id, not position, as the index into mDatas, and ignores a null list or any id
		// outside it.
		if (mDatas != null && mDatas.size() != 0 && id >= 0 && id < mDatas.size()) {
			updateIdArr(mDatas.get(id).getCateId());
		}
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30390, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// Click instrumentation wraps the handling; cancel closes the picker and confirm submits
		// the selection.
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		int viewId = v.getId();
		switch (viewId) {
			case R.id.ui:
				dismiss();
				break;
			case R.id.xn:
				//确认设置偏好
				setPreference();
				break;

		}
		NBSActionInstrumentation.onClickEventExit();
	}

	private void setPreferenceDatas() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30386, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		//获取父id为0的分类
		mDatas = CateInfoCache.getInstance().listChildren("0");
		// The cache may return null or nothing, in which case the adapter keeps its empty list;
		// onItemClick checks for a null mDatas.
		if (mDatas == null || mDatas.size() == 0) {
			return;
		}
		mAdapter.setDatas(mDatas);
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30379, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Performance session markers bracket the lifecycle call; nothing else is done here.
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30378, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Same session bracketing as onResume, around onStart.
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	/**
	 * 隐藏软键盘
	 */
	private void hideKeyboard() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30387, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Closes the soft keyboard of the focused view before the overlay covers the screen; with
		// no focused view nothing is hidden.
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			View view = getActivity().getCurrentFocus();
			if (view != null) {
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		}
	}

	/**
	 * Nothing is done here; results are handled in eventCallBackMainThread.
	 */
	@Override
	public void eventCallBack(CallbackEvent callbackEvent) {

	}

	@Override
	public void eventCallBackMainThread(CallbackEvent callbackEvent) {
		if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 30392, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// Only SelectableModel results are handled; success and failure differ only in the log
		// line, and both close the picker and post a BlankVo.
		if (callbackEvent instanceof SelectableModel) {
			BlankVo blankVo = new BlankVo();
			if (((SelectableModel) callbackEvent).selected) {
				DebugLog.info("asdf", "设置偏好成功!");
			} else {
				DebugLog.info("asdf", "设置偏好失败!");
			}
			dismiss();
			EventProxy.postEvent(blankVo);
		}
	}
}
