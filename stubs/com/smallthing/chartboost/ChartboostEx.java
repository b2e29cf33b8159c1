// Stand-in for the bridge through which the game's native side reaches Chartboost: it keeps the
// activity, the tag and the shared Chartboost that the game hands it.
package com.smallthing.chartboost;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Chartboost;

public class ChartboostEx {
	private final Activity activity;
	private final String tag;
	private Chartboost cb;

	public ChartboostEx(Activity activity, String tag) {
		this.activity = activity;
		this.tag = tag;
	}

	public void onCreate(Chartboost cb) {
		this.cb = cb;
		Log.i(tag, "ChartboostEx ready for " + activity.getLocalClassName());
	}
}
