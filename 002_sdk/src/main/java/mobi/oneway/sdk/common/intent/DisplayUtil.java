/*
 * Reads screen metrics for the inherited context: density, pixel size, layout bits and status bar
 * height. Each getter calls getDisplayMetrics afresh, so nothing is cached.
 */
package mobi.oneway.sdk.common.intent;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕工具类
 */
public class DisplayUtil extends ContextUtil {

	/**
	 * 获取密度,dpi
	 */
	public static int getDensityDpi() {
		DisplayMetrics metrics = getDisplayMetrics(getContext());
		return metrics.densityDpi;
	}

	/**
	 * 获取屏幕参数
	 */
	public static DisplayMetrics getDisplayMetrics(Context context) {
		// The passed context is only tested for null; the window service itself comes from the
		// inherited getSystemService.
		if (context == null) return new DisplayMetrics();
		DisplayMetrics dm = new DisplayMetrics();

		try {
			WindowManager wm = (WindowManager) getSystemService("window");
			if (wm != null) {
				// From API 17, getRealMetrics reports the full display including system bars,
				// while getMetrics may leave them out. Any exception leaves dm with its default
				// zero fields.
				if (Build.VERSION.SDK_INT >= 17) {
					wm.getDefaultDisplay().getRealMetrics(dm);
				} else {
					wm.getDefaultDisplay().getMetrics(dm);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dm == null ? new DisplayMetrics() : dm;
	}

	/**
	 * 屏幕分辨率宽
	 */
	public static int getScreenWidth() {
		DisplayMetrics metrics = getDisplayMetrics(getContext());
		return metrics.widthPixels;
	}

	/**
	 * 屏幕分辨率高
	 */
	public static int getScreenHeight() {
		DisplayMetrics metrics = getDisplayMetrics(getContext());
		return metrics.heightPixels;
	}

	/**
	 * 获取屏幕类型
	 */
	public static int getScreenLayout() {
		return getContext().getResources().getConfiguration().screenLayout;
	}

	/**
	 * 获取状态栏高度,获取不到时返回-1
	 */
	public int getStatusBarHeight() {
		// getIdentifier returns 0 when the dimension is unknown, so -1 is returned in that case.
		int result = -1;
		int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = getContext().getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}
}
