/*
 * Shows and edits the settings returned by _getsynchsettings in an Android activity on the B4A
 * runtime: an enable checkbox, three more checkboxes, a calendar picker, an info text and four
 * buttons wired to the butImport, butExport, butSync and butKill handlers. The lifecycle overrides
 * pass Android callbacks to B4A events through the static processBA. onCreate waits for the first
 * layout pass, and afterFirstLayout then builds activityBA, resets the globals and raises
 * activity_create and activity_resume. _startprocedure requests calendar read and write
 * permissions, and the first granted result paints the screen and loads the settings. Each edited
 * value is written straight back through the SQL helper, and the static _mytop carries the next
 * free y position from one section to the next.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class osynchronisation extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen, set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. The static event subs reach every view and string through it, so
	 * they must only run while it is non-null.
	 */
	public static osynchronisation mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout; it keeps afterFirstLayout from running
	 * twice for the same creation and is reset by each onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed to
	 * activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it
     * and leave only one live copy of this screen.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Lazily cached result of subExists("activity_keypress"); null means not looked up yet, so the
     * lookup runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
   

public anywheresoftware.b4a.keywords.Common __c = null;
public static String _actname = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
public velveto.VerdienstplanerTrail.clsinterface _pantop = null;
public static String _text_titel = "";
public static String _text_grundeinstellung = "";
public static String _text_schichten = "";
public static String _text_termine = "";
public static String _text_delay = "";
public static String _text_kalender = "";
public static String _text_info = "";
public static String _text_kal_info = "";
public velveto.VerdienstplanerTrail.clsinterface _spicalendar = null;
public static String _text_aktivieren_only = "";
public static String _text_notizen = "";
public static String _text_importieren = "";
public static String _text_exportieren = "";
public static String _text_jetzt_synchro = "";
public static String _text_schichten_löschen = "";
public static String _text_optionen = "";
public static int _heighttext = 0;
public static int _cdelta = 0;
public static int _delta = 0;
public static int _ydelta = 0;
public static int _mytop = 0;
public static String _text_wait_delete = "";
public static String _text_warten_export = "";
public static String _text_sync = "";
public velveto.VerdienstplanerTrail.clssql._strusynchronisation _sett = null;
public anywheresoftware.b4a.objects.collections.List _namelist = null;
public static boolean _wasfirstrun = false;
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
 * Calls initializeProcessGlobals on the package's main class by reflection, so the process-wide
 * globals are set up before this screen's own globals. Any failure, including a missing class or
 * method, is rethrown unchecked and aborts the screen setup.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static Class<?> getObject() {
		return osynchronisation.class;
	}
	/**
	 * Raises activity_permissionresult once per requested permission, pairing permissions[i] with
	 * grantResults[i]; a result of 0 (PackageManager.PERMISSION_GRANTED) becomes true. For the two
	 * calendar permissions requested in _startprocedure this gives two events in array order.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], 
			int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
	}

/**
 * Stores the new intent so later getIntent calls see it, then lets any registered hook react.
 */
