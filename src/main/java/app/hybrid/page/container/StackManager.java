package app.hybrid.page.container;

import androidx.annotation.Nullable;

import com.idlefish.flutterboost.containers.FlutterViewContainer;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The open hybrid page containers by unique id, in the order they were opened. Containers are held
 * weakly, so a container that is gone without being removed is simply not found.
 */
public class StackManager {

    public interface Holder {
        StackManager INSTANCE = new StackManager();
    }

    private final Map<String, WeakReference<FlutterViewContainer>> containers = new LinkedHashMap<>();

    /** Adds a container, or moves it to the top when its id is already there; one without an id is ignored. */
    public synchronized void push(FlutterViewContainer container) {
        if (container == null || container.getUniqueId() == null) {
            return;
        }
        containers.remove(container.getUniqueId());
        containers.put(container.getUniqueId(), new WeakReference<>(container));
    }

    /** Drops the container, when it is the one stored under its id. */
    public synchronized void remove(FlutterViewContainer container) {
        if (container == null || container.getUniqueId() == null) {
            return;
        }
        WeakReference<FlutterViewContainer> ref = containers.get(container.getUniqueId());
        if (ref != null && (ref.get() == null || ref.get() == container)) {
            containers.remove(container.getUniqueId());
        }
    }

    /** The open container with this id, or null. */
    @Nullable
    public synchronized FlutterViewContainer findContainer(String uniqueId) {
        if (uniqueId == null) {
            return null;
        }
        WeakReference<FlutterViewContainer> ref = containers.get(uniqueId);
        FlutterViewContainer container = ref == null ? null : ref.get();
        if (ref != null && container == null) {
            containers.remove(uniqueId);
        }
        return container;
    }
}
