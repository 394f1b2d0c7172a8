/*
 * Lets the user pick between an on row and an off row for a password lock setting, and marks the
 * picked row with a small indicator image. A click saves the choice through CGF.setSaveData under
 * "PassONOFF" and opens PassActivity with the same value as the "ONOFF" extra. onResume reads the
 * saved value back and posts it to the handler. The handler is the only code here that changes the
 * two indicators, so clicks and resumes go through one display path. Cancel and the back key both
 * reopen ShowEdit and finish this screen.
 */
package com.meltazo.o2fr;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.meltazo.ip116.BaseActivity;
import com.meltazo.ip116.screenLock.CGF;
import com.meltazo.ip116.screenLock.PassActivity;

/**
 * 设置密码界面
 */
public class Passwordison extends BaseActivity {
	
	/** 第一个外层布局 */
	FrameLayout Frame1;
	/** 第二个外层布局 */
	FrameLayout Frame2;
	/** top布局 */
	RelativeLayout TopBgLayout;
	/** 取消按钮 */
	Button Cancel;
	/** 完成按钮 */
	Button Done;
	/** on文字 */
	TextView Textview1;
	/** off文字 */
	TextView Textview2;
	/** 锁Lock文字 */
	TextView PasswordLock;
	
	/** 显示的小红点1 */
	ImageView Rarrow1;
	/** 显示的小红点2 */
	ImageView Rarrow2;
	
	/** 发消息 */
	myhandler handler;
	
	/**
	 * Preferences file "com.meltazo.o2"; here only the on row writes to it, setting "flag" to
	 * true. It is assigned at the end of onCreate, which comes before any click can use it.
	 */
	SharedPreferences sp;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, because Android rejects feature
		// requests once content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);//去标题

		setContentView(R.layout.passwordison); 
		
		// The handler is bound to the looper of the thread running onCreate, the main thread, so
		// handleMessage can touch views directly.
		Looper looper = Looper.myLooper();
		handler = new myhandler(looper);
		
		// FindView must run before SetListener and LayoutParams, because both of them dereference
		// the view fields it fills.
		FindView();
		SetListener();
		
