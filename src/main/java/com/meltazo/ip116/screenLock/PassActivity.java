package com.meltazo.ip116.screenLock;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.meltazo.ip116.BaseActivity;
import com.meltazo.ip116.R;

/**
 * App lock keypad. The "ONOFF" extra tells what the four digits are for: "1" saves them as the new
 * PIN, "0" checks the saved PIN and then clears it, "2" checks the saved PIN to unlock the app.
 */
public class PassActivity extends BaseActivity implements View.OnClickListener {
	TextView[] Showtext = new TextView[4];
	TextView ShowWrong;
	String ONOFF;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.showpassword);
		ONOFF = getIntent().getStringExtra("ONOFF");

		// "0" and "2" check against the saved PIN: without one there is nothing to check.
		if (!"1".equals(ONOFF) && CGF.getSaveData("PassNum").length() != 4) {
			close();
			return;
		}

		// Digit keys, zero first, so that each key's index is its digit.
		int[] keys = { R.id.zore, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven,
				R.id.eight, R.id.nine };
		for (int i = 0; i < keys.length; i++) {
			View key = findViewById(keys[i]);
			key.setTag(String.valueOf(i));
			key.setOnClickListener(this);
		}
		findViewById(R.id.passback).setOnClickListener(this);
		findViewById(R.id.cancel).setOnClickListener(this);

		int[] boxes = { R.id.enter1, R.id.enter2, R.id.enter3, R.id.enter4 };
		for (int i = 0; i < boxes.length; i++) {
			Showtext[i] = (TextView) findViewById(boxes[i]);
		}
		ShowWrong = (TextView) findViewById(R.id.showwrong);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.cancel) {
			onBackPressed();
		} else if (v.getId() == R.id.passback) {
			// Clears the rightmost filled box.
			for (int i = Showtext.length - 1; i >= 0; i--) {
				if (Showtext[i].length() > 0) {
					Showtext[i].setText("");
					return;
				}
			}
		} else {
			// A digit fills the leftmost empty box; filling the fourth checks the PIN.
			for (int i = 0; i < Showtext.length; i++) {
				if (Showtext[i].length() == 0) {
					Showtext[i].setText((String) v.getTag());
					if (i == Showtext.length - 1) {
						CheckIsRight();
					}
					return;
				}
			}
		}
	}

	private void CheckIsRight() {
		String password = "";
		for (TextView text : Showtext) {
			password += text.getText().toString();
		}

		if ("1".equals(ONOFF)) {
			CGF.setSaveData("PassNum", password);
			close();
		} else if (password.equals(CGF.getSaveData("PassNum"))) {
			if ("0".equals(ONOFF)) {
				CGF.setSaveData("PassNum", "");
			}
			close();
		} else {
			ShowWrong.setVisibility(View.VISIBLE);
			for (TextView text : Showtext) {
				text.setText("");
			}
		}
	}

	/** Closes the screen; an unlock ("2") turns the lock state back from "2" to on. */
	private void close() {
		if ("2".equals(ONOFF)) {
			CGF.setSaveData("PassONOFF", "1");
		}
		finish();
	}

	@Override
	public void onBackPressed() {
		// The lock screen ("2") is only left with the right PIN.
		if (!"2".equals(ONOFF)) {
			super.onBackPressed();
		}
	}
}
