/*
 * Runs an editor screen with two modes, picked from the global view mode: a day rule and a
 * wage-increase entry. For a day rule the user sets a name, a rule kind and values that depend on
 * the kind, such as an hourly wage, a flat daily amount, a surcharge with time window and
 * percentage, a shift choice or a shift rule. For a wage increase the user sets the start month,
 * the amount, the tax class, church tax, child allowance, a yearly tax-free amount and a
 * disability degree. The Android lifecycle methods create a BA runtime, wait for the first layout
 * and then raise activity_create and activity_resume, which run _initvar, _loadstrings and
 * _initializeme in that order. All painting methods share the static _mytop coordinate and place
 * controls from top to bottom, and _butok_click writes the form back through the rules store or
 * the SQL helper before finishing.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.iimage;

import java.lang.ref.WeakReference;

/**
 * Only one instance is meant to be live at a time: mostCurrent points at it, and the static fields
 * below carry the editor state between the lifecycle callbacks and the static event methods that
 * build and save the form.
 */
public class odayrulesedit extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * event method reaches its views, helpers and lists through this field, so these methods would
	 * fail with a null reference if they ran while it is null.
	 */
	public static odayrulesedit mostCurrent;
	/**
	 * Guards WaitForLayout so the one-time setup in afterFirstLayout runs once per created
	 * instance. onCreate resets it to false before the first poll is posted.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed on as the
	 * firsttime argument and cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA that is built only by the first onCreate in the process. It outlives any
	 * single activity instance and dispatches all events, hooks and sub lookups.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout. It stays null until then, and onResume uses that
	 * to tell the first creation apart from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance, so two editors never stay stacked.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the activity marked as running and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Key of the entry to edit, set before this activity starts. In day-rule mode it is a rule
     * name, and in wage-increase mode it is the numeric ID as text. An empty value means a new
     * entry is created.
     */
    public static String _regelname = "";
/**
 * Event prefix handed to the interface controls so their events reach this activity. _globals sets
 * it on every creation.
 */
public static String _actname = "";
/**
 * Visible texts. _globals sets German defaults, and _loadstrings then replaces the texts of the
 * active mode with translations from the global module.
 */
public static String _text_titel = "";
public static String _text_name = "";
public static String _text_art = "";
public static String _text_lohn = "";
public static String _text_lohn_uberschreiben = "";
public static String _text_tagespauschale = "";
/**
 * Pipe-separated pair that is split into the two switch-bar entries. _save compares the selected
 * entry with _text_brutto, so the first part of this pair must equal _text_brutto for a gross
 * amount to be stored as true.
 */
public static String _text_brutto_netto = "";
public static String _text_brutto = "";
public static String _text_betrag_wahlen = "";
public static String _text_schichtzuschlag_hinzu = "";
public static String _text_schicht_wahlen = "";
public static String _text_alle = "";
public static String _text_zuschlag_verandern = "";
public static String _text_uhrzeit_wahlen = "";
public static String _text_schichtregel_deaktivieren = "";
public static String _text_spesen_verandern = "";
public static String _text_schichtregel_wahlen = "";
public static String _text_beginn = "";
public static String _text_ende = "";
public static String _text_beginn_ohne = "";
public static String _text_ende_ohne = "";
public static String _text_lohnerhöhung_ab = "";
public static String _text_betrag_stunde = "";
public static String _text_betrag_brutto = "";
public static String _text_abbrechen = "";
public static String _text_betrag = "";
public static String _text_steuerfreibetrag = "";
public static String _text_lohnsteuerklasse = "";
public static String _text_kirchensteuer = "";
public static String _text_grad_wählen = "";
public static String _text_kinderfreibetrag = "";
/**
 * _delta is the gap after a finished section and _cdelta the inner padding inside a section. Both
 * start at 0 in _globals and are set in _initvar from the screen height times the tablet ratio.
 */
public static int _delta = 0;
public static int _cdelta = 0;
/**
 * Set to 45% of the screen width. The start and end time buttons each take this width, side by
 * side, with a 5% gap between them.
 */
public static int _buttonwidth = 0;
public static int _buttonheight = 0;
public static int _left = 0;
public static int _heighttext = 0;
public static int _widthtext = 0;
public static int _heightfield = 0;
public static int _ydelta = 0;
/**
 * Label text size for the time captions, read from font key 0003 in _initvar.
 */
public static int _schriftgröße = 0;
/**
 * True only when _preparedayrule loaded an existing rule. _save then replaces the rule stored
 * under _regelname instead of adding a new one.
 */
public static boolean _edit = false;
/**
 * Running y position for the next control. In day-rule mode it is relative to the scroll panel
 * inside _paintnew and relative to _panitems inside _fillitems and the section builders. In
 * wage-increase mode it is relative to the scroll panel.
 */
public static int _mytop = 0;
/**
 * Set from the global view mode in _initvar. These two flags decide which screen is built, which
 * strings are loaded and which save routine the OK button runs.
 */
public static boolean _showmodedayrules = false;
public static boolean _showmodelohnup = false;
public static int _valuebehindert = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public StringUtils _strutil = null;
/**
 * Layer under the scroll view that covers the screen below the top panel. It is tinted only when
 * the layout module says so.
 */
public PanelWrapper _pangray = null;
/**
 * Holds the controls for the selected rule kind. It is emptied and refilled each time the rule
 * kind changes.
 */
public PanelWrapper _panitems = null;
public ScrollViewWrapper _scroll = null;
public velveto.VerdienstplanerTrail.clsinterface _txtname = null;
public velveto.VerdienstplanerTrail.clsinterface _pantop = null;
/**
 * Drop-down of rule kinds. Its text drives both the section chosen in _fillitems and the values
 * copied in _save.
 */
public velveto.VerdienstplanerTrail.clsinterface _spiauswahl = null;
public velveto.VerdienstplanerTrail.clsinterface _chkkirchensteuer = null;
/**
 * Shared drop-down for choosing a shift or a shift rule. It is added to the activity itself, not
 * to _panitems, so its top is in activity coordinates and _fillitems removes its view explicitly
 * before repainting.
 */
public velveto.VerdienstplanerTrail.clsinterface _spiselect = null;
public velveto.VerdienstplanerTrail.clsinterface _txtstundenlohn = null;
public velveto.VerdienstplanerTrail.clsinterface _spibehinderten = null;
public velveto.VerdienstplanerTrail.clsinterface _txtbetrag = null;
public velveto.VerdienstplanerTrail.clsinterface _spikinderfreibetrag = null;
public velveto.VerdienstplanerTrail.clsinterface _txtsteuerfrei = null;
public velveto.VerdienstplanerTrail.clsinterface _butbis = null;
public velveto.VerdienstplanerTrail.clsinterface _butvon = null;
/**
 * Two-entry switch bar that chooses gross or net for the flat daily amount.
 */
public velveto.VerdienstplanerTrail.clsswitchbar _choosebruttonetto = null;
/**
 * Initialized on a temporary panel at the start of _fillitems and set to null at its end. The
 * section builders measure label widths with it, so they only work while _fillitems is running.
 */
public CanvasWrapper _can = null;
public velveto.VerdienstplanerTrail.clsinterface _txtlsk = null;
/**
 * Calculation settings read in _initvar. _paintlohnup takes the disability ID from them.
 */
public velveto.VerdienstplanerTrail.clssql._strucalcsettings _calc = null;
/**
 * Its Value is set to "0" in _fillitems when it is empty. All editing work is done on _rulesitem.
 */
public velveto.VerdienstplanerTrail.clsxtraday._strudayruleitem _thisregel = null;
/**
 * Day-rule store taken from the global module. It supplies the rule-kind texts, the mapping
 * between kind names and IDs, and the get, set and add calls.
 */
public velveto.VerdienstplanerTrail.clsxtraday _rules = null;
/**
 * The rule being edited. The section builders read from it to preset their controls, and _save
 * writes the control values back into it.
 */
public velveto.VerdienstplanerTrail.clsxtraday._strudayruleitem _rulesitem = null;
/**
 * Rule kinds offered in _spiauswahl. They are copied from the store, minus the entries that
 * _preparedayrule removes.
 */
public List _lstmodis = null;
/**
 * Surcharge names from _getzuschlage. Position 0 always holds Alle.
 */
public List _lstschichten = null;
/**
 * Disability-allowance entries from the net calculator. The wage-increase item stores the position
 * of the chosen entry, not its text.
 */
public List _lstbehindert = null;
/**
 * Shift-rule names from the database, with their 1$ or 0$ markers removed by _preparedayrule.
 */
public List _lstschichtregeln = null;
/**
 * Wage-increase entry being edited. _globals leaves it as a fresh, uninitialized instance, which
 * makes _paintlohnup either create a new entry or load one by its ID.
 */
