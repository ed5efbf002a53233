/*
 * Runs one Android screen in two modes, chosen by global._viewmode: a month-range tool for planned
 * shift entries, or a form for special pay-calculation settings. Android lifecycle calls are
 * forwarded into the BA event runtime. onCreate sets up a shared process BA once, shows a BALayout
 * and polls until it has a size; afterFirstLayout then builds the per-activity BA, runs the
 * globals and raises activity_create and activity_resume. The static subs share mostCurrent and
 * static fields, and rows must be added in the order _paintframe, then _header/_field/_text, then
 * _endpaint, because each row is placed at _mytop.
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

public class ospeziellesachen extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing; a later onCreate finishes
     * it if it is still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * The instance that owns the screen now: set in onCreate and onResume, cleared in onPause. All
     * static subs reach their views through it, so they assume it is non-null.
     */
    public static ospeziellesachen mostCurrent;
	public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
    
	/**
	 * Re-posts itself every 5 ms until the root layout has a width, then runs afterFirstLayout
	 * once; the static flag turns any extra posted copies into no-ops.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured size into the layout params, so the root keeps its first
			// measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Reset to false by every onCreate so the new instance gets its own first-layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime and cleared after the first create in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;

	
/**
 * Items are only collected here; they become real menu entries in onCreateOptionsMenu.
 */
@Override
	 public void addMenuItem(B4AMenuItem item) {
		 if (menuItems == null)
			 menuItems = new ArrayList<B4AMenuItem>();
		 menuItems.add(item);
	 }

 public boolean onCreateOptionsMenu(android.view.Menu menu) {
     super.onCreateOptionsMenu(menu);
     try {
         // The home button is enabled by reflection only when a handler sub exists; any reflection
         // failure is printed and ignored.
         if (processBA.subExists("activity_actionbarhomeclick")) {
             Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                 getClass().getMethod("getActionBar").invoke(this), true);
         }
     } catch (Exception e) {
         e.printStackTrace();
     }
     // A hook that returns true takes over the menu entirely, so the items below are not added.
     if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
         return true;
     // With no collected items, false is returned and no menu is shown.
     if (menuItems == null)
         return false;
     for (B4AMenuItem bmi : menuItems) {
         android.view.MenuItem mi = menu.add(bmi.title);
         if (bmi.drawable != null)
             mi.setIcon(bmi.drawable);
         if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                // Only items flagged addToBar get the show-as-action call.
                if (bmi.addToBar) {
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
				}
             } catch (Exception e) {
				e.printStackTrace();
			}
        }
        // The event name is lowercased with BA.cul, so a click raises "<name>_click" in lowercase
        // with the item title as sender.
        mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
     }
	return true;
 }	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // This one item id raises the home-click event and consumes the selection; every other item
     // falls through to the default handling.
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
    // The hook's result is ignored and the menu is always shown.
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
       // The focus event is raised only if the sub exists, so screens without a handler pay
       // nothing.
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
		return ospeziellesachen.class;
	}
    /**
     * Null means the sub lookup has not run yet; after the first key event the answer is cached.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and later, Back is consumed at once and the keypress event is posted to
			// the handler, so the sub and any finish() run after this callback returns.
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
		public boolean runDirectly(int keyCode) {
			// A null or true result from the sub consumes the key. A false result finishes the
			// activity for Back; for any other key it returns false so Android handles the key.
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
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as for key down: null or true consumes the key-up, false lets Android
			// handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it and not the one that created the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout, so a pause before that is skipped, as is a
        // pause of an instance that is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ospeziellesachen) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ospeziellesachen) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Once mostCurrent is cleared, the static subs must not run until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept only while not finishing, so that a new instance can close this one in onCreate.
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
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here. ResumeMessage drops it if
        	// another instance became current or this one paused in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			ospeziellesachen mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ospeziellesachen) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// The result goes to BA first; the hook receives only the two codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
     public void onRequestPermissionsResult(int requestCode,
         String permissions[], int[] grantResults) {
         // Raises one activity_permissionresult event per permission, with its name and whether it
         // was granted; grantResults is read at the same index, so it must be at least as long as
         // permissions.
         for (int i = 0;i < permissions.length;i++) {
             Object[] o;
             if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                 o = new Object[] {permissions[i], true};
             else
                 o = new Object[] {permissions[i], false};
             processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
         }
        
     }

public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	mostCurrent = this;
    // The first creation in the process builds processBA, loads the subs and sets the device
    // scale; later creations finish an earlier instance that is still alive.
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.ospeziellesachen");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (ospeziellesachen).");
			p.finish();
		}
    }
    // The process stays marked as paused until afterFirstLayout has raised activity_create.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
	if (!includeTitle) {
        // Android requires window features to be requested before setContentView, so this must
        // stay ahead of it.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
    processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // Layout polling starts here only when the starter helper returns true.
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		BA.handler.postDelayed(wl, 5);

}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.ospeziellesachen");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids are numbered again from zero for this instance's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.ospeziellesachen", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are loaded through main by reflection, then this activity's globals, so
        // _lstnacht exists before activity_create paints the screen.
        initializeProcessGlobals();		
        initializeGlobals();
        
            BA.LogInfo("** Activity (ospeziellesachen) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create made another instance current, that instance handles its own resume
		// and this one stops here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ospeziellesachen) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so that items added during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

public static void initializeProcessGlobals() {
    
    try {
		// Any reflection failure is rethrown unchecked, which stops creation of the activity.
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}


/**
 * Read once: _activity_create copies it to _shiftname and clears it, so the value only affects the
 * next opening.
 */
