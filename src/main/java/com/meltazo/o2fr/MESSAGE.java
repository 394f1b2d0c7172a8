/*
 * Holds the localized SMS prompt texts and zone labels. Each topic has one static method or field
 * per language suffix. The methods build text from a number: either a header, CR LF, the number
 * and a full stop, or a zone label with the number inside it. The fields are fixed fragments that
 * end in CR LF, in a numbered slot such as "\r\n1.", or in a bare label. Nothing here joins
 * fragments or picks a language, so the order of concatenation and the choice of suffix rest with
 * the code that reads these members. The fields are public, static and not final, so they are
 * shared by the whole process and can be reassigned at run time.
 */
package com.meltazo.o2fr;

/**
 * There is no instance state and no declared constructor, so all use goes through static members,
 * though Java still supplies a public no-argument constructor.
 */
public class MESSAGE {
    /**
     * Returns the header, CR LF, the index and a full stop, so index 2 gives "更改RFID卡通知短信:\r\n2.".
     * Any int is taken unchecked: 0 yields "...\r\n0." and -1 yields "...\r\n-1.".
     */
    public static String CChangeRFIDNoticeSMS_zh(int index) {
        return  ("更改RFID卡通知短信:\r\n" + index +".");
    }

    /**
     * Java lets this method share its name with the field CChangeRFIDNoticeSMS_en. A call with
     * parentheses resolves to the method and a bare name to the field. With index 1 both give
     * "Change RFID tags SMS notice:\r\n1.".
     */
    public static String CChangeRFIDNoticeSMS_en(int index) {
        return  ("Change RFID tags SMS notice:\r\n" + index +".");
    }

    /**
     * The fr, de, ru, it and cs headers put a space between the colon and CR LF. Many headers end
     * in the full-width colon "：" instead of ":". Code that locates the end of a header must
     * therefore accept either colon and an optional space.
     */
    public static String CChangeRFIDNoticeSMS_fr(int index) {
        return  ("Modifier le SMS pour les tags RFID： \r\n" + index +".");
    }

    public static String CChangeRFIDNoticeSMS_de(int index) {
        return  ("SMS-Nachricht für RFID-Tags ändern： \r\n" + index +".");
    }

    public static String CChangeRFIDNoticeSMS_ru(int index) {
        return  ("Изменение RFID-тегов SMS уведомл-е: \r\n" + index +".");
    }

    public static String CChangeRFIDNoticeSMS_nl(int index) {
        return  ("RFID-tags SMS-melding wijzigen:\r\n" + index +".");
    }

    public static String CChangeRFIDNoticeSMS_it(int index) {
        return  ("Modifica avviso SMS tag RFID： \r\n" + index +".");
    }


    public static String CChangeRFIDNoticeSMS_es(int index) {
        return  ("Cambiar texto de SMS para llaveros RFID：\r\n" + index +".");
    }

    /**
     * The pt and pt_pt headers are worded differently, so the two suffixes never give the same
     * text. For index 1 the pt form is "Aviso tags RFID:\r\n1.".
     */
    public static String CChangeRFIDNoticeSMS_pt(int index) {
        return  ("Aviso tags RFID:\r\n" + index +".");
    }

    /**
     * Index 2 gives "Mudar Texto SMS de tags RFID：\r\n2.", which equals
     * CChangeRFIDNotice2SMS_pt_pt. The same match holds for slots 1, 3 and 4.
     */
    public static String CChangeRFIDNoticeSMS_pt_pt(int index) {
        return  ("Mudar Texto SMS de tags RFID：\r\n" + index +".");
    }

    public static String CChangeRFIDNoticeSMS_th(int index) {
        return  ("เปลี่ยนชื่อ RFID:\r\n" + index +".");
    }

    public static String CChangeRFIDNoticeSMS_gr(int index) {
        return  ("ΑΛΛΑΓΗ ΕΙΔΟΠΟΙΗΣΗΣ SMS ΓΙΑ RFID TAGS:\r\n" + index +".");
    }

    public static String CChangeRFIDNoticeSMS_sw(int index) {
        return  ("Ändra SMS-meddelande för RFID-bricka：\r\n" + index +".");
    }

    public static String CChangeRFIDNoticeSMS_no(int index) {
        return  ("Endre SMS-melding for RFID-brikke：\r\n" + index +".");
    }

    public static String CChangeRFIDNoticeSMS_fi(int index) {
        return  ("Muuta SMS-viesti RFID-tunnisteelle：\r\n" + index +".");
    }
    public static String CChangeRFIDNoticeSMS_da(int index) {
        return  ("Ændre nøglebrik SMS-besked：\r\n" + index +".");
    }
    public static String CChangeRFIDNoticeSMS_pl(int index) {
        return  ("Zmień treść alertów breloka RFID：\r\n" + index +".");
    }
    public static String CChangeRFIDNoticeSMS_cs(int index) {
        return  ("Změnit SMS upornění RFID klíčenky: \r\n" + index +".");
    }
    public static String CChangeRFIDNoticeSMS_sk(int index) {
        return  ("Premenovať RFID kľúčenky:\r\n" + index +".");
    }
    /**
     * Index 4 gives "Átnevezése RFID zsetonokhoz:\r\n4.", and this header appears in none of the
     * CChangeRFIDNoticeNSMS_hu fields.
     */
    public static String CChangeRFIDNoticeSMS_hu(int index) {
        return  ("Átnevezése RFID zsetonokhoz:\r\n" + index +".");
    }
    public static String CChangeRFIDNoticeSMS_bg(int index) {
        return  ("Промяна SMS текст при действия с RFID таг:\r\n" + index +".");
    }

    /**
     * Puts the number between two words, so index 3 gives "防区3名称: ". This method uses the suffix
     * _ch, while every other group with Chinese text uses _zh.
     */
    public static String Zone_ch(int index){
        return  (   "防区"+ index + "名称: ");
    }
    /**
     * Index 4 gives "Zone 4 name: " with a trailing space, so an appended name is set off from the
     * colon. No line break is added; one must be appended separately if the next item needs its
     * own line.
     */
    public static String Zone_en(int index){
        return  (   "Zone "+ index + " name: ");
    }
    public static String Zone_fr(int index){
        return  (   "Nom de la zone "+ index + "：");
    }
    /**
     * Ends in the full-width colon with no space, so index 2 gives "Name Zone 2：". The fr, it, es,
     * pt_pt, sw, no, fi, da and pl labels also end in "：".
     */
    public static String Zone_de(int index){
        return  (   "Name Zone "+ index + "：");
    }
    /**
     * Places the number before the word for zone, so index 7 gives "Название 7 зоны: ".
     */
    public static String Zone_ru(int index){
        return  ("Название " + index + " зоны: ");
    }
    /**
     * No space separates the word from the number, so index 12 gives "Naam zone12: ". The es,
     * pt_pt and da labels join the number the same way.
     */
    public static String Zone_nl(int index){
        return  ("Naam zone"+ index + ": ");
    }
    public static String Zone_it(int index){
        return  ("Nome zona " + index + "： ");
    }
    public static String Zone_es(int index){
        return  ("Nombre zona"+ index + "： ");
    }
    public static String Zone_pt(int index){
        return  ("Nome da zona "+ index + ":");
    }
    /**
     * Writes "zona" in lower case, while the fixed pt_pt slot fields write "Zona". For pt_pt,
     * therefore, the fixed field is not simply this result plus CR LF.
     */
    public static String Zone_pt_pt(int index){
        return  ("Nome da zona"+ index + "：");
    }
    /**
     * For N from 1 to 9, CModifyDefenseAreaInfoNSMS_th equals Zone_th(N) followed by CR LF. The
     * same holds for the gr, sw, no and fi pairs.
     */
    public static String Zone_th(int index){
        return  ("ชื่อโซน "+ index + ":");
    }
    public static String Zone_gr(int index){
        return  ("ΌΝΟΜΑ ΖΩΝΗΣ " + index +":");
    }
    /**
     * Puts the number between the zone word and the name word, as in "Zon 5 namn：" for index 5.
     * The no, fi and bg labels use the same order.
     */
    public static String Zone_sw(int index){
        return  ("Zon "+ index + " namn：");
    }
    public static String Zone_no(int index){
        return  ("Sone "+ index + " navn：");
    }
    public static String Zone_fi(int index){
        return  ("Vyöhyke "+ index + " nimi：");
    }
    public static String Zone_da(int index){
        return  ("Zone"+ index + " navn：");
    }
    public static String Zone_pl(int index){
        return  ("Nazwa strefy "+ index + "：");
    }
    public static String Zone_cs(int index){
        return  ("Název zóny "+ index + ": ");
    }
    public static String Zone_sk(int index){
        return  ("Názov zóny "+ index + ":");
    }
    /**
     * Index 10 gives "Zóna Neve 10:" with no trailing space, so appended text touches the colon
     * directly.
     */
    public static String Zone_hu(int index){
        return  ("Zóna Neve "+ index + ":");
    }
    public static String Zone_bg(int index){
        return  ("Зона "+ index + " име: ");
    }

