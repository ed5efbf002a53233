/*
 * Exchanges account, month and settings data with a remote server as HTTP form posts, parses the
 * delimiter-coded replies into records and reports results by scheduling owner subs named _mysub
 * plus a suffix. Share-request and month/settings exchange calls go through a queue: an entry
 * method stores its argument in a shared field, appends a command code to _lstrunning and calls
 * _returnfunction. _returnfunction starts the head code only while _isrunning is false. Reply
 * handlers chosen by _startcodefunction parse the answer, clear _isrunning and remove the head.
 * Account, upload and download calls instead post through _execute and resume when it raises
 * Execute_Result.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * One instance serves one owner module, which _initialize binds together with the credentials.
 * Most callback paths check SubExists before scheduling the owner sub, so an owner can leave out
 * any callback it does not need.
 */
public class clswebsync_webserver extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Reflected sub table, loaded by the first instance and then reused by every later instance
     * through this static field.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context once per instance, then runs _class_globals: by reflection in shell
     * mode, as the class_globals event otherwise. That step resets every field below, so it has to
     * run before any field is set.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clswebsync_webserver");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clswebsync_webserver.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Common keyword object behind SubExists, CallSubDelayed, Regex, File and the True/False
  * constants used throughout.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Owner module and sub-name prefix. Callbacks go to the sub named _mysub plus a suffix, so the
 * prefix "Sync" makes _No_Access reports go to Sync_No_Access on _mymodule.
 */
public Object _mymodule = null;
public String _mysub = "";
/**
 * Code of the command being sent or awaited, copied from the head of _lstrunning by
 * _returnfunction. The reply handlers switch on it to choose how to parse the response.
 */
public int _startcodefunction = 0;
/**
 * These four records hold the argument of the latest entry call or the latest parsed reply. The
 * *_intern builders read them when a command actually starts, so a later entry call replaces the
 * data of a command still waiting in the queue.
 */
public velveto.VerdienstplanerTrail.clswebsync_webserver._webuser _mywebuser = null;
public velveto.VerdienstplanerTrail.clswebsync_webserver._webdatasetting _mywebdata = null;
public velveto.VerdienstplanerTrail.clswebsync_webserver._webdatamonth _mymonthdata = null;
public velveto.VerdienstplanerTrail.clswebsync_webserver._authstatus _myauth = null;
/**
 * True while a queued command is in flight. Cleared by the reply handlers, by _raisenoconnection,
 * _raiseserverfailure and _raisenewusercreated, and by the "null" check in both send paths.
 */
public boolean _isrunning = false;
/**
 * FIFO of command codes: 300 to 305 for share requests, 600 to 604 for month and settings
 * exchange. The head is the command in flight and is removed on completion or failure.
 */
public anywheresoftware.b4a.objects.collections.List _lstrunning = null;
/**
 * Switches read by _logg. _class_globals sets them to log into the sync log, show no toast, and
 * skip session lines.
 */
public boolean _showlog = false;
public boolean _showlogtoastmessage = false;
public boolean _logignoresessiondata = false;
/**
 * Sent as version= by _sendcommand, _sendcommandclient, _createnewkey and several resumable posts,
 * but not by _sendcommandserver.
 */
public String _server_version = "";
/**
 * Negative reply codes that _return_showdata compares as text to spot login and session errors.
 */
public int _const_wrong_unique = 0;
public int _const_old_sessionid = 0;
public int _const_false_sessionid = 0;
public int _const_wrong_password = 0;
/**
 * Endpoint used by _createnewkey alone.
 */
public String _const_path_file_auth = "";
/**
 * Endpoint for every other post in this class, each time with a trailing "?" and the form data in
 * the body.
 */
public String _const_path_control_file = "";
/**
 * File in the internal directory from which _getkey reads the stored session.
 */
public String _const_lokal_id_file = "";
/**
 * Markers of the bulk data format. GetDataFromServer splits users by the user-list marker, a
 * user's fields by the top-list marker, months by the month-list marker and month fields by the
 * value marker. Settings are split by the settings-list marker, and a setting's name from its
 * value by the setting-value marker.
 */
public String _delimiter_userlist = "";
public String _delimiter_toplist = "";
public String _delimiter_settingslist = "";
public String _delimiter_settingvals = "";
public String _delimiter_listdatamonthes = "";
public String _delimiter_listdatavalues = "";
/**
 * Session ID sent as SessionID=. _returnfunction refreshes it from the local file through _getkey
 * before each queued command.
 */
public String _sess = "";
/**
 * Account ID and password, set by _initialize and replaced by the user calls that take a new
 * account.
 */
public String _myuniqueid = "";
public String _mypw = "";
/**
 * Its IsInitialized result decides, in _callclass and _return_showdata, whether results are also
 * routed through _callclassauth.
 */
public velveto.VerdienstplanerTrail.clswebsync_synchserver _clsreturn = null;
/**
 * Sent as lang= by User_Create.
 */
public String _mylanguage = "";
public boolean _logall = false;
public b4a.example.iimage _iimage = null;
/**
 * References to the app's other modules. Of these, this class calls only _global: for the sync
 * log, the user's sync settings and number formatting.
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
 * Command 303 sends only the server UID and the session, without ClientUID or share password.
 */
public String  _auth_allrequests_intern() throws Exception{
_sendcommandclient("controlmode="+BA.NumberToString(_startcodefunction)+"&ServerUID="+_myauth.ServerUID+"&UniqueID="+_myuniqueid+"&SessionID="+_sess+"&accessmode=2");
return "";
}
/**
 * Command 600 goes out through _sendcommandserver, so it carries no version and nothing waits for
 * it. It includes the share password and the user name from _mymonthdata.
 */
public String  _auth_clientgetmonthlist_intern() throws Exception{
_sendcommandserver("controlmode="+BA.NumberToString(_startcodefunction)+"&ServerUID="+_myauth.ServerUID+"&ClientUID="+_myauth.ClientUID+"&sharepw="+_myauth.SharePW+"&Username="+_mymonthdata.Username+"&UniqueID="+_myuniqueid+"&SessionID="+_sess+"&accessmode=2");
return "";
}
/**
 * Queues command 300 for _auth and tries to start the queue. If another command is in flight, 300
 * waits behind it, and _auth stays in _myauth, where a later entry call can replace it.
 */
public String  _auth_createrequest(velveto.VerdienstplanerTrail.clswebsync_webserver._authstatus _auth) throws Exception{
_myauth = _auth;
_lstrunning.Add((Object)(300));
_returnfunction();
return "";
}
/**
 * Command 300 sends both UIDs, the share password and both request texts of _myauth, together with
 * the session.
 */
public String  _auth_createrequest_intern() throws Exception{
_sendcommandclient("controlmode="+BA.NumberToString(_startcodefunction)+"&ClientUID="+_myauth.ClientUID+"&ServerUID="+_myauth.ServerUID+"&sharepw="+_myauth.SharePW+"&ClientText="+_myauth.ClientText+"&AuthRequest="+_myauth.AuthRequest+"&UniqueID="+_myuniqueid+"&SessionID="+_sess+"&accessmode=2");
return "";
}
/**
 * Command 305 sends the server UID and the session, like 303 but under its own code.
 */
public String  _auth_denied_requests_intern() throws Exception{
_sendcommandclient("controlmode="+BA.NumberToString(_startcodefunction)+"&ServerUID="+_myauth.ServerUID+"&UniqueID="+_myuniqueid+"&SessionID="+_sess+"&accessmode=2");
return "";
}
/**
 * Queues command 305, whose reply is parsed into the list sent as _Auth_Denied_Requests.
 */
public String  _auth_deniedrequest(velveto.VerdienstplanerTrail.clswebsync_webserver._authstatus _auth) throws Exception{
_myauth = _auth;
_lstrunning.Add((Object)(305));
_returnfunction();
return "";
}
/**
 * Queues command 303, whose reply gives the first record passed as _Auth_Allowed_Requests.
 */
public String  _auth_getallallowedrequests(velveto.VerdienstplanerTrail.clswebsync_webserver._authstatus _auth) throws Exception{
_myauth = _auth;
_lstrunning.Add((Object)(303));
_returnfunction();
return "";
}
/**
 * Command 301 sends both UIDs, the session and the share password.
 */
public String  _auth_getrequests_intern() throws Exception{
_sendcommandclient("controlmode="+BA.NumberToString(_startcodefunction)+"&ClientUID="+_myauth.ClientUID+"&ServerUID="+_myauth.ServerUID+"&UniqueID="+_myuniqueid+"&SessionID="+_sess+"&sharepw="+_myauth.SharePW+"&accessmode=2");
return "";
}
/**
 * Queues command 302, whose reply gives the first record passed as _Auth_RequestAccepted.
 */
public String  _auth_isaccepted(velveto.VerdienstplanerTrail.clswebsync_webserver._authstatus _auth) throws Exception{
_myauth = _auth;
_lstrunning.Add((Object)(302));
_returnfunction();
return "";
}
/**
 * Queues command 304. Its builder is _auth_removerequest_intern, and the reply leads to
 * _Auth_Remove_Request.
 */
public String  _auth_removeacception(velveto.VerdienstplanerTrail.clswebsync_webserver._authstatus _auth) throws Exception{
_myauth = _auth;
_lstrunning.Add((Object)(304));
_returnfunction();
return "";
}
/**
 * Command 304 sends both UIDs and the session but no share password.
 */
public String  _auth_removerequest_intern() throws Exception{
_sendcommandclient("controlmode="+BA.NumberToString(_startcodefunction)+"&ClientUID="+_myauth.ClientUID+"&ServerUID="+_myauth.ServerUID+"&UniqueID="+_myuniqueid+"&SessionID="+_sess+"&accessmode=2");
return "";
}
/**
 * Queues command 301, whose reply is parsed into the list sent as _Auth_RequestList.
 */
public String  _auth_requests(velveto.VerdienstplanerTrail.clswebsync_webserver._authstatus _auth) throws Exception{
_myauth = _auth;
_lstrunning.Add((Object)(301));
_returnfunction();
return "";
}
/**
 * Command 302 sends the same fields as 301 and differs only in the code.
 */
public String  _auth_requestsmode_intern() throws Exception{
_sendcommandclient("controlmode="+BA.NumberToString(_startcodefunction)+"&ClientUID="+_myauth.ClientUID+"&ServerUID="+_myauth.ServerUID+"&UniqueID="+_myuniqueid+"&SessionID="+_sess+"&sharepw="+_myauth.SharePW+"&accessmode=2");
return "";
}
/**
 * Routes a result name. While _clsreturn is not initialized, every name goes to _callclassauth.
 * Once it is, the six listed names are dropped here and any other name still goes on. Example:
 * "_Return_UserData" with _clsreturn initialized reaches neither the owner nor _callclassauth from
 * this call.
 */
public String  _callclass(String _s,Object _objreturn) throws Exception{
if (_clsreturn.IsInitialized()==__c.False) { 
_callclassauth(_s,_objreturn);}
else {
switch (BA.switchObjectToInt(_s,"_No_Access","_Return_UserData","_Return_SettingData","_Return_Month_Data","_Return_AllMonthesData","_Serverfailure")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: {
 break; }
default: {
_callclassauth(_s,_objreturn);
 break; }
}
;};
return "";
}
/**
 * Schedules _mysub+_s on the owner if such a sub exists, passing _objreturn as the one argument,
 * or no argument when it is null. The call runs later from the message queue, after the current
 * handler has returned.
 */
public String  _callclassauth(String _s,Object _objreturn) throws Exception{
if (__c.SubExists(ba,_mymodule,_mysub+_s)) { 
if (_objreturn!= null) { 
__c.CallSubDelayed2(ba,_mymodule,_mysub+_s,_objreturn);
 }else {
__c.CallSubDelayed(ba,_mymodule,_mysub+_s);
 };
 };
if (_clsreturn.IsInitialized()) { 
switch (BA.switchObjectToInt(_s,"_Auth_RequestCreated","_Auth_RequestList","_Auth_RequestAllowed","_Auth_Allowed_Requests","_Auth_Remove_Request","_Auth_Denied_Requests")) {
default: 
 break;
}
;
 };
return "";
}
/**
 * Same scheduling as _callclassauth, used for the replies to commands 600 to 604.
 */
public String  _callclassclient(String _s,Object _objreturn) throws Exception{
if (__c.SubExists(ba,_mymodule,_mysub+_s)) { 
if (_objreturn!= null) { 
__c.CallSubDelayed2(ba,_mymodule,_mysub+_s,_objreturn);
 }else {
__c.CallSubDelayed(ba,_mymodule,_mysub+_s);
 };
 };
switch (BA.switchObjectToInt(_s,"_Server_GetMonthList","_Server_GetMonth","_Server_WriteMonth","_Server_Write_Settings","_Server_GetSettings")) {
default: 
 break;
}
;
return "";
}
/**
 * Code 1 posts only the session. _sendcommand appends Authmod=1 and the version.
 */
