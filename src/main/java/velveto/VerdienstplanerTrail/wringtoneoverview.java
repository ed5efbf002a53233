/*
 * Each Android callback is passed to the shared processBA as a hook or named event. onCreate
 * installs a BALayout, WaitForLayout polls every 5 ms until it has a width, and afterFirstLayout
 * builds activityBA and _activity, runs the globals and raises activity_create and then
 * activity_resume. activity_create builds the fixed frame through _paint; each activity_resume
 * rebuilds the rows through _paintpanels, which reloads _lsttones and lays the rows out with the
 * shared _mytop. The delete flow is split in two: _butkill_click stores _killindex and opens an
 * async question, and _msgbox_result acts on the answer.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * List of the alarm ringtones; a tap hands the ringtone to wWeckerVorlage, add and edit open
 * wRingtoneEdit.
 */
public class wringtoneoverview extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; static subs
	 * reach the views through it, and onPause and afterFirstLayout do nothing for any other
	 * instance.
	 */
	public static wringtoneoverview mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but keeps the activity marked as running and
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached answers to whether the keypress and keyup subs exist, null until the first key event
     * of this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first instance in the process creates processBA, loads its sub table and sets
        // the device scale; a later instance instead finishes the one remembered in previousOne.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.wringtoneoverview");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);

        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (wringtoneoverview).");
				p.finish();
			}
        }
        // The activity counts as paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features are only accepted before setContentView, so this runs before the layout
        // is set.
        getWindow().requestFeature(1);
        // Clears the shared activity context until afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when startFromActivity returns true; the helper is
        // also handed wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms while the layout has no width; the static flag lets only one run
	 * reach afterFirstLayout, and a null mostCurrent ends the polling after a pause.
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
			// Fixes the layout params to the measured size, so the frame built in activity_create
			// is placed against a stable size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * activityBA and _activity must exist before the globals and activity_create run, and main's
	 * process globals run before this module's globals.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.wringtoneoverview");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.wringtoneoverview", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (wringtoneoverview) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create started another activity that is now current, the resume below is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (wringtoneoverview) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invalidating the options menu makes onCreateOptionsMenu run again, so items added during
        // create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // When a home-click handler exists, the action bar home button is enabled through
            // reflection; failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu; without items from addMenuItem the method
		// returns false and no menu is shown.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is reached through reflection so the class loads on API levels below
            // 11, where it is missing.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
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
    // An item with this fixed id raises activity_actionbarhomeclick and is consumed; all other ids
    // get the default handling.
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
		return wringtoneoverview.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once and activity_keypress runs
			// later from the handler queue; a false answer then finishes the activity.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result (no return value) or true counts as consumed; false finishes the
			// activity for the back key, and for other keys the default handling runs.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// A null or true result from activity_keyup consumes the key; false lets the default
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
		// Stores the new intent so later getIntent calls return it.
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
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (wringtoneoverview) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (wringtoneoverview) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is still null during the first create, when afterFirstLayout raises the
        // resume itself; otherwise the resume is posted to run after onResume returns.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds a weak reference and raises activity_resume only if that instance is still mostCurrent
     * when the message runs, so a pause in between drops it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (wringtoneoverview) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook receives only the two codes; the result intent goes to processBA alone.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals below.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission becomes its own activity_permissionresult event with its name and a
            // boolean taken from its grant result.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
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


public anywheresoftware.b4a.keywords.Common __c = null;
public static String _actname = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
public clsinterface _pantop = null;
/**
 * Replaced with a new gradient for every row painted.
 */
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gdshadow = null;
/**
 * The ringtones as loaded for the rows; a row's tag is its index here.
 */
public static anywheresoftware.b4a.objects.collections.List _lsttones = null;
/**
 * Running y position in pixels inside the scroll panel; _paintpanels starts it at 3%y and each row
 * moves it down.
 */
public static int _mytop = 0;
/**
 * Index of the ringtone whose delete question is open, -1 when none.
 */
public static int _killindex = 0;

