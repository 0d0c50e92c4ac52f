/*
 * Declares a deprecated client contract whose calls each take a GoogleApiClient and return a
 * PendingResult of one of four nested result types, an Intent, or nothing. Results arrive
 * asynchronously through PendingResult, and three result types are Releasable. The c_2 result
 * exposes an f_2 that j accepts back, so one result can feed the next request.
 */
package com.google.android.gms.games.w;

import android.content.Intent;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

@Deprecated
public interface k_2 {

    @Deprecated
    interface d_2 extends Releasable, Result {
        @RecentlyNonNull
        l_2 y1();
    }

    @Deprecated
    interface a extends Releasable, Result {
        @RecentlyNonNull
        com.google.android.gms.games.w.b L0();
    }

    @Deprecated
    interface c_2 extends Releasable, Result {
        @RecentlyNonNull
        com.google.android.gms.games.w.a I1();

        @RecentlyNonNull
        f_2 S2();
    }

    @Deprecated
    interface b extends Result {
        @RecentlyNonNull
        e_2 V1();
    }

    @RecentlyNonNull
    PendingResult<a> a(@RecentlyNonNull GoogleApiClient googleApiClient, @RecentlyNonNull String str, boolean z);

    @RecentlyNonNull
    PendingResult<c_2> b(@RecentlyNonNull GoogleApiClient googleApiClient, @RecentlyNonNull String str, int i, int i2, int i3);

    @RecentlyNonNull
    PendingResult<b> c(@RecentlyNonNull GoogleApiClient googleApiClient, @RecentlyNonNull String str, int i, int i2);

    @RecentlyNonNull
    Intent d(@RecentlyNonNull GoogleApiClient googleApiClient);

    @RecentlyNonNull
    Intent e(@RecentlyNonNull GoogleApiClient googleApiClient, @RecentlyNonNull String str, int i);

    @RecentlyNonNull
    PendingResult<d_2> f(@RecentlyNonNull GoogleApiClient googleApiClient, @RecentlyNonNull String str, long j);

    @RecentlyNonNull
    PendingResult<c_2> g(@RecentlyNonNull GoogleApiClient googleApiClient, @RecentlyNonNull String str, int i, int i2, int i3, boolean z);

    @RecentlyNonNull
    PendingResult<c_2> h(@RecentlyNonNull GoogleApiClient googleApiClient, @RecentlyNonNull String str, int i, int i2, int i3, boolean z);

    @RecentlyNonNull
    PendingResult<c_2> i(@RecentlyNonNull GoogleApiClient googleApiClient, @RecentlyNonNull String str, int i, int i2, int i3);

    /**
     * Takes an f_2, such as one from c_2.S2(), plus two ints, and yields a new c_2.
     */
    @RecentlyNonNull
    PendingResult<c_2> j(@RecentlyNonNull GoogleApiClient googleApiClient, @RecentlyNonNull f_2 buffer, int i, int i2);

    /**
     * Returns nothing, so no status reaches the caller; p takes the same parameters and returns a
     * PendingResult.
     */
    void k(@RecentlyNonNull GoogleApiClient googleApiClient, @RecentlyNonNull String str, long j, @RecentlyNonNull String str2);

    void l(@RecentlyNonNull GoogleApiClient googleApiClient, @RecentlyNonNull String str, long j);

    @RecentlyNonNull
    Intent m(@RecentlyNonNull GoogleApiClient googleApiClient, @RecentlyNonNull String str);

    @RecentlyNonNull
    Intent n(@RecentlyNonNull GoogleApiClient googleApiClient, @RecentlyNonNull String str, int i, int i2);

    @RecentlyNonNull
    PendingResult<a> o(@RecentlyNonNull GoogleApiClient googleApiClient, boolean z);

    @RecentlyNonNull
    PendingResult<d_2> p(@RecentlyNonNull GoogleApiClient googleApiClient, @RecentlyNonNull String str, long j, @RecentlyNonNull String str2);
}
