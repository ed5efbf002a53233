/*
 * Builds today's list of alarm events from shifts, birthdays and appointments in the app's
 * database. It then fires the first event that is due or recently missed, or otherwise schedules
 * when the alarm service should next run. _initialize drives a fixed sequence: open the database,
 * fix the current month, run _check, then hand the set of already-raised UIDs back to
 * svcschichtwecker. _check calls _leseallealarmeaus, whose three readers feed _addalarm, and then
 * _pruefejetztalarme scans the collected events. Results leave the class only through fields on
 * svcschichtwecker (_nextstart, _issnoozemode, _snoozealarm, _raisedalarms), and many steps change
 * the global DateTime formats, so formatting and parsing depend on call order.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsschichtwecker extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; it is loaded once per class on the first
     * initialization and reused afterwards.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA wrapper only on the first call, then runs _class_globals so fields get their
     * defaults before _initialize continues. In shell mode it is called directly by reflection;
     * otherwise it goes through the event mechanism.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsschichtwecker");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clsschichtwecker.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public velveto.VerdienstplanerTrail.clssql _mysql = null;
    public velveto.VerdienstplanerTrail.clssqlex _mysqlex = null;
    /**
     * Month and year whose per-day alarm overrides _getmonthlist reads; set by _init.
     */
    public velveto.VerdienstplanerTrail.global._strudate _myactdate = null;
    /**
     * Cache of alarm types parsed by _getallalarms. The list created in _class_globals is not
     * initialized, so the first call reads the database.
     */
    public anywheresoftware.b4a.objects.collections.List _myalarms = null;
    /**
     * Alarm events collected during one run; filled by _addalarm and scanned by
     * _pruefejetztalarme.
     */
    public anywheresoftware.b4a.objects.collections.List _lsttodayalarms = null;
    /**
     * Minutes until the nearest future alarm found in the scan; _check seeds it with 1800 as the
     * "none found" marker before scanning.
     */
    public int _nextalarm = 0;
    /**
     * UIDs of alarms already raised. It shares the list held in svcschichtwecker._raisedalarms, so
     * an alarm is not raised again on later runs.
     */
    public anywheresoftware.b4a.objects.collections.List _lstraisedalarms = null;
    /**
     * Lower bound for treating a passed alarm as missed but still to be raised: differences of -1
     * to -24 minutes qualify.
     */
    public int _verpassterzeitraum = 0;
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
 * Wraps one alarm into a _stralarmevent and appends it to today's list. Minutes to alarm are
 * computed against the current clock: a time of 06:30 added at 05:45 stores 45 with IstInZukunft
 * true, while at 07:00 it stores -30. The birthday flag arrives as text and is converted with
 * BA.ObjectToBoolean, so callers pass the string form of True or False.
 */
public String  _addalarm(String _schichtname,String _weckzeit,String _uid,boolean _istschichtwecker,boolean _isttermin,String _isgeburtstag) throws Exception{
velveto.VerdienstplanerTrail.clsschichtwecker._stralarmevent _mynewevent = null;
// Guards calls made before _initialize has initialized the list.
if (_lsttodayalarms.IsInitialized()==__c.False) {
_lsttodayalarms.Initialize();};
_mynewevent = new velveto.VerdienstplanerTrail.clsschichtwecker._stralarmevent();
_mynewevent.Initialize();
_mynewevent.Name = _schichtname;
_mynewevent.Alarmzeit = _weckzeit;
_mynewevent.MinutenBisAlarm = _timedifference(_weckzeit);
if (_mynewevent.MinutenBisAlarm>-1) { 
_mynewevent.IstInZukunft = __c.True;};
_mynewevent.UID = _uid;
_mynewevent.isSchicht = _istschichtwecker;
_mynewevent.isGeburtstag = BA.ObjectToBoolean(_isgeburtstag);
_mynewevent.isTermin = _isttermin;
_lsttodayalarms.Add((Object)(_mynewevent));
return "";
}
/**
 * Runs one alarm pass and decides when the service should start next. In snooze mode it replays
 * the stored snooze alarm and skips everything else. Otherwise it collects today's alarms and
 * tries to raise one. The raising paths set _nextstart themselves, so only the "nothing raised"
 * case is scheduled here.
 */
