/*
 * Shows the home tab's diamond icon area: an optional top banner above a head picture, and a
 * ViewPager2 whose container height follows the page in view. Page info arrives through onChanged
 * into setPageInfo, which stores the diamond area and banner, decides hasBanners and, for fresh
 * data, reports icon exposure for the visible page. setupViews then hides the section or runs
 * setupTopBanner and setupPager, which read the fields setPageInfo filled, so setPageInfo must run
 * first. currentPage and reportPending are shared by setPageInfo and the pager callback, so fresh
 * data reports the visible page at once and the other page on the first switch to it.
 */
package com.ralsavex.jethome.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.home.view.HomeIconIndicatorView;
import com.ralsavex.jethome.adapter.JetDiamondAdapter;
import com.ralsavex.jethome.vo.JetDiamondAreaVo;
import com.ralsavex.jethome.vo.JetDiamondItemVo;
import com.ralsavex.jethome.vo.JetHomeIndexPageInfoVo;
import com.ralsavex.jethome.vo.JetTopActBannerVo;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JetHomeDiamondFragment extends JetHomeBaseChildSingleFragment {
	
	/**
	 * Static hook checked by the PatchProxy.proxy call at the top of each method, including those
	 * of the inner listeners; when the proxy reports the call as supported, the method returns the
	 * proxy's result instead of running its body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * Page the pager last settled on; setPageInfo uses it to pick which rows to report, and the
	 * page callback compares against it to detect a real page switch.
	 */
	private int currentPage = 0;
	
	/**
	 * Icon cell size in pixels, set in initSizes, passed to the adapter and used as the unit for
	 * both page heights.
	 */
	private int diamondWidth;
	private int diamondHeight;
	
	private int headPicHeight;
	private int topBannerWidth;
	
	private JetTopActBannerVo topActBanner;
	private JetDiamondAreaVo diamondArea;
	
	/**
	 * Container heights for page 0 and the second page; onPageScrolled blends between them while
	 * the user swipes.
	 */
	private int page1Height;
	private int page2Height;
	
	private HomeIconIndicatorView pageIndicator;
	
	/**
	 * True means the next selection of the other page still owes one icon exposure report; fresh,
	 * non-cache page info reports the page in view at once and sets it back to true.
	 */
	private boolean reportPending = true;
	
	/**
	 * Kept so setupPager can unregister the old callback before adding a new one; without that,
	 * each rebind would stack listeners that resize and report twice.
	 */
	private ViewPager2.OnPageChangeCallback pageChangeCallback;
	
	@Override
	public void onChanged(Object o) {
		if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 33373, new Class[]{Object.class}, Void.TYPE).isSupported) {
			return;
		}
		// The cast throws ClassCastException if the observed value is of any other type.
		JetHomeIndexPageInfoVo pageInfoVo = (JetHomeIndexPageInfoVo) o;
		setPageInfo(pageInfoVo);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
    if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 33364, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
      return;
    }
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void initSizes() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33365, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.initSizes();
		
		// Example: screenWidth 1080 and a kg dimension of 48 give 1032 * 124 / 702 = 182.28,
		// truncated to 182.
		diamondWidth = (int) ((screenWidth - AppUtils.resources().getDimension(R.dimen.kg)) * 124f / 702f);
		// Keeps the 124:104 cell ratio; with width 182, 182 * 104 / 124 = 152.6, truncated to 152.
		diamondHeight = (int) (diamondWidth * 104 / 124f);
		
		headPicHeight = DimenUtils.dp2px(280);
		
		// The banner spans the same width the diamond math starts from, 1032 in the example above.
		topBannerWidth = (int) (screenWidth - AppUtils.resources().getDimension(R.dimen.kg));
		
		setItemCount(1);
	}
	
	@Override
	public View createContentView(ViewGroup container) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{container}, this, changeQuickRedirect, false, 33366, new Class[]{ViewGroup.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		return LayoutInflater.from(container.getContext()).inflate(R.layout.a1n, container, false);
	}
	
	@Override
	public void setPageInfo(JetHomeIndexPageInfoVo pageInfoVo) {
		if (PatchProxy.proxy(new Object[]{pageInfoVo}, this, changeQuickRedirect, false, 33367, new Class[]{JetHomeIndexPageInfoVo.class}, Void.TYPE).isSupported) {
			return;
		}
		super.setPageInfo(pageInfoVo);
		if (pageInfoVo != null) {
			diamondArea = pageInfoVo.getDiamondArea();
			topActBanner = pageInfoVo.getTopActBanner();
			
			// Both icon rows must be non-empty for the section to show; a null area or either
			// empty row makes setupViews hide it.
			hasBanners = diamondArea != null && !AppUtils.lists().isEmpty(diamondArea.getItemListRow1()) && !AppUtils.lists().isEmpty(diamondArea.getItemListRow2());
			// Cached data never reports; only fresh data re-arms reportPending, so the first
			// switch to the other page reports that page once.
			if (!pageInfoVo.isCache() && diamondArea != null) {
				reportPending = true;
				if (currentPage == 0) {
					// Start indexes 1, 6 and 11 number icons across the whole area, so row 2 keys
					// continue after the first five slots of row 1.
					reportItemShow(diamondArea.getItemListRow1(), 1, "1");
					reportItemShow(diamondArea.getItemListRow2(), 6, "2");
				} else {
					reportItemShow(diamondArea.getItemListPage2(), 11, "3");
				}
			}
		}
	}
	
	private void reportItemShow(List<JetDiamondItemVo> items, int startIndex, String row) {
		if (PatchProxy.proxy(new Object[]{items, new Integer(startIndex), row}, this, changeQuickRedirect, false, 33368, new Class[]{List.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null or empty list sends no event at all.
		if (!AppUtils.lists().isEmpty(items)) {
			Map<String, String> params = new HashMap<>();
			JetDiamondItemVo diamondItem;
			// Keys are itemIndex plus startIndex, added as ints before the string join: with
			// startIndex 6 the first item gets key "6" and the next "7".
			for (int itemIndex = 0, size = items.size(); itemIndex < size; itemIndex++) {
				diamondItem = items.get(itemIndex);
				params.put(itemIndex + startIndex + "", diamondItem.getPostId());
			}
			params.put("row", row);
			HomeTrackUtils.traceWithParams("homeTab", "homeDCateIconShow", params);
		}
	}
	
	@Override
	public void setupViews(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 33369, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		super.setupViews(view);
		// hasBanners comes from setPageInfo, so page info must arrive before views are set up for
		// the section to show.
		if (hasBanners) {
			setViewVisibility(view, true);
			setupTopBanner(view);
			setupPager(view);
		} else {
			setViewVisibility(view, false);
		}
	}
	
	/**
	 * 设置顶部 banner
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void setupTopBanner(final View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 33370, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		final SimpleDraweeView topBanner = view.findViewById(R.id.ckx);
		
		SimpleDraweeView headPic = view.findViewById(R.id.cky);
		int headPicMarginTop = 0;
		if (topActBanner != null) {
			
			topBanner.setVisibility(View.VISIBLE);
			
			// Banner exposure is traced each time views are set up with a banner present.
			HomeTrackUtils.trace("homeTab", "hotZoneShow", "postId", topActBanner.getPostId());
			
			topBanner.getLayoutParams().width = topBannerWidth;
			
			ImageUtils.setImageUrl(topBanner, ImageUtils.resizeUrl(topActBanner.getPicUrl(), topBannerWidth));
			// With a banner the background below sits j7 from the top; without one it uses m8
			// instead.
			headPicMarginTop = (int) AppUtils.resources().getDimension(R.dimen.j7);
			
			ExposureTracker.INSTANCE.bindSectionId(topBanner, "16");
			
			// Type 2 maps taps to hot zones; any other type sends the whole banner to its single
			// jump URL. A type 2 banner with no hot zones gets no listener, so it does nothing on
			// tap.
			if (topActBanner.getType() == 2) {
				final List<JetTopActBannerVo.HotZone> hotZones = topActBanner.getHotZone();
				if (!AppUtils.lists().isEmpty(hotZones)) {
					topBanner.setOnTouchListener(new View.OnTouchListener() {
						private float touchDownX;
						private int touchSlop;
						
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 33375, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
							if (result.isSupported) {
								return (Boolean) result.result;
							}
							switch (event.getActionMasked()) {
								case MotionEvent.ACTION_DOWN:
									// Slop is read on each down from the banner's context, so the
									// tap test uses the device's scaled threshold.
									touchSlop = ViewConfiguration.get(topBanner.getContext()).getScaledTouchSlop();
									touchDownX = event.getX();
									break;
								case MotionEvent.ACTION_UP:
									// a tap, not a swipe: find the hot zone under the touch by accumulated width percent
									if (Math.abs(event.getX() - touchDownX) < touchSlop) {
										// Only touchDownX picks the zone. Example: width 1000 and
										// down at x 450 give 45; zone sizes 30, 30, 40 give
										// running sums 30 then 60, so the second zone is chosen. A
										// position past the summed sizes matches no zone and
										// nothing happens.
										float posInPercent = touchDownX * 100f / v.getWidth();
										
										int notifyIndex = 0;
										int temp = 0;
										JetTopActBannerVo.HotZone clicked = null;
										for (JetTopActBannerVo.HotZone item : hotZones) {
											temp += item.getZoneSize();
											// Using >= means a tap exactly on a boundary belongs
											// to the earlier zone.
											if (temp >= posInPercent) {
												notifyIndex = item.getIndex();
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
												clicked = item;
												HomeTrackUtils.trace("homeTab", "hotZoneClick", "index", "" + notifyIndex, "postId", topActBanner.getPostId());
												
												RouterBuilder.fromUrl(clicked.getJumpUrl()).navigate(topBanner.getContext());
												
												break;
											}
										}
									}
									break;
							}
							// Returning true consumes every event, including the down, so the view
							// keeps receiving the gesture through ACTION_UP and no other click
							// handling runs.
							return true;
						}
					});
				}
			} else {
				topBanner.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 33376, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
            }
            NBSActionInstrumentation.onClickEventEnter(v, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // The whole-banner click always reports index 1.
            HomeTrackUtils.trace("homeTab", "hotZoneClick", "index", "1", "postId", topActBanner.getPostId());
						RouterBuilder.fromUrl(topActBanner.getJumpUrl()).navigate(topBanner.getContext());
            NBSActionInstrumentation.onClickEventExit();
					}
				});
			}
			
		} else {
			headPicMarginTop = (int) AppUtils.resources().getDimension(R.dimen.m8);
			topBanner.setVisibility(View.GONE);
		}
		// Same view id as the pager container in setupPager; the cast requires its parent to be a
		// RelativeLayout.
		FrameLayout diamonBg = view.findViewById(R.id.a3_);
		((RelativeLayout.LayoutParams) diamonBg.getLayoutParams()).topMargin = headPicMarginTop;
		
		ViewGroup.LayoutParams layoutParams = headPic.getLayoutParams();
		layoutParams.height = headPicHeight;
		headPic.setLayoutParams(layoutParams);
		
		// getPageInfo() must be non-null here.
		loadHeadPic(headPic, getPageInfo().getHeadPicBaseUrl());
		
	}
	
	private void setupPager(final View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 33371, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		
		pageIndicator = view.findViewById(R.id.ajm);
		
		// Same test as hasBanners; page 1 holds two icon rows, one diamondHeight and one
		// diamondWidth tall, plus the l4 dimension.
		if (diamondArea != null && !AppUtils.lists().isEmpty(diamondArea.getItemListRow1()) && !AppUtils.lists().isEmpty(diamondArea.getItemListRow2())) {
			page1Height = (int) (diamondHeight + diamondWidth + AppUtils.resources().getDimension(R.dimen.l4));
		}
		if (!(diamondArea == null ||
				AppUtils.lists().isEmpty(diamondArea.getItemListPage2()))) {
			
			// Five icons per row on page 2: 7 items give ceil(1.4) = 2 rows, so the height is 2 *
			// diamondHeight + kp + one j7 gap.
			int pageNum = (int) Math.ceil(diamondArea.getItemListPage2().size() / 5f);
			page2Height = (int) (diamondHeight * pageNum + AppUtils.resources().getDimension(R.dimen.kp) + AppUtils.resources().getDimension(R.dimen.j7) * (pageNum - 1));
			pageIndicator.setVisibility(View.VISIBLE);
		} else {
			// Without a second page the pager is treated as on page 0 and the indicator is hidden.
			currentPage = 0;
			pageIndicator.setVisibility(View.GONE);
		}
		
		final ViewPager2 pagerDiamond = view.findViewById(R.id.e0s);
		ViewGroup.LayoutParams pagerLayoutParams;
		final FrameLayout pagerContainer;
		
		pagerLayoutParams = pagerDiamond.getLayoutParams();
		// The pager is as tall as the taller page so either page fits; the container around it is
		// what follows the current page's height.
		pagerLayoutParams.height = Math.max(page1Height, page2Height);
		pagerDiamond.setLayoutParams(pagerLayoutParams);
		
		pagerContainer = view.findViewById(R.id.a3_);
		pagerLayoutParams = pagerContainer.getLayoutParams();
		
		// On another page the container keeps the height it already had.
		if (currentPage == 0) {
			pagerLayoutParams.height = page1Height;
		}
		pagerContainer.setLayoutParams(pagerLayoutParams);
		
		JetDiamondAdapter pagerAdapter = (JetDiamondAdapter) pagerDiamond.getAdapter();
		// The adapter is created once and reused on later rebinds, where it only gets the new
		// diamond area.
		if (pagerAdapter == null) {
			pagerAdapter = new JetDiamondAdapter(getActivity(), diamondWidth, diamondHeight
			);
			pagerDiamond.setAdapter(pagerAdapter);
			pagerDiamond.setOffscreenPageLimit(1);
		}
		
		pagerAdapter.setDiamondArea(diamondArea);
		pagerAdapter.notifyDataSetChanged();
		
		if (pageChangeCallback != null) {
			pagerDiamond.unregisterOnPageChangeCallback(pageChangeCallback);
		}
		pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				if (PatchProxy.proxy(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, changeQuickRedirect, false, 33377, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				super.onPageScrolled(position, positionOffset, positionOffsetPixels);
				ViewGroup.LayoutParams pagerLayoutParams;
				if (position == 0) {
					pagerLayoutParams = pagerContainer.getLayoutParams();
					// Example: page1Height 300, page2Height 500 and offset 0.5 give a 400 px
					// container mid-swipe; the indicator gets the same 0.5.
					pagerLayoutParams.height = (int) (page1Height + (page2Height - page1Height) * positionOffset);
					pagerContainer.setLayoutParams(pagerLayoutParams);
					
					pageIndicator.setScrollPercent(positionOffset);
				} else {
					pagerLayoutParams = pagerContainer.getLayoutParams();
					// Blends from page2Height back toward page1Height, and the indicator moves
					// down from 1 as the offset grows.
					pagerLayoutParams.height = (int) (page2Height + (page1Height - page2Height) * positionOffset);
					pagerContainer.setLayoutParams(pagerLayoutParams);
					
					pageIndicator.setScrollPercent(1 - positionOffset);
				}
			}
			
			@Override
			public void onPageSelected(final int position) {
				if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 33378, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        super.onPageSelected(position);
				ViewGroup.LayoutParams pagerLayoutParams = pagerContainer.getLayoutParams();
				switch (position) {
					case 0:
						// Snaps to the exact height once a page settles, since the heights set
						// while scrolling are truncated blends.
						pagerLayoutParams.height = page1Height;
						// Reports only if fresh data armed reportPending and the page actually
						// changed; clearing the flag means later switches report nothing until
						// setPageInfo gets fresh data again.
						if (reportPending && position != currentPage) {
							reportItemShow(diamondArea.getItemListRow1(), 1, "1");
							reportItemShow(diamondArea.getItemListRow2(), 6, "2");
							reportPending = false;
						}
						break;
					default:
						pagerLayoutParams.height = page2Height;
						if (reportPending && position != currentPage) {
							reportItemShow(diamondArea.getItemListPage2(), 11, "3");
							reportPending = false;
						}
						break;
				}
				// Updated after the checks above so they compare against the previous page.
				currentPage = position;
				pagerContainer.setLayoutParams(pagerLayoutParams);
        NBSActionInstrumentation.onPageSelectedExit();
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 33379, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				super.onPageScrollStateChanged(state);
			}
		};
		pagerDiamond.registerOnPageChangeCallback(pageChangeCallback);
	}
	
	public void loadHeadPic(SimpleDraweeView headPic, String headPicBaseUrl) {
		if (PatchProxy.proxy(new Object[]{headPic, headPicBaseUrl}, this, changeQuickRedirect, false, 33372, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// A non-empty URL shows the head picture stretched with FIT_XY and no fade, requested at
		// screen width.
		if (!AppUtils.strings().isEmpty(headPicBaseUrl)) {
			headPic.setVisibility(View.VISIBLE);
			headPic.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
			headPic.getHierarchy().setFadeDuration(0);
			ImageUtils.displayImage(
					headPic,
					ImageUtils.resizeUrl(headPicBaseUrl, DimenUtils.getScreenWidth())
			);
		} else if (!getPageInfo().isCache()) {
			// An empty URL hides the picture only for fresh data and keeps its space; with cached
			// data the visibility is left as it was.
			headPic.setVisibility(View.INVISIBLE);
		}
	}
}