@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	/**
	 * On the first creation in the process this builds processBA and sets the device scale; on a
	 * later creation it finishes a still-living earlier instance. The screen is marked paused
	 * until afterFirstLayout resumes it, and the content view is an empty BALayout that
	 * WaitForLayout polls until it has a size.
	 */
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.osynchronisation");
            processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (osynchronisation).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
	    this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted with a 5 ms delay only when startFromActivity returns true;
        // otherwise nothing is posted here.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins its measured width and
	 * height into its layout params and runs afterFirstLayout once. It stops quietly if another
	 * pass already ran it or if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA and the activity wrapper on the measured layout, runs the process globals
	 * and then _globals, raises activity_create, and then resumes. The second check against
	 * mostCurrent matters because activity_create can start or replace another instance; a
	 * replaced instance must not raise activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.osynchronisation");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering so views created for this instance get ids from the start
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.osynchronisation", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (osynchronisation) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (osynchronisation) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection; failures
        // are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals and resets every instance field before
	 * activity_create uses them.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Collects menu items until onCreateOptionsMenu adds them to the Android menu; the list is
	 * created on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
	    try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
	            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                getClass().getMethod("getActionBar").invoke(this), true);
            }
	    } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this id raises activity_actionbarhomeclick and is consumed; every other item
    // goes to the framework.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Forwards focus changes only when an activity_windowfocuschanged sub exists, so no event is
     * raised otherwise.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName + "_click" with the item title as sender and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    private class HandleKeyDelayed implements Runnable {
    	private int keyCode;
        public void run() {
    		runDirectly(keyCode);
    	}
    	/**
    	 * Raises activity_keypress and treats a null or true result as handled. When the sub
    	 * returns false for the back key the screen is finished here, and the key still counts as
    	 * handled; other keys return false so the framework deals with them.
    	 */
    	public boolean runDirectly(int keyCode) {
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
    		if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
    	}
		
    }
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.keyCode = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		if (!dontPause)
			BA.LogInfo("** Activity (osynchronisation) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		else
			BA.LogInfo("** Activity (osynchronisation) Pause event (activity is not paused). **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
		// Clearing previousOne stops a later onCreate from finishing a destroyed instance.
		super.onDestroy();
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		if (activityBA != null) {
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
		processBA.runHook("onresume", this, null);
	}
	/**
	 * Holds the instance weakly and raises activity_resume only if that same instance is still
	 * current when the posted message runs.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			osynchronisation current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (osynchronisation) Resume **");
			// the activity may have been replaced while the resume was pending
			if (current != mostCurrent)
				return;
			processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
	}
	public static String _activity_click() throws Exception{
return "";
}
/**
 * Initialises the shared _global data the first time it is missing, then hands over to
 * _startprocedure; the screen itself is painted later, from the permission result.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._global._date.IsInitialized /*boolean*/ )) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
_startprocedure();
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Only the first granted result after _startprocedure paints the screen and loads the settings,
 * because _wasfirstrun then turns true; later grants do nothing. Any denied result finishes the
 * screen, even after an earlier grant has painted it.
 */
public static String _activity_permissionresult(String _permission,boolean _result) throws Exception{
if (_result==anywheresoftware.b4a.keywords.Common.True) { 
if (_wasfirstrun==anywheresoftware.b4a.keywords.Common.False) { 
_paintui();
_refreshui();
_wasfirstrun = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * Places a view on the scroll view's inner panel at the given position and size; every section
 * builder below goes through it.
 */
public static String _add(Object _element,int _left,int _top,int _width,int _height) throws Exception{
mostCurrent._myscroll.getPanel().AddView((android.view.View)(_element),_left,_top,_width,_height);
return "";
}
/**
 * Shows a non-cancelable progress dialog, exports for the month and year held in _global._date,
 * hides the dialog and shows the _text_sync toast. The export runs without yielding between
 * showing and hiding the dialog.
 */
public static String _butexport_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_text_warten_export),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._global._synchallexport(mostCurrent.activityBA,"",mostCurrent._global._date.MonthID /*int*/ ,mostCurrent._global._date.Year /*int*/ );
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_text_sync),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts the resumable import with a null parent; the body still works because it only reaches the
 * static mostCurrent through parent.
 */
public static void _butimport_click() throws Exception{
ResumableSub_butImport_Click rsub = new ResumableSub_butImport_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_butImport_Click extends BA.ResumableSub {
public ResumableSub_butImport_Click(velveto.VerdienstplanerTrail.osynchronisation parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.osynchronisation parent;

// state 0 shows the progress dialog and yields; state 1 runs after the sleep
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 1;
return;
case 1:
this.state = -1;
// parent is null here, yet parent.mostCurrent works because Java resolves a static field by its
// type without dereferencing the reference.
parent.mostCurrent._global._restartsync(mostCurrent.activityBA);
parent.mostCurrent._global._synchimportdata(mostCurrent.activityBA,parent.mostCurrent._global._date.MonthID /*int*/ ,parent.mostCurrent._global._date.Year /*int*/ );
// Setting main's _do_refresh to true after the import marks the main screen for a refresh.
parent.mostCurrent._main._do_refresh /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent.mostCurrent._text_sync),anywheresoftware.b4a.keywords.Common.False);
// break only leaves the switch; the loop then finds state -1 and returns, so this step runs once.
if (true) break;

            }
        }
    }
}
/**
 * Starts the resumable shift reset, which follows the same two-step pattern as the import: show
 * the dialog, yield, then work.
 */