    /**
     * Fixed labels for zones 1 to 9. They exist only for pt_pt, th, gr, sw, no, fi, pl, cs, sk, hu
     * and bg, so other languages must build the label with the Zone_ methods. The pt_pt to fi
     * entries end in CR LF. The pl to bg entries equal the Zone_ method result, with no line break,
     * so text appended to them continues on the same line.
     */
    public static String CModifyDefenseAreaInfo1SMS_pt_pt =
            "Nome da Zona1：\r\n";
    public static String CModifyDefenseAreaInfo1SMS_th =
            "ชื่อโซน 1:\r\n";
    public static String CModifyDefenseAreaInfo1SMS_gr =
            "ΌΝΟΜΑ ΖΩΝΗΣ 1:\r\n";
    public static String CModifyDefenseAreaInfo1SMS_sw =
            "Zon 1 namn：\r\n";
    public static String CModifyDefenseAreaInfo1SMS_no =
            "Sone 1 navn：\r\n";
    public static String CModifyDefenseAreaInfo1SMS_fi =
            "Vyöhyke 1 nimi：\r\n";
    public static String CModifyDefenseAreaInfo1SMS_pl =
            "Nazwa strefy 1：";
    public static String CModifyDefenseAreaInfo1SMS_cs =
            "Název zóny 1: ";
    public static String CModifyDefenseAreaInfo1SMS_sk =
            "Názov zóny 1:";
    public static String CModifyDefenseAreaInfo1SMS_hu =
            "Zóna Neve 1:";
    public static String CModifyDefenseAreaInfo1SMS_bg =
            "Зона 1 име: ";

    /**
     * Only the digit changes from one slot set to the next. For pl, cs, sk, hu and bg a Zone_ call
     * rebuilds any of these labels, and for th, gr, sw, no and fi a Zone_ call plus CR LF does;
     * both also work for N above 9.
     */
    public static String CModifyDefenseAreaInfo2SMS_pt_pt =
            "Nome da Zona2：\r\n";
    public static String CModifyDefenseAreaInfo2SMS_th =
            "ชื่อโซน 2:\r\n";
    public static String CModifyDefenseAreaInfo2SMS_gr =
            "ΌΝΟΜΑ ΖΩΝΗΣ 2:\r\n";
    public static String CModifyDefenseAreaInfo2SMS_sw =
            "Zon 2 namn：\r\n";
    public static String CModifyDefenseAreaInfo2SMS_no =
            "Sone 2 navn：\r\n";
    public static String CModifyDefenseAreaInfo2SMS_fi =
            "Vyöhyke 2 nimi：\r\n";
    public static String CModifyDefenseAreaInfo2SMS_pl =
            "Nazwa strefy 2：";
    public static String CModifyDefenseAreaInfo2SMS_cs =
            "Název zóny 2: ";
    public static String CModifyDefenseAreaInfo2SMS_sk =
            "Názov zóny 2:";
    public static String CModifyDefenseAreaInfo2SMS_hu =
            "Zóna Neve 2:";
    public static String CModifyDefenseAreaInfo2SMS_bg =
            "Зона 2 име: ";

    public static String CModifyDefenseAreaInfo3SMS_pt_pt =
            "Nome da Zona3：\r\n";
    public static String CModifyDefenseAreaInfo3SMS_th =
            "ชื่อโซน 3:\r\n";
    public static String CModifyDefenseAreaInfo3SMS_gr =
            "ΌΝΟΜΑ ΖΩΝΗΣ 3:\r\n";
    public static String CModifyDefenseAreaInfo3SMS_sw =
            "Zon 3 namn：\r\n";
    public static String CModifyDefenseAreaInfo3SMS_no =
            "Sone 3 navn：\r\n";
    public static String CModifyDefenseAreaInfo3SMS_fi =
            "Vyöhyke 3 nimi：\r\n";
    public static String CModifyDefenseAreaInfo3SMS_pl =
            "Nazwa strefy 3：";
    public static String CModifyDefenseAreaInfo3SMS_cs =
            "Název zóny 3: ";
    public static String CModifyDefenseAreaInfo3SMS_sk =
            "Názov zóny 3:";
    public static String CModifyDefenseAreaInfo3SMS_hu =
            "Zóna Neve 3:";
    public static String CModifyDefenseAreaInfo3SMS_bg =
            "Зона 3 име: ";

    public static String CModifyDefenseAreaInfo4SMS_pt_pt =
            "Nome da Zona4：\r\n";
    public static String CModifyDefenseAreaInfo4SMS_th =
            "ชื่อโซน 4:\r\n";
    public static String CModifyDefenseAreaInfo4SMS_gr =
            "ΌΝΟΜΑ ΖΩΝΗΣ 4:\r\n";
    public static String CModifyDefenseAreaInfo4SMS_sw =
            "Zon 4 namn：\r\n";
    public static String CModifyDefenseAreaInfo4SMS_no =
            "Sone 4 navn：\r\n";
    public static String CModifyDefenseAreaInfo4SMS_fi =
            "Vyöhyke 4 nimi：\r\n";
    public static String CModifyDefenseAreaInfo4SMS_pl =
            "Nazwa strefy 4：";
    public static String CModifyDefenseAreaInfo4SMS_cs =
            "Název zóny 4: ";
    public static String CModifyDefenseAreaInfo4SMS_sk =
            "Názov zóny 4:";
    public static String CModifyDefenseAreaInfo4SMS_hu =
            "Zóna Neve 4:";
    public static String CModifyDefenseAreaInfo4SMS_bg =
            "Зона 4 име: ";

