/*
 * Shows a popup dialog over a dimmed activity that lists either expense templates or appointment
 * templates, and passes the user's choice back through the static _result and the object held in
 * _objcls. Android lifecycle calls are bridged to B4A events through processBA. onCreate polls
 * with WaitForLayout until the layout has a size, then afterFirstLayout builds activityBA, runs
 * _globals, and raises activity_create, which calls _initvar, _loadstrings and _initializeme.
 * _paintui rebuilds the dialog content according to the static _show_* flags, resets _bg to its
 * initial size and starts _timanimation, whose ticks grow the dialog and reveal it. Row clicks are
 * decoded from "kind|title" tags in _paninterface_click, and delete clicks are handled by a
 * resumable state machine.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Almost all state is static and reached through mostCurrent, so the static event subs below only
 * work while an instance is current and its views have been allocated by _globals and _initvar.
 */
public class xtagesansicht extends Activity implements B4AActivity{
	/**
	 * The instance in front. It is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set; the static subs dereference it without checks.
	 */
	public static xtagesansicht mostCurrent;
	/**
	 * False after every onCreate and true once WaitForLayout has seen a measured layout, which
	 * stops duplicate polls from running afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; the value is
	 * passed to that event as its first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created on the first onCreate and reused by every later instance, so hooks
	 * and event subs are resolved against it even after the activity is recreated.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to layout. It stays null until afterFirstLayout, and onResume relies
     * on that null to tell a fresh create from a plain resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it is null, onCreateOptionsMenu reports that there is
     * no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it if
     * it is still alive and not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * processBA as paused.
     */
    public static boolean dontPause;
    /**
     * Cached subExists results: null means not yet looked up, and the lookup happens once on the
     * first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
            
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Assigned first so that WaitForLayout and afterFirstLayout, which both go through
        // mostCurrent, see this instance.
        mostCurrent = this; 
        // Only the first creation in the process builds processBA, loads the hook subs and sets
        // the device scale from the display density. Later creations instead finish a leftover
        // previous instance, so two copies never stay open together.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.xtagesansicht");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (xtagesansicht).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout clears the flag just before
        // raising activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the shared link to the previous instance's activity BA; afterFirstLayout installs
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout created below polls again for this instance instead of
		// returning at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted after 5 ms only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout reports a nonzero width. It then pins the layout
	 * params to the measured pixel size and calls afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A second poll that arrives after the work is done returns here, so duplicate posts
			// are harmless.
			if (afterFirstLayout)
				return;
            // mostCurrent is null if the activity paused while waiting; polling stops, and
            // onResume restarts nothing because activityBA is still null.
            if (mostCurrent == null)
                return;
            
			// Width 0 means the view has not been laid out yet, so the poll is rescheduled.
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
	 * Builds the per-instance BA and activity wrapper, runs the process and per-instance globals,
	 * then raises activity_create and activity_resume. _globals has to run before activity_create
	 * because _activity_create uses the views that _globals allocates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; in that case
        // this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.xtagesansicht");
        // Publishes the new activity BA through a weak reference so the shared process BA does not
        // keep this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter, so the ids of views created for this activity begin from
        // zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: raises SHELL on the very first create, then CREATE with the BAs and
        // wrapper, and rebinds the wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.xtagesansicht", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are loaded reflectively from the main class; afterwards the "globals"
        // event runs _globals for this instance.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (xtagesansicht) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so every later create reports a non-first start.
		isFirst = false;
		// If another instance became current during activity_create, the resume steps below are
		// skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (xtagesansicht) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated by reflection so that items added
        // during create are shown; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are kept in insertion order and duplicates are not filtered.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // If the app defines activity_actionbarhomeclick, the action bar home button is enabled by
        // reflection; any reflection failure is printed and ignored.
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each item gets its title, an optional icon, the "show in bar" setting when addToBar is
		// true (API 11+ only), and a listener that raises "<eventname>_click" with the event name
		// lowercased.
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
         // A selected item with this fixed id is routed to activity_actionbarhomeclick and
         // consumed; every other item goes to the default handling.
         if (item.getItemId() == 0x0102002c) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
	        return super.onOptionsItemSelected(item); 
	}
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        // Always returns true, so the menu is displayed after the hook has had a chance to change
        // it.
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
       // The event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Captures the lowercased event name at creation and raises "<name>_click" with the item title
	 * as sender. It always consumes the click.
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
     * Returns the class object itself rather than an instance.
     */
    public static Class<?> getObject() {
		return xtagesansicht.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The subExists lookup happens once and is then reused.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
                //the back key is handled later through the handler
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                // Consumed immediately. Whether the activity really closes is decided later in
                // HandleKeyDelayed.run.
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress with the key code. A result of true or null consumes the key. false
     * on the back key finishes the activity here. false on any other key returns false, so
     * onKeyDown passes the key to the default handling.
     */
    private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
       public boolean runDirectly(int keyCode) {
           // Example: the handler returns false for the back key, so res is false, keyCode matches
           // KEYCODE_BACK, finish() is called and true is returned.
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
        // Same pattern as onKeyDown, but without special handling for the back key: a true or null
        // result from activity_keyup consumes the key.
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
		// Replaces the stored intent so that later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing if the activity was never fully created (_activity still null) or if
        // another instance is current.
        if (_activity == null || this != mostCurrent)
            return;
		// Any open message box is dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (xtagesansicht) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (xtagesansicht) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, so the
        // static subs must not run until the next resume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the previous-instance reference so that the next onCreate does not try to finish
		// a destroyed activity.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before any resume work is posted.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is set only after afterFirstLayout has run, so a resume during creation is
        // handled there and not by ResumeMessage.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted on resume and holds the activity only weakly. When it runs it raises activity_resume
     * only if that activity is still mostCurrent, so a quick pause before the post runs drops the
     * event.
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
            BA.LogInfo("** Activity (xtagesansicht) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result, including its data intent, is forwarded to processBA; the hook receives only
		// the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals and allocates this instance's views and
	 * drawables.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with granted true when the
        // result is 0. Example: two permissions where the second was refused give (p0, true) and
        // then (p1, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Invokes initializeProcessGlobals on the package's main class by reflection; any failure is
     * rethrown unchecked and aborts the create.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The choice handed back: "!" for the standard entry, "$$" followed by the template name for a
 * named template.
 */
public static String _result = "";
/**
 * Receiver of the choice. Only when it is a clstagesansicht is its _xtagesansicht_return called
 * after _result has been set.
 */
public static Object _objcls = null;
public anywheresoftware.b4a.objects.PanelWrapper _bg = null;
public anywheresoftware.b4a.objects.PanelWrapper _panback = null;
public anywheresoftware.b4a.objects.PanelWrapper _panok = null;
public anywheresoftware.b4a.objects.PanelWrapper _pantitel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pangray = null;
/**
 * Numeric string read by the delete flow: its value plus one is passed as the day argument, and
 * the value itself as the one-day refresh id. Example: "4" gives day 5 and refresh id 4.
 */
public static String _tag_des_monats = "";
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _butback = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
/**
 * Shared across instances. It is created in _process_globals and initialized only once, in
 * _initializeme, with an interval of _timeraufklappen.
 */
public static anywheresoftware.b4a.objects.Timer _timanimation = null;
/**
 * Set before a repaint to choose which list _paintui builds. _paintui resets each flag once it has
 * acted on it, so a flag affects only one repaint.
 */
public static boolean _show_spesenvorlagen = false;
public static boolean _show_terminvorlagen = false;
public static boolean _show_km_angabe = false;
/**
 * The localized texts below are also used as tag values and switch keys in the click handlers. If
 * two of them are equal, the switch takes the first match.
 */
public static String _text_spesenvorlage = "";
public static String _text_ja = "";
public static String _text_nein = "";
public static String _text_standard = "";
public static String _text_termin = "";
public static String _text_vorlage_termin = "";
public static String _text_keine_vorlagen = "";
public static String _text_km = "";
public static String _text_schichten = "";
/**
 * Loaded with the same language key as _text_spesenvorlage, so the dialog title and the tag text
 * are identical.
 */
public static String _text_spesenvorlage_wählen = "";
public static String _text_tag = "";
public static String _text_terminvolage_wählen = "";
public static String _text_währung = "";
public static int _color_font = 0;
public static int _color_clicked = 0;
/**
 * Two-colour gradient arrays, given to the GradientDrawables in _initvar.
 */
public static int[] _colsgray = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd1 = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gdshadow = null;
public static int[] _colpantitle = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gdpantitle = null;
public static int[] _colbg = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gdbg = null;
public static int _schriftgröße_header = 0;
public static int _schriftgröße_item = 0;
public static int _schriftgröße_item_spesenvorlage = 0;
/**
 * Target height of the opening animation. It is computed after the list has been painted, from the
 * capped dialog height.
 */
public static int _zielhöhe = 0;
/**
 * Dialog height once the list is painted, limited to 70% of the screen height.
 */
public static int _mytop = 0;
/**
 * Running y position inside the scroll panel. _paintui resets it to 2% of the height, and each
 * painted row advances it by its own height plus a gap.
 */
public static int _scrolltop = 0;
/**
 * Shadow panels, hidden while painting and shown by _showhide when the animation ends.
 */
public anywheresoftware.b4a.objects.collections.List _lstshowpanels = null;
/**
 * Clickable row panels, whose tags carry "kind|title". Both lists are emptied at the start of
 * every _paintui.
 */
public anywheresoftware.b4a.objects.collections.List _lstpanels = null;
/**
 * Maximum width of a row title: half the screen width. Longer titles are shortened by
 * _measurestring.
 */
public static int _itemheaderwidth = 0;
public static int _timeraufklappen = 0;
/**
 * Number of animation ticks. With the value 1 the whole growth happens in a single tick.
 */
public static int _schrittemax = 0;
/**
 * Alpha that the activity background reaches at the end of the fade.
 */
public static int _bgtransp = 0;
public static int _timestep = 0;
/**
 * Pixels added to the dialog height per tick, and alpha added to the background per tick; both are
 * computed in _paintui.
 */
public static float _timechangevalue = 0f;
public static float _timechangebgvalue = 0f;
public static int _timenowbgtr = 0;
public static int _initheight = 0;
public static int _inittop = 0;
/**
 * Suppresses the background fade for one animation run; _timanimation_tick clears it at the end.
 */
public static boolean _nobgopaquechange = false;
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
public velveto.VerdienstplanerTrail.wweckervorlage _wweckervorlage = null;
public velveto.VerdienstplanerTrail.xbackup _xbackup = null;
public velveto.VerdienstplanerTrail.xhelp _xhelp = null;
public velveto.VerdienstplanerTrail.xnumberdialog _xnumberdialog = null;
public velveto.VerdienstplanerTrail.xshiftstart _xshiftstart = null;
public velveto.VerdienstplanerTrail.httputils2service _httputils2service = null;

/**
 * Makes sure the global state is initialized, then allocates the views, loads the texts, and
 * builds and paints the dialog. _loadstrings must run before _initializeme, because painting
 * compares titles and tags against those texts.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
_initvar();
_loadstrings();
_initializeme();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Closes the dialog on any touch except one inside the dialog in portrait. Example: with _bg at
 * top 300 and height 500, a touch at y 301 to 799 counts as inside. Only y is tested, so a touch
 * beside the dialog at that height counts as inside too.
 */
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
//in portrait, touches inside the dialog are ignored; everything else closes it
if (_y>mostCurrent._bg.getTop() && _y<mostCurrent._bg.getTop()+mostCurrent._bg.getHeight()) { 
if (mostCurrent._modlayout._ishochformat(mostCurrent.activityBA)) { 
return "";};
 };
// Main's _dont_refresh is set before closing, whichever way the touch closes the dialog.
mostCurrent._main._dont_refresh = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
return "";
}
/**
 * A click on the dialog background only hides the soft keyboard.
 */
public static String  _bg_click() throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
_ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * The back control can be a label or a panel, and both carry the same tag. The tag decides the
 * action: the km text repaints the expense template list without a background fade, the standard
 * text finishes with _dont_refresh set, and every other tag just finishes.
 */
public static String  _butback_click() throws Exception{
String _tag = "";
_tag = "";
if (anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA) instanceof android.widget.TextView) { 
_tag = BA.ObjectToString(((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))).getTag());
 };
if (anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA) instanceof android.view.ViewGroup) { 
_tag = BA.ObjectToString(((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))).getTag());
 };
