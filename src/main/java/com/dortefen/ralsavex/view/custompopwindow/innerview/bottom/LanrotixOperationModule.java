/*
 * Builds a bottom-sheet menu of option groups. The user picks options and can type free text into
 * some of them, then confirms or cancels. The constructor flattens the groups into one list,
 * items, where each group's title row is followed by its options. It also keeps selectedMap, which
 * maps each user-settable group to the positions in items that are currently selected. The
 * recycler adapter, the input module and the sure handler all read and change these two shared
 * structures. initView must run before any click or keyboard path, since it creates the views, the
 * adapter and tvSure that those paths use. Confirming or cancelling sets mPosition and then calls
 * callBack, which closes the window and reports that value to mCallback.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.FixZzEditText;
import com.dortefen.ralsavex.components.ZZSwitchPanelLinearLayout;
import com.dortefen.ralsavex.lanrotix.vo.ShieldReasonItemInfoVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMenuMultiItemVo;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.view.EditTextBinder;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.vo.LanrotixMenuItem;
import com.dortefen.ralsavex.vo.OptionGroupVo;
import com.dortefen.ralsavex.vo.OptionTitleVo;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LanrotixOperationModule implements IMenuModule, IModule {

	public interface OperationClickListener {

		/**
		 * @param view  弹窗的根视图
		 * @param list  选中的内容
		 */
		public void okClick(View view,List<LanrotixMenuItem> list, String mToken);
		/**
		 * @param view  弹窗的根视图
		 */
		public void cancelClick(View view, String mToken);
	}

	/**
	 * Receives the chosen items on confirm, or the cancel event, together with mToken.
	 */
	private OperationClickListener mOperationClickListener;
	private MenuModuleCallBack mCallback;
	private ZZRecyclerView mActionRecyclerView;
	private ActionRecyclerViewAdapter adapter;
	private View mView;
	/**
	 * Held only until callBack closes it; it is then set to null so a later callBack does nothing.
	 */
	private IDialogController mWindow;
	private String mToken;
	// 输入模块
	private FixZzEditText replyEditText;
	private KPSwitchRootLinearLayout replyView;
	private ZZSwitchPanelLinearLayout keyboardPanelView;
	/**
	 * Set in the constructor when any option is an input option; initView wires up the reply views
	 * only when this is true.
	 */
	private boolean isNeedKeyBoard;// 是否有输入模块
	private Activity activity;
	/**
	 * Keys are the user-settable groups only. Values are indexes into items, not indexes within a
	 * group, so every handler can look up items.get(index) directly.
	 */
	private Map<OptionGroupVo, List<Integer>> selectedMap;
	private List<LanrotixMenuItem> items;
	private String title;
	private List<LanrotixMenuItem> defaultSelectedItem;// 不能被用户设置的
	private int totalGroup;
	private TextView tvSure;
	private View optView;

	/**
	 * The constructor must finish first, because initView, the adapter and the click handlers all
	 * read items and selectedMap.
	 */
	public LanrotixOperationModule(String title, List<OptionGroupVo> list,
			OperationClickListener operationClickListener, String token, String hint, Activity activity) {
		mOperationClickListener = operationClickListener;
		mToken = token;
		this.activity = activity;
		items = new ArrayList<>();
		this.title = title;
		selectedMap = new HashMap<>();
		totalGroup = list.size();
		defaultSelectedItem = new ArrayList<>();

		for (OptionGroupVo li : list) {
			List<LanrotixMenuItem> itemVos = li.getItemVos();
			// A group that is single choice and has exactly one item, with a non-empty id not
			// starting with "opt", is not shown at all. Its item is kept aside and is always sent
			// on confirm.
			if (!li.isMulChoice() && itemVos != null && itemVos.size() == 1
					&& !TextUtils.isEmpty(itemVos.get(0).getId()) && !itemVos.get(0).getId()
							.startsWith("opt")) {
				// 不能被用户设置的
				defaultSelectedItem.add(itemVos.get(0));
				continue;
			}
			// Each shown group gets a header row with id "-1" placed before its options. For
			// example, two groups with two and three options give items of 0 title, 1–2 options, 3
			// title, 4–6 options.
			OptionTitleVo titleVo = new OptionTitleVo();
			titleVo.setText(li.getTitle());
			titleVo.setId("-1");
			// The hint appears as the header subtitle only when the group's first item is one of
			// these two item types.
			if (!TextUtils.isEmpty(hint) && itemVos.size() > 0
					&& (itemVos.get(0) instanceof LanrotixMenuMultiItemVo || itemVos.get(0) instanceof ShieldReasonItemInfoVo)) {
				titleVo.setSubtitle(hint);
			}
			items.add(titleVo);
			List<Integer> selectedList = new ArrayList<>();
			selectedMap.put(li, selectedList);
			for (LanrotixMenuItem op : itemVos) {
				// Each option records its group so that selection code can find its entry in
				// selectedMap from the item alone.
				op.setGroup(li);
				items.add(op);
				if (op.isDefaultSelected()) {
					// Options marked as default selected start out in the list, stored by their
					// flat index, for example 4 for the first option of the second group above.
					selectedList.add(items.indexOf(op));
				}
				if (op.isInputView()) {
					isNeedKeyBoard = true;
				}
			}
		}

	}

	// 把输入框的内容写回到对应的选项，并选中该选项
	private void setReplyContent() {
		if (WormholeHelper.isTracing(-764424284)) {
			WormholeHelper.trace("f0f7912e85536c70d493920b785e23c9");
		}
		// The tag holds the items index of the input option being edited. It is set in the
		// input-view click handler before the reply view is shown.
		if (replyView.getTag() == null) {
			return;
		}
		int position = (int) replyView.getTag();
		Editable content = replyEditText.getText();
		// Clearing the text removes the stored content but leaves the option's selection as it
		// was.
		if (TextUtils.isEmpty(content)) {
			items.get(position).setInputContent(null);
		} else {
			items.get(position).setInputContent(content.toString().trim());
			OptionGroupVo group = items.get(position).getGroup();
			List<Integer> selectedList = selectedMap.get(group);
			if (!selectedList.contains(position)) {
				// Saving non-empty text also selects the option. In a single-choice group this
				// first drops any other selection.
				if (!group.isMulChoice()) {
					selectedList.clear();
				}
				selectedList.add(position);
			}
			// Enables confirm directly, without the must-select check that option taps run.
			tvSure.setEnabled(true);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void setWindow(Object window) {
		if (WormholeHelper.isTracing(98290635)) {
			WormholeHelper.trace("639c3a5a48b42a3b2e0ea1460a4e7661");
		}
		// Any other window type is ignored and mWindow stays unchanged.
		if (window instanceof IDialogController) {
			mWindow = (IDialogController) window;
		}
	}

	@Override
	public View initView(View view) {
		if (WormholeHelper.isTracing(229376277)) {
			WormholeHelper.trace("d2fed70bba8da6a39e90e22bda0ba1b4");
		}
		mView = LayoutInflater.from(view.getContext()).inflate(R.layout.zz, null);
		optView = mView.findViewById(R.id.c4m);
		TextView titleTV = mView.findViewById(R.id.c4p);
		titleTV.setText(title);

		// The reply views are looked up only in this branch. Code that touches replyView or
		// keyboardPanelView therefore relies on isNeedKeyBoard being true or checks for null.
		if (isNeedKeyBoard) {
			replyView = mView.findViewById(R.id.c4r);
			replyView.setOnClickListener(new OnClickListener() {//整个viewGroup外的点击事件
				@Override
				public void onClick(View v) {
					if (WormholeHelper.isTracing(1364348797)) {
						WormholeHelper.trace("f36831e8599df848a53bb3b6feb3c3e5");
					}
					// A tap on the reply container, the reply button or a keyboard dismiss all
					// hide the keyboard first and then write the text back. The result is the same
					// whichever path the user takes.
					setKeyBoardShown(false);
					setReplyContent();
				}
			});
			replyView.setVisibility(View.GONE);
			replyEditText = mView.findViewById(R.id.bt9);
			ZZButton tvReplyButton = mView.findViewById(R.id.bt_);
			tvReplyButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (WormholeHelper.isTracing(-2115216354)) {
						WormholeHelper.trace("9d677b83cf47171e00c27bfbfdf38adf");
					}
					setKeyBoardShown(false);
					setReplyContent();
				}
			});
			EditTextBinder.bind(replyEditText, tvReplyButton);
			replyEditText.setOnKeyboardDismissListener(new ZZEditText.OnKeyboardDismissListener() {
				@Override
				public void onKeyboardDismiss() {
					if (WormholeHelper.isTracing(1725195215)) {
						WormholeHelper.trace("b47cfc517bdf037ebb303a6157021b32");
					}
					setKeyBoardShown(false);
					setReplyContent();
				}
			});

			keyboardPanelView = mView.findViewById(R.id.am2);
			cn.dreamtobe.kpswitch.util.KeyboardUtil.attach(activity, keyboardPanelView, new cn.dreamtobe.kpswitch.util.KeyboardUtil.OnKeyboardShowingListener() {
				@Override
				public void onKeyboardShowing(boolean isShowing) {
					if (WormholeHelper.isTracing(-2064231587)) {
						WormholeHelper.trace("4923aa4b398cf24b19dd6aaab1389264");
					}
					// When the keyboard hides by any other means, the option list is shown again
					// and the reply area is hidden. The text is not written back on this path.
					if (!isShowing) {
						optView.setVisibility(View.VISIBLE);
						replyView.setVisibility(View.GONE);
					}
				}
			});
		}

		tvSure = mView.findViewById(R.id.c4q);
		// Starts disabled. Option taps turn it on once no must-select group is empty, and saving
		// input text also turns it on.
		tvSure.setEnabled(false);
		tvSure.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (WormholeHelper.isTracing(1753129943)) {
					WormholeHelper.trace("c19a5c9a2663f1b561b75ddbd7e5db5c");
				}
				// Taps that arrive while the dialog animation flag is set are dropped, for both
				// confirm and cancel.
				if (DialogEntity.isAnimaion) {
					return;
				}
				// 处理点击事件，返回给回调
				List<LanrotixMenuItem> list = new ArrayList<>();

				// 不能被用户设置的
				if (!ListUtils2.isEmpty(defaultSelectedItem)) {
					// Fixed items come first in the result, followed by each group's selections in
					// selectedMap's iteration order. As a HashMap, that order is not the order of
					// the groups.
					for (LanrotixMenuItem item:defaultSelectedItem) {
						list.add(item);
					}
				}

				int count = 0;
				for (Map.Entry<OptionGroupVo, List<Integer>> en : selectedMap.entrySet()) {
					List<Integer> entry = en.getValue();
					OptionGroupVo group = en.getKey();
					// count is raised for every group except a must-select group with nothing
					// chosen. Any such group makes count smaller than selectedMap.size(), so a
					// warning is shown and nothing is sent.
					if (ListUtils2.isEmpty(entry) && group.isMustSelected()) {
						continue;
					}
					count++;
					for (Integer op : entry) {
						list.add(items.get(op));
					}
				}
				if (count != selectedMap.size()) {// 选项没填满
					ZZToast.makeText("请把数据填写完整", ToastStyle.WARNING).show();
					return;
				}
				// mPosition must be set before callBack, because the runnable posted after the
				// window closes reads it then. Confirm reports 1 and cancel reports 2.
				mPosition = 1;
				callBack();
				if (mOperationClickListener != null) {
					mOperationClickListener.okClick(mView, list, mToken);
				}
			}
		});

		mView.findViewById(R.id.c4o).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (WormholeHelper.isTracing(518492049)) {
					WormholeHelper.trace("086db8cebf6cda3cae31d87a5ffba548");
				}
				if (DialogEntity.isAnimaion) {
					return;
				}
				// 处理点击事件，返回给回调
				if (!ListUtils2.isEmpty(items)) {
					// Cancel throws away any typed input content. Selections in selectedMap are
					// not reset.
					for (LanrotixMenuItem item : items) {
						if (item.isInputView()) {
							item.setInputContent(null);
						}
					}
				}
				mPosition = 2;
				callBack();
				if (mOperationClickListener != null) {
					mOperationClickListener.cancelClick(mView, mToken);
				}
			}
		});

		mActionRecyclerView = mView.findViewById(R.id.c4j);
		mActionRecyclerView.setBackgroundDrawable(null);
		// The custom manager measures every row, so the list takes the full height of its content.
		mActionRecyclerView.setLayoutManager(new MyLayoutManager(ResourceUtils.getContext(), LinearLayoutManager
				.VERTICAL, false));
		adapter = new ActionRecyclerViewAdapter();
		mActionRecyclerView.setAdapter(adapter);
		return mView;
	}

	/**
	 * Adds up the measured heights of all rows and reports that as the list's height. Width is
	 * taken straight from the width spec.
	 */
	public static class MyLayoutManager extends LinearLayoutManager {

		public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
			super(context, orientation, reverseLayout);
		}

		@Override
		public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int
				heightSpec) {
			if (WormholeHelper.isTracing(1115010991)) {
				WormholeHelper.trace("ba1bb4e1cc09ba7c42afcffb346a7c1d");
			}
			// 使得主界面view完全展现出来
			int width = View.MeasureSpec.getSize(widthSpec);
			int hight = 0;
			// For example, three rows of 50px each give a height of 150px. The loop stops early if
			// a row view comes back null.
			for (int i = 0; i < state.getItemCount(); i++) {
				View view = recycler.getViewForPosition(i);
				if (view == null) {
					break;
				}
				view.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), view.getLayoutParams().width),
						ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), view.getLayoutParams().height));
				hight += view.getMeasuredHeight();
			}
			setMeasuredDimension(width, hight);
		}
	}

	public void setKeyBoardShown(boolean isShown) {
		if (WormholeHelper.isTracing(-719328762)) {
			WormholeHelper.trace("ab70154c364466e153e962046696fdfc");
		}
		// Without the input module this field was never set, so the call does nothing.
		if(keyboardPanelView==null){
			return;
		}
		if (isShown) {
			// The panel is made visible before the keyboard is requested on the reply field.
			keyboardPanelView.setVisibility(View.VISIBLE);
			cn.dreamtobe.kpswitch.util.KeyboardUtil.showKeyboard(replyEditText);
		} else {
			if (optView != null) {
				optView.setVisibility(View.VISIBLE);
			}
			if (replyView != null) {
				replyView.setVisibility(View.GONE);
			}
			cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(keyboardPanelView);
		}
	}

	/**
	 * The result code passed to the callback: 1 after confirm, 2 after cancel, set just before
	 * callBack.
	 */
	private int mPosition;

	@Override
	public void callBack() {
		if (WormholeHelper.isTracing(88797649)) {
			WormholeHelper.trace("efc24719dc723ba35c60691de9b521b9");
		}
		if (mWindow != null) {
			// The callback runs after the close finishes, posted to mView, and then fires both
			// callback overloads with the same mPosition.
			mWindow.close(new Runnable() {
				@Override
				public void run() {
					if (WormholeHelper.isTracing(2106741120)) {
						WormholeHelper.trace("505b783ace8db960b765c073a0de9ec4");
					}
					if (mView != null) {
						mView.post(new Runnable() {
							@Override
							public void run() {
								if (WormholeHelper.isTracing(1663595292)) {
									WormholeHelper.trace("e06d1aba8bb78688f98e8de6fce2f897");
								}
								if (mCallback != null) {
									mCallback.callback(MenuCallbackEntity.newInstance(LanrotixOperationModule.this.mPosition));
									mCallback.callback(MenuCallbackEntity.newInstance(LanrotixOperationModule.this.mPosition), 0);
								}
							}
						});
					}
				}
			});
			// Cleared right after close is requested, so a second confirm or cancel tap cannot
			// close the window or notify mCallback again.
			mWindow = null;
		}
	}

	@Override
	public void setWindow(PopupWindow window) {
		if (WormholeHelper.isTracing(-1266720336)) {
			WormholeHelper.trace("75227e509e3c400469fe3f02db471cad");
		}
	}

	@Override
	public void start() {
		if (WormholeHelper.isTracing(-1699298815)) {
			WormholeHelper.trace("e23a305b4970b2bdbdbe2c6dd0ca7dd5");
		}
		// 什么都不做
	}

	@Override
	public void end() {
		if (WormholeHelper.isTracing(-1843434207)) {
			WormholeHelper.trace("6c8b952e76d04ad5d994e5b00465bc55");
		}
		// 什么都不做
	}

	private class ActionRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		/**
		 * Builds a plain title row in code: 14dp text, 50dp high, 15dp left padding, vertically
		 * centred.
		 */
		private TextView getTitleTextView(Context context) {
			if (WormholeHelper.isTracing(1253003720)) {
				WormholeHelper.trace("b38d6766b02bf369245712efc2005826");
			}
			TextView tvTitle = new TextView(context);
			tvTitle.setBackgroundColor(context.getResources().getColor(R.color.q0));
			tvTitle.setTextColor(context.getResources().getColor(R.color.pj));
			tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
			tvTitle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
					.MATCH_PARENT, DensityUtils.dip2px(50.0F)));
			tvTitle.setPadding(DensityUtils.dip2px(15.0F), 0, 0, 0);
			tvTitle.setGravity(Gravity.CENTER_VERTICAL);
			return tvTitle;
		}

		private static final int TYPE_HEAD = 0;// 大标题
		private static final int TYPE_ITEM = 1;// 子标题

		@Override
		public int getItemCount() {
			if (WormholeHelper.isTracing(-521061668)) {
				WormholeHelper.trace("fa87d9b5d3c40f129a151b6f7845cd2e");
			}
			return items.size();
		}

		@Override
		public int getItemViewType(int position) {
			LanrotixMenuItem item = items.get(position);
			// Header rows are exactly the OptionTitleVo entries that the constructor inserts;
			// every other item is an option row.
			if (item instanceof OptionTitleVo) {// 大标题
				return TYPE_HEAD;
			} else {
				return TYPE_ITEM;
			}
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			if (WormholeHelper.isTracing(-872886496)) {
				WormholeHelper.trace("f0dfbce0a19554239ff46beaaefe660f");
			}

			switch (viewType) {
			case TYPE_HEAD:
				return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R
						.layout.e2, parent, false));
			case TYPE_ITEM:
				return new OptionalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R
						.layout.e1, parent, false));
			default:
				return new OptionalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R
						.layout.e1, parent, false));
			}
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			if (WormholeHelper.isTracing(-1707450804)) {
				WormholeHelper.trace("da367f3b35d71079b5e6eba400f4173c");
			}

			final int itemType = getItemViewType(position);
			LanrotixMenuItem item = items.get(position);
			if (itemType == TYPE_HEAD) {
				TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
				titleViewHolder.reasonTitle.setText(item.getText());
				titleViewHolder.historyRecord.setText(item.getSubtitle());
			} else {
				OptionalViewHolder vh = (OptionalViewHolder) holder;
				vh.text.setText(item.getText());
				if (item.isInputView()) {
					// The row's position is stored on the input view, so the click handler reads
					// the index from the view rather than from a captured variable.
					vh.inputView.setTag(position);
					vh.inputView.setText(item.getInputContent());
					vh.inputView.setVisibility(View.VISIBLE);
					vh.inputView.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							if (WormholeHelper.isTracing(1911331920)) {
								WormholeHelper.trace("836e63b00ab2a376a7949da1add23c40");
							}
							// Swaps the option list for the reply area and tags replyView with the
							// index, which setReplyContent later uses. It then preloads the saved
							// text with the cursor at the end and opens the keyboard.
							optView.setVisibility(View.GONE);
							replyView.setVisibility(View.VISIBLE);

							int position = (int) v.getTag();
							replyView.setTag(position);
							String content = items.get(position).getInputContent();
							replyEditText.setText(content);
							if (!TextUtils.isEmpty(content)) {
								replyEditText.setSelection(content.length());
							}

							setKeyBoardShown(true);
						}
					});
				} else {
					// Rows are recycled, so a non-input row must hide the input view and drop any
					// listener left from an earlier binding.
					vh.inputView.setVisibility(View.GONE);
					vh.inputView.setOnClickListener(null);
				}
				OptionGroupVo vo = item.getGroup();
				List<Integer> selectedList = selectedMap.get(vo);
				// Drawable level 1 draws the selected state and level 0 the unselected one. The
				// level is decided by whether this flat index is in the group's list.
				if (selectedList.contains(position)) {
					vh.selected.getDrawable().setLevel(1);
				} else {
					vh.selected.getDrawable().setLevel(0);
				}
				// Gives the holder's click handler the group and position of the row it is
				// currently showing.
				vh.updateVo(vo, position);
			}
		}

		class TitleViewHolder extends RecyclerView.ViewHolder {

			TextView reasonTitle;
			TextView historyRecord;

			public TitleViewHolder(View itemView) {
				super(itemView);
				reasonTitle = itemView.findViewById(R.id.xe);
				historyRecord = itemView.findViewById(R.id.xf);
			}
		}

		class OptionalViewHolder extends RecyclerView.ViewHolder {

			/**
			 * Set in updateVo on every bind, and read by the click handler to find which selection
			 * list to change.
			 */
			OptionGroupVo item;
			int mPosition;

			TextView text;
			ImageView selected;
			TextView inputView;

			public OptionalViewHolder(View itemView) {
				super(itemView);
				selected = itemView.findViewById(R.id.xb);
				text = itemView.findViewById(R.id.xc);
				inputView = itemView.findViewById(R.id.xd);

				itemView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (WormholeHelper.isTracing(-1049191353)) {
							WormholeHelper.trace("2654de96598f23d28e81cb46418a35b8");
						}
						List<Integer> selectedList = selectedMap.get(item);
						// Boxing to Integer makes remove(Object) remove the stored value. With an
						// int, remove(5) would remove the element at list index 5 instead of the
						// value 5.
						Integer position = mPosition;
						// Multi-choice groups toggle the tapped index. Single-choice groups
						// replace the whole selection with it.
						if (item.isMulChoice()) {
							if (selectedList.contains(position)) {
								selectedList.remove(position);
							} else {
								selectedList.add(position);
							}
						} else {
							selectedList.clear();
							selectedList.add(position);
						}
						boolean b = true;
						// Confirm is enabled only when no must-select group is empty. This is the
						// same rule the confirm handler checks before sending.
						for (Map.Entry<OptionGroupVo, List<Integer>> en : selectedMap
								.entrySet()) {
							List<Integer> entry = en.getValue();
							OptionGroupVo group = en.getKey();
							if (ListUtils2.isEmpty(entry) && group.isMustSelected()) {
								b = false;
								break;
							}
						}
						if (!b) {
							tvSure.setEnabled(false);
						} else {
							tvSure.setEnabled(true);
						}
						// Refreshes all rows, because a single-choice tap can clear the indicator
						// on another row in the group.
						notifyDataSetChanged();
					}
				});
			}

			public void updateVo(OptionGroupVo vo, int position) {
				if (WormholeHelper.isTracing(766945472)) {
					WormholeHelper.trace("16c250e460ee8372ce524e2a8160f3d7");
				}
				this.item = vo;
				mPosition = position;
			}
		}
	}

}
