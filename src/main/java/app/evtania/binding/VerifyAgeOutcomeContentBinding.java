/*
 * Binds the content block of the age-verification outcome screen, holding its title, warning text
 * and a LinearLayout for items. It has no inflate methods, so it is only created by bind on a view
 * that already exists, such as the one VerifyAgeOutcomeBinding finds under
 * verify_age_outcome_content.
 */
package app.evtania.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalravo.driverapp.evtania.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VerifyAgeOutcomeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout so callers can add item views to it directly.
   */
  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView contentWarning;

  private VerifyAgeOutcomeContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemsContainer, @NonNull TextView contentTitle,
      @NonNull TextView contentWarning) {
    this.rootView = rootView;
    this.itemsContainer = itemsContainer;
    this.contentTitle = contentTitle;
    this.contentWarning = contentWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyAgeOutcomeContentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run container, title, warning; the first one missing is the id reported.
      id = R.id.verify_age_outcome_content_items_container;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.verify_age_outcome_content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.verify_age_outcome_content_warning;
      TextView contentWarning = ViewBindings.findChildViewById(rootView, id);
      if (contentWarning == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // three children were found.
      return new VerifyAgeOutcomeContentBinding((LinearLayout) rootView, itemsContainer,
          contentTitle, contentWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
