package com.zenretra.hads.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.core.app.NotificationCompat;

import com.zenretra.core.net.HttpRequest;
import com.zenretra.core.hash.HashUtil;
import com.zenretra.core.util.AndroidUtil;
import com.zenretra.hads.device.DeviceInfo;
import com.zenretra.hads.common.CommonUtil;
import com.zenretra.hads.common.UriUtil;
import com.zenretra.hads.common.config.IntentKeys;
import com.zenretra.hads.common.config.JsonParser;
import com.zenretra.hads.common.record.DownloadInfo;
import com.zenretra.hads.common.record.DownloadReporter;

import java.io.File;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HadsdLoadService extends Service implements DownloadListener2 {
    //静态变量
    private static ConcurrentHashMap<Integer,DownloadInfo> downloadInfos=new ConcurrentHashMap();
    //下载器
    private static DownloadManager downloadManager;
    //线程池
    private ThreadPoolExecutor executor;
    // 将等待队列做标记
    private static Set<String> pendingKeys = Collections.synchronizedSet(new HashSet<String>());
    // 下载id对应的等待队列标记
    private static ConcurrentHashMap<Integer,String> pendingKeyIds=new ConcurrentHashMap();
    private NotificationManager notificationManager;

    public HadsdLoadService() {
        //开启一个固定的线程池
        if(null==executor){
            executor =(ThreadPoolExecutor)Executors.newFixedThreadPool(2);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //为空参数
        if(null==intent){
            return super.onStartCommand(intent, flags, startId);
        }
        try {
            String action=intent.getStringExtra("action");
            if("b".equals(action)){
                //下载或安装，并显示通知
                Bundle bundle = intent.getBundleExtra("extra");
                String downloadUrl = bundle.getString(new String(IntentKeys.URL_KEY));
                String key = bundle.getString(new String(IntentKeys.TASK_KEY));

                //查找下载记录
                DownloadInfo downloadInfo=DownloadReporter.find(this,downloadUrl,key);
                if(null!=downloadInfo){
                    //根据下载文件地址，获取安装包包名
                    String pkg=getApkPackageName(downloadInfo.filePath,this);
                    //安装包有效
                    boolean installed=!TextUtils.isEmpty(pkg);
                    if(!installed){
                        try {
                            File file=new File(downloadInfo.filePath);
                            if(file.exists()){
                                file.delete();
                            }
                        }catch (Exception ee){}
                    }
                    if(installed){
                        if(!TextUtils.isEmpty(downloadInfo.startUrls)){
                            reportUrls(CommonUtil.splitUrls(downloadInfo.startUrls));
                        }
                        if(!TextUtils.isEmpty(downloadInfo.installUrls)){
                            reportUrls(CommonUtil.splitUrls(downloadInfo.installUrls));
                        }
                        openApk(this,downloadInfo.filePath);
                        // 显示一个可以点击，点击就能安装的通知。
                        showFinishedNotification(this,pkg,downloadInfo.filePath,downloadInfo.appName,downloadInfo.notifyType);
                        if(!TextUtils.isEmpty(downloadInfo.finishUrls)){
                            reportUrls(CommonUtil.splitUrls(downloadInfo.finishUrls));
                        }
                        return super.onStartCommand(intent, flags, startId);
                    }
                    //本地安装包匹配包名失败
                    if(TextUtils.isEmpty(key)){
                        //取downloadUrl的摘要
                        key=HashUtil.digest(downloadUrl.getBytes());
                    }
                    //下载队列中没有相同的key
                    if(!pendingKeys.contains(key)){
                        //下载器未实例化，开始实例化下载器配置
                        if(null==downloadManager){
                            DownloadManager.Builder builder=new DownloadManager.Builder();
                            builder.context=this;
                            builder.threadPoolSize=3;
                            downloadManager=builder.build();
                        }
                        //下载
                        DownloadRequest.Builder requestBuilder = new DownloadRequest.Builder(this).setUrl(downloadUrl);
                        requestBuilder.listener = this;
                        requestBuilder.retryCount = 5;
                        requestBuilder = requestBuilder.setTimeUnit(TimeUnit.SECONDS).setDelay(2L, TimeUnit.SECONDS);
                        requestBuilder.priority = Priority.HIGH;
                        DownloadRequest request = requestBuilder.build();
                        int downloadId = downloadManager.add(request);
                        if(downloadId!=-1){
                            downloadInfos.put(downloadId,downloadInfo);
                            pendingKeyIds.put(downloadId,key);
                        }
                        //下载队列中放入这个参数
                        pendingKeys.add(key);

                        if(!TextUtils.isEmpty(downloadInfo.startUrls)){
                            reportUrls(CommonUtil.splitUrls(downloadInfo.startUrls));
                        }
                    }
                }else{
                    //没有下载记录
                    if(null==downloadManager){
                        DownloadManager.Builder builder=new DownloadManager.Builder();
                        builder.context=this;
                        builder.threadPoolSize=3;
                        downloadManager=builder.build();
                    }
                    //下载
                    DownloadRequest.Builder requestBuilder = new DownloadRequest.Builder(this).setUrl(downloadUrl);
                    requestBuilder.listener = this;
                    requestBuilder.retryCount = 5;
                    requestBuilder = requestBuilder.setTimeUnit(TimeUnit.SECONDS).setDelay(2L, TimeUnit.SECONDS);
                    requestBuilder.priority = Priority.HIGH;
                    DownloadRequest request = requestBuilder.build();
                    downloadManager.add(request);
                }
            }else if("d".equals(action)){
                //App安装成功后传入包名
                if(intent.hasExtra("extra")){
                    Bundle bundle=intent.getBundleExtra("extra");
                    String pkg=bundle.getString("pkg");
                    //取消通知
                    cancelNotification(this,pkg);
                    //查找下载记录
                    DownloadInfo downloadInfo=DownloadReporter.find(this,"",pkg);
                    if(null!=downloadInfo){
                        //上报这个App安装完成的地址
                        if(!TextUtils.isEmpty(downloadInfo.installedUrls)){
                            reportUrls(CommonUtil.splitUrls(downloadInfo.installedUrls));
                        }
                        //有打开上报地址时，打开App并上报
                        if(!TextUtils.isEmpty(downloadInfo.openUrls)){
                            ArrayList<String> urls=CommonUtil.splitUrls(downloadInfo.openUrls);
                            if(urls.size()>0){
                                Intent launchIntent=getPackageManager().getLaunchIntentForPackage(pkg);
                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(launchIntent);
                                //上报
                                reportUrls(urls);
                            }
                        }
                        //应用名称
                        String appName=downloadInfo.appName;
                        //显示安装成功通知，点击打开App
                        try {
                            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(pkg);
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            String contentText = appName + "已安装成功";
                            String contentTitle = appName;
                            if (TextUtils.isEmpty(appName)) {
                                contentText = pkg + "已安装成功";
                                contentTitle = pkg;
                            }
                            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                            Notification notication = null;
                            if (Build.VERSION.SDK_INT < 26 && Build.VERSION.SDK_INT >= 22) {
                                notication = new NotificationCompat.Builder(this)
                                        .setContentTitle(contentTitle)
                                        .setContentText(contentText)
                                        .setOnlyAlertOnce(true)
                                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                                        .setContentIntent(contentIntent)
                                        .build();
                            } else if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT <= 22) {
                                notication = new Notification.Builder(this)
                                        .setAutoCancel(false)
                                        .setContentIntent(contentIntent)
                                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                                        .setWhen(System.currentTimeMillis())
                                        .setContentText(contentText)
                                        .setOnlyAlertOnce(true)
                                        .setContentTitle(contentTitle)
                                        .build();
                            } else if (Build.VERSION.SDK_INT >= 26) {
                                NotificationChannel channel = new NotificationChannel("my_channel_01", "my_channel", NotificationManager.IMPORTANCE_LOW);
                                channel.setSound(null, null);
                                mNotificationManager.createNotificationChannel(channel);
                                notication = new NotificationCompat.Builder(this, "my_channel_01")
                                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                                        .setContentText(contentText)
                                        .setContentIntent(contentIntent)
                                        .setContentTitle(contentTitle)
                                        .build();
                            }
                            mNotificationManager.notify(pkg.hashCode(), notication);
                        }catch (Exception ee){

                        }
                        mainHandler.sendEmptyMessage(0x65);
                    }
                }
            }else if("e".equals(action)){
                if(null==executor){
                    //线程池
                    executor = (ThreadPoolExecutor)Executors.newFixedThreadPool(1);
                }
                if(!executor.getQueue().contains(scanTask)){
                    executor.execute(scanTask);
                }
            }else if("f".equals(action)) {
                Bundle bundle = intent.getBundleExtra("extra");
                String downloadUrl = bundle.getString(new String(IntentKeys.URL_KEY));
                String key = bundle.getString(new String(IntentKeys.TASK_KEY));
                //查找下载记录
                DownloadInfo downloadInfo=DownloadReporter.find(this,downloadUrl,key);

                if(null!=downloadInfo){
                    //根据下载文件地址，获取安装包包名
                    String pkg=getApkPackageName(downloadInfo.filePath,this);
                    //安装包有效
                    boolean installed=!TextUtils.isEmpty(pkg);
                    if(!installed){
                        try {
                            File file=new File(downloadInfo.filePath);
                            if(file.exists()){
                                file.delete();
                            }
                        }catch (Exception ee){}
                    }
                    if(installed){
                        if(!TextUtils.isEmpty(downloadInfo.startUrls)){
                            reportUrls(CommonUtil.splitUrls(downloadInfo.startUrls));
                        }
                        if(!TextUtils.isEmpty(downloadInfo.installUrls)){
                            reportUrls(CommonUtil.splitUrls(downloadInfo.installUrls));
                        }
                        openApk(this,downloadInfo.filePath);
                        if(!TextUtils.isEmpty(downloadInfo.finishUrls)){
                            reportUrls(CommonUtil.splitUrls(downloadInfo.finishUrls));
                        }
                        return super.onStartCommand(intent, flags, startId);
                    }
                    //本地安装包匹配包名失败
                    if(TextUtils.isEmpty(key)){
                        //取downloadUrl的摘要
                        key=HashUtil.digest(downloadUrl.getBytes());
                    }
                    //下载队列中没有相同的key
                    if(!pendingKeys.contains(key)){
                        //下载器未实例化，开始实例化下载器配置
                        if(null==downloadManager){
                            DownloadManager.Builder builder=new DownloadManager.Builder();
                            builder.context=this;
                            builder.threadPoolSize=3;
                            downloadManager=builder.build();
                        }
                        //下载
                        DownloadRequest.Builder requestBuilder = new DownloadRequest.Builder(this).setUrl(downloadUrl);
                        requestBuilder.listener = this;
                        requestBuilder.retryCount = 5;
                        requestBuilder = requestBuilder.setTimeUnit(TimeUnit.SECONDS).setDelay(2L, TimeUnit.SECONDS);
                        requestBuilder.priority = Priority.HIGH;
                        DownloadRequest request = requestBuilder.build();
                        int downloadId = downloadManager.add(request);
                        if(downloadId!=-1){
                            downloadInfos.put(downloadId,downloadInfo);
                            pendingKeyIds.put(downloadId,key);
                        }
                        //下载队列中放入这个参数
                        pendingKeys.add(key);

                        if(!TextUtils.isEmpty(downloadInfo.startUrls)){
                            reportUrls(CommonUtil.splitUrls(downloadInfo.startUrls));
                        }
                    }
                }else{
                    //没有下载记录
                    if(null==downloadManager){
                        DownloadManager.Builder builder=new DownloadManager.Builder();
                        builder.context=this;
                        builder.threadPoolSize=3;
                        downloadManager=builder.build();
                    }
                    //下载
                    DownloadRequest.Builder requestBuilder = new DownloadRequest.Builder(this).setUrl(downloadUrl);
                    requestBuilder.listener = this;
                    requestBuilder.retryCount = 5;
                    requestBuilder = requestBuilder.setTimeUnit(TimeUnit.SECONDS).setDelay(2L, TimeUnit.SECONDS);
                    requestBuilder.priority = Priority.HIGH;
                    DownloadRequest request = requestBuilder.build();
                    downloadManager.add(request);
                }
            }
        }catch(Throwable e){
            e.printStackTrace();
        }

        return super.onStartCommand(intent, flags, startId);
    }
    private void cancelNotification(Context context, String packageName) {
        try {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(packageName.hashCode());
        }catch (Exception e){

        }
    }

    /**
     * 上报地址
     * @param urls
     */
    private void reportUrls(ArrayList<String> urls){
        try {
            for (String url :urls) {
                HttpRequest.send(replaceMacros(url),260, new JsonParser(),null);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private String replaceMacros(String url){
        long t1 = System.currentTimeMillis();
        try{
            if(url.contains("__CLIENT_UA__")){
                String ua = getUserAgent();
                url = url.replace("__CLIENT_UA__", ua);
            }
            if(url.contains("__EVENT_TIME_START__")){
                url = url.replace("__EVENT_TIME_START__", String.valueOf(t1));
            }
            long g = new Random().nextInt(60) + 5;
            if(url.contains("__EVENT_TIME_END__")){
                url = url.replace("__EVENT_TIME_END__", String.valueOf(t1 + g));
            }
        }catch(Exception e){
        }
        return url;
    }

    private String getUserAgent(){
        String u = "";
        if(Build.VERSION.SDK_INT >= 17){
            try{
                u = WebSettings.getDefaultUserAgent(this);
            }catch(Exception e){
                u = System.getProperty("http.agent");
            }
        }else{
            u = System.getProperty("http.agent");
        }
        return URLEncoder.encode(u);
    }
    /**
     * 打开安装包进行安装
     * @param file
     */
    private void openApk(Context context, String file) {
        try {
            File apk =new File(file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            UriUtil.setDataAndType(this,intent,"application/vnd.android.package-archive",apk);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static String getApkPackageName(String filepath, Context c) {
        try {
            PackageInfo info = c.getPackageManager().getPackageArchiveInfo(filepath, 0);
            if (info != null) {
                return info.packageName;
            }
        }catch(Throwable e){

        }
        return null;
    }

    public static void sendAction(Context context,String action,Bundle bundle){
        Intent intent = new Intent(context, HadsdLoadService.class);
        intent.putExtra("action", action);
        if(null != bundle){
            intent.putExtra("extra", bundle);
        }
        try {
            context.startService(intent);
        } catch (Throwable e) {
        }
    }

    private Handler mainHandler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x65 && Build.VERSION.SDK_INT >= 26) {
                stopSelf();
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onProgress(int downloadId, long finished, long total) {
        if(downloadInfos.containsKey(downloadId)) {
            DownloadInfo downloadInfo = downloadInfos.get(downloadId);
            NumberFormat format = NumberFormat.getInstance();
            format.setMaximumFractionDigits(0);
            String percent = format.format((float) finished / (float) total * 100) + "%";

            String url = downloadInfo.packageName;
            String contentText = downloadInfo.appName;
            try {
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                String contentTitle = contentText + "下载中" + percent;
                if (TextUtils.isEmpty(contentText)) {
                    contentTitle = url + "下载中" + percent;
                    contentText = url;
                }
                Intent launchIntent =new Intent();
                PendingIntent contentIntent = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                Notification notication = null;
                if (Build.VERSION.SDK_INT < 26 && Build.VERSION.SDK_INT >= 22) {
                    notication = new NotificationCompat.Builder(this)
                            .setContentTitle(contentText)
                            .setContentText(contentTitle)
                            .setOnlyAlertOnce(true)
                            .setSmallIcon(android.R.drawable.stat_sys_download_done)
                            .setContentIntent(contentIntent)
                            .build();
                } else if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT <= 22) {
                    notication = new Notification.Builder(this)
                            .setAutoCancel(false)
                            .setContentIntent(contentIntent)
                            .setSmallIcon(android.R.drawable.stat_sys_download_done)
                            .setWhen(System.currentTimeMillis())
                            .setContentText(contentTitle)
                            .setOnlyAlertOnce(true)
                            .setContentTitle(contentText)
                            .build();
                } else if (Build.VERSION.SDK_INT >= 26) {
                    NotificationChannel channel = new NotificationChannel("my_channel_01", "my_channel", NotificationManager.IMPORTANCE_LOW);
                    channel.setSound(null, null);
                    mNotificationManager.createNotificationChannel(channel);
                    notication = new NotificationCompat.Builder(this, "my_channel_01")
                            .setSmallIcon(android.R.drawable.stat_sys_download_done)
                            .setContentText(contentTitle)
                            .setContentIntent(contentIntent)
                            .setContentTitle(contentText)
                            .build();
                }
                mNotificationManager.notify(url.hashCode(), notication);
            }catch (Exception e){
            }
        }
    }

    @Override
    public void onSuccess(int downloadId, String filePath) {
        try {
            if(downloadInfos.containsKey(downloadId)) {
                String filepath = new File(filePath).getPath();
                String pkg = getApkPackageName(filepath, this);
                if (!TextUtils.isEmpty(pkg)) {
                    DownloadInfo downloadInfo = downloadInfos.get(downloadId);
                    if (downloadInfo != null) {
                        // 保存到本地记录
                        DownloadReporter.updatePackage(this, downloadInfo.url, pkg);
                        if(!TextUtils.isEmpty(downloadInfo.installUrls)){
                            reportUrls(CommonUtil.splitUrls(downloadInfo.installUrls));
                        }
                        if(!TextUtils.isEmpty(downloadInfo.finishUrls)){
                            reportUrls(CommonUtil.splitUrls(downloadInfo.finishUrls));
                        }
                        // 打开安装页面
                        openApk(this, filePath);
                        cancelNotification(this, pkg);
                        // 清理掉这次下载的元素
                        downloadInfos.remove(downloadId);
                        DownloadInfo info2 = new DownloadInfo();
                        info2.filePath = filePath;
                        info2.deviceInfo = DeviceInfo.get();
                        info2.hostPackage = getPackageName();
                        DownloadReporter.saveInstalled(this, info2, pkg);
                    } else {
                        //没有下载记录，直接打开安装文件
                        openApk(this, filePath);
                    }
                }
            }else{
                //没有下载记录，直接打开安装文件
                openApk(this, filePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            downloadInfos.remove(downloadId);
            String key=pendingKeyIds.remove(downloadId);
            if(key!=null){
                pendingKeys.remove(key);
            }
            mainHandler.sendEmptyMessage(0x65);
        }
    }

    /**
     * 显示下载完成通知
     * @param context
     * @param packageName
     * @param filePath
     * @param contentText
     * @param callType
     */
    private void showFinishedNotification(Context context,String packageName,String filePath,String contentText,final int callType){
        try {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            File apk =new File(filePath);
            Intent launchIntent = new Intent(Intent.ACTION_VIEW);
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            UriUtil.setDataAndType(this,launchIntent,"application/vnd.android.package-archive",apk);
            String title=contentText;
            if (TextUtils.isEmpty(contentText)) {
                title=packageName;
            }
            String contentTitle=title+"已下载成功，请安装";
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Notification notication = null;
            if (Build.VERSION.SDK_INT < 26 && Build.VERSION.SDK_INT >= 22) {
                if (callType == 1) {
                    notication = new NotificationCompat.Builder(context)
                            .setContentTitle(title)
                            .setContentText(contentTitle)
                            .setOngoing(true) // 通知不能滑动删除
                            .setDefaults(Notification.DEFAULT_ALL) //设置默认声音，震动
                            .setSmallIcon(android.R.drawable.stat_sys_download_done)
                            .setContentIntent(contentIntent)
                            .build();
                } else {
                    notication = new NotificationCompat.Builder(context)
                            .setContentTitle(title)
                            .setContentText(contentTitle)
                            .setOnlyAlertOnce(true)
                            .setSmallIcon(android.R.drawable.stat_sys_download_done)
                            .setContentIntent(contentIntent)
                            .build();
                }
            } else if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT <= 22) {
                if (callType == 1) {
                    notication = new Notification.Builder(context)
                            .setAutoCancel(false)
                            .setContentIntent(contentIntent)
                            .setSmallIcon(android.R.drawable.stat_sys_download_done)
                            .setWhen(System.currentTimeMillis())
                            .setContentText(contentTitle)
                            .setOngoing(true) // 通知不能滑动删除
                            .setDefaults(Notification.DEFAULT_ALL) //设置默认声音，震动
                            .setContentTitle(title)
                            .build();
                } else {
                    notication = new Notification.Builder(context)
                            .setAutoCancel(false)
                            .setContentIntent(contentIntent)
                            .setSmallIcon(android.R.drawable.stat_sys_download_done)
                            .setWhen(System.currentTimeMillis())
                            .setContentText(contentTitle)
                            .setOnlyAlertOnce(true)
                            .setContentTitle(title)
                            .build();
                }
            } else if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = new NotificationChannel("my_channel_01", "my_channel", NotificationManager.IMPORTANCE_LOW);
                channel.setSound(null, null);
                mNotificationManager.createNotificationChannel(channel);
                notication = new NotificationCompat.Builder(context, "my_channel_01")
                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .setContentText(contentTitle)
                        .setContentIntent(contentIntent)
                        .setContentTitle(title)
                        .build();
            }

            mNotificationManager.notify(packageName.hashCode(), notication);
        }catch (Exception e){
        }
        mainHandler.sendEmptyMessage(0x65);
    }

    @Override
    public void onStart(int downloadId) {
        try {
            DownloadInfo downloadInfo = downloadInfos.get(downloadId);
            DownloadRequest.Builder requestBuilder = new DownloadRequest.Builder(this).setUrl(downloadInfo.url);
            requestBuilder.listener = this;
            requestBuilder.retryCount = 5;
            requestBuilder = requestBuilder.setTimeUnit(TimeUnit.SECONDS).setDelay(1L, TimeUnit.SECONDS);
            requestBuilder.priority = Priority.HIGH;
            DownloadRequest request = requestBuilder.build();
            int id = downloadManager.add(request);
            downloadInfos.put(id,downloadInfo);
        }catch (Exception e){

        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onCancel() {
    }

    /**
     * 扫描本地已下载但未安装的文件，并显示安装通知
     */
    private Runnable scanTask=new Runnable() {
        @Override
        public void run() {
            ArrayList<DownloadInfo> list = DownloadReporter.loadAll(HadsdLoadService.this);
            if(null==downloadManager){
                DownloadManager.Builder builder=new DownloadManager.Builder();
                builder.context=HadsdLoadService.this;
                builder.threadPoolSize=3;
                downloadManager=builder.build();
            }
            try {
                for (DownloadInfo item :list) {

                    String filepath = item.packageName;
                    if (!TextUtils.isEmpty(filepath) && !AndroidUtil.isAppInstalled(HadsdLoadService.this,filepath)) {
                        filepath = getApkPackageName(item.filePath, HadsdLoadService.this);
                        // 取得的包名
                        if (!TextUtils.isEmpty(filepath)&&!TextUtils.isEmpty(item.appName)) {
                            String pkg = filepath;
                            // 显示安装通知
                            showFinishedNotification(HadsdLoadService.this,pkg,item.filePath,item.appName,item.notifyType);
                        }
                    }
                }
            }catch (Exception ee){

            }
            mainHandler.sendEmptyMessage(0x65);
        }
    };
}
