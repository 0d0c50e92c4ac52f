/*
 * Stand-in for Google Play Games services' player (com.google.android.gms:play-services-games),
 * which no registry serves here.
 */
package com.google.android.gms.games;

/**
 * Only the id here; the Play Games Player also has a display name and more.
 */
public interface Player {
    String getPlayerId();
}
