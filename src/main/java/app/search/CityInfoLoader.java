/*
 * Fills a CityCacheHolder's cityCache from CityDataDao on the background event thread, then hands
 * the holder back through finish. cityPage picks the query. Page 0 wraps one list, chosen by
 * cityType, under key -1. Page 1 stores the hierarchy returned for cityVersion.
 */
package app.search;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.dao.CityInfo;

import app.abtest.CityDataDao;
import app.abtest.KeyValueList;
import app.event2.EventTask;
import app.search.model2.CityCacheHolder;

import java.util.List;

public class CityInfoLoader extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

   
    public void onEventBackgroundThread(final CityCacheHolder holder) {
        if(PatchProxy.proxy(new Object[]{holder},this,changeQuickRedirect,false,26309,new Class[]{CityCacheHolder.class},Void.TYPE).isSupported){
            return;
        }
        // While isFree is false the call returns before startExecute, so finish is not called
        // either.
        if (!isFree) {
            return;
        }

        startExecute(holder);

        // A cityType other than 0, 1 or 2 adds nothing, so cityCache becomes an empty KeyValueList
        // rather than null.
        if (holder.cityPage == 0) {
            KeyValueList<Integer, List<CityInfo>> list = new KeyValueList<>();

            if (holder.cityType == 0) {
                List<CityInfo> provinceList = CityDataDao.getInstance().listProvinces();
                list.add(-1, provinceList);
            } else if (holder.cityType == 1) {
                // Types 1 and 2 make the same listChildren call with holder.cityVersion.
                List<CityInfo> cityInfoList = CityDataDao.getInstance().listChildren(holder.cityVersion);
                list.add(-1, cityInfoList);
            } else if (holder.cityType == 2) {
                List<CityInfo> childArea = CityDataDao.getInstance().listChildren(holder.cityVersion);
                list.add(-1, childArea);
            }

            holder.cityCache = list;
        } else if (1 == holder.cityPage) {
            if (holder.cityLoaded) {
                holder.cityCache = CityDataDao.getInstance().getCityHierarchy(holder.cityVersion);
            } else {
                holder.cityCache = CityDataDao.getInstance().getCityHierarchy(holder.cityVersion);
            }
        }

        // Every path past the isFree check reaches this call.
        finish(holder);
    }






}