public String  _callgetdata() throws Exception{
_sendcommand("controlmode="+BA.NumberToString(_startcodefunction)+"&UniqueID="+_myuniqueid+"&SessionID="+_sess+"&accessmode=2");
return "";
}
/**
 * Parses a finished reply according to _startcodefunction: 1 logs its pairs, 400 fills _mywebuser,
 * 451 reads one month set and 452 the month list. Any other code goes first to
 * _eventsauthentification, and on to _eventsclient only when that returns 0.
 */
public String  _callreturnevent(httpjob _job) throws Exception{
String _str = "";
_str = _job._getstring();
// Replies carry "&" as "┬". Converting it back first lets values hold literal ampersands.
_str = _str.replace("┬","&");
_str = _str.trim();
// Removes every "0"+CRLF, not only a leading one, so "0\r\nabc" becomes "abc".
_str = _str.replace(BA.NumberToString(0)+__c.CRLF,"");
switch (BA.switchObjectToInt(_startcodefunction,(int) (1),(int) (400),(int) (451),(int) (452))) {
case 0: 
_logg("GetData : Datenabfrage erfolgreich ("+BA.NumberToString(_str.length())+")");
_showres(_str);
 break;
case 1: 
_logg("GetData : Userdaten empfangen");
_convertrestouserdata(_str);
 break;
case 2: 
_convertmonthdata(_str);
 break;
case 3: 
_convertmonthdataallmonthes(_str);
 break;
default: 
// _eventsauthentification also returns 0 for codes it does not handle, after clearing _isrunning
// and removing the queue head. So codes 600 to 604 reach _eventsclient with their head already
// gone.
if (_eventsauthentification(_job)==0) { 
_eventsclient(_job);};
 break;
}
;
return "";
}
/**
 * Sets every field to its start value. It runs from innerInitialize, so _initialize must set the
 * owner and credentials after it.
 */
public String  _class_globals() throws Exception{
_mymodule = new Object();
_mysub = "";
_startcodefunction = 0;
_mywebuser = new velveto.VerdienstplanerTrail.clswebsync_webserver._webuser();
_mywebdata = new velveto.VerdienstplanerTrail.clswebsync_webserver._webdatasetting();
_mymonthdata = new velveto.VerdienstplanerTrail.clswebsync_webserver._webdatamonth();
_myauth = new velveto.VerdienstplanerTrail.clswebsync_webserver._authstatus();
_isrunning = false;
_lstrunning = new anywheresoftware.b4a.objects.collections.List();
_showlog = anywheresoftware.b4a.keywords.Common.True;
_showlogtoastmessage = anywheresoftware.b4a.keywords.Common.False;
_logignoresessiondata = anywheresoftware.b4a.keywords.Common.True;
_server_version = "1";
// Compared as text in _return_showdata. For example, a reply "-3" equals
// BA.NumberToString(_const_false_sessionid).
_const_wrong_unique = (int) (-2);
_const_old_sessionid = (int) (-1);
_const_false_sessionid = (int) (-3);
_const_wrong_password = (int) (-4);
_const_path_file_auth = "https://www.sync-host.example/vp/authex.php";
_const_path_control_file = "https://www.sync-host.example/vp/controlex.php";
_const_lokal_id_file = "secretkeys.ttt";
_delimiter_userlist = "◙↕UL↕◙";
_delimiter_toplist = "◙↕TL↕◙";
_delimiter_settingslist = "◙↕SL↕◙";
_delimiter_settingvals = "◙↕SV↕◙";
_delimiter_listdatamonthes = "◙↕LD↕◙";
_delimiter_listdatavalues = "◙↕LV↕◙";
_sess = "";
_myuniqueid = "";
_mypw = "";
// Created fresh here. What IsInitialized reports on it decides the routing in _callclass and
// _return_showdata.
_clsreturn = new velveto.VerdienstplanerTrail.clswebsync_synchserver();
_mylanguage = "";
_logall = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Starts the connection test and returns at its first wait. The outcome arrives later as
 * _No_Access or _TestConnection_OK on the owner.
 */
public void  _connecttoserver() throws Exception{
ResumableSub_ConnectToServer rsub = new ResumableSub_ConnectToServer(this);
rsub.resume(ba, null);
}
/**
 * Each state number is a resume point. WaitFor stores this object with its state, and resume
 * continues from that state with the event's arguments in result.
 */
public static class ResumableSub_ConnectToServer extends BA.ResumableSub {
public ResumableSub_ConnectToServer(velveto.VerdienstplanerTrail.clswebsync_webserver parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.clswebsync_webserver parent;
String _post = "";
String _result = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_post = "";
// Code 503 with Authmod=1, and unlike GetDataFromServer without a version parameter.
_post = "controlmode="+BA.NumberToString(503)+"&";
_post = _post+"UniqueID="+parent._myuniqueid+"&SessionID="+parent._sess+"&";
_post = _post+"accessmode=2&Authmod=1";
parent._execute(_post);
// Resumes when this object raises Execute_Result, which _execute does once its post has finished
// or failed.
parent.__c.WaitFor("execute_result", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
_result = (String) result[0];
if (true) break;

case 1:
this.state = 4;
// Only this marker is tested. Any other reply, including the "-555" that _execute passes after a
// failed post, goes on to _TestConnection_OK.
if (_result.indexOf("NO_ACCESS_DATA_FOUND")>-1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._global._writelogwebsync(parent.getActivityBA(),"ConnectToServer ::: Keine Benutzerdaten gefunden");
// Reported as "-2", the same value _convertrestouserdata sends when the server refuses the user
// data.
parent.__c.CallSubDelayed2(ba,parent._mymodule,parent._mysub+"_No_Access","-2");
return;

case 4:
this.state = 9;
if (parent.__c.SubExists(ba,parent._mymodule,parent._mysub+"_TestConnection_OK")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent.__c.CallSubDelayed(ba,parent._mymodule,parent._mysub+"_TestConnection_OK");
 if (true) break;

case 9:
this.state = -1;
if (true) break;
}
    }
}
}
public void  _execute_result(String _result) throws Exception {
}
/**
 * Handles reply code 451. It strips the two-character prefix, parses the rest into _mymonthdata
 * and passes it on as "_Return_Month_Data". A reply shorter than two characters throws from
 * substring, which lies outside the try block.
 */
public String  _convertmonthdata(String _mymonth) throws Exception{
String _monthnames = "";
// replace removes every occurrence of the first two characters, not just the prefix. For
// "0\nA0\nB", both "0\n" pairs go.
_monthnames = _mymonth.replace(_mymonth.substring((int) (0),(int) (2)),"").trim();
try {
_mymonthdata = _convertrequestedmonthes(_monthnames);
 } 
       catch (Exception e8) {
			// A parse failure is only logged and ends the method here, so the owner gets no month
			// callback.
			ba.setLastException(e8);
__c.LogImpl("849086473",BA.ObjectToString(__c.LastException(getActivityBA())),0);
if (true) return "";
 };
_callclass("_Return_Month_Data",(Object)(_mymonthdata));
return "";
}
/**
 * Handles reply code 452. A bare "0" returns without a callback. Otherwise the text after the
 * prefix is split on "<br>", and the pieces, in order, form the list passed as
 * "_Return_AllMonthesData".
 */
public String  _convertmonthdataallmonthes(String _monthes) throws Exception{
String _aa = "";
int _i = 0;
List _lst = null;
if ((_monthes).equals("0")) { 
if (true) return "";};
_aa = _monthes.replace(_monthes.substring((int) (0),(int) (2)),"").trim();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (__c.Regex.Split("<br>",_aa).length-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_lst.Add((Object)(__c.Regex.Split("<br>",_aa)[_i]));
 }
};
_callclass("_Return_AllMonthesData",(Object)(_lst.getObject()));
return "";
}
/**
 * Parses a month data set. "<Dataset>" separates a header from one block per month, and the
 * header's second "<spl>" field is the user name. Each block is "<br>" lines of name<spl>value,
 * where "<entry>" is stripped from names and values are decoded by _convertumlauteback. Example
 * line: "<entry>Hours<spl>8" gives entry Hours with value 8.
 */
public velveto.VerdienstplanerTrail.clswebsync_webserver._webdatamonth  _convertrequestedmonthes(String _monthes) throws Exception{
velveto.VerdienstplanerTrail.clswebsync_webserver._webdatamonth _returnmonth = null;
velveto.VerdienstplanerTrail.clswebsync_webserver._webdatamonthitem _monthitem = null;
String[] _alles = null;
String _singlemonth = "";
String[] _singlef = null;
String _name = "";
String _value = "";
velveto.VerdienstplanerTrail.clsuser _ui = null;
clsuser._struwebsyncsettings _wss = null;
int _i = 0;
String _f = "";
_returnmonth = new velveto.VerdienstplanerTrail.clswebsync_webserver._webdatamonth();
_returnmonth.Initialize();
_returnmonth.ListOfItems.Initialize();
// The user's sync settings are read once here and written back only when a newer LastAcc arrives.
_ui = _global._getusercls(getActivityBA());
_wss = _ui._getsyncsettings();
// The "-111" marker, which _logg rewrites into its no-newer-data text, returns the shared
// _mymonthdata with that user name instead of the new record.
if ((_monthes).equals("-111")) { 
_mymonthdata.Username = "-111";
if (true) return _mymonthdata;
 }else {
_alles = new String[(int) (0)];
java.util.Arrays.fill(_alles,"");
_alles = __c.Regex.Split("<Dataset>",_monthes);
// The header needs at least two "<spl>" fields, or indexing [1] throws to the caller.
_returnmonth.Username = __c.Regex.Split("<spl>",_alles[(int) (0)])[(int) (1)];
// UID comes from the last user data read into _mywebuser, not from this reply.
_returnmonth.UID = _mywebuser.UID;
{
final int step26 = 1;
final int limit26 = (int) (_alles.length-1);
_i = (int) (1) ;
for (;_i <= limit26 ;_i = _i + step26 ) {
_monthitem = new velveto.VerdienstplanerTrail.clswebsync_webserver._webdatamonthitem();
_monthitem.Initialize();
_monthitem.lstOfEntrys.Initialize();
_monthitem.lstOfValues.Initialize();
_singlemonth = _alles[_i];
final String[] group31 = __c.Regex.Split("<br>",_singlemonth);
final int groupLen31 = group31.length;
for (int index31 = 0;index31 < groupLen31 ;index31++){
_f = group31[index31];
_singlef = __c.Regex.Split("<spl>",_f);
_name = _singlef[(int) (0)].replace("<entry>","");
// Only exactly two fields give a value. A line without "<spl>", or with more than one, keeps its
// name with an empty value.
if (_singlef.length==2) { 
if ("".equals("null")) { 
if (true) continue;};
_value = _convertumlauteback(_singlef[(int) (1)]);
 }else {
_value = "";
 };
// LastAcc is not kept as an entry. Both it and the stored value must parse as numbers, or
// Double.parseDouble throws. Example: with "100" stored, an incoming "150" is written back, while
// "90" changes nothing.
if (_name.equals("LastAcc")) { 
// only newer timestamps replace the stored one
if ((double)(Double.parseDouble(_value))>(double)(Double.parseDouble(_wss.lastAccMonth))) { 
_wss.lastAccMonth = _value;
_ui._setsyncsettings(_wss);
 };
 }else {
// Names and values are appended together, so the same index pairs them.
_monthitem.lstOfEntrys.Add((Object)(_name));
_monthitem.lstOfValues.Add((Object)(_value));
 };
 }
;
_returnmonth.ListOfItems.Add((Object)(_monthitem));
 }
};
 };
if (true) return _returnmonth;
return null;
}
/**
 * Parses a settings reply of "<br>"-separated name<spt>value lines into the shared _mywebdata.
 * cUsername sets Username, cLastAcc also updates the stored sync settings, and all other kept
 * names go to the parallel column and value lists, with "" when no value follows.
 */
public velveto.VerdienstplanerTrail.clswebsync_webserver._webdatasetting  _convertrequestedsettings(String _settings) throws Exception{
List _lstspl = null;
List _listso = null;
List _listva = null;
String _i = "";
String[] _ii = null;
String _x = "";
velveto.VerdienstplanerTrail.clsuser _ui = null;
clsuser._struwebsyncsettings _wss = null;
_lstspl = new anywheresoftware.b4a.objects.collections.List();
_listso = new anywheresoftware.b4a.objects.collections.List();
_listva = new anywheresoftware.b4a.objects.collections.List();
_listso.Initialize();
_listva.Initialize();
// "-111" returns _mywebdata with only Username changed, so its lists keep their previous contents.
if ((_settings).equals("-111")) { 
_mywebdata.Username = "-111";
if (true) return _mywebdata;
 }else {
final anywheresoftware.b4a.BA.IterableList group7 = __c.ArrayToList(__c.Regex.Split("<br>",_settings));
final int groupLen7 = group7.getSize();
for (int index7 = 0;index7 < groupLen7 ;index7++){
_i = BA.ObjectToString(group7.Get(index7));
_ii = __c.Regex.Split("<spt>",_i);
_x = _ii[(int) (0)];
// cUsername stays out of the lists. cLastAcc is stored and then still listed, because removing its
// letter c leaves no number.
if (_x.startsWith("cUsername")) { 
_mywebdata.Username = _ii[(int) (1)];
 }else {
if (_x.startsWith("cLastAcc")) { 
_ui = _global._getusercls(getActivityBA());
_wss = _ui._getsyncsettings();
_wss.lastAcc = _ii[(int) (1)];
_ui._setsyncsettings(_wss);
 };
// columns "c<number>" are duplicates and skipped
if (_x.startsWith("c") && __c.IsNumber(_x.replace("c",""))) { 
if (true) continue;
 };
_listso.Add((Object)(_ii[(int) (0)]));
if (_ii.length>1) { 
_listva.Add((Object)(_convertumlauteback(_ii[(int) (1)])));
 }else {
_listva.Add((Object)(""));
 };
 }
 };
// Both lists are replaced, even when the reply held no such lines.
_mywebdata.ListOfCol = _listso;
_mywebdata.ListOfValues = _listva;
 };
if (true) return _mywebdata;
return null;
}
/**
 * Handles user data. "-99" or "-999" is logged and reported as _No_Access "-2". Otherwise "╡"
 * separates key√value pairs, and the known keys fill _mywebuser; unknown keys and pairs without a
 * value are ignored.
 */
public String  _convertrestouserdata(String _result) throws Exception{
String[] _llst2 = null;
String _e = "";
_result = _result.trim();
_result = _result.replace(BA.NumberToString(0)+__c.CRLF,"");
if ((_result).equals("-99") || (_result).equals("-999")) { 
_global._writelogwebsync(getActivityBA(),"ConvertResToUser : "+_result);
if (__c.SubExists(ba,_mymodule,_mysub+"_No_Access")) { 
__c.CallSubDelayed2(ba,_mymodule,_mysub+"_No_Access","-2");};
 }else {
final String[] group8 = __c.Regex.Split("\\╡",_result);
final int groupLen8 = group8.length;
for (int index8 = 0;index8 < groupLen8 ;index8++){
_e = group8[index8];
_llst2 = __c.Regex.Split("\\√",_e);
if (_llst2.length>1) { 
if ((_llst2[(int) (0)]).equals("eMail")) { 
_mywebuser.eMail = _llst2[(int) (1)];};
if ((_llst2[(int) (0)]).equals("UsedUser")) { 
_mywebuser.UsedUser = _llst2[(int) (1)];};
if ((_llst2[(int) (0)]).equals("StandardUser")) { 
_mywebuser.StandardUser = _llst2[(int) (1)];};
if ((_llst2[(int) (0)]).equals("SharedDataMode")) { 
// Parsed as a double first, so "1" and "1.0" both give 1. A non-number throws to the caller.
_mywebuser.ShareDataMode = (int) (Double.parseDouble(_llst2[(int) (1)]));};
if ((_llst2[(int) (0)]).equals("UniqueID")) { 
_mywebuser.UID = _llst2[(int) (1)];};
 };
 }
;
// The owner can get _Return_UserData twice: once here, and again through _callclass while
// _clsreturn is not initialized.
if (__c.SubExists(ba,_mymodule,_mysub+"_Return_UserData")) { 
__c.CallSubDelayed2(ba,_mymodule,_mysub+"_Return_UserData",(Object)(_mywebuser));};
_callclass("_Return_UserData",(Object)(_mywebuser));
 };
return "";
}
/**
 * Reverses the transport escaping. Each two-letter umlaut spelling wrapped in the marker character
 * becomes the umlaut itself, and "↑" becomes "&". Example: marker, "ue", marker inside a word
 * yields "ü".
 */
public String  _convertumlauteback(String _text) throws Exception{
_text = _text.replace("\u045f"+"ae"+"\u045f","ä");
_text = _text.replace("\u045f"+"Ae"+"\u045f","Ä");
_text = _text.replace("\u045f"+"Ue"+"\u045f","Ü");
_text = _text.replace("\u045f"+"ue"+"\u045f","ü");
_text = _text.replace("\u045f"+"Oe"+"\u045f","Ö");
_text = _text.replace("\u045f"+"oe"+"\u045f","ö");
_text = _text.replace("↑","&");
if (true) return _text;
return "";
}
/**
 * Requests a new session key from the auth endpoint, with the stored ID and password, SessionID=0
 * and accessmode=1. The job is tagged "CreateNewKey" rather than "getdata".
 */
public String  _createnewkey() throws Exception{
httpjob _j = null;
_j = new httpjob();
_j._initialize(ba,"CreateNewKey",this);
_j._poststring(_const_path_file_auth,"pw="+_mypw+"&UniqueID="+_myuniqueid+"&accessmode=1&SessionID=0&version="+_server_version);
return "";
}
/**
 * Passes on only the first parsed record, as "_Auth_Allowed_Requests".
 */
public String  _event_allacceptedrequest(String _result) throws Exception{
anywheresoftware.b4a.objects.collections.List _anf = null;
_anf = new anywheresoftware.b4a.objects.collections.List();
_anf = _getanforderungen(_result);
if (_anf.getSize()!=0) { 
_callclassauth("_Auth_Allowed_Requests",_anf.Get((int) (0)));
 };
return "";
}
/**
 * Passes on the whole list of parsed records rather than only the first.
 */
public String  _event_alldeniedrequest(String _result) throws Exception{
anywheresoftware.b4a.objects.collections.List _anf = null;
_anf = new anywheresoftware.b4a.objects.collections.List();
_anf = _getanforderungen(_result);
if (_anf.getSize()!=0) { 
_callclassauth("_Auth_Denied_Requests",_anf.getObject());};
return "";
}
/**
 * Passes the reply text on unparsed.
 */
public String  _event_createrequest(String _result) throws Exception{
_callclassauth("_Auth_RequestCreated",(Object)(_result));
return "";
}
public String  _event_getrequestlist(String _result) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
_l = new anywheresoftware.b4a.objects.collections.List();
try {
// For "-99", an empty list is sent first. Parsing "-99" then fails on the missing second field,
// and the catch only logs, so the owner sees just the empty list.
if ((_result).equals("-99")) { 
_callclassauth("_Auth_RequestList",_l.getObject());};
_lst = _getanforderungen(_result);
_callclassauth("_Auth_RequestList",(Object)(_lst.getObject()));
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
__c.LogImpl("850397197","Fehler Event_GetRequest :"+__c.CRLF+_result,0);
 };
return "";
}
/**
 * Passes on only the first parsed record, as "_Auth_RequestAccepted".
 */
