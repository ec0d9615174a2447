/*
 * Handles app lifecycle and launch monitoring messages that arrive over IPC, keyed by the
 * message's what code. Each message first yields a start token and an appId from its data Bundle.
 * Lifecycle codes go to ContainerManager. Show and destroy also queue a one-time data sync and
 * expired-cache cleanup on the idle executor. Other codes open an app, relay a process message,
 * commit merged launch monitor data through ITriverAppMonitorProxy, or append stage logs to a file
 * on external storage.
 */
package com.alibaba.triver.ipc.handler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.ariver.integration.RVMain;
import com.alibaba.ariver.integration.ipc.server.RVAppRecord;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVEnvironmentService;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.ariver.kernel.common.service.executor.RVExecutorService;
import com.alibaba.ariver.kernel.common.utils.BundleUtils;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.kernel.ipc.IpcMessage;
import com.alibaba.ariver.kernel.ipc.IpcMessageHandler;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.triver.Triver;
import com.alibaba.triver.center.PluginInfoCenter;
import com.alibaba.triver.center.TriverDataCenter;
import com.alibaba.triver.container.ContainerManager;
import com.alibaba.triver.kit.api.appmonitor.LaunchMonitorData;
import com.alibaba.triver.kit.api.appmonitor.TriverLaunchPointer;
import com.alibaba.triver.kit.api.orange.TROrangeController;
import com.alibaba.triver.kit.api.proxy.ITriverAppMonitorProxy;
import com.alibaba.triver.utils.CommonUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Handles app lifecycle, launch monitor and TMQ log messages in the server process.
 */

public class TriverIpcHandler implements IpcMessageHandler {

    private static final String TAG = "Triver:ServerIpcCommonHandler";

    private final Bundle emptyBundle = new Bundle();

    /**
     * Finds the Android task id of the app registered under the given start token. It returns -1
     * when there is no record, no activity class, no ActivityManager or no matching task.
     */
    private int findTaskId(long taskId) {
        int taskIdRet = -1;
        RVAppRecord appRecord = RVMain.getAppRecord(taskId);
        if (appRecord != null && appRecord.getActivityClz() != null) {
            // Task info cached on the record takes priority; the scan of running tasks runs only
            // when that info is absent.
            if (appRecord.getRunningTaskInfo() != null) {
                taskIdRet = appRecord.getRunningTaskInfo().id;
            } else {
                String clzName = appRecord.getActivityClz().getName();
                ActivityManager am = (ActivityManager) RVProxy.get(RVEnvironmentService.class).getApplicationContext().getSystemService(Activity.ACTIVITY_SERVICE);
                if (am == null) {
                    return taskIdRet;
                }
                // Integer.MAX_VALUE asks for every task. Since Android 5.0 the platform may list
                // only the caller's own tasks, so the scan can end without a match.
                @SuppressLint("MissingPermission") List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(Integer.MAX_VALUE);

                for (ActivityManager.RunningTaskInfo taskInfo : taskInfos) {
                    // Matching is by top activity class name, and the first listed task that
                    // matches wins.
                    if (taskInfo.topActivity != null && TextUtils.equals(clzName, taskInfo.topActivity.getClassName())) {
                        taskIdRet = taskInfo.id;
                        break;
                    }
                }
            }
        }
        return taskIdRet;
    }

