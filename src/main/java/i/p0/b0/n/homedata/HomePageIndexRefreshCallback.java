/*
 * Ignores the page index it receives and starts a remote home page index load through
 * LemonHomeRemoteDataSource. A network request therefore follows whether the earlier value was
 * present or null.
 */
package i.p0.b0.n.homedata;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.lemon.repository.LemonHomeDataRepository;
import com.ralsavex.home.lemon.repository.LemonHomeRemoteDataSource;
import com.ralsavex.home.lemon.vo.LemonHomePageIndexVo;
import com.ralsavex.util.interf.IResult;

public final class HomePageIndexRefreshCallback implements IResult<LemonHomePageIndexVo> {
    /**
     * The class has no state, so one shared instance serves every caller.
     */
    public static final HomePageIndexRefreshCallback INSTANCE = new HomePageIndexRefreshCallback();

    @Override
    public void onComplete(LemonHomePageIndexVo lemonHomePageIndexVo) {
        // Robust hot-patch hook: skip the body when a patch handled the call
        if (!PatchProxy.proxy(new Object[]{lemonHomePageIndexVo}, null, LemonHomeDataRepository.changeQuickRedirect, true, 41728, new Class[]{LemonHomePageIndexVo.class}, Void.TYPE).isSupported) {
            LemonHomeRemoteDataSource.INSTANCE.loadHomePageIndex();
        }
    }
}