public String  _event_isaccepted(String _result) throws Exception{
anywheresoftware.b4a.objects.collections.List _anf = null;
_anf = new anywheresoftware.b4a.objects.collections.List();
_anf = _getanforderungen(_result);
if (_anf.getSize()!=0) { 
_callclassauth("_Auth_RequestAccepted",_anf.Get((int) (0)));
 };
return "";
}
/**
 * Reports the removal without an argument. The reply text is not inspected.
 */
public String  _event_removerequest(String _result) throws Exception{
_callclassauth("_Auth_Remove_Request",__c.Null);
return "";
}
/**
 * Splits the reply on "<br>" into a list with one entry per line.
 */
public String  _event_server_getmonth(String _result) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = __c.ArrayToList(__c.Regex.Split("<br>",_result));
_callclassclient("_Server_GetMonthList",(Object)(_lst.getObject()));
return "";
}
/**
 * Reuses the month parser. Its result replaces the shared _mymonthdata before it is reported.
 */
public String  _event_server_getmonthitem(String _result) throws Exception{
_mymonthdata = _convertrequestedmonthes(_result);
_callclassclient("_Server_GetMonth",(Object)(_mymonthdata));
return "";
}
/**
 * Reuses the settings parser, which fills and returns the shared _mywebdata.
 */
public String  _event_server_getsettings(String _result) throws Exception{
_mywebdata = _convertrequestedsettings(_result);
_callclassclient("_Server_GetSettings",(Object)(_mywebdata));
return "";
}
/**
 * Write acknowledgements carry no data, and the reply text is not inspected.
 */
public String  _event_server_writemonth(String _result) throws Exception{
_callclassclient("_Server_WriteMonth",__c.Null);
return "";
}
public String  _event_server_writesetting(String _result) throws Exception{
_callclassclient("_Server_Write_Settings",__c.Null);
return "";
}
/**
 * Handles replies to commands 300 to 305, and does the queue bookkeeping for every code that
 * reaches it. It returns -1 when it reports a server failure, and 0 otherwise.
 */
public int  _eventsauthentification(httpjob _jobres) throws Exception{
String _strings = "";
String _errorstring = "";
_strings = _jobres._getstring().replace("┬","&");
_strings = _strings.trim();
if (_strings.length()>1) { 
_strings.replace(_strings.substring((int) (0),(int) (2)),"");
_errorstring = _strings.trim();
// A reply that as a whole is a negative number, such as "-3", ends the command through
// _raiseserverfailure and returns -1, so _callreturnevent does not try the client handlers.
if (__c.IsNumber(_errorstring)) { 
if (Double.parseDouble(_errorstring)<0) { 
_raiseserverfailure((int) (Double.parseDouble(_errorstring)));
if (true) return (int) (-1);
 };
 };
 };
// A plain "0" is passed on unchanged. A reply starting with "0", or with "-1" and longer than one
// character, loses every copy of its first two characters. Example: "0\r\n-4" loses "0\r", trims
// to "-4" and fails with -4.
if ((_strings).equals("0")) { 
 }else if((_strings.startsWith(BA.NumberToString(0))) || (((_strings.startsWith(BA.NumberToString(-1))) && (_strings.length()>1)))) { 
_strings = _strings.replace(_strings.substring((int) (0),(int) (2)),"").trim();
if (__c.IsNumber(_strings) && Double.parseDouble(_strings)<0) { 
_raiseserverfailure((int) (Double.parseDouble(_strings)));
if (true) return (int) (-1);
 };
 };
// Handlers exist only for 300 to 305. For any other code nothing is called here, but the
// bookkeeping below still runs.
switch (BA.switchObjectToInt(_startcodefunction,(int) (300),(int) (301),(int) (302),(int) (303),(int) (304),(int) (305))) {
case 0: 
_event_createrequest(_strings);
 break;
case 1: 
_event_getrequestlist(_strings);
 break;
case 2: 
_event_isaccepted(_strings);
 break;
case 3: 
_event_allacceptedrequest(_strings);
 break;
case 4: 
_event_removerequest(_strings);
 break;
case 5: 
_event_alldeniedrequest(_strings);
 break;
}
;
// Marks the command as finished and removes its code from the head of _lstrunning.
_isrunning = __c.False;
if (_lstrunning.getSize()>0) { 
_lstrunning.RemoveAt((int) (0));};
if (true) return (int) (0);
return 0;
}
/**
 * Uses the same prefix stripping as _eventsauthentification, without the negative-code check, then
 * dispatches on 600 to 604. It clears _isrunning but leaves the queue alone, because
 * _eventsauthentification has already removed the head.
 */
public String  _eventsclient(httpjob _jobres) throws Exception{
String _result = "";
_result = _jobres._getstring();
_result = _result.replace("┬","&");
_result = _result.trim();
if ((_result).equals(BA.NumberToString(0))) { 
 }else if((_result.startsWith(BA.NumberToString(0))) || (((_result.startsWith(BA.NumberToString(-1))) && (_result.length()>1)))) { 
_result = _result.replace(_result.substring((int) (0),(int) (2)),"").trim();
 };
switch (BA.switchObjectToInt(_startcodefunction,(int) (600),(int) (601),(int) (602),(int) (603),(int) (604))) {
case 0: 
_event_server_getmonth(_result);
 break;
case 1: 
_event_server_getmonthitem(_result);
 break;
case 2: 
_event_server_writemonth(_result);
 break;
case 3: 
_event_server_writesetting(_result);
 break;
case 4: 
_event_server_getsettings(_result);
 break;
}
;
_isrunning = __c.False;
return "";
}
/**
 * Starts the post and returns at its first wait. The reply is delivered as the Execute_Result
 * event, which callers await with WaitFor("execute_result").
 */
