package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.sql.SQL;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL _mysql = null;
public String _tabledata = "";
public String _tablesettings = "";
public anywheresoftware.b4a.objects.collections.List _myschichtzeiten = null;
public anywheresoftware.b4a.objects.collections.List _myschichtnamenclear = null;
public boolean _fastload = false;
public anywheresoftware.b4a.objects.collections.List _lstfastload = null;
public anywheresoftware.b4a.objects.collections.List _lstfastloadval = null;
public velveto.VerdienstplanerTrail.global _global = null;
public static class _struringtonefile{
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
		}}
public static class _strucschichtzuschlagxtra{
public boolean IsInitialized;
public String Name;
public String Start;
public String Ende;
public String Uhrzeitstring;
public String Value;
public boolean Enabled;
public String Wochentag;
public void Initialize() {
IsInitialized = true;
Name = "";
Start = "";
Ende = "";
Uhrzeitstring = "";
Value = "";
Enabled = false;
Wochentag = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public anywheresoftware.b4a.objects.collections.List  _getmonthspesenlist(int _monat,int _jahr) throws Exception{
final String _sqls = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_monat)+" AND Jahr="+BA.NumberToString(_jahr);
final anywheresoftware.b4a.objects.collections.List _tmp = new anywheresoftware.b4a.objects.collections.List();
_tmp.Initialize();
final SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mysql.ExecQuery(_sqls));
_cur.setPosition((int) (0));
try {
// Spesen is stored as one pipe-separated string; any failure reading it, including an empty result
// set, falls through to the catch.
_tmp.AddAll(Common.ArrayToList(Regex.Split("\\|",_cur.GetString("Spesen"))));
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
 // no expenses stored: two zero entries
_tmp.Add((Object)(0));
_tmp.Add((Object)(0));
 };
_cur.Close();
return _tmp;
}
public anywheresoftware.b4a.objects.collections.List  _getmonthterminelist(int _monat,int _jahr) throws Exception{
final String _sqls = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_monat)+" AND Jahr="+BA.NumberToString(_jahr);
final anywheresoftware.b4a.objects.collections.List _tmp = new anywheresoftware.b4a.objects.collections.List();
_tmp.Initialize();
SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mysql.ExecQuery(_sqls));
_cur.setPosition((int) (0));
// An empty result means the month row does not exist yet; position 0 would be unreadable.
if (_cur.getRowCount()==0) { 
 // month missing: create it, then read it again
_createdummymonth(_monat,_jahr);
// The recursive call's result is discarded; only the re-query below feeds this call.
_getmonthterminelist(_monat,_jahr);
// The cursor is re-queried because the old one was opened before the row was created.
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mysql.ExecQuery(_sqls));
_cur.setPosition((int) (0));
 };
try {
_tmp.AddAll(Common.ArrayToList(Regex.Split("\\|",_cur.GetString("Info"))));
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
// On a read failure the list stays empty and the user is shown a toast.
Common.ToastMessageShow(BA.ObjectToCharSequence("Fehler bei Zugriff auf Termine(Info)"),anywheresoftware.b4a.keywords.Common.True);
 };
_cur.Close();
return _tmp;
}
public String  _getmonthwecker(int _monat,int _jahr) throws Exception{
final String _sqls = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_monat)+" AND Jahr="+BA.NumberToString(_jahr);
String _tmp;
try {
final SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mysql.ExecQuery(_sqls));
_cur.setPosition((int) (0));
_tmp = _cur.GetString("Wecker");
_cur.Close();
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
// The string "null" marks a failed read, so it is cleared by the same check as a stored "null".
_tmp = "null";
 };
// A missing alarm and a stored "null" both come back as an empty string.
if ((_tmp).equals("null")) { 
_tmp = "";
 }else if((_tmp).startsWith("00:00-00:00$")) { 
 // an empty alarm entry counts as no alarm
_tmp = "";
 };
