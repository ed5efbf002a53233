/*
 * An Android activity that runs an event-driven screen through the anywheresoftware.b4a BA
 * runtime: lifecycle callbacks forward to hooks and raise named events such as activity_create,
 * activity_resume and activity_pause, which the static underscore-prefixed subs handle. onCreate
 * installs a root BALayout, and WaitForLayout polls until it has a width; afterFirstLayout then
 * builds the activity BA, runs the globals and raises create and resume. The screen loads a stored
 * settings record, stacks rows in a scroll panel by advancing the shared _mytop counter, and on OK
 * writes the edited values plus one calculation flag back before finishing. The static mostCurrent
 * points at the live instance, and every handler reaches instance fields through it.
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

import b4a.example.iimage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ourlaubstage extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests a window without a title feature, which has to
	 * happen before setContentView.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it if
     * it is still alive and is a different object. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but does not mark the process paused or clear
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Set in onCreate and onResume and cleared by a real pause. The static subs dereference it
     * without checks, so they must only run while an instance is current.
     */
    public static ourlaubstage mostCurrent;
	/**
	 * Built once per process by the first onCreate and reused by every later instance; it holds
	 * the subs found by loadHtSubs and decides which events exist.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout runs, which is why onPause returns early while it is null.
     */
    ActivityWrapper _activity;
    BA activityBA;
    /**
     * Created on the first addMenuItem call; stays null when no items are added, and
     * onCreateOptionsMenu then shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
    
	/**
	 * Re-posts itself every 5 ms until the root layout reports a nonzero width. It returns without
	 * doing anything if the layout wait has already finished or no instance is current, so an
	 * extra post is harmless.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured size into the layout params, so they become fixed pixel values
			// before any view is added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Reset to false by each onCreate, so each creation completes exactly one layout wait.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as firstTime to activity_create; it is true only for the first creation in the
	 * process and is cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;

	
/**
 * Items are only collected here; onCreateOptionsMenu turns them into menu entries, and
 * afterFirstLayout asks for a menu rebuild on API 11+ so items added during create show up.
 */
