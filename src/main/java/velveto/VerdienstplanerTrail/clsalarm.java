/*
 * Keeps shift alarms in two stored strings: alarm types in the "tmpfreefifteen" setting, cached in
 * _myalarms, and per-day overrides in a month string read and written through _mysql for the
 * _month/_year pair. _initialize must run before anything else, because it swaps in the shared
 * _mysql/_mysqlex helpers from _global and fixes month and year to the current date. The getters
 * parse these strings into clsschichtwecker structures, and the savers serialize whole lists back.
 * _getalarms joins the shift entries from _mysqlex with types and overrides to compute one alarm
 * time per shift. It tries the day override first, then the type's fixed time, then shift start
 * minus the type's lead minutes.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Runs as a B4A class. Sub lookup goes through BA with the shared htSubs table; callSub itself
 * resolves no sub name.
 */
public class clsalarm extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * The table of sub methods is static, so every instance shares it. It is filled by the first
	 * instance that initializes.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
	    // A BA is created only once per instance, so calling _initialize again keeps the existing
	    // BA but still reruns the class globals below.
	    if (ba == null) {
			ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsalarm");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		// In shell mode _class_globals is reached by reflection, otherwise through the
		// "class_globals" event. Either way all fields are reset to the values set in
		// _class_globals.
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", clsalarm.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Replaced by the shared helper from _global in _initialize. Settings and the month alarm string
 * are read and written through it.
 */
public velveto.VerdienstplanerTrail.clssql _mysql = null;
public anywheresoftware.b4a.objects.collections.List _weckeritems = null;
/**
 * _month and _year select which month's day overrides and day entries are used. They stay 0 until
 * _initialize sets them.
 */
public int _month = 0;
public int _year = 0;
public velveto.VerdienstplanerTrail.clssqlex _mysqlex = null;
/**
 * Cache for _getallalarms. While it is not initialized, the next call rebuilds it from the
 * setting.
 */
public anywheresoftware.b4a.objects.collections.List _myalarms = null;
public b4a.example.iimage _iimage = null;
/**
 * Of these module references, only _global is used in this class's code.
 */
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
 * Resets state on every initialization. _myalarms is created but not initialized, which forces the
 * first _getallalarms call to parse the setting. _weckeritems is also left uninitialized here and
 * is initialized in _initialize.
 */
public String  _class_globals() throws Exception{
_mysql = new velveto.VerdienstplanerTrail.clssql();
// shift names of the alarms collected by GetAlarms
_weckeritems = new anywheresoftware.b4a.objects.collections.List();
_month = 0;
_year = 0;
_mysqlex = new velveto.VerdienstplanerTrail.clssqlex();
_myalarms = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Removes one day override from the current month and rewrites the month string. Matching uses
 * both the name and the day value, compared against each entry's Tag.
 */
public String  _deldayweckerinfo(int _day,String _alarmname) throws Exception{
velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv _allalarm = null;
anywheresoftware.b4a.objects.collections.List _allalarms = null;
velveto.VerdienstplanerTrail.clsuser _user = null;
int _i = 0;
_user = _global._getusercls(getActivityBA());
// Changes happen only when the logged-in user name equals the standard user, with "database" read
// as "Default", the same rule _gettypeactalarmnames uses. For any other user the call does
// nothing.
if ((_user._getusername()).equals(((_user._getstandarduser()).equals("database") ? "Default" : _user._getstandarduser()))) { 
_allalarms = new anywheresoftware.b4a.objects.collections.List();
_allalarms = _getmonthlist();
{
// The entry is matched by name and day, so the first entry in the month list with that name on
// that day is removed.
final int step5 = 1;
final int limit5 = (int) (_allalarms.getSize()-1);
// If nothing matches, the loop leaves _i at limit5+1, e.g. 3 for a list of three entries, and the
// check below turns that into -1. An empty list gives limit5 = -1 and _i = 0, which also becomes
// -1.
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_allalarm = (velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv)(_allalarms.Get(_i));
if ((_allalarm.Alarmname).equals(_alarmname) && _allalarm.Tag==_day) { 
break;
 };
 }
// -1 marks "not found"
if (_i > limit5) { 
_i = -1;
 };
};
if (_i>-1) { 
_allalarms.RemoveAt(_i);
// The whole month list is serialized again, not just the removed entry.
_savemonth(_allalarms);
 };
 };
return "";
}
/**
 * Deletes the first alarm type with the given name and returns True whether or not one was found.
 * Day overrides that carry the same name stay in the month string.
 */
public boolean  _deltypealarm(String _alarmname) throws Exception{
velveto.VerdienstplanerTrail.clsschichtwecker._strualarm _talarm = null;
anywheresoftware.b4a.objects.collections.List _talarms = null;
int _i = 0;
_talarms = new anywheresoftware.b4a.objects.collections.List();
_talarms = _getallalarms();
{
final int step4 = 1;
// The list is the _myalarms cache itself, so RemoveAt changes the cache before _saveallalarms
// writes it and then replaces it.
final int limit4 = (int) (_talarms.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
_talarm = (velveto.VerdienstplanerTrail.clsschichtwecker._strualarm)(_talarms.Get(_i));
if ((_talarm.Name).equals(_alarmname)) { 
break;
 };
 }
// -1 marks "not found"
if (_i > limit4) { 
_i = -1;
 };
};
if (_i>-1) { 
_talarms.RemoveAt(_i);
_saveallalarms(_talarms);
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * A value with more than two digits keeps all its digits, e.g. 123 gives "123".
 */
public String  _format(int _value) throws Exception{
// two digits with leading zero
return anywheresoftware.b4a.keywords.Common.NumberFormat2(_value,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
}
// Returns one alarm time per alarm-enabled shift of the given day; a deactivated day alarm gives an empty entry.
public anywheresoftware.b4a.objects.collections.List  _getalarms(int _tag) throws Exception{
anywheresoftware.b4a.objects.collections.List _uniqueids = null;
anywheresoftware.b4a.objects.collections.List _alarmtimes = null;
int _i = 0;
String _uid = "";
velveto.VerdienstplanerTrail.clssqlex._strucdayentry _day = null;
String _arbeitszeit = "";
String _schichtname = "";
velveto.VerdienstplanerTrail.clsschichtwecker._strualarm _talarm = null;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv _dayalarm = null;
String[] _time = null;
String[] _array = null;
long _mins = 0L;
long _rest = 0L;
// The day argument _tag is zero-based. _gettodayalarmsuniqueids queries the database with _tag+1,
// while day overrides are looked up with _tag itself.
_alarmtimes = new anywheresoftware.b4a.objects.collections.List();
_alarmtimes.Initialize();
_uniqueids = new anywheresoftware.b4a.objects.collections.List();
_uniqueids = _gettodayalarmsuniqueids(_tag);
// After the call, _weckeritems and the returned list have the same size and order. Each loop pass
// adds exactly one shift name and exactly one time, which may be an empty string.
_weckeritems.Clear();
// If the global _testversion_over flag is set, or no shift of that day has an active alarm type,
// both lists stay empty.
if (_global._testversion_over==anywheresoftware.b4a.keywords.Common.False && _uniqueids.getSize()!=0) { 
{
final int step7 = 1;
final int limit7 = (int) (_uniqueids.getSize()-1);
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))) {
_uid = BA.ObjectToString(_uniqueids.Get(_i));
// Each unique id is fetched a second time here, having already been fetched once while filtering
// in _gettodayalarmsuniqueids.
_day = _mysqlex._tageseintrag_get(BA.NumberToString(_month),BA.NumberToString(_year),_uid);
_arbeitszeit = _day.Arbeitszeit;
_schichtname = _day.Schichtname;
_talarm = new velveto.VerdienstplanerTrail.clsschichtwecker._strualarm();
// The ids were filtered down to shifts whose name is an active type from the same cache, so this
// lookup finds a stored type rather than the "false" placeholder.
_talarm = _gettypealarm(_schichtname);
_weckeritems.Add((Object)(_schichtname));
// A day override counts only if it has a non-empty time. Its Aktiv flag then decides between an
// empty entry and the override's own time.
if (_getisdayalarm(_tag,_schichtname)) { 
_dayalarm = _getdayalarm(_tag,_schichtname);
if (_dayalarm.Aktiv==anywheresoftware.b4a.keywords.Common.False) { 
_alarmtimes.Add((Object)(""));
 }else {
_alarmtimes.Add((Object)(_dayalarm.Weckzeit));
 };
 }else {
if (_talarm.FesteWeckzeit==anywheresoftware.b4a.keywords.Common.True) { 
_alarmtimes.Add((Object)(_talarm.WeckzeitValue));
 }else {
// shift start (HH:MM) minus the lead time in minutes
_array = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_arbeitszeit);
_time = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_array[(int) (0)]);
// Only the text before '-' is read, and it must be "HH:MM" with a numeric lead time, otherwise
// parseDouble throws. Example: Arbeitszeit "06:30-14:30" with WeckzeitValue "45" gives 6*60+30-45
// = 345 minutes, and 345/60 truncates to 5 with remainder 45, so the result is "05:45".
_mins = (long) ((long) (Double.parseDouble(_time[(int) (0)])*60+Double.parseDouble(_time[(int) (1)]))-Double.parseDouble(_talarm.WeckzeitValue));
_rest = (long) (_mins%60);
_alarmtimes.Add((Object)(_format((int) (_mins/(double)60))+":"+_format((int) (_rest))));
 };
 };
 }
};
 };
