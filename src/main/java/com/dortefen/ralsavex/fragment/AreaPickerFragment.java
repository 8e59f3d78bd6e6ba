/*
 * Lets the user drill down through provinces, cities and districts, one level per page, and
 * collects the chosen AreaInfo path in selectedAreas. Each page reads its depth, depth limit,
 * parent code, caller code and path so far from its arguments, then lists the areas under that
 * parent. A tap either opens a deeper page with the longer path or sends the whole path to the
 * screen picked by requestType. Pages that show the location shortcut ask the event bus for the
 * device location, then for the matching city, and offer that city as a shortcut. A letter index
 * scrolls the list and briefly shows the touched letter in a small overlay window.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.activity.DetailProfileActivity;
import com.dortefen.ralsavex.activity.EditAddressActivity;
import com.dortefen.ralsavex.activity.ExpressOrderActivity;
import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.activity.ReturnAddressActivity;
import com.dortefen.ralsavex.adapter.AreaLetterAdapter;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.event.LocationEvent2;
import com.dortefen.ralsavex.event.ResultHolderEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.publish.PublishEntry;
import com.dortefen.ralsavex.utils.cache.AreaManager;
import com.dortefen.ralsavex.utils.cache.CityDataUtil;
import com.dortefen.ralsavex.view.LetterListView;
import com.dortefen.ralsavex.view.LetterListView.OnTouchingLetterChangedListener;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.vo.CityInfoVo;
import com.dortefen.ralsavex.vo.LocationVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域选择。
 *
 */
public class AreaPickerFragment extends BaseFragment implements OnClickListener, EventCallback, OnTouchingLetterChangedListener {
	/**
	 * Argument key for the parent area code whose children this page lists; the same key carries
	 * the tapped code to the next page.
	 */
	public final String codeIdKey = "CODE_ID";
	private LetterListView letterListView;
	private PinnedSectionListView listView;
	private long parentCode;
	private List<AreaInfo> areaList;
	private List<AreaInfo> selectedAreas;

	TextView letterOverlay;
	private String lastLetter;
	AreaLetterAdapter adapter;
	private RemoveOverlayRunnable hideOverlayTask;
	
	/**
	 * Deepest level that may still open a child page; it stays 0 without arguments, so the first
	 * tap then ends the selection.
	 */
	private int maxDepth;
	/**
	 * depth is this page's level, 0 for provinces; requestType picks the screen that receives the
	 * result, 10111 when not given.
	 */
	private int depth = 0, requestType = 10111;

	public AreaPickerFragment() {
	}
	
	@Override
	protected void createViews(LayoutInflater inflater,
			ViewGroup container) {
		rootView = inflater.inflate(R.layout.d1, container, false);

		//返回键
		findView(R.id.f6).setOnClickListener(this);

		letterListView = (LetterListView) findView(R.id.s4);
		
		//首字母
		letterListView.setLetters(new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J"
				, "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"});
		
		// The location shortcut is shown unless the caller turns it off; deeper pages opened by
		// selectArea always pass false.
		boolean showLocation = true;
		Bundle args = getArguments();
		if (args != null) {
			showLocation = args.getBoolean("show_location", true);
			depth = args.getInt("location_depth", 0);
			maxDepth = args.getInt("location_max_depth", 3);
			requestType = args.getInt("BACK_ID_NAME", 10111); 
			parentCode = args.getLong(codeIdKey, 0);
			selectedAreas = args.getParcelableArrayList("RETURN_VALUES");
		}
		
		if(!showLocation) {
			findView(R.id.s1).setVisibility(View.GONE);
			((ZZTextView) findView(R.id.s2)).setVisibility(View.GONE);
		}else {
			// Only pages that show the shortcut start the location request.
			requestLocation();
		}

