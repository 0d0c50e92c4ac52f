/*
 * Declares a freezable record read through getters returning longs, strings, ints and a boolean,
 * next to fixed int constants and two source-only annotation types.
 */
package com.google.android.gms.games.w;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@VisibleForTesting
public interface i_2 extends com.google.android.gms.common.data.Freezable<i_2> {

    /**
     * Source retention keeps these annotations out of class files, so reflection cannot see them.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface b {
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface a {
    }

    int E1 = 0;
    int F1 = 3;
    int G1 = 0;
    int H1 = 1;
    int I1 = 2;
    int J1 = 3;
    int K1 = -1;
    int L1 = -1;
    int M1 = -1;

    long D1();

    long I2();

    @RecentlyNonNull
    String K2();

    @RecentlyNonNull
    String b0();

    @RecentlyNonNull
    String c2();

    boolean h0();

    int h3();

    @RecentlyNonNull
    String n3();

    long p2();

    @RecentlyNonNull
    String s3();

    @RecentlyNonNull
    String u2();

    int y2();
}
