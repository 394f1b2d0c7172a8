package com.meltazo.o2fr;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.meltazo.ip116.BaseActivity;

/**
 * Siren volume (0-2) and ringing time (1-9 minutes) of the current host: Done stores both and
 * sends them to the host number in one SMS.
 */
public class VolAndTime extends BaseActivity {

	WheelView Volume, RingTime;
	TextView Account;
	Button done, cancel;
	DBhelp bhelp;
	SharedPreferences sp;
	Typeface typeFace, typeFaceReg;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.volandtime);
		typeFaceReg = Typeface.createFromAsset(getAssets(), "font/Raleway-Regular.ttf");
		typeFace = Typeface.createFromAsset(getAssets(), "font/Raleway-Bold.ttf");
		sp = getSharedPreferences("com.meltazo.o2", MODE_PRIVATE);
		bhelp = new DBhelp(this);
		inits();
		Listen();
		// The wheels count from their first value, so the stored value less that is the item.
		String volume = bhelp.STATUE(Constants.VOLUNM, Strings(filename()));
		if (volume != null && !volume.equals("")) {
			Volume.setCurrentItem(Integer.parseInt(volume));
		}
		String minutes = bhelp.STATUE(Constants.RINGTIME, Strings(filename()));
		if (minutes != null && !minutes.equals("")) {
			RingTime.setCurrentItem(Integer.parseInt(minutes) - 1);
		}
	}

	public String filename() {
		return sp.getString("name", "");
	}

	public void inits() {
		cancel = (Button) findViewById(R.id.cancel);
		done = (Button) findViewById(R.id.done);
		Account = (TextView) findViewById(R.id.account);
		Volume = (WheelView) findViewById(R.id.volunm);
		Volume.setAdapter(new NumericWheelAdapter(0, 2));
		Volume.setVisibleItems(3);
		RingTime = (WheelView) findViewById(R.id.ringtime);
		RingTime.setAdapter(new NumericWheelAdapter(1, 9));
		RingTime.setLabel("  " + getResources().getString(R.string.Minutes));
		RingTime.setVisibleItems(5);
		done.setTypeface(typeFaceReg);
		Account.setTypeface(typeFace);
	}

	public void Listen() {
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(VolAndTime.this, SYSTEMActivity.class));
				finish();
			}
		});

		done.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String volume = String.valueOf(Volume.getCurrentItem());
				String minutes = String.valueOf(RingTime.getCurrentItem() + 1);
				String message = null;
				String language = bhelp.STATUE("language", Strings(filename()));
				if (language.equals("86")) {
					message = MESSAGE.CAlarmVolSMS_zh + volume + MESSAGE.CAlarmRingingTimeSMS_zh + minutes;
				} else if (language.equals("1")) {
					message = MESSAGE.CAlarmVolSMS_en + volume + MESSAGE.CAlarmRingingTimeSMS_en + minutes;
				} else if (language.equals("7")) {
					message = MESSAGE.CAlarmVolSMS_ru + volume + MESSAGE.CAlarmRingingTimeSMS_ru + minutes;
				} else if (language.equals("33")) {
					message = MESSAGE.CAlarmVolSMS_fr + volume + MESSAGE.CAlarmRingingTimeSMS_fr + minutes;
				} else if (language.equals("49")) {
					message = MESSAGE.CAlarmVolSMS_de + volume + MESSAGE.CAlarmRingingTimeSMS_de + minutes;
				} else if (language.equals("31")) {
					message = MESSAGE.CAlarmVolSMS_nl + volume + MESSAGE.CAlarmRingingTimeSMS_nl + minutes;
				} else if (language.equals("39")) {
					message = MESSAGE.CAlarmVolSMS_it + volume + MESSAGE.CAlarmRingingTimeSMS_it + minutes;
				} else if (language.equals("34")) {
					message = MESSAGE.CAlarmVolSMS_es + volume + MESSAGE.CAlarmRingingTimeSMS_es + minutes;
				} else if (language.equals("55")) {
					message = MESSAGE.CAlarmVolSMS_pt + volume + MESSAGE.CAlarmRingingTimeSMS_pt + minutes;
				} else if (language.equals("66")) {
					message = MESSAGE.CAlarmVolSMS_th + volume + MESSAGE.CAlarmRingingTimeSMS_th + minutes;
				} else if (language.equals("351")) {
					message = MESSAGE.CAlarmVolSMS_pt_pt + volume + MESSAGE.CAlarmRingingTimeSMS_pt_pt + minutes;
				} else if (language.equals("30")) {
					message = MESSAGE.CAlarmVolSMS_gr + volume + MESSAGE.CAlarmRingingTimeSMS_gr + minutes;
				} else if (language.equals("45")) {
					message = MESSAGE.CAlarmVolSMS_da + volume + MESSAGE.CAlarmRingingTimeSMS_da + minutes;
				} else if (language.equals("46")) {
					message = MESSAGE.CAlarmVolSMS_sw + volume + MESSAGE.CAlarmRingingTimeSMS_sw + minutes;
				} else if (language.equals("47")) {
					message = MESSAGE.CAlarmVolSMS_no + volume + MESSAGE.CAlarmRingingTimeSMS_no + minutes;
				} else if (language.equals("358")) {
					message = MESSAGE.CAlarmVolSMS_fi + volume + MESSAGE.CAlarmRingingTimeSMS_fi + minutes;
				} else if (language.equals("48")) {
					message = MESSAGE.CAlarmVolSMS_pl + volume + MESSAGE.CAlarmRingingTimeSMS_pl + minutes;
				} else if (language.equals("421")) {
					message = MESSAGE.CAlarmVolSMS_sk + volume + MESSAGE.CAlarmRingingTimeSMS_sk + minutes;
				} else if (language.equals("359")) {
					message = MESSAGE.CAlarmVolSMS_bg + volume + MESSAGE.CAlarmRingingTimeSMS_bg + minutes;
				} else if (language.equals("36")) {
					message = MESSAGE.CAlarmVolSMS_hu + volume + MESSAGE.CAlarmRingingTimeSMS_hu + minutes;
				} else if (language.equals("420")) {
					message = MESSAGE.CAlarmVolSMS_cs + volume + MESSAGE.CAlarmRingingTimeSMS_cs + minutes;
				}
				bhelp.UPDATE(Constants.VOLUNM, volume, Strings(filename()));
				bhelp.UPDATE(Constants.RINGTIME, minutes, Strings(filename()));
				Uri uri = Uri.parse("smsto:" + bhelp.STATUE("host_number", Strings(filename())));
				Intent callIntent = new Intent(Intent.ACTION_SENDTO, uri);
				callIntent.putExtra("sms_body", message);
				startActivity(callIntent);
			}
		});
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			startActivity(new Intent(VolAndTime.this, SYSTEMActivity.class));
			finish();
		}
		return false;
	}

	public String Strings(String s) {
		return s.replace("'", "''");
	}
}
