/*
 * Collects a four-digit PIN from on-screen keys and compares it with the PIN stored in private
 * preferences. onCreate looks up the views, attaches the listeners and sets screen-relative sizes,
 * in that order. Each digit key fills the first empty box of four, and filling the fourth calls
 * CheckIsRight. That check pauses 200 ms on a worker thread. On a match it opens the activity
 * named in preferences, finishes this screen and writes preference values. On a mismatch it posts
 * to the main-thread handler, which shows the error text and empties all four boxes.
 */
package com.meltazo.o2fr;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Four-digit PIN entry screen. Each digit goes into one of four text boxes, and once the fourth is
 * filled the entry is checked against the "words" value stored in "com.meltazo.o2" preferences.
 */
public class CheckEnterPassword extends Activity {
	/**
	 * These fields are filled by FindView, so they are null until onCreate has called it; the
	 * listener, layout and check code all depend on that having happened.
	 */
	Button One,Two, Three, Four, Five, Six, Seven, Eight, Nine, Zero, PassDelete, Passnull,Cancel;
	TextView Showtext1, Showtext2, Showtext3, Showtext4, ShowaPassword, EnterPassword,ShowWrong;
	/**
	 * Bound to the main looper in onCreate, so messages sent from CheckIsRight's worker thread are
	 * handled on the thread where views may be changed.
	 */
	myhandler handle;
	/**
	 * Assigned in CheckIsRight just before its worker thread starts; that thread reads it to pick
	 * the next activity and to write values.
	 */
	SharedPreferences sp;
	LinearLayout layout;
	