public static void _butkill_click() throws Exception{
ResumableSub_butKill_Click rsub = new ResumableSub_butKill_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_butKill_Click extends BA.ResumableSub {
public ResumableSub_butKill_Click(velveto.VerdienstplanerTrail.osynchronisation parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.osynchronisation parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_text_wait_delete),anywheresoftware.b4a.keywords.Common.False);
// Sleep(0) ends this call and schedules state 1, so the message queue can draw the progress dialog
// before the blocking reset runs.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 1;
return;
case 1:
this.state = -1;
parent.mostCurrent._global._synchresetallshiftsall(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

            }
        }
    }
}
/**
 * Closes the screen; the settings need no save step because every change was already stored when
 * it was made.
 */
public static String _butok_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs the full sync synchronously on the UI thread with no progress dialog, then shows the
 * _text_sync toast.
 */
public static String _butsync_click() throws Exception{
mostCurrent._global._synchalldata(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_text_sync),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Adds the info section at _mytop: a header line carrying _text_info and a label with the
 * _text_delay body, after which _mytop points below the label plus 1%y. The header is created 1
 * dip high and stretched at the end so it spans the whole section plus _cdelta.
 */
public static String _createinfotext() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _goheader = null;
String _temp = "";
String[] _templist = null;
String _templine = "";
anywheresoftware.b4a.objects.LabelWrapper _mylabel = null;
_goheader = new velveto.VerdienstplanerTrail.clsinterface();
_goheader._initialize(mostCurrent.activityBA,"","");
_add((android.view.View)(_goheader._createheaderline().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_goheader._setvalue(mostCurrent._text_info);
_mytop = (int) (_goheader._gettop()+_goheader._getheight()+_cdelta);
_temp = "";
// "$" separates paragraphs in the translated text; the loop joins the parts with blank lines, so
// "A$B$C" becomes "A\n\nB\n\nC". An empty first part adds no leading separator, but an empty
// middle part leaves a double gap.
_templist = anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_text_delay);
{
final String[] group5 = _templist;
final int groupLen5 = group5.length
;int index5 = 0;
;
for (; index5 < groupLen5;index5++){
_templine = group5[index5];
if ((_temp).equals("") == false) { 
_temp = _temp+"\n\n";};
_temp = _temp+_templine;
 }
};
_mylabel = new anywheresoftware.b4a.objects.LabelWrapper();
_mylabel.Initialize(mostCurrent.activityBA,"");
// The label is given a fixed height of 60%y, so _mytop moves by that amount whatever the text
// length.
_add((android.view.View)(_mylabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
_mylabel.setText(BA.ObjectToCharSequence(_temp));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_mylabel,"0002");
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,_mylabel,"0003");
_mytop = (int) (_mylabel.getTop()+_mylabel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_goheader._setheight((int) (_mytop-_goheader._gettop()+_cdelta));
return "";
}
/**
 * Adds the calendar section: a header, the "$"-split _text_kal_info text and a dropdown of
 * calendar names preselected with the stored default. A stored default of "0" is replaced by the
 * name from _getstandardname.
 */
public static String _createkalender() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _goheader = null;
String _myst = "";
String _temp = "";
String[] _templist = null;
String _templine = "";
anywheresoftware.b4a.objects.LabelWrapper _mylabel = null;
_heighttext = mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
_goheader = new velveto.VerdienstplanerTrail.clsinterface();
_goheader._initialize(mostCurrent.activityBA,"","");
_myst = mostCurrent._sett.StandardKalender;
if ((_myst).equals(BA.NumberToString(0))) { 
_myst = mostCurrent._global._getclscalendar(mostCurrent.activityBA)._getstandardname();
 };
// Header height is 5%y scaled by TabletRatio; for example 5%y of 40 px with ratio "1.5" gives 60
// px. TabletRatio is parsed as a double here, so a non-numeric value throws NumberFormatException.
_add((android.view.View)(_goheader._createheaderline().getObject()),(int) (0),_mytop,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*1),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_goheader._setvalue(mostCurrent._text_kalender);
_mytop = (int) (_goheader._gettop()+_goheader._getheight()+(_cdelta/(double)2));
_temp = "";
_templist = anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_text_kal_info);
{
final String[] group5 = _templist;
final int groupLen5 = group5.length
;int index5 = 0;
;
for (; index5 < groupLen5;index5++){
_templine = group5[index5];
if ((_temp).equals("") == false) { 
_temp = _temp+"\n\n";};
_temp = _temp+_templine;
 }
};
_mylabel = new anywheresoftware.b4a.objects.LabelWrapper();
_mylabel.Initialize(mostCurrent.activityBA,"");
_add((android.view.View)(_mylabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
_mylabel.setText(BA.ObjectToCharSequence(_temp));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_mylabel,"0002");
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,_mylabel,"0408");
_mytop = (int) (_mylabel.getTop()+_mylabel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
// The event prefix "spiCalendar" ties a change of the dropdown to _spicalendar_changed.
mostCurrent._spicalendar._initialize(mostCurrent.activityBA,_actname,"spiCalendar");
_add((android.view.View)(mostCurrent._spicalendar._createdropdownmenu().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),_heighttext);
// The scroll view is passed as the dropdown's parent view together with _namelist, which
// _refreshui must have loaded first.
mostCurrent._spicalendar._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._myscroll.getObject()))),mostCurrent._namelist,_myst,"");
_mytop = (int) (mostCurrent._spicalendar._gettop()+mostCurrent._spicalendar._getheight());
// The header is stretched to the dropdown's bottom plus _cdelta, and only then does _mytop move on
// by _delta, so the gap lies outside the framed section.
_goheader._setheight((int) (_mytop-_goheader._gettop()+_cdelta));
_mytop = (int) (mostCurrent._spicalendar._gettop()+mostCurrent._spicalendar._getheight()+_delta);
return "";
}
/**
 * Adds the options section: a header and four buttons of equal width stacked _delta apart, each
 * bound to an event prefix whose _click sub handles it. The header is then stretched to cover the
 * buttons plus _cdelta.
 */