return _tmp;
}
public anywheresoftware.b4a.objects.collections.List  _getoldownfeiertage() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
String _str = "";
anywheresoftware.b4a.objects.collections.List _templst = null;
int _x = 0;
velveto.VerdienstplanerTrail.clssql._strufeiertage _help = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_str = _getsetting("FeiertagePlanung");
_templst = Common.ArrayToList(Regex.Split("\\|",_str));
try {
 // five fields per holiday, starting at index 1
{
final int step8 = 5;
// Index 0 of the setting is skipped; records start at index 1, so "x|A|D|Z|V|B" gives one holiday.
final int limit8 = (int) (_templst.getSize()-1);
_x = (int) (1) ;
// An incomplete last record makes Get go out of range; the catch keeps the holidays read so far.
for (;(step8 > 0 && _x <= limit8) || (step8 < 0 && _x >= limit8) ;_x = ((int)(0 + _x + step8))  ) {
_help = new velveto.VerdienstplanerTrail.clssql._strufeiertage();
_help.Initialize();
_help.Name = BA.ObjectToString(_templst.Get(_x));
_help.Datum = BA.ObjectToString(_templst.Get((int) (_x+1)));
_help.Zuschlag = BA.ObjectToString(_templst.Get((int) (_x+2)));
_help.AbUhrzeit = BA.ObjectToString(_templst.Get((int) (_x+3)));
_help.BisUhrzeit = BA.ObjectToString(_templst.Get((int) (_x+4)));
_lst.Add((Object)(_help));
 }
};
 } 
       catch (Exception e20) {
			ba.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("821037074","Fehler mysql:GetOldOwnFeiertage",0);
 };
return _lst;
}
public anywheresoftware.b4a.objects.collections.List  _getplannedpausen(int _monat,int _jahr) throws Exception{
String _sqls = "";
anywheresoftware.b4a.objects.collections.List _lst = null;
String _ret = "";
int _x = 0;
SQL.CursorWrapper _cur = null;
// A year of 0 means the current year from global._date.
if (_jahr==0) { 
_jahr = velveto.VerdienstplanerTrail.global._date.Year;};
_sqls = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_monat)+" AND Jahr="+BA.NumberToString(_jahr);
_lst = new anywheresoftware.b4a.objects.collections.List();
_ret = "";
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mysql.ExecQuery(_sqls));
// With no columns there is nothing to read, and the empty, uninitialized list is returned.
if (_cur.getColumnCount()==0) { 
_cur.Close();
}else {
_cur.setPosition((int) (0));
try {
_ret = _cur.GetString("PausenNeu");
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("822675473","GetPlannedPausen : "+anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 // column missing: add it and read again
_updatepausen();
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mysql.ExecQuery(_sqls));
_cur.setPosition((int) (0));
_ret = _cur.GetString("PausenNeu");
 };
// The second query may have replaced _cur, so it is positioned again before use.
_cur.setPosition((int) (0));
if (_ret== null) { 
_ret = "";};
// Builds 31 entries "x$x|x$x|...", one per possible day, so day indexes 0 to 30 always exist.
if ((_ret).equals("")) { 
 // no breaks planned: one empty entry per day
_ret = "";
{
final int step32 = 1;
final int limit32 = (int) (31);
_x = (int) (1) ;
for (;(step32 > 0 && _x <= limit32) || (step32 < 0 && _x >= limit32) ;_x = ((int)(0 + _x + step32))  ) {
if ((_ret).equals("") == false) { 
_ret = _ret+"|";};
_ret = _ret+"x$x";
 }
};
 };
_lst = Common.ArrayToList(Regex.Split("\\|",_ret));
_cur.Close();
 };
return _lst;
}
public velveto.VerdienstplanerTrail.clssql._struringtonefile  _getringtonefileunique(String _uniqueid) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylst = null;
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
velveto.VerdienstplanerTrail.clssql._struringtonefile _enttr = null;
_mylst = _loadringtonetypes();
group3 = _mylst;
index3 = 0;
groupLen3 = group3.getSize();
while (index3 < groupLen3) {
_enttr = (velveto.VerdienstplanerTrail.clssql._struringtonefile)(group3.Get(index3));
index3 = index3 + 1 + 0;
// Every UniqueID compared is logged.
anywheresoftware.b4a.keywords.Common.LogImpl("819922948",_enttr.UniqueID,0);
if ((_enttr.UniqueID).equals(_uniqueid)) { 
return _enttr;};
 }
;
 // not found: marker entry
