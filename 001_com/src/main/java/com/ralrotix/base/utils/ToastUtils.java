/*
 * Shows short centred toasts built from custom layouts, posting the work through
 * ThreadUtils.runInUIThread. The cart toast and the plain text toast are each kept in a static
 * field, built on first use under a class lock with a second null check, and then reused: later
 * calls only rewrite their text and show the same instance again. The sign toast is built fresh on
 * every call. The showSysToast overloads skip both the UI-thread wrapper and the try block and
 * call ToastCompat.makeText directly. Every toast takes its context from
 * ContextUtil.get().getContext().
 */
package com.ralrotix.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrotix.base.R;

public class ToastUtils {

    /**
     * Text toast from toast_text_layout, created once by showSingleToast and reused for every
     * later message.
     */
    private static ToastCompat sIns;

    /**
     * Cart toast from toast_layout, created once by showCustomToast and reused.
     */
    private static ToastCompat sInsTwo;

    /**
     * Only this value shows the cart icon; REMOVE_CART_SUCCESS and any other status take the same
     * hidden-icon branch.
     */
    public static final int ADD_CART_SUCCESS = 0;

    public static final int REMOVE_CART_SUCCESS = 1;

    public static void showCustomToast(Context context, int status){
        try {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    if (sInsTwo == null) {
                        // The null check is repeated inside the lock so two racing callers cannot
                        // both build a toast and overwrite the field.
                        synchronized (ToastUtils.class) {
                            if (sInsTwo == null) {
                                Context content = ContextUtil.get().getContext();

                                // The application context is used because the toast lives in a
                                // static field for the life of the process.
                                LayoutInflater inflater = LayoutInflater.from(content.getApplicationContext());
                                ToastCompat toast = new ToastCompat(content.getApplicationContext());

                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.setDuration(Toast.LENGTH_SHORT);
                                View view = inflater.inflate(R.layout.toast_layout, null);
                                toast.setView(view);

                                sInsTwo = toast;
                            }
                        }

                    }

                    // The views are looked up on every call from the cached view, so toast_layout
                    // must define tv_text and iv_cart.
                    TextView tv = sInsTwo.getView().findViewById(R.id.tv_text);
                    ImageView iv = sInsTwo.getView().findViewById(R.id.iv_cart);

                    // For example, status 1 hides the icon and sets the removal text. Because the
                    // toast is shared, the visibility must be set in both branches.
                    if (status == ADD_CART_SUCCESS) {
                        iv.setVisibility(View.VISIBLE);
                        tv.setText("收藏成功");
                    } else {
                        iv.setVisibility(View.GONE);
                        tv.setText("取消添加收藏夹");
                    }

                    // Showing the cached instance again means a new message replaces the old one
                    // rather than stacking a second toast.
                    sInsTwo.show();

                }
            }, false);
        } catch (Exception e) {
            // This catch only sees exceptions raised by the runInUIThread call itself. They are
            // printed and the caller gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * Builds a new toast on every call, filling a title and a number. For example, a jinDouNum of
     * "5" is shown as "+5".
     */
    public static void showSignToast(String title, String jinDouNum){
        try {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {

                    Context context = ContextUtil.get().getContext();
                    //创建要资源显示的Toast
                    final ToastCompat toast = new ToastCompat(context);

                    LayoutInflater inflater = LayoutInflater.from(context);

                    //设置Toast显示位置
                    toast.setGravity(Gravity.CENTER,0, 0);

                    //设置Toast显示的时长
                    toast.setDuration(Toast.LENGTH_SHORT);

                    //获得资源文件
                    View view = inflater.inflate(R.layout.toast_sign_layout,null);

                    //设置Toast要显示的View
                    toast.setView(view);

                    TextView txtTitle = toast.getView().findViewById(R.id.sign_toast_title);
                    TextView txtjinDouNum = toast.getView().findViewById(R.id.sign_toast_number);
                    // An empty or null title leaves the title view as the layout defines it. The
                    // null check lets the layout omit the view.
                    if (txtTitle != null && !TextUtils.isEmpty(title)) {
                        txtTitle.setVisibility(View.VISIBLE);
                        txtTitle.setText(title);
                    }

                    // An empty number leaves the layout's default text in place.
                    if (txtjinDouNum != null && !TextUtils.isEmpty(jinDouNum)) {
                        txtjinDouNum.setText("+".concat(jinDouNum));
                    }

                    //Toast显示
                    toast.show();

                }
            }, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes content into the shared text toast and shows it, so a message sent while the toast is
     * visible replaces its text.
     */
    public static void showSingleToast(final Context context, final String content) {
        try {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    if (sIns == null) {
                        synchronized (ToastUtils.class) {
                            if (sIns == null) {
                                Context content = ContextUtil.get().getContext();
                                View root = LayoutInflater.from(content.getApplicationContext()).inflate(R.layout.toast_text_layout, null);
                                sIns = new ToastCompat(content.getApplicationContext());
                                sIns.setDuration(Toast.LENGTH_SHORT);
                                sIns.setView(root);
                                sIns.setGravity(Gravity.CENTER, 0, 0);
                            }
                        }
                    }

                    TextView textView = sIns.getView().findViewById(R.id.tv_text);
                    // If toast_text_layout has no tv_text, the toast is still shown, with the
                    // layout's own text.
                    if (textView != null) {
                        textView.setText(content);
                    }
                    sIns.show();
                }
            }, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the calling thread, outside the try block, so exceptions from makeText reach the
     * caller.
     */
    public static void showSysToast(String content) {
        ToastCompat.makeText(ContextUtil.get().getContext(), content, Toast.LENGTH_SHORT).show();
    }

    /**
     * Passes the int unchanged to the int overload of ToastCompat.makeText.
     */
    public static void showSysToast(int content) {
        ToastCompat.makeText(ContextUtil.get().getContext(), content, Toast.LENGTH_SHORT).show();
    }

}