    /**
     * Each slot set declares the same eleven suffixes in the same order. A suffix added to one set
     * must be added to all nine for every zone from 1 to 9 to have a fixed label.
     */
    public static String CModifyDefenseAreaInfo5SMS_pt_pt =
            "Nome da Zona5：\r\n";
    public static String CModifyDefenseAreaInfo5SMS_th =
            "ชื่อโซน 5:\r\n";
    public static String CModifyDefenseAreaInfo5SMS_gr =
            "ΌΝΟΜΑ ΖΩΝΗΣ 5:\r\n";
    public static String CModifyDefenseAreaInfo5SMS_sw =
            "Zon 5 namn：\r\n";
    public static String CModifyDefenseAreaInfo5SMS_no =
            "Sone 5 navn：\r\n";
    public static String CModifyDefenseAreaInfo5SMS_fi =
            "Vyöhyke 5 nimi：\r\n";
    public static String CModifyDefenseAreaInfo5SMS_pl =
            "Nazwa strefy 5：";
    public static String CModifyDefenseAreaInfo5SMS_cs =
            "Název zóny 5: ";
    public static String CModifyDefenseAreaInfo5SMS_sk =
            "Názov zóny 5:";
    public static String CModifyDefenseAreaInfo5SMS_hu =
            "Zóna Neve 5:";
    public static String CModifyDefenseAreaInfo5SMS_bg =
            "Зона 5 име: ";

    public static String CModifyDefenseAreaInfo6SMS_pt_pt =
            "Nome da Zona6：\r\n";
    public static String CModifyDefenseAreaInfo6SMS_th =
            "ชื่อโซน 6:\r\n";
    public static String CModifyDefenseAreaInfo6SMS_gr =
            "ΌΝΟΜΑ ΖΩΝΗΣ 6:\r\n";
    public static String CModifyDefenseAreaInfo6SMS_sw =
            "Zon 6 namn：\r\n";
    public static String CModifyDefenseAreaInfo6SMS_no =
            "Sone 6 navn：\r\n";
    public static String CModifyDefenseAreaInfo6SMS_fi =
            "Vyöhyke 6 nimi：\r\n";
    public static String CModifyDefenseAreaInfo6SMS_pl =
            "Nazwa strefy 6：";
    public static String CModifyDefenseAreaInfo6SMS_cs =
            "Název zóny 6: ";
    public static String CModifyDefenseAreaInfo6SMS_sk =
            "Názov zóny 6:";
    public static String CModifyDefenseAreaInfo6SMS_hu =
            "Zóna Neve 6:";
    public static String CModifyDefenseAreaInfo6SMS_bg =
            "Зона 6 име: ";

    public static String CModifyDefenseAreaInfo7SMS_pt_pt =
            "Nome da Zona7：\r\n";
    public static String CModifyDefenseAreaInfo7SMS_th =
            "ชื่อโซน 7:\r\n";
    public static String CModifyDefenseAreaInfo7SMS_gr =
            "ΌΝΟΜΑ ΖΩΝΗΣ 7:\r\n";
    public static String CModifyDefenseAreaInfo7SMS_sw =
            "Zon 7 namn：\r\n";
    public static String CModifyDefenseAreaInfo7SMS_no =
            "Sone 7 navn：\r\n";
    public static String CModifyDefenseAreaInfo7SMS_fi =
            "Vyöhyke 7 nimi：\r\n";
    public static String CModifyDefenseAreaInfo7SMS_pl =
            "Nazwa strefy 7：";
    public static String CModifyDefenseAreaInfo7SMS_cs =
            "Název zóny 7: ";
    public static String CModifyDefenseAreaInfo7SMS_sk =
            "Názov zóny 7:";
    public static String CModifyDefenseAreaInfo7SMS_hu =
            "Zóna Neve 7:";
    public static String CModifyDefenseAreaInfo7SMS_bg =
            "Зона 7 име: ";

    public static String CModifyDefenseAreaInfo8SMS_pt_pt =
            "Nome da Zona8：\r\n";
    public static String CModifyDefenseAreaInfo8SMS_th =
            "ชื่อโซน 8:\r\n";
    public static String CModifyDefenseAreaInfo8SMS_gr =
            "ΌΝΟΜΑ ΖΩΝΗΣ 8:\r\n";
    public static String CModifyDefenseAreaInfo8SMS_sw =
            "Zon 8 namn：\r\n";
    public static String CModifyDefenseAreaInfo8SMS_no =
            "Sone 8 navn：\r\n";
    public static String CModifyDefenseAreaInfo8SMS_fi =
            "Vyöhyke 8 nimi：\r\n";
    public static String CModifyDefenseAreaInfo8SMS_pl =
            "Nazwa strefy 8：";
    public static String CModifyDefenseAreaInfo8SMS_cs =
            "Název zóny 8: ";
    public static String CModifyDefenseAreaInfo8SMS_sk =
            "Názov zóny 8:";
    public static String CModifyDefenseAreaInfo8SMS_hu =
            "Zóna Neve 8:";
    public static String CModifyDefenseAreaInfo8SMS_bg =
            "Зона 8 име: ";

    /**
     * Slot 9 is the last fixed set, so labels for zone 10 and above come only from the Zone_
     * methods. For example, Zone_pl(10) gives "Nazwa strefy 10：".
     */
    public static String CModifyDefenseAreaInfo9SMS_pt_pt =
            "Nome da Zona9：\r\n";
    public static String CModifyDefenseAreaInfo9SMS_th =
            "ชื่อโซน 9:\r\n";
    public static String CModifyDefenseAreaInfo9SMS_gr =
            "ΌΝΟΜΑ ΖΩΝΗΣ 9:\r\n";
    public static String CModifyDefenseAreaInfo9SMS_sw =
            "Zon 9 namn：\r\n";
    public static String CModifyDefenseAreaInfo9SMS_no =
            "Sone 9 navn：\r\n";
    public static String CModifyDefenseAreaInfo9SMS_fi =
            "Vyöhyke 9 nimi：\r\n";
    public static String CModifyDefenseAreaInfo9SMS_pl =
            "Nazwa strefy 9：";
    public static String CModifyDefenseAreaInfo9SMS_cs =
            "Název zóny 9: ";
    public static String CModifyDefenseAreaInfo9SMS_sk =
            "Názov zóny 9:";
    public static String CModifyDefenseAreaInfo9SMS_hu =
            "Zóna Neve 9:";
    public static String CModifyDefenseAreaInfo9SMS_bg =
            "Зона 9 име: ";