// switchObjectToInt returns the index of the first value equal to the tag, or -1, which falls to
// the default branch.
switch (BA.switchObjectToInt((_tag),_text_km,_text_standard,_text_spesenvorlage,_text_vorlage_termin)) {
case 0: {
// The flag is read and reset by _paintui, which then paints the expense template list again.
_show_spesenvorlagen = anywheresoftware.b4a.keywords.Common.True;
_nobgopaquechange = anywheresoftware.b4a.keywords.Common.True;
_paintui();
 break; }
case 1: {
mostCurrent._main._dont_refresh = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 break; }
case 2: {
mostCurrent._activity.Finish();
 break; }
case 3: {
mostCurrent._activity.Finish();
 break; }
default: {
mostCurrent._activity.Finish();
 break; }
}
;
return "";
}
/**
 * Starts the delete flow as a resumable sub with no parent, driven by processBA.
 */
public static void  _butdelete_click() throws Exception{
ResumableSub_butDelete_Click rsub = new ResumableSub_butDelete_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the delete flow. Each resume call loops over the states until it reaches a
 * return. States 0 and 9 bracket a Sleep, state 1 dispatches on the tag kind, and state 8 repaints
 * and closes.
 */
public static class ResumableSub_butDelete_Click extends BA.ResumableSub {
public ResumableSub_butDelete_Click(velveto.VerdienstplanerTrail.xtagesansicht parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.xtagesansicht parent;
anywheresoftware.b4a.objects.ButtonWrapper _tmp = null;
String[] _arr = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_tmp = new anywheresoftware.b4a.objects.ButtonWrapper();
_tmp = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag is split on "|". For a tag built as "<kind>|Meeting|2", arr[0] is the kind and arr[1] is
// "Meeting".
_arr = anywheresoftware.b4a.keywords.Regex.Split("\\|",BA.ObjectToString(_tmp.getTag()));
// The pressed image is set before the Sleep, so it is drawn before the deletion work runs.
_tmp.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_delete_blue_click).getObject()));
// Sleep(0) yields to the message loop. The sub returns with state 9 and is resumed there, then
// continues at state 1.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 9;
return;
case 9:
this.state = 1;
;
if (true) break;

