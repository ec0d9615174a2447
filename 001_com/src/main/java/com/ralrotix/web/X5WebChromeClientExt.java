/*
 * Routes the X5 WebView's file-chooser requests to a caller-supplied callback. Every overload ends
 * in one of the callback's two methods.
 */
package com.ralrotix.web;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class X5WebChromeClientExt extends WebChromeClient {

        /**
         * Must not be null, since every chooser hook calls it without a check.
         */
        private OpenFileChooserCallBack mOpenFileChooserCallBack;

    public X5WebChromeClientExt(OpenFileChooserCallBack openFileChooserCallBack) {
        this.mOpenFileChooserCallBack = openFileChooserCallBack;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true tells the WebView the callback will answer filePathCallback itself.
        mOpenFileChooserCallBack.showFileChooserCallBack(filePathCallback,fileChooserParams);
        return true;
    }

    public void openFileChooser( ValueCallback<Uri> uploadMsg, String acceptType) {
        mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg,acceptType);
    }


    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        // Passes an empty accept type, which means no filter was given.
        openFileChooser(uploadMsg, "");
    }


    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // The capture hint is dropped; only the accept type reaches the callback.
        openFileChooser(uploadMsg, acceptType);
    }

    /**
     * The single-Uri method serves the openFileChooser forms, and the Uri-array method serves
     * onShowFileChooser together with its parameters.
     */
    public interface OpenFileChooserCallBack{

        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
    }
}