    /**
     * The codes 0, 1 and 2 exist only inside the text, and nothing here checks a value against
     * them. Every volume entry ends in CR LF, so the value written after it starts a new line.
     */
    public static String CAlarmVolSMS_zh =
            "警号音量(0 静音, 1 低, 2 高):\r\n";
    public static String CAlarmVolSMS_en =
            "Siren volume(0 Mute, 1 Low, 2 High): \r\n";
    public static String CAlarmVolSMS_fr =
            "Volume de la sirène(0 Muet, 1 Faible, 2 Fort)：\r\n";
    public static String CAlarmVolSMS_de =
            "Alarmlautstärke(0 stumm, 1leise, 2 laut):\r\n";
    public static String CAlarmVolSMS_ru =
            "Громкость сирены(0 выкл, 1 тихо, 2 громко):\r\n";
    public static String CAlarmVolSMS_nl =
            "Volume sirene(0 gedempt, 1 laag, 2 hoog): \r\n";
    public static String CAlarmVolSMS_it =
            "Volume sirena(0 Disattivato, 1 Basso, 2 Alto): \r\n";
    /**
     * Codes and words are written with no spaces, as in "(0Silencio,1Bajo,2Alto)". The pl, cs and
     * sk entries join each code to its word with a hyphen instead, so the code-word format is not
     * the same across suffixes.
     */
    public static String CAlarmVolSMS_es =
            "Volumen sirena(0Silencio,1Bajo,2Alto)：\r\n";
    public static String CAlarmVolSMS_pt =
            "Volume sirene (0 Mudo, 1 Baixo, 2 Alto):\r\n";
    public static String CAlarmVolSMS_pt_pt =
            "Volume da sirene (0 Mudo, 1 Baixo, 2 Alto): \r\n";
    public static String CAlarmVolSMS_th =
            "ระดับเสียงเตือน(0 เงียบ, 1 เบา, 2 ดังมาก):\r\n";
    public static String CAlarmVolSMS_gr =
            "ΈΝΤΑΣΗ ΣΕΙΡΗΝΑΣ (0 ΣΙΓΗ, 1 ΧΑΜΗΛΗ, 2 ΥΨΗΛΗ): \r\n";
    public static String CAlarmVolSMS_sw =
            "Sirenvolym(0 Tyst, 1 Låg, 2 Hög)：\r\n";
    public static String CAlarmVolSMS_no =
            "Sirenevolum(0 Stille, 1 Lav, 2 Höy)：\r\n";
    public static String CAlarmVolSMS_fi =
            "Sireenin voimakkuus(0 Äänetön, 1 Matala, 2 Korkea)：\r\n";
    public static String CAlarmVolSMS_da =
            "Sirenevolumen(0 Lydløs, 1 Lav, 2 Høj)：\r\n";
    public static String CAlarmVolSMS_pl =
            "głośność syreny (0-wyciszona, 1-niska, 2-wysoka)：\r\n";
    public static String CAlarmVolSMS_cs =
            "Hlasitost sirény (0-tichá, 1-nízká , 2-vysoká):\r\n";
    public static String CAlarmVolSMS_sk =
            "Hlasitosť sirény (0-tichá, 1-nízka , 2-vysoká):\r\n";
    public static String CAlarmVolSMS_hu =
            "Szirénahang (0 néma, 1 mély, 2 magas):\r\n";
    public static String CAlarmVolSMS_bg =
            "Сила на звука на сирената(0 Без звук, 1 Слабо, 2 Силно): \r\n";

    /**
     * Lays out five numbered phone slots, one per line. Slots 1 to 4 end in ". " and CR LF, while
     * slot 5 ends in "." with no line break, so text appended to the field lands on slot 5's line.
     * All thirteen entries of this group are the same text.
     */
    public static String CSaveTelPhoneSMS_zh =
            "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    /**
     * Only zh, en, fr, de, ru, nl, es, da, pl, cs, sk, hu and bg declare this field. No it, pt,
     * pt_pt, th, gr, sw, no or fi entry exists for it.
     */
    public static String CSaveTelPhoneSMS_en =
            "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneSMS_fr =
            "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneSMS_de =
            "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneSMS_ru =
            "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneSMS_nl =
            "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneSMS_es =
            "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneSMS_da =
            "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneSMS_pl =
            "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneSMS_cs =
            "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneSMS_sk =
            "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneSMS_hu =
            "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneSMS_bg =
            "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";

    /**
     * Uses the same five-slot layout with an "SMS: " header. It is declared for exactly the same
     * thirteen suffixes as CSaveTelPhoneSMS, so any suffix that has one field also has the other.
     */
    public static String CSaveTelPhoneMessageSMS_zh =
            "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_en =
            "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_fr =
            "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_de =
            "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_ru =
            "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_nl =
            "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_es =
            "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_da =
            "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_pl =
            "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_cs =
            "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_sk =
            "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_hu =
            "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
    public static String CSaveTelPhoneMessageSMS_bg =
            "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";

    /**
     * Each text ends in "\r\n1.", so what follows sits on the line for slot 1. The 0-20 digit
     * range is only shown to the reader.
     */
    public static String COneKeyOpenPhoneSMS_zh =
            "一键通电话号码(0-20位): \r\n1.";
    /**
     * Twenty-one suffixes, zh to bg, declare this field. In every entry the text after "1." is the
     * only slot, since no later slot numbers are part of the field.
     */
    public static String COneKeyOpenPhoneSMS_en =
            "Speed dial phone number(0-20 Digits): \r\n1.";
    public static String COneKeyOpenPhoneSMS_fr =
            "N° de tél pour la numérotation rapide(0-20 chiffres)：\r\n1.";
    public static String COneKeyOpenPhoneSMS_de =
            "Kurzwahl-Telefonnummer(0-20 Zahlen)： \r\n1.";
    public static String COneKeyOpenPhoneSMS_ru =
            "Телефонный номер быстрого набора(0-20 цифр): \r\n1.";
    public static String COneKeyOpenPhoneSMS_nl =
            "Snelkiesnummer(0-20 cijfers): \r\n1.";
    public static String COneKeyOpenPhoneSMS_it =
            "N. di telefono composizione rapida(0-20 cifre): \r\n1.";
    public static String COneKeyOpenPhoneSMS_es =
            "Nº de marcación rápida(0-20 dígitos)：\r\n1.";
    public static String COneKeyOpenPhoneSMS_pt =
            "Num. discagem rapida (0-20 digitos):\r\n1.";
    public static String COneKeyOpenPhoneSMS_pt_pt =
            "Nr. de telefone de marcação rápida (0-20 Dígitos): \r\n1.";
    public static String COneKeyOpenPhoneSMS_th =
            "หมายเลขโทรด่วน(0-20 ตัวเลข):\r\n1.";
    public static String COneKeyOpenPhoneSMS_gr =
            "ΑΡΙΘΜΟΣ ΤΑΧΕΙΑΣ ΚΛΗΣΗΣ (0-20 ΨΗΦΙΑ): \r\n1.";
    public static String COneKeyOpenPhoneSMS_sw =
            "Snabbval telefonnumer(0-20 Siffror)：\r\n1.";
    public static String COneKeyOpenPhoneSMS_no =
            "Hurtigvalg telefonnumer(0-20 Sifre)：\r\n1.";
    public static String COneKeyOpenPhoneSMS_fi =
            "Pikavalinta puhelinnumero(0-20 Numeroa)：\r\n1.";
    public static String COneKeyOpenPhoneSMS_da =
            "Hurtigkald-telefonnummer(0-20 cifre)：\r\n1.";
    public static String COneKeyOpenPhoneSMS_pl =
            "Numer szybkiego wyboru (0-20 cyfr)：\r\n1.";
    public static String COneKeyOpenPhoneSMS_cs =
            "Telefonní číslo rychlé volby (0-20 čísel):\r\n1.";
    public static String COneKeyOpenPhoneSMS_sk =
            "Telefónne číslo rýchlej voľby (0-20 čísiel): \r\n1.";
    public static String COneKeyOpenPhoneSMS_hu =
            "Gyorshívás telefonszám(0-20 jegyű): \r\n1.";
    public static String COneKeyOpenPhoneSMS_bg =
            "Запис на номер за бързо набиране (0-20 цифри): \r\n1.";