public String  _check() throws Exception{
int _nextalarmtimestandard = 0;
long _tageminutenbisalarmstandard = 0L;
long _neueralarm = 0L;
// Longest wait in minutes before the next check while an alarm is pending; raised to 180 below
// when the alarm settings are inactive.
_nextalarmtimestandard = (int) (15);
// Example: at 23:00 the helper returns 60, so this holds 61. The midnight restart below is then
// scheduled (61+1) minutes ahead, at 00:02.
_tageminutenbisalarmstandard = (long) (_getminutestonextday()+1);
_neueralarm = 0L;
// 30*60 marks "no alarm found yet"
_nextalarm = (int) (30*60);
if (_svcschichtwecker._issnoozemode) { 
_raisealarm(_svcschichtwecker._snoozealarm);
 }else {
if (_mysql._getweckersettings().Aktiv==__c.False) { 
_nextalarmtimestandard = (int) (3*60);};
_leseallealarmeaus();
if (_pruefejetztalarme()==__c.False) { 
if (_nextalarm==30*60) { 
// nothing left today: start again shortly after midnight
_neueralarm = (long) (__c.DateTime.getNow()+(_tageminutenbisalarmstandard+1)*60*1000);
_saveintext("Heute kein Alarm mehr");
_svcschichtwecker._nextstart = _neueralarm;
 }else {
_saveintext("Neuer Termin bald");
// Caps the wait at the standard interval. With the standard 15, an alarm 40 minutes away restarts
// the service in 15 minutes, while one 7 minutes away restarts it in 7, landing on the alarm
// minute.
if (_nextalarm<=_nextalarmtimestandard) { 
_nextalarm = _nextalarm;};
if (_nextalarm>_nextalarmtimestandard) { 
_nextalarm = _nextalarmtimestandard;};
_neueralarm = (long) (__c.DateTime.getNow()+(_nextalarm*60*1000));
_svcschichtwecker._nextstart = _neueralarm;
 };
 };
 };
return "";
}
/**
 * Field defaults, run from innerInitialize; the database helpers are created here but opened only
 * in _loadsql.
 */
public String  _class_globals() throws Exception{
_mysql = new velveto.VerdienstplanerTrail.clssql();
_mysqlex = new velveto.VerdienstplanerTrail.clssqlex();
;
;
;
_myactdate = new velveto.VerdienstplanerTrail.global._strudate();
_myalarms = new anywheresoftware.b4a.objects.collections.List();
_lsttodayalarms = new anywheresoftware.b4a.objects.collections.List();
_nextalarm = (int) (-1);
_lstraisedalarms = new anywheresoftware.b4a.objects.collections.List();
_verpassterzeitraum = (int) (-25);
return "";
}
public String  _closesql() throws Exception{
return "";
}
public String  _createnotification(String _alarmschichtname,String _info) throws Exception{
_saveintext("Erstelle Notification : "+_alarmschichtname);
_svcschichtwecker._nextstart = (long) (__c.DateTime.getNow()+5*60*1000);
return "";
}
/**
 * Pads to at least two integer digits with no decimals or grouping, so 5 becomes "05" and 14 stays
 * "14".
 */
public String  _format(int _zahl) throws Exception{
if (true) return __c.NumberFormat2((double) (_zahl),(int) (2),(int) (0),(int) (0),__c.False);
return "";
}
/**
 * Returns the wake time "HH:mm" for one day entry, or "-1" when no alarm applies. A non-empty day
 * override for this shift wins, and an override marked inactive suppresses the alarm entirely.
 * Without an override, the alarm type named like the shift decides: a fixed time is used as
 * stored, otherwise the lead time in minutes is subtracted from the shift start.
 */
public String  _getalarmtimefromshift(velveto.VerdienstplanerTrail.clssqlex._strucdayentry _schichtobj) throws Exception{
String _weckzeit = "";
velveto.VerdienstplanerTrail.clsschichtwecker._strualarm _objalarmsettings = null;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv _myalarm = null;
String _arbeitszeit = "";
anywheresoftware.b4a.objects.collections.List _lstarbeitszeit = null;
anywheresoftware.b4a.objects.collections.List _lstvonzeit = null;
long _arbeitsminuten = 0L;
long _zeitumfangminuten = 0L;
long _zeitumfangstunden = 0L;
_weckzeit = "-1";
// Day overrides are matched on the entry's day number minus one, the value compared with Tag in
// the month list.
if (_getisdayalarm(_schichtobj.Tag-1,_schichtobj.Schichtname)) { 
_myalarm = _getdayalarm(_schichtobj.Tag-1,_schichtobj.Schichtname);
if (_myalarm.Aktiv==__c.False) { 
if (true) return "-1";};
_weckzeit = _myalarm.Weckzeit;
 };
if ((_weckzeit).equals("-1")) { 
_objalarmsettings = _gettypealarm(_schichtobj.Schichtname);
// "false" is the marker _gettypealarm returns when no type carries this shift name; the result
// then stays "-1".
if (_objalarmsettings.Name.equals("false")==__c.False) { 
if (_objalarmsettings.FesteWeckzeit==__c.True) { 
_weckzeit = _objalarmsettings.WeckzeitValue;
 }else {
// wake time = shift start minus the configured lead time in minutes
_arbeitszeit = _schichtobj.Arbeitszeit;
_lstarbeitszeit = new anywheresoftware.b4a.objects.collections.List();
// Arbeitszeit is expected as "start-end" with each side "HH:mm", and only the start is used.
// Example: "06:00-14:00" with WeckzeitValue "45" gives 360-45 = 315 minutes, so 5 hours and 15
// minutes, result "05:15".
_lstarbeitszeit = __c.ArrayToList(__c.Regex.Split("-",_arbeitszeit));
_lstvonzeit = new anywheresoftware.b4a.objects.collections.List();
_lstvonzeit = __c.ArrayToList(__c.Regex.Split(":",BA.ObjectToString(_lstarbeitszeit.Get((int) (0)))));
_arbeitsminuten = (long) ((long) (BA.ObjectToNumber(_lstvonzeit.Get((int) (0)))*60+BA.ObjectToNumber(_lstvonzeit.Get((int) (1))))-Double.parseDouble(_objalarmsettings.WeckzeitValue));
_zeitumfangminuten = (long) (_arbeitsminuten%60);
_zeitumfangstunden = (long) ((_arbeitsminuten/(double)60));
_weckzeit = _format((int) (_zeitumfangstunden))+":"+_format((int) (_zeitumfangminuten));
 };
 };
 };
if (true) return _weckzeit;
return "";
}
/**
 * Parses the alarm types from the "tmpfreefifteen" setting, one "|"-separated record per type.
 * Each record has nine "$"-separated fields: name, fixed-time flag, time value, ringtone,
 * duration, repetition, shift-alarm flag, active flag and random flag. The parsed list is cached
 * in _myalarms only when the setting is non-empty; for an empty setting an empty list is returned
 * and the database is read again on the next call.
 */
