/*
 * Binds the active video capture layout to typed fields. inflate adds the layout's views directly
 * into a parent supplied by the caller, and bind then looks up four required child views under
 * that parent by id. The parent itself becomes the root returned by getRoot, and a missing child
 * stops binding with a NullPointerException that names the resource.
 */
package com.ixsafen.android.sdk.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixsafen.android.sdk.capture.R;
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view.AutoFitSurfaceView;
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view.FeedbackLabelView;
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view.RectDebuggingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IxsafenActiveVideoCaptureViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which after inflate is the caller's parent and not a view
   * created from the layout.
   */
  private final View rootView;

  public final RectDebuggingView faceRectDebuggingView;

  public final FeedbackLabelView feedbackLabelView;

  public final FrameLayout previewContainer;

  public final AutoFitSurfaceView previewSurfaceView;

  private IxsafenActiveVideoCaptureViewBinding(View rootView,
      RectDebuggingView faceRectDebuggingView, FeedbackLabelView feedbackLabelView,
      FrameLayout previewContainer, AutoFitSurfaceView previewSurfaceView) {
    this.rootView = rootView;
    this.faceRectDebuggingView = faceRectDebuggingView;
    this.feedbackLabelView = feedbackLabelView;
    this.previewContainer = previewContainer;
    this.previewSurfaceView = previewSurfaceView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IxsafenActiveVideoCaptureViewBinding bind(View view) {
    int id;
    // id is set before each lookup, so on break it still holds the id of the view that was not
    // found. If faceRectDebuggingView and feedbackLabelView are found but previewContainer is not,
    // the error names previewContainer and previewSurfaceView is never searched.
    missingId: {
      id = R.ViewIds.faceRectDebuggingView;
      RectDebuggingView faceRectDebuggingView = ViewBindings.findChildViewById(view, id);
      if (faceRectDebuggingView == null) {
        break missingId;
      }
      id = R.ViewIds.feedbackLabelView;
      FeedbackLabelView feedbackLabelView = ViewBindings.findChildViewById(view, id);
      if (feedbackLabelView == null) {
        break missingId;
      }
      id = R.ViewIds.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(view, id);
      if (previewContainer == null) {
        break missingId;
      }
      id = R.ViewIds.previewSurfaceView;
      AutoFitSurfaceView previewSurfaceView = ViewBindings.findChildViewById(view, id);
      if (previewSurfaceView == null) {
        break missingId;
      }
      return new IxsafenActiveVideoCaptureViewBinding(view, faceRectDebuggingView,
          feedbackLabelView, previewContainer, previewSurfaceView);
    }
    // Turns the numeric id into its resource name so the message identifies the view by name
    // rather than by integer.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IxsafenActiveVideoCaptureViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent is required because the inflated views are attached to it and it is the view that
    // bind searches and keeps as root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views land directly
    // inside parent.
    inflater.inflate(R.layout.ixsafen_active_video_capture_view, parent);
    return bind(parent);
  }
}
