/*
 * Builds and runs a settings screen for an overtime hours account. It loads the stored overtime
 * record, lays out a scrolling form whose sections depend on the chosen account mode and
 * target-hours type, and writes the record back on OK. The lifecycle methods create a process-wide
 * BA and a per-activity BA, wait for the first layout, then raise activity_create, which runs
 * _initvar, _loadstrings and _initializeme, and _initializeme loads the data through _lade_daten.
 * _paintnew rebuilds every section from shared static state, so handlers update that state first
 * and then repaint. _save copies the fields into the record, stores it and finishes the activity.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.iimage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is visible at a time, reachable through mostCurrent; most form state is static
 * so that event subs, which are static methods, can reach it through that field.
 */
public class ouberstunden extends Activity implements B4AActivity{
	/**
	 * Points to the instance in front; set in onCreate and onResume, cleared in onPause unless
	 * dontPause is set, and compared with this in callbacks so that work meant for a replaced
	 * instance is dropped.
	 */
	public static ouberstunden mostCurrent;
	/**
	 * Set once the first layout pass has given the root view a size; WaitForLayout keeps polling
	 * until then, and onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; that value reaches
	 * _activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process and reused by later instances; it holds the
	 * event subs loaded from this class and the paused flag.
	 */
	public static BA processBA;
	/**
	 * Bound to the current instance and its layout; null until afterFirstLayout runs, which
	 * onResume uses to tell a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises the pause event but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached on the first key press so subExists is queried once per instance; null means not yet
     * checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public ScrollViewWrapper _scroll = null;
public static boolean _highlight_sollstunden = false;
public static String _actname = "";
public static String _text_uberstunden_aktiv = "";
public static String _text_maximal_fest = "";
public static String _text_modus_direkt = "";
public static String _text_modus_manuell = "";
public static String _text_modus_automatisch = "";
public static String _text_modus_bummeln = "";
public static String _text_ausgezahlt_ab = "";
public static String _text_stundenkonto_header = "";
public static String _text_stundenlohn_fur = "";
public static String _text_stundenlohn = "";
public static String _text_sollstunden = "";
public static String _text_soll_menu_fix = "";
public static String _text_soll_menu_variabel = "";
public static String _text_sollstunde_spinner = "";
public static String _text_faktor_tag = "";
public static String _text_konto_modus = "";
public static String _text_automatisch_auszahlen = "";
public static String _text_abbrechen = "";
public static String _text_entspricht = "";
public static String _text_stundenkonto_stand = "";
public static String _text_soll_pro_tag = "";
public static String _text_wochenarbeitszeit = "";
public static String _text_wochen_stunden = "";
public static String _text_zahlung_indirekt = "";
public static String _text_samstag_halber = "";
public static String _text_samstag_werktag = "";
/**
 * Set in _initvar from the layout module: the value field height, copied into _heightfield, and a
 * width that _convertdefaultvalue picks from 20% and 15% of the screen width.
 */
public static int _heighttext = 0;
public static int _widthtext = 0;
public static int _heightfield = 0;
/**
 * Vertical gap unit: 1% of screen height scaled by the layout's tablet ratio, computed in
 * _initvar; sections add it, or multiples of it, after each control.
 */
public static int _cdelta = 0;
/**
 * Hours text for the automatic payout threshold; loaded from the record's HelpString and written
 * back there by _save.
 */
public static String _auszahlungsstunden = "";
/**
 * Mirrors the activation checkbox; _paintnew draws nothing in the scroll panel while it is false.
 */
public static boolean _showinterface = false;
/**
 * Running y position in the scroll panel. _paintnew resets it to 0, and each section adds its
 * controls below it and advances it, so sections must run in order; the final value becomes the
 * panel height.
 */
public static int _mytop = 0;
/**
 * Target-hours type: 0 fixed, 1 variable, 2 per day, 3 weekly working time. It also indexes the
 * dropdown list split from _text_sollstunde_spinner, whose entries come in the same order.
 */
public static int _issollclear = 0;
/**
 * Account mode as the text "0" to "3", matching chkauszahldirekt, chkauszahlkeine,
 * chkauszahlsammeln and chkauszahlauto in that order; _save parses it into the record's integer
 * Mode.
 */
public static String _checkedoption = "";
/**
 * Starting account balance as hours text; edited through _txtstunden and saved into KontoStart.
 */
public static String _kontostart = "";
/**
 * Record date as loaded, in "month$year" form; _save puts it back when the account is switched
 * off, so the stored date stays as it was.
 */
public static String _datum = "";
public static String _stundenlohn = "";
/**
 * Month name and year shown for the balance; _monat is an entry of _mlist, so its list index is
 * needed to turn it back into a month number.
 */
public static String _monat = "";
public static int _jahr = 0;
/**
 * Target hours with every "v" and "x" removed; _save adds the prefix again from the dropdown
 * choice.
 */
public static String _mindestsoll = "";
/**
 * When true, the next _paintnew does not scroll to the end; _paintnew clears it at the end of each
 * full run.
 */
public static boolean _dont_scroll = false;
/**
 * Extra spacing after the last control of some sections, taken from the layout module.
 */
public static int _abstandelements = 0;
/**
 * Dropdown for the target-hours type; its changes arrive in _spisoll_changed.
 */
public clsinterface _spisoll = null;
/**
 * These four radio-style boxes for the account mode all send their changes to _chkmodus_changed,
 * which tells them apart by tag.
 */
public clsinterface _chkauszahldirekt = null;
public clsinterface _chkauszahlkeine = null;
public clsinterface _chkauszahlsammeln = null;
public clsinterface _chkauszahlauto = null;
public clsinterface _chkaktiv = null;
public clsinterface _txtstunden = null;
/**
 * Overtime record as read by _lade_daten; _save edits this same object and stores it.
 */
public velveto.VerdienstplanerTrail.clssql._struueberstunden _myuberstunden = null;
/**
 * Label line next to the balance field; kept as a field so _xgetdate_return can update its text
 * after a date is picked.
 */
public clsinterface _linekonto = null;
public velveto.VerdienstplanerTrail.cntfield _cnt_chksamstagwerktag = null;
public velveto.VerdienstplanerTrail.cntfield _cnt_chksamstaghalber = null;
public velveto.VerdienstplanerTrail.cntfield _cntf_mindeststunden = null;
public velveto.VerdienstplanerTrail.cntfield _cnt_txtstulo = null;
public velveto.VerdienstplanerTrail.cntfield _cnt_chkversetzt = null;
public velveto.VerdienstplanerTrail.cntfield _cnt_txtauszahlab = null;
/**
 * Month names from _initvar; a month number is its list index plus one, as used by _lade_daten and
 * _save.
 */
public List _mlist = null;
public iimage _iimage = null;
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
public olayoutedit _olayoutedit = null;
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

/**
 * Runs the process globals of the main module by reflection, so the shared process state is set
 * up; any failure, including a missing class or method, is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public static Class<?> getObject() {
		return ouberstunden.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.ouberstunden");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ouberstunden).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, which follows below.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		
        // Clears the shared link to an activity BA while this instance has none yet.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the helper returns true, the layout wait is started here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the root layout has a size. It creates the activity BA, resets view ids,
	 * reinitializes process and module globals, raises activity_create with isFirst, then raises
	 * activity_resume directly, because the onResume that already ran found activityBA null and
	 * skipped it.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.ouberstunden");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance get ids from the start.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2((Object)null, true, "SHELL", false);
		    processBA.raiseEvent2((Object)null, true, "CREATE", true, "velveto.VerdienstplanerTrail.ouberstunden", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals are reset on every create, so static form state left by an earlier instance is
        // replaced by the defaults in _globals before activity_create runs.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ouberstunden) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create so later instances report false.
		isFirst = false;
		// The create event may have changed mostCurrent; resume is raised only if this instance is
		// still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ouberstunden) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated, by reflection, so items added
        // during create are shown.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items added by event code; onCreateOptionsMenu turns them into real menu
	 * entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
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
	public boolean onOptionsItemSelected(MenuItem item) {
        // This item id is routed to the activity_actionbarhomeclick event; every other item gets
        // the default handling.
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
	}
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
    }
    /**
     * Start and stop only reach the hooks; no event sub is raised for them.
     */
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    /**
     * The focus event is raised only when a matching sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item; the event name is lower-cased with BA.cul when the listener is
	 * made, and the click event gets the item title as sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks see the key first; a hook that returns true consumes it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        // Back on API 18 and above is posted to the handler and consumed at once, so the keypress
        // sub runs outside this callback; other keys are handled directly and reach Android only
        // when the sub returns false.
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
            	HandleKeyDelayed hkd = new HandleKeyDelayed();
            	if (hkd.runDirectly(keyCode))
            		return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Raises activity_keypress for a key code. A null or true result consumes the key; false on
     * Back finishes the activity; false on any other key returns false so the caller passes it on.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
    	public void run() {
    		runDirectly(kc);
    	}
    	public boolean runDirectly(int keyCode) {
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
    		return false;
    	}
    	
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same order as onKeyDown: hook first, then activity_keyup, whose null or true result
        // consumes the key.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes the new intent the one that later calls to getIntent return.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early if create has not finished, so _activity is null, or if this instance is no
     * longer current. Otherwise it dismisses open message boxes, raises activity_pause with
     * whether the activity is finishing, and unless dontPause is set marks the process paused and
     * clears mostCurrent. An instance that is not finishing is kept in previousOne so the next
     * onCreate can finish it.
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
            BA.LogInfo("** Activity (ouberstunden) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ouberstunden) Pause event (activity is not paused). **");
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
        super.onDestroy();
		// Cleared so a destroyed instance is not finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current. The resume event is posted rather than raised here, and only
     * when activityBA exists; the first resume after create comes from afterFirstLayout instead.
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
     * Runs after onResume returns and does nothing if another instance became current or this one
     * paused in between, which the comparison of the weak reference with mostCurrent detects.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            ouberstunden current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ouberstunden) Resume **");
		    if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// BA hands the result to whatever registered for it; the hooks then get the request and
		// result codes but not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission with its name and true when
        // its result equals 0; the two arrays are read in step, so they must have the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Runs on each create. It sets up the global module if its date object is not ready and keeps the
 * first paint from scrolling. _initvar must come before _initializeme, because the month list and
 * sizes it sets are used by the data load and the layout, and _loadstrings must also come first so
 * the sections get their texts.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (!mostCurrent._global._date.IsInitialized) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
_dont_scroll = true;
_initvar();
_loadstrings();
_initializeme();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Same check as in create, so a resume never runs with an uninitialized global module.
 */
public static String  _activity_resume() throws Exception{
if (!mostCurrent._global._date.IsInitialized) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
return "";
}
/**
 * Every form control goes into the scroll view's inner panel, so positions are relative to the
 * panel top kept in _mytop, not to the screen.
 */
public static String  _add(Object _view,int _left,int _top,int _width,int _height) throws Exception{
mostCurrent._scroll.getPanel().AddView((View)(_view),_left,_top,_width,_height);
return "";
}
/**
 * Leaves without saving; edits live only in the static fields and the in-memory record.
 */
public static String  _butcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _buthelp_click() throws Exception{
// Asks the help module, through a delayed sub call, to show the topic named for this screen.
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._xhelp.getObject()),"startHelp",(Object)("oUberstunden"));
return "";
}
public static String  _butok_click() throws Exception{
_save();
return "";
}
/**
 * Shows or hides every section in the scroll panel by setting _showinterface and repainting.
 */
