/*
 * Turns Android touch input on a view into web-style event payloads (touchStart, touchMove,
 * touchEnd, touchCancel, tap, longTap) and hands each to a WebEventHandler. Binding picks one of
 * two listeners: a plain one, or a scroll-aware one registered through CanvasViewTouchManager that
 * measures the canvas container's offset and hit-tests each touch. Each raw event feeds the
 * payload builder and then the GestureDetector, which reports taps and long presses. Positions are
 * shifted by the current offset and converted to dp. Touch objects, lists and JSONObjects are
 * pooled and reused, so every payload is overwritten by the next event.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.util.CanvasUtil;

import java.util.ArrayList;
import java.util.List;

@Keep
public class WebEventProducer {
  private Context mContext;
  private View targetView;
  private boolean disableScroll;
  private GestureDetector gestureDetector;
  private ArrayList<Touch> tempTouches;
  private ArrayList<Touch> tempChangedTouches;
  /**
   * Touches from the previous touch event, used to work out which pointers moved; it holds objects
   * from lastTouchesPool so that rewriting tempTouchesPool for the next event leaves these old
   * values intact for comparison.
   */
  private List<Touch> lastTouchList;
  /**
   * The three pools grow on demand and are indexed by list position; their Touch objects are
   * overwritten in place on every event.
   */
  private List<Touch> tempTouchesPool;
  private List<Touch> lastTouchesPool;
  private List<Touch> changedTouchesPool;
  /**
   * Single reused payload objects: the handler receives the same instance each time, with contents
   * replaced by the next event.
   */
  private JSONObject touchData;
  private JSONObject tapData;
  private TapDetail tapDetail;
  private WebEventHandler handler;
  private View.OnTouchListener touchListener;
  private View.OnTouchListener enableScrollTouchListener;

  /**
   * For the cube path these names are lowercased before lookup in bindEvents, e.g. "touchStart"
   * becomes "touchstart".
   */
  private String TYPE_TOUCHMOVE = "touchMove";
  private String TYPE_TOUCHSTART = "touchStart";
  private String TYPE_TOUCHEND = "touchEnd";
  private String TYPE_TOUCHCANCEL = "touchCancel";
  private String TYPE_TAP = "tap";
  private String TYPE_LONG_TAP = "longTap";

  /**
   * Offset last set by a touch listener; tap and long tap callbacks have no offset of their own
   * and reuse it.
   */
  private float curOffsetX;
  private float curOffsetY;
  private MotionEvent.PointerProperties tempPointerProperties = new MotionEvent.PointerProperties();
  private MotionEvent.PointerCoords tempPointerCoords = new MotionEvent.PointerCoords();
  private Rect tempViewHitRect = new Rect();
  /**
   * Only bindTouchEventForCube sets this, and nothing resets it, so the cube dispatch rules then
   * apply to every later bind.
   */
  private boolean isForCube = false;

  private List<String> bindEvents;

  public WebEventProducer(Context context, WebEventHandler webEventHandler) {
    mContext = context;
    handler = webEventHandler;
    tempTouchesPool = new ArrayList<>();
    lastTouchesPool = new ArrayList<>();
    changedTouchesPool = new ArrayList<>();
    lastTouchList = new ArrayList<>();
    tempTouches = new ArrayList<>();
    tempChangedTouches = new ArrayList<>();
    tapData = new JSONObject();
    touchData = new JSONObject();
    tapDetail = new TapDetail(0, 0);
    bindEvents = new ArrayList<>();
    // onDown returns true so the detector keeps following the gesture and can later report a
    // single tap or long press.
    gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {

      @Override
      public boolean onDown(MotionEvent e) {
        return true;
      }

      @Override
      public void onShowPress(MotionEvent e) {

      }

      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        dispatchWebEvent("onTap", TYPE_TAP, e);
        return false;
      }

      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
      }

      @Override
      public void onLongPress(MotionEvent e) {
        dispatchWebEvent("onLongTap", TYPE_LONG_TAP, e);
      }

      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                             float velocityY) {
        return false;
      }
    });
    // With scrolling disabled the view consumes the event whenever the gesture detector does;
    // otherwise events are still dispatched but false is returned so the view's own handling goes
    // on.
    touchListener = new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent e) {
        if (disableScroll) {
          curOffsetX = 0;
          curOffsetY = 0;
          return dispatchEvent(e, 0, 0);
        } else {
          dispatchEvent(e, 0, 0);
          return false;
        }
      }
    };
    // getHitRect is in the parent's content coordinates, so the scroll is added to the touch point
    // for the hit test and subtracted from the offset. Example: rect left 100, scrollX 40 gives
    // offset 60; a touch at x 70 tests as 110 and is reported as 70 - 60 = 10 px.
    enableScrollTouchListener = new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent e) {
        View canvasView = findCanvasViewContainer();
        if (null == canvasView) {
          return false;
        }
        canvasView.getHitRect(tempViewHitRect);
        int offsetXI = view.getScrollX();
        int offsetYI = view.getScrollY();
        curOffsetX = tempViewHitRect.left - offsetXI;
        curOffsetY = tempViewHitRect.top - offsetYI;
        int curX = (int)(e.getX()) + offsetXI;
        int curY = (int)(e.getY()) + offsetYI;
        if (tempViewHitRect.contains(curX, curY)) {
          dispatchEvent(e, curOffsetX, curOffsetY);
          return true;
        } else {
          // Touches outside the canvas are not consumed and go on to the scrolling view.
          return false;
        }
      }
    };
  }

  public boolean bindTouchEvent(View targetView, boolean disableScroll) {
    return bindTouchEvent(targetView, disableScroll, false);
  }

  public boolean bindTouchEventForCube(final View targetView, boolean disableScroll) {
    isForCube = true;
    return bindTouchEvent(targetView, disableScroll, true);
  }

  public void setBindEvents(List<String> events) {
    bindEvents = events;
  }

  /**
   * Chooses how to unbind from the disableScroll value stored by the most recent bind.
   */
  public void unbindTouchEvent(View targetView) {
    if (disableScroll) {
      targetView.setOnTouchListener(null);
    } else {
      CanvasViewTouchManager.getInstance().unbindTouchEvent(targetView);
    }
  }

  /**
   * For cube binds or views outside a FrameLayout, disableScroll picks the plain listener and
   * otherwise the manager with the scroll-aware listener, whose result is returned; a non-cube
   * view inside a FrameLayout always gets the plain listener.
   */
  private boolean bindTouchEvent(final View targetView, boolean disableScroll, boolean isForCube) {
    this.targetView = targetView;
    this.disableScroll = disableScroll;
    if (isForCube || !CanvasUtil.isInFrameLayout(targetView)) {
      if (disableScroll) {
        targetView.setOnTouchListener(touchListener);
        return true;
      } else {
        return CanvasViewTouchManager.getInstance().bindTouchEvent(this.targetView, this.enableScrollTouchListener, isForCube);
      }
    } else {
      targetView.setOnTouchListener(touchListener);
    }
    return true;
  }

  private View findCanvasViewContainer() {
    if (null != targetView) {
      return CanvasUtil.getParentView(targetView);
    }
    return null;
  }

  private float realPos(float rawPos, float offset) {
    return rawPos - offset;
  }

  private void dispatchWebEvent(String eventName, String type, MotionEvent e) {
    dispatchWebEvent(eventName, type, e, curOffsetX, curOffsetY);
  }

  /**
   * The cube path sends only types listed in bindEvents and names them by the lowercased type; the
   * other path always sends, using the "onXxx" name.
   */
  private void dispatchWebEvent(String eventName, String type, MotionEvent e, float offsetX, float offsetY) {
    if (null == handler) {
      return;
    }
    if (isForCube) {
      // 返回对应的事件
      if (bindEvents.contains(type.toLowerCase())) {
        JSONObject eventData = buildEventData(type, e, offsetX, offsetY);
        handler.dispatchWebEvent(type.toLowerCase(), e, eventData);
      }
      return;
    }
    JSONObject eventData = buildEventData(type, e, offsetX, offsetY);
    handler.dispatchWebEvent(eventName, e, eventData);
  }

  /**
   * Only these four masked actions produce touch events; secondary pointer down/up go to the
   * default branch. Every event still reaches the gesture detector, and its result is returned.
   */
  private boolean dispatchEvent(MotionEvent e, float offsetX, float offsetY) {
    switch (e.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        dispatchWebEvent("onTouchStart", TYPE_TOUCHSTART, e, offsetX, offsetY);
        break;
      case MotionEvent.ACTION_MOVE:
        dispatchWebEvent("onTouchMove", TYPE_TOUCHMOVE, e, offsetX, offsetY);
        break;
      case MotionEvent.ACTION_UP:
        dispatchWebEvent("onTouchEnd", TYPE_TOUCHEND, e, offsetX, offsetY);
        break;
      case MotionEvent.ACTION_CANCEL:
        dispatchWebEvent("onTouchCancel", TYPE_TOUCHCANCEL, e, offsetX, offsetY);
        break;
      default:
        break;
    }
    return gestureDetector.onTouchEvent(e);
  }

  /**
   * Tap payloads use only the event's primary coordinates; touch payloads list every pointer,
   * relative to the offset and in dp.
   */
  private JSONObject buildEventData(String type, MotionEvent e, float offsetX, float offsetY) {
    if (TextUtils.equals(type, TYPE_LONG_TAP) ||
            TextUtils.equals(type, TYPE_TAP)) {
      float tapX = CanvasUtil.pxToDp(mContext, realPos(e.getX(), offsetX));
      float tapY = CanvasUtil.pxToDp(mContext, realPos(e.getY(), offsetY));
      return setTapData(type, tapX, tapY);
    } else {
      tempTouches.clear();
      tempChangedTouches.clear();
      int touchCount = e.getPointerCount();
      for (int i = 0; i < touchCount; i++) {
        e.getPointerProperties(i, tempPointerProperties);
        e.getPointerCoords(i, tempPointerCoords);
        if (tempTouchesPool.size() < i + 1) {
          tempTouchesPool.add(new Touch());
        }
        Touch touch = tempTouchesPool.get(i);
        touch.identifier = e.getPointerId(i);
        touch.x = CanvasUtil.pxToDp(mContext, realPos(tempPointerCoords.x, offsetX));
        touch.y = CanvasUtil.pxToDp(mContext, realPos(tempPointerCoords.y, offsetY));
        tempTouches.add(touch);
      }
      // On start every pointer in the event counts as changed.
      if (TextUtils.equals(type, TYPE_TOUCHSTART)) {
        copyTouchesWithSharedList(tempChangedTouches, tempTouches, changedTouchesPool);
      } else if (TextUtils.equals(type, TYPE_TOUCHCANCEL)) {
        copyTouchesWithSharedList(tempChangedTouches, tempTouches, changedTouchesPool);
        tempTouches.clear();
      } else if (TextUtils.equals(type, TYPE_TOUCHEND)) {
        copyTouchesWithSharedList(tempChangedTouches, tempTouches, changedTouchesPool);
        tempTouches.clear();
      } else if (TextUtils.equals(type, TYPE_TOUCHMOVE)) {
        // A pointer is changed if its id was absent last time or its position differs. Example:
        // last {0:(10,10), 1:(20,20)}, now {0:(10,10), 1:(25,20)} gives changed [1].
        if (lastTouchList != null && lastTouchList.size() > 0) {
          for (int i = 0; i < tempTouches.size(); i++) {
            Touch newTouch = tempTouches.get(i);
            boolean isMatch = false;
            for (int j = 0; j < lastTouchList.size(); j++) {
              Touch oldTouch = lastTouchList.get(j);
              if (newTouch.identifier != oldTouch.identifier) {
                continue;
              }
              if (newTouch.x == oldTouch.x && newTouch.y == oldTouch.y) {
                isMatch = true;
              }
              break;
            }
            if (!isMatch) {
              tempChangedTouches.add(createChangedTouch(newTouch, tempChangedTouches.size()));
            }
          }
        } else {
          // With no previous touches (first move, or right after an end or cancel) every pointer
          // counts as changed.
          copyTouchesWithSharedList(tempChangedTouches, tempTouches, changedTouchesPool);
        }
      }
      // After end or cancel tempTouches is empty, so this leaves lastTouchList empty for the next
      // event.
      lastTouchList.clear();
      copyTouchesWithSharedList(lastTouchList, tempTouches, lastTouchesPool);
      return setTouchData(type, tempTouches, tempChangedTouches);
    }
  }

  /**
   * Fills the changedTouchesPool slot at position i, the current length of the changed list, so
   * slots line up with list order.
   */
  private Touch createChangedTouch(Touch src, int i) {
    if (changedTouchesPool.size() < i + 1) {
      changedTouchesPool.add(new Touch());
    }
    Touch touch = changedTouchesPool.get(i);
    touch.identifier = src.identifier;
    touch.x = src.x;
    touch.y = src.y;
    return touch;
  }

  /**
   * Appends copies of srcList to dstList using touchList slots 0..n-1; dstList must already be
   * cleared by the caller, since nothing here clears it.
   */
  private void copyTouchesWithSharedList(List<Touch> dstList, List<Touch> srcList, List<Touch> touchList) {
    for (int i = 0; i < srcList.size(); i++) {
      Touch src = srcList.get(i);
      if (touchList.size() < i + 1) {
        touchList.add(new Touch());
      }
      Touch dst = touchList.get(i);
      dst.identifier = src.identifier;
      dst.x = src.x;
      dst.y = src.y;
      dstList.add(dst);
    }
  }

  /**
   * Reuses one TapDetail, so an earlier tap payload shows the newest position.
   */
  private JSONObject setTapData(String eventType, float x, float y) {
    tapDetail.setPos(x, y);
    tapData.put("eventType", eventType);
    tapData.put("detail", tapDetail);
    return tapData;
  }

  /**
   * Stores the live lists, not copies; the next event's processing changes what this payload
   * contains.
   */
  private JSONObject setTouchData(String eventType, List<Touch> touches, List<Touch> changedTouches) {
    touchData.put("eventType", eventType);
    touchData.put("touches", touches);
    touchData.put("changedTouches", changedTouches);
    return touchData;
  }

  @Keep
  public interface WebEventHandler {
    void dispatchWebEvent(String eventType, MotionEvent e, JSONObject eventData);
  }

  /**
   * Its public fields x, y and identifier form each entry of the touches and changedTouches lists.
   */
  @Keep
  private class Touch {
    public float x;
    public float y;
    public int identifier;
  }

  @Keep
  private class TapDetail {
    public float x;
    public float y;

    public TapDetail(float x, float y) {
      this.x = x;
      this.y = y;
    }

    public void setPos(float x, float y) {
      this.x = x;
      this.y = y;
    }
  }
}
