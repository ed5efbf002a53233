/*
 * Keeps a home-screen widget filled with the next few days from modwidget, and stops itself after
 * each update. Any broadcast to the nested receiver starts the service. onCreate builds the
 * process-wide BA once and raises service_create. onStartCommand then passes the start intent to
 * handleStart, which raises service_start. The work runs in static methods that share _rv,
 * _firstrun, _pathpic and _actdate, and reach global, modwidget and modlayout through mostCurrent.
 * Those methods therefore need an instance that has been created and not yet destroyed.
 */
package velveto.VerdienstplanerTrail;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.RemoteViewsWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

public class widgetservice1 extends Service {
	/**
	 * Set in onCreate and cleared in onDestroy. Every static method that reads _global, _modwidget
	 * or _modlayout goes through this reference, so it must be non-null while they run.
	 */
	static widgetservice1 mostCurrent; 
	
    private ServiceHelper _service; 
    /**
     * Forwards any broadcast to the service and nests the original intent under the extra
     * "b4a_internal_intent", which handleStartIntent can later unwrap. A null intent still starts
     * the service, just without the extra.
     */
    public static class widgetservice1_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (widgetservice1) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, widgetservice1.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * One BA per process, created on the first onCreate. onDestroy only detaches the service from
     * it, so the BA and its loaded subs survive into later service instances.
     */
    public static BA processBA;

    public static Class<?> getObject() {
        return widgetservice1.class;
    }

    @Override 
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-level setup runs only the first time in a process. Later recreations skip it and
        // only attach a fresh ServiceHelper.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.widgetservice1");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);		    
            }
            try {
                // Calls main.initializeProcessGlobals by reflection, using the package name. Any
                // failure, such as a missing class or method, aborts service creation with a
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs, which handleStart later checks to find out whether service_start
            // exists and what parameters it takes.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.widgetservice1", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // service_create is raised here only if the starter helper allows it right away. Otherwise
        // the queued runnable in onStartCommand raises it just before the first handleStart.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (widgetservice1) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
	@Override
	public void onStart(Intent intent, int startId) {
		// Legacy entry point; it delegates with flags and startId both zero.
		this.onStartCommand(intent, 0, 0);
	}
	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {
		// When the starter helper returns false, the start is deferred. The runnable then
		// unpauses, raises service_create, runs handleStart and finally clears the wait, in that
		// order, so create always comes before start.
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
			public void run() {
				processBA.setActivityPaused(false);
                BA.LogInfo("** Service (widgetservice1) Create **");
                processBA.raiseEvent(null, "service_create");
                handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
			}
		});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system will not recreate the service after killing it. This matches _service_start,
		// which stops the service at the end of every start anyway.
		return Service.START_NOT_STICKY;
	}
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
	private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (widgetservice1) Start **");
    	// If no service_start sub was found, nothing is raised. If it takes a parameter, the
    	// intent is first converted to an IntentWrapper by handleStartIntent.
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
		BA.LogInfo("** Service (widgetservice1) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        // From here on, mostCurrent is null, so any static method that dereferences it would throw
        // until the next onCreate.
        processBA.service = null;
        mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The _process_globals value is an empty wrapper; _service_create replaces it with one backed by
 * the widget layout.
 */
public static RemoteViewsWrapper _rv = null;
public static anywheresoftware.b4a.objects.collections.List _lstfields = null;
/**
 * True after _process_globals, so the first service_start in a process redraws and pushes the
 * widget directly. Later starts go through HandleWidgetEvents instead.
 */
public static boolean _firstrun = false;
/**
 * Asset file name of the image drawn into every field; it is read from modwidget in _settime.
 */
public static String _pathpic = "";
/**
 * Shares the same object as global._actdate once _service_create has run.
 */
public static velveto.VerdienstplanerTrail.global._strudate _actdate = null;
public b4a.example.iimage _iimage = null;
public velveto.VerdienstplanerTrail.main _main = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.oupdatelog _oupdatelog = null;
public velveto.VerdienstplanerTrail.ointerval _ointerval = null;
public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
public velveto.VerdienstplanerTrail.mcontrols _mcontrols = null;
public velveto.VerdienstplanerTrail.mnumain _mnumain = null;
public velveto.VerdienstplanerTrail.mnuschichten _mnuschichten = null;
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
public velveto.VerdienstplanerTrail.okumulative _okumulative = null;
public velveto.VerdienstplanerTrail.olayoutedit _olayoutedit = null;
public velveto.VerdienstplanerTrail.omusicchoose _omusicchoose = null;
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
public velveto.VerdienstplanerTrail.svcgcal _svcgcal = null;
public velveto.VerdienstplanerTrail.svcschichtwecker _svcschichtwecker = null;
public velveto.VerdienstplanerTrail.svcshowchangelog _svcshowchangelog = null;
public velveto.VerdienstplanerTrail.svcwebsync _svcwebsync = null;
public velveto.VerdienstplanerTrail.uihelper _uihelper = null;
public velveto.VerdienstplanerTrail.uusers _uusers = null;
public velveto.VerdienstplanerTrail.uusersetting _uusersetting = null;
public velveto.VerdienstplanerTrail.widgetservice _widgetservice = null;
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
 * Redraws and pushes the widget first (unless the skip flag is set), then opens the main activity.
 */
public static String  _click_click() throws Exception{
 _rv_requestupdate();
 anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(velveto.VerdienstplanerTrail.main.getObject()));
 return "";
}
/**
 * Mutates the given tag and writes it into the views whose names end in its ID. For ID "3" that
 * means lblDatum3, lblWochentag3, lblSchicht3, lblUhrzeit3 and img3. FarbeWochentag is a string
 * parsed as a double; non-numeric text throws here, and _settime catches it per field.
 */
