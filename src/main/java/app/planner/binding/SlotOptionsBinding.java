/*
 * Typed access to the views of the slot options layout, whose root must be a ConstraintLayout.
 * BookingEditorBinding.bind creates it from its slot_options_layout child. bind looks up each
 * required view by id in a fixed order and either returns a filled binding or throws, naming the
 * first id not found. slotLayout is not looked up at all: it is the root itself, cast, and getRoot
 * returns that same object.
 */
package app.planner.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.jalravo.common.ui.UiKitButton;
import com.jalravo.driverapp.planner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlotOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyBooked;

  @NonNull
  public final UiKitButton doneButton;

  @NonNull
  public final Group notifyGroup;

  @NonNull
  public final TextView notifyTitle;

  @NonNull
  public final SwitchCompat notifyToggle;

  @NonNull
  public final LinearLayout optionsSurgeContainer;

  @NonNull
  public final TextView slotDate;

  /**
   * Same object as rootView, taken by a cast rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout slotLayout;

  @NonNull
  public final TextView slotTime;

  @NonNull
  public final SwitchCompat slotToggle;

  private SlotOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alreadyBooked,
      @NonNull UiKitButton doneButton, @NonNull Group notifyGroup, @NonNull TextView notifyTitle,
      @NonNull SwitchCompat notifyToggle, @NonNull LinearLayout optionsSurgeContainer,
      @NonNull TextView slotDate, @NonNull ConstraintLayout slotLayout, @NonNull TextView slotTime,
      @NonNull SwitchCompat slotToggle) {
    this.rootView = rootView;
    this.alreadyBooked = alreadyBooked;
    this.doneButton = doneButton;
    this.notifyGroup = notifyGroup;
    this.notifyTitle = notifyTitle;
    this.notifyToggle = notifyToggle;
    this.optionsSurgeContainer = optionsSurgeContainer;
    this.slotDate = slotDate;
    this.slotLayout = slotLayout;
    this.slotTime = slotTime;
    this.slotToggle = slotToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind is offered; here it is reached through BookingEditorBinding.bind, so any failure
   * surfaces while binding the editor screen.
   */
  @NonNull
  public static SlotOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing view ends the lookups at once, so only the first absent id, in the order listed,
      // reaches the message.
      id = R.id.already_booked;
      TextView alreadyBooked = ViewBindings.findChildViewById(rootView, id);
      if (alreadyBooked == null) {
        break missingId;
      }

      id = R.id.done_button;
      UiKitButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.notify_group;
      Group notifyGroup = ViewBindings.findChildViewById(rootView, id);
      if (notifyGroup == null) {
        break missingId;
      }

      id = R.id.notify_title;
      TextView notifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyTitle == null) {
        break missingId;
      }

      id = R.id.notify_toggle;
      SwitchCompat notifyToggle = ViewBindings.findChildViewById(rootView, id);
      if (notifyToggle == null) {
        break missingId;
      }

      id = R.id.options_surge_container;
      LinearLayout optionsSurgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsSurgeContainer == null) {
        break missingId;
      }

      id = R.id.slot_date;
      TextView slotDate = ViewBindings.findChildViewById(rootView, id);
      if (slotDate == null) {
        break missingId;
      }

      // This cast sits between the slot_date and slot_time lookups, so a non-ConstraintLayout root
      // throws ClassCastException only after the first seven lookups succeed.
      ConstraintLayout slotLayout = (ConstraintLayout) rootView;

      id = R.id.slot_time;
      TextView slotTime = ViewBindings.findChildViewById(rootView, id);
      if (slotTime == null) {
        break missingId;
      }

      id = R.id.slot_toggle;
      SwitchCompat slotToggle = ViewBindings.findChildViewById(rootView, id);
      if (slotToggle == null) {
        break missingId;
      }

      // rootView is passed both as the root and as slotLayout.
      return new SlotOptionsBinding((ConstraintLayout) rootView, alreadyBooked, doneButton,
          notifyGroup, notifyTitle, notifyToggle, optionsSurgeContainer, slotDate, slotLayout,
          slotTime, slotToggle);
    }
    // id holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