public velveto.VerdienstplanerTrail.clssql._strulohnup _aktlohnupitem = null;
public iimage _iimage = null;
public velveto.VerdienstplanerTrail.starter _starter = null;
public velveto.VerdienstplanerTrail.main _main = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.oupdatelog _oupdatelog = null;
public velveto.VerdienstplanerTrail.ointerval _ointerval = null;
public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
public velveto.VerdienstplanerTrail.mcontrols _mcontrols = null;
public velveto.VerdienstplanerTrail.mnumain _mnumain = null;
public velveto.VerdienstplanerTrail.mnuschichten _mnuschichten = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
public velveto.VerdienstplanerTrail.modwidget _modwidget = null;
public velveto.VerdienstplanerTrail.ocolor _ocolor = null;
public velveto.VerdienstplanerTrail.odayedit _odayedit = null;
public velveto.VerdienstplanerTrail.odayrulesoverview _odayrulesoverview = null;
public velveto.VerdienstplanerTrail.ofailure _ofailure = null;
public velveto.VerdienstplanerTrail.ofeiertage _ofeiertage = null;
public velveto.VerdienstplanerTrail.ofeiertageedit _ofeiertageedit = null;
public velveto.VerdienstplanerTrail.ofinanzeinstellungen _ofinanzeinstellungen = null;
public velveto.VerdienstplanerTrail.ohelp _ohelp = null;
public velveto.VerdienstplanerTrail.okumulative _okumulative = null;
public velveto.VerdienstplanerTrail.olayoutedit _olayoutedit = null;
public velveto.VerdienstplanerTrail.omusicchoose _omusicchoose = null;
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
@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first so that WaitForLayout and all event methods see this instance.
		mostCurrent = this;
		// Only the first creation in the process builds processBA and loads the event subs. A
		// later creation finishes a leftover paused instance instead, if one is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.odayrulesedit");
			processBA.loadHtSubs(this.getClass());
			// The display density is recorded once so that dip sizes scale for this device.
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
			
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (odayrulesedit).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised the create and resume
        // events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is false, so the title bar is always removed. The feature has to be
		// requested before setContentView, which is why this comes before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
                
		// Cleared so that nothing reaches an old activity BA until afterFirstLayout sets the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout size is not known yet, so WaitForLayout polls every 5 ms. The starter helper
        // is handed the runnable, and the first poll is only posted here when it returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls until the root layout has a non-zero width. It then writes the measured size into the
	 * layout params and runs the one-time setup on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not happened yet, so it tries again
			// after 5 ms.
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
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while it was waiting, and only the current
        // instance does the setup.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.odayrulesedit");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids are counted from 0 again for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.odayrulesedit", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // initializeGlobals raises globals, which runs _globals and resets every view, list and
        // text field. This has to happen before activity_create builds the screen from those
        // fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (odayrulesedit) Create, isFirst = " + isFirst + " **");
        // Raises activity_create, which runs _activity_create with isFirst. isFirst is cleared
        // right after.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during activity_create, the resume part is skipped
		// for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (odayrulesedit) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt. The call only
        // exists from API 11 on, and any failure is just printed.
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
        // Items are collected lazily and only become real menu entries in onCreateOptionsMenu.
        if (menuItems == null)
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists.
            // Reflection is used so this still works where there is no action bar, and failures
            // are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that handles the menu takes over completely, and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no added items, no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are shown as an action on the bar from API 11 on.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each click raises <eventName>_click with the item title as sender. The name is
            // lower-cased with BA.cul so it matches the sub names.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this id is treated as the action-bar home button and raises
    // activity_actionbarhomeclick. Every other item falls through to the default handling.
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
       // Raised only if the sub exists, and it passes whether the window now has focus.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener  {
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
		return odayrulesedit.class;
	}
	/**
	 * Cached results of subExists. Null means the sub has not been looked up yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that handles the key consumes it before any script event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 on, the back key is handled by posting the event instead of raising it
			// inside onKeyDown. Other keys are raised directly.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// If the script consumed the key, handling stops here. Otherwise Android's default
				// handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress. A null or true result consumes the key. A false result for the
	 * back key finishes the activity, and for any other key it returns false so the caller falls
	 * back to the default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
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
			// A null or true result from activity_keyup consumes the key-up. Only false lets
			// Android handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one so that later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the pause comes before afterFirstLayout, and then there is
        // nothing to report.
        if (_activity == null)
            return;
		// A stale instance raises no pause events.
		if (this != mostCurrent)
			return;
		// Open message boxes are closed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (odayrulesedit) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (odayrulesedit) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing, that is, whether it was
        // closed rather than only hidden.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the activity is marked paused and mostCurrent is cleared. The
        // static event methods cannot run again until onResume sets it.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only paused, not finishing, is remembered so that a new onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference means the next onCreate has nothing left to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns. ResumeMessage drops it if another instance has become current in the
        	// meantime.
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
			// Compares against the weak reference, so a message meant for a replaced or collected
			// instance does nothing.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (odayrulesedit) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to processBA first. Hooks only receive the request and result codes, not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission. A grant result of 0 is passed
        // as true and any other value as false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Calls main.initializeProcessGlobals by reflection, using the package name. Any failure is
 * rethrown unchecked, so activity creation stops if that call cannot be made.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Runs once per created instance. It makes sure the global modules are set up, using their date
 * object as the marker, then reads the settings and mode, loads the strings, builds the screen and
 * flags the rule overview for refresh. The order matters because _initvar sets the mode flags that
 * _loadstrings and _initializeme branch on.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
_initvar();
_loadstrings();
_initializeme();
// Set on every create, so the overview refreshes after any visit, whether the user saved or
// cancelled.
mostCurrent._odayrulesoverview._do_refresh = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// The global modules are set up again when their date object is found uninitialized on resume,
// using the same check as activity_create.
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
return "";
}
/**
 * Adds a view to _panitems, so its coordinates are relative to that panel. The day-rule section
 * builders use this.
 */
public static String  _add(Object _v,int _left,int _top,int _w,int _h) throws Exception{
mostCurrent._panitems.AddView((android.view.View)(_v),_left,_top,_w,_h);
return "";
}
/**
 * Adds a view to the scroll panel. The wage-increase screen uses this.
 */
public static String  _adds(Object _v,int _left,int _top,int _w,int _h) throws Exception{
mostCurrent._scroll.getPanel().AddView((android.view.View)(_v),_left,_top,_w,_h);
return "";
}
/**
 * Closes without saving. Nothing in _rulesitem, the rules store or the wage-increase list is
 * written.
 */
public static String  _butcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _butok_click() throws Exception{
// At most one mode flag can be true, because both come from the same view-mode string. With
// neither flag set, OK does nothing.
if (_showmodedayrules==anywheresoftware.b4a.keywords.Common.True) { 
_save();
 };
if (_showmodelohnup==anywheresoftware.b4a.keywords.Common.True) { 
_savelohnup();
 };
return "";
}
/**
 * Section for a rule without a shift surcharge. It shows a header and the shift drop-down, preset
 * to the stored ValueMode.
 */
public static String  _createkeinschichtzuschlag() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _header = null;
_header = new velveto.VerdienstplanerTrail.clsinterface();
_header._initialize(mostCurrent.activityBA,"","");
_add((_header._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(5f,mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_header._setvalue(_text_schicht_wahlen);
// Dividing _cdelta by 2 leaves half the usual inner gap under the header. For example, with
// _cdelta at 12 px the drop-down starts 6 px below the header.
_mytop = (int) (_header._gettop()+_header._getheight()+_cdelta/(double)2);
mostCurrent._spiselect._initialize(mostCurrent.activityBA,_actname," ");
// the drop-down lives on the activity, so its position is offset by the items panel and the top panel
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spiselect._createdropdownmenu().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(3,mostCurrent.activityBA),_mytop+mostCurrent._panitems.getTop()+mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(94,mostCurrent.activityBA),_heightfield);
// An empty ValueMode is replaced by the Alle text, so the drop-down always has a preset and _save
// stores Alle if nothing is changed.
if ((mostCurrent._rulesitem.ValueMode).equals("")) { 
mostCurrent._rulesitem.ValueMode = _text_alle;};
mostCurrent._spiselect._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Null))),mostCurrent._lstschichten,mostCurrent._rulesitem.ValueMode,"");
// The drop-down's top is in activity coordinates, so the offsets of _panitems and the top panel
// are subtracted to get back to _panitems coordinates. Example: a drop-down top of 400, height 50
// and _delta 20, with _panitems at 200 and a top panel of 60, give _mytop = 400+50+20-200-60 =
// 210.
_mytop = (int) (mostCurrent._spiselect._gettop()+mostCurrent._spiselect._getheight()+_delta-mostCurrent._panitems.getTop()-mostCurrent._pantop._getheight());
// The header height reaches down to the drop-down bottom plus _cdelta, converted the same way, so
// the header frames the whole section.
_header._setheight((int) (mostCurrent._spiselect._gettop()-_header._gettop()+mostCurrent._spiselect._getheight()+_cdelta-mostCurrent._panitems.getTop()-mostCurrent._pantop._getheight()));
return "";
}
/**
 * Section for disabling a shift rule. If the rule-kind list has no entry equal to the store's
 * shift-rule text, a toast asks the user to create a shift rule or delete the day rule, and the
 * activity closes without building anything.
 */
public static String  _createschichtregeldeaktivieren() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _header = null;
_header = new velveto.VerdienstplanerTrail.clsinterface();
if (mostCurrent._lstmodis.IndexOf(mostCurrent._rules._text_schichtregel)==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Es exisistiert keine Schichtregel. Bitte Schichtregel erstellen oder Tagesregel l\u00f6schen."),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
 }else {
_header._initialize(mostCurrent.activityBA,"","");
_add((_header._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(5f,mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_header._setvalue(_text_schichtregel_wahlen);
_mytop = (int) (_header._gettop()+_header._getheight()+_cdelta/(double)2);
mostCurrent._spiselect._initialize(mostCurrent.activityBA,_actname," ");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spiselect._createdropdownmenu().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(3,mostCurrent.activityBA),_mytop+mostCurrent._panitems.getTop()+mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(94,mostCurrent.activityBA),_heightfield);
// A Value of "0", which is the default for a new rule, is replaced by the first shift-rule name so
// the drop-down gets a real preset. This reads index 0, so the shift-rule list must not be empty
// here.
if ((mostCurrent._rulesitem.Value).equals("0")) { 
mostCurrent._rulesitem.Value = BA.ObjectToString(mostCurrent._lstschichtregeln.Get((int) (0)));};
mostCurrent._spiselect._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Null))),mostCurrent._lstschichtregeln,mostCurrent._rulesitem.Value,"");
_mytop = (int) (mostCurrent._spiselect._gettop()+mostCurrent._spiselect._getheight()+_delta-mostCurrent._panitems.getTop()-mostCurrent._pantop._getheight());
_header._setheight((int) (mostCurrent._spiselect._gettop()-_header._gettop()+mostCurrent._spiselect._getheight()+_cdelta-mostCurrent._panitems.getTop()-mostCurrent._pantop._getheight()));
 };
return "";
}
/**
 * Section for adding a surcharge. It shows start and end time buttons with centred captions above
 * them, then a percent field for the amount. Start and end are read from Time, which holds both in
 * one string.
 */
public static String  _createschichtzuschlaghinzufugen() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _header = null;
velveto.VerdienstplanerTrail.clsinterface _label = null;
String[] _arr = null;
String _betrag = "";
String _start = "";
String _stop = "";
anywheresoftware.b4a.objects.LabelWrapper _lblstart = null;
anywheresoftware.b4a.objects.LabelWrapper _lblstop = null;
_header = new velveto.VerdienstplanerTrail.clsinterface();
_header._initialize(mostCurrent.activityBA,"","");
_label = new velveto.VerdienstplanerTrail.clsinterface();
_label._initialize(mostCurrent.activityBA,"","");
_arr = new String[]{"",""};
_lblstart = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstop = new anywheresoftware.b4a.objects.LabelWrapper();
_betrag = mostCurrent._rulesitem.Value;
_start = "";
_stop = "";
// Time is split at the dash, so 22:00-06:00 gives start 22:00 and end 06:00. Without a dash, both
// buttons start at 00:00. Only the first two parts are used.
if (mostCurrent._rulesitem.Time.indexOf("-")>-1) { 
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("-",mostCurrent._rulesitem.Time);
_start = _arr[(int) (0)];
_stop = _arr[(int) (1)];
 }else {
_start = "00:00";
_stop = "00:00";
 };