public static String  _formatfield(velveto.VerdienstplanerTrail.modwidget._struwidgetfield _tag) throws Exception{
String _id = "";
int _farbe = 0;
_id = _tag.ID;
_farbe = (int) (_tag.FarbeDatum);
// without a time the shift text is shown in the time label
if ((_tag.Uhrzeit1).equals("")) { 
_tag.Uhrzeit1 = _tag.Schicht1;
// Clearing Schicht1 keeps the shift text from appearing in both labels.
_tag.Schicht1 = "";
 };
_rv.SetText(processBA,"lblDatum"+_id,BA.ObjectToCharSequence(_tag.Datum));
_rv.SetTextColor(processBA,"lblDatum"+_id,_farbe);
_rv.SetText(processBA,"lblWochentag"+_id,BA.ObjectToCharSequence(_tag.Wochentag));
_rv.SetTextColor(processBA,"lblWochentag"+_id,(int)(Double.parseDouble(_tag.FarbeWochentag)));
_rv.SetText(processBA,"lblSchicht"+_id,BA.ObjectToCharSequence(_tag.Schicht1));
_rv.SetTextColor(processBA,"lblSchicht"+_id,(int)(_tag.FarbeSchicht1));
_rv.SetText(processBA,"lblUhrzeit"+_id,BA.ObjectToCharSequence(_tag.Uhrzeit1));
// The time label colour comes from modlayout, not from the tag.
_rv.SetTextColor(processBA,"lblUhrzeit"+_id,mostCurrent._modlayout._getcolorfont(processBA,"0808"));
// The bitmap is loaded from assets again for every field, using whatever _pathpic held when
// _settime started.
_rv.SetImage(processBA,"img"+_id,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pathpic).getObject()));
return "";
}
/**
 * Builds a fresh date from the device clock's current year, month and day of month. Only these
 * three members are set after Initialize.
 */
public static velveto.VerdienstplanerTrail.global._strudate  _getthisdate() throws Exception{
velveto.VerdienstplanerTrail.global._strudate _nd = null;
_nd = new velveto.VerdienstplanerTrail.global._strudate();
_nd.Initialize();
long _now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_nd.MonthID = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_now);
_nd.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_now);
if (_nd.MonthID==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("2225902598","JA, ist NULL",0);};
_nd.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_now);
return _nd;
}
/**
 * Resets all static widget state; _firstrun returns to true.
 */
public static String  _process_globals() throws Exception{
_rv = new RemoteViewsWrapper();
_lstfields = new anywheresoftware.b4a.objects.collections.List();
_firstrun = anywheresoftware.b4a.keywords.Common.True;
_pathpic = "";
_actdate = new velveto.VerdienstplanerTrail.global._strudate();
return "";
}
/**
 * Unlike _rv_requestupdate, this pushes _rv even when the skip flag is set; the widget then
 * receives its previous contents. The flag is left unchanged, and errors are logged rather than
 * thrown.
 */
