/*
 * Holds typed references to four views of the dialog_play_intro layout (two image views, a seek
 * bar and a surface view) and offers static factories that either inflate that layout or attach to
 * a view already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * overloads without a component fill in DataBindingUtil's default one. A concrete subclass locates
 * the views and passes them in through the protected constructor.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.savemoney.R;

public abstract class DialogPlayIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView mediaPlayIcon;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Views arrive positionally and are assigned once; _localFieldCount is forwarded unchanged to
   * the base class.
   */
  protected DialogPlayIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView mediaPlayIcon, SeekBar seekBar, SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.mediaPlayIcon = mediaPlayIcon;
    this.seekBar = seekBar;
    this.surfaceView = surfaceView;
  }

  @NonNull
  public static DialogPlayIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPlayIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlayIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPlayIntroBinding>inflateInternal(inflater, R.layout.dialog_play_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPlayIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPlayIntroBinding>inflateInternal(inflater, R.layout.dialog_play_intro, null, false, component);
  }

  public static DialogPlayIntroBinding bind(@NonNull View view) {
    // Wraps an existing view; the cast in the overload below assumes that view came from
    // dialog_play_intro.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPlayIntroBinding)bind(component, view, R.layout.dialog_play_intro);
  }
}
