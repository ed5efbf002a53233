/*
 * Wraps a device calendar object (_cal) to list calendars, choose one calendar id, and read,
 * create, update and delete events in it. _initialize must run first: it runs innerInitialize,
 * which resets every field through _class_globals, then prepares _cal and sets _calid by exact
 * name, falling back to _getcalendar when no name matched. _addevent asks _isexists, and so
 * _readevents3, for an event with the same title on the start day, and then either creates or
 * updates. The methods share _calid, _mycalendarlist and _mystandardname, and they set the
 * process-wide DateTime formats to "dd.MM.yyyy" and "HH:mm". Many failures call
 * _deaktivierekalender, which switches off the Aktiv flag in the synchronisation settings.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clscalendar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it; it is filled from this class's methods by the first
     * instance that initializes and is reused by later instances.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA object is built only once per instance, but the class-globals step below runs on
     * every call, so each call resets _cal, _calid and the lists to their defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clscalendar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called through reflection; otherwise it is raised as the
        // "class_globals" event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clscalendar.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public edsmith.calendar.Calendar _cal = null;
    public anywheresoftware.b4a.objects.collections.List _mycalendarlist = null;
    /**
     * Calendar id used for every read and write; -1 means unset, and it is replaced by
     * _setcalendername or _getcalendar.
     */
    public int _calid = 0;
    public anywheresoftware.b4a.objects.collections.List _reslst = null;
    /**
     * Name of the calendar that _getcalendar picked because it contains "@"; _getstandardname
     * returns it.
     */
    public String _mystandardname = "";
    /**
     * Set to true only in _calenders when the calendar list cannot be read; only _class_globals
     * sets it back to false.
     */
    public boolean _failure_no_access = false;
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
 * Builds start and end ticks from the entry's date and time strings and creates or updates one
 * event in _calid. Example: StartDate D, strStartTime "08:00", EndDate E and strEndTime "" give a
 * start of D 08:00 and an end of E 08:00.
 */
public String  _addevent(_strucalendayentry _eventstrucalendar) throws Exception{
long _eventstart = 0L;
long _eventend = 0L;
int _eventid = 0;
String _endtime = "";
DateTime.setDateFormat("dd.MM.yyyy");
DateTime.setTimeFormat("HH:mm");
// Without an end time the event ends at its start time
if ((_eventstrucalendar.strEndTime.equals(" ") || _eventstrucalendar.strEndTime.equals(""))) { 
_endtime = _eventstrucalendar.strStartTime;
 }else {
_endtime = _eventstrucalendar.strEndTime;
 };
// These parses sit outside the try, so strings that don't fit "dd.MM.yyyy" and "HH:mm" raise an
// exception in the caller instead of turning sync off.
_eventstart = DateTime.DateTimeParse(_eventstrucalendar.StartDate,_eventstrucalendar.strStartTime);
_eventend = DateTime.DateTimeParse(_eventstrucalendar.EndDate,_endtime);
// Returns the EventID of the first event on StartDate whose title matches EventName through the
// library's keyword search, or -1 when none is found.
_eventid = _isexists(_eventstrucalendar.EventName,_eventstrucalendar.StartDate);
try {
// Create the event if it is not there yet, otherwise update it
if (_eventid==-1) { 
_cal.CreateEvent(_calid,_eventstrucalendar.EventName,_eventstrucalendar.Description,_eventstrucalendar.Location,_eventstart,_eventend,BA.ObjectToString(__c.Null),__c.False);
 }else {
// If the first update fails, it is retried with the boolean argument switched from True to False,
// and all other values stay the same.
try {
_cal.UpdateEvent(_eventid,_eventstrucalendar.EventName,_eventstrucalendar.Description,_eventstrucalendar.Location,__c.True,_eventstart,_eventend);
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
_cal.UpdateEvent(_eventid,_eventstrucalendar.EventName,_eventstrucalendar.Description,_eventstrucalendar.Location,__c.False,_eventstart,_eventend);
 };
 };
return "";
 } 
       catch (Exception e25) {
			ba.setLastException(e25);
_deaktivierekalender();
__c.LogImpl("860882974","Dont possible to change",0);
 }
;
return "";
}
/**
 * Returns the calendar names, which are the map's values, in map order; the keys are the calendar
 * ids that _setcalendername and _getcalendar read at the same index. On failure it returns
 * whatever names were added before the error.
 */
