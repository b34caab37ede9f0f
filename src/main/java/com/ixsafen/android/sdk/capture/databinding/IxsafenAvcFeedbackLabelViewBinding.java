/*
 * Binds a layout whose root is itself the feedback TextView, so getRoot and feedbackTextView
 * return the same object. inflate builds the view detached, optionally adds it to a parent, and
 * then passes it to bind, which null-checks and casts it.
 */
package com.ixsafen.android.sdk.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsafen.android.sdk.capture.R;

import androidx.viewbinding.ViewBinding;

public final class IxsafenAvcFeedbackLabelViewBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView feedbackTextView;

  private IxsafenAvcFeedbackLabelViewBinding(TextView rootView, TextView feedbackTextView) {
    this.rootView = rootView;
    this.feedbackTextView = feedbackTextView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static IxsafenAvcFeedbackLabelViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here: the root is cast directly, so a root that is not a TextView
    // fails with ClassCastException.
    TextView feedbackTextView = (TextView) rootView;

    return new IxsafenAvcFeedbackLabelViewBinding((TextView) rootView, feedbackTextView);
  }

  public static IxsafenAvcFeedbackLabelViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IxsafenAvcFeedbackLabelViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ixsafen_avc_feedback_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
