/*
 * Shows a bottom menu of text options, with an optional tip above them and a cancel button, and
 * reports which option was tapped. The host passes the options and a MenuModuleCallBack to the
 * constructor, gives an IDialogController through setWindow, and then calls initView to build the
 * view. Tapping a row stores its position in mPosition and calls callBack, which closes the
 * window; the Runnable it hands to close sends that position to both callback overloads. Cancel
 * closes without reporting anything. Both paths clear mWindow, so after the first close further
 * taps neither close nor report.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZRecyclerView;

import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;
import app.dialog.event.DialogState;

/**
 *
 * 单选列表模块
 * <br> 页面结构:
 * <br>　     标题（没有则不显示）
 * <br> 　    -----------
 * <br> 　    | 选项1     |
 * <br> 　     --------
 * <br>　      ----------
 * <br> 　     | 选项n  |
 * <br> 　    | 取消    |
 * <br> 　    ----------
 * <br> 用户动作: 1.选中某个选项 2.取消该功能弹窗
 * <br> 
 */

public class SingleSelectIMenuModule implements IMenuModule,IModule {
	/**
	 * Handed to every PatchProxy.proxy call in this file; when that call reports isSupported, the
	 * method returns at once, or returns the proxy's result, instead of running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Set only by setWindow(Object); while it is null, neither a row tap nor cancel closes
	 * anything or reports a choice.
	 */
	private IDialogController mWindow;
	private MenuModuleCallBack mCallback;
	/**
	 * Rows are shown in array order, so index i here is the position later reported for row i.
	 */
	private String[] actions;
	private View mcancelBtn;
	private View mView;
	private ZZRecyclerView mActionRecyclerView;
	/**
	 * Optional heading; only a non-empty value makes initView show the tip views.
	 */
	private String tip;
	//被选中的选项的索引
	private int mPosition;
	/**
	 * Passed as the second argument of the two-argument callback; it stays 0 unless the token
	 * constructor is used.
	 */
	private int mToken;

	public SingleSelectIMenuModule(String[] actions,MenuModuleCallBack callback){

		this.actions = actions;

        this.mCallback = callback;

	}
	public SingleSelectIMenuModule(String[] actions,MenuModuleCallBack callback, String tip){
		this.actions = actions;
		this.mCallback = callback;
		this.tip = tip;
	}

