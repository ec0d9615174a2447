/*
 * Abstract receiver for canvas results, events and data. Subclasses must handle results and data,
 * while events are ignored unless overridden.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public abstract class CanvasCallbackBase {

	public abstract void onResult(JSONObject json, Object data);

	public void onEvent(String name, JSONObject data) {

	}

	public abstract void onData(String json, Map<String, Object> data);
}