public static String _createoptions() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _goheader = null;
velveto.VerdienstplanerTrail.clsinterface _importfield = null;
velveto.VerdienstplanerTrail.clsinterface _exportfield = null;
velveto.VerdienstplanerTrail.clsinterface _syncfield = null;
velveto.VerdienstplanerTrail.clsinterface _killfield = null;
int _btnwidth = 0;
_importfield = new velveto.VerdienstplanerTrail.clsinterface();
_exportfield = new velveto.VerdienstplanerTrail.clsinterface();
_syncfield = new velveto.VerdienstplanerTrail.clsinterface();
_killfield = new velveto.VerdienstplanerTrail.clsinterface();
// The width is chosen by _convertdefaultvalue between 75%x and 55%x; that choice is made in
// _modlayout.
_btnwidth = (int) (mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA)));
_goheader = new velveto.VerdienstplanerTrail.clsinterface();
_goheader._initialize(mostCurrent.activityBA,"","");
_add((android.view.View)(_goheader._createheaderline().getObject()),(int) (0),_mytop,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*1),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_goheader._setvalue(mostCurrent._text_optionen);
_mytop = (int) (_goheader._gettop()+_goheader._getheight()+_delta);
_importfield._initialize(mostCurrent.activityBA,_actname,"butImport");
_importfield._setisvaluefieldtagesansicht(anywheresoftware.b4a.keywords.Common.True);
// The button is centred horizontally: on a 1080 px wide screen with an 810 px button, left = 540 -
// 405 = 135.
_add((android.view.View)(_importfield._createvaluefield().getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2)-(_btnwidth/(double)2)),_mytop,_btnwidth,mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
_importfield._setisbutton(anywheresoftware.b4a.keywords.Common.True);
_importfield._settextcolor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0202"));
_importfield._setmode(_importfield._mode_nothing);
_importfield._settext(mostCurrent._text_importieren);
_mytop = (int) (_importfield._gettop()+_importfield._getheight()+_delta);
_exportfield._initialize(mostCurrent.activityBA,_actname,"butExport");
_exportfield._setisvaluefieldtagesansicht(anywheresoftware.b4a.keywords.Common.True);
_add((android.view.View)(_exportfield._createvaluefield().getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2)-(_btnwidth/(double)2)),_mytop,_btnwidth,mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
_exportfield._setisbutton(anywheresoftware.b4a.keywords.Common.True);
_exportfield._settextcolor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0202"));
_exportfield._setmode(_exportfield._mode_nothing);
_exportfield._settext(mostCurrent._text_exportieren);
_mytop = (int) (_exportfield._gettop()+_exportfield._getheight()+_delta);
_syncfield._initialize(mostCurrent.activityBA,_actname,"butSync");
_syncfield._setisvaluefieldtagesansicht(anywheresoftware.b4a.keywords.Common.True);
_add((android.view.View)(_syncfield._createvaluefield().getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2)-(_btnwidth/(double)2)),_mytop,_btnwidth,mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
_syncfield._setisbutton(anywheresoftware.b4a.keywords.Common.True);
_syncfield._settextcolor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0202"));
_syncfield._setmode(_syncfield._mode_nothing);
_syncfield._settext(mostCurrent._text_jetzt_synchro);
_mytop = (int) (_syncfield._gettop()+_syncfield._getheight()+_delta);
_killfield._initialize(mostCurrent.activityBA,_actname,"butKill");
_killfield._setisvaluefieldtagesansicht(anywheresoftware.b4a.keywords.Common.True);
_add((android.view.View)(_killfield._createvaluefield().getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2)-(_btnwidth/(double)2)),_mytop,_btnwidth,mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
_killfield._setisbutton(anywheresoftware.b4a.keywords.Common.True);
_killfield._settextcolor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0202"));
_killfield._setmode(_killfield._mode_nothing);
_killfield._settext(mostCurrent._text_schichten_löschen);
_mytop = (int) (_killfield._gettop()+_killfield._getheight()+_delta);
_goheader._setheight((int) (_mytop-_goheader._gettop()+_cdelta));
// After the stretch the header's bottom is the last button's bottom + _delta + _cdelta; adding
// _delta again leaves _mytop below the framed section.
_mytop = (int) (_goheader._gettop()+_goheader._getheight()+_delta);
return "";
}
/**
 * Runs for each new instance, before activity_create: it recreates the views and settings holder
 * and clears texts, spacings and _wasfirstrun. _text_sync is the only text given a fixed value,
 * and _loadstrings does not replace it.
 */
