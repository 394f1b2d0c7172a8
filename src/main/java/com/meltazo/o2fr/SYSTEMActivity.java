/*
 * Shows a three-page swipeable control screen for a host device: the first page holds arm, disarm,
 * stay, message and monitor buttons plus an entry to the camera screen, and the other two pages
 * hold twelve setting rows that each open another screen. onCreate inflates all three pages and
 * looks their views up into fields and arrays. It then builds the page-indicator dots and calls
 * LayoutParams to size everything from the screen, followed by Listeners to wire actions, in that
 * order. Command buttons store their state through DBhelp, keyed by the current user name from
 * SharedPreferences, and open the messaging app with a prefilled SMS to the stored host number.
 * The selected page index is kept in preferences so the pager reopens on the same page.
 */
package com.meltazo.o2fr;

import android.app.AlertDialog;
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
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltazo.ip116.BaseActivity;
import com.meltazo.ip116.Meltazo;

import java.util.ArrayList;
import java.util.Locale;

public class SYSTEMActivity extends BaseActivity {
    Typeface typeFace, typeFaceReg, typeFaceExtraBold;
    DBhelp bhelp;
    TextView appName;
    /**
     * Indices 0–5 belong to rows on the second page and 6–11 to the third; the same index in
     * showTextView, Framelayout and Arrow refers to the same setting row, and LayoutParams loops
     * over all twelve.
     */
    TextView[] showTextView = new TextView[12];
    FrameLayout[] Framelayout = new FrameLayout[12];
    ImageView[] Arrow = new ImageView[12];
    LayoutInflater inflater;
    private ArrayList<View> pageViews;
    Button Back1, Back2, Back3, Info1, Info2, Info3;
    TextView BTarm, BTdisarm, BTathome, BTmessage, BTmonitor;
    Button Arm, Disarm, Athome, message, phones, phone;
    LinearLayout EnterIpc;
    ImageView language, callandmessage, Rfidnum, DeleteRfid, changezone, onecard;
    ImageView username, delay, volandtime, password, alonedelay, picduresscode;
    private ImageView imageView, imageView1;
    /**
     * One indicator dot per page, built in onCreate and recoloured by onPageSelected.
     */
    private ImageView[] imageViews;
    // 包裹滑动图片LayoutOption
    private ViewPager viewPager;
    // 图片滑动页工具Group
    private ViewGroup group, main;
    private View layout1, layout2, layout3;
    SharedPreferences preferences;
    /**
     * Page index to show; loaded from the "item" preference in onCreate, rewritten on each page
     * change, and reset to 0 by the Back buttons.
     */
    int item = 0;
    /**
     * Text that Dialog puts into its message view.
     */
    String ReciverMessage = "123";
    MessageHandler handler;
    protected Meltazo meltazo;
    /**
     * Screen density used to scale Constants.Padding in EnterNextUI; this 1.5 is replaced by the
     * real value in LayoutParams, which onCreate calls before any touch can arrive.
     */
    double density = 1.5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the shared instance returned by getInstance.
        meltazo = Meltazo.getInstance();
        meltazo.addActivity(this);
        // Window features must be requested before setContentView, which this method calls further
        // down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Private preference file holding the current user name ("name"), the saved page ("item")
        // and the default language choice ("choose").
        preferences = getSharedPreferences("com.meltazo.o2",
                Context.MODE_PRIVATE);

        Looper looper = Looper.myLooper();// 取得当前线程配对的Looper
        // Bound to the looper of the thread running onCreate, the UI thread, so handleMessage may
        // touch views.
        handler = new MessageHandler(looper);

        // Database helper used for every per-user value here: language, arm state and host number.
        bhelp = new DBhelp(SYSTEMActivity.this);// 传进去数据上下文

        inflater = getLayoutInflater();
        pageViews = new ArrayList<View>();
        // Each page is inflated once and kept in pageViews; the adapter adds and removes these
        // same instances, so their views and listeners survive swiping.
        layout1 = inflater.inflate(R.layout.layout1, null);
        layout2 = inflater.inflate(R.layout.layout2, null);
        layout3 = inflater.inflate(R.layout.layout3, null);
        pageViews.add(layout1);
        pageViews.add(layout2);
        pageViews.add(layout3);

