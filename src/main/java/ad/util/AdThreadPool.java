package ad.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background threads of the ad views (image loading and the like).
 */
public class AdThreadPool {

    public static final ExecutorService executor = Executors.newFixedThreadPool(2);
}
