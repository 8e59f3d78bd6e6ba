/*
 * Runs one-time client startup: startInit posts a ChangeOnlyVo and then a RemarkVo with a null
 * remark through EventProxy, logs whether BuiltInDataWorkerExecute reports its data ready, and
 * only then sets started. Once a call has finished, later calls do nothing. The shared instance
 * comes from getInstance, which creates it lazily under a class lock.
 */
package app.util;

import app.event.ChangeOnlyVo;
import app.event.RemarkVo;
import app.event2.EventProxy;
import app.footprint.sync.BuiltInDataWorkerExecute;
import app.log.ZLog;

public class ClientInitManager {

    public static ClientInitManager instance;
    public boolean started = false;

    public static ClientInitManager getInstance() {
        // The null check is repeated inside the lock so that two threads arriving together create
        // only one instance.
        if (instance == null) {
            synchronized (ClientInitManager.class) {
                if (instance == null) {
                    instance = new ClientInitManager();
                }
            }
        }
        return instance;
    }

    /**
     * 开始初始化
     */
    public void startInit(String from) {
        if (!started) {
            ZLog.traceFormat("ZZClientInitManager startRequest from=%s", from);
            EventProxy.postModuleEvent(new ChangeOnlyVo());
            RemarkVo remarkVo = new RemarkVo();
            remarkVo.remark = null;
            EventProxy.postModuleEvent(remarkVo);
            sendPanguRequest();
            // The flag is set after both events are posted, so a call that fails partway leaves it
            // false.
            started = true;
        }
    }

    /**
     * 记录盘古分类数据的日志
     */
    private void sendPanguRequest() {
        // Only logs the dataReady value read at this moment and sends no request.
        ZLog.debugFormat("%s -- ZZClientInitManager$sendPanguRequest，%s", "PanguCategoryDaoLog", BuiltInDataWorkerExecute.dataReady);
    }
}
