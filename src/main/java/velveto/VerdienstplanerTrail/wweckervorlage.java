package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class wweckervorlage extends Activity implements B4AActivity{
	/**
	 * The live instance; set in onCreate and onResume and cleared in onPause unless dontPause is
	 * set, and every static sub below reaches the views through it.
	 */
	public static wweckervorlage mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs once per creation; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; passed as FirstTime and
	 * then set to false in afterFirstLayout.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created by the first onCreate and reused by later instances;
	 * events, hooks and the paused flag all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object bound to the layout; null until afterFirstLayout, which onResume
	 * and onPause use to tell whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of subExists for activity_keypress; null until the first key press, then
     * looked up once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
            

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // First creation in this process: build processBA, load this class's subs into it and give
        // BALayout the display density once.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.wweckervorlage");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (wweckervorlage).");
				p.finish();
			}
        }		
        // Marks the activity paused until afterFirstLayout raises the resume event, so nothing
        // treats the half-built screen as active.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to be called before setContentView adds content, so this comes before
        // the layout is set.
        getWindow().requestFeature(1);
        // Drops the weak reference to the previous activityBA; afterFirstLayout publishes the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true the layout check is posted after 5 ms; when it
        // returns false this method does not post wl itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then runs afterFirstLayout once; it
	 * stops if the layout was already handled or mostCurrent was cleared by onPause.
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
			// Copies the measured height and width into the layout params, so the layout keeps the
			// size it had when first measured.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once the layout has a size: creates activityBA, raises the creation events and then the
	 * first resume, each only if this instance is still mostCurrent.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.wweckervorlage");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering at 0 for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised on the first creation only, then CREATE with the
        // runtime objects, and the activity wrapper is re-bound for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.wweckervorlage", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of the main module run before this activity's globals, and both run
        // before activity_create, whose subs read the fields these events reset.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (wweckervorlage) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have let another instance become current; in that case the resume
		// step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (wweckervorlage) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API level 11 and up the options menu is rebuilt by reflection, so menu items added
        // during activity_create appear.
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
		// The list is created on first use; items are kept in insertion order and duplicates are
		// not filtered.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection keeps this working on builds without ActionBar, and failures are
            // only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu; with no items the method returns false and
		// Android shows no menu.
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
                    // Items flagged addToBar call setShowAsAction with 1 by reflection; on API
                    // levels below 11 this step is skipped.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul, so an item with event name "mnuSave" raises
			// "mnusave_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The item id 16908332 raises activity_actionbarhomeclick and is consumed; every other item
    // goes to the default handling.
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
    // The hook's result is ignored and true is returned on every call, so the menu is always
    // allowed to show.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // onStart and onStop only forward to the registered hooks.
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when an activity_windowfocuschanged sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item; a click raises eventName + "_click" with the item title as
	 * sender and is always consumed.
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
     * Returns this activity's class so other code can name the screen, as _item_click does with
     * another screen's getObject() for StartActivity.
     */
    public static Class<?> getObject() {
		return wweckervorlage.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Hooks get the first chance; the activity_keypress sub is looked up once and cached in
        // onKeySubExist.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API level 18 and up the back key is handled in a posted HandleKeyDelayed and
			// consumed at once; other keys are handled in place and only consumed if the sub asks
			// for it.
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
	/**
	 * Raises activity_keypress, either posted through run with kc or synchronously through
	 * runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result or true consumes the key; false on the back key finishes the activity
			// and still reports it handled; false on other keys returns false so Android handles
			// the key. Example: the sub returns False for back, so finish() runs and true is
			// returned.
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
        // Same pattern as onKeyDown for key-up: hook first, then the cached activity_keyup sub,
        // where null or true consumes the key.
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
		// setIntent makes later getIntent calls return the new intent instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // Pauses before afterFirstLayout, or of an instance that is no longer current, do nothing
        // beyond the super call.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (wweckervorlage) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (wweckervorlage) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Without dontPause the runtime is marked paused and mostCurrent cleared, so posted
        // ResumeMessages and WaitForLayout runs for this instance stop.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// previousOne is cleared whenever an instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is raised from a posted message, after onResume has returned; the
        	// message holds only a weak reference to this instance.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted by onResume; the resume event is raised only if the instance it was made for is still
     * mostCurrent, so a pause before it runs cancels it.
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
            BA.LogInfo("** Activity (wweckervorlage) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA's handler first; the hook then gets the request and result
		// codes but not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals and resets every per-activity field; afterFirstLayout
	 * calls it before activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission, carrying its name and whether its
        // grant result equals 0; grantResults is read at the same index as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the package's main class by reflection; any
            // failure is rethrown as a RuntimeException and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Scroll view whose inner panel receives every row through _add and is cleared on each
 * _paintuinew.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
/**
 * Process-wide name of the alarm to edit; an empty name means a new alarm, and _initializeme
 * clears it after loading.
 */
public static String _wecker_name = "";
/**
 * Module name set in _globals and passed as event owner when the controls are initialized.
 */
public static String _actname = "";
/**
 * Alarm record being edited; filled by _initializeme, changed by the event subs and written out by
 * _saveall.
 */
public velveto.VerdienstplanerTrail.clsschichtwecker._strualarm _tt = null;
public velveto.VerdienstplanerTrail.clsinterface _pantop = null;
public velveto.VerdienstplanerTrail.clsinterface _txtname = null;
public velveto.VerdienstplanerTrail.clsinterface _cmbschicht = null;
public static String _text_titel = "";
public static String _text_klingelton = "";
public static String _text_schicht_zuweisen = "";
public static String _text_weckzeit = "";
public static String _text_alarmeinstellung = "";
public static String _text_ringtone_empty = "";
public static String _text_bestimmte_uhrzeit = "";
public static String _text_vor_schichtbeginn = "";
public static String _text_dauer = "";
public static String _text_wecker_beenden = "";
public static String _text_random = "";
public static String _text_fehler = "";
public static String _text_fehler_alarmton = "";
public static String _text_fehler_modi_auswahl = "";
public static String _text_fehler_dollar = "";
/**
 * Pixel sizes for the rows, filled by _initvar; _widthtext and _left come from screen-width
 * percentages in _globals.
 */
public static int _heighttext = 0;
public static int _heightshift = 0;
public static int _heightbuttons = 0;
public static int _widthtext = 0;
public static int _left = 0;
public static int _ydelta = 0;
public static int _delta = 0;
public velveto.VerdienstplanerTrail.clsinterface _radtargettime = null;
public velveto.VerdienstplanerTrail.clsinterface _radtargetmins = null;
public velveto.VerdienstplanerTrail.clsinterface _txtzeit = null;
public velveto.VerdienstplanerTrail.clsinterface _txtminuten = null;
/**
 * Running y position in the scroll panel: each section places its views at _mytop and moves it
 * down, and the final value becomes the panel height.
 */
public static int _mytop = 0;
/**
 * Ringtone rows in screen order; each row's _tag holds its index as a string, matching the entry
 * at that index in _lstringtonefiles.
 */
public anywheresoftware.b4a.objects.collections.List _lstactbuttons = null;
/**
 * Index of the ringtone row last tapped, set by _item_click; -1 after _globals when no row has
 * been tapped.
 */
public static int _clickeditem = 0;
/**
 * Ringtone unique IDs, one per row, with "" for a row that has no ringtone yet.
 */
public anywheresoftware.b4a.objects.collections.List _lstringtonefiles = null;
public velveto.VerdienstplanerTrail.clsinterface _txtdauer = null;
public velveto.VerdienstplanerTrail.clsinterface _txtsnooze = null;
public velveto.VerdienstplanerTrail.clsinterface _chkrandom = null;
/**
 * Placeholder values for the duration and snooze fields; _createsoundsetting overwrites them with
 * _tt's numbers.
 */
public static String _str_dauerempty = "";
public static String _str_snoozeempty = "";
/**
 * Wake-time values and flags kept in static fields so a rebuild by _paintuinew shows what the user
 * last entered.
 */
public static String _tmpweckzeit = "";
public static String _tmpminuten = "";
public static boolean _tmpactiv = false;
public static boolean _tmprandom = false;
public b4a.example.iimage _iimage = null;
/**
 * Module references; of these only _global, _modlayout and _wringtoneoverview are used by the subs
 * below.
 */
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
public velveto.VerdienstplanerTrail.xbackup _xbackup = null;
public velveto.VerdienstplanerTrail.xhelp _xhelp = null;
public velveto.VerdienstplanerTrail.xnumberdialog _xnumberdialog = null;
public velveto.VerdienstplanerTrail.xshiftstart _xshiftstart = null;
public velveto.VerdienstplanerTrail.xtagesansicht _xtagesansicht = null;
public velveto.VerdienstplanerTrail.httputils2service _httputils2service = null;
/**
 * The order matters: _initvar prepares the metrics, the empty lists and the scroll view,
 * _loadstrings the texts, _initializeme fills _tt and the ringtone list, and _paint builds the
 * views from all of them. _firsttime is not used.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
_initvar();
_loadstrings();
_initializeme();
_paint();
return "";
}
/**
 * Nothing is saved on pause; edits reach storage only through the OK button.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Re-runs the global initialization whenever the date object of _global reports it is not
// initialized.
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
return "";
}
/**
 * Every row of the screen is added to the scroll panel here, with left, top, width and height in
 * pixels.
 */
public static String  _add(Object _o,int _l,int _t,int _w,int _h) throws Exception{
mostCurrent._myscroll.getPanel().AddView((android.view.View)(_o),_l,_t,_w,_h);
return "";
}
public static String  _butadd_click() throws Exception{
// Adds an empty slot and rebuilds. Example: list ["a"] becomes ["a", ""], so _createitems draws
// row 0 for "a" with the add button and row 1 with the empty text and a delete button.
mostCurrent._lstringtonefiles.Add((Object)(""));
_paintuinew();
return "";
}
public static String  _butcancel_click() throws Exception{
// Closes the screen without saving.
mostCurrent._activity.Finish();
return "";
}
public static void  _butdelete_click() throws Exception{
// Runs the delete handler as a resumable sub, so it can pause for Sleep and continue later.
ResumableSub_butDelete_Click rsub = new ResumableSub_butDelete_Click(null);
rsub.resume(processBA, null);
}
/**
 * Two-step state machine: state 0 swaps the pressed button's image and sleeps, state 1 removes the
 * ringtone and rebuilds, and state -1 ends it.
 */
public static class ResumableSub_butDelete_Click extends BA.ResumableSub {
public ResumableSub_butDelete_Click(velveto.VerdienstplanerTrail.wweckervorlage parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.wweckervorlage parent;
anywheresoftware.b4a.objects.ButtonWrapper _pan = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_pan = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender is the delete button that was tapped; _createsounditem gave it the row index as its tag.
_pan = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_pan.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_action_discard1click.png").getObject()));
// let the pressed image show before the list is rebuilt
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 1;
return;
case 1:
this.state = -1;
// Example: the delete button of the third row has tag 2, so entry 2 is removed; the rebuild then
// numbers the remaining rows and tags again from 0.
parent.mostCurrent._lstringtonefiles.RemoveAt((int) (BA.ObjectToNumber(_pan.getTag())));
_paintuinew();
if (true) break;

            }
        }
    }
}
public static String  _butok_click() throws Exception{
// On a failed save the screen stays open and the top panel's OK button is reset with
// _toppanel_okbuttonreset.
if (_saveall()) { 
mostCurrent._activity.Finish();}
else {
mostCurrent._pantop._toppanel_okbuttonreset();};
return "";
}
public static String  _chkrandom_changed(velveto.VerdienstplanerTrail.clsinterface _istate) throws Exception{
// The state is kept in _tmprandom so _createsoundsetting restores it after a rebuild.
_tmprandom = _istate._getchecked();
return "";
}
public static String  _cmbschicht_changed() throws Exception{
// Stores the shown text; _saveall later maps it back with _getoriginalshiftname.
mostCurrent._tt.Name = mostCurrent._cmbschicht._gettext();
return "";
}
/**
 * Builds the shift section: header line, caption and a dropdown of shifts. With no shifts the
 * screen is finished and a toast shown, without adding the dropdown or moving _mytop.
 */