public static String _overwrite_shift_name = "";
public static String _actname = "";
/**
 * Running y position in the scroll panel where the next row goes; each row-adding sub advances it.
 */
public static int _mytop = 0;
public static String _shiftname = "";
/**
 * Tag of the date field being edited, "VON" or "BIS", read when the date dialog returns.
 */
public static String _datefield = "";
/**
 * The range ends as 1-based months with their years; the range may be entered in either order.
 */
public static int _vonm = 0;
public static int _vony = 0;
public static int _bism = 0;
public static int _bisy = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public velveto.VerdienstplanerTrail.clsinterface _pantop = null;
public velveto.VerdienstplanerTrail.cntfield _cnt_uhrzeit = null;
public velveto.VerdienstplanerTrail.cntfield _cnt_nacht = null;
public velveto.VerdienstplanerTrail.cntfield _cnt_pause = null;
public velveto.VerdienstplanerTrail.cntfield _cnt_schicht = null;
/**
 * Labels at indexes 0 to 2; the index of the chosen label is what gets stored as the night-shift
 * mode.
 */
public anywheresoftware.b4a.objects.collections.List _lstnacht = null;
public static String  _process_globals() throws Exception{
_overwrite_shift_name = "";
return "";
}
public static String  _globals() throws Exception{
_actname = "oSpezielleSachen";
mostCurrent._lstnacht = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * View mode "1" works on planned shifts over a month range: it deletes them, or with
 * _overwrite_shift_name (from the shift editor) gives that shift's planned entries its colour.
 * Any other mode shows the special calculation settings.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_init();
_shiftname = _overwrite_shift_name;
_overwrite_shift_name = "";
// Both ends of the range start at the month currently held by global._date.
_vonm = global._date.MonthID;
_vony = global._date.Year;
_bism = _vonm;
_bisy = _vony;
_paint();
return "";
}
/**
 * Rebuilds every view from the static state; it runs on create and again after each date pick.
 */
