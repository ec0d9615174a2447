/*
 * A named image record that holds either a bitmap or only a size. When it is built from a bitmap,
 * width and height are read from that bitmap, and a null bitmap gives a 0 by 0 image.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

import android.graphics.Bitmap;

public class CanvasImage {

	private String name;
	private Bitmap bitmap;
	private int width;
	private int height;

	/**
	 * Size-only image with no bitmap, so getBitmap returns null for it.
	 */
	public CanvasImage(String name, int w, int h){
		this.name = name;
		width = w;
		height = h;
	}

	public CanvasImage(String name, Bitmap bitmap) {
		this.name = name;
		this.bitmap = bitmap;
		if (bitmap == null) {
			width = 0;
			height = 0;
		} else {
			width = bitmap.getWidth();
			height = bitmap.getHeight();
		}
	}

	public String getName() {
		return this.name;
	}

	public Bitmap getBitmap() {
		return this.bitmap;
	}

	public int getWidth() {
		return this.width;
	}

	public int getHeight() {
		return this.height;
	}
}
