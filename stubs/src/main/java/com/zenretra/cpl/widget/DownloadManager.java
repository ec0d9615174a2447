// Stand-in for the Zenretra ad SDK's DownloadManager (com.zenretra, not served).
package com.zenretra.cpl.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.zenretra.cpl.model.task.TaskInfo;
import com.zenretra.hads.model.AdItem;

import java.util.List;

/** The "task done" dialog: its buttons hand on to closeListener and actionListener. */
public class DownloadManager {
    public final TaskDoneController taskDoneController = new TaskDoneController();
    public View.OnClickListener closeListener;
    public View.OnClickListener actionListener;
    private final Activity activity;

    public static class TaskDoneController {
        public Dialog dialog;
    }

    public DownloadManager(Activity activity, TaskInfo taskInfo, List<AdItem> adItems) {
        this.activity = activity;
    }

    public void update(TaskInfo taskInfo, List<AdItem> adItems) {
    }

    public void show() {
        taskDoneController.dialog = new AlertDialog.Builder(activity)
                .setMessage("任务完成")
                .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (closeListener != null) {
                            closeListener.onClick(null);
                        }
                    }
                })
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (actionListener != null) {
                            actionListener.onClick(null);
                        }
                    }
                })
                .show();
    }
}