@Override
	 public void addMenuItem(B4AMenuItem item) {
		 if (menuItems == null)
			 menuItems = new ArrayList<B4AMenuItem>();
		 menuItems.add(item);
	 }

 /**
  * A true onCreateOptionsMenu hook takes over menu building entirely; otherwise each collected
  * item becomes one entry. The home button is enabled only if an activity_actionbarhomeclick sub
  * exists.
  */
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
     super.onCreateOptionsMenu(menu);
     try {
         if (processBA.subExists("activity_actionbarhomeclick")) {
             // Called through reflection; any failure is printed and menu building continues.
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
         // Placing an item in the action bar is attempted only on API 11 and above, and only for
         // items flagged addToBar.
         if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                if (bmi.addToBar) {
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
				}
             } catch (Exception e) {
				e.printStackTrace();
			}
        }
        // The event name is lowercased with BA.cul and "_click" is appended, so an item with
        // eventName "Save" raises save_click.
        mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
     }
	return true;
 }	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // A selected item with this fixed id is reported as the activity_actionbarhomeclick event and
     // consumed; every other id goes to the default handling.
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
    // The hook result is ignored, and the menu is always shown.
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
	/**
	 * One listener per menu entry; a click raises the stored event name with the item title as the
	 * sender.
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
    /**
     * Returns the class rather than an instance; the subs pass it to cntfield._initialize as the
     * owner for their callbacks.
     */
    public static Class<?> getObject() {
		return ourlaubstage.class;
	}
    /**
     * Null means not checked yet; the first key event asks subExists once and the answer is reused
     * after that.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * The onkeydown hook gets first refusal, then activity_keypress. On API 18+ the back key is
	 * posted to the handler and consumed at once; other keys, and back on older APIs, run inline
	 * and fall through to the default handling when not consumed.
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
		 * A null or true result from activity_keypress consumes the key. A false result for the
		 * back key finishes the activity and still reports it handled. For example, a sub that
		 * returns false on back closes the screen, while false for any other key lets the default
		 * handling run.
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
     * Works like onKeyDown with activity_keyup, but with no special back-key path: a null or true
     * result consumes the key, and anything else goes to the default handling.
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
		// Replaces the stored intent, so later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Acts only for the current instance once it has been created. It dismisses open message
     * boxes, raises activity_pause with isFinishing as UserClosed, and, unless dontPause is set,
     * marks the process paused and clears mostCurrent.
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
            BA.LogInfo("** Activity (ourlaubstage) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ourlaubstage) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the shared reference even when it points to another instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * The resume event is posted rather than raised, so it runs after this callback returns. It is
     * skipped while activityBA is null, because afterFirstLayout raises resume itself at the end
     * of creation.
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
     * Holds only a weak reference. run drops the message when that instance is no longer current,
     * so a resume queued for an instance that was paused or replaced in the meantime never fires.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			ourlaubstage mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ourlaubstage) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// The result goes to processBA first; the hook receives only the request and result codes,
		// not the returned intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals below and recreates the per-instance wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
     /**
      * Raises one activity_permissionresult event per permission, with the permission name and
      * whether its grant result equals PERMISSION_GRANTED. grantResults is indexed in step with
      * permissions, so it must be at least as long.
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
    // Only the first creation in the process builds processBA, loads its subs and sets the device
    // scale from the display density. A later creation instead finishes a still-alive earlier
    // instance.
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.ourlaubstage");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (ourlaubstage).");
			p.finish();
		}
    }
    // The process counts as paused until afterFirstLayout clears the flag, so no resume logic runs
    // during the layout wait.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
	if (!includeTitle) {
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
    // The shared activity BA reference stays null until afterFirstLayout sets it for this
    // instance.
    processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // The starter helper receives wl; when it returns true, the layout wait is started here after
    // 5 ms, and when it returns false the shown code posts nothing itself.
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		BA.handler.postDelayed(wl, 5);

}
	/**
	 * Order matters here: the activity BA bound to the layout comes first, then process globals,
	 * then globals, then activity_create, then resume. It returns at once if another instance
	 * became current during the layout wait.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.ourlaubstage");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this screen creates any views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL once per process and CREATE for each instance, and
        // the activity wrapper is then reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.ourlaubstage", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
            BA.LogInfo("** Activity (ourlaubstage) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If this instance stopped being current while activity_create ran, resume is not raised
		// here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ourlaubstage) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection on API 11+, so items added during create
        // appear; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

/**
 * Calls initializeProcessGlobals on the package's main class through reflection. Any failure,
 * including a missing class or method, is rethrown as a RuntimeException and stops creation.
 */