    /**
     * Has the same shape as COneKeyOpenPhoneSMS: a header with the 0-20 digit range, CR LF, then
     * "1." for the first slot. It also covers all twenty-one suffixes from zh to bg.
     */
    public static String CRFIDCardPhoneSMS_zh =
            "RFID卡短信通知号码(0-20位): \r\n1.";
    public static String CRFIDCardPhoneSMS_en =
            "SMS No. for RFID tags(0-20 digits): \r\n1.";
    public static String CRFIDCardPhoneSMS_fr =
            "N° de SMS pour le tag RFID(0-20 chiffres)： \r\n1.";
    public static String CRFIDCardPhoneSMS_de =
            "SMS-Nr. für RFID-Tags(0-20 Zahlen)： \r\n1.";
    public static String CRFIDCardPhoneSMS_ru =
            "SMS No. для RFID-тегов(0-20 цифр): \r\n1.";
    public static String CRFIDCardPhoneSMS_nl =
            "SMS nr. voor RFID-tags(0-20 cijfers): \r\n1.";
    public static String CRFIDCardPhoneSMS_it =
            "N. SMS per tag RFID(0-20 cifre): \r\n1.";
    public static String CRFIDCardPhoneSMS_es =
            "Nº telf. SMS para llaveros RFID(0-20díg)：\r\n1.";
    public static String CRFIDCardPhoneSMS_pt =
            "Num. SMS tags RFID (0-20 digitos):\r\n1.";
    public static String CRFIDCardPhoneSMS_pt_pt =
            "Nr. de SMS de tags RFID (0-20 Dígitos):\r\n1.";
    public static String CRFIDCardPhoneSMS_th =
            "หมายเลข SMS สำหรับ RFID(0-20 ตัวเลข):\r\n1.";
    public static String CRFIDCardPhoneSMS_gr =
            "ΑΡΙΘΜΟΣ SMS ΓΙΑ RFID TAGS (0-20 ΨΗΦΙΑ): \r\n1.";
    public static String CRFIDCardPhoneSMS_sw =
            "SMS-Nummer för RFID-brickor(0-20 siffror)：\r\n1.";
    public static String CRFIDCardPhoneSMS_no =
            "SMS-Nummer for RFID-brikker(0-20 sifre)：\r\n1.";
    public static String CRFIDCardPhoneSMS_fi =
            "SMS-Numero RFID-tunnisteille(0-20 numeroa)：\r\n1.";
    public static String CRFIDCardPhoneSMS_da =
            "SMS-nummer for nøglebrikker(0-20 cifre)：\r\n1.";
    public static String CRFIDCardPhoneSMS_pl =
            "Numer alertów RFID (0-20 cyfr)： \r\n1.";
    public static String CRFIDCardPhoneSMS_cs =
            "SMS číslo pro RFID klíčenku (0-20 čísel):\r\n1.";
    public static String CRFIDCardPhoneSMS_sk =
            "SMS číslo pre RFID kľúčenku (0-20 čísiel): \r\n1.";
    public static String CRFIDCardPhoneSMS_hu =
            "SMS telefonszám RFID zsetonokhoz(0-20 jegyű): \r\n1.";
    public static String CRFIDCardPhoneSMS_bg =
            "Номер за SMS при действия с RFID таг(0-20 цифри): \r\n1.";

    /**
     * Ends in CR LF with no slot number, so the password goes alone on the next line. The 4-6
     * digit rule lives only in the text, and nothing here checks the length of a password.
     */
    public static String CPassWordSMS_zh =
            "撤防密码(4-6位):\r\n";
    public static String CPassWordSMS_en =
            "Disarm password(4-6 Digits):\r\n";
    public static String CPassWordSMS_fr =
            "Désactiver le mot de passe(4-6 chiffres)：\r\n";
    public static String CPassWordSMS_de =
            "Entschärfen-Passwort(4-6 Zahlen)：\r\n";
    public static String CPassWordSMS_ru =
            "Пароль для отключения(4-6 символов):\r\n";
    public static String CPassWordSMS_nl =
            "Uitschakelwachtwoord(4-6 cijfers):\r\n";
    public static String CPassWordSMS_it =
            "Disattiva password (4-6 cifre):\r\n";
    public static String CPassWordSMS_es =
            "Contraseña de desarmado(4-6 dígitos)：\r\n";
    public static String CPassWordSMS_pt =
            "Senha de desarme (4-6 digitos):\r\n";
    public static String CPassWordSMS_pt_pt =
            "Senha de desarme (4-6Dígitos):\r\n";
    public static String CPassWordSMS_th =
            "รหัสผ่านปิดระบบแจ้งเตือน(4-6หลัก):\r\n";
    public static String CPassWordSMS_gr =
            "ΚΩΔΙΚΟΣ ΑΦΟΠΛΙΣΜΟΥ (4-6 ΨΗΦΙΑ):\r\n";
    public static String CPassWordSMS_sw =
            "Lösenord för avlarmning(4-6 siffror)：\r\n";
    public static String CPassWordSMS_fi =
            "Hälytyksen sammutussalasana (4-6 numeroa)：\r\n";
    public static String CPassWordSMS_no =
            "Passord for avlarming(4-6 sifre)：\r\n";
    public static String CPassWordSMS_da =
            "Adgangskode(4-6 cifre)：\r\n";
    public static String CPassWordSMS_pl =
            "Kod wyłączający (4-6 cyfr)：\r\n";
    public static String CPassWordSMS_cs =
            "Kód pro odbezpečení (4-6 čísel):\r\n";
    public static String CPassWordSMS_sk =
            "Kód na odistenie (4-6 číslic):\r\n";
    public static String CPassWordSMS_hu =
            "Hatástalanítás jelszava (4-6 számjegy):\r\n";
    public static String CPassWordSMS_bg =
            "Парола за деактивиране(4-6 цифри):\r\n";

    /**
     * Only an en entry is declared, so no other suffix has this prompt. It uses the same 4-6 digit
     * range and CR LF ending as CPassWordSMS_en.
     */
    public static String CDuressPassWordSMS_en =
            "Duress code(4-6 Digits):\r\n";

    /**
     * The zh, en, de, nl, it, es, pt, pt_pt, da and hu entries start with CR LF, so when appended
     * after other text they first end that line. The remaining entries continue whatever line
     * precedes them.
     */
    public static String CAlarmRingingTimeSMS_zh =
            "\r\n警号鸣响时间(1-9分钟):\r\n";
    public static String CAlarmRingingTimeSMS_en =
            "\r\nSiren ringing time(1-9min): \r\n";
    public static String CAlarmRingingTimeSMS_fr =
            "Durée de retentissement de la sirène(1-9min)：\r\n";
    public static String CAlarmRingingTimeSMS_de =
            "\r\nAlarmdauer(1-9min)：\r\n";
    public static String CAlarmRingingTimeSMS_ru =
            "Длительность работы сирены(1-9мин):\r\n";
    public static String CAlarmRingingTimeSMS_nl =
            "\r\nBeltijd sirene(1-9min): \r\n";
    public static String CAlarmRingingTimeSMS_it =
            "\r\nDurata suono sirena(1-9min): \r\n";
    public static String CAlarmRingingTimeSMS_es =
            "\r\nDuración sirena(1-9min)：\r\n";
    public static String CAlarmRingingTimeSMS_pt =
            "\r\nDuração da sirene(1-9min)：\r\n";
    public static String CAlarmRingingTimeSMS_pt_pt =
            "\r\nTempo de toque de sirene (1-9min):\r\n";
    public static String CAlarmRingingTimeSMS_th =
            "ระยะเวลาเสียงเตือน(1-9นาที):\r\n";
    public static String CAlarmRingingTimeSMS_gr =
            "ΧΡΟΝΟΣ ΗΧΗΣΗΣ ΣΕΙΡΗΝΑΣ (1-9 ΛΕΠΤΑ):\r\n";
    public static String CAlarmRingingTimeSMS_sw =
            "Sirentid(1-9min)：\r\n";
    public static String CAlarmRingingTimeSMS_no =
            "Sirenetid(1-9min)：\r\n";
    public static String CAlarmRingingTimeSMS_da =
            "\r\nSirenevarighed(1-9 min)：\r\n";
    public static String CAlarmRingingTimeSMS_pl =
            "Czas pracy syreny (1-9 min)：\r\n";
    public static String CAlarmRingingTimeSMS_cs =
            "Délka vyzvánění sirény (1-9 min): \r\n";
    public static String CAlarmRingingTimeSMS_sk =
            "Dĺžka zvonenia sirény (1-9 min):\r\n";
    public static String CAlarmRingingTimeSMS_fi =
            "Sireeniaika(1-9min)：\r\n";
    public static String CAlarmRingingTimeSMS_hu =
            "\r\nRiasztási idő (1-9perc):\r\n";
    public static String CAlarmRingingTimeSMS_bg =
            "Време на звучене на сирената(1-9мин.):\r\n";

