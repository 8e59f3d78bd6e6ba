/*
 * Rx mapping function that turns a city code string into that city's chain of ancestors. The chain
 * is ordered from the topmost ancestor down to the city itself and is built by repeated lookups in
 * the city data DAO. One shared instance is exposed, and it holds no state.
 */
package app.address.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.fragment.EditAddressFragment2;

import app.abtest.CityDataDao;

import java.util.LinkedList;
import java.util.List;

public final class CityChainResolver implements rx.functions.Func1 {
    public static final CityChainResolver instance = new CityChainResolver();

    @Override
    public final Object call(final Object obj) {
        String code = (String) obj;
        ChangeQuickRedirect changeQuickRedirect = EditAddressFragment2.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{code}, null, EditAddressFragment2.changeQuickRedirect, true, 13260, new Class[]{String.class}, List.class);
        List cities;
        if (result.isSupported) {
            cities = (List) result.result;
        } else {
            // parseLong sits outside the try, so a non-numeric code throws out of call instead of
            // giving an empty list.
            long cityCode = Long.parseLong(code);
            LinkedList list = new LinkedList<>();
            cities = list;
            try {
                CityInfo city = CityDataDao.getInstance().getCityByCode(cityCode);
                if (city != null) {
                    // Example: city 3 whose parent is 2, where 2's parent is 1 and 1 has no parent
                    // in the DAO, gives the list [1, 2, 3].
                    list.add(city);
                    // Walk up the parents, putting each ancestor in front of the chain.
                    for (CityInfo parent = CityDataDao.getInstance().getCityByCode(city.getParentCode()); parent != null; parent = CityDataDao.getInstance()
                            .getCityByCode(parent.getParentCode())) {
                        list.addFirst(parent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cities;
    }
}