	/**
	 * Delegates to the two-argument constructor, so tip stays null and no tip is shown when a
	 * token is given.
	 */
	public SingleSelectIMenuModule(String[] actions, MenuModuleCallBack callback, int token) {
		this(actions, callback);
		this.mToken = token;
	}
	private void setcancelBtnListener(){
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30972, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Guards calls made before initView has looked up the button.
		if(mcancelBtn == null){
			return;
		}

		mcancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30974, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// Taps are ignored while DialogState.isAnimaion is set; the click-exit hook is
				// still called so the enter and exit calls stay paired.
				if(DialogState.isAnimaion){
					NBSActionInstrumentation.onClickEventExit();
					return;
				}

				if(mWindow!=null){
					// Closes with no follow-up Runnable, so the callback never hears of a cancel;
					// clearing mWindow turns a second tap into a no-op.
					mWindow.close(null);
					mWindow=null;
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}

	/**
	 * Vertical layout manager that makes the list as tall as the sum of its rows' heights.
	 */
	public static class MyLayoutManager extends LinearLayoutManager {
		public static ChangeQuickRedirect changeQuickRedirect;

		public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
			super(context, orientation, reverseLayout);
		}

		@Override
		public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

			if(PatchProxy.proxy(new Object[]{recycler, state, new Integer(widthSpec), new Integer(heightSpec)}, this, changeQuickRedirect, false, 30981, new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			// Width is the parent spec's size, but height ignores the spec's limit and becomes the
			// total of every row; for example, three rows of 48px give a height of 144px.
			int measuredWidth = View.MeasureSpec.getSize(widthSpec);
			int totalHeight = 0;
			for (int i = 0; i < state.getItemCount(); i++) {
				// Each row is fetched from the recycler and measured against the list's specs,
				// minus its padding, using the row's own layout params.
				View view = recycler.getViewForPosition(i);
				if (view != null) {
					view.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), view.getLayoutParams().width),
							ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), view.getLayoutParams().height));
					int measuredHeight = view.getMeasuredHeight();
					totalHeight += measuredHeight;
				}else {
					break;
				}
			}
			setMeasuredDimension(measuredWidth,totalHeight);
		}
	}

	@Override
	public void callBack(){
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30973, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Without a window nothing happens, so a host that never called setWindow gets no
		// selection report.
		if(mWindow!=null){
			mWindow.close(new Runnable() {
				public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

				@Override
				public void run() {
					if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30975, new Class[0], Void.TYPE).isSupported) {
						return;
					}
					NBSRunnableInstrumentation.preRunMethod(this);
					// mPosition is read when the Runnable runs, and both callback overloads
					// receive it; the second also carries mToken.
					if(mCallback!=null){
						mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
						mCallback.callback(MenuCallbackEntity.newInstance(mPosition), mToken);
					}
					NBSRunnableInstrumentation.sufRunMethod(this);
				}
			});
			// Cleared right after close so that repeated taps do not close the window or report
			// again.
			mWindow=null;
		}
	}


	/**
	 * 改变action 文本
	 */
	@NBSInstrumented
	public static class ActionRecyclerViewAdapter extends RecyclerView.Adapter<ActionRecyclerViewAdapter.ViewHolder> {
		public static ChangeQuickRedirect changeQuickRedirect;
		private String[] actions;
		private SingleSelectIMenuModule module;


		/**
		 * Keeps the module so that row clicks can write its mPosition and call its callBack.
		 */
		public ActionRecyclerViewAdapter(String[] actions, SingleSelectIMenuModule module){
			this.actions = actions;
			this.module = module;
		}

		@Override
		public int getItemCount() {
			return actions.length;
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, final int position) {

			if(PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 30977, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			holder.action.setText(actions[position]);
			// The divider is hidden on the last row only, which leaves dividers between rows.
			if(position==getItemCount()-1){
				holder.line.setVisibility(View.GONE);
			}
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

			PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 30976, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
			if(result.isSupported) {
				return (ViewHolder) result.result;
			}
			// Inflated against parent without attaching it; the RecyclerView adds the row itself.
			View view = StringUtils2.inflateViewWithAttach(parent, R.layout.atk,parent,false);

			final ViewHolder holder = new ViewHolder(view);

			holder.action = (TextView) view.findViewById(R.id.cg_);

			holder.line = view.findViewById(R.id.cga);

			// The listener is set once per holder, so it reads the holder's current position at
			// click time rather than a bound position.
			holder.action.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30980, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					if(DialogState.isAnimaion){
						NBSActionInstrumentation.onClickEventExit();
						return;
					}

					// For example, tapping the second of three rows stores 1, and callBack then
					// reports 1.
					module.mPosition = holder.getPosition();
					module.callBack();
					NBSActionInstrumentation.onClickEventExit();
				}
			});

			return holder;
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			public TextView action ;
			public View line ;

			public ViewHolder(View itemView) {
				super(itemView);
			}
		}
	}

	@Override
	public void end() {
	}

	@Override
	public void setWindow(Object window) {
		// Any other type is ignored, and mWindow keeps its previous value.
		if(window instanceof IDialogController){
			mWindow=(IDialogController) window;	
		}
	}

	/**
	 * Does nothing; only an IDialogController given through the Object overload lets this module
	 * close.
	 */
	@Override
	public void setWindow(PopupWindow window) {
	}

	@Override
	public View initView(View parent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 30971, new Class[]{View.class}, View.class);
		if(result.isSupported) {
			return (View) result.result;
		}
		mView=StringUtils2.inflateView(parent,R.layout.au6,null);
		if(!TextSpanUtils.isNullOrEmptyString(tip)){
			TextView mTextViewTip = mView.findViewById(R.id.eeu);
			mTextViewTip.setVisibility(View.VISIBLE);
			mTextViewTip.setText(tip);
			mTextViewTip.setClickable(false);
			mView.findViewById(R.id.ef3).setVisibility(View.VISIBLE);
		}

		// Must be looked up before setcancelBtnListener runs, because that method returns early
		// while mcancelBtn is null.
		mcancelBtn = mView.findViewById(R.id.cgb);

		setcancelBtnListener();

		mActionRecyclerView = (ZZRecyclerView) mView.findViewById(R.id.cg9);
		mActionRecyclerView.setBackgroundDrawable(null);
		// The list is built with AppHelper.appContext rather than the parent's context, and
		// MyLayoutManager makes it as tall as all its rows together.
		mActionRecyclerView.setLayoutManager(new MyLayoutManager(AppHelper.appContext, LinearLayoutManager.VERTICAL, false));
		mActionRecyclerView.setAdapter(new ActionRecyclerViewAdapter(actions,this));
		return mView;
	}

	@Override
	public void start() {
	}

}
