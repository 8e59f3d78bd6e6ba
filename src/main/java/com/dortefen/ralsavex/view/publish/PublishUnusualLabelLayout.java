/*
 * Shows a horizontal, single-select strip of labels and hands clicks and label data to a presenter
 * of type q. The presenter is created lazily the first time a protocol object arrives through
 * receive, and is dropped in onDestroy. Until it exists, clicks and bus events are ignored, but
 * displayLabel2View calls it without checking. displayLabel2View puts an extra entry at the head
 * of the label list before giving it to the adapter bo, so adapter positions are one more than
 * positions in the caller's list.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.bo;
import com.dortefen.ralsavex.components.ZZFrameLayout;
import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.event.ck;
import com.dortefen.ralsavex.event.j.p;
import com.dortefen.ralsavex.framework.b.LegacyBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.presentation.a.d;
import com.dortefen.ralsavex.presentation.d.a.a.o;
import com.dortefen.ralsavex.presentation.d.a.q;
import com.dortefen.ralsavex.utils.bu;
import com.dortefen.ralsavex.utils.e_2;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.vo.publish.GroupLabelVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class PublishUnusualLabelLayout extends ZZFrameLayout implements o.a{

	/**
	 * Null until the first receive call and again after onDestroy; every use except the one in
	 * displayLabel2View checks for null first.
	 */
	private q presenter;

	private bo unusualLabelAdapter;

	private ZZRecyclerView labelInestRv;

	private LegacyBaseActivity activity;

	public void receive(Observable observable) {
		// Casts without checking, so any other Observable throws ClassCastException.
		receive((d) observable);
	}

	public PublishUnusualLabelLayout(Context context) {
		this(context, null);
	}

	public PublishUnusualLabelLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PublishUnusualLabelLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// The hosting context must be a LegacyBaseActivity, or construction throws ClassCastException.
		this.activity = (LegacyBaseActivity) context;
		initView();
	}

	private void initView() {
		if(Wormhole.check(-419902679)) Wormhole.hook("099901e308e908af5333ced56ba703b4", new Object[0]);
		// Inflating with this as the root attaches the layout to this frame and returns it, so
		// findViewById searches the inflated children.
		labelInestRv = (ZZRecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.py, this).findViewById(R.id.bb6);
		labelInestRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
		unusualLabelAdapter = new bo();
		labelInestRv.setAdapter(unusualLabelAdapter);
		// Clicks reach the presenter only after receive has created it, and the adapter itself is
		// passed along with the position.
		unusualLabelAdapter.a(new bo.b() {
			@Override
			public void setOnClickListener(View v, int pos) {
				if(Wormhole.check(1608121772)) Wormhole.hook("4f45eb3cba2c0d0b85d87ac16c72bb16", new Object[]{v, Integer.valueOf(pos)});
				if(presenter != null) presenter.a(pos, unusualLabelAdapter);
			}
		});
	}

	@Override
	public void displaySpecialLabel(boolean show) {
		if(Wormhole.check(-182871129)) Wormhole.hook("ebbec6a21858f4990c7952942bb29e1c", new Object[]{Boolean.valueOf(show)});
		setVisibility(show ? VISIBLE : GONE);
	}

	@Override
	public void displayLabel2View(List<GroupLabelVo> labelInfos, String specialStr) {
		if(Wormhole.check(97926983)) Wormhole.hook("eca1b802339f01224ce8ec8a8f53e1b4", new Object[]{labelInfos, specialStr});
		// Starts at 1 because the head entry inserted below shifts every original label one place
		// to the right.
		int checkedPos = 1;
		GroupLabelVo groupLabelVo = new GroupLabelVo();
		groupLabelVo.setDisOrder(-1);
		groupLabelVo.setLabelId("0");
		if (!bu.b((CharSequence) specialStr)) {
			for (int i = 0; i < ListUtils2.getSize(labelInfos); i++) {
				if (specialStr.equals(labelInfos.get(i).getLableName())) {
					// For labels [A, B, C] and specialStr B this gives 2; after the insert at
					// index 0 the list is [head, A, B, C], so index 2 is still B. specialStr is
					// then cleared before it reaches the head entry and the adapter.
					checkedPos = i + 1;
					specialStr = "";
					break;
				}
			}
		}
		if(bu.b((CharSequence) specialStr) || specialStr.equals(e_2.a(R.string.kc))){
			groupLabelVo.setLableName(e_2.a(R.string.kc));
		} else {
			groupLabelVo.setLableName(specialStr);
			checkedPos = 0;
		}
		// Mutates the caller's list in place, so that list must be modifiable; the presenter must
		// already exist, because the last step calls it without a null check.
		labelInfos.add(0, groupLabelVo);
		unusualLabelAdapter.a(labelInfos);
		unusualLabelAdapter.a(checkedPos, specialStr);
		presenter.a(labelInfos.get(checkedPos).getLableName());
	}

	@Override
	public void setViolation2View(ArrayList<String> poorSaleLabels) {
		if(Wormhole.check(-231879587)) Wormhole.hook("c32eb65f8a8db57eed112a240e80afeb", new Object[]{poorSaleLabels});
		unusualLabelAdapter.a(poorSaleLabels);
	}

	public void receive(d iProtocol) {
		if(Wormhole.check(-2085149329)) Wormhole.hook("08cf63a5ce166506c35328e8469c45a4", new Object[]{iProtocol});
		// Created on the first protocol object, so later calls reuse the same presenter and only
		// forward the new object.
		if (presenter == null) {
			presenter = new q(activity, this);
		}
		presenter.a(iProtocol);
	}

	public void onEventMainThread(p event) {
		if(Wormhole.check(1069420709)) Wormhole.hook("11ed030b9a4b45d77372fdb69646fe88", new Object[]{event});
		if (presenter != null) {
			// Marks the host activity busy before calling the presenter's a(); nothing in this
			// class clears the flag again.
			activity.setOnBusy(true);
			presenter.a();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if(Wormhole.check(488364798)) Wormhole.hook("7db4586cab1379046fd43b8b24539c47", new Object[]{savedInstanceState});
		com.dortefen.ralsavex.framework.a.d.a(this);
	}

	@Override
	public void onStop() {
		if(Wormhole.check(1801560835)) Wormhole.hook("b8ea2d3f8b8fac2a870d9e42d555991f", new Object[0]);
		ck event = new ck();
		event.a(true);
		com.dortefen.ralsavex.framework.a.d.a(event);
	}

	@Override
	public void onDestroy() {
		if(Wormhole.check(900205760)) Wormhole.hook("9b9c16a704b96f8abee836e6b7b7b9b5", new Object[0]);
		// Mirrors onCreate by passing this to d.b, then calls b() on the presenter and nulls it so
		// later clicks and events skip it.
		com.dortefen.ralsavex.framework.a.d.b(this);
		if (presenter != null) {
			presenter.b();
			presenter = null;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(Wormhole.check(-52876884)) Wormhole.hook("d92aed3a8f0dc69fc661f6d62c8c7b35", new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data});
	}
}
