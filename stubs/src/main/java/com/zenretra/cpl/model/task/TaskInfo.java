// Stand-in for the Zenretra ad SDK's TaskInfo (com.zenretra, not served): a finished task.
package com.zenretra.cpl.model.task;

public class TaskInfo {
    public int showType;
}
