/*
 * Opens the publish success page once the server has answered: run merges the server's goods
 * response into the locally edited goods and then navigates with them, the success info and flags
 * taken from the presenter's SpiderPublishInfo. All inputs are captured at construction, so the
 * task can be posted and run later.
 */
package app.publish.spider.prompt;

import android.text.TextUtils;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.pangu.vo.PublishSuccessVo;
import com.ralsavex.publish.vo.GoodsVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.publish.spider.holder.SpiderPublishInfo;
import app.publish.helper.PublishUtils;
import app.router.RouteHelper;

public class PublishSuccessJumpTask implements Runnable {

    public final SpiderPublishPresenter presenter;

    public final GoodsVo goodsVo;

    public final GoodsVo respGoodsVo;

    public final PublishSuccessVo publishSuccessVo;

    public final boolean isCreate;

    public final BaseActivity baseActivity;

    public PublishSuccessJumpTask(SpiderPublishPresenter presenter, GoodsVo goodsVo, GoodsVo respGoodsVo, PublishSuccessVo publishSuccessVo, boolean isCreate, BaseActivity baseActivity) {
        this.presenter = presenter;
        this.goodsVo = goodsVo;
        this.respGoodsVo = respGoodsVo;
        this.publishSuccessVo = publishSuccessVo;
        this.isCreate = isCreate;
        this.baseActivity = baseActivity;
    }

    @Override
    public void run() {
        RouteBus routeBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("publishSuccessPage")
                .setAction("jump");
        // copy the server's answer into the local goods info before jumping
        goodsVo.setSuccessUrl(PublishUtils.appendTraceParam(respGoodsVo.getSuccessUrl(), respGoodsVo.getInfoId(), presenter.view.getLegoParamVo()));
        // Both success URLs get the trace parameter built from the server's info id and the view's
        // lego params; the first takes its base URL from the response, the custom one keeps the
        // local value.
        goodsVo.setCustomSuccessUrl(PublishUtils.appendTraceParam(goodsVo.getCustomSuccessUrl(), respGoodsVo.getInfoId(), presenter.view.getLegoParamVo()));
        goodsVo.setBabyInfo(respGoodsVo.getBabyInfo());
        goodsVo.setPopType(respGoodsVo.getPopType());
        goodsVo.setControlPop(respGoodsVo.getControlPop());
        goodsVo.setJumpPage(respGoodsVo.getJumpPage());
        // A local info id is kept when present; only an empty one is filled from the response.
        if (TextUtils.isEmpty(((SpiderPublishInfo) presenter.observable).getInfoId())) {
            goodsVo.setInfoId(respGoodsVo.getInfoId());
        }
        // publishFrom is c2cCreate when isCreate is true and c2cModify otherwise;
        // isFromGoodsDetail mirrors deliveryDirty.
        routeBus.putParcelable("goodInfo", goodsVo)
                .putParcelable("publishSuccessInfo", publishSuccessVo)
                .putBoolean("needFollowWechat", true)
                .putString("publishFrom", isCreate ? "c2cCreate" : "c2cModify")
                .putBoolean("isFromGoodsDetail", ((SpiderPublishInfo) presenter.observable).deliveryDirty)
                .navigate(baseActivity);
    }
}
