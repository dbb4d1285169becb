/*
 * Stand-in for the AndEngine library: a group of engine options (audio, touch, rendering); each short-named call switches one
 * option of the group on, and a() opens the group's sub-options.
 */
package org.andengine.engine.options;

public final class a {
	public final boolean[] on = new boolean[5];
	private a sub;

	public a a() {
		on[0] = true;
		if (sub == null) {
			sub = new a();
		}
		return sub;
	}

	public void b() { on[1] = true; }
	public void c() { on[2] = true; }
	public void d() { on[3] = true; }
	public void e() { on[4] = true; }
}
