/*
 * Drives a home-screen widget from an Android service. A nested broadcast receiver wraps each
 * broadcast into a start intent for the service. The service sets up the shared BA runtime once
 * per process and then raises the script-style subs (service_create, service_start,
 * service_destroy) by name. All widget state sits in static fields: the RemoteViews wrapper rv,
 * the displayed date ActDate, and a small internal file that stores ActDate as
 * "day---month---year---checkDay". Service_Start reloads that date, passes the intent to
 * rv.HandleWidgetEvents, then refreshes the views through SetTime and stops the service again.
 */
package velveto.VerdienstplanerTrail;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.iimage;

/**
 * Android service that hosts the widget. Lifecycle callbacks are handled per instance, but nearly
 * all widget logic lives in static subs that reach instance state only through mostCurrent.
 */
public class widgetservice extends Service {

    /**
     * Receiver side of the service: it turns any broadcast into an explicit start of
     * widgetservice, carrying the original broadcast under the extra key b4a_internal_intent.
     */
    public static class widgetservice_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (widgetservice) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, widgetservice.class);
            // A null broadcast is not attached, but the service is still started with a bare
            // intent.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        }

    }
    /**
     * Set in onCreate and cleared in onDestroy. Static subs such as imgMoreClick_Click and
     * panDown_Click read instance fields through it, so they need a live service instance and
     * would hit a null reference after onDestroy.
     */
    static widgetservice mostCurrent;
	/**
	 * Process-wide runtime object. It is built only by the first onCreate in the process and then
	 * reused by later service instances, so its event table and globals outlive any single
	 * service.
	 */
	public static BA processBA;
    /**
     * Per-instance helper, recreated on every onCreate; Service.StopAutomaticForeground in the
     * subs goes through mostCurrent to this object.
     */
    private ServiceHelper _service;
    /**
     * Returns the class itself; StopService in the subs passes this value to identify which
     * service to stop.
     */
    public static Class<?> getObject() {
		return widgetservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // One-time process setup runs only while processBA is still null: shell check, process
        // globals, the event table and ServiceHelper.init. A second service instance in the same
        // process skips all of it.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.widgetservice");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Looks up initializeProcessGlobals on the package's main class by reflection. Any
                // failure, such as a missing class or method, is rethrown unchecked and aborts
                // service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Builds the name-to-method table that raiseEvent uses and that handleStart queries
            // for service_start; without it no sub in this class could be raised by name.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.widgetservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper allows it, service_create is raised right away. Otherwise
        // onStartCommand queues a runnable that raises service_create itself before the first
        // start, so Create always precedes Start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (widgetservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // Runs any registered hooks after creation; the same hook mechanism is used for
        // onstartcommand and ondestroy.
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback forwards to onStartCommand with flags and startId both zero.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter helper accepts the runnable, it will call handleStart. If it returns
    	// false, a layout-wait runnable is queued instead; that runnable first raises the deferred
    	// service_create, then handles the start, then removes the wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (widgetservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        // Hooks get the raw intent, flags and startId as an Object array in that order.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky, so Android does not recreate the service on its own after killing it; each
		// run needs a fresh start such as a widget broadcast.
		return android.app.Service.START_NOT_STICKY;
    }
	@Override

    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Dispatches to service_start only if that sub exists in the event table. A sub with
     * parameters gets the start intent wrapped as an IntentWrapper; _service_start here takes one,
     * so the wrapper path is the one used.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (widgetservice) Start **");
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
        // Order matters: service_destroy is raised while processBA.service and mostCurrent still
        // point at this instance, and only after that are they cleared and the runtime marked
        // paused.
        super.onDestroy();
        BA.LogInfo("** Service (widgetservice) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not offered; callers can only start the service.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Asset name that FormatField loads into every img slot; SetTime sets it to the banner texture
 * before filling the fields.
 */
public static String  _pathpic = "";
/**
 * Replaced in Service_Create by RemoteViews built from the widget layout; until then it is an
 * empty wrapper, so subs that use rv depend on Service_Create having run.
 */
public static anywheresoftware.b4a.objects.RemoteViewsWrapper  _rv = null;
public static anywheresoftware.b4a.objects.collections.List  _lstfields = null;
/**
 * Timer whose tick restores the arrow images; MyTime_Tick disables it again, so each enabling
 * produces a single tick.
 */
public static anywheresoftware.b4a.objects.Timer  _mytime = null;
/**
 * Vertical drawing cursor in pixels. PaintBGField advances it by each band's height, and
 * PaintNewWidget resets it to 0 before drawing.
 */
public static int  _mytop = 0;
/**
 * Drawing width in pixels, set to 320 dip by PaintNewWidget and used as the right edge of every
 * band and line.
 */
public static int  _maxwidth = 0;
/**
 * Date the widget currently shows. The arrow clicks move it by one day, SaveDate persists it, and
 * LoadDate restores it or resets it to today.
 */
public static global._strudate  _actdate = null;
/**
 * File name under the internal directory. It stays empty until Service_Create sets it, and every
 * file read, write or delete here uses it.
 */
public static String  _datefile = "";
public iimage _iimage = null;
/**
 * References to the app's other modules; only those reached through mostCurrent, such as _main,
 * _global and _xshiftstart, are used in this class.
 */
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
 * Seeds the date file on first use: if it is missing, ActDate is set to today and written in the
 * four-field format, so a following ReadString in LoadDate always finds a record. An existing file
 * is left untouched.
 */
public static String  _checkdatefileexits() throws Exception{
 //BA.debugLine="Sub CheckDateFileExits";
 //BA.debugLine="If File.Exists(File.DirInternal, DateFile) = False";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_datefile)==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="ActDate = GetThisDate";
_actdate = _getthisdate();
 //BA.debugLine="File.WriteString(File.DirInternal, DateFile, Pre";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_datefile,_preparesafestring());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Renders an off-screen mutable bitmap of 300 by 200 dip and returns it. Two banner bands, each 20
 * dip high, are drawn through PaintBGField, which moves MyTop down each time: with MyTop starting
 * at 0, the bands cover 0–20 dip and then 20–40 dip.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _createline() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _mycanvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _outbitmap = null;
anywheresoftware.b4a.objects.collections.List _myarray = null;
int[] _mywidth = null;
 //BA.debugLine="Sub CreateLine As Bitmap";
 //BA.debugLine="Dim MyCanvas As Canvas";
_mycanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 //BA.debugLine="Dim OutBitmap As Bitmap";
_outbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="Dim MyArray As List";
_myarray = new anywheresoftware.b4a.objects.collections.List();
modwidget._getnextdays(processBA);
_mywidth = new int[] {anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (146)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (196))};
 //BA.debugLine="OutBitmap.InitializeMutable(DipToCurrent(300), Di";
_outbitmap.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
 //BA.debugLine="MyCanvas.Initialize2(OutBitmap)";
_mycanvas.Initialize2((android.graphics.Bitmap)(_outbitmap.getObject()));
 //BA.debugLine="Regex.Split(\"\\|\", MyWidth(0) & \"|\" & MyW";
anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.NumberToString(_mywidth[(int) (0)])+"|"+BA.NumberToString(_mywidth[(int) (1)])+"|"+BA.NumberToString(_mywidth[(int) (2)])+"|"+BA.NumberToString(_mywidth[(int) (3)]));
 //BA.debugLine="PaintBGField(DipToCurrent(20), MyCanvas)";