case 1:
this.state = 8;
// Shifts go to state 3, which deletes nothing; appointments go to state 5; appointment templates
// go to state 7. A kind that matches none of these leaves state 8, so the dialog is only repainted
// and closed.
switch (BA.switchObjectToInt(_arr[(int) (0)],_text_schichten,_text_termin,_text_vorlage_termin)) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
case 2: {
this.state = 7;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 8;
 if (true) break;

case 5:
this.state = 8;
// Deletes the entry named in arr[1] for the day _tag_des_monats + 1 in the month and year of the
// global date, then flags that day for a refresh in main and removes the entry from
// synchronization.
mostCurrent._global._mysql(mostCurrent.activityBA)._terminkill(_arr[(int) (1)],(int) (Double.parseDouble(xtagesansicht._tag_des_monats)+1),mostCurrent._global._date.MonthID,mostCurrent._global._date.Year);
mostCurrent._main._one_day_refresh = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._one_day_refresh_id = (int)(Double.parseDouble(xtagesansicht._tag_des_monats));
mostCurrent._global._synchremoveentry(mostCurrent.activityBA,_arr[(int) (1)],(int) (Double.parseDouble(xtagesansicht._tag_des_monats)+1),mostCurrent._global._date.MonthID,mostCurrent._global._date.Year);
 if (true) break;

case 7:
this.state = 8;
// Deletes the template by name and closes immediately; the return skips the repaint in state 8.
mostCurrent._global._mysql(mostCurrent.activityBA)._terminvorlagekill(_arr[(int) (1)]);
mostCurrent._activity.Finish();
return;

case 8:
// Marks the sub finished before the final steps, so a later resume call returns at once.
this.state = -1;
;
mostCurrent._bg.RemoveAllViews();
_paintui();
_showhide(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bg.setHeight(_mytop);
// Centres the dialog vertically in the activity. Example: an activity height of 1000 and a dialog
// height of 400 give a top of 300.
mostCurrent._bg.setTop((int) (mostCurrent._activity.getHeight()/(double)2-mostCurrent._bg.getHeight()/(double)2));
mostCurrent._global._widgetrefresh(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 if (true) break;
}
}
}
}

/**
 * Measures with _can, so _can must already be bound to a view; the paint methods do that before
 * any row is built.
 */
public static int  _getmeasurewidthheader(String _s) throws Exception{
return (int) (mostCurrent._can.MeasureStringWidth(_s,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT,(float) (_schriftgröße_header)));
}
public static int  _getmeasurewidthnormal(String _s) throws Exception{
return (int) (mostCurrent._can.MeasureStringWidth(_s,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT,(float) (_schriftgröße_item)));
}
/**
 * Allocates this instance's views and drawables and resets the screen-relative sizes. Example: on
 * a 1920 px tall activity, PerYToCurrent(70) makes _zielhöhe 1344 and PerYToCurrent(7) makes
 * _mytop 134.
 */
public static String  _globals() throws Exception{
mostCurrent._bg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panok = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pantitel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pangray = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._butback = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_text_spesenvorlage = "";
_text_ja = "";
_text_nein = "";
_text_standard = "";
_text_termin = "";
_text_vorlage_termin = "";
_text_keine_vorlagen = "";
_text_km = "";
_text_schichten = "";
_text_spesenvorlage_wählen = "";
_text_tag = "";
_text_terminvolage_wählen = "";
_text_währung = "";
_color_font = anywheresoftware.b4a.keywords.Common.Colors.Black;
_color_clicked = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (187),(int) (255),(int) (255));
_colsgray = new int[2];
_colsgray[0] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_colsgray[1] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (240),(int) (255),(int) (255));
mostCurrent._gd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._gdshadow = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colpantitle = new int[2];
_colpantitle[0] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (238),(int) (238));
_colpantitle[1] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (99),(int) (156),(int) (195));
mostCurrent._gdpantitle = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colbg = new int[2];
_colbg[1] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (92),(int) (172),(int) (238));
_colbg[0] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (220),(int) (99),(int) (156),(int) (195));
mostCurrent._gdbg = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_schriftgröße_header = (int) (0);
_schriftgröße_item = (int) (0);
_schriftgröße_item_spesenvorlage = (int) (0);
_zielhöhe = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA);
_mytop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA);
_scrolltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
mostCurrent._lstshowpanels = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstpanels = new anywheresoftware.b4a.objects.collections.List();
_itemheaderwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA);
_timeraufklappen = (int) (10);
_schrittemax = (int) (1);
_bgtransp = (int) (130);
_timestep = (int) (0);
_timechangevalue = (float) (0);
_timechangebgvalue = (float) (0);
_timenowbgtr = (int) (0);
_initheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
_inittop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA);
_nobgopaquechange = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Starts the dialog: initializes the timer once, adds _bg centred horizontally at its initial top
 * and height with a fully transparent activity background, then paints.
 */