// The header starts with a height of 1 dip and is resized at the end to frame the whole section.
_add((_header._createheaderline().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(0f,mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_header._setvalue(_text_schichtzuschlag_hinzu);
_mytop = (int) (_header._gettop()+_header._getheight()+_cdelta);
_lblstart.Initialize(mostCurrent.activityBA,"");
_add((android.view.View)(_lblstart.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(3f,mostCurrent.activityBA),(int) (_header._gettop()+_header._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8f,mostCurrent.activityBA));
_lblstart.setTextSize((float) (_schriftgröße));
_lblstart.setText(BA.ObjectToCharSequence(_text_beginn));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lblstart,"0002");
// The caption height is measured from its text, so a wrapped caption pushes the buttons down.
_lblstart.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblstart.getObject()),BA.ObjectToCharSequence(_lblstart.getText())));
mostCurrent._butvon._initialize(mostCurrent.activityBA,"","");
// The start button sits directly under the caption, at the caption's original left edge of 3% of
// the width.
_add((mostCurrent._butvon._createvaluefield().getObject()),_lblstart.getLeft(),(int) (_lblstart.getTop()+_lblstart.getHeight()),_buttonwidth,_buttonheight);
mostCurrent._butvon._setmode(mostCurrent._butvon._mode_time);
mostCurrent._butvon._setvalue(_start);
// Once the button is placed, the caption is shrunk to its text width plus 1% and centred over the
// button. Example: button width 450, caption width 130 and left 30 give a new left of
// 450/2-130/2+30 = 190.
_lblstart.setWidth((int) (mostCurrent._can.MeasureStringWidth(_lblstart.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_lblstart.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent(1f,mostCurrent.activityBA)));
_lblstart.setLeft((int) (_buttonwidth/(double)2-_lblstart.getWidth()/(double)2+_lblstart.getLeft()));
mostCurrent._butbis._initialize(mostCurrent.activityBA,"","");
// The end button is placed one button width plus 5% to the right, on the same top as the start
// button.
_add((mostCurrent._butbis._createvaluefield().getObject()),_buttonwidth+anywheresoftware.b4a.keywords.Common.PerXToCurrent(5f,mostCurrent.activityBA),mostCurrent._butvon._gettop(),_buttonwidth,_buttonheight);
mostCurrent._butbis._setmode(mostCurrent._butbis._mode_time);
mostCurrent._butbis._setvalue(_stop);
_lblstop.Initialize(mostCurrent.activityBA,"");
_add((android.view.View)(_lblstop.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(30f,mostCurrent.activityBA),_lblstart.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8f,mostCurrent.activityBA));
_lblstop.setTextSize((float) (_schriftgröße));
_lblstop.setText(BA.ObjectToCharSequence(_text_ende));
_lblstop.setWidth((int) (mostCurrent._can.MeasureStringWidth(_lblstop.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_lblstop.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent(1f,mostCurrent.activityBA)));
// The end caption is centred over the end button the same way, using the button's left edge
// instead of its own.
_lblstop.setLeft((int) (_buttonwidth/(double)2-_lblstop.getWidth()/(double)2+mostCurrent._butbis._getleft()));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lblstop,"0002");
_mytop = (int) (mostCurrent._butbis._gettop()+mostCurrent._butbis._getheight()+_cdelta);
mostCurrent._txtbetrag._initialize(mostCurrent.activityBA,"","");
// The amount field is right-aligned so that it ends at 90% of the width.
_add((mostCurrent._txtbetrag._createvaluefield().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(90f,mostCurrent.activityBA)-_widthtext,_mytop,_widthtext,_heighttext);
mostCurrent._txtbetrag._setmode(mostCurrent._txtbetrag._mode_percent);
mostCurrent._txtbetrag._setvalue(_betrag);
_add((_label._createlabelline().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(3f,mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(10f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5f,mostCurrent.activityBA));
_label._setlabelobject(mostCurrent._txtbetrag);
_label._settext(_text_betrag_wahlen);
_mytop = (int) (_label._gettop()+_label._getheight()+_delta);
// The header grows to cover everything down to the amount label plus _cdelta.
_header._setheight((int) (_label._gettop()-_header._gettop()+_label._getheight()+_cdelta));
return "";
}
/**
 * Section for changing an existing surcharge. It shows a shift drop-down without the Alle entry,
 * then the same time buttons and percent field as the add section. The header object is used twice
 * and initialized again before each of its two lines is added.
 */
public static String  _createschichtzuschlagverandern() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _header = null;
velveto.VerdienstplanerTrail.clsinterface _label = null;
String[] _arr = null;
anywheresoftware.b4a.objects.LabelWrapper _lblstart = null;
anywheresoftware.b4a.objects.LabelWrapper _lblstop = null;
List _schichten = null;
String _betrag = "";
String _start = "";
String _stop = "";
_header = new velveto.VerdienstplanerTrail.clsinterface();
_header._initialize(mostCurrent.activityBA,"","");
_label = new velveto.VerdienstplanerTrail.clsinterface();
_label._initialize(mostCurrent.activityBA,"","");
_arr = new String[]{"",""};
_lblstart = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstop = new anywheresoftware.b4a.objects.LabelWrapper();
// same list as for the other shift rules, but without the leading "Alle" entry
_schichten = new List();
_schichten.Initialize();
_schichten.AddAll(mostCurrent._lstschichten);
// Removing index 0 relies on _getzuschlage always putting Alle first.
_schichten.RemoveAt((int) (0));
_betrag = mostCurrent._rulesitem.Value;
_start = "";
_stop = "";
_header._initialize(mostCurrent.activityBA,"","");
_add((_header._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(5f,mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_header._setvalue(_text_schicht_wahlen);
_mytop = (int) (_header._gettop()+_header._getheight()+_cdelta/(double)2);
mostCurrent._spiselect._initialize(mostCurrent.activityBA,_actname," ");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spiselect._createdropdownmenu().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(3,mostCurrent.activityBA),_mytop+mostCurrent._panitems.getTop()+mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(94,mostCurrent.activityBA),_heightfield);
// An empty ValueMode defaults to the first real surcharge name, not to Alle, because Alle is not
// offered here.
if ((mostCurrent._rulesitem.ValueMode).equals("")) { 
mostCurrent._rulesitem.ValueMode = BA.ObjectToString(_schichten.Get((int) (0)));};
mostCurrent._spiselect._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Null))),_schichten,mostCurrent._rulesitem.ValueMode,"");
_mytop = (int) (mostCurrent._spiselect._gettop()+mostCurrent._spiselect._getheight()+_delta-mostCurrent._panitems.getTop()-mostCurrent._pantop._getheight());
_header._setheight((int) (mostCurrent._spiselect._gettop()-_header._gettop()+mostCurrent._spiselect._getheight()+_cdelta-mostCurrent._panitems.getTop()-mostCurrent._pantop._getheight()));
// Same split as in the add section: start and end come from the dash, or both are 00:00.
if (mostCurrent._rulesitem.Time.indexOf("-")>-1) { 
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("-",mostCurrent._rulesitem.Time);
_start = _arr[(int) (0)];
_stop = _arr[(int) (1)];
 }else {
_start = "00:00";
_stop = "00:00";
 };
// Initializing again creates a second header line for the time part. The height of the first
// header was already fixed above.
_header._initialize(mostCurrent.activityBA,"","");
_add((_header._createheaderline().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(0f,mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_header._setvalue(_text_zuschlag_verandern);
_mytop = (int) (_header._gettop()+_header._getheight()+_cdelta);
_lblstart.Initialize(mostCurrent.activityBA,"");
_add((android.view.View)(_lblstart.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(3f,mostCurrent.activityBA),(int) (_header._gettop()+_header._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8f,mostCurrent.activityBA));
_lblstart.setTextSize((float) (_schriftgröße));
_lblstart.setText(BA.ObjectToCharSequence(_text_beginn));
_lblstart.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblstart.getObject()),BA.ObjectToCharSequence(_lblstart.getText())));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lblstart,"0002");
mostCurrent._butvon._initialize(mostCurrent.activityBA,"","");
_add((mostCurrent._butvon._createvaluefield().getObject()),_lblstart.getLeft(),(int) (_lblstart.getTop()+_lblstart.getHeight()),_buttonwidth,_buttonheight);
mostCurrent._butvon._setmode(mostCurrent._butvon._mode_time);
mostCurrent._butvon._setvalue(_start);
_lblstart.setWidth((int) (mostCurrent._can.MeasureStringWidth(_lblstart.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_lblstart.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent(1f,mostCurrent.activityBA)));
_lblstart.setLeft((int) (_buttonwidth/(double)2-_lblstart.getWidth()/(double)2+_lblstart.getLeft()));
mostCurrent._butbis._initialize(mostCurrent.activityBA,"","");
_add((mostCurrent._butbis._createvaluefield().getObject()),_buttonwidth+anywheresoftware.b4a.keywords.Common.PerXToCurrent(5f,mostCurrent.activityBA),mostCurrent._butvon._gettop(),_buttonwidth,_buttonheight);
mostCurrent._butbis._setmode(mostCurrent._butbis._mode_time);
mostCurrent._butbis._setvalue(_stop);
_lblstop.Initialize(mostCurrent.activityBA,"");
_add((android.view.View)(_lblstop.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(30f,mostCurrent.activityBA),_lblstart.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8f,mostCurrent.activityBA));
_lblstop.setTextSize((float) (_schriftgröße));
_lblstop.setText(BA.ObjectToCharSequence(_text_ende));
_lblstop.setWidth((int) (mostCurrent._can.MeasureStringWidth(_lblstop.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_lblstop.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent(1f,mostCurrent.activityBA)));
_lblstop.setLeft((int) (_buttonwidth/(double)2-_lblstop.getWidth()/(double)2+mostCurrent._butbis._getleft()));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lblstop,"0002");
_mytop = (int) (mostCurrent._butbis._gettop()+mostCurrent._butbis._getheight()+_cdelta);
mostCurrent._txtbetrag._initialize(mostCurrent.activityBA,"","");
_add((mostCurrent._txtbetrag._createvaluefield().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(90f,mostCurrent.activityBA)-_widthtext,_mytop,_widthtext,_heighttext);
mostCurrent._txtbetrag._setmode(mostCurrent._txtbetrag._mode_percent);
mostCurrent._txtbetrag._setvalue(_betrag);
_add((_label._createlabelline().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(3f,mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(10f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5f,mostCurrent.activityBA));
_label._setlabelobject(mostCurrent._txtbetrag);
_label._settext(_text_betrag_wahlen);
_mytop = (int) (_label._gettop()+_label._getheight()+_delta);
_header._setheight((int) (_label._gettop()-_header._gettop()+_label._getheight()+_cdelta));
return "";
}
public static String  _createspesenuberschreiben() throws Exception{
return "";
}
/**
 * Section with a single euro field for the new hourly wage, preset from the rule's Value. _save
 * reads the field back into Value.
 */
public static String  _createstundenlohnuberschreiben() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _label = null;
velveto.VerdienstplanerTrail.clsinterface _header = null;
_label = new velveto.VerdienstplanerTrail.clsinterface();
_header = new velveto.VerdienstplanerTrail.clsinterface();
_label._initialize(mostCurrent.activityBA,"","");
_header._initialize(mostCurrent.activityBA,"","");
_add((_header._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(5f,mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_header._setvalue(_text_lohn_uberschreiben);
_mytop = (int) (_header._gettop()+_header._getheight()+_cdelta/(double)2);
mostCurrent._txtstundenlohn._initialize(mostCurrent.activityBA,_actname,"");
// The field is right-aligned to end at 95% of the width, with a width of _widthtext, which is 18%
// of the width.
_add((mostCurrent._txtstundenlohn._createvaluefield().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(95f,mostCurrent.activityBA)-_widthtext,_mytop,_widthtext,_heighttext);
mostCurrent._txtstundenlohn._setdialogtext(_text_lohn);
mostCurrent._txtstundenlohn._setmode(mostCurrent._txtstundenlohn._mode_euro);
mostCurrent._txtstundenlohn._setvalue(mostCurrent._rulesitem.Value);
_add((_label._createlabelline().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(3f,mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(10f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5f,mostCurrent.activityBA));
_label._setlabelobject(mostCurrent._txtstundenlohn);
_label._settext(_text_lohn);
_header._setheight((int) (_label._gettop()-_header._gettop()+_label._getheight()+_cdelta));
_mytop = (int) (_label._gettop()+_label._getheight()+_delta);
return "";
}
/**
 * Section for a fixed daily amount: a gross/net switch bar in its own panel and a euro field below
 * it. The switch choice is stored in ValueMode as a boolean text, and the amount in Value.
 */
public static String  _createtagespauschale() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _label = null;
PanelWrapper _panpanel = null;
velveto.VerdienstplanerTrail.clsinterface _header = null;
List _lstbruttonetto = null;
_label = new velveto.VerdienstplanerTrail.clsinterface();
_label._initialize(mostCurrent.activityBA,"","");
_panpanel = new PanelWrapper();
_panpanel.Initialize(mostCurrent.activityBA,"");
_header = new velveto.VerdienstplanerTrail.clsinterface();
_header._initialize(mostCurrent.activityBA,"","");
_add((_header._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(5f,mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_header._setvalue(_text_tagespauschale);
_mytop = (int) (_header._gettop()+_header._getheight()+_cdelta/(double)2);
_add((_panpanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5f,mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(90f,mostCurrent.activityBA),mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA));
mostCurrent._choosebruttonetto._initialize(mostCurrent.activityBA,_panpanel.getObject(),_actname,"Switch_Bar");
_lstbruttonetto = new List();
// The pair text is split at the pipe. With the default Brutto|Netto, entry 0 is gross and entry 1
// is net.
_lstbruttonetto = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text_brutto_netto));
mostCurrent._choosebruttonetto._createpanels(mostCurrent._modlayout._getfontsize(mostCurrent.activityBA,"0003"),_lstbruttonetto,mostCurrent._modlayout._col_intswitchbarenabled,mostCurrent._modlayout._col_intswitchbardisabled);
mostCurrent._choosebruttonetto._setspeed((int) (1));
mostCurrent._choosebruttonetto._setanimation(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._choosebruttonetto._setroundedborders(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._choosebruttonetto._setfontcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// a stored "false" means net, which is the second switch entry
if ((mostCurrent._rulesitem.ValueMode).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
mostCurrent._choosebruttonetto._setnew((int) (1));};
// _mytop continues below the switch panel plus the inner padding.
_mytop = (int) (_panpanel.getTop()+_panpanel.getHeight()+_cdelta);
mostCurrent._txtbetrag._initialize(mostCurrent.activityBA,_actname,"");
_add((mostCurrent._txtbetrag._createvaluefield().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(95f,mostCurrent.activityBA)-_widthtext,_mytop,_widthtext,_heighttext);
mostCurrent._txtbetrag._setdialogtext(_text_tagespauschale);
mostCurrent._txtbetrag._setmode(mostCurrent._txtbetrag._mode_euro);
mostCurrent._txtbetrag._setvalue(mostCurrent._rulesitem.Value);
_add((_label._createlabelline().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(3f,mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(10f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5f,mostCurrent.activityBA));
_label._setlabelobject(mostCurrent._txtbetrag);
_label._settext(_text_betrag_wahlen);
_header._setheight((int) (_label._gettop()-_header._gettop()+_label._getheight()+_cdelta));
_mytop = (int) (_label._gettop()+_label._getheight()+_delta);
return "";
}
/**
 * Section with only a start and an end time, using the captions without the surcharge wording. No
 * amount field follows, so the header ends at the bottom of the buttons.
 */
public static String  _createuberstundenuhrzeit() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _header = null;
String[] _arr = null;
String _start = "";
String _stop = "";
anywheresoftware.b4a.objects.LabelWrapper _lblstart = null;
anywheresoftware.b4a.objects.LabelWrapper _lblstop = null;
_header = new velveto.VerdienstplanerTrail.clsinterface();
_header._initialize(mostCurrent.activityBA,"","");
_arr = new String[]{"",""};
_lblstart = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstop = new anywheresoftware.b4a.objects.LabelWrapper();
_start = "";
_stop = "";
if (mostCurrent._rulesitem.Time.indexOf("-")>-1) { 
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("-",mostCurrent._rulesitem.Time);
_start = _arr[(int) (0)];
_stop = _arr[(int) (1)];
 }else {
_start = "00:00";
_stop = "00:00";
 };
_add((_header._createheaderline().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(0f,mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_header._setvalue(_text_uhrzeit_wahlen);
_mytop = (int) (_header._gettop()+_header._getheight()+_cdelta);
_lblstart.Initialize(mostCurrent.activityBA,"");
_add((android.view.View)(_lblstart.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(3f,mostCurrent.activityBA),(int) (_header._gettop()+_header._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8f,mostCurrent.activityBA));
_lblstart.setTextSize((float) (_schriftgröße));
_lblstart.setText(BA.ObjectToCharSequence(_text_beginn_ohne));
_lblstart.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblstart.getObject()),BA.ObjectToCharSequence(_lblstart.getText())));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lblstart,"0002");
mostCurrent._butvon._initialize(mostCurrent.activityBA,"","");
_add((mostCurrent._butvon._createvaluefield().getObject()),_lblstart.getLeft(),(int) (_lblstart.getTop()+_lblstart.getHeight()),_buttonwidth,_buttonheight);
mostCurrent._butvon._setmode(mostCurrent._butvon._mode_time);
mostCurrent._butvon._setvalue(_start);
_lblstart.setWidth((int) (mostCurrent._can.MeasureStringWidth(_lblstart.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_lblstart.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent(1f,mostCurrent.activityBA)));
_lblstart.setLeft((int) (_buttonwidth/(double)2-_lblstart.getWidth()/(double)2+_lblstart.getLeft()));
mostCurrent._butbis._initialize(mostCurrent.activityBA,"","");
_add((mostCurrent._butbis._createvaluefield().getObject()),_buttonwidth+anywheresoftware.b4a.keywords.Common.PerXToCurrent(5f,mostCurrent.activityBA),mostCurrent._butvon._gettop(),_buttonwidth,_buttonheight);
mostCurrent._butbis._setmode(mostCurrent._butbis._mode_time);
mostCurrent._butbis._setvalue(_stop);
_lblstop.Initialize(mostCurrent.activityBA,"");
_add((android.view.View)(_lblstop.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(30f,mostCurrent.activityBA),_lblstart.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8f,mostCurrent.activityBA));
_lblstop.setTextSize((float) (_schriftgröße));
_lblstop.setText(BA.ObjectToCharSequence(_text_ende_ohne));
_lblstop.setWidth((int) (mostCurrent._can.MeasureStringWidth(_lblstop.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_lblstop.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent(1f,mostCurrent.activityBA)));
_lblstop.setLeft((int) (_buttonwidth/(double)2-_lblstop.getWidth()/(double)2+mostCurrent._butbis._getleft()));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_lblstop,"0002");
_mytop = (int) (mostCurrent._butbis._gettop()+mostCurrent._butbis._getheight()+_cdelta);
_header._setheight((int) (mostCurrent._butbis._gettop()-_header._gettop()+mostCurrent._butbis._getheight()+_cdelta));
return "";
}
public static String  _createzeitkontouhrzeit() throws Exception{
// The time-account window uses the same start and end controls as this overtime window, and _save
// stores both in Time the same way.
_createuberstundenuhrzeit();
return "";
}
/**
 * Rebuilds the controls for the kind shown in _spiauswahl. It sets up a measuring canvas, clears
 * the old controls, calls the section builder, then sizes _panitems and the scroll panel to the
 * content and drops the canvas.
 */
public static String  _fillitems() throws Exception{
PanelWrapper _p1 = null;
// temporary panel that backs the canvas used to measure label widths
_p1 = new PanelWrapper();
_p1.Initialize(mostCurrent.activityBA,"");
_add((android.view.View)(_p1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,mostCurrent.activityBA));
mostCurrent._can = new CanvasWrapper();
mostCurrent._can.Initialize((android.view.View)(_p1.getObject()));
if (mostCurrent._spiselect.IsInitialized()) { 
// The shift drop-down sits on the activity, not in _panitems, so RemoveAllViews would leave it
// behind and it is removed first. IsInitialized covers the first call, before any drop-down
// exists.
mostCurrent._spiselect._dropdown_removeview();};
mostCurrent._panitems.RemoveAllViews();
// Sections start 1% of the screen height below the top of _panitems.
_mytop = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA));
if ((mostCurrent._thisregel.Value).equals("")) { 
mostCurrent._thisregel.Value = BA.NumberToString(0);};
// The rule-kind text is matched against the store's texts in this order, and the index chooses the
// builder. A text that matches none of them builds nothing, and kinds 6 and 8 need no extra
// controls.
final int switchVar1 = BA.switchObjectToInt(mostCurrent._spiauswahl._gettext(),mostCurrent._rules._text_stundenlohn_uberschreiben,mostCurrent._rules._text_tagespauschale,mostCurrent._rules._text_schichtzuschlag_hinzufuegen,mostCurrent._rules._text_kein_schichtzuschlag,mostCurrent._rules._text_schichtzuschlag_veraendern,mostCurrent._rules._text_uberstunden_uhrzeit,mostCurrent._rules._text_nicht_uberstunden,mostCurrent._rules._text_zeitkonto_uhrzeit,mostCurrent._rules._text_nicht_zeitkonto,mostCurrent._rules._text_spesen,mostCurrent._rules._text_schichtregel);
switch (switchVar1) {
case 0:
_createstundenlohnuberschreiben();
 break;
case 1:
_createtagespauschale();
 break;
case 2:
_createschichtzuschlaghinzufugen();
 break;
case 3:
_createkeinschichtzuschlag();
 break;
case 4:
_createschichtzuschlagverandern();
 break;
case 5:
_createuberstundenuhrzeit();
 break;
case 6:
 // no value needed
 break;
case 7:
_createzeitkontouhrzeit();
 break;
case 8:
 // no value needed
 break;
case 9:
_createspesenuberschreiben();
 break;
case 10:
_createschichtregeldeaktivieren();
 break;
}
;
// _mytop now marks the bottom of the last section, so _panitems gets exactly that height. Example:
// with _panitems at top 300 and _mytop at 450, the scroll content becomes 750 high.
mostCurrent._panitems.setHeight(_mytop);
mostCurrent._scroll.getPanel().setHeight((int) (mostCurrent._panitems.getTop()+mostCurrent._panitems.getHeight()));
// The temporary panel and the canvas are dropped. The section builders above were their only
// users.
_p1.RemoveView();
mostCurrent._can = (CanvasWrapper)(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Right edge for the wage-increase controls, at 98% of the width. Fields are placed at this value
 * minus their width.
 */
public static int  _getcontrmaxleft() throws Exception{
return anywheresoftware.b4a.keywords.Common.PerXToCurrent(98f,mostCurrent.activityBA);
}
/**
 * Moves _mytop below the given label plus _ydelta. It is called for its effect on _mytop, and its
 * return value is empty.
 */
public static String  _getcontrtop(velveto.VerdienstplanerTrail.clsinterface _label) throws Exception{
_mytop = (int) (_label._gettop()+_label._getheight()+_ydelta);
return "";
}
/**
 * Left edge for label lines on the wage-increase screen, at 2% of the width.
 */
public static int  _getlineleft() throws Exception{
return anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,mostCurrent.activityBA);
}
/**
 * Builds the surcharge list: Alle and the three fixed surcharge names first, then the active extra
 * surcharge names from the database in the order they are returned.
 * _createschichtzuschlagverandern relies on Alle being at position 0.
 */
public static List  _getzuschlage() throws Exception{
List _l = null;
anywheresoftware.b4a.BA.IterableList _ls = null;
int _i = 0;
_l = new List();
_l.Initialize();
_l.Add((Object)("Alle"));
_l.Add((Object)("Feiertagszuschlag"));
_l.Add((Object)("Sonntagszuschlag"));
_l.Add((Object)("Nachtschichtzuschlag"));
_ls = mostCurrent._global._mysql(mostCurrent.activityBA)._schichtzuschlaegextranamenactiv();
{
final int step7 = 1;
// For an empty database result the limit is -1, the loop body never runs, and the four fixed names
// remain.
final int limit7 = (int) (_ls.getSize()-1);
for (_i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))) {
_l.Add(_ls.Get(_i));
 }
};
return _l;
}
/**
 * Resets every activity field to a fresh object or a default on each creation, so nothing carries
 * over from an earlier instance. Sizes that need the layout helpers are set to 0 here and filled
 * in by _initvar. The texts are German defaults that _loadstrings may replace.
 */
public static String  _globals() throws Exception{
mostCurrent._actname = "oDayRulesEdit";
mostCurrent._strutil = new StringUtils();
mostCurrent._pangray = new PanelWrapper();
mostCurrent._panitems = new PanelWrapper();
mostCurrent._scroll = new ScrollViewWrapper();
mostCurrent._txtname = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._pantop = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._spiauswahl = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._chkkirchensteuer = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._spiselect = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txtstundenlohn = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._spibehinderten = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txtbetrag = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._spikinderfreibetrag = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._txtsteuerfrei = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._butbis = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._butvon = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._spibehinderten = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._choosebruttonetto = new velveto.VerdienstplanerTrail.clsswitchbar();
// canvas used only for measuring text widths
mostCurrent._can = new CanvasWrapper();
mostCurrent._txtlsk = new velveto.VerdienstplanerTrail.clsinterface();
mostCurrent._calc = new velveto.VerdienstplanerTrail.clssql._strucalcsettings();
mostCurrent._text_titel = "Tagesregel";
mostCurrent._text_name = "Name";
mostCurrent._text_art = "Art der Regel ausw\u00e4hlen";
mostCurrent._text_lohn = "Der neue Stundenlohn";
mostCurrent._text_lohn_uberschreiben = "Stundenlohn \u00fcberschreiben";
mostCurrent._text_tagespauschale = "Einen festen Betrag dem Tag hinzuf\u00fcgen";
mostCurrent._text_brutto_netto = "Brutto|Netto";
mostCurrent._text_brutto = "Brutto";
mostCurrent._text_betrag_wahlen = "Betrag w\u00e4hlen";
mostCurrent._text_schichtzuschlag_hinzu = "Zuschlag hinzuf\u00fcgen";
mostCurrent._text_schicht_wahlen = "Schicht w\u00e4hlen";
mostCurrent._text_alle = "Alle";
mostCurrent._text_zuschlag_verandern = "Zuschlag ver\u00e4ndern";
mostCurrent._text_uhrzeit_wahlen = "Uhrzeit w\u00e4hlen";
mostCurrent._text_schichtregel_deaktivieren = "Schichtregel deaktivieren";
mostCurrent._text_spesen_verandern = "Spesen ver\u00e4ndern";
mostCurrent._text_schichtregel_wahlen = "Schichtregel w\u00e4hlen";
mostCurrent._text_beginn = "Beginn Zuschlag";
mostCurrent._text_ende = "Ende Zuschlag";
mostCurrent._text_beginn_ohne = "Beginn";
mostCurrent._text_ende_ohne = "Ende";
// The wage-increase texts start empty and only get values from _loadstrings in that mode.
mostCurrent._text_lohnerhöhung_ab = "";
mostCurrent._text_betrag_stunde = "";
mostCurrent._text_betrag_brutto = "";
mostCurrent._text_abbrechen = "";
mostCurrent._text_betrag = "";
mostCurrent._text_steuerfreibetrag = "J\u00e4hrl. Steuerfreibetrag";
mostCurrent._text_lohnsteuerklasse = "";
mostCurrent._text_kirchensteuer = "";
mostCurrent._text_grad_wählen = "";
mostCurrent._text_kinderfreibetrag = "";
_delta = (int) (0);
_cdelta = (int) (0);
_buttonwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent(45f,mostCurrent.activityBA);
_buttonheight = (int) (0);
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent(3f,mostCurrent.activityBA);
_heighttext = (int) (0);
_widthtext = anywheresoftware.b4a.keywords.Common.PerXToCurrent(18f,mostCurrent.activityBA);
_heightfield = (int) (0);
_ydelta = (int) (0);
_schriftgröße = (int) (0);
mostCurrent._thisregel = new velveto.VerdienstplanerTrail.clsxtraday._strudayruleitem();
_edit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._rules = new velveto.VerdienstplanerTrail.clsxtraday();
mostCurrent._rulesitem = new velveto.VerdienstplanerTrail.clsxtraday._strudayruleitem();
mostCurrent._lstmodis = new List();
mostCurrent._lstschichten = new List();
mostCurrent._lstbehindert = new List();
mostCurrent._lstschichtregeln = new List();
_mytop = (int) (0);
_showmodedayrules = anywheresoftware.b4a.keywords.Common.False;
_showmodelohnup = anywheresoftware.b4a.keywords.Common.False;
_valuebehindert = (int) (0);
mostCurrent._aktlohnupitem = new velveto.VerdienstplanerTrail.clssql._strulohnup();
return "";
}
/**
 * Builds the frame that both modes share: the background, the top panel with the title, the gray
 * layer and the scroll view under the top panel. It then fills the scroll view for the active
 * mode.
 */
public static String  _initializeme() throws Exception{
mostCurrent._global._addtolog(mostCurrent.activityBA,"oDayRulesEdit_InitializeMe: Start");
mostCurrent._rules = mostCurrent._global._getclsxtraday(mostCurrent.activityBA);
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"0000");
mostCurrent._pantop._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pantop._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(1f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA));
mostCurrent._pantop._toppanelconfig(_text_titel,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pangray = new PanelWrapper();
mostCurrent._pangray.Initialize(mostCurrent.activityBA,"");
// The gray layer and the scroll view are both placed at the top panel's height, so they start
// right below it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pangray.getObject()),(int) (0),mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA));
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
mostCurrent._pangray.setColor(mostCurrent._modlayout._standardtransparentbg);};
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The scroll view fills the screen below the top panel, so its height is 100% of the screen minus
// the top panel height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scroll.getObject()),(int) (0),mostCurrent._pantop._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)-mostCurrent._pantop._getheight());
// Day-rule mode loads or creates the rule and its lists before painting, because _paintnew presets
// its controls from them.
if (_showmodedayrules==anywheresoftware.b4a.keywords.Common.True) { 
_preparedayrule();
_paintnew();
 };
if (_showmodelohnup==anywheresoftware.b4a.keywords.Common.True) { 
_paintlohnup();
 };
return "";
}
/**
 * Reads settings and fixes spacing and sizes before anything is built, and derives the mode flags
 * from the global view mode. Spacing is a percent of the screen height times the tablet ratio; for
 * example, 2% of 1000 px at a ratio of 1.5 gives a _delta of 30.
 */
public static String  _initvar() throws Exception{
velveto.VerdienstplanerTrail.clsnetto _netto = null;
_netto = new velveto.VerdienstplanerTrail.clsnetto();
_netto._initialize(processBA);
mostCurrent._lstbehindert = _netto._getlstbehindertenfreibetragdisc2021();
mostCurrent._calc = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings();
// _panitems is initialized here with an event name, and _paintnew initializes it again without one
// before adding it to the scroll panel.
mostCurrent._panitems.Initialize(mostCurrent.activityBA,"panItems");
mostCurrent._thisregel.Initialize();
mostCurrent._lstmodis.Initialize();
mostCurrent._lstschichten.Initialize();
_delta = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(2f,mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
_cdelta = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
_buttonheight = mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
_heighttext = mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
_heightfield = mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
_schriftgröße = mostCurrent._modlayout._getfontsize(mostCurrent.activityBA,"0003");
_ydelta = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio));
// Only the exact texts oDayRules and Lohnerhöhung set a flag. Any other view mode leaves both
// flags false, so no content is painted and OK does nothing.
if (mostCurrent._global._viewmode.equals("oDayRules")) { 
_showmodedayrules = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._global._viewmode.equals("Lohnerh\u00f6hung")) { 
_showmodelohnup = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Replaces the default texts with translations for the active mode only. The other mode's texts
 * keep the defaults from _globals.
 */
public static String  _loadstrings() throws Exception{
if (_showmodedayrules==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._text_titel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_TAGESREGEL");
mostCurrent._text_name = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesEdit","TEXT_NAME");
mostCurrent._text_art = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesEdit","TEXT_REGELART");
mostCurrent._text_lohn = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesEdit","TEXT_NEUER_STUNDENLOHN");
mostCurrent._text_lohn_uberschreiben = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesEdit","TEXT_STUNDENLOHN_\u00dcBERSCHREIBEN");
mostCurrent._text_tagespauschale = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesEdit","TEXT_TAGESPAUSCHALE_HINZUF\u00dcGEN");
mostCurrent._text_ende = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesEdit","TEXT_ENDE");
mostCurrent._text_brutto_netto = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesEdit","TEXT_BRUTTO_NETTO");
mostCurrent._text_brutto = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesEdit","TEXT_BRUTTO");
mostCurrent._text_betrag_wahlen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesEdit","TEXT_BETRAG");
mostCurrent._text_schichtzuschlag_hinzu = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesEdit","TEXT_SCHICHTZUSCHLAG");
mostCurrent._text_alle = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesEdit","TEXT_ALLE");
mostCurrent._text_zuschlag_verandern = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesEdit","TEXT_ZUSCHLAG_VER\u00c4NDERN");
mostCurrent._text_schichtregel_deaktivieren = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesEdit","TEXT_SCHICHTREGEL_DEAKTIVIEREN");
mostCurrent._text_spesen_verandern = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesEdit","TEXT_SPESEN_VER\u00c4NDERN");
mostCurrent._text_schichtregel_wahlen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesEdit","TEXT_SCHICHTREGEL_W\u00c4HLEN");
mostCurrent._text_beginn = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesEdit","TEXT_BEGINN");
mostCurrent._text_ende = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesEdit","TEXT_ENDE");
mostCurrent._text_beginn_ohne = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesEdit","TEXT_BEGINN_OHNE");
mostCurrent._text_ende_ohne = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oDayRulesEdit","TEXT_ENDE_OHNE");
mostCurrent._text_schicht_wahlen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_SCHICHT_W\u00c4HLEN");
mostCurrent._text_uhrzeit_wahlen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_UHRZEIT_W\u00c4HLEN");
 };
if (_showmodelohnup==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._text_abbrechen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_ABBRECHEN");
mostCurrent._text_titel = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oLohnerh\u00f6hung","TEXT_TITEL");
mostCurrent._text_lohnerhöhung_ab = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oLohnerh\u00f6hung","TEXT_LOHNERH\u00d6HUNG_AB");
mostCurrent._text_betrag_stunde = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oLohnerh\u00f6hung","TEXT_BETRAG_STUNDE");
mostCurrent._text_betrag_brutto = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oLohnerh\u00f6hung","TEXT_BETRAG_BRUTTO");
mostCurrent._text_betrag = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oLohnerh\u00f6hung","TEXT_BETRAG");
mostCurrent._text_grad_wählen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_GRAD_W\u00c4HLEN");
mostCurrent._text_kinderfreibetrag = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_KINDERFREIBETRAG");
mostCurrent._text_kirchensteuer = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_KIRCHENSTEUER");
mostCurrent._text_lohnsteuerklasse = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oFinanzeinstellung","TEXT_LSK");
 };
return "";
}
/**
 * Wage-increase amount section: the new wage, tax class, church tax, child allowance, yearly
 * tax-free amount and disability degree. Each control is preset from _aktlohnupitem and
 * right-aligned at _getcontrmaxleft, and _getcontrtop moves _mytop below each label.
 */
public static String  _paintbetrag() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _header = null;
String _text = "";
velveto.VerdienstplanerTrail.clsinterface _label = null;
List _lst = null;
List _lstzahl = null;
int _i = 0;
int _w = 0;
_label = new velveto.VerdienstplanerTrail.clsinterface();
_header = new velveto.VerdienstplanerTrail.clsinterface();
_text = mostCurrent._text_betrag_stunde;
_lst = new List();
// Tax classes 1 to 6 as text. The stored int is turned into text to preset the drop-down, and
// _savelohnup parses it back.
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","1|2|3|4|5|6"));
// child allowances in steps of 0.5
_lstzahl = new List();
_lstzahl.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (12);
// Running i from 0 to 12 and halving it gives 0, 0.5, 1.0 up to 6.0, which is 13 entries.
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_lstzahl.Add((Object)(_i/(double)2));
 }
};
// When _getislohn is false, the field caption is the gross-amount text instead of the per-hour
// text.
if (mostCurrent._global._mysql(mostCurrent.activityBA)._getislohn()==anywheresoftware.b4a.keywords.Common.False) { 
_text = mostCurrent._text_betrag_brutto;};
_header._initialize(mostCurrent.activityBA,"","");
_adds((_header._createheaderline().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(0f,mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5f,mostCurrent.activityBA));
_header._setvalue(mostCurrent._text_betrag);
_mytop = (int) (_header._gettop()+_header._getheight()+_cdelta);
_w = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent(20f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA));
mostCurrent._txtstundenlohn._initialize(mostCurrent.activityBA,"","");
_adds((mostCurrent._txtstundenlohn._createvaluefield().getObject()),_getcontrmaxleft()-_w,_mytop,_w,_heighttext);
mostCurrent._txtstundenlohn._setmode(mostCurrent._txtstundenlohn._mode_euro);
mostCurrent._txtstundenlohn._setvalue(mostCurrent._aktlohnupitem.NeuerLohn);
mostCurrent._txtstundenlohn._setchecked(anywheresoftware.b4a.keywords.Common.False);
_label._initialize(mostCurrent.activityBA,"","");
_adds((_label._createlabelline().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,mostCurrent.activityBA),_mytop,(int) (0),(int) (0));
_label._setlabelobject(mostCurrent._txtstundenlohn);
_label._settext(_text);
_mytop = (int) (_label._gettop()+_label._getheight()+_delta);
_w = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent(20f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA));
mostCurrent._txtlsk._initialize(mostCurrent.activityBA,"","");
_adds((mostCurrent._txtlsk._createdropdownmenu().getObject()),_getcontrmaxleft()-_w,_mytop,_w,_heighttext);
mostCurrent._txtlsk._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getObject()))),_lst,BA.NumberToString(mostCurrent._aktlohnupitem.Steuerklasse),"");
_label._initialize(mostCurrent.activityBA,"","");
_adds((_label._createlabelline().getObject()),_getlineleft(),_mytop,(int) (0),(int) (0));
_label._setlabelobject(mostCurrent._txtlsk);
_label._settext(mostCurrent._text_lohnsteuerklasse);
_getcontrtop(_label);
mostCurrent._chkkirchensteuer._initialize(mostCurrent.activityBA,"","");
// The checkbox is first placed at the right edge and then moved left by its own width, so that it
// ends there.
_adds((mostCurrent._chkkirchensteuer._createcheckbox().getObject()),_getcontrmaxleft(),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(55f,mostCurrent.activityBA),_heighttext);
mostCurrent._chkkirchensteuer._setchecked(mostCurrent._aktlohnupitem.Kirchensteuer);
mostCurrent._chkkirchensteuer._setleft((int) (_getcontrmaxleft()-mostCurrent._chkkirchensteuer._getwidth()));
_label._initialize(mostCurrent.activityBA,"","");
_adds((_label._createlabelline().getObject()),_getlineleft(),_mytop,(int) (0),(int) (0));
_label._setlabelobject(mostCurrent._chkkirchensteuer);
_label._settext(mostCurrent._text_kirchensteuer);
_getcontrtop(_label);
_w = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent(20f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA));
mostCurrent._spikinderfreibetrag._initialize(mostCurrent.activityBA,"","");
_adds((mostCurrent._spikinderfreibetrag._createdropdownmenu().getObject()),_getcontrmaxleft()-_w,_mytop,_w,_heighttext);
mostCurrent._spikinderfreibetrag._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getObject()))),_lstzahl,mostCurrent._aktlohnupitem.Kinderfreibetrag,"");
_label._initialize(mostCurrent.activityBA,"","");
_adds((_label._createlabelline().getObject()),_getlineleft(),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(90f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5f,mostCurrent.activityBA));
_label._setlabelobject(mostCurrent._spikinderfreibetrag);
_label._settext(mostCurrent._text_kinderfreibetrag);
_getcontrtop(_label);
_w = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent(25f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(18f,mostCurrent.activityBA));
mostCurrent._txtsteuerfrei._initialize(mostCurrent.activityBA,"","");
_adds((mostCurrent._txtsteuerfrei._createvaluefield().getObject()),_getcontrmaxleft()-_w,_mytop,_w,_heighttext);
mostCurrent._txtsteuerfrei._setmode(mostCurrent._txtsteuerfrei._mode_euro);
// Stored amounts use a dot and are shown with a comma. _savelohnup turns the comma back into a
// dot.
mostCurrent._txtsteuerfrei._setvalue(mostCurrent._aktlohnupitem.Steuerfrei.replace(".",","));
_label._initialize(mostCurrent.activityBA,"","");
_adds((_label._createlabelline().getObject()),_getlineleft(),_mytop,(int) (0),(int) (0));
_label._setlabelobject(mostCurrent._txtsteuerfrei);
_label._settext(mostCurrent._text_steuerfreibetrag);
_getcontrtop(_label);
mostCurrent._spibehinderten._initialize(mostCurrent.activityBA,"","");
_adds((mostCurrent._spibehinderten._createdropdownmenu().getObject()),_getcontrmaxleft()-_w,_mytop,_w,_heighttext);
// Behinderten holds a list position as text. It is parsed and used as an index into _lstbehindert
// to find the preset text, and _paintlohnup has already turned -1 into 0.
mostCurrent._spibehinderten._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getObject()))),mostCurrent._lstbehindert,BA.ObjectToString(mostCurrent._lstbehindert.Get((int) (Double.parseDouble(mostCurrent._aktlohnupitem.Behinderten)))),"");
_label._initialize(mostCurrent.activityBA,"","");
_adds((_label._createlabelline().getObject()),_getlineleft(),_mytop,(int) (0),(int) (0));
_label._setlabelobject(mostCurrent._spibehinderten);
_label._settext(mostCurrent._text_grad_wählen);
_getcontrtop(_label);
// The header reaches from its top to _mytop, minus _delta, plus _cdelta.
_header._setheight((int) (_mytop-_header._gettop()-_delta+_cdelta));
return "";
}
/**
 * Section for the month and year the increase starts from: a calendar button at the right and a
 * label showing the month name and the year. Tapping the button opens the date dialog through
 * _piccalender_click.
 */
