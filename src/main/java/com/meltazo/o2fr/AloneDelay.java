/*
 * Lets the user pick a delay of 0 to 300 seconds on a wheel, saves it for the current profile and
 * opens the SMS app addressed to the profile's host number with a message carrying that value.
 * onCreate loads fonts, binds views in inits, sizes them in LoadLayout, creates the database
 * helper, wires the buttons in Listen and then restores the saved value. Each database row is
 * keyed by the profile name from shared preferences, with single quotes doubled by Strings. Cancel
 * and the back key both return to SYSTEMActivity, and a handler message with what 10 shows a
 * dialog.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltazo.ip116.BaseActivity;

public class AloneDelay extends BaseActivity{	
	
	TextView Account, showvalue;
	RelativeLayout TopBgLayout;
	WheelView Second;
	ImageView Shadow;
	Button cancel, done;
	myhandler handler;
	DBhelp bhelp;
	String contant,ReciverMessage;
	SharedPreferences sp;
	LinearLayout WheelViewBg;
	ProgressDialog myprogress;
	boolean timeChanged = false;
	private boolean timeScrolled = false;
	Typeface typeFace;
	Typeface typeFaceReg;
	Typeface typeFaceExtraBold;
	
	/** Called when the activity is first created. */	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  
		requestWindowFeature(Window.FEATURE_NO_TITLE);
 		setContentView(R.layout.alonedelay); 
 		
 		// Fonts must load before inits, because inits applies typeFace and typeFaceReg to the
 		// views.
 		typeFaceExtraBold = Typeface.createFromAsset(getAssets(), "font/Raleway-ExtraBold.ttf");
		typeFaceReg = Typeface.createFromAsset(getAssets(), "font/Raleway-Regular.ttf");
		typeFace = Typeface.createFromAsset(getAssets(), "font/Raleway-Bold.ttf"); 		
 		
		// onCreate runs on the main thread, so the handler posts to the UI thread, where Dialog
		// may touch views.
		Looper looper = Looper.myLooper();
	 	handler = new myhandler(looper);
	 	inits();
	 	LoadLayout();	
	 	bhelp = new DBhelp(AloneDelay.this);	 	
	 	Listen();
	 	// A missing or empty saved value falls back to 30. For example, a stored "45" shows "45
	 	// Seconds" and scrolls the wheel to item 45.
	 	String Time = bhelp.STATUE(Constants.ALONEDELAY, Strings(filename()));
	 	if(Time != null && !Time.equals("")){
		    showvalue.setText(Time + "  "+getResources().getString(R.string.Seconds));
		    // The code treats the item index as the number of seconds, which matches the adapter's
		    // 0 to 300 range starting at 0.
		    Second.setCurrentItem(Integer.parseInt(Time));  
	 	}else{ 
	 		showvalue.setText("30  "+getResources().getString(R.string.Seconds));
	 		Second.setCurrentItem(30);  
	 	}
	 	
    }
    /**
     * Returns the current profile name, or an empty string when none is stored. It also keeps the
     * preferences in sp.
     */
    public String filename(){
   	 	sp = this.getSharedPreferences("com.meltazo.o2", MODE_PRIVATE);
   	 	return sp.getString("name", "");
    }
 
	public void inits(){
		showvalue = (TextView)findViewById(R.id.textview);
		cancel = (Button)findViewById(R.id.cancel);
		done = (Button)findViewById(R.id.done);
		Account = (TextView) findViewById(R.id.account);
		Shadow = (ImageView) findViewById(R.id.shadow);
		TopBgLayout = (RelativeLayout)findViewById(R.id.topbg);
		WheelViewBg = (LinearLayout)findViewById(R.id.wheelviewbg); 
		Second = (WheelView)findViewById(R.id.second);
		// Because the adapter starts at 0, getCurrentItem() is read as seconds throughout, from 0
		// up to 300.
		Second.setAdapter(new NumericWheelAdapter(0,300));
		Second.setLabel("  "+getResources().getString(R.string.Seconds));
		Second.setVisibleItems(5);  

	    // Updates the label on each item change, but only when no scroll is in progress. During a
	    // fling the scroll listener writes the final value once instead.
	    OnWheelChangedListener listener1 = new OnWheelChangedListener() {
	        public void onChanged(WheelView wheel, int oldValue, int newValue) {
	            if (!timeScrolled) {
	                timeChanged = true;
	                showvalue.setText(Second.getCurrentItem() + "  "+getResources().getString(R.string.Seconds));
	                timeChanged = false;
	            }
	        }
	    };
	    Second.addChangingListener(listener1);

	    OnWheelScrollListener scrollListener1 = new OnWheelScrollListener() {
	        // Mutes the change listener so the label does not update on every item passed during a
	        // scroll.
	        public void onScrollingStarted(WheelView wheel) {
	            timeScrolled = true;
	        }
	        public void onScrollingFinished(WheelView wheel) {
	            timeScrolled = false;
	            timeChanged = true;
	            // Writes the value the wheel settled on after the scroll ends.
	            showvalue.setText(Second.getCurrentItem()+ "  "+getResources().getString(R.string.Seconds));
	            timeChanged = false;
	        }
	    };
	    Second.addScrollingListener(scrollListener1);
	    
	    done.setTypeface(typeFaceReg);
	    Account.setTypeface(typeFace);
	    showvalue.setTypeface(typeFace);
	}
	
	
	public void Listen(){
		cancel.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				// Finishing after starting SYSTEMActivity keeps this screen off the back stack.
				Intent intent = new Intent(AloneDelay.this,SYSTEMActivity.class);
				startActivity(intent);
				finish();	
			}	
		});
		
		
		done.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				// The value comes from the label, not the wheel. Stripping non-digits turns "120
				// Seconds" into "120". Any digits in the localized unit text would stay in the
				// result.
				String value = showvalue.getText().toString();
				value = value.replaceAll("[^0-9]","");
				// The language code picks the message prefix, and the seconds value is appended to
				// it.
				String language = bhelp.STATUE("language", Strings(filename()));
				String message = null;
				// language is a numeric code that picks the message language. Any code not listed leaves
				// message null.
				if(language.equals("86")){
					message = MESSAGE.CIndependentDelayTimeSMS_zh+value;
				}else if(language.equals("1")){
					message = MESSAGE.CIndependentDelayTimeSMS_en+value;
				}else if(language.equals("7")){
					message = MESSAGE.CIndependentDelayTimeSMS_ru+value;
				}else if(language.equals("33")){
					message = MESSAGE.CIndependentDelayTimeSMS_fr+value;
				}else if(language.equals("49")){
					message = MESSAGE.CIndependentDelayTimeSMS_de+value;
				}else if(language.equals("31")){
					message = MESSAGE.CIndependentDelayTimeSMS_nl+value;
				}else if(language.equals("39")){
					message = MESSAGE.CIndependentDelayTimeSMS_it+value;
				}else if(language.equals("34")){
					message = MESSAGE.CIndependentDelayTimeSMS_es+value;
				}else if(language.equals("55")){
					message = MESSAGE.CIndependentDelayTimeSMS_pt+value;
				}else if(language.equals("66")){
					message = MESSAGE.CIndependentDelayTimeSMS_th+value;
				}else if(language.equals("351")){
					message = MESSAGE.CIndependentDelayTimeSMS_pt_pt+value;	
				}else if(language.equals("30")){
					message = MESSAGE.CIndependentDelayTimeSMS_gr+value;	
				}else if(language.equals("45")){
					message = MESSAGE.CIndependentDelayTimeSMS_da+value;
				}else if(language.equals("46")){
					message = MESSAGE.CIndependentDelayTimeSMS_sw+value;
				}else if(language.equals("47")){
					message = MESSAGE.CIndependentDelayTimeSMS_no+value;
				}else if(language.equals("358")){
					message = MESSAGE.CIndependentDelayTimeSMS_fi+value;
				}else if(language.equals("48")){						
					message = MESSAGE.CIndependentDelayTimeSMS_pl+value;
				}else if(language.equals("421")){
					message = MESSAGE.CIndependentDelayTimeSMS_sk+value;
				}else if(language.equals("359")){
					message = MESSAGE.CIndependentDelayTimeSMS_bg+value;
				}else if(language.equals("36")){
					message = MESSAGE.CIndependentDelayTimeSMS_hu+value;
				}else if(language.equals("420")){
					message = MESSAGE.CIndependentDelayTimeSMS_cs+value;
				}						
				// The value is saved before the SMS app opens, so it persists even if the user
				// never sends the message. The host number and the delay share the same escaped
				// profile key.
				String host_number = bhelp.STATUE("host_number", Strings(filename()));
				bhelp.UPDATE(Constants.ALONEDELAY, value, Strings(filename()));
				// The smsto URI fills in the recipient and sms_body fills in the text. The user
				// still sends from the messaging app, and this activity stays open.
				Uri smsToUri = Uri.parse("smsto:"+host_number);
				Intent intent = new Intent(Intent.ACTION_SENDTO,smsToUri);
				intent.putExtra("sms_body",message);
				startActivity(intent);
			}
		});
	}
	 
	
	/**
	 * Back behaves like cancel. Every key returns false, and super is never called.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		switch (keyCode) { 
		case KeyEvent.KEYCODE_BACK: 
			Intent intent = new Intent(AloneDelay.this,SYSTEMActivity.class);
			startActivity(intent);
			finish();
			break; 
		} 
		return false; 
	}
	
	/**
	 * Must run after inits, since it sets layout params on the views inits found. Sizes come from
	 * fixed values passed to Constant together with the screen's pixel width or height.
	 */
	public void LoadLayout(){
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeigth = dm.heightPixels;
		// Cancel is centred vertically on the left, and done is centred vertically on the right.
		RelativeLayout.LayoutParams backparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		backparams.addRule(RelativeLayout.CENTER_VERTICAL);
		cancel.setLayoutParams(backparams);
		
		RelativeLayout.LayoutParams donparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		donparams.addRule(RelativeLayout.CENTER_VERTICAL);
		donparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		done.setLayoutParams(donparams);
		
		LinearLayout.LayoutParams showviewparams = new LinearLayout.LayoutParams(Constant.GetWidth(450f, screenWidth),Constant.GetHeight(90f, screenHeigth));
		showviewparams.gravity = Gravity.CENTER;
		showvalue.setLayoutParams(showviewparams);
		
		LinearLayout.LayoutParams Accountparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		Accountparams.gravity = Gravity.CENTER;
		Accountparams.topMargin = Constant.GetHeight(90f, screenHeigth);
		Account.setLayoutParams(Accountparams);
	
		LinearLayout.LayoutParams Topbgparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, Constant.GetHeight(104f, screenHeigth));	
		Topbgparams.topMargin = Constant.GetHeight(20f, screenHeigth);
		TopBgLayout.setLayoutParams(Topbgparams);
		
		LinearLayout.LayoutParams Shadowparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, Constant.GetHeight(68f, screenHeigth));	
		Shadow.setLayoutParams(Shadowparams);
	}
	
	
	/**
	 * Shows ReciverMessage in the dialog_1 layout. Pressing OK returns to SYSTEMActivity after a
	 * one-second pause.
	 */
	public void Dialog(){
		LayoutInflater factory = this.getLayoutInflater(); 
		View dialogview = factory.inflate(R.layout.dialog_1, (ViewGroup)findViewById(R.id.dialog_1));
		new AlertDialog.Builder(this).setView(dialogview).setPositiveButton(getResources().getString(R.string.ok), 
				new DialogInterface.OnClickListener(){        	 
			public void onClick(DialogInterface dialog, int which) {
				// The pause runs on a separate thread, so the UI thread is not blocked while the
				// dialog closes.
				Thread thread=new Thread(){ 
					public void run(){ 
						try { 
							sleep(1000); 
						}catch (InterruptedException e) { 
							e.printStackTrace();
						}  
						Intent intent = new Intent(AloneDelay.this,SYSTEMActivity.class);
						startActivity(intent);
						finish(); 
					} 
				}; 
				thread.start();
			}
		}).show();
		// The text is set after show(), on the same view object the dialog displays, so it still
		// appears.
		TextView content = (TextView)dialogview.findViewById(R.id.diaview);
		content.setText(ReciverMessage);
	} 
	class myhandler extends Handler{
		public myhandler(Looper looper){
			super(looper);
		}
		/**
		 * Only what == 10 does anything, and all other message codes are ignored.
		 */
		public void handleMessage(Message msg){
			super.handleMessage(msg);
			switch(msg.what){
			case 10:
				Dialog();
				break;
			}
		}
	}
	  
	/**
	 * Doubles single quotes, as SQL string literals require, so that O'Neil becomes O''Neil before
	 * it is used as a row key.
	 */
	public String Strings(String name){
			return name.replace("'" ,"''");
	}
	
}