public static String  _paint() throws Exception{
BA _ab = mostCurrent.activityBA;
if (global._viewmode.equals("1")) {
if (_shiftname.equals("")) {
_paintframe(global._gettranslate(_ab,"mnuMain","TEXT_SCHICHTEN_LÖSCHEN"),true,false);
 }else {
_paintframe(_shiftname,true,false);
_text(global._gettranslate(_ab,"oSchichtEdit","TEXT_FARBE_EINGEPLANT"));}
_header(global._gettranslate(_ab,_actname,"TEXT_ZEITRAUM"));
_field("Date","VON",global._gettranslate(_ab,_actname,"TEXT_VON")+" "+_monthtext(_vonm,_vony),"","12");
_field("Date","BIS",global._gettranslate(_ab,_actname,"TEXT_BIS")+" "+_monthtext(_bism,_bisy),"","12");
// The shift filter appears only in delete mode, with the "all" entry first and as the default
// value.
if (_shiftname.equals("")) {
anywheresoftware.b4a.objects.collections.List _l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l.Add((Object)(global._gettranslate(_ab,"Setting","SETT_ALLE")));
_l.AddAll(global._mysql(_ab)._getschichtnames());
mostCurrent._cnt_schicht = _field("Return","",global._gettranslate(_ab,_actname,"TEXT_SCHICHT"),BA.ObjectToString(_l.Get(0)),"");
mostCurrent._cnt_schicht._islist(_l);}
 }else {
clssql._strucalcsettings _calc = global._mysql(_ab)._getcalcsettings();
clssql._struappsettings _app = global._mysql(_ab)._getappsettings();
_paintframe(global._gettranslate(_ab,"mnuMain","TEXT_SPEZIELLE"),true,true);
_header(global._gettranslate(_ab,_actname,"TEXT_ZUSCHLAG_FOLGETAG"));
// An empty stored time is shown as 00:00; the "27" mode is passed to the field as it stands.
mostCurrent._cnt_uhrzeit = _field("Return","",global._gettranslate(_ab,_actname,"TEXT_UHRZEIT_BIS"),_calc.UhrzeitBisSchichtzuschlag.equals("") ? "00:00" : _calc.UhrzeitBisSchichtzuschlag,"27");
_header(global._gettranslate(_ab,_actname,"TEXT_NACHTSCHICHT_MONAT"));
mostCurrent._lstnacht.Initialize();
mostCurrent._lstnacht.Add((Object)(global._gettranslate(_ab,_actname,"TEXT_NACHT_AUFTEILEN")));
mostCurrent._lstnacht.Add((Object)(global._gettranslate(_ab,_actname,"TEXT_NACHT_ALTER_MONAT")));
mostCurrent._lstnacht.Add((Object)(global._gettranslate(_ab,_actname,"TEXT_NACHT_NEUER_MONAT")));
// The stored mode is clamped to the label list: "2" selects index 2, "5" becomes 2, "-1" becomes
// 0, and non-numeric text becomes 0.
int _mode = anywheresoftware.b4a.keywords.Common.IsNumber(_app.NachtschichtNeuerMonatEx) ? (int) Double.parseDouble(_app.NachtschichtNeuerMonatEx) : 0;
mostCurrent._cnt_nacht = _field("Return","",global._gettranslate(_ab,_actname,"TEXT_BERECHNEN"),BA.ObjectToString(mostCurrent._lstnacht.Get(Math.max(0,Math.min(2,_mode)))),"");
mostCurrent._cnt_nacht._islist(mostCurrent._lstnacht);
_header(global._gettranslate(_ab,_actname,"TEXT_PAUSEN"));
mostCurrent._cnt_pause = _field("Return","",global._gettranslate(_ab,_actname,"TEXT_PAUSE_NICHT_BEZAHLT"),BA.ObjectToString(_calc.PauseNichtBezahlt),"chk");
}
_endpaint();
return "";
}
public static String  _monthtext(int _m,int _y) throws Exception{
// Months are 1-based, so month 3 reads entry 2 of the month names, followed by the year.
return BA.ObjectToString(global._date.Monate.Get(_m-1))+" "+BA.NumberToString(_y);
}
public static String  _date_change(cntfield _f) throws Exception{
_datefield = _f._gettag();
boolean _von = _datefield.equals("VON");
xnumberdialog._show_date = true;
xnumberdialog._show_text = _f._gettext();
xnumberdialog._recall_activity_name = _actname;
xnumberdialog._recall_sub_name = "XgetDate_Return";
// The dialog expects "<zero-based month>$<year>", so month 3 is sent as "2$" followed by the year.
xnumberdialog._init_value = BA.NumberToString((_von ? _vonm : _bism)-1)+"$"+BA.NumberToString(_von ? _vony : _bisy);
xnumberdialog._text_date_abbrechen = global._gettranslate(mostCurrent.activityBA,"Setting","SETT_ABBRECHEN");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,xnumberdialog.getObject());
return "";
}
/**
 * The date dialog returns a zero-based month; a year of -1 means it was cancelled.
 */
