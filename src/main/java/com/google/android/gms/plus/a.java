/*
 * Adapts a km to the com.google.android.gms.common.b interface by forwarding each of its three
 * methods to a single km method, with no state of its own.
 */
package com.google.android.gms.plus;

import com.google.android.gms.internal.km;

public final class a implements com.google.android.gms.common.b {
    final km a;

    a(km kmVar) {
        this.a = kmVar;
    }

    @Override // com.google.android.gms.common.b
    public final void a() {
        this.a.d();
    }

    @Override // com.google.android.gms.common.b
    public final boolean b() {
        return this.a.e();
    }

    @Override // com.google.android.gms.common.b
    public final void c() {
        this.a.g();
    }
}
