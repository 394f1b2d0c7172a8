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
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen for five phone numbers, each with a call flag and an SMS flag. Done sends the lists to
 * the host number by SMS intent, one entry every 20 s.
 */
public class StoreNumber extends BaseActivity {

	EditText editText1, editText2, editText3, editText4, editText5;
	Button cancel, finish, checkButton11, checkButton21, checkButton31,
			checkButton41, checkButton51, checkButton12, checkButton22,
			checkButton32, checkButton42, checkButton52;
	LinearLayout TopMargin1, TopMargin2, TopMargin3, TopMargin4, TopMargin5,
			MainBgLayout;
	RelativeLayout TopBgLayout;
	TextView Account;
	ImageView Shadow;
	Typeface typeFace, typeFaceReg, typeFaceExtraBold;
	SharedPreferences preferences;
	DBhelp bhelp;
	MessageHandler handler;
	ProgressDialog myprogress;
	String checkedNumber1 = "", checkedMessage1 = "", checkedNumber2 = "",
			checkedMessage2 = "", checkedNumber3 = "", checkedMessage3 = "",
			checkedNumber4 = "", checkedMessage4 = "", checkedNumber5 = "",
			checkedMessage5 = "";
	ArrayList<String> array;
	public String ReciverMessage;
	Timer timer;
	int index = 0;
	int clickCountNumber1 = 0, clickCountNumber2 = 0, clickCountNumber3 = 0,
			clickCountNumber4 = 0, clickCountNumber5 = 0,
			clickCountMessage1 = 0, clickCountMessage2 = 0,
			clickCountMessage3 = 0, clickCountMessage4 = 0,
			clickCountMessage5 = 0;
	int count = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.savenumber);
		typeFaceExtraBold = Typeface.createFromAsset(getAssets(),
				"font/Raleway-ExtraBold.ttf");
		typeFaceReg = Typeface.createFromAsset(getAssets(),
				"font/Raleway-Regular.ttf");
		// The typefaces are created before FindViews, which applies typeFace and typeFaceReg to
		// the views.
		typeFace = Typeface.createFromAsset(getAssets(),
				"font/Raleway-Bold.ttf");
		ViewGroup view = (ViewGroup) this.getWindow().getDecorView();
		new FontsUtil(view, getAssets());
		preferences = this.getSharedPreferences("com.meltazo.o2",
				Context.MODE_PRIVATE);
		bhelp = new DBhelp(this);
		Looper looper = Looper.myLooper();
		handler = new MessageHandler(looper);
		// FindViews must run first: Listeners, Layoutparams and JungeCheck all use the view fields
		// it sets.
		FindViews();
		Listeners();
		Layoutparams();
		JungeCheck();
	}

	public void FindViews() {
		cancel = (Button) findViewById(R.id.cancel);
		finish = (Button) findViewById(R.id.done);
		checkButton11 = (Button) findViewById(R.id.selete1);
		checkButton12 = (Button) findViewById(R.id.selete2);
		checkButton21 = (Button) findViewById(R.id.selete12);
		checkButton22 = (Button) findViewById(R.id.selete22);
		checkButton31 = (Button) findViewById(R.id.selete13);
		checkButton32 = (Button) findViewById(R.id.selete23);
		checkButton41 = (Button) findViewById(R.id.selete14);
		checkButton42 = (Button) findViewById(R.id.selete24);
		checkButton51 = (Button) findViewById(R.id.selete15);
		checkButton52 = (Button) findViewById(R.id.selete25);
		editText1 = (EditText) findViewById(R.id.phone1);
		editText2 = (EditText) findViewById(R.id.phone2);
		editText3 = (EditText) findViewById(R.id.phone3);
		editText4 = (EditText) findViewById(R.id.phone4);
		editText5 = (EditText) findViewById(R.id.phone5);
		Account = (TextView) findViewById(R.id.account);
		TopBgLayout = (RelativeLayout) findViewById(R.id.topbg);
		MainBgLayout = (LinearLayout) findViewById(R.id.mainbg);
		Shadow = (ImageView) findViewById(R.id.shadow);
		TopMargin1 = (LinearLayout) findViewById(R.id.topmargin1);
		TopMargin2 = (LinearLayout) findViewById(R.id.topmargin2);
		TopMargin3 = (LinearLayout) findViewById(R.id.topmargin3);
		TopMargin4 = (LinearLayout) findViewById(R.id.topmargin4);
		TopMargin5 = (LinearLayout) findViewById(R.id.topmargin5);
		Account.setTypeface(typeFace);
		editText1.setTypeface(typeFace);
		editText2.setTypeface(typeFace);
		editText3.setTypeface(typeFace);
		editText4.setTypeface(typeFace);
		editText5.setTypeface(typeFace);
		finish.setTypeface(typeFaceReg);
	}

	/**
	 * A slot is shown as on only when its stored flag is non-null and non-empty. Fields are filled
	 * from "number1".."number5" of the current user. This needs bhelp and preferences from
	 * onCreate.
	 */
	public void JungeCheck() {
		if (bhelp.STATUE(Constants.ISMES1, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.ISMES1, Strings(filename()))
						.equals("")) {
			checkButton12.setBackgroundResource(R.drawable.btn_msg_sele);
			clickCountMessage1 = 1;
		} else {
			checkButton12.setBackgroundResource(R.drawable.btn_msg_nor);
		}
		if (bhelp.STATUE(Constants.ISMES2, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.ISMES2, Strings(filename())).equals(
						"")) {
			checkButton22.setBackgroundResource(R.drawable.btn_msg_sele);
			clickCountMessage2 = 1;
		} else {
			checkButton22.setBackgroundResource(R.drawable.btn_msg_nor);
		}
		if (bhelp.STATUE(Constants.ISMES3, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.ISMES3, Strings(filename())).equals(
						"")) {
			checkButton32.setBackgroundResource(R.drawable.btn_msg_sele);
			clickCountMessage3 = 1;
		} else {
			checkButton32.setBackgroundResource(R.drawable.btn_msg_nor);
		}
		if (bhelp.STATUE(Constants.ISMES4, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.ISMES4, Strings(filename())).equals(
						"")) {
			checkButton42.setBackgroundResource(R.drawable.btn_msg_sele);
			clickCountMessage4 = 1;
		} else {
			checkButton42.setBackgroundResource(R.drawable.btn_msg_nor);
		}
		if (bhelp.STATUE(Constants.ISMES5, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.ISMES5, Strings(filename())).equals(
						"")) {
			checkButton52.setBackgroundResource(R.drawable.btn_msg_sele);
			clickCountMessage5 = 1;
		} else {
			checkButton52.setBackgroundResource(R.drawable.btn_msg_nor);
		}
		if (bhelp.STATUE(Constants.ISNUM1, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.ISNUM1, Strings(filename())).equals(
						"")) {
			checkButton11.setBackgroundResource(R.drawable.btn_phone_sele);
			clickCountNumber1 = 1;
		} else {
			checkButton11.setBackgroundResource(R.drawable.btn_phone_nor);
		}
		if (bhelp.STATUE(Constants.ISNUM2, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.ISNUM2, Strings(filename())).equals(
						"")) {
			checkButton21.setBackgroundResource(R.drawable.btn_phone_sele);
			clickCountNumber2 = 1;
		} else {
			checkButton21.setBackgroundResource(R.drawable.btn_phone_nor);
		}
		if (bhelp.STATUE(Constants.ISNUM3, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.ISNUM3, Strings(filename())).equals(
						"")) {
			checkButton31.setBackgroundResource(R.drawable.btn_phone_sele);
			clickCountNumber3 = 1;
		} else {
			checkButton31.setBackgroundResource(R.drawable.btn_phone_nor);
		}
		if (bhelp.STATUE(Constants.ISNUM4, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.ISNUM4, Strings(filename())).equals(
						"")) {
			checkButton41.setBackgroundResource(R.drawable.btn_phone_sele);
			clickCountNumber4 = 1;
		} else {
			checkButton41.setBackgroundResource(R.drawable.btn_phone_nor);
		}
		if (bhelp.STATUE(Constants.ISNUM5, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.ISNUM5, Strings(filename())).equals(
						"")) {
			checkButton51.setBackgroundResource(R.drawable.btn_phone_sele);
			clickCountNumber5 = 1;
		} else {
			checkButton51.setBackgroundResource(R.drawable.btn_phone_nor);
		}
		editText1.setText(bhelp.STATUE("number1", Strings(filename())));
		editText2.setText(bhelp.STATUE("number2", Strings(filename())));
		editText3.setText(bhelp.STATUE("number3", Strings(filename())));
		editText4.setText(bhelp.STATUE("number4", Strings(filename())));
		editText5.setText(bhelp.STATUE("number5", Strings(filename())));
	}

	/**
	 * @see 控件的监听
	 */
	public void Listeners() {
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stops further SMS ticks before leaving. timer stays null until Done has been
				// pressed once.
				if(timer!=null){
					timer.cancel();
				}
				Intent intent = new Intent(StoreNumber.this, SYSTEMActivity.class);
				startActivity(intent);
				finish();
			}
		});
		finish.setOnClickListener(Finish);
		checkButton11.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// With an empty number field the tap only clears the selected state. The stored
				// flag and the counter stay as they were. Each message button (X2) tests the same
				// field as its number button (X1).
				if (editText1.getText().toString().equals("")) {
					checkButton11.setSelected(false);
				} else {
					checkButton11.setSelected(true);
					clickCountNumber1++;
					// JungeCheck starts the counter at 1 for a slot it shows as on, so the first tap
					// turns a shown slot off. Odd counts mean on, even counts mean off.
					// The same pattern repeats for all ten buttons.
					if (clickCountNumber1 % 2 == 1) {
						checkButton11
								.setBackgroundResource(R.drawable.btn_phone_sele);
						preferences.edit().putString("check11", "1").commit();
					} else {
						checkButton11
								.setBackgroundResource(R.drawable.btn_phone_nor);
						preferences.edit().putString("check11", "0").commit();
					}
				}
			}
		});
		checkButton12.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (editText1.getText().toString().equals("")) {
					checkButton12.setSelected(false);
				} else {
					checkButton12.setSelected(true);
					clickCountMessage1++;
					if (clickCountMessage1 % 2 == 1) {
						checkButton12
								.setBackgroundResource(R.drawable.btn_msg_sele);
						preferences.edit().putString("check12", "1").commit();
					} else {
						checkButton12
								.setBackgroundResource(R.drawable.btn_msg_nor);
						preferences.edit().putString("check12", "0").commit();
					}
				}
			}
		});
		checkButton21.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (editText2.getText().toString().equals("")) {
					checkButton21.setSelected(false);
				} else {
					checkButton21.setSelected(true);
					clickCountNumber2++;
					if (clickCountNumber2 % 2 == 1) {
						checkButton21
								.setBackgroundResource(R.drawable.btn_phone_sele);
						preferences.edit().putString("check21", "1").commit();
					} else {
						checkButton21
								.setBackgroundResource(R.drawable.btn_phone_nor);
						preferences.edit().putString("check21", "0").commit();
					}
				}
			}
		});
		checkButton22.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (editText2.getText().toString().equals("")) {
					checkButton22.setSelected(false);
				} else {
					checkButton22.setSelected(true);
					clickCountMessage2++;
					if (clickCountMessage2 % 2 == 1) {
						checkButton22
								.setBackgroundResource(R.drawable.btn_msg_sele);
						preferences.edit().putString("check22", "1").commit();
					} else {
						checkButton22
								.setBackgroundResource(R.drawable.btn_msg_nor);
						preferences.edit().putString("check22", "0").commit();
					}
				}
			}
		});
		checkButton31.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (editText3.getText().toString().equals("")) {
					checkButton31.setSelected(false);
				} else {
					checkButton31.setSelected(true);
					clickCountNumber3++;
					if (clickCountNumber3 % 2 == 1) {
						checkButton31
								.setBackgroundResource(R.drawable.btn_phone_sele);
						preferences.edit().putString("check31", "1").commit();
					} else {
						checkButton31
								.setBackgroundResource(R.drawable.btn_phone_nor);
						preferences.edit().putString("check31", "0").commit();
					}
				}
			}
		});
		checkButton32.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (editText3.getText().toString().equals("")) {
					checkButton32.setSelected(false);
				} else {
					checkButton32.setSelected(true);
					clickCountMessage3++;
					if (clickCountMessage3 % 2 == 1) {
						checkButton32
								.setBackgroundResource(R.drawable.btn_msg_sele);
						preferences.edit().putString("check32", "1").commit();
					} else {
						checkButton32
								.setBackgroundResource(R.drawable.btn_msg_nor);
						preferences.edit().putString("check32", "0").commit();
					}
				}
			}
		});
		checkButton41.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (editText4.getText().toString().equals("")) {
					checkButton41.setSelected(false);
				} else {
					checkButton41.setSelected(true);
					clickCountNumber4++;
					if (clickCountNumber4 % 2 == 1) {
						checkButton41
								.setBackgroundResource(R.drawable.btn_phone_sele);
						preferences.edit().putString("check41", "1").commit();
					} else {
						checkButton41
								.setBackgroundResource(R.drawable.btn_phone_nor);
						preferences.edit().putString("check41", "0").commit();
					}
				}
			}
		});
		checkButton42.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (editText4.getText().toString().equals("")) {
					checkButton42.setSelected(false);
				} else {
					checkButton42.setSelected(true);
					clickCountMessage4++;
					if (clickCountMessage4 % 2 == 1) {
						checkButton42
								.setBackgroundResource(R.drawable.btn_msg_sele);
						preferences.edit().putString("check42", "1").commit();
					} else {
						checkButton42
								.setBackgroundResource(R.drawable.btn_msg_nor);
						preferences.edit().putString("check42", "0").commit();
					}
				}
			}
		});
		checkButton51.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (editText5.getText().toString().equals("")) {
					checkButton51.setSelected(false);
				} else {
					checkButton51.setSelected(true);
					clickCountNumber5++;
					if (clickCountNumber5 % 2 == 1) {
						checkButton51
								.setBackgroundResource(R.drawable.btn_phone_sele);
						preferences.edit().putString("check51", "1").commit();
					} else {
						checkButton51
								.setBackgroundResource(R.drawable.btn_phone_nor);
						preferences.edit().putString("check51", "0").commit();
					}
				}
			}
		});
		checkButton52.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (editText5.getText().toString().equals("")) {
					checkButton52.setSelected(false);
				} else {
					checkButton52.setSelected(true);
					clickCountMessage5++;
					if (clickCountMessage5 % 2 == 1) {
						checkButton52
								.setBackgroundResource(R.drawable.btn_msg_sele);
						preferences.edit().putString("check52", "1").commit();
					} else {
						checkButton52
								.setBackgroundResource(R.drawable.btn_msg_nor);
						preferences.edit().putString("check52", "0").commit();
					}
				}
			}
		});

	}

	/**
	 * @see 获取当前登录的用户名
	 */
	public String filename() {
		// Returns "" when no user name is stored, so DB lookups then use an empty name.
		return preferences.getString("name", "");
	}

	/**
	 * @see 控件的大小的设置
	 */
	public void Layoutparams() {
		int screenWidth = 0;
		int screenHeigh = 0;
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeigh = dm.heightPixels;
		RelativeLayout.LayoutParams params0 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params0.addRule(RelativeLayout.CENTER_VERTICAL);
		cancel.setLayoutParams(params0);
		RelativeLayout.LayoutParams params09 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params09.addRule(RelativeLayout.CENTER_VERTICAL);
		params09.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		finish.setLayoutParams(params09);
		// Sizes are given in design units and scaled to the screen by Constant.GetWidth and
		// GetHeight. One params object is shared by all five fields.
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
				Constant.GetWidth(411, screenWidth),
				Constant.GetHeight(92, screenHeigh));

		editText1.setLayoutParams(params2);
		editText2.setLayoutParams(params2);
		editText3.setLayoutParams(params2);
		editText4.setLayoutParams(params2);
		editText5.setLayoutParams(params2);
		// Both sides use GetWidth so the buttons stay square on any aspect ratio.
		LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
				Constant.GetWidth(88, screenWidth),
				Constant.GetWidth(88, screenWidth));
		// The margin is rounded to the nearest pixel, e.g. width 720 gives 0.031667*720 + 0.5 =
		// 23.3, so 23.
		params3.leftMargin = (int) (0.031667f * screenWidth + 0.5f);
		checkButton11.setLayoutParams(params3);
		checkButton21.setLayoutParams(params3);
		checkButton31.setLayoutParams(params3);
		checkButton41.setLayoutParams(params3);
		checkButton51.setLayoutParams(params3);
		LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(
				Constant.GetWidth(88, screenWidth),
				Constant.GetWidth(88, screenWidth));
		// With width 720 this gives 22.5 + 0.5 = 23, the same as the phone buttons; the two only
		// differ slightly on wider screens.
		params4.leftMargin = (int) (0.03125f * screenWidth + 0.5f);
		checkButton12.setLayoutParams(params4);
		checkButton22.setLayoutParams(params4);
		checkButton32.setLayoutParams(params4);
		checkButton42.setLayoutParams(params4);
		checkButton52.setLayoutParams(params4);
		LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				Constant.GetHeight(104, screenHeigh));
		params5.topMargin = Constant.GetHeight(20, screenHeigh);
		TopBgLayout.setLayoutParams(params5);
		LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		TopMargin1.setLayoutParams(params7);
		LinearLayout.LayoutParams params10 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params10.topMargin = Constant.GetHeight(10, screenHeigh);
		TopMargin2.setLayoutParams(params10);
		TopMargin3.setLayoutParams(params10);
		TopMargin4.setLayoutParams(params10);
		TopMargin5.setLayoutParams(params10);
		LinearLayout.LayoutParams params8 = new LinearLayout.LayoutParams(
				Constant.GetWidth(658, screenWidth),
				Constant.GetHeight(902, screenHeigh));
		params8.gravity = Gravity.CENTER;
		MainBgLayout.setLayoutParams(params8);
		LinearLayout.LayoutParams params11 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				Constant.GetHeight(68, screenHeigh));
		Shadow.setLayoutParams(params11);
		LinearLayout.LayoutParams params12 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params12.gravity = Gravity.CENTER;
		params12.topMargin = Constant.GetHeight(90, screenHeigh);
		Account.setLayoutParams(params12);

	}

	/**
	 * @see 进度条
	 */
	public void Process() {
		myprogress = new ProgressDialog(this);
		myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		myprogress.setMessage(getResources().getString(R.string.wait));
		myprogress.setIndeterminate(false);
		myprogress.setCancelable(false);
		myprogress.show();
		new Thread() {
			public void run() {
				try {
					sleep(60 * 1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// The check runs after the full sleep, so a dialog that is dismissed and shown
				// again within the minute still triggers the return.
				if (myprogress.isShowing()) {
					Intent intent = new Intent(StoreNumber.this,
							SYSTEMActivity.class);
					startActivity(intent);
					StoreNumber.this.finish();
					myprogress.dismiss();
				}
			};
		}.start();
	}

	/**
	 * Runs on the looper passed in, which onCreate takes from the UI thread, so the Timer thread
	 * can post here and the SMS intents start on the main thread.
	 */
	@SuppressLint("HandlerLeak")
	class MessageHandler extends Handler {
		public MessageHandler(Looper looper) {
			super(looper);
		}

		/**
		 * Each what=66 sends the next array entry to "host_number" and moves index on. array must
		 * already be built by getmessage(), or array.size() fails on null. Once index reaches
		 * array.size(), later ticks send nothing until Done resets it. A what of 10 opens the
		 * result dialog; the timer in Finish only posts 66.
		 */
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String number = bhelp.STATUE("host_number", Strings(filename()));
			if (index < array.size()) {
				if (msg.what == 66) {
					Uri uri = Uri.parse("smsto:" + number);
					Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
					intent.putExtra("sms_body", array.get(index));
					startActivity(intent);
				}
				index++;
			}
			if (msg.what == 10) {
				Dialog();
			}
		}
	}

	/**
	 * 
	 * @see 把短信和电话保存到集合中
	 */
	public void getmessage() {
		array = new ArrayList<String>();
		checkedNumber1 = checkedMessage1 = checkedNumber2 = checkedMessage2 = checkedNumber3 =
				checkedMessage3 = checkedNumber4 = checkedMessage4 = checkedNumber5 = checkedMessage5 = "";
		String check11 = preferences.getString("check11", "");
		String check12 = preferences.getString("check12", "");
		String check21 = preferences.getString("check21", "");
		String check22 = preferences.getString("check22", "");
		String check31 = preferences.getString("check31", "");
		String check32 = preferences.getString("check32", "");
		String check41 = preferences.getString("check41", "");
		String check42 = preferences.getString("check42", "");
		String check51 = preferences.getString("check51", "");
		String check52 = preferences.getString("check52", "");
		if (check11.equals("1")) {
			bhelp.UPDATE(Constants.ISNUM1, "1", Strings(filename()));
			// checkedNumberN and checkedMessageN are only written when their slot is on. An
			// unchecked slot stays "".
			checkedNumber1 = editText1.getText().toString();
		} else {
			bhelp.UPDATE(Constants.ISNUM1, "", Strings(filename()));
		}
		if (check12.equals("1")) {
			bhelp.UPDATE(Constants.ISMES1, "1", Strings(filename()));
			checkedMessage1 = editText1.getText().toString();
		} else {
			bhelp.UPDATE(Constants.ISMES1, "", Strings(filename()));
		}
		if (check21.equals("1")) {
			bhelp.UPDATE(Constants.ISNUM2, "1", Strings(filename()));
			checkedNumber2 = editText2.getText().toString();
		} else {
			bhelp.UPDATE(Constants.ISNUM2, "", Strings(filename()));
		}
		if (check22.equals("1")) {
			bhelp.UPDATE(Constants.ISMES2, "1", Strings(filename()));
			checkedMessage2 = editText2.getText().toString();
		} else {
			bhelp.UPDATE(Constants.ISMES2, "", Strings(filename()));
		}
		if (check31.equals("1")) {
			bhelp.UPDATE(Constants.ISNUM3, "1", Strings(filename()));
			checkedNumber3 = editText3.getText().toString();
		} else {
			bhelp.UPDATE(Constants.ISNUM3, "", Strings(filename()));
		}
		if (check32.equals("1")) {
			bhelp.UPDATE(Constants.ISMES3, "1", Strings(filename()));
			checkedMessage3 = editText3.getText().toString();
		} else {
			bhelp.UPDATE(Constants.ISMES3, "", Strings(filename()));
		}
		if (check41.equals("1")) {
			bhelp.UPDATE(Constants.ISNUM4, "1", Strings(filename()));
			checkedNumber4 = editText4.getText().toString();
		} else {
			bhelp.UPDATE(Constants.ISNUM4, "", Strings(filename()));
		}
		if (check42.equals("1")) {
			bhelp.UPDATE(Constants.ISMES4, "1", Strings(filename()));
			checkedMessage4 = editText4.getText().toString();
		} else {
			bhelp.UPDATE(Constants.ISMES4, "", Strings(filename()));
		}
		if (check51.equals("1")) {
			bhelp.UPDATE(Constants.ISNUM5, "1", Strings(filename()));
			checkedNumber5 = editText5.getText().toString();
		} else {
			bhelp.UPDATE(Constants.ISNUM5, "", Strings(filename()));
		}
		if (check52.equals("1")) {
			bhelp.UPDATE(Constants.ISMES5, "1", Strings(filename()));
			checkedMessage5 = editText5.getText().toString();
		} else {
			bhelp.UPDATE(Constants.ISMES5, "", Strings(filename()));
		}
		String language = bhelp.STATUE("language", Strings(filename()));
		// With slots 1 and 3 on for SMS, this gives "SMS: \r\n1.<num1> \r\n2. \r\n3.<num3> \r\n4.
		// \r\n5.". All five lines are always present, even when empty.
		String message = "SMS: " + "\r\n" + "1." + checkedMessage1 + " "
				+ "\r\n" + "2." + checkedMessage2 + " " + "\r\n" + "3."
				+ checkedMessage3 + " " + "\r\n" + "4." + checkedMessage4 + " "
				+ "\r\n" + "5." + checkedMessage5;
		String phone;
		// Only the list prefix depends on language: "55" gives "VOZ", "358" gives "PUH", any other
		// value gives "TEL". STATUE must not return null here, or equals throws.
		if (language.equals("55")) {
			phone = "VOZ: " + "\r\n" + "1." + checkedNumber1 + " " + "\r\n"
					+ "2." + checkedNumber2 + " " + "\r\n" + "3."
					+ checkedNumber3 + " " + "\r\n" + "4." + checkedNumber4
					+ " " + "\r\n" + "5." + checkedNumber5;
		} else if (language.equals("358")) {
			phone = "PUH: " + "\r\n" + "1." + checkedNumber1 + " " + "\r\n"
					+ "2." + checkedNumber2 + " " + "\r\n" + "3."
					+ checkedNumber3 + " " + "\r\n" + "4." + checkedNumber4
					+ " " + "\r\n" + "5." + checkedNumber5;
		} else {
			phone = "TEL: " + "\r\n" + "1." + checkedNumber1 + " " + "\r\n"
					+ "2." + checkedNumber2 + " " + "\r\n" + "3."
					+ checkedNumber3 + " " + "\r\n" + "4." + checkedNumber4
					+ " " + "\r\n" + "5." + checkedNumber5;
		}
		array.add(phone);
		array.add(message);
	}

	private OnClickListener Finish = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Rejects the whole save if any field is longer than 20 characters, before any flag,
			// number or timer is touched. The same 20 fills the placeholder in R.string.notice.
			if (editText1.getText().toString().length() > 20
					|| editText2.getText().toString().length() > 20
					|| editText3.getText().toString().length() > 20
					|| editText4.getText().toString().length() > 20
					|| editText5.getText().toString().length() > 20) {
				Toast.makeText(StoreNumber.this,
						String.format(getResources().getString(R.string.notice), 20),
						Toast.LENGTH_SHORT).show();
				return;
			}
			// Must run before the timer starts, because the first tick fires at once (delay 0) and
			// the handler reads array. The handler only runs after this onClick returns, since
			// both are on the UI thread.
			getmessage();
			// A new Done replaces the sends still pending from an earlier one.
			if (timer != null) {
				timer.cancel();
			}
			index = 0;
			timer = new Timer();
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					Message message = new Message();
					message.what = 66;
					handler.sendMessage(message);
				}
			}, 0, 20000);
			// The numbers are stored after the timer is scheduled. The messages themselves read
			// from the edit texts through getmessage(), not from these rows.
			bhelp.UPDATE("number1", editText1.getText().toString(),
					Strings(filename()));
			bhelp.UPDATE("number2", editText2.getText().toString(),
					Strings(filename()));
			bhelp.UPDATE("number3", editText3.getText().toString(),
					Strings(filename()));
			bhelp.UPDATE("number4", editText4.getText().toString(),
					Strings(filename()));
			bhelp.UPDATE("number5", editText5.getText().toString(),
					Strings(filename()));
		}
	};

	/**
	 * Back always returns to SYSTEMActivity instead of only closing this screen. super.onKeyDown
	 * is never called, so other keys get no default handling here.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (timer != null) {
				timer.cancel();
			}
			startActivity(new Intent(this, SYSTEMActivity.class));
			finish();
		}
		return false;

	}

	/**
	 * Shows R.layout.dialog_1 with ReciverMessage. OK returns to SYSTEMActivity. The text is set
	 * after show(), on the inflated view the dialog holds.
	 */
	public void Dialog() {
		// 获取Dialog布局文件
		LayoutInflater mLayoutInflater = getLayoutInflater();
		View mView = mLayoutInflater.inflate(R.layout.dialog_1,
				(ViewGroup) findViewById(R.id.dialog_1));

		new AlertDialog.Builder(StoreNumber.this)
				.setView(mView)
				.setPositiveButton(getResources().getString(R.string.ok),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								if (timer != null) {
									timer.cancel();
								}
								Intent intent = new Intent(StoreNumber.this,
										SYSTEMActivity.class);
								startActivity(intent);
								StoreNumber.this.finish();
							}
						}).show();
		TextView diaview = (TextView) mView.findViewById(R.id.diaview);
		diaview.setText(ReciverMessage);
	}

	/**
	 * Doubles every single quote before the name is passed to DBhelp, e.g. "O'Neil" becomes
	 * "O''Neil"; text without quotes, including "", comes back unchanged.
	 */
	public String Strings(String name) {
		return name.replace("'", "''");
	}

}
