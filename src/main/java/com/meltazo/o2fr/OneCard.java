/*
 * Lets the user set a 4- to 6-digit password that is stored in the local DBhelp store under
 * Constants.PASSWORD for the current record, then opens an SMS composer addressed to the stored
 * host number with a language-specific password command followed by that value. onCreate loads the
 * typefaces first because FindView applies them, binds the views, wires the buttons, sizes the
 * views from the display metrics and finally fills the field. Every DBhelp call is keyed by the
 * preference "name", with single quotes doubled by Strings. Cancel, Back and the dialog's OK
 * button all return to SYSTEMActivity and close this screen.
 */
package com.meltazo.o2fr;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meltazo.customview.FontsUtil;
import com.meltazo.ip116.BaseActivity;

public class OneCard extends BaseActivity {

	Button cancel, finish;
	EditText editText;
	ImageView Shadow;
	TextView Account;
	String ReciverMessage;
	RelativeLayout TopBgLayout;
	ProgressDialog myprogress;
	/**
	 * Preferences file "com.meltazo.o2"; its "name" entry selects the record that every DBhelp
	 * read and write in this class touches.
	 */
	SharedPreferences sp;
	Typeface typeFaceExtraBold, typeFace, typeFaceReg;
	DBhelp bhelp;
	/**
	 * Built in onCreate on the creating thread's looper, so handleMessage and the Dialog it opens
	 * run on that thread.
	 */
	myhandler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.onecard);
		typeFaceExtraBold = Typeface.createFromAsset(getAssets(), "font/Raleway-ExtraBold.ttf");
		typeFaceReg = Typeface.createFromAsset(getAssets(), "font/Raleway-Regular.ttf");
		typeFace = Typeface.createFromAsset(getAssets(), "font/Raleway-Bold.ttf");
		ViewGroup vg = (ViewGroup) getWindow().getDecorView();
		FontsUtil util = new FontsUtil(vg, getAssets());
		// sp must be assigned before filename() runs, both for the prefill below and for the save
		// in the done listener.
		sp = getSharedPreferences("com.meltazo.o2", MODE_PRIVATE);
		bhelp = new DBhelp(OneCard.this);
		FindView();
		Layoutparams();
		Listeners();
		Looper xz = Looper.myLooper();
		handler = new myhandler(xz);
		// Prefills the field with the value last stored for this record, so reopening the screen
		// shows the saved text.
		editText.setText(bhelp.STATUE(Constants.ONECRAD, Strings(filename())));

	}

	/**
	 * Binds the widgets to fields and applies the typefaces, which are still null unless onCreate
	 * has created them first.
	 */
	public void FindView() {
		cancel = (Button) findViewById(R.id.cancel);
		finish = (Button) findViewById(R.id.done);
		editText = (EditText) findViewById(R.id.edittext);
		Shadow = (ImageView) findViewById(R.id.shadow);
		Account = (TextView) findViewById(R.id.account);
		TopBgLayout = (RelativeLayout) findViewById(R.id.topbg);
		Shadow = (ImageView) findViewById(R.id.shadow);
		Account.setTypeface(typeFace);
		editText.setTypeface(typeFace);
		finish.setTypeface(typeFaceReg);
	}

	public void Listeners() {
		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Leaves without saving, so an edit in the field is discarded.
				Intent i = new Intent(OneCard.this, SYSTEMActivity.class);
				startActivity(i);
				finish();
			}
		});

		finish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// More than 20 characters is rejected with a toast, and nothing is stored or sent:
				// 21 characters fail, exactly 20 pass. The limit is also the format argument, so
				// the toast states it.
				if (editText.getText().toString().length() > 20) {
					Toast.makeText(OneCard.this, String.format(getResources().getString(R.string.notice), 20), Toast.LENGTH_SHORT).show();
				} else {

					// The value is saved before the SMS is built, so it stays stored even if the
					// user never sends the message.
					bhelp.UPDATE(Constants.ONECRAD, editText.getText().toString(), Strings(filename()));
					String message = null;
					// the stored language is a country calling code
					String language = bhelp.STATUE("language", Strings(filename()));

					// Each check is separate, and only the code matching the stored language sets
					// the prefix. An unlisted code leaves message null. Example: language "33" and text
					// "abc" give MESSAGE.COneKeyOpenPhoneSMS_fr followed by "abc".
					if (language.equals("86")) {
						message = MESSAGE.COneKeyOpenPhoneSMS_zh + editText.getText().toString();
					}

					if (language.equals("1")) {
						message = MESSAGE.COneKeyOpenPhoneSMS_en + editText.getText().toString();
					}
					if (language.equals("7")) {
						message = MESSAGE.COneKeyOpenPhoneSMS_ru + editText.getText().toString();
					}
					if (language.equals("33")) {
						message = MESSAGE.COneKeyOpenPhoneSMS_fr + editText.getText().toString();
					}
					if (language.equals("49")) {

						message = MESSAGE.COneKeyOpenPhoneSMS_de + editText.getText().toString();
					}
					if (language.equals("31")) {

						message = MESSAGE.COneKeyOpenPhoneSMS_nl + editText.getText().toString();
					}
					if (language.equals("39")) {

						message = MESSAGE.COneKeyOpenPhoneSMS_it + editText.getText().toString();
					}
					if (language.equals("34")) {

						message = MESSAGE.COneKeyOpenPhoneSMS_es + editText.getText().toString();
					}
					if (language.equals("55")) {

						message = MESSAGE.COneKeyOpenPhoneSMS_pt + editText.getText().toString();
					}
					if (language.equals("66")) {

						message = MESSAGE.COneKeyOpenPhoneSMS_th + editText.getText().toString();
					}
					if (language.equals("351")) {

						message = MESSAGE.COneKeyOpenPhoneSMS_pt_pt + editText.getText().toString();
					}
					if (language.equals("30")) {

						message = MESSAGE.COneKeyOpenPhoneSMS_gr + editText.getText().toString();
					}
					if (language.equals("45")) {

						message = MESSAGE.COneKeyOpenPhoneSMS_da + editText.getText().toString();
					}
					if (language.equals("46")) {

						message = MESSAGE.COneKeyOpenPhoneSMS_sw + editText.getText().toString();
					}
					if (language.equals("47")) {

						message = MESSAGE.COneKeyOpenPhoneSMS_no + editText.getText().toString();
					}
					if (language.equals("358")) {

						message = MESSAGE.COneKeyOpenPhoneSMS_fi + editText.getText().toString();
					}
					if (language.equals("48")) {

						message = MESSAGE.COneKeyOpenPhoneSMS_pl + editText.getText().toString();
					}
					if (language.equals("421")) {

						message = MESSAGE.COneKeyOpenPhoneSMS_sk + editText.getText().toString();
					}
					if (language.equals("359")) {

						message = MESSAGE.COneKeyOpenPhoneSMS_bg + editText.getText().toString();

					}
					if (language.equals("36")) {

						message = MESSAGE.COneKeyOpenPhoneSMS_hu + editText.getText().toString();
					}

					if (language.equals("420")) {

						message = MESSAGE.COneKeyOpenPhoneSMS_cs + editText.getText().toString();
					}
					// An smsto URI with ACTION_SENDTO hands the number and the body to a messaging
					// app; the text is only prefilled, and the user still has to send it.
					Uri uri = Uri.parse("smsto:" + bhelp.STATUE("host_number", Strings(filename())));
					Intent it = new Intent(Intent.ACTION_SENDTO, uri);
					it.putExtra("sms_body", message);
					startActivity(it);
				}
			}
		});
	}

	public String filename() {
		// Current record name from preferences; it is passed through Strings before being used as
		// a DBhelp key.
		return sp.getString("name", "");
	}

	/**
	 * Sizes the views at runtime from the display's pixel width and height through
	 * Constant.GetWidth and GetHeight, with design figures such as 564 by 90 for the text field,
	 * so sizes follow the device screen. Each params class must match the type of the view's
	 * parent in the layout, or Android throws ClassCastException during layout.
	 */
	public void Layoutparams() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int WIDTH = dm.widthPixels;
		int HEIGHT = dm.heightPixels;

		RelativeLayout.LayoutParams params_1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Cancel gets no horizontal rule, so it sits at the parent's left edge, while done is
		// pinned to the right; both are centred vertically.
		params_1.addRule(RelativeLayout.CENTER_VERTICAL);
		cancel.setLayoutParams(params_1);
		RelativeLayout.LayoutParams params_2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params_2.addRule(RelativeLayout.CENTER_VERTICAL);
		params_2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		finish.setLayoutParams(params_2);

		android.widget.LinearLayout.LayoutParams params3 = new android.widget.LinearLayout.LayoutParams(
				Constant.GetWidth(564f, WIDTH), Constant.GetHeight(90f, HEIGHT));

		params3.gravity = Gravity.CENTER;
		editText.setLayoutParams(params3);

		android.widget.LinearLayout.LayoutParams params2 = new android.widget.LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, Constant.GetHeight(68f, HEIGHT));
		Shadow.setLayoutParams(params2);

		android.widget.LinearLayout.LayoutParams params5 = new android.widget.LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params5.gravity = Gravity.CENTER;
		params5.topMargin = Constant.GetHeight(90f, HEIGHT);
		Account.setLayoutParams(params5);

		android.widget.LinearLayout.LayoutParams params7 = new android.widget.LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, Constant.GetHeight(104f, HEIGHT));
		params7.topMargin = Constant.GetHeight(20f, HEIGHT);
		TopBgLayout.setLayoutParams(params7);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back behaves like cancel; for every key the method returns false without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent i = new Intent(OneCard.this, SYSTEMActivity.class);
			startActivity(i);
			finish();
		}
		return false;
	}

	/**
	 * Shows ReciverMessage in the dialog_1 layout; OK waits one second on a new thread, then opens
	 * SYSTEMActivity and finishes this screen.
	 */
	public void Dialog() {
		View layout = getLayoutInflater().inflate(R.layout.dialog_1, (ViewGroup) findViewById(R.id.dialog_1));
		new AlertDialog.Builder(OneCard.this).setView(layout)
				.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						new Thread() {
							public void run() {
								try {
									sleep(1000);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								Intent i = new Intent(OneCard.this, SYSTEMActivity.class);
								startActivity(i);
								finish();
							}
						}.start();
					}
				}).show();
		TextView diaview = (TextView) layout.findViewById(R.id.diaview);
		// The text can be set after show() because layout is the same view instance the dialog
		// displays.
		diaview.setText(ReciverMessage);
	}

	/**
	 * Only messages with what equal to 10 act, by opening Dialog; any other value is ignored.
	 */
	class myhandler extends Handler {

		public myhandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 10:

				Dialog();
				break;
			}
		}
	}

	// Doubles single quotes so the value can sit in an SQL literal
	public String Strings(String name) {
		// Example: "it's" becomes "it''s".
		return name.replace("'", "''");
	}
}