public static String  _chkaktiv_changed(clsinterface _interface) throws Exception{
if (mostCurrent._chkaktiv._getchecked()) { 
_showinterface = true;
 }else {
_showinterface = false;
 };
_paintnew();
return "";
}
/**
 * Makes the four mode boxes act as a radio group: checking one unchecks all, checks the sender
 * again and stores its mode code by comparing its tag with the mode texts. Example: checking the
 * box tagged _text_modus_manuell sets _checkedoption to "2", so the next paint shows the wage and
 * balance sections but no payout threshold.
 */
public static String  _chkmodus_changed(clsinterface _interface) throws Exception{
if (_interface._getchecked()) { 
mostCurrent._chkauszahldirekt._setchecked(false);
mostCurrent._chkauszahlkeine._setchecked(false);
mostCurrent._chkauszahlsammeln._setchecked(false);
mostCurrent._chkauszahlauto._setchecked(false);
// The sender was unchecked just above together with the others, so it is checked again here.
_interface._setchecked(true);
if ((_interface._tag).equals(_text_modus_direkt)) { 
_checkedoption = "0";};
if ((_interface._tag).equals(_text_modus_bummeln)) { 
_checkedoption = "1";};
if ((_interface._tag).equals(_text_modus_manuell)) { 
_checkedoption = "2";};
if ((_interface._tag).equals(_text_modus_automatisch)) { 
_checkedoption = "3";};
_paintnew();
 }else {
 // keep at least one mode selected
if (!mostCurrent._chkauszahldirekt._getchecked() && !mostCurrent._chkauszahlkeine._getchecked() && !mostCurrent._chkauszahlsammeln._getchecked() && !mostCurrent._chkauszahlauto._getchecked()) { 
_interface._setchecked(true);
 }else {
// Another box is still checked, so only the layout is refreshed.
_paintnew();
 };
 };
return "";
}
public static String  _chksamstaghalber_changed(clsinterface _interface) throws Exception{
return "";
}
/**
 * Adds a header and an hour-value field for the payout threshold, prefilled from
 * _auszahlungsstunden; each initialize returns the next free y, to which _cdelta is added.
 */
