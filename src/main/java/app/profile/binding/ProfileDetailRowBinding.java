/*
 * Wraps an already inflated detail row whose root must be a ConstraintLayout, and keeps its two
 * text views and two guidelines in final fields so callers do not repeat id lookups. The only way
 * in is bind, which finds each child by id and either returns a filled binding or throws naming
 * the first id it could not find. ProfileVehicleDetailsBinding calls bind for its registration
 * number row and its vehicle type row.
 */
package app.profile.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.feature.profile.R;

public final class ProfileDetailRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Private, so every instance comes from bind after all four child views have been found.
   */
  private ProfileDetailRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull TextView hintText, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.hintText = hintText;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order: content, hint, left_guideline, right_guideline. If both hint and
   * right_guideline are absent, the break happens while id holds R.id.hint, so only hint is named.
   * The final cast throws ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ProfileDetailRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      return new ProfileDetailRowBinding((ConstraintLayout) rootView, contentText, hintText,
          leftGuideline, rightGuideline);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
