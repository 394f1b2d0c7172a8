package com.meltazo.o2fr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: opens ShowEdit with the "flag" that Passwordison stores, so ShowEdit asks for the
 * lock PIN when one is set.
 */
public class StartActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, ShowEdit.class);
		intent.putExtra("flag", getSharedPreferences("com.meltazo.o2", MODE_PRIVATE).getBoolean("flag", false));
		startActivity(intent);
		finish();
	}
}
