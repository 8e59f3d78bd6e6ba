/*
 * Implements HttpDnsEventListener to log HTTP DNS connection and lookup results and to feed
 * failures into the shared HttpDnsServiceState. Connect and lookup failures are recorded through
 * statistics.onFailed and logged as warnings. Connect successes are only logged at debug level. A
 * successful connection to a watched domain may switch the service back on automatically if it is
 * off and its daily limit has not been reached.
 */
package httpdns.monitor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.httpdns.HttpDnsEventListener;

import java.io.IOException;

import httpdns.log.HttpDnsLogger;
import app.httpdns.state.HttpDnsServiceState;

public class MonitorEventListener implements HttpDnsEventListener {

	public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Caches the singleton state once per listener; both failure callbacks and the watched-domain
     * check go through it.
     */
    public final HttpDnsServiceState statistics = HttpDnsServiceState.getInstance();

    @Override
    public void onHttpDnsConnectFailed(@NonNull String host, @NonNull String ip, @Nullable IOException e) {
        if (PatchProxy.proxy(new Object[]{host, ip, e}, this, changeQuickRedirect, false, 56872, new Class[]{String.class, String.class, IOException.class}, Void.TYPE).isSupported) {
            return;
        }
        statistics.onFailed(host, ip, e);
        // e is nullable here, so msg stays null in that case and the builder appends the text
        // "null".
        String msg = null;
        if (e != null) {
            msg = e.getMessage();
        }
        HttpDnsLogger.warning("HttpDnsMonitor", app.util.text.StringUtils2.newBuilderFiveJoined(
                "HttpDnsConnectFailed host\uff1a", host,
                " , ip\uff1a", ip,
                " , msg\uff1a").append(msg).toString()
        );
    }

    @Override
    public void onHttpDnsConnectSucceed(@NonNull String host, @NonNull String ip) {
        if (PatchProxy.proxy(new Object[]{host, ip}, this, changeQuickRedirect, false, 56873, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
		HttpDnsLogger.debug("HttpDnsMonitor", "onHttpDnsConnectSucceed host\uff1a" + host + " , ip\uff1a" + ip);
    }

    @Override
    public void onHttpDnsLookUpFailed(@Nullable String host, @Nullable String ip, @NonNull Exception e) {
        if (PatchProxy.proxy(new Object[]{host, ip, e}, this, changeQuickRedirect, false, 56871, new Class[]{String.class, String.class, Exception.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike the connect case, e is non-null here, so its message is read without a check,
        // though host and ip may be null.
        statistics.onFailed(host, ip, e);
        StringBuilder builder = new StringBuilder();
		builder.append("HttpDnsLookUpFailed host\uff1a");
		app.util.text.StringUtils2.appendFourStrings(builder, host, " , ip\uff1a", ip, " , msg\uff1a");
		HttpDnsLogger.warning("HttpDnsMonitor", builder.append(e.getMessage()
        ).toString());
	}

	@Override
	public void onWatchedDomainConnectSucceed(@NonNull String host, @Nullable String ip) {
		if (PatchProxy.proxy(new Object[]{host, ip}, this, changeQuickRedirect, false, 56874, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// The first operand of the condition below gives a Robust patch of the state's own method
		// the chance to take over; when that patch is supported, no auto switch-on happens here.
		HttpDnsServiceState state = statistics;
		// 未开启且未超出自动开启限制时，按新的一天自动开启
		if (!PatchProxy.proxy(new Object[]{host, ip}, state, HttpDnsServiceState.changeQuickRedirect, false, 56891, new Class[]{String.class, String.class}, Void.TYPE).isSupported
				&& !state.isSwitchOn() && !state.hasReachedDailyLimit()) {
			state.autoSwitchOn("new_day");
		}

		// Logged whether or not the switch-on happened.
		HttpDnsLogger.debug("HttpDnsMonitor", "WatchedDomainConnectSucceed host\uff1a" + host + " , ip\uff1a" + ip);
	}
}