public void  _execute(String _post) throws Exception{
ResumableSub_Execute rsub = new ResumableSub_Execute(this,_post);
rsub.resume(ba, null);
}
public static class ResumableSub_Execute extends BA.ResumableSub {
public ResumableSub_Execute(velveto.VerdienstplanerTrail.clswebsync_webserver parent,String _post) {
this.parent = parent;
this._post = _post;
}
velveto.VerdienstplanerTrail.clswebsync_webserver parent;
String _post;
String _res = "";
httpjob _j = null;
httpjob _myjob = null;
String _str = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_res = "";
_j = new httpjob();
_j._initialize(ba,"getdata",parent);
// The pattern matches every "pw=" or "SessionID=" value, including the tail of "sharepw=", and
// logs it as ***.
parent._global._writelogwebsync(parent.getActivityBA(),"SendExecute: "+_post.replaceAll("(pw|SessionID)=[^&]*","$1=***"));
_j._poststring(parent._const_path_control_file+"?",_post);
// Passing _j as sender makes only this job's completion resume the sub.
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 16;
return;
case 16:
this.state = 1;
_myjob = (httpjob) result[0];
if (true) break;

case 1:
this.state = 10;
// A failed job is reported to the owner as _No_Access "-555", if that sub exists, and then as the
// result "-555".
if (_myjob._success==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (parent.__c.SubExists(ba,parent._mymodule,parent._mysub+"_No_Access")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent.__c.CallSubDelayed2(ba,parent._mymodule,parent._mysub+"_No_Access","-555");
 if (true) break;

case 9:
this.state = 10;
_j._release();
// The job is released before "-555" is handed to whoever waits on Execute_Result.
_res = "-555";
parent._global._writelogwebsync(parent.getActivityBA(),"Execute : Server nicht erreichbar");
parent.__c.CallSubNew2(ba,parent,"Execute_Result",(Object)(_res));
return;

case 10:
this.state = 15;
this.catchState = 14;
this.state = 12;
if (true) break;

case 12:
this.state = 15;
this.catchState = 14;
_str = "";
// If reading the body throws, _str stays "", and that empty text is still passed on as the result.
_str = _myjob._getstring();
_str = _str.replace("┬","&").trim();
if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
parent.__c.LogImpl("847906842",parent.__c.LastException(parent.getActivityBA()).getMessage(),0);
if (true) break;

case 15:
this.state = -1;
this.catchState = 0;
_j._release();
parent._global._writelogwebsync(parent.getActivityBA(),"Call Result : "+_str);
// Raised delayed, so the waiting caller resumes after this sub has finished.
parent.__c.CallSubDelayed2(ba,parent,"Execute_Result",(Object)(_str));
if (true) break;
}
} 
       catch (Exception e) {
			if (catchState == 0) { throw e; } else { state = catchState; ba.setLastException(e); }
       }
    }
}
}
public void  _jobdone(httpjob _jm) throws Exception{
}
/**
 * Parses share-request records: one per "<br>" line, with eight "<spl>" fields in the order
 * ServerUID, ClientUID, SharedUserNames, AuthShareMode, AuthBlockTemp, AuthRequest, ClientText,
 * ServerText. A line with fewer than eight fields throws and ends the whole parse. SharePW stays
 * empty.
 */
public List  _getanforderungen(String _liststr) throws Exception{
List _listst = null;
String[] _liste = null;
String[] _steps = null;
String _p = "";
velveto.VerdienstplanerTrail.clswebsync_webserver._authstatus _auth = null;
_listst = new anywheresoftware.b4a.objects.collections.List();
_listst.Initialize();
_liste = __c.Regex.Split("<br>",_liststr);
final int groupLen4 = _liste.length;
for (int index4 = 0;index4 < groupLen4 ;index4++){
_p = _liste[index4];
_steps = __c.Regex.Split("<spl>",_p);
_auth = new velveto.VerdienstplanerTrail.clswebsync_webserver._authstatus();
_auth.Initialize();
_auth.ServerUID = _steps[(int) (0)];
_auth.ClientUID = _steps[(int) (1)];
_auth.SharedUserNames = _steps[(int) (2)];
_auth.AuthShareMode = _steps[(int) (3)];
_auth.AuthBlockTemp = _steps[(int) (4)];
_auth.AuthRequest = _steps[(int) (5)];
_auth.ClientText = _steps[(int) (6)];
_auth.ServerText = _steps[(int) (7)];
_listst.Add((Object)(_auth));
 }
;
if (true) return _listst;
return null;
}
/**
 * Downloads the month and settings data of every user in the reply for the given timestamp, and
 * reports it as _Return_Data(isDone, result) on the owner.
 */
public void  _getdatafromserver(long _timestamp) throws Exception{
ResumableSub_GetDataFromServer rsub = new ResumableSub_GetDataFromServer(this,_timestamp);
rsub.resume(ba, null);
}
public static class ResumableSub_GetDataFromServer extends BA.ResumableSub {
public ResumableSub_GetDataFromServer(velveto.VerdienstplanerTrail.clswebsync_webserver parent,long _timestamp) {
this.parent = parent;
this._timestamp = _timestamp;
}
velveto.VerdienstplanerTrail.clswebsync_webserver parent;
long _timestamp;
velveto.VerdienstplanerTrail.clswebsync_synchserver._syncstruct _returnresult = null;
String _post = "";
String _result = "";
velveto.VerdienstplanerTrail.clswebsync_synchserver._syncstruct _res = null;
boolean _isdone = false;
anywheresoftware.b4a.objects.collections.List _lstuser = null;
String _struser = "";
anywheresoftware.b4a.objects.collections.List _toplist = null;
String _uid = "";
String _username = "";
String _strmonthes = "";
String _strsettings = "";
velveto.VerdienstplanerTrail.clswebsync_synchserver._syncstructusers _rr = null;
anywheresoftware.b4a.objects.collections.List _lstmonthes = null;
String _arrmo = "";
velveto.VerdienstplanerTrail.clswebsync_synchserver._syncstructdata _month = null;
anywheresoftware.b4a.objects.collections.List _monthitem = null;
String _item = "";
String[] _arr = null;
velveto.VerdienstplanerTrail.clswebsync_synchserver._syncstructsettings _sett = null;
anywheresoftware.b4a.objects.collections.List _arrsettings = null;
anywheresoftware.b4a.BA.IterableList group8;
int index8;
int groupLen8;
anywheresoftware.b4a.BA.IterableList group11;
int index11;
int groupLen11;
anywheresoftware.b4a.BA.IterableList group22;
int index22;
int groupLen22;
anywheresoftware.b4a.BA.IterableList group25;
int index25;
int groupLen25;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_returnresult = new velveto.VerdienstplanerTrail.clswebsync_synchserver._syncstruct();
// Code 505 carries the session, the version and the timestamp.
_post = "controlmode="+BA.NumberToString(505)+"&UniqueID="+parent._myuniqueid+"&SessionID="+parent._sess+"&Authmod=1&version="+parent._server_version+"&timestamp="+BA.NumberToString(_timestamp)+"&accessmode=2";
parent._global._writelogwebsync(parent.getActivityBA(),"GetDataFromServer ::: Request Download Data's");
parent._execute(_post);
parent.__c.WaitFor("execute_result", ba, this, null);
this.state = 81;
return;
case 81:
this.state = 1;
_result = (String) result[0];
_res = new velveto.VerdienstplanerTrail.clswebsync_synchserver._syncstruct();
_res.Initialize();
_isdone = parent.__c.False;
if (true) break;

case 1:
this.state = 20;
// "nodata" and the no-access marker have their own paths. Any other reply is parsed as data.
switch (BA.switchObjectToInt(_result,"nodata","NO_ACCESS_DATA_FOUND")) {
case 0: 
this.state = 3;
break;
case 1: 
this.state = 11;
break;
default: 
this.state = 19;
break;
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (parent.__c.SubExists(ba,parent._mymodule,parent._mysub+"_Return_Data")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
// For "nodata", _Return_Data gets false with a result whose lists were never initialized, and the
// sub stops here.
parent.__c.CallSubDelayed3(ba,parent._mymodule,parent._mysub+"_Return_Data",(Object)(_isdone),(Object)(_returnresult));
 if (true) break;

case 9:
this.state = 20;
return;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 17;
// No access is reported as _No_Access "-2", and then also as _Return_Data with false and an empty,
// initialized result.
if (parent.__c.SubExists(ba,parent._mymodule,parent._mysub+"_No_Access")) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 17;
parent.__c.CallSubDelayed2(ba,parent._mymodule,parent._mysub+"_No_Access","-2");
 if (true) break;

case 17:
this.state = 20;
 if (true) break;

case 19:
this.state = 20;
_isdone = parent.__c.True;
 if (true) break;

case 20:
this.state = 21;
_returnresult.Initialize();
_returnresult.ListOfUsers.Initialize();
if (true) break;

case 21:
this.state = 80;
this.catchState = 79;
this.state = 23;
if (true) break;

case 23:
this.state = 24;
this.catchState = 79;
 if (true) break;

case 24:
this.state = 72;
// Only a reply that reached the data path is parsed. The other paths go straight to the report.
if (_isdone) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
_lstuser = new anywheresoftware.b4a.objects.collections.List();
_lstuser = parent.__c.ArrayToList(parent.__c.Regex.Split(parent._delimiter_userlist,_result));
if (true) break;

case 27:
this.state = 71;
group8 = _lstuser;
index8 = 0;
groupLen8 = group8.getSize();
this.state = 82;
if (true) break;

case 82:
this.state = 71;
if (index8 < groupLen8) {
this.state = 29;
_struser = BA.ObjectToString(group8.Get(index8));}
if (true) break;

case 83:
this.state = 82;
index8++;
if (true) break;

case 29:
this.state = 30;
_toplist = new anywheresoftware.b4a.objects.collections.List();
_toplist = parent.__c.ArrayToList(parent.__c.Regex.Split(parent._delimiter_toplist,_struser));
// Fields 0 to 3 are required: UID, user name, timestamp and month text. A missing one throws to
// catch state 79, which logs and skips _Return_Data. Example: a "-555" reply from a failed post
// has no second field, so parsing ends here.
_uid = BA.ObjectToString(_toplist.Get((int) (0)));
_username = BA.ObjectToString(_toplist.Get((int) (1)));
// Overwrites the _timestamp field with this user's timestamp.
_timestamp = BA.ObjectToLongNumber(_toplist.Get((int) (2)));
_strmonthes = BA.ObjectToString(_toplist.Get((int) (3)));
_strsettings = "";
if (true) break;

case 30:
this.state = 35;
this.catchState = 34;
this.state = 32;
if (true) break;

case 32:
// settings are optional in the user entry
this.state = 35;
this.catchState = 34;
_strsettings = BA.ObjectToString(_toplist.Get((int) (4)));
 if (true) break;

case 34:
this.state = 35;
this.catchState = 79;
_strsettings = "";
 if (true) break;

case 35:
this.state = 36;
this.catchState = 79;
_rr = new velveto.VerdienstplanerTrail.clswebsync_synchserver._syncstructusers();
_rr.Initialize();
_rr.ListOfData.Initialize();
_rr.Username = _username;
_rr.UID = _uid;
_rr.LastTimeStamp = _timestamp;
_lstmonthes = new anywheresoftware.b4a.objects.collections.List();
_lstmonthes = parent.__c.ArrayToList(parent.__c.Regex.Split(parent._delimiter_listdatamonthes,_strmonthes));
if (true) break;

case 36:
this.state = 58;
group11 = _lstmonthes;
index11 = 0;
groupLen11 = group11.getSize();
this.state = 84;
if (true) break;

case 84:
this.state = 58;
if (index11 < groupLen11) {
this.state = 38;
_arrmo = BA.ObjectToString(group11.Get(index11));}
if (true) break;

case 85:
this.state = 84;
index11++;
if (true) break;

case 38:
this.state = 39;
_month = new velveto.VerdienstplanerTrail.clswebsync_synchserver._syncstructdata();
_month.Initialize();
_month.ListOfColumns.Initialize();
_month.ListOfValues.Initialize();
_monthitem = new anywheresoftware.b4a.objects.collections.List();
_monthitem = parent.__c.ArrayToList(parent.__c.Regex.Split(parent._delimiter_listdatavalues,_arrmo));
if (true) break;

case 39:
this.state = 57;
group22 = _monthitem;
index22 = 0;
groupLen22 = group22.getSize();
this.state = 86;
if (true) break;

case 86:
this.state = 57;
if (index22 < groupLen22) {
this.state = 41;
_item = BA.ObjectToString(group22.Get(index22));}
if (true) break;

case 87:
this.state = 86;
index22++;
if (true) break;

case 41:
this.state = 42;
// "!=!" separates an item's name from its value.
_arr = parent.__c.Regex.Split("!=!",_item);
 if (true) break;

case 42:
this.state = 45;
// Monat and Jahr fill the month's own fields and stay out of the column lists. Any other name
// becomes a column, with "" as its value when no "!=!" follows.
if ((_arr[(int) (0)]).equals("Monat")) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
// Parsed through a double, so "3" and "3.0" both give 3. A non-number throws to the catch state.
_month.Monat = (int) (Double.parseDouble(_arr[(int) (1)]));
this.state = 87;
if (true) break;

case 45:
this.state = 48;
if ((_arr[(int) (0)]).equals("Jahr")) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
_month.Jahr = (int) (Double.parseDouble(_arr[(int) (1)]));
this.state = 87;
if (true) break;

case 48:
this.state = 49;
_month.ListOfColumns.Add((Object)(_arr[(int) (0)]));
 if (true) break;

case 49:
this.state = 56;
if (_arr.length==1) { 
this.state = 51;
}else {
this.state = 53;
}if (true) break;

case 51:
this.state = 56;
_month.ListOfValues.Add((Object)(""));
if (true) break;

case 53:
this.state = 56;
_month.ListOfValues.Add((Object)(_arr[(int) (1)]));
if (true) break;

case 56:
this.state = 87;
 if (true) break;

case 57:
this.state = 85;
// A month is added only after all its items have been read.
_rr.ListOfData.Add((Object)(_month));
 if (true) break;

case 58:
this.state = 59;
_sett = new velveto.VerdienstplanerTrail.clswebsync_synchserver._syncstructsettings();
_sett.Initialize();
_sett.ListOfColumns.Initialize();
_sett.ListOfValues.Initialize();
_arrsettings = new anywheresoftware.b4a.objects.collections.List();
_arrsettings = parent.__c.ArrayToList(parent.__c.Regex.Split(parent._delimiter_settingslist,_strsettings));
if (true) break;

case 59:
this.state = 70;
group25 = _arrsettings;
index25 = 0;
groupLen25 = group25.getSize();
this.state = 88;
if (true) break;

case 88:
this.state = 70;
if (index25 < groupLen25) {
this.state = 61;
_item = BA.ObjectToString(group25.Get(index25));}
if (true) break;

case 89:
this.state = 88;
index25++;
if (true) break;

case 61:
this.state = 62;
// The setting-value marker separates a setting's name from its value, with "" used when it is
// absent.
_arr = parent.__c.Regex.Split(parent._delimiter_settingvals,_item);
_sett.ListOfColumns.Add((Object)(_arr[(int) (0)]));
 if (true) break;

case 62:
this.state = 69;
if (_arr.length==1) { 
this.state = 64;
}else {
this.state = 66;
}if (true) break;

case 64:
this.state = 69;
_sett.ListOfValues.Add((Object)(""));
if (true) break;

case 66:
this.state = 69;
_sett.ListOfValues.Add((Object)(_arr[(int) (1)]));
if (true) break;

case 69:
this.state = 89;
 if (true) break;

case 70:
this.state = 83;
// A user is added only once its months and settings are complete, so a parse error leaves out the
// user being read.
_rr.Settings = _sett;
_returnresult.ListOfUsers.Add((Object)(_rr));
 if (true) break;

case 71:
this.state = 72;
if (true) break;

case 72:
this.state = 77;
// Reached for parsed data with true and for the no-access case with false. A parse error skips it.
if (parent.__c.SubExists(ba,parent._mymodule,parent._mysub+"_Return_Data")) { 
this.state = 74;
}if (true) break;

case 74:
this.state = 77;
parent.__c.CallSubDelayed3(ba,parent._mymodule,parent._mysub+"_Return_Data",(Object)(_isdone),(Object)(_returnresult));
 if (true) break;

case 77:
this.state = 80;
 if (true) break;

case 79:
this.state = 80;
this.catchState = 0;
parent.__c.LogImpl("847841390",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
 if (true) break;

case 80:
this.state = -1;
this.catchState = 0;
if (true) break;
}
} 
       catch (Exception e) {
			if (catchState == 0) { throw e; } else { state = catchState; ba.setLastException(e); }
       }
    }
}
}
/**
 * Refreshes _sess from the local file. If the file is missing, _sess keeps its previous value.
 */