    /**
     * The range is in seconds and allows 0, whereas the siren ringing time starts at 1 minute. The
     * two prompts therefore do not share a lower bound.
     */
    public static String CDelayTimeSMS_zh =
            "延迟时间(0-300秒):\r\n";
    public static String CDelayTimeSMS_en =
            "Entry and exit delay time(0-300sec):\n";
    public static String CDelayTimeSMS_fr =
            "Délais d'entrée et de sortie(0-300sec)：\r\n";
    public static String CDelayTimeSMS_de =
            "Ein- und Ausgangsverzögerung(0-300sek)：\r\n";
    public static String CDelayTimeSMS_ru =
            "Задержка времени на вкл.и откл.(0-300сек.):\r\n";
    public static String CDelayTimeSMS_nl =
            "Vertragingstijd binnenkomst en vertrek(0-300sec):\r\n";
    public static String CDelayTimeSMS_it =
            "Ritardo entrata e uscita (0-300sec):\r\n";
    public static String CDelayTimeSMS_es =
            "Retardo de entrada/salida(0-300 seg)：\r\n";
    public static String CDelayTimeSMS_pt =
            "Tempo atraso entrada/saida (0-300s):\r\n";
    public static String CDelayTimeSMS_pt_pt =
            "Intervalo de entrada e saída (0-300 seg): \r\n";
    public static String CDelayTimeSMS_th =
            "หน่วงเวลาเข้าและออก(0-300 วินาที):\r\n";
    public static String CDelayTimeSMS_gr =
            "ΧΡΟΝΟΣ ΚΑΘΥΣΤΕΡΗΣΗΣ ΕΙΣΟΔΟΥ ΚΑΙ ΕΞΟΔΟΥ (0-300 ΔΕΥΤ.): \r\n";
    public static String CDelayTimeSMS_sw =
            "Fördröjningstid ingång/utgång(0-300sec)：\r\n";
    public static String CDelayTimeSMS_no =
            "Forsinkelsestid inngang/utgang(0-300sek)：\r\n";
    public static String CDelayTimeSMS_fi =
            "Viiveaika tulo/poistuminen(0-300sek)：\r\n";
    public static String CDelayTimeSMS_da =
            "Indgangs- og udgangsforsinkelse(0-300 sek)：\r\n";
    public static String CDelayTimeSMS_pl =
            "Czas opóźnienia wejścia i wyjścia (0-300s)：\r\n";
    public static String CDelayTimeSMS_cs =
            "Časové zpoždění příchodu a odchodu (0-300s): \r\n";
    public static String CDelayTimeSMS_sk =
            "Časové nastavenie príchodu a odchodu (0-300s):\r\n";
    public static String CDelayTimeSMS_hu =
            "Be-és kilépés késleltetési idő(0-300 mp):\r\n";
    public static String CDelayTimeSMS_bg =
            "Време на закъснение при вход/изход(0-300 сек): \r\n";

    /**
     * The same 0-300 second range as CDelayTimeSMS, applied to one zone alone.
     */
    public static String CIndependentDelayTimeSMS_zh =
            "独立防区延迟时间(0-300秒):\r\n";
    /**
     * Like CDelayTimeSMS, this group covers all twenty-one suffixes from zh to bg, and each entry
     * ends in CR LF.
     */
    public static String CIndependentDelayTimeSMS_en =
            "Single zone delay time(0-300sec):\r\n";
    public static String CIndependentDelayTimeSMS_fr =
            "Temporisation d'une seule zone(0-300sec)：\r\n";
    public static String CIndependentDelayTimeSMS_de =
            "Alarmzonen-Verzögerung(0-300sek)：\r\n";
    public static String CIndependentDelayTimeSMS_ru =
            "Задержка времени для отдельной зоны(0-300сек):\r\n";
    public static String CIndependentDelayTimeSMS_nl =
            "Vertragingstijd enkele zone(0-300sec):\r\n";
    public static String CIndependentDelayTimeSMS_it =
            "Ritardo singola zona(0-300sec):\r\n";
    public static String CIndependentDelayTimeSMS_es =
            "Retardo de zona perimetral(0-300 seg)：\r\n";
    public static String CIndependentDelayTimeSMS_pt =
            "Tempo atraso zona de entrada (0-300s):\r\n";
    public static String CIndependentDelayTimeSMS_pt_pt =
            "Intervalo de zona única (0-300seg):\r\n";
    public static String CIndependentDelayTimeSMS_th =
            "หน่วงเวลาโซนเดี่ยว (0-300วินาที):\r\n";
    public static String CIndependentDelayTimeSMS_gr =
            "ΧΡΟΝΟΣ ΚΑΘΥΣΤΕΡΗΣΗΣ ΑΠΛΗΣ ΖΩΝΗΣ (0-300 ΔΕΥΤ.):\r\n";
    public static String CIndependentDelayTimeSMS_sw =
            "Fördröjningstid enskild zon(0-300sek)：\r\n";
    public static String CIndependentDelayTimeSMS_no =
            "Forsinkelsestid enkelt sone(0-300sek)：\r\n";
    public static String CIndependentDelayTimeSMS_fi =
            "Viiveaika yksittäinen vyöhyke(0-300sek)：\r\n";
    public static String CIndependentDelayTimeSMS_da =
            "Enhedsforsinkelse(0-300 sek)：\r\n";
    public static String CIndependentDelayTimeSMS_pl =
            "Opóźnienie pojedynczej strefy (0-300s)：\r\n";
    public static String CIndependentDelayTimeSMS_cs =
            "Časové zpoždění Single zóny (0-300s): \r\n";
    public static String CIndependentDelayTimeSMS_sk =
            "Časové nastavenie Single zóny (0-300s):\r\n";
    public static String CIndependentDelayTimeSMS_hu =
            "Késleltetési idő egy riasztási zónához(0-300 mp):\r\n";
    public static String CIndependentDelayTimeSMS_bg =
            "Време на закъснение на единична зона(0-300 сек):\r\n";