public static String  _createanschicht() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _p = null;
anywheresoftware.b4a.objects.collections.List _m = null;
anywheresoftware.b4a.objects.collections.List _mnew = null;
int _i = 0;
_p = new velveto.VerdienstplanerTrail.clsinterface();
_p._initialize(mostCurrent.activityBA,"","");
_m = new anywheresoftware.b4a.objects.collections.List();
_m = mostCurrent._global._getlistshowfast(mostCurrent.activityBA);
_mnew = new anywheresoftware.b4a.objects.collections.List();
_mnew.Initialize();
if (_m.getSize()==0) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._global._gettranslate(mostCurrent.activityBA,"oXInfo","TEXT_FEHLER_SCHICHTEN")),anywheresoftware.b4a.keywords.Common.False);
}else {
{
final int step4 = 1;
final int limit4 = (int) (_m.getSize()-1);
// Copies every shift except entries equal to "0" into _mnew, keeping their order.
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
// skip the "0" entry
if ((_m.Get(_i)).equals((Object)("0")) == false) { 
_mnew.Add(_m.Get(_i));};
 }
};
// The header line is 1 dip high and full width at _mytop; its top is used later to size the
// section.
_add(_p._createheaderline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_p._setvalue(mostCurrent._text_schicht_zuweisen);
_mytop = (int) (_p._gettop()+_p._getheight()+_ydelta);
mostCurrent._cmbschicht._initialize(mostCurrent.activityBA,_actname,"cmbSchicht");
_add(mostCurrent._cmbschicht._createdropdownmenu().getObject(),_left,_mytop,(int) (mostCurrent._activity.getWidth()-_left*2),_heightshift);
// A new alarm has an empty name, so the first shift is preselected; otherwise the stored name is
// converted with _convertshiftname before being shown.
if ((mostCurrent._tt.Name).equals("")) { 
mostCurrent._cmbschicht._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Null)),_mnew,BA.ObjectToString(_mnew.Get((int) (0))),"");
 }else {
mostCurrent._cmbschicht._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Null)),_mnew,mostCurrent._global._convertshiftname(mostCurrent.activityBA,mostCurrent._tt.Name),"");
 };