_paintbgfield(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_mycanvas);
 //BA.debugLine="PaintBGField(DipToCurrent(20), MyCanvas)";
_paintbgfield(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_mycanvas);
 //BA.debugLine="MyCanvas = Null";
_mycanvas = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(anywheresoftware.b4a.keywords.Common.Null);
 //BA.debugLine="Return OutBitmap";
if (true) return _outbitmap;
 //BA.debugLine="End Sub";
return null;
}
/**
 * Copies one day record into the layout. The view ids are built by appending ID, so ID "3" fills
 * lblDatum3, lblWochentag3, lblSchicht3, lblUhrzeit3, the second shift row lblSchicht3a and
 * lblUhrzeit3a, and img3. FarbeWochentag is a string parsed as a number; a non-numeric value
 * throws and is caught by SetTime's try block. Both time labels use the font colour that modlayout
 * returns for the key "0808".
 */
public static String  _formatfield(velveto.VerdienstplanerTrail.modwidget._struwidgetfield _mystruct) throws Exception{
int _hoveredcolor = 0;
String _myid = "";
 //BA.debugLine="Sub FormatField(MyStruct As StruWidgetField)";
 //BA.debugLine="Dim HoveredColor As Int";
_hoveredcolor = 0;
 //BA.debugLine="HoveredColor = MyStruct.FarbeDatum";
_hoveredcolor = (int) (_mystruct.FarbeDatum);
 //BA.debugLine="Dim MyID As String = MyStruct.ID";
_myid = _mystruct.ID;
 //BA.debugLine="rv.SetText(\"lblDatum\" & MyID";
_rv.SetText(processBA,"lblDatum"+_myid,BA.ObjectToCharSequence(_mystruct.Datum));
 //BA.debugLine="rv.SetTextColor(\"lblDatum\" &";
_rv.SetTextColor(processBA,"lblDatum"+_myid,_hoveredcolor);
 //BA.debugLine="rv.SetText(\"lblWochentag\" &";
_rv.SetText(processBA,"lblWochentag"+_myid,BA.ObjectToCharSequence(_mystruct.Wochentag));
 //BA.debugLine="rv.SetTextColor(\"lblWochenta";
_rv.SetTextColor(processBA,"lblWochentag"+_myid,(int)(Double.parseDouble(_mystruct.FarbeWochentag)));
 //BA.debugLine="rv.SetText(\"lblSchicht\" & My";
_rv.SetText(processBA,"lblSchicht"+_myid,BA.ObjectToCharSequence(_mystruct.Schicht1));
 //BA.debugLine="rv.SetTextColor(\"lblSchicht\"";
_rv.SetTextColor(processBA,"lblSchicht"+_myid,(int) (_mystruct.FarbeSchicht1));
 //BA.debugLine="rv.SetText(\"lblUhrzeit\" & My";
_rv.SetText(processBA,"lblUhrzeit"+_myid,BA.ObjectToCharSequence(_mystruct.Uhrzeit1));
 //BA.debugLine="rv.SetTextColor(\"lblUhrzeit\"";
_rv.SetTextColor(processBA,"lblUhrzeit"+_myid,modlayout._getcolorfont(processBA,"0808"));
 //BA.debugLine="rv.SetText(\"lblSchicht\" & My";
_rv.SetText(processBA,"lblSchicht"+_myid+"a",BA.ObjectToCharSequence(_mystruct.Schicht2));
 //BA.debugLine="rv.SetTextColor(\"lblSchicht\"";
_rv.SetTextColor(processBA,"lblSchicht"+_myid+"a",(int) (_mystruct.FarbeSchicht2));
 //BA.debugLine="rv.SetText(\"lblUhrzeit\" & My";
_rv.SetText(processBA,"lblUhrzeit"+_myid+"a",BA.ObjectToCharSequence(_mystruct.Uhrzeit2));
 //BA.debugLine="rv.SetTextColor(\"lblUhrzeit\"";
_rv.SetTextColor(processBA,"lblUhrzeit"+_myid+"a",modlayout._getcolorfont(processBA,"0808"));
 //BA.debugLine="rv.SetImage(\"img\" & MyID, Bi";
_rv.SetImage(processBA,"img"+_myid,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pathpic).getObject()));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Builds a StruDate for the current moment from its month, year and day-of-month. The MonthID zero
 * check only writes a log line and changes nothing in the result.
 */
