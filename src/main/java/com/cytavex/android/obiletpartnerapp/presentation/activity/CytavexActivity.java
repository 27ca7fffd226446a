package com.cytavex.android.obiletpartnerapp.presentation.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.cytavex.android.obiletpartnerapp.CytavexApplication;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.presentation.constant.AlertType;
import com.cytavex.android.obiletpartnerapp.presentation.constant.MessageType;
import com.cytavex.android.obiletpartnerapp.presentation.viewmodel.CytavexViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexToolbar;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Base of every screen. onCreate injects the subclass, sets the layout and binds its views, so
 * subclasses can use both right after super.onCreate.
 */
public abstract class CytavexActivity extends AppCompatActivity {

    @Inject
    public CytavexSession session;

    /**
     * Bound only when the layout has a view with id toolbar, otherwise null.
     */
    protected CytavexToolbar toolbar;

    ProgressDialog progressDialog;

    protected abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected first: fragments restored inside super.onCreate already read the session.
        ((CytavexApplication) getApplication()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
    }

    /**
     * Every error of the view model hides the indicator and shows its message in an alert.
     */
    public void attachViewModel(CytavexViewModel viewModel) {
        viewModel.getError().observe(this, error -> {
            hideIndicator();
            showAlertWithMessage(error.getMessage(), MessageType.WARNING, AlertType.CLIENT,
                    getString(R.string.alert_message_type_1));
        });
    }

    public void showAlertWithMessage(String message, MessageType messageType, AlertType alertType, String title) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void showIndicator() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideIndicator() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public String serialize(Object object) {
        return new Gson().toJson(object);
    }
}