public anywheresoftware.b4a.objects.collections.List  _getallalarms() throws Exception{
String _tmpfreefifteen = "";
anywheresoftware.b4a.objects.collections.List _lstall15 = null;
anywheresoftware.b4a.objects.collections.List _lstalarm = null;
anywheresoftware.b4a.objects.collections.List _parts = null;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarm _myalarm = null;
if (_myalarms.IsInitialized()) { 
if (true) return _myalarms;};
_tmpfreefifteen = _mysql._getsetting("tmpfreefifteen");
_lstall15 = _mysql._converttolistsetting(_tmpfreefifteen,"\\|");
_lstalarm = new anywheresoftware.b4a.objects.collections.List();
_lstalarm.Initialize();
if (_tmpfreefifteen.equals("")==__c.False) { 
{
final anywheresoftware.b4a.BA.IterableList group8 = _lstall15;
final int groupLen8 = group8.getSize()
;int index8 = 0;
;
for (; index8 < groupLen8;index8++){
Object _alarm = group8.Get(index8);
// An entry of "0" ends the parse; records after it are ignored.
if (_alarm.equals((Object)("0"))) { 
if (true) break;};
_parts = new anywheresoftware.b4a.objects.collections.List();
_parts = __c.ArrayToList(__c.Regex.Split("\\$",BA.ObjectToString(_alarm)));
_myalarm = new velveto.VerdienstplanerTrail.clsschichtwecker._strualarm();
_myalarm.Initialize();
_myalarm.Name = BA.ObjectToString(_parts.Get((int) (0)));
_myalarm.FesteWeckzeit = BA.ObjectToBoolean(_parts.Get((int) (1)));
_myalarm.WeckzeitValue = BA.ObjectToString(_parts.Get((int) (2)));
_myalarm.RingtoneName = BA.ObjectToString(_parts.Get((int) (3)));
_myalarm.Alarmdauer = (int) (BA.ObjectToNumber(_parts.Get((int) (4))));
_myalarm.Wiederholung = (int) (BA.ObjectToNumber(_parts.Get((int) (5))));
_myalarm.IsSchichtwecker = BA.ObjectToBoolean(_parts.Get((int) (6)));
_myalarm.Activ = BA.ObjectToBoolean(_parts.Get((int) (7)));
_myalarm.Random = BA.ObjectToBoolean(_parts.Get((int) (8)));
_lstalarm.Add((Object)(_myalarm));
 }
};
_myalarms = _lstalarm;
if (true) return _myalarms;
 };
if (true) return _lstalarm;
return null;
}
/**
 * Returns the first override for the given day whose name matches the shift, or a fresh object
 * with Exists false when none matches. Each call re-reads the month from the database through
 * _getdayallalarm.
 */
public velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv  _getdayalarm(int _day,String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.BA.IterableList group2;
int index2;
int groupLen2;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv _objalarm = null;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv _return = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _getdayallalarm(_day);
group2 = _lst;
index2 = 0;
groupLen2 = group2.getSize();
while (index2 < groupLen2) {
_objalarm = (_strualarmaktiv)(group2.Get(index2));
index2 = index2 + 1;
if (_objalarm.Alarmname.equals(_schichtname)) { 
if (true) return _objalarm;
 };
 }
;
_return = new velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv();
_return.Initialize();
_return.Exists = __c.False;
if (true) return _return;
return null;
}
/**
 * Filters the month's overrides to those whose Tag equals the given day. The result is a new list,
 * empty when nothing matches.
 */