public static global._strudate  _getthisdate() throws Exception{
global._strudate _abc = null;
long _thisdate = 0L;
 //BA.debugLine="Sub GetThisDate As StruDate";
 //BA.debugLine="Dim ABC As StruDate";
_abc = new global._strudate();
 //BA.debugLine="ABC.Initialize";
_abc.Initialize();
 //BA.debugLine="Dim ThisDate As Long";
_thisdate = 0L;
 //BA.debugLine="ThisDate = DateTime.Now";
_thisdate = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 //BA.debugLine="ABC.MonthID = DateTime.GetMonth(ThisDate)";
_abc.MonthID = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_thisdate);
 //BA.debugLine="ABC.Year = DateTime.GetYear(ThisDate)";
_abc.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_thisdate);
 //BA.debugLine="If ABC.MonthID = 0 Then";
if (_abc.MonthID==0) { 
 //BA.debugLine="Log(\"JA, ist NULL\")";
anywheresoftware.b4a.keywords.Common.LogImpl("2225181702","JA, ist NULL",0);
 };
 //BA.debugLine="ABC.Day = DateTime.GetDayOfMonth(ThisDate)";
_abc.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_thisdate);
 //BA.debugLine="Return ABC";
if (true) return _abc;
 //BA.debugLine="End Sub";
