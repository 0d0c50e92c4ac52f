/*
 * Wraps a Bundle, substituting a new empty Bundle for null so a() never returns null.
 */
package com.google.android.gms.games.w;

import android.os.Bundle;

public final class m_2 {
    private final Bundle a;

    public m_2(Bundle bundle) {
        this.a = bundle == null ? new Bundle() : bundle;
    }

    public final Bundle a() {
        return this.a;
    }
}