        // Each page has its own Back and Info pair, and all three pairs are wired the same way.
        Back1 = (Button) layout1.findViewById(R.id.back1);
        Back2 = (Button) layout2.findViewById(R.id.back2);
        Back3 = (Button) layout3.findViewById(R.id.back3);
        Info1 = (Button) layout1.findViewById(R.id.info1);
        Info2 = (Button) layout2.findViewById(R.id.info2);
        Info3 = (Button) layout3.findViewById(R.id.info3);
        EnterIpc = (LinearLayout) layout1.findViewById(R.id.enteripc);

        DeleteRfid = (ImageView) layout2.findViewById(R.id.picdeleterfid);
        language = (ImageView) layout2.findViewById(R.id.piclanguage);
        callandmessage = (ImageView) layout2.findViewById(R.id.picstoreno);
        Rfidnum = (ImageView) layout2.findViewById(R.id.picreminder);
        onecard = (ImageView) layout2.findViewById(R.id.piconecard);
        changezone = (ImageView) layout2.findViewById(R.id.picchangezonename);
        username = (ImageView) layout3.findViewById(R.id.picusername);
        delay = (ImageView) layout3.findViewById(R.id.picdelaytime);
        volandtime = (ImageView) layout3.findViewById(R.id.picvolandtime);
        password = (ImageView) layout3.findViewById(R.id.picpassword);
        alonedelay = (ImageView) layout3.findViewById(R.id.picalonedelay);
        picduresscode = (ImageView) layout3.findViewById(R.id.picduresscode);

        // The order here fixes which screen each index opens in Listeners and which row gets the
        // special padding in EnterNextUI.
        Framelayout[0] = (FrameLayout) layout2.findViewById(R.id.language);
        Framelayout[1] = (FrameLayout) layout2.findViewById(R.id.storeno);
        Framelayout[2] = (FrameLayout) layout2.findViewById(R.id.reminder);
        Framelayout[3] = (FrameLayout) layout2.findViewById(R.id.deleterfid);
        Framelayout[4] = (FrameLayout) layout2.findViewById(R.id.onecard);
        Framelayout[5] = (FrameLayout) layout2.findViewById(R.id.changezonename);
        Framelayout[6] = (FrameLayout) layout3.findViewById(R.id.username);
        Framelayout[7] = (FrameLayout) layout3.findViewById(R.id.delaytime);
        Framelayout[8] = (FrameLayout) layout3.findViewById(R.id.volandtime);
        Framelayout[9] = (FrameLayout) layout3.findViewById(R.id.password);
        Framelayout[10] = (FrameLayout) layout3.findViewById(R.id.alonedelay);
        Framelayout[11] = (FrameLayout) layout3.findViewById(R.id.duresscode);

        Arrow[0] = (ImageView) layout2.findViewById(R.id.arrow1);
        Arrow[1] = (ImageView) layout2.findViewById(R.id.arrow2);
        Arrow[2] = (ImageView) layout2.findViewById(R.id.arrow3);
        Arrow[3] = (ImageView) layout2.findViewById(R.id.arrow4);
        Arrow[4] = (ImageView) layout2.findViewById(R.id.arrow5);
        Arrow[5] = (ImageView) layout2.findViewById(R.id.arrow6);
        Arrow[6] = (ImageView) layout3.findViewById(R.id.arrow7);
        Arrow[7] = (ImageView) layout3.findViewById(R.id.arrow8);
        Arrow[8] = (ImageView) layout3.findViewById(R.id.arrow9);
        Arrow[9] = (ImageView) layout3.findViewById(R.id.arrow10);
        Arrow[10] = (ImageView) layout3.findViewById(R.id.arrow11);
        Arrow[11] = (ImageView) layout3.findViewById(R.id.arrowduresscode);

        Arm = (Button) layout1.findViewById(R.id.arm);
        Disarm = (Button) layout1.findViewById(R.id.disarm);
        Athome = (Button) layout1.findViewById(R.id.athome);
        message = (Button) layout1.findViewById(R.id.leavemess);
        phones = (Button) layout1.findViewById(R.id.monitors);
        phone = (Button) layout1.findViewById(R.id.monitor);

        BTarm = (TextView) layout1.findViewById(R.id.btarm);
        BTdisarm = (TextView) layout1.findViewById(R.id.btdisarm);
        BTathome = (TextView) layout1.findViewById(R.id.btathome);
        BTmessage = (TextView) layout1.findViewById(R.id.btmessage);
        BTmonitor = (TextView) layout1.findViewById(R.id.btmonitor);

        appName = (TextView) layout1.findViewById(R.id.app_name);

