/*
 * Receives a success URL, stores it on the local goods, and then asks the presenter for the
 * publish success info with the page key, server goods and create flag it was built with.
 */
package app.publish.spider.prompt;

import com.ralsavex.publish.vo.GoodsVo;
import com.ralsavex.util.interf.IResult;

public class UrlResultCallback implements IResult {

    public final SpiderPublishPresenter presenter;

    public final GoodsVo goodsVo;

    public final String pageKey;

    public final GoodsVo respGoodsVo;

    public final boolean isCreate;

    public UrlResultCallback(SpiderPublishPresenter presenter, GoodsVo goodsVo, String pageKey, GoodsVo respGoodsVo, boolean isCreate) {
        this.presenter = presenter;
        this.goodsVo = goodsVo;
        this.pageKey = pageKey;
        this.respGoodsVo = respGoodsVo;
        this.isCreate = isCreate;
    }

    @Override
    public void onComplete(Object o) {
        // The result must be a String or null; other types throw ClassCastException.
        String successUrl = (String) o;
        goodsVo.setSuccessUrl(successUrl);
        presenter.requestPublishSuccessInfo(pageKey, respGoodsVo, goodsVo, isCreate);
    }
}
