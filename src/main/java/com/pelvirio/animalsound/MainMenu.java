/*
 * Menu screen whose onClick handlers, named from the layout, each start one screen and then finish
 * the menu. The numbers in the handler names do not match the target classes: for example,
 * onUno1Click opens Uno4 and onUno3Click opens Uno1. Uno4, Uno5 and uno6 start a new MainMenu when
 * Back is pressed.
 */
package com.pelvirio.animalsound;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public class MainMenu extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.mainmenu);
    }

    public void onUnoClick(View v) {
    	startActivity(new Intent(this, Uno.class));
    	// Finishing after startActivity keeps the menu off the back stack underneath the new
    	// screen.
    	finish();
    }
    public void onUno2Click(View v) {
    	startActivity(new Intent(this, Uno2.class));
    	finish();
    }
    public void onUno1Click(View v) {
    	startActivity(new Intent(this, Uno4.class));
    	finish();
    }
    public void onUno3Click(View v) {
		startActivity(new Intent(this, Uno1.class));

		finish();
    }
    
	public void onUno4Click(View v) {
		startActivity(new Intent(this, Uno3.class));
	
		finish();
	}
	
public void onUno5Click(View v) {
		startActivity(new Intent(this, Dos.class));

		finish();
    }
public void onUno6Click(View v) {
		startActivity(new Intent(this, Uno5.class));
	
		finish();
	}
public void onUno7Click(View v) {
	startActivity(new Intent(this, uno6.class));

	finish();
}

    public void onExitClick(View v) {
    	finish();
    }
 
    /**
     * Back finishes the menu and returns true, so the default Back handling does not run as well;
     * other keys go to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		 if (keyCode == KeyEvent.KEYCODE_BACK) {
			 finish();
		return true;
		 }
		 
		 return super.onKeyDown(keyCode, event);
	 }
}