        showTextView[0] = (TextView) layout2.findViewById(R.id.textlanguage);
        showTextView[1] = (TextView) layout2.findViewById(R.id.textcallandmessage);
        showTextView[2] = (TextView) layout2.findViewById(R.id.textreminder);
        showTextView[3] = (TextView) layout2.findViewById(R.id.textrfid);
        showTextView[4] = (TextView) layout2.findViewById(R.id.textonecard);
        showTextView[5] = (TextView) layout2.findViewById(R.id.textchangezonename);
        showTextView[6] = (TextView) layout3.findViewById(R.id.textusername);
        showTextView[7] = (TextView) layout3.findViewById(R.id.textdelaytime);
        showTextView[8] = (TextView) layout3.findViewById(R.id.textvolandtime);
        showTextView[9] = (TextView) layout3.findViewById(R.id.textpassword);
        showTextView[10] = (TextView) layout3.findViewById(R.id.textalonedelay);
        showTextView[11] = (TextView) layout3.findViewById(R.id.textduresscode);

        // Sized from pageViews, so every page gets exactly one dot.
        imageViews = new ImageView[pageViews.size()];

        // 主页滑动组图
        main = (ViewGroup) inflater.inflate(R.layout.main, null);
        // 获取显示小圆点Group
        group = (ViewGroup) main.findViewById(R.id.viewGroup);
        // 获取viewpager对象
        viewPager = (ViewPager) main.findViewById(R.id.guidePages);
        imageView1 = (ImageView) main.findViewById(R.id.backview0);
        // 向小圆点Group添加小圆点ImageView对象
        for (int i = 0; i < pageViews.size(); i++) {
            imageView = new ImageView(SYSTEMActivity.this);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            // Dot side is about 3.175% of screen width, rounded: a 1080-pixel screen gives 1080 ×
            // 0.03175 = 34.29, plus 0.5 is 34.79, truncated to 34 pixels.
            int height = (int) (width * 0.03175f + 0.5f);
            LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(
                    height, height);
            Params.rightMargin = 10;
            imageView.setLayoutParams(Params);

            imageViews[i] = imageView;// 实例化
            // Only the first dot starts blue, whatever page item restores below.
            if (i == 0) {
                // 当前选中页面引导图片
                imageViews[i].setBackgroundResource(R.drawable.icon_page_blue);
            } else {
                // 没选中图片
                imageViews[i].setBackgroundResource(R.drawable.icon_page_grey);
            }
            // 将imageviews存入group
            group.addView(imageViews[i]);

        }

        setContentView(main);

        // Typefaces are loaded before LayoutParams runs, since it applies typeFaceReg to every row
        // label; across this screen bold marks the last tapped command and regular marks the rest.
        typeFaceExtraBold = Typeface.createFromAsset(getAssets(),
                "font/Raleway-ExtraBold.ttf");
        typeFaceReg = Typeface.createFromAsset(getAssets(),
                "font/Raleway-Regular.ttf");
        typeFace = Typeface.createFromAsset(getAssets(), "font/Raleway-Bold.ttf");

        // The adapter serves the three prebuilt pages; the listener keeps the dots and the saved
        // index in step with swipes.
        viewPager.setAdapter(new GuidePageAdapter());
        viewPager.setOnPageChangeListener(new GuidePageChangeListener());

        // Restores the page last selected, defaulting to the first when no value was saved.
        item = preferences.getInt("item", 0);
        viewPager.setCurrentItem(item);

        // 调用设置LayoutParams方法
        LayoutParams();
        // 调用设置监听器方法
        Listeners();

        // 添加默认语言
        String lang = Locale.getDefault().getLanguage();
        // Maps the device language to a numeric choose value and a callNo string; "pl" gives 16
        // and "48", while a language not listed, such as "it", gets choose 2 and keeps callNo at
        // its initial "33".
        int choose = 1;
        String callNo = "33";
        if (lang.equals("en")) {
            choose = 1;
            callNo = "1";
        } else if (lang.equals("fr")) {
            choose = 2;
            callNo = "33";
        } else if (lang.equals("ru")) {
            choose = 3;
            callNo = "7";
        } else if (lang.equals("de")) {
            choose = 4;
            callNo = "49";
        } else if (lang.equals("nl")) {
            choose = 5;
            callNo = "31";
        } else if (lang.equals("es")) {
            choose = 7;
            callNo = "34";
        } else if (lang.equals("pl")) {
            choose = 16;
            callNo = "48";
        } else if (lang.equals("hu")) {
            choose = 19;
            callNo = "36";
        } else if (lang.equals("cs")) {
            choose = 20;
            callNo = "420";
        } else if (lang.equals("sv")) {
            choose = 12;
            callNo = "46";
        } else if (lang.equals("nb")) {
            choose = 13;
            callNo = "47";
        } else if (lang.equals("fi")) {
            choose = 14;
            callNo = "358";
        } else if (lang.equals("el")) {
            choose = 11;
            callNo = "30";
        } else if (lang.equals("da")) {
            choose = 15;
            callNo = "45";
        } else {
            choose = 2;
        }

