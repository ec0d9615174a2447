/*
 * Wraps the SensorsData analytics SDK in three companion helpers. initSensors starts the SDK with
 * an upload address under TestUtil's root URL, automatic event collection off, crash capture on
 * and SDK logging only for test addresses. loginAndRegister and trackEvent then act on
 * SensorsDataAPI.sharedInstance(). loginAndRegister uses the Android ID as the login id and
 * registers the request header JSON as a super property, so later events carry it. trackEvent
 * packs its arguments into one JSON string sent as the event's single property.
 */
package com.ralrotix.base.statistics

import android.app.Application
import app.log.util.Logger
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.ralrotix.base.net.NetDataUtil
import com.ralrotix.base.utils.ContextUtil
import com.ralrotix.base.utils.Machine
import com.ralrotix.base.utils.TestUtil
import org.json.JSONObject

class StatisticsReporter {


    companion object ReporterHelper {
        fun initSensors(application: Application) {
            val TEST_URL = TestUtil.getRootUrl() + "shop_statistics/base/stat/sa-upload"
            val DEBUG_URL = TestUtil.getRootUrl() + "shop_statistics/base/stat/sa-upload"
            val SA_SERVER_URL = if (TestUtil.isTestAddress()) TEST_URL else DEBUG_URL
            val config = SAConfigOptions(SA_SERVER_URL)
                    .setAutoTrackEventType(0)//是否自动采集事件
                    .enableLog(TestUtil.isTestAddress())
                    .enableVisualizedAutoTrack(false)
                    .enableTrackAppCrash()                                                      //是否开启崩溃采集
            SensorsDataAPI.startWithConfigOptions(application, config)
        }

        fun loginAndRegister() {
            try {
                val superProperties = JSONObject()
                // Any failure, such as building the header throwing, is printed and swallowed, so
                // identity setup does not propagate exceptions to the caller.
                val context = ContextUtil.get().getContext()
                superProperties.put("phead", NetDataUtil.getPheadGson(context).toString())
                SensorsDataAPI.sharedInstance().login(Machine.getAndroidId(context))
                SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 埋点上报
         */
        fun trackEvent(
            eventName: String,
            page: String,
            ckModule: String,
            position: String,
            contentId: String,
            extarJson: JSONObject,
            vararg param: String
        ) {
            try {
                val stat_request = JSONObject()
                val trackPro = JSONObject()
                // logType is always "view", whatever eventName is passed.
                trackPro.put("logType", "view")
                trackPro.put("page", page)
                trackPro.put("ckModule", ckModule)
                trackPro.put("position", position)
                trackPro.put("contentid", contentId)
                trackPro.put("extraProperties", extarJson)
                // Extra varargs become numbered keys starting at 1, e.g. ("a", "b") gives
                // param1="a" and param2="b"; with no varargs no param keys are added.
                for ((index, value) in param.withIndex()) {
                    trackPro.put("param${index + 1}", param[index])
                }
                // The inner object is stored as a string, so the event carries one stat_request
                // property holding JSON text rather than nested fields.
                stat_request.put("stat_request", trackPro.toString())
                SensorsDataAPI.sharedInstance().track(eventName, stat_request)
                Logger.print("SensorsDataEvent", stat_request.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