return _alarmtimes;
}
// Returns "-1" if the shift has no alarm.
public String  _getalarmtimefromshift(velveto.VerdienstplanerTrail.clssqlex._strucdayentry _day) throws Exception{
String _weckzeit = "";
velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv _dayalarm = null;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarm _talarm = null;
String _arbeitszeit = "";
String[] _array = null;
String[] _time = null;
long _mins = 0L;
long _rest = 0L;
// "-1" doubles as the "no alarm" result and as the marker that no active override has been found
// yet.
_weckzeit = "-1";
// The entry's Tag is shifted down by one to match the zero-based day numbering of the month list.
// This is the same offset _getalarms uses when it queries entries with _tag+1.
if (_getisdayalarm(_day.Tag-1,_day.Schichtname)) { 
_dayalarm = _getdayalarm(_day.Tag-1,_day.Schichtname);
if (_dayalarm.Aktiv==anywheresoftware.b4a.keywords.Common.False) { 
return "-1";
 }else {
_weckzeit = _dayalarm.Weckzeit;
 };
 };
if ((_weckzeit).equals("-1")) { 
_talarm = _gettypealarm(_day.Schichtname);
// "false" is the placeholder name _gettypealarm gives for unknown shifts, and then "-1" is
// returned. The type's Activ flag is not checked here, unlike the filtering done for _getalarms.
if ((_talarm.Name).equals("false") == false) { 
if (_talarm.FesteWeckzeit==anywheresoftware.b4a.keywords.Common.True) { 
_weckzeit = _talarm.WeckzeitValue;
 }else {
_arbeitszeit = _day.Arbeitszeit;
// shift start (HH:MM) minus the lead time in minutes
_array = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_arbeitszeit);
_time = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_array[(int) (0)]);
// Same computation as in _getalarms. For example, a start of "22:00" and a lead of "90" gives
// 1320-90 = 1230 minutes, which is "20:30".
_mins = (long) ((long) (Double.parseDouble(_time[(int) (0)])*60+Double.parseDouble(_time[(int) (1)]))-Double.parseDouble(_talarm.WeckzeitValue));
_rest = (long) (_mins%60);
_weckzeit = _format((int) (_mins/(double)60))+":"+_format((int) (_rest));
 };
 };
 };
