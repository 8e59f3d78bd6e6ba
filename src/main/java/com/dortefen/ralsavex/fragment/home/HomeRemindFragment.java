/*
 * Shows seller-dynamics reminders as a single row whose flipper scrolls through one item at a
 * time. refreshArguments stores the list taken from a HomeVo and recomputes isShow, which
 * getItemCount turns into one row or none. When data has changed, onBindViewHolder calls setData,
 * which installs a page listener that fills each item view and schedules auto-scroll. Scrolling is
 * then started and stopped as mView attaches to or detaches from the host RecyclerView, and on
 * onResume and onPause. A click on the flipper traces the current item by its type and routes to
 * its button URL.
 */
package com.dortefen.ralsavex.fragment.home;

import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.neko.ChildSingleFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.home.AutoScrollTopToBottomView;
import com.dortefen.ralsavex.view.home.HomeRemindItemView;
import com.dortefen.ralsavex.vo.home.HomeSellerDynamicsVo;
import com.dortefen.ralsavex.vo.home.HomeVo;
import app.router.RouteHelper;

import java.util.List;

/**
 * 交易提醒
 */
public class HomeRemindFragment extends ChildSingleFragment {
    private final static String TAG = "HomeRemindFragment";
    private View mView;
    private AutoScrollTopToBottomView viewFlipper;
    /**
     * Replaced only when refreshArguments receives a different list reference, and set to null
     * when refresh parameters are invalid.
     */
    private List<HomeSellerDynamicsVo> sellerDynamics;
    private boolean isShow = false;
    /**
     * Set by refreshArguments on a new list and cleared by setData, so the flipper is reconfigured
     * once per change.
     */
    private boolean mDataHasChanged = false;