mostCurrent._cmbschicht._setz_dont_remove_komma(anywheresoftware.b4a.keywords.Common.True);
// The next section starts 2% of the screen height below the dropdown.
_mytop = (int) (mostCurrent._cmbschicht._gettop()+mostCurrent._cmbschicht._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
// The header is stretched to cover the section: from its own top to the dropdown's bottom plus 1%
// of the height.
_p._setheight((int) (mostCurrent._cmbschicht._gettop()-_p._gettop()+mostCurrent._cmbschicht._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
 };
return "";
}
/**
 * Builds the ringtone section with one row per entry of _lstringtonefiles and replaces the list
 * with the IDs of the rows it actually drew, so at least one row always exists.
 */
public static String  _createitems() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _p = null;
anywheresoftware.b4a.objects.collections.List _n = null;
int _i = 0;
String _s = "";
velveto.VerdienstplanerTrail.clssql._struringtonefile _r = null;
_p = new velveto.VerdienstplanerTrail.clsinterface();
_p._initialize(mostCurrent.activityBA,"","");
_n = new anywheresoftware.b4a.objects.collections.List();
_n.Initialize();
_add(_p._createheaderline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_p._setvalue(mostCurrent._text_klingelton);
_mytop = (int) (_p._gettop()+_p._getheight()+_ydelta);
// The row list is emptied here, so the tags given in _createsounditem start again at 0.
mostCurrent._lstactbuttons.Initialize();
// An empty list shows one empty row; an empty string entry shows the empty text, and other entries
// are looked up in the database by ID.
if (mostCurrent._lstringtonefiles.getSize()==0) { 
_createsounditem(mostCurrent._text_ringtone_empty);
_n.Add((Object)(""));
 }else {
{
final int step11 = 1;
final int limit11 = (int) (mostCurrent._lstringtonefiles.getSize()-1);
for (_i = 0 ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
_s = BA.ObjectToString(mostCurrent._lstringtonefiles.Get(_i));
if (_s.equals("")) { 
_createsounditem(mostCurrent._text_ringtone_empty);
_n.Add((Object)(""));
 }else {
_r = mostCurrent._global._mysql(mostCurrent.activityBA)._getringtonefileunique(BA.ObjectToString(_s));
// "--11" marks a ringtone that could not be found
if (_r.Name.equals("--11")) { 
 }else {
// The new list stores _r.UniqueID for every row drawn. Example: ["A", "", "X"] with X not found
// gives rows for A and the empty slot, and the list becomes [A's UniqueID, ""].
_createsounditem(_r.Name);
_n.Add((Object)(_r.UniqueID));
 };
 };
 }
};
 };
// If every entry was dropped, one empty row is added so the add button still exists.
if (_n.getSize()==0) { 
_createsounditem(mostCurrent._text_ringtone_empty);
_n.Add((Object)(""));
 };
// After this, row i's tag and entry i of the list always refer to the same ringtone, which the
// delete handler and _saveall depend on.
mostCurrent._lstringtonefiles = _n;
// The header is stretched from its top to the end of the last row; the next section starts _ydelta
// lower.
_p._setheight((int) (_mytop-_p._gettop()));
_mytop = (int) (_mytop+_ydelta);
return "";
}
/**
 * Builds the wake-time section with two modes, each a value field, a caption line and a checkbox:
 * a fixed time in txtZeit, or minutes before shift start in txtMinuten.
 */
public static String  _createsettime() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _p = null;
velveto.VerdienstplanerTrail.clsinterface _l = null;
_p = new velveto.VerdienstplanerTrail.clsinterface();
_p._initialize(mostCurrent.activityBA,"","");
_l = new velveto.VerdienstplanerTrail.clsinterface();
_add(_p._createheaderline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_p._setvalue(mostCurrent._text_weckzeit);
_mytop = (int) (_p._gettop()+_p._getheight()+_ydelta);
mostCurrent._txtzeit._initialize(mostCurrent.activityBA,_actname,"txtZeit");
// Value fields are right-aligned: they end at 95% of the width and are _widthtext wide.
_add(mostCurrent._txtzeit._createvaluefield().getObject(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-_widthtext),_mytop,_widthtext,_heighttext);
mostCurrent._txtzeit._setmode(mostCurrent._txtzeit._mode_time);
// The field shows _tmpweckzeit, so the last entered time survives a rebuild.
mostCurrent._txtzeit._setvalue(mostCurrent._tmpweckzeit);
mostCurrent._txtzeit._setdialogtext(mostCurrent._text_bestimmte_uhrzeit);
_l._initialize(mostCurrent.activityBA,"","");
_add(_l._createlabelline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_l._setlabelobject(mostCurrent._txtzeit);
_l._settext(mostCurrent._text_bestimmte_uhrzeit);
_mytop = (int) (_l._gettop()+_l._getheight()+_delta);
mostCurrent._radtargettime._initialize(mostCurrent.activityBA,_actname,"radTargetTime");
// The checkbox is created at 1% of the width and then moved to the left edge.
_add(mostCurrent._radtargettime._createcheckbox().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_heighttext);
mostCurrent._radtargettime._settext("");
mostCurrent._radtargettime._setleft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
// vertically centred on the label line
mostCurrent._radtargettime._settop((int) (_l._gettop()+_l._getheight()/(double)2-mostCurrent._radtargettime._getheight()/(double)2));
mostCurrent._txtminuten._initialize(mostCurrent.activityBA,_actname,"txtMinuten");
_add(mostCurrent._txtminuten._createvaluefield().getObject(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-_widthtext),_mytop,_widthtext,_heighttext);
mostCurrent._txtminuten._setmode(mostCurrent._txtminuten._mode_minutes);
mostCurrent._txtminuten._setvalue(mostCurrent._tmpminuten);
mostCurrent._txtminuten._setdialogtext(mostCurrent._text_vor_schichtbeginn);
_l._initialize(mostCurrent.activityBA,"","");
_add(_l._createlabelline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_l._setlabelobject(mostCurrent._txtminuten);
_l._settext(mostCurrent._text_vor_schichtbeginn);
// After the minutes row the extra _ydelta leaves room before the next section.
_mytop = (int) (_l._gettop()+_l._getheight()+_delta+_ydelta);
mostCurrent._radtargetmins._initialize(mostCurrent.activityBA,_actname,"radTargetMins");
_add(mostCurrent._radtargetmins._createcheckbox().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_heighttext);
mostCurrent._radtargetmins._settext("");
mostCurrent._radtargetmins._setleft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._radtargetmins._settop((int) (_l._gettop()+_l._getheight()/(double)2-mostCurrent._radtargetmins._getheight()/(double)2));
// The checkbox matching _tt.FesteWeckzeit is checked.
if (mostCurrent._tt.FesteWeckzeit) { 
mostCurrent._radtargettime._setchecked(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._radtargetmins._setchecked(anywheresoftware.b4a.keywords.Common.True);};
// The field whose checkbox is not checked is disabled, so only the active mode's value can be
// edited.
if (mostCurrent._radtargetmins._getchecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._txtminuten._setenabled(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._radtargettime._getchecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._txtzeit._setenabled(anywheresoftware.b4a.keywords.Common.False);};
// The header covers the section from its own top to the bottom of the minutes caption plus
// _ydelta.
_p._setheight((int) (_l._gettop()-_p._gettop()+_l._getheight()+_ydelta));
return "";
}
/**
 * Adds one ringtone row at _mytop: a value field that sends its tag when tapped, plus an add
 * button on the first row or a delete button on later rows. The row is appended to _lstactbuttons
 * and _mytop moves down by its height plus 1% of the screen height.
 */
public static String  _createsounditem(String _istr) throws Exception{
velveto.VerdienstplanerTrail.clsinterface _b = null;
velveto.VerdienstplanerTrail.clsinterface _e = null;
int _w = 0;
int _h = 0;
anywheresoftware.b4a.objects.ButtonWrapper _but1 = null;
_b = new velveto.VerdienstplanerTrail.clsinterface();
_b._initialize(mostCurrent.activityBA,_actname,"Item");
_e = new velveto.VerdienstplanerTrail.clsinterface();
_e._initialize(mostCurrent.activityBA,"","");
// The button width is the result of _convertdefaultvalue for 8% and 6% of the width, and the
// height uses 5% and 9% of the screen height the same way.
_w = (int) (mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)));
_h = (int) (mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)));
_add(_b._createvaluefield().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),_heightbuttons);
_b._setmode(_b._mode_button_send_tag);
_b._settext(_istr);
// index into lstRingtoneFiles
_b._tag = BA.NumberToString(mostCurrent._lstactbuttons.getSize());
// the first item gets the add button, all others a delete button
if (mostCurrent._lstactbuttons.getSize()==0) { 
_but1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_but1.Initialize(mostCurrent.activityBA,"butAdd");
// Buttons sit 2% of the width to the right of the row and are then centred on it vertically.
_add((android.view.View)(_but1.getObject()),(int) (_b._getleft()+_b._getwidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_b._gettop(),_w,_h);
_but1.setTop((int) (_b._gettop()+_b._getheight()/(double)2-_but1.getHeight()/(double)2));
_but1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"transadd.png").getObject()));
// The add button is hidden while the first row shows the empty text, so a further slot can only be
// added once the first has a ringtone.
if (_istr.equals(mostCurrent._text_ringtone_empty)) { 
_but1.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 }else {
_but1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_but1.Initialize(mostCurrent.activityBA,"butDelete");
_add((android.view.View)(_but1.getObject()),(int) (_b._getleft()+_b._getwidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_b._gettop(),_w,_h);
_but1.setTop((int) (_b._gettop()+_b._getheight()/(double)2-_but1.getHeight()/(double)2));
_but1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"transdelete.png").getObject()));
// The delete button's tag is the numeric row index, which the delete handler passes to RemoveAt.
_but1.setTag((Object)(mostCurrent._lstactbuttons.getSize()));
 };