		listView = (PinnedSectionListView) findView(R.id.s3);
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row's tag, not its position, carries the area; rows whose tag is not an
				// AreaInfo are ignored.
				Object item = view.getTag();
				if (item instanceof AreaInfo) {
					selectArea((AreaInfo) item);
				}
			}
		});
	}
	
	/**
	 * Records the tapped area at index depth in the path, then either goes one level deeper or
	 * finishes.
	 */
	void selectArea(AreaInfo area) {
		if(area != null) {
			if (selectedAreas == null) {
				selectedAreas = new ArrayList<AreaInfo>();
			}
			
			// Drops every entry at index depth or beyond, so the path keeps only the levels above
			// this page; e.g. depth 1 with [P, C, D] removes indices 2 and 1, leaving [P], and the
			// add below gives [P, area]. This matters when the user goes back to a shallower page
			// and picks again.
			for (int i = selectedAreas.size() - 1; i > depth - 1; i--) {
				selectedAreas.remove(i);
			}
			selectedAreas.add(area);
			
			//还可以继续选择地区
			if (maxDepth > depth && CityDataUtil.getInstance().hasSubset(area.getCode())) {
				Intent intent = new Intent(context, CommonActivity.class);
				intent.putExtra("fragment_class_name", AreaSelectFragment.class.getCanonicalName());
				
				Bundle arguments = new Bundle();
				arguments.putInt("location_depth", depth+1);
				arguments.putInt("location_max_depth", maxDepth);
				arguments.putBoolean("show_location", false);
				arguments.putInt("BACK_ID_NAME", requestType);
				arguments.putLong(codeIdKey, area.getCode());
				// The cast holds because the list either came from getParcelableArrayList or was
				// created as an ArrayList above.
				arguments.putParcelableArrayList("RETURN_VALUES", (ArrayList<AreaInfo>) selectedAreas);
				intent.putExtras(arguments);
				startActivity(intent);
			}else {
				//选择结束，回到来源界面。
				Intent intent = null;
				// Each known requestType maps to one result screen; any other value falls back to
				// CommonActivity.
				if (requestType == 10111) {
					intent = new Intent(context, DetailProfileActivity.class);			
				} else if (requestType == 10112) {
					//回到【发布】的界面
					intent = new Intent(context, PublishActivity.class);
				} else if (requestType == 10113) {
					intent = new Intent(context, EditAddressActivity.class);
					// Clears the activities above an existing EditAddressActivity and reuses it
					// instead of stacking a new one.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
				} else if (requestType == 10114) {
					intent = new Intent(context, ExpressOrderActivity.class);
				} else if (requestType == 10115) {
					intent = new Intent(context, ReturnAddressActivity.class);
				}else {
					intent = new Intent(context, CommonActivity.class);
				}
				// The full path and the USER_MODIFY_TYPE marker go to every target, not only the
				// profile screen.
				intent.putParcelableArrayListExtra("RETURN_VALUES", (ArrayList<? extends Parcelable>) selectedAreas);
				intent.putExtra("USER_MODIFY_TYPE", DetailProfileActivity.USER_RESIDENCE);
				// The publish screen is reached through PublishEntry, which decides whether to
				// start it; other targets start directly.
				if (requestType==10112) {
					PublishEntry.startPublishIfAllowed(getActivity(), intent);
				}else {
					startActivity(intent);
				}
			}
		}
	}

	@Override
	protected void loadData(Bundle savedInstanceState) {
		DebugLog.log("深度：" + depth + "，区域："+ parentCode);
		// View-type count for the adapter: 2 at the province level, 1 at every deeper level.
		int typeCount = 2;
		if(depth == 0) {
			// Depth 0 lists provinces, depth 1 the children of parentCode from CityDataUtil, depth
			// 2 the districts from AreaManager.
			areaList = CityDataUtil.getInstance().getProvinceData();
		}else if(depth == 1) {
			areaList = CityDataUtil.getInstance().getSub(parentCode);
			typeCount = 1;
		}else {
			if(depth == 2) {
				areaList = AreaManager.getInstance().getDistricts(parentCode);
			}
			typeCount = 1;
		}
		
		adapter = new AreaLetterAdapter(context, areaList);
		adapter.setViewTypeCount(typeCount);
		listView.setAdapter(adapter);
		listView.setShadowVisible(false);
		// The letter index is wired only after the adapter exists, though onTouchingLetterChanged
		// also checks the adapter for null.
		letterListView.setOnTouchingLetterChangedListener(this);
	}
	
	@Override
	public void onClick(View v) {
		final int vId = v.getId();
		switch (vId) {
		case R.id.f6: {
			finishHost();
		}
			break;
		}
	}

	@Override
	public void eventCallBack(RequestEvent event) {
	}

	/**
	 * Bus replies arrive here on the main thread: a ResultHolderEvent is the location answer and a
	 * LocationEvent2 the city answer; the city request is sent only from the location handler.
	 */
	@Override
	public void eventCallBackMainThread(RequestEvent event) {
		if (event instanceof ResultHolderEvent) {
			onLocationEvent((ResultHolderEvent) event);
		}
		else if (event instanceof LocationEvent2) {
			onCityEvent((LocationEvent2) event);
		}
	}
	

	private void requestLocation() {
		ResultHolderEvent evt = new ResultHolderEvent(AppUtils.context);
		evt.setCallBack(this);
		EventManager.dispatchEvent(evt);
	}

	private void onLocationEvent(ResultHolderEvent event) {
		LocationVo location = (LocationVo) event.getData();
		// A null location ends the chain, and the city shortcut is left unchanged.
		if (location != null) {
			requestCity(location.getLatitude(), location.getLongitude());
		}
	}

	private void requestCity(double lat, double lon) {
		DebugLog.log("发送获取城市："+lat + "-" + lon);
		LocationEvent2 evt = new LocationEvent2();
		evt.setLatitude(lat);
		evt.setLongitude(lon);
		evt.setCallBack(this);
		EventManager.dispatchEvent(evt);
	}

	private void onCityEvent(LocationEvent2 event) {
		CityInfoVo city = (CityInfoVo) event.getData();
		if(city != null) {
			ZZTextView cityName = (ZZTextView) findView(R.id.s2);
			cityName.setText(city.getRegionalName());
			// Tapping the city name hands the resolved city to CityAreaClickListener.
			cityName.setOnClickListener(new CityAreaClickListener(this, city));
		}
	}

	@Override
	public void onTouchingLetterChanged(String s) {
		// Scrolls only for a new, non-null letter, so dragging within one letter does not reset
		// the list position.
		if (s != null && adapter != null && !s.equals(lastLetter)) {
			int position = adapter.getPositionForLetter(s);
			listView.setSelection(position);
		}

		lastLetter = s;

		// The overlay window is created on the first letter touch, not with the page.
		if (letterOverlay == null) {
			createLetterOverlay();
		}

		letterOverlay.setText(s);
		letterOverlay.setVisibility(View.VISIBLE);

		// Rescheduling the hide task on every change keeps the overlay up until 1200 ms after the
		// last letter change.
		letterOverlay.removeCallbacks(hideOverlayTask);
		letterOverlay.postDelayed(hideOverlayTask, 1200);
	}
	
	@Override
	public void onDestroy() {
		// The letter overlay window goes with the page.
		if (letterOverlay != null) {
			// The overlay was added straight to the WindowManager and stays attached until
			// removed, so it is taken off synchronously here before the fragment goes away.
			letterOverlay.removeCallbacks(hideOverlayTask);
			((WindowManager) letterOverlay.getContext().getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(letterOverlay);
			letterOverlay = null;
		}
		super.onDestroy();
	}

	class RemoveOverlayRunnable implements Runnable {

		@Override
		public void run() {
			// Hides rather than removes the overlay, so the next letter touch reuses the same
			// window.
			letterOverlay.setVisibility(View.GONE);
		}
	
	}
	
	private void createLetterOverlay() {
		letterOverlay = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.hi, null);
		letterOverlay.setVisibility(View.INVISIBLE);
		// A 60 dp square window that takes neither focus nor touches, so events keep reaching the
		// list and letter index beneath it.
		int size = DensityUtils.dipToPx(60.0F);
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(size, size,
				WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
		WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
		wm.addView(letterOverlay, lp);
		// Created together with the overlay, so the removeCallbacks calls never run before the
		// task exists.
		hideOverlayTask = new RemoveOverlayRunnable();
	}
}
