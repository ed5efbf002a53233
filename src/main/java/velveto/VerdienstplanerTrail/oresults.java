/*
 * Shows the calculated figures for one month and lets the overtime and time-account deductions be
 * edited. activity_create picks the month from the static strings _monat and _jahr, falling back
 * to global._date when they are empty, and loads the stored deductions from clsmonthdata.
 * _calculate then runs clscalculate and hands the result to _paintresult, which rebuilds the
 * scroll panel with _header, _row, _field and _button sharing the running top _mytop. Editing a
 * deduction raises Abzug_Change, which stores minutes and recalculates; button fields raise
 * Open_Change to open a settings screen or a PDF overlay. The lifecycle follows the same pattern
 * of one process BA, a first-layout wait and a static mostCurrent.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class oresults extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance paused without finishing; onCreate finishes it when a new
     * instance starts, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause without marking the process paused or clearing
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * The instance the static subs act on; set in onCreate and onResume, cleared in onPause unless
     * dontPause.
     */
    public static oresults mostCurrent;
	/**
	 * Built by the first onCreate and shared by later instances; every event here is raised
	 * through it.
	 */
	public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
    
	/**
	 * Re-posts itself every 5 ms until the layout has a width, pins the layout params to the
	 * measured size, and then runs afterFirstLayout once, guarded by the static flag.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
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
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in the process, which receives it as its first-time
	 * argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;

	
/**
 * Menu items are kept until onCreateOptionsMenu adds them to the platform menu.
 */
@Override
	 public void addMenuItem(B4AMenuItem item) {
		 if (menuItems == null)
			 menuItems = new ArrayList<B4AMenuItem>();
		 menuItems.add(item);
	 }

 /**
  * A hook returning true supplies the menu itself; without collected items false is returned and
  * no menu is shown. Each item's click raises its lower-cased event name plus "_click".
  */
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
     for (B4AMenuItem bmi : menuItems) {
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
     // The fixed id raises activity_actionbarhomeclick; all other items use the platform default.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    public static Class<?> getObject() {
		return oresults.class;
	}
    /**
     * Null until the first key event asks subExists; the answer is then reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * With activity_keypress present, Back on SDK 18 and later is consumed at once and handled
	 * after a post; other keys are handled synchronously.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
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
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * Null or true consumes the key. A declined Back finishes the activity, e.g. false for
		 * KEYCODE_BACK runs finish() and returns true.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Like onKeyDown, but for activity_keyup and without special Back handling.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Does nothing before the first layout or for a replaced instance. Otherwise it raises
     * activity_pause with UserClosed from isFinishing and, unless dontPause, marks the process
     * paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (oresults) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (oresults) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is kept so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * During the first create activityBA is null and afterFirstLayout raises the resume; later
     * resumes are posted through ResumeMessage.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Skips the resume if mostCurrent is null or a different instance when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			oresults mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (oresults) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
     /**
      * Raises one activity_permissionresult event per permission, with its name and whether it was
      * granted.
      */
     public void onRequestPermissionsResult(int requestCode,
         String permissions[], int[] grantResults) {
         for (int i = 0;i < permissions.length;i++) {
             Object[] o;
             if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                 o = new Object[] {permissions[i], true};
             else
                 o = new Object[] {permissions[i], false};
             processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
         }
        
     }

/**
 * Creates processBA on first use or finishes the previous instance, requests no title before
 * setContentView, and defers everything else to WaitForLayout.
 */
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	mostCurrent = this;
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.oresults");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (oresults).");
			p.finish();
		}
    }
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
	if (!includeTitle) {
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
    processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // If startFromActivity returns true, the layout wait is posted here after 5 ms; otherwise it
    // was passed to startFromActivity.
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		BA.handler.postDelayed(wl, 5);

}
	/**
	 * Builds activityBA on the measured layout, then raises globals and activity_create. If this
	 * is still mostCurrent, it raises activity_resume and refreshes the options menu on SDK 11 and
	 * later.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.oresults");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.oresults", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
            BA.LogInfo("** Activity (oresults) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (oresults) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

/**
 * Runs main.initializeProcessGlobals by reflection; any failure becomes a RuntimeException.
 */
