// Stand-in for the Chartboost ad SDK (an ad service, not rebuilt): no network and no views. It keeps
// the cached locations and the open ad, and calls the delegate where the SDK does.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Of the delegate's callbacks this stub never calls the failure, click, loading-view or
 * first-session ones, so tests cannot reach the game's handlers for them.
 */
public class Chartboost {
	private static final String TAG = "Chartboost";
	private static final String DEFAULT_LOCATION = "Default";
	private static Chartboost shared;

	private Activity activity;
	private String appId;
	private String appSignature;
	private ChartboostDelegate delegate;
	private boolean sessionStarted;
	private boolean impressionsUseActivities;
	private final Set<String> cachedInterstitials = new HashSet<String>();
	private boolean moreAppsCached;
	private String openInterstitial;
	private boolean moreAppsOpen;

	public static Chartboost sharedChartboost() {
		if (shared == null)
			shared = new Chartboost();
		return shared;
	}

	public void onCreate(Activity activity, String appId, String appSignature, ChartboostDelegate delegate) {
		this.activity = activity;
		this.appId = appId;
		this.appSignature = appSignature;
		this.delegate = delegate;
		Log.i(TAG, "onCreate " + activity.getLocalClassName() + ", app id " + appId + ", signature " + appSignature);
	}

	public void startSession() {
		sessionStarted = true;
		Log.i(TAG, "session started for app id " + appId);
	}

	public void setImpressionsUseActivities(boolean impressionsUseActivities) {
		this.impressionsUseActivities = impressionsUseActivities;
		Log.i(TAG, "impressions use activities: " + impressionsUseActivities);
	}

	public void cacheInterstitial() {
		cacheInterstitial(DEFAULT_LOCATION);
	}

	public void cacheInterstitial(String location) {
		// The did-cache callback runs inside this call, whereas the real SDK reports it later,
		// once the ad has downloaded.
		if (delegate.shouldRequestInterstitial(location)) {
			cachedInterstitials.add(location);
			delegate.didCacheInterstitial(location);
		}
	}

	public void cacheMoreApps() {
		if (delegate.shouldRequestMoreApps()) {
			moreAppsCached = true;
			delegate.didCacheMoreApps();
		}
	}

	public void showInterstitial(String location) {
		if (cachedInterstitials.contains(location) && delegate.shouldDisplayInterstitial(location)) {
			cachedInterstitials.remove(location);
			openInterstitial = location;
			delegate.didShowInterstitial(location);
		}
	}

	public void showMoreApps() {
		if (moreAppsCached && delegate.shouldDisplayMoreApps()) {
			moreAppsCached = false;
			moreAppsOpen = true;
			delegate.didShowMoreApps();
		}
	}

	public boolean onBackPressed() {
		if (openInterstitial != null) {
			String location = openInterstitial;
			openInterstitial = null;
			delegate.didCloseInterstitial(location);
			delegate.didDismissInterstitial(location);
			return true;
		}
		if (moreAppsOpen) {
			moreAppsOpen = false;
			delegate.didCloseMoreApps();
			delegate.didDismissMoreApps();
			return true;
		}
		return false;
	}

	public void onStart(Activity activity) {
		this.activity = activity;
		Log.i(TAG, "onStart " + activity.getLocalClassName());
	}

	public void onStop(Activity activity) {
		Log.i(TAG, "onStop " + activity.getLocalClassName());
	}

	public void onDestroy(Activity activity) {
		this.activity = null;
		Log.i(TAG, "onDestroy " + activity.getLocalClassName());
	}
}
