// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// No fragment is tracked, so no fragment has rectangles to mask.
package com.networkbench.agent.impl.fragmentadapt;

import com.networkbench.agent.impl.session.screen.NBSMaskViewRect;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FragmentAdaptManager {
    public static final FragmentAdaptManager instance = new FragmentAdaptManager();

    public List<NBSMaskViewRect> getIgnoreRects(String fragmentNames, Set<Class<?>> ignoreClasses) {
        return new ArrayList<>();
    }
}
