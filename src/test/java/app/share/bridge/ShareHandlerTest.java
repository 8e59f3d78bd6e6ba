package app.share.bridge;

import static org.junit.Assert.assertEquals;

import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.webview.ability.app.titlebar.WebviewShareVo;
import com.ralsavex.base.share.framework.vo.ShareParamVo;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A page's goods share takes the first goods image as the share picture and keeps the share link. */
@RunWith(RobolectricTestRunner.class)
public class ShareHandlerTest {

    @Test
    public void goodsShareSetsTheFirstImageAsPictureNotAsLink() throws Exception {
        GoodsDetailVo goods = new GoodsDetailVo();
        goods.getImageList().add("https://pic.example/goods.jpg");
        WebviewShareVo shareVo = new WebviewShareVo();
        shareVo.setShareParamVo(new ShareParamVo());
        shareVo.setGoodsDetailVo(goods);
        ShareInfoProxy proxy = new ShareInfoProxy();

        Method method = ShareHandler.class.getDeclaredMethod("setMShareExtraData", ShareInfoProxy.class, WebviewShareVo.class);
        method.setAccessible(true);
        method.invoke(null, proxy, shareVo);

        assertEquals("https://pic.example/goods.jpg", proxy.shareData.getUrl());
        assertEquals(null, proxy.shareData.linkUrl);
    }
}
