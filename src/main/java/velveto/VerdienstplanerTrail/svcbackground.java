/*
 * Runs an Android background service that connects the platform's service lifecycle to an event
 * runtime held in the shared static processBA. onCreate builds that runtime once per process, sets
 * up process globals by reflection and raises service_create, and each start command is routed
 * through StarterHelper to handleStart, which raises service_start. The service_start handler is a
 * resumable state machine: if a pending index list is initialized, it persists the list through
 * SaveIndex, stops the service and ends the run. Otherwise, if the send flag is set, it posts the
 * stored data string over HTTP, waits for jobdone and stops the service. onDestroy raises
 * service_destroy and clears the shared references.
 */
package velveto.VerdienstplanerTrail;

import android.app.Service;

import anywheresoftware.b4a.BA;

import b4a.example.iimage;

public class svcbackground extends Service {
	/**
	 * Forwards a broadcast to this service by starting it, so that broadcasts and direct starts
	 * reach the same onStartCommand path.
	 */
	public static class svcbackground_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context,
				android.content.Intent intent) {
			BA.LogInfo("** Receiver (svcbackground) OnReceive **");
			android.content.Intent in = new android.content.Intent(context,
					svcbackground.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper
					.startServiceFromReceiver(context, in, false,
							BA.class);
		}

	}

	/**
	 * Holds the live instance from onCreate until onDestroy. The static resumable subs use it to
	 * reach instance members such as _service.
	 */
	static svcbackground mostCurrent;
	/**
	 * Static, so it is shared by every instance. It is built only once per process and is reused
	 * when the service is created again.
	 */
	public static BA processBA;

	public static Class<?> getObject() {
		return svcbackground.class;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		// The runtime, the process globals and the event table are set up only on the first
		// creation in a process. Later creations skip straight to the per-instance wiring below.
		if (processBA == null) {
			processBA = new BA(this, null, null,
					"velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.svcbackground");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
				java.lang.reflect.Method m;
				// If the package has no main class or that class lacks the method, the wrapped
				// RuntimeException aborts service creation.
				Class<?> cls = Class.forName(processBA.applicationContext
						.getPackageName() + ".main");
				m = cls.getMethod("initializeProcessGlobals");
				m.invoke(null);

			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Fills htSubs, the name-to-method table that handleStart looks up. It must run before
			// any start event is dispatched.
			processBA.loadHtSubs(this.getClass());
			anywheresoftware.b4a.objects.ServiceHelper.init();
		}
		// A new helper is made for every instance, even when processBA is reused, because it wraps
		// this specific Service object.
		_service = new anywheresoftware.b4a.objects.ServiceHelper(this);
		processBA.service = this;

		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true,
					"velveto.VerdienstplanerTrail.svcbackground",
					processBA, _service, anywheresoftware.b4a.keywords.Common.Density);

		}
		// When this returns false, service_create is not raised here. The deferred runnable in
		// onStartCommand raises it later, just before the start event.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper
				.startFromServiceCreate(processBA, false)) {
			processBA.setActivityPaused(false);
			BA.LogInfo("*** Service (svcbackground) Create ***");
			processBA.raiseEvent(null, "service_create");
		}
		processBA.runHook("oncreate", this, null);

	}

	@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback reuses the modern path, with zero flags and a zero start id.
		onStartCommand(intent, 0, 0);
	}

	@Override
	public int onStartCommand(final android.content.Intent intent, int flags,
			int startId) {
		// When the helper returns true, it takes over the start and runs handleStart through the
		// runnable. Otherwise the create and start events wait for layout and are raised in that
		// order, after which the wait is removed.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper
				.onStartCommand(processBA, new Runnable() {

					public void run() {
						handleStart(intent);
					}
				}))
			;
		else {
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper
					.addWaitForLayout(new Runnable() {

						public void run() {
							processBA.setActivityPaused(false);
							BA.LogInfo("** Service (svcbackground) Create **");
							processBA.raiseEvent(null, "service_create");
							handleStart(intent);
                 anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
						}
					});
		}
		processBA.runHook("onstartcommand", this, new Object[] { intent,
				flags, startId });
		// The system is not asked to recreate the service after it is killed, so pending work
		// survives only if it was saved.
		return android.app.Service.START_NOT_STICKY;
	}

	@Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
	}

	private void handleStart(android.content.Intent intent) {
		BA.LogInfo("** Service (svcbackground) Start **");
		// The handler's parameter count picks the call form. A service_start that takes one
		// IntentWrapper gets the wrapped intent; a handler with no parameters gets none; without a
		// handler, nothing is raised.
		java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
		if (startEvent != null) {
			if (startEvent.getParameterTypes().length > 0) {
				anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent
                    (intent, _service, processBA);
				processBA.raiseEvent(null, "service_start", iw);
			} else {
				processBA.raiseEvent(null, "service_start");
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
        BA.LogInfo("** Service (svcbackground) Destroy **");
		// The event is raised before processBA.service and mostCurrent are cleared, so the handler
		// can still use them.
		processBA.raiseEvent(null, "service_destroy");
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
 * Request body that Service_Start posts when _sendstartdata is set.
 */
public static String _datastring = "";
public iimage _iimage = null;
public velveto.VerdienstplanerTrail.main _main = null;
/**
 * One-shot switch for the upload. It is cleared before the post is sent.
 */
public static boolean _sendstartdata = false;
/**
 * Pending index entries read by SaveIndex; null until _process_globals runs.
 */
public static anywheresoftware.b4a.objects.collections.List _tmplstindex = null;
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
private anywheresoftware.b4a.objects.ServiceHelper _service = null;
public velveto.VerdienstplanerTrail.httputils2service _httputils2service = null;
/**
 * Resets the three static globals to their starting values.
 */
public static String  _process_globals() throws Exception{
_tmplstindex = new anywheresoftware.b4a.objects.collections.List();
_sendstartdata = false;
_datastring = "";
return "";
}
public static String  _service_create() throws Exception{
return "";
}

public static String  _service_destroy() throws Exception{
return "";
}

public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The parent passed here is null. The members read through parent are static, so Java resolves
// them by class and no NullPointerException occurs.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
// Saves pending index entries; otherwise posts the start data once and stops the service.
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(velveto.VerdienstplanerTrail.svcbackground parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
velveto.VerdienstplanerTrail.svcbackground parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;
velveto.VerdienstplanerTrail.httpjob _job = null;
velveto.VerdienstplanerTrail.httpjob _myjob = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // state selects the next step. catchState names the step an exception jumps to, and a
    // catchState of 0 rethrows. Each case sets the next state before doing its work.
    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// Opens the first guarded block, which covers the index check. Its errors land at case 9, and the
// run then continues at case 10.
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
if (true) break;

case 4:
this.state = 7;
if (parent._tmplstindex.IsInitialized()) { 
this.state = 6;
}if (true) break;

// Saving the index returns straight away, so a run that saves never reaches the upload steps
// below.
case 6:
this.state = 7;
_saveindex();
anywheresoftware.b4a.keywords.Common.StopService(processBA,parent.getObject());
 if (true) return;

case 7:
this.state = 10;
;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
// Logs the caught exception and falls through to the upload block instead of ending the run.
anywheresoftware.b4a.keywords.Common.LogImpl("8225443849",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 if (true) break;

case 10:
this.state = 19;
this.catchState = 0;
// Opens the second guarded block, which covers the upload. Its errors land at case 18 and then
// reach the final stop at case 19.
this.catchState = 18;
this.state = 12;
if (true) break;

case 12:
this.state = 13;
this.catchState = 18;
if (true) break;

case 13:
this.state = 16;
if (parent._sendstartdata) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
// The flag is cleared before the request is sent, so a start that arrives during the wait does not
// post again.
parent._sendstartdata = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("8225443855","Send App Data",0);
_job = new velveto.VerdienstplanerTrail.httpjob();
_job._initialize(processBA,"",parent.getObject());
_job._poststring("https://www.service.example/myphp/acc.php",parent._datastring);
// Suspends this sub until a jobdone event arrives. resume is then called again with state 20, and
// the finished job comes in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 20;
return;
case 20:
this.state = 16;
_myjob = (velveto.VerdienstplanerTrail.httpjob) result[0];
;
_job._release();
// The instance's ServiceHelper is reached through mostCurrent because this class is static.
parent.mostCurrent._service.StopAutomaticForeground();
anywheresoftware.b4a.keywords.Common.StopService(processBA,parent.getObject());
 if (true) break;

case 16:
this.state = 19;
;
 if (true) break;

case 18:
this.state = 19;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8225443866",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 if (true) break;

// Every path that did not return at case 6 ends here, including the one where case 20 already
// stopped the service.
case 19:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.StopService(processBA,parent.getObject());
 if (true) break;

            }
        }
catch (Exception e0) {
// With no guarded block active, the error propagates. Otherwise execution jumps to the handler
// step and records the exception so LastException can log it.
if (this.catchState == 0)
    throw e0;
else {
    this.state = this.catchState;
processBA.setLastException(e0);}
            }
        }
    }
}
public static void  _jobdone(velveto.VerdienstplanerTrail.httpjob _job) throws Exception{
}
public static void  _saveindex() throws Exception{
ResumableSub_SaveIndex rsub = new ResumableSub_SaveIndex(null);
// As with Service_Start, a null parent is enough because only static members are read through it.
rsub.resume(processBA, null);
}
// Joins the pending index entries into one delimited string and stores it as a setting.
public static class ResumableSub_SaveIndex extends BA.ResumableSub {
public ResumableSub_SaveIndex(velveto.VerdienstplanerTrail.svcbackground parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.svcbackground parent;
velveto.VerdienstplanerTrail.clssql _tsql = null;
String _str = "";
String _d = "";
velveto.VerdienstplanerTrail.clsindex._structure_index _i = null;
String _tmp = "";
BA.IterableList group4;
int index4;
int groupLen4;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_tsql = parent.mostCurrent._global._mysql /*velveto.VerdienstplanerTrail.clssql*/ (processBA);
_str = "";
// _d separates the fields inside one entry, and _delimitermain, added in case 6, separates
// entries.
_d = _tsql._delimitersub /*String*/ ;
if (true) break;

case 1:
this.state = 10;
group4 = parent._tmplstindex;
index4 = 0;
// The size is read again before each entry, so entries added to the list while this loop is
// yielding are included in this pass.
groupLen4 = group4.getSize();
this.state = 11;
if (true) break;

case 3:
this.state = 4;
_tmp = "";
if (true) break;

case 4:
this.state = 9;
// The record separator goes only between entries. Two entries give entry1 + main + entry2, and an
// empty list leaves _str as "".
if ((_str).equals("") == false) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
_str = _str+_tsql._delimitermain /*String*/ ;
 if (true) break;

case 9:
this.state = 12;
// Field order is UID, Typ, Day, Month, Year, Text, TargetUID. For example, UID 5, Typ 1, Day 3,
// Month 4, Year 9, Text x and TargetUID 0 give 5 d 1 d 3 d 4 d 9 d x d 0, where d is the
// delimiter.
_tmp = BA.NumberToString(_i.UID /*int*/ )+_d+BA.NumberToString(_i.Typ /*int*/ )+_d+BA.NumberToString(_i.Day /*int*/ )+_d+BA.NumberToString(_i.Month /*int*/ )+_d+BA.NumberToString(_i.Year /*int*/ )+_d+_i.Text /*String*/ +_d+BA.NumberToString(_i.TargetUID /*int*/ );
_str = _str+_tmp;
// Sleep(0) yields to the message loop after each entry, and the loop resumes at state 13. This
// keeps long lists from blocking the thread.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 13;
return;
case 13:
this.state = 12;
;
 if (true) break;

case 11:
this.state = 10;
groupLen4 = group4.getSize();
if (index4 < groupLen4) {
this.state = 3;
_i = (velveto.VerdienstplanerTrail.clsindex._structure_index)(group4.Get(index4));
}
if (true) break;

case 12:
this.state = 11;
// Advances to the next entry, then returns to case 11 to check the bound again.
index4++;
 if (true) break;

case 10:
this.state = -1;
;
// The whole joined string is stored as one setting value, even when it is empty.
parent.mostCurrent._global._mysql /*velveto.VerdienstplanerTrail.clssql*/ (processBA)._savesetting2 /*String*/ ("tmpfreethirtythree",_str);
anywheresoftware.b4a.keywords.Common.LogImpl("8225574924","Fertig Save Index",0);
// The list is replaced only after the save, so the saved entries are not written again from the
// old list.
parent._tmplstindex = new anywheresoftware.b4a.objects.collections.List();
if (true) break;

            }
        }
    }
}
}
