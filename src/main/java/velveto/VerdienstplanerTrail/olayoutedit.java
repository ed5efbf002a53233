/*
 * Hosts a two-page screen for editing the app's color, gradient, image and font-size settings and
 * for choosing one of several predefined layouts. It also carries an Android lifecycle shell that
 * forwards each callback to B4A events on processBA. After the first layout pass, _globals,
 * _loadstrings and _initvar fill the shared static state, and _paint builds a top panel, a strip
 * from the two page titles, and two pages placed in _sd._panels[0] and [1]: a settings page whose
 * theme and sub-theme dropdowns drive _paintoptions, and a layout page of thumbnails from
 * _paintlayoutelements. Color buttons and font fields carry a "text|tag" string that
 * _showcolordialog turns into a dialog on _ic, and the _ic_* callbacks store the result through
 * _modlayout, set refresh flags on other screens and repaint the settings page. The static _btop
 * and _ltop act as running vertical cursors, so the settings paint steps must run in the order
 * _paintsettings, _configsubsettingsmenu, _paintoptions.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The visible instance is tracked through the static mostCurrent, which is set in onCreate and
 * onResume and cleared by an onPause without dontPause; every static underscore handler below acts
 * on that instance and its activityBA.
 */
public class olayoutedit extends Activity implements B4AActivity{
	public static olayoutedit mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width; every onCreate resets it to false, so each
	 * new instance waits for its own layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed to that
	 * event and then cleared, so later recreations report false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Weak reference to an instance that paused without finishing; the next onCreate finishes it
	 * if it is still alive and is not the new instance.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause still raises activity_pause but leaves the process marked active and
	 * keeps mostCurrent pointing at this instance.
	 */
	public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        // processBA lives for the whole process, so it and the device scale are set up only for
        // the first instance; any later instance instead finishes a lingering previous one.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.olayoutedit");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (olayoutedit).");
				p.finish();
			}
        }
        // The process stays marked paused until afterFirstLayout raises activity_resume, so no
        // resume reaches the B4A code before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
		// No activity-level BA is published until the layout has a real size; afterFirstLayout
		// fills this weak reference.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poll is posted here after 5 ms only when startFromActivity returns true; wl
        // is also handed to that call.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout reports a non-zero width, then copies its measured
	 * height and width into its layout params and runs afterFirstLayout once. It stops early if
	 * the layout was already handled or no instance is current, so a destroyed activity does not
	 * keep the poll alive.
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
	 * Runs once per instance after the root has a size: builds the activity-level BA and wrapper,
	 * raises SHELL and CREATE first in shell mode, runs process and activity globals, raises
	 * activity_create and then, if this instance is still current, activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.olayoutedit");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity wrapper.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.olayoutedit", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before activity globals and both before activity_create, so
        // _activity_create can rely on _globals having recreated every wrapper and list.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (olayoutedit) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// A newer instance may have become current while activity_create ran; in that case this
		// one raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (olayoutedit) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later invalidateOptionsMenu is called by reflection so onCreateOptionsMenu
        // runs again and sees menu items added during activity_create; any failure is only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items added while the activity is created; the list is created lazily and read
	 * only in onCreateOptionsMenu.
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
            // The action-bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists; any exception is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }            
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that returns true takes over menu creation, and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Without collected items no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // On API 11 and later, items flagged addToBar get setShowAsAction(1) by
                    // reflection; without the flag the item stays in the overflow list.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises its lower-cased event name plus _click through the listener,
			// lower-cased with BA.cul; e.g. an event name "Save" raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this fixed id raises activity_actionbarhomeclick and is consumed; every other
    // item falls through to the default handling.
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
    // The hook's return value is ignored here; the menu is always reported as ready to show.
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
       // activity_windowfocuschanged is raised only when such a sub exists, with the new focus
       // state as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" from the UI thread with the item's title as sender and always
	 * reports the click as handled.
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
     * Returns the class object, which _paint passes to _sd._initialize and _ic._initialize.
     */
    public static Class<?> getObject() {
		return olayoutedit.class;
	}
    /**
     * Cache whether activity_keypress and activity_keyup subs exist; null means not yet looked up,
     * so each check runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any B4A event.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// With an activity_keypress sub, Back on API 18 and later is consumed at once and the
			// event is raised from a posted runnable, so the handler runs after onKeyDown has
			// returned; other keys are handled inline.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Inline handling consumes the key only when runDirectly returns true; otherwise
				// the default handling below runs.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code, either posted through run or inline through
	 * runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key; false on Back finishes the activity and is
			// still consumed, and false on any other key lets the default handling run.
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
		if (onKeyUpSubExist) {
			// Same rule as activity_keypress: a null or true result from activity_keyup consumes
			// the key, false falls through.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	 public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes the new intent the one later returned by getIntent before the hook sees
		// it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause before afterFirstLayout has created _activity, or for an instance that
        // is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (olayoutedit) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (olayoutedit) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent cleared, so the
        // static handlers and any pending ResumeMessage stop acting on this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so a later onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    public void onDestroy() {
        super.onDestroy();
		// A destroyed instance is no longer a candidate for onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is raised later from the message queue rather than inside onResume.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was created for is still current when the
     * message runs; a pause or a newer instance in between turns it into a no-op. The weak
     * reference does not keep a finished activity alive.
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
            BA.LogInfo("** Activity (olayoutedit) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first; the hook receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which matches _globals and recreates this instance's fields
		// before activity_create.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, from a different-thread
        // call: a grant result of 0 is reported as true, any other value as false. The loop reads
        // grantResults at the same index as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
    public static void initializeProcessGlobals() {
        try {
            // Looks up the .main class of the application package by reflection and runs its
            // initializeProcessGlobals; any failure, including a missing class or method, is
            // rethrown as a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public clsinterface _pantop = null;
public clsswitchbar _c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panbasic = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrolllayout = null;
public anywheresoftware.b4a.objects.PanelWrapper _pansettings = null;
public anywheresoftware.b4a.objects.PanelWrapper _panlayout = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollsub = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollsettings = null;
public slidingpanels _sd = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public clsinterface _chtheme = null;
public clsinterface _chsubtheme = null;
public clsinterface _buttakelayout = null;
public anywheresoftware.b4a.objects.PanelWrapper _panshowpreview = null;
public anywheresoftware.b4a.objects.PanelWrapper _butpreview = null;
public clsinterface _topfield = null;
public b4a.example.imagechooser _ic = null;
public anywheresoftware.b4a.agraham.gestures.Gestures _g = null;
public global._strucswipe _swipe = null;
/**
 * When true at _paint time, the layout page (index 1) is opened first; _paint clears it, so it
 * applies to one paint only.
 */
public static boolean _showlayout = false;
/**
 * Section name for language lookups and for the clsinterface initializers; _globals sets it to
 * "oLayoutEdit".
 */
public static String _actname = "";
/**
 * Localized labels filled by _loadstrings; they double as dropdown values, so the selected theme
 * and sub-theme are matched against them by string equality.
 */
public static String _text_titel = "";
public static String _text_layout = "";
public static String _text_einstellungen = "";
public static String _text_allgemein = "";
public static String _text_kalenderansicht_liste = "";
public static String _text_kalenderansicht_monat = "";
public static String _text_tagesmenü = "";
public static String _text_hauptmenu = "";
public static String _text_menuauswahl_schaltflaechen = "";
public static String _text_schichtauswahlenu = "";
public static String _text_variable_menus = "";
public static String _text_wecker_bildschirm = "";
public static String _text_layout_ubernehmen = "";
public static String _text_vorschau = "";
public static String _text_vorschau_hauptmenü = "";
public static String _text_menutext_beispiel = "";
public static String _text_hintergrunde = "";
public static String _text_schriftfarbe = "";
public static String _text_hintergrund = "";
public static String _text_schriftgrosen = "";
public static String _text_alles = "";
public static String _text_titel_leiste = "";
public static String _text_menu_text = "";
public static String _text_trennfelder = "";
public static String _text_schaltflache = "";
public static String _text_beschreibung_menu = "";
public static String _text_checkbox = "";
public static String _text_nummerndialog = "";
public static String _text_tagesfeld_links_monat = "";
public static String _text_tagesfeld_rechts = "";
public static String _text_samstag = "";
public static String _text_sonntag = "";
public static String _text_aktueller_tag = "";
public static String _text_linienfarbe = "";
public static String _text_menuauswahl_schaltflachen = "";
public static String _text_datum = "";
public static String _text_wochentag = "";
public static String _text_arbeitsnotiz = "";
public static String _text_tagesregeln = "";
public static String _text_spesen = "";
public static String _text_monat_jahr = "";
public static String _text_wochennummer = "";
public static String _text_feiertag = "";
public static String _text_uhrzeit = "";
public static String _text_automatisches_frei = "";
public static String _text_menü = "";
public static String _text_schichtname = "";
public static String _text_termin = "";
public static String _text_anderer_nutzer = "";
public static String _text_tagesfeld = "";
public static String _text_schaltfläche_optionen = "";
public static String _text_schaltfläche_schichten = "";
public static String _text_untermenü = "";
public static String _text_gedrückt = "";
public static String _text_menu_name = "";
public static String _text_menu_beschreibung = "";
public static String _text_layout_reset = "";
/**
 * Running y position for the next row on the settings page: each _paint* helper places its views
 * at _btop and advances it past them plus a gap, _paintoptions resets it to 0 and finally uses it
 * as the content height.
 */
public static int _btop = 0;
/**
 * Layout names split from the SETT_LAYOUTS text; one thumbnail is drawn per entry.
 */
public anywheresoftware.b4a.objects.collections.List _lstlayouts = null;
/**
 * Caption labels of the layout thumbnails in display order; a label's index equals its 0-based
 * layout index, which _refreshgui relies on when highlighting.
 */
public anywheresoftware.b4a.objects.collections.List _lstlayoutlabels = null;
public anywheresoftware.b4a.objects.collections.List _lstthemas = null;
public anywheresoftware.b4a.objects.collections.List _lstsubmenu = null;
/**
 * Preview panels currently added to the activity; _close_preview removes each one and clears the
 * list.
 */
public anywheresoftware.b4a.objects.collections.List _lstloadedpreviewpanels = null;
/**
 * Layout id active when the screen opened; compared with _choosedlayoutid to decide whether main
 * and mnumain must refresh.
 */
public static int _initlayoutid = 0;
/**
 * Running y position for the next row of layout thumbnails.
 */
public static int _ltop = 0;
/**
 * Process-wide timer that drives the slide of the layout list; initialized once in _initvar and
 * enabled only by _refreshgui.
 */
