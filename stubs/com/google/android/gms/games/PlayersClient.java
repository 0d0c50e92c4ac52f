/*
 * Stand-in for Google Play Games services' players client (com.google.android.gms:play-services-games),
 * which no registry serves here. Without the Play Games service the player can't be loaded, so the
 * task fails the way the real client fails when that service is not connected.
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
    PlayersClient(Context context, GoogleSignInAccount signInAccount) {
    }

    public Task<Player> getCurrentPlayer() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                "Play Games services are not available")));
    }
}
