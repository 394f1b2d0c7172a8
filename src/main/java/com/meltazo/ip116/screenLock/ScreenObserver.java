package com.meltazo.ip116.screenLock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 * Tells a listener when the screen goes on or off.
 */
public class ScreenObserver {
	private Context mContext;
	private ScreenStateListener mScreenStateListener;
	private BroadcastReceiver mScreenReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (Intent.ACTION_SCREEN_ON.equals(action)) {
				mScreenStateListener.onScreenOn();
			} else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
				mScreenStateListener.onScreenOff();
			}
		}
	};

	public ScreenObserver(Context context) {
		mContext = context;
	}

	/**
	 * Registers for the screen broadcasts and reports the current state once, so that the first
	 * screen-off after the start is seen as following a screen-on.
	 */
	public void requestScreenStateUpdate(ScreenStateListener listener) {
		mScreenStateListener = listener;
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		mContext.registerReceiver(mScreenReceiver, filter);

		PowerManager manager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
		if (manager.isScreenOn()) {
			listener.onScreenOn();
		} else {
			listener.onScreenOff();
		}
	}

	public void stopScreenStateUpdate() {
		mContext.unregisterReceiver(mScreenReceiver);
	}

	public interface ScreenStateListener {
		void onScreenOn();

		void onScreenOff();
	}
}
