/*
 * Holds level progress for the live room: display text, background, level icon, jump link and the
 * id of the next task. Setters store raw strings, while getBackground and getLevelIcon convert
 * theirs through UIImageUtils on each read. getTaskInfo turns the next task id into a TaskInfo
 * with a duration and a countdown flag.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import androidx.annotation.Keep;

import com.ralsavex.uilib.util.UIImageUtils;

@Keep
public class LiveGradeInfo {

	private String showText;
	private String background;
	private String levelIcon;
	private String nextTaskId;
	private String jumpUrl;

    /**
     * Stored in showText, and getContent returns "" in place of null.
     */
    public void setContent(String content) {
        this.showText = content;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

	public String getBackground() {
		return UIImageUtils.getImageUrl(background, 0);
	}

	public String getContent() {
		return showText == null ? "" : showText;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public String getLevelIcon() {
		return UIImageUtils.getImageUrl(levelIcon, 0);
	}

    public void setNextTask(String id) {
	    this.nextTaskId = id;
    }

	public String getNextTask() {
		return nextTaskId;
	}

    /**
     * Duration and countdown settings for one task; startTime starts at -1 and finished at false,
     * and nothing in this class changes them afterwards.
     */
    public static class TaskInfo {
	    public String taskId;
	    public long seconds;
	    public boolean countdown;
        public long startTime = -1;
        public boolean finished = false;

        public TaskInfo(String taskId, long seconds, boolean countdown) {
            this.taskId = taskId;
            this.seconds = seconds;
            this.countdown = countdown;
        }

        /**
         * Needs both a positive duration and the countdown flag, so task "1009" (600 seconds, no
         * countdown) gives false.
         */
        public boolean isCountdownValid() {
            return seconds > 0 && countdown;
        }

    }

    // 按任务id确定任务时长（秒）及是否倒计时，未知任务返回null
	public TaskInfo getTaskInfo() {
        // A new TaskInfo is made on every call, so startTime or finished set on one result are not
        // seen in the next.
        String majorTaskId = getNextTask();
	    // In seconds: 1003 is 20, 1004 is 60 and 1005 is 180, all with countdown; 1009, 1010 and
	    // 1011 are 600, 1200 and 1800 without.
	    if ("1003".equals(majorTaskId)) {
	        return new TaskInfo(majorTaskId, 20, true);
        } else if ("1004".equals(majorTaskId)) {
            return new TaskInfo(majorTaskId, 60, true);
	    } else if ("1005".equals(majorTaskId)) {
            return new TaskInfo(majorTaskId, 60 * 3, true);
        } else if ("1009".equals(majorTaskId)) {
            return new TaskInfo(majorTaskId, 60 * 10, false);
        } else if ("1010".equals(majorTaskId)) {
            return new TaskInfo(majorTaskId, 60 * 20, false);
        } else if ("1011".equals(majorTaskId)) {
            return new TaskInfo(majorTaskId, 60 * 30, false);
        } else {
	        return null;
        }

    }

}