public static void initializeProcessGlobals() {
    
    try {
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}


/**
 * Month and year as text, parsed with Double.parseDouble and truncated, so "3" and "3.0" both give
 * 3; an empty value means the month or year of global._date.
 */
public static String _monat = "";
public static String _jahr = "";
public static boolean _show_periodend_shiftalarm = false;
/**
 * Deducted minutes as text, loaded from the month data and replaced by _abzug_change; "0" stands
 * for no deduction.
 */
public static String _paramminusuberstunden = "0";
public static String _paramminuszeitkonto = "0";
public static String _actname = "";
/**
 * Running top in pixels for the next control in the scroll panel.
 */
public static int _mytop = 0;
/**
 * The month shown, 1-based because the title reads Monate at _mymonth - 1, and its year.
 */
public static int _mymonth = 0;
public static int _myyear = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public anywheresoftware.b4a.objects.PanelWrapper _panpdf = null;
public velveto.VerdienstplanerTrail.clsinterface _pantop = null;
/**
 * The last calculator and its result. _globals sets both to null, so _open_change can tell that no
 * calculation object exists.
 */
public velveto.VerdienstplanerTrail.clscalculate _calc = null;
public velveto.VerdienstplanerTrail.clscalculate._strucresult _res = null;
/**
 * Resets the process-wide values to their defaults.
 */
public static String  _process_globals() throws Exception{
_monat = "";
_jahr = "";
_show_periodend_shiftalarm = false;
_paramminusuberstunden = "0";
_paramminuszeitkonto = "0";
return "";
}
/**
 * Runs before every activity_create, giving each instance fresh wrappers and no calculation.
 */
public static String  _globals() throws Exception{
_actname = "oResults";
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panpdf = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pantop = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._calc = null;
mostCurrent._res = null;
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Globals are initialized first because the fallback month and year come from global._date.
if (global._date == null || !global._date.IsInitialized) {
global._initializeall(mostCurrent.activityBA);}
_mymonth = _monat.equals("") ? global._date.MonthID : (int) Double.parseDouble(_monat);
_myyear = _jahr.equals("") ? global._date.Year : (int) Double.parseDouble(_jahr);
// The frame is painted before the trial check, so the title and top panel are present even when
// only the trial message follows.
_paintframe();
// The trial check stays in force: once it is over, only its message is shown and the screen closes.
if (global._testversion_over) {
global._showtestover(mostCurrent.activityBA);
return "";}
clsmonthdata _md = new clsmonthdata();
_md._initialize(mostCurrent.activityBA);
_md._setmonth(_mymonth,_myyear);
// Empty stored deductions become "0", which _field then shows as 0 hours.
_paramminusuberstunden = _md._getuberstundenabgezogen();
_paramminuszeitkonto = _md._getzeitkontoabgezogen();
if (_paramminusuberstunden.equals("")) _paramminusuberstunden = "0";
if (_paramminuszeitkonto.equals("")) _paramminuszeitkonto = "0";
_calculate();
return "";
}
public static String  _activity_resume() throws Exception{
if (global._date == null || !global._date.IsInitialized) {
global._initializeall(mostCurrent.activityBA);}
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Closes the screen for any result value.
 */
public static String  _msgbox_result(int _result) throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _butok_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * The title is the translated text, then the month name from global._date.Monate at index _mymonth
 * - 1 (month 3 reads index 2), then the year. By the flag order _toppanelconfig takes, the top
 * panel shows the OK button but not help; the scroll view fills the space below the panel's
 * height.
 */
public static String  _paintframe() throws Exception{
BA _ab = mostCurrent.activityBA;
mostCurrent._activity.RemoveAllViews();
modlayout._setbackground(_ab,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View) mostCurrent._activity.getObject()),"0000");
mostCurrent._pantop = new clsinterface();
mostCurrent._pantop._initialize(_ab,_actname,"");
mostCurrent._activity.AddView(mostCurrent._pantop._createtoppanel().getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(1f,_ab),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,_ab));
mostCurrent._pantop._toppanelconfig(global._gettranslate(_ab,_actname,"TEXT_TITEL")+" "+BA.ObjectToString(global._date.Monate.Get(_mymonth-1))+" "+BA.NumberToString(_myyear),false,false,true,false);
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scroll.Initialize(_ab,anywheresoftware.b4a.keywords.Common.DipToCurrent(1000));
mostCurrent._activity.AddView((android.view.View) mostCurrent._scroll.getObject(),0,mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,_ab),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,_ab)-mostCurrent._pantop._getheight());
return "";
}
/**
 * Runs the app's month calculation with the current deductions (it stores them in the month data)
 * and lists its figures.
 */
