/*
 * Holds the settings for one 2D canvas render and moves them between three forms: a loosely typed
 * map, this object, and a fixed-order string array. fromMap first fills in defaults through
 * applyDefaults and then reads each typed field back, so every option has a value. toStringArray
 * flattens the options by position for a consumer that reads them by index. toString gives a log
 * line tagged with the object's hash code.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

import android.annotation.SuppressLint;

import java.util.Map;

/**
 * 2D 画布渲染选项
 */
public class CanvasOptions {

	/**
	 * 会话id，未指定时使用默认session
	 */
	public String sessionId;

	/**
	 * 画布id
	 */
	public String canvasId;

	/**
	 * 画布id前缀，字符串拼接额外的前缀
	 */
	public String canvasIdPrefix;

	/**
	 * 画布宽度
	 */
	public int canvasWidth;

	/**
	 * 画布高度
	 */
	public int canvasHeight;

	/**
	 * 是否离屏
	 */
	public boolean isOffscreen;

	/**
	 * 清屏背景色
	 */
	public int backgroundColor;

	/**
	 * 是否开启异步渲染
	 */
	public boolean asyncRender;

	/**
	 * 是否开启显卡抗锯齿
	 */
	public boolean enableMsaa;

	/**
	 * 是否保留背后帧缓存
	 */
	public boolean preserveBackBuffer;

	/**
	 * 是否通知画布大小更新
	 */
	public boolean notifySurfaceUpdate;

	/**
	 * 设备像素比
	 */
	public float devicePixelRatio;

	/**
	 * GL着色器二进制cache
	 */
	public String shaderCachePath;

	/**
	 * Defaults to native when the map passed to fromMap has no value for it.
	 */
	public String renderScene;

	/**
	 * Defaults to empty, and is passed at index 8 of toStringArray.
	 */
	public String extraInfo;

	/**
	 * Defaults to empty. It is the first option shown by toString and the last entry of
	 * toStringArray.
	 */
	public String traceId;

	/**
	 * 为没有值的选项补充默认选项值。
	 */
	public static Map<String, Object> applyDefaults(Map<String, Object> map) {
		// Returns the same map instance it was given, so the defaults are added to the caller's
		// map. sessionId and canvasId use a separate string helper from the other keys.
		TinyUtils.putStringIfEmpty(map, "sessionId", "DefaultCanvasSession");
		TinyUtils.putStringIfEmpty(map, "canvasId", "DefaultCanvas");
		TinyUtils.putIfAbsent(map, "asyncRender", true);
		TinyUtils.putIfAbsent(map, "preserveBackBuffer", false);
		TinyUtils.putIfAbsent(map, "enableMsaa", false);
		TinyUtils.putIfAbsent(map, "isOffscreen", false);
		TinyUtils.putIfAbsent(map, "notifySurfaceUpdate", false);
		TinyUtils.putIfAbsent(map, "canvasWidth", 0);
		TinyUtils.putIfAbsent(map, "canvasHeight", 0);
		TinyUtils.putIfAbsent(map, "backgroundColor", 0);
		// The cast boxes the default as a Float rather than a Double.
		TinyUtils.putIfAbsent(map, "devicePixelRatio", (float) 1.0);
		TinyUtils.putIfAbsent(map, "extraInfo", (Object) "");
		TinyUtils.putIfAbsent(map, "canvasIdPrefix", (Object) "");
		TinyUtils.putIfAbsent(map, "shaderCachePath", (Object) "");
		TinyUtils.putIfAbsent(map, "renderScene", (Object) "native");
		TinyUtils.putIfAbsent(map, "traceId", (Object) "");
		return map;
	}