    @Override
    public int getItemCount() {
        if (Wormhole.check(1162656524)) {
            Wormhole.hook("4d1e5e8885c8bbc9f8227480029a6478");
        }
        return isShow ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(View view) {
        if (Wormhole.check(875206417)) {
            Wormhole.hook("96c03f19a16c06f8575a17ba639c4881");
        }
        super.onBindViewHolder(view);
        if (mDataHasChanged) {
            setData(sellerDynamics);
        }
    }

    @Override
    public void onCreateView() {
        if (Wormhole.check(1854495472)) {
            Wormhole.hook("3a2b509191c55b5839dc26292c37e2d7");
        }
        super.onCreateView();

        onInitFinish(1);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(1487738884)) {
            Wormhole.hook("fd14269ae289cf8c1ff6dc7c490d59b0");
        }
        // Inflated with a null root, so the host RecyclerView attaches it and the layout root's
        // own layout parameters are not applied.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_remind, null);
        viewFlipper = (AutoScrollTopToBottomView) mView.findViewById(R.id.home_page_item_main);
        viewFlipper.setItemViewResAndAnimViewCountInItem(R.layout.home_remind_item, 1, "HomeRemindFragment");

        viewFlipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Wormhole.check(108018256)) {
                    Wormhole.hook("4a82d9bcf01e7a5bfb2687c896ebcaf8");
                }
                // The size guard keeps the modulo below from dividing by zero on a null or empty
                // list.
                if (ListUtils.getSize(sellerDynamics) > 0) {
                    int currentPosition = viewFlipper.getCurrentPosition();

                    // The flipper's position can run past the list length, so it wraps around,
                    // e.g. position 5 in a three-item list selects index 2.
                    HomeSellerDynamicsVo vo = sellerDynamics.get(currentPosition % sellerDynamics.size());
                    // A positive draft type wins over the module type for tracing. Module types
                    // "1" to "4" each trace their own event, and any other value traces nothing
                    // but still navigates.
                    if (vo.getDraftType() > 0) {
                        LegoUtils.trace("homePage", "draftClicked");
                    } else if ("1".equals(vo.getModuleType())) {
                        LegoUtils.trace("homePage", "homeTradeOrderClick");
                    } else if ("2".equals(vo.getModuleType())) {
                        LegoUtils.trace("homePage", "homeTradeOrderListClick");
                    } else if ("3".equals(vo.getModuleType())) {
                        LegoUtils.trace("homePage", "homeTradePublishClick");
                    } else if ("4".equals(vo.getModuleType())) {
                        LegoUtils.trace("homePage", "homeTradePublishManagerClick");
                    }
                    // Navigation happens only when the item carries a non-empty button URL.
                    if (!TextUtils.isEmpty(vo.getBtnUrl())) {
                        RouteHelper.parseRouteBus(Uri.parse(vo.getBtnUrl())).navigate(getActivity());
                    }
                }
            }
        });

        // The host reports every child, so comparing against mView makes only this fragment's row
        // start or stop scrolling.
        mFragment.addOnAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (Wormhole.check(-1713025979)) {
                    Wormhole.hook("7b4121d3428bfb612b1bf9cedb641560");
                }
                if (view == mView) {
                    viewFlipper.startAutoScroll();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (Wormhole.check(473903844)) {
                    Wormhole.hook("46aca6269097d377ddd85cab291f5ca7");
                }
                if (view == mView) {
                    viewFlipper.stopAutoScroll();
                }
            }
        });

        return mView;
    }

    @Override
    public void onPause() {
        if (Wormhole.check(1263581664)) {
            Wormhole.hook("767461d6af1a9fd43532057ef7000253");
        }
        super.onPause();
        if (viewFlipper != null) {
            viewFlipper.stopAutoScroll();
        }
    }

    @Override
    public void onResume() {
        if (Wormhole.check(902201475)) {
            Wormhole.hook("e876018886cd4a664244397fbabbf239");
        }
        super.onResume();
        // Restarts only when attached, so a row scrolled off screen stays stopped after resume.
        if (viewFlipper != null && viewFlipper.isAttachedToWindow()) {
            viewFlipper.startAutoScroll();
        }
    }

    private void setData(List<HomeSellerDynamicsVo> sellerDynamics) {
        if (Wormhole.check(-821810835)) {
            Wormhole.hook("ef8e645d2be66f03414f74fa37493a22");
        }
        mDataHasChanged = false;
        // An empty list leaves the flipper without a page listener and sends no show trace.
        if (ListUtils.getSize(sellerDynamics) != 0) {
            LegoUtils.trace("homePage", "homeTradeShowPV");
            viewFlipper.setOnPageChangeListener(new AutoScrollTopToBottomView.OnPageChangeListener() {
                @Override
                public void pageChange(View view, int currentPage) {
                    if (Wormhole.check(-86186255)) {
                        Wormhole.hook("d5cb180af06ffbd8033c21a92c955717");
                    }
                    // Reads the field rather than the parameter, so a list replaced later is used
                    // on the next page change. The modulo wraps pages past the end.
                    if (view instanceof HomeRemindItemView && ListUtils.getSize(HomeRemindFragment.this.sellerDynamics) > 0) {
                        ((HomeRemindItemView) view).setHomeSellerDynamicsVo(
                                HomeRemindFragment.this.sellerDynamics.get(currentPage % HomeRemindFragment.this.sellerDynamics.size()),
                                currentPage
                        );
                    }
                }
            });

            // Posting defers the start until the flipper's queued layout work has run. The
            // argument is true only with more than two items, e.g. three items pass true and two
            // pass false.
            viewFlipper.post(new Runnable() {
                @Override
                public void run() {
                    if (Wormhole.check(840779308)) {
                        Wormhole.hook("a699bf7e5fc9f6ba89bfc9213f68eb47");
                    }
                    viewFlipper.startAutoScroll(ListUtils.getSize(HomeRemindFragment.this.sellerDynamics) > 2);
                }
            });
        }
    }

    @Override
    public void refreshArguments(Object... params) {
        if (Wormhole.check(-2118042378)) {
            Wormhole.hook("c5c0cd28ab1e8cd9049f4f35f5f618b2");
        }
        if (params != null && params.length > 0 && params[0] != null && params[0] instanceof HomeVo) {
            HomeVo vo = (HomeVo) params[0];

            List<HomeSellerDynamicsVo> data = vo.getSellerdynamics();
            // Reference comparison: the same list object again does not trigger setData.
            if (data != sellerDynamics) {
                sellerDynamics = data;
                mDataHasChanged = true;
            }
            if (params.length > 1 && params[1] instanceof Boolean) {
                // The optional second parameter updates isUserCache, which otherwise keeps its
                // previous value.
                isUserCache = (boolean) params[1];
            }
        } else {
            // Invalid parameters clear the list without marking a change, so the row just hides
            // through isShow.
            sellerDynamics = null;
        }
        // Recomputed on every refresh, whichever branch ran.
        isShow = (sellerDynamics != null && ListUtils.getSize(sellerDynamics) != 0);
    }

    boolean isUserCache = false;
}
