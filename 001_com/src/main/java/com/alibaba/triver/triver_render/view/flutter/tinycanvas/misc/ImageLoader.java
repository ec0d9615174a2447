/*
 * Loads a batch of image urls through the image adapter from ImagePluginHub and tells a listener
 * once every url has finished, whether it loaded or failed. Results from the adapter are moved
 * onto the configured handler's thread, failures are reported through CanvasReporter, and
 * successful bitmaps are kept in a list. When caching is on, a url already held in TinyImageCache
 * skips the adapter, and the finished batch is stored with putGroup before the listener runs. A
 * pending-url list shared by the per-url callbacks decides when the batch is done.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.triver.triver_render.view.flutter.tinycanvas.util.CanvasLog;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.util.CanvasReporter;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.plugin.ImageData;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.plugin.ImageLoadRequest;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.plugin.ImagePluginHub;

import io.flutter.canvas.FlutterCanvasRuntime;

import java.util.ArrayList;
import java.util.List;

public class ImageLoader{

    /**
     * Receives only the successful entries, in completion order, not request order.
     */
    public interface  ImagesLoadedListener {
        void onImagesLoaded( List<ImageData> images );
    }

    private Handler mainHandler ;
    private boolean reportErrors;
    private String bizTag;
    private String bizId;
    private boolean useCache;

    public ImageLoader(LoaderConfig config) {
        applyConfig(config);
    }

    private void applyConfig(LoaderConfig config) {
        LoaderConfig cfg = config;
        // A null handler falls back to one on the main looper, so callbacks land on the UI thread
        // by default.
        mainHandler = config.handler == null ? new Handler(Looper.getMainLooper()) : config.handler;
        reportErrors = cfg.reportErrors;
        bizTag = cfg.bizTag;
        bizId = cfg.bizId;
        useCache = cfg.useCache;
    }

    public CachedImage getImage(String groupId, Object v){
        return TinyImageCache.getInstance().getImage(groupId,v);
    }

    /**
     * Runs inline when the caller is already on the handler's looper, and posts otherwise, so the
     * same code can be called from any thread.
     */
    private void runOnHandler(Runnable r){
        if( mainHandler.getLooper() != Looper.myLooper() ){
            mainHandler.post(r);
        } else {
            r.run();
        }
    }

    /**
     * The url list must not be empty, because the listener only fires from completeOne when a load
     * finishes and the pending list reaches zero.
     */
    public void loadImages( final ImageRequest request, final ImagesLoadedListener listener ) {
        final List<ImageData> loadedImages = new ArrayList<>();
        final String groupId = request.groupId;
        final List<String> imageUrls = request.imageUrls;

        // Works on a copy so that removing finished urls leaves the caller's list untouched.
        final List<String> pendingImages = new ArrayList<>();
        pendingImages.addAll(imageUrls);
        final Runnable onAllLoaded =  new Runnable() {
            @Override
            public void run() {
                // putGroup assigns ids to the new ImageData entries, so it has to run before the
                // listener reads them.
                if( useCache ){
                    TinyImageCache.getInstance().putGroup( groupId, loadedImages);
                }
                listener.onImagesLoaded(loadedImages);
            }
        };

        FlutterCanvasRuntime.ImageLoadCallback imgcb = new FlutterCanvasRuntime.ImageLoadCallback() {
            @Override
            public void onLoadComplete(String url, Bitmap ci, boolean success) {
                // A failed load adds nothing but still counts toward completion, so one bad url
                // cannot stall the batch.
                if( success  ){
                    ImageData id = new ImageData(url,ci);
                    loadedImages.add(id);
                }
                completeOne(url,pendingImages,onAllLoaded);
            }
        };

        ImageLoadRequest request2load = new ImageLoadRequest();
        request2load.groupId = request.groupId;
        request2load.options = request.options;

        // groupId and options are shared by every load, and only url changes on each pass.
        for( int i = 0 ; i < imageUrls.size() ; i++ ){
            request2load.url = imageUrls.get(i);
            loadImage(request2load,imgcb);
        }


    }

    /**
     * remove drops one occurrence, so a url listed twice, as in ["a","a"], needs two completions
     * before onAllComplete runs.
     */
    private void completeOne( String url , List<String> list,Runnable onAllComplete){
        list.remove(url);
        if( list.size() <= 0 ){
            onAllComplete.run();
        }
    }

    private void loadImage(final ImageLoadRequest request, final FlutterCanvasRuntime.ImageLoadCallback callback ){
        final String groupId = request.groupId;
        final String url = request.url;
        String log = "";
        if( !TextUtils.isEmpty(url) ){
            // Data URLs can be very long, so only their first 50 characters are logged.
            if( url.startsWith("data:") && url.length() > 50 ){
                log = url.substring(0,50);
            } else {
                log = url;
            }
        }

        CanvasLog.verbose("loadImage: " + log );
        // A cache hit reports success with a null bitmap on the caller's thread, not through the
        // handler; putGroup later skips that entry because its bitmap is null.
        if( useCache ){
            CachedImage ci = getImage(groupId,url);
            if( ci != null ){
                CanvasLog.verbose("loadImage cachehit: " + log );
                callback.onLoadComplete(url,null,true);
                return;
            }
        }

        final FlutterCanvasRuntime.ImageLoadCallback callback2 = callback;
        FlutterCanvasRuntime.ImageLoadCallback imgcb = new FlutterCanvasRuntime.ImageLoadCallback() {
            @Override
            public void onLoadComplete(final String url, final Bitmap ci, final boolean success) {
                // Sends the adapter's result, which may arrive on any thread, to the handler
                // before failure reporting and the caller's callback run.
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        boolean rsuccess = success;
                        if( !rsuccess ){
                            reportLoadError(url);
                        }
                        callback2.onLoadComplete(url,ci,rsuccess);
                    }
                };
                runOnHandler(r);

            }
        };

        ImagePluginHub.getInstance().getImageAdapter().loadImage(request,imgcb);

    }

    /**
     * The reportErrors flag is passed through to CanvasReporter instead of being checked here.
     */
    private void reportLoadError( String url ){
        CanvasReporter.reportImageUrl(this.bizTag,this.bizId,url,reportErrors);
    }
}
