package com.pelvirio.animalsound;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * Screen opened from the menu; nothing tells what it holds, so it shows its name. Uno1, Uno2, Uno3
 * and Dos are the same screen with a layout of their own.
 */
public class Uno extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each subclass overrides layout(), so this one onCreate serves all five screens.
		setContentView(layout());
	}

	int layout() {
		return R.layout.uno;
	}

	/**
	 * Back opens MainMenu again, since the menu finished itself when it opened this screen.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning true consumes the key, so the default Back handling does not also run.
			startActivity(new Intent(this, MainMenu.class));
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