public anywheresoftware.b4a.objects.collections.List  _getdayallalarm(int _day) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstalle = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv _objalarm = null;
_lstalle = new anywheresoftware.b4a.objects.collections.List();
_lstalle = _getmonthlist();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
group3 = _lstalle;
index3 = 0;
groupLen3 = group3.getSize();
while (index3 < groupLen3) {
_objalarm = (_strualarmaktiv)(group3.Get(index3));
index3 = index3 + 1;
if (_objalarm.Tag==_day) { 
_lst.Add((Object)(_objalarm));
 };
 }
;
if (true) return _lst;
return null;
}
/**
 * Adds today's birthday reminders. Only entries with the reminder flag set and a month equal to
 * the current one are checked. An entry qualifies when its reminder time lies between 25 minutes
 * ago and 30 hours ahead. Any exception stops the scan and is logged, and the date format is reset
 * to "dd.MM.yyyy" afterwards.
 */
public String  _getgeburtstage() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstgeburtstage = null;
long _nowlong = 0L;
int _i = 0;
velveto.VerdienstplanerTrail.clssqlex._strucbirthday _objbirthday = null;
long _plantagdatetime = 0L;
long _diff = 0L;
String _name = "";
_lstgeburtstage = new anywheresoftware.b4a.objects.collections.List();
_lstgeburtstage = _mysqlex._loadbirthdaylist();
__c.DateTime.setDateFormat("dd.MM");
_nowlong = __c.DateTime.DateTimeParse(__c.DateTime.Date(__c.DateTime.getNow()),__c.DateTime.Time(__c.DateTime.getNow()));
try {
{
final int step10 = 1;
final int limit10 = (int) (_lstgeburtstage.getSize()-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
_objbirthday = (velveto.VerdienstplanerTrail.clssqlex._strucbirthday)(_lstgeburtstage.Get(_i));
__c.DateTime.setDateFormat("dd.MM.yyyy");
if (_objbirthday.boolErinnerung==__c.False) { 
if (true) continue;};
if (_objbirthday.Monat==__c.DateTime.GetMonth(__c.DateTime.getNow())) { 
_plantagdatetime = __c.DateTime.DateTimeParse(__c.DateTime.Date(_objbirthday.Alarmzeit),__c.DateTime.Time(_objbirthday.Alarmzeit));
_diff = _dateutils._getminutesbetween(getActivityBA(),_nowlong,_plantagdatetime);
_saveintext("Geburtstag Ergebnis : "+BA.NumberToString(_diff));
// Uses the same 25-minute tolerance for missed reminders as _verpassterzeitraum, written here as a
// literal.
if (_diff>=-25L && _diff<=30*60) { 
_saveintext("Geburtstag : Name = "+_objbirthday.Name);
_saveintext("Geburtstag : Plan = "+__c.DateTime.Date(_plantagdatetime)+" "+__c.DateTime.Time(_plantagdatetime));
_saveintext("Geburtstag : Differenz = "+BA.NumberToString(_diff));
__c.DateTime.setTimeFormat("HH:mm");
__c.LogImpl("897320994","Geburtstag gefunden Zeit : "+__c.DateTime.Time(_objbirthday.Alarmzeit),0);
_name = "";
_name = _objbirthday.Name;
// Only the clock time of the reminder is passed on, so _addalarm measures the distance to that
// time today.
_addalarm(_name,__c.DateTime.Time(_objbirthday.Alarmzeit),_objbirthday.UniqueID,__c.False,__c.False,BA.ObjectToString(__c.True));
 };
 };
 }
};
 } 
       catch (Exception e46) {
			ba.setLastException(e46);__c.LogImpl("897320999",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
__c.DateTime.setDateFormat("dd.MM.yyyy");
return "";
}
/**
 * True only when an override for this day carries the shift's name and a non-empty wake time;
 * _getalarmtimefromshift checks this before fetching the override.
 */
public boolean  _getisdayalarm(int _day,String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.BA.IterableList group2;
int index2;
int groupLen2;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv _objalarm = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _getdayallalarm(_day);
group2 = _lst;
index2 = 0;
groupLen2 = group2.getSize();
while (index2 < groupLen2) {
_objalarm = (_strualarmaktiv)(group2.Get(index2));
index2 = index2 + 1;
if (_objalarm.Alarmname.equals(_schichtname)) { 
if ((_objalarm.Weckzeit).equals("") == false) { 
if (true) return __c.True;};};
 }
;
if (true) return __c.False;
return false;
}
/**
 * Returns whole minutes from now until next midnight, found by parsing tomorrow's date at "00:00".
 * Example: at 22:30:40 the difference is 89.33 minutes and the cast yields 89.
 */
public long  _getminutestonextday() throws Exception{
velveto.VerdienstplanerTrail.global._strudate _mydate = null;
velveto.VerdienstplanerTrail.global._strudate _tomorrow = null;
String _tagstring = "";
long _morgentimelong = 0L;
__c.DateTime.setTimeFormat("HH:mm");
__c.DateTime.setDateFormat("dd.MM.yyyy");
_mydate = new velveto.VerdienstplanerTrail.global._strudate();
_mydate.Day = __c.DateTime.GetDayOfMonth(__c.DateTime.getNow());
_mydate.MonthID = __c.DateTime.GetMonth(__c.DateTime.getNow());
_mydate.Year = __c.DateTime.GetYear(__c.DateTime.getNow());
_tomorrow = _dateutils._getnextday(getActivityBA(),_mydate);
// Builds "dd.MM.yyyy" to match the date format set above, which DateTimeParse uses.
_tagstring = _format(_tomorrow.Day)+"."+_format(_tomorrow.MonthID)+"."+BA.NumberToString(_tomorrow.Year);
_morgentimelong = __c.DateTime.DateTimeParse(_tagstring,"00:00");
if (true) return (long) (((_morgentimelong-__c.DateTime.getNow())/(double)1000/(double)60));
return 0L;
}
/**
 * Reads the per-day overrides of _myactdate's month, so _init must have run first. The stored text
 * holds "|"-separated records, each "$"-separated as name, active flag, wake time and day. Every
 * parsed entry is marked Exists, and an empty text gives an empty list.
 */
public anywheresoftware.b4a.objects.collections.List  _getmonthlist() throws Exception{
String _ausgabe = "";
anywheresoftware.b4a.objects.collections.List _parts = null;
anywheresoftware.b4a.objects.collections.List _return = null;
anywheresoftware.b4a.objects.collections.List _objparts = null;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv _myalarm = null;
_ausgabe = _mysql._getmonthwecker(_myactdate.MonthID,_myactdate.Year);
_parts = new anywheresoftware.b4a.objects.collections.List();
_parts = __c.ArrayToList(__c.Regex.Split("\\|",_ausgabe));
_return = new anywheresoftware.b4a.objects.collections.List();
_return.Initialize();
if (_ausgabe.equals("")==__c.False) { 
final anywheresoftware.b4a.BA.IterableList group4 = _parts;
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_objparts = new anywheresoftware.b4a.objects.collections.List();
_objparts = __c.ArrayToList(__c.Regex.Split("\\$",BA.ObjectToString(_parts.Get(index4))));
_myalarm = new velveto.VerdienstplanerTrail.clsschichtwecker._strualarmaktiv();
_myalarm.Initialize();
_myalarm.Alarmname = BA.ObjectToString(_objparts.Get((int) (0)));
_myalarm.Aktiv = BA.ObjectToBoolean(_objparts.Get((int) (1)));
_myalarm.Weckzeit = BA.ObjectToString(_objparts.Get((int) (2)));
_myalarm.Tag = (int) (BA.ObjectToNumber(_objparts.Get((int) (3))));
_myalarm.Exists = __c.True;
_return.Add((Object)(_myalarm));
 }
};
if (true) return _return;
return null;
}
/**
 * Adds wake-up alarms for today's shifts, but only while _testforalarm reports the alarm feature
 * active. Each of today's shift entries is loaded by its unique ID and turned into a wake time;
 * entries resolving to "-1" are skipped.
 */
