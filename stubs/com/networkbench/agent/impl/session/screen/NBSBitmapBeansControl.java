// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry); the project
// declares NBSScreenRecordControl in this package, and this file gives the part of the agent it uses.
// No screen is ever recorded: the recorder's start/stop/pause/resume do nothing.
package com.networkbench.agent.impl.session.screen;

public class NBSBitmapBeansControl {
    private static final NBSBitmapBeansControl INSTANCE = new NBSBitmapBeansControl();
    private final BitmapBeans bitmapBeans = new BitmapBeans();

    public static NBSBitmapBeansControl getInstance() {
        return INSTANCE;
    }

    public BitmapBeans getBitmapBeans() {
        return bitmapBeans;
    }

    public static class BitmapBeans {

        public void startVideo() {
        }

        public void stopVideo() {
        }

        public void pauseVideo() {
        }

        public void resumeVideo() {
        }
    }
}
