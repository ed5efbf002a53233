/*
 * Shows a square overlay with the synchronize.png image on top of a host panel, fades it in and
 * removes it again either when the user taps it or when a one-shot 2000 ms timer fires.
 * _initialize must run first: it calls innerInitialize, which sets up the runtime and runs
 * _class_globals to create the panel and timer objects, and only then attaches, decorates and
 * starts them. The panel in _showframe1 and the timer in _tim_websyncinfo are the state that
 * _bringtofront, _showframe_click and _tim_websyncinfo_tick all work on.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one reflected method map is shared by every instance: the first instance fills it
     * through loadHtSubs, and later instances pass the cached map into their BA constructor.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates this instance's BA only once, so a repeated call reuses it, then runs class_globals
	 * every time, which replaces the panel and timer with fresh objects.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs the class_globals sub; it must finish before _initialize touches
        // _showframe1 or _tim_websyncinfo, which are null until then.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clsbar.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One-shot timer whose tick removes the overlay; created in _class_globals and started in
 * _initialize.
 */
public anywheresoftware.b4a.objects.Timer _tim_websyncinfo = null;
/**
 * The overlay panel itself; it is shown by _initialize and detached by _showframe_click.
 */
public anywheresoftware.b4a.objects.PanelWrapper _showframe1 = null;
/**
 * References to the app's other modules; none of them is read or assigned anywhere in this class.
 */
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
public velveto.VerdienstplanerTrail.xtagesansicht _xtagesansicht = null;
public velveto.VerdienstplanerTrail.httputils2service _httputils2service = null;
/**
 * Raises the overlay above views added to the host panel after it; it has no IsInitialized guard,
 * so it relies on _initialize having run.
 */
public String  _bringtofront() throws Exception{
_showframe1.BringToFront();
return "";
}
/**
 * Fresh objects here are still uninitialized wrappers; _initialize gives them their event names
 * and settings.
 */
public String  _class_globals() throws Exception{
_tim_websyncinfo = new anywheresoftware.b4a.objects.Timer();
_showframe1 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * The "ShowFrame" and "tim_WebSyncInfo" event names passed below are what route taps and ticks to
 * _showframe_click and _tim_websyncinfo_tick.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _mainpan,int _posy) throws Exception{
innerInitialize(_ba);
_showframe1.Initialize(ba,"ShowFrame");
// Width is used for both width and height, so the overlay is a square at the top-left corner: a
// host panel 480 px wide gets a 480 x 480 overlay, however tall the host is.
_mainpan.AddView((android.view.View)(_showframe1.getObject()),(int) (0),(int) (0),_mainpan.getWidth(),_mainpan.getWidth());
// Loaded from the app's assets at each call; a missing asset makes LoadBitmap fail and stops
// _initialize before the timer is started.
_showframe1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"synchronize.png").getObject()));
_tim_websyncinfo.Initialize(ba,"tim_WebSyncInfo",(long) (2000));
// The tick handler disables the timer, so it fires once, 2000 ms after the overlay is shown.
_tim_websyncinfo.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The True argument has the panel fade in over 1000 ms, which ends after about one second. The
// timer fires at 2000 ms, so the fully shown image stays up for about another second before it is
// removed.
_showframe1.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Removal path for both a user tap and the timer, so the overlay can go away early before the 2000
 * ms elapse.
 */
public String  _showframe_click() throws Exception{
// The guard skips removal when the panel was never initialized.
if (_showframe1.IsInitialized()) { 
_showframe1.RemoveView();};
return "";
}
public String  _tim_websyncinfo_tick() throws Exception{
 // Same as a click on the frame: removes it
_tim_websyncinfo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_showframe_click();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender for the event being dispatched; returning SubNotFound for every name leaves
// dispatch to the reflected methods in htSubs.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
