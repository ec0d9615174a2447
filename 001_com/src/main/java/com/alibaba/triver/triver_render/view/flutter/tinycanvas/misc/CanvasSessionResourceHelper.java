/*
 * Gives static access to per-canvas state held by native code, addressed by a CanvasIdentity. It
 * also keeps a process-wide Java list of named images, grouped by an id. Canvas queries go
 * straight to native methods. The Java image methods shown here work only on the shared list,
 * where an entry matches when both its group id and its name are equal.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.List;
import java.util.Vector;

public class CanvasSessionResourceHelper {

	public static final int MODE_ZERO = 0;
	public static final int MODE_ONE = 1;

	/*-----------------canvas info----*/
	// native
	private native static String nQueryCanvasFrameToken(String sessionId, String canvasId);
	private native static int nQueryCanvasWidth(String sessionId, String canvasId);
	private native static int nQueryCanvasHeight(String sessionId, String canvasId);
	private native static boolean nQueryCanvasActive(String sessionId, String canvasId);
	private native static byte[] nQueryCanvasGetImageData(String sessionId, String canvasId);

	// public
	public static String queryCanvasFrameToken(CanvasIdentity identity) {
		return nQueryCanvasFrameToken(identity.sessionId, identity.canvasId);
	}

	/**
	 * Checks that the canvas is active before reading its pixel data and returns null otherwise,
	 * so callers must handle a null result.
	 */
	public static byte[] queryCanvasImageData(CanvasIdentity idt) {
		if (!nQueryCanvasActive(idt.sessionId, idt.canvasId)) {
			return null;
		}
		return nQueryCanvasGetImageData(idt.sessionId, idt.canvasId);
	}

	public static int queryCanvasWidth(CanvasIdentity idt) {
		return nQueryCanvasWidth(idt.sessionId, idt.canvasId);
	}

	public static int queryCanvasHeight(CanvasIdentity idt) {
		return nQueryCanvasHeight(idt.sessionId, idt.canvasId);
	}

	public static boolean isCanvasActive(CanvasIdentity idt) {
		return nQueryCanvasActive(idt.sessionId, idt.canvasId);
	}

	/*-----image common info----*/
	// native
	private native static boolean nHasImage(String groupId, String name);
	private native static boolean nPutImage(String groupId, String name, Bitmap bitmap, int mode, int downSize1000);
	private native static boolean nRemoveImage(String groupId, String name);
	private native static int nGetImageWidth(String groupId, String name);
	private native static int nGetImageHeight(String groupId, String name);
	private native static boolean nGetImageBitmap(String groupId, String name, Bitmap keepBitmap);

	// java
	private static class ImageEntry {
		ImageEntry(String g, String n, CanvasImage i) {
			name = n;
			image = i;
			groupId = g;
		}
		public CanvasImage image;
		public String name;
		public String groupId;
	}

	/**
	 * Shared by every caller in the process. The same group id and name pair may appear more than
	 * once, because putImage appends without checking for an existing entry.
	 */
	private static Vector<ImageEntry> images = new Vector<ImageEntry>();

	public static boolean hasImage(String groupId, String name) {
		// A null or empty group id or name never matches any entry.
		if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(name)) {
			return false;
		}
		for (int i = 0 ; i < images.size(); i++) {
			if (TextUtils.equals(images.get(i).name, name) && TextUtils.equals(images.get(i).groupId, groupId))
				return true;
		}
		return false;
	}

	public static boolean removeImage(String groupId, String name) {
		if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(name)) {
			return false;
		}
		for (int i = 0 ; i < images.size(); i++) {
			if (TextUtils.equals(images.get(i).name, name) && TextUtils.equals(images.get(i).groupId, groupId)) {
				// Stepping i back after a removal re-checks the element that shifted into slot i,
				// so every duplicate of the pair goes. For example, with [a, a, b] and removing a:
				// remove at 0, i goes to -1 and then 0, remove again, leaving [b].
				images.remove(i);
				i--;
			}
		}
		return false;
	}

	public static CanvasImage getImage(String groupId, String name, int downSize1000) {
		if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(name)) {
			return null;
		}
		// Returns the first match, which is the earliest put when duplicates exist.
		for (int i = 0 ; i < images.size(); i++) {
			if (TextUtils.equals(images.get(i).name, name) && TextUtils.equals(images.get(i).groupId, groupId))
				return images.get(i).image;
		}
		return null;
	}

	public static void removeImages(String groupId, List<String> names) {
		// names must not be null. Each name goes through removeImage, which drops all entries for
		// that pair.
		for (String name : names) {
			removeImage(groupId, name);
		}
		return;
	}

	public static boolean putImage(String groupId, CanvasImage image) {
		// image must be non-null. An empty group id or an unnamed image is rejected with false.
		if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(image.getName())) {
			return false;
		}
		// Appends even when the pair already exists, so a later put does not change what getImage
		// returns for that pair.
		images.add(new ImageEntry(groupId, image.getName(), image));
		return true;
	}

	/**
	 * This parameter shadows the static images field, so the loop walks the caller's list.
	 */
	public static void putImages(String groupId, List<CanvasImage> images) {
		for (CanvasImage image : images) {
			putImage(groupId, image);
		}
		return;
	}

}