public static Timer _timmove = null;
/**
 * Selected theme and sub-theme texts, passed to the dropdowns as their initial values whenever
 * they are rebuilt.
 */
public static String _stractpanel = "";
public static String _stractsubpanel = "";
/**
 * Whether the take-layout button should be visible; set by a thumbnail tap and cleared when the
 * layout is taken.
 */
public static boolean _showlayoutubernehmen = false;
/**
 * 1-based id of the tapped layout; the thumbnail at index 0 maps to id 1.
 */
public static int _choosedlayoutid = 0;
/**
 * Button visibility at the last _refreshgui; only a difference from _showlayoutubernehmen starts a
 * new slide.
 */
public static boolean _takelayoutbuttonwasvisibleatlastpainting = false;
/**
 * Offset applied per timer tick, number of ticks per slide (5 from _globals) and ticks done so
 * far.
 */
public static int _timemovestep = 0;
public static int _timesteps = 0;
public static int _timecounts = 0;
public b4a.example.iimage _iimage = null;
public main _main = null;
public global _global = null;
public oupdatelog _oupdatelog = null;
public dateutils _dateutils = null;
public mcontrols _mcontrols = null;
public mnumain _mnumain = null;
public mnuschichten _mnuschichten = null;
public modafterevent _modafterevent = null;
public modlayout _modlayout = null;
public modwidget _modwidget = null;
public ocolor _ocolor = null;
public odayedit _odayedit = null;
public odayrulesedit _odayrulesedit = null;
public odayrulesoverview _odayrulesoverview = null;
public ofailure _ofailure = null;
public ofeiertage _ofeiertage = null;
public ofeiertageedit _ofeiertageedit = null;
public ofinanzeinstellungen _ofinanzeinstellungen = null;
public ohelp _ohelp = null;
public ointerval _ointerval = null;
public okumulative _okumulative = null;
public omusicchoose _omusicchoose = null;
public opdfexport _opdfexport = null;
public oprovision _oprovision = null;
public oresults _oresults = null;
public oschichtedit _oschichtedit = null;
public oschichtzuschlag _oschichtzuschlag = null;
public osonderzahlungen _osonderzahlungen = null;
public ospesen _ospesen = null;
public ospesenvorlage _ospesenvorlage = null;
public ospeziellesachen _ospeziellesachen = null;
public ostatistik _ostatistik = null;
public osupport _osupport = null;
public osynchronisation _osynchronisation = null;
public ouberstunden _ouberstunden = null;
public ourlaubstage _ourlaubstage = null;
public owizard _owizard = null;
public oxinfo _oxinfo = null;
public oxtraschichtedit _oxtraschichtedit = null;
public oxtraschichtzuschlaegeubersicht _oxtraschichtzuschlaegeubersicht = null;
public oxtrasetting _oxtrasetting = null;
public oxubersicht _oxubersicht = null;
public ozeitkonto _ozeitkonto = null;
public starter _starter = null;
public svcbackground _svcbackground = null;
public svcgcal _svcgcal = null;
public svcschichtwecker _svcschichtwecker = null;
public svcshowchangelog _svcshowchangelog = null;
public svcwebsync _svcwebsync = null;
public uihelper _uihelper = null;
public uusers _uusers = null;
public uusersetting _uusersetting = null;
public widgetservice _widgetservice = null;
public widgetservice1 _widgetservice1 = null;
public wringtoneedit _wringtoneedit = null;
public wringtoneoverview _wringtoneoverview = null;
public wscreenwecker _wscreenwecker = null;
public wweckeroverview _wweckeroverview = null;
public wweckersettings _wweckersettings = null;
public wweckervorlage _wweckervorlage = null;
public xbackup _xbackup = null;
public xhelp _xhelp = null;
public xnumberdialog _xnumberdialog = null;
public xshiftstart _xshiftstart = null;
public xtagesansicht _xtagesansicht = null;
public httputils2service _httputils2service = null;
public static String  _activity_click() throws Exception{
return "";
}
/**
 * Strings and lists must be ready before _paint, because _paint and the pages it builds read the
 * texts and _lstlayouts.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
_initializeme();
_paint();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Restores the normal preview texture, which the preview sub swaps for the check texture while a
 * preview is built.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._butpreview.IsInitialized()) { 
mostCurrent._butpreview.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_preview).getObject()));};
return "";
}
public static String  _butok_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _butpreview_click() throws Exception{
_paintpreview();
return "";
}
public static void  _butreset_click() throws Exception{
// Starts the reset as a resumable sub, which yields once through Sleep(0) before touching the
// database.
ResumableSub_butreset_Click rsub = new ResumableSub_butreset_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the reset: state 0 calls Sleep(0) and returns, the framework later calls
 * resume in state 1, which resets the layout database, applies it, shows a toast and repaints the
 * settings page; state -1 ends it. parent is passed as null, and its uses reach only static
 * members, so they do not dereference it.
 */
public static class ResumableSub_butreset_Click extends BA.ResumableSub {
public ResumableSub_butreset_Click(olayoutedit parent) {
this.parent = parent;
}
olayoutedit parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
// reset the layout database to its defaults
parent.mostCurrent._modlayout._recreatedb(mostCurrent.activityBA);
parent.mostCurrent._modlayout._initializedatabase(mostCurrent.activityBA);
parent.mostCurrent._modlayout._setlayout(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent.mostCurrent._global._getclslanguage(mostCurrent.activityBA)._gettext(parent._actname,"TEXT_LAYOUT_RESET_FINISH")),anywheresoftware.b4a.keywords.Common.False);
// The settings page is repainted so the color buttons and size fields show the reset values.
_paintsettings();
 if (true) break;

            }
        }
    }
}
/**
 * Applies the chosen layout: stores its id, clears the button flag so _refreshgui hides the button
 * and starts the slide back, and sets the refresh flags of main and mnumain only when the choice
 * differs from the layout active at opening; the _ocolor flag is set in every case.
 */
public static String  _buttakelayout_click() throws Exception{
mostCurrent._modlayout._setlayoutid(mostCurrent.activityBA,_choosedlayoutid);
_showlayoutubernehmen = anywheresoftware.b4a.keywords.Common.False;
_refreshgui();
if (_choosedlayoutid!=_initlayoutid) { 
mostCurrent._mnumain._do_refresh  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._do_refresh  = anywheresoftware.b4a.keywords.Common.True;
 };
_paintsettings();
mostCurrent._ocolor._dorefresh  = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Click handler for the color buttons made in _paintmenucolor with event name CallMenu. Their tag
 * is "text|tag", so s[0] is the caption used as dialog header and s[1] the setting tag; e.g.
 * "Label|0000" opens the dialog for tag 0000.
 */
public static String  _callmenu_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
String[] _s = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the tag holds "text|settingtag"
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_b.getTag()));
_showcolordialog(_s[(int) (1)],_s[(int) (0)]);
return "";
}
/**
 * Same split for the font-size fields from _paintmenufontsize, which keep the "text|tag" string in
 * the clsinterface's own _tag.
 */
public static String  _callmenu1_changed_sender(clsinterface _sender) throws Exception{
String[] _s = null;
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_sender._tag);
_showcolordialog(_s[(int) (1)],_s[(int) (0)]);
return "";
}
/**
 * Changing the sub-theme only repaints the option rows; both dropdowns stay in place.
 */
public static String  _chsubtheme_changed_sender(clsinterface _sender) throws Exception{
mostCurrent._stractsubpanel = _sender._gettext();
_paintoptions();
return "";
}
/**
 * Changing the theme resets the sub-theme to the all entry and rebuilds the whole settings page,
 * since the sub-theme options depend on the theme.
 */
public static String  _chtheme_changed_sender(clsinterface _sender) throws Exception{
mostCurrent._pansettings.RemoveAllViews();
mostCurrent._stractpanel = _sender._gettext();
mostCurrent._stractsubpanel = mostCurrent._text_alles;
_paintsettings();
return "";
}
/**
 * Removes every preview panel recorded by the preview sub, clears the list and restores the normal
 * preview texture. One wrapper is reused for each panel and released after use.
 */
public static String  _close_preview() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._lstloadedpreviewpanels.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_p.setObject((android.view.ViewGroup)(mostCurrent._lstloadedpreviewpanels.Get(_i)));
_p.RemoveView();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
 }
};
mostCurrent._lstloadedpreviewpanels.Clear();
mostCurrent._butpreview.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_preview).getObject()));
return "";
}
/**
 * Fills _lstsubmenu for the selected theme and, only when it has entries, adds the sub-theme
 * dropdown below the theme row and moves _btop below it. It then recreates the scroll area for the
 * option rows, filling the rest of _pansettings from _btop down.
 */
public static String  _configsubsettingsmenu() throws Exception{
mostCurrent._lstsubmenu.Clear();
// This shows the preview button again after _paintsettings hid it, because _paintsettings calls
// this method afterwards.
mostCurrent._butpreview.setVisible(anywheresoftware.b4a.keywords.Common.True);
String _oselected = "";
_oselected = mostCurrent._chtheme._gettext();
// switchObjectToInt gives the position of the first text equal to the selection: 0 for the general
// text, 1 for the month text and so on up to 8 for the alarm text. Positions without a case here,
// such as 0 and 7, leave the list empty, so those themes get no sub-theme dropdown.
switch (BA.switchObjectToInt(_oselected,mostCurrent._text_allgemein,mostCurrent._text_kalenderansicht_monat,mostCurrent._text_kalenderansicht_liste,mostCurrent._text_tagesmenü,mostCurrent._text_hauptmenu,mostCurrent._text_menuauswahl_schaltflaechen,mostCurrent._text_schichtauswahlenu,mostCurrent._text_variable_menus,mostCurrent._text_wecker_bildschirm)) {
case 1: {
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_alles));
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_hintergrunde));
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_schriftfarbe));
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_schriftgrosen));
 break; }
case 2: {
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_alles));
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_hintergrunde));
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_schriftfarbe));
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_schriftgrosen));
 break; }
case 3: {
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_alles));
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_hintergrunde));
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_schriftfarbe));
 break; }
case 4: {
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_alles));
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_hintergrunde));
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_schriftfarbe));
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_schriftgrosen));
 break; }
case 5: {
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_alles));
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_trennfelder));
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_schaltflache));
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_beschreibung_menu));
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_checkbox));
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_nummerndialog));
 break; }
case 6: {
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_alles));
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_hintergrunde));
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_schriftfarbe));
 break; }
