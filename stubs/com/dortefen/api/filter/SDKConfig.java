// Stand-in for the native GL filter SDK (com.dortefen.api.filter, shipped as a prebuilt library with
// native code; no registry serves it). The effect groups of the SDK: plugins, each with groups, each listing effect ids.
package com.dortefen.api.filter;

import java.util.ArrayList;
import java.util.List;

public class SDKConfig {
    private final List<Plugin> pluginArray = new ArrayList<>();

    public List<Plugin> getPluginArray() {
        return pluginArray;
    }

    public static class Plugin {
        private final List<GroupInfo> groupInfoArray = new ArrayList<>();

        public List<GroupInfo> getGroupInfoArray() {
            return groupInfoArray;
        }
    }

    public static class GroupInfo {
        private String groupName;
        private int groupID;
        private final List<Integer> effectIdArray = new ArrayList<>();

        public GroupInfo(String groupName, int groupID) {
            this.groupName = groupName;
            this.groupID = groupID;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getGroupID() {
            return groupID;
        }

        public List<Integer> getEffectIdArray() {
            return effectIdArray;
        }
    }
}