public static String  _paintdatum() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _header = null;
velveto.VerdienstplanerTrail.clsinterface _label = null;
anywheresoftware.b4a.objects.ButtonWrapper _pic = null;
_header = new velveto.VerdienstplanerTrail.clsinterface();
_label = new velveto.VerdienstplanerTrail.clsinterface();
_header._initialize(mostCurrent.activityBA,"","");
_adds((_header._createheaderline().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(0f,mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5f,mostCurrent.activityBA));
_header._setvalue(mostCurrent._text_lohnerhöhung_ab);
_mytop = (int) (_header._gettop()+_header._getheight()+_cdelta);
_pic = new anywheresoftware.b4a.objects.ButtonWrapper();
_pic.Initialize(mostCurrent.activityBA,"picCalender");
_adds((_pic.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(3f,mostCurrent.activityBA),_mytop,mostCurrent._modlayout._defaultimagecalendarwidth(mostCurrent.activityBA),mostCurrent._modlayout._defaultimagecalendarheight(mostCurrent.activityBA));
_pic.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modlayout._texture_calender).getObject()));
// The button is placed at 3% first and then moved so that its right edge is at 95% of the width.
_pic.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(95f,mostCurrent.activityBA)-_pic.getWidth()));
_label._initialize(mostCurrent.activityBA,"","");
_adds((_label._createlabelline().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(3f,mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(10f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5f,mostCurrent.activityBA));
_label._setlabelobject((java.lang.Object)(_pic.getObject()));
// AbMonat is a 0-based index into the global month-name list, so AbMonat 0 shows the first month
// name followed by the year.
_label._settext(BA.ObjectToString(mostCurrent._global._date.Monate.Get(mostCurrent._aktlohnupitem.AbMonat))+" "+BA.NumberToString(mostCurrent._aktlohnupitem.AbJahr));
_mytop = (int) (_label._gettop()+_label._getheight()+_delta);
_header._setheight((int) (_mytop-_header._gettop()-_delta+_cdelta));
return "";
}
/**
 * Clears the scroll panel and rebuilds the wage-increase screen. An uninitialized _aktlohnupitem
 * is filled from the current settings when _regelname is empty, or from the stored list by ID. An
 * item that is already initialized, as after the date dialog, is kept as it is.
 */
public static String  _paintlohnup() throws Exception{
anywheresoftware.b4a.BA.IterableList _ls = null;
int _i = 0;
velveto.VerdienstplanerTrail.clssql._strulohnup _lohn = null;
mostCurrent._scroll.getPanel().RemoveAllViews();
_mytop = (int) (0);
_valuebehindert = mostCurrent._calc.BehindertenID;
if (mostCurrent._aktlohnupitem.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
if ((_regelname).equals("")) { 
// new entry: start from the current settings
mostCurrent._aktlohnupitem.Initialize();
// A new entry gets a random ID below 10000, and _savelohnup looks for the entry to replace by this
// ID.
mostCurrent._aktlohnupitem.ID = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10000));
mostCurrent._aktlohnupitem.NeuerLohn = mostCurrent._global._mysql(mostCurrent.activityBA)._getlohngehaltwert();
mostCurrent._aktlohnupitem.AbJahr = mostCurrent._global._date.Year;
// MonthID is turned into the 0-based index used for AbMonat, so MonthID 3 gives 2.
mostCurrent._aktlohnupitem.AbMonat = (int) (mostCurrent._global._date.MonthID-1);
mostCurrent._aktlohnupitem.Steuerklasse = (int) (Double.parseDouble(mostCurrent._global._mysql(mostCurrent.activityBA)._getsteuerklasse()));
mostCurrent._aktlohnupitem.Kirchensteuer = mostCurrent._global._mysql(mostCurrent.activityBA)._getkirchensteuer();
mostCurrent._aktlohnupitem.Kinderfreibetrag = mostCurrent._global._mysql(mostCurrent.activityBA)._getkinderfreibetrag();
mostCurrent._aktlohnupitem.Steuerfrei = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings().JahresSteuerFreibetrag;
mostCurrent._aktlohnupitem.Behinderten = BA.NumberToString(mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings().BehindertenID);
// A disability ID of -1 is stored as 0, so that it can index _lstbehindert in _paintbetrag.
if ((mostCurrent._aktlohnupitem.Behinderten).equals(BA.NumberToString(-1))) { 
mostCurrent._aktlohnupitem.Behinderten = BA.NumberToString(0);};
 }else {
_ls = mostCurrent._global._mysql(mostCurrent.activityBA)._getlohnuplist();
{
final int step10 = 1;
final int limit10 = (int) (_ls.getSize()-1);
for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10))) {
_lohn = (velveto.VerdienstplanerTrail.clssql._strulohnup)(_ls.Get(_i));
// Here _regelname holds the ID as text. It is parsed and compared with each stored ID, and because
// the loop does not stop, the last match wins.
if (_lohn.ID==(double)(Double.parseDouble(_regelname))) { 
mostCurrent._aktlohnupitem = _lohn;
if ((mostCurrent._aktlohnupitem.Behinderten).equals(BA.NumberToString(-1))) { 
mostCurrent._aktlohnupitem.Behinderten = BA.NumberToString(0);};
 };
 }
};
 };
 };
