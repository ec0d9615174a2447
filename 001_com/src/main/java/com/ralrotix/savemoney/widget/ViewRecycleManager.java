package com.ralrotix.savemoney.widget;

/**
 * 记录精选页内嵌网页是否已经加载过（列表复用时不再重复创建网页）
 */
public class ViewRecycleManager {

    private static final ViewRecycleManager INSTANCE = new ViewRecycleManager();

    private volatile boolean recycle;

    private ViewRecycleManager() {
    }

    public static ViewRecycleManager get() {
        return INSTANCE;
    }

    public boolean isRecycle() {
        return recycle;
    }

    public void setRecycle(boolean recycle) {
        this.recycle = recycle;
    }
}
