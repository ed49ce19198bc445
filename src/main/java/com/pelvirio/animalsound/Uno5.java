/*
 * Soundboard screen that shows a banner ad and plays short clips. In onCreate it loads 23 raw
 * clips into one SoundPool and keeps each returned id in a named field. Each onButtonNClick
 * handler, wired from the layout, plays one of those ids. The pool is built from AudioAttributes
 * on Lollipop and later, and with the older constructor before that. Back pauses playback, opens
 * MainMenu and finishes, and onDestroy releases the pool.
 */
package com.pelvirio.animalsound;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.media.SoundPool.OnLoadCompleteListener;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The NewApi warning is suppressed for the whole class, so the SDK_INT check in onCreate is the
 * only guard around the API 21 audio classes.
 */
@SuppressLint("NewApi")
@SuppressWarnings("deprecation")
public class Uno5 extends Activity  {
	
	public static String BANNER_1 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	 private  InterstitialAd interstitial;

	 public AdView adView;

	private void loadAdvt(){
		
		adView = new AdView(this);
	     adView.setAdSize(AdSize.BANNER);
	     adView.setAdUnitId(BANNER_1);
	     LinearLayout layout = findViewById(R.id.adView);
	     layout.addView(adView);
	     AdRequest adRequest = new AdRequest.Builder().build();
	     adView.loadAd(adRequest);
	}
	 
