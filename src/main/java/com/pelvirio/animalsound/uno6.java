package com.pelvirio.animalsound;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@SuppressWarnings("deprecation")
public class uno6 extends Activity  {
	
	public static String BANNER_1 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	 InterstitialAd interstitialAd1 = null;  
	 
	 public static String INTERSTITIAL_1;
	 public AdView adView;
	 public static String APP_URL = "market://details?id=com.example.animalsound";
	 public static String APP_NAME = "Play Sound";
	
   /**
    * Must run after setContentView, because the container with id adView comes from the inflated
    * layout.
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
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress feature can only be requested before setContentView; setFeatureInt below
        // makes the bar visible.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.activity_main);
		
		 interstitialAd1 = new InterstitialAd(this);
		interstitialAd1.setAdUnitId(getString(R.string.interstitial_ad_unit_id)); 
		 AdRequest adRequest = new AdRequest.Builder().build(); 
		 // The interstitial loads in the background; the Back handlers check isLoaded to decide
		 // whether to show it.
		 interstitialAd1.loadAd(adRequest); 
		
		getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
		
        mWebView = findViewById(R.id.webview);
		
		mWebView.getSettings().setJavaScriptEnabled(true);
	
			mWebView.stopLoading();
	        // With true, disk-cached files are cleared too, so each onCreate reads the page
	        // afresh.
	        mWebView.clearCache(true);
		mWebView.loadUrl("file:///android_asset/www/index.html");
		mWebView.setHorizontalScrollBarEnabled(false);
		// Scroll bars are drawn over the content at its edge instead of taking space from the
		// layout.
		mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		// With any WebViewClient set, links the page opens load inside this WebView instead of
		// going to an external browser.
		mWebView.setWebViewClient(new WebViewClient());
		// downloads are handed to an external viewer
		mWebView.setDownloadListener(new DownloadListener(){
      // Downloads are not saved here; the URL is passed to whatever app handles ACTION_VIEW. With
      // no such app, the download is dropped.
      public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength){

              Intent intent = new Intent(Intent.ACTION_VIEW);
              // The download URL is passed through unchanged; the user agent, content disposition,
              // MIME type and length are not used.
              intent.setData(Uri.parse(url));
              try {
                  startActivity(intent);
              } catch (ActivityNotFoundException e) {
                  // do nothing
              }

          }

          });
		
		loadAdvt();
		
		mWebView.setWebChromeClient(new WebChromeClient() {
		public void onProgressChanged(WebView view, int progress) {
		// Activities and WebViews measure progress with different scales.
		// The progress meter will automatically disappear when we reach 100%
		
		uno6.this.setTitle("Loading...");
		// Maps WebView's 0 to 100 onto the window's 0 to 10000; for example, 30 becomes 3000, and
		// 100 reaches the full 10000.
		uno6.this.setProgress(progress * 100);
		if(progress == 100) {
		// The title goes back to the app name only when progress reaches exactly 100.
		uno6.this.setTitle(R.string.app_name);
		}
		}
		});
		
    }

    /**
     * Consumes Back, opening MainMenu and finishing, or, with the interstitial loaded, showing it
     * through onBackPressed.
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
        // The listener is attached right after show(); when the ad is closed, finish ends this
        // screen and MainMenu, started in onKeyDown, comes forward.
        interstitialAd1.setAdListener(new AdListener() {
             @Override
               public void onAdClosed() {
                 super.onAdClosed();
                 finish();
             }
        });
    } else { 
        // Without a loaded interstitial, the default Back handling just finishes the activity.
        super.onBackPressed();
    } 

	 } 

}