// If no entry matched, a log line is written and painting goes on anyway.
if (mostCurrent._aktlohnupitem.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("2145817635","Fehler in PaintLohnUP",0);
 };
_paintdatum();
_paintbetrag();
// The scroll content ends 1% of the screen height below the last control.
mostCurrent._scroll.getPanel().setHeight((int) (_mytop+anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA)));
return "";
}
/**
 * Day-rule screen: a name field, the rule-kind drop-down and _panitems below them, which
 * _fillitems fills for the selected kind. The name and kind controls go straight into the scroll
 * panel, while the kind sections go into _panitems.
 */
public static String  _paintnew() throws Exception{
velveto.VerdienstplanerTrail.clsinterface _header = null;
_mytop = (int) (0);
_header = new velveto.VerdienstplanerTrail.clsinterface();
_header._initialize(mostCurrent.activityBA,"","");
mostCurrent._scroll.getPanel().AddView((android.view.View)(_header._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(5f,mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_header._setvalue(mostCurrent._text_name);
_mytop = (int) (_header._gettop()+_header._getheight()+_cdelta/(double)2);
mostCurrent._txtname._initialize(mostCurrent.activityBA,_actname,"txtName");
// The name field spans the width minus _left on each side, so with _left at 3% it is 94% wide.
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._txtname._createvaluefield().getObject()),_left,_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA)-_left*2,_heighttext);
mostCurrent._txtname._setdialogtext("Name eingeben");
mostCurrent._txtname._setmode(mostCurrent._txtname._mode_textfield);
mostCurrent._txtname._setvalue(mostCurrent._rulesitem.Name);
// the name of an existing rule cannot be changed
if ((mostCurrent._rulesitem.Name).equals("") == false) { 
mostCurrent._txtname._setenabled(anywheresoftware.b4a.keywords.Common.False);};
_mytop = (int) (mostCurrent._txtname._gettop()+mostCurrent._txtname._getheight()+_delta);
_header._setheight((int) (mostCurrent._txtname._gettop()-_header._gettop()+mostCurrent._txtname._getheight()+_cdelta));
_header._initialize(mostCurrent.activityBA,"","");
mostCurrent._scroll.getPanel().AddView((android.view.View)(_header._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(5f,mostCurrent.activityBA)*Double.parseDouble(mostCurrent._modlayout._layout.TabletRatio)));
_header._setvalue(mostCurrent._text_art);
_mytop = (int) (_header._gettop()+_header._getheight()+_cdelta/(double)2);
mostCurrent._spiauswahl._initialize(mostCurrent.activityBA,_actname,"spiAuswahl");
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._spiauswahl._createdropdownmenu().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(3,mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(94,mostCurrent.activityBA),_heightfield);
// The preset kind is the stored Mode, parsed as an int and mapped back to its text by the store. A
// new rule's Mode of 0 gives the store's text for ID 0.
mostCurrent._spiauswahl._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getObject()))),mostCurrent._lstmodis,mostCurrent._rules._getidtoname((int) (Double.parseDouble(mostCurrent._rulesitem.Mode))),"");
_mytop = (int) (mostCurrent._spiauswahl._gettop()+mostCurrent._spiauswahl._getheight()+_delta);
_header._setheight((int) (mostCurrent._spiauswahl._gettop()-_header._gettop()+mostCurrent._spiauswahl._getheight()+_cdelta));
mostCurrent._panitems.Initialize(mostCurrent.activityBA,"");
// _panitems starts at 50% of the screen height, and _fillitems then resizes it to fit its content.
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._panitems.getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(50f,mostCurrent.activityBA));
_fillitems();
mostCurrent._scroll.getPanel().setHeight((int) (mostCurrent._panitems.getTop()+mostCurrent._panitems.getHeight()));
return "";
}
/**
 * Opens the number dialog activity in date mode. The current month and year are passed as
 * month$year, so month 2 gives 2$ followed by the year, and the dialog is told to call
 * XgetDate_Return on this activity when it is done.
 */