	/**
	 * 从Map创建渲染选项，缺少的选项先用默认值补齐。
	 * 具体参见{@link CanvasOptions}的字段。
	 */
	public static CanvasOptions fromMap(Map<String, Object> map) {
		// Defaults are applied before any read, so a key missing from the input is read back as
		// its default. For example, an absent asyncRender comes back as true rather than the false
		// fallback given below.
		map = applyDefaults(map);

		CanvasOptions result = new CanvasOptions();
		result.sessionId = TinyUtils.getString(map, "sessionId");
		result.canvasId = TinyUtils.getString(map, "canvasId");
		result.canvasIdPrefix = TinyUtils.getString(map, "canvasIdPrefix");

		result.backgroundColor = TinyUtils.getInt(map, "backgroundColor");
		result.canvasWidth = TinyUtils.getInt(map, "canvasWidth");
		result.canvasHeight = TinyUtils.getInt(map, "canvasHeight");

		result.isOffscreen = TinyUtils.getBooleanOrDefault(map, "isOffscreen", false);
		result.asyncRender = TinyUtils.getBooleanOrDefault(map, "asyncRender", false);
		result.preserveBackBuffer = TinyUtils.getBooleanOrDefault(map, "preserveBackBuffer", false);
		result.enableMsaa = TinyUtils.getBooleanOrDefault(map, "enableMsaa", false);
		result.notifySurfaceUpdate = TinyUtils.getBooleanOrDefault(map, "notifySurfaceUpdate", false);
		result.devicePixelRatio = TinyUtils.getFloat(map, "devicePixelRatio");
		result.shaderCachePath = TinyUtils.getString(map, "shaderCachePath");
		result.renderScene = TinyUtils.getString(map, "renderScene");
		result.extraInfo = TinyUtils.getString(map, "extraInfo");
		result.traceId = TinyUtils.getString(map, "traceId");
		return result;
	}

	/**
	 * 返回易于阅读的渲染选项描述。
	 */
	@Override
	@SuppressLint("DefaultLocale")
	public String toString() {
		// Not every field is printed: notifySurfaceUpdate, shaderCachePath and renderScene are
		// left out. %f prints devicePixelRatio with six decimals, for example 1.000000.
		String format = "CanvasOptions(#%s){traceId=%s,sessionId=%s,canvasId=%s,canvasIdPrefix=%s,canvasWidth=%d,canvasHeight=%d,offscreen=%b,backgroundColor=%d,devicePixelRatio=%f,asyncRender=%b,preserveBB=%b,msaa=%b,extraInfo=%s}";
		// The hash code tag lets log lines from the same options object be matched.
		return String.format(format, String.valueOf(hashCode()), traceId, sessionId, canvasId, canvasIdPrefix, canvasWidth, canvasHeight, isOffscreen, backgroundColor, devicePixelRatio, asyncRender, preserveBackBuffer, enableMsaa, extraInfo);
	}

	/**
	 * 将渲染选项转换为字符串数组。
	 */
	public static String[] toStringArray(CanvasOptions options) {
		// Index order is a contract with whatever reads the array by position, so inserting or
		// moving an entry shifts every later index. renderScene is not included. Booleans and
		// numbers are turned into strings by TinyUtils.toStr.
		return new String[]{
				/* 0 */ options.sessionId,
				/* 1 */ options.canvasId,
				/* 2 */ TinyUtils.toStr(options.asyncRender),
				/* 3 */ TinyUtils.toStr(options.preserveBackBuffer),
				/* 4 */ TinyUtils.toStr(options.enableMsaa),
				/* 5 */ TinyUtils.toStr(options.isOffscreen),
				/* 6 */ TinyUtils.toStr(options.canvasWidth),
				/* 7 */ TinyUtils.toStr(options.canvasHeight),
				/* 8 */ options.extraInfo,
				/* 9 */ TinyUtils.toStr(options.devicePixelRatio),
				/* 10 */ options.canvasIdPrefix,
				/* 11 */ TinyUtils.toStr(options.backgroundColor),
				/* 12 */ TinyUtils.toStr(options.notifySurfaceUpdate),
				/* 13 */ options.shaderCachePath,
				/* 14 */ options.traceId,
		};
	}
}
