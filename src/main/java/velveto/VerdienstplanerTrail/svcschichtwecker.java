/*
 * An Android service that, on each start, creates and initialises a clsschichtwecker, books its
 * own next exact start for the time in NextStart and then stops. The lifecycle follows the usual
 * path: receiver or direct start, then onStartCommand, handleStart and Service_Start. Scheduling
 * goes through ExactAndAllowWhileIdle, which logs the planned start through SaveInText and calls
 * StartServiceAtExact. SaveInText writes time-stamped lines to Info.txt only while Save_In_Text is
 * True. Snooze and alarm state live in static fields that persist between service instances.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.iimage;

/**
 * Each start is a short pass: initialise, reschedule, stop. Later runs come from the booked alarm,
 * not from keeping this service alive.
 */
public class svcschichtwecker extends android.app.Service {
	/**
	 * Turns a broadcast into a service start and wraps the incoming intent so Service_Start can
	 * read it.
	 */
	public static class svcschichtwecker_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (svcschichtwecker) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, svcschichtwecker.class);
			// The original intent is attached only when present; a null broadcast intent gives a
			// plain start.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    /**
     * Holds the live instance between onCreate and onDestroy, so static code can reach the
     * ServiceHelper and module references.
     */
    static svcschichtwecker mostCurrent;
	/**
	 * Shared by every instance in the process and created only by the first onCreate that finds it
	 * null.
	 */
	public static BA processBA;
    /**
     * The ServiceHelper wrapper for this instance, created fresh in each onCreate.
     */
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public Common __c = null;
    public iimage _iimage = null;
    public main _main = null;
    public global _global = null;
    public oupdatelog _oupdatelog = null;
    public ointerval _ointerval = null;
    public dateutils _dateutils = null;
    public mcontrols _mcontrols = null;
    public mnumain _mnumain = null;
    public mnuschichten _mnuschichten = null;
    public modlayout _modlayout = null;
    public modwidget _modwidget = null;
    public ocolor _ocolor = null;
    public odayedit _odayedit = null;
    public odayrulesedit _odayrulesedit = null;
    public odayrulesoverview _odayrulesoverview = null;
    public ofailure _ofailure = null;
    public ofeiertage _ofeiertage = null;
    public ofeiertageedit _ofeiertageedit = null;
    public ofinanzeinstellungen _ofinanzeinstellungen = null;
    public ohelp _ohelp = null;
    public okumulative _okumulative = null;
    public olayoutedit _olayoutedit = null;
    public omusicchoose _omusicchoose = null;
    public oprovision _oprovision = null;
    public oresults _oresults = null;
    public oschichtedit _oschichtedit = null;
    public oschichtzuschlag _oschichtzuschlag = null;
    public osonderzahlungen _osonderzahlungen = null;
    public ospesen _ospesen = null;
    public ospesenvorlage _ospesenvorlage = null;
    public ospeziellesachen _ospeziellesachen = null;
    public ostatistik _ostatistik = null;
    public osupport _osupport = null;
    public osynchronisation _osynchronisation = null;
    public ouberstunden _ouberstunden = null;
    public ourlaubstage _ourlaubstage = null;
    public owizard _owizard = null;
    public oxinfo _oxinfo = null;
    public oxtraschichtedit _oxtraschichtedit = null;
    public oxtraschichtzuschlaegeubersicht _oxtraschichtzuschlaegeubersicht = null;
    public oxtrasetting _oxtrasetting = null;
    public oxubersicht _oxubersicht = null;
    public ozeitkonto _ozeitkonto = null;
    public starter _starter = null;
    public svcgcal _svcgcal = null;
    public svcshowchangelog _svcshowchangelog = null;
    public svcwebsync _svcwebsync = null;
    public uihelper _uihelper = null;
    public uusers _uusers = null;
    public uusersetting _uusersetting = null;
    public widgetservice _widgetservice = null;
    public widgetservice1 _widgetservice1 = null;
    public wringtoneedit _wringtoneedit = null;
    public wringtoneoverview _wringtoneoverview = null;
    public wscreenwecker _wscreenwecker = null;
    public wweckeroverview _wweckeroverview = null;
    public wweckersettings _wweckersettings = null;
    public wweckervorlage _wweckervorlage = null;
    public xbackup _xbackup = null;
    public xhelp _xhelp = null;
    public xnumberdialog _xnumberdialog = null;
    public xshiftstart _xshiftstart = null;
    public xtagesansicht _xtagesansicht = null;
    public httputils2service _httputils2service = null;
