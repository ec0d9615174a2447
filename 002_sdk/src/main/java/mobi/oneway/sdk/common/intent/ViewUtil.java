/*
 * View helpers for dp-to-pixel conversion, layout size changes, visibility, detaching from a
 * parent, finding the hosting Activity and checking whether a view can really be seen.
 * isEffectivelyVisible builds on isOccluded, which walks the view's ancestors and their later
 * children.
 */
package mobi.oneway.sdk.common.intent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtil extends ContextUtil {

	/**
	 * 将DP值,转换为像素值
	 */
	public static int dpToPx(float dp) {
		return dpToPx(getContext(), dp);
	}

	/**
	 * 将DP值,转换为像素值
	 */
	public static int dpToPx(Context context, float dp) {
		Resources r = context.getResources();
		// The float result is truncated: 10 dp at density 2.625 is 26.25 and becomes 26 px.
		int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
		return px;
	}

	/**
	 * 获取activity
	 */
	public static Activity getActivity(Context context) {
		Context cur = context;
		// Unwraps nested ContextWrappers through getBaseContext until an Activity is found; the
		// result is null when the chain ends without one.
		while (cur instanceof ContextWrapper) {
			if (cur instanceof Activity) {
				return (Activity) cur;
			}
			cur = ((ContextWrapper) cur).getBaseContext();
		}
		return null;
	}


	/**
	 * 设置view的大小 dp单位
	 */
	public static void setSizeDp(View view, Integer dpWidth, Integer dpHeight) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (lp == null) {
			Log2.warn("lp is null on setSizeDp." + view);
			return;
		}
		// A null dimension keeps its current value, and a given one is converted from dp.
		// setLayoutParams is called so the view lays itself out again.
		lp.width = dpWidth != null ? dpToPx(view.getContext(), dpWidth) : lp.width;
		lp.height = dpHeight != null ? dpToPx(view.getContext(), dpHeight) : lp.height;
		view.setLayoutParams(lp);
	}

	public static void setSize(View view, Integer width, Integer height) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (lp == null) {
			Log2.warn("lp is null on setSize." + view);
			return;
		}
		// Same rule as setSizeDp, but the values are taken as raw pixels or layout constants.
		lp.width = width != null ? width : lp.width;
		lp.height = height != null ? height : lp.height;
		view.setLayoutParams(lp);
	}

	/**
	 * 设置隐藏显示
	 */
	public static void setVisible(boolean visibleOrNot, View... views) {
		// Hidden views use GONE, so they also give up their layout space.
		int visibility = visibleOrNot ? View.VISIBLE : View.GONE;
		for (View view : views) {
			view.setVisibility(visibility);
		}
	}

	/**
	 * 显示view
	 */
	public static void show(View... views) {
		for (View view : views) {
			view.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 隐藏view
	 */
	public static void hide(View... views) {
		for (View view : views) {
			view.setVisibility(View.GONE);
		}
	}

	/**
	 * 指定的view是否是显示的
	 */
	public static boolean isVisible(View view) {
		return (view != null && view.getVisibility() == View.VISIBLE);
	}

	/**
	 * 将view从父类删除
	 */
	public static void removeFromParent(View v) {
		if (v != null && v.getParent() != null) {
			// The parent is cast to ViewGroup, and any failure is logged instead of thrown.
			try {
				((ViewGroup) v.getParent()).removeView(v);
			} catch (Throwable e) {
				Log2.error("Error while removing view from it's parent", new Exception(e));
			}
		}
	}

	public static Activity getActivity(View view) {
		return getActivity(view.getContext());
	}

	public static boolean isEffectivelyVisible(View view) {
		boolean visible 	= false;
		boolean notOccluded = false;

		// A view that is null or not shown stays not visible.
		if (view != null && view.isShown()) {
			notOccluded = !isOccluded(view);
		}

		visible = (notOccluded);

		if (Build.VERSION.SDK_INT >= 11) {
			// A partly transparent view also counts as not visible.
			visible = visible && (view.getAlpha() >= 1);
		}

		return visible;
	}

	/**
	 * view没有完整显示,或者被父容器隐藏,或者被后面的兄弟view遮挡时返回true
	 */
	public static boolean isOccluded(View view) {
		boolean occluded = true;

		Rect _outRect 	= new Rect();
		boolean rect_visible_test 	= view.getGlobalVisibleRect(_outRect);
		// The visible rect must cover the measured size: a 100x100 view with only 100x60 on screen
		// fails here and counts as occluded.
		boolean rect_height 		= (_outRect.bottom - _outRect.top) >= view.getMeasuredHeight();
		boolean rect_width 			= (_outRect.right - _outRect.left) >= view.getMeasuredWidth();
		boolean view_visible_test 	= rect_visible_test && rect_height && rect_width;

		// fail quickly and don't use expensive overlap check
		if(view_visible_test) {
			boolean isPass = true;
			//then try figuring out if this view is occluded
			View currentView = view;
			// Climbs the ancestors. At each level, a later child that draws on top in default
			// order and intersects the view's visible rect marks the view occluded.
			while(currentView.getParent() instanceof ViewGroup) {
				if(!isPass) {
					break;
				}

				// An ancestor that is not VISIBLE ends the walk with the view marked occluded.
				ViewGroup currentParent = (ViewGroup) currentView.getParent();

				// quick fail and break
				if(currentParent.getVisibility()!= View.VISIBLE) {
					isPass = false;
					break;
				}

				// Only children after the current one are compared; earlier ones are ignored.
				int start = currentParent.indexOfChild(currentView);
				for (int i = start + 1; i < currentParent.getChildCount(); i++) {
					if (!isPass) {
						break;
					}

					Rect viewRect = new Rect();
					view.getGlobalVisibleRect(viewRect);

					View otherView = currentParent.getChildAt(i);
					Rect otherViewRect = new Rect();
					otherView.getGlobalVisibleRect(otherViewRect);

					// quick fail and break
					if(Rect.intersects(viewRect, otherViewRect)) {
						isPass = false;
						break;
					}
				}
				currentView = currentParent;
			}

			occluded = !isPass;
		}
		return occluded;
	}

}
