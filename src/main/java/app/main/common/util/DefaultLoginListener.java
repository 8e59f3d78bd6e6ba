package app.main.common.util;

import app.log.ZLog;
import im.listener.empty.EmptyLoginListener;

/**
 * The login listener a signed-in IM session keeps registered: it only records in the log when the
 * account is signed in elsewhere and this session is kicked out; every other callback does nothing.
 */
public class DefaultLoginListener extends EmptyLoginListener {

    @Override
    public void onKickout(int newPlatform, int appId, String url) {
        ZLog.info("im kicked out, newPlatform=" + newPlatform + " appId=" + appId);
    }
}
