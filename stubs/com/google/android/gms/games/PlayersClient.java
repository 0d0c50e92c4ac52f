/*
 * Stand-in for Google Play Games services' players client (com.google.android.gms:play-services-games),
 * which no registry serves here. The current player is the signed-in Google account's (its id stands
 * for the player id Play Games gives that account); without a signed-in account the task fails the
 * way the real client fails when the service is not connected.
 */
package com.google.android.gms.games;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PlayersClient {
    private final GoogleSignInAccount signInAccount;

    PlayersClient(Context context, GoogleSignInAccount signInAccount) {
        this.signInAccount = signInAccount;
    }

    public Task<Player> getCurrentPlayer() {
        if (signInAccount == null || signInAccount.getId() == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                    "Play Games services are not available")));
        }
        String playerId = signInAccount.getId();
        // Returned already complete; the real client's task completes after a call to Play Games
        // services.
        return Tasks.forResult(() -> playerId);
    }
}
