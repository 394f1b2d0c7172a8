/*
 * Lets the user pick one of 21 languages from a list and then opens an SMS composer that carries
 * the chosen code. onCreate loads fonts, opens DBhelp and a private preferences file, binds and
 * sizes the views, and attaches listeners. It then reads the stored language from the database and
 * the highlighted row from preferences, and posts message 1 so myhandler paints the highlight.
 * Each language listener commits its code to preference "value", sets IsChoose to its row and
 * reposts message 1. Pressing Finish saves the choice, writes it to the database and prefills an
 * SMS to the stored host number, while Cancel and Back return to SYSTEMActivity.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltazo.entity.GShare;
import com.meltazo.ip116.BaseActivity;

public class Language extends BaseActivity{
	/**
	 * ShowText and ShowView are parallel arrays: index i in both is the same language row.
	 * IsChoose indexes both, so the length 21 must match the rows bound in FindView and the
	 * listeners attached in Listeners.
	 */
	TextView ShowText[] = new TextView[21];
	ImageView ShowView[] = new ImageView[21];
	Button Cancel,Finish; 
	String ReciverMessage = null;
	/**
	 * Index of the highlighted row, expected in 0..20. onCreate overwrites it from preference
	 * "choose" (default 2), and each language listener overwrites it again; it is saved back only
	 * when Finish is pressed.
	 */
	int IsChoose = 0;
	ProgressDialog myprogress;
	FrameLayout TopMargin;
    /**
     * Built on the looper of the thread running onCreate, so handleMessage touches the views on
     * that same thread.
     */
    myhandler handler;
	Typeface typeFaceExtraBold,typeFaceReg,typeFace;	
	DBhelp bhelp;
	TextView Account;
	RelativeLayout TopBgLayout;
	/**
	 * Language code read from the database at startup. Finish uses it to tell whether the choice
	 * changed and as the fallback when no known code is pending.
	 */
	String storedLanguage;
	SharedPreferences preferences;
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.language);
        typeFaceExtraBold= Typeface.createFromAsset(getAssets(), "font/Raleway-ExtraBold.ttf"); 
		typeFaceReg= Typeface.createFromAsset(getAssets(), "font/Raleway-Regular.ttf");
		typeFace= Typeface.createFromAsset(getAssets(), "font/Raleway-Bold.ttf");
		bhelp = new DBhelp(Language.this);
		// This file holds "name" (the key that filename returns), "value" (the pending language
		// code) and "choose" (the highlighted row index).
		preferences =getSharedPreferences("com.meltazo.o2", MODE_PRIVATE);  
      	// The fonts must be loaded before FindView, which applies typeFaceReg and typeFace to
      	// Finish and Account.
      	Looper looper = Looper.myLooper();
   	 	handler = new myhandler(looper);
   	 	FindView();
   	 	LayoutParams();
        Listeners();
        // The file name passes through Strings so that its quotes are escaped before it is used as
        // the database key.
        storedLanguage = bhelp.STATUE("language", Strings(filename()));
        IsChoose = preferences.getInt("choose", 2);
    	// Posting message 1 rather than painting directly defers the highlight until the handler
    	// runs after onCreate returns, by which time every view is bound.
    	Message message = new Message();
    	message.what=1;
    	handler.sendMessage(message);
    }
	
	/**
	 * Returns the "name" preference, or an empty string if it was never stored.
	 */
	public String filename(){
		return preferences.getString("name", "");
	}
	/**
	 * Rows are bound in a fixed order, and the TextView and ImageView at the same index must
	 * belong to the same language row. This must run before LayoutParams and Listeners, which
	 * dereference these fields.
	 */
	public void FindView(){
			Cancel = (Button) findViewById(R.id.cancel);
			Finish = (Button) findViewById(R.id.done);
			ShowText[0] = (TextView) findViewById(R.id.chinese);
			ShowText[1] = (TextView) findViewById(R.id.english);
			ShowText[2] = (TextView) findViewById(R.id.french);
			ShowText[3] = (TextView) findViewById(R.id.russian);
			ShowText[4] = (TextView) findViewById(R.id.deutsch);
			ShowText[5] = (TextView) findViewById(R.id.dutch);
			ShowText[6] = (TextView) findViewById(R.id.italian);
			ShowText[7] = (TextView) findViewById(R.id.spanish);
			ShowText[8] = (TextView) findViewById(R.id.portugues);
			ShowText[9] = (TextView) findViewById(R.id.thai);
			ShowText[10] = (TextView) findViewById(R.id.bxportugues);
			ShowText[11] = (TextView) findViewById(R.id.xila);
			ShowText[12] = (TextView) findViewById(R.id.Swedish);
			ShowText[13] = (TextView) findViewById(R.id.Norwegian);
			ShowText[14] = (TextView) findViewById(R.id.Finnish);
			ShowText[15] = (TextView) findViewById(R.id.Dansk);
			ShowText[16] = (TextView) findViewById(R.id.Polski);
			ShowText[17] = (TextView) findViewById(R.id.Slovensky);
			ShowText[18] = (TextView) findViewById(R.id.Bulgarian);
			ShowText[19] = (TextView) findViewById(R.id.Magyar);
			ShowText[20] = (TextView) findViewById(R.id.Cesky);
			ShowView[0] = (ImageView) findViewById(R.id.chi);
			ShowView[1] = (ImageView) findViewById(R.id.eng);
			ShowView[2] = (ImageView) findViewById(R.id.fre);
			ShowView[3] = (ImageView) findViewById(R.id.rus);
			ShowView[4] = (ImageView) findViewById(R.id.deu);
			ShowView[5] = (ImageView) findViewById(R.id.dut);
			ShowView[6] = (ImageView) findViewById(R.id.ita);
			ShowView[7] = (ImageView) findViewById(R.id.span);
			ShowView[8] = (ImageView) findViewById(R.id.port);
			ShowView[9] = (ImageView) findViewById(R.id.th);
			ShowView[10] = (ImageView) findViewById(R.id.bxport);
			ShowView[11] = (ImageView) findViewById(R.id.xi);
			ShowView[12] = (ImageView) findViewById(R.id.swe);
			ShowView[13] = (ImageView) findViewById(R.id.nor);
			ShowView[14] = (ImageView) findViewById(R.id.fin);
			ShowView[15] = (ImageView) findViewById(R.id.dan);
			ShowView[16] = (ImageView) findViewById(R.id.pol);
			ShowView[17] = (ImageView) findViewById(R.id.slo);
			ShowView[18] = (ImageView) findViewById(R.id.bul);
			ShowView[19] = (ImageView) findViewById(R.id.mag);
			ShowView[20] = (ImageView) findViewById(R.id.ces);
			Account = (TextView) findViewById(R.id.account);
			TopBgLayout = (RelativeLayout) findViewById(R.id.topbg);
			TopMargin = (FrameLayout) findViewById(R.id.topmargin);
			Finish.setTypeface(typeFaceReg);
			Account.setTypeface(typeFace);
		}
	/**
	 * Every size here is derived from the display's pixel width and height, so the layout scales
	 * with the screen instead of using fixed dp values.
	 */
	public void LayoutParams(){
		DisplayMetrics dm = new DisplayMetrics(); 
	    this.getWindowManager().getDefaultDisplay().getMetrics(dm); 
		int width = dm.widthPixels;
    	int height = dm.heightPixels;
    	LinearLayout.LayoutParams LL = new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		LL.topMargin = Constant.GetHeight(30, height);
		TopBgLayout.setLayoutParams(LL);
    	RelativeLayout.LayoutParams RL = new RelativeLayout.LayoutParams(
        		RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		RL.addRule(RelativeLayout.CENTER_VERTICAL);
		Cancel.setLayoutParams(RL);
		RelativeLayout.LayoutParams RL2 = new RelativeLayout.LayoutParams(
        		RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		RL2.addRule(RelativeLayout.CENTER_VERTICAL);
		RL2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		Finish.setLayoutParams(RL2);
		FrameLayout.LayoutParams FL = new FrameLayout.LayoutParams(
        		FrameLayout.LayoutParams.MATCH_PARENT, Constant.GetHeight(120, height));
		FL.gravity = Gravity.CENTER_VERTICAL;
		// One LayoutParams instance, FL, is shared by all 21 text rows, so each row gets the same
		// height and vertical centring.
		for (int i = 0; i < ShowText.length; i++) {
			ShowText[i].setLayoutParams(FL);
		}
		// The check mark's size is a fixed fraction of the screen, rounded by adding 0.5 before
		// int truncation. On a 1080x1920 screen, width 0.04027*1080+0.5 = 43.99 gives 43 px, and
		// height 0.01796875*1920+0.5 = 35.0 gives 35 px.
		FrameLayout.LayoutParams FL2 = new FrameLayout.LayoutParams(
				(int) (0.04027f* width + 0.5f), (int) (0.01796875f* height + 0.5f));
		FL2.gravity = Gravity.RIGHT| Gravity.CENTER_VERTICAL;
		FL2.rightMargin = Constant.GetWidth(50, width);
		for (int i = 0; i < ShowView.length; i++) {
			ShowView[i].setLayoutParams(FL2);
		}
		LinearLayout.LayoutParams LL2 = new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		LL2.topMargin = Constant.GetHeight(90, height);
		Account.setLayoutParams(LL2);
	}
	/**
	 * Cancel uses a click listener, but Finish uses a touch listener, so Finish acts on press
	 * rather than on release. Each index must get the listener whose IsChoose equals that index:
	 * ShowText[3] is bound to russian and gets RUSSIAN, which sets IsChoose = 3.
	 */
	public void Listeners(){
		Cancel.setOnClickListener(CANCEL);
		Finish.setOnTouchListener(FINISH);
		ShowText[0].setOnClickListener(CHINESE);
		ShowText[1].setOnClickListener(ENGLISH);
		ShowText[2].setOnClickListener(FRENCH);
		ShowText[3].setOnClickListener(RUSSIAN);
		ShowText[4].setOnClickListener(DEUTSCH);
		ShowText[5].setOnClickListener(DUTCH);
		ShowText[6].setOnClickListener(ITALIAN);
		ShowText[7].setOnClickListener(SPANISH);
		ShowText[8].setOnClickListener(PORTUGUES);
		ShowText[9].setOnClickListener(THAI);
		ShowText[10].setOnClickListener(BRAZILIAN_PORTUGUES);
		ShowText[11].setOnClickListener(GREEK);
		ShowText[12].setOnClickListener(SWEDISH);
		ShowText[13].setOnClickListener(NORWEGIAN);
		ShowText[14].setOnClickListener(FINNISH);
		ShowText[15].setOnClickListener(DANSK);
		ShowText[16].setOnClickListener(POLSKI);
		ShowText[17].setOnClickListener(SLOVENSKY);
		ShowText[18].setOnClickListener(BULGARIAN);
		ShowText[19].setOnClickListener(MAGYAR);
		ShowText[20].setOnClickListener(CESKY);
	}
	/**
	 * Leaves "choose" and the database untouched; a code that a language tap already committed to
	 * "value" stays in preferences.
	 */
	private OnClickListener CANCEL = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(Language.this,SYSTEMActivity.class);
			startActivity(intent);
			finish();
		}
	};
	/**
	 * Acts only on ACTION_DOWN, yet returns true for every event, so the button consumes the whole
	 * gesture.
	 */
	private OnTouchListener FINISH = new OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				// Saves the highlighted row so that the next onCreate restores it.
				preferences.edit().putInt("choose", IsChoose).commit();
				// The code committed by the most recent language tap, which may come from an
				// earlier session; it is empty if no language was ever tapped.
				String value = preferences.getString("value", "");
				String smsBody = "";
				// When the pending code differs from the stored one, GShare.getClearShare is
				// called with the raw file name. This happens before the database update below, so
				// the comparison sees the old stored language.
				if(!value.equals(storedLanguage))GShare.getClearShare(Language.this, filename());
				// Each known code maps to itself, left-padded with zeros to four characters: "7"
				// becomes "0007" and "351" becomes "0351".
				if(value.equals("86")){
					smsBody = "0086";
				}
				else if(value.equals("1")){
					smsBody = "0001";
				}
				else if(value.equals("7")){
					smsBody = "0007";
				}
				else if(value.equals("49")){
					smsBody = "0049";
				}
				else if(value.equals("33")){
					smsBody = "0033";
				}
				else if(value.equals("31")){
					smsBody = "0031";
				}
				else if(value.equals("39")){
					smsBody = "0039";
				}
				else if(value.equals("34")){
					smsBody = "0034";
				}
				else if(value.equals("55")){
					smsBody = "0055";
				}
				else if(value.equals("66")){
					smsBody = "0066";
				}
				else if(value.equals("351")){
					smsBody = "0351";
				}
				else if(value.equals("30")){
					smsBody = "0030";
				}
				else if(value.equals("45")){
					smsBody = "0045";
				}
				else if(value.equals("46")){
					smsBody = "0046";
				}
				else if(value.equals("47")){
					smsBody = "0047";
				}
				else if(value.equals("358")){
					smsBody = "0358";
				}
				else if(value.equals("48")){
					smsBody = "0048";
				}
				else if(value.equals("421")){
					smsBody = "0421";
				}
				else if(value.equals("359")){
					smsBody = "0359";
				}
				else if(value.equals("36")){
					smsBody = "0036";
				}
				else if(value.equals("420")){
					smsBody = "0420";
				}
				else{
					// Any other value, including empty, falls back to the stored language padded
					// by NotChange. Resetting value means the database update rewrites the stored
					// language unchanged: with "33" stored, the body becomes "0033".
					smsBody = NotChange(storedLanguage);
					value = storedLanguage;
				}
				bhelp.UPDATE("language", value, Strings(filename()));
				// The recipient is the "host_number" entry read from the database for this file
				// name. ACTION_SENDTO with an smsto: URI opens a messaging app's composer rather
				// than sending directly, and the body is supplied through the "sms_body" extra.
				Uri uri = Uri.parse("smsto:"+bhelp.STATUE("host_number",Strings(filename())));      
				Intent it = new Intent(Intent.ACTION_SENDTO, uri);          
				it.putExtra("sms_body",smsBody);    
				startActivity(it);
			}
			return true;
		}
	};
	/**
	 * All 21 language listeners follow this pattern: commit the code string to "value", set
	 * IsChoose to the row's index in ShowText, then post message 1 to repaint. Only Finish turns
	 * the pending choice into a database write. The listeners are declared in a different order
	 * from the rows, but each IsChoose matches its row in FindView.
	 */
	public OnClickListener CHINESE = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "86").commit();
			IsChoose = 0;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};
	public OnClickListener ENGLISH = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "1").commit();
			IsChoose = 1;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};
	public OnClickListener RUSSIAN = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "7").commit();
			IsChoose = 3;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};
	public OnClickListener DUTCH = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "31").commit();
			IsChoose = 5;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};
	public OnClickListener ITALIAN = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "39").commit();
			IsChoose = 6;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};
	public OnClickListener FRENCH = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "33").commit();
			IsChoose = 2;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};
	public OnClickListener SPANISH = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "34").commit();
			IsChoose = 7;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};
	public OnClickListener PORTUGUES = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "351").commit();
			IsChoose = 8;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};
	public OnClickListener THAI = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "66").commit();
			IsChoose = 9;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};
	public OnClickListener BRAZILIAN_PORTUGUES = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "55").commit();
			IsChoose = 10;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};
	public OnClickListener GREEK = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "30").commit();
			IsChoose = 11;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};
	
	public OnClickListener SWEDISH = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "46").commit();
			IsChoose = 12;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};
	
	public OnClickListener NORWEGIAN = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "47").commit();
			IsChoose = 13;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};
	
	public OnClickListener FINNISH = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "358").commit();
			IsChoose = 14;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};

	public OnClickListener DANSK = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "45").commit();
			IsChoose = 15;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};
	
	public OnClickListener DEUTSCH = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "49").commit();
			IsChoose = 4;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};
	
	public OnClickListener POLSKI = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "48").commit();
			IsChoose = 16;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};
	public OnClickListener SLOVENSKY = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "421").commit();
			IsChoose = 17;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};
	public OnClickListener BULGARIAN = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "359").commit();
			IsChoose = 18;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};
	public OnClickListener MAGYAR = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "36").commit();
			IsChoose = 19;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};
	public OnClickListener CESKY = new OnClickListener() {
		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "420").commit();
			IsChoose = 20;
			Message message = new Message();
	    	message.what=1;
	    	handler.sendMessage(message);
		}
	};
	class myhandler extends Handler{

		public myhandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Repaints every row. The chosen index gets bluetext, the bold typeface and a visible
			// check mark, and the rest get sliptextcolor, the regular typeface and a mark that is
			// INVISIBLE, which keeps its space. If IsChoose lies outside 0..20, no row is
			// highlighted.
			case 1:
				// highlight the chosen language, dim the rest
				for (int i = 0;i < ShowText.length;i ++){
					if(i == IsChoose){
						ShowText[i].setBackgroundResource(R.color.trans);
						ShowText[i].setTextColor(getResources().getColor(R.color.bluetext));
						ShowView[i].setVisibility(View.VISIBLE);
						ShowText[i].setTypeface(typeFace);
					}else {
						ShowText[i].setBackgroundResource(R.color.trans);
						ShowText[i].setTextColor(getResources().getColor(R.color.sliptextcolor));
						ShowView[i].setVisibility(View.INVISIBLE);
						ShowText[i].setTypeface(typeFaceReg);
					}
				}
				break;
			// Shows the dialog; this is the last case, so the missing break has no effect.
			case 10:
				Dialog();
			}
		}
	}
    /**
     * Back does the same as Cancel: it starts SYSTEMActivity and finishes. The method returns
     * false for every key, back included.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode){
             case KeyEvent.KEYCODE_BACK:
            	Intent intent = new Intent(Language.this,SYSTEMActivity.class);
   			 	startActivity(intent);
   			 	finish();
                break;
        }
             return false;
        }
	
	/**
	 * Inflates dialog_1 and shows it with an OK button, and only after show() sets the diaview
	 * text to ReciverMessage. OK starts a thread that sleeps one second, then starts
	 * SYSTEMActivity and finishes this activity.
	 */
	public void Dialog(){
		LayoutInflater factory = getLayoutInflater();
		View view = factory.inflate(R.layout.dialog_1, (ViewGroup) findViewById(R.id.dialog_1));
		new AlertDialog.Builder(Language.this)
		.setView(view)
		.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						new Thread(){
							public void run(){
								try {
									sleep(1000);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								Intent intent = new Intent(Language.this,SYSTEMActivity.class);
				   			 	startActivity(intent);
				   			 	finish();
							}
						}.start();
					}
				}).show();
		TextView wtv = (TextView) view.findViewById(R.id.diaview);
    	wtv.setText(ReciverMessage);
	}
	/**
	 * Doubles each single quote, as SQL string literals require, so "a'b" becomes "a''b". Each
	 * DBhelp call in this class passes the file name through here.
	 */
	public String Strings(String as){
		return as.replace("'", "''");
	}
	/**
	 * Left-pads a one- to three-character string with zeros to four characters: "7" becomes
	 * "0007", "33" becomes "0033" and "421" becomes "0421".
	 */
	public String NotChange(String s){
		if(s.length() == 1){
			return "000" + s;
		}
		else if(s.length() == 2){
			return "00" + s;
		}
		else if(s.length() == 3){
			return "0" + s;
		}else{
			// Any other length, including an empty string, returns null, and Finish then puts that
			// null into the SMS body extra.
			return null;
		}
	}
}
