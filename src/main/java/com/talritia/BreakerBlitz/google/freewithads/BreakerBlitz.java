package com.talritia.BreakerBlitz.google.freewithads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.smallthing.chartboost.ChartboostEx;
import com.smallthing.platform.Platform;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxRenderer;

/**
 * Main activity: hosts the Cocos2d-x GL view and wires the Platform/Swarm social layer and
 * Chartboost ads into the activity lifecycle.
 */
public class BreakerBlitz extends Cocos2dxActivity{
	private static final String TAG = "BreakerBlitz2.0";
	/**
	 * Set in onCreate and never cleared, so getInstance returns null before the first onCreate.
	 */
	private static Activity activity = null;
	private static String CHARTBOOST_APPID = "YOUR_CHARTBOOST_APP_ID";
	private static String CHARTBOOST_APPSIGN = "YOUR_CHARTBOOST_APP_SIGNATURE";
	
	 static {
	        // Runs once when the class loads, before any instance exists, so native calls made
	        // from onCreate can resolve; a missing library throws UnsatisfiedLinkError here.
	        System.loadLibrary("game");
	    }
    ChartboostEx _chartBoost;
    
	private Cocos2dxGLSurfaceView mGLView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		

		this.setContentView(R.layout.main);
		this.mGLView = this.findViewById(R.id.game_gl_surfaceview);				
		// Make the GL Surface view stay on always
		this.mGLView.setKeepScreenOn(true);
		
		// Game Engine Setup
		this.mGLView.setEGLContextClientVersion(2);		
		// The renderer is attached after the client version is set, because the GL view reads that
		// version when its renderer is installed.
		this.mGLView.setCocos2dxRenderer(new Cocos2dxRenderer());
		
		// Saves the activity globally
		BreakerBlitz.activity = this;

		// Platform needs both the application context and this activity before the Swarm connect
		// call that follows.
		Platform.onCreate(getApplicationContext(), this, TAG);
		Platform.SocialSystem_SwarmConnectWithGuest(SwarmConsts.App.APP_ID,SwarmConsts.App.APP_AUTH);
		
		 // cb is declared further down as a field; it is assigned only here, so onStart, onStop,
		 // onDestroy, onBackPressed and the delegate all depend on onCreate having run first.
		 cb = Chartboost.sharedChartboost();
		    cb.onCreate(this,
		            CHARTBOOST_APPID,
		            CHARTBOOST_APPSIGN,
		            chartBoostDelegate);
		    // The session is started before the caches below are requested, and the ChartboostEx
		    // wrapper gets cb only after it is fully set up.
		    cb.startSession();
		    cb.setImpressionsUseActivities(true);
		    cb.cacheInterstitial();
		    cb.cacheMoreApps();
		    
