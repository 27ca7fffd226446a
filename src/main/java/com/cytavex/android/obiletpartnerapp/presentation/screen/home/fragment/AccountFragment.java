package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.CytavexFragment;

/**
 * Account page of HomeActivity. It holds the login form while logged out or the member's profile
 * once logged in, with the ticket lookup below for everyone. A login restarts HomeActivity, so the
 * choice is made only when the page is created.
 */
public class AccountFragment extends CytavexFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_account;
    }

    @Override
    protected void onFragmentLoad() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Children restored by the fragment manager are kept, so each one is added only once.
        if (fragmentManager.findFragmentById(R.id.account_member_container) == null) {
            fragmentManager.beginTransaction()
                    .add(R.id.account_member_container, session.isLogin ? new MemberDetailFragment() : new LoginFragment())
                    .add(R.id.account_tickets_container, new FindTicketsFragment())
                    .commit();
        }
    }

    /**
     * Resets the login fields. Does nothing when logged in or before the login form's view exists.
     */
    public void setLoginItemStatus() {
        if (!isAdded()) return;
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.account_member_container);
        if (fragment instanceof LoginFragment && fragment.getView() != null) {
            ((LoginFragment) fragment).setItemStatus();
        }
    }
}