case 8: {
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_alles));
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_hintergrunde));
mostCurrent._lstsubmenu.Add((Object)(mostCurrent._text_schriftfarbe));
 break; }
}
;
if (mostCurrent._lstsubmenu.getSize()>0) { 
mostCurrent._chsubtheme._initialize(mostCurrent.activityBA,_actname,"chSubTheme");
mostCurrent._pansettings.AddView((android.view.View)(mostCurrent._chsubtheme._createdropdownmenu().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_btop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._chsubtheme._initdropdownmenu((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) Common.Null),mostCurrent._lstsubmenu,mostCurrent._stractsubpanel,"");
// _btop now points below the sub-theme dropdown plus a 2%y gap.
_btop = (int) (mostCurrent._chsubtheme._gettop()+mostCurrent._chsubtheme._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 };
// On a repaint the old scroll view is emptied and detached before being added again; on the first
// paint it is created with a 10 dip inner height.
if (mostCurrent._scrollsettings.IsInitialized()) { 
mostCurrent._scrollsettings.getPanel().RemoveAllViews();
mostCurrent._scrollsettings.RemoveView();
}else {
mostCurrent._scrollsettings.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
};
// The scroll area takes the panel height minus _btop; e.g. a 1200 px panel with _btop at 250 px
// gives a 950 px scroll area.
mostCurrent._pansettings.AddView((android.view.View)(mostCurrent._scrollsettings.getObject()),(int) (0),_btop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pansettings.getHeight()-_btop);
return "";
}
/**
 * Marks main, mnumain and ocolor for refresh after any stored setting changes.
 */
public static String  _doinitrefreshall() throws Exception{
mostCurrent._main._do_refresh  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._mnumain._do_refresh  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._ocolor._dorefresh  = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Resets every per-instance field: each wrapper and helper object is recreated, the texts are
 * emptied until _loadstrings runs, and the cursors, ids and animation counters start at zero, with
 * _timesteps at 5.
 */
public static String  _globals() throws Exception{
mostCurrent._actname = "oLayoutEdit";
mostCurrent._pantop = new clsinterface();
mostCurrent._c = new clsswitchbar();
mostCurrent._panbasic = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrolllayout = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pansettings = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panlayout = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollsub = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scrollsettings = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._sd = new slidingpanels();
mostCurrent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._chtheme = new clsinterface();
mostCurrent._chsubtheme = new clsinterface();
mostCurrent._buttakelayout = new clsinterface();
mostCurrent._panshowpreview = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._butpreview = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._topfield = new clsinterface();
mostCurrent._ic = new b4a.example.imagechooser();
mostCurrent._g = new anywheresoftware.b4a.agraham.gestures.Gestures();
mostCurrent._swipe = new global._strucswipe();
mostCurrent._text_titel = "";
mostCurrent._text_layout = "";
mostCurrent._text_einstellungen = "";
mostCurrent._text_allgemein = "";
mostCurrent._text_kalenderansicht_liste = "";
mostCurrent._text_kalenderansicht_monat = "";
mostCurrent._text_tagesmenü = "";
mostCurrent._text_hauptmenu = "";
mostCurrent._text_menuauswahl_schaltflaechen = "";
mostCurrent._text_schichtauswahlenu = "";
mostCurrent._text_variable_menus = "";
mostCurrent._text_wecker_bildschirm = "";
mostCurrent._text_layout_ubernehmen = "";
mostCurrent._text_vorschau = "";
mostCurrent._text_vorschau_hauptmenü = "";
mostCurrent._text_menutext_beispiel = "";
mostCurrent._text_hintergrunde = "";
mostCurrent._text_schriftfarbe = "";
mostCurrent._text_hintergrund = "";
mostCurrent._text_schriftgrosen = "";
mostCurrent._text_alles = "";
mostCurrent._text_titel_leiste = "";
mostCurrent._text_menu_text = "";
mostCurrent._text_trennfelder = "";
mostCurrent._text_schaltflache = "";
mostCurrent._text_beschreibung_menu = "";
mostCurrent._text_checkbox = "";
mostCurrent._text_nummerndialog = "";
mostCurrent._text_tagesfeld_links_monat = "";
mostCurrent._text_tagesfeld_rechts = "";
mostCurrent._text_samstag = "";
mostCurrent._text_sonntag = "";
mostCurrent._text_aktueller_tag = "";
mostCurrent._text_linienfarbe = "";
mostCurrent._text_menuauswahl_schaltflachen = "";
mostCurrent._text_datum = "";
mostCurrent._text_wochentag = "";
mostCurrent._text_arbeitsnotiz = "";
mostCurrent._text_tagesregeln = "";
mostCurrent._text_spesen = "";
mostCurrent._text_monat_jahr = "";
mostCurrent._text_wochennummer = "";
mostCurrent._text_feiertag = "";
mostCurrent._text_uhrzeit = "";
mostCurrent._text_automatisches_frei = "";
mostCurrent._text_menü = "";
mostCurrent._text_schichtname = "";
mostCurrent._text_termin = "";
mostCurrent._text_anderer_nutzer = "";
mostCurrent._text_tagesfeld = "";
mostCurrent._text_schaltfläche_optionen = "";
mostCurrent._text_schaltfläche_schichten = "";
mostCurrent._text_untermenü = "";
mostCurrent._text_gedrückt = "";
mostCurrent._text_menu_name = "";
mostCurrent._text_menu_beschreibung = "";
mostCurrent._text_layout_reset = "";
_btop = 0;
_ltop = 0;
_initlayoutid = 0;
mostCurrent._stractpanel = "";
mostCurrent._stractsubpanel = "";
mostCurrent._lstlayouts = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstlayoutlabels = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstthemas = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstsubmenu = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstloadedpreviewpanels = new anywheresoftware.b4a.objects.collections.List();
_showlayoutubernehmen = false;
_choosedlayoutid = 0;
_takelayoutbuttonwasvisibleatlastpainting = false;
_timemovestep = 0;
_timesteps = 5;
_timecounts = 0;
return "";
}
/**
 * Color picked in the dialog as comma-separated components; the first three are parsed as doubles
 * and truncated to ints for Colors.RGB, e.g. "66,165,245" gives the opaque color 0xFF42A5F5. The
 * value is stored with mark cs under the tag in _ic._tag, then the other screens are flagged and
 * the settings page repainted so its buttons show the new color.
 */
public static String  _ic_color(String _colorcode) throws Exception{
String _tag = "";
String[] _s = null;
int _sellayout = 0;
int _colr = 0;
_tag = mostCurrent._ic._tag;
_sellayout = (int) (-1);
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("\\,",_colorcode);
_colr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(Double.parseDouble(_s[(int) (0)])),(int)(Double.parseDouble(_s[(int) (1)])),(int)(Double.parseDouble(_s[(int) (2)])));
// The layout id is switched to -1 before the setting is written; the gradient and image handlers
// do the same, the font-size handler does not.
mostCurrent._modlayout._setlayoutid(mostCurrent.activityBA,_sellayout);
mostCurrent._modlayout._updatesetting(mostCurrent.activityBA,_tag,BA.NumberToString(_colr),"cs",anywheresoftware.b4a.keywords.Common.True);
_doinitrefreshall();
_paintsettings();
return "";
}
/**
 * Stores the picked size as text with mark fs under the tag in _ic._tag, then flags the other
 * screens and repaints the settings page so the field shows the new value.
 */
public static String  _ic_fontsize(int _size) throws Exception{
String _tag = "";
_tag = mostCurrent._ic._tag;
mostCurrent._modlayout._updatesetting(mostCurrent.activityBA,_tag,BA.NumberToString(_size),"fs",anywheresoftware.b4a.keywords.Common.True);
_doinitrefreshall();
_paintsettings();
return "";
}
/**
 * Stores both colors as "start%end" ints with mark gd1, the form _showcolordialog splits on %;
 * e.g. "255,0,0" and "0,0,255" become "-65536%-16776961".
 */
public static String  _ic_gradient(String _startcolorcode,String _endcolorcode) throws Exception{
String _tag = "";
String _r = "";
String[] _startcolor = null;
String[] _endcolor = null;
int _sellayout = 0;
int _startcolorint = 0;
int _endcolorint = 0;
_tag = mostCurrent._ic._tag;
_sellayout = (int) (-1);
_startcolor = anywheresoftware.b4a.keywords.Common.Regex.Split("\\,",_startcolorcode);
_endcolor = anywheresoftware.b4a.keywords.Common.Regex.Split("\\,",_endcolorcode);
_startcolorint = anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(Double.parseDouble(_startcolor[(int) (0)])),(int)(Double.parseDouble(_startcolor[(int) (1)])),(int)(Double.parseDouble(_startcolor[(int) (2)])));
_endcolorint = anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(Double.parseDouble(_endcolor[(int) (0)])),(int)(Double.parseDouble(_endcolor[(int) (1)])),(int)(Double.parseDouble(_endcolor[(int) (2)])));
// stored as "start%end"
_r = BA.NumberToString(_startcolorint)+"%"+BA.NumberToString(_endcolorint);
mostCurrent._modlayout._setlayoutid(mostCurrent.activityBA,_sellayout);
mostCurrent._modlayout._updatesetting(mostCurrent.activityBA,_tag,_r,"gd1",anywheresoftware.b4a.keywords.Common.True);
// Tags 0000 and 0001 are applied at once to the activity background and the top panel background,
// which are on screen now; other tags are only stored here.
if ((_tag).equals("0000")) { 
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
 };
if ((_tag).equals("0001")) { 
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pantop._getpantopbg().getObject()))),"0001");
 };
_doinitrefreshall();
_paintsettings();
return "";
}
/**
 * Copies the picked image into internal storage as bg<tag>.jpg, e.g. tag 0000 gives bg0000.jpg,
 * and stores the full path with mark $; tags 0000 and 0001 are again applied to the visible
 * backgrounds at once.
 */
public static String  _ic_image(String _path) throws Exception{
String _tag = "";
String _filename = "";
String _pathintern = "";
_tag = mostCurrent._ic._tag;
_filename = mostCurrent._ic._getfilename(_path);
anywheresoftware.b4a.keywords.Common.File.Copy(mostCurrent._ic._getpath(_path),_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bg"+_tag+".jpg");
_pathintern = anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/bg"+_tag+".jpg";
mostCurrent._modlayout._setlayoutid(mostCurrent.activityBA,(int) (-1));
mostCurrent._modlayout._updatesetting(mostCurrent.activityBA,_tag,_pathintern,"$",anywheresoftware.b4a.keywords.Common.True);
if ((_tag).equals("0000")) { 
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
 };
if ((_tag).equals("0001")) { 
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pantop._getpantopbg().getObject()))),"0001");
 };
_doinitrefreshall();
_paintsettings();
return "";
}
/**
 * Texts must be loaded before _initvar, which fills the theme list and the starting selections
 * from them.
 */
