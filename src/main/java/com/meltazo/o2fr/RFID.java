/*
 * Edits an RFID value for the record whose name is stored under "name" in the "com.meltazo.o2"
 * preferences. onCreate loads the current value from DBhelp into the edit box. Done rejects input
 * longer than 20 characters; otherwise it saves the value, picks a message prefix from the stored
 * "language" code and opens the SMS app addressed to the stored "host_number". Cancel and the back
 * key return to SYSTEMActivity. A handler message with what 10 shows a dialog containing
 * ReciverMessage, and pressing OK there returns to SYSTEMActivity after one second.
 */
package com.meltazo.o2fr;

import android.annotation.SuppressLint;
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
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meltazo.ip116.BaseActivity;

public class RFID extends BaseActivity{
	
	Button cancel;
	Button finish;
	EditText editText;
	ImageView Shadow;
	TextView Account;
	/**
	 * Text shown in the dialog built by Dialog().
	 */
	String ReciverMessage;
	
	RelativeLayout TopBgLayout;
	
	myhandler handler;
	
	/**
	 * Supplies "name", which filename() reads to pick the database record for every lookup and
	 * update.
	 */
	SharedPreferences sp;
	
	DBhelp bhelp;
	
	ProgressDialog myprogress;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题
		// 设置显示的布局
		setContentView(R.layout.frid);
		// sp and bhelp are created before the text is loaded at the end of onCreate, because that
		// load reads both.
		sp = getSharedPreferences("com.meltazo.o2", Context.MODE_PRIVATE);
		bhelp=new DBhelp(RFID.this);

		FindView();

		Listeners();

		Layoutparams();
		