public static void initializeProcessGlobals() {
    
    try {
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

/**
 * Set to "oUrlaubstage" by _globals; used as the screen key for translations, for the value fields
 * and for the date dialog's callback.
 */
public static String _actname = "";
/**
 * These texts are empty until _loadstrings fills them during activity_create.
 */
public static String _text_titel = "";
public static String _text_urlaubjetzt = "";
public static String _text_urlaubjahr = "";
public static String _text_urlaubjahr_anzahl = "";
public static String _text_verfallen = "";
public static String _text_gespeichert = "";
public static String _text_urlaubsberechnung = "";
public static String _text_zukunft = "";
public static String _text_zukunft_desc = "";
public static String _text_stand_urlaub = "";
public static String _text_abbrechen = "";
public static String _text_stundenberechnung = "";
public static String _text_gesamststunden = "";
/**
 * Vertical gap between rows: 1% of the screen height times TabletRatio, computed in _initvar.
 */
public static int _cdelta = 0;
public static int _heighttext = 0;
/**
 * Width of a value field, set to 20% of the screen width in _globals.
 */
public static int _widthtext = 0;
/**
 * Running y coordinate in the scroll panel. Each create sub places rows at it and advances it, and
 * _paintnew uses its final value as the panel height.
 */
public static int _mytop = 0;
/**
 * Extra space after the date row, taken from modlayout in _initvar.
 */
public static int _abstandelements = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public velveto.VerdienstplanerTrail.clsinterface _txturlaubjetzt = null;
public velveto.VerdienstplanerTrail.clsinterface _linedate = null;
public velveto.VerdienstplanerTrail.cntfield _cnt_txturlaubjahr = null;
public velveto.VerdienstplanerTrail.cntfield _cnt_chkverfallen = null;
public velveto.VerdienstplanerTrail.cntfield _cnt_chkzukunft = null;
public velveto.VerdienstplanerTrail.cntfield _cnt_txtbezahlung = null;
public velveto.VerdienstplanerTrail.cntfield _cnt_chkgesamt = null;
public velveto.VerdienstplanerTrail.clssql._struurlaub _urlaub = null;
public anywheresoftware.b4a.objects.collections.List _mlist = null;
public iimage _iimage = null;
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
 * If global._date is not initialized, the shared global state is set up first. The order after
 * that is required: _initvar loads the record and sizes, _loadstrings fills the texts,
 * _initializeme builds the frame using the title text, and _paintnew builds the rows from all of
 * them.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._global._date.IsInitialized)) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);
 };
_initvar();
_loadstrings();
_initializeme();
_paintnew();
return "";
}
/**
 * Nothing is written on pause; edits reach storage only through _save or the immediate write in
 * _txturlaubsgeld_changed_sender.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Repeats the create guard, so the shared global state is initialized again if it is missing on
 * resume.
 */
public static String  _activity_resume() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._global._date.IsInitialized)) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);
 };
return "";
}
/**
 * Places a view at absolute pixel coordinates on the scroll view's inner panel.
 */
public static String  _add(Object _view,int _left,int _top,int _width,int _height) throws Exception{
mostCurrent._scroll.getPanel().AddView((android.view.View)(_view),_left,_top,_width,_height);
return "";
}
/**
 * Finishes without calling _save, so values changed only in _urlaub are not stored.
 */
public static String  _butcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _butok_click() throws Exception{
_save();
return "";
}
/**
 * Changes only the in-memory record. _save later overwrites this field from the checkbox value
 * anyway.
 */
public static String  _chkgesamt_changed(velveto.VerdienstplanerTrail.clsinterface _sender) throws Exception{
mostCurrent._urlaub.GesamtstundenAbziehen = _sender._getchecked();
return "";
}
/**
 * The header and then a checkbox row; each _initialize returns the y just below what it placed,
 * and _cdelta adds the gap. The checkbox starts from the stored calculation settings, not from
 * _urlaub.
 */
public static String  _createfuture() throws Exception{
velveto.VerdienstplanerTrail.cntheader _header = null;
_header = new velveto.VerdienstplanerTrail.cntheader();
_mytop = _header._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_text_urlaubsberechnung,_mytop)+_cdelta;
_mytop = mostCurrent._cnt_chkzukunft._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_zukunft,BA.ObjectToString(velveto.VerdienstplanerTrail.global._mysql(mostCurrent.activityBA)._getcalcsettings().CalcFutureUrlaub))+_cdelta;
mostCurrent._cnt_chkzukunft._ishelpmode(_text_zukunft_desc);
mostCurrent._cnt_chkzukunft._ischeckbox();
return "";
}
/**
 * The checkbox's initial value comes from a fresh read of the stored record through _mysql, not
 * from the _urlaub copy loaded in _initvar.
 */