public static String _globals() throws Exception{
mostCurrent._actname = "oSynchronisation";
mostCurrent._myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pantop = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._spicalendar = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._sett = new velveto.VerdienstplanerTrail.clssql._strusynchronisation();
mostCurrent._text_titel = "";
mostCurrent._text_grundeinstellung = "";
mostCurrent._text_schichten = "";
mostCurrent._text_termine = "";
mostCurrent._text_delay = "";
mostCurrent._text_kalender = "";
mostCurrent._text_info = "";
mostCurrent._text_kal_info = "";
mostCurrent._text_aktivieren_only = "";
mostCurrent._text_notizen = "";
mostCurrent._text_importieren = "";
mostCurrent._text_exportieren = "";
mostCurrent._text_jetzt_synchro = "";
mostCurrent._text_schichten_löschen = "";
mostCurrent._text_optionen = "";
mostCurrent._text_wait_delete = "";
mostCurrent._text_warten_export = "";
mostCurrent._text_sync = "Synchronisierung abgeschlossen";
_heighttext = 0;
_cdelta = 0;
_delta = 0;
_ydelta = 0;
_mytop = 0;
mostCurrent._namelist = new anywheresoftware.b4a.objects.collections.List();
_wasfirstrun = false;
return "";
}
/**
 * Sets the spacing values from screen height and TabletRatio: with 1%y = 20 px and ratio "1.5",
 * _cdelta = 30, _delta = 60 and _ydelta = 30. These must be set before any section builder runs,
 * since each one moves _mytop by them.
 */
public static String _initvar() throws Exception{
mostCurrent._myscroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5*2)));
_heighttext = mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
_cdelta = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
_delta = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
_ydelta = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
return "";
}
/**
 * Looks up every label under this screen's own name, except the four button labels, which come
 * from the "mnuMain" section.
 */