		Looper looper = Looper.myLooper();
		// The handler is bound to the main thread's looper, so Dialog() runs on the UI thread when
		// message 10 arrives.
		handler = new myhandler(looper);
		// Shows the stored RFID value for the current name. The name goes through Strings, which
		// doubles any single quote.
		editText.setText(bhelp.STATUE(Constants.RFIDNUM, Strings(filename())));
	
	}
	
	public void FindView(){
		
		cancel = (Button) findViewById(R.id.cancel);
		finish = (Button) findViewById(R.id.done);
		editText=(EditText) findViewById(R.id.edittext);
		Shadow=(ImageView) findViewById(R.id.shadow);
		Account=(TextView) findViewById(R.id.account);
		TopBgLayout=(RelativeLayout) findViewById(R.id.topbg);
		Shadow=(ImageView) findViewById(R.id.shadow);
	}

	public void Listeners() {
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				
				// Returns to SYSTEMActivity and finishes, so this screen leaves the back stack.
				Intent intent=new Intent(RFID.this,SYSTEMActivity.class);
				startActivity(intent);
				finish();
			}
		});

		finish.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("StringFormatInvalid")
			@Override
			public void onClick(View v) {
				// Up to 20 characters is accepted and 21 or more is rejected. On rejection the
				// notice string, formatted with 20, is shown and nothing is saved.
				if(editText.getText().toString().length()>20){
					Toast.makeText(RFID.this,String.format(getResources().getString(R.string.notice), 20),Toast.LENGTH_SHORT).show();
				}else{
					// The value is stored before the SMS is built, so it stays saved even if the
					// user abandons the message.
					bhelp.UPDATE(Constants.RFIDNUM, editText.getText().toString(), Strings(filename()));
					String language=bhelp.STATUE("language", Strings(filename()));
					String message = null;
					// Each stored language code picks the matching message prefix. A code not
					// listed here leaves message null, so the SMS opens with no body text.
					if(language.equals("86")){
						// The message is the language prefix followed directly by the entered
						// text, with no separator between them.
						message=MESSAGE.CRFIDCardPhoneSMS_zh + editText.getText().toString();
					}	
					
					if(language.equals("1")){
						message=MESSAGE.CRFIDCardPhoneSMS_en + editText.getText().toString();
					}
					
					if(language.equals("7")){
						message=MESSAGE.CRFIDCardPhoneSMS_ru + editText.getText().toString();
					}
					
					if(language.equals("33")){
						message=MESSAGE.CRFIDCardPhoneSMS_fr + editText.getText().toString();
					}
					
					if(language.equals("49")){
						message=MESSAGE.CRFIDCardPhoneSMS_de + editText.getText().toString();
					}
					
					if(language.equals("31")){
						message=MESSAGE.CRFIDCardPhoneSMS_nl + editText.getText().toString();
					}
					
					if(language.equals("39")){
						message=MESSAGE.CRFIDCardPhoneSMS_it + editText.getText().toString();
					}
					
					if(language.equals("34")){
						message=MESSAGE.CRFIDCardPhoneSMS_es + editText.getText().toString();
					}
					
					if(language.equals("55")){
						message=MESSAGE.CRFIDCardPhoneSMS_pt + editText.getText().toString();
					}
						
					if(language.equals("66")){
						message=MESSAGE.CRFIDCardPhoneSMS_th + editText.getText().toString();
					}
					
					if(language.equals("351")){
						message=MESSAGE.CRFIDCardPhoneSMS_pt_pt + editText.getText().toString();
					}
					
					if(language.equals("30")){
						message=MESSAGE.CRFIDCardPhoneSMS_gr + editText.getText().toString();
					}
					
					if(language.equals("45")){
						message=MESSAGE.CRFIDCardPhoneSMS_da + editText.getText().toString();
					}
					
					if(language.equals("46")){
						message=MESSAGE.CRFIDCardPhoneSMS_sw + editText.getText().toString();
					}
					
					if(language.equals("47")){
						message=MESSAGE.CRFIDCardPhoneSMS_no + editText.getText().toString();
					}
					
					if(language.equals("358")){
						message=MESSAGE.CRFIDCardPhoneSMS_fi + editText.getText().toString();
					}
					
					if(language.equals("48")){
						message=MESSAGE.CRFIDCardPhoneSMS_pl + editText.getText().toString();
					}
					
					if(language.equals("421")){
						message=MESSAGE.CRFIDCardPhoneSMS_sk + editText.getText().toString();
					}
					
					if(language.equals("359")){
						message=MESSAGE.CRFIDCardPhoneSMS_bg + editText.getText().toString();
					}
					
					if(language.equals("36")){
						message=MESSAGE.CRFIDCardPhoneSMS_hu + editText.getText().toString();
					}
					
					if(language.equals("420")){
						message=MESSAGE.CRFIDCardPhoneSMS_cs + editText.getText().toString();
						}
					
					// An "smsto:" URI with ACTION_SENDTO opens a messaging app addressed to the
					// stored host number.
					Uri uri = Uri.parse("smsto:" + bhelp.STATUE("host_number", Strings(filename())));

					// Creates an intent for sending a text message
					Intent itent = new Intent(Intent.ACTION_SENDTO, uri);

					// "sms_body" prefills the message text; a null message leaves the body empty.
					itent.putExtra("sms_body", message);

					startActivity(itent);
				
				}
			
			}
		});

	}
	
	public String filename() {
		// Returns an empty string when no name has been stored yet.
		return sp.getString("name", "");
	}
	
	public void Layoutparams() {

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		//go back
		RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		cancelParams.addRule(RelativeLayout.CENTER_VERTICAL);
		cancel.setLayoutParams(cancelParams);

		// finish
		RelativeLayout.LayoutParams finishParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		finishParams.addRule(RelativeLayout.CENTER_VERTICAL);
		// Keeps Done at the right edge of the top bar, vertically centred like Cancel.
		finishParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		
		finish.setLayoutParams(finishParams);
		

		// The edit box size comes from Constant.GetWidth and Constant.GetHeight with the design
		// values 564 and 90 and the screen size.
		LinearLayout.LayoutParams editText_params = new LinearLayout.LayoutParams(
				Constant.GetWidth(564, dm.widthPixels), Constant
						.GetHeight(90, dm.heightPixels));
		editText_params.gravity = Gravity.CENTER;
		editText.setLayoutParams(editText_params);

		LinearLayout.LayoutParams shadow_params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, Constant.GetHeight(68, dm.heightPixels));

		Shadow.setLayoutParams(shadow_params);

		LinearLayout.LayoutParams text_params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		text_params.gravity = Gravity.CENTER;
		// Spaces the account label below the preceding view by the GetHeight result for the design
		// value 90.
		text_params.topMargin = Constant.GetHeight(90, dm.heightPixels);
		
		Account.setLayoutParams(text_params);

		LinearLayout.LayoutParams TopBgparams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, Constant.GetHeight(104, dm.heightPixels));
		TopBgparams.topMargin = Constant.GetHeight(20, dm.heightPixels);
		TopBgLayout.setLayoutParams(TopBgparams);

	}

	/**
	 *  make system button back to SYSTEMActivity
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back behaves like Cancel. All keys return false without calling super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(RFID.this, SYSTEMActivity.class);
			startActivity(intent);
			RFID.this.finish();
		}
		return false;
	}

	public void Dialog() {
		LayoutInflater layoutInflater = getLayoutInflater();
		View dialog_1 = layoutInflater.inflate(R.layout.dialog_1, (ViewGroup) findViewById(R.id.dialog_1));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		builder.setView(dialog_1)
		       .setPositiveButton(this.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The one-second wait runs on a separate thread so the UI thread is not blocked.
				// If the sleep is interrupted, the stack trace is printed and navigation goes
				// ahead at once.
				new Thread(){
					@Override
					public void run() {
						try {
							sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						Intent intent = new Intent(RFID.this,SYSTEMActivity.class);
						startActivity(intent);
						finish();
					}
				}.start();
			}
		}).show();
		// The text is set after show(); the view belongs to the shown dialog, so the change still
		// appears.
		TextView diaview = (TextView) dialog_1.findViewById(R.id.diaview);
		diaview.setText(ReciverMessage);
	}
	
	class myhandler extends Handler{

		public myhandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only what 10 opens the dialog; every other value is ignored.
			switch (msg.what) {
			case 10:
				Dialog();
				break;

			}
		}
		
	}
	
	/**
	 * 将单引号转义为两个单引号
	 */
	public String Strings(String s){
		// Doubles each single quote, the escaping used inside SQL string literals; for example a'b
		// becomes a''b.
		return s.replace("'", "''");
	}
}