public static String  _calculate() throws Exception{
BA _ab = mostCurrent.activityBA;
try {
mostCurrent._calc = new clscalculate();
// The start and end arguments both use the shown month and year.
mostCurrent._calc._initialize(_ab,1,_mymonth,_myyear,31,_mymonth,_myyear);
mostCurrent._res = mostCurrent._calc._calc();
 } catch (Exception e) {
// On failure the error is logged and shown as a long toast and nothing is repainted, so the panel
// keeps the previous figures while _calc already holds the new calculator.
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("oresults",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ab)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(e.toString()),true);
return "";
 }
_paintresult();
return "";
}
/**
 * Rebuilds the scroll panel from _res, starting at top 0. Money rows appear only when
 * main._isvpversion is true, and the provision row only when its value is neither "" nor "0";
 * hours and days always appear. The overtime and time-account sections need their settings
 * enabled, the commute section needs a commute result, and the final panel height is the last top
 * plus 5% of the screen height.
 */
public static String  _paintresult() throws Exception{
BA _ab = mostCurrent.activityBA;
clscalculate._strucresult _r = mostCurrent._res;
anywheresoftware.b4a.objects.PanelWrapper _p = mostCurrent._scroll.getPanel();
_p.RemoveAllViews();
_mytop = 0;
_header(global._gettranslate(_ab,_actname,"TEXT_DIESER_MONAT"));
if (main._isvpversion) {
_row(global._gettranslate(_ab,_actname,"TEXT_BRUTTO"),_eur(_r.Brutto));
_row(global._gettranslate(_ab,_actname,"TEXT_STEUERN"),_eur(_r.Steuern));
_row(global._gettranslate(_ab,_actname,"TEXT_SOLI"),_eur(_r.Soli));
_row(global._gettranslate(_ab,_actname,"TEXT_KIRCHENSTEUER"),_eur(_r.Kirchensteuer));
_row(global._gettranslate(_ab,_actname,"TEXT_KRANKENVERSICHERUNG"),_eur(_r.Krankenversicherung));
_row(global._gettranslate(_ab,_actname,"TEXT_RENTENVERSICHERUNG"),_eur(_r.Rentenversicherung));
_row(global._gettranslate(_ab,_actname,"TEXT_ARBEITSLOSENVERSICHERUNG"),_eur(_r.Arbeitslosenversicherung));
_row(global._gettranslate(_ab,_actname,"TEXT_PFLEGEVERSICHERUNG"),_eur(_r.Pflegeversicherung));
_row(global._gettranslate(_ab,_actname,"TEXT_SCHICHTZUSCHLÄGE"),_eur(_r.ZuschlagGesamt));
_row(global._gettranslate(_ab,_actname,"TEXT_SPESEN"),_eur(BA.NumberToString(_r.Spesen)));
if (!_r.ValueProvision.equals("") && !_r.ValueProvision.equals("0")) {
_row(global._gettranslateprovision(_ab),_eur(_r.ValueProvision));}
_row(global._gettranslate(_ab,_actname,"TEXT_NETTO"),_eur(_r.Netto));
}
_row(global._gettranslate(_ab,_actname,"TEXT_STUNDEN_GESCHAFFT"),_r.effStunden+" h");
_row(global._gettranslate(_ab,_actname,"TEXT_TAGE"),BA.NumberToString(_r.TageC));
_row(global._gettranslate(_ab,_actname,"TEXT_TAGE_FREI"),BA.NumberToString(_r.TageFrei));
if (main._isvpversion && global._mysql(_ab)._getueberstunden().Enabled) {
_header(global._gettranslate(_ab,"mnuMain","TEXT_ÜBERSTUNDEN"));
_row(global._gettranslate(_ab,_actname,"TEXT_DIESER_MONAT"),_hm(_r.Uberstunden));
_field("U",global._gettranslate(_ab,_actname,"TEXT_ÜBERSTUNDEN_AUSGEZAHLT"),_paramminusuberstunden);
}
if (main._isvpversion && global._mysql(_ab)._getzeitkonto().Enabled) {
_header(global._gettranslate(_ab,"mnuMain","TEXT_ZEITKONTO"));
_row(global._gettranslate(_ab,_actname,"TEXT_DIESER_MONAT"),_hm(_r.ZeitKontoMinuten));
_row(global._gettranslate(_ab,_actname,"TEXT_ZEITKONTO_IST"),_hm(_r.StundenZeitkontoRestIST));
_field("Z",global._gettranslate(_ab,_actname,"TEXT_STUNDEN_AUSGEZAHLT"),_paramminuszeitkonto);
}
if (main._isvpversion && mostCurrent._calc._resarbeitsweg.IsResult) {
clscalculate._strresarbeitsweg _w = mostCurrent._calc._resarbeitsweg;
_header(global._gettranslate(_ab,"Arbeitsweg","TEXT_TITEL_ARBEITSWEG"));
// A car commute shows distance and consumption; otherwise the monthly ticket price is shown as
// money.
if (_w.IsPKW) {
_row(global._gettranslate(_ab,"Arbeitsweg","TEXT_GEFAHRENE_KM"),_num(_w.gesEntfernung)+" km");
_row(global._gettranslate(_ab,"Arbeitsweg","TEXT_VERBRAUCH"),_num(_w.gesKosten)+" l");
 }else {
_row(global._gettranslate(_ab,"Arbeitsweg","TEXT_PREIS_MONATSKARTE"),_eur(_w.gesKosten));}
_row(global._gettranslate(_ab,"Arbeitsweg","TEXT_FAHRZEIT"),_num(_w.gesFahrzeit));
_row(global._gettranslate(_ab,"Arbeitsweg","TEXT_STAUZEIT"),_num(_w.gesStauzeit));
}
if (main._isvpversion) {
_header(global._gettranslate(_ab,"mnuMain","TEXT_VERDIENST"));
_button("FIN",global._gettranslate(_ab,"mnuMain","TEXT_VERDIENST"));
_button("ZUS",global._gettranslate(_ab,"mnuMain","TEXT_SCHICHTZUSCHLÄGE"));
_button("PDF","PDF");
}
_p.setHeight(_mytop+anywheresoftware.b4a.keywords.Common.PerYToCurrent(5f,_ab));
return "";
}
public static String  _header(String _text) throws Exception{
cntheader _h = new cntheader();
_mytop = _h._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_text,_mytop)+anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA);
return "";
}
/**
 * The label starts at 4% of the width and the value at 60%, right-aligned. Both get their text
 * through _flabstandard, and the next top is the larger of the two returned positions, so
 * whichever side wraps to more lines sets the row height.
 */
