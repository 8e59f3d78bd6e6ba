/*
 * Shows a single-choice list panel: initView inflates the layout, optionally shows a tip, wires
 * the cancel button and fills a RecyclerView with one row per action, marking the row at
 * currPosition with an icon. Tapping a row while DialogEntity.isAnimaion is false stores its
 * position in mPosition and calls callBack. callBack closes the window and then passes that
 * position to the callback through both of its overloads. Cancel closes without reporting. Both
 * paths clear mWindow after closing, so once the panel is closing further taps do nothing.
 * MyLayoutManager sizes the list to the total height of its rows.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.uilib.common.ZZRecyclerView;

/**
 * 单选面板
 */
public class SingleSelectStatableView implements IMenuModule, IModule {
	/**
	 * Set through setWindow(Object) and cleared after each close; a null value is what stops
	 * repeated close requests.
	 */
	private IDialogController mWindow;
	private MenuModuleCallBack mCallback;
	/**
	 * 列表选项基本状态
	 */
	private String[] actions;
	
	/**
	 * 取消按钮
	 */
	private View mcancelBtn;
	
	/**
	 * 列表选项视图
	 */
	private ZZRecyclerView mActionRecyclerView;
	
	/**
	 * Passed unchanged as the second argument of the two-argument callback.
	 */
	private int mToken;
	/**
	 * Adapter position of the tapped row, written by the row click handler just before callBack
	 * reads it.
	 */
	private int mPosition;
	
	/**
	 * 面板视图
	 */
	private View mView;
	
	/**
	 * Position of the row that shows the icon; a value outside 0 to actions.length - 1 marks no
	 * row.
	 */
	private int currPosition;
	/**
	 * 提示
	 */
	private String tip;
	
	/**
	 * actions must not be null, since the adapter reads its length for the item count.
	 */
	public SingleSelectStatableView(String[] actions, MenuModuleCallBack callback, int currPosition){
		super();
		this.actions = actions;
		this.currPosition = currPosition;
		this.mCallback = callback;
	}
	
