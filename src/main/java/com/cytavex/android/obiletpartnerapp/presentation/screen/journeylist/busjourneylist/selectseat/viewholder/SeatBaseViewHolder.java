/*
 * Shared styling and click wiring for seat rows. Subclasses map each SeatModel to one of their
 * text views in adjustLayout and pass both to adjustViews. adjustViews picks a state from the
 * seat's number, type and selectionType and applies it: hidden, taken, prepared or selectable.
 * Clicks go to seatClickListener, which the owner sets on the holder; while it is null, taps do
 * nothing. The context is read from the item view once, in the constructor, and later used to
 * resolve colors.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.SeatModel;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.adapter.SeatListViewAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewmodel.SeatViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.StringUtils;

import static com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.constant.SeatSelectionConstant.*;

public abstract class SeatBaseViewHolder extends CytavexViewHolder<SeatViewModel> {

    Context context;
    /**
     * Read when a seat is tapped, not when it is bound, so setting it after binding still takes
     * effect.
     */
    public SeatListViewAdapter.SeatClickListener seatClickListener;


    public SeatBaseViewHolder(View itemView) {
        super(itemView);

        context = itemView.getContext();

    }

    /**
     * Decides which text view a seat cell goes to; each subclass maps col differently.
     */
    protected abstract void adjustLayout(SeatModel item);

    protected void adjustViews(SeatModel item, CytavexTextView textView) {
        // A seat number of 0 marks an empty cell, which is hidden whatever its type.
        if (item.no == 0) {
            setViewsAsEmpty(textView);

        } else {
            // Sets the number text, makes the view visible, resets the text color and clears the
            // old listener before any state is applied. A reused view therefore starts clean, and
            // any state below may then override it.
            setViewsAsFill(item.no, textView);

            // Order matters: taken is tested before prepared. A seat with type taken-f and
            // selectionType prepared-f is drawn as taken. item.type must not be null, since equals
            // is called on it.
            if (item.type.equals(SEAT_TYPE_TAKEN_F)) {
                setViewsAsTaken(item, textView, true);
            } else if (item.type.equals(SEAT_TYPE_TAKEN_M) || item.type.equals(SEAT_TYPE_TAKEN) || item.type.equals(SEAT_TYPE_UNAVAILABLE)) {
                setViewsAsTaken(item, textView, false);
            } else if (!StringUtils.nullOrEmpty(item.selectionType) && item.selectionType.equals(SEAT_TYPE_PREPARED_F)) {
                setViewsAsPrepared(item, textView, true);
            } else if (!StringUtils.nullOrEmpty(item.selectionType) && item.selectionType.equals(SEAT_TYPE_PREPARED_M)) {
                setViewsAsPrepared(item, textView, false);
            } else if (isSeatAvailable(item.type)) {
                setViewsAsDefault(item, textView);
            } else {
                // Types such as Driver, Door, Table, WC or None reach here and are hidden, though
                // the number text is set.
                setViewsAsEmpty(textView);
            }
        }
    }

    /**
     * INVISIBLE keeps the view's space, so the other columns do not shift.
     */
    protected void setViewsAsEmpty(CytavexTextView view) {
        view.setText("");
        view.setVisibility(View.INVISIBLE);
        view.setOnClickListener(null);
    }

    protected void setViewsAsFill(int num, CytavexTextView view) {
        view.setText(String.valueOf(num));
        view.setVisibility(View.VISIBLE);
        // Undoes the white text that the prepared state sets on a reused view.
        view.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        view.setOnClickListener(null);
    }

    protected void setViewsAsDefault(SeatModel item, CytavexTextView view) {
        view.setBackgroundResource(R.drawable.ic_bos_koltuk);
        // Removes the green tint that the prepared state may have left on a reused view.
        ViewCompat.setBackgroundTintList(view, null);
        view.setOnClickListener(v -> {
            if (seatClickListener != null) {
                // getAdapterPosition is read at tap time, so it reflects the row's current
                // position. The second argument is true here and for taken seats.
                seatClickListener.onClicked(item, true, view, getAdapterPosition());
            }
        });
    }

    protected void setViewsAsTaken(SeatModel item, CytavexTextView view, boolean isFemale) {
        view.setBackgroundResource(isFemale ? R.drawable.ic_dolu_koltuk_kadin : R.drawable.ic_dolu_koltuk_erkek);
        ViewCompat.setBackgroundTintList(view, null);
        view.setOnClickListener(v -> {
            if (seatClickListener != null) {
                seatClickListener.onClicked(item, true, view, getAdapterPosition());
            }
        });
    }

    protected void setViewsAsPrepared(SeatModel item, CytavexTextView view, boolean isFemale) {
        view.setTextColor(ContextCompat.getColor(context, R.color.text_color_white));
        view.setBackgroundResource(R.drawable.ic_bos_koltuk);
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_color_green)));
        view.setOnClickListener(v -> {
            if (seatClickListener != null) {
                // Passes false, which sets prepared seats apart from default and taken seats.
                seatClickListener.onClicked(item, false, view, getAdapterPosition());
            }
        });
    }

    /**
     * Only the three available strings, matched exactly, give a selectable seat.
     */
    protected boolean isSeatAvailable(String seatType) {
        return seatType.equals(SEAT_TYPE_AVAILABLE) ||
                seatType.equals(SEAT_TYPE_AVAILABLE_F) ||
                seatType.equals(SEAT_TYPE_AVAILABLE_M);
    }
}
