/*
 * Shows the change log for the current version, or a to-do vote list when the static _show_todo
 * was set before the activity starts. Lifecycle callbacks are forwarded to the shared processBA as
 * hooks and named events. onCreate installs a BALayout, and WaitForLayout polls until that layout
 * has a width. afterFirstLayout then builds activityBA and _activity, runs the globals and raises
 * activity_create and activity_resume. The page is drawn by _paintframe, _header, _text and
 * _endpaint in that order; they share _mytop as the running vertical position inside the scroll
 * panel.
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

public class oupdatelog extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; set in onPause, used by the
     * next onCreate to finish that instance, and cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static subs
     * reach views and activityBA only through it, and onPause and afterFirstLayout do nothing for
     * any other instance.
     */
    public static oupdatelog mostCurrent;
	/**
	 * Created by the first onCreate in the process and kept by later instances, so the loaded subs
	 * and event wiring survive activity restarts.
	 */
	public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
    
	/**
	 * Reposts itself every 5 ms until the layout has a width, then runs afterFirstLayout once; the
	 * static flag stops a second run and a null mostCurrent stops it after a pause.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the layout params to the measured size, so views added during activity_create
			// are placed against a stable size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Reset to false by each onCreate, so every new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process; it is passed to activity_create and
	 * then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;

	
@Override
	 public void addMenuItem(B4AMenuItem item) {
		 if (menuItems == null)
			 menuItems = new ArrayList<B4AMenuItem>();
		 menuItems.add(item);
	 }

 /**
  * When a home-click handler exists, the action bar home button is enabled through reflection. A
  * hook that returns true takes over the menu; without items from addMenuItem the method returns
  * false and no menu is shown.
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
					// Reached through reflection so this class still loads on API levels below 11,
					// where setShowAsAction does not exist.
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
				}
             } catch (Exception e) {
				e.printStackTrace();
			}
        }
        // The event name is lowercased with BA.cul, so a click raises "<name>_click" in lower
        // case.
        mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
     }
	return true;
 }	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // An item with this fixed id raises activity_actionbarhomeclick and is consumed; every other
     // id goes to the default handling.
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
		return oupdatelog.class;
	}
    /**
     * Cached answers to whether the keypress and keyup subs exist; null until the first key event
     * of this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once and activity_keypress runs
			// later from the handler queue. If that handler then returns false, runDirectly
			// finishes the activity.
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
			// A null result (no return value) or true counts as consumed; false finishes the
			// activity for the back key, and for any other key the method returns false so
			// onKeyDown falls through to the default handling.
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
		// Same rule as keypress: a null or true result consumes the key, false lets the default
		// handling run.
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
		// Stores the new intent so that later getIntent calls return it instead of the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Skips everything while the create has not finished (no _activity yet) or when a newer
        // instance is current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (oupdatelog) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (oupdatelog) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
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
        	// Posted so that activity_resume runs after onResume has returned; during the first
        	// create, afterFirstLayout raises it instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak reference and runs only if that same instance is still mostCurrent, so a
     * pause or a newer instance between posting and running drops the resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			oupdatelog mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (oupdatelog) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook receives only the two codes; the result intent goes to processBA alone.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals below.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
     /**
      * Each requested permission raises its own activity_permissionresult event with its name and
      * a granted flag, sent through raiseEventFromDifferentThread.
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

public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	mostCurrent = this;
    // Only the first instance in the process creates processBA, loads its sub table and sets the
    // device scale; a later instance instead finishes the instance remembered in previousOne.
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.oupdatelog");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (oupdatelog).");
			p.finish();
		}
    }
    // The activity counts as paused until afterFirstLayout has raised activity_create.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
	if (!includeTitle) {
        // Window features must be requested before setContentView, so this runs ahead of the
        // layout setup.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
    // Clears the shared activity context until afterFirstLayout publishes the new one.
    processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // WaitForLayout is posted here only when startFromActivity returns true; the helper is also
    // given wl.
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		BA.handler.postDelayed(wl, 5);

}
	/**
	 * The order matters: activityBA and _activity must exist before the globals and
	 * activity_create run, and the process globals from main run before this module's globals.
	 * activity_resume follows only if no other instance became current during create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.oupdatelog");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.oupdatelog", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
            BA.LogInfo("** Activity (oupdatelog) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity that is now mostCurrent; then the
		// resume is skipped here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (oupdatelog) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 // Invalidating the options menu makes onCreateOptionsMenu run again, so menu
                 // items added during activity_create appear.
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

public static void initializeProcessGlobals() {
    
    try {
		// Calls main.initializeProcessGlobals through reflection; any failure is rethrown
		// unchecked and stops the create.
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}


/**
 * Set by the caller before starting the activity; _activity_create reads it and resets it, so a
 * later start shows the change log again.
 */
public static boolean _show_todo = false;
public static String _actname = "";
/**
 * Running y position in pixels inside the scroll panel: _paintframe resets it to 0, _header,
 * _field and _text move it down, and _endpaint sizes the panel from it.
 */