public static String _loadstrings() throws Exception{
mostCurrent._text_titel = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_TITEL");
mostCurrent._text_grundeinstellung = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_GRUNDEINSTELLUNG");
mostCurrent._text_schichten = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_SCHICHTEN");
mostCurrent._text_termine = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_TERMINE");
mostCurrent._text_delay = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_DELAY");
mostCurrent._text_kalender = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_KALENDER");
mostCurrent._text_info = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_INFO");
mostCurrent._text_kal_info = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_KAL_INFO");
mostCurrent._text_aktivieren_only = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_AKTIVIEREN_ONLY");
mostCurrent._text_notizen = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_NOTIZEN");
mostCurrent._text_optionen = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_OPTIONEN");
mostCurrent._text_wait_delete = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_WAIT_DELETE");
mostCurrent._text_importieren = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_IMPORTIEREN");
mostCurrent._text_exportieren = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_EXPORTIEREN");
mostCurrent._text_jetzt_synchro = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_JETZT_SYNCHRO");
mostCurrent._text_schichten_löschen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"mnuMain","TEXT_SCHICHTEN_LÖSCHEN_KALENDER");
mostCurrent._text_warten_export = mostCurrent._global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_WARTEN_EXPORT");
return "";
}
/**
 * Adds the basic section: a header and the enable checkbox, plus the shift, event and notes
 * checkboxes only when the setting is on. Each _initialize returns a y value to which _ydelta is
 * added to give the next _mytop. All fields use the event prefix "Return", the prefix of
 * _return_change.
 */
public static String _paintbasic() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _temp = null;
velveto.VerdienstplanerTrail.cntheader _mycontrol = null;
velveto.VerdienstplanerTrail.cntfield _myfield = null;
_temp = new velveto.VerdienstplanerTrail.clsinterface();
_temp._initialize(mostCurrent.activityBA,"","");
_mycontrol = new velveto.VerdienstplanerTrail.cntheader();
_mytop = (int) (_mycontrol._initialize(mostCurrent.activityBA,mostCurrent._myscroll.getPanel(),mostCurrent._text_grundeinstellung,_mytop)+_ydelta);
_myfield = new velveto.VerdienstplanerTrail.cntfield();
// The checkbox label is _text_aktivieren_only; _return_change later matches each field's tag
// against these same label strings.
_mytop = (int) (_myfield._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._myscroll.getPanel().getObject()))),_mytop,mostCurrent._text_aktivieren_only,BA.ObjectToString(mostCurrent._sett.Aktiv))+_ydelta);
_myfield._ischeckbox();
if (mostCurrent._sett.Aktiv==anywheresoftware.b4a.keywords.Common.True) { 
_myfield = new velveto.VerdienstplanerTrail.cntfield();
_mytop = (int) (_myfield._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._myscroll.getPanel().getObject()))),_mytop,mostCurrent._text_schichten,BA.ObjectToString(mostCurrent._sett.SynchShifts))+_ydelta);
_myfield._ischeckbox();
_myfield = new velveto.VerdienstplanerTrail.cntfield();
_mytop = (int) (_myfield._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._myscroll.getPanel().getObject()))),_mytop,mostCurrent._text_termine,BA.ObjectToString(mostCurrent._sett.SynchEvents))+_ydelta);
_myfield._ischeckbox();
_myfield = new velveto.VerdienstplanerTrail.cntfield();
_mytop = (int) (_myfield._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._myscroll.getPanel().getObject()))),_mytop,mostCurrent._text_notizen,BA.ObjectToString(mostCurrent._sett.ShowNotizen))+_ydelta);
_myfield._ischeckbox();
 };
return "";
}
/**
 * Rebuilds the scroll content from y = 0. The calendar, info and options sections appear only when
 * Aktiv is true, otherwise only the basic section is shown.
 */
public static String _paintmain() throws Exception{
mostCurrent._myscroll.getPanel().RemoveAllViews();
_mytop = (int) (0);
_paintbasic();
if (mostCurrent._sett.Aktiv==anywheresoftware.b4a.keywords.Common.True) { 
_createkalender();
_createinfotext();
_createoptions();
mostCurrent._myscroll.getPanel().setHeight(_mytop);
 };
return "";
}
/**
 * Builds the fixed frame: the top panel with _text_titel, a full-size background panel, optionally
 * greyed, and the scroll view below the top panel. The scroll view's height is 100%y minus the top
 * panel height; for example 2000 - 150 = 1850 px.
 */