public static String  _activity_create(boolean _firsttime) throws Exception{
// Global data, including the translations and the database helper, is reinitialized when the
// global date object is not initialized.
if (global._date.IsInitialized==Common.False) {
global._initializeall(mostCurrent.activityBA);};
// Only the frame is built here; the rows appear when the activity_resume raised right after create
// calls _paintpanels.
_paint();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The list is rebuilt on every return, for example from wRingtoneEdit after a save.
 */
public static String  _activity_resume() throws Exception{
if (global._date.IsInitialized==Common.False) {
global._initializeall(mostCurrent.activityBA);};
// Reloading here also drops any rows whose indices no longer match the stored list.
_paintpanels();
return "";
}
public static String  _butcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens the ringtone editor on the row's entry.
 */
public static String  _butedit_click() throws Exception{
// The sender is the pressed button; its tag holds the row's index into _lsttones.
anywheresoftware.b4a.objects.ButtonWrapper _but = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(Common.Sender(mostCurrent.activityBA)));
clssql._struringtonefile _r = _getstable((int) (BA.ObjectToNumber(_but.getTag())));
// The entry is passed to the editor through its static _ringtone_item field before the editor is
// started.
wringtoneedit._ringtone_item = _r;
Common.StartActivity(processBA,(Object)(wringtoneedit.getObject()));
return "";
}
/**
 * Opens the ringtone editor on an empty entry.
 */
public static String  _buthinzu_click() throws Exception{
// A fresh initialized entry marks the editor's add case.
wringtoneedit._ringtone_item = new clssql._struringtonefile();
wringtoneedit._ringtone_item.Initialize();
Common.StartActivity(processBA,(Object)(wringtoneedit.getObject()));
return "";
}
public static String  _butkill_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(Common.Sender(mostCurrent.activityBA)));
// The index is kept in the static field because Msgbox2Async returns at once; the answer arrives
// later in _msgbox_result. The question shows the ringtone's name with translated yes and no
// buttons.
_killindex = (int) (BA.ObjectToNumber(_but.getTag()));
Common.Msgbox2Async(BA.ObjectToCharSequence(global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_LOESCHEN")),BA.ObjectToCharSequence(((clssql._struringtonefile)(_lsttones.Get(_killindex))).Name),global._gettranslate(mostCurrent.activityBA,"Setting","SETT_JA"),global._gettranslate(mostCurrent.activityBA,"Setting","SETT_NEIN"),"",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null))),processBA,Common.False);
return "";
}
/**
 * Entries stored in the old format get a new id on every load. Before such an id is handed on,
 * the list is saved once, so the id stays valid.
 */
public static clssql._struringtonefile  _getstable(int _index) throws Exception{
// The entry returned is the same object held in _lsttones. The save happens only when looking the
// entry up by its UniqueID returns the fixed marker name.
clssql _mysql = global._mysql(mostCurrent.activityBA);
clssql._struringtonefile _r = (clssql._struringtonefile)(_lsttones.Get(_index));
if (_mysql._getringtonefileunique(_r.UniqueID).Name.equals("--11")) {
_mysql._saveringtonetypes(_lsttones);};
return _r;
}
public static String  _globals() throws Exception{
_actname = "wRingtoneOverview";
// New wrappers per instance; _paint initializes the scroll view and top panel before they are
// used.
mostCurrent._myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pantop = new clsinterface();
mostCurrent._gdshadow = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_mytop = 0;
return "";
}
public static String  _msgbox_result(int _result) throws Exception{
// Only a positive answer with a pending index deletes. The whole list is saved and repainted, so
// row tags match their positions again; _killindex is reset to -1 on every answer.
if (_result==Common.DialogResponse.POSITIVE && _killindex>-1) {
_lsttones.RemoveAt(_killindex);
global._mysql(mostCurrent.activityBA)._saveringtonetypes(_lsttones);
_paintpanels();
 };
_killindex = -1;
return "";
}
/**
 * Builds the frame as wWeckerVorlage does: top panel with add and back buttons, then the list in a
 * scroll view.
 */
public static String  _paint() throws Exception{
BA _ba = mostCurrent.activityBA;
anywheresoftware.b4a.objects.PanelWrapper _pmain = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.PanelWrapper _ptrans = new anywheresoftware.b4a.objects.PanelWrapper();
_pmain.Initialize(_ba,"");
// The scroll content starts 10 dip high; _paintpanels sets the real height after the rows are
// added.
mostCurrent._myscroll.Initialize(_ba,Common.DipToCurrent((int) (10)));
mostCurrent._pantop._initialize(_ba,_actname,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pantop._createtoppanel().getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (1),_ba),Common.PerYToCurrent((float) (1),_ba));
mostCurrent._pantop._toppanelconfig(global._gettranslate(_ba,_actname,"TEXT_TITEL"),Common.True,Common.False,Common.False,Common.True);
modlayout._setbackground(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())),"0000");
_ptrans.Initialize(_ba,"");
// The tint panel covers the area below the top panel and is colored only when _showpangray returns
// true.
mostCurrent._activity.AddView((android.view.View)(_ptrans.getObject()),(int) (0),mostCurrent._pantop._getheight(),Common.PerXToCurrent((float) (100),_ba),Common.PerYToCurrent((float) (100),_ba));
if (modlayout._showpangray(_ba)) {
_ptrans.setColor(modlayout._standardtransparentbg);};
// The main panel fills the rest of the screen below the top panel. Example: 2000 px tall with a
// 200 px top panel gives 1800 px.
mostCurrent._activity.AddView((android.view.View)(_pmain.getObject()),(int) (0),mostCurrent._pantop._getheight(),Common.PerXToCurrent((float) (100),_ba),(int) (Common.PerYToCurrent((float) (100),_ba)-mostCurrent._pantop._getheight()));
// The scroll view takes the main panel's full height.
_pmain.AddView((android.view.View)(mostCurrent._myscroll.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),_ba),_pmain.getHeight());
return "";
}
/**
 * One row per ringtone: name and sound file, with edit and delete buttons. A tap on the row
 * chooses the ringtone.
 */
