/*
 * Runs a short-lived Android service that opens the oupdatelog activity and then shuts itself
 * down, except on the first start in a process. A broadcast receiver forwards any intent to the
 * service. onCreate builds the process-wide BA once, and onCreate and onStartCommand raise the
 * service_create and service_start events by name through that BA, which dispatches them to the
 * static _service_create and _service_start methods below. The static flag _isrunned carries state
 * between starts: the first service_start only sets it, and each later one launches the activity
 * and stops the service. onDestroy raises service_destroy before clearing the static references
 * that the handlers read.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class svcshowchangelog extends  android.app.Service{
	/**
	 * Starts the service from a broadcast, putting the received intent into the
	 * b4a_internal_intent extra so the original broadcast travels inside the service intent; a
	 * null intent just leaves the extra out.
	 */
	public static class svcshowchangelog_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (svcshowchangelog) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, svcshowchangelog.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set at the start of onCreate and cleared in onDestroy; the static event handlers reach the
     * live ServiceHelper through it, so they depend on an instance existing when they run.
     */
    static svcshowchangelog mostCurrent;
	/**
	 * Shared by every instance in the process and created only on the first onCreate that finds it
	 * null; later creations reuse it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return svcshowchangelog.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.svcshowchangelog");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);			    
            }
            try {
                // Calls main.initializeProcessGlobals by reflection before any event is raised;
                // any failure, such as a missing class or method, is rethrown unchecked and aborts
                // creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's methods so that raiseEvent and handleStart can find
            // service_create, service_start and service_destroy by name.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Assigned before service_create is raised, because _service_create writes to
        // mostCurrent._service.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.svcshowchangelog", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper allows it, service_create is raised right here; otherwise the
        // deferred runnable in onStartCommand raises it just before the start is handled.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (svcshowchangelog) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
        // Routes the old start callback to onStartCommand with zero flags and start id, so both
        // entry points share one path.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter helper returns true, it runs handleStart through the given runnable; if
    	// false, creation and start are queued together with addWaitForLayout, and the wait is
    	// removed once both have run.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (svcshowchangelog) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: if the system kills the process, the service is not recreated without a new
		// start intent.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (svcshowchangelog) Start **");
    	// Looks the handler up by name and raises nothing if none is registered; a handler that
    	// takes a parameter gets the start intent wrapped in an IntentWrapper, otherwise it is
    	// called with no arguments.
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
        BA.LogInfo("** Service (svcshowchangelog) Destroy **");
		// Raised while processBA.service and mostCurrent are still set, so the destroy handler can
		// still use them; the following lines then clear both and mark the BA paused.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returns null, so clients cannot bind; the service is only driven through start intents.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide flag that tells the first service_start apart from later ones; _process_globals
 * resets it to false and only _service_start sets it.
 */
public static boolean _isrunned = false;
/**
 * Fields for the program's other modules, each initialized to null; the handlers below reach other
 * modules through their static getObject methods instead.
 */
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
public static String  _process_globals() throws Exception{
_isrunned = false;
return "";
}
/**
 * Runs when service_create is raised and relies on onCreate having already set mostCurrent and its
 * _service.
 */
public static String  _service_create() throws Exception{
// automatic foreground mode 1
mostCurrent._service.AutomaticForegroundMode = 1;
return "";
}
/**
 * Ignores the start intent. The first call returns before the stop calls at the end, so after the
 * first start the service keeps running.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// the first start only sets the flag; later starts open the update log
try {
if (!_isrunned) { 
_isrunned = true;
return "";
 }
 } 
       catch (Exception e4) {
			// The exception is stored as the last exception and logged under a fixed tag, and
			// execution then continues.
			processBA.setLastException(e4);
Common.LogImpl("8226557960",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
// Opens the activity returned by oupdatelog.getObject(); if this fails, the exception is logged
// and the stop calls below still run.
Common.StartActivity(processBA,(Object)(velveto.VerdienstplanerTrail.oupdatelog.getObject()));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
Common.LogImpl("8226557965",BA.ObjectToString(Common.LastException(processBA)),0);
 };
// Leaves automatic foreground mode first, then requests a stop of this service by its class.
mostCurrent._service.StopAutomaticForeground();
Common.StopService(processBA,(Object)(velveto.VerdienstplanerTrail.svcshowchangelog.getObject()));
return "";
}
}