public anywheresoftware.b4a.objects.collections.List  _calenders() throws Exception{
anywheresoftware.b4a.objects.collections.List _calendarnames = null;
anywheresoftware.b4a.objects.collections.Map _tmpcollection = null;
int _i = 0;
String _str = "";
String _caption = "";
_calendarnames = new anywheresoftware.b4a.objects.collections.List();
_calendarnames.Initialize();
try {
_tmpcollection = new anywheresoftware.b4a.objects.collections.Map();
_tmpcollection = _cal.GetListOfAllCalendars(__c.True);
{
final int step3 = 1;
// With an empty map the limit is -1, so the loop never runs and an empty list is returned.
final int limit3 = (int) (_tmpcollection.getSize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))  ) {
_calendarnames.Add(_tmpcollection.GetValueAt(_i));
 }
};
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
_str = "Der Zugriff auf den Kalender ist nicht möglich. Fehlt vielleicht die Berechtigung ?";
_caption = "Fehler";
// The dialog text is German unless _global reports a language other than German.
if (_global._islanguagegerman(getActivityBA())==__c.False) { 
_str = "The access to gCalender was forbidden.";
_caption = "Failure";
 };
__c.MsgboxAsync(BA.ObjectToCharSequence(_str),BA.ObjectToCharSequence(_caption),ba);
// Remember that the calendar cannot be accessed
_failure_no_access = __c.True;
_deaktivierekalender();
__c.LogImpl("860751892",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return _calendarnames;
}
/**
 * Runs through innerInitialize on every initialization and puts all state back to defaults,
 * including a new, uninitialized _cal.
 */
public String  _class_globals() throws Exception{
_cal = new edsmith.calendar.Calendar();
_mycalendarlist = new anywheresoftware.b4a.objects.collections.List();
// -1: no calendar chosen yet
_calid = (int) (-1);
_reslst = new anywheresoftware.b4a.objects.collections.List();
_mystandardname = "";
_failure_no_access = __c.False;
return "";
}
/**
 * Reads the stored synchronisation settings, clears Aktiv and writes them back, so every error
 * path that calls this leaves sync switched off.
 */
public String  _deaktivierekalender() throws Exception{
velveto.VerdienstplanerTrail.clssql._strusynchronisation _struceset = null;
_struceset = _global._mysql(getActivityBA())._getsynchsettings();
_struceset.Aktiv = __c.False;
_global._mysql(getActivityBA())._setsynchsettings(_struceset);
return "";
}
/**
 * A failed delete is only logged; unlike the other write paths, it does not turn sync off.
 */