    /**
     * Shares its name with the method CChangeRFIDNoticeSMS_zh(int) but differs from
     * CChangeRFIDNoticeSMS_zh(1) by one space. The field reads ": \r\n1." where the method gives
     * ":\r\n1.".
     */
    public static String CChangeRFIDNoticeSMS_zh =
            "更改RFID卡通知短信: \r\n1.";
    /**
     * Equals CChangeRFIDNoticeSMS_en(1). Only zh, en and nl have a field under this name, while
     * the other suffixes keep their slot-1 text in CChangeRFIDNotice1SMS_xx.
     */
    public static String CChangeRFIDNoticeSMS_en =
            "Change RFID tags SMS notice:\r\n1.";
    /**
     * Equals CChangeRFIDNoticeSMS_nl(1). There are no slot 2 to 4 fields for nl, en or zh, so for
     * those suffixes later slots come only from the method.
     */
    public static String CChangeRFIDNoticeSMS_nl =
            "RFID-tags SMS-melding wijzigen:\r\n1.";

    /**
     * CChangeRFIDNotice1SMS to CChangeRFIDNotice4SMS hold slots 1 to 4, with the slot number after
     * CR LF. The four pt_pt entries stand
     * together among the slot-1 names. Only slot 1 has a _pt entry. For fr, de, ru, it, es, th,
     * gr, sw, no, fi, da, pl, cs, sk and bg, CChangeRFIDNoticeSMS_xx(n) with n from 1 to 4 returns
     * the same text as the slot-n field. CChangeRFIDNoticeSMS_pt(1) matches CChangeRFIDNotice1SMS_pt.
     * CChangeRFIDNoticeSMS_pt_pt(3) matches CChangeRFIDNotice3SMS_pt_pt.
     */
    public static String CChangeRFIDNotice1SMS_fr =
            "Modifier le SMS pour les tags RFID： \r\n1.";
    public static String CChangeRFIDNotice1SMS_de =
            "SMS-Nachricht für RFID-Tags ändern： \r\n1.";
    public static String CChangeRFIDNotice1SMS_ru =
            "Изменение RFID-тегов SMS уведомл-е: \r\n1.";
    public static String CChangeRFIDNotice1SMS_it =
            "Modifica avviso SMS tag RFID： \r\n1.";
    public static String CChangeRFIDNotice1SMS_es =
            "Cambiar texto de SMS para llaveros RFID：\r\n1.";
    public static String CChangeRFIDNotice1SMS_pt =
            "Aviso tags RFID:\r\n1.";
    public static String CChangeRFIDNotice1SMS_pt_pt =
            "Mudar Texto SMS de tags RFID：\r\n1.";
    public static String CChangeRFIDNotice2SMS_pt_pt =
            "Mudar Texto SMS de tags RFID：\r\n2.";
    public static String CChangeRFIDNotice3SMS_pt_pt =
            "Mudar Texto SMS de tags RFID：\r\n3.";
    public static String CChangeRFIDNotice4SMS_pt_pt =
            "Mudar Texto SMS de tags RFID：\r\n4.";
    public static String CChangeRFIDNotice1SMS_th =
            "เปลี่ยนชื่อ RFID:\r\n1.";
    public static String CChangeRFIDNotice1SMS_gr =
            "ΑΛΛΑΓΗ ΕΙΔΟΠΟΙΗΣΗΣ SMS ΓΙΑ RFID TAGS:\r\n1.";
    public static String CChangeRFIDNotice1SMS_sw =
            "Ändra SMS-meddelande för RFID-bricka：\r\n1.";
    public static String CChangeRFIDNotice1SMS_no =
            "Endre SMS-melding for RFID-brikke：\r\n1.";
    public static String CChangeRFIDNotice1SMS_fi =
            "Muuta SMS-viesti RFID-tunnisteelle：\r\n1.";
    public static String CChangeRFIDNotice1SMS_da =
            "Ændre nøglebrik SMS-besked：\r\n1.";
    public static String CChangeRFIDNotice1SMS_pl =
            "Zmień treść alertów breloka RFID：\r\n1.";
    public static String CChangeRFIDNotice1SMS_cs =
            "Změnit SMS upornění RFID klíčenky: \r\n1.";
    public static String CChangeRFIDNotice1SMS_sk =
            "Premenovať RFID kľúčenky:\r\n1.";
    /**
     * All four hu slot fields share this header. It is the only slot header that its method,
     * CChangeRFIDNoticeSMS_hu, does not reproduce, so editing one leaves the other unchanged.
     */
    public static String CChangeRFIDNotice1SMS_hu =
            "SMS üzenet módosítása RFID zsetonokhoz:\r\n1.";
    public static String CChangeRFIDNotice1SMS_bg =
            "Промяна SMS текст при действия с RFID таг:\r\n1.";