	RelativeLayout TopBgLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because the framework rejects window features requested
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.showpassword);
		// onCreate runs on the main thread, so this is the main looper.
		Looper mainLooper=Looper.myLooper();
		handle=new myhandler(mainLooper);
		// FindView must run first, because SetListener and LayoutParams dereference the views it
		// looks up.
		FindView();
		SetListener();
		LayoutParams();
	}

	public void FindView() {
		One = (Button) findViewById(R.id.one);
		Two = (Button) findViewById(R.id.two);
		Three = (Button) findViewById(R.id.three);
		Four = (Button) findViewById(R.id.four);
		Five = (Button) findViewById(R.id.five);
		Six = (Button) findViewById(R.id.six);
		Seven = (Button) findViewById(R.id.seven);
		Eight = (Button) findViewById(R.id.eight);
		Nine = (Button) findViewById(R.id.nine);
		Zero = (Button) findViewById(R.id.zore);
		PassDelete = (Button) findViewById(R.id.passback);
		Passnull = (Button) findViewById(R.id.nulls);
		Showtext1 = (TextView) findViewById(R.id.enter1);
		Showtext2 = (TextView) findViewById(R.id.enter2);
		Showtext3 = (TextView) findViewById(R.id.enter3);
		Showtext4 = (TextView) findViewById(R.id.enter4);
		ShowaPassword = (TextView) findViewById(R.id.showword);
		EnterPassword = (TextView) findViewById(R.id.enterword);
		
		Cancel=(Button) findViewById(R.id.cancel);
		ShowWrong=(TextView) findViewById(R.id.showwrong);
		// INVISIBLE rather than GONE keeps the view's space, so the views laid out after it don't
		// shift.
		ShowaPassword.setVisibility(View.INVISIBLE);
		layout=(LinearLayout) findViewById(R.id.layouts);
		TopBgLayout=(RelativeLayout) findViewById(R.id.topbg);
	}
	
	public void LayoutParams(){
		// Sizes below are fractions of the display in pixels, rounded to the nearest pixel by
		// adding 0.5 before the int cast.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		
		//Keypad button layout
		LinearLayout.LayoutParams linByGrid=new LinearLayout.LayoutParams(width, (int) (height*0.1F+0.5F));
		linByGrid.weight=1.0F;
		
		
		// One params object serves all twelve keys. Its width is the display width and its height
		// is a tenth of the display height, e.g. 128 px on a 1280 px tall display.
		One.setLayoutParams(linByGrid);
		Two.setLayoutParams(linByGrid);
		Three.setLayoutParams(linByGrid);
		Four.setLayoutParams(linByGrid);
		Five.setLayoutParams(linByGrid);
		Six.setLayoutParams(linByGrid);
		Seven.setLayoutParams(linByGrid);
		Eight.setLayoutParams(linByGrid);
		Nine.setLayoutParams(linByGrid);
		Zero.setLayoutParams(linByGrid);
		PassDelete.setLayoutParams(linByGrid);
		Passnull.setLayoutParams(linByGrid);
		//Show Text Layout
		LinearLayout.LayoutParams linByShow=new LinearLayout.LayoutParams((int) (width*0.19027F+0.5F), (int) (height*0.09140625F+0.5F));
		linByShow.leftMargin=(int) (width*0.0417F+0.5F);
		Showtext2.setLayoutParams(linByShow);
		Showtext3.setLayoutParams(linByShow);
		Showtext4.setLayoutParams(linByShow);
		// Showtext1 gets a fresh params object without the left margin, so only the gaps between
		// boxes carry a margin. Reusing the margined object would indent the first box too.
		linByShow=new LinearLayout.LayoutParams((int) (width*0.19027F+0.5F), (int) (height*0.09140625F+0.5F));
		Showtext1.setLayoutParams(linByShow);
		
		//MainLayout
		LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linear.gravity = Gravity.CENTER_HORIZONTAL;
		// An eighth of the display height, e.g. 160 px on a 1280 px tall display.
		linear.topMargin = (int) (height * 0.125F+ 0.5F);
		layout.setLayoutParams(linear);
		
		
		LinearLayout.LayoutParams linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.gravity = Gravity.CENTER;
		// About 2.3% of the display height, which is 30 px on a 1280 px tall display.
		linParams.topMargin = (int) (height * 0.0234375F + 0.5F);
		ShowaPassword.setLayoutParams(linParams);
		// EnterPassword gets its own object because a params object shared between views carries
		// any later change to both.
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.gravity = Gravity.CENTER;
		linParams.topMargin = (int) (height * 0.0234375F + 0.5F);
		EnterPassword.setLayoutParams(linParams);
		
		
		
		// Constant.GetHeight scales a size given for a 1280 px tall reference display: 104 stays
		// 104 at 1280 px and becomes 156 at 1920 px.
		LinearLayout.LayoutParams linView=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Constant.GetHeight(104, height));
		linView.topMargin=Constant.GetHeight(20, height);
		TopBgLayout.setLayoutParams(linView);
		
		// A square whose side is 101 reference units scaled by the width against 720, e.g. 152 px
		// on a 1080 px wide display; its left margin is scaled by the height instead.
		RelativeLayout.LayoutParams rvlay=new RelativeLayout.LayoutParams(Constant.GetWidth(101, width), Constant.GetWidth(101, width));
		rvlay.addRule(RelativeLayout.CENTER_VERTICAL);
		rvlay.leftMargin=Constant.GetHeight(15, height);
		Cancel.setLayoutParams(rvlay);
	}
	

	public void SetListener() {
		
		Cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			}
		});
		// Every digit key follows this pattern: the digit goes into the first empty box from left
		// to right, and a press is ignored when all four boxes are full. For example, after 4, 7,
		// 1 the boxes read 4 7 1 _, and pressing 2 fills box four and checks 4712.
		One.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Showtext1.getText().toString().length() == 0) {
					Showtext1.setText("1");
				} else if (Showtext2.getText().toString().length() == 0) {
					Showtext2.setText("1");
				} else if (Showtext3.getText().toString().length() == 0) {
					Showtext3.setText("1");
				} else if (Showtext4.getText().toString().length() == 0) {
					Showtext4.setText("1");
					// Reached only when this press completes the entry, so the comparison always
					// sees all four digits.
					CheckIsRight();
				}
			}

		});
		Two.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Showtext1.getText().toString().length() == 0) {
					Showtext1.setText("2");
				} else if (Showtext2.getText().toString().length() == 0) {
					Showtext2.setText("2");
				} else if (Showtext3.getText().toString().length() == 0) {
					Showtext3.setText("2");
				} else if (Showtext4.getText().toString().length() == 0) {
					Showtext4.setText("2");
					CheckIsRight();
				}
			}
		});
		Three.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Showtext1.getText().toString().length() == 0) {
					Showtext1.setText("3");
				} else if (Showtext2.getText().toString().length() == 0) {
					Showtext2.setText("3");
				} else if (Showtext3.getText().toString().length() == 0) {
					Showtext3.setText("3");
				} else if (Showtext4.getText().toString().length() == 0) {
					Showtext4.setText("3");
					CheckIsRight();
				}
			}
		});
		Four.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Showtext1.getText().toString().length() == 0) {
					Showtext1.setText("4");
				} else if (Showtext2.getText().toString().length() == 0) {
					Showtext2.setText("4");
				} else if (Showtext3.getText().toString().length() == 0) {
					Showtext3.setText("4");
				} else if (Showtext4.getText().toString().length() == 0) {
					Showtext4.setText("4");
					CheckIsRight();
				}
			}
		});
		Five.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Showtext1.getText().toString().length() == 0) {
					Showtext1.setText("5");
				} else if (Showtext2.getText().toString().length() == 0) {
					Showtext2.setText("5");
				} else if (Showtext3.getText().toString().length() == 0) {
					Showtext3.setText("5");
				} else if (Showtext4.getText().toString().length() == 0) {
					Showtext4.setText("5");
					CheckIsRight();
				}
			}
		});
		Six.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Showtext1.getText().toString().length() == 0) {
					Showtext1.setText("6");
				} else if (Showtext2.getText().toString().length() == 0) {
					Showtext2.setText("6");
				} else if (Showtext3.getText().toString().length() == 0) {
					Showtext3.setText("6");
				} else if (Showtext4.getText().toString().length() == 0) {
					Showtext4.setText("6");
					CheckIsRight();
				}
			}
		});
		Seven.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Showtext1.getText().toString().length() == 0) {
					Showtext1.setText("7");
				} else if (Showtext2.getText().toString().length() == 0) {
					Showtext2.setText("7");
				} else if (Showtext3.getText().toString().length() == 0) {
					Showtext3.setText("7");
				} else if (Showtext4.getText().toString().length() == 0) {
					Showtext4.setText("7");
					CheckIsRight();
				}
			}
		});
		Eight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Showtext1.getText().toString().length() == 0) {
					Showtext1.setText("8");
				} else if (Showtext2.getText().toString().length() == 0) {
					Showtext2.setText("8");
				} else if (Showtext3.getText().toString().length() == 0) {
					Showtext3.setText("8");
				} else if (Showtext4.getText().toString().length() == 0) {
					Showtext4.setText("8");
					CheckIsRight();
				}
			}
		});
		Nine.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Showtext1.getText().toString().length() == 0) {
					Showtext1.setText("9");
				} else if (Showtext2.getText().toString().length() == 0) {
					Showtext2.setText("9");
				} else if (Showtext3.getText().toString().length() == 0) {
					Showtext3.setText("9");
				} else if (Showtext4.getText().toString().length() == 0) {
					Showtext4.setText("9");
					CheckIsRight();
				}
			}
		});
		Zero.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Showtext1.getText().toString().length() == 0) {
					Showtext1.setText("0");
				} else if (Showtext2.getText().toString().length() == 0) {
					Showtext2.setText("0");
				} else if (Showtext3.getText().toString().length() == 0) {
					Showtext3.setText("0");
				} else if (Showtext4.getText().toString().length() == 0) {
					Showtext4.setText("0");
					CheckIsRight();
				}
			}
		});
		// Clears the rightmost filled box by scanning from the fourth box back to the first; when
		// all boxes are empty, a press does nothing.
		PassDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Showtext4.getText().toString().length() > 0) {
					Showtext4.setText("");
				} else if (Showtext3.getText().toString().length() > 0) {
					Showtext3.setText("");
				} else if (Showtext2.getText().toString().length() > 0) {
					Showtext2.setText("");
				} else if (Showtext1.getText().toString().length() > 0) {
					Showtext1.setText("");
				}
			}
		});

	}

	public void CheckIsRight() {
		// The entry is joined in box order, so boxes reading 1, 2, 3, 4 give "1234".
		final String newpassword = Showtext1.getText().toString()
				
				+ Showtext2.getText().toString()
				+ Showtext3.getText().toString()
				+ Showtext4.getText().toString();
		// The entry and the stored value are both read here on the main thread and kept in final
		// locals, so the worker thread never reads the text views.
		sp = getSharedPreferences("com.meltazo.o2", Activity.MODE_PRIVATE);
		final String savedPassword = sp.getString("words", "");

		// The pause runs on a separate thread, so the main thread keeps drawing while it waits and
		// the fourth digit shows briefly before any result is acted on.
		new Thread() {
			@Override
			public void run() {
				try {
					sleep(200);
					if (savedPassword.equals(newpassword)) {
						
						// Reads the extra from the intent that launched this screen; when the
						// extra is absent, the value is false.
						boolean flag = getIntent().getBooleanExtra("flag", false);
						// The next screen is chosen by class name from the "classname" key,
						// defaulting to "com.meltazo.o2fr.ShowEdit". If no such class exists, the
						// exception is only printed and the four boxes stay full.
						String classname=sp.getString("classname", "com.meltazo.o2fr.ShowEdit");
						Intent intent = new Intent(CheckEnterPassword.this, Class.forName(classname));
						// The next screen is started and this one finished before the preference
						// writes below. Each write uses its own editor and commits synchronously
						// on this worker thread.
						startActivity(intent);
						finish();
						if (flag) {
							// Both branches set "order" to 1. The flag only decides whether
							// "words" is also written, here with the entry that has just matched
							// it.
							sp.edit().putInt("order", 1).commit();
							sp.edit().putString("words", newpassword).commit();
						} else {
							sp.edit().putInt("order", 1).commit();
						}

					} else {
						// Views may be changed only on the main thread, so a mismatch is passed to
						// the handler as message 1 instead of being handled here.
						Message message = new Message();
						message.what = 1;
						handle.sendMessage(message);
					}
				} catch (InterruptedException e) {
					// An interrupt during the pause is only printed, and the comparison is then
					// never acted on.
					e.printStackTrace();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}

			}
		}.start();
		
	}
	
	/**
	 * Never calls the superclass and reports every key as unhandled, so the Activity's own
	 * key-down handling is skipped for all keys.
	 */
	@Override
	    public boolean onKeyDown(int keyCode, KeyEvent event){
	        return false;
	    }
	
	/**
	 * Runs on the looper passed in, which here is the main one. It acts only on message code 1 and
	 * ignores any other.
	 */
	class myhandler extends Handler {

		public myhandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				// Nothing in this class hides the error text again, so once shown it stays visible
				// through later attempts.
				ShowWrong.setVisibility(View.VISIBLE);
				Showtext1.setText("");
				Showtext2.setText("");
				Showtext3.setText("");
				Showtext4.setText("");
			}
		}

	}
	
}
