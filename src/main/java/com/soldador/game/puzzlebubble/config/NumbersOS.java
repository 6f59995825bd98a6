package com.soldador.game.puzzlebubble.config;

/** The store this build is for: 0 Google Play, 1 BlackBerry 10. */
public class NumbersOS {
	public static final int VERSION = 0;
}