public static String  _createauszahlen() throws Exception{
cntheader _myheader = null;
_myheader = new velveto.VerdienstplanerTrail.cntheader();
_mytop = _myheader._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_text_automatisch_auszahlen,_mytop)+_cdelta;
_mytop = mostCurrent._cnt_txtauszahlab._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_ausgezahlt_ab,_auszahlungsstunden)+_cdelta;
mostCurrent._cnt_txtauszahlab._isvaluefield(mostCurrent._cnt_txtauszahlab._mode_hour);
return "";
}
/**
 * Lays out the four mode boxes one below another, at 1% of the width, 95% wide and 6% of the
 * height tall. Each gets its mode text as both caption and tag, which _chkmodus_changed relies on,
 * and each next top comes from the previous box's actual top and height.
 */
public static String  _createoptions() throws Exception{
clsinterface _line = null;
cntheader _myheader = null;
_line = new clsinterface();
_line._initialize(mostCurrent.activityBA,"","");
_myheader = new velveto.VerdienstplanerTrail.cntheader();
_mytop = _myheader._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_text_konto_modus,_mytop)+_cdelta;
mostCurrent._chkauszahldirekt._initialize(mostCurrent.activityBA,_actname,"chkModus");
mostCurrent._chkauszahldirekt._setsetcheckboxradio(true);
_add((View)(mostCurrent._chkauszahldirekt._createcheckbox().getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_mytop,Common.PerXToCurrent((float) (95),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._chkauszahldirekt._settext(_text_modus_direkt);
mostCurrent._chkauszahldirekt._tag = _text_modus_direkt;
_mytop = (int) (mostCurrent._chkauszahldirekt._gettop()+mostCurrent._chkauszahldirekt._getheight()+_cdelta);
mostCurrent._chkauszahlkeine._initialize(mostCurrent.activityBA,_actname,"chkModus");
mostCurrent._chkauszahlkeine._setsetcheckboxradio(true);
_add((View)(mostCurrent._chkauszahlkeine._createcheckbox().getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_mytop,Common.PerXToCurrent((float) (95),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._chkauszahlkeine._settext(_text_modus_bummeln);
mostCurrent._chkauszahlkeine._tag = _text_modus_bummeln;
_mytop = (int) (mostCurrent._chkauszahlkeine._gettop()+mostCurrent._chkauszahlkeine._getheight()+_cdelta);
mostCurrent._chkauszahlsammeln._initialize(mostCurrent.activityBA,_actname,"chkModus");
mostCurrent._chkauszahlsammeln._setsetcheckboxradio(true);
_add((View)(mostCurrent._chkauszahlsammeln._createcheckbox().getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_mytop,Common.PerXToCurrent((float) (95),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._chkauszahlsammeln._settext(_text_modus_manuell);
mostCurrent._chkauszahlsammeln._tag = _text_modus_manuell;
_mytop = (int) (mostCurrent._chkauszahlsammeln._gettop()+mostCurrent._chkauszahlsammeln._getheight()+_cdelta);
mostCurrent._chkauszahlauto._initialize(mostCurrent.activityBA,_actname,"chkModus");
mostCurrent._chkauszahlauto._setsetcheckboxradio(true);
_add((View)(mostCurrent._chkauszahlauto._createcheckbox().getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_mytop,Common.PerXToCurrent((float) (95),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._chkauszahlauto._settext(_text_modus_automatisch);
mostCurrent._chkauszahlauto._tag = _text_modus_automatisch;
_mytop = (int) (mostCurrent._chkauszahlauto._gettop()+mostCurrent._chkauszahlauto._getheight()+_abstandelements);
// A code outside "0" to "3" matches no case, so no box is checked and _checkedoption keeps its
// value.
switch (BA.switchObjectToInt(_checkedoption,"0","1","2","3")) {
case 0: {
mostCurrent._chkauszahldirekt._setchecked(true);
_checkedoption = "0";
 break; }
case 1: {
mostCurrent._chkauszahlkeine._setchecked(true);
_checkedoption = "1";
 break; }
case 2: {
mostCurrent._chkauszahlsammeln._setchecked(true);
_checkedoption = "2";
 break; }
case 3: {
mostCurrent._chkauszahlauto._setchecked(true);
_checkedoption = "3";
 break; }
}
;
_mytop = (int) (_mytop+_cdelta);
return "";
}
/**
 * Builds the target-hours section: a dropdown of the four type texts preselected at index
 * _issollclear, the Saturday options for the weekly type, and the hours field labelled by
 * _getsollstundentext.
 */
public static String  _createsollstunden() throws Exception{
clsinterface _line = null;
List _mylist = null;
cntheader _myheader = null;
_line = new clsinterface();
_line._initialize(mostCurrent.activityBA,"","");
_mylist = new List();
// The four type texts were joined with "|" in _loadstrings; splitting restores them in index order
// 0 to 3, so none of them may contain "|" if _issollclear is to index this list directly.
_mylist = Common.ArrayToList(Regex.Split("\\|",_text_sollstunde_spinner));
_myheader = new velveto.VerdienstplanerTrail.cntheader();
_mytop = _myheader._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_text_sollstunden,_mytop)+_cdelta;
mostCurrent._spisoll._initialize(mostCurrent.activityBA,_actname,"SpiSoll");
_add((View)(mostCurrent._spisoll._createdropdownmenu().getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_mytop,Common.PerXToCurrent((float) (80),mostCurrent.activityBA),_heightfield);
mostCurrent._spisoll._initdropdownmenu((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._scroll.getObject()))),_mylist,BA.ObjectToString(_mylist.Get(_issollclear)),"");
_mytop = (int) (mostCurrent._spisoll._gettop()+mostCurrent._spisoll._getheight()+_cdelta*2);
// Only for weekly working time: the Saturday-is-workday box, read straight from the stored record
// rather than from _myuberstunden, and below it the half-Saturday box, shown only while the first
// box is checked.
if (_issollclear==3) { 
_mytop = (int) (_mytop+_cdelta*2);
_mytop = mostCurrent._cnt_chksamstagwerktag._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_samstag_werktag,BA.ObjectToString(mostCurrent._global._mysql(mostCurrent.activityBA)._getueberstunden().SamstagIstWerktag))+_cdelta;
mostCurrent._cnt_chksamstagwerktag._ischeckbox();
if (BA.ObjectToBoolean(mostCurrent._cnt_chksamstagwerktag._getvalue())) { 
_mytop = mostCurrent._cnt_chksamstaghalber._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_samstag_halber,BA.ObjectToString(mostCurrent._global._mysql(mostCurrent.activityBA)._getueberstunden().Sollstunden_SamstagHalber))+_cdelta;
mostCurrent._cnt_chksamstaghalber._ischeckbox();
 };
 };
_mytop = (int) (mostCurrent._cntf_mindeststunden._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_getsollstundentext(),mostCurrent._mindestsoll)+_cdelta);
mostCurrent._cntf_mindeststunden._isvaluefield(mostCurrent._cntf_mindeststunden._mode_hour);
mostCurrent._cntf_mindeststunden._isbigfont();
return "";
}
/**
 * Adds the balance row: a calendar button handled by _piccalender_click, an hour field with
 * plus/minus on the right, and a label line tied to that field showing the balance text with month
 * and year. The label is the shared _linekonto so a date picked later can update its text.
 */
public static String  _createstundenkonto() throws Exception{
clsinterface _line = null;
cntheader _myheader = null;
ButtonWrapper _pic = null;
_line = mostCurrent._linekonto;
_myheader = new velveto.VerdienstplanerTrail.cntheader();
_mytop = _myheader._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_text_stundenkonto_header,_mytop)+_cdelta;
_pic = new ButtonWrapper();
_pic.Initialize(mostCurrent.activityBA,"picCalender");
_add((View)(_pic.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_mytop,mostCurrent._modlayout._defaultimagecalendarwidth(mostCurrent.activityBA),mostCurrent._modlayout._defaultimagecalendarheight(mostCurrent.activityBA));
_pic.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),mostCurrent._modlayout._texture_calender).getObject());
mostCurrent._txtstunden._initialize(mostCurrent.activityBA,_actname,"txtStunden");
// Right-aligned: the left edge is 96% of the width minus the field width.
_add((View)(mostCurrent._txtstunden._createvaluefield().getObject()),(int) (Common.PerXToCurrent((float) (96),mostCurrent.activityBA)-_widthtext),_mytop,_widthtext,_heighttext);
mostCurrent._txtstunden._setmode(mostCurrent._txtstunden._mode_hour);
mostCurrent._txtstunden._setvalue(_kontostart);
mostCurrent._txtstunden._setplusminus(true);
_line._initialize(mostCurrent.activityBA,"","");
_add((View)(_line._createlabelline().getObject()),_pic.getLeft()+_pic.getWidth()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_mytop,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_line._setlabelobject(mostCurrent._txtstunden);
_line._settext(mostCurrent._text_stundenkonto_stand+" "+_monat+" "+BA.NumberToString(_jahr));
_mytop = (int) (_line._gettop()+_line._getheight()+_abstandelements);
return "";
}
/**
 * Chooses how the wage field is shown. With salary-based pay the field takes percent or currency
 * and shows percent when the stored Prozent is not "0", else the currency value _stundenlohn;
 * otherwise it is a plain currency field. A checkbox filled from the record's VersetztBezahlt
 * follows.
 */
public static String  _createstundenlohn() throws Exception{
cntheader _myheader = null;
String _mode = "";
String _symbol = "";
String _value = "";
_myheader = new velveto.VerdienstplanerTrail.cntheader();
_mytop = _myheader._initialize(mostCurrent.activityBA,mostCurrent._scroll.getPanel(),_text_stundenlohn,_mytop)+_cdelta;
_mode = "";
_symbol = "";
if (mostCurrent._global._mysql(mostCurrent.activityBA)._getislohn()) { 
_mode = mostCurrent._cntf_mindeststunden._mode_percent_and_euro;
if ((mostCurrent._myuberstunden.Prozent).equals("0") == false) { 
_value = mostCurrent._myuberstunden.Prozent;
_symbol = "%";
 }else {
_symbol = mostCurrent._global._währung;
_value = _stundenlohn;
 };
 }else {
_mode = mostCurrent._cntf_mindeststunden._mode_euro;
_value = _stundenlohn;
_symbol = mostCurrent._global._währung;
 };
_mytop = mostCurrent._cnt_txtstulo._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_stundenlohn_fur,_value)+_cdelta;
mostCurrent._cnt_txtstulo._isvaluefield(_mode);
mostCurrent._cnt_txtstulo._setunit(_symbol);
_mytop = mostCurrent._cnt_chkversetzt._initialize(mostCurrent.activityBA,getObject(),"Return",(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._scroll.getPanel().getObject()))),_mytop,_text_zahlung_indirekt,BA.ObjectToString(mostCurrent._global._mysql(mostCurrent.activityBA)._getueberstunden().VersetztBezahlt))+_cdelta;
mostCurrent._cnt_chkversetzt._ischeckbox();
return "";
}
/**
 * Label for the hours field per type: 0 gives _text_maximal_fest, 1 and 2 share _text_faktor_tag,
 * 3 gives _text_wochen_stunden, and any other value gives an empty string. _return_change matches
 * against this text, so it must be computed with the same _issollclear the field was built with.
 */
public static String  _getsollstundentext() throws Exception{
String _mytext = "";
_mytext = "";
switch (_issollclear) {
case 0:
_mytext = _text_maximal_fest;
 break;
case 1:
_mytext = _text_faktor_tag;
 break;
case 2:
_mytext = _text_faktor_tag;
 break;
case 3:
_mytext = _text_wochen_stunden;
 break;
}
;
return _mytext;
}
/**
 * Resets all per-activity state and runs on each create through the "globals" event. Texts start
 * empty until _loadstrings fills them, interface objects are new and uninitialized until their
 * create calls, and numeric texts default to "0".
 */
public static String  _globals() throws Exception{
mostCurrent._actname = "oUberstunden";
mostCurrent._scroll = new ScrollViewWrapper();
mostCurrent._text_uberstunden_aktiv = "";
mostCurrent._text_maximal_fest = "";
mostCurrent._text_modus_direkt = "";
mostCurrent._text_modus_manuell = "";
mostCurrent._text_modus_automatisch = "";
mostCurrent._text_modus_bummeln = "";
mostCurrent._text_ausgezahlt_ab = "";
mostCurrent._text_stundenkonto_header = "";
mostCurrent._text_stundenlohn_fur = "";
mostCurrent._text_stundenlohn = "";
mostCurrent._text_sollstunden = "";
mostCurrent._text_soll_menu_fix = "";
mostCurrent._text_soll_menu_variabel = "";
mostCurrent._text_sollstunde_spinner = "";
mostCurrent._text_faktor_tag = "";
mostCurrent._text_konto_modus = "";
mostCurrent._text_automatisch_auszahlen = "";
mostCurrent._text_abbrechen = "";
mostCurrent._text_entspricht = "";
mostCurrent._text_stundenkonto_stand = "";
mostCurrent._text_soll_pro_tag = "";
mostCurrent._text_wochenarbeitszeit = "";
mostCurrent._text_wochen_stunden = "";
mostCurrent._text_zahlung_indirekt = "";
mostCurrent._text_samstag_halber = "";
mostCurrent._text_samstag_werktag = "";
_heighttext = 0;
_widthtext = 0;
_heightfield = 0;
_cdelta = 0;
mostCurrent._auszahlungsstunden = "0";
_showinterface = false;
_mytop = (int) (0);
mostCurrent._spisoll = new clsinterface();
_issollclear = (int) (0);
mostCurrent._chkauszahldirekt = new clsinterface();
mostCurrent._chkauszahlkeine = new clsinterface();
mostCurrent._chkauszahlsammeln = new clsinterface();
mostCurrent._chkauszahlauto = new clsinterface();
mostCurrent._checkedoption = "0";
mostCurrent._chkaktiv = new clsinterface();
mostCurrent._kontostart = "0";
mostCurrent._datum = "";
mostCurrent._txtstunden = new clsinterface();
mostCurrent._myuberstunden = new velveto.VerdienstplanerTrail.clssql._struueberstunden();
mostCurrent._stundenlohn = "0";
mostCurrent._linekonto = new clsinterface();
mostCurrent._monat = "";
_jahr = (int) (0);
mostCurrent._mlist = new List();
mostCurrent._mindestsoll = "";
mostCurrent._cnt_chksamstagwerktag = new velveto.VerdienstplanerTrail.cntfield();
mostCurrent._cnt_chksamstaghalber = new velveto.VerdienstplanerTrail.cntfield();
mostCurrent._cntf_mindeststunden = new velveto.VerdienstplanerTrail.cntfield();
mostCurrent._cnt_txtstulo = new velveto.VerdienstplanerTrail.cntfield();
mostCurrent._cnt_chkversetzt = new velveto.VerdienstplanerTrail.cntfield();
mostCurrent._cnt_txtauszahlab = new velveto.VerdienstplanerTrail.cntfield();
_dont_scroll = false;
_abstandelements = 0;
return "";
}
/**
 * Loads the data first, since _showinterface and the other fields must be set before any control
 * is built. It then adds the top bar, a full-screen panel, the activation checkbox centered in the
 * header, the background and the scroll view below the header, and paints the form.
 */
public static String  _initializeme() throws Exception{
clsinterface _myheader = null;
PanelWrapper _pan = null;
mostCurrent._global._addtolog(mostCurrent.activityBA,_actname+"_InitializeMe : Start");
_lade_daten();
_myheader = new clsinterface();
_myheader._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._activity.AddView((View)(_myheader._createtoppanel().getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_myheader._toppanelconfig(mostCurrent._text_uberstunden_aktiv,false,true,true,false);
_pan = new PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((View)(_pan.getObject()),(int) (0),_myheader._getheight(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_pan.setColor(mostCurrent._modlayout._standardtransparentbg);};
mostCurrent._chkaktiv._initialize(mostCurrent.activityBA,_actname,"chkAktiv");
mostCurrent._chkaktiv._setsetcheckboxred(true);
mostCurrent._chkaktiv._settextcolor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0006"));
// The activation box is added to the activity, not to the scroll panel, so the repaint, which
// clears only that panel, leaves it in place.
mostCurrent._activity.AddView((View)(mostCurrent._chkaktiv._createcheckbox().getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._chkaktiv._settext("");
mostCurrent._chkaktiv._setchecked(_showinterface);
mostCurrent._global._center(mostCurrent.activityBA,_myheader,mostCurrent._chkaktiv);
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject()))),"0000");
// Initializes the scroll view again with a 1000 dip inner height; _paintnew later sets the panel
// height to the content.
mostCurrent._scroll.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (1000)));
mostCurrent._activity.AddView((View)(mostCurrent._scroll.getObject()),(int) (0),_myheader._getheight(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_myheader._getheight()));
_paintnew();
return "";
}
/**
 * Derives the sizes from the layout module. Example: with 1% of screen height at 20 px and a
 * TabletRatio of "1.5", _cdelta is 30 px; TabletRatio is parsed as a double, so it must be numeric
 * text.
 */