public static String  _xgetdate_return(Object _monat,Object _jahr) throws Exception{
if (BA.ObjectToNumber(_jahr) == -1) return "";
int _m = (int) BA.ObjectToNumber(_monat)+1;
int _y = (int) BA.ObjectToNumber(_jahr);
if (_datefield.equals("VON")) {
_vonm = _m;
_vony = _y;
 }else {
_bism = _m;
_bisy = _y;}
// _paint recreates the shift field with "all" selected, so the current choice is saved here and
// restored afterwards.
String _keep = mostCurrent._cnt_schicht == null ? "" : mostCurrent._cnt_schicht._getvalue();
_paint();
if (!_keep.equals("") && mostCurrent._cnt_schicht != null) mostCurrent._cnt_schicht._setvalue(_keep);
return "";
}
public static String  _buthelp_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(xhelp.getObject()),"startHelp",(Object)("oSpezielleSachen"));
return "";
}
public static String  _butok_click() throws Exception{
BA _ab = mostCurrent.activityBA;
if (global._viewmode.equals("1")) {
// In shift mode OK only opens the confirmation; the actual edit happens in _msgbox_result when the
// answer is positive.
String _q = global._gettranslate(_ab,_actname,_shiftname.equals("") ? "TEXT_WIRKLICH_LÖSCHEN" : "TEXT_WIRKLICH_ÜBERSCHREIBEN");
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_q+"\n"+_monthtext(_vonm,_vony)+" - "+_monthtext(_bism,_bisy)),BA.ObjectToCharSequence(_shiftname),global._gettranslate(_ab,"Setting","SETT_JA"),global._gettranslate(_ab,"Setting","SETT_NEIN"),"",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(android.graphics.Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,false);
return "";}
clssql._strucalcsettings _calc = global._mysql(_ab)._getcalcsettings();
_calc.UhrzeitBisSchichtzuschlag = mostCurrent._cnt_uhrzeit._getvalue();
_calc.PauseNichtBezahlt = BA.ObjectToBoolean(mostCurrent._cnt_pause._getvalue());
global._mysql(_ab)._setcalcsettings(_calc);
clssql._struappsettings _app = global._mysql(_ab)._getappsettings();
// The chosen label is stored as its index; if the label is not found, IndexOf gives -1 and 0 is
// stored.
_app.NachtschichtNeuerMonatEx = BA.NumberToString(Math.max(0,mostCurrent._lstnacht.IndexOf((Object)(mostCurrent._cnt_nacht._getvalue()))));
global._mysql(_ab)._setappsettings(_app);
// Tells the main screen to reload its data when it comes back.
main._do_refresh = true;
mostCurrent._activity.Finish();
return "";
}
public static String  _msgbox_result(int _result) throws Exception{
if (_result != anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) return "";
BA _ab = mostCurrent.activityBA;
String _filter = "";
// An empty filter means all shifts; it is set only in delete mode when a single shift was picked.
if (_shiftname.equals("") && mostCurrent._cnt_schicht._getvalue().equals(global._gettranslate(_ab,"Setting","SETT_ALLE")) == false) {
_filter = mostCurrent._cnt_schicht._getvalue();}
String _farbe = "";
if (!_shiftname.equals("")) {
_farbe = global._getschichtinfo(_ab,global._getschichtidnachname(_ab,_shiftname)).Farbe;}
// Each month is numbered y*12+m-1 so the range can cross years in either order; from month 11 of
// year y to month 2 of y+1 gives y*12+10 to y*12+13, and k%12+1 with k/12 turn each number back
// into month and year.
int _from = Math.min(_vony*12+_vonm-1,_bisy*12+_bism-1);
int _to = Math.max(_vony*12+_vonm-1,_bisy*12+_bism-1);
clssqlex _ex = global._mysqlex(_ab);
for (int _k = _from; _k <= _to; _k++) {
String _m = BA.NumberToString(_k%12+1);
String _y = BA.NumberToString(_k/12);
// Deleting all shifts removes the whole month at once instead of loading its entries.
if (_shiftname.equals("") && _filter.equals("")) {
_ex._tageseintrag_removemonth(_m,_y);
continue;}
anywheresoftware.b4a.objects.collections.List _l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l.AddAll(_ex._tageseintrag_allinmonth_load(_m,_y));
// The loop runs backwards so RemoveAt does not shift entries that have not been visited yet.
for (int _i = _l.getSize()-1; _i >= 0; _i--) {
clssqlex._strucdayentry _e = (clssqlex._strucdayentry) _l.Get(_i);
if (_shiftname.equals("") && _e.Schichtname.equals(_filter)) _l.RemoveAt(_i);
if (!_shiftname.equals("") && _e.Schichtname.equals(_shiftname)) _e.Schichtfarbe = _farbe;}
_ex._tageseintrag_allinmonth_save(_m,_y,_l);
}
// Reset is called once, after all months have been written.
_ex._tageseintrag_reset();
// The after-delete step runs only in delete mode, not when colours were overwritten.
if (_shiftname.equals("")) {
modafterevent._after_delete_shift(_ab);}
main._do_refresh = true;
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
// Resuming re-runs _init so the globals are initialized again when global._date is missing.
_init();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Removes all views first so each repaint starts from an empty screen, then resets _mytop to the
 * top of the new scroll panel.
 */
public static String  _paintframe(String _title,boolean _showok,boolean _showhelp) throws Exception{
BA _ab = mostCurrent.activityBA;
mostCurrent._activity.RemoveAllViews();
modlayout._setbackground(_ab,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View) mostCurrent._activity.getObject()),"0000");
mostCurrent._pantop = new clsinterface();
mostCurrent._pantop._initialize(_ab,_actname,"");
mostCurrent._activity.AddView(mostCurrent._pantop._createtoppanel().getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(1f,_ab),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,_ab));
mostCurrent._pantop._toppanelconfig(_title,false,_showhelp,_showok,false);
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The inner panel starts at 1000 dip; _endpaint later sets its real height.
mostCurrent._scroll.Initialize(_ab,anywheresoftware.b4a.keywords.Common.DipToCurrent(1000));
mostCurrent._activity.AddView((android.view.View) mostCurrent._scroll.getObject(),0,mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,_ab),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,_ab)-mostCurrent._pantop._getheight());
_mytop = 0;
return "";
}
public static String  _header(String _text) throws Exception{
cntheader _h = new cntheader();
// The header returns its bottom edge; 1% of the screen height is added as a gap before the next
// row.
_mytop = _h._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_text,_mytop)+anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA);
return "";
}
/**
 * Adds a field of the app's settings look; _mode is a cntfield value mode, "chk" for a checkbox or
 * "" for plain text. Changes are reported to <_event>_Change.
 */