		LayoutParams();
		//保存开关状态
		sp = getSharedPreferences("com.meltazo.o2", Context.MODE_PRIVATE);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		//获取开关状态并显示
		int num = Integer.parseInt(CGF.getSaveData("PassONOFF").length()>0?CGF.getSaveData("PassONOFF"):"0");
		System.out.println("value---> " + num);
		Message msg = new Message();
		msg.what = num;
		// The message is handled later on the main looper, after onResume has returned.
		handler.sendMessage(msg);
	}

	private void FindView(){
		TopBgLayout = (RelativeLayout) this.findViewById(R.id.topbg1);
		Cancel = (Button) this.findViewById(R.id.cancel1);
		Done = (Button) this.findViewById(R.id.done);
		
		Textview1 = (TextView) this.findViewById(R.id.texton);
		Textview2 = (TextView) this.findViewById(R.id.textoff);
		
		Rarrow1 = (ImageView) this.findViewById(R.id.on);
		Rarrow2 = (ImageView) this.findViewById(R.id.off);
		
		Frame1 = (FrameLayout) this.findViewById(R.id.framelayout1);
		Frame2 = (FrameLayout) this.findViewById(R.id.framelayout2);
		
		PasswordLock = (TextView) this.findViewById(R.id.Lock);
		
		Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "font/Raleway-Bold.ttf");
		PasswordLock.setTypeface(boldTypeface);
		
		Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "font/Raleway-Regular.ttf");
		Textview1.setTypeface(regularTypeface);
		Textview2.setTypeface(regularTypeface);
	}
	
	private void SetListener() {
		// The on row sends what = 1, which shows Rarrow1 and hides Rarrow2, then stores "1" and
		// passes "1" to PassActivity.
		Frame1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Message msg = new Message();
				msg.what = 1;
				handler.sendMessage(msg);
				// commit() writes synchronously before the next screen is started.
				sp.edit().putBoolean("flag", true).commit();
				CGF.setSaveData("PassONOFF", String.valueOf(msg.what));
				Intent intent=new Intent(Passwordison.this,PassActivity.class);
				Bundle data1 = new Bundle();
				data1.putString("ONOFF", "1");
				intent.putExtras(data1);
				startActivity(intent);
			}
		});
		// The off row mirrors the on row with 0, except that it leaves the "flag" preference
		// untouched.
		Frame2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Message msg = new Message();
				msg.what = 0;
				
				handler.sendMessage(msg);
				CGF.setSaveData("PassONOFF", String.valueOf(msg.what));
				Intent intent=new Intent(Passwordison.this,PassActivity.class);
				Bundle data = new Bundle();
				data.putString("ONOFF", "0");
				intent.putExtras(data);
				startActivity(intent);
			}
		});
		
		// finish() after starting ShowEdit keeps this screen off the back stack.
		Cancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(Passwordison.this,ShowEdit.class);
				startActivity(intent);
				finish();
			}
		});
	}
	/**
	 * 屏幕适配
	 */
	private void LayoutParams(){
		DisplayMetrics dm = new DisplayMetrics();  
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		// Cancel's left margin is taken from Constant.GetHeight with the design value 15 and the
		// screen height.
		params.leftMargin = Constant.GetHeight(15, dm.heightPixels);
		Cancel.setLayoutParams(params);
		
		LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, Constant.GetWidth(101, dm.widthPixels));
		params2.addRule(RelativeLayout.CENTER_VERTICAL);
		// The anchor argument is nonzero, and RelativeLayout treats any nonzero value for a
		// boolean rule as set, so Done aligns to the right edge.
		params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.CENTER_VERTICAL);
		params2.rightMargin = Constant.GetWidth(30, dm.widthPixels);
		Done.setLayoutParams(params2);
		
		// Sizes are fractions of the screen, and adding 0.5f before the int cast rounds to the
		// nearest pixel. On 720x1280: 0.04027*720 = 28.99, plus 0.5 gives 29; 0.01796875*1280 =
		// 23, plus 0.5 gives 23.
		FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams((int)(0.04027f * dm.widthPixels + 0.5f), (int)(0.01796875f * dm.heightPixels + 0.5f));
		params3.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		params3.rightMargin = (int)(0.0417f * dm.widthPixels + 0.5f);
		// Both indicators share one params object, so a later change to params3 affects both.
		Rarrow1.setLayoutParams(params3);
		Rarrow2.setLayoutParams(params3);
		
		FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		params5.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		params5.leftMargin = (int)(0.0417f * dm.widthPixels + 0.5f);
		Textview1.setLayoutParams(params5);
		Textview2.setLayoutParams(params5);
		
		LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, Constant.GetHeight(120, dm.heightPixels));
		params6.gravity = Gravity.CENTER;
		Frame1.setLayoutParams(params6);
		Frame2.setLayoutParams(params6);
		
		LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params7.gravity = Gravity.CENTER;
		// The lock label's top margin is 5% of the screen height, for example 64 px on a 1280 px
		// screen.
		params7.topMargin = (int)(0.05f*dm.heightPixels+0.5f);
		PasswordLock.setLayoutParams(params7);
	}
	
	/**
	 * 实体按键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back behaves like Cancel. All keys return false without calling super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(Passwordison.this, ShowEdit.class);
			startActivity(intent);
			Passwordison.this.finish();
		}
		return false;
	}

	class myhandler extends Handler{

		public myhandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Case 1 selects the on indicator and case 0 the off one. Each case hides the other
			// indicator so that exactly one shows.
			switch(msg.what)
			{
			case 1:
				Rarrow1.setVisibility(View.VISIBLE);
				Rarrow2.setVisibility(View.INVISIBLE);
				break;
			case 0:
				Rarrow2.setVisibility(View.VISIBLE);
				Rarrow1.setVisibility(View.INVISIBLE);
				break;
			}
		}
		
	}
}