public static String  _paintpanel(int _index) throws Exception{
BA _ba = mostCurrent.activityBA;
clssql._struringtonefile _r = (clssql._struringtonefile)(_lsttones.Get(_index));
anywheresoftware.b4a.objects.PanelWrapper _pan = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.PanelWrapper _panshadow = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lblname = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lbldetail = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.ButtonWrapper _butkill = new anywheresoftware.b4a.objects.ButtonWrapper();
anywheresoftware.b4a.objects.ButtonWrapper _butedit = new anywheresoftware.b4a.objects.ButtonWrapper();
int _width = modlayout._defaultimagewidth(_ba);
int _height = modlayout._defaultimageheight(_ba);
int _high = modlayout._defaultshiftchooseheight(_ba);
// Shows only the file name after the last "/": "/sdcard/Alarms/bell.mp3" gives "bell.mp3", and a
// path without "/" stays whole. Content paths show the translated standard text instead, then "
// (80 %)" is appended for a volume of 80.
String _detail = _r.Pfad.substring((int) (_r.Pfad.lastIndexOf("/")+1));
if (_r.Pfad.startsWith("content")) {
_detail = global._gettranslate(_ba,"wRingtoneEdit","TEXT_STANDARD");};
_detail = _detail+" ("+_r.Volume+" %)";
_pan.Initialize(_ba,"panEvent");
// The row and both buttons carry the row index, which the click handlers use to look up _lsttones.
_pan.setTag((Object)(_index));
_panshadow.Initialize(_ba,"");
_lblname.Initialize(_ba,"");
_lbldetail.Initialize(_ba,"");
_butkill.Initialize(_ba,"butKill");
_butkill.setTag((Object)(_index));
_butedit.Initialize(_ba,"butEdit");
_butedit.setTag((Object)(_index));
mostCurrent._gdshadow = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._gdshadow.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),modlayout._colsshadow);
mostCurrent._gdshadow.setCornerRadius((float) (5));
// The shadow panel is offset 1 dip right and down and is 1 dip larger, so it shows along two edges
// of the row.
mostCurrent._myscroll.getPanel().AddView((android.view.View)(_panshadow.getObject()),(int) (Common.PerXToCurrent((float) (3),_ba)+Common.DipToCurrent((int) (1))),(int) (_mytop+Common.DipToCurrent((int) (1))),(int) (Common.PerXToCurrent((float) (94),_ba)+Common.DipToCurrent((int) (1))),(int) (_high+Common.DipToCurrent((int) (1))));
mostCurrent._myscroll.getPanel().AddView((android.view.View)(_pan.getObject()),Common.PerXToCurrent((float) (3),_ba),_mytop,Common.PerXToCurrent((float) (94),_ba),_high);
// The delete button sits at the right edge minus a margin and the edit button to its left, both
// centered vertically. Example: a 150 px row with 60 px images gives a top of 45.
_pan.AddView((android.view.View)(_butkill.getObject()),(int) (_pan.getWidth()-modlayout._convertdefaultvalue(_ba,Common.PerXToCurrent((float) (2),_ba),Common.PerXToCurrent((float) (1),_ba))-_width),(int) (_pan.getHeight()/(double)2-_height/(double)2),_width,_height);
_pan.AddView((android.view.View)(_butedit.getObject()),(int) (_butkill.getLeft()-modlayout._convertdefaultvalue(_ba,Common.PerXToCurrent((float) (6),_ba),Common.PerXToCurrent((float) (3),_ba))-_width),(int) (_pan.getHeight()/(double)2-_height/(double)2),_width,_height);
_pan.AddView((android.view.View)(_lblname.getObject()),Common.PerXToCurrent((float) (2),_ba),(int) (0),Common.PerXToCurrent((float) (65),_ba),Common.PerYToCurrent((float) (5),_ba));
_lblname.setTypeface(Common.Typeface.DEFAULT_BOLD);
modlayout._flabsize(_ba,_lblname,_r.Name,BA.NumberToString(modlayout._getfontsizeratio(_ba,modlayout._consttextsizetitlevariantmenu)));
modlayout._setfontcolor(_ba,_lblname,"0701");
_pan.AddView((android.view.View)(_lbldetail.getObject()),Common.PerXToCurrent((float) (2),_ba),(int) (_lblname.getTop()+_lblname.getHeight()),Common.PerXToCurrent((float) (65),_ba),Common.PerYToCurrent((float) (5),_ba));
modlayout._flabsize(_ba,_lbldetail,_detail,BA.NumberToString(modlayout._getfontsizeratio(_ba,"q5")));
modlayout._setfontcolor(_ba,_lbldetail,"0701");
// If the detail label reaches past the row, the row grows to fit, the shadow follows, and both
// buttons are centered again.
if (_lbldetail.getTop()+_lbldetail.getHeight()>_pan.getHeight()) {
_pan.setHeight((int) (_lbldetail.getTop()+_lbldetail.getHeight()));
_panshadow.setHeight((int) (_pan.getHeight()+Common.DipToCurrent((int) (1))));
 };
