/*
 * Dialog that loads a remote image into its view and shows its container one second after
 * creation. The close button, wired through the binding class, dismisses the dialog. The base
 * class inflates the layout that getLayoutResId returns.
 */
package com.cytavex.android.obiletpartnerapp.presentation.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexButton;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexImageView;
import com.cytavex.android.obiletpartnerapp.util.ImageUtils;

public class PopupDialog extends CytavexDialog {
    @BindView(R.id.popup_img)
    CytavexImageView popupImg;
    @BindView(R.id.popup_close)
    CytavexButton popupClose;
    @BindView(R.id.popup_container)
    LinearLayout popupContainer;

    public PopupDialog(Context context) {
        super(context, R.style.CytavexDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts loading the image before the one-second reveal timer is scheduled.
        ImageUtils.urlToImageView(popupImg, "http://images.example/Upload/popup.jpg");

        // Reveal the popup content after one second
        new CountDownTimer(1000, 1000) {
            // Left empty because only the final callback matters; with the interval equal to the
            // total time, onFinish runs once after about 1000 ms.
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                popupContainer.setVisibility(View.VISIBLE);
            }
        }.start();


    }


    @Override
    protected void prepareView(View dialogView) {
        super.prepareView(dialogView);

    }


    @OnClick(R.id.popup_close)
    void onClickClose() {
        dismiss();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.base_pop_up_dialog;
    }
}
