/*
 * Declares a no-argument method, int-keyed overloads taking a long or a String, and a method
 * returning a byte array.
 */
package com.google.android.gms.internal;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

interface ll {
    void a();

    void a(int i, long j) throws lg;

    void a(int i, String str) throws lg, UnsupportedEncodingException;

    byte[] b() throws IOException;
}
