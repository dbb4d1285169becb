/*
 * Collects a Context, a c and a d, feeds strings passed to a(String...) into a kp created from the
 * Context, and builds a km from all of them plus kp.a().
 */
package com.google.android.gms.plus;

import android.content.Context;

import com.google.android.gms.internal.km;
import com.google.android.gms.internal.kp;

public final class b {
    private final Context a;
    private final com.google.android.gms.common.c b;
    private final com.google.android.gms.common.d c;
    private final kp d;

    public b(Context context, com.google.android.gms.common.c cVar, com.google.android.gms.common.d dVar) {
        this.a = context;
        this.b = cVar;
        this.c = dVar;
        this.d = new kp(this.a);
    }

    public final a a() {
        return new a(new km(this.a, this.b, this.c, this.d.a()));
    }

    /**
     * Returns this so calls can be chained before a().
     */
    public final b a(String... strArr) {
        this.d.a(strArr);
        return this;
    }
}