public String  _getkey() throws Exception{
String _content = "";
String[] _parts = null;
String _storedid = "";
String _storedpw = "";
if (__c.File.Exists(__c.File.getDirInternal(),_const_lokal_id_file)) { 
_content = __c.File.ReadString(__c.File.getDirInternal(),_const_lokal_id_file);
// file layout: session|uniqueid|pw
_parts = __c.Regex.Split("\\|",_content);
// A file holding only one part clears the session.
if (_parts.length==1) { 
_sess = "";
 }else {
// With two parts, the stored ID and password are taken as empty.
if (_parts.length==2) { 
_storedid = "";
_storedpw = "";
 }else {
_storedid = _parts[(int) (1)];
_storedpw = _parts[(int) (2)];
 };
// the stored session is only valid for the current user
if (!_storedid.equals(_myuniqueid) || !_storedpw.equals(_mypw)) { 
_parts[(int) (0)] = "";
 };
_sess = _parts[(int) (0)];
 };
 };
return "";
}
/**
 * innerInitialize runs first because _class_globals resets every field. The ID, password, owner
 * and prefix are set after it, and the queue list it created is initialized here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _module,String _sub,String _myid,String _pw) throws Exception{
innerInitialize(_ba);
_myuniqueid = _myid;
_mypw = _pw;
_mymodule = _module;
_mysub = _sub;
_lstrunning.Initialize();
return "";
}
public String  _jobdone1(httpjob _jm) throws Exception{
return "";
}
/**
 * With _logignoresessiondata true, the default, messages starting with "CheckSession" or "GetData"
 * are dropped. That covers every "GetData : ..." line in _callreturnevent and _return_showdata.
 */
public String  _logg(String _s) throws Exception{
if ((_logignoresessiondata==__c.True) && (_s.startsWith("CheckSession") || _s.startsWith("GetData"))) { 
if (true) return "";};
// The "-111" marker is shown as readable text instead.
if ((_s).equals("-111")) { 
_s = "Keine neueren Daten vorhanden";};
if (_showlog) { 
_global._writelogwebsync(getActivityBA(),_s);
if (_showlogtoastmessage) { 
__c.ToastMessageShow(BA.ObjectToCharSequence(_s),__c.False);};
 };
return "";
}
/**
 * Called with User_Create's reply. It clears the queue and the running flag, reads eMail and
 * UniqueID from the "╡"/"√" pairs into _mywebuser and reports it as _User_Created. Other keys are
 * ignored, so the rest of _mywebuser is what User_Create stored.
 */
public String  _raisenewusercreated(String _newid) throws Exception{
String[] _llst2 = null;
String _e = "";
_isrunning = __c.False;
_lstrunning.Clear();
final String[] group6 = __c.Regex.Split("\\╡",_newid);
final int groupLen6 = group6.length;
for (int index6 = 0;index6 < groupLen6 ;index6++){
_e = group6[index6];
_llst2 = __c.Regex.Split("\\√",_e);
if (_llst2.length>1) { 
if ((_llst2[(int) (0)]).equals("eMail")) { 
_mywebuser.eMail = _llst2[(int) (1)];};
if ((_llst2[(int) (0)]).equals("UniqueID")) { 
_mywebuser.UID = _llst2[(int) (1)];};
 };
 }
;
if (__c.SubExists(ba,_mymodule,_mysub+"_User_Created")) { 
__c.CallSubDelayed2(ba,_mymodule,_mysub+"_User_Created",(Object)(_mywebuser));
 };
return "";
}
/**
 * Fails only the head command, then notifies _No_Access. While _clsreturn is not initialized,
 * _callclass schedules the same owner sub a second time.
 */
public String  _raisenoconnection(String _errorstring) throws Exception{
_isrunning = __c.False;
if (_lstrunning.getSize()>0) { 
_lstrunning.RemoveAt((int) (0));};
if (__c.SubExists(ba,_mymodule,_mysub+"_No_Access")) { 
__c.CallSubDelayed2(ba,_mymodule,_mysub+"_No_Access",(Object)(_errorstring));};
_callclass("_No_Access",(Object)(_errorstring));
return "";
}
/**
 * Unlike _raisenoconnection, this drops the whole queue, so commands waiting behind the failed one
 * are gone and must be queued again.
 */
public String  _raiseserverfailure(int _errorid) throws Exception{
_isrunning = __c.False;
_lstrunning.Clear();
if (__c.SubExists(ba,_mymodule,_mysub+"_Serverfailure")) { 
__c.CallSubDelayed2(ba,_mymodule,_mysub+"_Serverfailure",(Object)(_errorid));};
_callclass("_Serverfailure",(Object)(_errorid));
return "";
}
/**
 * Screens a finished reply before parsing. "444" is ignored entirely, and the four session error
 * codes are handled here. Anything else goes to _callreturnevent, preceded by "_RequestOK" while
 * _clsreturn is not initialized.
 */
public String  _return_showdata(httpjob _job) throws Exception{
String _resul = "";
_resul = _job._getstring().replace("┬","&");
_resul = _resul.trim();
if (!(_resul).equals("444")) { 
if (!(_resul).equals(BA.NumberToString(_const_wrong_unique)) && !(_resul).equals(BA.NumberToString(_const_old_sessionid)) && !(_resul).equals(BA.NumberToString(_const_false_sessionid)) && !(_resul).equals(BA.NumberToString(_const_wrong_password))) { 
if (_clsreturn.IsInitialized()==__c.False) { 
_callclassauth("_RequestOK",__c.Null);};
_callreturnevent(_job);
 }else {
if ((_resul).equals(BA.NumberToString(_const_false_sessionid))) { 
_logg("GetData : SessionKey falsch");};
if ((_resul).equals(BA.NumberToString(_const_wrong_unique))) { 
_logg("GetData : Unique/pw falsch");};
if ((_resul).equals(BA.NumberToString(_const_old_sessionid))) { 
_logg("GetData : SessionKey veraltet");};
// -2 and -4 fail the head command through _raisenoconnection. -1 and -3 request a new key through
// _createnewkey instead, which leaves the command queued and _isrunning set.
if ((_resul).equals(BA.NumberToString(_const_wrong_unique))) { 
_raisenoconnection(_resul);}
else if((_resul).equals(BA.NumberToString(_const_wrong_password))) { 
_raisenoconnection(_resul);}
else {
_createnewkey();
 };
 };
 };
return "";
}
/**
 * Starts the queue head if nothing is in flight. _getkey refreshes the session, _isrunning is set,
 * and the head code goes to _startcodefunction. Code 1 goes to _callgetdata. Any other code is
 * offered to both dispatchers, each of which ignores codes outside its range, so at most one
 * builder runs. The head is removed later, by the reply or failure handlers.
 */
public String  _returnfunction() throws Exception{
_getkey();
// A call while a command is in flight only leaves the new code queued. It starts on a later call
// to this method, after _isrunning has been cleared.
if (_isrunning==__c.False) { 
_isrunning = __c.True;
if (_lstrunning.getSize()==0) { 
if (true) return "";};
_startcodefunction = (int) (BA.ObjectToNumber(_lstrunning.Get((int) (0))));
switch (BA.switchObjectToInt(_startcodefunction,(int) (1))) {
case 0: 
_callgetdata();
 break;
default: 
_returnfunctionauth();
_returnfunctionclient();
 break;
}
;
 };
return "";
}
/**
 * Maps codes 300 to 305 to their builders, in the same order as the reply switch in
 * _eventsauthentification.
 */
public String  _returnfunctionauth() throws Exception{
switch (BA.switchObjectToInt(_startcodefunction,(int) (300),(int) (301),(int) (302),(int) (303),(int) (304),(int) (305))) {
case 0: 
_auth_createrequest_intern();
 break;
case 1: 
_auth_getrequests_intern();
 break;
case 2: 
_auth_requestsmode_intern();
 break;
case 3: 
_auth_allrequests_intern();
 break;
case 4: 
_auth_removerequest_intern();
 break;
case 5: 
_auth_denied_requests_intern();
 break;
}
;
return "";
}
/**
 * Maps codes 600 to 604 to their builders, in the same order as the reply switch in _eventsclient.
 */
public String  _returnfunctionclient() throws Exception{
switch (BA.switchObjectToInt(_startcodefunction,(int) (600),(int) (601),(int) (602),(int) (603),(int) (604))) {
case 0: 
_auth_clientgetmonthlist_intern();
 break;
case 1: 
_server_getmonth_intern();
 break;
case 2: 
_server_setmonth_intern();
 break;
case 3: 
_server_setsettingdata_intern();
 break;
case 4: 
_server_getsettingdata_intern();
 break;
}
;
return "";
}
/**
 * Posts a ready form string with Authmod=1 and returns at its first wait.
 */