return _weckzeit;
}
public String  _getalarmtimesday(int _tag) throws Exception{
anywheresoftware.b4a.objects.collections.List _alarms = null;
_alarms = new anywheresoftware.b4a.objects.collections.List();
// Also refreshes _weckeritems as a side effect of _getalarms.
_alarms = _getalarms(_tag);
return _mysql._converttostring(_alarms,"|");
}
// Alarm types are cached in myAlarms; the setting holds '|'-separated entries with '$'-separated fields.
public anywheresoftware.b4a.objects.collections.List  _getallalarms() throws Exception{
String _typealarms = "";
anywheresoftware.b4a.objects.collections.List _all = null;
anywheresoftware.b4a.objects.collections.List _item = null;
anywheresoftware.b4a.objects.collections.List _alarms = null;
int _i = 0;
String _arr = "";
velveto.VerdienstplanerTrail.clsschichtwecker._strualarm _tmp = null;
// Returns the same list object on every call, so a caller that changes it changes the cache too.
// _deltypealarm and _savetypalarm rely on this before they save.
if (_myalarms.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
return _myalarms;
}else {
_typealarms = _mysql._getsetting("tmpfreefifteen");
_all = new anywheresoftware.b4a.objects.collections.List();
// The separator is passed regex-escaped, since a bare '|' would split the string between every
// character.
_all = _mysql._converttolistsetting(_typealarms,"\\|");
_alarms = new anywheresoftware.b4a.objects.collections.List();
_alarms.Initialize();
// An empty setting returns a fresh empty list without caching it, so each later call reads the
// setting again.
if ((_typealarms).equals("")) { 
return _alarms;
 }else {
{
final int step17 = 1;
final int limit17 = (int) (_all.getSize()-1);
for (_i = (int) (0) ; (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17))) {
_arr = BA.ObjectToString(_all.Get(_i));
// An entry equal to "0" ends parsing, and any entries after it are ignored.
if ((_arr).equals("0")) { 
break;
 }else {
_item = new anywheresoftware.b4a.objects.collections.List();
// Each entry needs at least nine '$'-separated fields in the order written by _saveallalarms,
// otherwise Get fails. Example: "Early$false$45$Bell$5$2$true$true$false" gives Name "Early", no
// fixed time and a lead of "45".
_item = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_arr));
_tmp = new velveto.VerdienstplanerTrail.clsschichtwecker._strualarm();
_tmp.Initialize();
_tmp.Name = BA.ObjectToString(_item.Get((int) (0)));
_tmp.FesteWeckzeit = BA.ObjectToBoolean(_item.Get((int) (1)));
_tmp.WeckzeitValue = BA.ObjectToString(_item.Get((int) (2)));
_tmp.RingtoneName = BA.ObjectToString(_item.Get((int) (3)));
_tmp.Alarmdauer = (int) (BA.ObjectToNumber(_item.Get((int) (4))));
_tmp.Wiederholung = (int) (BA.ObjectToNumber(_item.Get((int) (5))));
_tmp.IsSchichtwecker = BA.ObjectToBoolean(_item.Get((int) (6)));
_tmp.Activ = BA.ObjectToBoolean(_item.Get((int) (7)));
_tmp.Random = BA.ObjectToBoolean(_item.Get((int) (8)));
_alarms.Add((Object)(_tmp));
 };
 }
};
_myalarms = _alarms;
return _myalarms;
 }
 }
}
/**
 * Returns the first override of that day with the given name, whatever its time. Unlike
 * _getisdayalarm, an empty Weckzeit still counts as a match here. With no match, a new entry with
 * Exists set to false is returned.
 */
public velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv  _getdayalarm(int _day,String _alarmname) throws Exception{
velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv _allalarm = null;
anywheresoftware.b4a.objects.collections.List _alarms = null;
anywheresoftware.b4a.objects.collections.List _allalarms = null;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv _alarm = null;
int _i = 0;
_alarms = new anywheresoftware.b4a.objects.collections.List();
_alarms = _getdayallalarm(_day);
_allalarms = _alarms;
{
final int step4 = 1;
final int limit4 = (int) (_allalarms.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
_allalarm = (velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv)(_allalarms.Get(_i));
if ((_allalarm.Alarmname).equals(_alarmname)) { 
return _allalarm;
 };
 }
};
_alarm = new velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv();
_alarm.Initialize();
_alarm.Exists = anywheresoftware.b4a.keywords.Common.False;
return _alarm;
}
/**
 * Parses the month string again on every call, so calling _getisdayalarm and then _getdayalarm
 * reads and splits the setting twice.
 */
public anywheresoftware.b4a.objects.collections.List  _getdayallalarm(int _day) throws Exception{
anywheresoftware.b4a.objects.collections.List _alarms = null;
anywheresoftware.b4a.objects.collections.List _dayalarms = null;
int _i = 0;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv _alarm = null;
_alarms = new anywheresoftware.b4a.objects.collections.List();
_alarms = _getmonthlist();
_dayalarms = new anywheresoftware.b4a.objects.collections.List();
_dayalarms.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_alarms.getSize()-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_alarm = (velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv)(_alarms.Get(_i));
if (_alarm.Tag==_day) { 
_dayalarms.Add((Object)(_alarm));
 };
 }
};
return _dayalarms;
}
/**
 * True only for an override that has a non-empty time. Aktiv is not checked, so an inactive
 * override still returns true, and callers then read Aktiv to suppress the alarm.
 */
