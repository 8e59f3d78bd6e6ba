/*
 * Holds a process-wide, mutable static list of TraceRecord entries, plus a patch redirect hook.
 */
package app.wormhole;

import com.meituan.robust.ChangeQuickRedirect;

import app.wormhole.model.TraceRecord;

import java.util.ArrayList;
import java.util.List;

public class VideoTaskRegistry {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static List<TraceRecord> tasks = new ArrayList<>();
}