    /**
     * No pt field exists for slot 2, so for pt only CChangeRFIDNoticeSMS_pt(2) yields slot-2 text.
     */
    public static String CChangeRFIDNotice2SMS_fr =
            "Modifier le SMS pour les tags RFID： \r\n2.";
    public static String CChangeRFIDNotice2SMS_de =
            "SMS-Nachricht für RFID-Tags ändern： \r\n2.";
    public static String CChangeRFIDNotice2SMS_ru =
            "Изменение RFID-тегов SMS уведомл-е: \r\n2.";
    public static String CChangeRFIDNotice2SMS_it =
            "Modifica avviso SMS tag RFID： \r\n2.";
    public static String CChangeRFIDNotice2SMS_es =
            "Cambiar texto de SMS para llaveros RFID：\r\n2.";
    public static String CChangeRFIDNotice2SMS_th =
            "เปลี่ยนชื่อ RFID:\r\n2.";
    public static String CChangeRFIDNotice2SMS_gr =
            "ΑΛΛΑΓΗ ΕΙΔΟΠΟΙΗΣΗΣ SMS ΓΙΑ RFID TAGS:\r\n2.";
    public static String CChangeRFIDNotice2SMS_sw =
            "Ändra SMS-meddelande för RFID-bricka：\r\n2.";
    public static String CChangeRFIDNotice2SMS_no =
            "Endre SMS-melding for RFID-brikke：\r\n2.";
    public static String CChangeRFIDNotice2SMS_fi =
            "Muuta SMS-viesti RFID-tunnisteelle：\r\n2.";
    public static String CChangeRFIDNotice2SMS_da =
            "Ændre nøglebrik SMS-besked：\r\n2.";
    public static String CChangeRFIDNotice2SMS_pl =
            "Zmień treść alertów breloka RFID：\r\n2.";
    public static String CChangeRFIDNotice2SMS_cs =
            "Změnit SMS upornění RFID klíčenky: \r\n2.";
    public static String CChangeRFIDNotice2SMS_sk =
            "Premenovať RFID kľúčenky:\r\n2.";
    public static String CChangeRFIDNotice2SMS_hu =
            "SMS üzenet módosítása RFID zsetonokhoz:\r\n2.";
    public static String CChangeRFIDNotice2SMS_bg =
            "Промяна SMS текст при действия с RFID таг:\r\n2.";
    /**
     * Each slot-3 entry is its slot-2 entry with the final "2." replaced by "3.". To keep the
     * slots and CChangeRFIDNoticeSMS_xx(n) equal, a header change for one language has to be made
     * in all four slot fields and in the method.
     */
    public static String CChangeRFIDNotice3SMS_fr =
            "Modifier le SMS pour les tags RFID： \r\n3.";
    public static String CChangeRFIDNotice3SMS_de =
            "SMS-Nachricht für RFID-Tags ändern： \r\n3.";
    public static String CChangeRFIDNotice3SMS_ru =
            "Изменение RFID-тегов SMS уведомл-е: \r\n3.";
    public static String CChangeRFIDNotice3SMS_it =
            "Modifica avviso SMS tag RFID： \r\n3.";
    public static String CChangeRFIDNotice3SMS_es =
            "Cambiar texto de SMS para llaveros RFID：\r\n3.";
    public static String CChangeRFIDNotice3SMS_th =
            "เปลี่ยนชื่อ RFID:\r\n3.";
    public static String CChangeRFIDNotice3SMS_gr =
            "ΑΛΛΑΓΗ ΕΙΔΟΠΟΙΗΣΗΣ SMS ΓΙΑ RFID TAGS:\r\n3.";
    public static String CChangeRFIDNotice3SMS_sw =
            "Ändra SMS-meddelande för RFID-bricka：\r\n3.";
    public static String CChangeRFIDNotice3SMS_no =
            "Endre SMS-melding for RFID-brikke：\r\n3.";
    public static String CChangeRFIDNotice3SMS_fi =
            "Muuta SMS-viesti RFID-tunnisteelle：\r\n3.";
    public static String CChangeRFIDNotice3SMS_da =
            "Ændre nøglebrik SMS-besked：\r\n3.";
    public static String CChangeRFIDNotice3SMS_pl =
            "Zmień treść alertów breloka RFID：\r\n3.";
    public static String CChangeRFIDNotice3SMS_cs =
            "Změnit SMS upornění RFID klíčenky: \r\n3.";
    public static String CChangeRFIDNotice3SMS_sk =
            "Premenovať RFID kľúčenky:\r\n3.";
    public static String CChangeRFIDNotice3SMS_hu =
            "SMS üzenet módosítása RFID zsetonokhoz:\r\n3.";
    public static String CChangeRFIDNotice3SMS_bg =
            "Промяна SMS текст при действия с RFID таг:\r\n3.";
    /**
     * Slot 4 is the last fixed slot, but the method still builds text for n above 4. For example,
     * CChangeRFIDNoticeSMS_de(5) gives "SMS-Nachricht für RFID-Tags ändern： \r\n5.".
     */
    public static String CChangeRFIDNotice4SMS_fr =
            "Modifier le SMS pour les tags RFID： \r\n4.";
    public static String CChangeRFIDNotice4SMS_de =
            "SMS-Nachricht für RFID-Tags ändern： \r\n4.";
    public static String CChangeRFIDNotice4SMS_ru =
            "Изменение RFID-тегов SMS уведомл-е: \r\n4.";
    public static String CChangeRFIDNotice4SMS_it =
            "Modifica avviso SMS tag RFID： \r\n4.";
    public static String CChangeRFIDNotice4SMS_es =
            "Cambiar texto de SMS para llaveros RFID：\r\n4.";
    public static String CChangeRFIDNotice4SMS_th =
            "เปลี่ยนชื่อ RFID:\r\n4.";
    public static String CChangeRFIDNotice4SMS_gr =
            "ΑΛΛΑΓΗ ΕΙΔΟΠΟΙΗΣΗΣ SMS ΓΙΑ RFID TAGS:\r\n4.";
    public static String CChangeRFIDNotice4SMS_sw =
            "Ändra SMS-meddelande för RFID-bricka：\r\n4.";
    public static String CChangeRFIDNotice4SMS_no =
            "Endre SMS-melding for RFID-brikke：\r\n4.";
    public static String CChangeRFIDNotice4SMS_fi =
            "Muuta SMS-viesti RFID-tunnisteelle：\r\n4.";
    public static String CChangeRFIDNotice4SMS_da =
            "Ændre nøglebrik SMS-besked：\r\n4.";
    public static String CChangeRFIDNotice4SMS_pl =
            "Zmień treść alertów breloka RFID：\r\n4.";
    public static String CChangeRFIDNotice4SMS_cs =
            "Změnit SMS upornění RFID klíčenky: \r\n4.";
    public static String CChangeRFIDNotice4SMS_sk =
            "Premenovať RFID kľúčenky:\r\n4.";
    public static String CChangeRFIDNotice4SMS_hu =
            "SMS üzenet módosítása RFID zsetonokhoz:\r\n4.";
    public static String CChangeRFIDNotice4SMS_bg =
            "Промяна SMS текст при действия с RFID таг:\r\n4.";

    /**
     * The codes 0 for off and 1 for on appear only in the text. Entries exist for zh, en, fr, de,
     * nl, it, es, pt, pt_pt, sw, no, fi and da, and none for ru, th, gr, pl, cs, sk, hu or bg.
     */
    public static String CWirelessSirenArmDisarmTone_zh =
            "无线警号设防/撤防提示音（0关，1开）：\r\n";
    public static String CWirelessSirenArmDisarmTone_en =
            "Wireless siren arm/disarm tone(0 Off,1 On):\r\n";
    public static String CWirelessSirenArmDisarmTone_fr =
            "Son d’activation & désactivation de la sirène sans fil(0 Off,1 On):\r\n";
    /**
     * The de, pt, pt_pt and da entries open with the full-width "（" and close with an ASCII ")",
     * and zh uses full-width brackets, comma and colon. Text searched for an ASCII "(" will not
     * find the opening bracket in these five.
     */
    public static String CWirelessSirenArmDisarmTone_de =
            "Scharf-/Unscharfton der Funksirene（0 Aus,1 Ein):\r\n";
    public static String CWirelessSirenArmDisarmTone_nl =
            "In-/uitschakelgeluid draadloze sirene(0 Uit, 1 Aan):\r\n";
    public static String CWirelessSirenArmDisarmTone_it =
            "Attiva/Disattiva segnale acustico sirena senza fili(0 Disattivo,1 Attivo):\r\n";
    public static String CWirelessSirenArmDisarmTone_es =
            "Sirena Inalámbrica Activar/Desactivar Tono(0 Apagado,1 Activado ):\r\n";
    public static String CWirelessSirenArmDisarmTone_pt =
            "Armar / desarmar toque da sirene sem fio（0 Desligado, 1 Ligado):\r\n";
    /**
     * Holds the same text as CWirelessSirenArmDisarmTone_pt, but the two are separate fields, so
     * reassigning one leaves the other as it was.
     */
    public static String CWirelessSirenArmDisarmTone_pt_pt =
            "Armar / desarmar toque da sirene sem fio（0 Desligado, 1 Ligado):\r\n";
    public static String CWirelessSirenArmDisarmTone_sw =
            "Trådlös siren arm / avväpna tonen(0 Av, 1 på):\r\n";
    public static String CWirelessSirenArmDisarmTone_no =
            "Sirene arm trådløs / avvæpne tone(0 av, 1 på):\r\n";
    public static String CWirelessSirenArmDisarmTone_fi =
            "Langaton sireeni päälle / pois kytkennän sävy(0 pois, 1 päällä):\r\n";
    /**
     * Every entry in this group ends in CR LF, so the 0 or 1 value goes on a line of its own.
     */
    public static String CWirelessSirenArmDisarmTone_da =
            "Til-/frakoblingstone for trådløs sirene（0 Fra, 1 Til):\r\n";
}
