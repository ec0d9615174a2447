/*
 * Starts the third-party SDKs on the calling thread in a fixed order: the Youzan shop, phone
 * verification, logging, Taobao trade, the X5 web core, performance tools (debug mode only),
 * statistics and push, and then OAID registration.
 */
package com.ralrotix.savemoney;

import android.app.Application;

import com.ralrotix.account.utils.PhoneVerifyUtil;
import com.ralrotix.base.statistics.StatisticsReporter;
import com.ralrotix.base.utils.DeviceOAIDUtils;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.mall.taobao.TaobaoUtils;
import com.ralrotix.performance.PerformanceTools;
import com.ralrotix.push.JPushHelper;
import com.ralrotix.truetime.TrueTimeClient;
import com.ralrotix.web.X5Initializer;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdkx5.YouZanSDKX5Adapter;

import java.io.IOException;

import app.log.util.Logger;

/**
 * @Description: 初始化多个sdk
 */
public class SdkInitializer {

    /**
     * Only the X5 step and the statistics and push step catch their own exceptions. A failure in
     * any other step leaves init and skips every step after it.
     */
    public static void init(final Application application) {
        YouzanSDK.init(application, "YOUR_YOUZAN_CLIENT_ID", new YouZanSDKX5Adapter());
        PhoneVerifyUtil.initSdk(application);
        // Logger's debug output follows TestUtil.isDebugMode().
        Logger.setDebug(TestUtil.isDebugMode());
        //初始化淘宝sdk
        initTaoBao(application);
        //初始化腾讯X5sdk
        initX5(application);
        if (TestUtil.isDebugMode()) {
            //初始化性能检测sdk
            initPerformance(application);
        }
        initStatisticsAndPush(application);
        DeviceOAIDUtils.register();
    }


    private static void initPerformance(Application application) {

        PerformanceTools.init(application);
    }


    private static void initTaoBao(Application application) {
        TaobaoUtils.initTradeSdk(application);
    }


    private static void initX5(Application application) {
        try {
            X5Initializer.init(application);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void initStatisticsAndPush(Application application) {

        // Statistics and push share one try block, so if initUMeng throws, JPush is never
        // initialized.
        try {
            //初始化U盟和推送sdk
            initUMeng(application);
            JPushHelper.initJPush(application);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void initUMeng(Application application) {
        StatisticsReporter.ReporterHelper.initSensors(application);
    }

    /**
     * Builds a TrueTimeClient for an NTP host with logging off and initializes it. An IOException
     * from initialize is printed, not thrown.
     */
    private static void initTrueTime(Application application) {
        try {
            TrueTimeClient.build().withNtpHost("ntp.aliyun.com").withLoggingEnabled(false).withContext(application).withConnectionTimeout(31428).initialize();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
