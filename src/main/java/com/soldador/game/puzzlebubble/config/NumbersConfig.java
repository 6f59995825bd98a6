package com.soldador.game.puzzlebubble.config;

/** The edition of this build: 1 free, 0 paid. */
public class NumbersConfig {
	public static final int VERSION = 1;
}