public static int _mytop = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public velveto.VerdienstplanerTrail.clsinterface _pantop = null;
public velveto.VerdienstplanerTrail.clstodo _todo = null;
public static String  _process_globals() throws Exception{
_show_todo = false;
return "";
}
public static String  _globals() throws Exception{
_actname = "oUpdateLog";
// A new to-do object is created each time the globals run, that is, for every new activity
// instance.
mostCurrent._todo = new velveto.VerdienstplanerTrail.clstodo();
return "";
}
/**
 * _show_todo (set by the menu) opens the to-do vote list once; every other start, including the
 * automatic one after an update, shows the change log and marks it as seen for this version.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_init();
BA _ab = mostCurrent.activityBA;
boolean _todo = _show_todo;
_show_todo = false;
if (_todo) {
_paintframe(global._gettranslate(_ab,"mnuMain","TEXT_TODO"),true,false);
anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(_ab,"");
// The to-do panel sits below the top panel at full width with the remaining height, and the empty
// scroll view under it is hidden.
mostCurrent._activity.AddView((android.view.View) _p.getObject(),0,mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,_ab),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,_ab)-mostCurrent._pantop._getheight());
mostCurrent._scroll.setVisible(false);
mostCurrent._todo._initialize(_ab,_p,getObject(),"Todo");
mostCurrent._todo._show();
return "";}
_paintframe(global._gettranslate(_ab,"mnuMain","TEXT_VERSION")+" "+main._version,true,false);
_header(global._gettranslate(_ab,_actname,"TEXT_NEU")+" "+main._version);
_text(global._gettranslate(_ab,_actname,"TEXT_CHANGELOG"));
_endpaint();
global._getusercls(_ab)._setlastshownupdatelog(main._version);
return "";
}
public static String  _butok_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
// Only reloads global state if it is missing; the page built in _activity_create is kept.
_init();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Clears all views, so calling it again rebuilds the page from scratch with a new top panel and a
 * new scroll view.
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
// The inner panel starts at 1000 dip; _endpaint later replaces this with the height of the
// content.
mostCurrent._scroll.Initialize(_ab,anywheresoftware.b4a.keywords.Common.DipToCurrent(1000));
mostCurrent._activity.AddView((android.view.View) mostCurrent._scroll.getObject(),0,mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,_ab),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,_ab)-mostCurrent._pantop._getheight());
_mytop = 0;
return "";
}
public static String  _header(String _text) throws Exception{
cntheader _h = new cntheader();
// _initialize returns the bottom of the header; a gap of 1%y is added. Example: bottom 120 px on a
// 2000 px tall screen gives _mytop = 120 + 20 = 140.
_mytop = _h._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_text,_mytop)+anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA);
return "";
}
/**
 * Adds a field of the app's settings look; _mode is a cntfield value mode, "chk" for a checkbox or
 * "" for plain text. Changes are reported to <_event>_Change.
 */
public static cntfield  _field(String _event,String _tag,String _text,String _value,String _mode) throws Exception{
cntfield _f = new cntfield();
// Like _header, the field's returned bottom plus 1%y becomes the new _mytop.
_mytop = _f._initialize(mostCurrent.activityBA,getObject(),_event,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View) mostCurrent._scroll.getPanel().getObject()),_mytop,_text,_value)+anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA);
if (_mode.equals("chk")) {
_f._ischeckbox();
 }else if (!_mode.equals("")) {
_f._isvaluefield(_mode);
// A text-field value also uses the label text as its dialog text.
if (_mode.equals(_f._mode_textfield)) _f._setdialogtext(_text);}
_f._settag(_tag);
return _f;
}
public static String  _text(String _text) throws Exception{
BA _ab = mostCurrent.activityBA;
anywheresoftware.b4a.objects.LabelWrapper _l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(_ab,"");
// The label starts 4%x from the left and is 92%x wide with a provisional height of 4%y;
// _flabstandard returns the new _mytop. On a 1080 px wide screen this is left 43 px and width 993
// px.
mostCurrent._scroll.getPanel().AddView((android.view.View) _l.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(4f,_ab),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(92f,_ab),anywheresoftware.b4a.keywords.Common.PerYToCurrent(4f,_ab));
_mytop = modlayout._flabstandard(_ab,_l,_text);
return "";
}
public static String  _endpaint() throws Exception{
// Panel height is the content bottom plus 5%y. Example: _mytop 1500 on a 2000 px screen gives 1600
// px.
mostCurrent._scroll.getPanel().setHeight(_mytop+anywheresoftware.b4a.keywords.Common.PerYToCurrent(5f,mostCurrent.activityBA));
return "";
}
public static String  _init() throws Exception{
// Reinitializes all global data when the global date object is null or not yet initialized, so the
// translations used by the painters are available.
if (global._date == null || !global._date.IsInitialized) {
global._initializeall(mostCurrent.activityBA);}
return "";
}
}
