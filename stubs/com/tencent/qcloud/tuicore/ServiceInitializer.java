// Stand-in for Tencent TUICore (com.tencent.qcloud.tuicore, not served by any registry).
package com.tencent.qcloud.tuicore;

import java.util.ArrayList;
import java.util.List;

public class ServiceInitializer {
    public static class DependencyNode {
        public final String name;
        public int priority;
        public final List<DependencyNode> dependencies = new ArrayList<>();

        public DependencyNode(String name) {
            this.name = name;
        }

        public int dependencyCount() {
            return dependencies.size();
        }
    }
}