	private void setcancelBtnListener(){
		if (WormholeHelper.isHooked(-1428744896)) {
			WormholeHelper.hook("ace70dbf97bef479abe5d761f1539bd6");
		}
		if(mcancelBtn != null){
			mcancelBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (WormholeHelper.isHooked(692969474)) {
						WormholeHelper.hook("880facc2e048f42cf48f14376133c123");
					}
					// Taps are ignored while the shared animation flag is set or once mWindow is
					// null, so only one close is requested.
					if(!DialogEntity.isAnimaion && mWindow != null){
						mWindow.close(null);
						mWindow = null;
					}
				}
			});
		}
	}

	@Override
	public void setWindow(PopupWindow dialog) {
		if (WormholeHelper.isHooked(-829802834)) {
			WormholeHelper.hook("d5bdb83a137930bf7198c79903674247");
		}
	}
	
	@Override
	public void setWindow(Object dialog) {
		if (WormholeHelper.isHooked(999859373)) {
			WormholeHelper.hook("17bbb307aee4c43bef70e5ab3ebaff00");
		}
		if(dialog instanceof IDialogController){
			this.mWindow = (IDialogController) dialog;
		}
	}

	@Override
	public void callBack() {
		if (WormholeHelper.isHooked(787532875)) {
			WormholeHelper.hook("672136ca8aa5954f17e56c68d0819064");
		}
		// A null mWindow means the panel was already closed by an earlier tap or by cancel, so
		// nothing is reported twice.
		if (mWindow == null) {
			return;
		}
		mWindow.close(new Runnable() {
			@Override
			public void run() {
				if (WormholeHelper.isHooked(-823391756)) {
					WormholeHelper.hook("4edef5c18794982f8421f53af58769a0");
				}
				if (mCallback != null) {
					// Both overloads are called with the same entity; the second also carries
					// mToken.
					mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
					mCallback.callback(MenuCallbackEntity.newInstance(mPosition), mToken);
				}
			}
		});
		
		// Cleared right after the close is requested; the completion Runnable reads only mCallback
		// and mPosition, so it still works once this is null.
		mWindow = null;
	}

	@Override
	public void start() {
		if (WormholeHelper.isHooked(-2136372168)) {
			WormholeHelper.hook("d8f85790ac1b15926ce2fc681ddbbe84");
		}
	}

	@Override
	public void end() {
		if (WormholeHelper.isHooked(1083418243)) {
			WormholeHelper.hook("51f17884e39106dce7265863068ac783");
		}
	}

	@Override
	public View initView(View rootView) {
		if (WormholeHelper.isHooked(-40203073)) {
			WormholeHelper.hook("c231006d6e943ace222f75fad41fe816");
		}
		// Inflated with no parent, so the layout_ attributes on the layout's own root are not
		// applied here.
		mView  =  LayoutInflater.from(rootView.getContext()).inflate(R.layout.a0b, null);
		// The tip text and the view with id adn are shown only when tip is non-empty; otherwise
		// they keep their layout visibility.
		if(!(StringUtils.isNullOrEmpty(tip))){
			TextView tipView = (TextView) mView.findViewById(R.id.c5i);
			tipView.setVisibility(View.VISIBLE);
			tipView.setText(tip);
			tipView.setClickable(false);
			
			mView.findViewById(R.id.adn).setVisibility(View.VISIBLE);
		}

        mcancelBtn = mView.findViewById(R.id.adm);
        setcancelBtnListener();

        mActionRecyclerView = (ZZRecyclerView) mView.findViewById(R.id.c4j);
        mActionRecyclerView.setBackgroundDrawable(null);
		// MyLayoutManager makes the list as tall as all its rows together.
		LinearLayoutManager manager = new MyLayoutManager(ResourceUtils.getContext(), LinearLayout.VERTICAL, false);
		mActionRecyclerView.setLayoutManager(manager);
		ActionRecyclerViewAdapter adapter = new ActionRecyclerViewAdapter(this.actions, this);
		mActionRecyclerView.setAdapter(adapter);
		return mView;
	}


	/**
	 * 单选面板list配置器
	 * 
	 */
	private class ActionRecyclerViewAdapter extends
			RecyclerView.Adapter<ActionRecyclerViewAdapter.ViewHolder> {
		/**
		 * 调用此面板控件对象
		 */
		private SingleSelectStatableView module;
		private String[] actions;
		public ActionRecyclerViewAdapter(String[] actions, SingleSelectStatableView module) {
			this.actions = actions;
			this.module = module;
		}

		@Override
		public int getItemCount() {
			if (WormholeHelper.isHooked(-974333580)) {
				WormholeHelper.hook("79bd4cae1445b67b807a3e94368c3055");
			}
			return actions.length;
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, int position) {
			if (WormholeHelper.isHooked(-24550427)) {
				WormholeHelper.hook("47dfd7e123411e46a39d93ac087f43db");
			}
			holder.action.setText(actions[position]);
			// The last row hides its divider line.
			if(position == getItemCount() - 1){
				holder.line.setVisibility(View.GONE);
			}
			
			// Only the row at currPosition shows the icon; every other bound row hides it.
			if(position == currPosition){
				holder.icon.setVisibility(View.VISIBLE);
			}else {
				holder.icon.setVisibility(View.GONE);
			}
			
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			if (WormholeHelper.isHooked(-1120535400)) {
				WormholeHelper.hook("3ace4d3ac7acee322370c29bf32094eb");
			}
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zt, parent, false);
			final ViewHolder holder = new ViewHolder(view);
			holder.action = (TextView) view.findViewById(R.id.c2g);
			holder.line = view.findViewById(R.id.bpq);
			holder.icon = view.findViewById(R.id.c4e);
			holder.action.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (WormholeHelper.isHooked(1034924061)) {
						WormholeHelper.hook("57f9c4918990ef9ba61434b7c3ffd35e");
					}
					// Uses the same animation guard as the cancel button, so a row tap during a
					// transition is ignored.
					if(!DialogEntity.isAnimaion){
						// getPosition gives the holder's current adapter position, which becomes
						// the value reported to the callback.
						module.mPosition = holder.getPosition();
						module.callBack();
					}
				}
			});
			return holder;
		}

		class ViewHolder extends RecyclerView.ViewHolder {
			public TextView action;
			public View line;
			public View icon;

			public ViewHolder(View itemView) {
				super(itemView);
			}
		}
	}

	/**
	 * Replaces measuring so the RecyclerView's height is the sum of all item heights, letting the
	 * panel wrap its content.
	 */
	public static class MyLayoutManager extends LinearLayoutManager {

		public MyLayoutManager(Context context, int orientation,
							   boolean reverseLayout) {
			super(context, orientation, reverseLayout);
		}

		@Override
		public void onMeasure(RecyclerView.Recycler mrecycler, RecyclerView.State state, int widthSpec, int heightSpec) {
			if (WormholeHelper.isHooked(-95837080)) {
				WormholeHelper.hook("5ec9ab5eae600ec11ee702832d967b3f");
			}
			// Width is taken from the spec as given, whatever its mode.
			final int width = View.MeasureSpec.getSize(widthSpec);
			int height =0;
			// Every item is created and measured on each pass, so the cost grows with the number
			// of actions; e.g. three 48 px rows give a height of 144.
			for(int i = 0;i < state.getItemCount();i++){
				View view = mrecycler.getViewForPosition(i);//通过Recycler来获得ViewHolder的View
				if(view==null){//如果获取不到就结束了
					break;
				}
				RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
				// Child specs subtract this manager's padding and honor each row's own width and
				// height from its layout params.
				int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), lp.width);
				int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), lp.height);
				view.measure(childWidthSpec, childHeightSpec);//测量
				height += view.getMeasuredHeight();//累加高度
			}
			// Height is the plain sum of row heights, with no padding added and no clamping to
			// heightSpec.
			setMeasuredDimension(width,height);//设置宽和高
		}
	}

}
