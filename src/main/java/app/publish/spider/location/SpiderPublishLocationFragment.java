/*
 * Shows and edits two items of a publish form: the item's location and its brand-new label.
 * onCreateView inflates the layout and registers the fragment with the parent
 * SpiderPublishFragment, which later passes the shared SpiderPublishInfo to receive, where a
 * SpiderPublishLocationPresenter is created once and attached. A tap on the label flips the
 * goodsVo isNewLabel flag and the view's selected state. A tap on the location logs a click event
 * and opens a city list page under request code 1012, whose result comes back through
 * onActivityResult2 to update the publish info and the location text. Most methods first hand
 * their arguments to PatchProxy.proxy and return at once when that call reports isSupported.
 */
package app.publish.spider.location;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.dao.CityInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.publish.spider.SpiderPublishFragment;
import com.ralsavex.publish.spider.SpiderPublishUtil;
import com.ralsavex.publish.spider.childfragment.SpiderPublishLocationAndNewLabelContract$View;
import com.ralsavex.publish.spider.core.SpiderGoodVoReceiver;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.publish.core.PublishObservable;
import app.publish.params.PublishLegoLogger;
import app.publish.spider.holder.SpiderPublishInfo;
import publish.spider.base.SpiderPublishBaseFragment;
import app.res5.DrawableIds;
import app.res5.LayoutRes2;
import app.res5.ResourceDimen;
import app.res5.ViewIds;
import app.router.RouteHelper;
import app.track2.LegoTracker;
import app.util.impl.UtilRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布页子模块：地理位置与全新标签
 */