_enttr = new velveto.VerdienstplanerTrail.clssql._struringtonefile();
_enttr.Name = "--11";
return _enttr;
}
/**
 * Position of a name in the full shift list, markers included; 0 is returned both for the first
 * entry and when the name is not found.
 */
public int  _getschichtennamesname(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylst = null;
int _x = 0;
_mylst = new anywheresoftware.b4a.objects.collections.List();
_mylst = _getschichtnamen();
{
final int step2 = 1;
final int limit2 = (int) (_mylst.getSize()-1);
_x = (int) (0) ;
for (;(step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2) ;_x = ((int)(0 + _x + step2))  ) {
if (BA.ObjectToString(_mylst.Get(_x)).equals(_name)) { 
return _x;};
 }
};
return 0;
}
public anywheresoftware.b4a.objects.collections.List  _getschichtnamen() throws Exception{
String _strig = "";
anywheresoftware.b4a.objects.collections.List _mylst = null;
int _x = 0;
_strig = _getsetting("Schichten");
_mylst = new anywheresoftware.b4a.objects.collections.List();
_mylst = _converttolist(_strig,velveto.VerdienstplanerTrail.global._seperator);
{
final int step3 = 1;
final int limit3 = (int) (_mylst.getSize()-1);
_x = (int) (0) ;
for (;(step3 > 0 && _x <= limit3) || (step3 < 0 && _x >= limit3) ;_x = ((int)(0 + _x + step3))  ) {
// Each element is written back unchanged, so the list is returned as converted.
_mylst.Set(_x,_mylst.Get(_x));
 }
};
return _mylst;
}
public anywheresoftware.b4a.objects.collections.List  _getschichtnames() throws Exception{
anywheresoftware.b4a.objects.collections.List _tmp = null;
anywheresoftware.b4a.objects.collections.List _mystr = null;
anywheresoftware.b4a.BA.IterableList group4;
int index4;
int groupLen4;
_tmp = new anywheresoftware.b4a.objects.collections.List();
// The filtered list is cached in _myschichtnamenclear and built once per instance.
if (_myschichtnamenclear.IsInitialized()) { 
_tmp = _myschichtnamenclear;
 }else {
// _repairshifts runs before the names are read, only on the first call.
_repairshifts();
_tmp.Initialize();
_mystr = new anywheresoftware.b4a.objects.collections.List();
_mystr = _getschichtnamen();
 // keep only real shift names
group4 = _mystr;
index4 = 0;
groupLen4 = group4.getSize();
while (index4 < groupLen4) {
Object _str = group4.Get(index4);
index4 = index4 + 1 + 0;
// "-$-", "-1" and "" are placeholder entries and are left out of the visible names.
if ((_str).equals("-$-") == false && (_str).equals("-1") == false && (_str).equals("") == false) { 
_tmp.Add(_str);
 };
 }
;
_myschichtnamenclear = _tmp;
 };
return _tmp;
}
/**
 * Like the overload above, but indexes into the filtered list; 0 is also returned when not found.
 */
