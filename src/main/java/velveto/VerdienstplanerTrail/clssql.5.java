package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL _mysql = null;
public static class _strufeiertage{
public boolean IsInitialized;
public String Name;
public String Datum;
public String Zuschlag;
public String AbUhrzeit;
public String BisUhrzeit;
public String Jahr;
public void Initialize() {
IsInitialized = true;
Name = "";
Datum = "";
Zuschlag = "";
AbUhrzeit = "";
BisUhrzeit = "";
Jahr = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
public anywheresoftware.b4a.sql.SQL.CursorWrapper _mycursor = null;
public String _tabledata = "";
public static class _strulohn{
public boolean IsInitialized;
public boolean Exists;
public anywheresoftware.b4a.objects.collections.List SchichtArray;
public void Initialize() {
IsInitialized = true;
Exists = false;
SchichtArray = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
public anywheresoftware.b4a.objects.collections.List _myvollversteuert = null;
public static class _strulohnup{
public boolean IsInitialized;
public int ID;
public int AbMonat;
public int AbJahr;
public int Steuerklasse;
public boolean Kirchensteuer;
public String Kinderfreibetrag;
public String Behinderten;
public String Steuerfrei;
public String NeuerLohn;
public void Initialize() {
IsInitialized = true;
ID = 0;
AbMonat = 0;
AbJahr = 0;
Steuerklasse = 0;
Kirchensteuer = false;
Kinderfreibetrag = "";
Behinderten = "";
Steuerfrei = "";
NeuerLohn = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
public velveto.VerdienstplanerTrail.global _global = null;
public boolean  _getisgleitzone() throws Exception{
String _gleitzone = "";
_gleitzone = _getsetting("tmpfreethirteen");
// An unset value counts as false.
if ((_gleitzone).equals("")) { 
_gleitzone = BA.ObjectToString(__c.False);};
return BA.ObjectToBoolean(_gleitzone);
}
public boolean  _getislohn() throws Exception{
anywheresoftware.b4a.objects.collections.List _lohnarray = null;
_lohnarray = new anywheresoftware.b4a.objects.collections.List();
boolean _lohn = false;
int _lohntyp = 0;
_lohnarray = anywheresoftware.b4a.keywords.Common.ArrayToList(__c.Regex.Split("\\|",_getsetting("Einkommen")));
// The first "|" field of "Einkommen" is the income type; 0 means hourly wage.
_lohntyp = (int)(BA.ObjectToNumber(_lohnarray.Get((int)(0))));
if (_lohntyp==0) { 
_lohn = __c.True;
 }else {
_lohn = __c.False;
 };
return _lohn;
}
public boolean  _getisschichtzuschlaegeschichten(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _schicht = null;
int _index = 0;
boolean _iszuschlag = false;
_schicht = new anywheresoftware.b4a.objects.collections.List();
_index = 0;
_iszuschlag = false;
try {
_schicht = _converttolistsetting(_getsetting("Schichtzuschl\u00e4geSchichten"),_global._seperator);
// Shift numbers from _getschichtennamesname are treated as 1-based. An index equal to the list
// size is clamped to the last entry, so a shift one past the stored list reuses the last flag.
_index = _getschichtennamesname(_schichtname)-1;
if (_index==_schicht.getSize()) { 
_index = (int) (_schicht.getSize()-1);};
// Any failure, such as an index out of range or a value that is not a boolean, is logged, and the
// method then returns false.
_iszuschlag = BA.ObjectToBoolean(_schicht.Get(_index));
 } 
       catch (Exception e28) {
			ba.setLastException(e28);
__c.LogImpl("815990791","GetIsSchichtzuschlaegeSchichten : "+BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return _iszuschlag;
}
public boolean  _getisschichtzuschlage() throws Exception{
return BA.ObjectToBoolean(_getsetting("IsSchichtzuschl\u00e4ge"));
}
public boolean  _getissozialabgaben(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _schicht = null;
boolean _iszuschlag = false;
int _index = 0;
_schicht = new anywheresoftware.b4a.objects.collections.List();
_iszuschlag = false;
_index = 0;
_iszuschlag = __c.False;
_schicht = _converttolistsetting(_getsetting("Sozialabgaben"),"\\|");
_index = _getschichtennamesname(_schichtname)-1;
if (_index==_schicht.getSize()) { 
_index = (int) (_schicht.getSize()-1);};
// A negative index means the shift was not found; it counts as false and the setting is left
// unchanged.
if (_index<0) { 
_iszuschlag = __c.False;
 }else {
try {
_iszuschlag = BA.ObjectToBoolean(_schicht.Get(_index));
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
// Missing entry for this shift: extend the setting with a default
if (_index>_schicht.getSize()-1) { 
_schicht.Add((Object)(__c.False));
// This setting is always split and rejoined with "|", unlike the other per-shift flags, which use
// _global._seperator.
_savesetting("Sozialabgaben",_converttostring(_schicht,"|"));
 };
 };
 };
return _iszuschlag;
}
public boolean  _getisspesen(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _schicht = null;
boolean _iszuschlag = false;
int _index = 0;
_schicht = new anywheresoftware.b4a.objects.collections.List();
_iszuschlag = false;
_index = 0;
_iszuschlag = __c.False;
_schicht = _converttolistsetting(_getsetting("SpesenSchicht"),_global._seperator);
_index = _getschichtennamesname(_schichtname)-1;
if (_index==_schicht.getSize()) { 
_index = (int) (_schicht.getSize()-1);};
if (_index<0) { 
_iszuschlag = __c.False;
 }else {
try {
_iszuschlag = BA.ObjectToBoolean(_schicht.Get(_index));
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
// Missing entry for this shift: extend the setting with a default
if (_index>_schicht.getSize()-1) { 
_schicht.Add((Object)(__c.False));
_savesetting("SpesenSchicht",_converttostring(_schicht,_global._seperator));
 };
 };
 };
return _iszuschlag;
}
public boolean  _getisuberstunden(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _schicht = null;
int _index = 0;
_schicht = new anywheresoftware.b4a.objects.collections.List();
_index = 0;
try {
_schicht = _converttolistsetting(_getsetting("\u00dcberstundenSchicht"),_global._seperator);
_index = _getschichtennamesname(_schichtname)-1;
if (_index==_schicht.getSize()) { 
_index = (int) (_schicht.getSize()-1);};
// Only -2 is handled here; -1 reaches Get and throws, so it ends in the catch below and returns
// false.
if (_index==-2) { 
return __c.False;
 }else {
return BA.ObjectToBoolean(_schicht.Get(_index));
 }
 } 
       catch (Exception e21) {
			ba.setLastException(e21);
// Missing entry for this shift: extend the setting with a default
if (_index>_schicht.getSize()-1) { 
_schicht.Add((Object)(__c.False));
_savesetting("\u00dcberstundenSchicht",_converttostring(_schicht,_global._seperator));
 };
 };
return __c.False;
}
public boolean  _getiszeitkonto(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _schicht = null;
int _index = 0;
_schicht = new anywheresoftware.b4a.objects.collections.List();
_index = 0;
try {
_schicht = _converttolistsetting(_getsetting("ZeitkontoSchichten"),_global._seperator);
_index = _getschichtennamesname(_schichtname)-1;
if (_index==_schicht.getSize()) { 
_index = (int) (_schicht.getSize()-1);};
// An index out of range or an unparsable value gives false; unlike the sibling methods, the
// setting is never padded.
return BA.ObjectToBoolean(_schicht.Get(_index));
 } 
       catch (Exception e14) {
			ba.setLastException(e14);
return __c.False;
 }
}
public String  _getkinderfreibetrag() throws Exception{
String _einstellung = "";
_einstellung = _getsetting("tmpfreetwelve");
// An unset value defaults to "0.0".
if ((_einstellung).equals("")) { 
_einstellung = "0.0";};
return _einstellung;
}
public boolean  _getkirchensteuer() throws Exception{
boolean _einstellung = false;
_einstellung = BA.ObjectToBoolean(_getsetting("Kirchensteuer"));
return _einstellung;
}
public anywheresoftware.b4a.objects.collections.List  _getkumulativeschichten() throws Exception{
anywheresoftware.b4a.objects.collections.List _result = null;
anywheresoftware.b4a.objects.collections.List _subresult = null;
_result = new anywheresoftware.b4a.objects.collections.List();
_result = _converttolistsetting(_getsetting("tmpfreesix"),"\\|");
// Only the first "|" group is used; it holds "$"-separated entries
if (_result.getSize()!=0) { 
_subresult = new anywheresoftware.b4a.objects.collections.List();
_subresult.Initialize();
_subresult.AddAll(_converttolistsetting(BA.ObjectToString(_result.Get((int)(0))),"\\$"));
_result = _subresult;
 };
return _result;
}
public velveto.VerdienstplanerTrail.clssql._strulohnup  _getlastlohnup(int _monat,int _jahr) throws Exception{
anywheresoftware.b4a.objects.collections.List _listofup = null;
int _datbefore = 0;
int _i = 0;
int _datum = 0;
velveto.VerdienstplanerTrail.clssql._strulohnup _strmyup = null;
velveto.VerdienstplanerTrail.clssql._strulohnup _myup = null;
_listofup = new anywheresoftware.b4a.objects.collections.List();
_datbefore = (int) (99999);
_i = 0;
_datum = 0;
_strmyup = new velveto.VerdienstplanerTrail.clssql._strulohnup();
_listofup = _getlohnuplist();
// Months are counted as jahr * 12 + monat, e.g. March 2024 gives 2024 * 12 + 3 = 24291; a raise's
// month is counted the same way.
_datum = (int) (_jahr*12+_monat);
// Pick the raise with the smallest positive month distance before the given month
{
final anywheresoftware.b4a.BA.IterableList group11 = _listofup;
final int groupLen11 = group11.getSize()
;int index11 = 0;
;
for (; index11 < groupLen11;index11++){
_myup = (velveto.VerdienstplanerTrail.clssql._strulohnup)(group11.Get(index11));
_i = (int) (_myup.AbJahr*12+_myup.AbMonat);
// The distance must be strictly positive, so a raise starting in the same month is ignored. The
// 99999 start value caps the search at distances below 99999 months. If nothing qualifies, an
// uninitialized default record is returned.
if (_datum-_i<_datbefore && _datum-_i>0) { 
_datbefore = (int) (_datum-_i);
_strmyup = _myup;
 };
 }
};
return _strmyup;
}
public anywheresoftware.b4a.objects.collections.List  _getlistefeiertage() throws Exception{
anywheresoftware.b4a.objects.collections.List _neuefeiertage = null;
String _rawsplittedlisteold = "";
anywheresoftware.b4a.objects.collections.List _splitlistevorzuruck = null;
anywheresoftware.b4a.objects.collections.List _rawsrichtig = null;
anywheresoftware.b4a.objects.collections.List _myfeiertage = null;
anywheresoftware.b4a.objects.collections.List _feiertagelist = null;
int _i = 0;
velveto.VerdienstplanerTrail.clssql._strufeiertage _rufeiertag = null;
_rawsplittedlisteold = _getsetting("FeiertagePlanung");
// Only a stored value that is non-empty and is neither "true" nor "true|" gets parsed; in those
// cases an empty list is returned and the global holiday list is not updated.
_neuefeiertage = new anywheresoftware.b4a.objects.collections.List();
_neuefeiertage.Initialize();
if (!((_rawsplittedlisteold).equals("") || (_rawsplittedlisteold).equals(BA.ObjectToString(__c.True)) || (_rawsplittedlisteold).equals("true|"))) { 
_rawsplittedlisteold = _rawsplittedlisteold.replace("\u00c2","");
// Old storage format without the \u00a4 field separator: rewrite it first
if (_rawsplittedlisteold.indexOf("\u00a4")==-1) { 
_splitlistevorzuruck = _getoldownfeiertage();
_rawsrichtig = new anywheresoftware.b4a.objects.collections.List();
_rawsrichtig.Initialize();
{
final int step30 = 1;
final int limit30 = (int) (_splitlistevorzuruck.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit30 ;_i = _i + step30 ) {
_rawsrichtig.Add((Object)((velveto.VerdienstplanerTrail.clssql._strufeiertage)(_splitlistevorzuruck.Get(_i))));
 }
};
_setlistefeiertage(_rawsrichtig);
// Re-read after rewriting, so the parse below always works on the new separator format.
_rawsplittedlisteold = _getsetting("FeiertagePlanung");
 };
_myfeiertage = anywheresoftware.b4a.keywords.Common.ArrayToList(__c.Regex.Split("\\|",_rawsplittedlisteold));
{
final int step38 = 1;
final int limit38 = (int) (_myfeiertage.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit38 ;_i = _i + step38 ) {
// Each "|" record must hold at least six fields split on character 164, in the order name, date,
// from-time, to-time, year, surcharge; a shorter record throws out of the whole method.
_feiertagelist = anywheresoftware.b4a.keywords.Common.ArrayToList(__c.Regex.Split("\\"+BA.ObjectToString(__c.Chr((int) (164))),BA.ObjectToString(_myfeiertage.Get(_i))));
_rufeiertag = new velveto.VerdienstplanerTrail.clssql._strufeiertage();
_rufeiertag.Initialize();
_rufeiertag.Name = BA.ObjectToString(_feiertagelist.Get((int)(0)));
_rufeiertag.Datum = BA.ObjectToString(_feiertagelist.Get((int)(1)));
_rufeiertag.AbUhrzeit = BA.ObjectToString(_feiertagelist.Get((int)(2)));
_rufeiertag.BisUhrzeit = BA.ObjectToString(_feiertagelist.Get((int)(3)));
_rufeiertag.Jahr = BA.ObjectToString(_feiertagelist.Get((int)(4)));
_rufeiertag.Zuschlag = BA.ObjectToString(_feiertagelist.Get((int)(5)));
_neuefeiertage.Add((Object)(_rufeiertag));
 }
};
_global._setfeiertageeigene(getActivityBA(),_neuefeiertage);
 };
return _neuefeiertage;
}
public anywheresoftware.b4a.objects.collections.List  _getlisteschichtenvollversteuert() throws Exception{
// Cached after the first call, so later changes to the calc settings are not picked up by this
// instance.
if (_myvollversteuert.IsInitialized()==__c.False) { 
_myvollversteuert = _getcalcsettings().ListeVollVersteuert;};
return _myvollversteuert;
}
public velveto.VerdienstplanerTrail.clssql._strulohn  _getlohn() throws Exception{
anywheresoftware.b4a.objects.collections.List _lohnliste = null;
velveto.VerdienstplanerTrail.clssql._strulohn _mylohn = null;
_lohnliste = new anywheresoftware.b4a.objects.collections.List();
_lohnliste = _converttolistsetting(_getsetting("StundenlohnSchicht"),"\\|");
_mylohn = new velveto.VerdienstplanerTrail.clssql._strulohn();
_mylohn.Initialize();
_mylohn.SchichtArray.Initialize();
if (_lohnliste.getSize()==0) { 
_mylohn.Exists = __c.False;
 }else if(_lohnliste.Get((int)(0)).equals("-1") == false) { 
_mylohn.Exists = __c.True;
_mylohn.SchichtArray.AddAll(_lohnliste);
 };
return _mylohn;
}
public String  _getlohngehaltwert() throws Exception{
return __c.Regex.Split("\\|",_getsetting("Einkommensetting"))[(int) (0)];
}
public String  _getlohnnachid(int _id) throws Exception{
velveto.VerdienstplanerTrail.clssql._strulohn _mylohn = null;
int _posint = 0;
_mylohn = _getlohn();
_posint = _id;
// An id equal to the list size is clamped to the last wage, the same clamping used by the
// per-shift flag getters.
if (_id==_mylohn.SchichtArray.getSize()) { 
_posint = (int) (_id-1);};
return BA.ObjectToString(_mylohn.SchichtArray.Get(_posint));
}
public anywheresoftware.b4a.objects.collections.List  _getlohnuplist() throws Exception{
String _uplohnlist = "";
anywheresoftware.b4a.objects.collections.List _mylohnup = null;
anywheresoftware.b4a.objects.collections.List _tmplohn = null;
velveto.VerdienstplanerTrail.clssql._strulohnup _myup = null;
int _i = 0;
String _arr = "";
anywheresoftware.b4a.objects.collections.List _arrlist = null;
_uplohnlist = _getsetting("tmpfreetwentyfour");
_tmplohn = new anywheresoftware.b4a.objects.collections.List();
_mylohnup = new anywheresoftware.b4a.objects.collections.List();
_mylohnup.Initialize();
if (_uplohnlist.equals("")==__c.False) { 
_tmplohn = _converttolistsetting(_uplohnlist,_global._seperator);
{
final int step10 = 1;
final int limit10 = (int) (_tmplohn.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_arr = BA.ObjectToString(_tmplohn.Get(_i));
_arrlist = new anywheresoftware.b4a.objects.collections.List();
_arrlist.Initialize();
_arrlist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(__c.Regex.Split("\\$",_arr)));
_myup = new velveto.VerdienstplanerTrail.clssql._strulohnup();
_myup.Initialize();
// Each entry is "$"-separated in the order ID, from-month, from-year, new wage, then the optional
// tax fields.
_myup.ID = (int) (BA.ObjectToNumber(_arrlist.Get((int)(0))));
_myup.AbMonat = (int) (BA.ObjectToNumber(_arrlist.Get((int)(1))));
_myup.AbJahr = (int) (BA.ObjectToNumber(_arrlist.Get((int)(2))));
_myup.NeuerLohn = BA.ObjectToString(_arrlist.Get((int)(3)));
// Older entries lack the tax fields: fill them from the current settings
if (_arrlist.getSize()==4) { 
_arrlist.Add((Object)(_getkirchensteuer()));
_arrlist.Add((Object)(_getkinderfreibetrag()));
_arrlist.Add((Object)(_getcalcsettings().BehindertenID));
_arrlist.Add((Object)(_getcalcsettings().JahresSteuerFreibetrag));
 };
_myup.Kirchensteuer = BA.ObjectToBoolean(_arrlist.Get((int)(4)));
_myup.Kinderfreibetrag = BA.ObjectToString(_arrlist.Get((int)(5)));
_myup.Behinderten = BA.ObjectToString(_arrlist.Get((int)(6)));
_myup.Steuerfrei = BA.ObjectToString(_arrlist.Get((int)(7)));
// Entries without a tax class get the current one, so index 8 always exists when it is read.
if (_arrlist.getSize()==8) { 
_arrlist.Add((Object)(_getsteuerklasse()));};
_myup.Steuerklasse = (int) (BA.ObjectToNumber(_arrlist.Get((int)(8))));
_mylohnup.Add((Object)(_myup));
 }
};
 };
return _mylohnup;
}
public anywheresoftware.b4a.objects.collections.List  _getmonth() throws Exception{
String _sql1 = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _curdata = null;
int _i = 0;
int _jahr = 0;
int _monat = 0;
anywheresoftware.b4a.objects.collections.List _lmin = null;
anywheresoftware.b4a.objects.collections.List _lmyreturn = null;
String[] _sr = null;
// Table rows whose Jahr or Monat cannot be parsed are logged and skipped, and rows holding -1 in
// either column are left out.
_sql1 = "SELECT * FROM "+_tabledata;
_lmin = new anywheresoftware.b4a.objects.collections.List();
_lmin.Initialize();
_lmyreturn = new anywheresoftware.b4a.objects.collections.List();
_lmyreturn.Initialize();
_curdata = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_mysql.IsInitialized()==__c.False) { 
__c.LogImpl("822020103","ReOpen Database",0);
_opendatabase(_global._getusercls(getActivityBA()),"");
 };
_curdata = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_sql1));
{
final int step9 = 1;
final int limit9 = (int) (_curdata.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
try {
_curdata.setPosition(_i);
_jahr = (int) (Double.parseDouble(_curdata.GetString("Jahr")));
_monat = (int) (Double.parseDouble(_curdata.GetString("Monat")));
// Entry "sortkey|year|month" with sortkey = year * 12 + month
if (_jahr!=-1 && _monat!=-1) { 
_lmin.Add((Object)(BA.NumberToString(_jahr*12+_monat)+"|"+BA.NumberToString(_jahr)+"|"+BA.NumberToString(_monat)));};
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
__c.LogImpl("822020119","GetMonth : "+BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
 }
};
_curdata.Close();
// The sort runs on the "sortkey|year|month" strings themselves, not on numbers.
_lmin.Sort(__c.True);
{
final int step20 = 1;
final int limit20 = (int) (_lmin.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
_sr = __c.Regex.Split("\\|",BA.ObjectToString(_lmin.Get(_i)));
// The result is reordered to "month|year", e.g. "3|2024".
_lmyreturn.Add((Object)(_sr[2]+"|"+_sr[1]));
 }
};
return _lmyreturn;
}
public anywheresoftware.b4a.objects.collections.List  _getmonth2() throws Exception{
String _sql1 = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _curdata = null;
int _i = 0;
int _jahr = 0;
int _monat = 0;
anywheresoftware.b4a.objects.collections.List _lmin = null;
anywheresoftware.b4a.objects.collections.List _lmyreturn = null;
String[] _sr = null;
// Same as _getmonth, but only rows with a non-empty Stunden column are included.
_sql1 = "SELECT * FROM "+_tabledata+" WHERE Stunden!=''";
_lmin = new anywheresoftware.b4a.objects.collections.List();
_lmin.Initialize();
_lmyreturn = new anywheresoftware.b4a.objects.collections.List();
_lmyreturn.Initialize();
_curdata = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_mysql.IsInitialized()==__c.False) { 
__c.LogImpl("822085639","ReOpen Database",0);
_opendatabase(_global._getusercls(getActivityBA()),"");
 };
_curdata = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_sql1));
{
final int step9 = 1;
final int limit9 = (int) (_curdata.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
try {
_curdata.setPosition(_i);
_jahr = (int) (Double.parseDouble(_curdata.GetString("Jahr")));
_monat = (int) (Double.parseDouble(_curdata.GetString("Monat")));
// Entry "sortkey|year|month" with sortkey = year * 12 + month
if (_jahr!=-1 && _monat!=-1) { 
_lmin.Add((Object)(BA.NumberToString(_jahr*12+_monat)+"|"+BA.NumberToString(_jahr)+"|"+BA.NumberToString(_monat)));};
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
__c.LogImpl("822085655","GetMonth : "+BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
 }
};
_curdata.Close();
_lmin.Sort(__c.True);
{
final int step20 = 1;
final int limit20 = (int) (_lmin.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
_sr = __c.Regex.Split("\\|",BA.ObjectToString(_lmin.Get(_i)));
_lmyreturn.Add((Object)(_sr[2]+"|"+_sr[1]));
 }
};
return _lmyreturn;
}
public anywheresoftware.b4a.objects.collections.List  _getmontharbeitsort(int _monat,int _jahr) throws Exception{
String _sql1 = "";
anywheresoftware.b4a.objects.collections.List _divider = null;
String _arbeitsort = "";
_sql1 = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_monat)+" AND Jahr="+BA.NumberToString(_jahr);
_divider = new anywheresoftware.b4a.objects.collections.List();
_divider.Initialize();
// Closes the shared cursor before reusing it, without first checking IsInitialized as
// _getmontharbeitszeiten does.
_mycursor.Close();
_mycursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_sql1));
// No row for the month makes the read below fail; the catch logs it and an empty list is returned.
_mycursor.setPosition((int) (0));
try {
_arbeitsort = _mycursor.GetString("Arbeitsort");
_divider = anywheresoftware.b4a.keywords.Common.ArrayToList(__c.Regex.Split("\\|",_arbeitsort));
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
__c.LogImpl("822347791","Fehler : GetMonthArbeitsort -> "+__c.LastException(getActivityBA()).getMessage(),__c.Colors.Red);
 };
_mycursor.Close();
return _divider;
}
public anywheresoftware.b4a.objects.collections.List  _getmontharbeitszeiten(int _monat,int _jahr) throws Exception{
String _sql1 = "";
String _arbeitszeitarray = "";
anywheresoftware.b4a.objects.collections.List _returndivider = null;
anywheresoftware.b4a.objects.collections.List _divider = null;
_sql1 = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_monat)+" AND Jahr="+BA.NumberToString(_jahr);
_divider = new anywheresoftware.b4a.objects.collections.List();
_divider.Initialize();
if (_mycursor.IsInitialized()) { 
_mycursor.Close();};
_mycursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_sql1));
// There is no try block here, so a month without a row throws to the caller.
_mycursor.setPosition((int) (0));
// AM/PM markers are stripped, so 12-hour time strings become bare times.
_arbeitszeitarray = _mycursor.GetString("Arbeitszeit").replace(" PM","").replace(" AM","");
_divider = anywheresoftware.b4a.keywords.Common.ArrayToList(__c.Regex.Split("\\|",_arbeitszeitarray));
_returndivider = _divider;
_mycursor.Close();
return _returndivider;
}
public anywheresoftware.b4a.objects.collections.List  _getmonthdata(int _monat,int _jahr) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _returncursor = null;
String _sql1 = "";
anywheresoftware.b4a.objects.collections.List _divider = null;
_returncursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sql1 = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_monat)+" AND Jahr="+BA.NumberToString(_jahr);
_divider = new anywheresoftware.b4a.objects.collections.List();
_divider.Initialize();
if (_mysql.IsInitialized()==__c.False) { 
__c.LogImpl("822151174","ReOpen Database",0);
_opendatabase(_global._getusercls(getActivityBA()),"");
 };
