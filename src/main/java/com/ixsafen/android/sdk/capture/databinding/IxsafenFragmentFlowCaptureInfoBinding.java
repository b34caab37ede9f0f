/*
 * Binds the flow capture info screen, a RelativeLayout root holding an action Button, a document
 * overlay ImageView, an overlay FrameLayout and an OverlayTextView. bind finds those four by id
 * and also exposes the root as content, so content and getRoot() return the same object. inflate
 * creates the view detached and optionally attaches it to a parent before binding.
 */
package com.ixsafen.android.sdk.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixsafen.android.sdk.capture.R;
import com.ixsafen.android.sdk.capture.ui.camera.OverlayTextView;
import com.ixsafen.android.sdk.capture.ui.widget.Button;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IxsafenFragmentFlowCaptureInfoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnAction;

  /**
   * Not a separate child: bind assigns the root itself to this field.
   */
  public final RelativeLayout content;

  public final ImageView documentOverlay;

  public final FrameLayout frameOverlayContainer;

  public final OverlayTextView overlayTextContainer;

  private IxsafenFragmentFlowCaptureInfoBinding(RelativeLayout rootView, Button btnAction,
      RelativeLayout content, ImageView documentOverlay, FrameLayout frameOverlayContainer,
      OverlayTextView overlayTextContainer) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.content = content;
    this.documentOverlay = documentOverlay;
    this.frameOverlayContainer = frameOverlayContainer;
    this.overlayTextContainer = overlayTextContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static IxsafenFragmentFlowCaptureInfoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }
      // Not looked up by id: the root itself is cast and used, so this step never breaks out. A
      // root that is not a RelativeLayout throws ClassCastException here, before documentOverlay
      // is searched.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.ViewIds.documentOverlay;
      ImageView documentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (documentOverlay == null) {
        break missingId;
      }
      id = R.ViewIds.frameOverlayContainer;
      FrameLayout frameOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameOverlayContainer == null) {
        break missingId;
      }
      id = R.ViewIds.overlayTextContainer;
      OverlayTextView overlayTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayTextContainer == null) {
        break missingId;
      }
      // The root is passed twice, once as rootView and once as content.
      return new IxsafenFragmentFlowCaptureInfoBinding((RelativeLayout) rootView, btnAction, content,
          documentOverlay, frameOverlayContainer, overlayTextContainer);
    }
    // The message names the failing view's resource. For example, if btnAction was found but
    // documentOverlay was not, it names documentOverlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IxsafenFragmentFlowCaptureInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IxsafenFragmentFlowCaptureInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.ixsafen_fragment_flow_capture_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
