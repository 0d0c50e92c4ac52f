/*
 * Stand-in for Google Play Games services' entry point (com.google.android.gms:play-services-games),
 * which no registry serves here.
 */
package com.google.android.gms.games;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Games {
    public static PlayersClient getPlayersClient(Context context, GoogleSignInAccount signInAccount) {
        return new PlayersClient(context, signInAccount);
    }
}
