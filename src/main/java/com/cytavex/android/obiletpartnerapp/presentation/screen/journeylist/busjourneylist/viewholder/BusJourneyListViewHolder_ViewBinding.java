/*
 * Connects a BusJourneyListViewHolder to the views of one journey row and later releases them. The
 * constructor looks up each view id under the given root view and stores the typed result in the
 * holder's field of the same name, so the holder can read those fields only after this object is
 * built. unbind() reverses that: it nulls the same fields and drops its own reference to the
 * holder. A second call to unbind() fails with IllegalStateException.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexImageView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class BusJourneyListViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It is non-null from construction until the first unbind(), and the
     * null value is how a repeated unbind is detected.
     */
    private BusJourneyListViewHolder target;

    /**
     * source must be the inflated row layout or a view that contains it. Each lookup throws
     * IllegalStateException when the id is absent or its view is not of the named class, and the
     * quoted field description goes into the message. So a layout missing any one of these ids
     * fails here, not when the view is first used.
     */
    public BusJourneyListViewHolder_ViewBinding(BusJourneyListViewHolder target, View source) {
        this.target = target;

        // Each lookup is independent of the others, so the order of these assignments has no
        // effect on the result.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.item_bus_journey_list_rootLayout, "field 'rootLayout'", ConstraintLayout.class);
        target.partnerImageView = Utils.findRequiredViewAsType(source, R.id.item_partner_imageView, "field 'partnerImageView'", CytavexTextView.class);
        target.depTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_dep_time_info_textView, "field 'depTimeTextView'", CytavexTextView.class);
        target.arrivalTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_arrival_time_info_textView, "field 'arrivalTimeTextView'", CytavexTextView.class);
        target.emptySeatSizeTextView = Utils.findRequiredViewAsType(source, R.id.item_empty_seat_size_textView, "field 'emptySeatSizeTextView'", CytavexTextView.class);
        target.originTextView = Utils.findRequiredViewAsType(source, R.id.item_origin_textView, "field 'originTextView'", CytavexTextView.class);
        target.destinationTextView = Utils.findRequiredViewAsType(source, R.id.item_destination_textView, "field 'destinationTextView'", CytavexTextView.class);
        target.seatInfoTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_type_textView, "field 'seatInfoTextView'", CytavexTextView.class);
        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.item_price_textView, "field 'priceTextView'", CytavexTextView.class);
        target.destinationLayout = Utils.findRequiredViewAsType(source, R.id.item_destination_layout, "field 'destinationLayout'", LinearLayout.class);
        target.detailInfoTextView = Utils.findRequiredViewAsType(source, R.id.item_detail_info_textView, "field 'detailInfoTextView'", CytavexTextView.class);
        target.nextDayTextView = Utils.findRequiredViewAsType(source, R.id.item_next_day_textView, "field 'nextDayTextView'", CytavexTextView.class);
        // From here to img_wc, each id maps to one CytavexImageView field on the holder. Adding an
        // icon to the row needs an id in the layout, a field in the holder, and a line both here
        // and in unbind().
        target.imgBreakfast = Utils.findRequiredViewAsType(source, R.id.img_breakfast, "field 'imgBreakfast'", CytavexImageView.class);
        target.imgComfortseats = Utils.findRequiredViewAsType(source, R.id.img_comfortseats, "field 'imgComfortseats'", CytavexImageView.class);
        target.imgCommonmusic = Utils.findRequiredViewAsType(source, R.id.img_commonmusic, "field 'imgCommonmusic'", CytavexImageView.class);
        target.imgCommontv = Utils.findRequiredViewAsType(source, R.id.img_commontv, "field 'imgCommontv'", CytavexImageView.class);
        target.imgHeadphones = Utils.findRequiredViewAsType(source, R.id.img_headphones, "field 'imgHeadphones'", CytavexImageView.class);
        target.imgIslamicstops = Utils.findRequiredViewAsType(source, R.id.img_islamicstops, "field 'imgIslamicstops'", CytavexImageView.class);
        target.imgNonstop = Utils.findRequiredViewAsType(source, R.id.img_nonstop, "field 'imgNonstop'", CytavexImageView.class);
        target.imgPhonecalls = Utils.findRequiredViewAsType(source, R.id.img_phonecalls, "field 'imgPhonecalls'", CytavexImageView.class);
        target.imgPowerplugs = Utils.findRequiredViewAsType(source, R.id.img_powerplugs, "field 'imgPowerplugs'", CytavexImageView.class);
        target.imgPowerusb = Utils.findRequiredViewAsType(source, R.id.img_powerusb, "field 'imgPowerusb'", CytavexImageView.class);
        target.imgSattv = Utils.findRequiredViewAsType(source, R.id.img_sattv, "field 'imgSattv'", CytavexImageView.class);
        target.imgSeatmedia = Utils.findRequiredViewAsType(source, R.id.img_seatmedia, "field 'imgSeatmedia'", CytavexImageView.class);
        target.imgSeatmusic = Utils.findRequiredViewAsType(source, R.id.img_seatmusic, "field 'imgSeatmusic'", CytavexImageView.class);
        target.imgSeatradio = Utils.findRequiredViewAsType(source, R.id.img_seatradio, "field 'imgSeatradio'", CytavexImageView.class);
        target.imgSeattv = Utils.findRequiredViewAsType(source, R.id.img_seattv, "field 'imgSeattv'", CytavexImageView.class);
        target.imgReadinglamps = Utils.findRequiredViewAsType(source, R.id.img_readinglamps, "field 'imgReadinglamps'", CytavexImageView.class);
        target.imgSeatmonitor = Utils.findRequiredViewAsType(source, R.id.img_seatmonitor, "field 'imgSeatmonitor'", CytavexImageView.class);
        target.imgSoccer = Utils.findRequiredViewAsType(source, R.id.img_soccer, "field 'imgSoccer'", CytavexImageView.class);
        target.imgWifi = Utils.findRequiredViewAsType(source, R.id.img_wifi, "field 'imgWifi'", CytavexImageView.class);
        target.imgWc = Utils.findRequiredViewAsType(source, R.id.img_wc, "field 'imgWc'", CytavexImageView.class);
        // If this or any earlier lookup throws, the holder fields already assigned above stay set,
        // but no binder object is returned to unbind them.
        target.setAlarmLayout = Utils.findRequiredViewAsType(source, R.id.item_set_alarm_layout, "field 'setAlarmLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are released.
        BusJourneyListViewHolder target = this.target;
        // this.target is set to null just below, so any call after the first one stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor filled is cleared here, so the holder no longer references
        // the row's views. Reading any of them after unbind gives null.
        target.rootLayout = null;
        target.partnerImageView = null;
        target.depTimeTextView = null;
        target.arrivalTimeTextView = null;
        target.emptySeatSizeTextView = null;
        target.originTextView = null;
        target.destinationTextView = null;
        target.seatInfoTextView = null;
        target.priceTextView = null;
        target.destinationLayout = null;
        target.detailInfoTextView = null;
        target.nextDayTextView = null;
        target.imgBreakfast = null;
        target.imgComfortseats = null;
        target.imgCommonmusic = null;
        target.imgCommontv = null;
        target.imgHeadphones = null;
        target.imgIslamicstops = null;
        target.imgNonstop = null;
        target.imgPhonecalls = null;
        target.imgPowerplugs = null;
        target.imgPowerusb = null;
        target.imgSattv = null;
        target.imgSeatmedia = null;
        target.imgSeatmusic = null;
        target.imgSeatradio = null;
        target.imgSeattv = null;
        target.imgReadinglamps = null;
        target.imgSeatmonitor = null;
        target.imgSoccer = null;
        target.imgWifi = null;
        target.imgWc = null;
        target.setAlarmLayout = null;
    }
}
