/*
 * Holds the string keys, names and numbers shared across the app, plus one method per language
 * that builds a zone alarm message from a zone number. The fields only store values; the code that
 * reads each key decides what it is used for.
 */
package com.meltazo.o2fr;

public class Constants
{
	/**
	 * Fields declared static final with a literal value are compile-time constants that the Java
	 * compiler copies into every class that uses them. Changing one therefore means recompiling
	 * those classes.
	 */
	public final static String  TABLE_NAME="table_name";
	
	public  static final String DATABASE_NAME="O2system.db";
	   
	public  static final String HOST_NAME="host_name";
   
	public  static final String HOST_NUMBER="host_number";
	   
	public  static final String _ID="id";
	   
	/**
	 * NAME1 to NAME4 and the other fields declared without final can be reassigned at run time by
	 * any class, and readers see whatever value was assigned last.
	 */
	public  static String NAME1="name";
	   
	public  static String NAME2="name2";
	   
	public  static String NAME3="name3";
	
	public  static String NAME4="name4";
	
	public  static final String NUMBER1="number1";
	   
	public  static final String NUMBER2="number2";
	   
	public  static final String NUMBER3="number3";
	   
	public  static final String NUMBER4="number4";
	
	public  static final String NUMBER5="number5";
	   
	public  static final int VERSION=1;
	
	public static final String LANGUAGE="language";
	
	public static String PASSWORD="password";
	
	public static String RFIDNUM="rfienum";
	
	public static String ONECRAD="onecard";
	
	public static String DIALOG="dialog";
	
	public static String APPNAME="O2";
	
	public static String DELAYTIME="delaytime";
	
	public static String VOLUNM="volunm";
	
	public static String ITEM1="ITEM1";
	
	public static String ITEM2="ITEM2";
	
	public static String ITEM3="ITEM3";
	
	public static String ITEM4="ITEM4";
	
	/**
	 * ATHONE holds the text "ARM" and ARM holds "ATHOME", so code must refer to each key by its
	 * constant and not by what the name suggests.
	 */
	public static String ATHONE="ARM";
	
	public static String ALONEDELAY="alonedelay";
	
	public static String ARM="ATHOME";
	
	public static String RINGTIME="ringtime";
	
	public static String ISMES1="ISMES1";
	
	public static String ISMES2="ISMES2";
	
	public static String ISMES3="ISMES3";
	
	public static String ISMES4="ISMES4";
	
	public static String ISMES5="ISMES5";
	
	public static String ISNUM1="ISNUM1";
	
	public static String ISNUM2="ISNUM2";
	
	public static String ISNUM3="ISNUM3";
	
	public static String ISNUM4="ISNUM4";
	
	public static String ISNUM5="ISNUM5";
	
	public static String ZONE1="zone1";
	public static String ZONE2="zone2";
	public static String ZONE3="zone3";
	public static String ZONE4="zone4";
	public static String ZONE5="zone5";
	public static String ZONE6="zone6";
	public static String ZONE7="zone7";
	public static String ZONE8="zone8";
	public static String ZONE9="zone9";
	
	public static int Padding=10;
	
	public static String DISARM="DISARM";
	
	public static String DURESSPASSWORD="duresspassword";
	
	/**
	 * Each zone*_2 method puts the zone number into a fixed phrase in one language, either inside
	 * the phrase or at its end. For example, zoneen_2(3) gives "Zone 3 alarm" and zoneit_2(3)
	 * gives "Allarme zona 3".
	 */
	public static String zonezh_2(int zone){
		return "防区"+zone+"报警";
	}
	
	public static String zoneen_2(int zone){
		return "Zone "+zone+" alarm";
	}
	
	public static String zoneru_2(int zone){
		return "Зона "+zone+" тревога";
	}
	
	public static String zonefr_2(int zone){
		return "Alarme Zone "+zone;
	}
	
	public static String zonede_2(int zone){
		return "Zone "+zone+" Alarm";
	}
	
	public static String zonenl_2(int zone){
		return "Zone "+zone+" alarm";
	}
	
	public static String zoneit_2(int zone){
		return "Allarme zona "+zone;
	}
	
	public static String zonees_2(int zone){
		return "Alarma zone "+zone;
	}
	
	public static String zonept_2(int zone){
		return "Alarme da Zona "+zone;
	}
	
	public static String zoneda_2(int zone){
		return "Zone "+zone+" alarm";
	}
	
	public static String zonept_pt_2(int zone){
		return "Alarme Zona "+zone;
	}
	
	public static String zonesw_2(int zone){
		return "Zone "+zone+" larm";
	}
	
	public static String zoneno_2(int zone){
		return "Sone "+zone+" alarm";
	}
	
	public static String zonefi_2(int zone){
		return "Hälytys vyöhyke "+zone;
	}
	
	public static String zonepl_2(int zone){
		// This phrase holds only the word for zone and the number, e.g. "Strefa 3".
		return "Strefa "+zone;
	}
	
	public static String zonesk_2(int zone){
		return "Zóna "+zone+" alarm";
	}
	
	public static String zonebg_2(int zone){
		return "Зона "+zone+" аларма";
	}
	
	public static String zonehu_2(int zone){
		return "Riasztási Zóna "+zone;
	}
	
	public static String zonecs_2(int zone){
		return "Zóna "+zone+" Alarm";
	}
	
	public static String zoneth_2(int zone){
		return "\u0e41\u0e08\u0e49\u0e07\ufffd?\ufffd\ufffd\u0e37\u0e2d\u0e19\u0e08\u0e32\u0e01\u0e42\u0e0b\ufffd? "+zone;
	}

	
	/**
	 * The number goes between the two words, so zone 2 gives "Ζώνη 2 Συναγερμός".
	 */
	public static String zonegr_2(int zone){
		return "Ζώνη "+zone+" Συναγερμός";
	}

}
