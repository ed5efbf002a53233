/*
 * Keeps the commission entries of one month and year, each keyed by a tag and a shift name,
 * together with a global commission setting record and a list of values per month. _initialize
 * binds the shared SQL helper from _global, stores the month and year, and loads the entries from
 * the Tagespauschale column of that month's row (_rd, then _loaddb). _addsetentry and _removeentry
 * change the in-memory list _lstentrys and then rewrite the whole column through _savedb and _wd.
 * The setting is kept as one pipe-joined string under the key "tmpfreetwentyfive" (_getsetting,
 * _setsetting), and the month values as a pipe-joined list under "tmpfreetwentyone" (_loadmonth,
 * _writemonth). _initialize must run before any other method, since it sets _mysql, _actmonth and
 * _actjahr.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Instances start without state; only _initialize makes one usable, because the data row and the
 * SQL helper are chosen there.
 */
public class clsprovision extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub map is built once by loadHtSubs on the first instance and reused by every
     * later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA object only once per instance, then runs _class_globals, either directly by
     * reflection in shell mode or as a raised event, which resets _mysql, _lstentrys and the month
     * fields.
     */
    private void  innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception{
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsprovision");
    if (htSubs == null) {
        ba.loadHtSubs(this.getClass());
        htSubs = ba.htSubs;
    }
              
        }
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) 
              this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clsprovision.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One commission entry; Tag and Shiftname together form the key searched by _getindexof, and Value
 * is kept as text. Shiftname and Value must not contain '$' or '|', since _loaddb splits the
 * stored text on these characters.
 */
