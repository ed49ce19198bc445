/*
 * Shows a full-screen splash with no title bar, slides two views in with animations, and plays a
 * short sound. After 3000 ms it opens MainMenu with the boolean extra "MAIN" set to true and
 * finishes. Two things run side by side without touching each other: a worker thread creates and
 * starts the player, and a Handler timer on the main thread switches screens.
 */
package com.pelvirio.animalsound;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

public class Main extends Activity {
	 ImageView ballon;
	 Animation fromtop,from_bottom;	    
		/**
		 * Milliseconds used both by the worker's sleep and by postDelayed, so both end about three
		 * seconds after onCreate.
		 */
		private  final int SPLASH_DISPLAY_LENGTH = 3000;

    Button sub;
    MediaPlayer music;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; requesting one after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
	 
		sub=findViewById(R.id.sub);
		from_bottom=AnimationUtils.loadAnimation(this, R.anim.from_bottom);
		sub.setAnimation(from_bottom);
	
		ballon=findViewById(R.id.ballon);
		fromtop=AnimationUtils.loadAnimation(this, R.anim.fromtop);
		ballon.setAnimation(fromtop);
		
		/************* play sound ****************/
				      
				       Thread welcomeThread = new Thread() {
				 
				            @Override
				            public void run() {
				                try {
				                    music= MediaPlayer.create(Main.this, R.raw.efectos);
				                    // Frees the player once the sound has played out.
				                    music.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				                        public void onCompletion(MediaPlayer mp) {
				                            mp.release();
				                        }
				                    });
				          	       
				                    music.start();
				                	 
				                    // Playback continues inside MediaPlayer after start returns
				                    // and is not tied to this sleep; the catch only lets the
				                    // thread end if it is interrupted.
				                    sleep(SPLASH_DISPLAY_LENGTH);
				                } catch (InterruptedException e) {
				                    // do nothing
				                }
				            }
				        };
				        welcomeThread.start();
		
		 // Created in onCreate, this Handler posts to the main thread's looper, so startActivity
		 // and finish run on the UI thread.
		 new Handler().postDelayed(new Runnable(){
       
		    	 @Override
			    	public void run() {
			    		 Intent i = new Intent(Main.this,MainMenu.class); 
			    		 i.putExtra("MAIN", true);
			    		startActivity(i);
			    	
			    		// Finishing takes the splash off the back stack, so Back from MainMenu
			    		// cannot return to it.
			    		finish();
			    	}
		     }, SPLASH_DISPLAY_LENGTH);
    }
	}
