/*
 * Shows the support line page and hands the support email address or phone number to whatever mail
 * or dialer app the device has. Each tap builds an intent from a string resource and starts it
 * only when an app can handle it.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import android.content.Intent;
import android.net.Uri;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.CytavexFragment;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class SupportLineFragment extends CytavexFragment {

    @BindView(R.id.email)
    CytavexTextView email;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_support_line;
    }

    /**
     * Left empty because the page has no data to load.
     */
    @Override
    protected void onFragmentLoad() {

    }

    @OnClick(R.id.email)
    void onClick() {
        // ACTION_SENDTO with a mailto address limits the choice to apps that send email.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:" + getString(R.string.support_line_mail)));
        // With no mail app installed the tap does nothing, instead of throwing
        // ActivityNotFoundException.
        if (emailIntent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(emailIntent);
        }
    }
    @OnClick(R.id.phone_input_textview)
    void onClickPhone() {
        // The dial pad opens with the support number filled in; the call itself is left to the
        // user.
        final Uri number = Uri.parse("tel:" + getString(R.string.support_line_phone));
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        // As with mail, a device with no dialer (a tablet, say) gets nothing instead of a crash.
        if (callIntent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(callIntent);
        }
    }
}