public static String  _creategesamststunden() throws Exception{
velveto.VerdienstplanerTrail.cntheader _header = null;
_header = new velveto.VerdienstplanerTrail.cntheader();
_mytop = _header._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_text_stundenberechnung,_mytop)+_cdelta;
_mytop = mostCurrent._cnt_chkgesamt._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_gesamststunden,BA.ObjectToString(velveto.VerdienstplanerTrail.global._mysql(mostCurrent.activityBA)._geturlaub().GesamtstundenAbziehen))+_cdelta;
mostCurrent._cnt_chkgesamt._ischeckbox();
return "";
}
/**
 * A large day-count field showing UrlaubstageJahr, then an extra gap of six _cdelta, then a
 * checkbox. With _cdelta at 19 px the gap is 114 px; no gap is added after the checkbox.
 */
public static String  _createjahresurlaub() throws Exception{
velveto.VerdienstplanerTrail.cntheader _header = null;
_header = new velveto.VerdienstplanerTrail.cntheader();
_mytop = _header._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_text_urlaubjahr,_mytop)+_cdelta;
_mytop = mostCurrent._cnt_txturlaubjahr._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_urlaubjahr_anzahl,BA.NumberToString(mostCurrent._urlaub.UrlaubstageJahr));
mostCurrent._cnt_txturlaubjahr._isvaluefield(mostCurrent._cnt_txturlaubjahr._mode_tage);
mostCurrent._cnt_txturlaubjahr._isbigfont();
_mytop = _mytop+_cdelta*6;
_mytop = mostCurrent._cnt_chkverfallen._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_verfallen,BA.ObjectToString(mostCurrent._urlaub.UrlaubsTageVerfallen));
mostCurrent._cnt_chkverfallen._ischeckbox();
return "";
}
/**
 * Builds the date row by hand: a calendar button at 3% of the width and a value field whose right
 * edge sits at 95% of the width, so on a 1080 px screen the field spans 810 to 1026. A zero-height
 * line label starts at the button's right edge, is linked to the field, and is moved up by one
 * scaled _cdelta. MonatBeginn must parse as a number that indexes _mlist, otherwise this throws.
 */
public static String  _createresturlaub() throws Exception{
velveto.VerdienstplanerTrail.cntheader _header = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
velveto.VerdienstplanerTrail.clsinterface _line = null;
String _text = "";
int _hrow = 0;
int _wrow = 0;
int _wgeld = 0;
_line = new velveto.VerdienstplanerTrail.clsinterface();
_line._initialize(mostCurrent.activityBA,"","");
_text = "";
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_wgeld = 0;
_wrow = 0;
_hrow = 0;
// MonatBeginn is one-based and _mlist is zero-based, so "3" picks the third month name; the year
// follows after a space.
_text = BA.ObjectToString(mostCurrent._mlist.Get((int) (Double.parseDouble(mostCurrent._urlaub.MonatBeginn)-1)))+" "+mostCurrent._urlaub.JahrBeginn;
_text = _text_gespeichert+" "+_text;
_wgeld = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA);
_wrow = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA);
_hrow = _widthtext;
_header = new velveto.VerdienstplanerTrail.cntheader();
_mytop = _header._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_text_urlaubjetzt,_mytop)+_cdelta;
_btn.Initialize(mostCurrent.activityBA,"picCalender");
_add(_btn.getObject(),_wrow,_mytop,mostCurrent._modlayout._defaultimagecalendarwidth(mostCurrent.activityBA),mostCurrent._modlayout._defaultimagecalendarheight(mostCurrent.activityBA));
_btn.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_calender).getObject());
mostCurrent._txturlaubjetzt._initialize(mostCurrent.activityBA,_actname,"txtStandJetzt");
_add(mostCurrent._txturlaubjetzt._createvaluefield().getObject(),_wgeld-_widthtext,_mytop,_hrow,_heighttext);
mostCurrent._txturlaubjetzt._setmode(mostCurrent._txturlaubjetzt._mode_tage);
mostCurrent._txturlaubjetzt._setvalue(BA.NumberToString(mostCurrent._urlaub.UrlaubstageJetzt));
mostCurrent._linedate._initialize(mostCurrent.activityBA,"","");
_add(mostCurrent._linedate._createlabelline().getObject(),_btn.getLeft()+_btn.getWidth(),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0));
mostCurrent._linedate._setlabelobject(mostCurrent._txturlaubjetzt);
mostCurrent._linedate._settext(_text);
mostCurrent._linedate._settop((int) (mostCurrent._linedate._gettop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio))));
// The next row starts below the line label plus _abstandelements, not below the field.
_mytop = mostCurrent._linedate._gettop()+mostCurrent._linedate._getheight()+_abstandelements;
return "";
}
/**
 * Added only when main._isvpversion is true. The help text is a German or an English literal
 * chosen by the language check, and the field starts from the stored GeldProTag string in euro
 * mode.
 */
