/*
 * Serves a canvas's image requests by first finding the host Page, then picking one of three
 * loaders by the path's prefix. Each loader reports through the runtime's ImageLoadCallback. The
 * Page comes either from the request's extParams or from the attributes of the session in
 * SessionRegistry. saveToTempFilePath uses the same session lookup to locate the app's install
 * directory. It writes the given bytes under that directory and returns both an ap-style URL and a
 * relative temp path.
 */
package com.alibaba.triver.triver_render.view.flutter.canvas;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.commonability.file.f;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.ariver.resource.api.proxy.RVResourceManager;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.triver.kit.api.utils.FileUtils;
import com.alibaba.triver.triver_render.utils.ResourceUtils;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.plugin.ImageLoadRequest;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.plugin.ImagePlugin;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.registry.RefCountedSession;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.registry.SessionRegistry;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.util.CanvasLog;
import com.taobao.phenix.intf.Phenix;
import com.taobao.phenix.intf.event.FailPhenixEvent;
import com.taobao.phenix.intf.event.IPhenixListener;
import com.taobao.phenix.intf.event.SuccPhenixEvent;

import io.flutter.canvas.FlutterCanvasRuntime;
import io.flutter.canvas.FlutterCanvasRuntime.ImageLoadCallback;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Map;

public class ImagePluginImpl implements ImagePlugin {
    /**
     * Network paths starting with this prefix are not fetched as resources; dispatchLoad sends
     * them to the cache loader instead.
     */
    private final String resourcePrefix = "https://resource";
    private final String tempDirName = "fcanvas";

    public ImagePluginImpl() {
    }

    @Override
    public void saveToTempFilePath(Map<String, Object> args, ImageResultCallback callback) {
        byte[] imageBytes = (byte[]) args.get("bytes");
        // The file name is the current time in milliseconds, followed by ".img".
        String fileName = String.valueOf(System.currentTimeMillis());

        String sessionId = (String) args.get("sessionId");
        Page h5Page = getPageBySession(sessionId);
        // Without a page for the session, this returns before the callback is called, so the
        // caller receives no result.
        if(h5Page == null) {
            CanvasLog.debug("saveToTempFilePath page is null");
            return;
        }
        App app = h5Page.getApp();
        AppModel appModel = app.getData(AppModel.class);
        RVResourceManager resourceManager = RVProxy.get(RVResourceManager.class);
        String baseDir = resourceManager.getInstallPath(appModel);

        // The temp directory sits under the app's install path and is created on first use.
        File imgFileDir = new File(baseDir, tempDirName);
        if(!imgFileDir.exists()) {
            imgFileDir.mkdir();
        }
        File imgFile = new File(imgFileDir, fileName + ".img");
        String apFilePath = FileUtils.filePathToApUrl(imgFile.getPath(), "image");
        InputStream is = new ByteArrayInputStream(imageBytes);
        f.a(is, imgFile);

        JSONObject ret = new JSONObject();
        ret.put("apFilePath", apFilePath);
        // The temp path is relative to the install directory, for example "fcanvas/<millis>.img",
        // while apFilePath is the full file path converted to an ap URL.
        ret.put("tempFilePath", tempDirName + "/" + imgFile.getName());
        callback.onResult(ret);
    }

    @Override
    public void loadImage(ImageLoadRequest request, ImageLoadCallback callback) {
        CanvasLog.verbose(String.format("FImagePluginImpl loadImage:path=%s,session=%s,extParam=%s", request.path, request.sessionId, request.extParams));
        final String path = request.path;
        final Map<String, Object> extParams = request.extParams;
        // host page reference
        Page page = null;

        // extParams don't contains "h5pageReference"
        if(extParams == null || !extParams.containsKey("h5pageReference")) {
            CanvasLog.debug("extParams don't contains h5page");
        } else {
            // A page passed in extParams takes priority over the one registered for the session.
            page = (Page) extParams.get("h5pageReference");
        }

        // fall back to the page registered for the session
        if(page == null) {
            CanvasLog.verbose("FImagePluginImpl loadImage:the session id " + request.sessionId);
            // The session attribute key ("H5_PAGE_REF") differs from the extParams key
            // ("h5pageReference").
            page = getPageBySession(request.sessionId);
        }
        // The page is resolved before the path is checked. So an empty path with no page returns
        // here without calling the callback, while an empty path with a page reports failure
        // below.
        if(page == null) {
            CanvasLog.debug("FImagePluginImpl loadImage:page is null ");
            return;
        }
        if(TextUtils.isEmpty(path)) {
            CanvasLog.verbose("FImagePluginImpl loadImage fail:path is empty");
            if(callback != null) {
                callback.onLoadComplete("", null, false);
            }
            return;
        }
        dispatchLoad(page, path, callback);
    }

    private void dispatchLoad(Page page, String path, ImageLoadCallback callback) {
            if (path.startsWith("apml")) {
                // from phenix
                loadPhenixImage(path, callback);
            } else if ((path.indexOf("http://") == 0 || path.indexOf("https://") == 0
                    || path.indexOf("data:") == 0) && path.indexOf(resourcePrefix) != 0) {
                loadFromResource(page, path, callback  );
            } else {
                loadFromCache(page, path, callback);
            }
    }

    private void loadPhenixImage(String path, ImageLoadCallback callback) {
        // The ap URL is converted back to a file path for Phenix. The original path is still the
        // one reported to the callback.
        String realPath = FileUtils.apUrlToFilePath(path);
        Phenix.instance().load(realPath).succListener(new IPhenixListener<SuccPhenixEvent>() {
            @Override
            public boolean a(SuccPhenixEvent event) {
                // Success is reported only for the final, non-intermediate result, and only if it
                // has a bitmap. Otherwise the success listener reports nothing.
                if(event.getDrawable() != null && !event.isIntermediate()) {
                    Bitmap bmp = event.getDrawable().getBitmap();
                    if(bmp != null) {
                        callback.onLoadComplete(path, bmp, true);
                    }
                }
                return false;
            }
        }).failListener(new IPhenixListener<FailPhenixEvent>() {
            @Override
            public boolean a(FailPhenixEvent event) {
                callback.onLoadComplete(path, null, false);
                return false;
            }
        }).fetch();
    }

    /**
     * The bitmap loads asynchronously. This callback is not called here; it is handed, together
     * with the bitmap, to the runtime's preloadImage.
     */
    private void loadFromResource(Page page, String path, ImageLoadCallback callback) {
        ResourceUtils.loadBitmapAsync(page.getApp(), path, new ResourceUtils.ResourceCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bmp) {
                FlutterCanvasRuntime.getInstance().preloadImage(path, bmp, callback);
            }
        });
    }

    private void loadFromCache(Page page, String path, ImageLoadCallback callback) {
        // This loads synchronously, and success means exactly that a non-null bitmap came back.
        Bitmap bmp = ResourceUtils.loadBitmap(page.getApp(), path);
        if (bmp != null) {
            callback.onLoadComplete(path, bmp, true);
        } else {
            callback.onLoadComplete(path, null, false);
        }
    }


    /**
     * Returns null when the session is unknown or has no page attribute.
     */
    private Page getPageBySession(String sessionId) {
        RefCountedSession s = SessionRegistry.getInstance().getSession(sessionId);
        if(s != null) {
            Map<String, Object> attr = s.getAttributes();
            if(attr.containsKey("H5_PAGE_REF")) {
                return (Page) attr.get("H5_PAGE_REF");
            }
        }
        return null;
    }
}
