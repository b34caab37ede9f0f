/*
 * Wraps a layout that has no bound child views. inflate adds its content into the given parent,
 * and bind keeps that parent as the root, so getRoot returns the caller's own container.
 */
package com.ixsafen.android.sdk.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixsafen.android.sdk.capture.R;

import androidx.viewbinding.ViewBinding;

public final class IxsafenAvcFaceAlignmentViewBinding implements ViewBinding {
  private final View rootView;

  private IxsafenAvcFaceAlignmentViewBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IxsafenAvcFaceAlignmentViewBinding bind(View rootView) {
    // Null is rejected here because the constructor stores the root without checking it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IxsafenAvcFaceAlignmentViewBinding(rootView);
  }

  public static IxsafenAvcFaceAlignmentViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ixsafen_avc_face_alignment_view, parent);
    return bind(parent);
  }
}
