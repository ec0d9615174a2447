/*
 * Pairs a session id with a canvas id to address one canvas, and can rebuild the canvas id from an
 * optional prefix joined by an underscore.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

import android.text.TextUtils;

public class CanvasIdentity {

	public CanvasIdentity(String sessionId, String canvasId) {
		this.sessionId = sessionId;
		this.canvasId = canvasId;
	}

	public String sessionId;
	public String canvasId;

	/**
	 * Null or empty parts become empty strings. For example, prefix p with id c gives p_c, a
	 * missing prefix gives c, and a missing id gives p_.
	 */
	private String joinWithPrefix(String prefix, String id) {
		prefix = (TextUtils.isEmpty(prefix) ? "" : prefix + "_");
		id = (TextUtils.isEmpty(id) ? "" : id);
		return prefix + id;
	}

	public void setCanvasId(String prefix, String id) {
		canvasId = joinWithPrefix(prefix, id);
	}
}
