/*
 * Shows fifty editable zone names for the account stored under "name" in preferences. On Done,
 * each changed name is queued and handed, one at a time, to an SMS compose screen addressed to the
 * account's host number. The names come from the GShare store, or on first use are built from
 * per-language tables chosen by the "language" value that bhelp.STATUE returns. Editing writes
 * straight into list, while listTemp keeps the last loaded or sent names, and the Done handler
 * compares the two to fill listFinish. A Timer thread posts a message every 30 seconds, and
 * MessageHandler, on the looper captured in onCreate, opens one compose screen per tick and
 * advances sentCount until the queue is drained.
 */
package com.meltazo.o2fr;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.meltazo.entity.GShare;
import com.meltazo.entity.TypeZone;
import com.meltazo.ip116.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class Zone1 extends BaseActivity {
	/**
	 * Live entries shown in the rows; the edit watchers change the objects held here in place, and
	 * the send step reads them.
	 */
	private List<TypeZone> list = new ArrayList<TypeZone>();
	private LinearLayout zone1Linear;
	TextView Account;
	String ReciverMessage;
	RelativeLayout TopBgLayout;
	Typeface typeFace, typeFaceReg, typeFaceExtraBold;
	private Button cancel, finish;
	SharedPreferences sp;
	DBhelp bhelp;
	ArrayList<String> array;
	ProgressDialog myprogress;
	ScrollView scrollView;
	/**
	 * Milliseconds that Process keeps its spinner up; Done sets it to 30 seconds per queued zone.
	 */
	int second = 3000;
	int count = 0;
	MessageHandler handler;
	List<TypeZone> listTemp = new ArrayList<TypeZone>();
	/**
	 * Changed entries queued by the last Done, holding the same objects as list, sent in order by
	 * MessageHandler.
	 */
	List<TypeZone> listFinish = new ArrayList<TypeZone>();
	Timer timer;
	/**
	 * Loop index of linearListView, kept as a field; after the rows are built, each row relies on
	 * its view tag rather than this value.
	 */
	int position = 0;
	/**
	 * Index into listFinish of the next zone to send; each Done resets it to 0.
	 */
	int sentCount = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zone1);
		typeFaceExtraBold = Typeface.createFromAsset(getAssets(),
				"font/Raleway-ExtraBold.ttf");
		typeFaceReg = Typeface.createFromAsset(getAssets(),
				"font/Raleway-Regular.ttf");
		typeFace = Typeface.createFromAsset(getAssets(),
				"font/Raleway-Bold.ttf");
		// Must be set before init, which reads the account name through filename().
		sp = this.getSharedPreferences("com.meltazo.o2", Context.MODE_PRIVATE);
		bhelp = new DBhelp(this);
		// init has to fill list before linearListView builds rows from it, and FindView must run
		// before Listeners and Layoutparams touch the views.
		init();
		
		FindView();
		// Created on the calling thread's looper, the UI thread here, so timer ticks are handled
		// where startActivity and view work can run.
		handler = new MessageHandler(Looper.myLooper());
		Listeners();
		Layoutparams();
		linearListView();
	}

	/**
	 * Returns an empty string when no name was saved, and every lookup then uses that empty name.
	 */
	public String filename() {
		return sp.getString("name", "");
	}

	private void init() {
		// A stored list for this account wins; otherwise fifty entries, numbered 1 to 50, are
		// generated from the label and name tables for the language value.
		List<TypeZone> shareZone = GShare.getShareZone(this, filename());
		if (shareZone == null) {
			// The account name goes through Strings so any single quote is doubled before the
			// lookup.
			String language = bhelp.STATUE("language", Strings(filename()));
			if (language.equals("86")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_ch((i+1)));
					zone.setName(Constants.zonezh_2((i+1)));
					list.add(zone);
				}
			}
			if (language.equals("1")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_en((i+1)));
					zone.setName(Constants.zoneen_2((i+1)));
					list.add(zone);
				}
			}
			if (language.equals("7")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_ru((i+1)));
					zone.setName(Constants.zoneru_2((i+1)));
					list.add(zone);
				}
			}
			if (language.equals("33")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_fr((i+1)));
					zone.setName(Constants.zonefr_2((i+1)));
					list.add(zone);
				}
			}
			if (language.equals("49")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_de((i+1)));
					zone.setName(Constants.zonede_2((i+1)));
					list.add(zone);
				}
			}
			if (language.equals("31")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_nl((i+1)));
					zone.setName(Constants.zonenl_2((i+1)));
					list.add(zone);
				}
			}
			if (language.equals("39")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_it((i+1)));
					zone.setName(Constants.zoneit_2((i+1)));
					list.add(zone);
				}
			}
			if (language.equals("34")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_es((i+1)));
					zone.setName(Constants.zonees_2((i+1)));
					list.add(zone);
				}
			}
			if (language.equals("55")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_pt((i+1)));
					zone.setName(Constants.zonept_2((i+1)));
					list.add(zone);
				}
			}
			if (language.equals("45")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_da((i+1)));
					zone.setName(Constants.zoneda_2((i+1)));
					list.add(zone);
				}
			}
			if (language.equals("351")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_pt_pt((i+1)));
					zone.setName(Constants.zonept_pt_2((i+1)));
					list.add(zone);
				}
			}
			if (language.equals("46")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_sw((i+1)));
					zone.setName(Constants.zonesw_2((i+1)));
					list.add(zone);
				}
			}
			if (language.equals("47")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_no((i+1)));
					zone.setName(Constants.zoneno_2((i+1)));
					list.add(zone);
				}
			}
			if (language.equals("358")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_fi((i+1)));
					zone.setName(Constants.zonefi_2((i+1)));
					list.add(zone);
				}
			}
			if (language.equals("48")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_pl((i+1)));
					zone.setName(Constants.zonepl_2((i+1)));
					list.add(zone);
				}
			}
			if (language.equals("421")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_sk((i+1)));
					zone.setName(Constants.zonesk_2((i+1)));
					list.add(zone);
				}
			}
			if (language.equals("359")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_bg((i+1)));
					zone.setName(Constants.zonebg_2((i+1)));
					list.add(zone);
				}
			}
			if (language.equals("36")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_hu((i+1)));
					zone.setName(Constants.zonehu_2((i+1)));
					list.add(zone);
				}
			}
			if (language.equals("420")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_cs((i+1)));
					zone.setName(Constants.zonecs_2((i+1)));
					list.add(zone);
				}
			}
			if (language.equals("30")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_gr((i+1)));
					zone.setName(Constants.zonegr_2((i+1)));
					list.add(zone);
				}
			}
			if (language.equals("66")) {
				for (int i = 0; i < 50; i++) {
					TypeZone zone = new TypeZone();
					zone.setNameName(MESSAGE.Zone_th((i+1)));
					zone.setName(Constants.zoneth_2((i+1)));
					list.add(zone);
				}
			}

			// Saving the generated list means the next visit takes the stored-list branch and sees
			// the names saved by Done.
			GShare.setShareZone(this, filename(), list);
		} else {
			list = GShare.getShareZone(this, filename());
		}
		// Keep a copy of the original names to detect edits later
		for (int i = 0; i < list.size(); i++) {
			// If listTemp shared objects with list, every edit would also change the baseline and
			// Done would never find a change.
			TypeZone zone = new TypeZone();
			zone.setName(list.get(i).getName());
			zone.setNameName(list.get(i).getNameName());
			listTemp.add(zone);
		}
	}

	public void FindView() {
		zone1Linear = (LinearLayout) findViewById(R.id.zone1Linear);
		cancel = (Button) findViewById(R.id.cancel);
		finish = (Button) findViewById(R.id.done);
		TopBgLayout = (RelativeLayout) findViewById(R.id.topbg);
		Account = (TextView) findViewById(R.id.account);
	}
	
	
	/**
	 * Reads the default Locale on every call, so a change of device language takes effect the next
	 * time Done checks the names.
	 */
	public int UsernameLength(){
		Locale locale = Locale.getDefault();
		String language = locale.getLanguage();
		int length = 30;
		if (language.equals("zh")) {
			length = 10;
		}
		return length;
	}
	public void Listeners() {
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Stopping the timer keeps later ticks from opening compose screens after this
				// screen is left.
				if (timer != null) {
					timer.cancel();
				}
				Intent intent = new Intent(Zone1.this, SYSTEMActivity.class);  
 				Zone1.this.startActivity(intent);  
				finish();
			}
		});
		finish.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("StringFormatInvalid")
			@Override
			public void onClick(View arg0) {
				// A new Done replaces the sends still pending from an earlier one.
				if (timer != null) {
					timer.cancel();
				}
				// Clearing here drops any entries added by an earlier press that stopped at the
				// length check.
				listFinish.clear();
				sentCount = 0;
				// Rows are compared by index against the snapshot from init or the last send, so
				// both lists must hold at least 50 entries.
				for (int i = 0; i < 50; i++) {
					if (!list.get(i).getName().equals(listTemp.get(i).getName())) {
						// The limit is 10 characters when the device language is "zh" and 30
						// otherwise. The toast names that limit.
						if (list.get(i).getName().length()>UsernameLength()) {
							Toast.makeText(Zone1.this, String.format(getResources().getString(R.string.notice),UsernameLength()), Toast.LENGTH_LONG).show();
							return;
						}
						// The live object is queued, so the text sent is whatever the entry holds
						// when its tick arrives, including edits made after Done.
						listFinish.add(list.get(i));
					}
				}
				// With nothing changed, nothing is saved and no timer starts.
				if (listFinish.size()>0) {
					
					// All edits are stored at once, before any message goes out, including ones
					// not yet sent.
					GShare.setShareZone(Zone1.this, filename(), list);
					// For example, 3 changed zones give 3 × 30 × 1000 = 90000 ms, the same span
					// the timer needs to send them all.
					second = listFinish.size() * 30 * 1000;
					
				   timer = new Timer();  
				  
		            // One message every 30 seconds, each sends one changed zone
		            timer.schedule(new TimerTask() {  
		  
		                @Override  
		                public void run() {  
		           
		                    // The tick runs on the Timer thread, so it only posts a message and
		                    // the handler does the work on its looper.
		                    Message message = new Message();  
		                    message.what = 1;  
		                    handler.sendMessage(message);  
		                   
		                }  
		            }, 0, 30 * 1000);  

				}
			}
		});

	}

	public void Layoutparams() {

		// 获取屏幕的默认分辨率
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		// Both header buttons are centred vertically, and Done is pushed to the right edge.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_VERTICAL);
		cancel.setLayoutParams(lp);

		RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp1.addRule(RelativeLayout.CENTER_VERTICAL);
		lp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		finish.setLayoutParams(lp1);

		// The header height and the top margins come from Constant.GetHeight, called with the
		// screen height in pixels.
		LinearLayout.LayoutParams topbg = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, Constant.GetHeight(104,
						screenHeight));
		topbg.topMargin = Constant.GetHeight(20, screenHeight);
		TopBgLayout.setLayoutParams(topbg);

		LinearLayout.LayoutParams account = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		account.gravity = Gravity.CENTER;
		account.topMargin = Constant.GetHeight(90, screenHeight);
		Account.setLayoutParams(account);

	}

	/**
	 * Shows a spinner the user can't dismiss, and a background thread waits second milliseconds
	 * before closing it; after a Done with two changes that wait is 60000 ms.
	 */
	public void Process() {

		myprogress = new ProgressDialog(Zone1.this);
		myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		myprogress.setMessage(getResources().getString(R.string.wait));
		myprogress.setIndeterminate(false);
		myprogress.setCancelable(false);
		myprogress.show();

		new Thread() {
			public void run() {
				try {
					sleep(second);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// The check skips the dismiss when the dialog is already gone.
				if (myprogress.isShowing()) {
					myprogress.dismiss();
				}
			}
		}.start();

	}

	/**
	 * Back always opens SYSTEMActivity and closes this screen; false is returned for every key,
	 * back included.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (timer != null) {
				timer.cancel();
			}
			Intent in = new Intent(Zone1.this, SYSTEMActivity.class);
			Zone1.this.startActivity(in);
			Zone1.this.finish();
		}
		return false;
	}

	/**
	 * Shows ReciverMessage in the dialog_1 layout, and tapping OK waits one second on a new
	 * thread, then opens SYSTEMActivity and finishes. The text is set after show(), on the view
	 * already placed in the dialog.
	 */
	public void Dialog() {
		LayoutInflater layoutInflater = this.getLayoutInflater();
		View mydiaView = layoutInflater.inflate(R.layout.dialog_1,
				(ViewGroup) findViewById(R.id.dialog_1));
		new AlertDialog.Builder(this)
				.setView(mydiaView)
				.setPositiveButton(getResources().getString(R.string.ok),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								new Thread() {
									public void run() {
										try {
											sleep(1000);
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
										Intent intent = new Intent(
												Zone1.this,
												SYSTEMActivity.class);
										Zone1.this.startActivity(intent);
										Zone1.this.finish();
									}
								}.start();
							}
						}).show();
		TextView tx_dia = (TextView) mydiaView.findViewById(R.id.diaview);
		tx_dia.setText(ReciverMessage);
	}

	/**
	 * Doubles each single quote, so "a'b" becomes "a''b", the escaping used in SQL string
	 * literals.
	 */
	public String Strings(String name) {
		return name.replace("'", "''");

	}
	
	private void linearListView() {

		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		// Fifty rows are built, so list must hold at least fifty entries for get(position) to
		// succeed.
		for (position = 0; position < 50; position++) {
			View v = LayoutInflater.from(this).inflate(R.layout.zoneadapter,
					null);
			final EditText zoneEdit = (EditText) v.findViewById(R.id.zText);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Constant.GetWidth(564, screenWidth), Constant.GetHeight(90, screenHeight));
			params.topMargin = 5;
			params.gravity = Gravity.CENTER;
			zoneEdit.setLayoutParams(params);
			zoneEdit.setText(list.get(position).getName());
			// The tag carries the row index into the watcher, because position keeps changing and
			// is 50 once the loop ends.
			zoneEdit.setTag(position);
			Constant.IsChangeTextColor(this, zoneEdit);
			zoneEdit.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
					
				}
				@Override
				public void afterTextChanged(Editable s) {
					// Edits go straight into the matching list entry. listTemp holds separate
					// objects, so it keeps the names as they were loaded or last sent.
					list.get((Integer) zoneEdit.getTag()).setName(s.toString());
				}
			});
			zoneEdit.setTypeface(typeFace);
			Account.setTypeface(typeFace);
			finish.setTypeface(typeFaceReg);
			zone1Linear.addView(v);
		}
	}
	
	 /**
	  * Treats what == 1 as a send tick and what == 10 as a request to show Dialog; other codes do
	  * nothing beyond the base class.
	  */
	 class MessageHandler extends Handler {    
			  
	        public MessageHandler(Looper looper) {  
	            super(looper);  
	        }  
	  
	        public void handleMessage(Message msg) {  
	            super.handleMessage(msg);  
	            // The host number is looked up again on every message, with the account name
	            // escaped as in init.
	            String phoneNumber = bhelp.STATUE("host_number",Strings(filename()));
	            if (msg.what == 1) {  
	            	// The first tick fires immediately, so with N changed zones the messages go
	            	// out at 0, 30, …, (N-1)*30 s. The tick after that finds sentCount == N and
	            	// cancels the timer. For example, 3 zones are sent at 0, 30 and 60 s, and the
	            	// timer stops at 90 s.
	            	if (listFinish.size()-1 < sentCount && timer!=null) {
	            		timer.cancel();
	            		return;
					}
	            	// The body has two lines, the zone's label and then its new name, separated by
	            	// CRLF.
	            	String content = listFinish.get(sentCount).getNameName() + "\r\n" + listFinish.get(sentCount).getName();
					Uri smsToUri = Uri.parse("smsto:" + phoneNumber);
					// ACTION_SENDTO with an smsto: URI opens a messaging app's compose screen
					// filled in with the number and body, and the user sends from there.
					Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
					intent.putExtra("sms_body", content);
					startActivity(intent);
					System.out.println(phoneNumber);
					System.out.println(content);
					System.out.println(content.length());
					// The sent name becomes the baseline, so content later Done queues only new changes.
					listTemp.get(list.indexOf(listFinish.get(sentCount))).setName(listFinish.get(sentCount).getName());
					// Moves on to the next queued zone; the index lookup above relies on listTemp
					// having been filled in the same order as list.
					sentCount++;
	            }  
	  
	            // Dialog is opened only through what == 10, on this handler's looper.
	            if (msg.what == 10) {
	    			Dialog();
	    		}
	          
	        }  
	    }  
	
	}
