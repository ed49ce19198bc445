package com.pelvirio.animalsound;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Uno4 extends Activity  {
	
	public static String BANNER_1 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	 InterstitialAd interstitialAd1 = null;  
	 
	 public AdView adView;
	 public static String APP_URL = "market://details?id=com.example.animalsound";
	 public static String APP_NAME = "Play Sound";
	
   /**
    * Builds the banner in code and appends it to the LinearLayout with id adView, so it must run
    * after setContentView has inflated that layout.
    */
   private void loadAdvt(){
		
		adView = new AdView(this);
	     adView.setAdSize(AdSize.SMART_BANNER);
	     adView.setAdUnitId(BANNER_1);
	     LinearLayout layout = findViewById(R.id.adView);
	     layout.addView(adView);
	     
	     AdRequest adRequest = new AdRequest.Builder().build(); 
	     adView.loadAd(adRequest);
	}
	
   WebView mWebView ;
    
    @SuppressLint("SetJavaScriptEnabled")
	@SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress feature has to be requested before setContentView; setFeatureInt further
        // down only switches the bar on.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.activity1);
        MobileAds.initialize(this,
				"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
		
		 interstitialAd1 = new InterstitialAd(this);
		interstitialAd1.setAdUnitId(getString(R.string.interstitial_ad_unit_id)); 
		 AdRequest adRequest = new AdRequest.Builder().build(); 
		 // Loading is asynchronous, so isLoaded in the Back handlers is true only if the ad has
		 // finished loading by then.
		 interstitialAd1.loadAd(adRequest); 
		
		getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
		
        mWebView = findViewById(R.id.webview);
		
		mWebView.getSettings().setJavaScriptEnabled(true);

		mWebView.stopLoading();
	        // Passing true also clears cached files on disk, so the page is read fresh every time
	        // onCreate runs.
	        mWebView.clearCache(true);
		mWebView.loadUrl("file:///android_asset/ww/index.html");
		
		loadAdvt();
		
		mWebView.setWebChromeClient(new WebChromeClient() {
		public void onProgressChanged(WebView view, int progress) {
		// Activities and WebViews measure progress with different scales.
		// The progress meter will automatically disappear when we reach 100%
		
		Uno4.this.setTitle("Loading...");
		// WebView reports 0 to 100, and the window bar takes 0 to 10000. For example, 45 becomes
		// 4500, and 100 becomes 10000.
		Uno4.this.setProgress(progress * 100);
		if(progress == 100) {
		// The title stays "Loading..." until progress is exactly 100.
		Uno4.this.setTitle(R.string.app_name);
		}
		}
		});
    }
	 
    /**
     * Back is handled here and returns true; it opens MainMenu and hands a loaded interstitial to
     * onBackPressed, which finishes this screen once the ad is closed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		 if (keyCode == KeyEvent.KEYCODE_BACK) {
			 Intent intent = new Intent();
				intent.setClass(this, MainMenu.class);
				startActivity(intent);
				if (interstitialAd1.isLoaded()) {
					onBackPressed();
				} else {
					finish();
				}
			return true;
		 }
		 
		 return super.onKeyDown(keyCode, event);
	 }
    
    @Override
	 public void onBackPressed() 
	 {
    if (interstitialAd1.isLoaded()) { 
    	interstitialAd1.show();
        // The listener is set right after show(); when the user closes the ad, finish ends this
        // screen. If Back came through onKeyDown, MainMenu has already been started.
        interstitialAd1.setAdListener(new AdListener() {
             @Override
               public void onAdClosed() {
                 super.onAdClosed();
                 finish();
             }
        });
    } else { 
        // With no loaded interstitial, the default Back handling finishes this activity.
        super.onBackPressed();
    } 

	 } 
}
