/*
 * Builds a client through the builder chain with two scope strings and checks that they are kept
 * in order. It then checks that the b() query reads false, turns true after a(), and turns false
 * again after c().
 */
package com.google.android.gms.plus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlayServicesTest {
	@Test
	public void theBuiltClientForwardsConnectIsConnectedAndDisconnect() {
		a client = new b(null, null, null).a("games", "plus").a();
		assertArrayEquals(new String[] { "games", "plus" }, client.a.scopes);
		assertFalse(client.b());
		client.a();
		assertTrue(client.b());
		client.c();
		assertFalse(client.b());
	}
}
