/*
 * Main screen activity of the app, run on the B4A runtime. Android lifecycle callbacks become
 * named events (activity_create, activity_resume, activity_keypress, activity_pause), and
 * processBA dispatches them to the static underscore methods below. Start-up waits until the root
 * layout has a size, sets every module's process globals once, and then runs Activity_Create. That
 * step copies the bundled database and opens the user databases, and it may stop for a storage
 * permission request; the answer continues in _activitypermissionresult. ResumeMain then builds or
 * refreshes the calendar view that clsmain draws into panBG, and starts web sync, the alarm
 * service and a once-per-process usage counter. Static flags such as _restart_app, _ispreloading
 * and _dont_load_activity_resume_before_actvivity_create tie these paths together across resumes.
 */
package velveto.VerdienstplanerTrail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.iimage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Instance in the foreground: set in onCreate and onResume, and cleared in onPause unless
	 * dontPause is set. The static event handlers reach every per-activity field through it, so
	 * they expect it to be non-null when they run.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once the first layout pass has given the root view a width. Each
	 * onCreate resets it to false, so every new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the process raises its first activity_create. It is passed to that event as
	 * FirstTime and then cleared.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that module defaults are set once per process, not again
     * on each activity recreation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created by the first onCreate and reused by later instances.
	 * activityBA is the per-instance dispatcher bound to the layout.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it,
     * so only one main instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * While true, onPause still raises activity_pause, but it keeps mostCurrent and does not mark
     * the process as paused.
     */
    public static boolean dontPause;
    public static String _version = "";
/**
 * Selects the product variant. Activity_Create derives _isschichtwecker, _is_shiftplaner_only and
 * the counter prefix from it, and _butbuy_click picks the store entry by it.
 */
public static boolean _isvpversion = false;
public static boolean _do_refresh = false;
public static boolean _one_day_refresh = false;
public static int _one_day_refresh_id = 0;
public static boolean _dont_refresh = false;
public static boolean _do_refresh_calender_only = false;
/**
 * Starts true in _process_globals. The counter sub clears it on its first run and returns at once
 * whenever it is already false, so statistics go out once per process.
 */
public static boolean _isquitted = false;
public static boolean _returnfrommainmenu = false;
/**
 * Forces a rebuild. When it is set, ResumeMain reruns Activity_Create and discards panBG;
 * ResumeMain also sets it itself when it finds clsmain uninitialized.
 */
public static boolean _restart_app = false;
public static boolean _dont_show_wizard = false;
public static boolean _websync_do_user_sync_to_server = false;
/**
 * Sync client held for the process. It is initialized again, with this module as the event target,
 * before each sync that follows the user's choice.
 */
public static clswebsync_synchserver _websync = null;
/**
 * Bound to the activity in Refresh_Me_Websync, so that RunMethod can call screenShot on this
 * class.
 */
public static JavaObject _nativeme = null;
public static boolean _show_wizard = false;
public static boolean _isschichtwecker = false;
public static boolean _is_shiftplaner_only = false;
public static String _prefixwebcounter = "";
public static boolean _restart_sync_after_choose = false;
/**
 * The user's answer to the sync choice. 0 marks all local data for export; 1 resets the change
 * markers and only imports; any other value syncs with neither step.
 */
public static int _restart_sync_after_choose_value = 0;
public static boolean _updatelog_was_shown = false;
/**
 * Timer that raises tim_Start_Wizard_Tick and stops itself there. It is armed with 1000 ms after a
 * new database is created and with 550 ms from ResumeMain.
 */
public static Timer _tim_start_wizard = null;
/**
 * Set just before Activity_Create requests the storage permission. The permission result looks for
 * a backup to import only while this is true, and it clears the flag.
 */
public static boolean _request_for_import = false;
/**
 * True while the app loads from scratch, that is on the first create or after an import. _initapp
 * then runs Global.InitializeAll, and ResumeMain clears the flag.
 */
public static boolean _ispreloading = false;
public static boolean _show_log_datatransfer = false;
/**
 * While true, activity_resume does nothing. Activity_Create sets it when it stops for the
 * permission request, so the resume that follows the system dialog does not build the screen
 * before the answer has been handled.
 */
public static boolean _dont_load_activity_resume_before_actvivity_create = false;
public static boolean _showwecker = false;
public static int _showblinkdate = 0;
/**
 * Makes the next _showbuypanel use the expired-trial title; that call clears it again.
 */
public static boolean _show_panbuy_called_from_pdf = false;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Activity_Create points this field at the starter module's list, so main and the starter log into
 * one list object.
 */
public anywheresoftware.b4a.objects.collections.List _mylogfile = null;
/**
 * Controller of the calendar screen, built on panBG. Most UI events of this module are forwarded
 * to it.
 */
public velveto.VerdienstplanerTrail.clsmain _cls = null;
public velveto.VerdienstplanerTrail.clsbar _clsbarb = null;
/**
 * Host panel of the progress bar that clsbar draws; _showbar places it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pp = null;
/**
 * Full-screen panel that clsmain draws the calendar into. ResumeMain creates it when it is
 * uninitialized and removes it to force a rebuild.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panbg = null;
/**
 * Dimmed layer of the full-version offer. It is null until _showbuypanel first runs.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panbuy = null;
public b4a.example.iimage _iimage = null;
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
public velveto.VerdienstplanerTrail.odayrulesedit _odayrulesedit = null;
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
public velveto.VerdienstplanerTrail.starter _starter = null;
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
  * Draws the view into a new ARGB_8888 bitmap of the view's current size. Refresh_Me_Websync calls
  * it on panBG through JavaObject.RunMethod. A view with zero width or height makes
  * Bitmap.createBitmap throw, and that caller catches the exception.
  */
 public Bitmap screenShot(View view) { Bitmap bitmap = Bitmap.createBitmap(view.getWidth() , view.getHeight(), Bitmap.Config.ARGB_8888);Canvas canvas = new Canvas(bitmap); view.draw(canvas);return bitmap; }

/**
 * Builds a send intent without starting it: the given name becomes the subject, the recipient list
 * is empty, and read and write URI grants are added. StartChooser shows the intent.
 */
public Intent ExportMail(String FileAsAttachment){ 
Intent sendIntent = new Intent(); 
sendIntent.setAction(Intent.ACTION_SEND); 
sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
sendIntent.putExtra(Intent.EXTRA_SUBJECT, FileAsAttachment);
sendIntent.setType("text/plain");
sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); 
sendIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
return sendIntent; }

/**
 * Wraps the intent in the system chooser titled Export and starts it from this activity.
 */
public void StartChooser(Intent sendIntent) { 
startActivity(Intent.createChooser(sendIntent, "Export")); }

public Intent ExportReader(String FileAsAttachment){ 
Intent sendIntent =new Intent();
sendIntent.setAction(Intent.ACTION_VIEW);
sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); 
sendIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION); 
return sendIntent; }

/**
 * Like ExportMail, but typed application/pdf, so the chooser offers apps that accept PDF
 * documents.
 */
