package app.privacy.collect;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the per-core folders of /sys/devices/system/cpu: "cpu" followed by digits, such as
 * cpu0 and cpu7, so counting them gives the number of CPU cores.
 */
public final class CpuDirFilter implements FileFilter {

    public static final CpuDirFilter INSTANCE = new CpuDirFilter();

    private CpuDirFilter() {
    }

    @Override
    public boolean accept(File file) {
        return file.getName().matches("cpu[0-9]+");
    }
}