public static String  _createurlaubsgeld() throws Exception{
String _sdesc = "";
velveto.VerdienstplanerTrail.cntheader _header = null;
_sdesc = "";
if (velveto.VerdienstplanerTrail.global._islanguagegerman(mostCurrent.activityBA)) { 
_sdesc = "Dieser Betrag wird anstatt einer Stundenberechnung pro Tag berechnet. Betrag pro Tag eingeben, nicht pro Stunde!";
 }else {
_sdesc = "This amount is calculated per day instead of an hourly calculation.";
 };
_header = new velveto.VerdienstplanerTrail.cntheader();
_mytop = _header._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_BEZAHLUNG_DESC"),_mytop)+_cdelta;
_mytop = mostCurrent._cnt_txtbezahlung._initialize(mostCurrent.activityBA,getObject(),"Return",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,_actname,"TEXT_BEZAHLUNG"),velveto.VerdienstplanerTrail.global._geturlaubsetting(mostCurrent.activityBA).GeldProTag)+_cdelta;
mostCurrent._cnt_txtbezahlung._ishelpmode(_sdesc);
mostCurrent._cnt_txtbezahlung._isvaluefield(mostCurrent._cnt_txtbezahlung._mode_euro);
return "";
}
/**
 * Runs on every afterFirstLayout through the globals event, so each new instance gets fresh
 * wrappers and reset texts. _widthtext and _mytop are computed here with the new activityBA.
 */
public static String  _globals() throws Exception{
_actname = "oUrlaubstage";
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._txturlaubjetzt = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._linedate = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._cnt_txturlaubjahr = new velveto.VerdienstplanerTrail.cntfield();
mostCurrent._cnt_chkverfallen = new velveto.VerdienstplanerTrail.cntfield();
mostCurrent._cnt_chkzukunft = new velveto.VerdienstplanerTrail.cntfield();
mostCurrent._cnt_txtbezahlung = new velveto.VerdienstplanerTrail.cntfield();
mostCurrent._cnt_chkgesamt = new velveto.VerdienstplanerTrail.cntfield();
_text_titel = "";
_text_urlaubjetzt = "";
_text_urlaubjahr = "";
_text_urlaubjahr_anzahl = "";
_text_verfallen = "";
_text_gespeichert = "";
_text_urlaubsberechnung = "";
_text_zukunft = "";
_text_zukunft_desc = "";
_text_stand_urlaub = "";
_text_abbrechen = "";
_text_stundenberechnung = "";
_text_gesamststunden = "";
_cdelta = (int) (0);
_heighttext = (int) (0);
_widthtext = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA);
mostCurrent._urlaub = new velveto.VerdienstplanerTrail.clssql._struurlaub();
_mytop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA);
mostCurrent._mlist = new anywheresoftware.b4a.objects.collections.List();
_abstandelements = (int) (0);
return "";
}
/**
 * Paints the background, puts the top panel at the origin, and places a panel (gray when
 * showpangray is true) and the scroll view below it. The scroll view's height is 100% of the
 * screen height minus the top panel's height.
 */
