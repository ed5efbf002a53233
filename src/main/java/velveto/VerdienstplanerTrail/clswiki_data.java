/*
 * Fetches day-specific text for a calendar day from a remote script, splits it into entries and
 * reports back to a caller object. _initialize must run first: it stores the caller, day and month
 * and builds the page address and the script address. _start then posts the month and day, waits
 * for the HTTP job and stores the response in _source. On failure it calls Failed_No_Connection on
 * the caller; otherwise _divide parses the response into entries and calls Data_Finished. The
 * caller then reads the results through the getter methods.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clswiki_data extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub map shared by all instances; only the first instance to initialize loads it, and later
     * instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates the BA context only once per instance. Every call then runs the class globals, so
	 * each _initialize resets all fields to their defaults before setting its own values.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clswiki_data");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell-mode debugging the globals sub is invoked by reflection; otherwise it is raised
        // as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clswiki_data.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Address of the script that the POST in _start is sent to.
 */
public String _const_path_control_file = "";
/**
 * Page address built in _initialize and handed out by _getwww_path.
 */
public String _const_target_wiki = "";
/**
 * Raw response text, filled in _start and split by _extractdatanew.
 */
public String _source = "";
/**
 * Object that receives the Data_Finished or Failed_No_Connection call.
 */
public Object _myreturnmodul = null;
/**
 * Returned by _getmenuresult; _divide resets it to an empty list.
 */
public anywheresoftware.b4a.objects.collections.List _lstmenu = null;
/**
 * Day number, sent as "tag" in the POST body and used in the page address.
 */
public int _mytag = 0;
public int _mymonat = 0;
/**
 * Holds the _clswiki_data_entry objects built by _extractdatanew, in response order.
 */
public anywheresoftware.b4a.objects.collections.List _lstshowentrys = null;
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
 * Restores every field to its default value; reached from innerInitialize on each _initialize.
 */
