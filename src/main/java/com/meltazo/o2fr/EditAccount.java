/*
 * Adds a new host, made of a name and a phone number, or edits an existing one, then returns to
 * ShowEdit. The host name arrives in the "account" intent extra, and onCreate fills both fields
 * from DBhelp using it. The "editaccount" extra only switches the title. On Done, an empty field
 * shows a toast. Otherwise an "id" lookup for the incoming name picks the path: a non-empty id
 * sends the new name, number and that id to nameandnumber, while an empty id inserts a new host
 * unless the typed name or number matches an existing one. Cancel and Back return to ShowEdit
 * without saving.
 */
package com.meltazo.o2fr;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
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

import com.meltazo.customview.FontsUtil;
import com.meltazo.ip116.BaseActivity;

public class EditAccount extends BaseActivity {
	DBhelp bhelp;
	Button cancel, done;
	String username, EditAccount;
	String stringname, stringnumber;
	EditText hostname, hostnumber;
	TextView Account, texthost, texthostno;
	SharedPreferences preferences;
	RelativeLayout TopBgLayout;
	LinearLayout HostNameLayout, HostNumberLayout, MainBgLayout;
	ImageView Shadow;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.editaccount);
		ViewGroup view = (ViewGroup) getWindow().getDecorView();
		new FontsUtil(view, getAssets());
		FindViews();
		Listener();
		// DBhelp is created after Listener() runs, which works because the listeners only use
		// bhelp when a button is clicked, after onCreate has finished.
		bhelp = new DBhelp(EditAccount.this);
		Intent intent = getIntent();
		username = intent.getStringExtra("account");
		EditAccount = intent.getStringExtra("editaccount");
		hostname.setText(username);
		// 如果是空的,把号码取出来置空,也就是说如果第一次new一个就直接取值环确定值
		if (username != null) {
			// Strings is applied only to a non-null name because replace would throw on null. A
			// null name, when no "account" extra was sent, is passed to the lookup as is.
			hostnumber.setText(bhelp.STATUE("host_number",
					Strings(username)));
		} else {
			hostnumber.setText(bhelp.STATUE("host_number", username));
		}
		// Any non-null "editaccount" extra switches the title to the edit string, whatever its
		// value.
		if (EditAccount != null)
			Account.setText(getResources().getString(R.string.EditAccount));
		LoadLayout();
		// The text size of 15 is set only on fields that start with text, such as when an existing
		// host is loaded.
		if (hostname.getText().length() > 0)
			hostname.setTextSize(15.0F);
		if (hostnumber.getText().length() > 0)
			hostnumber.setTextSize(15.0F);
	}

	public void FindViews() {
		preferences = getSharedPreferences("com.meltazo.o2",
				Context.MODE_PRIVATE);
		cancel = (Button) findViewById(R.id.cancel);
		done = (Button) findViewById(R.id.done);
		hostname = (EditText) findViewById(R.id.enterhost);
		hostnumber = (EditText) findViewById(R.id.enterhostno);
		texthost = (TextView) findViewById(R.id.texthost);
		texthostno = (TextView) findViewById(R.id.texthostno);
		Account = (TextView) findViewById(R.id.account);
		TopBgLayout = (RelativeLayout) findViewById(R.id.topbg);
		MainBgLayout = (LinearLayout) findViewById(R.id.mainbg);
		HostNameLayout = (LinearLayout) findViewById(R.id.hostnamelayout);
		HostNumberLayout = (LinearLayout) findViewById(R.id.hostnumberlayout);
		Shadow = (ImageView) findViewById(R.id.shadow);
		// 设置粗体
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"font/Raleway-Bold.ttf");
		Account.setTypeface(typeFace);
		hostname.setTypeface(typeFace);
		hostnumber.setTypeface(typeFace);
		// The typeFace variable is reused for the regular font, which goes to the labels and the
		// done button.
		typeFace = Typeface.createFromAsset(getAssets(),
				"font/Raleway-Regular.ttf");
		texthost.setTypeface(typeFace);
		texthostno.setTypeface(typeFace);
		done.setTypeface(typeFace);
	}

	public void Listener() {
		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EditAccount.this, ShowEdit.class);
				startActivity(intent);
				EditAccount.this.finish();
			}
		});
		done.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// 用新建只需要满足不能为空和不能重复，拿到接口，数据库中是存在还是不存在，如果不存在进行编辑，如果存在，判断是点击了编辑还是新建。
				stringname = hostname.getText().toString();
				// Both Hostname lookups run before the empty check, using the quote-doubled text,
				// and their results are used only on the new-host path below.
				stringnumber = hostnumber.getText().toString();
				// 判断是不是重复名或者重复号码
				String filterstring = bhelp.Hostname("host_name",
						Strings(stringname));
				// 判断是不是唯一号号码,是不是进行编辑
				String filternumber = bhelp.Hostname("host_number",
						Strings(stringnumber));
				// If either field is empty, the R.string.message toast is shown and nothing is
				// saved or closed.
				if ("".equals(stringname) || "".equals(stringnumber)) {
					// 如果对应的名字和号码都不能为空.
					Toast.makeText(EditAccount.this,
							getResources().getString(R.string.message),
							Toast.LENGTH_SHORT).show();
				} else {
					if ("".equals(stringname) && "".equals(stringnumber)) {
						// 如果名字和号码都是空的，啥事都不干
					} else {
						// 如果老的名字存在
						String string_id = null;
						// The id is looked up by the name the screen was opened with, not by the
						// typed name, so renaming an existing host still finds its row.
						if (username != null)
							string_id = bhelp.STATUE("id",
									Strings(username));
						else
							string_id = bhelp.STATUE("id", username);
						// 如果用户名是已经存在的，且不为空，说明正在编辑
						if (string_id.length() >= 1) {
							// 把字符串传送出去
							bhelp.nameandnumber(Strings(stringname),
									Strings(stringnumber), string_id);
							// The editing path does not use filterstring or filternumber, so the
							// new name and number are passed on without the duplicate checks that
							// the new-host path makes.
							Intent intent = new Intent(EditAccount.this,
									ShowEdit.class);
							EditAccount.this.startActivity(intent);
							EditAccount.this.finish();
						} else {
							// 如果新建的窗口和数据库中的名字存在说明已经有了,重复，清空控件
							if (hostname.getText().toString()
									.equals(filterstring)) {
								// The duplicate test compares the raw typed name with what
								// Hostname returned for the quote-doubled name. On a match the
								// name field is cleared and nothing is saved.
								Toast.makeText(
										EditAccount.this,
										getResources().getString(
												R.string.hostnameexists),
										Toast.LENGTH_SHORT).show();
								hostname.setText("");
							} else {
								// 如果重复号码
								if (hostnumber.getText().toString()
										.equals(filternumber)) {
									Toast.makeText(EditAccount.this,
											getResources().getString(R.string.hostnoexists),
											Toast.LENGTH_SHORT).show();
									// 清空控件
									hostnumber.setText("");
								} else {
									// insert receives the raw typed strings, whereas nameandnumber
									// above receives quote-doubled ones.
									bhelp.insert(stringname, stringnumber);
									Intent intent = new Intent(
											EditAccount.this, ShowEdit.class);
									EditAccount.this.startActivity(intent);
									EditAccount.this.finish();
								}
							}

						}

					}
				}
			}
		});
	}

	/*************************************
	 * 标题栏和取消和确定按键适配
	 ****************************************/
	public void LoadLayout() {
		DisplayMetrics metrics = new DisplayMetrics();
		EditAccount.this.getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		int width = metrics.widthPixels; // 宽度
		int height = metrics.heightPixels; // 高度

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		// This left margin is scaled from the screen height, not the width.
		params.leftMargin = Constant.GetHeight(15f, height);
		cancel.setLayoutParams(params);

		params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				Constant.GetWidth(101, width));
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		// The second argument becomes the rule's value, and RelativeLayout treats any non-zero
		// value for ALIGN_PARENT_RIGHT as set, so done is right-aligned. The button's height is
		// scaled from the width value 101.
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
				RelativeLayout.CENTER_VERTICAL);
		params.rightMargin = Constant.GetWidth(30, width);
		done.setLayoutParams(params);

		// 设置名称和号码标题文本的属性
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
				Constant.GetWidth(585, width), LinearLayout.LayoutParams.WRAP_CONTENT);
		params1.leftMargin = Constant.GetWidth(5f, width);
		// One LayoutParams object is shared by both labels, so any later change to it affects
		// both. The same applies to the two input fields and the two row layouts below.
		texthost.setLayoutParams(params1);
		texthostno.setLayoutParams(params1);

		// 设置名称框和号码框的属性
		params1 = new LinearLayout.LayoutParams(Constant.GetWidth(585,
				width), Constant.GetHeight(92f, height));
		hostname.setLayoutParams(params1);
		hostnumber.setLayoutParams(params1);

		params1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				Constant.GetHeight(104f, height));

		params1.topMargin = Constant.GetHeight(20f, height);
		TopBgLayout.setLayoutParams(params1);

		params1 = new LinearLayout.LayoutParams(Constant.GetWidth(658,
				width), Constant.GetHeight(902f, height));
		params1.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
		// The main panel is sized from 658 by 902 and centred in both directions.
		MainBgLayout.setLayoutParams(params1);

		params1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,Constant.GetHeight(68f, height));
		Shadow.setLayoutParams(params1);
		params1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params1.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
		params1.topMargin = Constant.GetHeight(90f, height);
		Account.setLayoutParams(params1);

		params1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params1.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
		params1.topMargin = Constant.GetHeight(50f, height);
		HostNameLayout.setLayoutParams(params1);
		HostNumberLayout.setLayoutParams(params1);
	}

	/************************************************
	 * 按下手机键的监听
	 *************************************************/
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back does the same as Cancel and returns false without calling super.onKeyDown, so the
		// default key handling is skipped for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			startActivity(new Intent(EditAccount.this, ShowEdit.class));
			EditAccount.this.finish();
		}
		return false;
	}

	/************************************************
	 * 把'替换成''，SQL语句的转义规定
	 **********************************************************/
	public String Strings(String name) {
		// Doubles every single quote for use in an SQL string literal, e.g. it's becomes it''s.
		// This is why callers avoid passing a null name, since replace would then throw
		// NullPointerException.
		return name.replace("'", "''");
	}

}
