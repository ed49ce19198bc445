package com.pelvirio.animalsound;

/**
 * Screen opened from the menu, shown as Uno shows itself.
 */
public class Dos extends Uno {
	/**
	 * Only the layout differs; Uno supplies creation and Back.
	 */
	@Override
	int layout() {
		return R.layout.dos;
	}
}