@NBSInstrumented
public class SpiderPublishLocationFragment extends SpiderPublishBaseFragment implements SpiderGoodVoReceiver,
        SpiderPublishLocationAndNewLabelContract$View, View.OnClickListener {

    /**
     * Redirect handed to each PatchProxy.proxy guard in this class; when a guard reports
     * isSupported, the rest of that method is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set only in onCreateView, so onCreateViewHolder returns null if it is called earlier.
     */
    public View rootView;
    public ZZTextView locationView;
    public ZZTextView newLabelView;
    /**
     * Created on the first receive call; onActivityResult2 does nothing while it is null, but
     * onClick reads its observable and view fields without a null check.
     */
    public SpiderPublishLocationPresenter presenter;

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void onBindViewHolder(View parent) {
    }

    @Override
    public void onActivityResult2(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this,
                changeQuickRedirect, false, 81886, new Class[]{int.class, int.class, Intent.class},
                void.class).isSupported) {
            return;
        }
        // The body runs only if the presenter's own 81902 guard is not taken, the Intent is
        // non-null, the request code is 1012 (the one onClick sets), the result is RESULT_OK, the
        // Intent has a RETURN_VALUES extra and the presenter already holds an observable.
        if (presenter != null) {
            // 城市选择页返回
            if (!PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, presenter,
                    SpiderPublishLocationPresenter.changeQuickRedirect, false, 81902,
                    new Class[]{int.class, int.class, Intent.class}, void.class).isSupported && data != null
                    && requestCode == 1012 && resultCode == Activity.RESULT_OK && data.hasExtra("RETURN_VALUES")
                    && presenter.observable != null) {
                // Elements are cast to CityInfo, and at most the first two are used.
                List cityList = data.getParcelableArrayListExtra("RETURN_VALUES");
                int size = UtilRegistry.getCollectionUtil().getSize(cityList);
                String secondCode = "";
                String firstCode;
                String firstName;
                String secondName;
                // Example: two cities with codes 11 and 1101 and names A and B give firstCode "11"
                // and secondCode "1101", and locationText is built from A, a two-space separator
                // and B. One city leaves secondCode and secondName empty, and any other size
                // leaves all four values empty.
                if (size == 1) {
                    firstCode = String.valueOf(((CityInfo) cityList.get(0)).getCode());
                    firstName = ((CityInfo) cityList.get(0)).getName();
                    secondName = "";
                } else if (size >= 2) {
                    firstCode = String.valueOf(((CityInfo) cityList.get(0)).getCode());
                    firstName = ((CityInfo) cityList.get(0)).getName();
                    secondCode = String.valueOf(((CityInfo) cityList.get(1)).getCode());
                    secondName = ((CityInfo) cityList.get(1)).getName();
                } else {
                    firstName = "";
                    firstCode = "";
                    secondName = "";
                }
                presenter.locationText = StringUtils2.concatThreeStrings(firstName, "  ", secondName);
                // A city picked from the list carries no coordinates, so longitude and latitude
                // are both stored as the string "0" unless the presenter's 81903 guard takes over.
                if (!PatchProxy.proxy(new Object[]{"0", "0"}, presenter,
                        SpiderPublishLocationPresenter.changeQuickRedirect, false, 81903,
                        new Class[]{String.class, String.class}, void.class).isSupported) {
                    PublishObservable info = presenter.observable;
                    if (info != null) {
                        ((SpiderPublishInfo) info).setLon("0");
                        ((SpiderPublishInfo) presenter.observable).setLat("0");
                    }
                }
                // Codes are passed as strings, and secondCode keeps its initial empty value unless
                // two or more cities came back.
                presenter.saveBusinessAddress(firstCode, firstName, secondCode, secondName, "", "");
                presenter.saveVillage(null, null);
                // The locationChanged flag goes onto the shared SpiderPublishInfo, unless the
                // presenter's 81906 guard takes over.
                if (!PatchProxy.proxy(new Object[0], presenter, SpiderPublishLocationPresenter.changeQuickRedirect,
                        false, 81906, new Class[0], void.class).isSupported) {
                    PublishObservable info = presenter.observable;
                    if (info != null) {
                        ((SpiderPublishInfo) info).locationChanged = true;
                    }
                }
                // The text reaches the view only after the publish info already holds the new
                // address.
                presenter.showLocationText(presenter.locationText);
            }
        }
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        return rootView;
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81884, new Class[0],
                void.class).isSupported) {
            return;
        }
        super.onCreateView();
        // The remaining order matters: rootView must be inflated before initView can look up
        // views, and the parent is cast to SpiderPublishFragment for registration, which throws
        // ClassCastException under any other parent.
        notifyInitializeFinish(1);
        rootView = inflateLayout(LayoutRes2.fragment_spider_publish_location_and_new_label);
        initView();

        ((SpiderPublishFragment) getParentFragment()).register(this);
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 81885,
                new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        locationView = rootView.findViewById(ViewIds.location_info);
        locationView.setOnClickListener(this);
        Drawable locationDrawable = UtilExport.APP.getDrawable(DrawableIds.spider_publish_icon_location);
        // setCompoundDrawables draws with the drawable's own bounds, so bounds are set first: a
        // 20dp square from a dimension resource here, and 16dp via dp2px for the label icon below.
        locationDrawable.setBounds(0, 0, (int) UtilExport.APP.getDimension(ResourceDimen.dp20), (int) UtilExport.APP.getDimension(ResourceDimen.dp20));
        locationView.setCompoundDrawables(locationDrawable, null, null, null);
        newLabelView = rootView.findViewById(ViewIds.new_product);
        newLabelView.setOnClickListener(this);
        Drawable newLabelDrawable = UtilExport.APP.getDrawable(DrawableIds.friend_ship_visible_status_selected);
        int dp16 = UtilExport.MATH.dp2px(16f);
        newLabelDrawable.setBounds(0, 0, dp16, dp16);
        newLabelView.setCompoundDrawables(newLabelDrawable, null, null, null);
        // Leaves a 6dp gap between the label icon and its text.
        newLabelView.setCompoundDrawablePadding(UtilExport.MATH.dp2px(6f));
    }

    @Override
    public void receive(PublishObservable observable) {
        if (PatchProxy.proxy(new Object[]{observable}, this, changeQuickRedirect, false, 81892,
                new Class[]{PublishObservable.class}, void.class).isSupported) {
            return;
        }
        // Narrows the observable to SpiderPublishInfo, so any other PublishObservable type throws
        // ClassCastException here.
        receive((SpiderPublishInfo) observable);
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81888, new Class[0],
                void.class).isSupported) {
            return;
        }
        super.onDestroyView();
        ((SpiderPublishFragment) getParentFragment()).unRegister(presenter);
    }

    @Override
    public void receive(SpiderPublishInfo spiderPublishInfo) {
        if (PatchProxy.proxy(new Object[]{spiderPublishInfo}, this, changeQuickRedirect, false, 81887,
                new Class[]{SpiderPublishInfo.class}, void.class).isSupported) {
            return;
        }
        // Later receive calls reuse the same presenter and attach it to the newest publish info.
        if (presenter == null) {
            presenter = new SpiderPublishLocationPresenter(this);
        }
        presenter.attach(spiderPublishInfo);
    }

    @Override
    public void setLocationInfoToView(String locationInfo, int lifecycle) {
        if (PatchProxy.proxy(new Object[]{locationInfo, new Integer(lifecycle)}, this, changeQuickRedirect, false,
                81891, new Class[]{String.class, int.class}, void.class).isSupported) {
            return;
        }
        // locationView exists only after initView has run, so this must not be called before
        // onCreateView.
        locationView.setText(locationInfo);
    }

    @Override
    public void setNewLabelToView(boolean isNewLabel) {
        if (PatchProxy.proxy(new Object[]{new Byte(isNewLabel ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 81890, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // This selected flag is the value onClick reads and inverts on the next tap.
        newLabelView.setSelected(isNewLabel);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 81889, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // onClickEventEnter pairs with onClickEventExit at the end of the method; the only early
        // return comes before this enter.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        if (view.getId() == ViewIds.new_product) {
            // The new value is the inverse of the current selected state: a tap on an unselected
            // label stores 1, and a tap on a selected one stores 0.
            boolean isNewLabel = !newLabelView.isSelected();
            if (!PatchProxy.proxy(new Object[]{new Byte(isNewLabel ? (byte) 1 : (byte) 0)}, presenter,
                    SpiderPublishLocationPresenter.changeQuickRedirect, false, 81900, new Class[]{boolean.class},
                    void.class).isSupported) {
                SpiderPublishInfo info = (SpiderPublishInfo) presenter.observable;
                if (!PatchProxy.proxy(new Object[]{new Byte(isNewLabel ? (byte) 1 : (byte) 0)}, info,
                        SpiderPublishInfo.changeQuickRedirect, false, 81528, new Class[]{boolean.class},
                        void.class).isSupported) {
                    // goodsVo keeps the flag as an int, 1 for new and 0 otherwise.
                    info.goodsVo.setIsNewLabel(isNewLabel ? 1 : 0);
                }
                // The view is updated only after the goodsVo write, so its selected state matches
                // the stored value.
                presenter.view.setNewLabelToView(isNewLabel);
            }
        } else if (view.getId() == ViewIds.location_info) {
            if (!PatchProxy.proxy(new Object[0], presenter, SpiderPublishLocationPresenter.changeQuickRedirect,
                    false, 81901, new Class[0], void.class).isSupported) {
                HashMap params = StringUtils2.hashMapOf("sortName", "地理位置模块");
                // hasLocation is "1" when SpiderPublishUtil finds any address on the current
                // publish info, else "0".
                params.put("hasLocation", SpiderPublishUtil.hasAnyAddress((SpiderPublishInfo) presenter.observable) ? "1" : "0");
                HashMap<String, String> legoParams = PublishLegoLogger.addCommonParams(params,
                        presenter.view.getLegoParamVo());
                // sectionId and sortId are put first, so keys in legoParams with the same names
                // overwrite them.
                Map trackParams = StringUtils2.mapOf("sectionId", "103");
                trackParams.put("sortId", String.valueOf(0));
                if (legoParams != null) {
                    trackParams.putAll(legoParams);
                }
                LegoTracker.INSTANCE.trace("zpmclick", "L6393", trackParams);
                // 跳转城市选择页
                RouteBus routeBus = RouteHelper.newRoute().setTradeLine("core").setPageType("cityListSelect")
                        .setAction("jump").putInt("location_max_depth", 1)
                        .putExtra("permissionScene", ZZPermissions.Scenes.publish);
                // Must equal the request code that onActivityResult2 tests, or the chosen cities
                // are ignored.
                routeBus.requestCode = 1012;
                // The city page enters and leaves with the platform fade animations.
                routeBus.enterAnimation = android.R.anim.fade_in;
                routeBus.exitAnimation = android.R.anim.fade_out;
                routeBus.navigate(presenter.view.getBaseFragment());
            }
        }
        // Runs on every path through the handler, including taps on views other than the two
        // handled above.
        NBSActionInstrumentation.onClickEventExit();
    }
}
