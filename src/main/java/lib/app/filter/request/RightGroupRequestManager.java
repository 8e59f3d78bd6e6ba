package lib.app.filter.request;

import com.ralsavex.searchfilter.request.IOnRefreshModelRightGroupFinishedListener;
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.HashMap;
import java.util.List;

/**
 * The right-group requests in flight, one per category: the listeners waiting for each. Callers
 * lock this object while they check and add.
 */
public class RightGroupRequestManager {

    public final HashMap<FenroVan, List<IOnRefreshModelRightGroupFinishedListener>> pendingListeners = new HashMap<>();
}
