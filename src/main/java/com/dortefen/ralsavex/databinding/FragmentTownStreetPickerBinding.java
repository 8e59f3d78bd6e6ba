package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortefen.ralsavex.R;

/**
 * View binding for fragment_town_street_picker: the picker panel, its close button and the list
 * of towns and streets, under a FrameLayout root.
 */
public final class FragmentTownStreetPickerBinding implements ViewBinding {

	/**
	 * 关闭
	 */
	@NonNull
	public final ImageView ivTownPickerClose;

	/**
	 * 弹层面板
	 */
	@NonNull
	public final LinearLayout llTownPickerPanel;

	/**
	 * 城镇街道列表
	 */
	@NonNull
	public final RecyclerView rvTownStreetList;

	@NonNull
	private final FrameLayout rootView;

	private FragmentTownStreetPickerBinding(@NonNull FrameLayout rootView,
			@NonNull ImageView ivTownPickerClose, @NonNull LinearLayout llTownPickerPanel,
			@NonNull RecyclerView rvTownStreetList) {
		this.rootView = rootView;
		this.ivTownPickerClose = ivTownPickerClose;
		this.llTownPickerPanel = llTownPickerPanel;
		this.rvTownStreetList = rvTownStreetList;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentTownStreetPickerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentTownStreetPickerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated detached and then added, so a null parent with attachToParent true throws in
		// addView.
		View root = inflater.inflate(R.layout.fragment_town_street_picker, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentTownStreetPickerBinding bind(@NonNull View rootView) {
		int id;
		// id is set before each lookup, so on a break it names the first view that was not found.
		missingId: {
			id = R.id.iv_town_picker_close;
			ImageView ivTownPickerClose = rootView.findViewById(R.id.iv_town_picker_close);
			if (ivTownPickerClose == null) {
				break missingId;
			}

			id = R.id.ll_town_picker_panel;
			LinearLayout llTownPickerPanel = rootView.findViewById(R.id.ll_town_picker_panel);
			if (llTownPickerPanel == null) {
				break missingId;
			}

			id = R.id.rv_town_street_list;
			RecyclerView rvTownStreetList = rootView.findViewById(R.id.rv_town_street_list);
			if (rvTownStreetList == null) {
				break missingId;
			}

			// The root must be a FrameLayout, otherwise this cast throws ClassCastException.
			return new FragmentTownStreetPickerBinding((FrameLayout) rootView, ivTownPickerClose,
					llTownPickerPanel, rvTownStreetList);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