_butkill.setTop((int) (_pan.getHeight()/(double)2-_butkill.getHeight()/(double)2));
_butedit.setTop((int) (_pan.getHeight()/(double)2-_butedit.getHeight()/(double)2));
modlayout._setbackground(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject()))),"0700");
_panshadow.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gdshadow.getObject()));
_butedit.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),modlayout._texture_edit_block).getObject()));
_butkill.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ic_action_discard_white.png").getObject()));
// The next row starts after this row's height plus 2%y scaled by TabletRatio. Example: _mytop 60,
// row 150, 2%y = 40, ratio 1.0 gives 250.
_mytop = (int) (_mytop+_pan.getHeight()+Common.PerYToCurrent((float) (2),_ba)*Double.parseDouble(modlayout._layout.TabletRatio));
return "";
}
public static String  _paintpanels() throws Exception{
BA _ba = mostCurrent.activityBA;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _i = 0;
// The list is reloaded from the database on every paint, so the row indices always refer to this
// fresh list.
_lsttones = global._mysql(_ba)._loadringtonetypes();
mostCurrent._myscroll.getPanel().RemoveAllViews();
_mytop = Common.PerYToCurrent((float) (3),_ba);
for (_i = 0; _i <= _lsttones.getSize()-1; _i++) {
_paintpanel(_i);
 }
// no ringtones yet: a hint to the add button
if (_lsttones.getSize()==0) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(_ba,"");
mostCurrent._myscroll.getPanel().AddView((android.view.View)(_lbl.getObject()),Common.PerXToCurrent((float) (5),_ba),_mytop,Common.PerXToCurrent((float) (90),_ba),Common.PerYToCurrent((float) (10),_ba));
modlayout._flabsize(_ba,_lbl,global._gettranslate(_ba,_actname,"TEXT_LEER"),BA.NumberToString(modlayout._getfontsizeratio(_ba,"q5")));
modlayout._setfontcolor(_ba,_lbl,"0002");
_lbl.setGravity(Common.Gravity.CENTER_HORIZONTAL);
_mytop = (int) (_mytop+_lbl.getHeight());
 };
// The scroll content height is the last row's bottom plus 1%y, which also holds the hint label
// when the list is empty.
mostCurrent._myscroll.getPanel().setHeight((int) (_mytop+Common.PerYToCurrent((float) (1),_ba)));
return "";
}
/**
 * A tap on a row hands its ringtone id to wWeckerVorlage (Give_Tone) and closes the list.
 */
public static String  _panevent_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
// _getstable may first save the list, so the id handed on stays valid after the next load.
clssql._struringtonefile _r = _getstable((int) (BA.ObjectToNumber(_p.getTag())));
// CallSubDelayed2 queues Give_Tone for wweckervorlage with the ringtone's id; the list then
// finishes.
Common.CallSubDelayed2(processBA,(Object)(wweckervorlage.getObject()),"Give_Tone",(Object)(_r.UniqueID));
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
_lsttones = new anywheresoftware.b4a.objects.collections.List();
// -1 means no delete question is pending, so a stray answer in _msgbox_result deletes nothing.
_killindex = -1;
return "";
}
}