public static String  _piccalender_click() throws Exception{
mostCurrent._xnumberdialog._show_date = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._xnumberdialog._show_text = mostCurrent._text_lohnerhöhung_ab;
mostCurrent._xnumberdialog._recall_activity_name = _actname;
mostCurrent._xnumberdialog._recall_sub_name = "XgetDate_Return";
mostCurrent._xnumberdialog._init_value = BA.NumberToString(mostCurrent._aktlohnupitem.AbMonat)+"$"+BA.NumberToString(mostCurrent._aktlohnupitem.AbJahr);
mostCurrent._xnumberdialog._text_date_abbrechen = mostCurrent._text_abbrechen;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._xnumberdialog.getObject()));
return "";
}
/**
 * Loads the rule named in _regelname for editing, or sets up a new one, and then builds the lists
 * for the drop-downs. A new rule starts with Value 0, Mode 0 and time 00:00-00:00, with OK
 * disabled until a name is typed.
 */
public static String  _preparedayrule() throws Exception{
int _i = 0;
String _s = "";
if ((_regelname).equals("") == false) { 
mostCurrent._rulesitem = mostCurrent._rules._getregel(_regelname);
_edit = anywheresoftware.b4a.keywords.Common.True;
 }else {
// a new rule needs a name before it can be saved
mostCurrent._pantop._settoppanel_okbuttonenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rulesitem.Initialize();
mostCurrent._rulesitem.Value = "0";
mostCurrent._rulesitem.Mode = "0";
mostCurrent._rulesitem.Time = "00:00-00:00";
 };
mostCurrent._lstmodis.AddAll(mostCurrent._rules._listemodis);
// The expenses kind is taken out of the offered kinds. If it is not in the list, IndexOf gives -1,
// RemoveAt throws, and the method returns here without building the surcharge and shift-rule
// lists.
try { mostCurrent._lstmodis.RemoveAt(mostCurrent._lstmodis.IndexOf((Object)(mostCurrent._text_spesen_verandern)));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
			return "";}
mostCurrent._lstschichten = _getzuschlage();
mostCurrent._lstschichtregeln = mostCurrent._global._mysql(mostCurrent.activityBA)._xtragetnameslist();
// With no shift rules at all, the disable-shift-rule kind is removed from the offered kinds.
if (mostCurrent._lstschichtregeln.getSize()==0) { 
mostCurrent._lstmodis.RemoveAt(mostCurrent._lstmodis.IndexOf((Object)(mostCurrent._text_schichtregel_deaktivieren)));
 }else {
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._lstschichtregeln.getSize()-1);
for (_i = (int) (0); (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8))) {
// strip the "1$"/"0$" state markers from the stored names
_s = BA.ObjectToString(mostCurrent._lstschichtregeln.Get(_i)).replace("1$","").replace("0$","");
// Names are trimmed after the markers are removed, so "1$ Night " becomes "Night".
mostCurrent._lstschichtregeln.Set(_i,(Object)(_s.trim()));
 }
};
 };
