/*
 * Lets the user pick a delay of 0 to 300 seconds on a wheel, shown as text beside the wheel. Done
 * saves the value to the current host's row and opens the SMS app with a language-specific command
 * plus the seconds, addressed to the host's number. The current host is the "name" entry in shared
 * preferences, quote-escaped by Strings before each DBhelp lookup. In onCreate, fonts and
 * preferences must load before inits, which applies the fonts and wires the wheel. Views must
 * exist before LoadLayout sizes them, and bhelp must exist before the stored delay is read. Cancel
 * and Back both reopen SYSTEMActivity and finish this screen, and a handler message with what 10
 * shows a result dialog.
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
import android.view.Display;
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

public class Delay extends BaseActivity {

	WheelView Second;
	ImageView Shadow;
	ProgressDialog myprogress;
	TextView showvalue,Account;
	Typeface typeFace,typeFaceExtraBold,typeFaceReg;
	RelativeLayout TopBgLayout;
	Button done, cancel;
	String contant;
	DBhelp bhelp;
	String ReciverMessage;
	myhandler handler;
	SharedPreferences sp;
	/**
	 * timeScrolled is true while the wheel is being dragged. The change listener skips label
	 * updates during a drag so the label is refreshed once when scrolling stops.
	 */
	boolean timeChanged = false;
	private boolean timeScrolled = false;
	int count=0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.delay);
		// These typefaces must load before inits(), because inits applies typeFace and typeFaceReg
		// to the button and text views.
		typeFaceExtraBold=Typeface.createFromAsset(getAssets(),
				"font/Raleway-ExtraBold.ttf");
		typeFaceReg=Typeface.createFromAsset(getAssets(),
				"font/Raleway-Regular.ttf");
		typeFace=Typeface.createFromAsset(getAssets(),
				"font/Raleway-Bold.ttf");
		sp=getSharedPreferences("com.meltazo.o2", MODE_PRIVATE);
		inits();
		// onCreate runs on the main thread, so the handler is bound to the UI looper and Dialog()
		// can touch views from handleMessage.
		Looper looper = Looper.myLooper();
		handler = new myhandler(looper);
		LoadLayout();
		bhelp= new DBhelp(this);
		Listen();
		// The lookup returns "" when no row matches the saved name, and null when the row exists
		// but DELAYTIME was never set. Both cases fall through to the 0 default.
		String delay = bhelp.STATUE(Constants.DELAYTIME,Strings(filename()));

		if (delay != null&& !delay.equals("")) {
			showvalue.setText(delay+"  "+getResources().getString(R.string.Seconds));
			// The adapter starts at 0, so the wheel index equals the seconds; for example, stored
			// "30" selects item 30. The stored text must be plain digits for parseInt.
			Second.setCurrentItem(Integer.parseInt(delay));
		} else {
			showvalue.setText("0"+"  "+getResources().getString(R.string.Seconds));
			Second.setCurrentItem(0);
		}
		
	}
