/*
 * Shows a selection screen for packing list items and an optional free-text packing note, filled
 * from a PackingListVo that is read from the hosting activity's intent extra
 * "key_for_packing_list_vo". onCreateView inflates the layout, runs initView to wire the back and
 * confirm buttons, then runs initData to fill a three-column grid and the note field; both helpers
 * read mView, so inflation must come first. Tapping an item toggles its status in place. Confirm
 * copies the note into the same PackingListVo, posts it in a PackingListEvent through
 * EventDispatcher and finishes the activity, while back finishes without posting. Every method
 * first asks PatchProxy and, when the result is supported, returns that result instead of running
 * its own body.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.order.PackingListItemAdapter;
import com.dortefen.ralsavex.event.order.PackingListEvent;
import com.dortefen.ralsavex.framework.bus.EventDispatcher;
import com.dortefen.ralsavex.fragment.CommonBaseFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.PackingListVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.PackingListItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 包装清单选择页
 */
@Deprecated
@NBSInstrumented
public class PackingListFragment extends CommonBaseFragment implements View.OnClickListener{
	/**
	 * Patch redirect passed to every PatchProxy.proxy call in this class; being static, it is
	 * shared by all instances.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Data behind the screen, set by initData from the intent; it stays null if the activity or
	 * the extra is missing, and the confirm path in onClick writes the note back into it.
	 */
	private PackingListVo packingListVo;
	/**
	 * Root view inflated in onCreateView; initView and initData look up their children from it.
	 */
	private View mView;
	private ZZImageView mBackBtn;
	private ZZTextView confirmButton;
	private ZZRecyclerView packingRecyclerView;
	private ZZEditText packingInputView;
	
	@Override
	public void initView(LayoutInflater inflater, ViewGroup container) {
	}
	
	@Override
	public void initData(Bundle savedInstanceState) {
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// When a patch handles this call, its returned view replaces the normal inflation and
		// setup.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect,
				false, 9039, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// The begin and end tracing calls bracket inflation, initView and initData, so the
		// measured span covers all three.
		NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(),"com.dortefen.ralsavex.fragment.goods.PackingListFragment", container);
		mView = inflater.inflate(R.layout.wo, container, false);
		initView();
		initData();
		NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(),"com.dortefen.ralsavex.fragment.goods.PackingListFragment");
		return mView;
	}
	
	private void initData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9040, new Class[0], void.class).isSupported) {
			return;
		}
		// Without an attached activity there is no intent to read, so the views keep their layout
		// defaults.
		if (getActivity() == null){
			return;
		}
		packingListVo = (PackingListVo) getActivity().getIntent().getSerializableExtra("key_for_packing_list_vo");
		if (packingListVo == null){
			return;
		}
		// Lookups happen only while the fields are still null, so a repeat call reuses the views
		// already found.
		if (packingRecyclerView == null){
			packingRecyclerView = mView.findViewById(R.id.by_);
		}
		if (packingInputView == null){
			packingInputView = mView.findViewById(R.id.byf);
		}
		// With at least one item the grid is shown in three columns, so 5 items lay out as a row
		// of 3 and a row of 2; otherwise the grid is hidden.
		if (ListUtils.getSize(packingListVo.getPackingList()) > 0){
			GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(),3);
			packingRecyclerView.setLayoutManager(mLayoutManager);
			PackingListItemAdapter packingListItemAdapter = new PackingListItemAdapter(getActivity(),packingListVo.getPackingList());
			packingListItemAdapter.setPackingItemClickListener(new PackingListItemAdapter.PackingItemClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onPackingItemClick(PackingListItemVo packingListItemVo) {
					if (PatchProxy.proxy(new Object[]{packingListItemVo}, this, changeQuickRedirect, false, 9048,
							new Class[]{PackingListItemVo.class}, void.class).isSupported) {
						return;
					}
					// The toggle writes straight into the item object the adapter hands back;
					// nothing is sent out until confirm posts packingListVo.
					if (packingListItemVo.isSelected()){
						packingListItemVo.setStatus("0");
					}else {
						packingListItemVo.setStatus("1");
					}
				}
			});
			packingRecyclerView.setAdapter(packingListItemAdapter);
			packingRecyclerView.setVisibility(View.VISIBLE);
		}else {
			packingRecyclerView.setVisibility(View.GONE);
		}

		// The divider is shown and hidden together with the note field, so no lone separator
		// remains when input is not allowed.
		ZZView inputDividingView = mView.findViewById(R.id.jz);
		if (packingListVo.canInputPacking()){
			// Prefills any note stored earlier; confirm reads the field back, so the earlier text
			// is kept unless the user edits it.
			packingInputView.setText(packingListVo.getPackingInputMsg());
			packingInputView.setVisibility(View.VISIBLE);
			inputDividingView.setVisibility(View.VISIBLE);
		}else {
			packingInputView.setVisibility(View.GONE);
			inputDividingView.setVisibility(View.GONE);
		}
	}

	private void initView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9041, new Class[0], void.class).isSupported) {
			return;
		}
		// Both buttons route to this fragment's onClick, which tells them apart by view id.
		mBackBtn = mView.findViewById(R.id.bya);
		confirmButton = mView.findViewById(R.id.byc);
		mBackBtn.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9042, new Class[]{View.class},
				void.class).isSupported) {
			return;
		}
		// The switch has no early return, so every click reaches the matching onClickEventExit at
		// the end.
		NBSActionInstrumentation.onClickEventEnter(v, this);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		switch (v.getId()){
			case R.id.bya:
				if (isAdded() && getActivity() != null){
					getActivity().finish();
				}
				break;
			case R.id.byc:
				PackingListEvent packingEvent = new PackingListEvent();
				// The field text is stored before posting, so receivers of the event read the
				// edited note; for example, typing "fragile" makes getPackingInputMsg() return
				// "fragile".
				packingListVo.setPackingInputMsg(packingInputView.getText().toString());
				packingEvent.setPackingListVo(packingListVo);
				EventDispatcher.post(packingEvent);

				// The activity is finished only while the fragment is still attached and
				// getActivity() is non-null.
				if (isAdded() && getActivity()!=null){
					getActivity().finish();
				}
				break;
			default:
				break;
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9047, new Class[]{Bundle.class},
				void.class).isSupported) {
			return;
		}
		// Tracing starts before super.onCreate and ends after it, so the span covers the base
		// class work.
		NBSTraceEngine.startTracingInFragment(this.getClass().getName());
		super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9043, new Class[0], void.class).isSupported) {
			return;
		}
	    // Session start and end calls bracket super.onStart; onResume follows the same bracket
	    // pattern.
	    NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(),
				"com.dortefen.ralsavex.fragment.goods.PackingListFragment");
		super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(),
				"com.dortefen.ralsavex.fragment.goods.PackingListFragment");
    }

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9044, new Class[0], void.class).isSupported) {
			return;
		}
	    NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(),
				"com.dortefen.ralsavex.fragment.goods.PackingListFragment");
		super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(),
				"com.dortefen.ralsavex.fragment.goods.PackingListFragment");
    }

	@Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
		// The boolean is passed to the patch as a Byte, 1 for true and 0 for false.
		if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9045,
				new Class[]{boolean.class}, void.class).isSupported) {
			return;
		}
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

	@Override
	public void onPause() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9046, new Class[0], void.class).isSupported) {
			return;
		}
		// Reports the pause along with the current visibility before the base class pauses.
		NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), isVisible());
		super.onPause();
    }
}