public void  _sendcommand(String _execute1) throws Exception{
ResumableSub_SendCommand rsub = new ResumableSub_SendCommand(this,_execute1);
rsub.resume(ba, null);
}
public static class ResumableSub_SendCommand extends BA.ResumableSub {
public ResumableSub_SendCommand(velveto.VerdienstplanerTrail.clswebsync_webserver parent,String _execute1) {
this.parent = parent;
this._execute1 = _execute1;
}
velveto.VerdienstplanerTrail.clswebsync_webserver parent;
String _execute1;
httpjob _tt = null;
String _lenght = "";
httpjob _myjob = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_tt = new httpjob();
// Authmod=1 and the version are appended here, so callers leave them out.
_execute1 = _execute1+"&Authmod=1";
_execute1 = _execute1+"&version="+parent._server_version;
_lenght = BA.NumberToString(_execute1.length());
if (true) break;

case 1:
this.state = 6;
if (Double.parseDouble(_lenght)>1024) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_lenght = BA.NumberToString(Double.parseDouble(_lenght)/(double)1024);
_lenght = parent._global._formatvalue(parent.getActivityBA(),_lenght);
_lenght = _lenght+" KByte";
 if (true) break;

case 5:
this.state = 6;
_lenght = _lenght+" Byte";
 if (true) break;

case 6:
this.state = -1;
parent._global._writelogwebsync(parent.getActivityBA(),"SendC: "+_execute1.replaceAll("(pw|SessionID)=[^&]*","$1=***"));
_tt._initialize(ba,"getdata",parent);
_tt._poststring(parent._const_path_control_file+"?",_execute1);
// No sender is given, so any jobdone event raised on this object resumes the sub.
parent.__c.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = -1;
_myjob = (httpjob) result[0];
parent._jobdone1(_myjob);
_tt._release();
if (true) break;
}
    }
}
}
/**
 * Posts a queued command's form string with Authmod=2 and the version, and returns at its first
 * wait.
 */
public void  _sendcommandclient(String _execute1) throws Exception{
ResumableSub_SendCommandClient rsub = new ResumableSub_SendCommandClient(this,_execute1);
rsub.resume(ba, null);
}
public static class ResumableSub_SendCommandClient extends BA.ResumableSub {
public ResumableSub_SendCommandClient(velveto.VerdienstplanerTrail.clswebsync_webserver parent,String _execute1) {
this.parent = parent;
this._execute1 = _execute1;
}
velveto.VerdienstplanerTrail.clswebsync_webserver parent;
String _execute1;
httpjob _tt = null;
httpjob _myjob = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_tt = new httpjob();
 if (true) break;

case 1:
this.state = 4;
// Java writes a null field as "null" when concatenating. Any "null" in the text stops the send: a
// message box is shown, and _isrunning and the whole queue are cleared, so no reply handler runs
// for this command.
if (_execute1.indexOf("null")>-1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("NULL value found."),BA.ObjectToCharSequence(""),ba);
parent._isrunning = parent.__c.False;
parent._lstrunning.Clear();
return;

case 4:
this.state = -1;
_execute1 = _execute1+"&Authmod=2";
_execute1 = _execute1+"&version="+parent._server_version;
_tt._initialize(ba,"getdata",parent);
_tt._poststring(parent._const_path_control_file+"?",_execute1);
// Resumes on the next jobdone event, then only logs.
parent.__c.WaitFor("jobdone", ba, this, null);
this.state = 6;
return;
case 5:
this.state = -1;
_myjob = (httpjob) result[0];
parent.__c.LogImpl("850724875","Ging hier weiter",0);
_tt._poststring(parent._const_path_control_file+"?",_execute1);
parent.__c.WaitFor("jobdone", ba, this, null);
this.state = 6;
return;
case 6:
this.state = -1;
_myjob = (httpjob) result[0];
parent.__c.LogImpl("850724878","Ging hier weiter",0);
if (true) break;
}
    }
}
}
/**
 * Runs the same null check as _sendcommandclient, then posts with Authmod=2 but no version and
 * returns at once without waiting. The job is tagged "getdata" like the others.
 */
public String  _sendcommandserver(String _execute1) throws Exception{
httpjob _tt = null;
_tt = new httpjob();
if (_execute1.indexOf("null")>-1) { 
__c.MsgboxAsync(BA.ObjectToCharSequence("NULL value found."),BA.ObjectToCharSequence(""),ba);
_isrunning = __c.False;
_lstrunning.Clear();
 }else {
_execute1 = _execute1+"&Authmod=2";
_tt._initialize(ba,"getdata",this);
_tt._poststring(_const_path_control_file+"?",_execute1);
 };
return "";
}
/**
 * Uploads each user's months through _sendmonthdata and settings through a 504 post, then reports
 * one value as _Return_Timestamp. That value is the last 504 reply, "-2" if a user had no settings
 * and no months were sent yet, "-3" if months were sent, "-1" on an exception, or "" for an empty
 * user list.
 */
public void  _senddatatoserver(velveto.VerdienstplanerTrail.clswebsync_synchserver._syncstruct _datalist) throws Exception{
ResumableSub_SendDataToServer rsub = new ResumableSub_SendDataToServer(this,_datalist);
rsub.resume(ba, null);
}
public static class ResumableSub_SendDataToServer extends BA.ResumableSub {
public ResumableSub_SendDataToServer(velveto.VerdienstplanerTrail.clswebsync_webserver parent,velveto.VerdienstplanerTrail.clswebsync_synchserver._syncstruct _datalist) {
this.parent = parent;
this._datalist = _datalist;
}
velveto.VerdienstplanerTrail.clswebsync_webserver parent;
velveto.VerdienstplanerTrail.clswebsync_synchserver._syncstruct _datalist;
BA.IterableList group3;
int index3;
int groupLen3;
String _str = "";
String _result = "";
anywheresoftware.b4a.objects.collections.List _lststrings = null;
boolean _foundanything = false;
boolean _foundmonthdata = false;
velveto.VerdienstplanerTrail.clswebsync_synchserver._syncstructusers _user = null;
int _runs = 0;
BA.IterableList group14;
int index14;
int groupLen14;
int _rundata = 0;
String _sendstring = "";
velveto.VerdienstplanerTrail.clswebsync_synchserver._syncstructdata _t = null;
String _x = "";
int step25;
int limit25;
int _i = 0;
String _col = "";
String _val = "";
String _strsetting = "";
String _r = "";
String _post = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_str = "";
_result = "";
_lststrings = new anywheresoftware.b4a.objects.collections.List();
_lststrings.Initialize();
 if (true) break;
case 1:
this.state = 76;
this.catchState = 75;
this.state = 3;
 if (true) break;
case 3:
this.state = 4;
this.catchState = 75;
// Both flags are cleared once, before the user loop, so they carry over. After one user with
// settings, every later user is posted with 504 too.
_foundanything = parent.__c.False;
_foundmonthdata = parent.__c.False;
 if (true) break;
case 4:
this.state = 73;
group3 = _datalist.ListOfUsers;
index3 = 0;
groupLen3 = group3.getSize();
this.state = 82;
if (true) break;
case 82:
this.state = 73;
if (index3 < groupLen3) {
this.state = 6;
_user = (velveto.VerdienstplanerTrail.clswebsync_synchserver._syncstructusers)(group3.Get(index3));}
if (true) break;
case 83:
this.state = 82;
index3++;
if (true) break;
case 6:
this.state = 7;
_runs = (int) (0);
 if (true) break;
case 7:
// month data goes out in blocks of at most five months
this.state = 14;
if (_user.ListOfData.getSize()>4) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;
case 9:
this.state = 14;
_runs = (int) (5);
 if (true) break;
case 11:
this.state = 14;
_runs = _user.ListOfData.getSize();
 if (true) break;
case 14:
this.state = 15;
 if (true) break;
case 15:
this.state = 45;
if (_user.ListOfData.getSize()>0) { 
this.state = 17;
}if (true) break;
case 17:
this.state = 18;
_rundata = (int) (0);
_sendstring = "";
 if (true) break;
case 18:
this.state = 41;
group14 = _user.ListOfData;
index14 = 0;
groupLen14 = group14.getSize();
this.state = 84;
if (true) break;
case 84:
this.state = 41;
if (index14 < groupLen14) {
this.state = 20;
_t = (velveto.VerdienstplanerTrail.clswebsync_synchserver._syncstructdata)(group14.Get(index14));}
if (true) break;
case 85:
this.state = 84;
index14++;
if (true) break;
case 20:
this.state = 21;
_x = "";
_rundata = (int) (_rundata+1);
 if (true) break;
case 21:
this.state = 26;
if (_sendstring.equals("")==false) { 
this.state = 23;
}if (true) break;
case 23:
this.state = 26;
_sendstring = _sendstring+parent._delimiter_toplist;
 if (true) break;
case 26:
this.state = 27;
// A month starts with Monat and Jahr, each followed by the value marker. Then come its columns as
// name!!ISTGLEICH!!!!APO!!value!!APO!!, joined by ", ". Months within one block are joined by the
// top-list marker.
_sendstring = _sendstring+BA.NumberToString(_t.Monat)+parent._delimiter_listdatavalues+BA.NumberToString(_t.Jahr)+parent._delimiter_listdatavalues;
if (true) break;
case 27:
this.state = 36;
step25 = 1;
limit25 = (int) (_t.ListOfColumns.getSize()-1);
_i = (int) (0) ;
this.state = 86;
if (true) break;
case 86:
this.state = 36;
if ((step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25)) this.state = 29;
if (true) break;
case 87:
this.state = 86;
_i = ((int)(0 + _i + step25)) ;
if (true) break;
case 29:
this.state = 30;
_col = BA.ObjectToString(_t.ListOfColumns.Get(_i));
// ListOfValues must hold at least as many entries as ListOfColumns, or Get throws to catch state
// 75.
_val = BA.ObjectToString(_t.ListOfValues.Get(_i));
if (true) break;
case 30:
this.state = 35;
if ((_x).equals("") == false) { 
this.state = 32;
}if (true) break;
case 32:
this.state = 35;
_x = _x+", ";
 if (true) break;
case 35:
this.state = 87;
_x = _x+_col+"!!ISTGLEICH!!!!APO!!"+_val+"!!APO!!";
 if (true) break;
case 36:
this.state = 37;
_sendstring = _sendstring+_x;
if (true) break;
case 37:
this.state = 40;
// Example: 7 months give _runs 5. The first block is sent at the fifth month, and the last two go
// out after the loop. With exactly 5 months, _sendstring is empty after the loop, so no second
// post follows.
if (_rundata==_runs) { 
this.state = 39;
}if (true) break;
case 39:
this.state = 40;
_rundata = (int) (0);
// _sendmonthdata returns at its first wait, so blocks are posted one after another without waiting
// for earlier replies.
parent._sendmonthdata(_user.Username,_sendstring);
_foundmonthdata = parent.__c.True;
_sendstring = "";
 if (true) break;
case 40:
this.state = 85;
 if (true) break;
case 41:
this.state = 44;
if (_sendstring.equals("")==false) { 
this.state = 43;
}if (true) break;
case 43:
this.state = 44;
parent._sendmonthdata(_user.Username,_sendstring);
_foundmonthdata = parent.__c.True;
 if (true) break;
case 44:
this.state = 45;
 if (true) break;
case 45:
this.state = 46;
// "&" in the user name and in settings is sent as "┬", so it cannot end a form field. Replies
// handled in this class use the same character and are converted back.
_str = _user.UID+parent._delimiter_toplist+_user.Username.replace("&","┬")+parent._delimiter_toplist;
if (true) break;
case 46:
this.state = 59;
// Only settings set _foundanything. Month data alone leads to the "-3" path, not to a 504 post.
if (_user.Settings.ListOfColumns.getSize()>0) { 
this.state = 48;
}if (true) break;
case 48:
this.state = 49;
_strsetting = "";
_foundanything = parent.__c.True;
 if (true) break;
case 49:
this.state = 58;
step25 = 1;
limit25 = (int) (_user.Settings.ListOfColumns.getSize()-1);
_i = (int) (0) ;
this.state = 88;
if (true) break;
case 88:
this.state = 58;
if ((step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25)) this.state = 51;
if (true) break;
case 89:
this.state = 88;
_i = ((int)(0 + _i + step25)) ;
if (true) break;
case 51:
this.state = 52;
_r = "";
if (true) break;
case 52:
this.state = 57;
if ((_strsetting).equals("") == false) { 
this.state = 54;
}if (true) break;
case 54:
this.state = 57;
_strsetting = _strsetting+parent._delimiter_settingslist;
 if (true) break;
case 57:
this.state = 89;
_r = BA.ObjectToString(_user.Settings.ListOfColumns.Get(_i))+parent._delimiter_settingvals+BA.ObjectToString(_user.Settings.ListOfValues.Get(_i));
_r = _r.replace("&","┬");
_strsetting = _strsetting+_r;
 if (true) break;
case 58:
this.state = 59;
_str = _str+_strsetting;
 if (true) break;
case 59:
this.state = 72;
if (_foundanything) { 
this.state = 61;
}else {
this.state = 63;
}if (true) break;
case 61:
this.state = 72;
// Code 504 carries the UID, user name and settings text after values=.
_post = "controlmode="+BA.NumberToString(504)+"&UniqueID="+parent._myuniqueid+"&SessionID="+parent._sess+"&Authmod=1&version="+parent._server_version+"&accessmode=2&values="+_str;
parent._execute(_post);
parent.__c.WaitFor("execute_result", ba, this, null);
this.state = 90;
return;
case 90:
this.state = 72;
_result = (String) result[0];
parent._global._writelogwebsync(parent.getActivityBA(),"SendDataToServer ::: Time Executed = "+_result);
 if (true) break;
case 63:
this.state = 64;
 if (true) break;
case 64:
this.state = 71;
if (_foundmonthdata==parent.__c.False) { 
this.state = 66;
}else {
this.state = 68;
}if (true) break;
case 66:
this.state = 71;
_result = "-2";
 if (true) break;
case 68:
this.state = 71;
_result = "-3";
 if (true) break;
case 71:
this.state = 72;
 if (true) break;
case 72:
this.state = 83;
 if (true) break;
case 73:
this.state = 76;
 if (true) break;
case 75:
this.state = 76;
this.catchState = 0;
parent.__c.LogImpl("847775832",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
_result = "-1";
 if (true) break;
case 76:
this.state = 81;
this.catchState = 0;
// Reported once, after all users have been processed.
if (parent.__c.SubExists(ba,parent._mymodule,parent._mysub+"_Return_Timestamp")) { 
this.state = 78;
}if (true) break;
case 78:
this.state = 81;
parent.__c.CallSubDelayed2(ba,parent._mymodule,parent._mysub+"_Return_Timestamp",_result);
 if (true) break;
case 81:
this.state = -1;
if (true) break;
}
} 
       catch (Exception e) {
			if (catchState == 0) { throw e; } else { state = catchState; ba.setLastException(e); }
       }
    }
}
}
/**
 * Posts one block of month text for a user and returns at its first wait.
 */