public String  _deleteevent(int _eventid) throws Exception{
try {
_cal.DeleteCalendarEntry(_eventid);
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
__c.LogImpl("861210628",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Picks the first calendar whose name contains "@", stores its name and returns its id. Example:
 * for names A, B and C where only C contains "@", index 2 is hit and the key at index 2 is
 * returned.
 */
public int  _getcalendar() throws Exception{
anywheresoftware.b4a.objects.collections.List _calendarnames = null;
String _name = "";
int _i = 0;
_calendarnames = new anywheresoftware.b4a.objects.collections.List();
// This first call's result is discarded; the list used below comes from the second call, so an
// access failure can show the dialog twice.
_calenders();
_calendarnames = _calenders();
{
final int step4 = 1;
final int limit4 = (int) (_calendarnames.getSize()-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))  ) {
_name = BA.ObjectToString(_calendarnames.Get(_i));
// The first calendar named like an account address is the standard calendar
if (_name.indexOf("@")>-1) { 
_mystandardname = _name;
// The id comes from a fresh calendar map read at the same index, which assumes that both reads
// return the calendars in the same order.
return (int) (BA.ObjectToNumber(_cal.GetListOfAllCalendars(__c.True).GetKeyAt(_i)));
 };
 }
};
// Returned when no name contains "@", including when the list is empty after an access failure.
return (int) (1);
}
public anywheresoftware.b4a.objects.collections.List  _getcalendername() throws Exception{
return _calenders();
}
public String  _getstandardname() throws Exception{
return _mystandardname;
}
/**
 * Order matters: innerInitialize resets _calid to -1 before _setcalendername runs, so the fallback
 * below takes effect whenever no calendar has exactly this name.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _caledername) throws Exception{
innerInitialize(_ba);
_mycalendarlist.Initialize();
_cal.Initialize(ba);
// Leaves _calid at -1 when no calendar has exactly this name or the list cannot be read.
_setcalendername(_caledername);
if (_calid==-1) { 
// Fall back to the standard calendar
_calid = _getcalendar();
 };
return "";
}
/**
 * Sets the formats before searching so that _startday is parsed as "dd.MM.yyyy".
 */
public int  _isexists(String _title,String _startday) throws Exception{
anywheresoftware.b4a.objects.collections.List _erghlst = null;
DateTime.setDateFormat("dd.MM.yyyy");
DateTime.setTimeFormat("HH:mm");
_erghlst = new anywheresoftware.b4a.objects.collections.List();
_erghlst = _readevents3(_startday,_title);
if (_erghlst.getSize()>0) { 
return ((_strucalendayentry) _erghlst.Get((int) (0))).EventID;
 }else {
return (int) (-1);
 }
}
/**
 * Reads every event of _calid from the flat list that the library returns, seven slots per event:
 * name, description, start, end, location, all-day value and id. The date and time strings use
 * whatever formats were last set, because this method sets none.
 */
public anywheresoftware.b4a.objects.collections.List  _readevents2() throws Exception{
anywheresoftware.b4a.objects.collections.List _erglst = null;
velveto.VerdienstplanerTrail.clscalendar._strucalendayentry _mytmpstrucalendar = null;
int _offset = 0;
_erglst = new anywheresoftware.b4a.objects.collections.List();
_erglst.Initialize();
try {
_mycalendarlist.Clear();
_mycalendarlist = _cal.GetListofAllEventsforCalendar(_calid);
// Each event takes seven consecutive entries in the list
{
final int step8 = (int) (7);
// If the size is not a multiple of seven, the last group reads past the end. Example: size 10
// gives offsets 0 and 7, and offset 7 fails at index 10, so the inner catch drops that group and
// turns sync off.
final int limit8 = (int) (_mycalendarlist.getSize()-1);
for (_offset = (int) (0); (step8 > 0 && _offset <= limit8) || (step8 < 0 && _offset >= limit8); _offset = ((int)(0 + _offset + step8))  ) {
try {
_mytmpstrucalendar = new velveto.VerdienstplanerTrail.clscalendar._strucalendayentry();
_mytmpstrucalendar.Initialize();
_mytmpstrucalendar.EventName /*String*/  = BA.ObjectToString(_mycalendarlist.Get((int) (0+_offset)));
_mytmpstrucalendar.Description /*String*/  = BA.ObjectToString(_mycalendarlist.Get((int) (0+_offset+1)));
// A missing start is written back into the list as 0, so the conversion below gets a number and
// the time strings are formatted from tick 0.
if (_mycalendarlist.Get((int) (0+_offset+2))== null) { 
_mycalendarlist.Set((int) (0+_offset+2),(Object)(0));
 };
_mytmpstrucalendar.StartTime /*long*/  = BA.ObjectToLongNumber(_mycalendarlist.Get((int) (0+_offset+2)));
_mytmpstrucalendar.strStartTime /*String*/  = DateTime.Time(_mytmpstrucalendar.StartTime /*long*/ );
if (_mycalendarlist.Get((int) (0+_offset+3))== null) { 
_mycalendarlist.Set((int) (0+_offset+3),(Object)(0));
 };
_mytmpstrucalendar.EndTime /*long*/  = BA.ObjectToLongNumber(_mycalendarlist.Get((int) (0+_offset+3)));
_mytmpstrucalendar.strEndTime /*String*/  = DateTime.Time(_mytmpstrucalendar.EndTime /*long*/ );
_mytmpstrucalendar.StartDate /*String*/  = DateTime.Date(_mytmpstrucalendar.StartTime /*long*/ );
_mytmpstrucalendar.EndDate /*String*/  = DateTime.Date(_mytmpstrucalendar.EndTime /*long*/ );
_mytmpstrucalendar.Location /*String*/  = BA.ObjectToString(_mycalendarlist.Get((int) (0+_offset+4)));
_mytmpstrucalendar.AllDayIndicator /*int*/  = (int) (BA.ObjectToNumber(_mycalendarlist.Get((int) (0+_offset+5))));
_mytmpstrucalendar.EventID /*int*/  = (int) (BA.ObjectToNumber(_mycalendarlist.Get((int) (0+_offset+6))));
_erglst.Add((Object)(_mytmpstrucalendar));
 } 
       catch (Exception e49) {
			// A broken group turns sync off, but the loop goes on with the next group.
			ba.setLastException(e49);
_deaktivierekalender();
__c.LogImpl("861014041","Not possible",0);
 };
 }
};
 } 
       catch (Exception e54) {
			ba.setLastException(e54);
_deaktivierekalender();
__c.LogImpl("861014046",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return _erglst;
}
/**
 * Returns entries for events whose title matches _search and which start on _day; only EventID is
 * filled in each entry. It reuses _mycalendarlist, so the result of an earlier _readevents2 is
 * replaced.
 */
public anywheresoftware.b4a.objects.collections.List  _readevents3(String _day,String _search) throws Exception{
velveto.VerdienstplanerTrail.clscalendar._strucalendayentry _tmpeintrag = null;
anywheresoftware.b4a.objects.collections.List _returnlist = null;
int _i = 0;
long _tmpstartday = 0L;
long _tmpendday = 0L;
_returnlist = new anywheresoftware.b4a.objects.collections.List();
_returnlist.Initialize();
try {
_mycalendarlist.Clear();
_reslst.Initialize();
DateTime.setDateFormat("dd.MM.yyyy");
DateTime.setTimeFormat("HH:mm");
_tmpstartday = DateTime.DateTimeParse(_day,"00:00");
_tmpendday = DateTime.DateTimeParse(_day,"23:59");
// Adds one day to 23:59, so the search window runs from 00:00 of _day to 23:59 of the next day;
// the date check below then drops events from the next day.
_tmpendday = DateTime.Add(_tmpendday,(int) (0),(int) (0),(int) (1));
_mycalendarlist = _cal.ListofEventsWithTitleKeywordBetweenDates(_calid,_search,_tmpstartday,_tmpendday);
// Each event takes seven consecutive entries in the list
{
final int step13 = (int) (7);
final int limit13 = (int) (_mycalendarlist.getSize()-1);
for (_i = (int) (0); (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13))  ) {
try {
_tmpeintrag = new velveto.VerdienstplanerTrail.clscalendar._strucalendayentry();
_tmpeintrag.Initialize();
// Only the id is copied; all other fields keep the empty or zero values from Initialize.
_tmpeintrag.EventID /*int*/  = (int) (BA.ObjectToNumber(_mycalendarlist.Get((int) (_i+6))));
// Keep only events that start on the given day
if ((DateTime.Date(BA.ObjectToLongNumber(_mycalendarlist.Get((int) (_i+2)))).equals(_day))) { 
_returnlist.Add((Object)(_tmpeintrag));
 };
 } 
       catch (Exception e24) {
			ba.setLastException(e24);
__c.LogImpl("860817432","Not possible",0);
 };
 }
};
 } 
       catch (Exception e29) {
			// An outer failure, for example a bad _day or a failed library call, turns sync off
			// without logging and returns the entries collected so far.
			ba.setLastException(e29);
_deaktivierekalender();
 };
return _returnlist;
}
/**
 * Looks for a calendar whose name equals _gsname exactly and stores its key in _calid. If there is
 * no match or the read fails, _calid stays unchanged.
 */
public String  _setcalendername(String _gsname) throws Exception{
anywheresoftware.b4a.objects.collections.Map _tmpcollection = null;
int _i = 0;
_tmpcollection = new anywheresoftware.b4a.objects.collections.Map();
try {
_tmpcollection = _cal.GetListOfAllCalendars(__c.True);
{
final int step4 = 1;
final int limit4 = (int) (_tmpcollection.getSize()-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))  ) {
if (BA.ObjectToString(_tmpcollection.GetValueAt(_i)).equals(_gsname)) { 
// Remember the id of the calendar with this name
_calid = (int) (BA.ObjectToNumber(_tmpcollection.GetKeyAt(_i)));
return "";
 };
 }
};
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
__c.LogImpl("860620813",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Updates the event with strucevent.EventID from its date and time strings, after it converts
 * slash-written dates to dotted form.
 */
public String  _updateevent(_strucalendayentry _strucevent) throws Exception{
String _st = "";
String _et = "";
String[] _tmp = null;
long _date1 = 0L;
long _date2 = 0L;
DateTime.setDateFormat("dd.MM.yyyy");
DateTime.setTimeFormat("HH:mm");
_st = _strucevent.StartDate /*String*/ ;
_et = _strucevent.EndDate /*String*/ ;
// Dates written with "/" are rebuilt as "part0.part1.currentYear"
if (_strucevent.StartDate /*String*/ .indexOf("/")>-1) { 
// Splits on "/"; the plain "/" split below is a second attempt if this one gives a single piece.
_tmp = Regex.Split("\\/",_strucevent.StartDate /*String*/ );
if (_tmp.length==1) { 
_tmp = Regex.Split("/",_strucevent.StartDate /*String*/ );
 };
if (_tmp.length>1) { 
// Example: "3/7" gives pieces "3" and "7", which become format(3) + "." + format(7) + "." + the
// current year. A third piece such as a year is ignored, and the current year is always used.
_st = _global._format(getActivityBA(),(int)(Double.parseDouble(_tmp[(int) (0)])))+"."+_global._format(getActivityBA(),(int)(Double.parseDouble(_tmp[(int) (1)])))+"."+BA.NumberToString(DateTime.GetYear(DateTime.getNow()));
 };
 };
if (_strucevent.EndDate /*String*/ .indexOf("/")>-1) { 
_tmp = Regex.Split("\\/",_strucevent.EndDate /*String*/ );
if (_tmp.length==1) { 
_tmp = Regex.Split("/",_strucevent.EndDate /*String*/ );
 };
if (_tmp.length>1) { 
_et = _global._format(getActivityBA(),(int)(Double.parseDouble(_tmp[(int) (0)])))+"."+_global._format(getActivityBA(),(int)(Double.parseDouble(_tmp[(int) (1)])))+"."+BA.NumberToString(DateTime.GetYear(DateTime.getNow()));
 };
 };
// As in _addevent, a parse failure is not caught here. An empty strEndTime is not replaced by the
// start time, so it fails to parse.
_date1 = DateTime.DateTimeParse(_st,_strucevent.strStartTime /*String*/ );
_date2 = DateTime.DateTimeParse(_et,_strucevent.strEndTime /*String*/ );
try {
_cal.UpdateEvent(_strucevent.EventID /*int*/ ,_strucevent.EventName /*String*/ ,_strucevent.Description /*String*/ ,_strucevent.Location /*String*/ ,__c.True,_date1,_date2);
 } 
       catch (Exception e11) {
			// A failed update turns sync off and logs, and the method returns "" as it does on
			// success.
			ba.setLastException(e11);
_deaktivierekalender();
__c.LogImpl("860948506",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * No sub is looked up by name: the sender is stored for the runtime and every call reports
 * SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * One calendar event. _readevents2 fills every field, _readevents3 fills only EventID, and
 * _addevent and _updateevent read the name, description, location, the date strings StartDate and
 * EndDate and the time strings strStartTime and strEndTime.
 */
public static class _strucalendayentry{
public boolean IsInitialized;
public String EventName;
public String Description;
public long StartTime;
public long EndTime;
public String strStartTime;
public String strEndTime;
public String Location;
public int AllDayIndicator;
public int EventID;
public String StartDate;
public String EndDate;
/**
 * Resets every field to an empty string, 0 or 0L, so an entry that was never filled has EventID 0
 * and not -1.
 */
public void Initialize() {
IsInitialized = true;
EventName = "";
Description = "";
StartTime = 0L;
EndTime = 0L;
strStartTime = "";
strEndTime = "";
Location = "";
AllDayIndicator = 0;
EventID = 0;
StartDate = "";
EndDate = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
