/*
 * Child fragment of the publish screen that shows a stock row and hands stock data to a
 * StockPresenter. onCreateView inflates the layout, wires the row's click listener, hides the row,
 * and registers the fragment with the parent SpiderPublishFragment so that SpiderPublishInfo
 * reaches receive. Each receive creates the presenter on first use and attaches the info to it.
 * showGoodStockLayout and setGoodStockValueToView are the contract methods that update the row.
 * Picker results come back through onActivityResult2 and are forwarded to the presenter as a type
 * name and a number.
 */
package app.publish.spider.location;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.publish.pangu.bear.publish.widget.BearPublishGoodItemView;
import com.ralsavex.publish.pangu.vo.PublishStockInfo;
import com.ralsavex.publish.spider.SpiderPublishFragment;
import com.ralsavex.publish.spider.childfragment.SpiderPublishStockContract$View;
import com.ralsavex.publish.spider.core.SpiderGoodVoReceiver;

import app.res5.LayoutRes2;
import app.res5.ViewIds;
import app.publish.core.PublishObservable;
import app.publish.spider.holder.SpiderPublishInfo;
import publish.spider.base.SpiderPublishBaseFragment;

/**
 * @desc 发布商品库存的child fragment
 *
 */
public class PublishStockChildFragment extends SpiderPublishBaseFragment implements SpiderGoodVoReceiver, SpiderPublishStockContract$View {

	/**
	 * Robust patch hook; when a patch claims a guarded method, that method returns without running
	 * its body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	public BearPublishGoodItemView stockView;
	/**
	 * Created by the first receive(SpiderPublishInfo) and reused by later ones.
	 */
	public StockPresenter stockPresenter;
	public View rootView;

	@Override
	public void onActivityResult2(int requestCode, int resultCode, Intent data) {
		if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 81980, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
			return;
		}
		// Only a successful result with request code 10004 is handled; cancellations and other
		// codes are ignored, as is a null Intent.
		if (resultCode == Activity.RESULT_OK && requestCode == 10004) {
			if (data != null) {
				String name = data.getStringExtra("publishStockType");
				// A missing publishStockNum extra falls back to 0.
				int stockDistance = data.getIntExtra("publishStockNum", 0);
				// The number is sent as a string; for example, an extra of 25 reaches the
				// presenter as "25", and a missing one as "0".
				stockPresenter.setStockInfo(name, String.valueOf(stockDistance));
			}
		}
	}

	@Override
	public void onBindViewHolder(View view) {
	}

	@Override
	public void onCreateView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81977, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onCreateView();
		notifyInitializeFinish(1);
		rootView = inflateLayout(LayoutRes2.fragment_spider_publish_stock);
		// stockView is assigned inside initUI, and the stock methods that touch it depend on that
		// assignment having happened.
		initUI(rootView);
		((SpiderPublishFragment) getParentFragment()).register(this);
	}

	private void initUI(View rootView) {
		if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 81979, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		stockView = (BearPublishGoodItemView) rootView.findViewById(ViewIds.stock_layout);
		stockView.setOnClickListener(new PublishStockClickListener(this));
		// Passing null takes the GONE branch, so the row stays hidden until real stock info is
		// shown.
		showGoodStockLayout(null);
	}

	@Override
	public View onCreateViewHolder(ViewGroup parent) {
		// Returns the view built in onCreateView, or null if this is called before it.
		return rootView;
	}

	@Override
	public void onDestroyView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81978, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The fragment registered itself in onCreateView, but here the parent is asked to
		// unregister the stock presenter.
		super.onDestroyView();
		((SpiderPublishFragment) getParentFragment()).unRegister(stockPresenter);
	}

	@Override
	public void receive(PublishObservable info) {
		if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 81984, new Class[]{PublishObservable.class}, Void.TYPE).isSupported) {
			return;
		}
		// Narrows the generic observable to SpiderPublishInfo; any other PublishObservable type
		// throws ClassCastException here.
		receive((SpiderPublishInfo) info);
	}

	@Override
	public boolean isChildNecessary() {
		return false;
	}

	@Override
	public void setGoodStockValueToView(String stock) {
		if (PatchProxy.proxy(new Object[]{stock}, this, changeQuickRedirect, false, 81983, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		stockView.setItemValue(stock);
	}

	@Override
	public void showGoodStockLayout(PublishStockInfo stockInfo) {
		if (PatchProxy.proxy(new Object[]{stockInfo}, this, changeQuickRedirect, false, 81982, new Class[]{PublishStockInfo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Null hides the row. Otherwise the title and the option-name hint are applied before the
		// row is made visible.
		if (stockInfo == null) {
			stockView.setVisibility(View.GONE);
		} else {
			stockView.setItemTitle(stockInfo.getTitle());
			stockView.setItemValueHint(stockInfo.getOptName());
			stockView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void receive(SpiderPublishInfo info) {
		if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 81981, new Class[]{SpiderPublishInfo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Repeated receives reuse the same presenter and attach each new info to it.
		if (stockPresenter == null) {
			stockPresenter = new StockPresenter(this);
		}
		stockPresenter.attach(info);
	}
}
