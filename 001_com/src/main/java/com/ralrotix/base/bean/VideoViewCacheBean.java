/*
 * Stores a video's playback state as plain fields: the position, the total length, and mute and
 * pause flags.
 */
package com.ralrotix.base.bean;

/**
 * 缓存视频的状态
 */

public class VideoViewCacheBean {
    /**
     * The position is an int while the total length is a long, so the two values have different
     * ranges.
     */
    private int currentDuration;//视频进度
    private long currentLongDuration;//视频总时长
    private boolean isMute;//是否静音
    private boolean isPause;//是否处于暂停状态

    public int getCurrentDuration() {
        return currentDuration;
    }

    public long getCurrentLongDuration() {
        return currentLongDuration;
    }

    public boolean isMute() {
        return isMute;
    }

    public boolean isPause() {
        return isPause;
    }

    public void setCurrentDuration(int currentDuration) {
        this.currentDuration = currentDuration;
    }

    public void setCurrentLongDuration(long currentLongDuration) {
        this.currentLongDuration = currentLongDuration;
    }

    /**
     * The setters take mute and pause but write isMute and isPause; all fields default to 0 or
     * false until set.
     */
    public void setMute(boolean mute) {
        isMute = mute;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }
}
