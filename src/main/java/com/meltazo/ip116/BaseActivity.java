package com.meltazo.ip116;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.meltazo.ip116.screenLock.CGF;
import com.meltazo.ip116.screenLock.PassActivity;
import com.meltazo.ip116.screenLock.ScreenObserver;

public class BaseActivity extends Activity {
	protected Activity context;
	protected Meltazo meltazo;
	protected final String TAG = getClass().getSimpleName();
	private ScreenObserver mScreenObserver;
	/**
	 * Static and shared by all activities: only the first observer to see screen-off after a
	 * screen-on acts, so PassActivity starts once per cycle.
	 */
	public static boolean isScreen = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		meltazo = Meltazo.getInstance();
		meltazo.addActivity(this);

		mScreenObserver = new ScreenObserver(this);
		mScreenObserver.requestScreenStateUpdate(new ScreenObserver.ScreenStateListener() {
			@Override
			public void onScreenOn() {
				doSomethingOnScreenOn();
			}

			@Override
			public void onScreenOff() {
				doSomethingOnScreenOff();
			}
		});

	}

	private void doSomethingOnScreenOn() {
		System.out.println("Screen is on");
		// 屏锁打开
		isScreen = true;
	}

	private void doSomethingOnScreenOff() {
		if (isScreen) {
			System.out.println("Screen is off");
			// 屏锁关闭
			isScreen = false;

			// Not when PassActivity is already in front, so it is not stacked.
			if (!Meltazo.currentActivity().getClass().getName().equals("com.meltazo.ip116.screenLock.PassActivity")) {
				if (CGF.getSaveData("PassONOFF").equals("1") || CGF.getSaveData("PassONOFF").equals("2")) {

					// Both "1" and "2" become "2" before PassActivity opens with ONOFF "2".
					CGF.setSaveData("PassONOFF", "2");

					Intent passINT = new Intent(Meltazo.getInstance(), PassActivity.class);

					Bundle b = new Bundle();
					b.putString("ONOFF", "2");
					passINT.putExtras(b);

					startActivity(passINT);
					System.out.println("跳转----------------------》");
				}
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Meltazo.userLeft = false;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mScreenObserver != null) {
			mScreenObserver.stopScreenStateUpdate();
		}
		meltazo.removeActivity(this);
	}

	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
		// Set when the user leaves by Home or similar; onRestart runs before onResume clears it,
		// so returning shows PassActivity.
		Meltazo.userLeft = true;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (Meltazo.userLeft) {
			if (CGF.getSaveData("PassONOFF").equals("1") || CGF.getSaveData("PassONOFF").equals("2")) {

				CGF.setSaveData("PassONOFF", "2");

				Intent passINT = new Intent(Meltazo.getInstance(), PassActivity.class);

				Bundle b = new Bundle();
				b.putString("ONOFF", "2");
				passINT.putExtras(b);

				startActivity(passINT);
			}
		}
	}

}
