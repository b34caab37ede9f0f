/*
 * Binds the flow capture screen: a RelativeLayout root holding a bottom info container, a capture
 * action Button, an EdgeDetectorFrame, a FlowStepsIndicatorView, an overlay FrameLayout, a
 * CaptureValidationBubble and two TextViews. inflate builds the layout detached from any parent,
 * optionally attaches it, and then calls bind. bind resolves each of the eight children by id and
 * either returns a binding with every field set or throws.
 */
package com.ixsafen.android.sdk.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsafen.android.sdk.capture.R;
import com.ixsafen.android.sdk.capture.edge_detector.EdgeDetectorFrame;
import com.ixsafen.android.sdk.capture.ui.widget.Button;
import com.ixsafen.android.sdk.capture.ui.widget.FlowStepsIndicatorView;
import com.ixsafen.android.sdk.capture.validation.CaptureValidationBubble;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IxsafenFragmentFlowCaptureBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to it, so the layout's top
   * element has to be one.
   */
  private final RelativeLayout rootView;

  public final LinearLayout bottomInfoContainer;

  /**
   * This Button is the SDK's own ui.widget class, not android.widget.Button.
   */
  public final Button btnCaptureAction;

  public final EdgeDetectorFrame edgeDetectionFrame;

  public final FlowStepsIndicatorView flowStepsIndicator;

  public final FrameLayout frameOverlayContainer;

  public final CaptureValidationBubble infoMessageBubble;

  public final TextView mainText;

  public final TextView secondaryText;

  private IxsafenFragmentFlowCaptureBinding(RelativeLayout rootView,
      LinearLayout bottomInfoContainer, Button btnCaptureAction,
      EdgeDetectorFrame edgeDetectionFrame, FlowStepsIndicatorView flowStepsIndicator,
      FrameLayout frameOverlayContainer, CaptureValidationBubble infoMessageBubble,
      TextView mainText, TextView secondaryText) {
    this.rootView = rootView;
    this.bottomInfoContainer = bottomInfoContainer;
    this.btnCaptureAction = btnCaptureAction;
    this.edgeDetectionFrame = edgeDetectionFrame;
    this.flowStepsIndicator = flowStepsIndicator;
    this.frameOverlayContainer = frameOverlayContainer;
    this.infoMessageBubble = infoMessageBubble;
    this.mainText = mainText;
    this.secondaryText = secondaryText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static IxsafenFragmentFlowCaptureBinding bind(View rootView) {
    int id;
    // Each step sets id before looking up the view, so the failing id is known at the break. If
    // the first five lookups succeed and infoMessageBubble is absent, id equals
    // R.ViewIds.infoMessageBubble, the thrown message names that entry, and mainText and
    // secondaryText are never searched.
    missingId: {
      id = R.ViewIds.bottomInfoContainer;
      LinearLayout bottomInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoContainer == null) {
        break missingId;
      }
      id = R.ViewIds.btnCaptureAction;
      Button btnCaptureAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureAction == null) {
        break missingId;
      }
      id = R.ViewIds.edgeDetectionFrame;
      EdgeDetectorFrame edgeDetectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (edgeDetectionFrame == null) {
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
      id = R.ViewIds.infoMessageBubble;
      CaptureValidationBubble infoMessageBubble = ViewBindings.findChildViewById(rootView, id);
      if (infoMessageBubble == null) {
        break missingId;
      }
      id = R.ViewIds.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }
      id = R.ViewIds.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }
      // Reached only when every lookup returned non-null, so all public fields are non-null on any
      // binding this method returns.
      return new IxsafenFragmentFlowCaptureBinding((RelativeLayout) rootView, bottomInfoContainer,
          btnCaptureAction, edgeDetectionFrame, flowStepsIndicator, frameOverlayContainer,
          infoMessageBubble, mainText, secondaryText);
    }
    // Resolves the numeric id to its resource name so the message identifies the view by name
    // rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * No parent and no attach: the view is inflated without parent layout params and left for the
   * caller to place.
   */
  public static IxsafenFragmentFlowCaptureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IxsafenFragmentFlowCaptureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here. Attachment is done separately through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ixsafen_fragment_flow_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