public static class _struprovision{
public boolean IsInitialized;
public int Tag;
public String Shiftname;
public String Value;
public void Initialize() {
IsInitialized = true;
Tag = 0;
Shiftname = "";
Value = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Setting record, stored by _setsetting in the fixed order Brutto, Enabled, Prozent, Prozentual,
 * AufNetto, AlternativerName, which _getsetting reads back as indices 0 to 5; Prozent is held as
 * text.
 */
public static class _strusettingprovision{
public boolean IsInitialized;
public boolean Enabled;
public boolean Prozentual;
public String Prozent;
public boolean Brutto;
public boolean AufNetto;
public String AlternativerName;
public void Initialize() {
IsInitialized = true;
Enabled = false;
Prozentual = false;
Prozent = "";
Brutto = false;
AufNetto = false;
AlternativerName = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Value of one month; the Monat and Jahr pair identifies it in _getmonthvalue and
 * _setmonatvalueinnextmonth.
 */
public static class _struprovisionmonth{
public boolean IsInitialized;
public int Monat;
public int Jahr;
public String Value;
public void Initialize() {
IsInitialized = true;
Monat = 0;
Jahr = 0;
Value = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * First a new clssql from _class_globals; _initialize replaces it with the instance returned by
 * _global, which all reads and writes then use.
 */
public clssql _mysql = null;
/**
 * Entries of the month chosen in _initialize, in insertion order; an update keeps an entry at its
 * position. _loaddb initializes it, so the list methods need _initialize to have run.
 */
public anywheresoftware.b4a.objects.collections.List _lstentrys = null;
/**
 * _actmonth and _actjahr choose the table row that _rd reads and _wd writes; only _initialize sets
 * them.
 */
public int _actmonth = 0;
public int _actjahr = 0;
public b4a.example.iimage _iimage = null;
public velveto.VerdienstplanerTrail.main _main = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.oupdatelog _oupdatelog = null;
public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
public velveto.VerdienstplanerTrail.mcontrols _mcontrols = null;
public velveto.VerdienstplanerTrail.mnumain _mnumain = null;
public velveto.VerdienstplanerTrail.mnuschichten _mnuschichten = null;
public velveto.VerdienstplanerTrail.modafterevent _modafterevent = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
public velveto.VerdienstplanerTrail.modwidget _modwidget = null;
public velveto.VerdienstplanerTrail.ocolor _ocolor = null;
public velveto.VerdienstplanerTrail.odayedit _odayedit = null;
public velveto.VerdienstplanerTrail.odayrulesedit _odayrulesedit = null;
public velveto.VerdienstplanerTrail.odayrulesoverview _odayrulesoverview = null;
public velveto.VerdienstplanerTrail.ofailure _ofailure = null;
public velveto.VerdienstplanerTrail.ofeiertage _ofeiertage = null;
public velveto.VerdienstplanerTrail.ofeiertageedit _ofeiertageedit = null;
public velveto.VerdienstplanerTrail.ofinanzeinstellungen _ofinanzeinstellungen = null;
public velveto.VerdienstplanerTrail.ohelp _ohelp = null;
public velveto.VerdienstplanerTrail.ointerval _ointerval = null;
public velveto.VerdienstplanerTrail.okumulative _okumulative = null;
public velveto.VerdienstplanerTrail.olayoutedit _olayoutedit = null;
public velveto.VerdienstplanerTrail.omusicchoose _omusicchoose = null;
public velveto.VerdienstplanerTrail.opdfexport _opdfexport = null;
public velveto.VerdienstplanerTrail.oprovision _oprovision = null;
public velveto.VerdienstplanerTrail.oresults _oresults = null;
public velveto.VerdienstplanerTrail.oschichtedit _oschichtedit = null;
public velveto.VerdienstplanerTrail.oschichtzuschlag _oschichtzuschlag = null;
public velveto.VerdienstplanerTrail.osonderzahlungen _osonderzahlungen = null;
public velveto.VerdienstplanerTrail.ospesen _ospesen = null;
public velveto.VerdienstplanerTrail.ospesenvorlage _ospesenvorlage = null;
public velveto.VerdienstplanerTrail.ospeziellesachen _ospeziellesachen = null;
public velveto.VerdienstplanerTrail.ostatistik _ostatistik = null;
public velveto.VerdienstplanerTrail.osupport _osupport = null;
public velveto.VerdienstplanerTrail.osynchronisation _osynchronisation = null;
public velveto.VerdienstplanerTrail.ouberstunden _ouberstunden = null;
public velveto.VerdienstplanerTrail.ourlaubstage _ourlaubstage = null;
public velveto.VerdienstplanerTrail.owizard _owizard = null;
public velveto.VerdienstplanerTrail.oxinfo _oxinfo = null;
public velveto.VerdienstplanerTrail.oxtraschichtedit _oxtraschichtedit = null;
public velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht _oxtraschichtzuschlaegeubersicht = null;
public velveto.VerdienstplanerTrail.oxtrasetting _oxtrasetting = null;
public velveto.VerdienstplanerTrail.oxubersicht _oxubersicht = null;
public velveto.VerdienstplanerTrail.ozeitkonto _ozeitkonto = null;
public velveto.VerdienstplanerTrail.starter _starter = null;
public velveto.VerdienstplanerTrail.svcbackground _svcbackground = null;
public velveto.VerdienstplanerTrail.svcgcal _svcgcal = null;
public velveto.VerdienstplanerTrail.svcschichtwecker _svcschichtwecker = null;
public velveto.VerdienstplanerTrail.svcshowchangelog _svcshowchangelog = null;
public velveto.VerdienstplanerTrail.svcwebsync _svcwebsync = null;
public velveto.VerdienstplanerTrail.uihelper _uihelper = null;
public velveto.VerdienstplanerTrail.uusers _uusers = null;
public velveto.VerdienstplanerTrail.uusersetting _uusersetting = null;
public velveto.VerdienstplanerTrail.widgetservice _widgetservice = null;
public velveto.VerdienstplanerTrail.widgetservice1 _widgetservice1 = null;
public velveto.VerdienstplanerTrail.wringtoneedit _wringtoneedit = null;
public velveto.VerdienstplanerTrail.wringtoneoverview _wringtoneoverview = null;
public velveto.VerdienstplanerTrail.wscreenwecker _wscreenwecker = null;
public velveto.VerdienstplanerTrail.wweckeroverview _wweckeroverview = null;
public velveto.VerdienstplanerTrail.wweckersettings _wweckersettings = null;
public velveto.VerdienstplanerTrail.wweckervorlage _wweckervorlage = null;
public velveto.VerdienstplanerTrail.xbackup _xbackup = null;
public velveto.VerdienstplanerTrail.xhelp _xhelp = null;
public velveto.VerdienstplanerTrail.xnumberdialog _xnumberdialog = null;
public velveto.VerdienstplanerTrail.xshiftstart _xshiftstart = null;
public velveto.VerdienstplanerTrail.xtagesansicht _xtagesansicht = null;
public velveto.VerdienstplanerTrail.httputils2service _httputils2service = null;
/**
 * Inserts or replaces by key, then persists the whole list. Example: with [(3,"A","5")] stored,
 * calling with 3,"A","12" sets index 0 to "12"; calling with 4,"A","12" appends a second entry.
 */
public String  _addsetentry(int _tag,String _shiftname,String _newval) throws Exception{
int _index = 0;
velveto.VerdienstplanerTrail.clsprovision._struprovision _entry = null;
_index = _getindexof(_tag,_shiftname);
_entry = new velveto.VerdienstplanerTrail.clsprovision._struprovision();
_entry.Initialize();
_entry.Tag = _tag;
_entry.Shiftname = _shiftname;
_entry.Value = _newval;
if (_index==-1) { 
_lstentrys.Add((Object)(_entry));
 }else {
_lstentrys.Set(_index,(Object)(_entry));
 };
_savedb();
return "";
}
/**
 * _lstentrys is only created here, not initialized; _loaddb initializes or replaces it.
 */
public String  _class_globals() throws Exception{
_mysql = new clssql();
_lstentrys = new anywheresoftware.b4a.objects.collections.List();
_actmonth = 0;
_actjahr = 0;
return "";
}
/**
 * Clears the stored setting string, so the next _getsetting call sees "" and stores the defaults
 * again.
 */
public String  _developclearsettings() throws Exception{
_mysql._savesetting("tmpfreetwentyfive","");
return "";
}
/**
 * Returns the text "-1" when no entry has this tag and shift name; otherwise returns the stored
 * Value unchanged.
 */
public String  _getentryvalue(int _tag,String _shiftname) throws Exception{
int _index = 0;
velveto.VerdienstplanerTrail.clsprovision._struprovision _entry = null;
_index = _getindexof(_tag,_shiftname);
if (_index==-1) { 
if (true) return "-1";};
_entry = new velveto.VerdienstplanerTrail.clsprovision._struprovision();
_entry = (velveto.VerdienstplanerTrail.clsprovision._struprovision)(_lstentrys.Get(_index));
if (true) return _entry.Value;
return "";
}
/**
 * Goes through _getsetting, so on a first call with nothing stored this also writes the default
 * setting.
 */
public String  _getfunctionname() throws Exception{
if (true) return _getsetting().AlternativerName;
return "";
}
/**
 * Linear search that returns the index of the first entry whose Tag equals the tag and whose
 * Shiftname matches by case-sensitive equals. Returns -1 when nothing matches, and also on an
 * empty list, where the limit is -1 and the loop does not run.
 */
public int  _getindexof(int _tag,String _shiftname) throws Exception{
int _i = 0;
velveto.VerdienstplanerTrail.clsprovision._struprovision _entry = null;
{
final int step2 = 1;
final int limit2 = (int) (_lstentrys.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_entry = new velveto.VerdienstplanerTrail.clsprovision._struprovision();
_entry = (velveto.VerdienstplanerTrail.clsprovision._struprovision)(_lstentrys.Get(_i));
if ((_entry.Tag==_tag) && (_entry.Shiftname.equals(_shiftname))) { 
if (true) return _i;
 };
 }
};
if (true) return (int) (-1);
return 0;
}
/**
 * Returns the Value of the first stored line with this month and year, or "0" when nothing valid
 * is stored or no line matches.
 */
public String  _getmonthvalue(int _mymonth,int _myjahr) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
velveto.VerdienstplanerTrail.clsprovision._struprovisionmonth _line = null;
String _output = "";
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _loadmonth();
if (_lst.IsInitialized()==__c.False) { 
if (true) return "0";};
_output = "";
{
final int step5 = 1;
final int limit5 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_line = new velveto.VerdienstplanerTrail.clsprovision._struprovisionmonth();
_line = (velveto.VerdienstplanerTrail.clsprovision._struprovisionmonth)(_lst.Get(_i));
if ((_line.Monat==_mymonth) && (_line.Jahr==_myjahr)) { 
_output = _line.Value;
if (true) break;
 };
 }
};
// A matching line whose Value is empty also gives "0", so callers always receive a non-empty
// string.
if ((_output).equals("")) { 
_output = "0";};
if (true) return _output;
return "";
}
/**
 * Reads the stored string and splits it on '|'. Example: "false|true|10|true|false" has five
 * parts, so the translated default name is appended as part 5, giving Brutto false, Enabled true,
 * Prozent "10", Prozentual true, AufNetto false. Each call builds a new record, so changing one
 * has no effect until it is passed to _setsetting.
 */
public velveto.VerdienstplanerTrail.clsprovision._strusettingprovision  _getsetting() throws Exception{
String _str = "";
anywheresoftware.b4a.objects.collections.List _lst = null;
velveto.VerdienstplanerTrail.clsprovision._strusettingprovision _strusetting = null;
_str = _mysql._getsetting("tmpfreetwentyfive");
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_strusetting = new velveto.VerdienstplanerTrail.clsprovision._strusettingprovision();
_strusetting.Initialize();
if ((_str).equals("")) { 
// no stored setting yet: write the defaults
_strusetting.Enabled = __c.False;
_strusetting.Prozent = "100";
_strusetting.Prozentual = __c.False;
_strusetting.AufNetto = __c.True;
// With nothing stored, the name defaults to the translated text for key TEXT_PROVISION in section
// oProvision.
_strusetting.AlternativerName = _global._gettranslate(getActivityBA(),"oProvision","TEXT_PROVISION");
// Storing the defaults makes later calls take the parsing branch, so this getter can write to the
// database.
_setsetting(_strusetting);
 }else {
// The pipe is escaped because Regex.Split takes a regular expression, in which a bare '|' means
// alternation.
_lst.AddAll(__c.ArrayToList(__c.Regex.Split("\\|",_str)));
// older settings were stored without the alternative name
if (_lst.getSize()==5) { 
_lst.Add((Object)(_global._gettranslate(getActivityBA(),"oProvision","TEXT_PROVISION")));};
_strusetting.Brutto = BA.ObjectToBoolean(_lst.Get((int) (0)));
_strusetting.Enabled = BA.ObjectToBoolean(_lst.Get((int) (1)));
_strusetting.Prozent = BA.ObjectToString(_lst.Get((int) (2)));
_strusetting.Prozentual = BA.ObjectToBoolean(_lst.Get((int) (3)));
_strusetting.AufNetto = BA.ObjectToBoolean(_lst.Get((int) (4)));
_strusetting.AlternativerName = BA.ObjectToString(_lst.Get((int) (5)));
 };
if (true) return _strusetting;
return null;
}
/**
 * The order matters: innerInitialize runs _class_globals, which would overwrite _mysql and the
 * month fields if it ran later, and the month and year must be set before _loaddb, since _rd
 * builds its query from them.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _actmon,int _actjah) throws Exception{
innerInitialize(_ba);
_mysql = _global._mysql(getActivityBA());
_actmonth = _actmon;
_actjahr = _actjah;
_loaddb();
return "";
}
/**
 * Turns the stored text into _lstentrys. Null or "" gives an empty initialized list. Example:
 * "A$3$12|B$4$7.5" gives entries (tag 3,"A","12") and (tag 4,"B","7.5"). The tag goes through
 * parseDouble and is truncated, so "3.0" also gives 3.
 */
public String  _loaddb() throws Exception{
String _str = "";
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.List _lsttmp = null;
int _i = 0;
String _tmpline = "";
String[] _arr = null;
velveto.VerdienstplanerTrail.clsprovision._struprovision _entry = null;
_str = _rd();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lsttmp = new anywheresoftware.b4a.objects.collections.List();
_lsttmp.Initialize();
if ((_str)== null) { 
_lstentrys.Initialize();
 }else {
if ((_str).equals("")) { 
_lstentrys.Initialize();
if (true) return "";}
else {
// entries are stored as "shiftname$tag$value", separated by "|"
{
final int step6 = 1;
final int limit6 = (int) (__c.Regex.Split("\\|",_str).length-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
// The whole string is split again on each pass; every split gives the same parts, so part _i is
// the current entry.
_tmpline = __c.Regex.Split("\\|",_str)[_i];
_arr = __c.Regex.Split("\\$",_tmpline);
_entry = new velveto.VerdienstplanerTrail.clsprovision._struprovision();
_entry.Initialize();
_entry.Shiftname = _arr[(int) (0)];
_entry.Tag = (int)(Double.parseDouble(_arr[(int) (1)]));
_entry.Value = _arr[(int) (2)];
_lsttmp.Add((Object)(_entry));
 }
};
// The entries are parsed into a separate list and assigned only here, so a part that fails to
// parse leaves _lstentrys as it was.
_lstentrys = _lsttmp;
 }}
;
return "";
}
/**
 * Returns an uninitialized list when nothing valid is stored; callers test IsInitialized before
 * using it. Example: after the marker, "7&3&50|7&4&20" gives two lines, (Jahr 7, Monat 3, "50")
 * and (Jahr 7, Monat 4, "20").
 */
public anywheresoftware.b4a.objects.collections.List  _loadmonth() throws Exception{
String _str = "";
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.List _lstline = null;
int _i = 0;
String _tmp = "";
velveto.VerdienstplanerTrail.clsprovision._struprovisionmonth _line = null;
_str = _mysql._getsetting("tmpfreetwentyone");
_lst = new anywheresoftware.b4a.objects.collections.List();
_lstline = new anywheresoftware.b4a.objects.collections.List();
// only values carrying the marker prefix are valid
if (_str.startsWith("\u2569")==__c.False) { 
_str = "";};
// Removes every occurrence of the marker, not only the leading one.
_str = _str.replace("\u2569","");
// nothing stored: return the uninitialized list
if ((_str).equals("")) { 
if (true) return _lst;};
// restore escaped characters
_str = _str.replace("%%%apostroph%%%%","'").replace("%%%and%%%","&").replace("%%%question%%%%","?").replace("%%%AND%%%%","AND");
_tmp = "";
_lst.Initialize();
// months are stored as "year&month&value", separated by "|"
{
final int step12 = 1;
final int limit12 = (int) (__c.Regex.Split("\\|",_str).length-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
_tmp = __c.Regex.Split("\\|",_str)[_i];
_lstline = __c.ArrayToList(__c.Regex.Split("\\&",_tmp));
_line = new velveto.VerdienstplanerTrail.clsprovision._struprovisionmonth();
_line.Initialize();
// A month part that is not a number is replaced by "0", so the line is still kept, with Monat 0.
if (__c.IsNumber(BA.ObjectToString(_lstline.Get((int) (1))))==__c.False) { 
_lstline.Set((int) (1),(Object)("0"));};
// A line whose year is not a number or that has no value part is logged and skipped, and the
// remaining lines still load.
try { 
_line.Jahr = (int) (BA.ObjectToNumber(_lstline.Get((int) (0))));
_line.Monat = (int) (BA.ObjectToNumber(_lstline.Get((int) (1))));
_line.Value = BA.ObjectToString(_lstline.Get((int) (2)));
_lst.Add((Object)(_line));
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("893782044",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
 }
};
if (true) return _lst;
return null;
}
/**
 * Returns the Tagespauschale text of the row for _actmonth and _actjahr, or "" when no row
 * matches; _loaddb handles both "" and null.
 */
public String  _rd() throws Exception{
String _query = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = null;
String _str = "";
_query = "";
_query = "SELECT * FROM "+_mysql._tabledata+" WHERE Monat="+BA.NumberToString(_actmonth)+" AND Jahr="+BA.NumberToString(_actjahr);
_cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cu = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql._mysql.ExecQuery(_query));
// Position 0 is set before the row count is checked; with zero rows the cursor is closed and an
// empty string returned.
_cu.setPosition((int) (0));
if (_cu.getRowCount()==0) { 
_cu.Close();
if (true) return "";
 }else {
_str = _cu.GetString("Tagespauschale");
_cu.Close();
if (true) return _str;
 };
return "";
}
/**
 * Clears the column for the given month and year directly in the table. _lstentrys is not changed,
 * so a later _savedb on an instance loaded for that month writes its entries back.
 */
public String  _removeallfrom(int _top_month,int _top_jahr) throws Exception{
String _query = "";
_query = "";
_query = "UPDATE "+_mysql._tabledata+" SET Tagespauschale='' WHERE Jahr='"+BA.NumberToString(_top_jahr)+"' AND Monat='"+BA.NumberToString(_top_month)+"'";
_mysql._exec(_query);
return "";
}
/**
 * Does nothing when no entry matches; the database is written only after an actual removal.
 */
public String  _removeentry(int _tag,String _shiftname) throws Exception{
int _index = 0;
_index = _getindexof(_tag,_shiftname);
if (_index>-1) { 
_lstentrys.RemoveAt(_index);
_savedb();
 };
return "";
}
/**
 * Serializes every entry as Shiftname$Tag$Value, joined by '|'. Example: (3,"A","12") and
 * (4,"B","7.5") give "A$3$12|B$4$7.5". An empty list writes "", which _loaddb reads back as an
 * empty list.
 */
public String  _savedb() throws Exception{
String _str = "";
velveto.VerdienstplanerTrail.clsprovision._struprovision _entry = null;
int _size = _lstentrys.getSize();
int _i = 0;
;
_str = "";
{
final int step2 = 1;
final int limit2 = (int) (_size-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_entry = new velveto.VerdienstplanerTrail.clsprovision._struprovision();
_entry = (velveto.VerdienstplanerTrail.clsprovision._struprovision)(_lstentrys.Get(_i));
// The separator is added only when text already exists, so it never comes first.
if ((_str).equals("") == false) { 
_str = _str+"|";};
_str = _str+_entry.Shiftname+"$"+BA.NumberToString(_entry.Tag)+"$"+_entry.Value;
 }
};
_wd(_str);
return "";
}
/**
 * Read-modify-write: the other five fields keep the values that _getsetting returns.
 */
public String  _setfunctionname(String _newname) throws Exception{
velveto.VerdienstplanerTrail.clsprovision._strusettingprovision _strusetting = null;
_strusetting = new velveto.VerdienstplanerTrail.clsprovision._strusettingprovision();
_strusetting = _getsetting();
_strusetting.AlternativerName = _newname;
_setsetting(_strusetting);
return "";
}
/**
 * Stores a value for the month after the given one, as computed by _dateutils._getnextmonth. Every
 * stored line for that month is updated; if there is none, a new line is appended. The full list
 * is then written back.
 */
public String  _setmonatvalueinnextmonth(int _current_month,int _current_jahr,String _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
velveto.VerdienstplanerTrail.global._strudate _nextmonth = null;
int _nextmonth_monthid = 0;
int _nextmonth_jahr = 0;
boolean _written = false;
int _size = 0;
int _i = 0;
;
velveto.VerdienstplanerTrail.clsprovision._struprovisionmonth _entry = null;
velveto.VerdienstplanerTrail.clsprovision._struprovisionmonth _neuerwert = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _loadmonth();
_nextmonth = new velveto.VerdienstplanerTrail.global._strudate();
_nextmonth = _dateutils._getnextmonth(getActivityBA(),_current_month,_current_jahr);
_nextmonth_monthid = _nextmonth.MonthID;
_nextmonth_jahr = _nextmonth.Year;
// When nothing is stored, _loadmonth returns an uninitialized list, so it is initialized here to
// let Add and the loop work.
if (_lst.IsInitialized()==__c.False) { 
_lst.Initialize();};
_written = __c.False;
_entry = new velveto.VerdienstplanerTrail.clsprovision._struprovisionmonth();
{
final anywheresoftware.b4a.BA.IterableList _entries = _lst;
_size = _entries.getSize();
_i = 0;
for (;_i < _size;_i++){
_entry = (velveto.VerdienstplanerTrail.clsprovision._struprovisionmonth)(_entries.Get(_i));
if (_entry.Monat==_nextmonth_monthid && _entry.Jahr==_nextmonth_jahr) { 
_written = __c.True;
_entry.Value = _value;
 };
 }
};
if (_written==__c.False) { 
_neuerwert = new velveto.VerdienstplanerTrail.clsprovision._struprovisionmonth();
_neuerwert.Initialize();
_neuerwert.Jahr = _nextmonth_jahr;
_neuerwert.Monat = _nextmonth_monthid;
_neuerwert.Value = _value;
_lst.Add((Object)(_neuerwert));
 };
_writemonth(_lst);
return "";
}
/**
 * The order of the parts must match the indices read in _getsetting. Example: Brutto false,
 * Enabled true, Prozent "10", Prozentual true, AufNetto false, name "X" gives
 * "false|true|10|true|false|X". A '|' inside the name or Prozent would add parts and shift the
 * fields on the next read.
 */
public String  _setsetting(velveto.VerdienstplanerTrail.clsprovision._strusettingprovision _strusetting) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
String _str = "";
String _d = "";
int _size = 0;
int _i = 0;
;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.Add((Object)(_strusetting.Brutto));
_lst.Add((Object)(_strusetting.Enabled));
_lst.Add((Object)(_strusetting.Prozent));
_lst.Add((Object)(_strusetting.Prozentual));
_lst.Add((Object)(_strusetting.AufNetto));
_lst.Add((Object)(_strusetting.AlternativerName));
_str = "";
final anywheresoftware.b4a.BA.IterableList _values = _lst;
_size = _values.getSize();
_i = 0;
for (;_i < _size;_i++){
_d = BA.ObjectToString(_values.Get(_i));
// The separator is added only after the first value.
if ((_str).equals("") == false) { 
_str = _str+"|";};
_str = _str+_d;
 }
;
_mysql._savesetting("tmpfreetwentyfive",_str);
return "";
}
/**
 * Writes the given text into the current month's row. Because this is an UPDATE, nothing is stored
 * when that row does not exist.
 */
public String  _wd(String _newvalue) throws Exception{
String _query = "";
_query = "";
// single quotes are doubled so the value stays inside the SQL string literal
_query = "UPDATE "+_mysql._tabledata+" SET Tagespauschale='"+(_newvalue == null ? null : _newvalue.replace("'","''"))+"' WHERE Jahr='"+BA.NumberToString(_actjahr)+"' AND Monat='"+BA.NumberToString(_actmonth)+"'";
_mysql._exec(_query);
return "";
}
/**
 * Serializes the lines as Jahr&Monat&Value joined by '|'. An empty list stores only the marker,
 * which _loadmonth reads as nothing stored.
 */
public String  _writemonth(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
String _str = "";
velveto.VerdienstplanerTrail.clsprovision._struprovisionmonth _entry = null;
String _a = "";
_str = "";
{
final int step3 = 1;
final int limit3 = (int) (_lst.getSize()-1);
int _i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_entry = new velveto.VerdienstplanerTrail.clsprovision._struprovisionmonth();
_entry = (velveto.VerdienstplanerTrail.clsprovision._struprovisionmonth)(_lst.Get(_i));
if (_str.length()>0) { 
_str = _str+"|";};
_str = _str+BA.NumberToString(_entry.Jahr)+"&"+BA.NumberToString(_entry.Monat)+"&"+_entry.Value;
 }
};
// marker prefix expected by LoadMonth
_a = "\u2569";
_str = _a+_str;
_mysql._savesetting("tmpfreetwentyone",_str);
return "";
}
/**
 * Records the sender and reports SubNotFound, so no sub is resolved by name in this method.
 */
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
