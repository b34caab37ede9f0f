/*
 * Binds the flow capture check screen: a RelativeLayout root with a plain background View, a
 * RelativeLayout check-mark container, a FlowStepsIndicatorView and an overlay FrameLayout.
 * inflate creates the view detached and optionally adds it to a parent before bind resolves the
 * four children by id, in the order of the fields.
 */
package com.ixsafen.android.sdk.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ixsafen.android.sdk.capture.R;
import com.ixsafen.android.sdk.capture.ui.widget.FlowStepsIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IxsafenFragmentFlowCaptureCheckBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  public final View checkMarkBg;

  public final RelativeLayout checkMarkContainer;

  public final FlowStepsIndicatorView flowStepsIndicator;

  public final FrameLayout frameOverlayContainer;

  private IxsafenFragmentFlowCaptureCheckBinding(RelativeLayout rootView, View checkMarkBg,
      RelativeLayout checkMarkContainer, FlowStepsIndicatorView flowStepsIndicator,
      FrameLayout frameOverlayContainer) {
    this.rootView = rootView;
    this.checkMarkBg = checkMarkBg;
    this.checkMarkContainer = checkMarkContainer;
    this.flowStepsIndicator = flowStepsIndicator;
    this.frameOverlayContainer = frameOverlayContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static IxsafenFragmentFlowCaptureCheckBinding bind(View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's id. If checkMarkBg and
    // checkMarkContainer exist but flowStepsIndicator does not, the message names
    // flowStepsIndicator and frameOverlayContainer is never checked.
    missingId: {
      id = R.ViewIds.checkMarkBg;
      View checkMarkBg = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkBg == null) {
        break missingId;
      }
      id = R.ViewIds.checkMarkContainer;
      RelativeLayout checkMarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkContainer == null) {
        break missingId;
      }
      id = R.ViewIds.flowStepsIndicator;
      FlowStepsIndicatorView flowStepsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flowStepsIndicator == null) {
        break missingId;
      }
      id = R.ViewIds.frameOverlayContainer;
      FrameLayout frameOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameOverlayContainer == null) {
        break missingId;
      }
      // The root is cast only after all four children are found, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new IxsafenFragmentFlowCaptureCheckBinding((RelativeLayout) rootView, checkMarkBg,
          checkMarkContainer, flowStepsIndicator, frameOverlayContainer);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IxsafenFragmentFlowCaptureCheckBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IxsafenFragmentFlowCaptureCheckBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ixsafen_fragment_flow_capture_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