public static String  _initializeme() throws Exception{
mostCurrent._global._addtolog(mostCurrent.activityBA,"oLayoutEdit_InitializeMe : Start");
_loadstrings();
_initvar();
return "";
}
/**
 * Prepares the layout selection, the timer, the layout names and the theme list; starting with
 * _choosedlayoutid equal to _initlayoutid means no refresh is flagged until a different layout is
 * taken.
 */
public static String  _initvar() throws Exception{
clslanguage _clslang = null;
mostCurrent._swipe.Initialize();
_initlayoutid = mostCurrent._modlayout._getlayoutid(mostCurrent.activityBA);
_choosedlayoutid = _initlayoutid;
// The process-wide timer is initialized only once, with event name TimMove and a 30 ms interval;
// it stays disabled until _refreshgui starts a slide.
if (_timmove.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_timmove.Initialize(processBA,"TimMove",(long) (30));
 };
_clslang = mostCurrent._global._getclslanguage(mostCurrent.activityBA);
// SETT_LAYOUTS holds the layout names joined by "-"; e.g. "A-B-C" yields three entries and three
// thumbnails.
mostCurrent._lstlayouts = Common.ArrayToList(Regex.Split("-",_clslang._gettext("Setting","SETT_LAYOUTS")));
mostCurrent._lstlayoutlabels.Initialize();
mostCurrent._lstthemas.Initialize();
// _lstthemas offers five of the nine theme texts the switches below know; it is the list shown in
// the theme dropdown.
mostCurrent._lstthemas.Add((Object)(mostCurrent._text_allgemein));
mostCurrent._lstthemas.Add((Object)(mostCurrent._text_kalenderansicht_liste));
mostCurrent._lstthemas.Add((Object)(mostCurrent._text_kalenderansicht_monat));
mostCurrent._lstthemas.Add((Object)(mostCurrent._text_hauptmenu));
mostCurrent._lstthemas.Add((Object)(mostCurrent._text_wecker_bildschirm));
mostCurrent._lstsubmenu.Initialize();
mostCurrent._lstloadedpreviewpanels.Initialize();
// The screen starts on the general theme with the all sub-theme.
mostCurrent._stractpanel = mostCurrent._text_allgemein;
mostCurrent._stractsubpanel = mostCurrent._text_alles;
return "";
}
/**
 * Adds one thumbnail to the layout grid: a panPic panel tagged with header, holding the image
 * themepreview/<header>.png and a centered caption. Columns are 2 when _ishochformat is true and 3
 * otherwise; the column is the current label count modulo the column count, and _ltop moves down
 * after the last column. It measures text with _can, so it only works while _paintlayoutelements
 * holds the measuring canvas.
 */
public static String  _layoutitem(String _content,String _header,boolean _issel) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panpic = null;
anywheresoftware.b4a.objects.PanelWrapper _start = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
int _width = 0;
int _height = 0;
int _columns = 0;
int _s = 0;
boolean _lastlayoutinrow = false;
int _left = 0;
_panpic = new anywheresoftware.b4a.objects.PanelWrapper();
_panpic.Initialize(mostCurrent.activityBA,"panPic");
_start = new anywheresoftware.b4a.objects.PanelWrapper();
_start.Initialize(mostCurrent.activityBA,"");
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
_width = 0;
_height = 0;
_width = mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_height = mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
_columns = 0;
if (mostCurrent._modlayout._ishochformat(mostCurrent.activityBA)) { 
_columns = (int) (2);}
else {
_columns = (int) (3);};
// column of the new item within the current row
_s = (int) (mostCurrent._lstlayoutlabels.getSize()%_columns);
_lastlayoutinrow = false;
// The first item resets the row cursor to 0, replacing the 2%y start set by _paintlayoutelements.
if (mostCurrent._lstlayoutlabels.getSize()==0) { 
_ltop = (int) (0);
_s = (int) (0);}
else if(_s==(_columns-1)) {
_lastlayoutinrow = anywheresoftware.b4a.keywords.Common.True;};
_left = 0;
// Left edge = column × (width + 6%x) + 9%x; e.g. on a 1000 px screen with a 380 px width and
// column 1: 380 + 90 + 60 = 530 px.
_left = (int) (_s*_width+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA)+_s*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._scrolllayout.getPanel().AddView((android.view.View)(_panpic.getObject()),_left,_ltop,_width,_height);
_panpic.setTag((Object)(_header));
_panpic.AddView((android.view.View)(_start.getObject()),(int) (0),(int) (0),_panpic.getWidth(),_height-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_start.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"themepreview/"+_header+".png").getObject()));
_panpic.AddView((android.view.View)(_l.getObject()),(int) (0),(int) (_start.getTop()+_start.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.3),mostCurrent.activityBA)),_width,_height);
_l.setText(BA.ObjectToCharSequence(_content));
if (_issel) { 
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);}
else {
// The caption of the active layout is cyan; the others take the font color of setting 0002.
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_l,"0002");};
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,_l,"0003");
// Caption width is the measured text width plus 3%x, then it is centered under the image: e.g. a
// 380 px image and a 100 px caption give left 140 px, added to the caption's current left of 0.
_l.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+mostCurrent._can.MeasureStringWidth(_l.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_l.getTextSize())));
_l.setLeft((int) ((_start.getWidth()/(double)2-_l.getWidth()/(double)2)+_l.getLeft()));
// The thumbnail panel ends at the caption's bottom.
_panpic.setHeight(_l.getTop()+_l.getHeight());
mostCurrent._lstlayoutlabels.Add((Object)(_l.getObject()));
// After the last column, the next row starts 2%y below this panel.
if (_lastlayoutinrow==anywheresoftware.b4a.keywords.Common.True) { 
_ltop = (int) (_panpic.getTop()+_panpic.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 };
// The scroll content height follows the bottom of the newest thumbnail; _paintlayoutelements adds
// a margin after the loop.
mostCurrent._scrolllayout.getPanel().setHeight(_panpic.getHeight()+_panpic.getTop());
return "";
}
/**
 * Touch handler for both pages, attached in _paint. Down records the start point and up clears it;
 * while moving, a leftward drag of more than 40%x passes index 1 to _sd and _c, a rightward one
 * passes 0, and either clears the start point so one drag switches at most once. E.g. on a 1000 px
 * screen (min 400), start 800 and x 350 give 450 > 400, so index 1.
 */
