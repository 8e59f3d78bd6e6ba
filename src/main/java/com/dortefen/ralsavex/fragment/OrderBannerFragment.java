/*
 * Shows order-state banners as an image carousel paired with indicator circles. The states array
 * arrives through newInstance or updateStates, and refresh applies it only once onCreateView has
 * bound both views, so states set earlier are held until the view is created. setupCarousel turns
 * each state into a CarouselVo carrying just its image URL and routes taps to
 * OrderBannerItemClickListener, which reads the same states array, while scrolling drives the
 * circles through onPageScrolled.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import com.dortefen.ralsavex.view.home.CenterViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.ZZCirclesView;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.order.OrderBannerStateVo;

import java.util.ArrayList;

public class OrderBannerFragment extends BaseFragment implements CenterViewPager.OnPageChangeListener {

    View rootView;

    CarouselView carouselView;

    ZZCirclesView circlesView;

    OrderBannerStateVo[] states;

    /**
     * Converted from 70 dp once, when the class loads, and used as the carousel height while the
     * width follows the display.
     */
    private static final int bannerHeight = DensityUtils.dip2px(70.0F);

    public static OrderBannerFragment newInstance(OrderBannerStateVo[] states){
        OrderBannerFragment fragment = new OrderBannerFragment();
        fragment.states = states;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.eq, container, false);
        bindViews(v);
        return v;
    }

    private View bindViews(View v) {
        rootView = v;
        carouselView = (CarouselView) v.findViewById(R.id.a19);
        circlesView = (ZZCirclesView) v.findViewById(R.id.a1_);
        refresh();
        return v;
    }

    /**
     * One circle per state, with the first chosen: three states give three circles with index 0
     * selected.
     */
    private void showCircles() {
        if(states == null || states.length == 0){
            return;
        }
        circlesView.setNumbers(states.length);
        circlesView.setChosePosition(0);
    }

    private void setupCarousel(){
        if(carouselView == null || states == null || states.length == 0){
            return;
        }
        // The fragment registers itself so page scrolling reaches onPageScrolled and moves the
        // circle highlight.
        carouselView.setPageChangeListener(this);
        ArrayList<CarouselVo> carouselVoArrayList = new ArrayList<>();
        // Entries keep the order of states, so entry k carries states[k]'s image URL.
        for(int i=0; i<states.length; i++){
            CarouselVo carouselVo = new CarouselVo();
            carouselVo.setImageUrl(states[i].getImageUrl());
            carouselVoArrayList.add(carouselVo);
        }
        DisplayMetrics metrics = SystemUtil.getDisplayMetrics2();
        carouselView.setWH(metrics.widthPixels, bannerHeight);
        carouselView.setCarouselDatas(carouselVoArrayList);
        carouselView.setItemClickListener(new OrderBannerItemClickListener(this)::onItemClick, 0);
    }

    private void refresh(){
        // Before bindViews runs the views are null and this returns early; bindViews calls refresh
        // again once they exist.
        if(states == null || carouselView == null || circlesView == null){
            return;
        }
        setupCarousel();
        showCircles();
    }

    public void updateStates(OrderBannerStateVo[] states){
        this.states = states;
        refresh();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if(circlesView == null){
            return;
        }
        // Splits the highlight between the current page and the next by scroll offset: position 2
        // at offset 0.25 passes circles 2 and 3 with weights 0.75 and 0.25.
        circlesView.setHighLightCircle(position, position + 1, 1 - positionOffset, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
