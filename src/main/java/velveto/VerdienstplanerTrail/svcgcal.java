/*
 * An Android service that runs one synchronisation pass through the global module each time it is
 * started, then stops itself. A start from the receiver or directly goes through onStartCommand
 * and handleStart to Service_Start, which calls StartProcess_Now. If lstItem is initialised,
 * StartProcess_Now works through the queued items, exporting or removing each one. Otherwise it
 * runs a full export and import for the current month and asks main to refresh when
 * ImportedAnything is set. The queue and the flag are static, so they outlive any single service
 * instance.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.iimage;

/**
 * The instance exists only while Android keeps the service alive, while the BA object and the
 * subs' data are static and shared across starts.
 */
public class svcgcal extends android.app.Service {
	/**
	 * Forwards broadcasts to the service so that any registered intent causes one start.
	 */
	public static class svcgcal_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (svcgcal) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, svcgcal.class);
			// A null broadcast intent still starts the service, just without the wrapped original
			// intent extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			// Starts through StarterHelper instead of context.startService, so the B4A runtime
			// controls the start.
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; static subs reach the live ServiceHelper and the
     * module references through it, so it must not be null while they run.
     */
    static svcgcal mostCurrent;
	/**
	 * Created once per process by the first onCreate and then reused by every later instance of
	 * this service.
	 */
	public static BA processBA;
    /**
     * Only read and reset to False in this file; when it is True, StartProcess_Now triggers a
     * refresh in main after a full sync.
     */
    public static boolean _importedanything = false;
    /**
     * Holds items to handle on the next start; when it is initialised, a start processes only
     * these items and skips the full sync.
     */
    public static anywheresoftware.b4a.objects.collections.List _lstitem = null;
    /**
     * Each instance creates its own wrapper in onCreate; Service_Start uses it through mostCurrent
     * to stop the automatic foreground mode.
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
    public svcschichtwecker _svcschichtwecker = null;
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
      * Stops this service through the BA runtime and returns an empty string, like the other subs.
      */
     public static String _arc_ended(boolean _installed,String _msg) throws Exception{
    Common.StopService(processBA,svcgcal.getObject());
        return "";
    }
public static Class<?> getObject() {
		return svcgcal.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        // Must be assigned before any event is raised, because the static subs read
        // mostCurrent._service.
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.svcgcal");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
			try {
				// Main's process globals are initialised by reflection before any sub here runs; a
				// failure becomes a RuntimeException and aborts onCreate.
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Builds the htSubs name-to-method table that handleStart looks up "service_start" in.
			processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.svcgcal", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // Service_Create is raised here only when StarterHelper allows it; otherwise the waiting
        // runnable in onStartCommand raises it later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (svcgcal) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

		@Override
		public void onStart(android.content.Intent intent, int startId) {
			// The old start callback forwards with zero flags and startId, so both entry points
			// share one path.
			onStartCommand(intent, 0, 0);
		}
    @Override
   	public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // When StarterHelper accepts the start it runs handleStart itself. Otherwise the start is
        // queued until the runtime is ready, and the queued runnable raises Service_Create first,
        // so it still comes before Service_Start.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ;
        else {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
            public void run() {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Service (svcgcal) Create **");
                processBA.raiseEvent(null, "service_create");
                handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
            }});
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // Not sticky: Android does not recreate the service with a null intent after killing it,
        // which fits a service that stops itself after one pass.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
	}
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (svcgcal) Start **");
        // The sub is looked up by its lowercase name in the table loaded in onCreate; if there is
        // no such sub, the start does nothing.
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // An IntentWrapper is built only when Service_Start declares a parameter, matching the
            // sub's signature.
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
        BA.LogInfo("** Service (svcgcal) Destroy **");
		// Service_Destroy is raised before mostCurrent and processBA.service are cleared, so the
		// handler can still reach them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
      // Binding is refused; the service can only be started.
      return null;
	}
/**
 * Gives the static queue a fresh empty but initialised list and clears the import flag.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 23;BA.debugLine="Private Sub Process_Globals";
 //BA.debugLineNum = 25;BA.debugLine="Private ImportedAnything As Boolean";
_importedanything = false;
 //BA.debugLineNum = 28;BA.debugLine="Dim lstItem As List 'As strUGCalItem";
_lstitem = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 30;BA.debugLine="End Sub";
return "";
}
public static String  _service_create() throws Exception{
 //BA.debugLineNum = 32;BA.debugLine="Sub Service_Create";
 //BA.debugLineNum = 34;BA.debugLine="End Sub";
return "";
}
public static String  _service_destroy() throws Exception{
 //BA.debugLineNum = 36;BA.debugLine="Sub Service_Destroy";
 //BA.debugLineNum = 38;BA.debugLine="End Sub";
return "";
}
/**
 * StartProcess_Now runs synchronously first. Then automatic foreground mode is ended and the
 * service stops itself, so each start does exactly one pass.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
 //BA.debugLineNum = 40;BA.debugLine="Sub Service_Start (StartingIntent As Intent)";
 //BA.debugLineNum = 42;BA.debugLine="StartProcess_Now";
_startprocess_now();
 //BA.debugLineNum = 43;BA.debugLine="Service.StopAutomaticForeground";
mostCurrent._service.StopAutomaticForeground();
 //BA.debugLineNum = 45;BA.debugLine="StopService(svcGCal)";
anywheresoftware.b4a.keywords.Common.StopService(processBA,svcgcal.getObject());
 //BA.debugLineNum = 47;BA.debugLine="End Sub";
return "";
}
/**
 * Always returns an empty string; any exception is caught, recorded as LastException and logged,
 * so a failed sync does not propagate to Service_Start.
 */