public static String  _initializeme() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int _wth = 0;
int _lft = 0;
mostCurrent._global._addtolog(mostCurrent.activityBA,"xTagesansicht_InitializeMe : Start");
_timenowbgtr = (int) (0);
// The timer is static and is initialized only once, so later instances reuse the same timer.
if (_timanimation.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_timanimation.Initialize(processBA,"timAnimation",_timeraufklappen);};
_wth = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA));
// Centres horizontally. Example: a width of 1080 and _wth of 1015 give (1080 - 1015) / 2 = 32.5,
// truncated to 32.
_lft = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_wth)/(double)2);
// The activity background starts at alpha 0; the animation fades it in up to _bgtransp.
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_timenowbgtr,(int) (0),(int) (0),(int) (0)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bg.getObject()),_lft,_inittop,_wth,_initheight);
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (144),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (191),(int) (255))});
_gd.setCornerRadius((float) (0));
mostCurrent._bg.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (176),(int) (226),(int) (255)));
_paintui();
return "";
}
/**
 * Binds the views to their event prefixes: clicks on _bg go to _bg_click, and both the back panel
 * and the back label go to _butback_click. It also builds the gradients and reads the font sizes
 * and the currency text.
 */
public static String  _initvar() throws Exception{
mostCurrent._bg.Initialize(mostCurrent.activityBA,"bg");
mostCurrent._panback.Initialize(mostCurrent.activityBA,"butBack");
mostCurrent._panok.Initialize(mostCurrent.activityBA,"butOK");
mostCurrent._pantitel.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltitle.Initialize(mostCurrent.activityBA,"");
mostCurrent._butback.Initialize(mostCurrent.activityBA,"butBack");
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._lstshowpanels.Initialize();
mostCurrent._lstpanels.Initialize();
mostCurrent._gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colsgray);
mostCurrent._gd1.setCornerRadius((float) (5));
mostCurrent._gdpantitle.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colpantitle);
mostCurrent._gdpantitle.setCornerRadius((float) (0));
mostCurrent._gdbg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colbg);
mostCurrent._gdbg.setCornerRadius((float) (0));
_schriftgröße_header = mostCurrent._modlayout._getfontsize(mostCurrent.activityBA,"0003");
_schriftgröße_item = mostCurrent._modlayout._getfontsize(mostCurrent.activityBA,"0007");
_schriftgröße_item_spesenvorlage = mostCurrent._modlayout._getfontsize(mostCurrent.activityBA,"0003");
_text_währung = mostCurrent._global._währung;
mostCurrent._gdshadow.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),mostCurrent._modlayout._colsshadow);
mostCurrent._gdshadow.setCornerRadius((float) (5));
mostCurrent._main._returnfrommainmenu = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Texts come from the language class under the xTagesansicht section; the day word comes from the
 * Setting section.
 */
public static String  _loadstrings() throws Exception{
_text_ja = mostCurrent._global._clsmylang._gettext("xTagesansicht","TEXT_JA");
_text_nein = mostCurrent._global._clsmylang._gettext("xTagesansicht","TEXT_NEIN");
_text_standard = mostCurrent._global._clsmylang._gettext("xTagesansicht","TEXT_STANDARD");
_text_spesenvorlage = mostCurrent._global._clsmylang._gettext("xTagesansicht","TEXT_SPESENVORLAGE");
_text_termin = mostCurrent._global._clsmylang._gettext("xTagesansicht","TEXT_TERMIN");
_text_vorlage_termin = mostCurrent._global._clsmylang._gettext("xTagesansicht","TEXT_TERMINVORLAGE");
_text_km = mostCurrent._global._clsmylang._gettext("xTagesansicht","TEXT_KM_MANUELL");
_text_keine_vorlagen = mostCurrent._global._clsmylang._gettext("xTagesansicht","TEXT_KEINE_TERMINE");
// The no-templates text is made of two lines: the missing-entries text and the create question.
_text_keine_vorlagen = _text_keine_vorlagen+"\n"+mostCurrent._global._clsmylang._gettext("xTagesansicht","TEXT_ERSTELLEN?");
_text_schichten = mostCurrent._global._clsmylang._gettext("xTagesansicht","TEXT_SCHICHTEN");
_text_spesenvorlage_wählen = mostCurrent._global._clsmylang._gettext("xTagesansicht","TEXT_SPESENVORLAGE");
_text_terminvolage_wählen = mostCurrent._global._clsmylang._gettext("xTagesansicht","TEXT_TERMINVORLAGE");
_text_tag = mostCurrent._global._clsmylang._gettext("Setting","SETT_TAG");
return "";
}
public static String  _measurestring(String _ins,int _wid) throws Exception{
String _out = "";
int _newwid = 0;
boolean _finished = false;
_out = _ins;
//shortens the text until it fits and appends ".."
if (_getmeasurewidthheader(_ins)>_wid) { 
_newwid = (int) (_wid-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
_finished = anywheresoftware.b4a.keywords.Common.False;
while (_finished!=anywheresoftware.b4a.keywords.Common.True) {
_out = _out.substring((int) (0),(int) (_out.length()-1));
if (_getmeasurewidthheader(_out)<=_newwid) { 
_out = _out+"..";
_finished = anywheresoftware.b4a.keywords.Common.True;
 };
 }
;
 };
return _out;
}
/**
 * Builds one expense template row. A hidden shadow panel and a clickable panel of the same size
 * are added at _scrolltop, the title is shortened and drawn in bold, and an optional subtitle is
 * right-aligned. The method then advances _scrolltop and records both panels, tagging the
 * clickable one "<expense template text>|title" for _paninterface_click.
 */
public static String  _paintpanelvorlagespesen(String _title,String _subtitle) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _vpan = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
String _text = "";
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsubtitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmore = null;
int[] _cols = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gdshadow = null;
int _hn = 0;
int _mw = 0;
_vpan = new anywheresoftware.b4a.objects.PanelWrapper();
_vpan.Initialize(mostCurrent.activityBA,"");
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"panInterface");
anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA);
_text = "";
_text = _measurestring(_title,_itemheaderwidth);
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
_lblmore = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmore.Initialize(mostCurrent.activityBA,"");
_lblsubtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsubtitle.Initialize(mostCurrent.activityBA,"");
_cols = mostCurrent._modlayout._colsbuttons;
_schriftgröße_item_spesenvorlage = mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,BA.NumberToString(7));
// The km entry gets its own top gradient colour.
if ((_title).equals(_text_km)) { 
_cols[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (235),(int) (255),(int) (255));
 };