public static cntfield  _field(String _event,String _tag,String _text,String _value,String _mode) throws Exception{
cntfield _f = new cntfield();
// The field returns its bottom edge, and the same 1% gap is added, as for headers.
_mytop = _f._initialize(mostCurrent.activityBA,getObject(),_event,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View) mostCurrent._scroll.getPanel().getObject()),_mytop,_text,_value)+anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA);
if (_mode.equals("chk")) {
_f._ischeckbox();
 }else if (!_mode.equals("")) {
_f._isvaluefield(_mode);
// Only the text-field mode also gets the label as its dialog title.
if (_mode.equals(_f._mode_textfield)) _f._setdialogtext(_text);}
_f._settag(_tag);
return _f;
}
public static String  _text(String _text) throws Exception{
BA _ab = mostCurrent.activityBA;
anywheresoftware.b4a.objects.LabelWrapper _l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(_ab,"");
mostCurrent._scroll.getPanel().AddView((android.view.View) _l.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(4f,_ab),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(92f,_ab),anywheresoftware.b4a.keywords.Common.PerYToCurrent(4f,_ab));
// _flabstandard sizes the label to its text and returns the y position below it.
_mytop = modlayout._flabstandard(_ab,_l,_text);
return "";
}
public static String  _endpaint() throws Exception{
// Makes the scroll panel as tall as the last row plus 5% of the screen height, so the bottom row
// can be scrolled into view.
mostCurrent._scroll.getPanel().setHeight(_mytop+anywheresoftware.b4a.keywords.Common.PerYToCurrent(5f,mostCurrent.activityBA));
return "";
}
public static String  _init() throws Exception{
// Initializes all globals when the date helper is null or not initialized, since the painting subs
// read global._date.
if (global._date == null || !global._date.IsInitialized) {
global._initializeall(mostCurrent.activityBA);}
return "";
}
}
