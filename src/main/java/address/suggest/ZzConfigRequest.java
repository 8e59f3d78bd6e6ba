package address.suggest;

import com.dortefen.ralsavex.vo.ZZConfigVo;
import com.meituan.robust.ChangeQuickRedirect;

import app.net.callback2.TypedRequestDefiner;

/**
 * Request for the app's remote configuration, read as ZZConfigVo (handled by
 * ConfigResponseHandler). The caller may add the "capacity" parameter to its entity.
 */
public class ZzConfigRequest extends TypedRequestDefiner<ZZConfigVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        return "https://app.shop.example/zz/v2/zzlogic/getconfig";
    }
}
