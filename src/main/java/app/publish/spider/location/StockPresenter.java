/*
 * Keeps a goods draft's stock setting in step with its category. The presenter observes
 * SpiderPublishInfo, and when a BannerState update arrives it requests TreasureParamConfigApi with
 * the draft's category, template, brand, series and model ids. The answer reaches refreshStock
 * through StockConfigCallback and applyConfigInfo. refreshStock clamps the saved count into the
 * returned bounds, writes type and count back through setStockInfo, shows the stock layout and
 * logs an exposure. jumpToStockSetting opens the stock page from the cached bounds, and onDestroy
 * detaches from the observable. Every method except the constructor first asks the Robust
 * PatchProxy whether a patch replaces it.
 */
package app.publish.spider.location;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.pangu.vo.PublishStockInfo;
import com.ralsavex.publish.pangu.vo.TreasureParamConfigInfo;
import com.ralsavex.publish.spider.childfragment.SpiderPublishStockContract$Presenter;
import com.ralsavex.publish.spider.childfragment.SpiderPublishStockContract$View;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.http.HttpRequestBuilder;
import app.publish.core.PublishData;
import app.publish.core.PublishObservable;
import app.publish.core.PublishObserver;
import app.publish.params.PublishLegoLogger;
import app.publish.request.TreasureParamConfigApi;
import app.publish.spider.holder.SpiderPublishInfo;
import publish.spider.base.BannerState;
import app.router.RouteHelper;
import app.track2.LegoTracker;
import app.tracking.zpm.ZpmTracker;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * 库存控制器
 */