public String  _getschichten() throws Exception{
int _month = 0;
int _year = 0;
int _tag = 0;
anywheresoftware.b4a.objects.collections.List _lstschichten = null;
boolean _isactive = false;
int _i = 0;
String _uniqueid = "";
velveto.VerdienstplanerTrail.clssqlex._strucdayentry _objtageaktuell = null;
String _weckzeit = "";
_month = __c.DateTime.GetMonth(__c.DateTime.getNow());
_year = __c.DateTime.GetYear(__c.DateTime.getNow());
_tag = __c.DateTime.GetDayOfMonth(__c.DateTime.getNow());
_lstschichten = new anywheresoftware.b4a.objects.collections.List();
_lstschichten = _mysqlex._tageseintrag_getuniqueids(BA.NumberToString(_month),BA.NumberToString(_year),_tag);
_isactive = _testforalarm();
if (_isactive) { 
{
final int step19 = 1;
final int limit19 = (int) (_lstschichten.getSize()-1);
_i = (int) (0) ;
for (;(step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19) ;_i = ((int)(0 + _i + step19))  ) {
_uniqueid = BA.ObjectToString(_lstschichten.Get(_i));
_objtageaktuell = _mysqlex._tageseintrag_get(BA.NumberToString(_month),BA.NumberToString(_year),_uniqueid);
_weckzeit = _getalarmtimefromshift(_objtageaktuell);
if (_weckzeit.equals("-1")==__c.False) { 
_addalarm(_objtageaktuell.Schichtname,_weckzeit,_objtageaktuell.UniqueID,__c.True,__c.False,BA.ObjectToString(__c.False));};
 }
};
 };
return "";
}
/**
 * Adds appointment reminders for today. Of the eight queried days, only entries whose stored alarm
 * timestamp falls on today's date pass, and only if that time is no more than 25 minutes in the
 * past. lngAlarm holds milliseconds as text.
 */
