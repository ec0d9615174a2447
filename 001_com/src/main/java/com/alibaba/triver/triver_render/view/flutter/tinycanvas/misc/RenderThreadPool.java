/*
 * Process-wide singleton that hands out one RenderThread per session id and tracks which canvas
 * ids use it. acquire creates and starts the thread on a session's first use and records each
 * canvas id once. release removes a canvas id and, when the session's list becomes empty, drops
 * the entry and shuts the thread down. All access to the groups map goes through the lock object.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 渲染线程管理，同一sessionId下的画布共用一个渲染线程。
 */
public class RenderThreadPool {

	private static RenderThreadPool instance;

	private final Object lock = new Object();

	private RenderThreadPool() {
	}

	/**
	 * Created lazily under the class lock, so concurrent first calls all get the same instance.
	 */
	public static synchronized RenderThreadPool getInstance() {
		if (null == instance)
			instance = new RenderThreadPool();
		return instance;
	}

	public void release(String session, String canvasId) {
		if (TextUtils.isEmpty(session) || TextUtils.isEmpty(canvasId)) {
			return;
		}

		synchronized (lock) {
			GroupEntry entry = groups.get(session);
			if (null == entry) {
				return;
			}
			List<String> ids = entry.ids;
			List<String> shouldRemove = new ArrayList<String>();
			for (String id : ids) {
				if (TextUtils.equals(id, canvasId)) {
					shouldRemove.add(id);
				}
			}
			ids.removeAll(shouldRemove);
			// The thread is shut down only when its last canvas leaves. For example, with two
			// canvases acquired on session s, one release keeps the thread running.
			if (ids.size() <= 0) {
				groups.remove(session);
				entry.renderThread.shutdown();
				entry.renderThread = null;
			}
		}
	}

	/**
	 * 根据sessionId, canvasId获取可用的渲染线程，当sessionId相同的时候，则返回相同的渲染线程。
	 * 如果没有可用的渲染线程，则自动创建一个新线程。
	 *
	 * @param session  指定分组id，一般使用sessionId作为唯一分组id。
	 * @param canvasId 指定画布id
	 * @return 渲染线程对象
	 */
	public RenderThread acquire(String session, String canvasId) {
		if (TextUtils.isEmpty(session)) {
			return null;
		}

		synchronized (lock) {
			GroupEntry entry = groups.get(session);
			RenderThread rt;
			if (null == entry) {
				// The new thread is tagged with the session id, which callers can use with
				// removeCallbacksByTag.
				rt = new RenderThread();
				rt.setTag(session);
				entry = new GroupEntry();
				entry.renderThread = rt;
				entry.ids = new ArrayList<String>();
				groups.put(session, entry);
				rt.start();
			} else {
				rt = entry.renderThread;
			}

			// Acquiring the same canvas twice records it once, so a single release removes it.
			if (!entry.ids.contains(canvasId)) {
				entry.ids.add(canvasId);
			}
			return rt;
		}
	}

	/**
	 * Shuts down every thread regardless of which canvases are still registered.
	 */
	public void clear() {
		synchronized (lock) {
			for (GroupEntry entry : groups.values()) {
				entry.renderThread.shutdown();
				entry.renderThread = null;
			}
			groups.clear();
		}
	}

	private class GroupEntry {
		public RenderThread renderThread;
		public List<String> ids;
	}

	private Map<String, GroupEntry> groups = new HashMap<String, GroupEntry>();
}
