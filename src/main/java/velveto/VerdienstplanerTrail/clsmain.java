package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances and filled lazily on the first innerInitialize; maps sub names to
     * their methods for event dispatch.
     */
    static private HashMap<String, java.lang.reflect.Method> htSubs;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.PanelWrapper _bgpanel = null;
	public anywheresoftware.b4a.objects.PanelWrapper _datebarpanel = null;
	public anywheresoftware.b4a.objects.PanelWrapper _moneybarpanel = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pansubtime = null;
	public anywheresoftware.b4a.objects.PanelWrapper _bglbldate = null;
	public anywheresoftware.b4a.objects.PanelWrapper _tmpact = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pansnooze = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panshadow = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panrightrand = null;
	public anywheresoftware.b4a.objects.PanelWrapper _menupanel = null;
	public anywheresoftware.b4a.objects.PanelWrapper _menupanelview = null;
	public anywheresoftware.b4a.objects.PanelWrapper _paninfosub = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panfastchoose = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panmenutouch = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panuser = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pan_blink_aftersearchdate = null;
	public anywheresoftware.b4a.objects.PanelWrapper _lastpanferieninlistview = null;
	public anywheresoftware.b4a.objects.PanelWrapper _paninfotouch = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pclock = null;
	public anywheresoftware.b4a.objects.PanelWrapper _butrepeat = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panrequestwebsync_bg = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panfastplanintervall = null;
	/**
	 * Boolean flags and counters below start at their Java defaults until class_globals assigns
	 * them.
	 */
	public boolean _disable_events = false;
	public velveto.VerdienstplanerTrail.clsinterface _subtimestart = null;
	public velveto.VerdienstplanerTrail.clsinterface _subtimeend = null;
	public velveto.VerdienstplanerTrail.clsinterface _chkkeinepause = null;
	public velveto.VerdienstplanerTrail.clsinterface _panswitch = null;
	public velveto.VerdienstplanerTrail.clstagesansicht _clss = null;
	public velveto.VerdienstplanerTrail.clsprovision _clspro = null;
	public velveto.VerdienstplanerTrail.clsprovision._strusettingprovision _settpro = null;
	public velveto.VerdienstplanerTrail.clsshiftadministration _clsshiftadmin = null;
	public velveto.VerdienstplanerTrail.clssql._strushowsettings _showsetting = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _butleft = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _butright = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _butoptions = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _butmoreinfo = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _butexit = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _butsnooze = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _newmenu = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _butclock = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _buttoday = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _butzeiterfassung = null;
	public anywheresoftware.b4a.objects.LabelWrapper _labelmonth = null;
	public anywheresoftware.b4a.objects.LabelWrapper _labelmoney = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblfastplandate = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollrules = null;
	public velveto.VerdienstplanerTrail.global._strucswipe _swipe = null;
	public velveto.VerdienstplanerTrail.clssql._struspesen _spesen = null;
	public velveto.VerdienstplanerTrail.clssql._struweckersettings _wecker = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
	public velveto.VerdienstplanerTrail.clssql._struappsettings _app = null;
	public velveto.VerdienstplanerTrail.clsalarm _alarm = null;
	public velveto.VerdienstplanerTrail.clslayout _clspaninfo = null;
	public velveto.VerdienstplanerTrail.clsferien _ferien = null;
	public anywheresoftware.b4a.objects.StringUtils _strutil = null;
	public velveto.VerdienstplanerTrail.clssqlex _mysqlex = null;
	public clsmain._strfastplan _myfastplan = null;
	public velveto.VerdienstplanerTrail.global._strudate _datefastplan = null;
	public velveto.VerdienstplanerTrail.clshelperyearfield _clsyear = null;
	public anywheresoftware.b4a.objects.Timer _tim_blinkaftersearchdate = null;
	public boolean _previewmode = false;
	public int _this_day = 0;
	public int _toptoday = 0;
	public int _sizeleftdate = 0;
	public int _sizeheightdate = 0;
	public int _sizewidthdate = 0;
	public int _heightmonthviewweekdaynames = 0;
	public int _scrollto = 0;
	public int _last_panelmonthsub_pool_id = 0;
	public int _last_label_pool_id = 0;
	public int _last_button_pool_id = 0;
	public int _last_pantouch_pool_id = 0;
	public int _wochen = 0;
	public int _mytop = 0;
	public int _actpansubitem = 0;
	public int _breitestern = 0;
	public int _höhestern = 0;
	public int _lastrefreshday = 0;
	public int _actyear = 0;
	public anywheresoftware.b4a.objects.collections.List _arr = null;
	public anywheresoftware.b4a.objects.collections.List _measurelist = null;
	public anywheresoftware.b4a.objects.collections.List _tmplistweckernames = null;
	public anywheresoftware.b4a.objects.collections.List _lstotheruser = null;
	public anywheresoftware.b4a.objects.collections.List _lstlblfastchange = null;
	public anywheresoftware.b4a.objects.collections.List _lstlabelpool = null;
	public anywheresoftware.b4a.objects.collections.List _lstpanelmonthsubpool = null;
	public anywheresoftware.b4a.objects.collections.List _lstshadowpool = null;
	public anywheresoftware.b4a.objects.collections.List _lstplanday = null;
	public anywheresoftware.b4a.objects.collections.List _lstbuttonpool = null;
	public anywheresoftware.b4a.objects.collections.List _lstpausestart = null;
	public anywheresoftware.b4a.objects.collections.List _lstpauseend = null;
	public anywheresoftware.b4a.objects.collections.List _tlist = null;
	public anywheresoftware.b4a.objects.collections.List _lstrules = null;
	public anywheresoftware.b4a.objects.collections.List _lstschichtnamen = null;
	public anywheresoftware.b4a.objects.collections.List _lstpantouchitems = null;
	public anywheresoftware.b4a.objects.collections.List _lstpantouchlabel = null;
	public anywheresoftware.b4a.objects.collections.List _lstpantouchitemspool = null;
	public anywheresoftware.b4a.objects.collections.List _lstwebsyncschichten = null;
	public anywheresoftware.b4a.objects.collections.List _lstwebsynctermine = null;
	public anywheresoftware.b4a.objects.collections.List _lstwebsyncgeburtstage = null;
	public boolean _showui = false;
	public boolean _old_load = false;
	public boolean _ischangedpansubtime = false;
	public boolean _isshowpansubtime = false;
	public boolean _istoppansubtime = false;
	public boolean _mydoevents = false;
	public boolean _selectnobreak = false;
	public boolean _dontclick = false;
	public boolean _experimentheight = false;
	public boolean _showferien = false;
	public boolean _ismenushow = false;
	public boolean _ismodesavefast = false;
	public boolean _showresultfromshiftchoose = false;
	public boolean _showinfoisnotfull = false;
	public boolean _websync_aktiv = false;
	public String _fastedit_entrys = "";
	public int _viewmode = 0;
	public int _hardlinkviewmode = 0;
	public boolean _showminipanel = false;
	public anywheresoftware.b4a.objects.collections.List _lstwochentage = null;
	public anywheresoftware.b4a.objects.collections.List _lstwochentageshort = null;
	public int _pointofpress = 0;
	public boolean _ismodefastchange = false;
	public boolean _dont_start_menu = false;
	public boolean _userisshiftalarmuser = false;
	public boolean _isshowntimeinmonth = false;
	public String _tmpbundesland = "";
	public String _myshowworktimeincalendar = "";
	public boolean _refreshlater = false;
	public anywheresoftware.b4a.objects.collections.List _lstremovepanels = null;
	public anywheresoftware.b4a.objects.collections.List _blinklist = null;
	public anywheresoftware.b4a.objects.collections.List _lstbg_fields = null;
	public anywheresoftware.b4a.objects.Timer _timblink = null;
	public boolean _isrunningfastmarker = false;
	public boolean _ismovemonthincalendar = false;
	public boolean _fast_repeat = false;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tmpbutlinksclicked = null;
	public velveto.VerdienstplanerTrail.global._strprefmonth _pre_actmonth = null;
	public anywheresoftware.b4a.objects.collections.List _lstprefetched = null;
	public boolean _abortprefetch = false;
	public boolean _dontwaitinprefetchmonth = false;
	public boolean _boolflownextmonth = false;
	public boolean _bool_blinkaftersearchdate = false;
	public int _int_countblinkaftersearchdate = 0;
	public boolean _oldmenu = false;
	public String _text_list = "";
	public String _text_monat = "";
	public String _text_ansicht_wahl = "";
	public String _text_weekdays_short = "";
	public String _text_frei = "";
	public String _text_montag = "";
	public String _text_tagesregel = "";
	public String _text_spesen = "";
	public String _text_km = "";
	public String _text_uhr = "";
	public String _text_berechne = "";
	public String _text_wochentage = "";
	public String _text_samstag = "";
	public String _text_sonntag = "";
	public String _text_snooze_off = "";
	public String _text_wait = "";
	public String _text_snooze = "";
	public String _text_löschen = "";
	public String _text_erweiterte_ansicht = "";
	public String _text_arbeitsbegin = "";
	public String _text_schichtende = "";
	public String _text_schichtzeiten = "";
	public String _text_pausezeit = "";
	public String _text_keine_pause = "";
	public String _text_pause_beginn = "";
	public String _text_pause_bis = "";
	public String _text_wecker_noch = "";
	public String _text_tage_aktiv = "";
	public String _text_wecker_deaktiviert = "";
	public String _text_mnu_hauptmenü = "";
	public String _text_mnu_berechnen = "";
	public String _text_mnu_ansicht = "";
	public String _text_mnu_benutzer = "";
	public String _text_mnu_schnellplanung = "";
	public String _text_mnu_synchronisieren = "";
	public String _text_mnu_beenden = "";
	public String _text_tagesregeln = "";
	public String _text_neue_tagesregel = "";
	public String _text_vorschau = "";
	public String _text_schichtfarben = "";
	public String _text_infofenster = "";
	public String _text_zeiterfassung = "";
	public String _text_ferien = "";
	public String _text_jahresansicht = "";
	public String _text_filter_wählen = "";
	public String _text_hilfe = "";
	public String _text_arbeitszeit = "";
	public String _text_username = "";
	public String _text_jahre = "";
	public String _text_wechseltag = "";
	public String _text_pdf_export = "";
	public b4a.example.iimage _iimage = null;
	public velveto.VerdienstplanerTrail.main _main = null;
	public velveto.VerdienstplanerTrail.global _global = null;
	public velveto.VerdienstplanerTrail.oupdatelog _oupdatelog = null;
	public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
	public velveto.VerdienstplanerTrail.emusic _emusic = null;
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
 * The BA instance is created only once per object; the shared sub table is filled by the first
 * instance and reused by later ones, so its contents reflect this class as seen on first load.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
		ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsmain");
        if (htSubs == null) {
			ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
    }
		// In shell mode the globals initializer is called by reflection with a null argument;
		// otherwise it is raised as the "class_globals" event, so both paths must keep that sub
		// name.
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clsmain.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
}

 /**
  * Adds one read-only field for a day rule at the given position inside the rules scroll view and
  * resizes the scroll view to fit it; returns an empty string.
  */
 public String  _adddayrule(String _idstr,int _wi,int _left,int _top,int _he) throws Exception{
velveto.VerdienstplanerTrail.clsinterface _pan = null;
_pan = new velveto.VerdienstplanerTrail.clsinterface();
// The field raises its events under the "Main" module with the "AddDayRule" prefix rather than on
// this class.
_pan._initialize(ba,"Main","AddDayRule");
// the height is scaled by the layout's tablet ratio
_scrollrules.getPanel().AddView((android.view.View)(_pan._createvaluefield().getObject()),_left,_top,_wi,(int) (_he*(double)(Double.parseDouble(_modlayout._layout.TabletRatio))));
// The field is switched to the "nothing" mode before its text is set, so it shows the id text
// rather than an editable value.
_pan._setmode(_pan._mode_nothing);
_pan._settext(_idstr);
// The id string is also stored as the tag so handlers can tell which rule a field belongs to.
_pan._tag = (Object)(_idstr);
// First grows the scroll view to reach the bottom of the new field plus 1% of the screen height as
// a margin.
_scrollrules.setHeight(_pan._gettop()+_pan._getheight()+__c.PerYToCurrent((float) (1),ba));
// the visible rule list is capped at 20% of the screen height
if (_scrollrules.getHeight()>__c.PerYToCurrent((float) (20),ba)) { 
_scrollrules.setHeight(__c.PerYToCurrent((float) (20),ba));};
// The inner panel keeps the full content height even when the outer scroll view was capped, so the
// rows past the cap stay reachable by scrolling; for example a field ending at 900 px with a 1%
// margin of 12 px gives an inner height of 912.
_scrollrules.getPanel().setHeight(_pan._gettop()+_pan._getheight()+__c.PerYToCurrent((float) (1),ba));
return "";
}
/**
 * Adds a menu text to the rule list unless it is already there; returns an empty string in every
 * case.
 */