mostCurrent._lstactbuttons.Add((Object)(_b));
_mytop = (int) (_mytop+_b._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
return "";
}
/**
 * Builds the alarm settings: duration in minutes, snooze count as a whole number without a decimal
 * comma, and a random-order checkbox when there is more than one ringtone.
 */
public static String  _createsoundsetting() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _p = null;
velveto.VerdienstplanerTrail.clsinterface _l = null;
_p = new velveto.VerdienstplanerTrail.clsinterface();
_p._initialize(mostCurrent.activityBA,"","");
_l = new velveto.VerdienstplanerTrail.clsinterface();
_add(_p._createheaderline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_p._setvalue(mostCurrent._text_alarmeinstellung);
_mytop = (int) (_p._gettop()+_p._getheight()+_ydelta);
mostCurrent._txtdauer._initialize(mostCurrent.activityBA,_actname,"txtDauer");
_add(mostCurrent._txtdauer._createvaluefield().getObject(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-_widthtext),_mytop,_widthtext,_heighttext);
mostCurrent._txtdauer._setmode(mostCurrent._txtdauer._mode_minutes);
mostCurrent._txtdauer._setvalue(mostCurrent._str_dauerempty);
mostCurrent._txtdauer._setdialogtext(mostCurrent._text_dauer);
_l._initialize(mostCurrent.activityBA,"","");
_add(_l._createlabelline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_l._setlabelobject(mostCurrent._txtdauer);
_l._settext(mostCurrent._text_dauer);
_mytop = (int) (_l._gettop()+_l._getheight()+_delta);
mostCurrent._txtsnooze._initialize(mostCurrent.activityBA,_actname,"txtSnooze");
_add(mostCurrent._txtsnooze._createvaluefield().getObject(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-_widthtext),_mytop,_widthtext,_heighttext);
mostCurrent._txtsnooze._setvaluefield_nokomma(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtsnooze._setmode(mostCurrent._txtsnooze._mode_factor);
mostCurrent._txtsnooze._setvalue(mostCurrent._str_snoozeempty);
mostCurrent._txtsnooze._setdialogtext(mostCurrent._text_wecker_beenden);
_l._initialize(mostCurrent.activityBA,"","");
_add(_l._createlabelline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_l._setlabelobject(mostCurrent._txtsnooze);
_l._settext(mostCurrent._text_wecker_beenden);
_mytop = (int) (_l._gettop()+_l._getheight()+_delta);
// The header is first sized to end at the snooze caption and resized below if the random row is
// added.
_p._setheight((int) (_l._gettop()-_p._gettop()+_l._getheight()+_ydelta));
// random order only makes sense with more than one ringtone
if (mostCurrent._lstringtonefiles.getSize()>1) { 
mostCurrent._chkrandom._initialize(mostCurrent.activityBA,_actname,"chkRandom");
_add(mostCurrent._chkrandom._createcheckbox().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_heighttext);
// The random checkbox is centred horizontally on the snooze field.
mostCurrent._chkrandom._setleft((int) (mostCurrent._txtsnooze._getleft()+mostCurrent._txtsnooze._getwidth()/(double)2-mostCurrent._chkrandom._getwidth()/(double)2));
mostCurrent._chkrandom._setchecked(_tmprandom);
_l._initialize(mostCurrent.activityBA,"","");
_add(_l._createlabelline().getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_l._setlabelobject(mostCurrent._chkrandom);
_l._settext(mostCurrent._text_random);
_mytop = (int) (_l._gettop()+_l._getheight()+_delta);
_p._setheight((int) (_l._gettop()-_p._gettop()+_l._getheight()+_ydelta));
 };
// _tt's stored numbers replace the placeholder values "4" and "1" set a few lines above.
mostCurrent._txtsnooze._settext(BA.NumberToString(mostCurrent._tt.Wiederholung));
mostCurrent._txtdauer._settext(BA.NumberToString(mostCurrent._tt.Alarmdauer));
return "";
}
/**
 * Puts the given tone into the slot at _clickeditem and rebuilds; an empty list gets it appended.
 */
public static String  _give_tone(String _ftonename) throws Exception{
if (mostCurrent._lstringtonefiles.getSize()==0) { 
mostCurrent._lstringtonefiles.Add((Object)(_ftonename));}
else {
try {
// If _clickeditem is -1 or outside the list, Set throws; the exception is recorded, the tone
// appended as a new slot and the error logged. Example: list ["a"] with _clickeditem -1 becomes
// ["a", tone].
mostCurrent._lstringtonefiles.Set(_clickeditem,(Object)(_ftonename));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._lstringtonefiles.Add((Object)(_ftonename));
anywheresoftware.b4a.keywords.Common.LogImpl("8243466248",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
_paintuinew();
return "";
}
/**
 * Resets every per-activity field each time the screen is created; afterFirstLayout runs it after
 * activityBA exists, which the width percentages need.
 */
public static String  _globals() throws Exception{
_actname = "wWeckerVorlage";
mostCurrent._myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._tt = new velveto.VerdienstplanerTrail.clsschichtwecker._strualarm();
mostCurrent._pantop = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txtname = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._cmbschicht = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._text_titel = "";
mostCurrent._text_klingelton = "";
mostCurrent._text_schicht_zuweisen = "";
mostCurrent._text_weckzeit = "";
mostCurrent._text_alarmeinstellung = "";
mostCurrent._text_ringtone_empty = "";
mostCurrent._text_bestimmte_uhrzeit = "";
mostCurrent._text_vor_schichtbeginn = "";
mostCurrent._text_dauer = "";
mostCurrent._text_wecker_beenden = "";
mostCurrent._text_random = "";
mostCurrent._text_fehler = "";
mostCurrent._text_fehler_alarmton = "";
mostCurrent._text_fehler_modi_auswahl = "";
mostCurrent._text_fehler_dollar = "";
_heighttext = 0;
_heightshift = 0;
_heightbuttons = 0;
_widthtext = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA);
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
_ydelta = 0;
_delta = 0;
mostCurrent._radtargettime = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._radtargetmins = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txtzeit = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txtminuten = new velveto.VerdienstplanerTrail.clsinterface();
_mytop = 0;
mostCurrent._lstactbuttons = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstringtonefiles = new anywheresoftware.b4a.objects.collections.List();
// -1 marks that no ringtone row has been tapped yet.
_clickeditem = (int) (-1);
mostCurrent._txtdauer = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txtsnooze = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._chkrandom = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._str_dauerempty = "1";
mostCurrent._str_snoozeempty = "4";
mostCurrent._tmpweckzeit = "00:00";
mostCurrent._tmpminuten = "0";
_tmpactiv = false;
_tmprandom = false;
return "";
}
/**
 * Fills _tt for editing: defaults for a new alarm, otherwise the stored alarm named by
 * _wecker_name together with its mode, value, flags and ringtone list.
 */
public static String  _initializeme() throws Exception{
velveto.VerdienstplanerTrail.clsalarm _t = null;
mostCurrent._global._addtolog(mostCurrent.activityBA,_actname+"_InitializeMe : Start");
// no alarm name given: set up a new alarm with defaults
if ((_wecker_name).equals("")) { 
mostCurrent._tt.Initialize();
// A new alarm gets a duration of 2, a fixed wake time of "00:00", 8 repeats and starts active; its
// ringtone list stays empty, so _createitems shows one empty row.
mostCurrent._tt.Alarmdauer = (int) Double.parseDouble("2");
mostCurrent._tt.FesteWeckzeit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._tt.WeckzeitValue /*String*/  = "00:00";
mostCurrent._tt.IsSchichtwecker = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._tt.Name = "";
mostCurrent._tt.RingtoneName = "";
mostCurrent._tt.Wiederholung = (int) (8);
_tmpactiv = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._tt = new velveto.VerdienstplanerTrail.clsschichtwecker._strualarm();
mostCurrent._tt.Initialize();
_t = new velveto.VerdienstplanerTrail.clsalarm();
_t._initialize(processBA);
mostCurrent._tt = _t._gettypealarm(_wecker_name);
// WeckzeitValue holds either a time or a minute count, depending on the mode, and is copied into
// the matching temporary field.
if (mostCurrent._tt.FesteWeckzeit) { 
mostCurrent._tmpweckzeit = mostCurrent._tt.WeckzeitValue /*String*/ ;
 }else {
mostCurrent._tmpminuten = mostCurrent._tt.WeckzeitValue /*String*/ ;
 };
_tmpactiv = mostCurrent._tt.Activ;
_tmprandom = mostCurrent._tt.Random;
// Cleared so the next start without a name opens a new alarm.
_wecker_name = "";
// The stored ringtone string is split at ";" into IDs and appended to the list _initvar just
// emptied.
mostCurrent._lstringtonefiles.AddAll(mostCurrent._global._mysql(mostCurrent.activityBA)._converttolistsetting(mostCurrent._tt.RingtoneName,";"));
 };
return "";
}
/**
 * Sets up empty state and derives the spacing values from the screen height, scaled by the
 * layout's TabletRatio string. Example: with 1% of height = 20 px and TabletRatio "1.5", _ydelta
 * is 30, _delta is 60 and _heightshift is the field height plus 30.
 */
public static String  _initvar() throws Exception{
mostCurrent._tt.Initialize();
mostCurrent._lstringtonefiles.Initialize();
mostCurrent._myscroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_heighttext = mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
_heightshift = (int) (_heighttext+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio /*String*/ ));
_heightbuttons = _heighttext;
_ydelta = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio /*String*/ ));
_delta = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio /*String*/ ));
return "";
}
public static String  _item_click(String _ftag) throws Exception{
// The tag is the row index as text; "2" gives _clickeditem 2, the slot that _give_tone fills.
_clickeditem = (int)(Double.parseDouble(_ftag));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._wringtoneoverview.getObject()));
return "";
}
/**
 * Loads every caption from the translation table by section and key; the error title, shift
 * caption and "$" error message come from other sections.
 */
