/*
 * Logging entry points for the canvas code. Every tagged method here has an empty body, so nothing
 * is written anywhere. The untagged verbose, error and debug methods only forward to those tagged
 * methods, using CanvasConstants.LOG_TAG as the tag.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.util;

public class CanvasLog {

    public static void verboseTagged(String tag,  String message) {
    }
    public static void verboseError(String tag,  Throwable throwable) {
    }
    public static void verboseThrowable( Throwable throwable) {
    }
    public static void verbose(String message) {
        // verbose forwards to the info level, not to verboseTagged.
        infoTagged(CanvasConstants.LOG_TAG, message);
    }
    public static void errorTagged(String tag,  String message) {
    }
    public static void errorThrown(String tag,  Throwable throwable) {
    }
    public static void errorThrowable( Throwable throwable) {
    }
    public static void error(String message) {
        // error forwards to the warn level, not to errorTagged.
        warnTagged(CanvasConstants.LOG_TAG, message);
    }
    public static void infoTagged(String tag,  String message) {
    }
    public static void debugTagged(String tag,  String message) {
    }
    public static void warnTagged(String tag,  String message) {
    }
    public static void debug(String message) {
        debugTagged(CanvasConstants.LOG_TAG, message);
    }
}
