/*
 * Lets the user edit 50 numbered text slots and, on Done, opens one SMS compose screen per changed
 * slot, addressed to a stored host number. init() loads the saved entries for the stored user
 * name, or creates 50 blank ones. It also builds a parallel baseline list whose names are
 * per-language prefixes and whose contents are a snapshot of the texts. The edit fields write into
 * the live list as the user types. Done saves that list, queues slots whose text differs from the
 * baseline, and starts a Timer that posts to a main-looper Handler every 20 seconds. Cancel, Back
 * and the dialog's OK return to SYSTEMActivity.
 */
package com.meltazo.o2fr;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.TextView;
import android.widget.Toast;

import com.meltazo.entity.GShare;
import com.meltazo.entity.TypeUser;
import com.meltazo.ip116.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class UserName extends BaseActivity {
	Button cancel,finish;
	private LinearLayout userLinear;
	private String name;
	DBhelp bhelp;
	int index = 0;
	/**
	 * Milliseconds that Process() keeps the wait dialog up; it starts at 3000 and Done sets it to
	 * 30 seconds per queued slot.
	 */
	int second = 3000;
	/**
	 * Live entries, one per slot: each edit field's watcher writes its text here on every change,
	 * and this is the list Done saves.
	 */
	private List<TypeUser> list = new ArrayList<TypeUser>();
	/**
	 * Baseline in the same slot order: name holds the language prefix for the slot, content holds
	 * the text last loaded or sent.
	 */
	private List<TypeUser> listTemp = new ArrayList<TypeUser>();
	/**
	 * Holds the same TypeUser objects as listTemp, not copies, so the handler can find each slot's
	 * position by reference.
	 */
	private List<TypeUser> listFinish = new ArrayList<TypeUser>();
    MessageHandler handler;
	private int sentCount = 0;//number of SMS already sent
	RelativeLayout TopBgLayout;
	ArrayList<String> array;
	/**
	 * Created by Done; cancelled by Cancel, Back, a new Done, or the handler once every queued
	 * slot is sent.
	 */
	Timer timer;
	String ReciverMessage;
	int count = 0;
	SharedPreferences sp;
	ProgressDialog myprogress;
	int length = 0;
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.username);
		bhelp = new DBhelp(this);
		// Must run before init(), which keys both the database lookups and the stored list by this
		// name.
		name= filename();
		init();
		FindView();
		// onCreate runs on the main thread, so this is the main looper and handleMessage runs
		// there even though the Timer posts from its own thread.
		Looper looper = Looper.myLooper(); 
		handler = new MessageHandler(looper); 
		Layoutparams();
		Listeners();
		// Needs init() to have filled list, since it reads list.get(i) for each of the 50 slots.
		linearListView();
		
	}
	/**
	 * Reads the stored user name
	 * @return
	 */
	public String filename(){
		// A missing name yields "".
		sp = getSharedPreferences("com.meltazo.o2", Context.MODE_PRIVATE);
		return sp.getString("name", "");
	}
	/**
	 * Escapes single quotes for SQL
	 * @param name
	 * @return
	 */
	public String Strings(String name){
		// Doubles each single quote so the name can sit inside a quoted SQL literal, for example
		// O'Neil becomes O''Neil.
		return name.replace("'", "''");
	}

	private void init(){
		// The stored language setting is a numeric code string; each branch below matches one code
		// and picks the MESSAGE prefix method for that language.
		String language = bhelp.STATUE("language", Strings(name));
		// null means nothing has been saved for this name yet.
		List<TypeUser> tempList = GShare.getUserName(this, name);
		if(tempList==null){
			System.out.println(language);
			if(language.equals("86")){
				// Builds 50 entries named by the prefix for the 1-based slot number, with empty
				// content.
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_zh((i+1)));
					type.setContent("");						
					list.add(type);
				}					
			}
			if(language.equals("1")){
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_en((i+1)));
					type.setContent("");						
					list.add(type);
				}					
			}	
			if(language.equals("7")){
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_ru((i+1)));
					type.setContent("");						
					list.add(type);
				}					
			}
			if(language.equals("33")){
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_fr((i+1)));
					type.setContent("");						
					list.add(type);
				}					
			}
			if(language.equals("49")){
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_de((i+1)));
					type.setContent("");						
					list.add(type);
				}					
			}
			if(language.equals("31")){
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_nl((i+1)));
					type.setContent("");						
					list.add(type);
				}					
			}
			if(language.equals("39")){
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_it((i+1)));
					type.setContent("");						
					list.add(type);
				}					
			}
			if(language.equals("34")){
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_es((i+1)));
					type.setContent("");						
					list.add(type);
				}					
			}
			if(language.equals("55")){
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_pt((i+1)));
					type.setContent("");						
					list.add(type);
				}					
			}
			if(language.equals("45")){
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_da(i+1));
					type.setContent("");						
					list.add(type);
				}					
			}
			if(language.equals("66")){
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_th((i+1)));
					type.setContent("");						
					list.add(type);
				}					
			}
			if(language.equals("351")){
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_pt_pt((i+1)));
					type.setContent("");						
					list.add(type);
				}					
			}
			if(language.equals("30")){
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_gr((i+1)));
					type.setContent("");						
					list.add(type);
				}					
			}
			if(language.equals("46")){
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_sw((i+1)));
					type.setContent("");						
					list.add(type);
				}					
			}
			if(language.equals("47")){
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_no((i+1)));
					type.setContent("");						
					list.add(type);
				}					
			}
			if(language.equals("358")){
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_fi((i+1)));
					type.setContent("");						
					list.add(type);
				}					
			}
			if(language.equals("48")){
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_pl((i+1)));
					type.setContent("");						
					list.add(type);
				}					
			}
			if(language.equals("421")){
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_sk((i+1)));
					type.setContent("");						
					list.add(type);
				}					
			}
			if(language.equals("359")){
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_bg((i+1)));
					type.setContent("");						
					list.add(type);
				}					
			}
			if(language.equals("36")){
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_hu((i+1)));
					type.setContent("");						
					list.add(type);
				}					
			}
			if(language.equals("420")){
				for (int i = 0; i < 50; i++) {
					TypeUser type = new TypeUser();
					type.setName(MESSAGE.CChangeRFIDNoticeSMS_cs((i+1)));
					type.setContent("");						
					list.add(type);
				}					
			}
			// Saving the fresh list makes later opens take the else branch and reuse these
			// entries.
			GShare.setUserName(this, name, list);
		}else{
			list = GShare.getUserName(this, name);
		}
		// The baseline is built from new objects, so typing into list does not change it. Names
		// are rebuilt from the current language code each time, so a language change renames the
		// prefixes while keeping the saved texts.
		for (int i = 0; i < list.size(); i++) {
			TypeUser type = new TypeUser();
			if(language.equals("86")){
				type.setName(MESSAGE.CChangeRFIDNoticeSMS_zh((i+1)));
			}
			if(language.equals("1")){
				type.setName( MESSAGE.CChangeRFIDNoticeSMS_en((i+1)));
			}	
			if(language.equals("7")){
				type.setName( MESSAGE.CChangeRFIDNoticeSMS_ru((i+1)));
			}	
			if(language.equals("33")){
				type.setName( MESSAGE.CChangeRFIDNoticeSMS_fr((i+1)));
			}	
			if(language.equals("49")){
				type.setName( MESSAGE.CChangeRFIDNoticeSMS_de((i+1)));
			}	
			if(language.equals("31")){
				type.setName( MESSAGE.CChangeRFIDNoticeSMS_nl((i+1)));
			}	
			if(language.equals("39")){
				type.setName( MESSAGE.CChangeRFIDNoticeSMS_it((i+1)));
			}	
			if(language.equals("34")){
				type.setName( MESSAGE.CChangeRFIDNoticeSMS_es((i+1)));
			}	
			if(language.equals("55")){
				type.setName( MESSAGE.CChangeRFIDNoticeSMS_pt((i+1)));
			}	
			if(language.equals("45")){
				type.setName( MESSAGE.CChangeRFIDNoticeSMS_da((i+1)));
			}
			if(language.equals("66")){
				type.setName( MESSAGE.CChangeRFIDNoticeSMS_th((i+1)));
			}
			if(language.equals("351")){
				type.setName( MESSAGE.CChangeRFIDNoticeSMS_pt_pt((i+1)));
			}
			if(language.equals("30")){
				type.setName( MESSAGE.CChangeRFIDNoticeSMS_gr((i+1)));
			}
			if(language.equals("46")){
				type.setName( MESSAGE.CChangeRFIDNoticeSMS_sw((i+1)));
			}
			if(language.equals("47")){
				type.setName( MESSAGE.CChangeRFIDNoticeSMS_no((i+1)));
			}
			if(language.equals("358")){
				type.setName( MESSAGE.CChangeRFIDNoticeSMS_fi((i+1)));
			}
			if(language.equals("48")){
				type.setName( MESSAGE.CChangeRFIDNoticeSMS_pl((i+1)));
			}
			if(language.equals("421")){
				type.setName( MESSAGE.CChangeRFIDNoticeSMS_sk((i+1)));
			}
			if(language.equals("359")){
				type.setName( MESSAGE.CChangeRFIDNoticeSMS_bg((i+1)));
			}
			if(language.equals("36")){
				type.setName( MESSAGE.CChangeRFIDNoticeSMS_hu((i+1)));
			}
			if(language.equals("420")){
				type.setName( MESSAGE.CChangeRFIDNoticeSMS_cs((i+1)));
			}
			// Snapshot of the loaded text; Done compares the live text against this value.
			type.setContent(list.get(i).getContent());						
			listTemp.add(type);
		}
	}
	//views
	public void FindView(){
		cancel =(Button)findViewById(R.id.cancel);
		finish = (Button)findViewById(R.id.done);
		userLinear = (LinearLayout)findViewById(R.id.userLinear);
		TopBgLayout = (RelativeLayout)findViewById(R.id.topbg);
	}
	public int  UsernameLength(){
		int length = 0;
		// Uses the device locale, not the stored language code: "zh" allows 10 characters, and any
		// other locale allows 30.
		String language = Locale.getDefault().getLanguage();
		if (language.equals("zh")){
			length = 10;
		}else {
			length = 30;
		}
		return length;
	}
	//view listeners
	public void Listeners(){		
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (timer != null) {
					timer.cancel();
				}
				Intent intent = new Intent(UserName.this,SYSTEMActivity.class);
				startActivity(intent);
				finish();
			}
		});
		finish.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// A new Done replaces the sends still pending from an earlier one.
				if (timer != null) {
					timer.cancel();
				}
				listFinish.clear();
				sentCount = 0;
				// The 50 here matches the number of edit fields that linearListView creates.
				for (int i = 0; i < 50; i++) {
					// Only entries whose text differs from the last one sent (the snapshot taken in
					// init() until then) are queued. Texts over UsernameLength() show a notice and
					// are not queued.
					if(!list.get(i).getContent().equals(listTemp.get(i).getContent())){
						if(list.get(i).getContent().length()>UsernameLength()){
							Toast.makeText(UserName.this, getResources().getString(R.string.comment), Toast.LENGTH_LONG).show();
						}else {
							// Queues the baseline object rather than the live one; the handler
							// later reads the live text by position.
							listFinish.add(listTemp.get(i));
						}
					}
				}		
				// Saves every live text, including over-long ones that were not queued.
				GShare.setUserName(UserName.this, name, list); 
				if (listFinish.size()>0) {
				// Example: 3 queued slots give 3 * 30 * 1000 = 90000 ms for Process().
				second = listFinish.size()*30*1000;
				timer = new Timer();
				// The first tick fires at once, then one tick every 20 s, and each tick sends one
				// slot. With 2 slots queued, sends happen at 0 s and 20 s, and the tick at 40 s
				// cancels the timer.
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						Message message = new Message();
						message.what = 1;
						handler.sendMessage(message);		
					}
				}, 0, 20000);	
				}
			}
		});
	}
	/**
	 * Shows a wait dialog for the given time
	 */
	public void Process(){
		// The dialog cannot be dismissed by the user; a background thread sleeps for second ms,
		// then dismisses it if it is still showing.
		myprogress = new ProgressDialog(this);
		myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		myprogress.setMessage(getResources().getString(R.string.wait));
		myprogress.setIndeterminate(false);
		myprogress.setCancelable(false);
		myprogress.show();
		new Thread(){
			public void run() {
				try {
					sleep(second);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if (myprogress.isShowing()) {
					myprogress.dismiss();
				}
				
			}
		}.start();
	}
	/*
	 * view layout
	 */
	public void Layoutparams(){
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		float screenWidth = dm.widthPixels;
		float screenHeight = dm.heightPixels;
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Cancel sits vertically centred at the left of the top bar, and Done is centred and
		// aligned to the right edge.
		params1.addRule(RelativeLayout.CENTER_VERTICAL);
		cancel.setLayoutParams(params1);
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params2.addRule(RelativeLayout.CENTER_VERTICAL);
		params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);		
		finish.setLayoutParams(params2);
		// The top bar's height and top margin come from Constant.GetHeight, using 104 and 20
		// against the screen height.
		LinearLayout.LayoutParams params10 = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, Constant.GetHeight(104, screenHeight));
		params10.topMargin = Constant.GetHeight(20, screenHeight);
		TopBgLayout.setLayoutParams(params10);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back stops any pending sends before returning to SYSTEMActivity, like Cancel.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (timer != null) {
				timer.cancel();
			}
			Intent intent = new Intent(UserName.this, SYSTEMActivity.class);
			startActivity(intent);
			finish();
		}
		// Returns false for every key, including a Back press already handled above.
		return false;
	}
	
	public void Dialog(){
		LayoutInflater li = getLayoutInflater(); 
		// The dialog body comes from the dialog_1 layout; its text view is filled after show()
		// with ReciverMessage.
		View convertView = li.inflate(R.layout.dialog_1,(ViewGroup)findViewById(R.id.dialog_1) );
		new AlertDialog.Builder(UserName.this)
			.setView(convertView)
			.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface arg0, int arg1) {
					// OK waits one second on a background thread, then opens SYSTEMActivity and
					// closes this screen.
					new Thread(){
						public void run() {
							try {
								sleep(1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							Intent intent = new Intent(UserName.this,SYSTEMActivity.class);
							startActivity(intent);
							finish();
						}
					}.start();
					
				}
			}).show();
		TextView textview = (TextView)convertView.findViewById(R.id.diaview);
		textview.setText(ReciverMessage);
	}
	
	/**
	 * Builds the 50 user name input fields
	 */
	private void linearListView() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		// One row per slot; the hint is the two-digit slot number plus the RFID3 string, for
		// example "07 " for slot 7.
		for (int i = 0; i < 50; i++) {
			 final View convertView = LayoutInflater
					.from(UserName.this).inflate(R.layout.zoneadapter, null);
			 final EditText useradapterEdit = (EditText)convertView.findViewById(R.id.zText);
			 LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						Constant.GetWidth(564, screenWidth), Constant.GetHeight(90, screenHeight));
				params.topMargin = 5;
				params.gravity = Gravity.CENTER;
				useradapterEdit.setLayoutParams(params);
			 useradapterEdit.setHint(getTwoDigitFormat(i+1)+" "+getString(R.string.RFID3));
			 // The tag holds the slot index, which the watcher below uses to find its entry in
			 // list.
			 useradapterEdit.setTag(i);
			 useradapterEdit.setText(list.get(i).getContent());
			 useradapterEdit.addTextChangedListener(new TextWatcher() {
				public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}
				public void beforeTextChanged(CharSequence arg0, int arg1,int arg2, int arg3) {}
				public void afterTextChanged(Editable arg0) {
					// Stores the trimmed text for this slot on every change; length is not checked
					// here, only when Done is pressed.
					list.get((Integer) useradapterEdit.getTag()).setContent(arg0.toString().trim());
				}
			});
			userLinear.addView(convertView);
		}
	}
	/**
	 * Pads values below 10 with a leading zero: 7 gives "07" and 12 gives "12".
	 */
	public static  String getTwoDigitFormat(int myValue){
		if(myValue<10){
			return "0"+myValue;
		}
		return myValue+"";
		
	}
	/**
	 * Handles timer ticks (what 1), each sending one queued slot, and what 10, which shows the
	 * result dialog.
	 */
	class MessageHandler extends Handler {
		public MessageHandler(Looper looper){ 
			super(looper); 
		} 

		public void handleMessage(final Message msg) { 
			super.handleMessage(msg); 
			// Read on every message, so a host number changed between ticks applies to the next
			// send.
			String sendnumber = bhelp.STATUE("host_number", Strings(name));
			if (msg.what==1) {
				// Stop once every queued entry has been sent, that is when sentCount reaches
				// listFinish.size().
				if(listFinish.size()-1<sentCount && timer != null){	
					timer.cancel();
					return;
				}
				 // position of the changed entry in the full list
				 int position = 0;
				 // The reference comparison finds the slot because listFinish holds listTemp's own
				 // objects. With slots 4 and 9 queued, sentCount 1 stops at position 9.
				 while (listTemp.get(position) != listFinish.get(sentCount)) {
					 position++;
				 }
				 // The body is the slot's language prefix plus the live text at send time, so
				 // edits made after Done go out if that slot is still waiting.
				 String content = listTemp.get(position).getName()+
						 list.get(position).getContent();
				 System.out.println(content);
				 // ACTION_SENDTO with an smsto: URI opens a messaging app's compose screen for the
				 // host number, with sms_body prefilled.
				 Uri smsToUri = Uri.parse("smsto:"+sendnumber);    
	             Intent sendIntent = new Intent(Intent.ACTION_SENDTO,smsToUri);    
	             sendIntent.putExtra("sms_body",content);
	             startActivity(sendIntent);    
	             System.out.println(content);
	             // The sent text becomes the baseline, so a later Done queues only new changes.
	             listTemp.get(position).setContent(list.get(position).getContent());
					// Moves to the next queued slot; once this reaches listFinish.size(), the next
					// tick cancels the timer.
					sentCount++;
				}
			// A message with what 10 shows the dialog holding ReciverMessage.
			if (msg.what==10) {
				Dialog();
			}
		} 
	} 
}