public boolean  _getisdayalarm(int _day,String _alarmname) throws Exception{
anywheresoftware.b4a.objects.collections.List _alarms = null;
int _i = 0;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv _alarm = null;
_alarms = new anywheresoftware.b4a.objects.collections.List();
_alarms = _getdayallalarm(_day);
{
final int step4 = 1;
final int limit4 = (int) (_alarms.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
_alarm = (velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv)(_alarms.Get(_i));
if ((_alarm.Alarmname).equals(_alarmname) && (_alarm.Weckzeit).equals("") == false) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
// Day alarms of the current month: '|'-separated entries of name$active$time$day.
public anywheresoftware.b4a.objects.collections.List  _getmonthlist() throws Exception{
String _setting = "";
anywheresoftware.b4a.objects.collections.List _alarms = null;
anywheresoftware.b4a.objects.collections.List _all = null;
anywheresoftware.b4a.objects.collections.List _item = null;
int _i = 0;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv _tmp = null;
_setting = _mysql._getmonthwecker(_month,_year);
_all = new anywheresoftware.b4a.objects.collections.List();
// Splitting an empty string yields one empty element, which is why an empty setting is caught
// below before any fields are read.
_all = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_setting));
_alarms = new anywheresoftware.b4a.objects.collections.List();
_alarms.Initialize();
if ((_setting).equals("")) { 
return _alarms;
 }else {
{
final int step9 = 1;
final int limit9 = (int) (_all.getSize()-1);
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9))) {
_item = new anywheresoftware.b4a.objects.collections.List();
// Example: "Early$true$05:30$3" gives Alarmname "Early", Aktiv true, Weckzeit "05:30" and Tag 3.
_item = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_all.Get(_i))));
_tmp = new velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv();
_tmp.Initialize();
_tmp.Alarmname = BA.ObjectToString(_item.Get((int) (0)));
_tmp.Aktiv = BA.ObjectToBoolean(_item.Get((int) (1)));
_tmp.Weckzeit = BA.ObjectToString(_item.Get((int) (2)));
_tmp.Tag = (int) (BA.ObjectToNumber(_item.Get((int) (3))));
// Exists marks entries that came from storage, setting them apart from the placeholder
// _getdayalarm builds.
_tmp.Exists = anywheresoftware.b4a.keywords.Common.True;
_alarms.Add((Object)(_tmp));
 }
};
return _alarms;
 }
}
/**
 * Collects the ids of that day's entries whose shift name is one of the active alarm types. The
 * database day is _tag+1, and each id costs one _tageseintrag_get call.
 */