try {
_returncursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_sql1));
_returncursor.setPosition((int) (0));
// An empty result returns an empty list before the cursor is closed.
if (_returncursor.getRowCount()==0) { 
return _divider;};
// An empty Schicht column gives an empty list rather than a single empty entry.
if ((_returncursor.GetString("Schicht")).equals("") == false) { 
_divider = anywheresoftware.b4a.keywords.Common.ArrayToList(__c.Regex.Split("\\|",_returncursor.GetString("Schicht")));
 };
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
__c.LogImpl("822151185","Fehler : GetMonthData -> "+__c.LastException(getActivityBA()).getMessage(),__c.Colors.Red);
 };
_returncursor.Close();
return _divider;
}
public anywheresoftware.b4a.objects.collections.List  _getmonthregeln(int _monat,int _jahr) throws Exception{
String _sql1 = "";
anywheresoftware.b4a.objects.collections.List _divider = null;
String _tagzusatz = "";
_sql1 = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_monat)+" AND Jahr="+BA.NumberToString(_jahr);
_divider = new anywheresoftware.b4a.objects.collections.List();
_divider.Initialize();
_mycursor.Close();
_mycursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_sql1));
// There is no try block here, so a month without a row throws to the caller.
_mycursor.setPosition((int) (0));
_tagzusatz = _mycursor.GetString("TagZusatz");
_divider = anywheresoftware.b4a.keywords.Common.ArrayToList(__c.Regex.Split("\\|",_tagzusatz));
_mycursor.Close();
return _divider;
}
}
