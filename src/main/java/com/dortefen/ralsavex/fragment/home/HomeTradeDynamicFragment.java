/*
 * Shows trade dynamics as one fixed-height card holding an auto-scrolling flipper and a publish
 * button. Data arrives through setHomeTradeDynamicData, which sets visibility and marks a change.
 * onBindViewHolder then calls setData to install a page listener and start scrolling. As in the
 * reminder row, scrolling follows mView attaching to and detaching from the host RecyclerView.
 * Both the flipper and the publish button send the same trace and post the same
 * TabIndexChangeEvent.
 */
package com.dortefen.ralsavex.fragment.home;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.TabIndexChangeEvent;
import com.dortefen.ralsavex.fragment.neko.ChildSingleFragment;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.home.AutoScrollTopToBottomView;
import com.dortefen.ralsavex.view.home.HomeTradeDynamicItemView;
import com.dortefen.ralsavex.vo.home.HomeTradeDynamicVo;

import java.util.List;

public class HomeTradeDynamicFragment extends ChildSingleFragment {
    private final static String TAG = "HomeTradeDynamicFragmen";
    private View mView;
    private AutoScrollTopToBottomView viewFlipper;
    private List<HomeTradeDynamicVo> tradeDynamicList;
    /**
     * Recomputed on every setHomeTradeDynamicData call; getItemCount shows one row only while it
     * is true.
     */
    private boolean isShow = false;
    /**
     * Set when a new non-empty list is stored and cleared by setData, so each change reconfigures
     * the flipper once.
     */
    private boolean mDataHasChanged = false;

    @Override
    public int getItemCount() {
        if (Wormhole.check(1483070138)) {
            Wormhole.hook("4e59de371547714fb4a13677b853b600");
        }
        return isShow ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(View view) {
        if (Wormhole.check(1611382587)) {
            Wormhole.hook("397063c2a3c171b0ceec896a7c994f64");
        }
        super.onBindViewHolder(view);
        if (mDataHasChanged) {
            // Passes the stored field, which setData captures for its page listener.
            setData(tradeDynamicList);
        }
    }

    @Override
    public void onCreateView() {
        if (Wormhole.check(477331279)) {
            Wormhole.hook("6764d8bf906925e65d1d27999ee9eb28");
        }
        super.onCreateView();

        onInitFinish(1);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(830456118)) {
            Wormhole.hook("2e8fbab7c62b3f1e9d57ecafa7bcb640");
        }
        // Inflated with a null root, so layout parameters are supplied explicitly further down.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_trade_dynamic, null);
        viewFlipper = (AutoScrollTopToBottomView) mView.findViewById(R.id.home_page_item_main);
        viewFlipper.setItemViewResAndAnimViewCountInItem(R.layout.home_trade_dynamic_item, 1, "HomeTradeDynamicFragment");
        // A tap anywhere on the flipper has the same effect as the publish button.
        viewFlipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Wormhole.check(1826971381)) {
                    Wormhole.hook("64f3ac59cce6d5843300f27ebb1d69a7");
                }
                LegoUtils.trace("homePage", "publishButtonClicked");
                EventProxy.post(new TabIndexChangeEvent(-1, "publish2"));
            }
        });

        // Comparing against mView limits start and stop to this fragment's own row among the
        // host's children.
        mFragment.addOnAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (Wormhole.check(-1924365467)) {
                    Wormhole.hook("a6a5ae9c3455bf5123919587e94946db");
                }
                if (view == mView) {
                    viewFlipper.startAutoScroll();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (Wormhole.check(1802738700)) {
                    Wormhole.hook("f2f37ebf615d6f68ef8e65b090e32d1d");
                }
                if (view == mView) {
                    viewFlipper.stopAutoScroll();
                }
            }
        });

        mView.findViewById(R.id.home_page_trade_dynamic_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Wormhole.check(2043352014)) {
                    Wormhole.hook("40c169186f19a17bbb2161b4b57f7473");
                }
                LegoUtils.trace("homePage", "publishButtonClicked");
                EventProxy.post(new TabIndexChangeEvent(-1, "publish2"));
            }
        });

        // RecyclerView.LayoutParams are used because the row lives in a RecyclerView. The height
        // of 49 dp and the margins of 15, 5, 15 and 15 dp are converted to pixels.
        ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DimensUtil.dip2px(49));
        ((RecyclerView.LayoutParams) layoutParams).setMargins(DimensUtil.dip2px(15), DimensUtil.dip2px(5),
                DimensUtil.dip2px(15), DimensUtil.dip2px(15));
        mView.setLayoutParams(layoutParams);

        return mView;
    }

    /**
     * 设置交易动态数据，展示数据
     *
     * @param tradeDynamicList 交易动态列表
     */
    public void setHomeTradeDynamicData(List<HomeTradeDynamicVo> tradeDynamicList) {
        if (Wormhole.check(1463374815)) {
            Wormhole.hook("2ea4280829fdf1671291e1519d1d7530");
        }
        // Only a non-empty list that differs by reference replaces the stored one and marks a
        // change. A null or empty list only hides the row.
        isShow = (ListUtils.getSize(tradeDynamicList) != 0);
        if (isShow && tradeDynamicList != this.tradeDynamicList) {
            this.tradeDynamicList = tradeDynamicList;
            mDataHasChanged = true;
        }
    }

    private void setData(List<HomeTradeDynamicVo> dynamics) {
        if (Wormhole.check(-122420653)) {
            Wormhole.hook("212b7e3ba12bc84c273203fc5a47dff4");
        }
        mDataHasChanged = false;
        // Skipped when onCreateViewHolder has not yet created the flipper.
        if (viewFlipper != null) {
            viewFlipper.setOnPageChangeListener(new AutoScrollTopToBottomView.OnPageChangeListener() {
                @Override
                public void pageChange(View view, int currentPage) {
                    if (Wormhole.check(-454069492)) {
                        Wormhole.hook("1f4444557fb0ecbb08ee64d3569373f6");
                    }
                    // Uses the list captured when setData ran, and the modulo wraps page numbers
                    // past the end, e.g. page 4 of a three-item list shows index 1.
                    if (view instanceof HomeTradeDynamicItemView && ListUtils.getSize(dynamics) > 0) {
                        ((HomeTradeDynamicItemView) view).setHomeTradeDynamicVo(dynamics.get(currentPage % dynamics.size()));
                    }
                }
            });
            // Passes true only with more than one item, e.g. two items pass true and one passes
            // false.
            viewFlipper.startAutoScroll(ListUtils.getSize(dynamics) > 1);
        }
    }
}