        // Defaults are written only when the user has no language entry yet, so a later locale
        // change never overwrites a stored choice; the user name is escaped by Strings before
        // DBhelp sees it.
        if (bhelp.STATUE("language", Strings(filename())) == null) {
            bhelp.UPDATE("language", callNo, Strings(filename()));
            preferences.edit().putInt("choose", choose).commit();
        }
        // 通过数据库的设置显示按键的背景
        if (bhelp.STATUE(Constants.ARM, Strings(filename())) != null) {
            // Restores the highlight from the stored state, using the same strings the three
            // buttons write: "0" for disarm, "1" for arm, "2" for stay. Any other value, or no
            // row, leaves the layout's default backgrounds; STATUE is queried again for each
            // comparison.
            if (bhelp.STATUE(Constants.ARM, Strings(filename())).equals("0")) {
                Disarm.setBackgroundResource(R.drawable.btn_disarm_sele);
                Arm.setBackgroundResource(R.drawable.btn_arm_nor);
                Athome.setBackgroundResource(R.drawable.btn_stay_nor);
                BTarm.setTypeface(typeFaceReg);
                BTdisarm.setTypeface(typeFace);
                BTathome.setTypeface(typeFaceReg);
            } else if (bhelp.STATUE(Constants.ARM, Strings(filename())).equals(
                    "1")) {
                Disarm.setBackgroundResource(R.drawable.btn_disarm_nor);
                Arm.setBackgroundResource(R.drawable.btn_arm_sele);
                Athome.setBackgroundResource(R.drawable.btn_stay_nor);
                BTarm.setTypeface(typeFace);
                BTdisarm.setTypeface(typeFaceReg);
                BTathome.setTypeface(typeFaceReg);
            } else if (bhelp.STATUE(Constants.ARM, Strings(filename())).equals(
                    "2")) {
                Arm.setBackgroundResource(R.drawable.btn_arm_nor);
                Disarm.setBackgroundResource(R.drawable.btn_disarm_nor);
                Athome.setBackgroundResource(R.drawable.btn_stay_sele);
                BTarm.setTypeface(typeFaceReg);
                BTdisarm.setTypeface(typeFaceReg);
                BTathome.setTypeface(typeFace);
            }
        }