public static String  _listgesture_click(Object _sender,int _index,int _action,float _x,float _y) throws Exception{
int _min = 0;
boolean _fireevent = false;
// a horizontal swipe wider than 40%x switches between the settings and layout panels
_min = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA);
_fireevent = anywheresoftware.b4a.keywords.Common.False;
switch (BA.switchObjectToInt(_action,mostCurrent._g.ACTION_DOWN,mostCurrent._g.ACTION_UP,mostCurrent._g.ACTION_MOVE)) {
case 0: {
mostCurrent._swipe.Touch  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._swipe.StartX  = (int) (_x);
mostCurrent._swipe.StartY  = (int) (_y);
 break; }
case 1: {
_fireevent = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 2: {
// Moves without a recorded down are ignored.
if (mostCurrent._swipe.Touch ==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
if ((mostCurrent._swipe.StartX -_x>_min)) { 
mostCurrent._sd._jumptopanel(1,200,0);
mostCurrent._c._setnew(1);
_fireevent = anywheresoftware.b4a.keywords.Common.True;
 };
// This is x − StartX > min, the rightward case; e.g. start 100 and x 550 give 450 > 400.
if ((0-mostCurrent._swipe.StartX -_min+_x>0)) { 
mostCurrent._sd._jumptopanel(0,200,0);
mostCurrent._c._setnew(0);
_fireevent = anywheresoftware.b4a.keywords.Common.True;
 };
 break; }
}
;
if (_fireevent) { 
mostCurrent._swipe.Touch  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._swipe.StartX  = (int) (0);
mostCurrent._swipe.StartY  = (int) (0);
 };
return "";
}
/**
 * Looks up every label in the oLayoutEdit section. _text_beschreibung_menu and
 * _text_menu_beschreibung both read TEXT_MENU_BESCHREIBUNG, and both menuauswahl fields read
 * TEXT_MENÜAUSWAHL_SCHALTFLÄCHEN, so each pair holds the same text.
 */
public static String  _loadstrings() throws Exception{
mostCurrent._text_titel = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_TITEL");
mostCurrent._text_layout = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_LAYOUT");
mostCurrent._text_einstellungen = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_EINSTELLUNGEN");
mostCurrent._text_allgemein = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_ALLGEMEIN");
mostCurrent._text_kalenderansicht_liste = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_KALENDERANSICHT_LISTE");
mostCurrent._text_kalenderansicht_monat = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_KALENDERANSICHT_MONAT");
mostCurrent._text_tagesmenü = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_TAGESMENÜ");
mostCurrent._text_hauptmenu = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_HAUPTMENÜ");
mostCurrent._text_menuauswahl_schaltflaechen = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_MENÜAUSWAHL_SCHALTFLÄCHEN");
mostCurrent._text_schichtauswahlenu = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_SCHICHTAUSWAHLMENÜ");
mostCurrent._text_variable_menus = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_VARIABLE_MENÜS");
mostCurrent._text_wecker_bildschirm = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_WECKER_BILDSCHIRM");
mostCurrent._text_layout_ubernehmen = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_LAYOUT_ÜBERNEHMEN");
mostCurrent._text_vorschau = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_VORSCHAU");
mostCurrent._text_vorschau_hauptmenü = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_VORSCHAU_HAUPTMENÜ");
mostCurrent._text_menutext_beispiel = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_MENUTEXT_BEISPIEL");
mostCurrent._text_hintergrunde = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_HINTERGRÜNDE");
mostCurrent._text_schriftfarbe = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_SCHRIFTFARBE");
mostCurrent._text_hintergrund = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_HINTERGRUND");
mostCurrent._text_schriftgrosen = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_SCHRIFTGRÖSSEN");
mostCurrent._text_alles = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_ALLES");
mostCurrent._text_titel_leiste = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_TITEL_LEISTE");
mostCurrent._text_menu_text = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_MENÜ_TEXT");
mostCurrent._text_trennfelder = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_TRENNFELDER");
mostCurrent._text_schaltflache = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_SCHALTFLÄCHE");
mostCurrent._text_beschreibung_menu = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_MENU_BESCHREIBUNG");
mostCurrent._text_checkbox = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_CHECKBOX");
mostCurrent._text_nummerndialog = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_NUMMERNDIALOG");
mostCurrent._text_tagesfeld_links_monat = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_TAGESFELD_LINKS_MONAT");
mostCurrent._text_tagesfeld_rechts = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_TAGESFELD_RECHTS");
mostCurrent._text_tagesfeld = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_TAGESFELD");
mostCurrent._text_samstag = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_SAMSTAG");
mostCurrent._text_sonntag = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_SONNTAG");
mostCurrent._text_aktueller_tag = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_AKTUELLER_TAG");
mostCurrent._text_linienfarbe = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_LINIENFARBE");
mostCurrent._text_menuauswahl_schaltflachen = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_MENÜAUSWAHL_SCHALTFLÄCHEN");
mostCurrent._text_untermenü = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_UNTERMENÜ");
mostCurrent._text_datum = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_DATUM");
mostCurrent._text_wochentag = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_WOCHENTAG");
mostCurrent._text_arbeitsnotiz = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_ARBEITSNOTIZ");
mostCurrent._text_tagesregeln = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_TAGESREGELN");
mostCurrent._text_spesen = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_SPESEN");
mostCurrent._text_monat_jahr = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_MONAT_JAHR");
mostCurrent._text_wochennummer = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_WOCHENNUMMER");
mostCurrent._text_feiertag = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_FEIERTAG");
mostCurrent._text_uhrzeit = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_UHRZEIT");
mostCurrent._text_automatisches_frei = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_AUTOMATISCHES_FREI");
mostCurrent._text_menü = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_MENÜ");
mostCurrent._text_schichtname = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_SCHICHTNAME");
mostCurrent._text_termin = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_TERMIN");
mostCurrent._text_anderer_nutzer = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_ANDERER_NUTZER");
mostCurrent._text_schaltfläche_optionen = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_SCHALTFLÄCHE_OPTIONEN");
mostCurrent._text_schaltfläche_schichten = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_SCHALTFLÄCHE_SCHICHTEN");
mostCurrent._text_gedrückt = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_GEDRÜCKT");
mostCurrent._text_menu_name = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_MENU_NAME");
mostCurrent._text_menu_beschreibung = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_MENU_BESCHREIBUNG");
mostCurrent._text_layout_reset = mostCurrent._global._clsmylang._gettext(_actname,"TEXT_LAYOUT_RESET");
return "";
}
/**
 * Empty handler for the dimmed overlay from _paintsettings, which is created with event name
 * Nothing.
 */
public static String  _nothing_click() throws Exception{
return "";
}
/**
 * Builds the whole screen once per create: the top panel, a container below it with the optional
 * gray layer and the activity background, the two-title strip, the two pages with their touch
 * handling, the full-screen panel given to _ic, and finally the content of both pages.
 */
public static String  _paint() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _l = null;
anywheresoftware.b4a.objects.PanelWrapper _baseline = null;
anywheresoftware.b4a.objects.collections.List _ll = null;
anywheresoftware.b4a.objects.collections.List _txcolor = null;
anywheresoftware.b4a.objects.PanelWrapper _t = null;
mostCurrent._pantop._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pantop._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._pantop._toppanelconfig(mostCurrent._text_titel,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_l = new anywheresoftware.b4a.objects.PanelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_l.getObject()),(int) (0),mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// A translucent standard background is laid over the theme only when _showpangray returns true.
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_l.setColor(mostCurrent._modlayout._standardtransparentbg);};
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
_baseline = new anywheresoftware.b4a.objects.PanelWrapper();
_baseline.Initialize(mostCurrent.activityBA,"");
// The strip's height comes from _convertdefaultvalue with 4.5%y and 8%y as its candidates.
_l.AddView((android.view.View)(_baseline.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)));
mostCurrent._c._initialize(mostCurrent.activityBA,_baseline.getObject(),_actname,"SB");
_ll = new anywheresoftware.b4a.objects.collections.List();
// Two entries, settings then layout, matching the page order below where index 0 holds
// _pansettings and index 1 holds _panlayout.
_ll = Common.ArrayToList(Regex.Split("\\|",mostCurrent._text_einstellungen+"|"+mostCurrent._text_layout));
mostCurrent._c._createpanels(mostCurrent._modlayout._getfontsize(mostCurrent.activityBA,"0003"),_ll,mostCurrent._modlayout._col_intswitchbarenabled,mostCurrent._modlayout._col_intswitchbardisabled);
mostCurrent._c._setspeed((int) (1));
mostCurrent._c._setanimation(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._c._setroundedborders(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._c._setfontcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._panbasic.Initialize(mostCurrent.activityBA,"");
// panbasic fills the height left under the top panel and the strip.
_l.AddView((android.view.View)(mostCurrent._panbasic.getObject()),(int) (0),_baseline.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pantop._getheight()-_baseline.getHeight());
mostCurrent._scrolllayout.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._pansettings.Initialize(mostCurrent.activityBA,"");
mostCurrent._panlayout.Initialize(mostCurrent.activityBA,"");
// Both pages send their touches to _listgesture_click, so swiping works on either page.
mostCurrent._g.SetOnTouchListener(mostCurrent.activityBA,(android.view.View)(mostCurrent._scrolllayout.getObject()),"listgesture_click");
mostCurrent._g.SetOnTouchListener(mostCurrent.activityBA,(android.view.View)(mostCurrent._pansettings.getObject()),"listgesture_click");
mostCurrent._sd._initialize(mostCurrent.activityBA,"SD",(int) (300),mostCurrent._panbasic,getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sd._modefullscreen((int) (2),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sd._panels[(int) (1)].AddView((android.view.View)(mostCurrent._panlayout.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._panbasic.getHeight());
mostCurrent._sd._panels[(int) (0)].AddView((android.view.View)(mostCurrent._pansettings.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._panbasic.getHeight());
mostCurrent._sd._setspeedscroll((int) (1));
// With _showlayout set, index 1 (the layout page) is used first and the flag is cleared; otherwise
// index 0.
if (_showlayout) { 
mostCurrent._c._setnew((int) (1));
mostCurrent._sd._start((int) (2));
_showlayout = anywheresoftware.b4a.keywords.Common.False;}
else {
mostCurrent._c._setnew((int) (0));
mostCurrent._sd._start((int) (1));
};
_txcolor = new anywheresoftware.b4a.objects.collections.List();
_txcolor.Initialize();
_txcolor.Add((Object)("theme7/bg.jpg"));
// _t covers the whole activity behind all other views and is handed to _ic.
_t = new PanelWrapper();
_t.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_t.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_t.SendToBack();
mostCurrent._ic._initialize(mostCurrent.activityBA,getObject(),"ic",_t);
mostCurrent._ic._configcolordialog("255,255,255,255","255,66,165,245",anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._panlayout.AddView((android.view.View)(mostCurrent._scrolllayout.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._panlayout.getHeight());
// The layout page is filled before the settings page; both need the texts and lists from
// _initializeme.
_paintlayoutelements();
_paintsettings();
return "";
}
/**
 * Rows for the general theme: background colors for tags 0000 and 0001, font colors 0002 and 0006,
 * font size 0003, then a reset button 5%y below the last row whose clicks go to _butreset_click.
 * The sub-theme is not checked, since this theme offers none.
 */
public static String  _paintallgemein() throws Exception{
clsinterface _p = null;
_paintheader(mostCurrent._text_hintergrund);
_paintmenucolor(mostCurrent._text_hintergrund,"0000");
_paintmenucolor(mostCurrent._text_titel_leiste,"0001");
_paintheader(mostCurrent._text_schriftfarbe);
_paintmenucolor(mostCurrent._text_menu_text,"0002");
_paintmenucolor(mostCurrent._text_titel_leiste,"0006");
_paintheader(mostCurrent._text_schriftgrosen);
_paintmenufontsize(mostCurrent._text_menu_text,"0003");
// button that resets the whole layout
_p = new clsinterface();
_p._initialize(mostCurrent.activityBA,_actname,"butreset");
mostCurrent._scrollsettings.getPanel().AddView((android.view.View)(_p._createvaluefield().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (_btop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_p._setmode(_p._mode_nothing);
_p._settext(mostCurrent._text_layout_reset);
// _btop ends at the reset button's bottom, so _paintoptions sizes the scroll content to include
// it.
_btop = (int) (_p._getheight()+_p._gettop());
return "";
}
/**
 * Gives the preview panel the activity background of tag 0000 and a top panel titled with the
 * preview text, whose height _paintpreviewallgemein uses to place its sample.
 */
public static String  _paintbasictoppanel() throws Exception{
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panshowpreview.getObject()))),"0000");
mostCurrent._topfield._initialize(mostCurrent.activityBA,"","");
mostCurrent._panshowpreview.AddView((android.view.View)(mostCurrent._topfield._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._topfield._toppanelconfig(mostCurrent._text_vorschau,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Rows for the main-menu theme, tags 04xx. Each block is drawn when the sub-theme is the all entry
 * or that block's own entry, so all shows every block in order.
 */
public static String  _painthautpmenu() throws Exception{
String _this_in_ssubpanel = "";
_this_in_ssubpanel = mostCurrent._chsubtheme._gettext();
if ((_this_in_ssubpanel).equals(mostCurrent._text_alles) || (_this_in_ssubpanel).equals(mostCurrent._text_hintergrunde)) { 
_paintheader(mostCurrent._text_hintergrund);
_paintmenucolor(mostCurrent._text_menü,"0400");
_paintmenucolor(mostCurrent._text_untermenü,"0405");
_paintmenucolor(mostCurrent._text_schaltflache,"0406");
_paintmenucolor(mostCurrent._text_gedrückt,"0409");
 };
if ((_this_in_ssubpanel).equals(mostCurrent._text_alles) || (_this_in_ssubpanel).equals(mostCurrent._text_schriftfarbe)) { 
_paintheader(mostCurrent._text_schriftfarbe);
_paintmenucolor(mostCurrent._text_menu_name,"0401");
_paintmenucolor(mostCurrent._text_menu_beschreibung,"0402");
_paintmenucolor(mostCurrent._text_schaltflache,"0407");
 };
if ((_this_in_ssubpanel).equals(mostCurrent._text_alles) || (_this_in_ssubpanel).equals(mostCurrent._text_schriftgrosen)) { 
_paintheader(mostCurrent._text_schriftgrosen);
_paintmenufontsize(mostCurrent._text_menu_name,"0403");
_paintmenufontsize(mostCurrent._text_menu_beschreibung,"0404");
_paintmenufontsize(mostCurrent._text_schaltflache,"0408");
 };
return "";
}
/**
 * Adds a 1 dip header line captioned with text across the scroll content at _btop and moves _btop
 * 1%y below it.
 */
public static String  _paintheader(String _text) throws Exception{
clsinterface _c = null;
_c = new clsinterface();
_c._initialize(mostCurrent.activityBA,"","");
mostCurrent._scrollsettings.getPanel().AddView((android.view.View)(_c._createheaderline().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_btop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_c._setvalue(_text);
_btop = (int) (_c._gettop()+_c._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
return "";
}
/**
 * Rows for one calendar view: backgrounds for tags 0100 to 0104, 0120, 0122 and 0300, font colors
 * for most 01xx tags plus 0301, and font sizes 0114 to 0129; blocks are filtered by sub-theme as
 * in _painthautpmenu.
 */
public static String  _paintkalenderliste() throws Exception{
String _this_in_ssubpanel = "";
_this_in_ssubpanel = mostCurrent._chsubtheme._gettext();
if ((_this_in_ssubpanel).equals(mostCurrent._text_alles) || (_this_in_ssubpanel).equals(mostCurrent._text_hintergrunde)) { 
_paintheader(mostCurrent._text_hintergrund);
_paintmenucolor(mostCurrent._text_tagesfeld_links_monat,"0102");
_paintmenucolor(mostCurrent._text_tagesfeld_rechts,"0103");
_paintmenucolor(mostCurrent._text_samstag,"0120");
_paintmenucolor(mostCurrent._text_sonntag,"0122");
_paintmenucolor(mostCurrent._text_aktueller_tag,"0104");
_paintmenucolor(mostCurrent._text_linienfarbe,"0100");
_paintmenucolor(mostCurrent._text_menuauswahl_schaltflachen,"0300");
 };
if ((_this_in_ssubpanel).equals(mostCurrent._text_alles) || (_this_in_ssubpanel).equals(mostCurrent._text_schriftfarbe)) { 
_paintheader(mostCurrent._text_schriftfarbe);
_paintmenucolor(mostCurrent._text_datum,"0101");
_paintmenucolor(mostCurrent._text_aktueller_tag,"0105");
_paintmenucolor(mostCurrent._text_wochentag,"0106");
_paintmenucolor(mostCurrent._text_arbeitsnotiz,"0107");
_paintmenucolor(mostCurrent._text_tagesregeln,"0108");
_paintmenucolor(mostCurrent._text_spesen,"0109");
_paintmenucolor(mostCurrent._text_monat_jahr,"0110");
_paintmenucolor(mostCurrent._text_wochennummer,"0111");
_paintmenucolor(mostCurrent._text_feiertag,"0112");
_paintmenucolor(mostCurrent._text_uhrzeit,"0113");
_paintmenucolor(mostCurrent._text_samstag,"0121");
_paintmenucolor(mostCurrent._text_sonntag,"0123");
_paintmenucolor(mostCurrent._text_automatisches_frei,"0128");
_paintmenucolor(mostCurrent._text_menü,"0301");
 };
if ((_this_in_ssubpanel).equals(mostCurrent._text_alles) || (_this_in_ssubpanel).equals(mostCurrent._text_schriftgrosen)) { 
_paintheader(mostCurrent._text_schriftgrosen);
_paintmenufontsize(mostCurrent._text_wochentag,"0114");
_paintmenufontsize(mostCurrent._text_arbeitsnotiz,"0115");
_paintmenufontsize(mostCurrent._text_tagesregeln,"0116");
_paintmenufontsize(mostCurrent._text_spesen,"0117");
_paintmenufontsize(mostCurrent._text_feiertag,"0118");
_paintmenufontsize(mostCurrent._text_uhrzeit,"0119");
_paintmenufontsize(mostCurrent._text_schichtname,"0125");
_paintmenufontsize(mostCurrent._text_termin,"0127");
_paintmenufontsize(mostCurrent._text_anderer_nutzer,"0129");
 };
return "";
}
/**
 * Rows for the other calendar view; it shares many tags with _paintkalenderliste (e.g. 0102, 0104,
 * 0110) and adds 0126, 0130 and 0131, whose caption is looked up in the xZeiterfassung section.
 */
public static String  _paintkalendermonat() throws Exception{
String _this_in_ssubpanel = "";
_this_in_ssubpanel = mostCurrent._chsubtheme._gettext();
if ((_this_in_ssubpanel).equals(mostCurrent._text_alles) || (_this_in_ssubpanel).equals(mostCurrent._text_hintergrunde)) { 
_paintheader(mostCurrent._text_hintergrund);
_paintmenucolor(mostCurrent._text_tagesfeld,"0102");
_paintmenucolor(mostCurrent._text_samstag,"0120");
_paintmenucolor(mostCurrent._text_sonntag,"0122");
_paintmenucolor(mostCurrent._text_aktueller_tag,"0104");
_paintmenucolor(mostCurrent._text_linienfarbe,"0100");
_paintmenucolor(mostCurrent._text_menuauswahl_schaltflachen,"0300");
 };
if ((_this_in_ssubpanel).equals(mostCurrent._text_alles) || (_this_in_ssubpanel).equals(mostCurrent._text_schriftfarbe)) { 
_paintheader(mostCurrent._text_schriftfarbe);
_paintmenucolor(mostCurrent._text_datum,"0101");
_paintmenucolor(mostCurrent._text_aktueller_tag,"0105");
_paintmenucolor(mostCurrent._text_arbeitsnotiz,"0107");
_paintmenucolor(mostCurrent._text_monat_jahr,"0110");
_paintmenucolor(mostCurrent._text_wochennummer,"0111");
_paintmenucolor(mostCurrent._text_feiertag,"0112");
_paintmenucolor(mostCurrent._text_samstag,"0121");
_paintmenucolor(mostCurrent._text_sonntag,"0123");
_paintmenucolor(mostCurrent._text_automatisches_frei,"0128");
_paintmenucolor(mostCurrent._text_menü,"0301");
_paintmenucolor(mostCurrent._text_wochentag,"0130");
 };
if ((_this_in_ssubpanel).equals(mostCurrent._text_alles) || (_this_in_ssubpanel).equals(mostCurrent._text_schriftgrosen)) { 
_paintheader(mostCurrent._text_schriftgrosen);
_paintmenufontsize(mostCurrent._text_arbeitsnotiz,"0115");
_paintmenufontsize(mostCurrent._text_schichtname,"0126");
_paintmenufontsize(mostCurrent._text_termin,"0127");
_paintmenufontsize(mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_SCHICHTZEITEN"),"0131");
 };
return "";
}
/**
 * Rebuilds the layout page: clears the grid and labels, creates the hidden take-layout button
 * centered at the top, and draws one thumbnail per layout name through _layoutitem. A small
 * temporary panel on the activity gives _can a view to measure against; after the loop it is
 * removed and _can is set to Null, so _layoutitem must not run outside this loop.
 */
public static String  _paintlayoutelements() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _cntlayout = 0;
String _tag = "";
boolean _isselected = false;
mostCurrent._scrolllayout.getPanel().RemoveAllViews();
mostCurrent._lstlayoutlabels.Clear();
_ltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
// temporary panel that only serves as canvas target for measuring text widths
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._can.Initialize((android.view.View)(_p.getObject()));
mostCurrent._buttakelayout._initialize(mostCurrent.activityBA,_actname,"butTakeLayout");
mostCurrent._buttakelayout._setisbutton(anywheresoftware.b4a.keywords.Common.True);
// The button is first placed at 30%x and re-centered once its width is known.
mostCurrent._panlayout.AddView((android.view.View)(mostCurrent._buttakelayout._createvaluefield().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_ltop,mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
mostCurrent._buttakelayout._settext(mostCurrent._text_layout_ubernehmen);
mostCurrent._buttakelayout._setmode(mostCurrent._buttakelayout._mode_nothing);
mostCurrent._buttakelayout._setvisible(anywheresoftware.b4a.keywords.Common.False);
// Left = half the screen minus half the button; e.g. a 1000 px screen and a 400 px button give 300
// px.
mostCurrent._buttakelayout._setleft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-mostCurrent._buttakelayout._getwidth()/(double)2));
{
final int step15 = 1;
final int limit15 = (int) (mostCurrent._lstlayouts.getSize()-1);
_cntlayout = (int) (0) ;
for (;_cntlayout <= limit15 ;_cntlayout = _cntlayout + step15 ) {
_tag = "";
_tag = mostCurrent._global._format(mostCurrent.activityBA,_cntlayout);
_isselected = false;
// Layout ids are 1-based and loop indices 0-based, so id 1 marks index 0 as selected.
_isselected = (mostCurrent._modlayout._getlayoutid(mostCurrent.activityBA)-1==_cntlayout);
_layoutitem(BA.ObjectToString(mostCurrent._lstlayouts.Get(_cntlayout)),_tag,_isselected);
 }
};
_p.RemoveView();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (anywheresoftware.b4a.keywords.Common.Null);
// Adds 3%y of space below the last row so it can be scrolled fully into view.
mostCurrent._scrolllayout.getPanel().setHeight(mostCurrent._scrolllayout.getPanel().getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
return "";
}
/**
 * Adds one color row at _btop: a CallMenu button on the right whose background shows the stored
 * value of the setting tag, a black frame panel behind it, and a caption bound to the button. The
 * button tag "text|tag" is what _callmenu_click splits.
 */
public static String  _paintmenucolor(String _text,String _tag) throws Exception{
clsinterface _c = null;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
int _w = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_c = new clsinterface();
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_w = 0;
// Button width comes from _convertdefaultvalue with 15%x and 11%x; its right edge sits at 95%x.
_w = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
_b.Initialize(mostCurrent.activityBA,"CallMenu");
mostCurrent._scrollsettings.getPanel().AddView((android.view.View)(_b.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-_w),_btop,_w,mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_b.getObject()))),_tag);
// black frame behind the color button
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The frame is 2 dip wider and taller and offset by 1 dip, so 1 dip of black shows on every side
// of the button.
mostCurrent._scrollsettings.getPanel().AddView((android.view.View)(_p.getObject()),(int) (_b.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_b.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_b.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_b.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p.SendToBack();
_c._initialize(mostCurrent.activityBA,"","");
mostCurrent._scrollsettings.getPanel().AddView((android.view.View)(_c._createlabelline().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_btop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_c._setlabelobject(_b.getObject());
_c._settext(_text);
// _btop moves below the caption, created 5%y high, plus a 1%y gap.
_btop = (int) (_c._gettop()+_c._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_b.setTag((Object)(_text+"|"+_tag));
return "";
}
/**
 * Adds one font-size row: a button-style value field at 80%x showing the stored value of the tag,
 * and a caption bound to it. The field is initialized with event name CallMenu1, matching
 * _callmenu1_changed_sender, and carries the same "text|tag" string.
 */
public static String  _paintmenufontsize(String _text,String _tag) throws Exception{
clsinterface _cl = null;
clsinterface _cf = null;
_cl = new clsinterface();
_cf = new clsinterface();
_cf._initialize(mostCurrent.activityBA,_actname,"CallMenu1");
// Field width is 15%x scaled by TabletRatio; e.g. a 1000 px screen and a ratio of "1.5" give 150 ×
// 1.5 = 225 px.
mostCurrent._scrollsettings.getPanel().AddView((android.view.View)(_cf._createvaluefield().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),_btop,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)),mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
_cf._setmode(_cf._mode_nothing);
_cf._setisbutton(anywheresoftware.b4a.keywords.Common.True);
_cf._settext(mostCurrent._modlayout._getdatabasestring(mostCurrent.activityBA,_tag));
_cl._initialize(mostCurrent.activityBA,"","");
mostCurrent._scrollsettings.getPanel().AddView((android.view.View)(_cl._createlabelline().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_btop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_cl._setlabelobject(_cf);
_cl._settext(_text);
// _btop advances by the caption's current height plus 1%y.
_btop = (int) (_cl._gettop()+_cl._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_cf._tag  = _text+"|"+_tag;
return "";
}
/**
 * Clears the scroll content, draws the rows for the selected theme starting at _btop 0, then sets
 * the content height to the final _btop. Cases follow the position in the switch list, so case 1
 * (the second text) calls _paintkalenderliste and case 2 calls _paintkalendermonat; case 5 draws
 * nothing, and case 7 returns before the height is set.
 */
public static String  _paintoptions() throws Exception{
mostCurrent._scrollsettings.getPanel().RemoveAllViews();
_btop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA);
String _this_in = "";
_this_in = mostCurrent._chtheme._gettext();
switch (BA.switchObjectToInt(_this_in,mostCurrent._text_allgemein,mostCurrent._text_kalenderansicht_monat,mostCurrent._text_kalenderansicht_liste,mostCurrent._text_tagesmenü,mostCurrent._text_hauptmenu,mostCurrent._text_menuauswahl_schaltflaechen,mostCurrent._text_schichtauswahlenu,mostCurrent._text_variable_menus,mostCurrent._text_wecker_bildschirm)) {
case 0: {
_paintallgemein();
 break; }
case 1: {
_paintkalenderliste();
 break; }
case 2: {
_paintkalendermonat();
 break; }
case 3: {
_painttagesansicht();
 break; }
case 4: {
_painthautpmenu();
 break; }
case 5: {
 break; }
case 6: {
_paintschichtauswahlmenu();
 break; }
case 7: {
return ""; }
case 8: {
_paintweckermenu();
 break; }
}
;
mostCurrent._scrollsettings.getPanel().setHeight(_btop);
return "";
}
public static void  _paintpreview() throws Exception{
// Starts the preview as a resumable sub, which yields once through Sleep(0) after switching the
// button texture.
ResumableSub_PaintPreview rsub = new ResumableSub_PaintPreview(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the preview: state 0 shows the check texture and yields, state 17 adds a
 * full-screen PreviewClose panel with the activity background and records it, state 1 fills it for
 * the selected theme, and states 16 and -1 end it. State 17 ends with break rather than return, so
 * the loop moves straight on to state 1 in the same call.
 */
public static class ResumableSub_PaintPreview extends BA.ResumableSub {
public ResumableSub_PaintPreview(olayoutedit parent) {
this.parent = parent;
}
olayoutedit parent;
clstagesansicht _cc = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// state 1 is overwritten before returning, so the resume after Sleep continues at 17.
this.state = 1;
parent.mostCurrent._butpreview.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent.mostCurrent._modlayout._texture_preview_check).getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 17;
return;
case 17:
this.state = 1;
// full-screen panel that hosts the preview
parent.mostCurrent._panshowpreview = new PanelWrapper();
parent.mostCurrent._panshowpreview.Initialize(mostCurrent.activityBA,"PreviewClose");
parent.mostCurrent._lstloadedpreviewpanels.Add((Object)(parent.mostCurrent._panshowpreview.getObject()));
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._panshowpreview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
parent.mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._panshowpreview.getObject()))),"0000");
break;
case 1:
this.state = 16;
// This option list has seven texts in a different order than _paintoptions: position 5 is the
// shift-selection text and 6 the alarm text.
switch (BA.switchObjectToInt(parent.mostCurrent._chtheme._gettext(),parent.mostCurrent._text_allgemein,parent.mostCurrent._text_kalenderansicht_monat,parent.mostCurrent._text_kalenderansicht_liste,parent.mostCurrent._text_tagesmenü,parent.mostCurrent._text_hauptmenu,parent.mostCurrent._text_schichtauswahlenu,parent.mostCurrent._text_wecker_bildschirm)) {
case 0:
_paintpreviewallgemein();
 break;
case 1:
// Cases 1 and 2 differ only in the flag, which _paintpreviewkalender turns into view 0 or 1.
_paintpreviewkalender(anywheresoftware.b4a.keywords.Common.True);
 break;
case 2:
_paintpreviewkalender(anywheresoftware.b4a.keywords.Common.False);
 break;
case 3:
// The day-view preview is a new clstagesansicht on the preview panel with _preview_mode set before
// _show.
_cc = new clstagesansicht();
_cc._initialize(mostCurrent.activityBA,parent.mostCurrent._panshowpreview);
_cc._preview_mode  = anywheresoftware.b4a.keywords.Common.True;
_cc._show();
 break;
case 4:
_paintpreviewmainmenu();
 break;
case 5:
// These two themes are previewed in their own activities, so the panel just added is removed and
// dropped from the list; for the alarm screen the static _show_preview flag is set before starting
// it.
parent.mostCurrent._panshowpreview.RemoveView();
parent.mostCurrent._lstloadedpreviewpanels.Clear();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mnuschichten.getObject()));
 break;
case 6:
parent.mostCurrent._panshowpreview.RemoveView();
parent.mostCurrent._lstloadedpreviewpanels.Clear();
wscreenwecker._show_preview  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(wscreenwecker.getObject()));
 break;
}
break;

case 16:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Sample text under the preview top panel, styled with the general font color 0002 and font size
 * 0003.
 */
public static String  _paintpreviewallgemein() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
_paintbasictoppanel();
mostCurrent._panshowpreview.AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (mostCurrent._topfield._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_l.setText(BA.ObjectToCharSequence(mostCurrent._text_menutext_beispiel));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_l,"0002");
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,_l,"0003");
return "";
}
/**
 * True gives view 0 and false view 1; the preview panel is handed to a new clsmain flagged as
 * preview.
 */
public static String  _paintpreviewkalender(boolean _listview) throws Exception{
clsmain _cm = null;
int _view = 0;
_cm = new clsmain();
_view = 0;
if (_listview) { 
_view = (int) (0);}
else {
_view = (int) (1);};
_cm._initialize(mostCurrent.activityBA,mostCurrent._panshowpreview,_view);
_cm._setispreview(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds a main-menu UI on the preview panel, starting at the top panel's height, with one red
 * entry holding three sample details and expanded. A full-size PreviewClose panel is then laid on
 * top so any tap closes the preview.
 */
public static String  _paintpreviewmainmenu() throws Exception{
uiclass _ui = null;
anywheresoftware.b4a.objects.collections.List _details = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_ui = new uiclass();
_details = new anywheresoftware.b4a.objects.collections.List();
_details.Initialize();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"PreviewClose");
mostCurrent._panshowpreview.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ui = mostCurrent._uihelper._create_ui(mostCurrent.activityBA,(android.view.ViewGroup)(mostCurrent._panshowpreview.getObject()),mostCurrent._pantop._getheight(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pantop._getheight()),"mnuMain");
_ui._init_modemainmenu();
_details.Add((Object)("Test 1"));
_details.Add((Object)("Test 2"));
_details.Add((Object)("Test 3"));
_ui._mainmenu_panel_add(mostCurrent._text_vorschau,mostCurrent._text_vorschau_hauptmenü,anywheresoftware.b4a.keywords.Common.Colors.Red,_details,anywheresoftware.b4a.keywords.Common.False);
_ui._mainmenu_item_expand(mostCurrent._text_vorschau,anywheresoftware.b4a.keywords.Common.True);
_ui._show();
// transparent overlay that closes the preview on click
mostCurrent._panshowpreview.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Rows for the shift-selection theme, tags 06xx, in background and font-color blocks filtered by
 * sub-theme; there is no font-size block.
 */
public static String  _paintschichtauswahlmenu() throws Exception{
String _this_in_ssubpanel = "";
_this_in_ssubpanel = mostCurrent._chsubtheme._gettext();
if ((_this_in_ssubpanel).equals(mostCurrent._text_alles) || (_this_in_ssubpanel).equals(mostCurrent._text_hintergrunde)) { 
_paintheader(mostCurrent._text_hintergrund);
_paintmenucolor(mostCurrent._text_menü,"0600");
_paintmenucolor(mostCurrent._text_untermenü,"0602");
_paintmenucolor(mostCurrent._text_schaltflache,"0605");
_paintmenucolor(mostCurrent._text_gedrückt,"0604");
 };
if ((_this_in_ssubpanel).equals(mostCurrent._text_alles) || (_this_in_ssubpanel).equals(mostCurrent._text_schriftfarbe)) { 
_paintheader(mostCurrent._text_schriftfarbe);
_paintmenucolor(mostCurrent._text_menu_name,"0601");
_paintmenucolor(mostCurrent._text_schaltflache,"0603");
 };
return "";
}
/**
 * Rebuilds the whole settings page: the theme dropdown with the preview button to its right, then
 * the sub-theme dropdown and scroll area through _configsubsettingsmenu, then the option rows
 * through _paintoptions. _btop is left below the theme row so _configsubsettingsmenu continues
 * from there.
 */
public static String  _paintsettings() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
mostCurrent._butpreview.Initialize(mostCurrent.activityBA,"ButPreview");
mostCurrent._pansettings.RemoveAllViews();
mostCurrent._chtheme._initialize(mostCurrent.activityBA,_actname,"chTheme");
mostCurrent._pansettings.AddView((android.view.View)(mostCurrent._chtheme._createdropdownmenu().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (79),mostCurrent.activityBA),mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
mostCurrent._chtheme._initdropdownmenu((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) Common.Null),mostCurrent._lstthemas,mostCurrent._stractpanel,"");
mostCurrent._pansettings.AddView((android.view.View)(mostCurrent._butpreview.getObject()),(int) (mostCurrent._chtheme._getleft()+mostCurrent._chtheme._getwidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),mostCurrent._chtheme._gettop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent._chtheme._getheight());
mostCurrent._butpreview.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_preview).getObject()));
mostCurrent._butpreview.setVisible(anywheresoftware.b4a.keywords.Common.False);
_btop = (int) (mostCurrent._chtheme._gettop()+mostCurrent._chtheme._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._scrollsub.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_configsubsettingsmenu();
_paintoptions();
// when the test version has expired, the settings are covered by a dimmed overlay with a notice
if (mostCurrent._global._testversion_over) { 
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"Nothing");
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
mostCurrent._pansettings.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),mostCurrent._pansettings.getWidth(),mostCurrent._pansettings.getHeight());
// Black at alpha 180 of 255, about 70 % opaque, over the whole settings page; its event name
// Nothing sends taps to the empty _nothing_click.
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (0),(int) (0),(int) (0)));
mostCurrent._pansettings.AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// The notice text comes from key TEXT_LAYOUT_ABGELAUFEN in the Testversion section and is drawn in
// orange-red on top of the overlay.
_l.setText(BA.ObjectToCharSequence(mostCurrent._global._gettranslate(mostCurrent.activityBA,"Testversion","TEXT_LAYOUT_ABGELAUFEN")));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (69),(int) (0)));
mostCurrent._modlayout._setfontsize(mostCurrent.activityBA,_l,"0003");
 };
return "";
}
/**
 * Rows for the day-view theme, tags 02xx, in background and font-color blocks filtered by
 * sub-theme; there is no font-size block.
 */
public static String  _painttagesansicht() throws Exception{
String _this_in_ssubpanel = "";
_this_in_ssubpanel = mostCurrent._chsubtheme._gettext();
if ((_this_in_ssubpanel).equals(mostCurrent._text_alles) || (_this_in_ssubpanel).equals(mostCurrent._text_hintergrunde)) { 
_paintheader(mostCurrent._text_hintergrund);
_paintmenucolor(mostCurrent._text_menü,"0204");
_paintmenucolor(mostCurrent._text_titel_leiste,"0205");
_paintmenucolor(mostCurrent._text_schaltfläche_optionen,"0201");
_paintmenucolor(mostCurrent._text_schaltfläche_schichten,"0208");
 };
if ((_this_in_ssubpanel).equals(mostCurrent._text_alles) || (_this_in_ssubpanel).equals(mostCurrent._text_schriftfarbe)) { 
_paintheader(mostCurrent._text_schriftfarbe);
_paintmenucolor(mostCurrent._text_menü,"0206");
_paintmenucolor(mostCurrent._text_titel_leiste,"0200");
_paintmenucolor(mostCurrent._text_schaltfläche_optionen,"0202");
_paintmenucolor(mostCurrent._text_schaltfläche_schichten,"0209");
_paintmenucolor(mostCurrent._text_tagesregeln,"0203");
 };
return "";
}
/**
 * Rows for the alarm screen, tags 09xx; the snooze and cancel captions come from the wScreenWecker
 * section rather than this screen's own texts.
 */
public static String  _paintweckermenu() throws Exception{
String _this_in_ssubpanel = "";
String _snooze = "";
String _cancel = "";
_this_in_ssubpanel = mostCurrent._chsubtheme._gettext();
_snooze = mostCurrent._global._clsmylang._gettext("wScreenWecker","TEXT_SNOOZE");
_cancel = mostCurrent._global._clsmylang._gettext("wScreenWecker","TEXT_ABBRECHEN");
if ((_this_in_ssubpanel).equals(mostCurrent._text_alles) || (_this_in_ssubpanel).equals(mostCurrent._text_hintergrunde)) { 
_paintheader(mostCurrent._text_hintergrund);
_paintmenucolor(mostCurrent._text_hintergrund,"0904");
_paintmenucolor(_snooze,"0900");
_paintmenucolor(_cancel,"0902");
 };
if ((_this_in_ssubpanel).equals(mostCurrent._text_alles) || (_this_in_ssubpanel).equals(mostCurrent._text_schriftfarbe)) { 
_paintheader(mostCurrent._text_schriftfarbe);
_paintmenucolor(_snooze,"0901");
_paintmenucolor(_cancel,"0903");
_paintmenucolor(mostCurrent._text_uhrzeit,"0905");
 };
return "";
}
/**
 * Tap on a thumbnail: its tag is the index formatted by _global._format and read back as a number,
 * so the thumbnail at index 0 selects layout id 1. Showing the take-layout button and recoloring
 * the captions are left to _refreshgui.
 */
public static String  _panpic_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_choosedlayoutid = (int) (BA.ObjectToNumber(_p.getTag())+1);
_showlayoutubernehmen = anywheresoftware.b4a.keywords.Common.True;
_refreshgui();
return "";
}
public static String  _previewclose_click() throws Exception{
_close_preview();
return "";
}
/**
 * Creates the process-wide timer object and clears _showlayout; the timer is initialized later in
 * _initvar.
 */
public static String  _process_globals() throws Exception{
_timmove = new anywheresoftware.b4a.objects.Timer();
_showlayout = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Shows the chosen layout's bg.jpg on the activity and bgbanner.jpg on the top panel from its
 * theme folder, starts the slide when the wanted button visibility changed, and colors the chosen
 * caption cyan and the rest with setting 0002.
 */
public static String  _refreshgui() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String _paththeme = "";
int _s = 0;
int _cntlabel = 0;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._pantop._getpantopbg().getObject()));
_paththeme = "";
_paththeme = mostCurrent._modlayout._getfoldertheme(mostCurrent.activityBA,_choosedlayoutid);
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_paththeme+"bg.jpg").getObject()));
_p.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_paththeme+"bgbanner.jpg").getObject()));
// start the timer animation that slides the layout list to show or hide the take-layout button
if (_takelayoutbuttonwasvisibleatlastpainting!=_showlayoutubernehmen) { 
// Slide distance = button height + 2%y, e.g. 120 + 40 = 160 px, giving 32 px per tick over 5
// ticks; it is negative when hiding, and the button hides before the slide while showing waits for
// the slide to finish.
_s = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+mostCurrent._buttakelayout._getheight());
if (_takelayoutbuttonwasvisibleatlastpainting==anywheresoftware.b4a.keywords.Common.True) { 
_s = (int) (0-_s);
mostCurrent._buttakelayout._setvisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The step is truncated to an int, e.g. 163 / 5 = 32.6 gives 32.
_timemovestep = (int) (_s/(double)_timesteps);
_timmove.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_takelayoutbuttonwasvisibleatlastpainting = _showlayoutubernehmen;
 };
{
final int step18 = 1;
final int limit18 = (int) (mostCurrent._lstlayoutlabels.getSize()-1);
_cntlabel = (int) (0) ;
for (;_cntlabel <= limit18 ;_cntlabel = _cntlabel + step18 ) {
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(mostCurrent._lstlayoutlabels.Get(_cntlabel)));
// A label's index equals the layout id minus 1.
if (_cntlabel==_choosedlayoutid-1) { 
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
 }else {
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_l,"0002");
 };
 }
};
return "";
}
/**
 * Receives the index from the strip set up with event prefix SB in _paint and passes it to
 * _sd._jumptopanel with 200 and 0, as the swipe handler does.
 */