public static String  _initializeme() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _toppanel = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
velveto.VerdienstplanerTrail.global._addtolog(mostCurrent.activityBA,_actname+"_InitializeMe : Start");
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._activity.getObject()))),"0000");
_toppanel = new velveto.VerdienstplanerTrail.clsinterface();
_toppanel._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._activity.AddView(_toppanel._createtoppanel().getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_toppanel._toppanelconfig(_text_titel,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_p.getObject()),(int) (0),_toppanel._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_p.setColor(mostCurrent._modlayout._standardtransparentbg);};
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scroll.getObject()),(int) (0),_toppanel._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_toppanel._getheight()));
return "";
}
/**
 * Loads the stored record into _urlaub and the German month names into _mlist. _cdelta is the 1%
 * height times the parsed TabletRatio, so 19 px with a ratio of "1.5" gives 28; a TabletRatio that
 * does not parse as a number throws here.
 */
public static String  _initvar() throws Exception{
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_abstandelements = mostCurrent._modlayout._shownewinterface_rangeelements(mostCurrent.activityBA);
_cdelta = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*(double)(Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_heighttext = mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
mostCurrent._urlaub = velveto.VerdienstplanerTrail.global._geturlaubsetting(mostCurrent.activityBA);
mostCurrent._mlist = mostCurrent._dateutils._getmonthnamesgerman(mostCurrent.activityBA);
return "";
}
/**
 * Every text comes from the oUrlaubstage section except the cancel text, which is taken from the
 * Setting section.
 */
public static String  _loadstrings() throws Exception{
_text_titel = velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,"oUrlaubstage","TEXT_TITEL");
_text_urlaubjetzt = velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,"oUrlaubstage","TEXT_REST");
_text_urlaubjahr = velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,"oUrlaubstage","TEXT_PRO_JAHR");
_text_urlaubjahr_anzahl = velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,"oUrlaubstage","TEXT_ANZAHL_JAHR");
_text_verfallen = velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,"oUrlaubstage","TEXT_VERFALLEN");
_text_gespeichert = velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,"oUrlaubstage","TEXT_GESPEICHERT");
_text_urlaubsberechnung = velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,"oUrlaubstage","TEXT_TITEL");
_text_zukunft = velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,"oUrlaubstage","TEXT_ZUKUNFT");
_text_zukunft_desc = velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,"oUrlaubstage","TEXT_ZUKUNFT_DESC");
_text_stand_urlaub = velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,"oUrlaubstage","TEXT_STAND_URLAUB");
_text_stundenberechnung = velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,"oUrlaubstage","TEXT_STUNDENBERECHNUNG");
_text_gesamststunden = velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,"oUrlaubstage","TEXT_GESAMTSTUNDEN");
_text_abbrechen = velveto.VerdienstplanerTrail.global._gettranslate(mostCurrent.activityBA,"Setting","SETT_ABBRECHEN");
return "";
}
/**
 * Can be run again: it resets _mytop to 0, removes all rows and builds the sections in a fixed
 * order. Setting the panel height to the final _mytop makes the scroll range cover exactly the
 * content.
 */
