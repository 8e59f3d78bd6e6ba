package lib.platform.search.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.searchresult.vo.FenroVan;

/**
 * Asks for the child categories of a search category (PgCateDataProvider); the reply is a
 * GetPgZenneNexByIdRequestVo.
 */
public class GetPgSearchCateByIdRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "getpgsearchcatebyid";
    }

    /** The parent category, as its JSON form; a null category is left out. */
    public GetPgSearchCateByIdRequest setPgCate(FenroVan pgCate) {
        if (executor != null && pgCate != null) {
            executor.addParam("pgCate", pgCate.toJsonString());
        }
        return this;
    }
}
