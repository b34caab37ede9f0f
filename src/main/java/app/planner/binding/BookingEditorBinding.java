/*
 * Holds typed references to the views of the activity_booking_editor layout, whose root must be a
 * CoordinatorLayout. The inflate methods build the view tree and pass its root to bind, which
 * looks up each required child by id in a fixed order. It either returns a binding that holds
 * every view or throws, naming the first id it could not find. The nested slot options view is
 * wrapped in its own SlotOptionsBinding, so its children are reached through slotOptionsLayout.
 * Every field is set once in the private constructor.
 */
package app.planner.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.jalravo.common.ui.tabbar.UiKitTabBar;
import com.jalravo.driverapp.planner.R;
import com.jalravo.driverapp.ui.widget.ErrorView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BookingEditorBinding implements ViewBinding {
  /**
   * The exact view handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than looking up a child for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final View curtain;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * Binding of the child with id slot_options_layout, built by SlotOptionsBinding.bind during this
   * binding's own bind.
   */
  @NonNull
  public final SlotOptionsBinding slotOptionsLayout;

  @NonNull
  public final UiKitTabBar tabBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View zoneBar;

  @NonNull
  public final TextView zoneChange;

  @NonNull
  public final Group zoneChangeGroup;

  @NonNull
  public final View zoneDivider;

  @NonNull
  public final ImageView zoneIcon;

  @NonNull
  public final TextView zoneName;

  private BookingEditorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView bottomSheet,
      @NonNull View curtain, @NonNull ErrorView errorView, @NonNull ProgressBar progressIndicator,
      @NonNull SlotOptionsBinding slotOptionsLayout, @NonNull UiKitTabBar tabBar,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager viewPager, @NonNull View zoneBar,
      @NonNull TextView zoneChange, @NonNull Group zoneChangeGroup, @NonNull View zoneDivider,
      @NonNull ImageView zoneIcon, @NonNull TextView zoneName) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.bottomSheet = bottomSheet;
    this.curtain = curtain;
    this.errorView = errorView;
    this.progressIndicator = progressIndicator;
    this.slotOptionsLayout = slotOptionsLayout;
    this.tabBar = tabBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.zoneBar = zoneBar;
    this.zoneChange = zoneChange;
    this.zoneChangeGroup = zoneChangeGroup;
    this.zoneDivider = zoneDivider;
    this.zoneIcon = zoneIcon;
    this.zoneName = zoneName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root is neither added to any ViewGroup nor
    // given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because LayoutInflater returns the parent rather than the
    // layout root when attaching, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_booking_editor, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingEditorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the code below can name the id
    // that failed.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw.
    missingId: {
      // A plain cast with no id check; a root that is not a CoordinatorLayout fails here with a
      // ClassCastException before any lookup runs.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
      id = R.id.bottom_sheet;
      // findChildViewById searches the root's descendants, and the result is cast to the declared
      // variable type, so a view of the wrong class with this id throws a ClassCastException
      // instead of reaching the null check.
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.curtain;
      View curtain = ViewBindings.findChildViewById(rootView, id);
      if (curtain == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.slot_options_layout;
      View slotOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (slotOptionsLayout == null) {
        break missingId;
      }
      // The nested bind runs before tab_bar is checked, so a missing id inside the slot options
      // layout is reported from SlotOptionsBinding, even if later ids here are missing too.
      SlotOptionsBinding bindingSlotOptionsLayout = SlotOptionsBinding.bind(slotOptionsLayout);

      id = R.id.tab_bar;
      UiKitTabBar tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.zone_bar;
      View zoneBar = ViewBindings.findChildViewById(rootView, id);
      if (zoneBar == null) {
        break missingId;
      }

      id = R.id.zone_change;
      TextView zoneChange = ViewBindings.findChildViewById(rootView, id);
      if (zoneChange == null) {
        break missingId;
      }

      id = R.id.zone_change_group;
      Group zoneChangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (zoneChangeGroup == null) {
        break missingId;
      }

      id = R.id.zone_divider;
      View zoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (zoneDivider == null) {
        break missingId;
      }

      id = R.id.zone_icon;
      ImageView zoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (zoneIcon == null) {
        break missingId;
      }

      id = R.id.zone_name;
      TextView zoneName = ViewBindings.findChildViewById(rootView, id);
      if (zoneName == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as coordinatorLayout.
      return new BookingEditorBinding((CoordinatorLayout) rootView, coordinatorLayout, bottomSheet,
          curtain, errorView, progressIndicator, bindingSlotOptionsLayout, tabBar, toolbar,
          viewPager, zoneBar, zoneChange, zoneChangeGroup, zoneDivider, zoneIcon, zoneName);
    }
    // getResourceName turns the numeric id back into a readable name. For example, if only
    // zone_icon is absent, id still holds R.id.zone_icon and the message ends with a name of the
    // form package:id/zone_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