public String  _gettermine() throws Exception{
int _i = 0;
global._strudate _mydate = null;
int _n = 0;
anywheresoftware.b4a.objects.collections.List _lstalarms = null;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _objterminvorlage = null;
long _alarmlong = 0L;
long _diff = 0L;
_mydate = _dateutils._getthisdate(getActivityBA());
__c.DateTime.setTimeFormat("HH:mm");
__c.DateTime.setDateFormat("dd.MM.yyyy");
// scan today and the following seven days
{
final int step12 = 1;
final int limit12 = (int) (8);
_n = (int) (1) ;
for (;(step12 > 0 && _n <= limit12) || (step12 < 0 && _n >= limit12) ;_n = ((int)(0 + _n + step12))  ) {
_lstalarms = new anywheresoftware.b4a.objects.collections.List();
_lstalarms = _mysql._terminegetamtagex(_mydate.Day,_mydate.MonthID,_mydate.Year);
{
final int step15 = 1;
final int limit15 = (int) (_lstalarms.getSize()-1);
_i = (int) (0) ;
for (;(step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15) ;_i = ((int)(0 + _i + step15))  ) {
_objterminvorlage = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_lstalarms.Get(_i));
_alarmlong = (long) (Double.parseDouble(_objterminvorlage.lngAlarm));
// The comparison with today's date uses the "dd.MM.yyyy" format set above; a zero timestamp means
// no reminder.
if ((__c.DateTime.Date(_alarmlong)).equals(__c.DateTime.Date(__c.DateTime.getNow())) && _alarmlong>0L) { 
_diff = _dateutils._getminutesbetween(getActivityBA(),__c.DateTime.getNow(),_alarmlong);
if (_diff>=-25L) { 
_saveintext("Termin : Name = "+_objterminvorlage.Name);
_saveintext("Termin : Plan = "+__c.DateTime.Date(_alarmlong)+" "+__c.DateTime.Time(_alarmlong));
_saveintext("Termin : Differenz = "+BA.NumberToString(_diff));
__c.DateTime.setTimeFormat("HH:mm");
_addalarm(_objterminvorlage.Name,__c.DateTime.Time((long) (Double.parseDouble(_objterminvorlage.lngAlarm))),_objterminvorlage.UID,__c.False,__c.True,BA.ObjectToString(__c.False));
 };
 };
 }
};
_mydate = _dateutils._getnextday(getActivityBA(),_mydate);
 }
};
return "";
}
/**
 * Finds the alarm type whose name equals the shift name; the first match wins. When none matches,
 * a blank type named "false" is returned.
 */
public velveto.VerdienstplanerTrail.clsschichtwecker._strualarm  _gettypealarm(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstall15 = null;
anywheresoftware.b4a.BA.IterableList group2;
int index2;
int groupLen2;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarm _objalarm = null;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarm _return = null;
_lstall15 = new anywheresoftware.b4a.objects.collections.List();
_lstall15 = _getallalarms();
group2 = _lstall15;
index2 = 0;
groupLen2 = group2.getSize();
while (index2 < groupLen2) {
_objalarm = (_strualarm)(group2.Get(index2));
index2 = index2 + 1;
if (_objalarm.Name.equals(_schichtname)) { 
if (true) return _objalarm;};
 }
;
// "false" as name marks "no alarm type found"
_return = new velveto.VerdienstplanerTrail.clsschichtwecker._strualarm();
_return.Initialize();
_return.Name = "false";
if (true) return _return;
return null;
}
/**
 * Fixes the month used for day overrides; it must run before _check, which reads them.
 */
public String  _init() throws Exception{
_myactdate = _dateutils._getthisdate(getActivityBA());
return "";
}
/**
 * Entry point that runs the whole pass once. The raised-UID list is taken from the service so
 * earlier runs are remembered; if that fails, a new list is used. After _check the list is written
 * back to the service so raises from this run persist.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
try {
_lstraisedalarms = _svcschichtwecker._raisedalarms;
if (_lstraisedalarms.IsInitialized()==__c.False) { 
_lstraisedalarms.Initialize();};
 } 
       catch (Exception e7) {
			ba.setLastException(e7);_lstraisedalarms = new anywheresoftware.b4a.objects.collections.List();
__c.LogImpl("896010247",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
// Clears today's events for this pass; _class_globals created the list uninitialized.
_lsttodayalarms.Initialize();
// Order matters: the database must be open and _myactdate set before _check reads alarms.
_loadsql();
_init();
_check();
_closesql();
_svcschichtwecker._raisedalarms = _lstraisedalarms;
return "";
}
/**
 * Gathers shift, birthday and appointment alarms into _lsttodayalarms in that order, which is also
 * the order _pruefejetztalarme scans them.
 */
public String  _leseallealarmeaus() throws Exception{
_getschichten();
_getgeburtstage();
_gettermine();
return "";
}
/**
 * Opens the database for the standard user of the current user object and lets the extended helper
 * share that connection.
 */