public anywheresoftware.b4a.objects.collections.List  _gettodayalarmsuniqueids(int _tag) throws Exception{
anywheresoftware.b4a.objects.collections.List _typeactalarmnames = null;
anywheresoftware.b4a.objects.collections.List _uniqueids = null;
anywheresoftware.b4a.objects.collections.List _dbuniqueids = null;
int _i = 0;
String _uid = "";
velveto.VerdienstplanerTrail.clssqlex._strucdayentry _day = null;
_typeactalarmnames = new anywheresoftware.b4a.objects.collections.List();
_typeactalarmnames = _gettypeactalarmnames();
_uniqueids = new anywheresoftware.b4a.objects.collections.List();
_uniqueids.Initialize();
_dbuniqueids = new anywheresoftware.b4a.objects.collections.List();
_dbuniqueids = _mysqlex._tageseintrag_getuniqueids(BA.NumberToString(_month),BA.NumberToString(_year),(int) (_tag+1));
{
final int step7 = 1;
final int limit7 = (int) (_dbuniqueids.getSize()-1);
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))) {
_uid = BA.ObjectToString(_dbuniqueids.Get(_i));
_day = _mysqlex._tageseintrag_get(BA.NumberToString(_month),BA.NumberToString(_year),_uid);
if (_typeactalarmnames.IndexOf((Object)(_day.Schichtname))>-1) { 
// The stored UniqueID of the loaded entry is added, not the loop's _uid string.
_uniqueids.Add((Object)(_day.UniqueID));
 };
 }
};
return _uniqueids;
}
// Active alarm type names; empty unless the standard user is logged in.
public anywheresoftware.b4a.objects.collections.List  _gettypeactalarmnames() throws Exception{
anywheresoftware.b4a.objects.collections.List _alarms = null;
anywheresoftware.b4a.objects.collections.List _names = null;
velveto.VerdienstplanerTrail.clsuser _user = null;
String _un = "";
int _i = 0;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarm _talarm = null;
_alarms = new anywheresoftware.b4a.objects.collections.List();
_alarms = _getallalarms();
_names = new anywheresoftware.b4a.objects.collections.List();
_names.Initialize();
_user = _global._getusercls(getActivityBA());
_un = _user._getstandarduser();
// The standard user "database" is compared as "Default", the same mapping _deldayweckerinfo uses.
if ((_un).equals("database")) { 
_un = "Default";
 };
// For any other user the list stays empty, so _getalarms returns no times.
if ((_un).equals(_user._getusername())) { 
{
final int step6 = 1;
final int limit6 = (int) (_alarms.getSize()-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))) {
_talarm = (velveto.VerdienstplanerTrail.clsschichtwecker._strualarm)(_alarms.Get(_i));
if (_talarm.Activ==anywheresoftware.b4a.keywords.Common.True) { 
_names.Add((Object)(_talarm.Name));
 };
 }
};
return _names;
 }else {
return _names;
 }
}
// Unknown names give an alarm whose Name is "false".
public velveto.VerdienstplanerTrail.clsschichtwecker._strualarm  _gettypealarm(String _alarmname) throws Exception{
anywheresoftware.b4a.objects.collections.List _alarms = null;
int _i = 0;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarm _talarm = null;
_alarms = new anywheresoftware.b4a.objects.collections.List();
_alarms = _getallalarms();
{
final int step4 = 1;
final int limit4 = (int) (_alarms.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
_talarm = (velveto.VerdienstplanerTrail.clsschichtwecker._strualarm)(_alarms.Get(_i));
if ((_talarm.Name).equals(_alarmname)) { 
return _talarm;
 };
 }
};
// Apart from the name, the placeholder keeps the defaults set by Initialize.
_talarm = new velveto.VerdienstplanerTrail.clsschichtwecker._strualarm();
_talarm.Initialize();
_talarm.Name = "false";
return _talarm;
}
/**
 * Returns every type name in stored order, active or not, unlike _gettypeactalarmnames.
 */
public anywheresoftware.b4a.objects.collections.List  _gettypealarmnames() throws Exception{
anywheresoftware.b4a.objects.collections.List _alarms = null;
anywheresoftware.b4a.objects.collections.List _names = null;
int _i = 0;
_alarms = new anywheresoftware.b4a.objects.collections.List();
_alarms = _getallalarms();
_names = new anywheresoftware.b4a.objects.collections.List();
_names.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_alarms.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
_names.Add((Object)(((velveto.VerdienstplanerTrail.clsschichtwecker._strualarm)(_alarms.Get(_i))).Name));
 }
};
return _names;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// innerInitialize reruns _class_globals first, so the assignments below must come after it or they
// would be overwritten.
innerInitialize(_ba);
try { 
// _class_globals leaves _weckeritems uninitialized, and _getalarms calls Clear on it.
if (_weckeritems.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_weckeritems.Initialize();
 };
_mysql = _global._mysql(getActivityBA());
_mysqlex = _global._mysqlex(getActivityBA());
// Month and year are fixed here. Overrides and day entries keep referring to this month until
// _initialize runs again.
_month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 } 
       catch (Exception e) {
			// A failure is stored and logged but not rethrown. Any field after the failing step
			// keeps its _class_globals value, e.g. _month stays 0.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("852166667","clsAlarm Fehler",(int) (0));
 };
return "";
}
/**
 * Serializes every type into nine '$'-joined fields, joins the entries with '|' and stores the
 * result in the setting that _getallalarms reads.
 */
