// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// The user-action hooks record nothing and do nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSActionInstrumentation {

    public static void onClickEventEnter(Object view) {
    }

    public static void onClickEventEnter(Object view, Object owner) {
    }

    public static void onClickEventExit() {
    }

    public static void onLongClickEventEnter(Object view) {
    }

    public static void onLongClickEventEnter(Object view, Object owner) {
    }

    public static void onLongClickEventExit() {
    }

    public static void onItemClickEnter(Object view, int position) {
    }

    public static void onItemClickEnter(Object view, int position, Object owner) {
    }

    public static void onItemClickExit() {
    }

    public static void onItemSelectedEnter(Object view, int position) {
    }

    public static void onItemSelectedExit() {
    }

    public static void onPageSelectedEnter(int position, Object owner) {
    }

    public static void onPageSelectedExit() {
    }

    public static void onTabChangedEnter(String tabId) {
    }

    public static void onTabChangedExit() {
    }

    public static void onKeyDownAction(int keyCode) {
    }

    public static void onKeyDownAction(int keyCode, String pageName) {
    }

    public static void setRowTagForList(Object viewHolder, int position) {
    }
}
