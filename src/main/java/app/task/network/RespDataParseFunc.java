/*
 * Mapping function that turns a raw JSON response string into a Boolean and, when respCode is 0,
 * stores respData through ServiceInfoSyncTask.saveServiceInfo with the holder's outer object and
 * hint.
 */
package app.task.network;

import org.json.JSONObject;

import rx.functions.Func1;

// 解析返回值
public class RespDataParseFunc implements Func1 {

    public final ServiceInfoSyncTask.ServiceInfoParams holder;

    public RespDataParseFunc(ServiceInfoSyncTask.ServiceInfoParams holder) {
        this.holder = holder;
    }

    @Override
    public Object call(Object o) {
        String result = (String) o;
        // Returns true even when nothing is saved, for example a missing respCode (read as -1) or
        // empty respData; only an exception, such as unparsable JSON or a failing save, yields
        // false.
        boolean isSave = true;
        try {
            JSONObject object = new JSONObject(result);
            int respCode = object.optInt("respCode", -1);

            if (respCode == 0) {
                String data = object.optString("respData", "");

                if (data != null && data.length() > 0) {
                    ServiceInfoSyncTask.saveServiceInfo(holder.outer, data, holder.hintModel.hint);
                }
            }
        } catch (Exception e) {
            isSave = false;
            e.printStackTrace();
        }
        return isSave;
    }
}
