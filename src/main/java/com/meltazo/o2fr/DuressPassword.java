/*
 * Lets the user view and change a duress password stored per account in the DBhelp database, then
 * opens an SMS compose screen addressed to that account's host number with the password in the
 * body. onCreate loads the fonts, opens the preferences whose "name" entry selects the account,
 * and builds DBhelp and the handler. It then calls FindView, Listeners and Layoutparams in that
 * order, because the later two use the views FindView looks up, and FindView applies the fonts
 * loaded just before it. Every database call here passes the account name through Strings, which
 * doubles single quotes. Cancel and the Back key both open SYSTEMActivity and close this screen.
 */
package com.meltazo.o2fr;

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

import com.meltazo.ip116.BaseActivity;

public class DuressPassword extends BaseActivity {
	Button cancel, finish;
	EditText editText;
	SharedPreferences sp;
	ProgressDialog myprogress;
	ImageView Shadow;
	TextView Account;
	RelativeLayout TopBgLayout;
	String ReciverMessage;
	DBhelp bhelp;
	myhandler handler;
	Typeface typeFace, typeFaceExtraBold, typeFaceReg;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.duresspassword);
		// 设置粗体
		typeFaceExtraBold = Typeface.createFromAsset(getAssets(),
				"font/Raleway-ExtraBold.ttf");
		typeFaceReg = Typeface.createFromAsset(getAssets(),
				"font/Raleway-Regular.ttf");
		typeFace = Typeface.createFromAsset(getAssets(),
				"font/Raleway-Bold.ttf");

		// filename() reads the "name" key of this preferences file, and that value chooses which
		// account's rows are read and written.
		sp = getSharedPreferences("com.meltazo.o2", Context.MODE_PRIVATE);
		bhelp = new DBhelp(DuressPassword.this);
		// onCreate runs on the main thread, so this is the main looper, and any message handled by
		// handler, including the one that shows the dialog, runs on the UI thread.
		Looper looper = Looper.myLooper();
		handler = new myhandler(looper);
		FindView();
		Listeners();
		Layoutparams();
		// A stored, non-empty duress password is shown for editing. If the lookup returns null or
		// "", the field is prefilled with 1234, which passes the 4-to-6 length check on Done if
		// left unchanged.
		if (bhelp.STATUE(Constants.DURESSPASSWORD, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.DURESSPASSWORD, Strings(filename()))
						.equals("")) {
			editText.setText(bhelp.STATUE(Constants.DURESSPASSWORD,
					Strings(filename())));
		} else {
			editText.setText("1234");
		}

	}

	/*************************************
	 * 查找控件
	 *************************************/
	public void FindView() {
		cancel = (Button) findViewById(R.id.cancel);
		finish = (Button) findViewById(R.id.done);
		editText = (EditText) findViewById(R.id.edittext);
		Shadow = (ImageView) findViewById(R.id.shadow);
		Account = (TextView) findViewById(R.id.account);
		TopBgLayout = (RelativeLayout) findViewById(R.id.topbg);
		Shadow = (ImageView) findViewById(R.id.shadow);

		// The typefaces must already exist when these calls run, which is why onCreate creates
		// them before calling FindView.
		finish.setTypeface(typeFaceReg);
		Account.setTypeface(typeFace);
		editText.setTypeface(typeFace);

	}

	/*******************************************
	 * 得到用户名下的数据表
	 * ************************************************
	 */
	public String filename() {
		// Returns "" when no account name has been saved under "name".
		return sp.getString("name", "");
	}

	/************************************
	 * 按键监听
	 **********************************/
	public void Listeners() {
		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens SYSTEMActivity and finishes this screen, so it is not left on the back
				// stack behind the settings page.
				Intent intent = new Intent(DuressPassword.this,
						SYSTEMActivity.class);
				startActivity(intent);
				DuressPassword.this.finish();

			}
		});
		/**********************************************************************
		 * 点完成把密码存常数据表，下次进来直接给默认的密码，进来把他的密码拿出来
		 ****************************************************************************/
		finish.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The length bounds are inclusive and count characters. "1234" (4) and "123456"
				// (6) are accepted, while "123" or "1234567" only show the R.string.rate toast,
				// with nothing saved or sent.
				if (editText.getText().toString().length() <= 6
						&& editText.getText().toString().length() >= 4) {
					String code = editText.getText().toString();
					// The password is saved before the message is built, so it stays stored even
					// if the user then backs out of the SMS screen without sending.
					bhelp.UPDATE(Constants.DURESSPASSWORD, code,
							Strings(filename()));
					// 把胁迫密码保存到数据库
					String language = bhelp.STATUE("language", Strings(filename()));
					// The stored "language" value picks the message prefix, and the field text is
					// appended to it. The values are distinct strings, so at most one branch
					// matches. For any value not listed, numbermessage stays null. "1" and "33"
					// use CDuressPassWordSMS_en, while every other listed value uses a
					// CPassWordSMS_ prefix.
					String numbermessage = null;
					if (language.equals("86")) {
						numbermessage = MESSAGE.CPassWordSMS_zh
								+ editText.getText().toString();
					}
					if (language.equals("1")) {
						numbermessage = MESSAGE.CDuressPassWordSMS_en
								+ editText.getText().toString();

					}
					if (language.equals("7")) {
						numbermessage = MESSAGE.CPassWordSMS_ru
								+ editText.getText().toString();
					}
					if (language.equals("33")) {
						numbermessage = MESSAGE.CDuressPassWordSMS_en
								+ editText.getText().toString();

					}
					if (language.equals("49")) {
						numbermessage = MESSAGE.CPassWordSMS_de
								+ editText.getText().toString();
					}
					if (language.equals("31")) {
						numbermessage = MESSAGE.CPassWordSMS_nl
								+ editText.getText().toString();
					}
					if (language.equals("39")) {
						numbermessage = MESSAGE.CPassWordSMS_it
								+ editText.getText().toString();

					}
					if (language.equals("34")) {
						numbermessage = MESSAGE.CPassWordSMS_es
								+ editText.getText().toString();

					}
					if (language.equals("55")) {
						numbermessage = MESSAGE.CPassWordSMS_pt
								+ editText.getText().toString();

					}
					if (language.equals("66")) {
						numbermessage = MESSAGE.CPassWordSMS_th
								+ editText.getText().toString();
					}
					if (language.equals("351")) {
						numbermessage = MESSAGE.CPassWordSMS_pt_pt
								+ editText.getText().toString();
					}
					if (language.equals("30")) {
						numbermessage = MESSAGE.CPassWordSMS_gr
								+ editText.getText().toString();
					}
					if (language.equals("45")) {
						numbermessage = MESSAGE.CPassWordSMS_da
								+ editText.getText().toString();
					}
					if (language.equals("46")) {
						numbermessage = MESSAGE.CPassWordSMS_sw
								+ editText.getText().toString();
					}
					if (language.equals("47")) {
						numbermessage = MESSAGE.CPassWordSMS_no
								+ editText.getText().toString();
					}
					if (language.equals("358")) {
						numbermessage = MESSAGE.CPassWordSMS_fi
								+ editText.getText().toString();
					}
					if (language.equals("48")) {
						numbermessage = MESSAGE.CPassWordSMS_pl
								+ editText.getText().toString();
					}
					if (language.equals("421")) {
						numbermessage = MESSAGE.CPassWordSMS_sk
								+ editText.getText().toString();
					}
					if (language.equals("359")) {
						numbermessage = MESSAGE.CPassWordSMS_bg
								+ editText.getText().toString();
					}
					if (language.equals("36")) {
						numbermessage = MESSAGE.CPassWordSMS_hu
								+ editText.getText().toString();
					}
					if (language.equals("420")) {
						numbermessage = MESSAGE.CPassWordSMS_cs
								+ editText.getText().toString();
					}
					// 按语言选好短信内容，发送到主机号码
					Uri uri = Uri.parse("smsto:"
							+ bhelp.STATUE("host_number", Strings(filename())));
					// ACTION_SENDTO with an smsto: URI opens a messaging app's compose screen,
					// addressed to the host number stored for this account, with sms_body
					// prefilled. The user still has to send it, and numbermessage may be null here
					// when the language value matched no branch.
					Intent it = new Intent(Intent.ACTION_SENDTO, uri);
					it.putExtra("sms_body", numbermessage);
					startActivity(it);
				} else {
					// Reached for any length outside 4 to 6, including an empty field.
					Toast.makeText(
							DuressPassword.this,
							DuressPassword.this.getResources().getString(
									R.string.rate), Toast.LENGTH_SHORT).show();
				}
			}

		});
	}

	/********************************************************************************
	 * 控件尺寸适配和控件位置设置
	 ******************************************************************************/
	public void Layoutparams() {
		// Every size below comes from Constant.GetWidth or Constant.GetHeight, called with a fixed
		// value and the screen's pixel width or height. Widths use width and heights and the top
		// margins use height.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int width = metrics.widthPixels; // 宽度
		int height = metrics.heightPixels; // 高度

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Cancel gets only vertical centering, so it sits at the left of the title bar, while
		// finish is also aligned to the right edge.
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		cancel.setLayoutParams(params);

		params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		finish.setLayoutParams(params);
		// 编辑框的尺寸
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
				Constant.GetWidth(564f, width),
				Constant.GetHeight(90f, height));
		// The edit box is sized from 564 by 90 and centred in both directions inside its
		// LinearLayout.
		params1.gravity = Gravity.CENTER_HORIZONTAL
				| Gravity.CENTER_VERTICAL;
		editText.setLayoutParams(params1);

		params1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,Constant.GetHeight(68f,
						height));
		Shadow.setLayoutParams(params1);
		params1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params1.gravity = Gravity.CENTER_HORIZONTAL
				| Gravity.CENTER_VERTICAL;
		// The Account title is pushed down by a margin scaled from 90, the same value used for the
		// edit box height.
		params1.topMargin = Constant.GetHeight(90f, height);
		Account.setLayoutParams(params1);
		params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,Constant.GetHeight(104f,
						height));
		params1.topMargin = Constant.GetHeight(20f, height);
		// The top bar fills the width, with a height scaled from 104 and a top margin scaled from
		// 20.
		TopBgLayout.setLayoutParams(params1);
	}

	/************************************************
	 * 按下手机键的监听
	 *************************************************/
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back behaves like Cancel: it reopens SYSTEMActivity and finishes this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			startActivity(new Intent(DuressPassword.this, SYSTEMActivity.class));
			this.finish();
		}
		// Returns false for every key without calling super.onKeyDown, so the Activity's default
		// key handling is not run from this method.
		return false;
	}

	/************************************************
	 * 显示结果信息的对话框，确定后返回系统设置页
	 ******************************************************/
	public void Dialog() {
		// Builds the result dialog from the dialog_1 layout. Its OK button starts the return to
		// the settings page.
		View view = getLayoutInflater().inflate(R.layout.dialog_1,
				(ViewGroup) findViewById(R.id.dialog_1));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		AlertDialog dialog = builder.setView(view).setPositiveButton(
				getResources().getString(R.string.ok),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The one-second pause runs on a new thread, so the UI thread is not
						// blocked. After it, SYSTEMActivity is started and this screen finished
						// from that thread.
						new Thread() {
							@Override
							public void run() {
								try {
									sleep(1000);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								Intent intent = new Intent(
										DuressPassword.this,
										SYSTEMActivity.class);
								DuressPassword.this.startActivity(intent);
								DuressPassword.this.finish();
							}
						}.start();
					}
				}).show();
		// The text is set after show(), on the same inflated view the dialog displays, so the
		// dialog shows ReciverMessage once this line runs.
		TextView tv = (TextView) view.findViewById(R.id.diaview);
		tv.setText(ReciverMessage);

	}

	/************************************************
	 * 把'替换成''，SQL语句的转义规定
	 **********************************************************/
	public String Strings(String name) {
		// Doubles every single quote so the name can sit inside an SQL string literal, e.g. it's
		// becomes it''s. A null argument throws NullPointerException.
		return name.replace("'", "''");
	}

	class myhandler extends Handler {

		public myhandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only message code 10 is acted on: it shows the result dialog on this handler's
			// looper thread, and other codes are ignored.
			if (msg.what == 10) {
				DuressPassword.this.Dialog();
			}

		}
	}

}
