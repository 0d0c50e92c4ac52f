/*
 * Holds one lazily created instance of each helper or repository, all bound to the Activity and
 * Fragment given to the constructor. Each getter checks its public field for null, builds the
 * object on first use, and returns that same instance on later calls. The fields are public, so an
 * object assigned directly is returned by its getter in place of a new one.
 */
package api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class ServiceHub {
    public ConversationRepository authHelper;
    public ApiCaller dataHelper;
    public GuestAuthHelper accountHelper;

    public AccountLoginHelper loginHelper;
    public GooglePayApi extraHelper;

    public GameLogHelper gameLogHelper;
    public Activity activity;
    public Fragment fragment;

    /**
     * Only stores the two references. No helper exists until its getter is first called, and each
     * getter passes the activity and fragment fields as they are at that moment.
     */
    public ServiceHub(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }


    public ConversationRepository getAuthHelper() {
        if (authHelper == null) {
            authHelper = new ConversationRepository(activity, fragment);
        }
        return authHelper;
    }

    public GuestAuthHelper getAccountHelper() {
        if (accountHelper == null) {
            accountHelper = new GuestAuthHelper(activity, fragment);
        }
        return accountHelper;
    }

    public ApiCaller getDataHelper() {
        if (dataHelper == null) {
            dataHelper = new ApiCaller(activity, fragment);
        }
        return dataHelper;
    }

    public AccountLoginHelper getLoginHelper() {
        if (loginHelper == null) {
            loginHelper = new AccountLoginHelper(activity, fragment);
        }
        return loginHelper;
    }

    public GameLogHelper getGameLogHelper() {
        if (gameLogHelper == null) {
            gameLogHelper = new GameLogHelper(activity, fragment);
        }
        return gameLogHelper;
    }

    public AccountPayApi getProfileHelper() {
        if (profileHelper == null) {
            profileHelper = new AccountPayApi(activity, fragment);
        }
        return profileHelper;
    }

    /**
     * Follows the same null check as the fields above; changing activity or fragment after a
     * helper exists does not rebuild it.
     */
    public AccountPayApi profileHelper;

    public GooglePayApi getExtraHelper() {
        if (extraHelper == null) {
            extraHelper = new GooglePayApi(activity, fragment);
        }
        return extraHelper;
    }

    public AgreementRepository agreementRepository;

    public AgreementRepository getAgreementRepository() {
        if (agreementRepository == null) {
            agreementRepository = new AgreementRepository(activity, fragment);
        }
        return agreementRepository;
    }

}