public static String  _sb_clicked(int _id) throws Exception{
mostCurrent._sd._jumptopanel(_id,200,0);
return "";
}
/**
 * Opens the dialog that fits the setting tag: _getfillid "1" opens a color dialog, "3" a gradient
 * dialog, "4" a font-size picker, and "2" opens nothing.
 */
public static String  _showcolordialog(String _tag,String _header) throws Exception{
String _pre = "";
String _index = "";
String _startcolor = "";
String _endcolor = "";
String[] _s = null;
mostCurrent._ic._settextheader(_header);
_pre = mostCurrent._modlayout._getdatabasemark(mostCurrent.activityBA,_tag);
_index = mostCurrent._modlayout._getdatabasestring(mostCurrent.activityBA,_tag);
// Case numbers are positions in the option list, so case 0 is "1", case 2 is "3" and case 3 is
// "4".
switch (BA.switchObjectToInt(mostCurrent._modlayout._getfillid(mostCurrent.activityBA,_tag),"1","2","3","4")) {
case 0:
mostCurrent._ic._showcolordialog(mostCurrent._modlayout._transcol(mostCurrent.activityBA,(int)(Double.parseDouble(_index))),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,_tag);
 break;
case 2:
// For marks starting with gd the break inside this branch leaves the switch; every other mark
// falls through to a white-to-white gradient dialog.
if (_pre.startsWith("gd")) { 
// gradients are stored as "start%end"
if (_index.indexOf("%")>-1) { 
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("\\%",_index);
_startcolor = mostCurrent._modlayout._transcol(mostCurrent.activityBA,(int)(Double.parseDouble(_s[(int) (0)])));
_endcolor = mostCurrent._modlayout._transcol(mostCurrent.activityBA,(int)(Double.parseDouble(_s[(int) (1)])));
 }else {
// A stored single color, e.g. "-65536", is used as both start and end.
_endcolor = mostCurrent._modlayout._transcol(mostCurrent.activityBA,(int)(Double.parseDouble(_index)));
_startcolor = _endcolor;
 };
mostCurrent._ic._showgradientdialog(_startcolor,_endcolor,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,_tag);
 break;
 }else if(_pre.startsWith("$")) {
 }else if(_pre.startsWith("§")) {
 }else if(_pre.startsWith("*")) {
 };
mostCurrent._ic._showgradientdialog("255,255,255","255,255,255",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,_tag);
 break;
case 3:
// The font-size picker gets the tag through _ic._tag, which _ic_fontsize reads back.
mostCurrent._ic._tag  = _tag;
mostCurrent._ic._settextheader(_header);
mostCurrent._ic._showfontsizepicker((int)(Double.parseDouble(_index)),(int)(Double.parseDouble(mostCurrent._modlayout._constfontsizefaktor)));
 break;
}
;
return "";
}
/**
 * Each tick moves the layout scroll view down by _timemovestep and shrinks it by the same amount,
 * keeping its bottom edge fixed; a negative step moves it up and grows it. When _timecounts equals
 * _timesteps the timer stops, and a positive step means room was opened, so the button is shown.
 */
public static String  _timmove_tick() throws Exception{
mostCurrent._scrolllayout.setTop(mostCurrent._scrolllayout.getTop()+_timemovestep);
mostCurrent._scrolllayout.setHeight(mostCurrent._scrolllayout.getHeight()+(0-_timemovestep));
if (_timecounts==_timesteps) { 
_timecounts = (int) (0);
_timmove.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_timemovestep>0) { 
mostCurrent._buttakelayout._setvisible(anywheresoftware.b4a.keywords.Common.True);};
 };
_timecounts = (int) (_timecounts+1);
return "";
}
}