_cols[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (210),(int) (255),(int) (255));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols);
_gd.setCornerRadius((float) (5));
_gdshadow = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gdshadow.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),mostCurrent._modlayout._colsshadow);
_gdshadow.setCornerRadius((float) (5));
_hn = 0;
// Row height is 7% of the screen height without a subtitle and 10% with one.
if ((_subtitle).equals("")) { 
_hn = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA);}
else {
_hn = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA);};
mostCurrent._scroll.getPanel().AddView((android.view.View)(_vpan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_scrolltop,(int) (mostCurrent._bg.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),_hn);
_vpan.setVisible(anywheresoftware.b4a.keywords.Common.False);
_vpan.setBackground((android.graphics.drawable.Drawable)(_gdshadow.getObject()));
// The clickable panel sits 2 dip left of and above the shadow panel and has the same size, so the
// shadow shows as an offset edge.
mostCurrent._scroll.getPanel().AddView((android.view.View)(_pan.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_scrolltop-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_vpan.getWidth(),_vpan.getHeight());
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject()))),"0201");
_lbltitle.setText(BA.ObjectToCharSequence(_text.replace(_text_ja.substring((int) (0),(int) (1)),"")));
_lbltitle.setTextColor(_color_font);
_lbltitle.setTextSize((float) (_schriftgröße_item_spesenvorlage));
_lbltitle.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
_pan.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),_itemheaderwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lbltitle.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltitle.getObject()),BA.ObjectToCharSequence(_lbltitle.getText())));
if ((_subtitle).equals("") == false) { 
_mw = _getmeasurewidthnormal(_subtitle);
_lblsubtitle.setText(BA.ObjectToCharSequence(_subtitle));
_lblsubtitle.setTextColor(_color_font);
_lblsubtitle.setTextSize((float) (_schriftgröße_item_spesenvorlage));
// The subtitle is first placed from its measured width. Its width is then reset to the measured
// text width plus 1%, and its left edge is moved so that its right edge lines up with the row's
// right edge.
_pan.AddView((android.view.View)(_lblsubtitle.getObject()),(int) (_pan.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)-_mw),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lblsubtitle.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblsubtitle.getObject()),BA.ObjectToCharSequence(_lblsubtitle.getText())));
_lblsubtitle.setWidth((int) (mostCurrent._can.MeasureStringWidth(_lblsubtitle.getText(),_lblsubtitle.getTypeface(),_lblsubtitle.getTextSize())+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
_lblsubtitle.setLeft((int) (_vpan.getWidth()-_lblsubtitle.getWidth()));
 };
// With a subtitle, the row shrinks to the bottom of the title plus 1%; without one, it keeps the
// 7% height.
if ((_subtitle).equals("") == false) { 
_vpan.setHeight((int) (_lbltitle.getTop()+_lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
_pan.setHeight(_vpan.getHeight());
 };
// Example: a row 100 px tall on a 1920 px screen with a TabletRatio of 1 advances _scrolltop by
// 100 + 38 = 138.
_scrolltop = (int) (_scrolltop+_vpan.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
_pan.setTag((Object)(_text_spesenvorlage+"|"+_title));
mostCurrent._lstpanels.Add((Object)(_pan.getObject()));
mostCurrent._lstshowpanels.Add((Object)(_vpan.getObject()));
return "";
}
/**
 * Builds one appointment template row with a delete button on the right, text in the template's
 * colour and background, an optional time text on the right, and an optional note below the title.
 * It then advances _scrolltop the same way as expense rows.
 */
public static String  _paintpanelvorlagetermin(String _title,String _subtitle,String _more,int _number,String _color,String _color_bg) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _vpan = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
String _text = "";
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsubtitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmore = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gdshadow = null;
int _col = 0;
String[] _cols = null;
double _h = 0;
anywheresoftware.b4a.objects.ButtonWrapper _butdelete = null;
int _wdel = 0;
int _hdel = 0;
int _mw = 0;
_vpan = new anywheresoftware.b4a.objects.PanelWrapper();
_vpan.Initialize(mostCurrent.activityBA,"");
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"panInterface");
_text = "";
_text = _measurestring(_title,_itemheaderwidth);
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
_lblsubtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsubtitle.Initialize(mostCurrent.activityBA,"");
_lblmore = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmore.Initialize(mostCurrent.activityBA,"");
_gdshadow = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gdshadow.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),mostCurrent._modlayout._colsshadow);
_gdshadow.setCornerRadius((float) (5));
_col = 0;
//the text color is either a number or "r,g,b"
if (anywheresoftware.b4a.keywords.Common.IsNumber(_color)) { 
_col = (int)(Double.parseDouble(_color));
 }else {
_cols = anywheresoftware.b4a.keywords.Regex.Split(",",_color);
_col = anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(Double.parseDouble(_cols[(int) (0)])),(int)(Double.parseDouble(_cols[(int) (1)])),(int)(Double.parseDouble(_cols[(int) (2)])));
 };
_h = 0;
if ((_subtitle).equals("")) { 
_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio);}
else {
_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio);};
_butdelete = new anywheresoftware.b4a.objects.ButtonWrapper();
_butdelete.Initialize(mostCurrent.activityBA,"butDelete");
// The delete button is 10% of the width and 6% of the height, both scaled by TabletRatio.
_wdel = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
_hdel = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
// Placed 1% in from the right edge of the dialog; its vertical position is set only once the row
// height is known.
mostCurrent._scroll.getPanel().AddView((android.view.View)(_butdelete.getObject()),(int) (mostCurrent._bg.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)-_wdel),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),_wdel,_hdel);
_butdelete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_delete_blue).getObject()));
// The tag "<template text>|title|number" is decoded by the delete state machine.
_butdelete.setTag((Object)(_text_vorlage_termin+"|"+_title+"|"+BA.NumberToString(_number)));
// The row ends 2% before the delete button, so the two never overlap.
mostCurrent._scroll.getPanel().AddView((android.view.View)(_vpan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_scrolltop,(int) (_butdelete.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_hdel);
_vpan.setVisible(anywheresoftware.b4a.keywords.Common.False);
_vpan.setBackground((android.graphics.drawable.Drawable)(_gdshadow.getObject()));
mostCurrent._scroll.getPanel().AddView((android.view.View)(_pan.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_scrolltop-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_vpan.getWidth(),_vpan.getHeight());
mostCurrent._modlayout._paintviewex(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject()))),"cg2",_color_bg);
_lbltitle.setText(BA.ObjectToCharSequence(_text));
_lbltitle.setTextColor(_col);
_lbltitle.setTextSize((float) (_schriftgröße_header));
_lbltitle.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
_pan.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),_itemheaderwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lbltitle.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltitle.getObject()),BA.ObjectToCharSequence(_lbltitle.getText())));
// The time text is right-aligned 2% inside the row, using the same measured-width approach as the
// subtitle.
if ((_more).equals("") == false) { 
_mw = _getmeasurewidthnormal(_more);
_lblmore.setText(BA.ObjectToCharSequence(_more));
_lblmore.setTextColor(_col);
_lblmore.setTextSize((float) (_schriftgröße_item));
_pan.AddView((android.view.View)(_lblmore.getObject()),(int) (_pan.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)-_mw),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lblmore.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblmore.getObject()),BA.ObjectToCharSequence(_lblmore.getText())));
 };