public static String  _startprocess_now() throws Exception{
clsberechnung._strugcalitem _item = null;
anywheresoftware.b4a.BA.IterableList group2;
int groupLen2,index2;
// The queued path and the full path share this one try, so an exception in either ends that path
// but still reaches the trailing StopAutomaticForeground.
try {
 //BA.debugLineNum = 48;BA.debugLine="Private Sub StartProcess_Now";
 //BA.debugLineNum = 57;BA.debugLine="If lstItem.IsInitialized Then";
if (_lstitem.IsInitialized()) { 
 //BA.debugLineNum = 58;BA.debugLine="For Each item As strUGCalItem In lstItem";
group2 = _lstitem;
// The size is read once, so items added to the list during the loop are not visited in this pass.
groupLen2 = group2.getSize();
// restartSync is called after every item, not once at the end. For example, three queued items
// give three export or remove calls, each followed by a restart.
for (index2 = 0; index2 < groupLen2; index2++) {
// Each element must be a clsberechnung._strugcalitem; any other type throws, which skips the rest
// of the loop and leaves the list unreset.
_item = (clsberechnung._strugcalitem)(group2.Get(index2));
 //BA.debugLineNum = 60;BA.debugLine="If item.Mode = 0 Then synchExportdataEx(item)";
if (_item.Mode==0) { 
// Mode 0 exports the whole item; any other value, for example 1 or 2, falls to the removal below,
// which needs only the shift name and start date.
mostCurrent._global._synchexportdataex /*String*/ (processBA,_item);}
 //BA.debugLineNum = 61;BA.debugLine="Else synchremoveentryEx(item.Schichtname,item.S";
else {
mostCurrent._global._synchremoveentryex /*String*/ (processBA,_item.Schichtname,_item.StartDatum);}
 //BA.debugLineNum = 63;BA.debugLine="restartSync";
mostCurrent._global._restartsync /*String*/ (processBA);
}
// queued entries are processed; start again with an empty list
_lstitem = new anywheresoftware.b4a.objects.collections.List();
// Returning here skips the full export and import and this method's own StopAutomaticForeground;
// Service_Start calls it afterwards anyway.
return "";
 };
 //BA.debugLineNum = 67;BA.debugLine="Log(\"Aufrufen von svcGCal\")";
anywheresoftware.b4a.keywords.Common.LogImpl("2216924177","Aufrufen von svcGCal",0);
 //BA.debugLineNum = 69;BA.debugLine="synchAllExport(\"\",Date.MonthId(Date.Now),Date.Y";
mostCurrent._global._synchallexport /*String*/ (processBA,"",mostCurrent._global._date.MonthID /*int*/ ,mostCurrent._global._date.Year /*int*/ );
 //BA.debugLineNum = 72;BA.debugLine="synchImportData(Date.MonthId(Date.Now),Date.Year";
mostCurrent._global._synchimportdata /*String*/ (processBA,mostCurrent._global._date.MonthID /*int*/ ,mostCurrent._global._date.Year /*int*/ );
 //BA.debugLineNum = 74;BA.debugLine="If ImportedAnything Then 'nur zurücksetzen wenn i";
if (_importedanything==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 75;BA.debugLine="Log(\"Aufrufen von svcGCal\")";
anywheresoftware.b4a.keywords.Common.LogImpl("2216924181","Aufrufen von svcGCal",0);
 //BA.debugLineNum = 76;BA.debugLine="ImportedAnything = False";
_importedanything = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 78;BA.debugLine="Do_Refresh_Calender_Only = True";
mostCurrent._main._do_refresh_calender_only /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 80;BA.debugLine="CallSub(main,\"Refresh_Me\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"Refresh_Me");
 };
} 
       catch (Exception e17) {
			// Storing the exception makes it available to later LastException calls before the
			// failure is logged.
			processBA.setLastException(e17);
 //BA.debugLineNum = 85;BA.debugLine="Log(\"Fehler svcGCal\")";
anywheresoftware.b4a.keywords.Common.LogImpl("2216924188","Fehler svcGCal",0);
 };
 //BA.debugLineNum = 87;BA.debugLine="Service.StopAutomaticForeground";
mostCurrent._service.StopAutomaticForeground();
 //BA.debugLineNum = 89;BA.debugLine="End Sub";
return "";
}
}
