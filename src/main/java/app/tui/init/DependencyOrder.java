/*
 * Comparator for ServiceInitializer.DependencyNode, shared as a singleton; arguments are cast, so
 * any other type throws ClassCastException.
 */
package app.tui.init;

import com.tencent.qcloud.tuicore.ServiceInitializer;

import java.util.Comparator;

// Fewer dependencies first; on equal counts, higher priority first.
public final class DependencyOrder implements Comparator {

    public static final DependencyOrder INSTANCE = new DependencyOrder();

    @Override
    public final int compare(Object obj1, Object obj2) {
        ServiceInitializer.DependencyNode n1 = (ServiceInitializer.DependencyNode) obj1;
        ServiceInitializer.DependencyNode n2 = (ServiceInitializer.DependencyNode) obj2;
        if (n1.dependencyCount() == n2.dependencyCount()) {
            // For example, nodes with 1 and 3 dependencies compare as -2, so the first sorts
            // earlier; with equal counts, priorities 5 and 2 compare as 2-5 = -3, so priority 5
            // sorts first.
            return n2.priority - n1.priority;
        } else {
            return n1.dependencyCount() - n2.dependencyCount();
        }
    }
}