return "";
}
public static String  _process_globals() throws Exception{
// The process-wide rule key is set to empty.
_regelname = "";
return "";
}
/**
 * Checks the name, copies the control values for the selected kind into _rulesitem, stores the
 * rule and closes. An empty name shows a message, and a name rejected by _checkname resets the OK
 * button; in both cases the method returns without closing.
 */
public static String  _save() throws Exception{
boolean _b = false;
String _s = "";
if (_showmodedayrules==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._txtname._gettext()).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Bitte einen Namen f\u00fcr diese Regel eingeben."),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
return "";
 };
if (mostCurrent._global._checkname(mostCurrent.activityBA,mostCurrent._txtname._gettext(),anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pantop._toppanel_okbuttonreset();
return "";
 };
mostCurrent._rulesitem.Name = mostCurrent._txtname._gettext();
// Mode is stored as the numeric ID of the selected kind text.
mostCurrent._rulesitem.Mode = BA.NumberToString(mostCurrent._rules._getnametoid(mostCurrent._spiauswahl._gettext()));
// Same kind order as in _fillitems but without the expenses entry, so index 9 here is the
// shift-rule kind, which reads the chosen shift rule from _spiselect.
final int switchVar1 = BA.switchObjectToInt(mostCurrent._spiauswahl._gettext(),mostCurrent._rules._text_stundenlohn_uberschreiben,mostCurrent._rules._text_tagespauschale,mostCurrent._rules._text_schichtzuschlag_hinzufuegen,mostCurrent._rules._text_kein_schichtzuschlag,mostCurrent._rules._text_schichtzuschlag_veraendern,mostCurrent._rules._text_uberstunden_uhrzeit,mostCurrent._rules._text_nicht_uberstunden,mostCurrent._rules._text_zeitkonto_uhrzeit,mostCurrent._rules._text_nicht_zeitkonto,mostCurrent._rules._text_schichtregel);
switch (switchVar1) {
case 0:
mostCurrent._rulesitem.Value = mostCurrent._txtstundenlohn._gettext();
 break;
case 1:
_b = anywheresoftware.b4a.keywords.Common.False;
if ((mostCurrent._choosebruttonetto._gettext()).equals(mostCurrent._text_brutto)) { 
// ValueMode stores true for gross and false for net, as text. _createtagespauschale reads the
// false text back to select net.
_b = anywheresoftware.b4a.keywords.Common.True;};
mostCurrent._rulesitem.Value = mostCurrent._txtbetrag._gettext();
mostCurrent._rulesitem.ValueMode = BA.ObjectToString(_b);
 break;
case 2:
mostCurrent._rulesitem.Value = mostCurrent._txtbetrag._gettext();
// Start and end are joined with a dash, the format that the section builders split again.
_s = mostCurrent._butvon._gettext()+"-"+mostCurrent._butbis._gettext();
mostCurrent._rulesitem.Time = _s;
 break;
case 3:
mostCurrent._rulesitem.ValueMode = mostCurrent._spiselect._gettext();
 break;
case 4:
mostCurrent._rulesitem.Time = mostCurrent._butvon._gettext()+"-"+mostCurrent._butbis._gettext();
mostCurrent._rulesitem.Value = mostCurrent._txtbetrag._gettext();
mostCurrent._rulesitem.ValueMode = mostCurrent._spiselect._gettext();
 break;
case 5:
mostCurrent._rulesitem.Time = mostCurrent._butvon._gettext()+"-"+mostCurrent._butbis._gettext();
 break;
case 6:
 break;
case 7:
mostCurrent._rulesitem.Time = mostCurrent._butvon._gettext()+"-"+mostCurrent._butbis._gettext();
 break;
case 8:
 break;
case 9:
mostCurrent._rulesitem.Value = mostCurrent._spiselect._gettext();
 break;
default:
 break;
}
;
// An edited rule replaces the one stored under the original key _regelname.
if (_edit==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rules._setregel(mostCurrent._rulesitem,_regelname);
 }else {
// For a new rule, _addregel returning false counts as a name clash unless the typed name equals
// _regelname. In that case a message is shown and the activity stays open.
if (mostCurrent._rules._addregel(mostCurrent._rulesitem)==anywheresoftware.b4a.keywords.Common.False && (_regelname).equals(mostCurrent._txtname._gettext()) == false) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Eine Regel mit diesem Namen existiert bereits."),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
return "";
 };
mostCurrent._rules._addregel(mostCurrent._rulesitem);
 };
