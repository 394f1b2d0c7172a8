/*
 * Stores alarm-host settings in one SQLite table, one row per host, with every setting kept as
 * TEXT, and reads or writes single columns by host name. Each method opens the database through
 * SQLiteOpenHelper and builds its SQL by string concatenation, except insert and delete, which use
 * ContentValues and a bound argument. Nothing stops two rows from sharing a host name, and the
 * read loops overwrite their result on every row, so the last matching row wins. Delay passes
 * names through its Strings helper, which doubles single quotes, before they reach the quoted
 * literals here.
 */
package com.meltazo.o2fr;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBhelp extends SQLiteOpenHelper{


	public DBhelp(Context context) {
		super(context, Constants.DATABASE_NAME, null, Constants.VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) throws SQLException {
		// The id column is an INTEGER PRIMARY KEY, so SQLite assigns it on insert. Every other
		// column is TEXT, so numeric settings such as the delay time come back as strings that
		// callers must parse.
		String sql=" CREATE TABLE table_name ( " +
				"id INTEGER PRIMARY KEY, "
				+ "host_name TEXT, "
				+ "host_number TEXT, "
				+ "number1 TEXT, "
				+ "number2 TEXT, "
				+ "number3 TEXT, "
				+ "number4 TEXT, "
				+ "number5 TEXT, "
				+ ""+Constants.ISMES1+" TEXT, "
				+ ""+Constants.ISMES2+" TEXT, "
				+ ""+Constants.ISMES3+" TEXT, "
				+ ""+Constants.ISMES4+" TEXT, "
				+ ""+Constants.ISMES5+" TEXT, "
				+ ""+Constants.ISNUM1+" TEXT, "
				+ ""+Constants.ISNUM2+" TEXT, "
				+ ""+Constants.ISNUM3+" TEXT, "
				+ ""+Constants.ISNUM4+" TEXT, "
				+ ""+Constants.ISNUM5+" TEXT, "
				+ ""+Constants.RFIDNUM+" TEXT, "
				+ ""+Constants.ONECRAD+" TEXT, "
				+ ""+Constants.ZONE1+" TEXT, "
				+ ""+Constants.ZONE2+" TEXT, "
				+ ""+Constants.ZONE3+" TEXT, "
				+ ""+Constants.ZONE4+" TEXT, "
				+ ""+Constants.ZONE5+" TEXT, "
				+ ""+Constants.ZONE6+" TEXT, "
				+ ""+Constants.ZONE7+" TEXT, "
				+ ""+Constants.ZONE8+" TEXT, "
				+ ""+Constants.ZONE9+" TEXT, "
				
				+ ""+Constants.NAME1+" TEXT, "
				+ ""+Constants.NAME2+" TEXT, "
				+ ""+Constants.NAME3+" TEXT, "
				+ ""+Constants.NAME4+" TEXT, "
				+ ""+Constants.ITEM1+" TEXT, "
				+ ""+Constants.ITEM2+" TEXT, "
				+ ""+Constants.ITEM3+" TEXT, "
				+ ""+Constants.ITEM4+" TEXT, "
				+ ""+Constants.DELAYTIME+" TEXT, "
				+ ""+Constants.RINGTIME+" TEXT, "
				+ ""+Constants.VOLUNM+" TEXT, "
				+ "language TEXT, "
				+ ""+Constants.PASSWORD+" TEXT, "
				+ ""+Constants.DURESSPASSWORD+" TEXT, "
				+ ""+Constants.DISARM+" TEXT, "
				+ ""+Constants.ARM+" TEXT, "
				+ ""+Constants.ATHONE+" TEXT, "
				+ ""+Constants.DIALOG+" TEXT, "
				+ ""+Constants.ALONEDELAY+" TEXT" +
		
				" ); ";
		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any change to Constants.VERSION drops the table and rebuilds it empty, so every saved
		// host and setting is lost on upgrade.
		db.execSQL("drop table if exists table_name");
		onCreate(db);
	}
	//返回最后一行的host_name
		public String Hostname(){
			// This stays null when the table has no rows. The loop overwrites it on each row, so
			// the method returns the host_name of the last row the cursor yields.
			String _name = null;
			SQLiteDatabase sb=this.getReadableDatabase();
			String sql="select * from table_name";
			Cursor cursor=sb.rawQuery(sql, null);
			if (cursor!=null&&cursor.moveToFirst()) {
				do {

					 _name=cursor.getString(cursor.getColumnIndex("host_name"));
				} while (cursor.moveToNext());
			}
			cursor.close();
			return _name;
		}

		public String STATUE(String column,String hostName){
			 // This starts as "" so that no matching row returns an empty string rather than null.
			 // A matching row whose column is unset still yields null from getString.
			 String _name="";
			SQLiteDatabase sb=this.getReadableDatabase();
			// The column name goes into the SQL unquoted and must be a real column, while hostName
			// sits inside single quotes.
			String sql="select "+column+" from table_name where host_name='"+hostName+"'";
			Cursor cursor=sb.rawQuery(sql, null);
			if (cursor!=null&&cursor.moveToFirst()) {
				do {
					 _name=cursor.getString(cursor.getColumnIndex(column));
				} while (cursor.moveToNext());
			}
			cursor.close();
			return _name;
		}

		public void UPDATE(String column,String value,String hostName){
			SQLiteDatabase sb=this.getWritableDatabase();
			// This sets the column on every row whose host_name matches. It changes nothing when
			// no row matches, and the value is always stored as quoted text.
			String sql=
					"UPDATE table_name SET " +column+" = '"+value+"' where host_name='"+hostName+"'";
					sb.execSQL(sql);
		}

		//根据两个参数查询返回_name
		public String Hostname(String column,String value){
			// This looks up rows where the column equals the value, then reads back that same
			// column, so it returns the input value when any row matches and "" when none does. In
			// effect it is an existence test.
			SQLiteDatabase sb=this.getReadableDatabase();
			String sql="select * from table_name where "+column+"='"+value+"'";
			Cursor cursor=sb.rawQuery(sql, null);
			if (cursor!=null&&cursor.moveToFirst()) {
				do {

					 value=cursor.getString(cursor.getColumnIndex(column));
				} while (cursor.moveToNext());
			}else {
				value="";
			}
			cursor.close();
			return value;
		}


	public void nameandnumber(String hostName,String hostNumber,String id)
	{
		SQLiteDatabase sb=this.getWritableDatabase();
		// This changes host_name and host_number only on the row whose id matches.
		String sql=
				"UPDATE table_name SET host_name = '"+hostName+"',host_number = '"+hostNumber+"'" +
						" where id='"+id+"'";
		sb.execSQL(sql);


	}
	
	public Cursor select() {
		// The cursor covers all rows and columns, and the caller owns it and must close it.
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.query("table_name", null, null,
				null, null, null, null);
		return cursor;
	}
	
	
	public void insert(String hostName,String hostNumber){
		SQLiteDatabase sb=this.getWritableDatabase();
		ContentValues values=new ContentValues();
		values.put("host_name", hostName);
		values.put("host_number", hostNumber);
		// The new row has only a name and number, so all other settings start NULL until UPDATE
		// fills them. No unique constraint blocks a duplicate name.
		sb.insert("table_name", null, values);
	}
	
	public void delete(String hostName) {
		SQLiteDatabase sb=this.getWritableDatabase();
		// This removes every row with that host name, and the name is passed as a bound argument.
		sb.delete("table_name", "host_name = ?", new String[]{hostName});
	}
	
	
	
	
}