public Intent ExportAll(String FileAsAttachment){ 
Intent sendIntent =new Intent();
sendIntent.setAction(Intent.ACTION_SEND);
sendIntent.setType("application/pdf");
sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
sendIntent.putExtra(Intent.EXTRA_SUBJECT, FileAsAttachment);
sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); 
sendIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION); 
return sendIntent; }

        
    /**
     * Runs the activity_keypress handler for one key code. It is called directly for most keys and
     * posted to the main handler for Back.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
        public void run() {
            runDirectly(keyCode);
        }
        /**
         * The handler's return value decides the outcome. Null or true means the key was consumed;
         * false lets Back finish the activity and leaves any other key to the system. For example,
         * _activity_keypress returns false for Back only when both of its blocks failed, and in
         * that case the activity closes.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                main.this.finish();
                return true;
            }
            return false;
        }

    }
    /**
     * Hooks run first and may consume the key. On API 18 and above, Back is posted and reported as
     * handled at once, so the system never finishes the activity by itself; HandleKeyDelayed
     * decides afterwards. Other keys are handled before this method returns.
     */
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The lookup is cached in the Boolean field; null means it has not been checked yet.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}	
    /**
     * Same pattern as onKeyDown, without the delay: activity_keyup is raised only if that sub
     * exists, and null or true consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
		// Replaces the stored intent, so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Ignores the pause of an instance that never finished creating or that a newer instance
        // has replaced.
        if (_activity == null || this != mostCurrent)
            return;
		// Closes any open message box before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
		    BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process as paused and clears mostCurrent; from then on
        // isAnyActivityVisible no longer counts main.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so a new onCreate can finish
        // it.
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
        	// The resume event is posted instead of raised here, so it runs after this lifecycle
        	// call has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume event for one instance. The activity is held weakly, so a queued message does
     * not keep a destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			// Drops the event if another instance took over after it was posted, or if the
			// activity paused in the meantime.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, _globals, before returning; it creates the per-instance views and
	 * the controller.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Raises one activity_permissionresult event per permission, from any thread. A grant result
     * of 0 is PackageManager.PERMISSION_GRANTED and becomes true. For example, one granted and one
     * denied permission give the events (p1, true) and (p2, false), and the wait in
     * Activity_Create resumes with the first of them.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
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
 * Checks the mostCurrent field of each listed activity module and returns true if any is non-null.
 * For main, that holds from onCreate or onResume until a pause without dontPause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (oupdatelog.mostCurrent != null);
vis = vis | (ointerval.mostCurrent != null);
vis = vis | (mnumain.mostCurrent != null);
vis = vis | (mnuschichten.mostCurrent != null);
vis = vis | (ocolor.mostCurrent != null);
vis = vis | (odayedit.mostCurrent != null);
vis = vis | (odayrulesedit.mostCurrent != null);
vis = vis | (odayrulesoverview.mostCurrent != null);
vis = vis | (ofailure.mostCurrent != null);
vis = vis | (ofeiertage.mostCurrent != null);
vis = vis | (ofeiertageedit.mostCurrent != null);
vis = vis | (ofinanzeinstellungen.mostCurrent != null);
vis = vis | (ohelp.mostCurrent != null);
vis = vis | (okumulative.mostCurrent != null);
vis = vis | (olayoutedit.mostCurrent != null);
vis = vis | (omusicchoose.mostCurrent != null);
vis = vis | (opdfexport.mostCurrent != null);
vis = vis | (oprovision.mostCurrent != null);
vis = vis | (oresults.mostCurrent != null);
vis = vis | (oschichtedit.mostCurrent != null);
vis = vis | (oschichtzuschlag.mostCurrent != null);
vis = vis | (osonderzahlungen.mostCurrent != null);
vis = vis | (ospesen.mostCurrent != null);
vis = vis | (ospesenvorlage.mostCurrent != null);
vis = vis | (ospeziellesachen.mostCurrent != null);
vis = vis | (ostatistik.mostCurrent != null);
vis = vis | (osupport.mostCurrent != null);
vis = vis | (osynchronisation.mostCurrent != null);
vis = vis | (ouberstunden.mostCurrent != null);
vis = vis | (ourlaubstage.mostCurrent != null);
vis = vis | (owizard.mostCurrent != null);
vis = vis | (oxinfo.mostCurrent != null);
vis = vis | (oxtraschichtedit.mostCurrent != null);
vis = vis | (oxtraschichtzuschlaegeubersicht.mostCurrent != null);
vis = vis | (oxtrasetting.mostCurrent != null);
vis = vis | (oxubersicht.mostCurrent != null);
vis = vis | (ozeitkonto.mostCurrent != null);
vis = vis | (uusers.mostCurrent != null);
vis = vis | (uusersetting.mostCurrent != null);
vis = vis | (wringtoneedit.mostCurrent != null);
vis = vis | (wringtoneoverview.mostCurrent != null);
vis = vis | (wscreenwecker.mostCurrent != null);
vis = vis | (wweckeroverview.mostCurrent != null);
vis = vis | (wweckersettings.mostCurrent != null);
vis = vis | (wweckervorlage.mostCurrent != null);
vis = vis | (xbackup.mostCurrent != null);
vis = vis | (xhelp.mostCurrent != null);
vis = vis | (xnumberdialog.mostCurrent != null);
vis = vis | (xshiftstart.mostCurrent != null);
vis = vis | (xtagesansicht.mostCurrent != null);
vis = vis | (iimage.mostCurrent != null);
return vis;}
    @Override
	protected void onStart() {
		super.onStart();
        processBA.runHook("onstart", this, null);
	}

    @Override
	protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    /**
     * Raised only when a handler sub exists; the focus flag is passed as its argument.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a click on an options menu item into the event that the item names, lower-cased with
	 * _click appended, and passes the item title along.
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
    /**
     * When a home-click handler exists, enables the action bar home button through reflection.
     * Errors are printed and then ignored.
     */
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                    .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;

		// If addMenuItem added no items, no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is applied through reflection,
            // and only to items flagged addToBar.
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
    // The home button maps to activity_actionbarhomeclick, which onCreateOptionsMenu enables.
    if (item.getItemId() == android.R.id.home) {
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
  * Items are collected before the menu exists; onCreateOptionsMenu reads the whole list each time
  * it runs.
  */
 public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
	public static Class<?> getObject() {
		return main.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.main");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Clears the shared activity context until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wl poll is handed to the starter helper, and it is started here when the helper
        // returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then copies the measured size into
	 * the layout params and runs afterFirstLayout once. It stops early if afterFirstLayout has
	 * already run or no instance is current.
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
	 * Runs once per instance after the first layout. It builds activityBA and the activity
	 * wrapper, sets the process globals and then the activity globals, and raises activity_create
	 * with isFirst. If this instance is still current, it raises activity_resume itself, because
	 * the onResume that ran earlier had no activityBA and posted nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.VerdienstplanerTrail", "velveto.VerdienstplanerTrail.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter starts again at 0 for the wrappers of each new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.VerdienstplanerTrail.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or be superseded; resume is then left to the
		// instance that is current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu, because activity_create may have added items.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

    
public void StartTest() {
}
/**
 * Sets the defaults of every module once per process. Any failure is rethrown unchecked, so
 * start-up stops instead of going on with globals only partly set.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        iimage._process_globals();
		main._process_globals();
		global._process_globals();
		oupdatelog._process_globals();
		ointerval._process_globals();
		dateutils._process_globals();
		mcontrols._process_globals();
		mnumain._process_globals();
		mnuschichten._process_globals();
		modafterevent._process_globals();
		modlayout._process_globals();
		modwidget._process_globals();
		ocolor._process_globals();
		odayedit._process_globals();
		odayrulesedit._process_globals();
		odayrulesoverview._process_globals();
		ofailure._process_globals();
		ofeiertage._process_globals();
		ofeiertageedit._process_globals();
		ofinanzeinstellungen._process_globals();
		ohelp._process_globals();
		okumulative._process_globals();
		olayoutedit._process_globals();
		omusicchoose._process_globals();
		opdfexport._process_globals();
		oprovision._process_globals();
		oresults._process_globals();
		oschichtedit._process_globals();
		oschichtzuschlag._process_globals();
		osonderzahlungen._process_globals();
		ospesen._process_globals();
		ospesenvorlage._process_globals();
		ospeziellesachen._process_globals();
		ostatistik._process_globals();
		osupport._process_globals();
		osynchronisation._process_globals();
		ouberstunden._process_globals();
		ourlaubstage._process_globals();
		owizard._process_globals();
		oxinfo._process_globals();
		oxtraschichtedit._process_globals();
		oxtraschichtzuschlaegeubersicht._process_globals();
		oxtrasetting._process_globals();
		oxubersicht._process_globals();
		ozeitkonto._process_globals();
		starter._process_globals();
		svcbackground._process_globals();
		svcgcal._process_globals();
		svcschichtwecker._process_globals();
		svcshowchangelog._process_globals();
		svcwebsync._process_globals();
		uihelper._process_globals();
		uusers._process_globals();
		uusersetting._process_globals();
		widgetservice._process_globals();
		widgetservice1._process_globals();
		wringtoneedit._process_globals();
		wringtoneoverview._process_globals();
		wscreenwecker._process_globals();
		wweckeroverview._process_globals();
		wweckersettings._process_globals();
		wweckervorlage._process_globals();
		xbackup._process_globals();
		xhelp._process_globals();
		xnumberdialog._process_globals();
		xshiftstart._process_globals();
		xtagesansicht._process_globals();
		httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Starts the resumable Activity_Create. It runs before returning until its first WaitFor, and
 * later continues from its saved state.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State machine of Activity_Create. Each case is one step, state names the next step, and
 * catchState names the step that handles an exception from the current block, where 0 means
 * rethrow. Locals are kept in fields so that they survive the wait.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(velveto.VerdienstplanerTrail.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
velveto.VerdienstplanerTrail.main parent;
boolean _firsttime;
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
velveto.VerdienstplanerTrail.clsuser _tmp = null;
String _path = "";
velveto.VerdienstplanerTrail.clsuser _rr = null;
velveto.VerdienstplanerTrail.clssql _csql = null;
velveto.VerdienstplanerTrail.clssql _clss = null;
String _permission = "";
boolean _result = false;
velveto.VerdienstplanerTrail.clsuser _cc = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_tmp = new velveto.VerdienstplanerTrail.clsuser();
_tmp._initialize(processBA);
// Main and the starter module log into the same list object.
parent.mostCurrent._mylogfile = parent.mostCurrent._starter._mylogfile;
parent._addtolog("Start");
parent._logmain("Activity_Create");
// Only the first create of the process counts as preloading; that makes _initapp run the full
// initialization.
parent._ispreloading = _firsttime;
_path = "xls/kk.db";
if (true) break;

case 1:
this.state = 6;
// Any copy of kk.db already in internal storage is deleted first, so each create starts from the
// bundled asset.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kk.db")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kk.db");
if (true) break;

case 6:
this.state = 7;
// Copies the asset xls/kk.db to internal storage as kk.db, then passes the variant flag on to
// Global.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_path,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kk.db");
parent.mostCurrent._global._isvpversion /*boolean*/  = parent._isvpversion;
if (true) break;

case 7:
this.state = 12;
// Variant switch. The main product gets the prefix VP and both shift-only flags false; the other
// variant gets SP and both flags true. The prefix starts the prog field of the usage counter.
if (parent._isvpversion==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent._isschichtwecker = anywheresoftware.b4a.keywords.Common.False;
parent._is_shiftplaner_only = anywheresoftware.b4a.keywords.Common.False;
parent._prefixwebcounter = "VP ";
if (true) break;

case 11:
this.state = 12;
parent._isschichtwecker = anywheresoftware.b4a.keywords.Common.True;
parent._is_shiftplaner_only = anywheresoftware.b4a.keywords.Common.True;
parent._prefixwebcounter = "SP ";
if (true) break;

case 12:
this.state = 13;
// Global is marked as a test version using the non-development database before any user or SQL
// object starts.
parent.mostCurrent._global._testversion /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._global._dbdevelop /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
// Two user objects are started. _rr becomes Global's tmpclsuser, and _clss, opened on _tmp,
// becomes Global's mytmpsql.
_tmp._start();
parent._addtolog("Activity_Create : clsUser gestartet");
parent._logmain("Activity_Create : clsUser gestartet");
_rr = new velveto.VerdienstplanerTrail.clsuser();
_rr._initialize(processBA);
_rr._start();
parent.mostCurrent._global._tmpclsuser /*velveto.VerdienstplanerTrail.clsuser*/  = _rr;
_csql = new velveto.VerdienstplanerTrail.clssql();
_csql._initialize(processBA);
_csql._opendatabase(_rr,"");
parent._addtolog("Activity_Create : Daten aus Tabelle ausgelesen");
parent._logmain("Activity_Create : Daten aus Tabelle ausgelesen");
_clss = new velveto.VerdienstplanerTrail.clssql();
_clss._initialize(processBA);
_clss._opendatabase(_tmp,"");
parent.mostCurrent._global._mytmpsql /*velveto.VerdienstplanerTrail.clssql*/  = _clss;
parent._addtolog("Activity_Create : clsSQL initialisiert");
parent._logmain("Activity_Create : clsSQL initialisiert");
if (true) break;

case 13:
this.state = 26;
// The permission step runs only on the first create, and only while write access to external
// storage is missing. Otherwise control goes straight to state 26.
if ((_rp.Check(_rp.PERMISSION_WRITE_EXTERNAL_STORAGE)==anywheresoftware.b4a.keywords.Common.False) && _firsttime) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 25;
// A marker file in internal storage records that the request has been made once. If it exists, no
// request is made and creation completes normally.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"questet...permissions"))) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 24;
// Writing the marker is guarded: catchState 23 logs a failure and then still continues at state
// 24.
this.catchState = 23;
this.state = 21;
if (true) break;

case 21:
this.state = 24;
this.catchState = 23;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"questet...permissions","1");
if (true) break;

case 23:
this.state = 24;
this.catchState = 0;
parent._addtolog("Activiy_PermissionResult : Schreiben von Permissions Datei nicht möglich.");
if (true) break;

case 24:
this.state = 25;
this.catchState = 0;
// Before asking, the explanatory message box is shown and resume is blocked; _request_for_import
// lets the result handler look for a backup.
_tmp._showmsgbox();
parent._dont_load_activity_resume_before_actvivity_create = anywheresoftware.b4a.keywords.Common.True;
parent._request_for_import = anywheresoftware.b4a.keywords.Common.True;
_rp.CheckAndRequest(processBA,_rp.PERMISSION_WRITE_EXTERNAL_STORAGE);
// Suspends here. The first activity_permissionresult event resumes at state 27 with the permission
// name and the granted flag.
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 27;
return;
case 27:
this.state = 25;
_permission = (String) result[0];
_result = (Boolean) result[1];
// The result handler finishes start-up itself, with an import or a new database followed by
// initialization, so this path returns instead of reaching state 26.
parent._activitypermissionresult(_permission,_result);
parent._logmain("Activity_Create:End because RuntimePermissions");
parent._addtolog("Permission Check");
return;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = -1;
// Normal path: the current user object from Global is started, then _initapp refreshes the widgets
// and the index.
_cc = parent.mostCurrent._global._getusercls /*velveto.VerdienstplanerTrail.clsuser*/ (mostCurrent.activityBA);
_cc._start();
parent._addtolog("Activity_Create : clsUser initialisiert.");
parent._logmain("Activity_Create : clsUser initialisiert");
parent._initapp();
parent._addtolog("Activity_Create : Fertig geladen");
parent._logmain("Activity_Create : Fertig geladen");
if (true) break;

            }
        }
        catch (Exception e0) {
            // An exception in a guarded step jumps to that step's catch state with LastException
            // set. Outside a guard it propagates to the caller.
            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
/**
 * Has no body; the permission answer is taken by the wait in Activity_Create, which passes it to
 * _activitypermissionresult.
 */
public static void _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Back-press handling for the calendar. Any key first closes the overlay panels listed in clsmain,
 * and that consumes the key. Then Back closes an open submenu or returns to the home view, and is
 * always consumed. Each block logs its own failure and moves on, so false comes back only when
 * neither block handled the key.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
BA.IterableList _group = null;
int _groupsize = 0;
// Each stored view is removed through a fresh wrapper. The list is then cleared and the hidden
// controls are shown again.
try { if (mostCurrent._cls._lstremovepanels.getSize()>0) { 
new PanelWrapper();
_group = mostCurrent._cls._lstremovepanels;
_groupsize = _group.getSize();
for (int _index = 0; _index < _groupsize; _index++) {
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _group.Get(_index))).RemoveView();
}
mostCurrent._cls._lstremovepanels.Clear();
mostCurrent._cls._showhidecontrols(true);
return true;
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
Common.LogImpl("2851982",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
try { if (_keycode==KeyEvent.KEYCODE_BACK) { 
if (mostCurrent._cls._ismenushow) { 
mostCurrent._cls._closesubmenu();
return true;
 };
mostCurrent._global._gotohome(mostCurrent.activityBA);
return true;
 };
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
Common.LogImpl("2851994",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return false;
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Builds or refreshes the screen unless a permission request is pending. In that case
 * _activitypermissionresult calls _resumemain itself once the answer has been handled.
 */
public static String  _activity_resume() throws Exception{
if (_dont_load_activity_resume_before_actvivity_create==anywheresoftware.b4a.keywords.Common.False) { 
_logmain("Activity_ResumeMain");
_resumemain();
return "";
}
return "";
}
/**
 * Continues start-up after a permission answer. For storage, when an import was requested, it
 * looks for a backup in the VP folder of external storage; if access was granted and a backup is
 * found, it imports the backup and reloads. Otherwise it creates a new database and, in the main
 * variant, opens the wizard one second later. For the calendar permission, a denial turns calendar
 * sync off. The remaining paths initialize the app, run ResumeMain and lift the resume block.
 */
public static String  _activitypermissionresult(String _permission,boolean _result) throws Exception{
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
velveto.VerdienstplanerTrail.clsuser _tmpclsuser = null;
boolean _userfile = false;
anywheresoftware.b4a.sql.SQL _sql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
String _myfile = "";
String _mydir = "";
int _c = 0;
String _username = "";
velveto.VerdienstplanerTrail.clsuser _cc = null;
velveto.VerdienstplanerTrail.clssql._strusynchronisation _st = null;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_logmain("RP Permission:"+_permission+" = "+BA.ObjectToString(_result));
if ((_permission).equals(_rp.PERMISSION_WRITE_EXTERNAL_STORAGE)) { 
_myfile = mostCurrent._global._backupname /*String*/ ;
// Without a pending import request the storage answer is ignored completely, including the final
// initialization.
if (anywheresoftware.b4a.keywords.Common.Not(_request_for_import)) { 
if (true) return "";}
_request_for_import = anywheresoftware.b4a.keywords.Common.False;
// Marking the update log as shown keeps ResumeMain from opening it on top of the import.
_updatelog_was_shown = anywheresoftware.b4a.keywords.Common.True;
_addtolog("Activity_PermissionResult : Schreibrechte abgefragt");
_userfile = anywheresoftware.b4a.keywords.Common.False;
// Two file names are tried in order, and the Global backup name wins when both exist. For example,
// with both files present, _myfile ends up as the Global name.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/VP","backupSchichtkalender.db")) { 
_addtolog("Activity_PermissionResult : backupSchichtkalender.db gefunden");
_myfile = "backupSchichtkalender.db";
_userfile = anywheresoftware.b4a.keywords.Common.True;
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/VP",mostCurrent._global._backupname /*String*/ )) { 
_myfile = mostCurrent._global._backupname /*String*/ ;
_addtolog("Activity_PermissionResult : basic.db gefunden");
_userfile = anywheresoftware.b4a.keywords.Common.True;
 };
// A denied permission, or a missing backup file, skips the import and falls through to creating a
// new database below.
if (_result==anywheresoftware.b4a.keywords.Common.True && _userfile==anywheresoftware.b4a.keywords.Common.True) { 
_tmpclsuser = new velveto.VerdienstplanerTrail.clsuser();
_tmpclsuser._initialize(processBA);
_sql = new anywheresoftware.b4a.sql.SQL();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_mydir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/VP";
_c = (int) (0);
// The loop body runs exactly once: _c becomes 1 when the open succeeds and 2 when it fails, and
// either value ends the loop.
while (_c==0) {
try { _sql.Initialize(_mydir,_myfile,anywheresoftware.b4a.keywords.Common.False);
_c = (int) (1);
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
anywheresoftware.b4a.keywords.Common.LogImpl("2262185",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_c = (int) (2);
 };
 }
;
// A backup that cannot be opened is not imported; a new database is created below instead.
if (_c==1) { 
// Reads the second column of the Usernames row in the User table. The value Outdated leads to a
// whole-database restore (logged as the converted database); any other value takes the old-format
// copy path.
_cur.setObject((android.database.Cursor)(_sql.ExecQuery("SELECT * FROM User WHERE Setting='Usernames'")));
_cur.setPosition((int) (0));
_username = _cur.GetString2((int) (1));
_cur.Close();
_sql.Close();
_tmpclsuser._writelog("Benutzer aus Backupdatei ausgelesen: "+_username);
if ((_username).equals("Outdated")) { 
_tmpclsuser._writelog("Konvertierte Datenbank einspielen");
_addtolog("Activity_PermissionResult : Einspielen neue Datenbank");
_tmpclsuser._restoredatabase(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/VP/"+_myfile);
_addtolog("Activity_PermissionResult : Einspielen erfolgreich");
 }else {
_tmpclsuser._writelog("Datenbank alte Format einspielen");
mostCurrent._global._tmpclsuser /*velveto.VerdienstplanerTrail.clsuser*/  = _tmpclsuser;
_addtolog("Activity_PermissionResult : Einspielen alte Datenbank");
_tmpclsuser._copydatabase(_mydir,_myfile);
_addtolog("Activity_PermissionResult : Einspielen erfolgreich");
 };
_tmpclsuser._writelog("Durchlauf beendet und Initialisieren der Daten");
_addtolog("Activity_PermissionResult : Daten neu laden");
mostCurrent._global._tmpclsuser /*velveto.VerdienstplanerTrail.clsuser*/  = _tmpclsuser;
// Global gets a new clssql that has not been initialized, and preloading is set so that _initapp
// runs InitializeAll on the imported data. Colors and themes are then loaded again.
mostCurrent._global._mytmpsql /*velveto.VerdienstplanerTrail.clssql*/  = new velveto.VerdienstplanerTrail.clssql();
_ispreloading = anywheresoftware.b4a.keywords.Common.True;
_initapp();
mostCurrent._modlayout._color = mostCurrent._global._mysql(mostCurrent.activityBA)._getcolors();
mostCurrent._modlayout._themes(mostCurrent.activityBA);
_do_refresh = anywheresoftware.b4a.keywords.Common.True;
_logmain("RP Imported Database");
_dont_load_activity_resume_before_actvivity_create = anywheresoftware.b4a.keywords.Common.False;
if (true) return "";
 };
 };
_cc = new velveto.VerdienstplanerTrail.clsuser();
_cc._initialize(processBA);
// create_db is true only while _start runs, so the user object creates a fresh database during
// that one call.
mostCurrent._global._create_db /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_addtolog("Activity_PermissionResult : Neue Datenbank anlegen");
_cc._writelog("Zugriff gewährt. Neue Datenbank angelegt.");
mostCurrent._global._tmpclsuser /*velveto.VerdienstplanerTrail.clsuser*/  = _cc;
_cc._start();
mostCurrent._global._create_db /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
// The main variant returns here with resume still blocked, and the wizard tick lifts the block
// later. The other variant falls through to the initialization below.
if (_isvpversion==anywheresoftware.b4a.keywords.Common.True) { 
_tim_start_wizard.Initialize(processBA,"tim_Start_Wizard",(long) (1000));
_tim_start_wizard.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_addtolog("Activity_PermissionResult : Wizard anzeigen");
if (true) return "";
 };
 };
// A denied calendar permission clears the Aktiv flag in the sync settings and stores them again.
if ((_permission).equals(_rp.PERMISSION_WRITE_CALENDAR)) { 
if (_result==anywheresoftware.b4a.keywords.Common.False) { 
_addtolog("Activity_PermissionResult : Kalenderrechte");
_st = mostCurrent._global._mysql(mostCurrent.activityBA)._getsynchsettings();
_st.Aktiv /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._global._mysql(mostCurrent.activityBA)._setsynchsettings(_st);
_addtolog("Activity_PermissionResult : Kalenderrechte erfolgreich");
 }};
// Reached for every answer except the storage paths that returned above.
_addtolog("Activity_PermissionResult : App laden");
_initapp();
_resumemain();
_logmain("RP Run Through");
_dont_load_activity_resume_before_actvivity_create = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * UI events raised on this module are forwarded to clsmain unchanged; here the sender's tag names
 * the day rule.
 */
public static String  _adddayrule_changed_sender(velveto.VerdienstplanerTrail.clsinterface _thissender) throws Exception{
mostCurrent._cls._click_dayrule(_thissender._tag);
return "";
}
/**
 * Appends a time-stamped line to the shared log list. For example, the text Start at 9:05:03
 * becomes 09:05:03 Start;. Once the list holds 700 entries the oldest is removed before adding, so
 * it never grows beyond 700. Errors only write a log message.
 */
public static String  _addtolog(String _str) throws Exception{
String _datestr = "";
String _hrs = "";
String _mins = "";
String _secs = "";
try { if (mostCurrent._mylogfile.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mylogfile.Initialize();};
if (mostCurrent._mylogfile.getSize()==700) { 
mostCurrent._mylogfile.RemoveAt((int) (0));
 };
// Every entry ends with a semicolon.
if (_str.endsWith(";")==anywheresoftware.b4a.keywords.Common.False) { 
_str = _str+";";};
_hrs = BA.NumberToString(DateTime.GetHour(DateTime.getNow()));
_mins = BA.NumberToString(DateTime.GetMinute(DateTime.getNow()));
_secs = BA.NumberToString(DateTime.GetSecond(DateTime.getNow()));
if (_secs.length()==1) { 
_secs = "0"+_secs;};
if (_mins.length()==1) { 
_mins = "0"+_mins;};
if (_hrs.length()==1) { 
_hrs = "0"+_hrs;};
_datestr = _hrs+":"+_mins+":"+_secs+" "+_str;
mostCurrent._mylogfile.Add((Object)(_datestr));
 } 
       catch (Exception e34) {
			processBA.setLastException(e34);
anywheresoftware.b4a.keywords.Common.LogImpl("21900559","Fehler beim schreiben in AddLog",0);
 };
return "";
}
public static String  _chkkeinepause_changed(velveto.VerdienstplanerTrail.clsinterface _sender) throws Exception{
mostCurrent._cls._chkkeinepause_changed(_sender);
return "";
}
public static String  _chooseshift_changed() throws Exception{
mostCurrent._cls._chooseshift_changed();
return "";
}
public static String  _event_endshowwait() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Any open progress dialog is hidden first, so only one is ever shown. The False argument makes
 * the dialog non-cancelable.
 */
public static String  _event_showwait() throws Exception{
String _text = "";
_text = mostCurrent._global._gettranslate(mostCurrent.activityBA,"gDrive","TEXT_IMPORTIERE_DATEN");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_text),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _eventname_streamfinish(boolean _success,int _tag) throws Exception{
return "";
}
/**
 * Resumable because of Sleep(0): the sender turns red and the screen redraws before the filter
 * runs.
 */
public static void _filterclicked_changed_sender(velveto.VerdienstplanerTrail.clsinterface _thissender) throws Exception{
ResumableSub_FilterClicked_Changed_Sender rsub = new ResumableSub_FilterClicked_Changed_Sender(null,_thissender);
rsub.resume(processBA, null);
}
public static class ResumableSub_FilterClicked_Changed_Sender extends BA.ResumableSub {
public ResumableSub_FilterClicked_Changed_Sender(velveto.VerdienstplanerTrail.main parent,velveto.VerdienstplanerTrail.clsinterface _thissender) {
this.parent = parent;
this._thissender = _thissender;
}
velveto.VerdienstplanerTrail.main parent;
velveto.VerdienstplanerTrail.clsinterface _thissender;
String _str = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_thissender._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 7;
return;
case 7:
this.state = 1;
_str = _thissender._tag;
if (true) break;

case 1:
this.state = 6;
// A tag that starts with % is replaced by % followed by the sender's text; any other tag is passed
// on unchanged. For example, the tag %x with the text Früh gives %Früh.
if (_str.startsWith("%")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_str = "%"+_thissender._gettext();
if (true) break;

case 6:
this.state = -1;
parent.mostCurrent._cls._filterclicked(_str);
if (true) break;

            }
        }
    }
}
/**
 * initializeGlobals calls this for every new activity instance, so these views and controllers are
 * created anew instead of being carried over from a destroyed instance.
 */
public static String  _globals() throws Exception{
mostCurrent._mylogfile = new anywheresoftware.b4a.objects.collections.List();
_showwecker = false;
mostCurrent._cls = new velveto.VerdienstplanerTrail.clsmain();
mostCurrent._clsbarb = new velveto.VerdienstplanerTrail.clsbar();
mostCurrent._pp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panbg = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Shared final step of start-up. The full initialization runs only while preloading, followed by
 * the widget refresh and the index update. The test-and-full flag is used once: it is cleared and
 * tells clsmain to show its notice. A pending restart only logs; otherwise the alarm flags in
 * Global are set.
 */
public static String  _initapp() throws Exception{
if (_ispreloading) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
mostCurrent._global._widgetrefresh(mostCurrent.activityBA);
modafterevent._updateindex(mostCurrent.activityBA);
_addtolog("InitApp : Widget aktualisiert");
_logmain("InitApp ::: Widget aktualisiert");
if (mostCurrent._global._istestandfullinstalled /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._global._istestandfullinstalled /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
_addtolog("InitApp : Prüfen Voll-und Testversion installiert");
_logmain("InitApp ::: Prüfen Voll-und Testversion installiert");
mostCurrent._cls._showinfoisnotfull /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 };
if (_restart_app==anywheresoftware.b4a.keywords.Common.True) { 
_addtolog("InitApp : Zwangsrestart");
_logmain("InitApp : Zwangsrestart");
 }else {
try { _showwecker = anywheresoftware.b4a.keywords.Common.True;
if (_showwecker==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._shiftalarm_only /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._global._hide_shiftalarm /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._global._shiftalarm_only /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._global._hide_shiftalarm /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Can't initialize Service Alarm"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * The counter sub waits for this event name; this handler itself only logs.
 */
public static String  _jobdone(velveto.VerdienstplanerTrail.httpjob _job) throws Exception{
_logmain("JobDone");
return "";
}
/**
 * Writes to the debug log only when Global's logmain flag is on. Setting the time format changes
 * it for every later DateTime.Time call in the process.
 */
public static String  _logmain(String _str) throws Exception{
String _datestr = "";
if (mostCurrent._global._logmain /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
DateTime.setTimeFormat("HH:mm:ss");
_datestr = DateTime.Time(DateTime.getNow())+" Main : "+_str;
anywheresoftware.b4a.keywords.Common.LogImpl("21835011",_datestr,anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
return "";
}
public static String  _pansubtime_click() throws Exception{
mostCurrent._cls._pansubtime_click();
return "";
}
public static String  _panswitch_changed() throws Exception{
mostCurrent._cls._panswitch_changed();
return "";
}
/**
 * Process defaults, set once by initializeProcessGlobals. The variant flag starts on the main
 * product, and _isquitted starts true so the counter can send once.
 */
public static String  _process_globals() throws Exception{
_version = "1.8.5a";
_isvpversion = anywheresoftware.b4a.keywords.Common.True;
_do_refresh = anywheresoftware.b4a.keywords.Common.False;
_one_day_refresh = anywheresoftware.b4a.keywords.Common.False;
_one_day_refresh_id = (int) (-1);
_dont_refresh = anywheresoftware.b4a.keywords.Common.False;
_do_refresh_calender_only = anywheresoftware.b4a.keywords.Common.False;
_isquitted = anywheresoftware.b4a.keywords.Common.True;
_returnfrommainmenu = anywheresoftware.b4a.keywords.Common.False;
_restart_app = anywheresoftware.b4a.keywords.Common.False;
_dont_show_wizard = anywheresoftware.b4a.keywords.Common.False;
_websync_do_user_sync_to_server = anywheresoftware.b4a.keywords.Common.False;
_websync = new velveto.VerdienstplanerTrail.clswebsync_synchserver();
_nativeme = new JavaObject();
_show_wizard = anywheresoftware.b4a.keywords.Common.False;
_isschichtwecker = anywheresoftware.b4a.keywords.Common.False;
_is_shiftplaner_only = anywheresoftware.b4a.keywords.Common.False;
_prefixwebcounter = "";
_restart_sync_after_choose = anywheresoftware.b4a.keywords.Common.False;
_restart_sync_after_choose_value = (int) (0);
_updatelog_was_shown = anywheresoftware.b4a.keywords.Common.False;
_tim_start_wizard = new anywheresoftware.b4a.objects.Timer();
_request_for_import = anywheresoftware.b4a.keywords.Common.False;
_ispreloading = anywheresoftware.b4a.keywords.Common.False;
_show_log_datatransfer = anywheresoftware.b4a.keywords.Common.False;
_dont_load_activity_resume_before_actvivity_create = anywheresoftware.b4a.keywords.Common.False;
_showblinkdate = (int) (-1);
_show_panbuy_called_from_pdf = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Redraw request from other modules. It clears a pending restart and refreshes clsmain only when
 * clsmain is initialized and no menu is open.
 */
public static String  _refresh_me() throws Exception{
_logmain("Refresh_Me : Aufgerufen");
_addtolog("Refresh_Me : Aufgerufen");
if (_restart_app==anywheresoftware.b4a.keywords.Common.True) { 
_restart_app = anywheresoftware.b4a.keywords.Common.False;
};
if (mostCurrent._cls._ismenushow==anywheresoftware.b4a.keywords.Common.False && mostCurrent._cls.IsInitialized()) { 
mostCurrent._cls._tmpact_resume();
 };
return "";
}
/**
 * Starts the resumable rebuild that follows a web sync.
 */
public static void  _refresh_me_websync() throws Exception{
ResumableSub_Refresh_Me_Websync rsub = new ResumableSub_Refresh_Me_Websync(null);
rsub.resume(processBA, null);
}
/**
 * Reloads Global and the database state after a sync, then rebuilds clsmain on panBG while a
 * full-screen snapshot of the old content fades out. clsmain's events are disabled during the
 * rebuild. If taking the snapshot fails, the overlay is dropped; if bringing it to the front
 * fails, the error is only logged.
 */
public static class ResumableSub_Refresh_Me_Websync extends BA.ResumableSub {
public ResumableSub_Refresh_Me_Websync(velveto.VerdienstplanerTrail.main parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.main parent;
anywheresoftware.b4a.objects.PanelWrapper _t = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._svcwebsync._full_sync /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
parent._logmain("Refresh_Me_Websync : Aufgerufen");
parent._addtolog("Refresh_Me_Websync : Aufgerufen");
parent.mostCurrent._global._writelogwebsync(mostCurrent.activityBA,"Refresh_Me_Websync ::: Aufgerufen");
parent.mostCurrent._global._initializeall(mostCurrent.activityBA);
parent.mostCurrent._global._mysql(mostCurrent.activityBA)._resetchangedmarker();
parent.mostCurrent._cls._disable_events /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
parent._nativeme.InitializeContext(processBA);
_t = new anywheresoftware.b4a.objects.PanelWrapper();
_t.Initialize(mostCurrent.activityBA,"");
// The overlay covers the whole activity, 100%x by 100%y.
parent.mostCurrent._activity.AddView((android.view.View)(_t.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
parent._showbar();
// Sleep(0) lets the overlay and the progress bar be laid out before the snapshot is taken.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 19;
return;
case 19:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._panbg.getObject()));
// the screenshot of the old content fades out over the rebuilt view
_bmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent._nativeme.RunMethod("screenShot",new Object[]{_v.getObject()})));
_t.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
_t.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

// On failure the overlay is removed and replaced by an uninitialized wrapper, so state 10 skips
// bringing it to the front.
case 5:
this.state = 6;
this.catchState = 0;
_t.RemoveView();
_t = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("21966110",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 6:
this.state = 7;
this.catchState = 0;
// The third argument -1 is the same value ResumeMain passes when it builds the controller from
// scratch.
parent.mostCurrent._cls._initialize(mostCurrent.activityBA,parent.mostCurrent._panbg,(int) (-1));
if (true) break;

case 7:
this.state = 18;
this.catchState = 17;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 17;
if (true) break;

case 10:
this.state = 15;
// The new calendar views are added above the overlay, so the overlay is raised again and finishes
// its fade on top.
if (_t.IsInitialized()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
_t.BringToFront();
if (true) break;

case 15:
this.state = 18;
if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("21966119",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 18:
this.state = -1;
this.catchState = 0;
// The progress bar is raised last, so it stays above both the overlay and the calendar.
parent.mostCurrent._clsbarb._bringtofront();
parent.mostCurrent._global._writelogwebsync(mostCurrent.activityBA,"Refresh_Me_Websync ::: Beenden");
if (true) break;

            }
        }
        catch (Exception e0) {
            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
/**
 * Brings the screen up to date on each resume. It reinitializes Global when needed, runs the
 * automatic backup, handles a pending restart and builds panBG and clsmain if they are missing; it
 * may return early for an open menu or the update log. It then starts the usage counter, refreshes
 * clsmain unless it was just built, starts web sync and the alarm service, and records that the
 * first installation has completed. Most steps have their own try, so one failure does not stop
 * the others.
 */
public static String  _resumemain() throws Exception{
velveto.VerdienstplanerTrail.clsuser _usr = null;
boolean _cspt = false;
velveto.VerdienstplanerTrail.clssql._struappsettings _st = null;
_logmain("ResumeMain");
_usr = mostCurrent._global._getusercls /*velveto.VerdienstplanerTrail.clsuser*/ (mostCurrent.activityBA);
// This access to Global acts as a probe: if it throws, the application exits.
try { mostCurrent._global._create_db /*boolean*/  = mostCurrent._global._create_db /*boolean*/ ;
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
// An uninitialized date in Global triggers a full reinitialization.
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_addtolog("Resume_Main : Neu initialisieren");
_logmain("ResumeMain ::: Neu initialisieren");
mostCurrent._global._initializeall(mostCurrent.activityBA);
_addtolog("Resume_Main : Neu initialisieren abgeschlossen");
 };
mostCurrent._global._checkforautomaticallybackup(mostCurrent.activityBA);
_addtolog("ResumeMain : Autobackup ausgeführt");
_logmain("ResumeMain ::: Autobackup ausgeführt");
// A pending restart runs the whole Activity_Create again and removes panBG, so the block below
// builds a new panel and a new controller.
if (_restart_app==anywheresoftware.b4a.keywords.Common.True) { 
try { _logmain("ResumeMain ::: Restart App");
_addtolog("ResumeMain : App neu starten");
_activity_create(anywheresoftware.b4a.keywords.Common.True);
_restart_app = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._panbg.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panbg.RemoveView();
mostCurrent._panbg = new anywheresoftware.b4a.objects.PanelWrapper();
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("2393252",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
// _cspt records that the controller was built during this call, which later skips the refresh.
_cspt = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._panbg.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_addtolog("ResumeMain : panBG neu initialisieren");
_logmain("ResumeMain ::: panBG neu initialisieren");
mostCurrent._panbg.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panbg.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._cls = new velveto.VerdienstplanerTrail.clsmain();
mostCurrent._cls._initialize(mostCurrent.activityBA,mostCurrent._panbg,(int) (-1));
_cspt = anywheresoftware.b4a.keywords.Common.True;
// A menu's request to skip the next refresh is spent: the view was just built new.
_dont_refresh = anywheresoftware.b4a.keywords.Common.False;
 };
// If clsmain was never initialized, restart_app is set so the next resume takes the restart path;
// this call only shows the bar and initializes the controller.
try { if (mostCurrent._cls.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_addtolog("ResumeMain : Alles neu zeichnen");
_logmain("ResumeMain ::: Alles neu zeichnen");
_restart_app = anywheresoftware.b4a.keywords.Common.True;
_showbar();
mostCurrent._cls._initialize(mostCurrent.activityBA,mostCurrent._panbg,(int) (-1));
if (true) return "";
 };
// An open menu stays as it is, and the rest of the resume is skipped.
if (mostCurrent._cls._isvisiblemenu()) { 
if (true) return "";};
 } 
       catch (Exception e45) {
			processBA.setLastException(e45);
try { _addtolog("ResumeMain : Neu zeichnen fehlgeschlagen wegen : "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
_logmain("ResumeMain ::: Neu zeichnen fehlgeschlagen wegen : "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 } 
       catch (Exception e50) {
			processBA.setLastException(e50);
 };
 };
// The wizard opens 550 ms later through the timer, and never in development mode.
if (_show_wizard==anywheresoftware.b4a.keywords.Common.True && mostCurrent._global._isdevelop(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
_show_wizard = anywheresoftware.b4a.keywords.Common.False;
_tim_start_wizard.Initialize(processBA,"tim_Start_Wizard",(long) (550));
_tim_start_wizard.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (_updatelog_was_shown==anywheresoftware.b4a.keywords.Common.False) { 
try { _addtolog("ResumeMain : Updatelog anzeigen");
_logmain("ResumeMain ::: Updatelog anzeigen");
 } 
       catch (Exception e63) {
			processBA.setLastException(e63);
_addtolog("ResumeMain: Fehler bei UPDATELOG_WAS_SHOWN");
_logmain("ResumeMain ::: Fehler bei UPDATELOG_WAS_SHOWN");
 };
// The update log is shown only for a version the user has not yet seen, whose version string
// contains no space, and only in German. Opening it returns early, so the counter, the refresh and
// the sync run on the next resume.
try { if (_usr._getlastshownupdatelog /*String*/ ().equals(_version)==anywheresoftware.b4a.keywords.Common.False && _version.indexOf(" ")==-1) { 
if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._oupdatelog.getObject()));
_updatelog_was_shown = anywheresoftware.b4a.keywords.Common.True;
if (true) return "";
 };
 };
 } 
       catch (Exception e77) {
			processBA.setLastException(e77);
_addtolog("ResumeMain: Fehler bei usr.LastShownUpdateLog");
_logmain("ResumeMain ::: Fehler bei usr.LastShownUpdateLog");
 };
 };
// Called twice in this method. The second call returns at once, because the first one cleared
// _isquitted before its network wait.
_startinternetcounter();
// Skipped when the controller was built during this call.
try { if (mostCurrent._cls.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && _cspt==anywheresoftware.b4a.keywords.Common.False) { 
_addtolog("ResumeMain : cls Refresh Start");
_logmain("ResumeMain ::: cls Refresh Start");
mostCurrent._cls._tmpact_resume();
_addtolog("ResumeMain : cls Refresh Ende");
_logmain("ResumeMain :::  cls Refresh Ende");
 };
 } 
       catch (Exception e94) {
			processBA.setLastException(e94);
try { _addtolog("ResumeMain : cls Refresh fehlgeschlagen");
_logmain("ResumeMain :::  cls Refresh fehlgeschlagen");
 } 
       catch (Exception e100) {
			processBA.setLastException(e100);
anywheresoftware.b4a.keywords.Common.LogImpl("2393335",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 };
try { _addtolog("ResumeMain : WebSyncService Start");
_logmain("ResumeMain :::  WebSyncService Start");
mostCurrent._global._startwebsyncprocess(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
_logmain("ResumeMain :::  WebSyncService gesendet");
_addtolog("ResumeMain : WebSync gesendet");
 } 
       catch (Exception e111) {
			processBA.setLastException(e111);
_addtolog("ResumeMain: Fehler bei DONT_START_WEBSYNC");
_logmain("ResumeMain :::  Fehler bei DONT_START_WEBSYNC");
 };
if (_ispreloading) { 
_ispreloading = anywheresoftware.b4a.keywords.Common.False;};
_startinternetcounter();
try { mostCurrent._global._restartweckerservice(mostCurrent.activityBA);
_addtolog("ResumeMain : RestartWeckerService erfolgreich");
_logmain("ResumeMain :::  RestartWeckerService erfolgreich");
 } 
       catch (Exception e127) {
			processBA.setLastException(e127);
_addtolog("ResumeMain: Fehler bei TESTMODE_AFTER_LOADING");
_logmain("ResumeMain :::   Fehler bei TESTMODE_AFTER_LOADING");
 };
// Marks the first installation as done, with change marking switched off for this single write.
try { mostCurrent._global._mysql(mostCurrent.activityBA)._dont_mark_as_changed /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_st = mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings();
_st.ErstInstalltionErledigt /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._global._mysql(mostCurrent.activityBA)._setappsettings(_st);
mostCurrent._global._mysql(mostCurrent.activityBA)._dont_mark_as_changed /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
_addtolog("ResumeMain : Kaltstart bei kompletten Programmbeginn abgeschlossen.");
_logmain("ResumeMain :::   Kaltstart bei kompletten Programmbeginn abgeschlossen");
 } 
       catch (Exception e145) {
			processBA.setLastException(e145);
_addtolog("ResumeMain : Global.mySQL.AppSettings konnte nicht aufgerufen werden. Global nicht initialisiert.");
_logmain("ResumeMain ::: Global.mySQL.AppSettings konnte nicht aufgerufen werden. Global nicht initialisiert.");
anywheresoftware.b4a.keywords.Common.LogImpl("2393382",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts the counter sub. It runs until its HTTP wait and completes when jobdone fires.
 */
public static void  _setinternetcounter_start() throws Exception{
ResumableSub_SetInternetCounter_Start rsub = new ResumableSub_SetInternetCounter_Start(null);
rsub.resume(processBA, null);
}
// Sends the usage statistics once per process start (only while isquitted is still set).
public static class ResumableSub_SetInternetCounter_Start extends BA.ResumableSub {
public ResumableSub_SetInternetCounter_Start(velveto.VerdienstplanerTrail.main parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.main parent;
String _dbid = "";
String _ver = "";
String _prog = "";
String _command = "";
int _promoclicked = 0;
velveto.VerdienstplanerTrail.clsuser _myusers = null;
int _fullinstalled = 0;
boolean _intfullinstalled = false;
anywheresoftware.b4a.objects.collections.List _lstuser = null;
int _countuser = 0;
int _isdrive = 0;
int _layoutid = 0;
int _isalarm = 0;
int _isspesen = 0;
int _istimeacc = 0;
int _usovertimeacc = 0;
int _isprovision = 0;
int _isgcal = 0;
velveto.VerdienstplanerTrail.clsprovision _clspr = null;
velveto.VerdienstplanerTrail.httpjob _job = null;
velveto.VerdienstplanerTrail.httpjob _myjob = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent._isquitted==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
parent._logmain("SetInternetCount_Start");
parent._addtolog("SetInternetCounter_Start : Statistik senden");
// The AppID from the app settings identifies the installation; for development databases, dev is
// appended to it.
_dbid = parent.mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings().AppID /*String*/ ;
_ver = parent._version;
_prog = parent._prefixwebcounter;
_command = "";
_promoclicked = (int) (0);
_myusers = parent.mostCurrent._global._getusercls /*velveto.VerdienstplanerTrail.clsuser*/ (mostCurrent.activityBA);
_fullinstalled = (int) (0);
_intfullinstalled = anywheresoftware.b4a.keywords.Common.False;
_lstuser = new anywheresoftware.b4a.objects.collections.List();
_countuser = (int) (0);
_isdrive = (int) (0);
_layoutid = (int) (0);
_isalarm = (int) (0);
_isspesen = (int) (0);
_istimeacc = (int) (0);
_usovertimeacc = (int) (0);
_isprovision = (int) (0);
_isgcal = (int) (0);
_clspr = new velveto.VerdienstplanerTrail.clsprovision();
_clspr._initialize /*String*/ (processBA,DateTime.GetMonth(DateTime.getNow()),DateTime.GetYear(DateTime.getNow()));
// Cleared before the first wait, so a second call made during the request already returns in state
// 3.
parent._isquitted = anywheresoftware.b4a.keywords.Common.False;
_lstuser = _myusers._getshowusers /*anywheresoftware.b4a.objects.collections.List*/ ();
_countuser = _lstuser.getSize();
// prog becomes the variant prefix followed by TRIAL, for example VP TRIAL.
_prog = _prog+"TRIAL";
if (true) break;

case 7:
this.state = 12;
if (parent.mostCurrent._global._dbdevelop /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
_dbid = _dbid+"dev";
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
// From here on, failures jump to state 81; the request is not retried.
this.state = 86;
this.catchState = 81;
this.state = 15;
if (true) break;

case 15:
this.state = 16;
this.catchState = 81;
if (true) break;

case 16:
this.state = 21;
// Each feature flag is 1 when the matching setting is enabled and 0 otherwise.
if (parent.mostCurrent._global._mysql(mostCurrent.activityBA)._getsynchsettings().Drive_Activated /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 21;
_isdrive = (int) (1);
if (true) break;

case 21:
this.state = 22;
_layoutid = parent.mostCurrent._modlayout._getlayoutid(mostCurrent.activityBA);
if (true) break;

case 22:
this.state = 27;
if (parent.mostCurrent._global._mysql(mostCurrent.activityBA)._getweckersettings().Aktiv /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 27;
_isalarm = (int) (1);
if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 33;
if (parent.mostCurrent._global._mysql(mostCurrent.activityBA)._getspesensetting().Exists /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 33;
_isspesen = (int) (1);
if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 39;
if (parent.mostCurrent._global._mysql(mostCurrent.activityBA)._getueberstunden().Enabled /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 39;
_usovertimeacc = (int) (1);
if (true) break;

case 39:
this.state = 40;
if (true) break;

case 40:
this.state = 45;
if (parent.mostCurrent._global._mysql(mostCurrent.activityBA)._getzeitkonto().Enabled /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 45;
_istimeacc = (int) (1);
if (true) break;

case 45:
this.state = 46;
if (true) break;

case 46:
this.state = 51;
if (_clspr._getsetting().Enabled /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 51;
_isprovision = (int) (1);
if (true) break;

case 51:
this.state = 52;
if (true) break;

case 52:
this.state = 57;
if (parent.mostCurrent._global._mysql(mostCurrent.activityBA)._getsynchsettings().Aktiv /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 57;
_isgcal = (int) (1);
if (true) break;

case 57:
this.state = 58;
if (true) break;

case 58:
this.state = 65;
if (parent.mostCurrent._global._mysql(mostCurrent.activityBA)._getshowsettings().PromoWasClicked /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 60;
}else {
this.state = 62;
}if (true) break;

case 60:
this.state = 65;
_promoclicked = (int) (1);
if (true) break;

case 62:
this.state = 65;
_promoclicked = (int) (0);
if (true) break;

case 65:
this.state = 66;
if (true) break;

case 66:
this.state = 73;
if (_intfullinstalled==anywheresoftware.b4a.keywords.Common.True && parent.mostCurrent._global._istrialinstalled(mostCurrent.activityBA)) { 
this.state = 68;
}else {
this.state = 70;
}if (true) break;

case 68:
this.state = 73;
_fullinstalled = (int) (1);
if (true) break;

case 70:
this.state = 73;
_fullinstalled = (int) (-1);
if (true) break;

case 73:
this.state = 74;
// The flags form a form-encoded body, with spaces removed from the version only. Example:
// dbid=abc&ver=…&prog=VP TRIAL&countUser=2&isDrive=0&LayoutID=3…
_command = "dbid="+_dbid+"&ver="+_ver.replace(" ","")+"&prog="+_prog+"&countUser="+BA.NumberToString(_countuser);
_command = _command+"&isDrive="+BA.NumberToString(_isdrive)+"&LayoutID="+BA.NumberToString(_layoutid)+"&isAlarm="+BA.NumberToString(_isalarm);
_command = _command+"&isSpesen="+BA.NumberToString(_isspesen)+"&isTimeacc="+BA.NumberToString(_istimeacc)+"&usOvertimeacc="+BA.NumberToString(_usovertimeacc);
_command = _command+"&isProvision="+BA.NumberToString(_isprovision)+"&isGCal="+BA.NumberToString(_isgcal)+"&promocodeclicked="+BA.NumberToString(_promoclicked)+"&trialinstalled="+BA.NumberToString(_fullinstalled);
_job = new velveto.VerdienstplanerTrail.httpjob();
_job._initialize /*String*/ (processBA,"",main.getObject());
// The job is created with this module as its receiver, so jobdone is raised here; the wait resumes
// with the job, which is then released.
_job._poststring /*String*/ ("https://counter.example/myphp/acc.php",_command);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 87;
return;
case 87:
this.state = 74;
_myjob = (velveto.VerdienstplanerTrail.httpjob) result[0];
_job._release /*String*/ ();
if (true) break;

case 74:
this.state = 79;
// When the transfer log flag is on, the body that was sent is logged.
if (parent._show_log_datatransfer==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 76;
}if (true) break;

case 76:
this.state = 79;
anywheresoftware.b4a.keywords.Common.LogImpl("2524354","Comm : \n"+_command,0);
if (true) break;

case 79:
this.state = 86;
if (true) break;

// Errors are logged only when the transfer log flag is on, and in that case the sub returns
// without the success line.
case 81:
this.state = 82;
this.catchState = 0;
if (true) break;

case 82:
this.state = 85;
if (parent._show_log_datatransfer==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 84;
}if (true) break;

case 84:
this.state = 85;
anywheresoftware.b4a.keywords.Common.LogImpl("2524357","Fehler SetInternetCounter :",0);
anywheresoftware.b4a.keywords.Common.LogImpl("2524358",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
return;

case 85:
this.state = 86;
if (true) break;

case 86:
this.state = -1;
this.catchState = 0;
parent._addtolog("SetInternetCounter_Start : Statistik senden erfolgreich");
if (true) break;

            }
        }
        catch (Exception e0) {
            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
/**
 * Creates a new progress bar in _pp near the bottom right. Its size and its margins each take one
 * of two candidate values through modlayout, and left and top are the full screen size minus the
 * bar size minus the margin. For example, with a 100 px width and a 50 px margin on a 1000 px wide
 * screen, left is 1000 - 100 - 50 = 850.
 */
public static String  _showbar() throws Exception{
mostCurrent._clsbarb = new velveto.VerdienstplanerTrail.clsbar();
mostCurrent._pp.Initialize(mostCurrent.activityBA,"ii");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pp.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)));
mostCurrent._pp.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pp.getWidth()-mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA))));
mostCurrent._pp.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pp.getHeight()-mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA))));
// clsbar receives the panel, with 98%y as its third argument.
mostCurrent._clsbarb._initialize(mostCurrent.activityBA,mostCurrent._pp,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (98),mostCurrent.activityBA));
return "";
}
/**
 * The offer of the full version: a dimmed layer with the trial text and two buttons. "Zur
 * Vollversion" opens the store page of the full version; nothing is unlocked here.
 */
public static String  _showbuypanel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
BA _ba = mostCurrent.activityBA;
int _i = 0;
// Any earlier layer is removed first, so repeated calls do not stack panels.
if (mostCurrent._panbuy!=null) { 
mostCurrent._panbuy.RemoveView();};
mostCurrent._panbuy = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panbuy.Initialize(_ba,"panBuy");
// Black at alpha 180 of 255 dims the full-screen layer behind the card.
mostCurrent._panbuy.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (0),(int) (0),(int) (0)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panbuy.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba));
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(_ba,"");
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// White card at 5%x, 20%y, sized 90%x by 60%y; the labels and buttons inside it are placed
// relative to the title.
mostCurrent._panbuy.AddView((android.view.View)(_pan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),_ba));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(_ba,"");
_pan.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),_ba));
// The title names the reason: the PDF export of an expired trial, the expired trial, or the plain
// offer from the menu.
if (_show_panbuy_called_from_pdf) { 
_lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._global._gettranslate(_ba,"Setting","SETT_TESTPERIODE_ABGELAUFEN")));
 }else if (mostCurrent._global._testversion_over) { 
_lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._global._text_abgelaufen));
 }else {
_lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._global._gettranslate(_ba,"Setting","SETT_ZUR_VOLLVERSION")));
 };
_show_panbuy_called_from_pdf = anywheresoftware.b4a.keywords.Common.False;
_lbltitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbltitle.setTextSize((float) (20));
_lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltext.Initialize(_ba,"");
_pan.AddView((android.view.View)(_lbltext.getObject()),_lbltitle.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),_ba),_lbltitle.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (36),_ba));
// An expired trial shows Global's expiry text, otherwise the translated browser prompt; in German
// a further paragraph is appended.
_lbltext.setText(BA.ObjectToCharSequence(mostCurrent._global._testversion_over ? mostCurrent._global._text_version_over : mostCurrent._global._gettranslate(_ba,"Setting","SETT_WIRKLICH_BROWSER")));
if (mostCurrent._global._islanguagegerman(_ba)) { 
_lbltext.setText(BA.ObjectToCharSequence(_lbltext.getText()+"\n\n"+mostCurrent._global._gettranslate(_ba,"Setting","SETT_ALLES_ERHALTEN")));};
_lbltext.setTextSize((float) (16));
_lbltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// two buttons side by side at the bottom: tag "buy" opens the store, tag "close" only closes
for (_i = 0; _i <= 1; _i++) {
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.Initialize(_ba,"butBuy");
_but.setTag((Object)(_i==0 ? "buy" : "close"));
_but.setText(BA.ObjectToCharSequence(mostCurrent._global._gettranslate(_ba,"Setting",_i==0 ? "SETT_ZUR_VOLLVERSION" : "SETT_ABBRECHEN")));
// Each button is half the title width. With the title at left 40 and width 820, buy sits at 40 and
// close at 450, both 410 wide.
_pan.AddView((android.view.View)(_but.getObject()),(int) (_lbltitle.getLeft()+_i*_lbltitle.getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (49),_ba),(int) (_lbltitle.getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),_ba));
 }
;
return "";
}
/**
 * Handles both buttons. The layer always closes, and only the buy tag opens the store page of the
 * full version, chosen by the variant flag.
 */
public static String  _butbuy_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
anywheresoftware.b4a.objects.IntentWrapper _intt = null;
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._panbuy.RemoveView();
if ((_but.getTag()).equals((Object)("buy"))) { 
_intt = new anywheresoftware.b4a.objects.IntentWrapper();
_intt.Initialize(_intt.ACTION_VIEW,"market://details?id="+(_isvpversion ? "velveto.Verdienstplaner" : "velveto.Shiftplaner"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intt.getObject()));
 };
return "";
}
// Taps on the dimmed layer end here, so they do not reach the calendar below.
public static String  _panbuy_click() throws Exception{
return "";
}
/**
 * After web sync has created a new user, the sync restarts with choice 0 (export everything)
 * without asking; otherwise clsmain asks the user to choose.
 */
public static String  _showrequestwindowforwebsyncchooseactdata() throws Exception{
if (mostCurrent._svcwebsync._new_user_was_created /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._svcwebsync._new_user_was_created /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
_restart_sync_after_choose_value = (int) (0);
_showrequestwindowforwebsyncchooseactdata_result();
 }else {
mostCurrent._cls._showrequestforwebsync();
 };
return "";
}
/**
 * Runs the sync again after the choice, with this module as the event receiver, and then clears
 * the restart flag.
 */
public static String  _showrequestwindowforwebsyncchooseactdata_result() throws Exception{
_websync._initialize /*String*/ (processBA,main.getObject(),"Sync");
mostCurrent._global._writelogwebsync(mostCurrent.activityBA,"Start Sync after Choose");
_logmain("ShowRequestWindowForWebSyncChooseActData_Result : Start Sync after Choose");
if (_restart_sync_after_choose_value==0) { 
_websync_markallmembersforexportafterusercreate();
 };
if (_restart_sync_after_choose_value==1) { 
mostCurrent._global._mysql(mostCurrent.activityBA)._resetchangedmarker();
mostCurrent._svcwebsync._only_import /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._global._writelogwebsync(mostCurrent.activityBA,"VAL ::::: "+BA.NumberToString(_restart_sync_after_choose_value));
_websync._syncdata /*String*/ ();
mostCurrent._global._writelogwebsync(mostCurrent.activityBA,"After Choose sync completed");
_logmain("ShowRequestWindowForWebSyncChooseActData_Result : After Choose sync completed");
_restart_sync_after_choose = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _startinternetcounter() throws Exception{
_setinternetcounter_start();
return "";
}
public static String  _subitemchanged_changed() throws Exception{
mostCurrent._cls._subitemchanged_changed();
return "";
}
/**
 * Disabling the timer first makes it fire only once. Only the main variant opens the wizard, and
 * it lifts the resume block that was set while the permission answer was pending.
 */
public static String  _tim_start_wizard_tick() throws Exception{
_tim_start_wizard.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_isvpversion==anywheresoftware.b4a.keywords.Common.True) { 
_dont_load_activity_resume_before_actvivity_create = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._owizard._show_language_only = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._owizard.getObject()));
 };
return "";
}
/**
 * Marks every user's database for a full export after a new sync account is created; each user
 * name gets its own clssql opened for that user. The sync progress values are reset to 0 so the
 * next sync starts from the beginning. The service is switched to export-only even when marking
 * failed.
 */
public static String  _websync_markallmembersforexportafterusercreate() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstusers = null;
int _i = 0;
String _user = "";
velveto.VerdienstplanerTrail.clssql _csql = null;
velveto.VerdienstplanerTrail.clsuser._struwebsyncsettings _st = null;
_logmain("WebSync_MarkAllMembersForExportAfterUserCreate : Start");
try { _lstusers = new anywheresoftware.b4a.objects.collections.List();
_lstusers = mostCurrent._global._getusercls /*velveto.VerdienstplanerTrail.clsuser*/ (mostCurrent.activityBA)._getuser_list /*anywheresoftware.b4a.objects.collections.List*/ ();
if (_lstusers.getSize()>0) { 
{
final int step6 = 1;
final int limit6 = (int) (_lstusers.getSize()-1);
// Walks the indexes 0 to size - 1; an empty list is already excluded by the check above.
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_user = BA.ObjectToString(_lstusers.Get(_i));
_csql = new velveto.VerdienstplanerTrail.clssql();
_csql._initialize /*String*/ (processBA);
_csql._opendatabase /*String*/ (mostCurrent._global._getusercls /*velveto.VerdienstplanerTrail.clsuser*/ (mostCurrent.activityBA),_user);
_csql._markallforwebsync /*String*/ ();
 }
};
 };
_st = mostCurrent._global._getusercls /*velveto.VerdienstplanerTrail.clsuser*/ (mostCurrent.activityBA)._getsyncsettings /*velveto.VerdienstplanerTrail.clsuser._struwebsyncsettings*/ ();
_st.lastAcc /*String*/  = BA.NumberToString(0);
_st.lastAccMonth /*String*/  = BA.NumberToString(0);
mostCurrent._global._getusercls /*velveto.VerdienstplanerTrail.clsuser*/ (mostCurrent.activityBA)._setsyncsettings /*String*/ (_st);
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("21703950","Problem with mark the databases for websync transfer."+"\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._svcwebsync._only_export /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
return "";
}
}