public static String  _loadstrings() throws Exception{
mostCurrent._text_titel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wWeckerVorlage","TEXT_TITEL");
mostCurrent._text_klingelton = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wWeckerVorlage","TEXT_KLINGELTON");
mostCurrent._text_weckzeit = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wWeckerVorlage","TEXT_WECKZEIT");
mostCurrent._text_alarmeinstellung = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wWeckerVorlage","TEXT_ALARMEINSTELLUNG");
mostCurrent._text_ringtone_empty = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wWeckerVorlage","TEXT_RINGTONE_EMPTY");
mostCurrent._text_bestimmte_uhrzeit = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wWeckerVorlage","TEXT_BESTIMMTE_UHRZEIT");
mostCurrent._text_vor_schichtbeginn = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wWeckerVorlage","TEXT_VOR_SCHICHTBEGINN");
mostCurrent._text_dauer = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wWeckerVorlage","TEXT_DAUER");
mostCurrent._text_wecker_beenden = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wWeckerVorlage","TEXT_WECKER_BEENDEN");
mostCurrent._text_random = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wWeckerVorlage","TEXT_RANDOM");
mostCurrent._text_fehler_alarmton = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wWeckerVorlage","TEXT_FEHLER_ALARMTON");
mostCurrent._text_fehler_modi_auswahl = mostCurrent._global._gettranslate(mostCurrent.activityBA,"wWeckerVorlage","TEXT_FEHLER_MODI_AUSWAHL");
mostCurrent._text_fehler = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_FEHLER");
mostCurrent._text_schicht_zuweisen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_SCHICHT_W\u00c4HLEN");
mostCurrent._text_fehler_dollar = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oSchichtEdit","TEXT_DOLLAR");
return "";
}
/**
 * Builds the fixed frame once per creation: top panel with the title, background, an optional
 * translucent panel, and a main panel holding the scroll view; _paintuinew then fills the scroll
 * view.
 */