return null;
}
/**
 * Sets start_from_widget on the xShiftStart module before starting its activity, so the activity
 * can see that it was opened from the widget. It then stops this service.
 */
public static String  _imgmoreclick_click() throws Exception{
 //BA.debugLine="Private Sub imgMoreClick_Click";
 //BA.debugLine="xShiftStart.start_from_widget = True";
mostCurrent._xshiftstart._start_from_widget /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="StartActivity(xShiftStart)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._xshiftstart.getObject()));
 //BA.debugLine="StopService(\"\")";
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(getObject()));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Restores ActDate from the date file. The record splits on "---" into day, month, year and
 * checkDay. If today's day-of-month differs from checkDay (for example stored 7, today 8), the
 * first three fields are replaced with today and saved, so the widget snaps back to today once per
 * day. Only the day-of-month is compared. A record with fewer than four parts, or with non-numeric
 * parts, throws to the caller; Service_Start catches that.
 */
public static String  _loaddate() throws Exception{
String _tempstring = "";
String[] _mystringarray = null;
int _checkday = 0;
boolean _changenow = false;
 //BA.debugLine="Sub LoadDate";
 //BA.debugLine="CheckDateFileExits";
_checkdatefileexits();
 //BA.debugLine="Dim TempString As String";
_tempstring = "";
 //BA.debugLine="TempString = File.ReadString(File.DirInternal, D";
_tempstring = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_datefile);
 //BA.debugLine="MyStringArray = Regex.Split(\"---\", TempString)";
_mystringarray = anywheresoftware.b4a.keywords.Common.Regex.Split("---",_tempstring);
 //BA.debugLine="Dim CheckDay As Int = MyStringArray(3)";
_checkday = (int) (Double.parseDouble(_mystringarray[(int) (3)]));
 //BA.debugLine="Dim ChangeNow As Boolean";
_changenow = false;
 //BA.debugLine="If DateTime.GetDayOfMonth(DateTime.Now) <> CheckDa";
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())!=_checkday) { 
 //BA.debugLine="MyStringArray(0) = DateTime.GetDayOfMonth(DateTi";
_mystringarray[(int) (0)] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 //BA.debugLine="MyStringArray(1) = DateTime.GetMonth(DateTime.No";
_mystringarray[(int) (1)] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 //BA.debugLine="MyStringArray(2) = DateTime.GetYear(DateTime.Now";
_mystringarray[(int) (2)] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 //BA.debugLine="ChangeNow = True";
_changenow = anywheresoftware.b4a.keywords.Common.True;
 };
 //BA.debugLine="ActDate.Initialize";