public String  _loadsql() throws Exception{
velveto.VerdienstplanerTrail.clsuser _myuser = null;
_myuser = _global._getusercls(getActivityBA());
_mysql._initialize(ba);
_mysql._opendatabase(_myuser,_myuser._getstandarduser());
_mysqlex._initialize(ba);
_mysqlex._mysql = _mysql;
return "";
}
/**
 * Raises at most one alarm per pass and returns true when it did, skipping alarms whose UID was
 * already raised. An alarm fires when its time matches now or its stored difference is zero, or
 * when it is 1 to 24 minutes overdue. Otherwise the smallest positive difference seen is kept in
 * _nextalarm for scheduling in _check.
 */
public boolean  _pruefejetztalarme() throws Exception{
String _temptime = "";
anywheresoftware.b4a.BA.IterableList group9;
int index9;
int groupLen9;
velveto.VerdienstplanerTrail.clsschichtwecker._stralarmevent _objalarm = null;
// This is compared with Alarmzeit as text, so both must use the same time format. The
// zero-difference test catches the same minute numerically.
_temptime = __c.DateTime.Time(__c.DateTime.getNow());
group9 = _lsttodayalarms;
index9 = 0;
groupLen9 = group9.getSize();
while (index9 < groupLen9) {
_objalarm = (_stralarmevent)(group9.Get(index9));
index9 = index9 + 1;
if (_lstraisedalarms.IndexOf((Object)(_objalarm.UID))>-1) { 
if (true) continue;
 };
if (_objalarm.Alarmzeit.equals(_temptime) || _objalarm.MinutenBisAlarm==0) { 
_saveintext("Starte Event pünktlich : "+_objalarm.Name);
// The UID is recorded before raising so later passes skip this alarm.
_lstraisedalarms.Add((Object)(_objalarm.UID));
_raisealarm(_objalarm);
if (true) return __c.True;
 }else if(_objalarm.MinutenBisAlarm<0 && _objalarm.MinutenBisAlarm>_verpassterzeitraum) { 
_saveintext("Starte verpasstes Event : "+_objalarm.Name);
_lstraisedalarms.Add((Object)(_objalarm.UID));
_raisealarm(_objalarm);
if (true) return __c.True;
 }else if(_objalarm.MinutenBisAlarm<_nextalarm && _objalarm.MinutenBisAlarm>0) { 
_nextalarm = _objalarm.MinutenBisAlarm;
 };
 }
;
if (true) return __c.False;
return false;
}
/**
 * Dispatches by the event's flags, and an event may carry more than one. Shift alarms open the
 * alarm screen, while appointments and birthdays go to _createnotification with a localized title.
 */
public String  _raisealarm(velveto.VerdienstplanerTrail.clsschichtwecker._stralarmevent _objalarm) throws Exception{
String _alarmschichtname = "";
String _zeit = "";
if (_lstraisedalarms.IsInitialized()==__c.False) { 
_lstraisedalarms.Initialize();};
if (_objalarm.isSchicht) { 
_raiseshiftalarm(_objalarm);};
if (_objalarm.isTermin) { 
_alarmschichtname = "";
if (_global._islanguagegerman(getActivityBA())==__c.True) { 
_alarmschichtname = "Erinnerung";}
else {
_alarmschichtname = "Event";};
// Times of "" or "00:00" are left out, so those appointments show only their name.
if (_objalarm.Alarmzeit.equals("")==__c.False && _objalarm.Alarmzeit.equals("00:00")==__c.False) { 
_zeit = ""+_global._converttimeformat(getActivityBA(),_objalarm.Alarmzeit+"  ");};
_createnotification(_alarmschichtname,_zeit+_objalarm.Name);
 };
if (_objalarm.isGeburtstag) { 
_createnotification(_global._gettranslate(getActivityBA(),"oFeiertageEdit","TEXT_GEBURTSTAG"),_objalarm.Name);
 };
return "";
}
/**
 * Pushes the next service start five minutes ahead, wakes the screen and leaves snooze mode. It
 * stores the alarm as the snooze alarm, so a later _check in snooze mode replays it. The shift
 * name is handed to the alarm activity through its static field before the activity starts.
 */
public String  _raiseshiftalarm(velveto.VerdienstplanerTrail.clsschichtwecker._stralarmevent _objalarm) throws Exception{
__c.DateTime.setDateFormat("dd/MM");
__c.DateTime.setTimeFormat("HH:mm");
_svcschichtwecker._nextstart = (long) (__c.DateTime.getNow()+5*60*1000);
_wakescreen();
_saveintext("RaiseAlarm");
_svcschichtwecker._issnoozemode = __c.False;
_svcschichtwecker._snoozealarm = _objalarm;
_wscreenwecker._alarmschichtname = _objalarm.Name;
__c.StartActivity(ba,_wscreenwecker.getObject());
return "";
}
/**
 * Logs the line only when the service's text logging flag is set. It switches the global time
 * format to "HH:mm:ss", which stays in effect for later Time calls until another method sets it
 * back.
 */
