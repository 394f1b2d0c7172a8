/*
 * Static helpers shared across screens. They provide a modal wait dialog that a background timer
 * cancels after Second seconds unless Close cancels it first, a focus listener that switches an
 * EditText's text color, and converters that scale sizes given for a 720×1280 reference screen to
 * the actual screen. The dialog, its timer thread and the flag are single static slots, so only
 * one wait dialog is tracked at a time.
 */
package com.meltazo.o2fr;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

public class Constant {
	static boolean flag;
	public static int Second;
	static MyThread myThread;
	static ProgressDialog myprogress;
	public static int displayWidth, displayHeight;
	public static String username;
	/**
	 * Shows a non-cancelable wait dialog and starts a timer that cancels it after Second seconds,
	 * so Second must be set beforehand. A dialog still shown by an earlier call is closed first.
	 */
	public static void Process(final Context context) {
	    Close();
	    myprogress = new ProgressDialog(context);
	    myprogress.setProgressStyle(0);
	    myprogress.setMessage(context.getResources().getString(R.string.wait));
	    myprogress.setIndeterminate(false);
	    myprogress.setCancelable(false);
	    myprogress.show();
	    flag = true;
	    myThread = new MyThread();
	    myThread.start();
	}

	static class MyThread extends Thread
	{
		@Override
		public void run() {
			try {
				// Second is read when the sleep starts, so changing it later doesn't alter a
				// running timer; a value of 3 gives a 3000 ms wait.
				Thread.sleep(Constant.Second * 1000);
				if (flag &&(myprogress != null) && (myprogress.isShowing())) {
					myprogress.cancel();
					if(myThread!=null){
						myThread.interrupt();
						myThread=null;
					}
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void Close(){
		if((myprogress!=null)&&myprogress.isShowing()){
			myprogress.cancel();
			if(myThread!=null){
				flag=false;
				myThread.interrupt();
				myThread=null;
			}
		}
	}
	
	public static void IsChangeTextColor(final Context context,final EditText et){
		et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					// White text while the field has focus and black otherwise, both taken from
					// the platform color resources.
					et.setTextColor(context.getResources().getColor(android.R.color.white));
				}else{
					et.setTextColor(context.getResources().getColor(android.R.color.black));
				}
			}
		});
		
	}
	
	
	public static int GetHeight(float value, float screenHeight)
	  {
	    // For example, value 104 on a 1920 px tall screen gives 0.5 + 1920 × 0.08125 = 156.5,
	    // which the cast truncates to 156.
	    return (int)(0.5F + screenHeight * (value / 1280.0F));
	  }

	  public static int GetWidth(float value, float screenWidth)
	  {
	    return (int)(0.5F + screenWidth * (value / 720.0F));
	  }
	
}