public int  _getschichtnamesname(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylst = null;
int _x = 0;
_mylst = new anywheresoftware.b4a.objects.collections.List();
_mylst = _getschichtnames();
{
final int step2 = 1;
final int limit2 = (int) (_mylst.getSize()-1);
_x = (int) (0) ;
for (;(step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2) ;_x = ((int)(0 + _x + step2))  ) {
if (BA.ObjectToString(_mylst.Get(_x)).equals(_name)) { 
return _x;};
 }
};
return 0;
}
public velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten  _getschichtzeiten(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _schichtzeiten = null;
velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten _cnc = null;
int _x = 0;
velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten _dummy = null;
velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem _itemdummy = null;
_schichtzeiten = _getschichtzeitendb();
{
final int step4 = 1;
final int limit4 = (int) (_schichtzeiten.getSize()-1);
_x = (int) (0) ;
for (;(step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4) ;_x = ((int)(0 + _x + step4))  ) {
_cnc = (velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten)(_schichtzeiten.Get(_x));
// The first shift with a matching name wins.
if ((_cnc.Name).equals(_schichtname)) { 
return _cnc;
 };
 }
};
 // unknown shift: placeholder with one empty time item
_dummy = new velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten();
_dummy.Initialize();
// Name "-1" marks the placeholder, matching the "-1" entries skipped when loading.
_dummy.Name = "-1";
_dummy.lstZeiten.Initialize();
_itemdummy = new velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem();
_itemdummy.Initialize();
_itemdummy.Startzeit = "00:00";
_itemdummy.Endezeit = "00:00";
// Breaks are kept as a "von-bis" range; "00:00-00:00" means no break.
_itemdummy.Pausezeit = "00:00-00:00";
_dummy.lstZeiten.Add((Object)(_itemdummy));
return _dummy;
}
public anywheresoftware.b4a.objects.collections.List  _getschichtzeitendb() throws Exception{
anywheresoftware.b4a.objects.collections.List _tmp = null;
anywheresoftware.b4a.objects.collections.List _cur = null;
int _absolutchanged = 0;
int _x = 0;
anywheresoftware.b4a.objects.collections.List _curtempstringlst = null;
int _maxzj = 0;
int _zj = 0;
velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten _curtempstruschichtzeiten = null;
velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem _curtempstruschichtzeititem = null;
// The parsed list is cached in _myschichtzeiten; only the first call reads the setting.
if (_myschichtzeiten.IsInitialized()) { 
return _myschichtzeiten;
 }else {
_tmp = new anywheresoftware.b4a.objects.collections.List();
_tmp.Initialize();
_cur = Common.ArrayToList(Regex.Split("\\|",_getsetting("tmpfreeelf")));
_absolutchanged = 0;
{
final int step6 = 1;
final int limit6 = (int) (_cur.getSize()-1);
_x = (int) (0) ;
for (;(step6 > 0 && _x <= limit6) || (step6 < 0 && _x >= limit6) ;_x = ((int)(0 + _x + step6))  ) {
// AM/PM suffixes are stripped so times read as 24-hour text.
final String _s = BA.ObjectToString(_cur.Get(_x)).replace(" PM","").replace(" AM","");
if ((_s).equals("") == false) { 
 // format: Name$Start$Ende$Pause$Minuten[$Start$Ende$Pause$Minuten...]
_curtempstringlst = new anywheresoftware.b4a.objects.collections.List();
_curtempstringlst.Initialize();
_curtempstringlst.AddAll(Common.ArrayToList(Regex.Split("\\$",_s)));
_maxzj = (int) (_curtempstringlst.getSize()-1);
_zj = 0;
_curtempstruschichtzeiten = new velveto.VerdienstplanerTrail.clsschicht._struschichtzeiten();
_curtempstruschichtzeiten.Initialize();
_curtempstruschichtzeiten.lstZeiten.Initialize();
_curtempstruschichtzeiten.Name = BA.ObjectToString(_curtempstringlst.Get(_zj));
// A shift named "-1" is a deleted or placeholder entry and is skipped.
if ((_curtempstruschichtzeiten.Name).equals("-1")) { 
continue;};
{
// Item fields start at 1 in steps of 4; "F$06:00$14:00$00:30$480" gives one item.
final int step65 = 4;
final int limit65 = _maxzj;
_zj = (int) (1) ;
for (;(step65 > 0 && _zj <= limit65) || (step65 < 0 && _zj >= limit65) ;_zj = ((int)(0 + _zj + step65))  ) {
_curtempstruschichtzeititem = new velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem();
_curtempstruschichtzeititem.Initialize();
_curtempstruschichtzeititem.Startzeit = BA.ObjectToString(_curtempstringlst.Get(_zj));
_curtempstruschichtzeititem.Endezeit = BA.ObjectToString(_curtempstringlst.Get((int) (_zj+1)));
_curtempstruschichtzeititem.Pausezeit = BA.ObjectToString(_curtempstringlst.Get((int) (_zj+2)));
// A plain number in the break field is the old minute format and gets converted to a range.
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_curtempstringlst.Get((int) (_zj+2))))) { 
 // old format stored the break in minutes
_curtempstruschichtzeititem.Pausezeit = _global._convertoldpausetonew(getActivityBA(),_curtempstruschichtzeititem.Startzeit+"-"+_curtempstruschichtzeititem.Endezeit,BA.ObjectToString(_curtempstringlst.Get((int) (_zj+2))));
// Any conversion forces the whole list to be written back once after parsing.
_absolutchanged = 1;
 };
if ((_curtempstruschichtzeititem.Pausezeit).equals("00:00")) { 
_curtempstruschichtzeititem.Pausezeit = "00:00-00:00";};
// "00:30" is converted from the shift's start and end times, but this alone does not trigger a
// write-back.
if ((_curtempstruschichtzeititem.Pausezeit).equals("00:30")) { 
_curtempstruschichtzeititem.Pausezeit = _global._convertoldpausetonew(getActivityBA(),_curtempstruschichtzeititem.Startzeit+"-"+_curtempstruschichtzeititem.Endezeit,_curtempstruschichtzeititem.Pausezeit);};
 // last item without minutes field
if (_maxzj==_zj+2) { 
_curtempstringlst.Add((Object)("0"));};
_curtempstruschichtzeititem.Minuten = BA.ObjectToString(_curtempstringlst.Get((int) (_zj+3)));
_curtempstruschichtzeiten.lstZeiten.Add((Object)(_curtempstruschichtzeititem));
 }
};
_tmp.Add((Object)(_curtempstruschichtzeiten));
 };
 }
};
 // write converted entries back
