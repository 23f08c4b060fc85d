/*
 * Answers AccountManager requests for the app's account type. Adding an account returns a bundle
 * holding a LoginActivity intent that carries the caller's response object, so the login screen
 * can report back; fetching a token does the same when none is cached and otherwise returns the
 * cached token directly. Editing properties is unsupported, and the remaining requests give null
 * or a negative answer.
 */
package de.jalbetro.gfi.prueferapplib.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import de.jalbetro.gfi.prueferapp.LoginActivity;

/**
 * Authenticator for the account type AccountKeys.ACCOUNT_TYPE. A new account is added through
 * LoginActivity; the token is the one the app stored on login.
 */
public class IhkPrueferAppAuthenticator extends AbstractAccountAuthenticator {
    /**
     * Used to reach the AccountManager and to build the login intent.
     */
    private final Context context;

    public IhkPrueferAppAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        // Account type, token type, features and options are ignored; the returned KEY_INTENT
        // makes the AccountManager start the login screen.
        return loginIntent(response);
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    /**
     * Without a stored token the login screen is returned instead.
     */
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        // peekAuthToken only reads the token cached for this account and type, without calling the
        // authenticator again; null means none is stored.
        final String token = AccountManager.get(context).peekAuthToken(account, authTokenType);
        if (token == null) {
            return loginIntent(response);
        }
        final Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, AccountKeys.ACCOUNT_TYPE);
        result.putString(AccountManager.KEY_AUTHTOKEN, token);
        return result;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        final Bundle result = new Bundle();
        // Any requested feature list, including an empty one, is answered with false.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }

    private Bundle loginIntent() {
        final Intent intent = new Intent(context, LoginActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    private Bundle loginIntent(AccountAuthenticatorResponse response) {
        final Bundle bundle = loginIntent();
        final Intent intent = bundle.getParcelable(AccountManager.KEY_INTENT);
        // The response lets LoginActivity send its result back to the waiting AccountManager
        // caller.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        return bundle;
    }
}