public String  _saveallalarms(anywheresoftware.b4a.objects.collections.List _alarms) throws Exception{
String _saveret = "";
anywheresoftware.b4a.objects.collections.List _ret = null;
int _i = 0;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarm _alarm = null;
anywheresoftware.b4a.objects.collections.List _stackitem = null;
_ret = new anywheresoftware.b4a.objects.collections.List();
_ret.Initialize();
if (_alarms.getSize()>0) { 
{
final int step5 = 1;
final int limit5 = (int) (_alarms.getSize()-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_alarm = (velveto.VerdienstplanerTrail.clsschichtwecker._strualarm)(_alarms.Get(_i));
_stackitem = new anywheresoftware.b4a.objects.collections.List();
_stackitem.Initialize();
// The field order must match the indices 0 to 8 read in _getallalarms. Adding or reordering fields
// here needs the same change there.
_stackitem.Add((Object)(_alarm.Name));
_stackitem.Add((Object)(_alarm.FesteWeckzeit));
_stackitem.Add((Object)(_alarm.WeckzeitValue));
_stackitem.Add((Object)(_alarm.RingtoneName));
_stackitem.Add((Object)(_alarm.Alarmdauer));
_stackitem.Add((Object)(_alarm.Wiederholung));
_stackitem.Add((Object)(_alarm.IsSchichtwecker));
_stackitem.Add((Object)(_alarm.Activ));
_stackitem.Add((Object)(_alarm.Random));
_ret.Add((Object)(_mysql._converttostring(_stackitem,"$")));
 }
};
 }else {
_ret.Add((Object)(""));
 };
_saveret = _mysql._converttostring(_ret,"|");
_mysql._savesetting("tmpfreefifteen",_saveret);
// uninitialized list makes GetAllAlarms reload from the setting
_myalarms = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Builds the month string by hand. An empty list writes "", which _getmonthlist reads back as no
 * overrides. Example: two entries give "Early$true$05:30$3|Late$false$$4".
 */
public String  _savemonth(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
int _i = 0;
String _stackitem = "";
velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv _item = null;
{
final int step3 = 1;
final int limit3 = (int) (_list.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
// A separator is added only once something is already in the string, so there is no leading or
// trailing '|'.
if ((_stackitem).equals("") == false) { 
_stackitem = _stackitem+"|";
 };
_item = (velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv)(_list.Get(_i));
_stackitem = _stackitem+_item.Alarmname+"$"+BA.ObjectToString(_item.Aktiv)+"$"+_item.Weckzeit+"$"+BA.NumberToString(_item.Tag);
 }
};
_mysql._setmonthwecker(_month,_year,_stackitem);
return "";
}
/**
 * Replaces the stored type with the same name, or appends it if there is none. Either way the
 * whole type list is written back.
 */
public String  _savetypalarm(velveto.VerdienstplanerTrail.clsschichtwecker._strualarm _alarm) throws Exception{
anywheresoftware.b4a.objects.collections.List _talarms = null;
int _i = 0;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarm _talarm = null;
_talarms = new anywheresoftware.b4a.objects.collections.List();
_talarms = _getallalarms();
{
final int step5 = 1;
final int limit5 = (int) (_talarms.getSize()-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_talarm = (velveto.VerdienstplanerTrail.clsschichtwecker._strualarm)(_talarms.Get(_i));
if ((_talarm.Name).equals(_alarm.Name)) { 
break;
 };
 }
// -1 marks "not found"
if (_i > limit5) { 
_i = -1;
 };
};
if (_i>-1) { 
// _talarms is the cache itself, so Set and Add change _myalarms until _saveallalarms replaces it.
_talarms.Set(_i,(Object)(_alarm));
 }else {
_talarms.Add((Object)(_alarm));
 };
_saveallalarms(_talarms);
return "";
}
/**
 * Replaces the override with the same name and Tag, or appends it. Matching uses the Tag inside
 * _alarminfo. Unlike _deldayweckerinfo, no user check is made.
 */
public String  _setdayweckerinfo(int _day,velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv _alarminfo) throws Exception{
boolean _found = false;
anywheresoftware.b4a.objects.collections.List _allalarms = null;
int _i = 0;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv _alarm = null;
_allalarms = new anywheresoftware.b4a.objects.collections.List();
_allalarms = _getmonthlist();
{
final int step6 = 1;
final int limit6 = (int) (_allalarms.getSize()-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))) {
_alarm = (velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv)(_allalarms.Get(_i));
if ((_alarm.Alarmname).equals(_alarminfo.Alarmname) && _alarm.Tag==_alarminfo.Tag) { 
_allalarms.Set(_i,(Object)(_alarminfo));
_found = anywheresoftware.b4a.keywords.Common.True;
break;
 };
 }
};
if (_found==anywheresoftware.b4a.keywords.Common.False) { 
_allalarms.Add((Object)(_alarminfo));
 };
_savemonth(_allalarms);
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Stores the sender and reports every sub as not found, so this delegator dispatches nothing
// itself.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
