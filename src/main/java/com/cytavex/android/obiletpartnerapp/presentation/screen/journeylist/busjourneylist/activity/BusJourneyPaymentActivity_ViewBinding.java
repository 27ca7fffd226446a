/*
 * Connects BusJourneyPaymentActivity to its layout through Butter Knife. The constructor looks up
 * every bound id under the given root view, checks its type and stores it in the matching activity
 * field, and attaches debounced click listeners that call onClickPurchase and purchase. unbind
 * reverses this: it nulls each field, detaches both listeners and then lets
 * CytavexActivity_ViewBinding clear the inherited bindings. Each binding instance can be unbound
 * once; a second call throws.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class BusJourneyPaymentActivity_ViewBinding extends CytavexActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BusJourneyPaymentActivity target;

  /**
   * Kept so unbind can remove the listener from the card purchase button.
   */
  private View view7f0a0172;

  /**
   * Kept so unbind can remove the listener from the gold point purchase button.
   */
  private View view7f0a0175;

  public BusJourneyPaymentActivity_ViewBinding(BusJourneyPaymentActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public BusJourneyPaymentActivity_ViewBinding(final BusJourneyPaymentActivity target,
      View source) {
    // The parent binding runs first and fills the fields declared on CytavexActivity.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type; the quoted text names the field in that message.
    target.itemDepartureTextView = Utils.findRequiredViewAsType(source, R.id.item_dep_time_info_textView, "field 'itemDepartureTextView'", CytavexTextView.class);
    target.itemArrivalTextView = Utils.findRequiredViewAsType(source, R.id.item_arrival_time_info_textView, "field 'itemArrivalTextView'", CytavexTextView.class);
    target.itemJourneyTime = Utils.findRequiredViewAsType(source, R.id.item_journey_time, "field 'itemJourneyTime'", CytavexTextView.class);
    target.itemJourneyDate = Utils.findRequiredViewAsType(source, R.id.item_journey_date, "field 'itemJourneyDate'", CytavexTextView.class);
    target.itemDestinationSeatNumber = Utils.findRequiredViewAsType(source, R.id.item_destination_seat_number, "field 'itemDestinationSeatNumber'", CytavexTextView.class);
    target.layoutTicketInfoContainer = Utils.findRequiredViewAsType(source, R.id.layout_ticket_info_container, "field 'layoutTicketInfoContainer'", LinearLayout.class);
    target.itemPassgengerRecyclerview = Utils.findRequiredViewAsType(source, R.id.item_passgenger_recyclerview, "field 'itemPassgengerRecyclerview'", CytavexRecyclerView.class);
    target.layoutPassengerInfoContainer = Utils.findRequiredViewAsType(source, R.id.layout_passenger_info_container, "field 'layoutPassengerInfoContainer'", RelativeLayout.class);
    target.itemTicketPaymentCardNumber = Utils.findRequiredViewAsType(source, R.id.item_ticket_payment_card_number, "field 'itemTicketPaymentCardNumber'", CytavexInputLayout.class);
    target.itemTicketPaymentCardExpDate = Utils.findRequiredViewAsType(source, R.id.item_ticket_payment_card_exp_date, "field 'itemTicketPaymentCardExpDate'", CytavexInputLayout.class);
    target.itemTicketPaymentCardCvc = Utils.findRequiredViewAsType(source, R.id.item_ticket_payment_card_cvc, "field 'itemTicketPaymentCardCvc'", CytavexInputLayout.class);
    target.layoutPaymentInfoContainer = Utils.findRequiredViewAsType(source, R.id.layout_payment_info_container, "field 'layoutPaymentInfoContainer'", RelativeLayout.class);
    // Looked up as a plain View first because the same view is needed both as the field and as the
    // click source kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout_passenger_purchase, "field 'layoutPassengerPurchase' and method 'onClickPurchase'");
    target.layoutPassengerPurchase = Utils.castView(view, R.id.layout_passenger_purchase, "field 'layoutPassengerPurchase'", CytavexTextView.class);
    view7f0a0172 = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a fast double tap
    // does not send two purchase requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPurchase();
      }
    });
    target.itemTicketContactPhone = Utils.findRequiredViewAsType(source, R.id.item_ticket_contact_phone, "field 'itemTicketContactPhone'", CytavexInputLayout.class);
    target.itemTicketContactEmail = Utils.findRequiredViewAsType(source, R.id.item_ticket_contact_email, "field 'itemTicketContactEmail'", CytavexInputLayout.class);
    target.itemTicketPaymentCardHolder = Utils.findRequiredViewAsType(source, R.id.item_ticket_payment_card_holder, "field 'itemTicketPaymentCardHolder'", CytavexInputLayout.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.item_total_amount, "field 'totalAmount'", CytavexTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_purchase_with_gold_point, "field 'layoutPurchaseWithGoldPoint' and method 'purchase'");
    target.layoutPurchaseWithGoldPoint = Utils.castView(view, R.id.layout_purchase_with_gold_point, "field 'layoutPurchaseWithGoldPoint'", CytavexTextView.class);
    view7f0a0175 = view;
    // Same debounced wiring for the gold point button, which calls purchase.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase();
      }
    });
    target.labelPurchaseWithGp = Utils.findRequiredViewAsType(source, R.id.label_purchase_with_gp, "field 'labelPurchaseWithGp'", CytavexTextView.class);
    target.llGpContainer = Utils.findRequiredViewAsType(source, R.id.ll_gp_container, "field 'llGpContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusJourneyPaymentActivity target = this.target;
    // Throws if bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released along with the layout while the activity
    // object still exists.
    target.itemDepartureTextView = null;
    target.itemArrivalTextView = null;
    target.itemJourneyTime = null;
    target.itemJourneyDate = null;
    target.itemDestinationSeatNumber = null;
    target.layoutTicketInfoContainer = null;
    target.itemPassgengerRecyclerview = null;
    target.layoutPassengerInfoContainer = null;
    target.itemTicketPaymentCardNumber = null;
    target.itemTicketPaymentCardExpDate = null;
    target.itemTicketPaymentCardCvc = null;
    target.layoutPaymentInfoContainer = null;
    target.layoutPassengerPurchase = null;
    target.itemTicketContactPhone = null;
    target.itemTicketContactEmail = null;
    target.itemTicketPaymentCardHolder = null;
    target.totalAmount = null;
    target.layoutPurchaseWithGoldPoint = null;
    target.labelPurchaseWithGp = null;
    target.llGpContainer = null;

    // The anonymous listeners hold the activity through target, so removing them breaks the link
    // from the views back to the activity.
    view7f0a0172.setOnClickListener(null);
    view7f0a0172 = null;
    view7f0a0175.setOnClickListener(null);
    view7f0a0175 = null;

    // The parent clears its own bindings last, after this class has released its views.
    super.unbind();
  }
}