public String  _adddayruleitem(String _menutext) throws Exception{
int _i = 0;
{
final int step3 = 1;
// The limit is read once before the loop, so items added to _lstrules during the scan are not
// visited.
final int limit3 = (int) (_lstrules.getSize()-1);
_i = (int) (0) ;
// Generic stepped loop with step fixed at 1, so only the ascending test can hold; it runs from 0
// to size-1 and an empty list (limit -1) skips it entirely.
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
// Match is by exact, case-sensitive string equality after converting the entry with
// BA.ObjectToString; the first match stops the scan with _i at its index.
if (BA.ObjectToString(_lstrules.Get(_i)).equals(_menutext)) { 
break;
 };
 }
// -1 when the text is not in the list yet
if (_i > limit3) {
_i = -1;
 };
};
// Only a text not yet in the list is appended, so repeated calls with the same menu text add no
// duplicate and trigger no repaint.
if (_i==-1) { 
_lstrules.Add((Object)(_menutext));
// The change handler runs before the time menu is repainted, so the repaint sees the list with the
// new entry.
_subitemchanged_changed();
_painttimemenu();
};
return "";
}

/**
 * Holds the state of one fast-planning gesture: its start point, start index and start date, the
 * items touched and the ids currently active.
 */
public static class _strfastplan{
public boolean IsInitialized;
public int StartX;
public int StartY;
public int StartIndex;
public anywheresoftware.b4a.objects.collections.List lstItems;
public anywheresoftware.b4a.objects.collections.List lstIDsActive;
public int lastMoveID;
public int StartDay;
public int StartMonth;
public int StartYear;
public boolean IsActive;
/**
 * Initialize must be called before use, since it creates both lists; without it lstItems and
 * lstIDsActive stay null and IsInitialized stays false.
 */
public void Initialize() {
IsInitialized = true;
StartX = 0;
StartY = 0;
StartIndex = 0;
lstItems = new anywheresoftware.b4a.objects.collections.List();
lstIDsActive = new anywheresoftware.b4a.objects.collections.List();
lastMoveID = 0;
StartDay = 0;
StartMonth = 0;
StartYear = 0;
// A freshly initialized plan is inactive with all positions, ids and date parts at zero.
IsActive = false;
}
@Override
		public String toString() {
			// Formats the fields with the runtime's generic type printer.
			return BA.TypeToString(this, false);
		}}
}