public static String  _paint() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pmain = null;
anywheresoftware.b4a.objects.PanelWrapper _ptrans = null;
_pmain = new anywheresoftware.b4a.objects.PanelWrapper();
_pmain.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
mostCurrent._pantop._initialize(mostCurrent.activityBA,_actname,"");
// The top panel is added at 1% by 1% of the screen; the panels below are placed from its
// _getheight.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pantop._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._pantop._toppanelconfig(mostCurrent._text_titel,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())),"0000");
_ptrans = new anywheresoftware.b4a.objects.PanelWrapper();
_ptrans.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_ptrans.getObject()),(int) (0),mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The translucent panel gets the standard transparent colour only when _showpangray returns true.
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_ptrans.setColor(mostCurrent._modlayout._standardtransparentbg);};
// The main panel starts below the top panel and takes the rest of the screen height.
mostCurrent._activity.AddView((android.view.View)(_pmain.getObject()),(int) (0),mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pantop._getheight()));
_pmain.AddView((android.view.View)(mostCurrent._myscroll.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_pmain.getHeight());
_paintuinew();
return "";
}
/**
 * Rebuilds the content of the scroll panel from the current state; called after every change to
 * the ringtone list.
 */
public static String  _paintuinew() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _p = null;
velveto.VerdienstplanerTrail.clsinterface _l = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_p = new velveto.VerdienstplanerTrail.clsinterface();
_p._initialize(mostCurrent.activityBA,"","");
_l = new velveto.VerdienstplanerTrail.clsinterface();
_l._initialize(mostCurrent.activityBA,"","");
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// txtName is set up again on each rebuild; _saveall checks its text for "$".
mostCurrent._txtname._initialize(mostCurrent.activityBA,"oSchichtEdit","ReturntxtName");
// temporary panel that the canvas draws on while the views are built
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
// The canvas needs a view, so a 2% square panel is added at the top left and removed once the rows
// are built.
mostCurrent._activity.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._can.Initialize((android.view.View)(_pan.getObject()));
// Sections are stacked in this order, each starting at the _mytop left by the one before;
// _createsoundsetting comes after _createitems because it reads the list size _createitems has
// just settled.
_mytop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA);
mostCurrent._myscroll.getPanel().RemoveAllViews();
_createanschicht();
_createsettime();
_createitems();
_createsoundsetting();
_pan.RemoveView();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (anywheresoftware.b4a.keywords.Common.Null);
// The scroll panel takes the final _mytop as its height, so every row can be scrolled into view.
mostCurrent._myscroll.getPanel().setHeight(_mytop);
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process, so _wecker_name starts empty until a caller sets it.
_wecker_name = "";
return "";
}
public static String  _radtargetmins_changed(velveto.VerdienstplanerTrail.clsinterface _istate) throws Exception{
// The two checkboxes act as a pair: the tapped one is forced to stay checked, the other is
// cleared, the matching field enabled and the mode stored in _tt.
_istate._setchecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radtargettime._setchecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtzeit._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtminuten._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tt.FesteWeckzeit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _radtargettime_changed(velveto.VerdienstplanerTrail.clsinterface _istate) throws Exception{
_istate._setchecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radtargetmins._setchecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtminuten._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtzeit._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tt.FesteWeckzeit = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Validates in order: no "$" in the name, one wake-time mode checked, no empty ringtone row; each
 * failure shows an async message and returns false without saving. Otherwise _tt is filled from
 * the fields and saved through clsalarm.
 */
public static boolean  _saveall() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
velveto.VerdienstplanerTrail.clsinterface _p = null;
String _s = "";
String _wkey = "";
velveto.VerdienstplanerTrail.clsalarm _al = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
if (mostCurrent._txtname._gettext().contains("$")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._text_fehler_dollar),BA.ObjectToCharSequence(mostCurrent._text_fehler),processBA);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
if (mostCurrent._radtargettime._getchecked() || mostCurrent._radtargetmins._getchecked()) { 
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._text_fehler_modi_auswahl),BA.ObjectToCharSequence(mostCurrent._text_fehler),processBA);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
mostCurrent._cmbschicht._setz_dont_remove_komma(anywheresoftware.b4a.keywords.Common.True);
// The shown shift text is mapped back to its stored name with _getoriginalshiftname.
mostCurrent._tt.Name = mostCurrent._global._getoriginalshiftname(mostCurrent.activityBA,mostCurrent._cmbschicht._gettext());
mostCurrent._tt.Activ = _tmpactiv;
mostCurrent._tt.FesteWeckzeit = mostCurrent._radtargettime._getchecked();
if (mostCurrent._tt.FesteWeckzeit) { 
// A fixed time is read with _getvalue, a minute count with _gettext.
mostCurrent._tt.WeckzeitValue /*String*/  = mostCurrent._txtzeit._getvalue();
 }else {
mostCurrent._tt.WeckzeitValue /*String*/  = mostCurrent._txtminuten._gettext();
 };
