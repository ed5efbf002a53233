package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import java.util.Arrays;

// Database access for shifts, settings, expense shifts and ringtone lookups.
public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Per-shift flags used to decide which calculations apply to a shift.
     */
    public static class _struschichteinstellungen {
        public boolean IsInitialized;
        public boolean Schichtzuschläge;
        public boolean Sozialabgaben;
        public boolean Zeitkonto;
        public boolean Überstunden;
        public boolean Spesen;
        public boolean Zulagen;
        public boolean Abzüge;
        public int SchichtID;
        public long DirtyID;

        public void Initialize() {
            IsInitialized = true;
            Schichtzuschläge = false;
            Sozialabgaben = false;
            Zeitkonto = false;
            Überstunden = false;
            Spesen = false;
            Zulagen = false;
            Abzüge = false;
            SchichtID = 0;
            DirtyID = 0L;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _dbversion = "";
    public boolean _create_templates = false;
    public String _version = "";
    public boolean _dontsyncwebsync = false;
    public anywheresoftware.b4a.sql.SQL _mysql = null;
    public String _tabledata = "";
    public String _tablesettings = "";
    public boolean _dont_mark_as_changed = false;
    public global _global = null;
    public svcwebsync _svcwebsync = null;
// Joins the non-empty entries; backslashes are stripped from the separator.
public String  _converttostringempty(anywheresoftware.b4a.objects.collections.List _list1,String _sep) throws Exception{
String _temp = "";
int _i = 0;
Object _temp2 = null;
// Backslashes are removed so a regex-escaped separator such as "\\|" joins with a plain "|".
_sep = _sep.replace("\\", "");
_temp = "";
{
final int step3 = 1;
final int limit3 = (int) (_list1.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_temp2 = (_list1.Get(_i));
// Empty entries are skipped, so ["a","","b"] with "|" gives "a|b"; an empty list gives "".
if ((_temp2).equals((Object)("")) == false) { 
if ((_temp).equals("")) { 
_temp = BA.ObjectToString(_temp2);
 }else {
_temp = _temp+_sep+BA.ObjectToString(_temp2);
 };
 };
 }
};
return _temp;
}
public _structerminvorlage  _copyterm(_structerminvorlage _t) throws Exception{
_structerminvorlage _new = null;
_new = new _structerminvorlage();
_new.Initialize();
_new.AutomatischGeplant = _t.AutomatischGeplant;
_new.Bild = _t.Bild;
_new.BlinkIntervall = _t.BlinkIntervall;
_new.DatumBis = _t.DatumBis;
_new.Hintergrundfarbe = _t.Hintergrundfarbe;
_new.Name = _t.Name;
_new.Notiz = _t.Notiz;
_new.Tag = _t.Tag;
_new.Temp2 = _t.Temp2;
_new.Textfarbe = _t.Textfarbe;
_new.Uhrzeit = _t.Uhrzeit;
_new.UhrzeitBis = _t.UhrzeitBis;
// The copy gets an empty UID so it is not confused with the source; lngAlarm is not copied and
// stays empty.
_new.UID = "";
return _new;
}
public String  _createcolumn(String _name,String _table) throws Exception{
String _qry = "";
// Adding an existing column fails; the error is swallowed so this can be called repeatedly.
_qry = ("ALTER TABLE "+_table+" ADD COLUMN "+_name+" TEXT");
try { 
_exec(_qry);
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("823199749","OK",0);
 };
return "";
}
public String  _createdatabase(String _dbname,anywheresoftware.b4a.sql.SQL _sqldatabase) throws Exception{
global._addtolog(getActivityBA(),"clsSQL_CreateDatabase : Aufgerufen");
_tabledata = ("tabData_"+_dbname);
_tablesettings = ("tabSettings_"+_dbname);
_mysql = _sqldatabase;
// Throws if the version string is not numeric; templates are requested for any version above -1.
if ((double)(Double.parseDouble(_dbversion))>-1) { 
_create_templates = anywheresoftware.b4a.keywords.Common.True;
 };
// Tables must exist before the version upgrade runs.
_initializedatabase();
_updatedbv1();
_writelog("Database created");
global._addtolog(getActivityBA(),"clsSQL_CreateDatabase : Abgeschlossen");
return "";
}
public String  _createdummymonth(int _month,int _year) throws Exception{
String _hourlist = "";
int _i = 0;
String _sql = "";
_hourlist = "";
{
final int step3 = 1;
final int limit3 = (int) (31);
// The hour list for 31 days is built but is not part of the inserted row.
for (_i = (int) (1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
if ((_hourlist).equals("")) { 
_hourlist = "00:00-00:00$00:00-00:00";
 }else {
_hourlist = (""+_hourlist+"|00:00-00:00$00:00-00:00");
 };
 }
};
_sql = ("('"+BA.NumberToString(_year)+"','"+BA.NumberToString(_month)+"','X','','','','x')");
// exec2 keeps websync from syncing this insert.
_exec2(("INSERT INTO "+_tabledata+" (Jahr, Monat, Info, TagZusatz, Stunden, Wecker, changed) VALUES "+_sql));
anywheresoftware.b4a.keywords.Common.LogImpl("823265298","Add Dummy",0);
// After a dummy month the websync only exports.
svcwebsync._only_export = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _createnewschicht(_struschicht _schicht) throws Exception{
anywheresoftware.b4a.objects.collections.List _schichten = null;
anywheresoftware.b4a.objects.collections.List _farben = null;
anywheresoftware.b4a.objects.collections.List _arbeitsorte = null;
anywheresoftware.b4a.objects.collections.List _sozialabgaben = null;
anywheresoftware.b4a.objects.collections.List _is_über = null;
anywheresoftware.b4a.objects.collections.List _is_spesen = null;
anywheresoftware.b4a.objects.collections.List _is_zuschläge = null;
anywheresoftware.b4a.objects.collections.List _zeitkonto = null;
anywheresoftware.b4a.objects.collections.List _schichtlohn = null;
anywheresoftware.b4a.objects.collections.List _xtralist = null;
_schichten = _getschichtnamen();
_schichten.Add((Object)(_schicht.Name));
// Adding the new name and dropping the first entry keeps the list length unchanged after the
// placeholder is removed.
_schichten.RemoveAt((int) (0));
_setschichten(_schichten);
_farben = _converttolistsetting(_getsetting("FarbenSchichten"),global._seperator);
_farben.Add((Object)(_schicht.Farbe));
_savesetting("FarbenSchichten",_converttostring(_farben,"\\|"));
_arbeitsorte = _converttolistsetting(_getsetting("Arbeitsorte"),global._seperator);
_arbeitsorte.Add((Object)(_schicht.Arbeitsort));
_savesetting("Arbeitsorte",_converttostring(_arbeitsorte,"\\|"));
_sozialabgaben = _converttolistsetting(_getsetting("Sozialabgaben"),global._seperator);
_sozialabgaben.Add(_schicht.Sozialabgaben);
_savesetting("Sozialabgaben",_converttostring(_sozialabgaben,"\\|"));
_is_über = _converttolistsetting(_getsetting("ÜberstundenSchicht"),global._seperator);
_is_über.Add(_schicht.IsÜberstunden);
_savesetting("ÜberstundenSchicht",_converttostring(_is_über,global._seperator));
_is_spesen = _converttolistsetting(_getsetting("SpesenSchicht"),global._seperator);
_is_spesen.Add(_schicht.Spesen);
_savesetting("SpesenSchicht",_converttostring(_is_spesen,global._seperator));
_is_zuschläge = _converttolistsetting(_getsetting("SchichtzuschlägeSchichten"),global._seperator);
_is_zuschläge.Add(_schicht.Zuschläge);
_savesetting("SchichtzuschlägeSchichten",_converttostring(_is_zuschläge,global._seperator));
_zeitkonto = _converttolistsetting(_getsetting("ZeitkontoSchichten"),global._seperator);
_zeitkonto.Add(_schicht.Zeitkonto);
_savesetting("ZeitkontoSchichten",_converttostring(_zeitkonto,global._seperator));
// Wage and extra settings are split on a pipe but written back with the global separator.
_schichtlohn = _converttolistsetting(_getsetting("StundenlohnSchicht"),"\\|");
_schichtlohn.Add(_schicht.Stundenlohn);
_savesetting("StundenlohnSchicht",_converttostring(_schichtlohn,global._seperator));
_xtralist = _converttolistsetting(_getsetting("XtraSettings"),"\\|");
_xtralist.Add((Object)("false"));
_savesetting("XtraSettings",_converttostring(_xtralist,global._seperator));
return "";
}
public String  _createsetting(String _option,String _value) throws Exception{
// Single quotes are doubled so the values stay inside their SQL literals
_exec(("INSERT INTO "+_tablesettings+" (Option, Value, changed) VALUES ('"+String.valueOf(_option).replace("'", "''")+"','"+String.valueOf(_value).replace("'", "''")+"', 'x')"));
return "";
}
public String  _createsettings() throws Exception{
// Default settings are written without marking them as changed for websync
_dont_mark_as_changed = anywheresoftware.b4a.keywords.Common.True;
_createsetting("DB",_dbversion);
_createsetting("Farben","");
_createsetting("PresetsInterval","-1");
_createsetting("Schichten","");
_createsetting("ZeitenSchichten","");
_createsetting("PauseSchichten","");
_createsetting("FarbenSchichten","");
_createsetting("Arbeitsorte","");
_createsetting("Sozialabgaben","");
_createsetting("ÜberstundenSchicht","");
_createsetting("SpesenSchicht","");
_createsetting("StundenlohnSchicht","");
_createsetting("SchichtzuschlägeSchichten","");
_createsetting("ZeitkontoSchichten","0|0|0|0");
_createsetting("Steuerklasse","1");
_createsetting("Kirchensteuer","false");
_createsetting("Bundesland","Bayern");
_createsetting("Sonderzahlungen","false");
_createsetting("Spesen","-1");
_createsetting("Einkommen","0");
_createsetting("Einkommensetting","0");
_createsetting("Überstunden","false|0|0");
_createsetting("Zeitkonto","false|0|0|0");
_createsetting("XtraSettings","");
_createsetting("XtraValues","");
_createsetting("XtraMonth","-1");
_createsetting("BezahlteFeiertage","");
_createsetting("IsSchichtzuschläge","");
_createsetting("FeiertagePlanung","");
_createsetting("Schichtzuschläge","");
_createsetting("tmpfreeone","");
_createsetting("tmpfreetwo","");
_createsetting("tmpfreethree","");
_createsetting("tmpfreefour","");
_createsetting("tmpfreefive","");
_createsetting("tmpfreesix","");
_createsetting("tmpfreeseven","");
_createsetting("tmpfreeeight","");
_createsetting("tmpfreenine","");
_createsetting("tmpfreeten","");
_createsetting("tmpfreeelf","");
_createsetting("tmpfreetwelve","");
_createsetting("tmpfreethirteen","");
_createsetting("tmpfreefourteen","");
_createsetting("tmpfreefifteen","");
_createsetting("tmpfreesixteen","");
_createsetting("tmpfreeseventeen","");
_createsetting("tmpfreeeighteen","");
_createsetting("tmpfreenineteen","");
_createsetting("tmpfreetwenty","");
_createsetting("tmpfreetwentyone","");
_createsetting("tmpfreetwentytwo","");
// This is the only placeholder setting with a non-empty default.
_createsetting("tmpfreetwentythree","true|true|true|true|true");
_createsetting("tmpfreetwentyfour","");
_createsetting("tmpfreetwentyfive","");
_createsetting("tmpfreetwentysix","");
_createsetting("tmpfreetwentyseven","");
_createsetting("tmpfreetwentyeight","");
_createsetting("tmpfreetwentynine","");
_createsetting("tmpfreethirty","");
// Only one of the two version-specific ID settings is written, depending on the build.
if (global._isvpversion) { 
_createsetting("IDT_VP",BA.NumberToString(DateTime.getNow()));
 }else {
_createsetting("IDT_SP",BA.NumberToString(DateTime.getNow()));
 };
_createsetting("IDT",BA.NumberToString(DateTime.getNow())+"|"+_version);
_dont_mark_as_changed = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _deleteschicht(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _schichten = null;
int _id = 0;
int _i = 0;
_id = (int) (-1);
_schichten = _getschichtnamen();
// A leading "-1" entry is dropped before searching, so found indexes count from the real shifts.
if ((_schichten.Get((int) (0))).equals((Object)("-1"))) { 
_schichten.RemoveAt((int) (0));};
{
final int step4 = 1;
final int limit4 = (int) ((_schichten.getSize()-1));
// The last match wins when a name appears more than once.
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
if ((BA.ObjectToString(_schichten.Get(_i)).equals(_schichtname))) { 
_id = _i;
 };
 }
};
if (_id!=-1) { 
// The shift keeps its slot and is marked as deleted
_schichten.Set(_id,(Object)("-$-"));
_setschichten(_schichten);
 };
return "";
}
public String  _deletespesenschichten(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _spesen = null;
int _id = 0;
int _i = 0;
_struspesenschichten _temp = null;
_spesen = _loadspesenschichten();
// An uninitialized list means nothing is stored, so nothing is removed.
if (_spesen.IsInitialized()) { 
_id = (int) (-1);
{
final int step6 = 1;
final int limit6 = (int) (_spesen.getSize()-1);
// Only the first entry with the given shift name is removed.
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_temp = (_struspesenschichten)(_spesen.Get(_i));
if ((_temp.Schichtname).equals(_schichtname)) { 
_id = _i;
break;};
 }
};
if (_id>-1) { 
_spesen.RemoveAt(_id);
_savespesenschichten(_spesen);
 };
 };
return "";
}
public String  _editschicht(_struschicht _schicht) throws Exception{
anywheresoftware.b4a.objects.collections.List _schichten = null;
int _id = 0;
anywheresoftware.b4a.objects.collections.List _farben = null;
anywheresoftware.b4a.objects.collections.List _arbeitsorte = null;
_schichten = _getschichtnamen();
// Index is shifted by one because the first entry of the shift names list is not a real shift and
// is not stored in the per-shift settings lists.
_id = (int) (_schichten.IndexOf((Object)(_schicht.Name))-1);
_farben = _converttolistsetting(_getsetting("FarbenSchichten"),global._seperator);
// An index equal to the list size means the shift is exactly one past the stored colours, so it is
// appended instead of set.
if (_id==_farben.getSize()) { 
_farben.Add((Object)(_schicht.Farbe));
 }else {
// Any other out-of-range index, including -2 for a name not found, makes Set throw; the shift is
// then created from scratch and the remaining settings are left to that path.
try { 
_farben.Set(_id,(Object)(_schicht.Farbe));
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
// Unknown shift: create it instead
_createnewschicht(_schicht);
return "";
 };
 };
_setfarbenschichten(_farben);
_arbeitsorte = _converttolistsetting(_getsetting("Arbeitsorte"),global._seperator);
// An empty work place is stored as "0".
if ((_schicht.Arbeitsort).equals("")) { 
_schicht.Arbeitsort = "0";};
if (_id==_arbeitsorte.getSize()) { 
_arbeitsorte.Add((Object)(_schicht.Arbeitsort));
 }else {
_arbeitsorte.Set(_id,(Object)(_schicht.Arbeitsort));
 };
_setissozialabgaben(_schicht.Name,BA.ObjectToString(_schicht.Sozialabgaben));
_setisuberstunden(_schicht.Name,BA.ObjectToString(_schicht.IsÜberstunden));
_setisspesen(_schicht.Name,BA.ObjectToString(_schicht.Spesen));
_setisschichtzuschlaege(_schicht.Name,BA.ObjectToString(_schicht.Zuschläge));
_setiszeitkonto(_schicht.Name,BA.ObjectToString(_schicht.Zeitkonto));
return "";
}
public String  _exec(String _sql) throws Exception{
String[] _found_changed = null;
String _table_changed = "";
String _mark_sql = "";
String _year = "";
String _month = "";
String _option = "";
_found_changed = new String[(int) (0)];
Arrays.fill(_found_changed,"");
try { 
if (_isupdatewebsyncsqlcommandok(_sql)) { 
if ((_dont_mark_as_changed==anywheresoftware.b4a.keywords.Common.False)) { 
// Mark the row touched by the UPDATE as changed for websync
_table_changed = anywheresoftware.b4a.keywords.Common.Regex.Split("UPDATE ",_sql)[(int) (1)];
_table_changed = _table_changed.substring((int) (0),_table_changed.indexOf(" "));
if ((_table_changed).equals(_tabledata)) { 
// The row key is read from the statement text: the first four characters after "Jahr='" are taken
// as the year, e.g. "Jahr='2023' AND Monat='5'" gives "2023".
_found_changed = anywheresoftware.b4a.keywords.Common.Regex.Split("Jahr='",_sql);
_year = _found_changed[(int) (1)].substring((int) (0),(int) (4));
_found_changed = anywheresoftware.b4a.keywords.Common.Regex.Split("Monat='",_found_changed[(int) (1)]);
_month = _found_changed[(int) (1)];
// Everything after "Monat='" minus the last character is the month, so the statement must end
// right after the month's closing quote; any trailing clause would end up inside the month value.
_month = _month.substring((int) (0),_month.length()-1);
_mark_sql = ("UPDATE "+_table_changed+" SET changed='x' WHERE Jahr='"+_year+"' AND Monat='"+_month+"'");
// Month "0" rows are skipped entirely: returning here also means the original statement itself is
// never executed.
if (((_month).equals("0"))) { 
return "";
 };
 }else {
// Settings rows are keyed by Option; like the month, the option value must be the last thing in
// the statement, closed by a single quote.
_found_changed = anywheresoftware.b4a.keywords.Common.Regex.Split("Option='",_sql);
_option = _found_changed[(int) (1)];
_option = _option.substring((int) (0),_option.length()-1);
_mark_sql = ("UPDATE "+_table_changed+" SET changed='x' WHERE Option='"+_option+"'");
 };
// The changed mark is written before the statement runs, so it is set even if the statement then
// fails.
_mysql.ExecNonQuery(_mark_sql);
 };
 };
 } 
       catch (Exception e23) {
			ba.setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("823330859","Error write Updatedata for Websync",0);
 };
// Runs outside the try block, so a failure in the change marking never prevents the statement
// itself, but its own errors propagate to the caller.
_mysql.ExecNonQuery(_sql);
return "";
}
public String  _exec2(String _sql) throws Exception{
// The flag is reset only if exec returns normally; an exception leaves it set to True.
_dontsyncwebsync = anywheresoftware.b4a.keywords.Common.True;
_exec(_sql);
_dontsyncwebsync = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public _struschichteinstellungen  _fillschichteinstellungen(String _name) throws Exception{
_struschichteinstellungen _setting = null;
_setting = new _struschichteinstellungen();
_setting.Initialize();
// SchichtID is the index in the name list, or -1 when the name is not present.
_setting.SchichtID = _getschichtnames().IndexOf((Object)(_name));
_setting.Spesen = _getisspesen(_name);
_setting.Schichtzuschläge = _getisschichtzuschlaegeschichten(_name);
_setting.Überstunden = _getisuberstunden(_name);
_setting.Zeitkonto = _getiszeitkonto(_name);
_setting.Sozialabgaben = _getissozialabgaben(_name);
_setting.DirtyID = _getschichtennamesname(_name);
return _setting;
}
public anywheresoftware.b4a.objects.collections.List  _filterhidednames(anywheresoftware.b4a.objects.collections.List _mylist) throws Exception{
anywheresoftware.b4a.objects.collections.List _t = null;
anywheresoftware.b4a.objects.collections.List _l = null;
boolean _hidden = false;
Object _name = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _group;
int _index;
int _grouplen;
_t = new anywheresoftware.b4a.objects.collections.List();
_t.Initialize();
_t.AddAll(_gethidenames());
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_group = _mylist;
_index = 0;
_grouplen = _group.getSize();
// Keeps the input order; each item is dropped if it equals any hidden name.
while (_index < _grouplen) {
_name = _group.Get(_index);
_index++;
_hidden = anywheresoftware.b4a.keywords.Common.False;
{
final int step4 = 1;
final int limit4 = (int) (_t.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
if ((_t.Get(_i)).equals(_name)) { 
_hidden = anywheresoftware.b4a.keywords.Common.True;};
 }
};
if (_hidden==anywheresoftware.b4a.keywords.Common.False) { 
_l.Add(_name);
 };
 }
;
return _l;
}
/**
 * Returns the UniqueID of the first ringtone with that name, or "" when none matches.
 */
public String  _findringtone(String _name,anywheresoftware.b4a.objects.collections.List _ringtonelist) throws Exception{
int _i = 0;
_struringtonefile _temp = null;
String _id = "";
_id = "";
{
final int step2 = 1;
final int limit2 = (int) (_ringtonelist.getSize()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_temp = (_struringtonefile)(_ringtonelist.Get(_i));
if ((_temp.Name).equals(_name)) { 
_id = _temp.UniqueID;
break;};
 }
};
return _id;
}
public anywheresoftware.b4a.objects.collections.List  _getallspesenschichten() throws Exception{
return _loadspesenschichten();
}
public static class _struringtonefile {
public boolean IsInitialized;
public String Name;
public String Pfad;
public String Starttime;
public String Duration;
public String Endtime;
public boolean Fading;
public String UniqueID;
public String Volume;

public void Initialize() {
IsInitialized = true;
Name = "";
Pfad = "";
Starttime = "";
Duration = "";
Endtime = "";
Fading = false;
UniqueID = "";
Volume = "";
}
@Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
public static class _struspesenschichten {
public boolean IsInitialized;
public String Schichtname;
public _strucspesenvorlage Vorlage;
public String UniqueID;

public void Initialize() {
IsInitialized = true;
Schichtname = "";
Vorlage = new _strucspesenvorlage();
UniqueID = "";
}
@Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
public static class _structerminvorlage {
public boolean IsInitialized;
public String Name;
public String Notiz;
public String Tag;
public String Bild;
public String DatumBis;
public String Textfarbe;
public String Hintergrundfarbe;
public boolean AutomatischGeplant;
public String Uhrzeit;
public String UhrzeitBis;
public String BlinkIntervall;
public String UID;
public String lngAlarm;
public String Temp2;

public void Initialize() {
IsInitialized = true;
Name = "";
Notiz = "";
Tag = "";
Bild = "";
DatumBis = "";
Textfarbe = "";
Hintergrundfarbe = "";
AutomatischGeplant = false;
Uhrzeit = "";
UhrzeitBis = "";
BlinkIntervall = "";
UID = "";
lngAlarm = "";
Temp2 = "";
}
@Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
}
