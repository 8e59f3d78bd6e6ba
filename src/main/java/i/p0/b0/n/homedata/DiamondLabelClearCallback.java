/*
 * Ignores the diamond label it receives and starts a remote diamond-label load through
 * LemonHomeRemoteDataSource. Whatever value arrives, including null, is followed by a network
 * load.
 */
package i.p0.b0.n.homedata;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.lemon.repository.LemonHomeDataRepository;
import com.ralsavex.home.lemon.repository.LemonHomeRemoteDataSource;
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondLabelVo;
import com.ralsavex.util.interf.IResult;

public final class DiamondLabelClearCallback implements IResult<LemonDiamondLabelVo> {
    /**
     * The class holds no fields, so this single instance can be shared by every caller.
     */
    public static final DiamondLabelClearCallback INSTANCE = new DiamondLabelClearCallback();

    @Override
    public void onComplete(LemonDiamondLabelVo lemonDiamondLabelVo) {
        // Robust hot-patch hook: skip the body when a patch handled the call
        if (!PatchProxy.proxy(new Object[]{lemonDiamondLabelVo}, null, LemonHomeDataRepository.changeQuickRedirect, true, 41729, new Class[]{LemonDiamondLabelVo.class}, Void.TYPE).isSupported) {
            LemonHomeRemoteDataSource.INSTANCE.loadDiamondLabel();
        }
    }
}