public static String  _initvar() throws Exception{
mostCurrent._scroll.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
_abstandelements = mostCurrent._modlayout._shownewinterface_rangeelements(mostCurrent.activityBA);
_heighttext = mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
_widthtext = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_heightfield = _heighttext;
_cdelta = (int) (Common.PerYToCurrent((float) (1),mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
// _lade_daten reads these month names, so _initvar must run first.
mostCurrent._mlist = mostCurrent._dateutils._getmonthnamesgerman(mostCurrent.activityBA);
return "";
}
/**
 * Reads the overtime record and derives the form state from it: type, activation, mode, wage,
 * target hours, payout threshold, balance and date.
 */
public static String  _lade_daten() throws Exception{
mostCurrent._myuberstunden = mostCurrent._global._mysql(mostCurrent.activityBA)._getueberstunden();
String _l = "";
_l = mostCurrent._myuberstunden.StundenMin;
// A StundenMin starting with "v" gives type 1, "x" gives type 2, otherwise 0; the
// Wochenarbeitszeit flag overrides both with type 3.
_issollclear = (int) (0);
if (_l.startsWith("v")) { 
_issollclear = (int) (1);}
;
if (_l.startsWith("x")) { 
_issollclear = (int) (2);}
;
if (mostCurrent._myuberstunden.Wochenarbeitszeit) { 
_issollclear = (int) (3);};
if (mostCurrent._myuberstunden.Enabled) { 
_showinterface = true;
 }else {
_showinterface = false;
 };
_checkedoption = BA.NumberToString(mostCurrent._myuberstunden.Mode);
_stundenlohn = mostCurrent._myuberstunden.Stundenlohn;
// With no stored wage, salary-based pay derives it from the current month's calculation salary,
// with commas turned into dots for parsing; otherwise "10" is used. Example: salary "2500,00" and
// Prozent "25" give 2500 / 100 * 25 = 625, plus 2500, so _stundenlohn becomes "3125".
if ((_stundenlohn).equals("0") || (_stundenlohn).equals("")) { 
if (mostCurrent._global._mysql(mostCurrent.activityBA)._getislohn()) { 
long _now = DateTime.getNow();
String _gehalt = mostCurrent._global._mysql(mostCurrent.activityBA)._getberechnungsgehalt(DateTime.GetMonth(_now),DateTime.GetYear(_now)).replace(",",".");
if ((mostCurrent._myuberstunden.Prozent).equals("0")) { 
// The stored wage is read again, and since it was empty or "0" to enter this branch, the salary
// itself becomes the wage.
_stundenlohn = mostCurrent._myuberstunden.Stundenlohn;
if ((_stundenlohn).equals("") || (_stundenlohn).equals("0")) { 
_stundenlohn = _gehalt;};
 }else {
double _a = 0;
_a = Double.parseDouble(_gehalt)/(double)100*Double.parseDouble(mostCurrent._myuberstunden.Prozent);
_a = _a+Double.parseDouble(_gehalt);
_stundenlohn = BA.NumberToString(_a);
 };
 }else {
_stundenlohn = "10";
 };
 };
// Every "v" and "x" is removed, not only a leading one; "v8" becomes "8".
mostCurrent._mindestsoll = mostCurrent._myuberstunden.StundenMin.replace("v","").replace("x","");
mostCurrent._auszahlungsstunden = mostCurrent._myuberstunden.HelpString;
mostCurrent._kontostart = mostCurrent._myuberstunden.KontoStart;
// An empty date defaults to the current month and year, in the same "month$year" form that _save
// writes.
if ((mostCurrent._myuberstunden.Datum).equals("")) { 
mostCurrent._myuberstunden.Datum = mostCurrent._global._format(mostCurrent.activityBA,DateTime.GetMonth(DateTime.getNow()))+"$"+BA.NumberToString(DateTime.GetYear(DateTime.getNow()));};
mostCurrent._datum = mostCurrent._myuberstunden.Datum;
String[] _m = null;
// Example: a first part of "3" gives list index 2, the third month name; the date must contain "$"
// and both parts must parse as numbers, with the month from 1 upward.
_m = Regex.Split("\\$",mostCurrent._myuberstunden.Datum);
mostCurrent._monat = BA.ObjectToString(mostCurrent._mlist.Get((int) (Double.parseDouble(_m[(int) (0)])-1)));
_jahr = (int)(Double.parseDouble(_m[(int) (1)]));
return "";
}
/**
 * Fetches translated texts: the weekly time, per-week hours, wage section, month-shifted payment
 * and Saturday texts from the oZeitkonto section, the cancel text from Setting, and the rest from
 * oUberstunden.
 */
public static String  _loadstrings() throws Exception{
mostCurrent._text_wochenarbeitszeit = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_WOCHENARBEITSZEIT");
mostCurrent._text_wochen_stunden = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_WOCHEN_STUNDEN");
mostCurrent._text_stundenlohn = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_AUSZAHLUNGSOPTION");
mostCurrent._text_zahlung_indirekt = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_MONATSVERSETZT");
mostCurrent._text_samstag_halber = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_SAMSTAG_HALBER");
mostCurrent._text_samstag_werktag = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oZeitkonto","TEXT_SAMSTAG_WERKTAG");
mostCurrent._text_uberstunden_aktiv = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_TITEL");
mostCurrent._text_maximal_fest = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_ÜBERSTUNDEN_AB");
mostCurrent._text_modus_direkt = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_DIREKT");
mostCurrent._text_modus_manuell = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_MANUELL");
mostCurrent._text_modus_automatisch = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_AUTOMATISCH");
mostCurrent._text_modus_bummeln = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_KEINE");
mostCurrent._text_ausgezahlt_ab = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_AUSGEZAHLT_AB")+"   ";
mostCurrent._text_stundenkonto_header = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_STUNDENKONTO_HEADER");
mostCurrent._text_stundenlohn_fur = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_STUNDENLOHN_DES");
mostCurrent._text_sollstunden = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_SOLLSTUNDEN");
mostCurrent._text_soll_menu_fix = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_SOLL_MENU_FIX");
mostCurrent._text_soll_menu_variabel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_SOLL_MENU_VARIABEL");
mostCurrent._text_soll_pro_tag = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_SOLL_PRO_TAG");
// Builds the dropdown source in the order fixed, variable, per day, weekly; _createsollstunden
// splits it, and _spisoll_changed and _save compare against the same texts.
mostCurrent._text_sollstunde_spinner = mostCurrent._text_soll_menu_fix+"|"+mostCurrent._text_soll_menu_variabel+"|"+mostCurrent._text_soll_pro_tag+"|"+mostCurrent._text_wochenarbeitszeit;
mostCurrent._text_faktor_tag = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_FAKTOR");
mostCurrent._text_konto_modus = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_ÜBERSTUNDENMODUS");
mostCurrent._text_automatisch_auszahlen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_AUTOMATISCHES_AUSZAHLEN");
mostCurrent._text_entspricht = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_ENTSPRICHT");
mostCurrent._text_stundenkonto_stand = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oUberstunden","TEXT_STUNDENKONTO_STAND");
mostCurrent._text_abbrechen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_ABBRECHEN");
return "";
}
/**
 * Starts a fresh repaint run; it proceeds synchronously up to the Sleep(0) after the panel is
 * sized, and the scroll step follows later from the message queue.
 */
public static void  _paintnew() throws Exception{
ResumableSub_PaintNew rsub = new ResumableSub_PaintNew(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the repaint. Mode "1" shows the target-hours section, the options and the
 * balance. Other modes show the target-hours section, the options and the wage; "2" and "3" add
 * the balance, and only "3" adds the payout threshold. The parent passed in is null; only static
 * members are reached through it, which Java resolves by type.
 */
public static class ResumableSub_PaintNew extends BA.ResumableSub {
public ResumableSub_PaintNew(velveto.VerdienstplanerTrail.ouberstunden parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.ouberstunden parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Clears the panel so the builders add fresh controls from y = 0.
parent.mostCurrent._scroll.getPanel().RemoveAllViews();
parent._mytop = (int) (0);
 if (true) break;

case 1:
this.state = 6;
if (!parent._showinterface) { 
this.state = 3;
}if (true) break;

case 3:
// nothing more is shown while the overtime account is disabled
this.state = 6;
return;

case 6:
this.state = 7;
parent._createsollstunden();
parent._createoptions();
 if (true) break;

case 7:
this.state = 24;
if (!parent.mostCurrent._checkedoption.equals("1")) { 
this.state = 9;
}else {
this.state = 23;
}if (true) break;

case 9:
this.state = 10;
parent._createstundenlohn();
 if (true) break;

case 10:
this.state = 15;
if (parent.mostCurrent._checkedoption.equals("2") || parent.mostCurrent._checkedoption.equals("3")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
parent._createstundenkonto();
 if (true) break;

case 15:
this.state = 16;
;
 if (true) break;

case 16:
this.state = 21;
if (parent.mostCurrent._checkedoption.equals("3")) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 21;
parent._createauszahlen();
 if (true) break;

case 21:
this.state = 24;
;
 if (true) break;

case 23:
this.state = 24;
parent._createstundenkonto();
 if (true) break;

case 24:
this.state = 25;
// Panel height becomes the content height, so the scroll view scrolls exactly that far.
parent.mostCurrent._scroll.getPanel().setHeight(parent._mytop);
// Sleep(0) hands control back to the message loop so the scroll step sees the new layout; state 31
// continues the run when it resumes.
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 31;
return;
case 31:
this.state = 25;
;
 if (true) break;

case 25:
this.state = 30;
// Scrolls to the end only when the content is taller than the screen and no handler asked to keep
// the position.
if (parent._mytop>Common.PerYToCurrent((float) (100),mostCurrent.activityBA) && !parent._dont_scroll) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 30;
parent.mostCurrent._scroll.FullScroll(true);
 if (true) break;

case 30:
this.state = -1;
;
// Cleared here so a request to suppress scrolling applies to one repaint only.
parent._dont_scroll = false;
 if (true) break;

            }
        }
    }
}
/**
 * Configures the shared number dialog for date entry and starts it, with XgetDate_Return on this
 * screen as the callback. The initial value is the zero-based month index and the year joined by
 * "$", e.g. index 2 for the third month name.
 */
public static String  _piccalender_click() throws Exception{
mostCurrent._xnumberdialog._show_date = true;
mostCurrent._xnumberdialog._show_text = mostCurrent._text_stundenkonto_stand;
mostCurrent._xnumberdialog._recall_activity_name = _actname;
mostCurrent._xnumberdialog._recall_sub_name = "XgetDate_Return";
mostCurrent._xnumberdialog._init_value = BA.NumberToString(mostCurrent._mlist.IndexOf((Object)(_monat)))+"$"+BA.NumberToString(_jahr);
mostCurrent._xnumberdialog._text_date_abbrechen = mostCurrent._text_abbrechen;
Common.StartActivity(processBA,(Object)(mostCurrent._xnumberdialog.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
_highlight_sollstunden = false;
return "";
}
/**
 * Handles a changed form field by matching its tag with the label texts the fields were built
 * with. The Saturday workday box saves the record at once and repaints, so the half-Saturday box
 * appears or disappears; half-Saturday saves without a repaint; the hours field only updates
 * _mindestsoll; the wage field updates _stundenlohn.
 */
public static String  _return_change(velveto.VerdienstplanerTrail.cntfield _cnt) throws Exception{
String _change = "";
velveto.VerdienstplanerTrail.clssql._struueberstunden _myue = null;
_change = _cnt._gettag();
switch (BA.switchObjectToInt(_change,mostCurrent._text_samstag_werktag,mostCurrent._text_samstag_halber,_getsollstundentext(),mostCurrent._text_stundenlohn_fur)) {
case 0:
_myue = mostCurrent._global._mysql(mostCurrent.activityBA)._getueberstunden();
// Storing either Saturday flag also stores Enabled as true.
_myue.Enabled = true;
_myue.SamstagIstWerktag = BA.ObjectToBoolean(_cnt._getvalue());
mostCurrent._global._mysql(mostCurrent.activityBA)._setueberstunden(_myue);
_paintnew();
 break;
case 1:
_myue = mostCurrent._global._mysql(mostCurrent.activityBA)._getueberstunden();
_myue.Enabled = true;
_myue.Sollstunden_SamstagHalber = BA.ObjectToBoolean(_cnt._getvalue());
mostCurrent._global._mysql(mostCurrent.activityBA)._setueberstunden(_myue);
 break;
case 2:
mostCurrent._mindestsoll = _cnt._getvalue();
 break;
case 3:
// With a percent unit the wage is recomputed from the current calculation salary and shown in a
// toast. Example: salary 2000 and 10 % give 2000 / 100 * 10 + 2000 = 2200, shown with comma
// decimals and the currency.
if (mostCurrent._cnt_txtstulo._getunit().equals("%")) { 
long _now = DateTime.getNow();
String _gehalt = mostCurrent._global._mysql(mostCurrent.activityBA)._getberechnungsgehalt(DateTime.GetMonth(_now),DateTime.GetYear(_now)).replace(",",".");
// Prozent changes only in the in-memory record here; it is stored by _save.
mostCurrent._myuberstunden.Prozent = mostCurrent._cnt_txtstulo._getvalue();
_stundenlohn = mostCurrent._global._formatvalue(mostCurrent.activityBA,BA.NumberToString(Double.parseDouble(_gehalt)/(double)100*Double.parseDouble(mostCurrent._cnt_txtstulo._getvalue())+Double.parseDouble(_gehalt)));
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._text_entspricht+" : "+_stundenlohn.replace(".",",")+mostCurrent._global._währung),true);
 }else {
_stundenlohn = mostCurrent._cnt_txtstulo._getvalue();
 };
 break;
}
;
return "";
}
/**
 * Writes the form into the loaded record. With the account active it rebuilds the fields from the
 * controls, checking IsInitialized for sections that only some modes build; inactive, only Enabled
 * and the loaded date are set. The record is then stored, the global overtime flag updated, the
 * main module's refresh flags set and the activity finished.
 */
public static String  _save() throws Exception{
velveto.VerdienstplanerTrail.clssql._struueberstunden _myue = null;
_myue = mostCurrent._myuberstunden;
if (mostCurrent._chkaktiv._getchecked()) { 
_myue.KontoStart = mostCurrent._kontostart;
// Wochenarbeitszeit and half-Saturday start false and are set again only for the weekly type;
// SamstagIstWerktag keeps its loaded value otherwise.
_myue.Wochenarbeitszeit = false;
_myue.Sollstunden_SamstagHalber = false;
// Initialized only once mode "3" has been painted; otherwise HelpString keeps its loaded value.
if (mostCurrent._cnt_txtauszahlab.IsInitialized()) { 
_myue.HelpString = mostCurrent._cnt_txtauszahlab._getvalue();};
_myue.Enabled = mostCurrent._chkaktiv._getchecked();
if (mostCurrent._cnt_txtstulo.IsInitialized()) { 
// In percent mode Prozent comes from the field and the wage is the value computed by
// _return_change or _lade_daten; in currency mode Prozent is "0" and the field holds the wage. If
// the wage section was never built, both are stored as "0".
if (mostCurrent._cnt_txtstulo._getunit().equals("%")) { 
_myue.Prozent = mostCurrent._cnt_txtstulo._getvalue();
_myue.Stundenlohn = _stundenlohn;
 }else {
_myue.Prozent = "0";
_myue.Stundenlohn = mostCurrent._cnt_txtstulo._getvalue();
 };
 }else {
_myue.Prozent = "0";
_myue.Stundenlohn = "0";
 };
// Parsed as a double and truncated, so "2" gives 2.
_myue.Mode = (int)(Double.parseDouble(_checkedoption));
// The dropdown text decides the stored prefix: none for fixed, "v" for variable, "x" for per day,
// none plus the Wochenarbeitszeit flag for weekly. Example: variable with a field value of "8"
// stores "v8", which _lade_daten reads back as type 1; a text matching none keeps the loaded
// StundenMin.
if (mostCurrent._spisoll._gettext().equals(mostCurrent._text_soll_menu_fix)) { 
_myue.StundenMin = mostCurrent._cntf_mindeststunden._getvalue();};
if (mostCurrent._spisoll._gettext().equals(mostCurrent._text_soll_menu_variabel)) { 
_myue.StundenMin = "v"+mostCurrent._cntf_mindeststunden._getvalue();};
if (mostCurrent._spisoll._gettext().equals(mostCurrent._text_soll_pro_tag)) { 
_myue.StundenMin = "x"+mostCurrent._cntf_mindeststunden._getvalue();};
if (mostCurrent._spisoll._gettext().equals(mostCurrent._text_wochenarbeitszeit)) { 
_myue.StundenMin = mostCurrent._cntf_mindeststunden._getvalue();
_myue.SamstagIstWerktag = BA.ObjectToBoolean(mostCurrent._cnt_chksamstagwerktag._getvalue());
if (mostCurrent._cnt_chksamstaghalber.IsInitialized()) { 
_myue.Sollstunden_SamstagHalber = BA.ObjectToBoolean(mostCurrent._cnt_chksamstaghalber._getvalue());};
_myue.Wochenarbeitszeit = true;
 };
// The month number is the name's list index plus one.
_myue.Datum = mostCurrent._global._format(mostCurrent.activityBA,mostCurrent._mlist.IndexOf((Object)(_monat))+1)+"$"+BA.NumberToString(_jahr);
// Any exception while reading the month-shifted payment box is logged and stored as false, so it
// cannot stop the save.
try {
if (mostCurrent._cnt_chkversetzt.IsInitialized()) { 
_myue.VersetztBezahlt = BA.ObjectToBoolean(mostCurrent._cnt_chkversetzt._getvalue());}
else {
_myue.VersetztBezahlt = false;};
 } 
       catch (Exception e67) {
			processBA.setLastException(e67);
_myue.VersetztBezahlt = false;
Common.LogImpl("8207028280",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 }else {
_myue.Enabled = false;
_myue.Datum = mostCurrent._datum;
 };
// Fallback so the stored record always carries a date in "month$year" form.
if ((_myue.Datum).equals("")) { 
_myue.Datum = mostCurrent._global._format(mostCurrent.activityBA,DateTime.GetMonth(DateTime.getNow()))+"$"+BA.NumberToString(DateTime.GetYear(DateTime.getNow()));};
mostCurrent._global._mysql(mostCurrent.activityBA)._setueberstunden(_myue);
mostCurrent._global._mysql(mostCurrent.activityBA)._isuberstundenall(_myue.Enabled);
mostCurrent._main._dont_refresh = true;
mostCurrent._main._do_refresh = false;
mostCurrent._activity.Finish();
return "";
}
/**
 * Maps the chosen text back to its type index and repaints without scrolling, so the section below
 * switches between the hours label and the weekly Saturday options. A text matching none leaves
 * the type unchanged.
 */
public static String  _spisoll_changed() throws Exception{
if (mostCurrent._spisoll._gettext().equals(mostCurrent._text_soll_menu_fix)) { 
_issollclear = (int) (0);};
if (mostCurrent._spisoll._gettext().equals(mostCurrent._text_soll_menu_variabel)) { 
_issollclear = (int) (1);};
if (mostCurrent._spisoll._gettext().equals(mostCurrent._text_soll_pro_tag)) { 
_issollclear = (int) (2);};
if (mostCurrent._spisoll._gettext().equals(mostCurrent._text_wochenarbeitszeit)) { 
_issollclear = (int) (3);};
_dont_scroll = true;
_paintnew();
return "";
}
/**
 * Keeps the balance text as typed; _save stores it as KontoStart.
 */
public static String  _txtstunden_changed() throws Exception{
mostCurrent._kontostart = mostCurrent._txtstunden._gettext();
return "";
}
/**
 * Called back by the number dialog. A value of -1 leaves everything unchanged; otherwise the tag
 * is the zero-based month index and the value the year, matching what _piccalender_click sent.
 * Only the label and the static month and year change here; the record gets them in _save.
 */
public static String  _xgetdate_return(Object _tag,Object _value) throws Exception{
if (-1.0 != (double)(BA.ObjectToNumber(_value))) { 
String _s = BA.ObjectToString(_tag);
_jahr = (int)(BA.ObjectToNumber(_value));
mostCurrent._monat = BA.ObjectToString(mostCurrent._mlist.Get((int) (Double.parseDouble(_s))));
mostCurrent._linekonto._settext(mostCurrent._text_stundenkonto_stand+" : "+_monat+" "+BA.NumberToString(_jahr));
 };
return "";
}

    /**
     * Posts itself again every 5 ms until the root layout has a width, then fixes the layout
     * params to the measured size and runs afterFirstLayout once. It does nothing when there is no
     * current instance or the first layout is already done.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!afterFirstLayout && mostCurrent != null) {
                if (mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5);
                } else {
                    mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
                    mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
                    afterFirstLayout = true;
                    mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
