/*
 * Binds an already inflated profile overview layout whose root is a ConstraintLayout; there is no
 * inflate method here, so the caller supplies the view. Fields cover contact, vehicle and
 * payment-details views, two UiKitDefaultRow rows, two guidelines and two barriers. bind finds
 * twenty-six child views by id in a fixed order. Four divider views are wrapped with
 * ViewOnlyBinding.bind as soon as each is found, and the wrapped bindings, not the raw views, go
 * to the constructor. The first id that is not found stops the chain and throws a
 * NullPointerException naming it.
 */
package app.profile.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ViewOnlyBinding;

import com.jalravo.common.ui.UiKitDefaultRow;
import com.jalravo.driverapp.feature.profile.R;

public final class ProfileOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.confirm_identity. The field name does not follow that id.
   */
  @NonNull
  public final UiKitDefaultRow zalmeRixRow;

  /**
   * A ConstraintLayout Barrier, found under R.id.contact_barrier. It takes its position from the
   * edge of the views it references.
   */
  @NonNull
  public final Barrier contactBarrier;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Found under R.id.profile_contact_card and typed only as View.
   */
  @NonNull
  public final View contactCard;

  /**
   * Stored as a ViewOnlyBinding built from the view found under R.id.profile_contact_divider, not
   * as that View itself.
   */
  @NonNull
  public final ViewOnlyBinding contactDivider;

  @NonNull
  public final TextView contactEditLink;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  /**
   * Unlike the contact and vehicle cards, which are plain Views, this card is bound as a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout paymentDetailsCard;

  /**
   * Wraps the view under profile_payment_details_card_bottom_divider. bind looks this up before
   * the top divider.
   */
  @NonNull
  public final ViewOnlyBinding paymentDetailsBottomDivider;

  @NonNull
  public final ViewOnlyBinding paymentDetailsTopDivider;

  /**
   * A Group here. The field of the same name in ProfilePaymentDetailsBinding and
   * ProfileEditPaymentDetailsBinding is a LinearLayout, so these fields cannot be used
   * interchangeably.
   */
  @NonNull
  public final Group paymentDetailsContainer;

  @NonNull
  public final View paymentDetailsSpacer;

  @NonNull
  public final TextView paymentDetailsSubtitle;

  @NonNull
  public final TextView paymentDetailsTitle;

  @NonNull
  public final View vehicleCard;

  /**
   * Wraps the view under R.id.profile_vehicle_divider through ViewOnlyBinding.bind.
   */
  @NonNull
  public final ViewOnlyBinding vehicleDivider;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final TextView vehicleName;

  /**
   * Found under R.id.profile_vehicle_registration_no as a TextView. ProfileVehicleDetailsBinding
   * binds the same id name as a whole detail row instead.
   */
  @NonNull
  public final TextView vehicleRegistrationNo;

  @NonNull
  public final TextView vehicleViewLink;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Found under R.id.subcontractors. It is the second UiKitDefaultRow, alongside zalmeRixRow.
   */
  @NonNull
  public final UiKitDefaultRow subcontractorsRow;

  /**
   * Barrier found under R.id.vehicle_barrier, the last lookup in bind.
   */
  @NonNull
  public final Barrier vehicleBarrier;

  /**
   * Private and reached only from bind. The four ViewOnlyBinding parameters expect already wrapped
   * dividers.
   */
  private ProfileOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull UiKitDefaultRow zalmeRixRow, @NonNull Barrier contactBarrier,
      @NonNull Guideline leftGuideline, @NonNull View contactCard,
      @NonNull ViewOnlyBinding contactDivider, @NonNull TextView contactEditLink,
      @NonNull TextView contactEmail, @NonNull ImageView contactImage, @NonNull TextView contactName,
      @NonNull TextView contactPhone, @NonNull FrameLayout paymentDetailsCard,
      @NonNull ViewOnlyBinding paymentDetailsBottomDivider,
      @NonNull ViewOnlyBinding paymentDetailsTopDivider, @NonNull Group paymentDetailsContainer,
      @NonNull View paymentDetailsSpacer, @NonNull TextView paymentDetailsSubtitle,
      @NonNull TextView paymentDetailsTitle, @NonNull View vehicleCard,
      @NonNull ViewOnlyBinding vehicleDivider, @NonNull ImageView vehicleImage,
      @NonNull TextView vehicleName, @NonNull TextView vehicleRegistrationNo,
      @NonNull TextView vehicleViewLink, @NonNull Guideline rightGuideline,
      @NonNull UiKitDefaultRow subcontractorsRow, @NonNull Barrier vehicleBarrier) {
    this.rootView = rootView;
    this.zalmeRixRow = zalmeRixRow;
    this.contactBarrier = contactBarrier;
    this.leftGuideline = leftGuideline;
    this.contactCard = contactCard;
    this.contactDivider = contactDivider;
    this.contactEditLink = contactEditLink;
    this.contactEmail = contactEmail;
    this.contactImage = contactImage;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.paymentDetailsCard = paymentDetailsCard;
    this.paymentDetailsBottomDivider = paymentDetailsBottomDivider;
    this.paymentDetailsTopDivider = paymentDetailsTopDivider;
    this.paymentDetailsContainer = paymentDetailsContainer;
    this.paymentDetailsSpacer = paymentDetailsSpacer;
    this.paymentDetailsSubtitle = paymentDetailsSubtitle;
    this.paymentDetailsTitle = paymentDetailsTitle;
    this.vehicleCard = vehicleCard;
    this.vehicleDivider = vehicleDivider;
    this.vehicleImage = vehicleImage;
    this.vehicleName = vehicleName;
    this.vehicleRegistrationNo = vehicleRegistrationNo;
    this.vehicleViewLink = vehicleViewLink;
    this.rightGuideline = rightGuideline;
    this.subcontractorsRow = subcontractorsRow;
    this.vehicleBarrier = vehicleBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in resource-name order from confirm_identity to vehicle_barrier. If
   * contact_barrier and vehicle_barrier are both missing, only contact_barrier is reported. The
   * final cast requires rootView to be a ConstraintLayout.
   */
  @NonNull
  public static ProfileOverviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.confirm_identity;
      UiKitDefaultRow zalmeRixRow = ViewBindings.findChildViewById(rootView, id);
      if (zalmeRixRow == null) {
        break missingId;
      }

      id = R.id.contact_barrier;
      Barrier contactBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contactBarrier == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.profile_contact_card;
      View contactCard = ViewBindings.findChildViewById(rootView, id);
      if (contactCard == null) {
        break missingId;
      }

      id = R.id.profile_contact_divider;
      // Looked up as a plain View because the field holds a binding built from it rather than a
      // typed widget.
      View contactDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactDivider == null) {
        break missingId;
      }
      // The wrapper is built right after the null check, so anything ViewOnlyBinding.bind throws
      // surfaces before the later lookups run.
      ViewOnlyBinding binding_contactDivider = ViewOnlyBinding.bind(contactDivider);

      id = R.id.profile_contact_edit_link;
      TextView contactEditLink = ViewBindings.findChildViewById(rootView, id);
      if (contactEditLink == null) {
        break missingId;
      }

      id = R.id.profile_contact_email;
      TextView contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.profile_contact_image;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.profile_contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.profile_contact_phone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.profile_payment_details_card;
      FrameLayout paymentDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsCard == null) {
        break missingId;
      }

      id = R.id.profile_payment_details_card_bottom_divider;
      // Bottom is checked before top. If both dividers are missing, the message names the bottom
      // divider's id.
      View paymentDetailsBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsBottomDivider == null) {
        break missingId;
      }
      ViewOnlyBinding binding_paymentDetailsBottomDivider = ViewOnlyBinding.bind(paymentDetailsBottomDivider);

      id = R.id.profile_payment_details_card_top_divider;
      View paymentDetailsTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsTopDivider == null) {
        break missingId;
      }
      ViewOnlyBinding binding_paymentDetailsTopDivider = ViewOnlyBinding.bind(paymentDetailsTopDivider);

      id = R.id.profile_payment_details_container;
      Group paymentDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsContainer == null) {
        break missingId;
      }

      id = R.id.profile_payment_details_spacer;
      View paymentDetailsSpacer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsSpacer == null) {
        break missingId;
      }

      id = R.id.profile_payment_details_subtitle;
      TextView paymentDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_payment_details_title;
      TextView paymentDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsTitle == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_card;
      View vehicleCard = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCard == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_divider;
      // Same pattern as the contact divider: the null check, then wrapping into
      // binding_vehicleDivider, which is passed on in place of the view.
      View vehicleDivider = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDivider == null) {
        break missingId;
      }
      ViewOnlyBinding binding_vehicleDivider = ViewOnlyBinding.bind(vehicleDivider);

      id = R.id.profile_vehicle_image;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_name;
      TextView vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_registration_no;
      TextView vehicleRegistrationNo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRegistrationNo == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_view_link;
      TextView vehicleViewLink = ViewBindings.findChildViewById(rootView, id);
      if (vehicleViewLink == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.subcontractors;
      UiKitDefaultRow subcontractorsRow = ViewBindings.findChildViewById(rootView, id);
      if (subcontractorsRow == null) {
        break missingId;
      }

      id = R.id.vehicle_barrier;
      Barrier vehicleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBarrier == null) {
        break missingId;
      }

      // The binding_ locals go in the divider slots. Passing the raw divider Views there would not
      // compile, because the parameters are typed ViewOnlyBinding.
      return new ProfileOverviewBinding((ConstraintLayout) rootView, zalmeRixRow,
          contactBarrier, leftGuideline, contactCard, binding_contactDivider, contactEditLink,
          contactEmail, contactImage, contactName, contactPhone, paymentDetailsCard,
          binding_paymentDetailsBottomDivider, binding_paymentDetailsTopDivider,
          paymentDetailsContainer, paymentDetailsSpacer, paymentDetailsSubtitle, paymentDetailsTitle,
          vehicleCard, binding_vehicleDivider, vehicleImage, vehicleName, vehicleRegistrationNo,
          vehicleViewLink, rightGuideline, subcontractorsRow, vehicleBarrier);
    }
    // The message names only the id that was being looked up when the chain stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