if (_absolutchanged!=0) { 
// Saves the converted format so the old formats are not parsed again on the next load.
_setschichtzeitendb(_tmp);
 };
_myschichtzeiten = _tmp;
 };
return _tmp;
}
public velveto.VerdienstplanerTrail.clssql._struschichtzuschlag  _getschichtzuschlaege() throws Exception{
velveto.VerdienstplanerTrail.clssql._struschichtzuschlag _retval = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
String[] _tmplst = null;
String[] _modus = null;
int _x = 0;
velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra _entzxtra = null;
_retval = new velveto.VerdienstplanerTrail.clssql._struschichtzuschlag();
_retval.Initialize();
_lst = new anywheresoftware.b4a.objects.collections.List();
// Fixed layout: 0 night, 1 Sunday, 2 holiday, 3 night range "von-bis", 4 mode; an extra surcharge
// starts at each index from 5 onward.
_lst = _converttolistsetting(_getsetting("Schichtzuschläge"),"\\|");
// The night range must contain a "-" or the reads of index 1 below go out of range.
_tmplst = Regex.Split("-",BA.ObjectToString(_lst.Get((int) (3))));
_retval.ValueNachtschicht = BA.ObjectToString(_lst.Get((int) (0)));
_retval.ValueSonntag = BA.ObjectToString(_lst.Get((int) (1)));
_retval.ValueFeiertag = BA.ObjectToString(_lst.Get((int) (2)));
// A value of "0" disables that surcharge; any other text enables it.
if ((_retval.ValueFeiertag).equals("0") == false) { 
_retval.IsFeiertag = anywheresoftware.b4a.keywords.Common.True;};
if ((_retval.ValueSonntag).equals("0") == false) { 
_retval.IsSonntag = anywheresoftware.b4a.keywords.Common.True;};
if ((_retval.ValueNachtschicht).equals("0") == false) { 
_retval.IsNachtschichtzuschlag = anywheresoftware.b4a.keywords.Common.True;};
_modus = Regex.Split("\\$",BA.ObjectToString(_lst.Get((int) (4))));
// With no "$" in the mode field the old format applies: a monthly payment mode and start value
// "-1".
if (_modus.length==1) { 
 // old format: only the Sonntag/Feiertag flag
_retval.SonntagFeiertag = BA.ObjectToBoolean(_lst.Get((int) (4)));
_retval.ZahlungsmodusMonatlich = anywheresoftware.b4a.keywords.Common.True;
_retval.Startwert = "-1";
 }else {
// New format "SonntagFeiertag$Monatlich$Startwert"; all three parts must be present.
_retval.SonntagFeiertag = BA.ObjectToBoolean(_modus[(int) (0)]);
_retval.ZahlungsmodusMonatlich = BA.ObjectToBoolean(_modus[(int) (1)]);
_retval.Startwert = _modus[(int) (2)];
 };
_retval.Nachtschicht_Von = _tmplst[(int) (0)];
_retval.Nachtschicht_Bis = _tmplst[(int) (1)];
_retval.XTraZuschlag.Initialize();
if (_lst.getSize()>5) { 
 // extra surcharges: five fields each
{
// Each extra surcharge is Name, "von-bis", Value, Enabled, Wochentag.
final int step37 = (int) (5);
final int limit37 = (int) (_lst.getSize()-1);
_x = (int) (5) ;
for (;(step37 > 0 && _x <= limit37) || (step37 < 0 && _x >= limit37) ;_x = ((int)(0 + _x + step37))  ) {
_entzxtra = new velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra();
_entzxtra.Initialize();
_entzxtra.Name = BA.ObjectToString(_lst.Get(_x));
_entzxtra.Uhrzeitstring = BA.ObjectToString(_lst.Get((int) (_x+1)));
_entzxtra.Value = BA.ObjectToString(_lst.Get((int) (_x+2)));
_entzxtra.Enabled = BA.ObjectToBoolean(_lst.Get((int) (_x+3)));
_entzxtra.Wochentag = BA.ObjectToString(_lst.Get((int) (_x+4)));
_tmplst = Regex.Split("-",_entzxtra.Uhrzeitstring);
_entzxtra.Start = _tmplst[(int) (0)];
_entzxtra.Ende = _tmplst[(int) (1)];
_retval.XTraZuschlag.Add((Object)(_entzxtra));
 }
};
 };
_retval.IsSchichtzuschlag = _getisschichtzuschlage();
return _retval;
}
public velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra  _getschichtzuschlaegextra(String _name) throws Exception{
velveto.VerdienstplanerTrail.clssql._struschichtzuschlag _sz = null;
int _id = 0;
_sz = _getschichtzuschlaege();
_id = _schichtzuschlaegextragetid(_name);
// Uses the index from _schichtzuschlaegextragetid directly in XTraZuschlag, so it must stay in the
// list's range.
return (velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra)(_sz.XTraZuschlag.Get(_id));
}
public String  _getsetting(String _option) throws Exception{
String _stmt = "";
String _ret = "";
SQL.CursorWrapper _cur = null;
int _x = 0;
_stmt = "SELECT Value FROM "+_tablesettings+" WHERE Option=?";
_ret = "";
try {
// In fastload mode each option is read from the database once, then served from the parallel lists
// _lstfastload and _lstfastloadval.
if (_fastload) { 
 // cache already read settings
if (_lstfastload.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_lstfastload.Initialize();
_lstfastloadval.Initialize();
 };
if (_lstfastload.IsInitialized()) { 
{
final int step9 = 1;
final int limit9 = (int) (_lstfastload.getSize()-1);
_x = (int) (0) ;
for (;(step9 > 0 && _x <= limit9) || (step9 < 0 && _x >= limit9) ;_x = ((int)(0 + _x + step9))  ) {
// Option names are matched by exact, case-sensitive string equality.
if ((_lstfastload.Get(_x)).equals((Object)(_option))) { 
return BA.ObjectToString(_lstfastloadval.Get(_x));
 };
 }
};
 };
 }else {
if (_lstfastload.IsInitialized()) { 
// Leaving fastload replaces the key list with an uninitialized one, so turning it on again starts
// an empty key list.
_lstfastload = new anywheresoftware.b4a.objects.collections.List();
 };
 };
// The option is bound as a parameter, unlike the table name, which is concatenated into the
// statement.
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mysql.ExecQuery2(_stmt, new String[] {_option}));
_cur.setPosition((int) (0));
 // undo the placeholders used when storing
_ret = _cur.GetString("Value").replace("%%%apostroph%%%%","'").replace("%%%apostroph%%%","'").replace("%%%and%%%%","&").replace("%%%and%%%","&").replace("%%%question%%%%","?").replace("%%%AND%%%%","AND");
_cur.Close();
// Only successful reads are cached; a missing option stays uncached and is queried again.
if (_fastload) { 
_lstfastload.Add((Object)(_option));
_lstfastloadval.Add((Object)(_ret));
 };
 } 
       catch (Exception e42) {
			ba.setLastException(e42);
_global._addtolog(getActivityBA(),"clsSQL_getSetting : Setting nicht gefunden= "+_option);
// A missing option is logged and read as an empty string, so callers cannot tell it from an empty
// value.
_ret = "";
 };
return _ret;
}
}