public void  _sendmonthdata(String _username,String _exportstring) throws Exception{
ResumableSub_SendMonthData rsub = new ResumableSub_SendMonthData(this,_username,_exportstring);
rsub.resume(ba, null);
}
public static class ResumableSub_SendMonthData extends BA.ResumableSub {
public ResumableSub_SendMonthData(velveto.VerdienstplanerTrail.clswebsync_webserver parent,String _username,String _exportstring) {
this.parent = parent;
this._username = _username;
this._exportstring = _exportstring;
}
velveto.VerdienstplanerTrail.clswebsync_webserver parent;
String _username;
String _exportstring;
String _res = "";
httpjob _j = null;
String _post = "";
httpjob _myjob = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_res = "";
_j = new httpjob();
// Code 506 carries the user name and the block after values=, unchanged.
_post = "controlmode="+BA.NumberToString(506)+"&UniqueID="+parent._myuniqueid+"&SessionID="+parent._sess+"&Authmod=1&Username="+_username+"&version="+parent._server_version+"&accessmode=2&values="+_exportstring;
parent._global._writelogwebsync(parent.getActivityBA(),"SendMonthData: "+_post.replaceAll("(pw|SessionID)=[^&]*","$1=***"));
_j._initialize(ba,"getdata",parent);
_j._poststring(parent._const_path_control_file+"?",_post);
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 11;
return;
case 11:
this.state = 1;
_myjob = (httpjob) result[0];
if (true) break;

case 1:
this.state = 10;
// A failure is reported like in _execute, with _No_Access and Execute_Result "-555". On success
// the reply is not read; the job is only released.
if (_myjob._success==parent.__c.False) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (parent.__c.SubExists(ba,parent._mymodule,parent._mysub+"_No_Access")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent.__c.CallSubDelayed2(ba,parent._mymodule,parent._mysub+"_No_Access","-555");
 if (true) break;

case 9:
this.state = 10;
_j._release();
_res = "-555";
parent._global._writelogwebsync(parent.getActivityBA(),"Execute : Server nicht erreichbar");
parent.__c.CallSubNew2(ba,parent,"Execute_Result",(Object)(_res));
return;

case 10:
this.state = -1;
_j._release();
if (true) break;
}
    }
}
}
/**
 * Resets _mywebuser to just the given e-mail and UID, and posts code 444 without a session. The
 * reply is only logged, and no owner sub is called.
 */
public void  _sendpasswortrequest(String _uid,String _email) throws Exception{
ResumableSub_SendPasswortRequest rsub = new ResumableSub_SendPasswortRequest(this,_uid,_email);
rsub.resume(ba, null);
}
public static class ResumableSub_SendPasswortRequest extends BA.ResumableSub {
public ResumableSub_SendPasswortRequest(velveto.VerdienstplanerTrail.clswebsync_webserver parent,String _uid,String _email) {
this.parent = parent;
this._uid = _uid;
this._email = _email;
}
velveto.VerdienstplanerTrail.clswebsync_webserver parent;
String _uid;
String _email;
String _res = "";
String _post = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = -1;
parent._mywebuser.Initialize();
parent._mywebuser.eMail = _email;
parent._mywebuser.UID = _uid;
_post = "controlmode="+BA.NumberToString(444)+"&UniqueID="+parent._mywebuser.UID+"&Authmod=1&eMail="+parent._mywebuser.eMail+"&accessmode=2";
parent._execute(_post);
parent.__c.WaitFor("execute_result", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_res = (String) result[0];
parent._global._writelogwebsync(parent.getActivityBA(),"SendPasswortRequest ::: Executed="+_res);
if (true) break;
}
    }
}
}
/**
 * Queues command 600 with the month set whose Username is sent.
 */
public String  _server_clientgetmonthlist(velveto.VerdienstplanerTrail.clswebsync_webserver._authstatus _auth,velveto.VerdienstplanerTrail.clswebsync_webserver._webdatamonth _datalist) throws Exception{
_myauth = _auth;
_mymonthdata = _datalist;
_lstrunning.Add((Object)(600));
_returnfunction();
return "";
}
/**
 * Queues command 601 with the month set whose items name the wanted months.
 */
public String  _server_getmonth(velveto.VerdienstplanerTrail.clswebsync_webserver._authstatus _auth,velveto.VerdienstplanerTrail.clswebsync_webserver._webdatamonth _datalist) throws Exception{
_mymonthdata = _datalist;
_myauth = _auth;
_lstrunning.Add((Object)(601));
_returnfunction();
return "";
}
/**
 * Command 601 lists the wanted months as c0, c1, and so on, each holding "Month Year" of one item.
 * Two items therefore end the form in "&c0=<Month> <Year>&c1=<Month> <Year>".
 */
public String  _server_getmonth_intern() throws Exception{
String _exe = "";
String _str = "";
int _i = 0;
BA.IterableList group2;
int index2;
int groupLen2;
velveto.VerdienstplanerTrail.clswebsync_webserver._webdatamonthitem _l = null;
_exe = "controlmode="+BA.NumberToString(_startcodefunction)+"&ServerUID="+_myauth.ServerUID+"&ClientUID="+_myauth.ClientUID+"&Username="+_mymonthdata.Username+"&sharepw="+_myauth.SharePW+"&UniqueID="+_myuniqueid+"&SessionID="+_sess+"&accessmode=2&";
_str = _exe;
_i = (int) (0);
group2 = _mymonthdata.ListOfItems;
groupLen2 = group2.getSize();
index2 = 0;
for (; index2 < groupLen2;index2++){
_l = (velveto.VerdienstplanerTrail.clswebsync_webserver._webdatamonthitem)(group2.Get(index2));
// _exe already ends in "&", so the first pair is appended directly and "&" is added only before
// later ones.
if ((_str).equals(_exe) == false) { 
_str = _str+"&";};
_str = _str+"c"+BA.NumberToString(_i)+"="+BA.NumberToString(_l.Month)+" "+BA.NumberToString(_l.Year);
_i = (int) (_i+1);
 }
;
_sendcommandserver(_str);
return "";
}
/**
 * Queues command 604. The code is queued before the data is stored, but the data is read only
 * after _returnfunction starts the builder.
 */
public String  _server_getsettingdata(velveto.VerdienstplanerTrail.clswebsync_webserver._authstatus _auth,velveto.VerdienstplanerTrail.clswebsync_webserver._webdatasetting _datalist) throws Exception{
_lstrunning.Add((Object)(604));
_mywebdata = _datalist;
_myauth = _auth;
_returnfunction();
return "";
}
/**
 * Command 604. Each requested column is sent as "name=0", so the server sees which columns are
 * wanted. Username comes from _mywebdata, the data given to _server_getsettingdata.
 */
public String  _server_getsettingdata_intern() throws Exception{
String _exe = "";
int _i = 0;
_exe = "controlmode="+BA.NumberToString(_startcodefunction)+"&ServerUID="+_myauth.ServerUID+"&ClientUID="+_myauth.ClientUID+"&Username="+_mywebdata.Username+"&sharepw="+_myauth.SharePW+"&UniqueID="+_myuniqueid+"&SessionID="+_sess+"&accessmode=2";
{
final int step2 = 1;
final int limit2 = (int) (_mywebdata.ListOfCol.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_exe = _exe+"&"+BA.ObjectToString(_mywebdata.ListOfCol.Get(_i))+"=0";
 }
};
_sendcommandserver(_exe);
return "";
}
/**
 * Queues command 602 with the month items to write.
 */
public String  _server_setmonth(velveto.VerdienstplanerTrail.clswebsync_webserver._authstatus _auth,velveto.VerdienstplanerTrail.clswebsync_webserver._webdatamonth _datalist) throws Exception{
_mymonthdata = _datalist;
_myauth = _auth;
_lstrunning.Add((Object)(602));
_returnfunction();
return "";
}
/**
 * Sends one post per month item, each with the base fields, Month, Year and all entry=value pairs.
 * _sendcommandserver does not wait, so several posts run at once under the same code.
 */
public String  _server_setmonth_intern() throws Exception{
String _exe = "";
String _str = "";
BA.IterableList group2;
int index2;
int groupLen2;
velveto.VerdienstplanerTrail.clswebsync_webserver._webdatamonthitem _item = null;
int _i = 0;
// UniqueID is taken from the month set's UID, not from _myuniqueid.
_exe = "controlmode="+BA.NumberToString(_startcodefunction)+"&ServerUID="+_myauth.ServerUID+"&ClientUID="+_myauth.ClientUID+"&Username="+_mymonthdata.Username+"&sharepw="+_myauth.SharePW+"&UniqueID="+_mymonthdata.UID+"&SessionID="+_sess+"&accessmode=2&";
group2 = _mymonthdata.ListOfItems;
groupLen2 = group2.getSize();
index2 = 0;
for (; index2 < groupLen2;index2++){
_item = (velveto.VerdienstplanerTrail.clswebsync_webserver._webdatamonthitem)(group2.Get(index2));
_str = _exe+"Month="+BA.NumberToString(_item.Month)+"&Year="+BA.NumberToString(_item.Year);
{
final int step4 = 1;
final int limit4 = (int) (_item.lstOfEntrys.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_str = _str+"&"+BA.ObjectToString(_item.lstOfEntrys.Get(_i))+"="+BA.ObjectToString(_item.lstOfValues.Get(_i));
 }
};
_sendcommandserver(_str);
 }
;
return "";
}
/**
 * Queues command 603 with the settings to write.
 */
public String  _server_setsettingdata(velveto.VerdienstplanerTrail.clswebsync_webserver._authstatus _auth,velveto.VerdienstplanerTrail.clswebsync_webserver._webdatasetting _datalist) throws Exception{
_lstrunning.Add((Object)(603));
_mywebdata = _datalist;
_myauth = _auth;
_returnfunction();
return "";
}
/**
 * Command 603 sends every column with its value. UniqueID comes from _mywebdata.UID.
 */
public String  _server_setsettingdata_intern() throws Exception{
String _exe = "";
int _i = 0;
_exe = "controlmode="+BA.NumberToString(_startcodefunction)+"&ServerUID="+_myauth.ServerUID+"&ClientUID="+_myauth.ClientUID+"&Username="+_mywebdata.Username+"&sharepw="+_myauth.SharePW+"&UniqueID="+_mywebdata.UID+"&SessionID="+_sess+"&accessmode=2";
{
final int step2 = 1;
final int limit2 = (int) (_mywebdata.ListOfCol.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_exe = _exe+"&"+BA.ObjectToString(_mywebdata.ListOfCol.Get(_i))+"="+BA.ObjectToString(_mywebdata.ListOfValues.Get(_i));
 }
};
_sendcommandserver(_exe);
return "";
}
/**
 * Logs each "╡"-separated key√value pair as key:value through _logg. Items starting with "0" and
 * items without a value are skipped.
 */
