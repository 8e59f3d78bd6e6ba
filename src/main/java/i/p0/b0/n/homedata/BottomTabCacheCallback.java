/*
 * Receives bottom-tab data read from the cache. A non-null value is flagged as cached and
 * published as a success result on the repository's source-tabs data. Then a bottom-tab load is
 * started for the home page index held here, whatever the cache returned. The cached value is
 * therefore published before that load is kicked off.
 */
package i.p0.b0.n.homedata;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.lemon.repository.LemonTabDataRepository;
import com.ralsavex.home.lemon.vo.LemonHomePageIndexVo;
import com.ralsavex.home.lemon.vo.feedtab.LemonBottomTabVo;
import com.ralsavex.util.interf.IResult;

import app.home.UiResult;

public final class BottomTabCacheCallback implements IResult<LemonBottomTabVo> {
    public final LemonTabDataRepository repository;
    public final LemonHomePageIndexVo homePageIndex;

    public BottomTabCacheCallback(LemonTabDataRepository lemonTabDataRepository, LemonHomePageIndexVo lemonHomePageIndexVo) {
        this.repository = lemonTabDataRepository;
        this.homePageIndex = lemonHomePageIndexVo;
    }

    @Override
    public void onComplete(LemonBottomTabVo lemonBottomTabVo) {
        LemonTabDataRepository lemonTabDataRepository = this.repository;
        LemonHomePageIndexVo lemonHomePageIndexVo = this.homePageIndex;
        // Robust hot-patch hook: skip the body when a patch handled the call
        if (!PatchProxy.proxy(new Object[]{lemonTabDataRepository, lemonHomePageIndexVo, lemonBottomTabVo}, null, LemonTabDataRepository.changeQuickRedirect, true, 41764, new Class[]{LemonTabDataRepository.class, LemonHomePageIndexVo.class, LemonBottomTabVo.class}, Void.TYPE).isSupported) {
            if (lemonBottomTabVo != null) {
                // The flag is set before publishing, so observers get a value that is already
                // marked as cached.
                lemonBottomTabVo.setCached(Boolean.TRUE);
                lemonTabDataRepository.getSourceTabs().setValue(new UiResult.SuccessResult<>(lemonBottomTabVo));
            }
            // This runs even when the cache yielded null, so an empty or unreadable cache never
            // stops the tabs from loading.
            BottomTabLoader.INSTANCE.loadBottomTabs(lemonHomePageIndexVo);
        }
    }
}