	    private static final int streamType = AudioManager.STREAM_MUSIC;
	    /**
	     * Most streams that can play at once; every play call starts a new stream, so repeated
	     * taps on one button each count toward this limit.
	     */
	    private final int MAX_STREAM = 24;
	    private SoundPool sp;
	    private int bass0, bass1, bass2, bass3;
	    private int drum0, drum1, drum2, drum3;
	    private int lead0, lead1, lead2, lead3;
	    private int loop0, loop1, loop2, loop3;
	    private int melodic0, melodic1, melodic2, melodic3;
	    private int percussion0, percussion1, percussion2, percussion3;
	    private float volume;
	    private boolean loaded;
	    private AudioManager audioManager;
	    private boolean soundLoaded = false;
	    private int soundIdDestroy; 
	    private int soundIdGun;
	    
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.main2);
	        loadAdvt();
	        // AudioManager audio settings for adjusting the volume
	        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
	        // Both volumes are ints, and the cast to float comes before the division, so the ratio
	        // falls between 0 and 1. For example, 7 of 15 gives about 0.47 rather than the 0 that
	        // integer division would give.
	        volume = (float) audioManager.getStreamVolume(streamType) / audioManager.getStreamMaxVolume(streamType);

	        // AudioAttributes and SoundPool.Builder exist only from API 21; older devices take the
	        // deprecated constructor in the else branch.
	        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

	            AudioAttributes audioAttrib = new AudioAttributes.Builder()
	                    .setUsage(AudioAttributes.USAGE_GAME)
	                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
	                    .build();

	            SoundPool.Builder builder= new SoundPool.Builder();
	            // The usage and content type tag these clips as short game sound effects for the
	            // system's audio routing.
	            builder.setAudioAttributes(audioAttrib).setMaxStreams(MAX_STREAM);

	            this.sp = builder.build();
	        }
	        else {
	            sp= new SoundPool(MAX_STREAM, AudioManager.STREAM_MUSIC, 0);
	        }

	        // Set the sound pool listener and load the sound files
	        // You can load these sound files any time after creating the new sound pool
	        sp.setOnLoadCompleteListener(new OnLoadCompleteListener() {
	            @Override
	            public void onLoadComplete(SoundPool sp, int sampleId, int status) {
	                // The flag turns true when any single clip finishes, whatever its status, not
	                // when all 23 have loaded.
	                loaded = true;
	            }
	        });

	        // load returns an id at once and decodes the clip in the background. The ids stored
	        // here are what the click handlers later pass to play, so a clip is tied to the field
	        // it lands in.
	        bass0 = sp.load(getApplicationContext(), R.raw.sound1s, 1);
	        bass1 = sp.load(getApplicationContext(), R.raw.sound2s, 1);
	        bass2 = sp.load(getApplicationContext(), R.raw.sound3s, 1);
	        bass3 = sp.load(getApplicationContext(), R.raw.sound4s, 1);
	        drum0 = sp.load(getApplicationContext(), R.raw.sound5s, 1);
	        drum1 = sp.load(getApplicationContext(), R.raw.sound6s, 1);
	        drum2 = sp.load(getApplicationContext(), R.raw.so1l, 1);
	        drum3 = sp.load(getApplicationContext(), R.raw.so3l, 1);
	        lead0 =  sp.load(getApplicationContext(), R.raw.so4l, 1);
	        lead1 =  sp.load(getApplicationContext(), R.raw.so5l, 1);
	        lead2 =  sp.load(getApplicationContext(), R.raw.med1, 1);
	        lead3 =  sp.load(getApplicationContext(), R.raw.med2, 1);
	        loop0 =  sp.load(getApplicationContext(), R.raw.med3, 1);
	        loop1 =  sp.load(getApplicationContext(), R.raw.med4, 1);
	        loop2 =  sp.load(getApplicationContext(), R.raw.play2, 1);
	        loop3 =  sp.load(getApplicationContext(), R.raw.play3, 1);
	        melodic0 =  sp.load(getApplicationContext(), R.raw.play4, 1);
	        melodic1 =  sp.load(getApplicationContext(), R.raw.play5, 1);
	        melodic2 =  sp.load(getApplicationContext(), R.raw.play6, 1);
	        melodic3 =  sp.load(getApplicationContext(), R.raw.play7, 1);
	        percussion0 =  sp.load(getApplicationContext(), R.raw.play8, 1);
	        percussion1 =  sp.load(getApplicationContext(), R.raw.play9, 1);
	        percussion2 =  sp.load(getApplicationContext(), R.raw.play10, 1);

	    }

	    public void onButton1Click(View v) {

	        // Arguments: left and right volume 1, priority 0, loop 0 so the clip plays once, and
	        // rate 1.0 for normal speed.
	        sp.play(bass0, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton2Click(View v) {
	        sp.play(bass1, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton3Click(View v) {
	        sp.play(bass2, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton4Click(View v) {
	        sp.play(bass3, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton5Click(View v) {
	        // Button numbers do not follow load order. Buttons 5 to 8 play the lead clips (so4l,
	        // so5l, med1, med2), while the drum clips loaded before them are played by buttons 9
	        // to 12.
	        sp.play(lead0, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton6Click(View v) {
	        sp.play(lead1, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton7Click(View v) {

	        sp.play(lead2, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton8Click(View v) {
	        sp.play(lead3, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton9Click(View v) {
	        sp.play(drum0, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton10Click(View v) {

	        sp.play(drum1, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton11Click(View v) {

	        sp.play(drum2, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton12Click(View v) {

	        sp.play(drum3, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton13Click(View v) {

	        // Buttons 13 to 23 follow load order from loop0 onward; button 23 plays percussion2,
	        // the last clip loaded (play10).
	        sp.play(loop0, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton14Click(View v) {
	        sp.play(loop1, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton15Click(View v) {

		        sp.play(loop2, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton16Click(View v) {
	        sp.play(loop3, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton17Click(View v) {

	        sp.play(melodic0, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton18Click(View v) {

	        sp.play(melodic1, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton19Click(View v) {

	        sp.play(melodic2, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton20Click(View v) {

	        sp.play(melodic3, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton21Click(View v) {

	        sp.play(percussion0, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton22Click(View v) {

	        sp.play(percussion1, 1, 1, 0, 0, 1.0f);
	    }

	    public void onButton23Click(View v) {

	        sp.play(percussion2, 1, 1, 0, 0, 1.0f);
	    }
	    
	    @Override
		 public boolean onKeyDown(int keyCode, KeyEvent event) {
			 if (keyCode == KeyEvent.KEYCODE_BACK) {

				 if (sp != null) {
					 // Pauses every playing sample, so no sound goes on after this screen.
					 sp.autoPause();
				 }
				 // A new MainMenu is started here because the menu finished itself when it opened
				 // this screen.
				 Intent intent = new Intent();
					intent.setClass(this, MainMenu.class);
					startActivity(intent);
				// Finishing leads to onDestroy, where the pool is released.
				finish();
			return true;
			 }
			 
			 return super.onKeyDown(keyCode, event);
		 }

	    @Override
	    protected void onDestroy() {
	        // Frees the 23 loaded samples, however this screen is left.
	        sp.release();
	        super.onDestroy();
	    }
}