if ((_subtitle).equals("") == false) { 
_pan.AddView((android.view.View)(_lblsubtitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_lbltitle.getTop()+_lbltitle.getHeight()),(int) (_vpan.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lblsubtitle.setText(BA.ObjectToCharSequence(_subtitle));
_lblsubtitle.setTextColor(_col);
_lblsubtitle.setTextSize((float) (_schriftgröße_item));
_lblsubtitle.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblsubtitle.getObject()),BA.ObjectToCharSequence(_lblsubtitle.getText())));
 };
// The row's final height is the bottom of the lowest text: the note if there is one, otherwise the
// title.
if ((_subtitle).equals("") == false) { 
_vpan.setHeight((int) (_lblsubtitle.getHeight()+_lblsubtitle.getTop()));
_pan.setHeight(_vpan.getHeight());
 }else {
_vpan.setHeight((int) (_lbltitle.getHeight()+_lbltitle.getTop()));
_pan.setHeight(_vpan.getHeight());
 };
// Centres the button on the row. Example: _scrolltop 40, row 120 and button 60 give a top of 40 +
// 60 - 30 = 70.
_butdelete.setTop((int) (_scrolltop+(_pan.getHeight()/(double)2-_butdelete.getHeight()/(double)2)));
_scrolltop = (int) (_scrolltop+_vpan.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
_pan.setTag((Object)(_text_vorlage_termin+"|"+_title));
mostCurrent._lstpanels.Add((Object)(_pan.getObject()));
mostCurrent._lstshowpanels.Add((Object)(_vpan.getObject()));
return "";
}
/**
 * Builds the expense template dialog: the title bar, the back button in the top right, and the
 * scroll view with one row per entry. It then fits the title bar to its text and sets the dialog
 * and scroll heights from the space the rows used.
 */
public static String  _paintspesenvorlagen() throws Exception{
int _maxtop = 0;
_maxtop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA);
mostCurrent._bg.AddView((android.view.View)(mostCurrent._pantitel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._pantitel.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pantitel.getObject()))),"0205");
mostCurrent._bg.AddView((android.view.View)(mostCurrent._lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_text_spesenvorlage_wählen));
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,mostCurrent._lbltitle,mostCurrent._modlayout._consttextsizetagesansichttitle);
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,mostCurrent._lbltitle,"0200");
mostCurrent._lbltitle.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltitle.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltitle.getText())));
_mytop = mostCurrent._pantitel.getHeight();
mostCurrent._bg.AddView((android.view.View)(mostCurrent._panback.getObject()),(int) (mostCurrent._bg.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
mostCurrent._panback.AddView((android.view.View)(mostCurrent._butback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
mostCurrent._butback.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._back_button_gray).getObject()));
mostCurrent._butback.setTag((Object)(_text_spesenvorlage));
mostCurrent._panback.setTag((Object)(_text_spesenvorlage));
// Gives the canvas a view to measure on; _showentryspesenvorlage replaces it with its own canvas.
mostCurrent._can.Initialize((android.view.View)(mostCurrent._panback.getObject()));
mostCurrent._bg.AddView((android.view.View)(mostCurrent._scroll.getObject()),(int) (0),mostCurrent._pantitel.getHeight(),mostCurrent._bg.getWidth(),(int) (mostCurrent._bg.getHeight()-mostCurrent._pantitel.getHeight()));
_showentryspesenvorlage();
mostCurrent._lbltitle.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltitle.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltitle.getText())));
mostCurrent._pantitel.setHeight((int) (mostCurrent._lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
// The back panel takes 90% of the title bar height, centred. Example: a 100 px bar gives a 90 px
// panel at top 5.
mostCurrent._panback.setHeight((int) (mostCurrent._pantitel.getHeight()/(double)100*90));
mostCurrent._panback.setTop((int) (mostCurrent._pantitel.getHeight()/(double)2-mostCurrent._panback.getHeight()/(double)2));
mostCurrent._butback.setHeight(mostCurrent._panback.getHeight());
// Example on a 1920 px screen: rows ending at 900 under an 80 px title give 980, which fits; rows
// ending at 1400 are capped at 1344, so the scroll view is 1264 tall and its 1400 px content
// scrolls.
_mytop = (int) (_scrolltop+mostCurrent._pantitel.getHeight());
if (_mytop>_maxtop) { 
_mytop = _maxtop;};
if (_mytop>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA)) { 
_mytop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA);};
mostCurrent._scroll.setTop(mostCurrent._pantitel.getHeight());
mostCurrent._scroll.setHeight((int) (_mytop-mostCurrent._pantitel.getHeight()));
mostCurrent._scroll.getPanel().setHeight(_scrolltop);
// The animation target adds a 2% margin, scaled by TabletRatio, below the content.
_zielhöhe = (int) (_mytop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
return "";
}
/**
 * Rebuilds the whole dialog. It empties every row panel and both lists, clears all containers,
 * resets _scrolltop, and hides the contents. It then paints the list that the flags select, resets
 * those flags, shrinks _bg to its initial size and starts the growing animation.
 */