_actdate.Initialize();
 //BA.debugLine="ActDate.Day = MyStringArray(0)";
_actdate.Day = (int) (Double.parseDouble(_mystringarray[(int) (0)]));
 //BA.debugLine="ActDate.MonthID = MyStringArray(1)";
_actdate.MonthID = (int) (Double.parseDouble(_mystringarray[(int) (1)]));
 //BA.debugLine="ActDate.Year = MyStringArray(2)";
_actdate.Year = (int) (Double.parseDouble(_mystringarray[(int) (2)]));
 //BA.debugLine="If ChangeNow Then";
if (_changenow) { 
 //BA.debugLine="SaveDate";
_savedate();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Puts back the normal up and down arrows, switches the timer off so it fires only once, sets the
 * global dont_load_widget flag, and pushes the changed views to the widget.
 */
public static String  _mytime_tick() throws Exception{
 //BA.debugLine="Sub MyTime_Tick";
 //BA.debugLine="rv.SetImage(\"imgDown\", LoadB";
_rv.SetImage(processBA,"imgDown",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),modwidget._texture_arrow_down).getObject()));
 //BA.debugLine="rv.SetImage(\"imgUp\", LoadBit";
_rv.SetImage(processBA,"imgUp",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),modwidget._texture_arrow_up).getObject()));
 //BA.debugLine="MyTime.Enabled = False";
_mytime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="dont_load_widget = True";
mostCurrent._global._dont_load_widget /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="Log(\"Passt\")";
anywheresoftware.b4a.keywords.Common.LogImpl("2224460805","Passt",0);
 //BA.debugLine="rv.UpdateWidget";
_rv.UpdateWidget(processBA);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Loads the banner texture from assets and stretches the whole bitmap (a null source rect) into
 * the band from MyTop to MyTop plus aHeight across MaxWidth, then moves MyTop past it. Example at
 * density 2: aHeight is 40 px, MyTop goes from 0 to 40, and the next band starts at 40.
 */
public static String  _paintbgfield(int _aheight,anywheresoftware.b4a.objects.drawable.CanvasWrapper _mycanvas) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bg1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
 //BA.debugLine="Sub PaintBGField(aHeight As Int, MyCanvas As Canva";
 //BA.debugLine="Dim bg1 As Bitmap";
_bg1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="bg1.Initialize(File.DirAssets, modwidget.texture_";
_bg1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),modwidget._texture_bg_menu_banner);
 //BA.debugLine="Dim r As Rect";
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
 //BA.debugLine="r.Initialize(0, MyTop, MaxWidth, MyTop + aHeight)";
_r.Initialize((int) (0),_mytop,_maxwidth,_mytop+_aheight);
 //BA.debugLine="MyCanvas.DrawBitmap(bg1, Null, r)";
