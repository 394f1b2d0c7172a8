/*
 * Shows the host names stored in a local database as a list and lets the user open one, add one,
 * go to password settings or, in edit mode, edit or delete one. onCreate finds and styles the
 * views, wires the buttons, may start the passcode screen, copies every host_name row into mylist,
 * binds myAdapter to the list, sets the row listeners and sizes the controls to the screen. The
 * parity of editCount is the shared state: an odd count means edit mode, which changes what a row
 * tap and a long press do. FindViews must run before Listeners and LoadLayout, since both use the
 * fields it fills.
 */
package com.meltazo.o2fr;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltazo.ip116.BaseActivity;
import com.meltazo.ip116.Meltazo;
import com.meltazo.ip116.screenLock.CGF;
import com.meltazo.ip116.screenLock.PassActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class ShowEdit extends BaseActivity {
	
	public static int select_item = -1;

	/**
	 * Toggles edit mode; it is hidden when the database reports no host name, so edit mode cannot
	 * be entered from an empty list.
	 */
	Button edit;
	
	Button SetPassword;
	
	RelativeLayout TopBgLayout;
	
	TextView Account;
	
	myAdapter adapter2;
	
	Button addaccount;
	
	ListView listView;
	
	// SharedPreferences key=name value=account name
	SharedPreferences preferences;
	
	/**
	 * Reassigned to a fresh map for each cursor row, so the rows in mylist never share one map.
	 */
	HashMap<String, String> map = null;
	
	/**
	 * One map per row, holding the host name under the key "name"; indices match ListView
	 * positions, which the delete handler and the adapter both rely on.
	 */
	ArrayList<HashMap<String, String>> mylist;
	
	// Used to count click Edit number
	int editCount = 0;
	
	// Database operation
	private DBhelp dbService;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Used to remove the title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.showedit);

		// The "name" and "item" keys are written here when a row is tapped outside edit mode.
		preferences = getSharedPreferences("com.meltazo.o2", Context.MODE_PRIVATE);

		FindViews();

		Listeners();

		// Runs before the list is filled, so the passcode screen is started on top of this
		// activity while it is still loading.
		VertifyPassword();

		adapter2 = new myAdapter(this);

		// Database operation
		dbService = new DBhelp(this);

		// Check whether exist the host name
		if (dbService.Hostname() == null) {
			// Setting clickable to false as well keeps the hidden button from being triggered.
			edit.setVisibility(View.INVISIBLE);
			edit.setClickable(false);
		} else {
			edit.setVisibility(View.VISIBLE);
			edit.setClickable(true);
		}

		// Find ListView
		listView = (ListView) findViewById(R.id.menuselect);

		// Remove ListView dividing line
		listView.setDivider(null);

		mylist = new ArrayList<HashMap<String, String>>();

		// Fill in the mylist data
		Cursor cursor = dbService.select();

		// Rows are added in the order select() returns them; only the host_name column is kept.
		while (cursor.moveToNext()) {
			map = new HashMap<String, String>();

			// Get the right column host name
			String name = cursor.getString(cursor.getColumnIndex("host_name"));
			// Put the host name in the map object
			map.put("name", name);

			mylist.add(map);
		}
		// Close the cursor object
		cursor.close();

		// Close the database
		dbService.close();

		// Connect listView and adapter2
		listView.setAdapter(adapter2);

		// ListView function
		ListView();

		// Scale each control to the screen size
		LoadLayout();
		
		// Called last, after the layout and list are ready.
		PermissionUtils.onRequestPermissions(this);
	}

	// Verification password function
	public void VertifyPassword() {
		// The extra defaults to false, so the passcode screen appears only when the starting
		// intent sets "flag" to true.
		boolean flag = getIntent().getBooleanExtra("flag", false);

		if (flag) {
			// A saved "PassNum" of exactly four characters counts as a set passcode; the value "2"
			// is stored under "PassONOFF" and passed to PassActivity as "ONOFF".
			if (CGF.getSaveData("PassNum").length() == 4) {
				CGF.setSaveData("PassONOFF", "2");
				Intent getMODEIntent = new Intent(Meltazo.getInstance(),
						PassActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("ONOFF", "2");
				getMODEIntent.putExtras(bundle);
				startActivity(getMODEIntent);
			}
		}

	}

	// ListView function
	public void ListView() {
		// A long press does nothing unless edit mode is on; it always returns true, so the press
		// is consumed and no item click follows it.
		listView.setOnItemLongClickListener(new OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					final int position, long id) {

				// Used to get the specified control on the return view object
				final TextView stuName = (TextView) view
						.findViewById(R.id.menuselecter);

				// Click Edit
				if (editCount % 2 == 1) {
					Builder builder = new AlertDialog.Builder(ShowEdit.this);
					// Set the title
					builder.setTitle(getResources().getString(
							R.string.dialognotice));
					// Set the content
					builder.setMessage(getResources().getString(
							R.string.dialogaccount));
					// Set the yes button
					builder.setPositiveButton(
							getResources().getString(R.string.ok),
							new DialogInterface.OnClickListener() {
								// Deletes by the displayed name, then removes the same position
								// captured from the long press, so the database, mylist and the
								// adapter stay in step.
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Database operation
									dbService.delete(stuName.getText()
											.toString());
									// mylist delete the specified control
									mylist.remove(position);
									// adapter refresh data
									adapter2.notifyDataSetChanged();

									dialog.dismiss();
									// Whether display or not the edit button
									if (dbService.Hostname() == null) {
										edit.setVisibility(View.INVISIBLE);
									}
								}
							});
					// Set the no button
					builder.setNegativeButton(
							getResources().getString(R.string.Cancel),
							new DialogInterface.OnClickListener() {
								// Cancel does nothing beyond the dialog closing itself.
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
								}
							});
					// create dialog
					builder.create().show();
				}

				return true;
			}
		});

		// In edit mode a tap opens EditAccount for that name with "editaccount" set to "1";
		// otherwise it saves the name and an "item" of 0 and opens SYSTEMActivity. Both paths
		// finish this activity.
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				TextView stuName = (TextView) view
						.findViewById(R.id.menuselecter);

				if (editCount % 2 == 1) {
					// Create the intent object
					Intent accountintent = new Intent(ShowEdit.this,
							EditAccount.class);
					accountintent.putExtra("account", stuName.getText()
							.toString());
					accountintent.putExtra("editaccount", "1");
					// Start a new activity
					startActivity(accountintent);
					// Destroy the current activity
					ShowEdit.this.finish();
				} else {
					Intent intent = new Intent(ShowEdit.this,
							SYSTEMActivity.class);
					
					// commit() writes synchronously, so both values are stored before
					// SYSTEMActivity starts.
					preferences.edit().putString("name", stuName.getText().toString()).commit();
					preferences.edit().putInt("item", 0).commit();
					
					// Start a new activity
					startActivity(intent);
					// Destroy the current activity
					ShowEdit.this.finish();
				}
			}

		});
	}

	// Find the view controller
	public void FindViews() {
		// The Bold face goes to the title and Add button and the Regular face to Edit and
		// SetPassword.
		edit = (Button) findViewById(R.id.edit);

		SetPassword = (Button) findViewById(R.id.editpassword);

		addaccount = (Button) findViewById(R.id.addhost);

		listView = (ListView) findViewById(R.id.menuselect);

		// Top bar layout
		TopBgLayout = (RelativeLayout) findViewById(R.id.topbg);
		
		Account = (TextView) findViewById(R.id.account);

		// Instantiate the font object
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				"font/Raleway-Bold.ttf");

		// Instantiate the font object
		Typeface typeface1 = Typeface.createFromAsset(getAssets(),
				"font/Raleway-Regular.ttf");

		// Set the font style
		Account.setTypeface(typeface);

		// Set the font style
		addaccount.setTypeface(typeface);

		// Set the font style
		edit.setTypeface(typeface1);

		// Set the font style
		SetPassword.setTypeface(typeface1);
	}

	// Add listeners to the widget
	public void Listeners() {
		// If click Edit
		edit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Each click flips the mode: count 0 becomes 1 (odd, edit mode, label "Done"),
				// then 1 becomes 2 (even, normal mode, label "Edit").
				editCount++;
				if (editCount % 2 == 1) {
					edit.setText(getResources().getString(R.string.Done));
				} else {
					edit.setText(getResources().getString(R.string.Edit));
				}
			}
		});

		// If click Add
		addaccount.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens EditAccount with no extras, unlike the edit-mode tap, which passes the
				// account name and "editaccount".
				Intent intent = new Intent(ShowEdit.this, EditAccount.class);
				startActivity(intent);
				ShowEdit.this.finish();
				// Resets the label and counter so edit mode starts off.
				edit.setText(getResources().getString(R.string.Edit));
				editCount = 0;
			}
		});

		// Set password setting
		SetPassword.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent getpasswordintent = new Intent(ShowEdit.this,
						Passwordison.class);
				startActivity(getpasswordintent);
				ShowEdit.this.finish();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key opens the exit dialog; every key returns false and super is not
		// called.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Dialog();
		}
		return false;
	}

	// Exit the program
	public void Dialog() {
		// Confirming closes the other activities through Meltazo, finishes this one and then ends
		// the process with System.exit(0).
		Dialog alertDialog = new AlertDialog.Builder(this)
				.setTitle(getResources().getString(R.string.dialognotice))
				.setMessage(getResources().getString(R.string.dialogmessage))
				.setPositiveButton(getResources().getString(R.string.ok),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Close sub-activity
								Meltazo.getInstance().finishActivity();

								// Close the activity
								ShowEdit.this.finish();
								// Exit the program
								System.exit(0);
							}
						})
				.setNegativeButton(getResources().getString(R.string.Cancel),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
							}
						}).create();
		alertDialog.show();
	}

	/**
	 * Every size and margin is derived from the screen's pixel width or height through Constant,
	 * so the layout scales with the display; the edit button's left margin and the password
	 * button's right margin both use the height.
	 */
	@SuppressWarnings("deprecation")
	public void LoadLayout() {
		int Screen_W = 0, Screen_H = 0;

		/* Used to get the screen resolution */
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);

		/* Get the screen resolution */
		Screen_W = metric.widthPixels;
		Screen_H = metric.heightPixels;

		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, Constant.GetHeight(
						104.0f, Screen_H));
		param.topMargin = Constant.GetHeight(20.0f, Screen_H);

		// Set the top bar size
		TopBgLayout.setLayoutParams(param);

		RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(
				Constant.GetWidth(280.0f, Screen_W), Constant.GetHeight(74.0f,
						Screen_H));
		param1.addRule(RelativeLayout.CENTER_VERTICAL);
		param1.leftMargin = Constant.GetHeight(15.0f, Screen_H);
		edit.setLayoutParams(param1);

		RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(
				Constant.GetWidth(280.0f, Screen_W), Constant.GetHeight(74.0f,
						Screen_H));
		param2.addRule(RelativeLayout.CENTER_VERTICAL);
		param2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		param2.rightMargin = Constant.GetHeight(15.0f, Screen_H);
		SetPassword.setLayoutParams(param2);

		LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(
				Constant.GetWidth(504.0f, Screen_W), Constant.GetHeight(119.0f,
						Screen_H));
		param3.gravity = Gravity.CENTER;
		addaccount.setLayoutParams(param3);

		// The list takes 47.5% of the screen height, rounded to the nearest pixel; for a
		// 1920-pixel screen, 0.475 × 1920 + 0.5 = 912.5, cast to 912.
		LinearLayout.LayoutParams param4 = new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.FILL_PARENT,
						(int) (0.475f * Screen_H + 0.5f));
		param4.gravity = Gravity.CENTER;
		param4.topMargin = Constant.GetHeight(20.0f, Screen_H);
		listView.setLayoutParams(param4);
		
		LinearLayout.LayoutParams param5 = new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
		param5.gravity = Gravity.CENTER;
		param5.topMargin = Constant.GetHeight(90.0f, Screen_H);
		Account.setLayoutParams(param5);
	}

	// Replace ' with ''
	public String Strings(String name) {

		// Doubles each single quote, so a name can sit inside an SQL string literal; for example,
		// "it's" becomes "it''s". A null name throws a NullPointerException.
		return name.replace("'", "''");

	}

	/**
	 * Holds a row's child views in the row's tag, so recycled rows skip the findViewById lookups.
	 */
	class ViewHolder {
		TextView data;// List display text
		ImageView ListBg;
		ImageView Arrow;
		View Shadow1;
		View Shadow2;
	}

	/**
	 * Reads straight from mylist, so any change to that list must be followed by
	 * notifyDataSetChanged.
	 */
	class myAdapter extends BaseAdapter {

		private LayoutInflater mInflater;

		public myAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		public int getCount() {
			return mylist.size();
		}

		public Object getItem(int position) {
			// Rows are always looked up by position in mylist, never through this method.
			return null;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Inflates and tags a row only when convertView is null; otherwise it reuses the holder
		 * stored on the recycled view and rebinds the text, font and sizes.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			if (convertView == null) {

				holder = new ViewHolder();

				convertView = mInflater.inflate(R.layout.list, null);

				holder.data = (TextView) convertView
						.findViewById(R.id.menuselecter);

				holder.ListBg = (ImageView) convertView
						.findViewById(R.id.listbg);
				
				holder.Arrow = (ImageView) convertView
						.findViewById(R.id.arrow);

				holder.Shadow1 = convertView.findViewById(R.id.shadow1);
				holder.Shadow2 = convertView.findViewById(R.id.shadow2);
				convertView.setTag(holder);

			} else {

				holder = (ViewHolder) convertView.getTag();

			}

			// mylist.get(position).get("name"), read the name map entries in
			// the mylist
			holder.data.setText(String.valueOf(mylist.get(position).get("name")));
			
			// A new Typeface is created from the asset on each call.
			Typeface typeface2 = Typeface.createFromAsset(getAssets(),
					"font/Raleway-Regular.ttf");

			holder.data.setTypeface(typeface2);
			
			// Set the last item bottom line
			if (position == mylist.size() - 1) {
				// The bottom shadow shows only under the last row; setting GONE on other rows
				// matters because a recycled view may have been the last row before.
				holder.Shadow2.setVisibility(View.VISIBLE);
			} else {
				holder.Shadow2.setVisibility(View.GONE);
			}
			
			int Screen_W = 0, Screen_H = 0;

			/* Used to get the screen resolution */
			DisplayMetrics metric = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metric);

			/* Get the screen resolution */
			Screen_W = metric.widthPixels;
			Screen_H = metric.heightPixels;

			FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
					Constant.GetWidth(485.0f, Screen_W),
					FrameLayout.LayoutParams.WRAP_CONTENT);
			param.gravity = Gravity.CENTER;
			holder.data.setLayoutParams(param);
			
			FrameLayout.LayoutParams param1 = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.FILL_PARENT, Constant.GetHeight(
							120.0f, Screen_H));
			param1.gravity = Gravity.CENTER;
			holder.ListBg.setLayoutParams(param1);
			
			FrameLayout.LayoutParams param2 = new FrameLayout.LayoutParams(
					Constant.GetWidth(25.0f, Screen_W), Constant.GetHeight(43.0f, Screen_H));
			
			param2.gravity = Gravity.RIGHT
					| Gravity.CENTER_VERTICAL;
			
			param2.rightMargin = Constant.GetWidth(30.0f, Screen_W);
			holder.Arrow.setLayoutParams(param2);
			
			// Both shadows get full width and a fixed height of 2 pixels, independent of screen
			// size.
			LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(
					FrameLayout.LayoutParams.FILL_PARENT, 2);
			
			holder.Shadow1.setLayoutParams(param3);
			holder.Shadow2.setLayoutParams(param3);

			return convertView;
		}

	}
}