public static String  _row(String _text,String _value) throws Exception{
BA _ab = mostCurrent.activityBA;
anywheresoftware.b4a.objects.LabelWrapper _l = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _v = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(_ab,"");
_v.Initialize(_ab,"");
mostCurrent._scroll.getPanel().AddView((android.view.View) _l.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(4f,_ab),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(60f,_ab),anywheresoftware.b4a.keywords.Common.PerYToCurrent(4f,_ab));
mostCurrent._scroll.getPanel().AddView((android.view.View) _v.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(60f,_ab),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(36f,_ab),anywheresoftware.b4a.keywords.Common.PerYToCurrent(4f,_ab));
int _n = modlayout._flabstandard(_ab,_l,_text);
_n = Math.max(_n,modlayout._flabstandard(_ab,_v,_value));
_v.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_mytop = _n;
return "";
}
/**
 * Shows stored minutes as hours: the letter "a" is removed and a comma becomes a point, then the
 * value is divided by 60 and formatted with up to two decimals. For example "90" gives 1.5, "a45"
 * gives 0.75, and a non-number gives 0. Changes raise Abzug_Change with the tag U or Z.
 */
public static String  _field(String _tag,String _text,String _minutes) throws Exception{
cntfield _f = new cntfield();
String _min = _minutes.replace("a","").replace(",",".");
double _h = anywheresoftware.b4a.keywords.Common.IsNumber(_min) ? Double.parseDouble(_min)/60.0 : 0;
_mytop = _f._initialize(mostCurrent.activityBA,getObject(),"Abzug",(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View) mostCurrent._scroll.getPanel().getObject()),_mytop,_text,anywheresoftware.b4a.keywords.Common.NumberFormat2(_h,1,2,0,false))+anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA);
_f._isvaluefield(_f._mode_hour);
_f._settag(_tag);
return "";
}
/**
 * A button-mode cntfield with an empty value; clicks raise Open_Change, and the tag picks the
 * target.
 */
