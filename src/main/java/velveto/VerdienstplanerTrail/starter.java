/*
 * An Android background service that sets up the process-wide BA runtime, passes service lifecycle
 * calls on to event subs, and handles uncaught application errors. A nested receiver starts the
 * service with the received broadcast attached. The first onCreate in a process builds processBA,
 * runs main's initializeProcessGlobals by reflection and registers this class's subs.
 * onStartCommand then either runs handleStart at once or queues it. _application_error ignores
 * known errors by substring match and shows a toast for PDF failures. For other errors it may
 * restore an older auto-backup database through _restoreolddatabase before opening the failure
 * activity.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends  android.app.Service{
	/**
	 * Turns a broadcast into a service start. The original intent travels inside the new one as
	 * the extra "b4a_internal_intent".
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, starter.class);
            // A null broadcast intent is simply not attached, and the service is still started.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
		}

	}
    /**
     * Set to the newest service instance in onCreate. The static subs below reach module instances
     * such as _global, _main and _ofailure through it.
     */
    static starter mostCurrent;
	/**
	 * Static, so the runtime outlives any single service instance. onCreate builds it only while
	 * it is still null.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the runtime. A later re-created service
        // reuses it and only rebinds the helper and processBA.service.
        if (processBA == null) {
			processBA = new BA(this, null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Finds the class named package name plus ".main" and invokes its static
                // initializeProcessGlobals. Any reflection failure is rethrown as
                // RuntimeException, which aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills processBA.htSubs from this class. handleStart looks up "service_start" there,
            // so this must happen before any start is handled.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Each service instance gets a new ServiceHelper, and processBA.service is repointed so
        // the runtime addresses the current instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Raises service_create, which runs _service_create and initializes _mylogfile.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {onStartCommand(intent, 0, 0);
    }
   @Override
   public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
	   // If StarterHelper declines the Runnable (returns false), a different Runnable is queued
	   // instead. That one raises service_create again, runs handleStart, and then calls
	   // removeWaitForLayout.
	   if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
		   public void run() {
		       handleStart(intent);
           }}))
		   ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
			   public void run() {
                   processBA.setActivityPaused(false);
                   BA.LogInfo("** Service (starter) Create **");
                   processBA.raiseEvent(null, "service_create");
                   handleStart(intent);
                   ServiceHelper.StarterHelper.removeWaitForLayout();
               }
           });
       processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: after the process is killed, the system does not recreate the service on its
		// own.
		return android.app.Service.START_NOT_STICKY;
   }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    /**
     * Chooses how to raise service_start from the registered method's signature. If the method
     * takes parameters, the intent is wrapped by StarterHelper and passed. Otherwise the event is
     * raised with no arguments. If the sub is missing, nothing is raised.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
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
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

/**
 * The latest error text and stack trace, kept in static fields so other modules can read them
 * after _application_error has run.
 */