public static String  _paintui() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
{
final int step571 = 1;
final int limit571 = (int) (mostCurrent._lstpanels.getSize()-1);
for (int _i = (int) (0) ; (step571 > 0 && _i <= limit571) || (step571 < 0 && _i >= limit571); _i = ((int)(0 + _i + step571)) ) {
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._lstpanels.Get(_i)));
_pan.RemoveAllViews();
 }
};
{
final int step575 = 1;
final int limit575 = (int) (mostCurrent._lstshowpanels.getSize()-1);
for (int _i = (int) (0) ; (step575 > 0 && _i <= limit575) || (step575 < 0 && _i >= limit575); _i = ((int)(0 + _i + step575)) ) {
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._lstshowpanels.Get(_i)));
_pan.RemoveAllViews();
 }
};
mostCurrent._lstpanels.Clear();
mostCurrent._lstshowpanels.Clear();
mostCurrent._panback.RemoveAllViews();
mostCurrent._panok.RemoveAllViews();
mostCurrent._scroll.getPanel().RemoveAllViews();
mostCurrent._bg.RemoveAllViews();
_scrolltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
_showhide(anywheresoftware.b4a.keywords.Common.False);
// Each flag is cleared after it is used, so the next repaint shows nothing unless a flag is set
// again.
if (_show_spesenvorlagen==anywheresoftware.b4a.keywords.Common.True) { 
_paintspesenvorlagen();
_show_spesenvorlagen = anywheresoftware.b4a.keywords.Common.False;
 };
if (_show_terminvorlagen==anywheresoftware.b4a.keywords.Common.True) { 
_showentryterminvorlagen();
_nobgopaquechange = anywheresoftware.b4a.keywords.Common.True;
_show_terminvorlagen = anywheresoftware.b4a.keywords.Common.False;
 };
// For the km flag only the background fade is suppressed in this method; both the flag and the
// fade are reset for the next run.
if (_show_km_angabe==anywheresoftware.b4a.keywords.Common.True) { 
_show_km_angabe = anywheresoftware.b4a.keywords.Common.False;
_nobgopaquechange = anywheresoftware.b4a.keywords.Common.True;
 };
//start the opening animation from the initial size
mostCurrent._bg.setTop(_inittop);
mostCurrent._bg.setHeight(_initheight);
// Growth per tick is (_zielhöhe - _initheight) / _schrittemax. Example: 1000 - 192 = 808 over one
// step is 808 px in a single tick, and the alpha step is 130 / 1 = 130.
_timechangevalue = (float) ((_zielhöhe-_initheight));
_timechangevalue = (float) (_timechangevalue/(double)_schrittemax);
_timechangebgvalue = (float) (_bgtransp/(double)_schrittemax);
_timenowbgtr = (int) (0);
_timanimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Marks the clicked row and acts on its tag. Only tags whose first part equals the expense
 * template text lead to an action; any other tag just leaves the panel recoloured.
 */
public static String  _paninterface_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
String[] _arr = null;
anywheresoftware.b4a.objects.collections.List _newlst = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_arr = anywheresoftware.b4a.keywords.Regex.Split("\\|",BA.ObjectToString(_pan.getTag()));
_newlst = new anywheresoftware.b4a.objects.collections.List();
_newlst.Initialize();
_pan.setColor(_color_clicked);
switch (BA.switchObjectToInt(_arr[(int) (0)],_text_spesenvorlage)) {
case 0: {
_show_spesenvorlagen = anywheresoftware.b4a.keywords.Common.False;
// Standard returns "!" to the caller. The yes entry opens the expenses activity in view mode "0".
// The no entry just closes. The km entry repaints with the km flag set. Any other title is a
// template name.
switch (BA.switchObjectToInt(_arr[(int) (1)],_text_standard,_text_ja,_text_nein,_text_km)) {
case 0: {
_result = "!";
// The callback runs only when _objcls is a clstagesansicht; with the plain Object set in
// _process_globals, nothing is notified.
if (_objcls instanceof velveto.VerdienstplanerTrail.clstagesansicht) { 
((velveto.VerdienstplanerTrail.clstagesansicht)_objcls)._xtagesansicht_return();};
mostCurrent._activity.Finish();
 break; }
case 1: {
mostCurrent._global._viewmode = "0";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ospesen.getObject()));
mostCurrent._activity.Finish();
 break; }
case 2: {
mostCurrent._activity.Finish();
 break; }
case 3: {
_show_km_angabe = anywheresoftware.b4a.keywords.Common.True;
_paintui();
 break; }
default: {
//the template name is returned as result
_result = "$$"+_arr[(int) (1)];
if (_objcls instanceof velveto.VerdienstplanerTrail.clstagesansicht) { 
((velveto.VerdienstplanerTrail.clstagesansicht)_objcls)._xtagesansicht_return();};
mostCurrent._activity.Finish();
 break; }
}
;
 break; }
}
;
return "";
}
/**
 * Runs once per process; the timer created here is initialized later, in _initializeme.
 */
public static String  _process_globals() throws Exception{
_result = "";
_objcls = new Object();
_tag_des_monats = "";
_timanimation = new anywheresoftware.b4a.objects.Timer();
_show_spesenvorlagen = anywheresoftware.b4a.keywords.Common.False;
_show_terminvorlagen = anywheresoftware.b4a.keywords.Common.False;
_show_km_angabe = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Paints the expense rows. If there are no templates, the title switches to the no-templates text
 * and only yes and no rows appear. Otherwise a standard row shows the daily amount, followed by
 * one row per stored template, each with the amount plus the " <currency>/<day>" suffix.
 */
public static String  _showentryspesenvorlage() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _spv = null;
String _suffix = "";
anywheresoftware.b4a.objects.PanelWrapper _tmppan = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = mostCurrent._global._mysql(mostCurrent.activityBA)._getspesennamen();
_suffix = " "+_text_währung+"/"+_text_tag;
//a temporary panel gives the canvas used for measuring text
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_tmppan = new anywheresoftware.b4a.objects.PanelWrapper();
_tmppan.Initialize(mostCurrent.activityBA,"");
mostCurrent._scroll.getPanel().AddView((android.view.View)(_tmppan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._can.Initialize((android.view.View)(_tmppan.getObject()));
if (_lst.getSize()==0) { 
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_text_keine_vorlagen));
_paintpanelvorlagespesen(_text_ja,"");
_paintpanelvorlagespesen(_text_nein,"");
 }else {
// The daily amount uses a comma as decimal separator. Example: "12.50" becomes "12,50" followed by
// the suffix.
_paintpanelvorlagespesen(_text_standard,mostCurrent._global._mysql(mostCurrent.activityBA)._getspesensetting().GeldProTag.replace(".",",")+_suffix);
{
final int step669 = 1;
final int limit669 = (int) (_lst.getSize()-1);
for (int _i = (int) (0) ; (step669 > 0 && _i <= limit669) || (step669 < 0 && _i >= limit669); _i = ((int)(0 + _i + step669)) ) {
_spv = mostCurrent._global._mysql(mostCurrent.activityBA)._getspesenitem(BA.ObjectToString(_lst.Get(_i)));
_paintpanelvorlagespesen(_spv.Name,_spv.Wert+_suffix);
 }
};
_tmppan.RemoveView();
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 };
return "";
}
/**
 * Paints the appointment template dialog over a grey overlay that covers the whole activity. With
 * no templates it closes the activity at once; otherwise each template becomes a row numbered from
 * 0, and the heights are fitted as in _paintspesenvorlagen, with the target margin a fixed 3%
 * instead of 2% times TabletRatio.
 */