public static String  _refresh() throws Exception{
try { 
if (mostCurrent._global._dont_load_widget==anywheresoftware.b4a.keywords.Common.False) { 
_settime();};
_rv.UpdateWidget(processBA);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("2225705989","Fehler",0);
 };
return "";
}
public static String  _rv_disabled() throws Exception{
return "";
}
/**
 * The skip flag suppresses exactly one request. With the flag true, the first call pushes nothing
 * and resets it; a second call then redraws and pushes.
 */
public static String  _rv_requestupdate() throws Exception{
try { 
if (mostCurrent._global._dont_load_widget==anywheresoftware.b4a.keywords.Common.False) { 
_settime();
_rv.UpdateWidget(processBA);}
else {
// skip this update once and reset the flag
mostCurrent._global._dont_load_widget = anywheresoftware.b4a.keywords.Common.False;};
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("2225443849","Widget loading failure",0);
 };
return "";
}
/**
 * Reuses global._actdate when it is already initialized. Otherwise it puts today's date in its
 * place and writes it back, so both references point to the same object.
 */
public static String  _service_create() throws Exception{
_lstfields.Initialize();
_actdate = mostCurrent._global._actdate;
if (_actdate.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_actdate.Initialize();
_actdate = _getthisdate();
mostCurrent._global._actdate = _actdate;
 };
// The event prefix "rv" is what ties widget events to _rv_requestupdate and _rv_disabled.
_rv = RemoteViewsWrapper.createRemoteViews(processBA,R.layout.widgetservice1_layout,"widget2x2","rv");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Every failure is logged, and the service is stopped whatever happens. On the first run, _settime
 * runs and then _refresh, which calls _settime again unless the skip flag is set.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
try { 
if (_firstrun) { 
try { 
_settime();
_refresh();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); };
 }else {
// A false result means the intent was not a widget event that got dispatched, so an update is
// requested directly.
if (_rv.HandleWidgetEvents(processBA,(android.content.Intent)(_startingintent.getObject()))==anywheresoftware.b4a.keywords.Common.False) { 
_rv_requestupdate();};
 };
// Cleared even when the first-run refresh failed, so the next start goes through
// HandleWidgetEvents.
_firstrun = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("2225378321",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
// Keeps the service alive only for a single update; onDestroy then raises service_destroy and
// clears mostCurrent.
anywheresoftware.b4a.keywords.Common.StopService(processBA,widgetservice1.getObject());
return "";
}
/**
 * Takes the day list from modwidget._getnextdays, casts each element to a widget field, and
 * numbers them 1, 2, 3… to match the view name suffixes. A failing field is logged in red and the
 * loop moves on to the next one.
 */
public static String  _settime() throws Exception{
BA.IterableList _data = null;
velveto.VerdienstplanerTrail.modwidget._struwidgetfield _tag = null;
int _intnum = 0;
_data = new anywheresoftware.b4a.objects.collections.List();
_data = mostCurrent._modwidget._getnextdays(processBA);
try { 
// If this read fails, _pathpic keeps its previous value, which starts as an empty string from
// _process_globals.
_pathpic = mostCurrent._modwidget._texture_bg_menu_banner;
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("2225771525","Fehler Widget",0);
 };
_intnum = (int) (1);
// fill at most four widget fields
{
final int step24 = 1;
// For an empty list, the limit is -1 and the loop body never runs.
final int limit24 = _data.getSize() - 1;
// step24 is always 1, so only the first half of the condition ever matters.
for (int _i = (int) (0); (step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24); _i = ((int)(0 + _i + step24))) {
_tag = new velveto.VerdienstplanerTrail.modwidget._struwidgetfield();
_tag = (velveto.VerdienstplanerTrail.modwidget._struwidgetfield)(_data.Get(_i));
_tag.ID = BA.NumberToString(_intnum);
try { 
_formatfield(_tag);
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
anywheresoftware.b4a.keywords.Common.LogImpl("2225771537",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
_intnum = (int) (_intnum+1);
// The loop stops after index 3. With six days, only fields 1 to 4 are written; with two days, only
// fields 1 and 2 are written.
if (_i+1==4) { 
break;};
 }
};
return "";
}
}