public static String _lasterrormessage = "";
public static String _laststacktrace = "";
public static anywheresoftware.b4a.objects.collections.List _mylogfile = null;
public static velveto.VerdienstplanerTrail.clswebsync_synchserver _websync = null;
/**
 * References to the other modules. Static code reaches them through mostCurrent, for example
 * mostCurrent._global or mostCurrent._ofailure.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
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
 * Stores the error and matches known signatures by substring in both the message and the trace.
 * Returns false on every path, including after a successful database restore.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stackerror) throws Exception{
_lasterrormessage = BA.ObjectToString(_error);
_laststacktrace = _stackerror;
// known, harmless errors are ignored; all others are logged and reported
if (_lasterrormessage.indexOf("Sub jobdone was not found.")>-1 || _lasterrormessage.indexOf("Sub txtarbeitsnotiz_textchanged")>-1 || (_lasterrormessage.indexOf("system server dead")>-1 && _laststacktrace.indexOf("AppWidgetManager")>-1) || _laststacktrace.indexOf("velveto.ShiftplanerTrail/cache/")>-1 || _laststacktrace.indexOf("velveto.VerdienstplanerTrail/cache/")>-1 || _laststacktrace.indexOf("velveto.Shiftplaner/cache/")>-1 || _laststacktrace.indexOf("velveto.Verdienstplaner/cache/")>-1 || (_laststacktrace.indexOf("/cache/")>-1 && _laststacktrace.indexOf("(No such file or directory)")>-1) || (_lasterrormessage.indexOf("(IllegalStateException) java.lang.IllegalStateException")>-1 && _lasterrormessage.indexOf("Make sure the Cursor is initialized correctly before")>-1)  || _laststacktrace.indexOf("Sub jobdone was not found")>-1 || _laststacktrace.indexOf("clsmain._panmonth_touch")>-1 || (_lasterrormessage.indexOf("/cache/")>-1 && _lasterrormessage.indexOf("java.io.FileNotFoundException")>-1) || _lasterrormessage.startsWith("(FileNotFoundException)") || _lasterrormessage.indexOf("code 522 SQLITE_IOERR_SHORT_READ")>-1 || _lasterrormessage.indexOf("unknown error (code 14")>-1 || _lasterrormessage.indexOf("java.lang.OutOfMemoryError")>-1 || _lasterrormessage.indexOf("Sqlite code 522 SQLITE_IOERR_SHORT_READ")>1 || _lasterrormessage.indexOf("anywheresoftware.b4a.samples.httputils2")>-1  || _lasterrormessage.indexOf("database Is locked")>-1 || _lasterrormessage.indexOf("httputils2service.")>-1 || _lasterrormessage.indexOf(".activityBA")>-1 || _lasterrormessage.indexOf("android.os.TransactionTooLargeException")>-1) {
 } else {
// Reached only when no ignore pattern matched. The message and stack are both logged before
// deciding what to show.
Common.LogImpl("8225116207",_lasterrormessage,0);
Common.LogImpl("8225116208",_laststacktrace,0);
// PDF-related failures only get a toast, in German or English depending on
// _global._islanguagegerman. The failure activity is not opened for them.
if (_error.getMessage().indexOf("pdfresult.pdf")>-1 || _error.getMessage().indexOf("/pdf")>-1) {
if (mostCurrent._global._islanguagegerman(processBA)) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Kein PDF Viewer installiert.\nErgebnis kann nicht angezeigt werden."),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No pdf viewer found. Please install a viewer from playstore."),anywheresoftware.b4a.keywords.Common.True);
 };
 }else 
{ if (_lasterrormessage.startsWith("(SQLiteFullException) android.database.sqlite.SQLiteFullException: database or disk is full") || _lasterrormessage.startsWith("(Exception) java.lang.Exception: Sub txtarbeitsnotiz_textchanged") || (_laststacktrace.indexOf(".clsinterface._getheight(clsinterface.java")>-1 && _laststacktrace.indexOf(".ofeiertage._paint(ofeiertage.java")>-1)) {
 }else {
// When the trace runs through clssql._terminegetamtag, the failure screen is told to show its
// update link.
if (_laststacktrace.indexOf(".clssql._terminegetamtag(")>-1) {
mostCurrent._ofailure._show_update_link /*boolean*/ = anywheresoftware.b4a.keywords.Common.True;
 };
// Becomes true when a repair was needed but no backup could be restored. A successful restore
// returns at once and skips the failure activity.
boolean _uhaschanged = false;
// The first of two database-breakage signatures: an empty result at user start. The second, below,
// is a missing settings table.
if (_laststacktrace.indexOf(".clsuser._start")>-1 && _laststacktrace.indexOf("Index 0 requested, with a size of 0")>-1) {
if (_restoreolddatabase()) { 
return anywheresoftware.b4a.keywords.Common.False;};
_uhaschanged = anywheresoftware.b4a.keywords.Common.True;
 };
if (_laststacktrace.indexOf("android.database.sqlite.SQLiteException: no such table: tabSettings_null (code 1 SQLITE_ERROR):")>-1) {
Common.LogImpl("8225116238","Rep Versuch",0);
if (_restoreolddatabase()) { 
return anywheresoftware.b4a.keywords.Common.False;};
_uhaschanged = anywheresoftware.b4a.keywords.Common.True;
 };
// the marker file records a previous failed repair; a second one resets the user data
if (_uhaschanged) { 
// Nothing in this class deletes the marker. So once it exists, every later failed repair takes the
// purge branch through clsuser._purge.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kackfehler")) {
Common.LogImpl("8225116246","Kackfehler gibt es. Reset",0);
velveto.VerdienstplanerTrail.clsuser _cu = new velveto.VerdienstplanerTrail.clsuser();
_cu._initialize /*String*/ (processBA);
_cu._purge /*String*/ ();
 }else {
Common.LogImpl("8225116251","Kackfehler wird erstellt",0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kackfehler","");
 };
 };