public String  _showres(String _text) throws Exception{
String _str = "";
String _e = "";
String[] _llst2 = null;
_str = _text.trim();
_str = _str.replace(BA.NumberToString(0)+__c.CRLF,"");
final String[] group4 = __c.Regex.Split("\\╡",_str);
final int groupLen4 = group4.length;
for (int index4 = 0;index4 < groupLen4 ;index4++){
_e = group4[index4];
if ((_e.startsWith(BA.NumberToString(0))==__c.False)) { 
_llst2 = __c.Regex.Split("\\√",_e);
if (_llst2.length>1) { 
_logg(_llst2[(int) (0)]+":"+_llst2[(int) (1)]);};
 };
 }
;
return "";
}
/**
 * Makes _user the current account in _mywebuser, _mypw and _myuniqueid, then posts code 432 with
 * its password and the session. The reply is only logged.
 */
public void  _user_accesssend(velveto.VerdienstplanerTrail.clswebsync_webserver._webuser _user) throws Exception{
ResumableSub_User_AccessSend rsub = new ResumableSub_User_AccessSend(this,_user);
rsub.resume(ba, null);
}
public static class ResumableSub_User_AccessSend extends BA.ResumableSub {
public ResumableSub_User_AccessSend(velveto.VerdienstplanerTrail.clswebsync_webserver parent,velveto.VerdienstplanerTrail.clswebsync_webserver._webuser _user) {
this.parent = parent;
this._user = _user;
}
velveto.VerdienstplanerTrail.clswebsync_webserver parent;
velveto.VerdienstplanerTrail.clswebsync_webserver._webuser _user;
String _res = "";
String _post = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = -1;
parent._mywebuser = _user;
parent._mypw = _user.pw;
parent._myuniqueid = _user.UID;
_post = "";
_post = "controlmode="+BA.NumberToString(432);
_post = _post+"&UniqueID="+parent._mywebuser.UID;
_post = _post+"&SessionID="+parent._sess;
_post = _post+"&Authmod=1";
_post = _post+"&pw="+parent._mywebuser.pw;
_post = _post+"&accessmode=2";
parent._execute(_post);
parent.__c.WaitFor("execute_result", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_res = (String) result[0];
parent._global._writelogwebsync(parent.getActivityBA(),"User_AccessSend ::: Executed="+_res);
if (true) break;
}
    }
}
}
/**
 * Registers _user with code -123, sending the account fields, share password, language and UID
 * without session or Authmod. A "-556" reply shows the e-mail-exists message box and stops. Any
 * other reply goes to _raisenewusercreated.
 */
public void  _user_create(velveto.VerdienstplanerTrail.clswebsync_webserver._webuser _user,String _language) throws Exception{
ResumableSub_User_Create rsub = new ResumableSub_User_Create(this,_user,_language);
rsub.resume(ba, null);
}
public static class ResumableSub_User_Create extends BA.ResumableSub {
public ResumableSub_User_Create(velveto.VerdienstplanerTrail.clswebsync_webserver parent,velveto.VerdienstplanerTrail.clswebsync_webserver._webuser _user,String _language) {
this.parent = parent;
this._user = _user;
this._language = _language;
}
velveto.VerdienstplanerTrail.clswebsync_webserver parent;
velveto.VerdienstplanerTrail.clswebsync_webserver._webuser _user;
String _language;
String _post = "";
String _result = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
parent._mylanguage = _language;
parent._mywebuser = _user;
parent._myuniqueid = parent._mywebuser.UID;
_post = "";
_post = "controlmode=-123&";
_post = _post+"pw="+parent._mywebuser.pw+"&";
_post = _post+"UsedUser="+parent._mywebuser.UsedUser+"&";
_post = _post+"StandardUser="+parent._mywebuser.StandardUser+"&";
_post = _post+"ShareDataMode="+BA.NumberToString(parent._mywebuser.ShareDataMode)+"&";
_post = _post+"eMail="+parent._mywebuser.eMail+"&";
_post = _post+"sharepw="+parent._mywebuser.sharepw+"&";
_post = _post+"lang="+parent._mylanguage+"&";
_post = _post+"UserID="+parent._mywebuser.UID;
parent._execute(_post);
parent.__c.WaitFor("execute_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (String) result[0];
if (true) break;

case 1:
this.state = 4;
if ((_result).equals("-556")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("eMail gibt es schon."),BA.ObjectToCharSequence(""),ba);
return;

case 4:
this.state = -1;
parent._raisenewusercreated(_result);
if (true) break;
}
    }
}
}
/**
 * Posts code 434 for the UID in _mywebdata, not _mywebuser, using the current session.
 * _UserDeleted gets false only for a "-1" reply, so any other reply, including "-555", reports
 * true.
 */
public void  _user_delete() throws Exception{
ResumableSub_User_Delete rsub = new ResumableSub_User_Delete(this);
rsub.resume(ba, null);
}
public static class ResumableSub_User_Delete extends BA.ResumableSub {
public ResumableSub_User_Delete(velveto.VerdienstplanerTrail.clswebsync_webserver parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.clswebsync_webserver parent;
boolean _deleted = false;
String _post = "";
String _result = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_deleted = parent.__c.True;
_post = "controlmode="+BA.NumberToString(434)+"&SessionID="+parent._sess+"&Authmod=1&UniqueID="+parent._myuniqueid+"&delUserID="+parent._mywebdata.UID+"&accessmode=2";
parent._execute(_post);
parent.__c.WaitFor("execute_result", ba, this, null);
this.state = 13;
return;
case 13:
this.state = 1;
_result = (String) result[0];
if (true) break;

case 1:
this.state = 6;
if ((_result).equals("-1")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_deleted = parent.__c.False;
if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
this.state = 12;
if (parent.__c.SubExists(ba,parent._mymodule,parent._mysub+"_UserDeleted")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent.__c.CallSubDelayed2(ba,parent._mymodule,parent._mysub+"_UserDeleted",(Object)(_deleted));
 if (true) break;

case 12:
this.state = -1;
if (true) break;
}
    }
}
}
/**
 * Loads _mywebuser with the given e-mail, password and UID and sets _mypw, but not _myuniqueid. It
 * then posts code 400 with accessmode=0 and, on any reply but "-555", fills the user through
 * _convertrestouserdata.
 */
public void  _user_import(String _email,String _uid,String _pw) throws Exception{
ResumableSub_User_Import rsub = new ResumableSub_User_Import(this,_email,_uid,_pw);
rsub.resume(ba, null);
}
public static class ResumableSub_User_Import extends BA.ResumableSub {
public ResumableSub_User_Import(velveto.VerdienstplanerTrail.clswebsync_webserver parent,String _email,String _uid,String _pw) {
this.parent = parent;
this._email = _email;
this._uid = _uid;
this._pw = _pw;
}
velveto.VerdienstplanerTrail.clswebsync_webserver parent;
String _email;
String _uid;
String _pw;
String _post = "";
String _result = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
parent._mywebuser.Initialize();
parent._mywebuser.eMail = _email;
parent._mywebuser.pw = _pw;
parent._mywebuser.UID = _uid;
parent._mypw = _pw;
parent._global._writelogwebsync(parent.getActivityBA(),"Start User_Import");
_post = "";
_post = "controlmode="+BA.NumberToString(400)+"&";
_post = _post+"UniqueID="+_uid+"&pw="+_pw+"&";
_post = _post+"onlymail=0&";
_post = _post+"eMail="+_email+"&";
_post = _post+"accessmode=0&Authmod=1&version="+parent._server_version;
parent._execute(_post);
parent.__c.WaitFor("execute_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (String) result[0];
if (true) break;

case 1:
this.state = 4;
if ((_result).equals("-555")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// "-555" is only logged here, because _execute has already sent _No_Access "-555" if the owner has
// that sub.
parent._global._writelogwebsync(parent.getActivityBA(),"User_Import : Keine Verbindung zum Server möglich.");
return;

case 4:
this.state = -1;
parent._convertrestouserdata(_result);
if (true) break;
}
    }
}
}
/**
 * Makes _user the current account and posts code 431 with all its account fields and the session.
 */
public void  _user_overwrite(velveto.VerdienstplanerTrail.clswebsync_webserver._webuser _user) throws Exception{
ResumableSub_User_Overwrite rsub = new ResumableSub_User_Overwrite(this,_user);
rsub.resume(ba, null);
}
public static class ResumableSub_User_Overwrite extends BA.ResumableSub {
public ResumableSub_User_Overwrite(velveto.VerdienstplanerTrail.clswebsync_webserver parent,velveto.VerdienstplanerTrail.clswebsync_webserver._webuser _user) {
this.parent = parent;
this._user = _user;
}
velveto.VerdienstplanerTrail.clswebsync_webserver parent;
velveto.VerdienstplanerTrail.clswebsync_webserver._webuser _user;
String _post = "";
String _result = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
parent._mywebuser = _user;
parent._myuniqueid = _user.UID;
parent._mypw = _user.pw;
_post = "";
_post = "controlmode="+BA.NumberToString(431)+"&";
_post = _post+"UniqueID="+parent._mywebuser.UID+"&";
_post = _post+"pw="+parent._mywebuser.pw+"&";
_post = _post+"UsedUser="+parent._mywebuser.UsedUser+"&";
_post = _post+"StandardUser="+parent._mywebuser.StandardUser+"&";
_post = _post+"ShareDataMode="+BA.NumberToString(parent._mywebuser.ShareDataMode)+"&";
_post = _post+"eMail="+parent._mywebuser.eMail+"&";
_post = _post+"SessionID="+parent._sess+"&";
_post = _post+"Authmod=1&";
_post = _post+"sharepw="+parent._mywebuser.sharepw+"&";
_post = _post+"accessmode=2";
parent._execute(_post);
parent.__c.WaitFor("execute_result", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
parent._global._writelogwebsync(parent.getActivityBA(),"User_Overwrite ::: Executed="+_result);
if (true) break;

case 1:
this.state = 6;
if (parent.__c.SubExists(ba,parent._mymodule,parent._mysub+"_User_Overwritten")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// The raw reply text is passed on, so the owner must interpret it.
parent.__c.CallSubDelayed2(ba,parent._mymodule,parent._mysub+"_User_Overwritten",(Object)(_result));
 if (true) break;

case 6:
this.state = -1;
if (true) break;
}
    }
}
}
/**
 * Records the sender and reports every sub name as not found here.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * One share request between two accounts. _getanforderungen fills every field but SharePW, which
 * the entry callers set for the commands that send sharepw.
 */
public static class _authstatus {
public String AuthBlockTemp;
public String AuthRequest;
public String AuthShareMode;
public String ClientText;
public String ClientUID;
public boolean IsInitialized;
public String ServerText;
public String ServerUID;
public String SharePW;
public String SharedUserNames;
/**
 * Sets the flag and every text field to "".
 */
public void Initialize() {
IsInitialized = true;
ClientUID = "";
ServerUID = "";
AuthShareMode = "";
ClientText = "";
ServerText = "";
AuthRequest = "";
SharedUserNames = "";
AuthBlockTemp = "";
SharePW = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * A user's month set: ListOfItems holds _webdatamonthitem records, and command 602 sends UID as
 * UniqueID.
 */
public static class _webdatamonth {
public boolean IsInitialized;
public List ListOfItems;
public String UID;
public String Username;
public void Initialize() {
IsInitialized = true;
Username = "";
UID = "";
ListOfItems = new List();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * lstOfEntrys and lstOfValues are parallel: at index i one holds the name and the other the value,
 * as command 602 sends them. Month and Year are sent by 601 and 602 but stay 0 in records parsed
 * by _convertrequestedmonthes.
 */
public static class _webdatamonthitem {
public boolean IsInitialized;
public int Month;
public int Year;
public List lstOfEntrys;
public List lstOfValues;
public void Initialize() {
IsInitialized = true;
Month = 0;
Year = 0;
lstOfValues = new List();
lstOfEntrys = new List();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * Column names and values as parallel lists. Command 604 sends only the names, 603 the names with
 * values. UID is sent as UniqueID by 603 and used as delUserID by User_Delete.
 */
public static class _webdatasetting {
public boolean IsInitialized;
public List ListOfCol;
public List ListOfValues;
public String Table;
public String UID;
public String Username;
public void Initialize() {
IsInitialized = true;
ListOfCol = new List();
ListOfValues = new List();
UID = "";
Username = "";
Table = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * Account data: user calls send pw and sharepw in their posts, and the user-data parsers fill
 * eMail, UsedUser, StandardUser, ShareDataMode and UID.
 */
public static class _webuser {
public String DeviceName;
public boolean IsInitialized;
public int ShareDataMode;
public String StandardUser;
public String UID;
public String UsedUser;
public String eMail;
public String pw;
public String sharepw;
public void Initialize() {
IsInitialized = true;
UID = "";
pw = "";
UsedUser = "";
StandardUser = "";
ShareDataMode = 0;
eMail = "";
DeviceName = "";
sharepw = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}

}
