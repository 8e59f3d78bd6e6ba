/*
 * Shows the freight row of the publish page: a divider and a clickable price item that stay hidden
 * until the presenter says freight should be shown. When its view is created it inflates the
 * layout and registers with the parent SpiderPublishFragment. The parent later hands it the
 * publish info through receive, which creates the presenter on first use and attaches it. Clicks
 * on the price item go to the presenter to open the freight dialog, and the presenter sets the
 * displayed text back through the contract methods. When the view is destroyed, the presenter is
 * unregistered from the parent.
 */
package app.publish.spider.location;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import app.publish.spider.holder.SpiderPublishInfo;
import publish.spider.base.SpiderPublishBaseFragment;
import app.res5.ColorRes2;
import app.res5.LayoutRes2;
import app.res5.ViewIds;
import app.util.impl.UtilRegistry;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.pangu.bear.publish.widget.BearPublishGoodItemView;
import com.ralsavex.publish.spider.SpiderPublishFragment;
import com.ralsavex.publish.spider.childfragment.SpiderPublishFreightContract$View;
import com.ralsavex.publish.spider.core.SpiderGoodVoReceiver;

@NBSInstrumented
public class SpiderPublishFreightFragment extends SpiderPublishBaseFragment implements View.OnClickListener, SpiderGoodVoReceiver, SpiderPublishFreightContract$View {

    /**
     * Created lazily in receive and null until the parent first delivers publish info; onClick and
     * onDestroyView both use it.
     */
    public SpiderPublishFreightPresenter presenter;
    public View dividerView;
    public BearPublishGoodItemView priceView;
    /**
     * Kept from onCreateView so that onCreateViewHolder can return the same inflated view.
     */
    public View rootView;

    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81861, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        notifyInitializeFinish(1);
        // The layout is inflated before initView, which looks up the divider and price views
        // inside this root.
        rootView = inflateLayout(LayoutRes2.fragment_spider_publish_freight);
        initView(rootView);
        ((SpiderPublishFragment) getParentFragment()).register(this);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parentView) {
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81864, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        ((SpiderPublishFragment) getParentFragment()).unRegister(presenter);
    }

    private void initView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 81869, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        dividerView = rootView.findViewById(ViewIds.divider);
        priceView = rootView.findViewById(ViewIds.price_layout);
        priceView.setOnClickListener(this);
        priceView.setItemValueColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.black));

        // 默认隐藏
        dividerView.setVisibility(View.GONE);
        // Both views stay gone until showGoodsFreightView(true) is called; this class has no other
        // place that hides them.
        priceView.setVisibility(View.GONE);
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void receive(SpiderPublishInfo publishInfo) {
        if (PatchProxy.proxy(new Object[]{publishInfo}, this, changeQuickRedirect, false, 81862, new Class[]{SpiderPublishInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Later deliveries reuse the same presenter, and each call passes the new publish info to
        // attach.
        if (presenter == null)  {
            presenter = new SpiderPublishFreightPresenter(this);
        }
        presenter.attach(publishInfo);
    }



    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 81863, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation enter and exit calls bracket the click handling so that it is
        // recorded between them.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // initView wires only the price item to this listener, so this check picks out its clicks.
        if (v.getId() == ViewIds.price_layout) {
            presenter.showFreightPanel();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void setFreightInfoToView(CharSequence charSequence) {
        if (PatchProxy.proxy(new Object[]{charSequence}, this, changeQuickRedirect, false, 81865, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        priceView.setItemValue(charSequence);
        // Each new value also resets the value text size to 14dp.
        priceView.setTextSizeWithItemValue(TypedValue.COMPLEX_UNIT_DIP, 14);
    }

    @Override
    public void showGoodsFreightView(boolean status) {
        if (PatchProxy.proxy(new Object[]{new Byte(status ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81866, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passing false does nothing: the row is never hidden here, and a row that is already
        // visible is left untouched.
        if (status) {
            if (priceView.getVisibility() != View.VISIBLE) {
                dividerView.setVisibility(View.VISIBLE);
                priceView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setFreightInfoHintToView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81867, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //设置可见
        priceView.setItemDrawableVisible();
        priceView.setItemValueHint(("邮寄（运费¥0）"));
        // The value is cleared so that the hint text shows in its place.
        priceView.setItemValue("");
    }

    @Override
    public void showGoodFreightWhenIsOnlyDeliverPersonally() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81868, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This is the opposite of setFreightInfoHintToView, which makes the drawable visible; the
        // fixed label replaces any freight text.
        priceView.setItemDrawableGone();
        priceView.setItemValue("面交自提");
    }

}