// Opens the failure activity for every logged error except PDF failures and the second ignore
// list. This also happens after a purge or after the marker is created.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ofailure.getObject()));
 } 
;
 }
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Resets the error strings and creates the log list and web sync object. The list is only
 * initialized later, in _service_create.
 */
public static String  _process_globals() throws Exception{
_lasterrormessage = "";
_laststacktrace = "";
_mylogfile = new anywheresoftware.b4a.objects.collections.List();
_websync = new velveto.VerdienstplanerTrail.clswebsync_synchserver();
return "";
}
/**
 * Walks the auto-backup map from the last index down to 0 and restores one entry. It deletes
 * basic.db in the internal directory and copies the backup file named by the key over it. It then
 * reinitializes globals and flags main to refresh and restart. Returns false when there are no
 * backups, no entry qualifies, or an exception occurs.
 */
public static boolean  _restoreolddatabase() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
String _db = "";
long _modified = 0L;
String _datetime = "";
_m = new anywheresoftware.b4a.objects.collections.Map();
velveto.VerdienstplanerTrail.clsuser _cu = new velveto.VerdienstplanerTrail.clsuser();
_cu._initialize /*String*/ (processBA);
// The formats are set process-wide so that _datetime is built as date then time. The result must
// equal the line read from isnexttry.txt exactly for the match below to work.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
try { if (_cu._autobackup_isexists /*boolean*/ ()) { 
// isnexttry.txt holds the date of the backup that was restored last; only older ones are tried
boolean _isnext = false;
String _isnextacv = "";
// Without this file, the first entry visited (index size-1) is restored. With it, entries are
// skipped until one matches the stored text, and the next one visited is restored.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"isnexttry.txt")) {
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"isnexttry.txt").getObject()));
_isnextacv = _tr.ReadLine();
_tr.Close();
_isnext = anywheresoftware.b4a.keywords.Common.True;
 };
_m = _cu._autobackuplist /*anywheresoftware.b4a.objects.collections.Map*/ ();
Common.LogImpl("8225247251","Autobackup Anzahl : "+BA.NumberToString(_m.getSize()),0);
{
final int step30 = -1;
final int limit30 = (int) (0);
_i = (int) (_m.getSize()-1) ;
// Counts i down from size-1 to 0. With an empty map the body never runs and the code falls through
// to the failure log. Example with three backups and a stored value equal to index 2's date-time:
// i=2 matches and is skipped, then i=1 is restored.
for (;(step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30) ;_i = ((int)(0 + _i + step30))  ) {
_db = BA.ObjectToString(_m.GetKeyAt(_i));
_modified = BA.ObjectToLongNumber(_m.GetValueAt(_i));
_datetime = anywheresoftware.b4a.keywords.Common.DateTime.Date(_modified)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_modified);
if (_isnext) { 
if ((_isnextacv).equals(_datetime)) { 
_isnext = anywheresoftware.b4a.keywords.Common.False;};
 }else {
// The entry is removed and the list is saved so the same backup is not offered again. Changing the
// map mid-loop does no harm because the method returns right after.
_m.Remove((Object)(_db));
_cu._setautobackuplist /*String*/ (_m);
// The old database is deleted first, so the copy lands on a free name.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"basic.db");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_db,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"basic.db");
mostCurrent._global._initializeall /*String*/ (processBA);
mostCurrent._main._do_refresh /*boolean*/ = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._restart_app /*boolean*/ = anywheresoftware.b4a.keywords.Common.True;
return anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
 } else {
return anywheresoftware.b4a.keywords.Common.False;
 };
 } 
       catch (Exception e100) {
			// The exception is recorded and logged, then control falls through to the failure log
			// and returns false.
			processBA.setLastException(e100); Common.LogImpl("8225247277",BA.ObjectToString(Common.LastException(processBA)),0);
 };
// Reached when backups exist but no entry qualified, for example when the stored date-time matches
// none, or after a caught exception.
Common.LogImpl("8225247279","Rep Versuch gescheitert",0);
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Raised from onCreate and from the queued start path, so the list may be initialized more than
 * once.
 */
public static String  _service_create() throws Exception{
_mylogfile.Initialize();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Declares a parameter, so handleStart wraps the start intent before raising this event.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
/**
 * Raised from onTaskRemoved; no further action is taken.
 */
public static String  _service_taskremoved() throws Exception{
return "";
}
}