    @Override
    public void handleMessage(IpcMessage ipcMessage) {
        Message msg = ipcMessage.bizMsg;
        Bundle dummyData = msg.getData();
        if (dummyData == null) {
            dummyData = emptyBundle;
        }

        final Bundle data = dummyData;

        // Both keys are read for every code. A missing token gives 0 and a missing appId gives
        // null.
        long rpcToken = data.getLong("startToken");
        String appId = data.getString("appId");

        switch (msg.what) {
            case 1: {
                // The "_main_process" flag is parsed from its string form. For example, Boolean
                // true or the string "TRUE" count as true, while "yes", a missing key or missing
                // start params count as false.
                Bundle newStartParams = (Bundle) BundleUtils.getParcelable(data, "startParams");
                //Judge main process
                boolean main_process = false;
                if(newStartParams != null){
                    Object isMainProcess = newStartParams.get("_main_process");
                    if (isMainProcess != null) {
                        main_process = Boolean.parseBoolean(isMainProcess.toString());
                    }
                }
                if(!main_process){
                    // Process preparation is skipped only when the app is flagged as running in
                    // the main process.
                    ContainerManager.getInstance().prepareProcess(RVProxy.get(RVEnvironmentService.class).getApplicationContext(), 7500L);
                }

                // A task id of -1 is bound as is when no task is found.
                int taskId = findTaskId(rpcToken);

                ContainerManager.bindTaskId(appId, taskId);
                break;
            }
            case 2: {
                ContainerManager.getInstance().onAppShow(appId, false);
                // The sync is queued only while the synced flag is unset. The flag is set inside
                // the runnable, so messages that arrive before it runs each queue their own task.
                if (!Triver.isDataSynced()) {
                    RVProxy.get(RVExecutorService.class).getExecutor(ExecutorType.IDLE).execute(new Runnable() {
                        @Override
                        public void run() {
                            TriverDataCenter.syncData();
                            // The flag is set after syncData returns. If syncData throws, the flag
                            // stays false and a later show or destroy queues the sync again.
                            Triver.setDataSynced(true);
                            // Both caches are cleared against the same check time, so they share
                            // one cutoff.
                            long checkTime = CommonUtils.getCacheClearCheckTime();
                            TriverDataCenter.clearExpiredCache(checkTime);
                            PluginInfoCenter.clearExpiredCache(checkTime);
                        }
                    });
                }
                break;
            }
            case 102: {
                ContainerManager.getInstance().onAppHide(appId);
                break;
            }
            case 202: {
                ContainerManager.onAppClosed(appId);
                break;
            }
            case 103: {
                // A missing key yields null, and nulls are passed straight to Triver.openApp.
                Uri uri = data.getParcelable("openUri");
                Bundle startParams = data.getBundle("openParams");
                Triver.openApp(RVProxy.get(RVEnvironmentService.class).getApplicationContext(), uri, startParams);
                break;
            }
            case 101: {
                ContainerManager.getInstance().onAppDestroy(appId);
                // Same deferred sync as the show case, so whichever of show or destroy arrives
                // first while unsynced queues it.
                if (!Triver.isDataSynced()) {
                    RVProxy.get(RVExecutorService.class).getExecutor(ExecutorType.IDLE).execute(new Runnable() {
                        @Override
                        public void run() {
                            TriverDataCenter.syncData();
                            Triver.setDataSynced(true);
                            long checkTime = CommonUtils.getCacheClearCheckTime();
                            TriverDataCenter.clearExpiredCache(checkTime);
                            PluginInfoCenter.clearExpiredCache(checkTime);
                        }
                    });
                }
                break;
            }
            case 105: {
                // Relays the nested "processMessage" Bundle, which is null when the key is absent.
                ContainerManager.getInstance().dispatchProcessMessage(RVProxy.get(RVEnvironmentService.class).getApplicationContext(), data.getBundle("processMessage"));
                break;
            }
            case 205: {
                // A parcelable of another type under "monitorData" fails this cast with a
                // ClassCastException; a missing key gives null.
                LaunchMonitorData monitorData = (LaunchMonitorData) data.getParcelable("monitorData");
                String templateId = null;
                if(data.containsKey("templateId")){
                    templateId = data.getString("templateId");
                }
                commitLaunchMonitor(rpcToken, appId, templateId, monitorData);
                break;
            }
            case 203 : {
                log2Tmq(data);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Queues one stage record for appending to a log file. Nothing happens without a "stage" key,
     * and the queued task does nothing unless the marker file below exists.
     */
    private void log2Tmq(final Bundle data) {
        if (data == null || !data.containsKey("stage") ) {
            return;
        }
        RVProxy.get(RVExecutorService.class).getExecutor(ExecutorType.IDLE).execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The presence of this marker file switches the logging on; when the file is
                    // absent the record is dropped.
                    File file = new File("/data/local/tmp/.apm_online");
                    if (!file.exists()) {
                        return;
                    }
                    String s_stage = data.getString("stage");
                    String s_extra = data.getString("extra");
                    if (TextUtils.isEmpty(s_stage)) {
                        return;
                    }
                    // The stage must be a JSON array string. A parse failure is caught by the
                    // outer catch and logged.
                    JSONArray stage = JSON.parseArray(s_stage);
                    JSONObject extra = TextUtils.isEmpty(s_stage) ? null : JSON.parseObject(s_extra);
                    // Each record has the form
                    // {"type":"Triver","stage":[...],"extra":{...},"url":"","pageName":""}.
                    JSONObject obj = new JSONObject();
                    obj.put("type", "Triver");
                    obj.put("stage", stage);
                    obj.put("extra", extra);
                    obj.put("url", "");
                    obj.put("pageName", "");

                    // mkdirs also creates missing parent folders. Its result is not checked, so a
                    // failure shows up later as an IOException from createNewFile.
                    File taobaoDir = new File(Environment.getExternalStorageDirectory(), "com.taobao.taobao");
                    if (!taobaoDir.exists()) {
                        taobaoDir.mkdirs();
                    }

                    final File logFile = new File(taobaoDir, "APM_ONLINE");
                    if (!logFile.exists()) {
                        try {
                            logFile.createNewFile();
                        } catch (IOException e) {
                            RVLogger.e(TAG, "log2TMQ error", e);
                        }
                    }

                    // Checked again because createNewFile may have failed and only logged.
                    if (logFile.exists()) {
                        FileOutputStream fos = null;
                        try {
                            // Opens in append mode and writes a line separator before and after
                            // each record. Two messages therefore give separator, record,
                            // separator, separator, record, separator, which leaves a blank line
                            // between records.
                            fos = new FileOutputStream(logFile, true);
                            String lineSeparator = System.getProperty("line.separator");
                            fos.write(lineSeparator.getBytes());
                            fos.write(obj.toString().getBytes());
                            fos.write(lineSeparator.getBytes());
                            fos.flush();
                            fos.close();
                        } catch (FileNotFoundException e) {
                            RVLogger.e(TAG, "log2TMQ error", e);
                        } catch (IOException e) {
                            RVLogger.e(TAG, "log2TMQ error", e);
                        } finally {
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    RVLogger.w(Log.getStackTraceString(e));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    RVLogger.e(TAG, "log2TMQ error", e);
                }
            }
        });
    }

    /**
     * Merges the incoming monitor data into any data already held for the start token, tags
     * white-screen cases, commits a launch pointer and raises an alarm. It returns early on an
     * empty appId or when neither source has data.
     */
    private void commitLaunchMonitor(long rpcId, String appId, String templateId, LaunchMonitorData monitorData) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        // An entry held for the token absorbs the incoming data and is the one reported; otherwise
        // the incoming data is used alone.
        LaunchMonitorData launchMonitorData = Triver.findMonitorDataByToken(rpcId);
        if(launchMonitorData!=null){
            launchMonitorData.merge(monitorData);
            monitorData = launchMonitorData;
        }

        if(monitorData==null){
            return;
        }
        //如果是工作线程onAppX到Render之前白屏
        if(monitorData.containsKey("workerAppxFinish")){
            long workerAppxFinish = 0L;
            try{
                // An unparsable value leaves 0, so the elapsed time computed below equals the
                // current epoch milliseconds.
                workerAppxFinish = Long.parseLong(monitorData.get("workerAppxFinish"));
            }catch (Exception exception){

            }
            long defaultWhiteScreen = 0;
            defaultWhiteScreen = System.currentTimeMillis() - workerAppxFinish;
            // Tags are added only without a "pageLoaded" key. For example, if the worker finished
            // 3000 ms ago, a threshold of 2000 adds whiteScreen_2, while a threshold of 5000, or
            // exactly 3000, adds whiteScreen_3.
            if(!monitorData.containsKey("pageLoaded")){
                if(defaultWhiteScreen > TROrangeController.whiteScreenTime()){
                    monitorData.addPoint("whiteScreen_2");
                }else{
                    monitorData.addPoint("whiteScreen_3");
                }
            }
        }

        RVLogger.d("LaunchMonitor", appId + " commoitMonitor:" + monitorData.toString());
        TriverLaunchPointer launchPointer=null ;
        // A user cancel is reported with fixed code and message and status 0, whatever error the
        // data holds.
        if(monitorData.getData().containsKey("userCancel")){
             launchPointer = TriverLaunchPointer.build()
                    .setAppId(appId)
                     .setTemplateId(templateId)
                    .setErrorCode("userCancel")
                    .setStage("newStage")
                    .setErrorMsg("userCancel")
                    .setNewStage(monitorData.toString())
                    .setStatus(0)
                    .create();
        }else {
             // Status is 1 only when both the error code and the error message are empty; if
             // either is set, status stays 0.
             int status = 0;
             if(TextUtils.isEmpty(monitorData.getErrorCode())&&TextUtils.isEmpty(monitorData.getErrorMessage())){
                 status = 1;
             }
             launchPointer = TriverLaunchPointer.build()
                    .setAppId(appId)
                     .setTemplateId(templateId)
                    .setStage("newStage")
                    .setErrorCode(monitorData.getErrorCode())
                    .setErrorMsg(monitorData.getErrorMessage())
                     .setNewStage(monitorData.toString())
                    .setStatus(status)
                    .create();
        }

        // The proxy may be null, in which case the launch commit is skipped.
        if (RVProxy.get(ITriverAppMonitorProxy.class) != null) {
            RVProxy.get(ITriverAppMonitorProxy.class).commitTriverLaunch(launchPointer);
        }
        //report a failure with the last stage when the worker appx did not finish
        if(!monitorData.getData().containsKey("workerAppxFinish")){
            // For example, if findLastStage returns X, the alarm carries "lastStage_X" along with
            // the error message.
            String lastStage = "lastStage_"+monitorData.findLastStage();
            String errorMessage = monitorData.getErrorMessage();
            if (RVProxy.get(ITriverAppMonitorProxy.class) != null) {
                RVProxy.get(ITriverAppMonitorProxy.class).trackAlarm(false, "Triver", "LauncherNew" ,lastStage, errorMessage ,monitorData.toString());
            }
        }else{
            // With the key present, the alarm is marked successful and carries only the serialized
            // data, with no stage or message.
            if (RVProxy.get(ITriverAppMonitorProxy.class) != null) {
                RVProxy.get(ITriverAppMonitorProxy.class).trackAlarm(true, "Triver", "LauncherNew" ,null, null ,monitorData.toString());
            }
        }
    }

}
