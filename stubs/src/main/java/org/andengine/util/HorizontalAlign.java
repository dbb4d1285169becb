package org.andengine.util;

/** Stand-in for the AndEngine library: text alignment. */
public enum HorizontalAlign {
	LEFT
}