		    _chartBoost = new ChartboostEx(this, TAG);
		    _chartBoost.onCreate(this.cb);
		
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}
	
	
	/**
	 * Returned as Object so callers outside Java get the activity without a typed reference; the
	 * result is null until onCreate has stored it.
	 */
	public static Object getInstance(){
		Log.i(TAG, "getInstance()");
		return activity;
	}
	
	@Override
	public void onResume(){
		super.onResume();
		Platform.SocialSystem_SwarmResume();
	}
	
	@Override
	public void onPause(){
		super.onPause();
		Platform.SocialSystem_SwarmPause();
	}	
	
	/**
	 * Field initializer runs before onCreate, so the delegate exists when cb.onCreate receives it;
	 * its callbacks read cb later, when it is already set.
	 */
	private ChartboostDelegate chartBoostDelegate = new ChartboostDelegate() {

	    
	    /*
	     * shouldDisplayInterstitial()
	     * 
	     * Controls whether an interstitial may be displayed; always allowed here
	     */
	    @Override
	    public boolean shouldDisplayInterstitial(String location) {
	        Log.i(TAG, "SHOULD DISPLAY INTERSTITIAL '" + location + "'?");
	        return true;
	    }
	    
	    /*
	     * shouldRequestInterstitial()
	     * 
	     * Controls whether an interstitial may be requested; always allowed here
	     */
	    @Override
	    public boolean shouldRequestInterstitial(String location) {
	        Log.i(TAG, "SHOULD REQUEST INSTERSTITIAL '" + location + "'?");
	        return true;
	    }

	    /*
	     * didCacheInterstitial()
	     * 
	     * Passes in the location name that has successfully been cached
	     */
	    @Override
	    public void didCacheInterstitial(String location) {
	        Log.i(TAG, "INTERSTITIAL '" + location + "' CACHED");
	    }
	    
	    /*
	     * didFailToLoadInterstitial()
	     * 
	     * Passes in the location name that has failed to load
	     */
	    @Override
	    public void didFailToLoadInterstitial(String location) {
	        Log.i(TAG, "INTERSTITIAL '" + location + "' REQUEST FAILED");
	    }
	    
	    /*
	     * didDismissInterstitial()
	     * 
	     * This is called when an interstitial is dismissed; caches the next one for the same location
	     */
	    @Override
	    public void didDismissInterstitial(String location) {
	        // Re-caches the same location right after dismissal so the next show at that location
	        // has an ad ready.
	        cb.cacheInterstitial(location);
	        Log.i(TAG, "INTERSTITIAL '" + location + "' DISMISSED");
	    }

	    /*
	     * didCloseInterstitial()
	     * 
	     * Called when an interstitial is closed
	     */
	    @Override
	    public void didCloseInterstitial(String location) {
	        Log.i(TAG, "INSTERSTITIAL '" + location + "' CLOSED");
	    }

	    /*
	     * didClickInterstitial()
	     * 
	     * This is called when a user clicked the ad on the interstitial
	     */
	    @Override
	    public void didClickInterstitial(String location) {
	        Log.i(TAG, "DID CLICK INTERSTITIAL '" + location + "'");
	    }
	    
	    /*
	     * didShowInterstitial()
	     * 
	     * Passes in the location name of the interstitial that was just shown
	     */
	    @Override
	    public void didShowInterstitial(String location) {
	        Log.i(TAG, "INTERSTITIAL '" + location + "' SHOWN");
	    }

	    /*
	     * shouldDisplayLoadingViewForMoreApps()
	     * 
	     * Shows the loading view while pulling the more apps down
	     */
	    @Override
	    public boolean shouldDisplayLoadingViewForMoreApps() {
	        return true;
	    }

	    /*
	     * shouldRequestMoreApps()
	     * 
	     * Controls whether more apps may be requested; always allowed here
	     */
	    @Override
	    public boolean shouldRequestMoreApps() {        
	        return true;
	    }

	    /*
	     * shouldDisplayMoreApps()
	     * 
	     * Controls whether more apps may be shown; always allowed here
	     */
	    @Override
	    public boolean shouldDisplayMoreApps() {
	        Log.i(TAG, "SHOULD DISPLAY MORE APPS?");
	        return true;
	    }
	    
	    /*
	     * didFailToLoadMoreApps()
	     * 
	     * Called when the more apps fails to come up from Chartboost
	     */    
	    @Override
	    public void didFailToLoadMoreApps() {
	        Log.i(TAG, "MORE APPS REQUEST FAILED");
	    }

	    /*
	     * didCacheMoreApps()
	     * 
	     * Called when the more apps has succesfully been cached
	     */
	    @Override
	    public void didCacheMoreApps() {
	        Log.i(TAG, "MORE APPS CACHED");
	    } 

	    /*
	     * didDismissMoreApps()
	     * 
	     * This is called when an more apps is dismissed
	     */
	    @Override
	    public void didDismissMoreApps() {
	        Log.i(TAG, "MORE APPS DISMISSED");
	    }

	    /*
	     * didCloseMoreApps()
	     * 
	     * Called when the more apps window closes; caches more apps again
	     */
	    @Override
	    public void didCloseMoreApps() {
	        Log.i(TAG, "MORE APPS CLOSED");
	        // Re-caches more apps on close, mirroring the interstitial re-cache on dismiss.
	        cb.cacheMoreApps();
	    }

	    /*
	     * didClickMoreApps()
	     * 
	     * This is called when a user clicked the ad on the more apps
	     */
	    @Override
	    public void didClickMoreApps() {
	        Log.i(TAG, "MORE APPS CLICKED");
	    }

	    /*
	     * didShowMoreApps()
	     * 
	     * Called when more apps is shown on the device
	     */  
	    @Override
	    public void didShowMoreApps() {
	        Log.i(TAG, "MORE APPS SHOWED");
	    }
	    
	    /*
	     * shouldRequestInterstitialsInFirstSession()
	     * 
	     * Interstitials are requested in the user's first session too
	     */
	    @Override
	    public boolean shouldRequestInterstitialsInFirstSession() {
	        return true;
	    }
	};
	
	
	@Override
	protected void onStart() {
		super.onStart();
		// Each Chartboost lifecycle call runs after the matching super call, keeping the ad SDK in
		// step with the activity state.
		cb.onStart(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		cb.onStop(this);	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		cb.onDestroy(this);
	}
	
	private Chartboost cb;
	/**
	 * cb.onBackPressed returns true when Chartboost consumed the press, for example by closing an
	 * open ad; only otherwise does the activity handle back.
	 */
	@Override
	public void onBackPressed() {
	    // Chartboost gets the back press first; otherwise continue as normal.
	    if (cb.onBackPressed()) 
	        return;
	    else 
	        super.onBackPressed();
	}

    
}