public static String  _showentryterminvorlagen() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _maxtop = 0;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _tv = null;
int _i = 0;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = mostCurrent._global._mysql(mostCurrent.activityBA)._terminvorlagegetall();
_maxtop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA);
//dims everything behind the dialog
mostCurrent._pangray.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pangray.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pangray.setColor(mostCurrent._modlayout._standardtransparentbg);
// The overlay is added after _bg, so _bg is brought back in front of it.
mostCurrent._bg.BringToFront();
mostCurrent._bg.AddView((android.view.View)(mostCurrent._pantitel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._pantitel.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pantitel.getObject()))),"0205");
mostCurrent._bg.AddView((android.view.View)(mostCurrent._lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_text_terminvolage_wählen));
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,mostCurrent._lbltitle,mostCurrent._modlayout._consttextsizetagesansichttitle);
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,mostCurrent._lbltitle,"0200");
mostCurrent._lbltitle.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltitle.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltitle.getText())));
_mytop = mostCurrent._pantitel.getHeight();
mostCurrent._bg.AddView((android.view.View)(mostCurrent._panback.getObject()),(int) (mostCurrent._bg.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
mostCurrent._panback.AddView((android.view.View)(mostCurrent._butback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
mostCurrent._butback.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._back_button_gray).getObject()));
mostCurrent._butback.setTag((Object)(_text_vorlage_termin));
mostCurrent._panback.setTag((Object)(_text_vorlage_termin));
mostCurrent._can.Initialize((android.view.View)(mostCurrent._panback.getObject()));
mostCurrent._bg.AddView((android.view.View)(mostCurrent._scroll.getObject()),(int) (0),mostCurrent._pantitel.getHeight(),mostCurrent._bg.getWidth(),(int) (mostCurrent._bg.getHeight()-mostCurrent._pantitel.getHeight()));
if (_lst.getSize()==0) { 
mostCurrent._activity.Finish();
 }else {
// _i counts rows from 0 and ends up in each delete button's tag.
_i = (int) (0);
{
final int step91 = 1;
final int limit91 = (int) (_lst.getSize()-1);
for (int _ii = (int) (0) ; (step91 > 0 && _ii <= limit91) || (step91 < 0 && _ii >= limit91); _ii = ((int)(0 + _ii + step91)) ) {
_tv = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_lst.Get(_ii));
_paintpanelvorlagetermin(_tv.Name,_tv.Notiz,_tv.Uhrzeit,_i,_tv.Textfarbe,_tv.Hintergrundfarbe);
_i = (int) (_i+1);
 }
};
mostCurrent._lbltitle.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltitle.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltitle.getText())));
mostCurrent._pantitel.setHeight((int) (mostCurrent._lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._panback.setHeight((int) (mostCurrent._pantitel.getHeight()/(double)100*90));
mostCurrent._panback.setTop((int) (mostCurrent._pantitel.getHeight()/(double)2-mostCurrent._panback.getHeight()/(double)2));
mostCurrent._butback.setHeight(mostCurrent._panback.getHeight());
_mytop = (int) (_scrolltop+mostCurrent._pantitel.getHeight());
if (_mytop>_maxtop) { 
_mytop = _maxtop;};
if (_mytop>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA)) { 
_mytop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA);};
mostCurrent._scroll.setTop(mostCurrent._pantitel.getHeight());
mostCurrent._scroll.setHeight((int) (_mytop-mostCurrent._pantitel.getHeight()));
mostCurrent._scroll.getPanel().setHeight(_scrolltop);
_zielhöhe = (int) (_mytop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
 };
return "";
}
/**
 * Shows or hides the title, the back label and every shadow panel, reapplies the dialog
 * background, and centres _bg vertically on the screen: top = 50% of the screen height minus half
 * the dialog height.
 */
public static String  _showhide(boolean _show) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
mostCurrent._lbltitle.setVisible(_show);
mostCurrent._butback.setVisible(_show);
// With an empty list the loop is skipped, so only the title and back label change.
if (mostCurrent._lstshowpanels.getSize()>0) { 
{
final int step522 = 1;
final int limit522 = (int) (mostCurrent._lstshowpanels.getSize()-1);
for (int _i = (int) (0) ; (step522 > 0 && _i <= limit522) || (step522 < 0 && _i >= limit522); _i = ((int)(0 + _i + step522)) ) {
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._lstshowpanels.Get(_i)));
_pan.setVisible(_show);
 }
};
 };
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._bg.getObject()))),"0204");
mostCurrent._bg.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)2-mostCurrent._bg.getHeight()/(double)2));
return "";
}
/**
 * One animation step: the dialog grows by _timechangevalue and moves up by a third of it, so two
 * thirds of the growth goes downward. Example: growth 808 moves the top up 269 and the bottom down
 * 539. Unless the fade is suppressed, the background alpha also rises by one step.
 */
public static String  _timanimation_tick() throws Exception{
_timestep = (int) (_timestep+1);
mostCurrent._bg.setHeight((int) (mostCurrent._bg.getHeight()+_timechangevalue));
mostCurrent._bg.setTop((int) (mostCurrent._bg.getTop()-_timechangevalue/(double)3));
if (_timenowbgtr>-1 && _nobgopaquechange==anywheresoftware.b4a.keywords.Common.False) { 
_timenowbgtr = (int) (_timenowbgtr+_timechangebgvalue);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_timenowbgtr,(int) (0),(int) (0),(int) (0)));
 };
// After the last step the timer stops and the step counter and fade flag are reset.
// _showhide(true) then reveals the rows and re-centres the finished dialog.
if (_timestep==_schrittemax) { 
_timanimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timestep = (int) (0);
_nobgopaquechange = anywheresoftware.b4a.keywords.Common.False;
_showhide(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
}
