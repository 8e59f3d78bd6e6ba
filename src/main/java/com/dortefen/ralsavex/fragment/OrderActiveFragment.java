/*
 * Shows a row of order-activity images in a swipeable carousel, with a dot indicator that follows
 * the swipe, and opens OrderActiveActivity with an item's jump URL when it is tapped. Items arrive
 * through newInstance or setActiveItems, and both paths end in refresh. refresh builds the
 * carousel and dots only once the array and both views exist, so items given before the view is
 * created are shown from initView. Each method first passes its arguments to PatchProxy.proxy and
 * returns early, with the proxied result, when that call reports the method as supported. The
 * lifecycle methods wrap their super calls in NBS tracing begin and end hooks.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.OrderActiveActivity;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.ScreenUtils;
import com.dortefen.ralsavex.view.home.CenterViewPager;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.order.OrderActiveVo;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.uilib.common.ZZCirclesView;

import java.util.ArrayList;

@NBSInstrumented
public class OrderActiveFragment extends BaseFragment implements CenterViewPager.OnPageChangeListener {

    /**
     * Static redirect handed to every PatchProxy.proxy call in this class; each method runs its
     * own body only when the proxy result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fixed carousel height in pixels, computed once when the class loads from 70.0F through
     * DimenUtils.dip2px and passed to setWH.
     */
    private final static int carouselHeight = DimenUtils.dip2px(70.0F);

    /**
     * Single source for both the carousel images and the dot count; it may be null, and the click
     * handler indexes it by the tapped child position.
     */
    OrderActiveVo activeItems[];

    CarouselView carouselView;

    ZZCirclesView circlesView;

    View mView;

    /**
     * The items are held in a plain field rather than in fragment arguments, so a fragment created
     * any other way starts with null items until setActiveItems is called.
     */
    public static OrderActiveFragment newInstance(OrderActiveVo[] items) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{items}, null, changeQuickRedirect, true, 7016, new Class[]{OrderActiveVo[].class}, OrderActiveFragment.class);
        if (result.isSupported) {
            return (OrderActiveFragment) result.result;
        }
        OrderActiveFragment homeFragment = new OrderActiveFragment();
        homeFragment.activeItems = items;
        return homeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7017, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 7018, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.OrderActiveFragment", container);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.w5, container, false);
        View view = initView(rootView);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.OrderActiveFragment");
        return view;
    }

    private View initView(View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 7019, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Views are cached before refresh runs so that items supplied by newInstance are applied
        // as soon as the layout exists.
        mView = rootView;
        carouselView = rootView.findViewById(R.id.ie);
        circlesView = rootView.findViewById(R.id.s3);
        refresh();
        return rootView;
    }

    /**
     * Sets one dot per item and selects the first, so three items give three dots with index 0
     * chosen. circlesView is not null-checked here; refresh has already checked it before calling.
     */
    private void updateCircles() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7020, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (activeItems == null || activeItems.length == 0)
            return;

        circlesView.setNumbers(activeItems.length);
        circlesView.setChosePosition(0);
    }

    private void setupCarousel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7021, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // An empty array stops setup here, although refresh lets empty arrays through.
        if (carouselView == null || activeItems == null || activeItems.length == 0)
            return;
        carouselView.setPageChangeListener(this);
        ArrayList<CarouselVo> carouselVos = new ArrayList<>();


        // Only the image URL is copied into each CarouselVo, so carousel position i always maps
        // back to activeItems[i].
        for (int i = 0; i < activeItems.length; i++) {
            CarouselVo carouselVo = new CarouselVo();
            carouselVo.setImageUrl(activeItems[i].getImageUrl());
            carouselVos.add(carouselVo);
        }

        // Each page spans the full screen width at the fixed carouselHeight.
        int widthPixels = ScreenUtils.getScreenSize().widthPixels;
        carouselView.setWH(widthPixels, carouselHeight);
        carouselView.setCarouselDatas(carouselVos);
        carouselView.setItemClickListener(new IMpwItemListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(View view, int groupPos, int childPos) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(groupPos), new Integer(childPos)}, this, changeQuickRedirect, false, 7030, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // isAdded is checked first because startActivity and getActivity need the fragment
                // to be attached; items without a jump URL are ignored on tap.
                if (!isAdded() || activeItems == null || activeItems[childPos].getJumpUrl() == null) {
                    return;
                }

                Intent intent = new Intent(getActivity(), OrderActiveActivity.class);
                intent.putExtra("key_for_url", activeItems[childPos].getJumpUrl());
                startActivity(intent);
            }
        }, 0);
    }

    private void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7022, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // All three must be present: views are null before initView, and the array is null until
        // items are supplied.
        if (activeItems == null || carouselView == null || circlesView == null) {
            return;
        }

        setupCarousel();
        updateCircles();

    }

    /**
     * May be called before or after the view exists; before it, refresh returns early and initView
     * applies the items later.
     */
    public void setActiveItems(OrderActiveVo[] items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 7023, new Class[]{OrderActiveVo[].class}, Void.TYPE).isSupported) {
            return;
        }
        this.activeItems = items;
        refresh();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, changeQuickRedirect, false, 7024, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (circlesView != null) {
            // Splits the highlight between the current dot and the next one by scroll fraction; at
            // position 1 with offset 0.25, dot 1 gets 0.75 and dot 2 gets 0.25.
            circlesView.setHighLightCircle(position, position + 1, 1 - positionOffset, positionOffset);
        }

    }

    /**
     * Only instrumentation runs here; the dots are already moved by onPageScrolled.
     */
    @Override
    public void onPageSelected(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 7025, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        NBSActionInstrumentation.onPageSelectedExit();
    }

    /**
     * Left empty; the listener interface requires it, but scroll state is not used.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7026, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dortefen.ralsavex.fragment.OrderActiveFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.OrderActiveFragment");
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7027, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.OrderActiveFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.OrderActiveFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7028, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7029, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reports whether the fragment is visible to the session tracker before the normal pause.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }
}
