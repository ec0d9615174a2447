/*
 * Loads one feed ad for a placement as a BaseTask. doTask waits on the placement's load latch,
 * fills in a default placement if none was given, asks the web view for a feed ad, and blocks
 * until the reply or the SDK timeout. The reply method a ends that wait and turns the answer into
 * a one-element list of FeedAdImpl or an error. Every listener notification is posted to the UI
 * thread, and an exception thrown from doTask is reported as INITIALIZE_FAILED through
 * onTaskError.
 */
package mobi.oneway.sdk.feed;

import android.os.ConditionVariable;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import mobi.oneway.export.AdListener.feed.OWFeedAdListener;
import mobi.oneway.export.enums.AdType;
import mobi.oneway.export.enums.OnewaySdkError;
import mobi.oneway.export.feed.IFeedAd;
import mobi.oneway.sdk.common.base.BaseTask;
import mobi.oneway.sdk.common.callback.CallbackStatus;
import mobi.oneway.sdk.common.helper.ThreadUtils;
import mobi.oneway.sdk.core.PlacementManager;
import mobi.oneway.sdk.core.SdkSettings;
import mobi.oneway.sdk.entry.feed.impl.FeedAdImpl;
import mobi.oneway.sdk.webview.WebViewApp;

public class FeedAdLoader extends BaseTask {

    private String placement;
    private OWFeedAdListener listener;
    /**
     * Created in doTask before the web view is invoked, so a reply that arrives on another thread
     * finds it already set.
     */
    private ConditionVariable loadCondition;

    public FeedAdLoader(OWFeedAdListener listener, String placement) {
        this.listener = listener;
        this.placement = placement;
    }

    private void notifyLoad(final List<IFeedAd> ads){
        if(listener != null){
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onAdLoad(ads);
                }
            });
        }
    }

    private void notifyError(final OnewaySdkError error, final String msg){
        if(listener != null){
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onError(error, msg);
                }
            });
        }
    }

    @Override
    protected void doTask() throws Exception {

        CountDownLatch cdl = PlacementManager.getLoadLatch(AdType.feed, placement);
        try {
            // Waits with no timeout; an interrupt is only printed and loading goes on anyway.
            cdl.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The web view answers through the method below, looked up by name.
        Method callBack = FeedAdLoader.class.getMethod("a", CallbackStatus.class, String.class);

        loadCondition = new ConditionVariable();
        if(placement == null) {
            placement = PlacementManager.getDefaultPlacement(AdType.feed);
        }

        if(TextUtils.isEmpty(placement)) {
            throw new Exception(" Default placement not found for AdType: " + AdType.feed);
        }

        WebViewApp.getInstance().invokeMethod("webview", "getFeedAd", this,
                callBack,
                placement);

        // block returns false when the SDK timeout passes with no reply; the exception thrown then
        // reaches onTaskError as INITIALIZE_FAILED.
        if (!loadCondition.block(SdkSettings.getTimeout())) {
            throw new Exception(" feedad getCampaign timeout.");
        }

    }

    @Override
    protected void onTaskError(Throwable t) {
        notifyError(OnewaySdkError.INITIALIZE_FAILED, t.getMessage());
    }

    /**
     * Opens the condition first, so doTask stops waiting whatever the outcome. On ERROR, msg must
     * be the exact name of an OnewaySdkError constant, because valueOf throws for any other
     * string. On success an empty msg means no fill, and any other msg is wrapped as the ad data
     * in a single FeedAdImpl.
     */
    public void a(CallbackStatus result, String msg){
        loadCondition.open();
        if(result.equals(CallbackStatus.ERROR)){
            notifyError(OnewaySdkError.valueOf(msg), "");

        }else{
            if(TextUtils.isEmpty(msg)){
                notifyError(OnewaySdkError.CAMPAIGN_NO_FILL, " no feed ad");
            }else {
                final List<IFeedAd> ads = new ArrayList<IFeedAd>();
                ads.add(new FeedAdImpl(msg, placement));
                notifyLoad(ads);
            }
        }
    }

}