public class StockPresenter
        extends PublishObserver
        implements SpiderPublishStockContract$Presenter {

    /**
     * View that receives the stock layout and label text, and that supplies the fragment, activity
     * and logging parameters.
     */
    public final SpiderPublishStockContract$View view;
    /**
     * Bounds from the last config answer that got past the edit-mode guard; null until then or
     * after a null answer. jumpToStockSetting ignores clicks while it is null, and in edit mode a
     * non-null value blocks later refreshes.
     */
    public PublishStockInfo stockInfo;

    public StockPresenter(SpiderPublishStockContract$View view) {
        this.view = view;
    }

    /**
     * Static entry used by StockConfigCallback for all three outcomes; errors and failures pass
     * null, which refreshStock treats as having no stock config.
     */
    public static void applyConfigInfo(StockPresenter presenter, TreasureParamConfigInfo info) {
        if (PatchProxy.proxy(new Object[]{presenter, info}, null,
                changeQuickRedirect, true, 81996,
                new Class[]{StockPresenter.class, TreasureParamConfigInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        presenter.refreshStock(info);
    }

    @Override
    public boolean shouldUpdate(@Nullable PublishData data) {
        boolean update = true;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{data}, this,
                changeQuickRedirect, false, 81994,
                new Class[]{PublishData.class}, boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // data must be a BannerState or null, otherwise the cast throws ClassCastException. A null
        // or disabled banner yields false, and any enabled banner yields true unless a patch
        // answers instead.
        BannerState state = (BannerState) data;
        PatchProxyResult stateProxy = PatchProxy.proxy(new Object[]{state}, this,
                changeQuickRedirect, false, 81987,
                new Class[]{BannerState.class}, boolean.class);
        if (stateProxy.isSupported) {
            update = (Boolean) stateProxy.result;
        } else if (state == null || !state.enabled) {
            update = false;
        }
        return update;
    }

    @Override
    public void onUpdated(@Nullable PublishData data) {
        if (PatchProxy.proxy(new Object[]{data}, this,
                changeQuickRedirect, false, 81995,
                new Class[]{PublishData.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike shouldUpdate, a null state does not stop the refresh here; only a non-null,
        // disabled state returns early.
        BannerState state = (BannerState) data;
        if (PatchProxy.proxy(new Object[]{state}, this,
                changeQuickRedirect, false, 81986,
                new Class[]{BannerState.class}, Void.TYPE).isSupported) {
            return;
        } else if (state != null && !state.enabled) {
            return;
        } else if (PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 81988,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without a category there is nothing to ask the server, so stock is cleared at once: type
        // and count become null and the layout receives null.
        if (TextUtils.isEmpty(((SpiderPublishInfo) this.observable).getCateId())) {
            refreshStock(null);
        } else {
            // Each parameter below follows one pattern: a patch may supply a replacement api
            // object; otherwise the value is added only when the entity exists and the value is
            // non-empty, so empty ids are left out rather than sent blank.
            TreasureParamConfigApi api = HttpRequestBuilder.create()
                    .createEntity(TreasureParamConfigApi.class);
            PatchProxyResult proxy;

            String usePgPost = ((SpiderPublishInfo) this.observable).getUsePgPost();
            proxy = PatchProxy.proxy(new Object[]{usePgPost}, api, TreasureParamConfigApi.changeQuickRedirect,
                    false, 81031, new Class[]{String.class}, TreasureParamConfigApi.class);
            if (proxy.isSupported) {
                api = (TreasureParamConfigApi) proxy.result;
            } else if (api.entity != null && !TextUtils.isEmpty(usePgPost)) {
                api.entity.addParam("usePgPost", usePgPost);
            }

            String usePgParam = ((SpiderPublishInfo) this.observable).getUsePgParam();
            proxy = PatchProxy.proxy(new Object[]{usePgParam}, api, TreasureParamConfigApi.changeQuickRedirect,
                    false, 81032, new Class[]{String.class}, TreasureParamConfigApi.class);
            if (proxy.isSupported) {
                api = (TreasureParamConfigApi) proxy.result;
            } else if (api.entity != null && !TextUtils.isEmpty(usePgParam)) {
                api.entity.addParam("usePgParam", usePgParam);
            }

            String pgCateId = ((SpiderPublishInfo) this.observable).getCateId();
            proxy = PatchProxy.proxy(new Object[]{pgCateId}, api, TreasureParamConfigApi.changeQuickRedirect,
                    false, 81026, new Class[]{String.class}, TreasureParamConfigApi.class);
            if (proxy.isSupported) {
                api = (TreasureParamConfigApi) proxy.result;
            } else if (api.entity != null && !TextUtils.isEmpty(pgCateId)) {
                api.entity.addParam("pgCateId", pgCateId);
            }

            String pgCateTemplateId = ((SpiderPublishInfo) this.observable).getPgCateTemplateId();
            proxy = PatchProxy.proxy(new Object[]{pgCateTemplateId}, api, TreasureParamConfigApi.changeQuickRedirect,
                    false, 81029, new Class[]{String.class}, TreasureParamConfigApi.class);
            if (proxy.isSupported) {
                api = (TreasureParamConfigApi) proxy.result;
            } else if (api.entity != null && !TextUtils.isEmpty(pgCateTemplateId)) {
                api.entity.addParam("pgCateTemplateId", pgCateTemplateId);
            }

            String pgBrandId = ((SpiderPublishInfo) this.observable).getBrandId();
            proxy = PatchProxy.proxy(new Object[]{pgBrandId}, api, TreasureParamConfigApi.changeQuickRedirect,
                    false, 81027, new Class[]{String.class}, TreasureParamConfigApi.class);
            if (proxy.isSupported) {
                api = (TreasureParamConfigApi) proxy.result;
            } else if (api.entity != null && !TextUtils.isEmpty(pgBrandId)) {
                api.entity.addParam("pgBrandId", pgBrandId);
            }

            String pgSeriesId = ((SpiderPublishInfo) this.observable).getPgSeriesId();
            proxy = PatchProxy.proxy(new Object[]{pgSeriesId}, api, TreasureParamConfigApi.changeQuickRedirect,
                    false, 81030, new Class[]{String.class}, TreasureParamConfigApi.class);
            if (proxy.isSupported) {
                api = (TreasureParamConfigApi) proxy.result;
            } else if (api.entity != null && !TextUtils.isEmpty(pgSeriesId)) {
                api.entity.addParam("pgSeriesId", pgSeriesId);
            }

            String pgModelId = ((SpiderPublishInfo) this.observable).getPgModelId();
            proxy = PatchProxy.proxy(new Object[]{pgModelId}, api, TreasureParamConfigApi.changeQuickRedirect,
                    false, 81028, new Class[]{String.class}, TreasureParamConfigApi.class);
            if (proxy.isSupported) {
                api = (TreasureParamConfigApi) proxy.result;
            } else if (api.entity != null && !TextUtils.isEmpty(pgModelId)) {
                api.entity.addParam("pgModelId", pgModelId);
            }

            // The request is sent with the fragment's cancellable; its success, error or failure
            // comes back asynchronously through StockConfigCallback into refreshStock.
            api.send(view.getBaseFragment().getCancellable(), new StockConfigCallback(this));
        }
    }

    public final void refreshStock(TreasureParamConfigInfo info) {
        if (PatchProxy.proxy(new Object[]{info},
                this, changeQuickRedirect, false,
                81989,
                new Class[]{TreasureParamConfigInfo.class},
                Void.TYPE).isSupported) {
            return;
        }
        // A null config and a config without stockInfo lead to the same path below.
        PublishStockInfo newStockInfo = info != null ? info.stockInfo : null;
        if (!PatchProxy.proxy(new Object[]{newStockInfo},
                this, changeQuickRedirect, false,
                81991,
                new Class[]{PublishStockInfo.class},
                Void.TYPE).isSupported) {
            if (!TextUtils.isEmpty(((SpiderPublishInfo) this.observable).getInfoId()) && this.stockInfo != null) {
                //编辑情况下只有stockInfo为空时才做刷新操作
                return;
            }
            // The bounds are cached before the count is clamped, so jumpToStockSetting later
            // passes the same min and max used here.
            this.stockInfo = newStockInfo;
            String stockType = ((SpiderPublishInfo) this.observable).getStockType();
            if (newStockInfo == null) {
                // No config: type and count are both written as null, and the label shown in the
                // view is cleared.
                setStockInfo(null, null);
            } else {
                String stockNum = ((SpiderPublishInfo) this.observable).getStockNum();
                // Only multi-stock type "21" keeps its count, clamped into the returned range;
                // with min 1 and max 99, a saved "150" becomes "99" and "0" becomes "1".
                if ("21".equals(stockType)) {
                    int num = UtilRegistry.getParseUtil().parseInt(stockNum);
                    if (num < newStockInfo.getMinStockNum()) num = newStockInfo.getMinStockNum();
                    else if (num > newStockInfo.getMaxStockNum()) num = newStockInfo.getMaxStockNum();
                    stockNum = String.valueOf(num);
                } else {
                    // Any other type, including null, is replaced by single stock "0", and the
                    // saved count is passed on unchanged.
                    stockType = "0";
                }
                setStockInfo(stockType, stockNum);
            }
            // In edit mode, a single-stock draft gets null instead of the bounds; otherwise the
            // layout receives the new bounds, which are null when no config arrived.
            if (!TextUtils.isEmpty(((SpiderPublishInfo) this.observable).getInfoId()) && "0".equals(stockType)) {
                view.showGoodStockLayout(null);
            } else {
                view.showGoodStockLayout(newStockInfo);
            }

            // An exposure for section "107" is tracked only when a category is set and a config
            // arrived, with pgCateId merged into the common logging parameters.
            if (!TextUtils.isEmpty(((SpiderPublishInfo) this.observable).getCateId()) && newStockInfo != null) {
                HashMap<String, String> pgCateIdMap = new HashMap<>();
                pgCateIdMap.put("pgCateId", ((SpiderPublishInfo) this.observable).getCateId());
                ZpmTracker.INSTANCE.trackExposure(view.getBaseActivity(), StringUtils2.newAreaParamsSection("107").setExtraCustomParams(PublishLegoLogger.addCommonParams(pgCateIdMap, view.getLegoParamVo())));
            }
        }
    }

    @Override
    public void jumpToStockSetting() {
        if (PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false,
                81992,
                new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // Without bounds from a config answer the stock page cannot be filled, so the click is
        // ignored.
        if (stockInfo == null) return;

        // The click log uses section "107" and sortId "0", like the exposure in refreshStock, plus
        // the sort name and pgCateId. The common params are merged last and overwrite sectionId or
        // sortId if they carry the same keys.
        HashMap pgCateIdMap = StringUtils2.newHashMapOne("sortName", "多库存");
        pgCateIdMap.put("pgCateId", ((SpiderPublishInfo) this.observable).getCateId());
        HashMap<String, String> extraParam = PublishLegoLogger.addCommonParams(pgCateIdMap, view.getLegoParamVo());
        Map keyValues = StringUtils2.newLinkedMapOne("sectionId", "107");
        keyValues.put("sortId", String.valueOf(0));
        if (extraParam != null) {
            keyValues.putAll(extraParam);
        }
        LegoTracker.INSTANCE.log("zpmclick", "L6393", keyValues);
        // The stock page receives the cached bounds plus the draft's current count, type and
        // infoId, so it opens on the saved values.
        RouteBus route = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("publishGoodStock")
                .setAction("jump")
                .putInt("publishStockMinNum", stockInfo.getMinStockNum())
                .putInt("publishStockMaxNum", stockInfo.getMaxStockNum())
                .putString("publishStockNum", ((SpiderPublishInfo) this.observable).getStockNum())
                .putString("publishStockType", ((SpiderPublishInfo) this.observable).getStockType())
                .putString("infoId", ((SpiderPublishInfo) this.observable).getInfoId());
        route.requestCode = 10004;
        route.jump2(view.getBaseFragment());
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false,
                81990,
                new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // observable is inherited from PublishObserver; when it is null there is nothing to detach
        // from.
        PublishObservable observable = this.observable;
        if (observable != null) {
            ((SpiderPublishInfo) observable).removeObserver(this);
        }
    }

    @Override
    public void setStockInfo(String stockType, String stockNum) {
        if (PatchProxy.proxy(new Object[]{stockType, stockNum},
                this, changeQuickRedirect, false,
                81993,
                new Class[]{String.class,
                        String.class},
                Void.TYPE).isSupported) {
            return;
        }
        // The count is written before the type, each through its own patch hook, directly into the
        // draft's goodsVo; the label below is built from the same two values.
        SpiderPublishInfo numObservable = (SpiderPublishInfo) this.observable;
        if (!PatchProxy.proxy(new Object[]{stockNum}, numObservable, SpiderPublishInfo.changeQuickRedirect,
                false, 81585, new Class[]{String.class}, Void.TYPE).isSupported) {
            numObservable.goodsVo.setStockNum(stockNum);
        }
        SpiderPublishInfo typeObservable = (SpiderPublishInfo) this.observable;
        if (!PatchProxy.proxy(new Object[]{stockType}, typeObservable, SpiderPublishInfo.changeQuickRedirect,
                false, 81584, new Class[]{String.class}, Void.TYPE).isSupported) {
            typeObservable.goodsVo.setStockType(stockType);
        }
        String value = null;
        // Label text: "0" gives the fixed single-stock text, "21" with count "5" gives "多库存，5件",
        // and any other type, including the null from a cleared config, sends null to the view.
        if ("0".equals(stockType)) {
            value = "单库存，仅1件";
        } else if ("21".equals(stockType)) {
            value = StringUtils2.concatThreeStrings("多库存，", stockNum, "件");
        }
        view.setGoodStockValueToView(value);
    }

    /**
     * Robust redirect shared by all patch checks in this class, including the static
     * applyConfigInfo, which passes null as the receiver.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
