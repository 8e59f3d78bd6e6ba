package address.suggest;

import com.meituan.robust.ChangeQuickRedirect;

import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

/**
 * Asks for address suggestions while the user types an address: one page (pageNum, pageSize) of the
 * places matching keyword inside the chosen regions (regionNameList, a JSON list of region names).
 * The answer is a SuggestAddressRespVo. A setter adds its parameter only when the entity exists.
 */
public class AddressSuggestRequest extends TypedRequestDefiner {
    /** Read by callers that check for a hot patch before calling the setters. */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/api/transfer/", "suggestAddress");
    }

    public AddressSuggestRequest setPageNum(String pageNum) {
        if (entity != null) {
            entity.addParam("pageNum", pageNum);
        }
        return this;
    }

    public AddressSuggestRequest setPageSize(String pageSize) {
        if (entity != null) {
            entity.addParam("pageSize", pageSize);
        }
        return this;
    }

    public AddressSuggestRequest setKeyword(String keyword) {
        if (entity != null) {
            entity.addParam("keyword", keyword);
        }
        return this;
    }

    public AddressSuggestRequest setRegionNameList(String regionNameJson) {
        if (entity != null) {
            entity.addParam("regionNameList", regionNameJson);
        }
        return this;
    }
}