public static String _paintui() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _main = null;
mostCurrent._pantop._initialize(mostCurrent.activityBA,_actname,"");
// The top panel is added at 1%x by 1%y; the panel's own height, read afterwards through
// _getheight, is what places the views below it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pantop._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._pantop._toppanelconfig(mostCurrent._text_titel,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_main = new anywheresoftware.b4a.objects.PanelWrapper();
_main.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_main.getObject()),(int) (0),mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*1,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*1);
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_main.setColor(mostCurrent._modlayout._standardtransparentbg);
 };
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
// The scroll view is created again here with a new initial height, so painting must follow
// _initvar and its earlier setup is not the one left in place.
mostCurrent._myscroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)*1);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._myscroll.getObject()),(int) (0),mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pantop._getheight()));
return "";
}
public static String _process_globals() throws Exception{
return "";
}
/**
 * Resets the temporary calendar, reloads the calendar names and the stored settings, then
 * repaints. The panel height is set again afterwards so it always matches the final _mytop,
 * including when sections are hidden.
 */
public static String _refreshui() throws Exception{
mostCurrent._global._tmpcalendar = new velveto.VerdienstplanerTrail.clscalendar();
mostCurrent._namelist = mostCurrent._global._getclscalendar(mostCurrent.activityBA)._getcalendername();
mostCurrent._sett = mostCurrent._global._mysql(mostCurrent.activityBA)._getsynchsettings();
_paintmain();
mostCurrent._myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * The field's tag is matched in order against the four label texts, so if two translations were
 * equal the first case would win; a tag matching none changes nothing. Each case stores the new
 * value at once, and only the enable case repaints, which shows or hides the dependent sections.
 */
public static String _return_change(velveto.VerdienstplanerTrail.cntfield _istochange) throws Exception{
switch (BA.switchObjectToInt(_istochange._gettag(),mostCurrent._text_aktivieren_only,mostCurrent._text_schichten,mostCurrent._text_termine,mostCurrent._text_notizen)) {
case 0:
mostCurrent._sett.Aktiv = BA.ObjectToBoolean(_istochange._getvalue());
mostCurrent._global._mysql(mostCurrent.activityBA)._setsynchsettings(mostCurrent._sett);
_refreshui();
 break;
case 1:
mostCurrent._sett.SynchShifts = BA.ObjectToBoolean(_istochange._getvalue());
mostCurrent._global._mysql(mostCurrent.activityBA)._setsynchsettings(mostCurrent._sett);
 break;
case 2:
mostCurrent._sett.SynchEvents = BA.ObjectToBoolean(_istochange._getvalue());
mostCurrent._global._mysql(mostCurrent.activityBA)._setsynchsettings(mostCurrent._sett);
 break;
case 3:
mostCurrent._sett.ShowNotizen = BA.ObjectToBoolean(_istochange._getvalue());
mostCurrent._global._mysql(mostCurrent.activityBA)._setsynchsettings(mostCurrent._sett);
 break;
}
;
return "";
}
/**
 * Stores the chosen calendar name as the default, saves it, and marks mnuMain and main for a
 * refresh. The temporary calendar is replaced with a fresh one so no cached calendar from the old
 * choice is reused.
 */
public static String _spicalendar_changed() throws Exception{
mostCurrent._sett.StandardKalender = mostCurrent._spicalendar._gettext();
mostCurrent._global._mysql(mostCurrent.activityBA)._setsynchsettings(mostCurrent._sett);
mostCurrent._mnumain._do_refresh = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._do_refresh /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._global._tmpcalendar = new velveto.VerdienstplanerTrail.clscalendar();
return "";
}
/**
 * Logs the start and, only when _global._viewmode is "0", resets _wasfirstrun, requests both
 * calendar permissions and prepares spacing and strings. In any other view mode nothing here leads
 * to painting the screen.
 */
public static String _startprocedure() throws Exception{
RuntimePermissions _permutil = null;
mostCurrent._global._addtolog(mostCurrent.activityBA,_actname+"_StartProcedure : Start");
if ((mostCurrent._global._viewmode /*String*/ ).equals("0")) { 
_permutil = new RuntimePermissions();
_wasfirstrun = anywheresoftware.b4a.keywords.Common.False;
// The requests are answered later through onRequestPermissionsResult; _initvar and _loadstrings
// run at once, so both are ready before the permission result paints the screen.
_permutil.CheckAndRequest(processBA,"android.permission.READ_CALENDAR");
_permutil.CheckAndRequest(processBA,"android.permission.WRITE_CALENDAR");
_initvar();
_loadstrings();
 };
return "";
}
}
