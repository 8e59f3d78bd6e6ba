package shared.legacy.main.util.manager;

// Title and button text of the subscribe card for each subscribe state, from the static config; used by BaseSearchResultTabFragmentV5.createStatusVo.

import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.vo.StaticConfigVo;

public class SubscribeTextHelper {

    public static final SubscribeTextHelper INSTANCE = new SubscribeTextHelper();

    public StaticConfigVo config() {
        StaticConfigVo config = StaticConfigDataUtils.getInstance().getStaticConfig();
        return config == null ? new StaticConfigVo() : config;
    }

    public String getTitle(int subscribeState) {
        StaticConfigVo config = config();
        switch (subscribeState) {
            case 1: return config.getNoSearchHasRecTip();
            case 2: return config.getHasSearchHasRecTip();
            case 3: return config.getHasSearchNoRecTip();
            case 4: return config.getNoSearchNoRecTip();
            default: return "点击订阅宝贝，可在「我的订阅」中查看新增宝贝";
        }
    }

    public String getSubTitle(int subscribeState) {
        StaticConfigVo config = config();
        switch (subscribeState) {
            case 1: return config.getNoSearchHasRecBtn();
            case 2: return config.getHasSearchHasRecBtn();
            case 3: return config.getHasSearchNoRecBtn();
            case 4: return config.getNoSearchNoRecBtn();
            default: return "订阅";
        }
    }
}