public String  _class_globals() throws Exception{
			 
_const_path_control_file="";
_const_target_wiki="";
_source = "";
_myreturnmodul =new Object();
_lstmenu =new anywheresoftware.b4a.objects.collections.List();
_mytag = 0;
_mymonat = 0;
_lstshowentrys =new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Re-initializes both lists so that repeated runs do not add to old results, parses _source, then
 * calls Data_Finished on the caller. An exception anywhere, such as a segment with fewer than
 * three fields, is caught here: a toast is shown, the error is logged and Data_Finished is not
 * called.
 */
public String  _divide() throws Exception{
try {
_lstmenu.Initialize();
_lstshowentrys.Initialize();
_extractdatanew();
// CallSubNew runs Data_Finished right away, so the caller can read the filled lists immediately.
__c.CallSubNew(ba,_myreturnmodul,"Data_Finished");
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.ToastMessageShow(BA.ObjectToCharSequence("No connection to Wikipedia is possible"),__c.False);
__c.LogImpl("8124715015",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Example: "A!!.SuB.!!B!!.SuB.!!1990!!.MaIn.!!C!!.SuB.!!D!!.SuB.!!2001" gives two entries, (A, B,
 * 1990) and (C, D, 2001). Any extra fields in a segment are ignored. A segment with fewer than
 * three fields throws, and the exception goes up to _divide.
 */
public String  _extractdatanew() throws Exception{
String[] _line = null;
String _typ = "";
String _value = "";
String _year = "";
velveto.VerdienstplanerTrail.clswiki_data._clswiki_data_entry _entry = null;
// entries are separated by "!!.MaIn.!!", their fields (type, value, year) by "!!.SuB.!!"
for (String _s : __c.Regex.Split("!!.MaIn.!!",_source)) {
_line = __c.Regex.Split("!!.SuB.!!",_s);
_typ = _line[0];
_value = _line[1];
_year = _line[2];
_entry = new velveto.VerdienstplanerTrail.clswiki_data._clswiki_data_entry();
_entry.Initialize();
// Only the type is trimmed; value and year are stored exactly as received.
_entry.Typ = _typ.trim();
_entry.Value = _value;
_entry.Year = _year;
_lstshowentrys.Add((Object)(_entry));
 }
return "";
}
/**
 * List is only filled after _divide has run.
 */
public anywheresoftware.b4a.objects.collections.List  _getdataresult() throws Exception{
return _lstshowentrys;
}
public anywheresoftware.b4a.objects.collections.List  _getmenuresult() throws Exception{
return _lstmenu;
}
public String  _getwww_path() throws Exception{
return _const_target_wiki;
}
/**
 * Must be called before _start. Example: tag 5 and _pagenamme "Mai" give a page address ending in
 * "5._Mai".
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _mypointer,int _tag,int _monat,String _pagenamme) throws Exception{
innerInitialize(_ba);
_mymonat = _monat;
_mytag = _tag;
_myreturnmodul = _mypointer;
_const_target_wiki = "https://de.wikipedia.org/wiki/"+BA.NumberToString(_tag)+"._"+_pagenamme;
_const_path_control_file = "https://www.wiki-data.example/vp/wiki/getwiki.php";
// In develop mode the script address is switched to a local-network host.
if (_global._isdevelop(getActivityBA())) { 
_const_path_control_file = "http://192.168.178.72/vp/wiki/getwiki.php";};
return "";
}
/**
 * Returns as soon as the resumable sub reaches its first wait; the rest runs when the HTTP job
 * completes.
 */
public void  _start() throws Exception{
ResumableSub_Start rsub = new ResumableSub_Start(this);
rsub.resume(ba, null);
}
/**
 * State machine: state chooses where resume continues, and catchState chooses where an exception
 * jumps. A catchState of 0 rethrows the exception.
 */
public static class ResumableSub_Start extends BA.ResumableSub {
public ResumableSub_Start(velveto.VerdienstplanerTrail.clswiki_data parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.clswiki_data parent;
boolean _doquickload = false;
velveto.VerdienstplanerTrail.httpjob _j = null;
velveto.VerdienstplanerTrail.httpjob _myjob = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Because this is set false, case 1 always goes on to state 5 and the HTTP request.
_doquickload = parent.__c.False;
if (true) break;

case 1:
this.state = 16;
if (_doquickload) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 16;
 if (true) break;

case 5:
this.state = 6;
 if (true) break;

case 6:
this.state = 15;
// From here on, any exception is routed to case 14.
this.catchState = 14;
this.state = 8;
if (true) break;

case 8:
this.state = 9;
this.catchState = 14;
_j = new velveto.VerdienstplanerTrail.httpjob();
// The job reports completion to this object under the name "getdata".
_j._initialize(ba,"getdata",parent);
// Example body for month 3, day 15: "monat=3&tag=15".
_j._poststring(parent._const_path_control_file,"monat="+BA.NumberToString(parent._mymonat)+"&tag="+BA.NumberToString(parent._mytag));
// continues in case 17 once the job has finished
parent.__c.WaitFor("jobdone", ba, this, (Object)(_j));
this.state = 17;
return;
// Resumed here with the finished job in result[0].
case 17:
this.state = 9;
_myjob = (velveto.VerdienstplanerTrail.httpjob) result[0];
parent._source = _myjob._getstring();
if (true) break;

case 9:
this.state = 12;
// Treated as no connection when the job reports no success or when the response text begins with
// the unknown-host error prefix.
if (parent._source.startsWith("ResponseError. Reason: java.net.UnknownHostException: Unable to resolve ") || _myjob._success==parent.__c.False) { 
this.state = 11;
;}if (true) break;

case 11:
this.state = 12;
// CallSubDelayed queues the failure call on the caller. The return ends the sub, so _divide never
// runs.
parent.__c.CallSubDelayed(ba,parent._myreturnmodul,"Failed_No_Connection");
return;

case 12:
this.state = 15;
parent._divide();
 if (true) break;

// Exception handler: it logs and shows a toast, but the caller receives no callback.
case 14:
this.state = 15;
this.catchState = 0;
parent.__c.LogImpl("8124649494",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("No connection to Wikipedia is possible"),parent.__c.False);
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
 if (true) break;

case 16:
this.state = -1;
if (true) break;
            }
        }
catch (Exception e) {
			
			if (catchState == 0)
				throw e;
			else {
				// Jumps to the handler state and records the exception so that LastException can
				// read it in case 14.
				state = catchState;
ba.setLastException(e);}
            }
        }
    }
}
/**
 * Completion event target named in WaitFor; the job result reaches the waiting sub through its
 * result array.
 */
public void  _jobdone(velveto.VerdienstplanerTrail.httpjob _j) throws Exception{
}
/**
 * Record with text fields and a numeric type; Initialize sets the strings to empty and Typ to 0.
 */
public static class _clswiki_data_typ{
public boolean IsInitialized;
public String Header;
public String Item;
public String SubItem;
public int Typ;
public void Initialize() {
IsInitialized = true;
Header = "";
Item = "";
SubItem = "";
Typ = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * One parsed segment: the type, value and year fields in that order. Initialize sets all three to
 * empty strings.
 */
public static class _clswiki_data_entry{
public boolean IsInitialized;
public String Value;
public String Year;
public String Typ;
public void Initialize() {
IsInitialized = true;
Value = "";
Year = "";
Typ = "";
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Year and text pair; Initialize sets both to empty strings.
 */
public static class _clswiki_data_typ_li{
public boolean IsInitialized;
public String Year;
public String Text;
public void Initialize() {
IsInitialized = true;
Year = "";
Text = "";
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Records the sender, then reports every sub name as not found.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
