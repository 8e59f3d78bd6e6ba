/*
 * Shows the service options of the spider publish screen and writes the user's choices back into
 * the shared publish data. When publish data arrives through receive, a
 * SpiderPublishServicePresenter is created once with this fragment as its view and is attached to
 * that data. setServiceInfoToView and showServiceLayout are the view-side methods that render the
 * rows and show or hide them. Each row's toggle returns through onSwitchStateChange, which updates
 * the presenter's selectedStates and the SpiderPublishInfo's serviceIds and service JSON.
 * shownServiceIds lasts as long as the fragment, so each service id's exposure is tracked at most
 * once across repeated renders.
 */
package app.publish.spider.location;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.interf.IResult;
import com.ralsavex.publish.spider.SpiderPublishFragment;
import com.ralsavex.publish.spider.childfragment.SpiderPublishServiceContract$View;
import com.ralsavex.publish.spider.core.SpiderGoodVoReceiver;
import com.ralsavex.publish.utils.LegoUtils;
import com.ralsavex.publish.vo.PublishServiceVo;
import com.ralsavex.publish.widget.NewPublishServiceView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ColorRes2;
import app.res5.DrawableIds;
import app.res5.LayoutRes2;
import app.res5.ViewIds;
import app.publish.core.PublishObservable;
import app.publish.helper.PublishUtils;
import app.publish.params.PublishLegoLogger;
import app.publish.spider.holder.SpiderPublishInfo;
import publish.spider.base.SpiderPublishBaseFragment;
import app.util.text.StringUtils2;
import app.track2.LegoTracker;
import app.tracking.zpm.ZpmTracker;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SpiderServiceFragment extends SpiderPublishBaseFragment implements SpiderGoodVoReceiver, SpiderPublishServiceContract$View, NewPublishServiceView.OnCheckedChangeListener, LegoUtils.LegoTraceCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public View rootView;
    public View divider;

    public ZZLinearLayout serviceLayout;
    public SpiderPublishServicePresenter presenter;
    // Service ids whose exposure has already been reported
    public final List<String> shownServiceIds = new ArrayList<>();

    @Override
    public void onCreateView() {
        // When the redirect on changeQuickRedirect reports the call as supported, the redirected
        // code has done the work and the body is skipped; most methods below open with the same
        // guard.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81952, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        notifyInitializeFinish(1);
        // The layout must be inflated before initView looks up its children, and the fragment
        // registers with its parent only once those views exist.
        this.rootView = inflateLayout(LayoutRes2.fragment_spider_publish_service);
        initView(rootView);
        ((SpiderPublishFragment) getParentFragment()).register(this);

    }

    @Override
    public void onBindViewHolder(View rootView) {
    }

    @Override
    public View onCreateViewHolder(ViewGroup rootView) {
        // Returns the view inflated in onCreateView, so this is null if it is called before that.
        return this.rootView;
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81953, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        ((SpiderPublishFragment) getParentFragment()).unRegister(presenter);
    }

    @Override
    public boolean showYanjiParamPromiseDialog(IResult<Boolean> iResult) {
        return false;
    }

    private void initView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 81954, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both views are used by showServiceLayout and setServiceInfoToView; calling either of
        // those before initView has run would dereference null.
        divider = rootView.findViewById(ViewIds.divider);
        serviceLayout = (ZZLinearLayout) rootView.findViewById(ViewIds.layout_publish_serve);
    }

    @Override
    public void onActivityResult2(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 81955, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
        }
    }

    @Override
    public void onSwitchStateChange(boolean isSwitchChange, boolean isChecked, PublishServiceVo service) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isSwitchChange ? (byte) 1 : (byte) 0), Byte.valueOf(isChecked ? (byte) 1 : (byte) 0), service}, this, changeQuickRedirect, false, 81960, new Class[]{Boolean.TYPE, Boolean.TYPE, PublishServiceVo.class}, Void.TYPE).isSupported) {
            return;
        }
        SpiderPublishServicePresenter servicePresenter = presenter;
        // The presenter runs its own redirect check; if it is supported, none of the selection
        // state below is touched.
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isSwitchChange ? (byte) 1 : (byte) 0), Byte.valueOf(isChecked ? (byte) 1 : (byte) 0), service}, servicePresenter, SpiderPublishServicePresenter.changeQuickRedirect, false, 81969, new Class[]{Boolean.TYPE, Boolean.TYPE, PublishServiceVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a switch change updates the default and selected flags and sends the click event;
        // selectedStates, serviceIds and the service JSON are updated in either case.
        if (isSwitchChange) {
            // The default selection is stored as the string "1" or "0", while the selected flag is
            // a boolean.
            service.setDefaultSelected(isChecked ? "1" : "0");
            service.setSelected(isChecked);
            HashMap<String, String> params = new HashMap<>();
            params.put("sortName", "\u670d\u52a1\u9879");
            params.put("pgCateId", ((SpiderPublishInfo) servicePresenter.observable).getCateId());
            params.put("serviceId", service.getServiceId());
            HashMap<String, String> legoParams = PublishLegoLogger.addCommonParams(params, servicePresenter.view.getLegoParamVo());
            // clickParams starts with the section and sort ids, and the common params are merged
            // over it, so any key they share with those two overrides them.
            Map clickParams = StringUtils2.newMap("sectionId", "108");
            clickParams.put("sortId", String.valueOf(0));
            if (legoParams != null) {
                clickParams.putAll(legoParams);
            }
            LegoTracker.INSTANCE.trace("zpmclick", "L6393", clickParams);
        }
        String serviceId = service.getServiceId();
        // put replaces any earlier state recorded for this id, so the latest toggle wins.
        servicePresenter.selectedStates.put(serviceId, isChecked);
        SpiderPublishInfo publishInfo = (SpiderPublishInfo) servicePresenter.observable;
        // Keep the selected service id list of the publish info in sync
        if (!PatchProxy.proxy(new Object[]{serviceId, Byte.valueOf(isChecked ? (byte) 1 : (byte) 0)}, publishInfo, SpiderPublishInfo.changeQuickRedirect, false, 81606, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            // The id list is created on first use, so the first toggle works even when publish
            // data arrived without it.
            if (publishInfo.serviceIds == null) {
                publishInfo.serviceIds = new ArrayList<>(3);
            }
            // The contains check prevents duplicates, and remove on an absent id does nothing.
            // Example: starting from [a], checking a again leaves [a], unchecking b leaves [a],
            // and unchecking a leaves [].
            if (isChecked && !publishInfo.serviceIds.contains(serviceId)) {
                publishInfo.serviceIds.add(serviceId);
            } else if (!isChecked) {
                publishInfo.serviceIds.remove(serviceId);
            }
            // The list is written back through the setter so that whatever the setter does on
            // assignment still runs after an in-place change.
            publishInfo.setServiceIds(publishInfo.serviceIds);
        }
        SpiderPublishInfo updatedInfo = (SpiderPublishInfo) servicePresenter.observable;
        // The JSON is rebuilt on every toggle from serviceList and the service qualities, not from
        // serviceIds.
        updatedInfo.setServiceJsonString(PublishUtils.buildServiceParam(null, updatedInfo.serviceList, updatedInfo.getServiceQualities()));
    }

    @Override
    public void setServiceInfoToView(ArrayList<PublishServiceVo> arrayList, String str, String str2) {
        if (PatchProxy.proxy(new Object[]{arrayList, str, str2}, this, changeQuickRedirect, false, 81957, new Class[]{ArrayList.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Rows are cleared first, so each call replaces the section instead of appending to it,
        // and the early return below leaves it empty.
        serviceLayout.removeAllViews();
        int size = UtilRegistry.collection().getSize(arrayList);
        if (getBaseActivity() == null || size <= 0) {
            return;
        }
        // The feature header is added only when the text is non-empty; -1 is MATCH_PARENT width
        // and the height is 32 dp.
        if (!TextUtils.isEmpty(str)) {
            TextView createServiceFeature = createServiceFeature();
            createServiceFeature.setText(str);
            serviceLayout.addView(createServiceFeature, new LinearLayout.LayoutParams(-1, UtilRegistry.math().dp2px(32.0f)));
        }
        // Collects the ids of rows actually rendered, in order, for the exposure pass below.
        ArrayList arrayList2 = new ArrayList();
        for (int i = 0; i < size; i++) {
            PublishServiceVo publishServiceVo = arrayList.get(i);
            // Null entries are skipped, but i still counts them. Every row except index 0 shows
            // its divider (0 is VISIBLE, 8 is GONE), so with [null, x] row x still gets a divider
            // because its index is 1.
            if (publishServiceVo != null) {
                NewPublishServiceView newPublishServiceView = new NewPublishServiceView(getBaseActivity());
                newPublishServiceView.bindData(publishServiceVo, true);
                newPublishServiceView.setDividerVisibility(i != 0 ? 0 : 8);
                newPublishServiceView.setmChangeListener(this);
                newPublishServiceView.setLegoTraceCallback(this);
                serviceLayout.addView(newPublishServiceView);
                arrayList2.add(publishServiceVo.getServiceId());
            }
        }
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            String str3 = (String) it.next();
            // Exposure is reported once per id over the fragment's life. Example: a first call
            // with [a, b] reports a and b, and a later call with [b, c] reports only c, using str2
            // as pgCateId each time.
            if (!this.shownServiceIds.contains(str3)) {
                this.shownServiceIds.add(str3);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("pgCateId", str2);
                hashMap.put("serviceId", str3);
                ZpmTracker.INSTANCE.trackExposure(getBaseActivity(), StringUtils2.newAreaParamsSection("108").setExtraCustomParams(PublishLegoLogger.addCommonParams(hashMap, legoParamVo)));
            }
        }
    }

    private TextView createServiceFeature() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81959, new Class[0], ZZTextView.class);
        if (proxyResult.isSupported) {
            return (ZZTextView) proxyResult.result;
        }
        // Builds the header style only; the caller sets the text. Gravity 16 is CENTER_VERTICAL,
        // the left padding is 16 dp, and text size unit 1 is dp.
        TextView textView = new ZZTextView(getBaseActivity());
        textView.setBackground(UtilRegistry.app().getDrawable(DrawableIds.bg_publish_service_feature_tip));
        textView.setTextColor(UtilRegistry.app().getColorById(ColorRes2.color_7895CD));
        textView.setGravity(16);
        textView.setPadding(UtilRegistry.math().dp2px(16.0f), 0, 0, 0);
        textView.setTextSize(1, 13.0f);
        return textView;
    }

    @Override
    public void showServiceLayout(boolean isShow) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81958, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The divider always follows the service layout: both are VISIBLE (0) or both are GONE
        // (8).
        if (isShow) {
            serviceLayout.setVisibility(0);
            divider.setVisibility(0);
            return;
        }
        serviceLayout.setVisibility(8);
        divider.setVisibility(8);
    }

    @Override
    public void trace(String str, String... strArr) {
    }

    @Override
    public void receive(PublishObservable data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 81961, new Class[]{PublishObservable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any PublishObservable that is not a SpiderPublishInfo throws ClassCastException here.
        receive((SpiderPublishInfo) data);
    }

    @Override
    public void receive(SpiderPublishInfo dataHolder) {
        if (PatchProxy.proxy(new Object[]{dataHolder}, this, changeQuickRedirect, false, 81956, new Class[]{SpiderPublishInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The presenter is created on the first delivery and reused afterwards; attach runs on
        // every delivery with the latest holder.
        if (presenter == null) {
            this.presenter = new SpiderPublishServicePresenter((SpiderPublishServiceContract$View) this);
        }
        presenter.attach(dataHolder);
    }
}