public static String  _button(String _tag,String _text) throws Exception{
cntfield _f = new cntfield();
_mytop = _f._initialize(mostCurrent.activityBA,getObject(),"Open",(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View) mostCurrent._scroll.getPanel().getObject()),_mytop,_text,"")+anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA);
_f._isvaluefield(_f._mode_button);
_f._settag(_tag);
return "";
}
/**
 * A deduction was entered in hours; the calculation takes minutes, so it runs again with them.
 */
public static String  _abzug_change(cntfield _f) throws Exception{
String _v = _f._getvalue();
// Hours are converted back to whole minutes, rounded, e.g. "1.5" gives 90 and "0.33" gives
// Math.round(19.8) = 20; a non-number gives 0.
String _min = BA.NumberToString(anywheresoftware.b4a.keywords.Common.IsNumber(_v) ? Math.round(Double.parseDouble(_v)*60.0) : 0);
// Tag "U" sets the overtime deduction; any other tag sets the time-account deduction.
if (_f._gettag().equals("U")) {
_paramminusuberstunden = _min;
 }else {
_paramminuszeitkonto = _min;}
// Recalculating repaints the panel, which rebuilds this field with the new value.
_calculate();
return "";
}
/**
 * FIN and ZUS set the target screen's return flag, start it and close this one, and ZUS also sets
 * global._viewmode to "0". Any other tag, in practice PDF, acts only when a calculator exists: it
 * lays a full-screen panel over the screen and lets clspdfexport show the export there. The event
 * name "pdf" passed in matches _pdf_close below.
 */
public static String  _open_change(cntfield _f) throws Exception{
String _t = _f._gettag();
if (_t.equals("FIN")) {
ofinanzeinstellungen._return_to_result = true;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,ofinanzeinstellungen.getObject());
mostCurrent._activity.Finish();
 }else if (_t.equals("ZUS")) {
global._viewmode = "0";
oschichtzuschlag._return_to_result = true;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,oschichtzuschlag.getObject());
mostCurrent._activity.Finish();
 }else if (mostCurrent._calc != null) {
mostCurrent._panpdf = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panpdf.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View) mostCurrent._panpdf.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA));
clspdfexport _pdf = new clspdfexport();
_pdf._initialize(mostCurrent.activityBA,getObject(),"pdf",mostCurrent._panpdf);
_pdf._showcalculationexport(true,_mymonth,_myyear,mostCurrent._calc);
}
return "";
}
/**
 * _globals creates _panpdf without initializing it, so the check skips removal when no export
 * panel was added.
 */
public static String  _pdf_close() throws Exception{
if (mostCurrent._panpdf.IsInitialized()) {
mostCurrent._panpdf.RemoveView();}
return "";
}
/**
 * A comma or a point is accepted as the decimal mark for the check, and a non-number is returned
 * unchanged. Otherwise the value is formatted with exactly two decimals and grouping, followed by
 * global._währung; e.g. "1234,5" is read as 1234.5 and shown with two decimals.
 */
public static String  _eur(String _v) throws Exception{
String _x = _v.replace(",",".");
if (!anywheresoftware.b4a.keywords.Common.IsNumber(_x)) return _v;
return anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_x),1,2,2,true)+" "+global._währung;
}
/**
 * Formats with up to two decimals and no grouping; a non-number makes Double.parseDouble throw
 * NumberFormatException.
 */
public static String  _num(String _v) throws Exception{
return anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_v.replace(",",".")),1,2,0,false);
}
/**
 * Splits the absolute value into hours and zero-padded minutes and puts the sign in front, e.g.
 * -75 gives "-1:15 h" and 5 gives "0:05 h".
 */
public static String  _hm(int _minutes) throws Exception{
int _a = Math.abs(_minutes);
return (_minutes < 0 ? "-" : "")+BA.NumberToString(_a/60)+":"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_a%60,2,0,0,false)+" h";
}
}