_mycanvas.DrawBitmap((android.graphics.Bitmap)(_bg1.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
 //BA.debugLine="MyTop = MyTop + aHeight";
_mytop = (int) (_mytop+_aheight);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Draws a red line across the full width at the current MyTop; a stroke width of 0 is an Android
 * hairline. MyTop is not moved.
 */
public static String  _paintline(anywheresoftware.b4a.objects.drawable.CanvasWrapper _mycanvas) throws Exception{
 //BA.debugLine="Sub PaintLine(MyCanvas As Canvas)";
 //BA.debugLine="MyCanvas.DrawLine(0, MyTop, MaxWidth, MyTop, Colo";
_mycanvas.DrawLine((float) (0),(float) (_mytop),(float) (_maxwidth),(float) (_mytop),anywheresoftware.b4a.keywords.Common.Colors.Red,(float) (0));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Resets the drawing cursor and width before CreateLine. The cursor is static and keeps its value
 * between calls, so without this reset each repaint would start where the last one ended. The
 * result goes into the imgPaint view.
 */
public static String  _paintnewwidget() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _outimage = null;
 //BA.debugLine="Sub PaintNewWidget";
 //BA.debugLine="MyTop = 0";
_mytop = (int) (0);
 //BA.debugLine="MaxWidth = DipToCurrent(320)";
_maxwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
 //BA.debugLine="Dim OutImage As Bitmap";
_outimage = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="OutImage = CreateLine";
_outimage = _createline();
 //BA.debugLine="rv.SetImage(\"imgPaint\", OutI";
_rv.SetImage(processBA,"imgPaint",(android.graphics.Bitmap)(_outimage.getObject()));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Resets the widget to today: deleting the file makes SaveDate's CheckDateFileExits recreate it
 * and overwrite ActDate with today's date. rv_RequestUpdate then repaints and asks for the service
 * to stop, and the main activity is started afterwards.
 */
public static String  _panclickclick_click() throws Exception{
 //BA.debugLine="Private Sub panClickclick_Click";
 //BA.debugLine="File.Delete(File.DirInternal, DateFile)";
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_datefile);
 //BA.debugLine="SaveDate";
_savedate();
 //BA.debugLine="rv_RequestUpdate";
_rv_requestupdate();
 //BA.debugLine="StartActivity(main)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
 //BA.debugLine="Service.StopAutomaticForeground";
mostCurrent._service.StopAutomaticForeground();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows the pressed down arrow and moves ActDate forward one day through modwidget.NextDay. The
 * new date is saved before SetTime redraws, so the file and the display agree. The views are then
 * pushed.
 */
public static String  _pandown_click() throws Exception{
 //BA.debugLine="Private Sub panDown_Click";
 //BA.debugLine="Log(\"Event\")";
anywheresoftware.b4a.keywords.Common.LogImpl("2224395265","Event",0);
 //BA.debugLine="rv.SetImage(\"imgDown\", LoadB";
_rv.SetImage(processBA,"imgDown",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),modwidget._texture_arrow_down_clicked).getObject()));
 //BA.debugLine="ActDate = NextDay(ActDate)";
_actdate = modwidget._nextday(processBA,_actdate);
 //BA.debugLine="SaveDate";
_savedate();
 //BA.debugLine="SetTime";
_settime();
 //BA.debugLine="rv.UpdateWidget";
_rv.UpdateWidget(processBA);
 //BA.debugLine="Service.StopAutomaticForeground";
mostCurrent._service.StopAutomaticForeground();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Mirror of panDown_Click: the pressed up arrow, ActDate moved back one day through
 * modwidget.PreviousDay, then save, redraw and push.
 */
public static String  _panup_click() throws Exception{
 //BA.debugLine="Private Sub panUp_Click";
 //BA.debugLine="Log(\"Event\")";
anywheresoftware.b4a.keywords.Common.LogImpl("2224526337","Event",0);
 //BA.debugLine="rv.SetImage(\"imgUp\", LoadBit";
_rv.SetImage(processBA,"imgUp",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),modwidget._texture_arrow_up_clicked).getObject()));
 //BA.debugLine="ActDate = PreviousDay(ActDate)";
_actdate = modwidget._previousday(processBA,_actdate);
 //BA.debugLine="SaveDate";
_savedate();
 //BA.debugLine="SetTime";
_settime();
 //BA.debugLine="rv.UpdateWidget";
_rv.UpdateWidget(processBA);
 //BA.debugLine="Service.StopAutomaticForeground";
mostCurrent._service.StopAutomaticForeground();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Builds the same four-field record that SaveDate writes and LoadDate parses: ActDate's day, month
 * and year, then today's day-of-month as the check field. For example, ActDate day 9, month 4,
 * year Y on the 9th gives "9---4---Y---9".
 */