        // These three faces are set whatever the stored state is.
        appName.setTypeface(typeFaceExtraBold);
        BTmessage.setTypeface(typeFaceReg);
        BTmonitor.setTypeface(typeFaceReg);
    }

    // 当前活动用户名
    public String filename() {
        // Returns the user name saved under "name", or an empty string when none is saved; every
        // database call here passes it through Strings first.
        return preferences.getString("name", "");
    }

    // 加载点击Frame的方法
    public void Listeners() {
        // 调用点击Frame方法
        EnterNextUI(Framelayout[0], Language.class);
        // Index 3 is left out of this list because it gets an ordinary click listener further down
        // that asks for confirmation instead of opening a screen.
        EnterNextUI(Framelayout[1], StoreNumber.class);
        EnterNextUI(Framelayout[2], RFID.class);
        EnterNextUI(Framelayout[4], OneCard.class);
        EnterNextUI(Framelayout[5], Zone1.class);
        EnterNextUI(Framelayout[6], UserName.class);
        EnterNextUI(Framelayout[7], Delay.class);
        EnterNextUI(Framelayout[8], VolAndTime.class);
        EnterNextUI(Framelayout[9], Password.class);
        EnterNextUI(Framelayout[10], AloneDelay.class);
        EnterNextUI(Framelayout[11], DuressPassword.class);

        // 点击Back1按键 -> back 返回修改页面
        Back1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Resets the saved page to 0 so the next visit opens on the first page, then
                // replaces this screen with ShowEdit; Back2 and Back3 repeat the same steps.
                preferences.edit().putInt("item", 0).commit();
                Intent intent = new Intent(SYSTEMActivity.this, ShowEdit.class);
                startActivity(intent);
                SYSTEMActivity.this.finish();
            }
        });
        // 点击Back2按键 -> back 返回修改页面
        Back2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                preferences.edit().putInt("item", 0).commit();
                Intent intent = new Intent(SYSTEMActivity.this, ShowEdit.class);
                startActivity(intent);
                SYSTEMActivity.this.finish();
            }
        });
        // 点击Back3按键 -> back 返回修改页面
        Back3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                preferences.edit().putInt("item", 0).commit();
                Intent intent = new Intent(SYSTEMActivity.this, ShowEdit.class);
                startActivity(intent);
                SYSTEMActivity.this.finish();
            }
        });

        // 页面底部点击Enter IPC Camera方法
        EnterIpc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Starts the camera screen without finishing this one, so returning from it comes
                // back here.
                Intent intent = new Intent(SYSTEMActivity.this,
                        com.meltazo.ip116.activity.MainActivity.class);
                startActivity(intent);

            }
        });
        // Read once while listeners are wired; the command buttons below reuse this value, so a
        // host number changed elsewhere is seen only after this activity is created again, whereas
        // DeleteRFID reads it afresh on each confirm.
        final String phonenumber = bhelp.STATUE("host_number",
                Strings(filename()));
        // 点击Disarm按键 发送短信
        Disarm.setOnClickListener(new View.OnClickListener() {
            // Updates the highlight and stores "0" immediately, then opens the messaging app with
            // the body prefilled; the stored state changes even if the user never sends the
            // message.
            public void onClick(View v) {
                Disarm.setBackgroundResource(R.drawable.btn_disarm_sele);
                Arm.setBackgroundResource(R.drawable.btn_arm_nor);
                Athome.setBackgroundResource(R.drawable.btn_stay_nor);
                bhelp.UPDATE(Constants.ARM, "0", Strings(filename()));
                BTarm.setTypeface(typeFaceReg);
                BTdisarm.setTypeface(typeFace);
                BTathome.setTypeface(typeFaceReg);
                BTmessage.setTypeface(typeFaceReg);
                BTmonitor.setTypeface(typeFaceReg);
                // ACTION_SENDTO with an smsto: URI targets messaging apps, and the sms_body extra
                // prefills the text for the user to send.
                Uri uri = Uri.parse("smsto:" + phonenumber);
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                it.putExtra("sms_body", "0");
                startActivity(it);
            }
        });
        // 点击Arm按键 发送短信
        Arm.setOnClickListener(new View.OnClickListener() {
            // Same steps as Disarm, with state "1" stored and the arm button highlighted.
            public void onClick(View v) {
                Disarm.setBackgroundResource(R.drawable.btn_disarm_nor);
                Arm.setBackgroundResource(R.drawable.btn_arm_sele);
                Athome.setBackgroundResource(R.drawable.btn_stay_nor);
                bhelp.UPDATE(Constants.ARM, "1", Strings(filename()));
                BTarm.setTypeface(typeFace);
                BTdisarm.setTypeface(typeFaceReg);
                BTathome.setTypeface(typeFaceReg);
                BTmessage.setTypeface(typeFaceReg);
                BTmonitor.setTypeface(typeFaceReg);
                Uri uri = Uri.parse("smsto:" + phonenumber);
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                it.putExtra("sms_body", "1");
                startActivity(it);
            }
        });
        // 点击Athome按键 发送短信
        Athome.setOnClickListener(new View.OnClickListener() {
            // Same steps again with state "2", highlighting the stay button.
            public void onClick(View v) {
                Arm.setBackgroundResource(R.drawable.btn_arm_nor);
                Disarm.setBackgroundResource(R.drawable.btn_disarm_nor);
                Athome.setBackgroundResource(R.drawable.btn_stay_sele);
                bhelp.UPDATE(Constants.ARM, "2", Strings(filename()));
                BTarm.setTypeface(typeFaceReg);
                BTdisarm.setTypeface(typeFaceReg);
                BTathome.setTypeface(typeFace);
                BTmessage.setTypeface(typeFaceReg);
                BTmonitor.setTypeface(typeFaceReg);
                Uri uri = Uri.parse("smsto:" + phonenumber);
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                it.putExtra("sms_body", "2");
                startActivity(it);
            }
        });
        // 点击LeaveMessage按键 发送短信
        message.setOnClickListener(new View.OnClickListener() {
            // Changes only the label weights and sends body "4"; the stored state and button
            // backgrounds stay as they were.
            public void onClick(View v) {
                BTarm.setTypeface(typeFaceReg);
                BTdisarm.setTypeface(typeFaceReg);
                BTathome.setTypeface(typeFaceReg);
                BTmessage.setTypeface(typeFace);
                BTmonitor.setTypeface(typeFaceReg);
                Uri uri = Uri.parse("smsto:" + phonenumber);
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                it.putExtra("sms_body", "4");
                startActivity(it);
            }
        });
        // 点击phone按键 发送短信
        phone.setOnClickListener(new View.OnClickListener() {
            // Sends body "3" and, like message, leaves the stored state and backgrounds alone.
            public void onClick(View v) {
                BTarm.setTypeface(typeFaceReg);
                BTdisarm.setTypeface(typeFaceReg);
                BTathome.setTypeface(typeFaceReg);
                BTmessage.setTypeface(typeFaceReg);
                BTmonitor.setTypeface(typeFace);
                Uri uri = Uri.parse("smsto:" + phonenumber);
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                it.putExtra("sms_body", "3");
                startActivity(it);
            }
        });

        // 点击DeleteRFID按键 删除所有注册RFID弹出对话框
        Framelayout[3].setOnClickListener(new View.OnClickListener() {
            // A plain click here, unlike the rows wired by EnterNextUI, so tapping opens the
            // confirmation dialog rather than a new screen.
            public void onClick(View v) {
                DeleteRFID();
            }
        });

        // 点击Info1按键 查看内嵌主机信息
        Info1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // All three Info buttons send the same body "00" to the host number.
                Uri uri = Uri.parse("smsto:" + phonenumber);
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                it.putExtra("sms_body", "00");
                startActivity(it);
            }
        });
        // 点击Info2按键 查看内嵌主机信息
        Info2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Uri uri = Uri.parse("smsto:" + phonenumber);
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                it.putExtra("sms_body", "00");
                startActivity(it);
            }
        });
        // 点击Info3按键 查看内嵌主机信息
        Info3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Uri uri = Uri.parse("smsto:" + phonenumber);
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                it.putExtra("sms_body", "00");
                startActivity(it);
            }
        });
    }

    // 按触Frame后显示的方法
    public void EnterNextUI(final FrameLayout Layout, final Class<?> cls) {
        // Returning true consumes every event, so these frames never get a click callback and all
        // launching happens here. UP opens cls and finishes this activity without checking where
        // the finger was lifted, unless it is already finishing. CANCEL only restores the
        // background.
        Layout.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // DOWN sets the pressed colour and, for three rows, the shared static
                    // Constants.Padding: 10 for row 8, and 100 × density for rows 7 and 10, so 200
                    // on a density-2.0 screen or 150 at 1.5.
                    case MotionEvent.ACTION_DOWN:
                        Layout.setBackgroundResource(R.color.backgroundcolor);
                        // View does not override equals, so this is an identity check against the
                        // stored row.
                        if (Layout.equals(Framelayout[8])) {
                            Constants.Padding = 10;
                        } else if ((Layout.equals(Framelayout[7]))
                                || (Layout.equals(Framelayout[10]))) {
                            Constants.Padding = (int) (100.00 * density);
                        }
                        break;
                    // Lifting a second finger is rewritten as ACTION_UP and dispatched again, so
                    // it also opens the target screen; the last finger's ACTION_UP then finds this
                    // screen finishing and opens nothing more.
                    case MotionEvent.ACTION_POINTER_UP:
                        event.setAction(MotionEvent.ACTION_UP);
                        v.dispatchTouchEvent(event);
                        break;
                    case MotionEvent.ACTION_UP:
                        Layout.setBackgroundResource(R.color.backgroundcolor);
                        // After the first UP calls finish(), isFinishing stays true, so later UPs
                        // only restore the background and never start a second screen.
                        if (SYSTEMActivity.this.isFinishing()) {
                            break;
                        }
                        Intent intent = new Intent(SYSTEMActivity.this, cls);
                        startActivity(intent);
                        SYSTEMActivity.this.finish();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        Layout.setBackgroundResource(R.color.backgroundcolor);
                }
                return true;
            }
        });
    }

    // 加载LayoutParams方法
    public void LayoutParams() {
        // Sizes every view from the pixel width and height of the default display through
        // Constant.GetWidth and GetHeight, and stores the real density for EnterNextUI. It must
        // run after onCreate has filled all view fields and the three arrays.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        density = dm.density;

        // back按键调整位置的参数
        RelativeLayout.LayoutParams Params1 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // One LayoutParams instance is shared by all three Back buttons, and likewise within each
        // group below, so changing a field on it later would move every view holding it.
        Params1.addRule(RelativeLayout.CENTER_VERTICAL);
        Params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        Back1.setLayoutParams(Params1);
        Back2.setLayoutParams(Params1);
        Back3.setLayoutParams(Params1);

        // info按键调整位置的参数
        RelativeLayout.LayoutParams Params2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        Params2.addRule(RelativeLayout.CENTER_VERTICAL);
        Params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        Info1.setLayoutParams(Params2);
        Info2.setLayoutParams(Params2);
        Info3.setLayoutParams(Params2);

        // 设置页面中一级按键大小的参数
        LinearLayout.LayoutParams Params3 = new LinearLayout.LayoutParams(
                Constant.GetWidth(180, width), Constant.GetWidth(180, width));
        Params3.gravity = Gravity.CENTER;
        // Both sides come from the width, so the command buttons stay square on any aspect ratio.
        Arm.setLayoutParams(Params3);
        Disarm.setLayoutParams(Params3);
        Athome.setLayoutParams(Params3);
        message.setLayoutParams(Params3);
        phone.setLayoutParams(Params3);

        // 设置页面中一级按键的文字的大小参数
        LinearLayout.LayoutParams Params4 = new LinearLayout.LayoutParams(
                Constant.GetWidth(180, width), ViewGroup.LayoutParams.WRAP_CONTENT);
        Params4.topMargin = Constant.GetHeight(10, height);
        Params4.gravity = Gravity.CENTER;
        BTarm.setLayoutParams(Params4);
        BTdisarm.setLayoutParams(Params4);
        BTathome.setLayoutParams(Params4);

        // 设置页面中二级按键的文字的大小参数
        LinearLayout.LayoutParams Params5 = new LinearLayout.LayoutParams(
                Constant.GetWidth(250, width), ViewGroup.LayoutParams.WRAP_CONTENT);
        Params5.topMargin = Constant.GetHeight(10, height);
        Params5.gravity = Gravity.CENTER;
        BTmessage.setLayoutParams(Params5);
        BTmonitor.setLayoutParams(Params5);

        // 设置图标的位置的参数
        FrameLayout.LayoutParams Params6 = new FrameLayout.LayoutParams(
                Constant.GetWidth(50, width), Constant.GetWidth(50, width));
        Params6.gravity = Gravity.CENTER_VERTICAL;
        // Icons are square too, and their left margin is as wide as the icon.
        Params6.leftMargin = Constant.GetWidth(50, width);
        language.setLayoutParams(Params6);
        changezone.setLayoutParams(Params6);
        callandmessage.setLayoutParams(Params6);
        DeleteRfid.setLayoutParams(Params6);
        Rfidnum.setLayoutParams(Params6);
        onecard.setLayoutParams(Params6);
        username.setLayoutParams(Params6);
        delay.setLayoutParams(Params6);
        volandtime.setLayoutParams(Params6);
        password.setLayoutParams(Params6);
        alonedelay.setLayoutParams(Params6);
        picduresscode.setLayoutParams(Params6);

        // 设置Framelayout大小的参数
        LinearLayout.LayoutParams Params7 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                Constant.GetHeight(120, height));
        Params7.gravity = Gravity.CENTER;
        // The loops expect all twelve row views to exist; twelve matches the array sizes declared
        // above.
        for (int i = 0; i < 12; i++) {
            Framelayout[i].setLayoutParams(Params7);
        }

        // 设置一级Textview中文字的位置，大小参数
        FrameLayout.LayoutParams Params8 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        Params8.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        Params8.leftMargin = Constant.GetWidth(120, width);
        Params8.rightMargin = Constant.GetWidth(60, width);
        for (int i = 0; i < 12; i++) {
            showTextView[i].setLayoutParams(Params8);
            // Row labels get the regular face here, which is why the typefaces must be loaded
            // before this call.
            showTextView[i].setTypeface(typeFaceReg);
        }

        // 设置设置Frame右侧图标的位置，大小参数
        FrameLayout.LayoutParams Params9 = new FrameLayout.LayoutParams(
                Constant.GetWidth(17, width),
                Constant.GetHeight(28, height));
        Params9.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        Params9.rightMargin = Constant.GetWidth(40, width);
        for (int i = 0; i < 12; i++) {
            Arrow[i].setLayoutParams(Params9);
        }

    }

    // 从任意页面返回第一页
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves for ShowEdit, passing the user name as "account"; unlike the Back buttons it
        // keeps the saved page index, so the pager reopens where it was. False is returned for
        // every key, and the superclass handler is never called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(SYSTEMActivity.this, ShowEdit.class);
            intent.putExtra("account", filename());
            startActivity(intent);
            SYSTEMActivity.this.finish();
        }
        return false;
    }

    // 弹出一个定制的dialog
    public void Dialog() {
        // Builds the dialog from dialog_1 and fills diaview with ReciverMessage after show(); the
        // OK handler is empty, so tapping it just closes the dialog.
        LayoutInflater inflater = getLayoutInflater();
        final View layout = inflater.inflate(R.layout.dialog_1,
                (ViewGroup) findViewById(R.id.dialog_1));
        new AlertDialog.Builder(this)
                .setView(layout)
                .setPositiveButton(getResources().getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {

                            }
                        }).show();
        TextView text = (TextView) layout.findViewById(R.id.diaview);
        text.setText(ReciverMessage);
    }

    // 转义单引号，供SQL语句使用
    public String Strings(String name) {
        // Doubles each single quote so the name can sit inside a quoted SQL literal: it's becomes
        // it''s, and a name with no quote is returned unchanged.
        if (name.indexOf('\'') >= 0) {
            name = name.replace("'", "''");
        }
        return name;// 返回以一个字符串的方式
    }

    // 删除远程所有注册RFID方法
    public void DeleteRFID() {
        // Asks for confirmation first; only OK opens the messaging app with body "22", addressed
        // to the host number read from the database at that moment, while Cancel just closes.
        AlertDialog.Builder builder = new AlertDialog.Builder(SYSTEMActivity.this);
        builder.setMessage(getResources().getString(R.string.rfid));
        builder.setPositiveButton(getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Uri uri = Uri.parse("smsto:"
                                + bhelp.STATUE("host_number", Strings(filename())));
                        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                        it.putExtra("sms_body", "22");
                        startActivity(it);
                    }

                });
        builder.setNegativeButton(getResources().getString(R.string.Cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.create().show();
    }

    // ViewPager滑动引导图的方法
    class GuidePageAdapter extends PagerAdapter {
        // 取得页面个数
        public int getCount() {
            // The page count follows pageViews, three pages here.
            return pageViews.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Keeps the default, which reports every page as unchanged, so notifyDataSetChanged
            // does not rebuild pages.
            return super.getItemPosition(object);
        }

        // 判断是否由对象生成界面
        public boolean isViewFromObject(View v, Object obj) {
            // instantiateItem returns the page view itself as the key object, so an identity check
            // is enough.
            return v == obj;
        }

        // 销毁position位置的界面
        @Override
        public void destroyItem(View v, int position, Object obj) {
            ((ViewPager) v).removeView(pageViews.get(position));
        }

        // 初始一个View
        @Override
        public Object instantiateItem(View v, int position) {
            ((ViewPager) v).addView(pageViews.get(position));
            // The same prebuilt view is added back each time it is needed, and destroyItem removes
            // that same instance.
            return pageViews.get(position);
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            // No adapter state is saved; a recreated activity inflates fresh pages in onCreate and
            // relies on the "item" preference for position.
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }

        @Override
        public void finishUpdate(View arg0) {
        }

    }

    // 给页面加监听器
    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        public void onPageScrollStateChanged(int arg0) {

        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        // 页面滑动监听调整点点位置
        public void onPageSelected(int position) {
            // Saves the new index immediately with commit so the next onCreate restores it.
            preferences.edit().putInt("item", position).commit();
            // The selected dot is set blue on each pass and every other dot grey. After the loop
            // only position is blue.
            for (int i = 0; i < imageViews.length; i++) {
                // 选中当前item时背景变蓝
                imageViews[position].setBackgroundResource(R.drawable.icon_page_blue);
                if (position != i) {
                    imageViews[i].setBackgroundResource(R.drawable.icon_page_grey);
                }
            }
        }
    }

    // 处理消息的handler
    class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        // handler处理消息
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 opens the dialog; any other code is ignored after the base call.
            if (msg.what == 1) {
                // 调用Dialog方法弹出对话框
                Dialog();
            }
        }
    }
}