public String  _saveintext(String _text) throws Exception{
if (_svcschichtwecker._save_in_text==__c.True) { 
__c.DateTime.setTimeFormat("HH:mm:ss");
__c.LogImpl("897714182",__c.DateTime.Time(__c.DateTime.getNow())+" : "+_text,0);
 };
return "";
}
/**
 * Returns whether the alarm feature is active. When the global test-version flag is set and
 * _isfullinstalled reports true, the stored settings are switched off and saved, so later passes
 * also stop here.
 */
public boolean  _testforalarm() throws Exception{
velveto.VerdienstplanerTrail.clssql._struweckersettings _myweckersetting = null;
_myweckersetting = _mysql._getweckersettings();
if (_global._testversion) { 
if (_global._isfullinstalled(getActivityBA())) { 
_myweckersetting.Aktiv = __c.False;
_mysql._setweckersettings(_myweckersetting);
_saveintext("Wecker Service wird beendet da Testversion abgelaufen.");
if (true) return __c.False;};};
if (_myweckersetting.Aktiv==__c.False) { 
_saveintext("Alarm nicht aktiv. Überprüfung wird beendet.");
if (true) return __c.False;
 }else {
if (true) return __c.True;
 };
return false;
}
/**
 * Minutes from now to a "HH:mm" time on the same day, with no wrap across midnight. Example: alarm
 * "06:30" at 05:45 gives 390-345 = 45; at 23:50 it gives 390-1430 = -1040.
 */
public int  _timedifference(String _uhrzeit) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstzeit = null;
anywheresoftware.b4a.objects.collections.List _lstjetzt = null;
int _jetztminuten = 0;
int _alarmminuten = 0;
__c.DateTime.setTimeFormat("HH:mm");
_lstzeit = new anywheresoftware.b4a.objects.collections.List();
_lstzeit = __c.ArrayToList(__c.Regex.Split(":",_uhrzeit));
_lstjetzt = new anywheresoftware.b4a.objects.collections.List();
_lstjetzt = __c.ArrayToList(__c.Regex.Split(":",__c.DateTime.Time(__c.DateTime.getNow())));
_jetztminuten = (int) (BA.ObjectToNumber(_lstjetzt.Get((int) (0)))*60+BA.ObjectToNumber(_lstjetzt.Get((int) (1))));
_alarmminuten = (int) (BA.ObjectToNumber(_lstzeit.Get((int) (0)))*60+BA.ObjectToNumber(_lstzeit.Get((int) (1))));
if (true) return (int) (_alarmminuten-_jetztminuten);
return 0;
}
/**
 * Releases any held keep-alive, then requests it again, ending with the bright-screen argument
 * true, so the device is awake when the alarm screen opens.
 */
public String  _wakescreen() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneWakeState _phonewake = null;
_phonewake = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_phonewake.ReleaseKeepAlive();
_phonewake.KeepAlive(ba,__c.False);
_phonewake.KeepAlive(ba,__c.True);
return "";
}

    /**
     * Records the sender and reports every name as not found, so no sub is dispatched by name
     * through this delegator.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
			BA.senderHolder.set(sender);
			return BA.SubDelegator.SubNotFound;
			
    }

/**
 * One collected alarm for today. UID identifies it in the raised list, MinutenBisAlarm is fixed
 * when the event is added, and the isSchicht, isTermin and isGeburtstag flags decide how
 * _raisealarm handles it.
 */
public static class _stralarmevent{
public boolean IsInitialized;
public String Name;
public int MinutenBisAlarm;
public boolean IstInZukunft;
public boolean isGeburtstag;
public boolean isTermin;
public boolean isSchicht;
public String UID;
public String Alarmzeit;
public void Initialize() {
IsInitialized = true;
Name = "";
MinutenBisAlarm = 0;
IstInZukunft = false;
isGeburtstag = false;
isTermin = false;
isSchicht = false;
UID = "";
Alarmzeit = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Per-day override parsed from the month text. Tag is the day number as stored, and Exists false
 * marks the "not found" result of _getdayalarm.
 */
public static class _strualarmaktiv{
public boolean IsInitialized;
public String Alarmname;
public boolean Aktiv;
public String Weckzeit;
public boolean Exists;
public int Tag;
public void Initialize() {
IsInitialized = true;
Alarmname = "";
Aktiv = false;
Weckzeit = "";
Exists = false;
Tag = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Alarm type parsed from the settings text. As _getalarmtimefromshift reads it, WeckzeitValue is a
 * "HH:mm" time when FesteWeckzeit is true and a lead time in minutes otherwise.
 */
public static class _strualarm{
public boolean IsInitialized;
public String Name;
public boolean FesteWeckzeit;
public String WeckzeitValue;
public String RingtoneName;
public int Alarmdauer;
public int Wiederholung;
public boolean IsSchichtwecker;
public boolean Random;
public boolean Activ;
public void Initialize() {
IsInitialized = true;
Name = "";
FesteWeckzeit = false;
WeckzeitValue = "";
RingtoneName = "";
Alarmdauer = 0;
Wiederholung = 0;
IsSchichtwecker = false;
Random = false;
Activ = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