public static String  _preparesafestring() throws Exception{
int _myday = 0;
 //BA.debugLine="Sub PrepareSafeString As String";
 //BA.debugLine="Dim MyDay As Int";
_myday = 0;
 //BA.debugLine="MyDay = DateTime.GetDayOfMonth(DateTime.Now)";
_myday = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 //BA.debugLine="Return ActDate.Day & \"---\" & ActDate.MonthID & \"--";
if (true) return BA.NumberToString(_actdate.Day)+"---"+BA.NumberToString(_actdate.MonthID)+"---"+BA.NumberToString(_actdate.Year)+"---"+BA.NumberToString(_myday);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Gives the static fields fresh objects. DateFile starts empty here and only becomes usable after
 * Service_Create.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Private pathPic As String = \"\"";
_pathpic = "";
 //BA.debugLine="Private rv As RemoteViews";
_rv = new anywheresoftware.b4a.objects.RemoteViewsWrapper();
 //BA.debugLine="Dim lstFields As List";
_lstfields = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Dim MyTime As Timer";
_mytime = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLine="Dim MyTop As Int";
_mytop = 0;
 //BA.debugLine="Dim MaxWidth As Int";
_maxwidth = 0;
 //BA.debugLine="Private ActDate As StruDate";
_actdate = new global._strudate();
 //BA.debugLine="Private DateFile As String = \"\"";
_datefile = "";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Handler for the rv disabled event; it does nothing.
 */
public static String  _rv_disabled() throws Exception{
 //BA.debugLine="Sub rv_Disabled";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Refreshes and pushes the widget, then stops the service whether or not the refresh failed. A
 * failure is stored as LastException and logged, not rethrown.
 */
public static String  _rv_requestupdate() throws Exception{
 //BA.debugLine="Try";
try {
 //BA.debugLine="SetTime";
_settime();
 //BA.debugLine="rv.UpdateWidget";
_rv.UpdateWidget(processBA);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
 //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("2224002054",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 //BA.debugLine="StopService(\"\")";
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(getObject()));
 //BA.debugLine="Service.StopAutomaticForeground";
mostCurrent._service.StopAutomaticForeground();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Writes ActDate with today's day-of-month as the check field. CheckDateFileExits runs first: if
 * the file was missing, it replaces ActDate with today before the record is built, so in that case
 * the in-memory date is dropped.
 */
public static String  _savedate() throws Exception{
String _mydatestring = "";
 //BA.debugLine="Sub SaveDate";
 //BA.debugLine="CheckDateFileExits";
_checkdatefileexits();
 //BA.debugLine="Dim MyDateString As String";
_mydatestring = "";
 //BA.debugLine="MyDateString = ActDate.Day & \"---\" & ActDate.Mont";
_mydatestring = BA.NumberToString(_actdate.Day)+"---"+BA.NumberToString(_actdate.MonthID)+"---"+BA.NumberToString(_actdate.Year)+"---"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 //BA.debugLine="File.WriteString(File.DirInternal, DateFile, MyDa";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_datefile,_mydatestring);
 //BA.debugLine="End Sub";
return "";
}
/**
 * DateFile must be set before LoadDate, because every file call uses it. LoadDate is not wrapped
 * in a try here, so a bad date file makes creation throw before rv is built.
 */
public static String  _service_create() throws Exception{
 //BA.debugLine="Sub Service_Create";
 //BA.debugLine="DateFile = \"widgetDateFile\"";
_datefile = "widgetDateFile";
 //BA.debugLine="lstFields.Initialize";
_lstfields.Initialize();
 //BA.debugLine="LoadDate";
_loaddate();
// Builds the RemoteViews from widgetservice_layout with the event prefix "rv", the same prefix as
// the rv_RequestUpdate and rv_Disabled subs.
_rv = anywheresoftware.b4a.objects.RemoteViewsWrapper.createRemoteViews(processBA,R.layout.widgetservice_layout,"widget5x2ohne","rv");
 //BA.debugLine="End Sub";
return "";
}
/**
 * Handler for service destruction; it does nothing.
 */
public static String  _service_destroy() throws Exception{
 //BA.debugLine="Sub Service_Destroy";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Uses two separate try blocks, so a failing LoadDate (for example a corrupt file) still lets the
 * widget events and the refresh run with whatever ActDate already holds. Each failure is logged
 * through LastException.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
 //BA.debugLine="Try";
try {
 //BA.debugLine="LoadDate";
_loaddate();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
 //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("2223936517",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 //BA.debugLine="Try";
try {
 //BA.debugLine="rv.HandleWidgetEvents(StartingIntent)";
_rv.HandleWidgetEvents(processBA,(android.content.Intent)(_startingintent.getObject()));
 //BA.debugLine="rv_RequestUpdate";
_rv_requestupdate();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
 //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("2223936524",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 //BA.debugLine="Service.StopAutomaticForeground";
mostCurrent._service.StopAutomaticForeground();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Resets the more, up and down images, then fills the day slots from modwidget.GetNextDays. It
 * gives each record ID 1, 2, 3 and so on and formats it, and stops after ID 10, so at most ten
 * slots are filled. A shorter list fills fewer. An exception on any record ends the loop and is
 * logged; slots not reached keep their earlier contents.
 */
public static String  _settime() throws Exception{
anywheresoftware.b4a.objects.collections.List _mywidgetfields = null;
anywheresoftware.b4a.BA.IterableList group29;
int index29;
int groupLen29;
velveto.VerdienstplanerTrail.modwidget._struwidgetfield _mystruct = null;
int _mycounter = 0;
 //BA.debugLine="Sub SetTime";
 //BA.debugLine="rv.SetImage(\"imgMore\", LoadB";
_rv.SetImage(processBA,"imgMore",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shifttrans1.png").getObject()));
 //BA.debugLine="rv.SetImage(\"imgUp\", LoadBit";
_rv.SetImage(processBA,"imgUp",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),modwidget._texture_arrow_up).getObject()));
 //BA.debugLine="rv.SetImage(\"imgDown\", LoadB";
_rv.SetImage(processBA,"imgDown",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),modwidget._texture_arrow_down).getObject()));
 //BA.debugLine="Try";
try {
 //BA.debugLine="Dim MyWidgetFields As List";
_mywidgetfields = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="MyWidgetFields = GetNextDays";
_mywidgetfields = modwidget._getnextdays(processBA);
 //BA.debugLine="pathPic = texture_bg_menu_banner";
_pathpic = modwidget._texture_bg_menu_banner;
 //BA.debugLine="Dim MyCounter As Int = 1";
_mycounter = (int) (1);
 //BA.debugLine="For Each MyStruct As StruWidgetField In MyWidgetF";
group29 = _mywidgetfields;
// The list size is read once before the loop; the loop exits either at that size or at the
// counter-10 break, whichever comes first.
index29 = 0;
groupLen29 = group29.getSize();
while (index29 < groupLen29) {
// Each element is cast to StruWidgetField; an element of another type would throw and be caught by
// the surrounding try.
_mystruct = (velveto.VerdienstplanerTrail.modwidget._struwidgetfield)(group29.Get(index29));
 //BA.debugLine="MyStruct.ID = MyCounter";
_mystruct.ID = BA.NumberToString(_mycounter);
 //BA.debugLine="FormatField(MyStruct)";
_formatfield(_mystruct);
 //BA.debugLine="If MyCounter = 10 Then";
if (_mycounter==10) { 
 //BA.debugLine="Exit";
if (true) break;
 };
 //BA.debugLine="MyCounter = MyCounter + 1";
_mycounter = (int) (_mycounter+1);
index29++;
 }
;
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
 //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("2224264211",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 //BA.debugLine="End Sub";
return "";
}
}