// The overview is flagged for refresh only when something was saved in day-rule mode.
mostCurrent._odayrulesoverview._do_refresh = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Writes the wage-increase form into _aktlohnupitem and stores the whole list: the entry with the
 * same ID is replaced, or the item is appended when none matches. The list is then written back
 * and the activity closes.
 */
public static String  _savelohnup() throws Exception{
List _l = null;
int _nr = 0;
int _i = 0;
velveto.VerdienstplanerTrail.clssql._strulohnup _lohn = null;
_l = new List();
_l = mostCurrent._global._mysql(mostCurrent.activityBA)._getlohnuplist();
// -1 = not yet in the list
_nr = (int) (-1);
{
final int step4 = 1;
final int limit4 = (int) (_l.getSize()-1);
// Stops at the first stored entry whose ID matches the item's ID.
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
_lohn = (velveto.VerdienstplanerTrail.clssql._strulohnup)(_l.Get(_i));
if (_lohn.ID==mostCurrent._aktlohnupitem.ID) { 
_nr = _i;
break;}
 }
};
mostCurrent._aktlohnupitem.NeuerLohn = mostCurrent._txtstundenlohn._gettext();
// The tax-class text is parsed as a number, and the drop-down only offers 1 to 6.
mostCurrent._aktlohnupitem.Steuerklasse = (int) (Double.parseDouble(mostCurrent._txtlsk._gettext()));
mostCurrent._aktlohnupitem.Kirchensteuer = mostCurrent._chkkirchensteuer._getchecked();
mostCurrent._aktlohnupitem.Kinderfreibetrag = mostCurrent._spikinderfreibetrag._gettext();
// The decimal comma is turned back into a dot for storage, so 1200,50 becomes 1200.50.
mostCurrent._aktlohnupitem.Steuerfrei = mostCurrent._txtsteuerfrei._gettext().replace(",",".");
// The disability choice is stored by its position in _lstbehindert. A text that is not in the list
// gives -1, which is then saved as 0.
mostCurrent._aktlohnupitem.Behinderten = BA.NumberToString(mostCurrent._lstbehindert.IndexOf(mostCurrent._spibehinderten._gettext()));
if ((mostCurrent._aktlohnupitem.Behinderten).equals(BA.NumberToString(-1))) { 
mostCurrent._aktlohnupitem.Behinderten = BA.NumberToString(0);};
if (_nr==-1) { 
_l.Add((Object)(mostCurrent._aktlohnupitem));
 }else {
_l.Set(_nr,mostCurrent._aktlohnupitem);
 };
mostCurrent._global._mysql(mostCurrent.activityBA)._setlohnuplist(_l);
mostCurrent._activity.Finish();
return "";
}
public static String  _spiauswahl_changed() throws Exception{
// Changing the kind rebuilds the kind controls. Values typed into the previous section are
// dropped, and the new controls are preset from _rulesitem again.
_fillitems();
return "";
}
public static String  _txtname_changed() throws Exception{
// OK is enabled only while the name field is not empty.
if ((mostCurrent._txtname._gettext()).equals("") == false) { 
mostCurrent._pantop._settoppanel_okbuttonenabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._pantop._settoppanel_okbuttonenabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public static String  _xgetdate_return(Object _month,Object _year) throws Exception{
// -1 means the date dialog was cancelled
if (_year.equals((Object)(-1))) { 
return "";};
// The chosen month and year replace the item's start date, and the whole screen is repainted.
// Since the item is already initialized, _paintlohnup keeps its other fields, but values typed
// into the form and not yet saved are replaced by the item's stored values.
mostCurrent._aktlohnupitem.AbJahr = (int) (BA.ObjectToNumber(_year));
mostCurrent._aktlohnupitem.AbMonat = (int) (BA.ObjectToNumber(_month));
_paintlohnup();
return "";
}
}