//获取用户名
			public String filename(){
				// With no saved name this returns "", and lookups then match only rows whose
				// host_name is an empty string.
				return sp.getString("name", "");
			}	
			public void inits() {
				showvalue=(TextView) findViewById(R.id.textview);
				cancel = (Button) findViewById(R.id.cancel);
				done = (Button) findViewById(R.id.done);
				Account=(TextView) findViewById(R.id.account);
				Shadow=(ImageView) findViewById(R.id.shadow);
				TopBgLayout=(RelativeLayout) findViewById(R.id.topbg);	
				Second=(WheelView) findViewById(R.id.second);
				// The range is 0 to 300 inclusive, and the item index maps one-to-one onto
				// seconds.
				Second.setAdapter(new NumericWheelAdapter(0, 300));
				Second.setLabel("  "+getResources().getString(R.string.Seconds));
				Second.setVisibleItems(5);

				
				done.setTypeface(typeFaceReg);
				Account.setTypeface(typeFace);
		 showvalue.setTypeface(typeFace);

		 // Programmatic changes such as setCurrentItem in onCreate update the label at once.
		 // During a drag the label waits for onScrollingFinished.
		 OnWheelChangedListener listener = new OnWheelChangedListener() {
			 public void onChanged(WheelView wheel, int oldValue, int newValue) {
				 if (!timeScrolled) {
					 timeChanged = true;
					 showvalue.setText(Second.getCurrentItem()+"  "+getResources().getString(R.string.Seconds));
					 timeChanged = false;
				 		}
			 		}
		 		};
		 Second.addChangingListener(listener);
		 OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
			 public void onScrollingStarted(WheelView wheel) {
				 timeScrolled = true;
			 		}
			 public void onScrollingFinished(WheelView wheel) {
				 timeScrolled = false;
				 timeChanged = true;
				 showvalue.setText(Second.getCurrentItem()+"  "+getResources().getString(R.string.Seconds));
				 timeChanged = false;
			 		}
			 		};
			 		Second.addScrollingListener(scrollListener);				
							
			}
	public void Listen(){
			cancel.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent it = new Intent(Delay.this, SYSTEMActivity.class);
					startActivity(it);
					finish();
				}
			});

			done.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					String seconds;
					String message = null;
					// The seconds come from the label rather than the wheel, with every non-digit
					// stripped; for example, "45  Seconds" becomes "45". This relies on the
					// localized unit word containing no digits.
					seconds = showvalue.getText().toString();
					// 只保留数字
					seconds = seconds.replaceAll("[^0-9]", "");
					// The language column holds a dial-code-style key that selects the command
					// prefix. A code not listed below leaves message null.
					String language=  bhelp.STATUE("language",Strings(filename()));
					if(language.equals("86")){
					message = MESSAGE.CDelayTimeSMS_zh  + seconds;
			}
					else if(language.equals("1")){
						message = MESSAGE.CDelayTimeSMS_en  + seconds;
			}
					else if(language.equals("7")){
						message = MESSAGE.CDelayTimeSMS_ru  + seconds;
			}else if(language.equals("33")){
						message = MESSAGE.CDelayTimeSMS_fr  + seconds;
					}else if(language.equals("49")){
						message = MESSAGE.CDelayTimeSMS_de  + seconds;
					}else if(language.equals("31")){
						message = MESSAGE.CDelayTimeSMS_nl  + seconds;
					}else if(language.equals("39")){
						message = MESSAGE.CDelayTimeSMS_it  + seconds;
					}else if(language.equals("34")){
						message = MESSAGE.CDelayTimeSMS_es  + seconds;
					}else if(language.equals("55")){
						message = MESSAGE.CDelayTimeSMS_pt  + seconds;
					}else if(language.equals("66")){
						message = MESSAGE.CDelayTimeSMS_th  + seconds;
					}else if(language.equals("351")){
						message = MESSAGE.CDelayTimeSMS_pt_pt  + seconds;
					}else if(language.equals("30")){
						message = MESSAGE.CDelayTimeSMS_gr  + seconds;
					}else if(language.equals("45")){
						message = MESSAGE.CDelayTimeSMS_da  + seconds;
					}else if(language.equals("46")){
						message = MESSAGE.CDelayTimeSMS_sw  + seconds;
					}else if(language.equals("47")){
						message = MESSAGE.CDelayTimeSMS_no  + seconds;
					}else if(language.equals("358")){
						message = MESSAGE.CDelayTimeSMS_fi  + seconds;
					}else if(language.equals("48")){
						message = MESSAGE.CDelayTimeSMS_pl  + seconds;
					}else if(language.equals("421")){
						message = MESSAGE.CDelayTimeSMS_sk  + seconds;
					}else if(language.equals("359")){
						message = MESSAGE.CDelayTimeSMS_bg  + seconds;
					}else if(language.equals("36")){
						message = MESSAGE.CDelayTimeSMS_hu  + seconds;
					}else if(language.equals("420")){
						message = MESSAGE.CDelayTimeSMS_cs  + seconds;
					}
					String hostNumber = bhelp.STATUE("host_number",Strings(filename()));
					// The delay is saved before the SMS app opens, so it is stored even if the
					// user never actually sends the message.
					bhelp.UPDATE(Constants.DELAYTIME, seconds, Strings(filename()));
					// The smsto URI opens a messaging app addressed to the host with the body
					// prefilled, and the user still has to press send.
					Uri uri = Uri.parse("smsto:" + hostNumber);
					Intent smsIntent = new Intent(
							Intent.ACTION_SENDTO, uri);
					smsIntent.putExtra("sms_body", message);
					startActivity(smsIntent);
				}
			});
		}
	
	/**
	 * Back opens SYSTEMActivity and finishes this screen. super.onKeyDown is never called, and
	 * false is returned for every key.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent it = new Intent(Delay.this, SYSTEMActivity.class);
			startActivity(it);
			finish();
			}
		return false;
		
		
				}

	
	public void LoadLayout() {
		DisplayMetrics DM = new DisplayMetrics();
		Display display = getWindowManager().getDefaultDisplay();
		display.getMetrics(DM);
		// These raw pixel sizes are passed, together with design sizes, to Constant.GetWidth and
		// GetHeight to size the views for this screen.
		int width = DM.widthPixels;
		int high = DM.heightPixels;

		// cancel
		RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		p.addRule(RelativeLayout.CENTER_VERTICAL);
		cancel.setLayoutParams(p);

		// done
		RelativeLayout.LayoutParams p1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		p1.addRule(RelativeLayout.CENTER_VERTICAL);
		p1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		done.setLayoutParams(p1);
		
		
		// showvalue
		LinearLayout.LayoutParams p2= new LinearLayout.LayoutParams(
				Constant.GetWidth(450, width),
				Constant.GetHeight(90, high)
				);
		p2.gravity=Gravity.CENTER;
		showvalue.setLayoutParams(p2);

		
		// Account
		LinearLayout.LayoutParams p3= new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
				);
		p3.gravity=Gravity.CENTER;
		p3.topMargin=Constant.GetHeight(90, high);
		Account.setLayoutParams(p3);


		// TopBg
		LinearLayout.LayoutParams p7= new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				Constant.GetHeight(104, high)
				);
		p7.topMargin=Constant.GetHeight(20, high);
		TopBgLayout.setLayoutParams(p7);

			
		// Shadow
			LinearLayout.LayoutParams p9= new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					Constant.GetHeight(68, high)
					);
			Shadow.setLayoutParams(p9);
	
	}

	/**
	 * The dialog shows ReciverMessage in a custom layout. Pressing OK waits one second, then
	 * returns to SYSTEMActivity.
	 */
	public void Dialog() {

		// 自定义对话框
		LayoutInflater inflater = getLayoutInflater();
		View v = inflater.inflate(R.layout.dialog_1, (ViewGroup) findViewById(R.id.dialog_1));

		new AlertDialog.Builder(Delay.this).setView(v)
				.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The sleep runs on a separate thread so the UI thread is not blocked
						// during the one-second pause.
						new Thread() {
							@Override
							public void run() {
								try {
									sleep(1000);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}

								Intent it = new Intent(Delay.this,
										SYSTEMActivity.class);
								startActivity(it);
								finish();
							}
						}.start();
					}
				}).show();

		TextView textView = (TextView) v.findViewById(R.id.diaview);
		textView.setText(ReciverMessage);
	}
		public  String Strings (String s){
			// Each single quote is doubled so the name can sit inside the quoted SQL literals
			// DBhelp builds; for example, a'b becomes a''b.
			s=s.replace("'","''");
			return s;
		}
	class myhandler extends Handler {
		public myhandler(Looper looper) {
			super(looper);
		}
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only messages with what equal to 10 open the dialog, and all others are ignored.
			if (msg.what == 10) {
				Dialog();
			}

		}

	}

}