// collect the ringtone ids; the tag of each button is its index in lstRingtoneFiles
final anywheresoftware.b4a.BA.IterableList group32 = mostCurrent._lstactbuttons;
final int groupLen32 = group32.getSize()
;int index32 = 0;
;
for (; index32 < groupLen32;index32++){
_p = (velveto.VerdienstplanerTrail.clsinterface)(group32.Get(index32));
_s = _p._gettext();
_wkey = _p._tag;
// One empty ringtone row stops the whole save.
if (_s.equals(mostCurrent._text_ringtone_empty)) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._text_fehler_alarmton),BA.ObjectToCharSequence(mostCurrent._text_fehler),processBA);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
if ((_s).equals(mostCurrent._text_ringtone_empty)==anywheresoftware.b4a.keywords.Common.False) { 
// The row tag is its index, so the IDs are collected in row order. Example: rows tagged "0" and
// "1" with list [id1, id2] add id1 then id2.
_lst.Add(mostCurrent._lstringtonefiles.Get((int)(Double.parseDouble(_wkey))));};
 };
 }
;
// The IDs are joined by _converttostring with ";", the separator that _initializeme passes to
// _converttolistsetting.
mostCurrent._tt.RingtoneName = mostCurrent._global._mysql(mostCurrent.activityBA)._converttostring(_lst,";");
// The field texts are parsed as numbers and truncated to int; text that is not a number throws
// NumberFormatException out of _saveall.
mostCurrent._tt.Alarmdauer = (int)(Double.parseDouble(mostCurrent._txtdauer._gettext()));
mostCurrent._tt.Wiederholung = (int)(Double.parseDouble(mostCurrent._txtsnooze._gettext()));
// With a single ringtone chkRandom was never built, so _tt.Random keeps its previous value.
if (mostCurrent._lstringtonefiles.getSize()>1) { 
mostCurrent._tt.Random = mostCurrent._chkrandom._getchecked();};
// Every template saved here is flagged as a shift alarm.
mostCurrent._tt.IsSchichtwecker = anywheresoftware.b4a.keywords.Common.True;
_al = new velveto.VerdienstplanerTrail.clsalarm();
_al._initialize(processBA);
_al._savetypalarm(mostCurrent._tt);
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static String  _txtdauer_changed() throws Exception{
// Stored in _tt at once because _createsoundsetting sets the field from _tt.Alarmdauer on each
// rebuild.
mostCurrent._tt.Alarmdauer = (int)(Double.parseDouble(mostCurrent._txtdauer._gettext()));
return "";
}
public static String  _txtminuten_changed() throws Exception{
// Kept in _tmpminuten, which _createsettime puts back into the field on each rebuild.
mostCurrent._tmpminuten = mostCurrent._txtminuten._gettext();
return "";
}
public static String  _txtsnooze_changed() throws Exception{
// Stored in _tt at once because _createsoundsetting sets the field from _tt.Wiederholung on each
// rebuild.
mostCurrent._tt.Wiederholung = (int)(Double.parseDouble(mostCurrent._txtsnooze._gettext()));
return "";
}
public static String  _txtzeit_changed() throws Exception{
// Kept in _tmpweckzeit, which _createsettime puts back into the field on each rebuild.
mostCurrent._tmpweckzeit = mostCurrent._txtzeit._gettext();
return "";
}
}
