/*
 * Tracks the host and port cursors over a SocketConfig. On construction it expands the config's
 * port list so that each port appears once per host.
 */
package im.socket;


import com.meituan.robust.ChangeQuickRedirect;
import java.util.ArrayList;

public class AddressSelector {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Both indexes start at -1, meaning no entry has been picked yet. reset puts them back to that
     * state after the port list is rebuilt.
     */
    public int hostIndex;
    public int portIndex;
    public final SocketConfig config;

    public AddressSelector(SocketConfig config) {
        this.hostIndex = -1;
        this.portIndex = -1;

        this.config = config;
        this.fillEmptyPort();
    }

    private void reset() {
        this.hostIndex = -1;
        this.portIndex = -1;
    }

    private void fillEmptyPort() {
        synchronized (this) {
            ArrayList<String> hostList = this.config.hostList;
            ArrayList<Integer> portList = this.config.portList;
            ArrayList<Integer> newPortList = new ArrayList<>();

            if (hostList != null && portList != null) {
                int hostSize = hostList.size();
                int portSize = portList.size();
                //端口列表中的每个端口按地址数量重复
                for (int i = 0; i < hostSize * portSize; i++) {
                    // i / hostSize repeats each port hostSize times, in order: hosts [a, b] and
                    // ports [80, 443] give [80, 80, 443, 443]. With an empty host list the loop
                    // runs zero times, so portList becomes empty.
                    newPortList.add(portList.get(i / hostSize));
                }
                this.config.portList = newPortList;
            }

        }
        this.reset();
    }
}