public static String  _paintnew() throws Exception{
_mytop = (int) (0);
mostCurrent._scroll.getPanel().RemoveAllViews();
_createresturlaub();
_createjahresurlaub();
_createfuture();
if (mostCurrent._main._isvpversion) { 
_createurlaubsgeld();};
_creategesamststunden();
mostCurrent._scroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Configures the number dialog through its public fields and starts it; the chosen value comes
 * back through XgetDate_Return on this screen. The initial value has the form month$year, so
 * MonatBeginn "3" gives "2$" followed by the year.
 */
public static String  _piccalender_click() throws Exception{
mostCurrent._xnumberdialog._show_date = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._xnumberdialog._show_text = _text_stand_urlaub;
mostCurrent._xnumberdialog._recall_activity_name = _actname;
mostCurrent._xnumberdialog._recall_sub_name = "XgetDate_Return";
// the date dialog works with zero-based months
mostCurrent._xnumberdialog._init_value = BA.NumberToString((double)(Double.parseDouble(mostCurrent._urlaub.MonatBeginn)-1))+"$"+mostCurrent._urlaub.JahrBeginn;
mostCurrent._xnumberdialog._text_date_abbrechen = _text_abbrechen;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._xnumberdialog.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Reads every field into _urlaub and stores it, then updates CalcFutureUrlaub in the calculation
 * settings and finishes. Counts pass through parseDouble and truncation, so "12.5" stores 12,
 * while a non-numeric text throws before anything is stored. Month and year come from _urlaub as
 * the date dialog last set them.
 */
public static String  _save() throws Exception{
velveto.VerdienstplanerTrail.clssql._strucalcsettings _calc = null;
mostCurrent._urlaub.UrlaubstageJahr = (int) (Double.parseDouble(mostCurrent._cnt_txturlaubjahr._getvalue()));
mostCurrent._urlaub.UrlaubstageJetzt = (int) (Double.parseDouble(mostCurrent._txturlaubjetzt._gettext()));
mostCurrent._urlaub.UrlaubsTageVerfallen = BA.ObjectToBoolean(mostCurrent._cnt_chkverfallen._getvalue());
mostCurrent._urlaub.GeldProTag = mostCurrent._cnt_txtbezahlung._getvalue();
mostCurrent._urlaub.GesamtstundenAbziehen = BA.ObjectToBoolean(mostCurrent._cnt_chkgesamt._getvalue());
mostCurrent._urlaub.IsCreated = anywheresoftware.b4a.keywords.Common.True;
velveto.VerdienstplanerTrail.global._seturlaubsetting(mostCurrent.activityBA,mostCurrent._urlaub);
_calc = velveto.VerdienstplanerTrail.global._mysql(mostCurrent.activityBA)._getcalcsettings();
_calc.CalcFutureUrlaub = BA.ObjectToBoolean(mostCurrent._cnt_chkzukunft._getvalue());
velveto.VerdienstplanerTrail.global._mysql(mostCurrent.activityBA)._setcalcsettings(_calc);
mostCurrent._activity.Finish();
return "";
}
/**
 * Writes GeldProTag straight to storage from a fresh read of the record, apart from _urlaub; _save
 * later stores the value of _cnt_txtbezahlung over it.
 */
public static String  _txturlaubsgeld_changed_sender(velveto.VerdienstplanerTrail.clsinterface _sender) throws Exception{
velveto.VerdienstplanerTrail.clssql._struurlaub _w = null;
_w = velveto.VerdienstplanerTrail.global._geturlaubsetting(mostCurrent.activityBA);
_w.GeldProTag = _sender._getvalue();
velveto.VerdienstplanerTrail.global._seturlaubsetting(mostCurrent.activityBA,_w);
return "";
}
/**
 * A year of -1 means the dialog returned no date, and nothing changes. Otherwise the one-based
 * month and the year go into _urlaub, only in memory until _save, and the line label shows the new
 * month name; month 0 becomes "1" and the first entry of _mlist.
 */
public static String  _xgetdate_return(Object _monat,Object _jahr) throws Exception{
String _temp = "";
if (-1==BA.ObjectToNumber(_jahr)) { 
return "";};
// the dialog returns the month zero-based
_temp = BA.NumberToString(BA.ObjectToNumber(_monat)+1);
mostCurrent._urlaub.JahrBeginn = BA.ObjectToString(_jahr);
mostCurrent._urlaub.MonatBeginn = _temp;
_temp = BA.ObjectToString(mostCurrent._mlist.Get((int) ((Double.parseDouble(mostCurrent._urlaub.MonatBeginn))-1)))+" "+mostCurrent._urlaub.JahrBeginn;
mostCurrent._linedate._settext(_text_gespeichert+" "+_temp);
return "";
}
}
