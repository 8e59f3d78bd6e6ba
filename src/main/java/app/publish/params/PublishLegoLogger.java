/*
 * Builds the parameter sets for publish-flow client logs and sends them through LegoClientLog.
 * Both logging methods call buildLegoParams, which turns a PgLegoParamVo into a flat key, value,
 * key, value array, appends fixed flags, and puts the caller's details in front. addCommonParams
 * fills a map instead of an array. A null parameter object is replaced by a shared default
 * instance.
 */
package app.publish.params;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralsavex.module.lego4apm.clientlog.LegoClientLog;
import com.ralsavex.publish.pangu.PgLegoParamVo;

import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.HashMap;

public class PublishLegoLogger {

    /**
     * This field is static and shared by every caller. buildLegoParams adds it whenever it is
     * non-empty, so setting it affects all later events until it changes.
     */
    public static String fromSource;

    // 参数为空时使用的默认实例
    public static final PgLegoParamVo defaultParams = new PgLegoParamVo();

    // 提取公共参数构建
    public static HashMap<String, String> addCommonParams(@NonNull HashMap<String, String> logs, PgLegoParamVo params) {
        if (params == null) {
            params = defaultParams;
        }
        // 仅添加非空参数
        if (!TextUtils.isEmpty(params.getPublishType())) {
            logs.put("publishType", params.getPublishType());
        }

        if (!TextUtils.isEmpty(params.getFromChannel())) {
            logs.put("fromChannel", params.getFromChannel());
        }

        // Unlike the two keys above, this one is written even when empty. A null getter result is
        // stored as a null value, which HashMap allows.
        logs.put("publishDialogAbTest", params.getPublishDialogAbTest());
        // The two fixed flags are always set to 1 and overwrite any value the map already had
        // under these keys.
        logs.put("productTopicAb", "1");
        logs.put("aiPublish","1");
        return logs;
    }

    @NonNull
    public static String[] buildLegoParams(PgLegoParamVo publishLegoParams, String[] details) {
        if (publishLegoParams == null) {
            publishLegoParams = defaultParams;
        }
        // Entries are added in pairs, so the list length stays even and every odd position holds a
        // value.
        final ArrayList<String> logsWithExtras = new ArrayList<>();
        // 详细参数
        if (!TextUtils.isEmpty(publishLegoParams.getPublishType())) {
            logsWithExtras.add("publishType");
            logsWithExtras.add(publishLegoParams.getPublishType());
        }

        if (!TextUtils.isEmpty(publishLegoParams.getPublishChain())) {
            logsWithExtras.add("publishChain");
            logsWithExtras.add(publishLegoParams.getPublishChain());
        }

        if (!TextUtils.isEmpty(publishLegoParams.getPublishEnter())) {
            logsWithExtras.add("publishEnter");
            logsWithExtras.add(publishLegoParams.getPublishEnter());
        }

        if (!TextUtils.isEmpty(publishLegoParams.getWindowType())) {
            logsWithExtras.add("windowType");
            logsWithExtras.add(publishLegoParams.getWindowType());
        }

        // This value comes from the static field, not from the parameter object.
        if (!TextUtils.isEmpty(fromSource)) {
            logsWithExtras.add("fromSource");
            logsWithExtras.add(fromSource);
        }

        if (!TextUtils.isEmpty(publishLegoParams.getFromChannel())) {
            logsWithExtras.add("fromChannel");
            logsWithExtras.add(publishLegoParams.getFromChannel());
        }

        if (!TextUtils.isEmpty(publishLegoParams.getHasLogin())) {
            logsWithExtras.add("hasLogin");
            logsWithExtras.add(publishLegoParams.getHasLogin());
        }

        if (!TextUtils.isEmpty(publishLegoParams.getAbTestLogin())) {
            // The key differs from the getter's name: the login AB value is logged as
            // publishLoginAbValue.
            logsWithExtras.add("publishLoginAbValue");
            logsWithExtras.add(publishLegoParams.getAbTestLogin());
        }

        if (!TextUtils.isEmpty(publishLegoParams.getGroupName())) {
            logsWithExtras.add("groupName");
            logsWithExtras.add(publishLegoParams.getGroupName());
        }
        if (!TextUtils.isEmpty(publishLegoParams.getPublishDialogAbTest())) {
            logsWithExtras.add("publishDialogAbTest");
            logsWithExtras.add(publishLegoParams.getPublishDialogAbTest());
        }

        // 公共参数
        logsWithExtras.add("aiPublish");
        // These two pairs are appended whatever the parameters hold, so the built array always
        // carries at least four entries.
        logsWithExtras.add("1");
        logsWithExtras.add("productTopicAb");
        logsWithExtras.add("1");

        String[] commonArray = new String[logsWithExtras.size()];
        logsWithExtras.toArray(commonArray);


        // Null details count as zero length. For details k, v with only publishType set to a, the
        // result is k, v, publishType, a, aiPublish, 1, productTopicAb, 1.
        int extrasLength = (details == null) ? 0 : details.length;
        String[] result = new String[extrasLength + commonArray.length];

        if (details != null) {
            System.arraycopy(details, 0, result, 0, details.length);
        }
        // The built pairs start right after the details, so the caller's details stay at the
        // front.
        System.arraycopy(commonArray, 0, result, extrasLength, commonArray.length);

        return result;
    }

    // 公共日志事件记录（带详细参数）
    public static void logEvent(String event, PgLegoParamVo publishLegoParams, String... details) {
        String[] logs = buildLegoParams(publishLegoParams, details);
        // Events go to the fixed panguPublish module via log, using the application context from
        // UtilRegistry.
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "panguPublish", event, logs);
    }

    // 带模块的日志记录
    public static void logEventTo(String module, String event, PgLegoParamVo params, String... extras) {
        // Builds the same array as logEvent but sends it as a trace under the caller's module.
        LegoClientLog.trace(UtilRegistry.getAppUtil().getApplicationContext(), module, event, buildLegoParams(params, extras));
    }

}