/**
 * Returns the class token that StopService and other runtime calls use to name this service.
 */
public static Class<?> getObject() {
		return svcschichtwecker.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The one-time setup in this branch runs only for the first instance in the process; later
        // instances reuse the existing processBA and its sub table.
        if (processBA == null) {
            processBA = new BA(this, null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.svcschichtwecker");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
			try {
				// Main's process globals must be initialised before any sub here runs; any
				// reflective failure is rethrown and ends service creation.
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Fills htSubs, which handleStart needs to find the Service_Start sub by name.
			processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.svcschichtwecker", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // If StarterHelper defers, Service_Create is not raised here; the deferred runnable in
        // onStartCommand raises it instead.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (svcschichtwecker) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

		@Override
		public void onStart(android.content.Intent intent, int startId) {
			// The legacy callback passes zero flags and startId through to the modern path.
			onStartCommand(intent, 0, 0);
		}
    @Override
   	public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // Either StarterHelper runs handleStart now, or the start waits in a runnable that raises
        // Service_Create before Service_Start and then clears the wait.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ;
        else {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
            public void run() {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Service (svcschichtwecker) Create **");
                processBA.raiseEvent(null, "service_create");
                handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
            }});
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // Not sticky, so Android does not restart the service by itself after killing it; the next
        // run depends on the alarm booked in Service_Start.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
	}
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (svcschichtwecker) Start **");
        // A missing Service_Start sub makes the start a no-op apart from the log line.
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // An IntentWrapper is created only when the sub takes a parameter, so the argument
            // count always matches.
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (svcschichtwecker) Destroy **");
		// The destroy event runs while the service reference and mostCurrent are still set; they
		// are cleared only afterwards.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
      // Binding returns null, so clients can only start this service.
      return null;
	}
/**
 * Starts False in Process_Globals and is not changed anywhere in this file.
 */
public static boolean _issnoozemode = false;
/**
 * Gets a new empty alarm-event record from Process_Globals; nothing in this file replaces it.
 */
public static clsschichtwecker._stralarmevent _snoozealarm = null;
/**
 * Shared list of alarms that have already been raised, initialised empty in Process_Globals.
 */
public static anywheresoftware.b4a.objects.collections.List _raisedalarms = null;
/**
 * The epoch milliseconds passed to the exact scheduler on every start. Process_Globals sets it to
 * 0, and no method in this file assigns it.
 */
public static long _nextstart = 0L;
/**
 * Turns on SaveInText's console and file logging; while it is False, SaveInText does nothing.
 */
public static boolean _save_in_text = false;
/**
 * Gives the static fields their starting values; they are static, so the values hold across
 * service instances in the process.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 20;BA.debugLine="Private Sub Process_Globals";
 //BA.debugLineNum = 23;BA.debugLine="Private IsSnoozeMode As Boolean 'falls es ein str";
_issnoozemode = false;
 //BA.debugLineNum = 27;BA.debugLine="Private SnoozeAlarm As strAlarmEvent";
_snoozealarm = new clsschichtwecker._stralarmevent();
 //BA.debugLineNum = 29;BA.debugLine="Dim RaisedAlarms As List";
_raisedalarms = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 31;BA.debugLine="Private NextStart As Long 'Auslesen der nächsten";
_nextstart = 0L;
 //BA.debugLineNum = 35;BA.debugLine="Save_In_Text = False";
_save_in_text = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 36;BA.debugLine="End Sub";
return "";
}
/**
 * When enabled, prefixes the message with the current time, logs it and appends it to Info.txt.
 * For example, "Start" at 8:05:03 becomes "08:05:03 : Start".
 */
public static String  _saveintext(String _info) throws Exception{
File.TextWriterWrapper _wri = null;
 //BA.debugLineNum = 38;BA.debugLine="Private Sub SaveInText(Info As String)";
 //BA.debugLineNum = 41;BA.debugLine="If Save_In_Text Then";
if (_save_in_text) { 
 //BA.debugLineNum = 42;BA.debugLine="DateTime.TimeFormat = \"HH:mm:ss\"";
DateTime.setTimeFormat("HH:mm:ss");
 //BA.debugLineNum = 43;BA.debugLine="Info = DateTime.Time(DateTime.Now) & \" : \" & In";
_info = DateTime.Time(DateTime.getNow())+" : "+_info;
 //BA.debugLineNum = 44;BA.debugLine="Log(Info)";
anywheresoftware.b4a.keywords.Common.LogImpl("2217382920",_info,0);
 //BA.debugLineNum = 45;BA.debugLine="Try";
try { //BA.debugLineNum = 46;BA.debugLine="Dim wri As TextWriter";
// A new writer is opened for each call and closed at the end, so the file is not held open between
// calls.
_wri = new File.TextWriterWrapper();
 // append to Info.txt in the external root directory
_wri.Initialize(File.OpenOutput(File.getDirRootExternal(),"Info.txt",true).getObject());
// The newline is written before the text, so each entry begins on a new line and the file starts
// with an empty line.
_wri.Write("\n"+_info);
 //BA.debugLineNum = 55;BA.debugLine="wri.Flush";
_wri.Flush();
 //BA.debugLineNum = 56;BA.debugLine="wri.Close";
_wri.Close();
 } 
       catch (Exception e15) {
			// Problems with the external root directory or the file are logged and swallowed, so
			// logging can never stop the scheduling in the caller.
			processBA.setLastException(e15); //BA.debugLineNum = 58;BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("2217382928",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 };
 //BA.debugLineNum = 61;BA.debugLine="End Sub";
return "";
}
public static String  _service_create() throws Exception{
 //BA.debugLineNum = 63;BA.debugLine="Sub Service_Create";
 //BA.debugLineNum = 66;BA.debugLine="End Sub";
return "";
}
public static String  _service_destroy() throws Exception{
 //BA.debugLineNum = 68;BA.debugLine="Sub Service_Destroy";
 //BA.debugLineNum = 71;BA.debugLine="End Sub";
return "";
}
/**
 * Two separate try blocks keep StopService running even when creating the helper or scheduling
 * throws, so the service never stays running after a failed pass.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
 //BA.debugLineNum = 73;BA.debugLine="Sub Service_Start (StartingIntent As Intent)";
 //BA.debugLineNum = 76;BA.debugLine="Try";
try { //BA.debugLineNum = 77;BA.debugLine="Dim mQueries As clsSchichtWecker";
// A new clsschichtwecker is built and initialised with processBA on every start; no reference to
// it is kept after this method returns.
clsschichtwecker _mqueries = new clsschichtwecker();
 //BA.debugLineNum = 78;BA.debugLine="mQueries.Initialize";
_mqueries._initialize /*String*/ (processBA);
 //BA.debugLineNum = 81;BA.debugLine="ExactAndAllowWhileIdle(NextStart,\"svcSchichtweck";
_setexactandallowwhileidle(_nextstart,"svcSchichtwecker");
 } 
       catch (Exception e5) {
			// A failure here means no new alarm was booked during this start; it is only recorded
			// and logged.
			processBA.setLastException(e5); //BA.debugLineNum = 85;BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("2217186314",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 //BA.debugLineNum = 88;BA.debugLine="Try";
try { //BA.debugLineNum = 91;BA.debugLine="StopService(svcSchichtWecker)";
// Stops this same service right after scheduling; the alarm booked just before starts it again at
// the chosen time.
anywheresoftware.b4a.keywords.Common.StopService(processBA,svcschichtwecker.getObject());
 } 
       catch (Exception e11) {
			processBA.setLastException(e11); //BA.debugLineNum = 93;BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("2217186320",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 //BA.debugLineNum = 96;BA.debugLine="End Sub";
return "";
}
/**
 * The tag is the name of the service to start. True is passed as DuringSleep, so the start may
 * also happen while the device sleeps. DateTime.Time(Millis) is evaluated before SaveInText sets
 * the time format, so the first log line uses the format already in effect.
 */
public static String  _setexactandallowwhileidle(long _millis,String _tag) throws Exception{
 //BA.debugLineNum = 98;BA.debugLine="Private Sub ExactAndAllowWhileIdle(Millis As Long,";
 //BA.debugLineNum = 104;BA.debugLine="SaveInText(\"Starte Service \" & Tag & \" um \" & Dat";
_saveintext("Starte Service "+_tag+" um "+DateTime.Time(_millis));
 //BA.debugLineNum = 105;BA.debugLine="SaveInText(\"-----------------------------------";
_saveintext("-----------------------------------------------");
 //BA.debugLineNum = 108;BA.debugLine="StartServiceAtExact(Tag,Millis, True )";
anywheresoftware.b4a.keywords.Common.StartServiceAtExact(processBA,_tag,_millis,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 110;BA.debugLine="End Sub";
return "";
}
}
