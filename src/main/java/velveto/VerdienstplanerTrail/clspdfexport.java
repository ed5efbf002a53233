/*
 * Builds a PDF export of one month's pay calculation, a calendar print or a year report, and shows
 * an options screen for choosing what goes into it. The show methods add a header, a gray
 * background and a scroll view to the host panel, load the translated texts, read or create the
 * saved options map and paint one tappable row per section. Tapping a row opens a choice popup;
 * the choice is written to the map and to ExportMap.txt, and then the rows are repainted. On OK
 * the view closes and the builders turn the calculation data in _result and _mycalcres into
 * parallel lists of labels, values and units for the pdf_painter in _mypdf. _startexport then
 * copies the finished file to the file provider's shared folder and opens it, mails it or shares
 * it. _initialize must run before any show method.
 */
package velveto.VerdienstplanerTrail;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import b4a.example.pdf_painter;

/**
 * Runs as a B4A class. callSub routes the two button events by name, and the runtime looks up
 * other events, such as the panel clicks and the timer tick, in htSubs. All state lives in public
 * fields, so the order in which the show, paint and build methods fill them matters: each builder
 * reads what an earlier step stored.
 */
public class clspdfexport extends  B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Maps sub names to methods. It is loaded once by reflection from this class and shared by
     * every instance through the static field, so later instances skip the scan.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA object only when none exists yet, so a second _initialize keeps it. It always
     * reruns _class_globals afterwards, which puts every field back to its default. In shell mode
     * that sub is invoked by reflection; otherwise it is raised as the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clspdfexport");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clspdfexport.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
public anywheresoftware.b4a.objects.PanelWrapper _panoptions = null;
public anywheresoftware.b4a.objects.PanelWrapper _panoptionssec = null;
public anywheresoftware.b4a.objects.PanelWrapper _panshadow = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Canvas used only to measure text widths. _paint and _paint2 create it on a temporary corner
 * panel and set it back to null when they finish, so _getmeasurewidthsize only works while one of
 * them runs.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public anywheresoftware.b4a.objects.PanelWrapper _pangray = null;
/**
 * PDF writer. Each create method initializes it with a zero-size host panel, file location and
 * title, then adds tables or diagrams, then finishes the document before _startexport reads its
 * output flags.
 */
public b4a.example.pdf_painter _mypdf = null;
/**
 * Month (1 to 12) and year being exported. Month names are looked up in global._date.Monate with
 * _mymonth - 1, so month 1 reads index 0.
 */
public int _mymonth = 0;
public int _myyear = 0;
public String _text_complete = "";
public String _text_brutto_netto = "";
public String _text_lohnnebenkosten = "";
public String _text_überstunden = "";
public String _text_zeitkonto = "";
public String _text_schichtzuschlage = "";
public String _text_schichtregeln = "";
public String _text_schichten = "";
public String _text_insgesamt = "";
public String _text_arbeitszeit = "";
public String _text_anzahl_arbeitszeiten = "";
public String _text_notiz = "";
public String _text_spesen = "";
public String _text_provision = "";
public String _text_anzahl = "";
public String _text_lokal_speichern = "";
public String _text_versenden = "";
public String _text_email = "";
public String _text_exportvariante = "";
public String _text_steuern = "";
public String _text_netto = "";
public String _text_km = "";
public String _text_versteckt = "";
public String _text_auflistung = "";
public String _text_auflistung_erweitert = "";
public String _text_balkendiagramm = "";
public String _text_liniendiagramm = "";
public String _text_monatsübersicht = "";
public String _text_anzeigen = "";
/**
 * Unit text printed after every money value. _class_globals starts it as "Euro", and _loadstrings
 * replaces it through _convertmoney and its German override.
 */
public String _text_währung = "";
public String _text_tage = "";
public String _text_datum = "";
public String _text_wochentag = "";
public String _text_stunden = "";
public String _text_regel = "";
public String _text_schichtname = "";
public String _text_brutto = "";
public String _text_vwl = "";
public String _text_steuerfrei = "";
public String _text_zuschlag_vormonat = "";
public String _text_zuschlag_vormonat_steuer = "";
public String _text_netto_nach_steuer = "";
public String _text_schichtzuschläge = "";
public String _text_netto_zahlung_regeln = "";
public String _text_gesamt_netto = "";
public String _text_effektiver_stundenlohn = "";
public String _text_überstundenkonto = "";
public String _text_überstunden_ausgezahlt = "";
public String _text_schichtauszahlung = "";
public String _text_uberstunden_vormonat = "";
public String _text_zeitkonto_ist = "";
public String _text_dieser_monat = "";
public String _text_sollstunden = "";
public String _text_iststunden = "";
public String _text_stunden_ausgezahlt = "";
public String _text_zeitkonto_betrag = "";
public String _text_stunden_automatisch = "";
public String _text_feiertagszuschlag = "";
public String _text_sonntagszuschlag = "";
public String _text_nachtschichtzuschlag = "";
public String _text_zuschläge_gesamt = "";
public String _text_zuschlag_anderer_monat = "";
public String _text_hochformat = "";
public String _text_querformat = "";
public String _text_richtung = "";
public String _text_auswertung = "";
public String _text_arbeitsweg = "";
public String _text_gehalt = "";
public String _text_monatsregeln = "";
public String _text_arbeitstage = "";
public String _text_stunden_gesamt = "";
public String _text_urlaub = "";
public String _text_daten_wählen = "";
public String _text_jahresübersicht = "";
public String _text_kalender = "";
public String _text_jahresbericht = "";
public String _text_notizen_anzeigen = "";
/**
 * The option value "25", the vacation choice of key "13". The year report switch and
 * _createyearsummary compare against it.
 */
public String _opt_urlaub = "";
/**
 * Long weekday names split from a translated "|" list. _createmonthlist indexes it with the 0 to 6
 * value from _getwochentag, so the list must start with Monday for the names to match.
 */
public anywheresoftware.b4a.objects.collections.List _text_arr_weekdays = null;
/**
 * Every option text, by position. The values stored in _loadsavemap and listed in _valmap are
 * positions in this list, so its order must stay as _initval builds it or saved files would show
 * the wrong choices.
 */
public anywheresoftware.b4a.objects.collections.List _lstoptions = null;
/**
 * Section rows of the month export screen. _paint uses a row's position here as its key in
 * _loadsavemap.
 */
public anywheresoftware.b4a.objects.collections.List _lstpunkte = null;
/**
 * Column choices offered for the month overview table: work time, expenses, commission and note,
 * depending on version and settings.
 */
public anywheresoftware.b4a.objects.collections.List _lstmonthpunkte = null;
/**
 * Export entries of the current calculation. _filterfromresult, _getentryfromres and
 * _getvaluefromres select from it by Typ. The year report replaces it once per month.
 */
public anywheresoftware.b4a.objects.collections.List _mycalcres = null;
/**
 * Column labels of the month column popup, in display order. _pantouchid_click finds the tapped
 * label by the index stored in its panel tag.
 */
public anywheresoftware.b4a.objects.collections.List _lbllistmonth = null;
/**
 * Fade timer for the gray overlay. Its ticks run _mytime_tick, and it is enabled each time a
 * choice popup opens.
 */
public anywheresoftware.b4a.objects.Timer _mytime = null;
/**
 * Sub-name prefix and caller object given to _initialize. _closeme calls <prefix>_Close on that
 * object when the screen closes.
 */
public String _str_returnname = "";
public Object _myreturnobject = null;
/**
 * Height of each painted option row, set in _initval before the first paint.
 */
public int _const_field_height = 0;
/**
 * Y position where _paintfield adds the next row. Each paint resets it to 0, and the final value
 * sets the scroll content height.
 */
public int _mytop = 0;
/**
 * Save key written into the tag of the next row that _paintfield adds. _panbg_click later uses it
 * to read and write _loadsavemap.
 */
public int _mycount = 0;
/**
 * For each section label, a comma list of the positions in _lstoptions that may be chosen for that
 * section.
 */
public anywheresoftware.b4a.objects.collections.Map _valmap = null;
/**
 * Saved choices under keys "0" to "15". Values are strings, mostly positions in _lstoptions. Key
 * "11" holds a comma list of month column codes instead. The map is persisted in ExportMap.txt.
 */
public anywheresoftware.b4a.objects.collections.Map _loadsavemap = null;
public velveto.VerdienstplanerTrail.clscalculate _mycalc = null;
/**
 * Summary result of the calculation. The month builders read it. _createprint and the year report
 * replace it with their own calculation's result.
 */
public velveto.VerdienstplanerTrail.clscalculate._strucresult _result = null;
/**
 * True when the screen was opened by _showcalenderprint. It decides which builder OK runs and
 * whether a choice repaints with _paint or _paint2.
 */
public boolean _showcalprint = false;
/**
 * Month names and formatted net values gathered by _createyearnetto for the year net diagram. Both
 * grow by one entry per month, so index i in each list refers to the same month.
 */
public anywheresoftware.b4a.objects.collections.List _lsttmp1 = null;
public anywheresoftware.b4a.objects.collections.List _lsttmp2 = null;
public velveto.VerdienstplanerTrail.clsmain _callbackcls = null;
public velveto.VerdienstplanerTrail.clssql._struzeitkonto _zeitkonto = null;
public velveto.VerdienstplanerTrail.clssql._struueberstunden _uberstunden = null;
/**
 * Target alpha, current alpha and step per tick for the gray overlay fade. _initialize sets them
 * to 180, 0 and 30.
 */
public int _gray_end = 0;
public int _gray_isvalue = 0;
public int _gray_step = 0;
/**
 * Copy of main._isvpversion taken in _class_globals. When true it adds the pay sections and the
 * extra month columns.
 */
public boolean _vp = false;
/**
 * Directory and file name of the generated PDF. _startexport copies the file from there to the
 * shared folder.
 */
public String _internalfolder = "";
public String _internalfilename = "";
/**
 * Running year total as a number string. It is set to "0" in _class_globals, each per-month year
 * builder adds to it, and _createyearsummary prints it.
 */
public String _valyearsummary = "";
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
 * Adds a view to the host panel at the given left, top, width and height. Used for the header, the
 * gray background and the scroll view.
 */
public String  _add(Object _v,int _l,int _t,int _wi,int _h) throws Exception{
_mypan.AddView((android.view.View)(_v),_l,_t,_wi,_h);
return "";
}
/**
 * Fills the two lists with the rows of the gross-to-net table, keeping each name and its formatted
 * value at the same index. Lists that are not initialized are initialized here, so callers may
 * pass fresh ones. Which rows appear depends on the language, the settings and which results are
 * nonzero. _createergebnisliste builds the matching unit column itself after this returns.
 */
public String  _buildergebnis(anywheresoftware.b4a.objects.collections.List _lstnames,anywheresoftware.b4a.objects.collections.List _lstvalues) throws Exception{
velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem _zvi = null;
boolean _hat_verschoben = false;
velveto.VerdienstplanerTrail.clssql._struzuschlagverschoben _zv = null;
velveto.VerdienstplanerTrail.clssql._strucalcsettings _calcu = null;
velveto.VerdienstplanerTrail.clsprovision _cp = null;
anywheresoftware.b4a.objects.collections.List _lstcurrency = null;
String _nebenkosten = "";
velveto.VerdienstplanerTrail.clssql._strucalcsettings _calc = null;
if (_lstnames.IsInitialized()==__c.False) {_lstnames.Initialize();};
if (_lstvalues.IsInitialized()==__c.False) {_lstvalues.Initialize();};
// Looks up the item for the previous month; for January that is December of the year before.
global._strudate _lastmonth = _dateutils._getlastmonth(ba,_mymonth,_myyear);
// The moved-surcharge item of the previous month decides below whether the surcharge total is
// marked with "*".
_zvi = global._mysql(ba)._getzuschlagverschobenitem(_lastmonth.MonthID,_lastmonth.Year);
_hat_verschoben = __c.False;
_zv = global._mysql(ba)._getzuschlagverschoben();
_calcu = global._mysql(ba)._getcalcsettings();
_cp = new velveto.VerdienstplanerTrail.clsprovision();
_cp._initialize(ba,_mymonth,_myyear);
_lstcurrency = new anywheresoftware.b4a.objects.collections.List();
_lstcurrency.Initialize();
_nebenkosten = "";
// For German, ancillary costs are the sum of tax, Soli and the four insurance parts, e.g. 200 + 10
// + 150 + 180 + 25 + 30 = 595, so every part must parse as a number. Other languages use the tax
// alone, with an empty tax treated as 0.
if (global._islanguagegerman(ba)==__c.True) { 
_nebenkosten = BA.NumberToString((Double.parseDouble(_result.Steuern)+Double.parseDouble(_result.Soli)+Double.parseDouble(_result.Krankenversicherung)+Double.parseDouble(_result.Rentenversicherung)+Double.parseDouble(_result.Arbeitslosenversicherung)+Double.parseDouble(_result.Pflegeversicherung)));
 }else {
if ((_result.Steuern).equals("")) {_result.Steuern = "0";};
_nebenkosten = _result.Steuern;
 };
// _hat_verschoben becomes true only when moving surcharges is active and the previous month's item
// amount differs from "-101010".
if (_zv.Aktiv==__c.True && (_zvi.Betrag).equals("-101010")==__c.False) { 
_hat_verschoben = __c.True;};
_lstnames.Add((Object)(_text_brutto));
_lstvalues.Add((Object)(_formatvalue(_result.Brutto)));
_lstcurrency.Add((Object)(_text_währung));
// German only: a VWL row when that setting is not "0" (with the tax-free text when it is tax
// free), a 1% rule row when that result is not "0", and then the ancillary costs.
if (global._islanguagegerman(ba)==__c.True) { 
_calc = global._mysql(ba)._getcalcsettings();
if ((_calc.VWL).equals("0") == false) { 
if (_calc.VWLSteuerfrei==__c.True) { 
_text_vwl = _text_vwl+" "+_text_steuerfrei;};
_lstnames.Add((Object)(_text_vwl));
_lstvalues.Add((Object)(_formatvalue(_calc.VWL)));
_lstcurrency.Add((Object)(_text_währung));
 };
if ((_result.EinProzent).equals("0") == false) { 
_lstnames.Add((Object)("1% Regelung"));
_lstvalues.Add((Object)(_formatvalue(_result.EinProzent)));
_lstcurrency.Add((Object)(_text_währung));
 };
_lstnames.Add((Object)(_text_lohnnebenkosten));
_lstvalues.Add((Object)(_formatvalue(_nebenkosten)));
_lstcurrency.Add((Object)(_text_währung));
 };
// Surcharge rows need an initialized surcharge setting. When ZuschlagVorMonat is filled, last
// month's surcharge and its tax are listed. Otherwise this month's total is listed, with "*" in
// front of the label when an amount was moved.
if (global._mysql(ba)._getschichtzuschlaege().IsInitialized) { 
if ((_result.ZuschlagVorMonat).equals("") == false) { 
_lstnames.Add((Object)(_text_zuschlag_vormonat));
_lstvalues.Add((Object)(_formatvalue(_result.ZuschlagVorMonat)));
_lstcurrency.Add((Object)(_text_währung));
_lstnames.Add((Object)(_text_zuschlag_vormonat_steuer));
_lstvalues.Add((Object)(_formatvalue(_result.SteuerZuschlagLetzerMonat)));
_lstcurrency.Add((Object)(_text_währung));
 }else {
_lstnames.Add((Object)((_hat_verschoben==__c.True?"*"+_text_schichtzuschläge:_text_schichtzuschläge)));
_lstvalues.Add((Object)(_formatvalue(_result.ZuschlagGesamt)));
_lstcurrency.Add((Object)(_text_währung));
 };
 };
if (global._islanguagegerman(ba)==__c.True) { 
_lstnames.Add((Object)(_text_netto_nach_steuer));
_lstvalues.Add((Object)(_formatvalue(_result.NettoVorZusatz)));
_lstcurrency.Add((Object)(_text_währung));
 };
// Commission appears here only when it is paid in the same month and the commission setting is
// enabled.
if (_calcu.AuszahlungProvisionFolgemonat==__c.False && _cp._getsetting().Enabled) { 
_lstnames.Add((Object)(global._gettranslateprovision(ba)));
_lstvalues.Add((Object)(_formatvalue(_result.ValueProvision)));
_lstcurrency.Add((Object)(_text_währung));
 };
// Expenses get a row only when they are above 0.
if (_result.Spesen>0) { 
_lstnames.Add((Object)(_text_spesen));
_lstvalues.Add((Object)(_formatvalue(BA.NumberToString(_result.Spesen))));
_lstcurrency.Add((Object)(_text_währung));
 };
// Net from rules and total net are always listed, so the table has at least the gross, these two
// rows and any rows added above.
_lstnames.Add((Object)(_text_netto_zahlung_regeln));
_lstvalues.Add((Object)(_formatvalue(_result.NettoRegeln)));
_lstcurrency.Add((Object)(_text_währung));
_lstnames.Add((Object)(_text_gesamt_netto));
_lstvalues.Add((Object)(_formatvalue(_result.Netto)));
_lstcurrency.Add((Object)(_text_währung));
// Effective hourly rate = net / effective hours, e.g. 2000 / 160 = 12.5, shown as "12.50". The row
// is skipped when hours are not above 0, which also avoids a division by 0.
if (Double.parseDouble(_result.effStunden)>0) { 
_lstnames.Add((Object)(_text_effektiver_stundenlohn));
_lstvalues.Add((Object)(_formatvalue(BA.NumberToString(Double.parseDouble(_result.Netto)/Double.parseDouble(_result.effStunden)))));
_lstcurrency.Add((Object)(_text_währung));
 };
return "";
}
/**
 * Counts how often each value occurs among the entries of Typ 11 and returns one row per distinct
 * value: the value as the name, its count as the value and an empty unit. Lists that are not
 * initialized are initialized first.
 */
public String  _buildschichtzeiten(anywheresoftware.b4a.objects.collections.List _lstname,anywheresoftware.b4a.objects.collections.List _lstvalue,anywheresoftware.b4a.objects.collections.List _lstcurrency) throws Exception{
velveto.VerdienstplanerTrail.clscalculate._struexportinfo _sei = null;
anywheresoftware.b4a.objects.collections.List _lstdates = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
int _n = 0;
String _v = "";
anywheresoftware.b4a.BA.IterableList _lstkeys = null;
int _nn = 0;
String _k = "";
_lstdates = new anywheresoftware.b4a.objects.collections.List();
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
if (_lstname.IsInitialized()==__c.False) {_lstname.Initialize();};
if (_lstvalue.IsInitialized()==__c.False) {_lstvalue.Initialize();};
if (_lstcurrency.IsInitialized()==__c.False) {_lstcurrency.Initialize();};
_lstdates = _filterfromresult((int) (11));
// count how often each value occurs
{
final int step5 = 1;
final int limit5 = (int) (_lstdates.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit5 ;_n = _n + step5 ) {
_sei = (velveto.VerdienstplanerTrail.clscalculate._struexportinfo)(_lstdates.Get(_n));
// Map.Get returns null for an unseen key, and ObjectToString turns that into "null". This starts
// the count at "1"; later hits parse the text and add 1, giving "2", "3" and so on.
_v = BA.ObjectToString(_mp.Get(_sei.Wert));
if ((_v).equals("null")) { 
_v = BA.NumberToString(1);}
else {
_v = BA.NumberToString(Double.parseDouble(_v)+1);};
_mp.Put((Object)(_sei.Wert),(Object)(_v));
 }
};
// Example: values A, B, A give rows A with "2" and B with "1". Keys are listed in the order the
// map returns them.
_lstkeys = _mp.Keys();
{
final int step12 = 1;
final int limit12 = (int) (_lstkeys.getSize()-1);
_nn = (int) (0) ;
for (;_nn <= limit12 ;_nn = _nn + step12 ) {
_k = BA.ObjectToString(_lstkeys.Get(_nn));
_lstname.Add((Object)(_k));
_lstvalue.Add(_mp.Get((Object)(_k)));
_lstcurrency.Add((Object)(""));
 }
};
return "";
}
/**
 * Fills three parallel lists with one row per active surcharge, a taxed row for German, the
 * surcharge total and, when an amount was moved, the month it went to. Nothing is added when no
 * surcharge is active and SteuerZuschlag is "0"; callers then see empty lists and skip their
 * output.
 */
public String  _buildzuschlage(anywheresoftware.b4a.objects.collections.List _lstnames,anywheresoftware.b4a.objects.collections.List _lstvalues,anywheresoftware.b4a.objects.collections.List _lstcurrency) throws Exception{
velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem _zvi = null;
boolean _hat_verschoben = false;
String _zuschlage_gesamt = "";
int _la = 0;
int _n = 0;
String _xr = "";
String _xc = "";
String _v = "";
if (_lstnames.IsInitialized()==__c.False) {_lstnames.Initialize();};
if (_lstvalues.IsInitialized()==__c.False) {_lstvalues.Initialize();};
if (_lstcurrency.IsInitialized()==__c.False) {_lstcurrency.Initialize();};
global._strudate _lastmonth = _dateutils._getlastmonth(ba,_mymonth,_myyear);
_zvi = global._mysql(ba)._getzuschlagverschobenitem(_lastmonth.MonthID,_lastmonth.Year);
_hat_verschoben = __c.False;
if (global._mysql(ba)._getzuschlagverschoben().Aktiv==__c.True && (_zvi.Betrag).equals("-101010")==__c.False) { 
_hat_verschoben = __c.True;};
// Entry condition for the whole block: at least one active surcharge, or a taxed surcharge value
// other than "0".
if (_result.ZuschlagActiv.getSize()>0 || (_result.SteuerZuschlag).equals("0")==__c.False) { 
_zuschlage_gesamt = "0";
_la = (int) (_result.ZuschlagActiv.getSize()-1);
{
final int step8 = 1;
final int limit8 = _la;
_n = (int) (0) ;
for (;_n <= limit8 ;_n = _n + step8 ) {
// Names in ZuschlagActiv and amounts in ZuschlagWert are paired by index, so ZuschlagWert needs at
// least as many entries. The " :" suffix is removed from each name.
_xr = BA.ObjectToString(_result.ZuschlagActiv.Get(_n)).replace(" :","");
// For languages other than German, the three German surcharge names are replaced by their
// translated texts; any other name stays as it is.
if (global._islanguagegerman(ba)==__c.False) { 
if ((_xr).equals("Feiertagszuschlag")) {_xr = _text_feiertagszuschlag;};
if ((_xr).equals("Nachtschichtzuschlag")) {_xr = _text_nachtschichtzuschlag;};
if ((_xr).equals("Sonntagszuschlag")) {_xr = _text_sonntagszuschlag;};
 };
_lstnames.Add((Object)(_xr));
_lstvalues.Add((Object)(_formatvalue(BA.ObjectToString(_result.ZuschlagWert.Get(_n)))));
_lstcurrency.Add((Object)(_text_währung));
// Running total kept as a number string, e.g. 12.5 and 30 give "42.5", which _formatvalue prints
// as "42.50". Each amount must be numeric.
_zuschlage_gesamt = BA.NumberToString(Double.parseDouble(_zuschlage_gesamt)+BA.ObjectToNumber(_result.ZuschlagWert.Get(_n)));
 }
};
_xc = _result.SteuerZuschlag;
if ((_xc).equals("0") == false) { 
if (global._islanguagegerman(ba)==__c.True) { 
_lstnames.Add((Object)("Versteuert"));
_lstvalues.Add((Object)(_formatvalue(_xc)));
_lstcurrency.Add((Object)(_text_währung));
 };
 };
_lstnames.Add((Object)(_text_zuschläge_gesamt));
_lstvalues.Add((Object)(_formatvalue(_zuschlage_gesamt)));
_lstcurrency.Add((Object)(_text_währung));
// Only when an amount was moved, a last row names the target month; it has an empty unit.
if (_hat_verschoben) { 
_lstnames.Add((Object)(_text_zuschlag_anderer_monat));
// The value is a fixed marker string followed by the target month name and year. MonatZiel, parsed
// as a number, is used directly as the index into global._date.Monate.
_v = "!$!\u00a7!"+BA.ObjectToString(global._date.Monate.Get((int) (Double.parseDouble(_zvi.MonatZiel))))+" "+_zvi.JahrZiel;
_lstvalues.Add((Object)(_v));
_lstcurrency.Add((Object)(""));
 };
 };
return "";
}
/**
 * Closes the screen without building anything.
 */
public String  _butcancel_click() throws Exception{
_closeme();
return "";
}
/**
 * Closes the screen first, then builds the chosen document from the saved options, and finally
 * hides any progress dialog.
 */
public String  _butok_click() throws Exception{
_closeme();
if (_showcalprint==__c.True) { 
// option "14" selects the print variant: "26" calendar print, "27" year report
switch (BA.switchObjectToInt(BA.ObjectToString(_loadsavemap.Get((Object)("14"))),BA.NumberToString(26),BA.NumberToString(27))) {
case 0:
_createprint();
 break;
case 1:
_createyearreport();
 break;
}
;
// The progress dialog is hidden only after the builder returns, so it stays up while the calendar
// or year report is produced.
__c.ProgressDialogHide();
 }else {
// On this path the report is built after the view was closed above.
_createreport();
__c.ProgressDialogHide();
 };
return "";
}

	/**
	 * Sets every field to its default; innerInitialize runs it on each _initialize. _text_währung
	 * starts as "Euro", _opt_urlaub as "25", _valyearsummary as "0", and _vp copies the version
	 * flag from main.
	 */
	public String  _class_globals() throws Exception{
		_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
		_panoptions = new anywheresoftware.b4a.objects.PanelWrapper();
		_panoptionssec = new anywheresoftware.b4a.objects.PanelWrapper();
		_panshadow = new anywheresoftware.b4a.objects.PanelWrapper();
		_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
		_strutil = new anywheresoftware.b4a.objects.StringUtils();
		_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
		_pangray = new anywheresoftware.b4a.objects.PanelWrapper();
		_mypdf = new b4a.example.pdf_painter();
		_mymonth = 0;
		_myyear = 0;
		_text_complete = "";
		_text_brutto_netto = "";
		_text_lohnnebenkosten = "";
		_text_überstunden = "";
		_text_zeitkonto = "";
		_text_schichtzuschlage = "";
		_text_schichtregeln = "";
		_text_schichten = "";
		_text_insgesamt = "";
		_text_arbeitszeit = "";
		_text_anzahl_arbeitszeiten = "";
		_text_notiz = "";
		_text_spesen = "";
		_text_provision = "";
		_text_anzahl = "";
		_text_lokal_speichern = "";
		_text_versenden = "";
		_text_email = "";
		_text_exportvariante = "";
		_text_steuern = "";
		_text_netto = "";
		_text_km = "";
		_text_versteckt = "";
		_text_auflistung = "";
		_text_auflistung_erweitert = "";
		_text_balkendiagramm = "";
		_text_liniendiagramm = "";
		_text_monatsübersicht = "";
		_text_anzeigen = "";
		_text_währung = "Euro";
		_text_tage = "";
		_text_notiz = "";
		_text_datum = "";
		_text_wochentag = "";
		_text_stunden = "";
		_text_regel = "";
		_text_schichtname = "";
		_text_brutto = "";
		_text_vwl = "";
		_text_steuerfrei = "";
		_text_zuschlag_vormonat = "";
		_text_zuschlag_vormonat_steuer = "";
		_text_netto_nach_steuer = "";
		_text_schichtzuschläge = "";
		_text_netto_zahlung_regeln = "";
		_text_gesamt_netto = "";
		_text_effektiver_stundenlohn = "";
		_text_überstundenkonto = "";
		_text_überstunden_ausgezahlt = "";
		_text_schichtauszahlung = "";
		_text_uberstunden_vormonat = "";
		_text_zeitkonto_ist = "";
		_text_dieser_monat = "";
		_text_sollstunden = "";
		_text_iststunden = "";
		_text_stunden_ausgezahlt = "";
		_text_zeitkonto_betrag = "";
		_text_stunden_automatisch = "";
		_text_feiertagszuschlag = "";
		_text_sonntagszuschlag = "";
		_text_nachtschichtzuschlag = "";
		_text_zuschläge_gesamt = "";
		_text_zuschlag_anderer_monat = "";
		_text_hochformat = "";
		_text_querformat = "";
		_text_richtung = "";
		_text_auswertung = "";
		_text_arbeitsweg = "";
		_text_gehalt = "";
		_text_monatsregeln = "";
		_text_arbeitstage = "";
		_text_stunden_gesamt = "";
		_text_urlaub = "";
		_text_daten_wählen = "";
		_text_jahresübersicht = "";
		_text_kalender = "";
		_text_jahresbericht = "";
		_text_notizen_anzeigen = "";
		_opt_urlaub = "25";
		_text_arr_weekdays = new anywheresoftware.b4a.objects.collections.List();
		_lstoptions = new anywheresoftware.b4a.objects.collections.List();
		_lstpunkte = new anywheresoftware.b4a.objects.collections.List();
		_lstmonthpunkte = new anywheresoftware.b4a.objects.collections.List();
		_mycalcres = new anywheresoftware.b4a.objects.collections.List();
		_lbllistmonth = new anywheresoftware.b4a.objects.collections.List();
		_mytime = new anywheresoftware.b4a.objects.Timer();
		_str_returnname = "";
		_myreturnobject = new Object();
		_const_field_height = 0;
		_mytop = 0;
		_mycount = 0;
		_valmap = new anywheresoftware.b4a.objects.collections.Map();
		_loadsavemap = new anywheresoftware.b4a.objects.collections.Map();
		// _mycalc and _result hold fresh objects until _showcalculationexport or a builder assigns
		// the real calculation and its result.
		_mycalc = new clscalculate();
		_result = new clscalculate._strucresult();
		_showcalprint = false;
		_lsttmp1 = new anywheresoftware.b4a.objects.collections.List();
		_lsttmp2 = new anywheresoftware.b4a.objects.collections.List();
		_callbackcls = new clsmain();
		_zeitkonto = new clssql._struzeitkonto();
		_uberstunden = new clssql._struueberstunden();
		_gray_end = 0;
		_gray_isvalue = 0;
		_gray_step = 0;
		_vp = main._isvpversion;
		_internalfolder = "";
		_internalfilename = "";
		// The year total starts as "0" so the first Double.parseDouble in a year builder succeeds.
		_valyearsummary = BA.NumberToString(0);
		return "";
	}
	/**
	 * Removes the host panel and, when the caller is a clsmain, makes it show its controls again.
	 */
	public String  _closeme() throws Exception{
		_mypan.RemoveView();
		if (_myreturnobject instanceof clsmain) { 
			clsmain _classe = (clsmain) _myreturnobject;
			_classe._showhidecontrols(__c.True);
		};
		// If the caller has a sub named <prefix>_Close, it is queued with CallSubDelayed, so it
		// runs after the current event has finished.
		if (__c.SubExists(ba,_myreturnobject,_str_returnname+"_Close")) { 
			__c.CallSubDelayed(ba,_myreturnobject,_str_returnname+"_Close");
		};
		return "";
	}
	/**
	 * Maps the app currency symbol in global._währung to a currency name for _text_währung, e.g.
	 * "$" gives "Dollar". Pairs are checked in string order and the first match wins; an unknown
	 * symbol falls back to "Euro".
	 */
	public String  _convertmoney() throws Exception{
		String _moneystring = "";
		String[] _tmparr = null;
		// pairs of "symbol,name" separated by "|"
		_moneystring = "€,EURO|$,Dollar|£,GBP|₹,INR|RM,MYR|CHF,CHF|¥,CNY|฿,THB|TL,TRY|﷼,SAR|¥,JPY|Ft,HUF|HK$,HKD|R,ZAR|₱,PHP|kr,kr|Rp,IDR|R$,BRL|KSh,KES|₩,KRW|\tد.ع,IQD|ك,KWD|py6,RUB|₨,PKR|₪,ILS|zł,PLN|﷼,OMR|NT$,TWD|Kč,CZK|";
		// Java's split drops the trailing empty piece after the last "|", so every element is a
		// symbol,name pair with two parts.
		_tmparr = __c.Regex.Split("\\|",_moneystring);
		String _waehrung = global._währung;
		for (String _tmp : _tmparr) {
			String[] _tmpvalues = __c.Regex.Split(",",_tmp);
			// Only the symbol part is compared; the method returns as soon as it finds a match.
			if ((_tmpvalues[(int) (0)]).equals(_waehrung)) { 
				_text_währung = _tmpvalues[(int) (1)];
				return "";
			}
		}
		_text_währung = "Euro";
		return "";
	}
	/**
	 * Draws a bar diagram of how often each work time occurs. Any exception is stored as the last
	 * exception and logged, so a failed diagram does not stop the rest of the report.
	 */
	public String  _createarbeitszeitdiagramm() throws Exception{
		try {
			List _lstanzahl = new anywheresoftware.b4a.objects.collections.List();
			List _lstvalue = new anywheresoftware.b4a.objects.collections.List();
			List _lstdummy = new anywheresoftware.b4a.objects.collections.List();
			_buildschichtzeiten(_lstanzahl,_lstvalue,_lstdummy);
			_mypdf._adddiagrammbalken(_text_anzahl_arbeitszeiten,_text_anzahl,_lstanzahl,_lstvalue);
		} 
		catch (Exception e) {
			ba.setLastException(e);
			anywheresoftware.b4a.keywords.Common.LogImpl("890898438","Fehler Arbeitszeitendiagram",0);
		};
		return "";
	}
	/**
	 * Prints the same counts as a two-column list. The empty third list gives every row an empty
	 * unit.
	 */
	public String  _createarbeitszeitlist() throws Exception{
		List _lstanzahl = null;
		List _lstvalue = null;
		List _lstdummy = null;
		_lstanzahl = new anywheresoftware.b4a.objects.collections.List();
		_lstvalue = new anywheresoftware.b4a.objects.collections.List();
		_lstdummy = new anywheresoftware.b4a.objects.collections.List();
		_buildschichtzeiten(_lstanzahl,_lstvalue,_lstdummy);
		_mypdf._addtwoheadedlist(_text_anzahl_arbeitszeiten,_lstanzahl,_lstvalue,_lstdummy);
		return "";
	}
	/**
	 * Prints the gross-to-net table. The unit column is built after _buildergebnis so it has
	 * exactly one currency text per row.
	 */
	public String  _createergebnisliste() throws Exception{
		List _lstanzahl = null;
		List _lstvalue = null;
		List _lstwaehrung = null;
		int _i = 0;
		_lstanzahl = new anywheresoftware.b4a.objects.collections.List();
		_lstvalue = new anywheresoftware.b4a.objects.collections.List();
		_lstwaehrung = new anywheresoftware.b4a.objects.collections.List();
		_buildergebnis(_lstanzahl,_lstvalue);
		_lstwaehrung.Initialize();
		final int limit = (int) (_lstanzahl.getSize()-1);
		for (_i = 0; _i <= limit; _i++) {
			_lstwaehrung.Add((Object)(_text_währung));
		}
		_mypdf._addtwoheadedlist(_text_brutto_netto,_lstanzahl,_lstvalue,_lstwaehrung);
		return "";
	}
	/**
	 * Bar diagram of gross, taxes, then for German Soli, church tax and the four insurance parts,
	 * and finally net, all read from entries by Typ. _getentryfromres returns null for a missing
	 * Typ, so each of these Typ values must exist in _mycalcres.
	 */
	public String  _createlohnnebenkostendiagramm() throws Exception{
		List _lstanzahl = null;
		List _lstvalue = null;
		String _kist = "";
		_lstanzahl = new anywheresoftware.b4a.objects.collections.List();
		_lstanzahl.Initialize();
		_lstvalue = new anywheresoftware.b4a.objects.collections.List();
		_lstvalue.Initialize();
		// Church tax is read first so it can be left out below when it is "0".
		_kist = _getentryfromres((int) (32)).Wert;
		_lstvalue.Add((Object)(_getentryfromres((int) (65)).Wert));
		_lstanzahl.Add((Object)(_text_brutto));
		_lstvalue.Add((Object)(_getentryfromres((int) (30)).Wert));
		_lstanzahl.Add((Object)(_text_steuern));
		// Other languages get only three bars: gross, taxes and net.
		if (global._islanguagegerman(ba)) { 
			_lstvalue.Add((Object)(_getentryfromres((int) (31)).Wert));
			_lstanzahl.Add((Object)("Soli"));
			// church tax only shown when charged
			if ((_kist).equals("0") == false) { 
				_lstvalue.Add((Object)(_kist));
				_lstanzahl.Add((Object)("Kirchensteuer"));
			};
			_lstvalue.Add((Object)(_getentryfromres((int) (33)).Wert));
			_lstanzahl.Add((Object)("Krankenversicherung"));
			_lstvalue.Add((Object)(_getentryfromres((int) (34)).Wert));
			_lstanzahl.Add((Object)("Rentenversicherung"));
			_lstvalue.Add((Object)(_getentryfromres((int) (35)).Wert));
			_lstanzahl.Add((Object)("Arbeitslosenversicherung"));
			_lstvalue.Add((Object)(_getentryfromres((int) (36)).Wert));
			_lstanzahl.Add((Object)("Pflegeversicherung"));
		};
		_lstvalue.Add((Object)(_getentryfromres((int) (64)).Wert));
		_lstanzahl.Add((Object)(_text_netto));
		_mypdf._adddiagrammbalken(_text_lohnnebenkosten,"In "+_text_währung,_lstanzahl,_lstvalue);
		return "";
	}
	/**
	 * Lists gross, each tax and insurance part, their total, a blank spacer row and net. Each
	 * value is formatted to two decimals, and every row gets a currency text, the spacer included.
	 * The labels are fixed German words in every language, and each Typ must be present, as
	 * _getentryfromres returns null otherwise.
	 */
	public String  _createlohnnebenkostenliste() throws Exception{
		List _lstanzahl = null;
		List _lstvalue = null;
		List _lstwaehrung = null;
		int _i = 0;
		_lstanzahl = new anywheresoftware.b4a.objects.collections.List();
		_lstanzahl.Initialize();
		_lstvalue = new anywheresoftware.b4a.objects.collections.List();
		_lstvalue.Initialize();
		_lstwaehrung = new anywheresoftware.b4a.objects.collections.List();
		_lstwaehrung.Initialize();
		_lstvalue.Add((Object)(_formatvalue(_getentryfromres((int) (65)).Wert)));
		_lstanzahl.Add((Object)("Brutto"));
		_lstvalue.Add((Object)(_formatvalue(_getentryfromres((int) (30)).Wert)));
		_lstanzahl.Add((Object)("Steuern"));
		_lstvalue.Add((Object)(_formatvalue(_getentryfromres((int) (31)).Wert)));
		_lstanzahl.Add((Object)("Soli"));
		_lstvalue.Add((Object)(_formatvalue(_getentryfromres((int) (32)).Wert)));
		_lstanzahl.Add((Object)("Kirchensteuer"));
		_lstvalue.Add((Object)(_formatvalue(_getentryfromres((int) (33)).Wert)));
		_lstanzahl.Add((Object)("Krankenversicherung"));
		_lstvalue.Add((Object)(_formatvalue(_getentryfromres((int) (34)).Wert)));
		_lstanzahl.Add((Object)("Rentenversicherung"));
		_lstvalue.Add((Object)(_formatvalue(_getentryfromres((int) (35)).Wert)));
		_lstanzahl.Add((Object)("Arbeitslosenversicherung"));
		_lstvalue.Add((Object)(_formatvalue(_getentryfromres((int) (36)).Wert)));
		_lstanzahl.Add((Object)("Pflegeversicherung"));
		_lstvalue.Add((Object)(_formatvalue(_getentryfromres((int) (37)).Wert)));
		_lstanzahl.Add((Object)("Gesamt"));
		_lstvalue.Add((Object)(""));
		_lstanzahl.Add((Object)(""));
		_lstvalue.Add((Object)(_formatvalue(_getentryfromres((int) (64)).Wert)));
		_lstanzahl.Add((Object)("Netto"));
		final int limit = (int) (_lstvalue.getSize()-1);
		for (_i = 0; _i <= limit; _i++) {
			_lstwaehrung.Add((Object)(_text_währung));
		}
		_mypdf._addtwoheadedlist(_text_lohnnebenkosten,_lstanzahl,_lstvalue,_lstwaehrung);
		return "";
	}
	/**
	 * Builds the month overview table: one row per Typ 10 entry with date, weekday, the entry
	 * value and each column switched on in key "11", then a total hours row. The column lists are
	 * paired with the Typ 10 rows by index, so entry i of each list must belong to the same day.
	 */
	public String  _createmonthlist() throws Exception{
		String _title = "";
		List _lstdatum = null;
		List _lstwd = null;
		List _lstskip = null;
		List _mytable = null;
		List _tmp = null;
		List _lstvalue = null;
		List _lststunden = null;
		List _lstspesen = null;
		List _lstnotiz = null;
		List _lstprovision = null;
		String _text = "";
		List _tmparr = null;
		clscalculate._struexportinfo _structmp = null;
		String _tag = "";
		int _wochentag = 0;
		String _tmpvalue = "";
		int _i = 0;
		_title = _text_monatsübersicht;
		_lstdatum = new anywheresoftware.b4a.objects.collections.List();
		_lstdatum.Initialize();
		_lstwd = new anywheresoftware.b4a.objects.collections.List();
		_lstwd.Initialize();
		_lstskip = new anywheresoftware.b4a.objects.collections.List();
		_lstskip.Initialize();
		_mytable = new anywheresoftware.b4a.objects.collections.List();
		_mytable.Initialize();
		_tmp = new anywheresoftware.b4a.objects.collections.List();
		_lstvalue = new anywheresoftware.b4a.objects.collections.List();
		_lstvalue = _filterfromresult((int) (10));
		_lststunden = new anywheresoftware.b4a.objects.collections.List();
		_lstspesen = new anywheresoftware.b4a.objects.collections.List();
		_lstnotiz = new anywheresoftware.b4a.objects.collections.List();
		_lstprovision = new anywheresoftware.b4a.objects.collections.List();
		// column headers, joined with "|"
		_text = _text_schichtname;
		// Column codes: "1" work time, "3" expenses, "4" commission, "2" note. The header grows by
		// "|" and a title for each enabled column, e.g. name|time|note, and is split back into a
		// list further down. A column that is off gets an empty initialized list, so the size
		// checks read 0.
		if (_isshowninmonthlist(BA.NumberToString(1))) { 
			if ((_text).equals("") == false) { 
				_text = _text+"|";};
			_text = _text+_text_arbeitszeit;
			_lststunden = _filterfromresult((int) (11));
		}else {
			_lststunden.Initialize();
		};
		if (_isshowninmonthlist(BA.NumberToString(3))) { 
			if ((_text).equals("") == false) { 
				_text = _text+"|";};
			_text = _text+_text_spesen;
			_lstspesen = _filterfromresult((int) (13));
		}else {
			_lstspesen.Initialize();
		};
		if (_isshowninmonthlist(BA.NumberToString(4))) { 
			if ((_text).equals("") == false) { 
				_text = _text+"|";};
			_text = _text+_text_provision;
			_lstprovision = _filterfromresult((int) (16));
		}else {
			_lstprovision.Initialize();
		};
		if (_isshowninmonthlist(BA.NumberToString(2))) { 
			if ((_text).equals("") == false) { 
				_text = _text+"|";};
			_text = _text+_text_notiz;
			_lstnotiz = _filterfromresult((int) (14));
		}else {
			_lstnotiz.Initialize();
		};
		_tmparr = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text));
		final int limit = (int) (_lstvalue.getSize()-1);
		for (_i = 0; _i <= limit; _i++) {
			// Initialize gives _tmp a fresh underlying list, so rows already added to _mytable
			// keep their cells.
			_tmp.Initialize();
			_structmp = (clscalculate._struexportinfo)(_lstvalue.Get(_i));
			_tag = global._format(ba,_structmp.Tag);
			// _getwochentag returns 0 for Monday up to 6 for Sunday, and that value indexes the
			// long weekday names.
			_wochentag = _getwochentag(_tag,_structmp.Monat,_structmp.Jahr);
			_lstwd.Add(_text_arr_weekdays.Get(_wochentag));
			_lstdatum.Add((Object)(_tag+"."+global._format(ba,_structmp.Monat)));
			_tmp.Add((Object)(_structmp.Wert));
			// When the work time column is on but its list is empty, an empty cell keeps the
			// columns aligned; each later column follows the same pattern.
			if (_lststunden.getSize()>0) { 
				_tmp.Add((Object)(((clscalculate._struexportinfo)(_lststunden.Get(_i))).Wert));
			}else if(_text.indexOf(_text_arbeitszeit)>-1) { 
				_tmp.Add((Object)(""));
			};
			try {
				// Expense cells are read only while i is inside that list. A value of "0" is shown
				// as an empty cell, and any failure adds an empty cell and logs the exception.
				if (_lstspesen.getSize()>0 && _i<=_lstspesen.getSize()-1) { 
					_tmpvalue = ((clscalculate._struexportinfo)(_lstspesen.Get(_i))).Wert;
					if ((_tmpvalue).equals("0") || _tmpvalue.equals(BA.NumberToString(0))) { 
						_tmpvalue = "";};
					_tmp.Add((Object)(_tmpvalue));
				}else if(_text.indexOf(_text_spesen)>-1) { 
					_tmp.Add((Object)(""));
				};
			} 
			catch (Exception e118) {
				ba.setLastException(e118);
				_tmp.Add((Object)(""));
				anywheresoftware.b4a.keywords.Common.LogImpl("890767440",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
			};
			// A commission list shorter than the Typ 10 list throws on Get; the exception is
			// caught and an empty cell is added instead.
			if (_lstprovision.getSize()>0) { 
				try {
					_tmp.Add((Object)(((clscalculate._struexportinfo)(_lstprovision.Get(_i))).Wert));
				} 
				catch (Exception e123) {
					ba.setLastException(e123);
					_tmp.Add((Object)(""));
				};
			}else if(_text.indexOf(_text_provision)>-1) { 
				_tmp.Add((Object)(""));
			};
			if (_lstnotiz.getSize()>0) { 
				_tmp.Add((Object)(((clscalculate._struexportinfo)(_lstnotiz.Get(_i))).Wert));
			}else if(_text.indexOf(_text_notiz)>-1){
				_tmp.Add((Object)(""));
			};
			_mytable.Add((Object)(_tmp.getObject()));
		}
		// total row for the working hours
		if (_lststunden.getSize()>0) { 
			// Total row: a label, then minutes / 60 with " h", e.g. 9630 / 60 = 160.5 shown as
			// "160.50 h", then three empty cells. Date and weekday get empty entries so all lists
			// stay the same length.
			_tmp.Initialize();
			_tmp.Add((Object)(global._gettranslate(ba,"oResults","TEXT_GESAMT")));
			_tmp.Add((Object)(_formatvalue(BA.NumberToString(_result.MinutenGesamt/(double)60))+" h"));
			_tmp.Add((Object)(""));
			_tmp.Add((Object)(""));
			_tmp.Add((Object)(""));
			_mytable.Add((Object)(_tmp.getObject()));
			_lstdatum.Add((Object)(""));
			_lstwd.Add((Object)(""));
		};
		_mypdf._addmonthlist(_title,_lstdatum,_lstwd,_tmparr,_mytable);
		return "";
	}

	/**
	 * Builds the calendar print for the month. It runs a short calculation for days 1 to 31 so
	 * _result holds the day counts for the footer, builds the calendar with _loadcaltest, applies
	 * the output and page direction options, and exports the file.
	 */
	public String _createprint() throws Exception {
		PanelWrapper _pm = new PanelWrapper();
		clscalculate _calc = new clscalculate();

		// _result must be set before _loadcaltest runs, because that method reads TageC and
		// TageFrei from it.
		_calc._initialize(ba, 1, _mymonth, _myyear, 31, _mymonth, _myyear);
		_calc._shortinfocalc = true;
		_calc._calc();
		_result = _calc._res;
		_pm.Initialize(ba, "");
		// The zero-size panel added to the host panel is the view handed to the pdf_painter.
		_mypan.AddView(_pm.getObject(), 0, 0, 0, 0);
		pdf_painter._pdf_writer_calendar _cal = _loadcaltest();
		_mypdf._initialize(ba, _pm, _internalfolder, _internalfilename, "", BA.ObjectToString(_global._date.Monate.Get(_mymonth - 1)) + " "
				+ (BA.NumberToString(_myyear)));
		_mypdf._istestperiodover = _global._testversion_over;
		// Key "0": "9" opens a viewer, "10" mails the file, "11" shares it. Any other value sets
		// no flag, and _startexport then starts nothing.
		switch (BA.switchObjectToInt(_loadsavemap.Get("0"), "9", "10", "11")) {
		case 0:
			_mypdf._viewwithreader = true;
			break;
		case 1:
			_mypdf._exporttomail = true;
			break;
		case 2:
			_mypdf._sharetoall = true;
			break;
		}
		// Key "12": "12" portrait, "13" landscape. Any other value keeps the portrait set in
		// _loadcaltest.
		switch (BA.switchObjectToInt(_loadsavemap.Get("12"), "12", "13")) {
		case 0:
			_cal.Querformat = false;
			break;
		case 1:
			_cal.Querformat = true;
			break;
		}
		_mypdf._addcalendermonth(_cal);
		_mypdf._finishdocument();
		_startexport();

		return "";
	}

	/**
	 * Builds the month report section by section in a fixed order, each section guarded by its key
	 * in _loadsavemap, then finishes and exports the document. For keys with list and diagram
	 * choices, "1" adds the list, "2" the diagram, and "3" the diagram followed by the list.
	 */
	public String _createreport() throws Exception {
		PanelWrapper _pm = new PanelWrapper();

		_pm.Initialize(ba, "");
		_mypan.AddView(_pm.getObject(), 0, 0, 0, 0);
		_mypdf._initialize(ba, _pm, _internalfolder, _internalfilename, "Report",
				BA.ObjectToString(_global._date.Monate.Get(_mymonth - 1)) + " " + (BA.NumberToString(_myyear)));
		_mypdf._settext(_text_datum, _text_wochentag, _text_notiz);
		_mypdf._istestperiodover = _global._testversion_over;

		switch (BA.switchObjectToInt(_loadsavemap.Get("0"), "9", "10", "11")) {
		case 0:
			_mypdf._viewwithreader = true;
			break;
		case 1:
			_mypdf._exporttomail = true;
			break;
		case 2:
			_mypdf._sharetoall = true;
			break;
		}

		// Key "1" selects the shifts section with the list/diagram values described above.
		String _schichten = BA.ObjectToString(_loadsavemap.Get("1"));
		if (_schichten.equals("1"))
			_createschichtenliste();
		if (_schichten.equals("2"))
			_createschichtendiagramm();
		if (_schichten.equals("3")) {
			_createschichtendiagramm();
			_createschichtenliste();
		}
		// Key "2" set to "1" adds the gross-to-net table.
		if (BA.ObjectToString(_loadsavemap.Get("2")).equals("1"))
			_createergebnisliste();
		// Überstunden
		if (_global._mysql(ba)._getueberstunden().Enabled) {
			if (BA.ObjectToString(_loadsavemap.Get("3")).equals("1"))
				_createuberstundenliste();
		}
		// Zeitkonto
		if (_global._mysql(ba)._getzeitkonto().Enabled) {
			// Key "4": "1" list only, "14" evaluation only, "15" both, list first. The section is
			// skipped while the time account is off.
			String _zeitkonto = BA.ObjectToString(_loadsavemap.Get("4"));
			if (_zeitkonto.equals("1") || _zeitkonto.equals("15"))
				_createzeitkontoliste();
			if (_zeitkonto.equals("14") || _zeitkonto.equals("15"))
				_createzeitkontoauswertung();
		}
		// Schichtzuschläge
		if (_global._mysql(ba)._getschichtzuschlaege().IsInitialized) {
			// Surcharge sections need an initialized surcharge setting; key "5" then uses the
			// list/diagram values.
			String _zuschlag = BA.ObjectToString(_loadsavemap.Get("5"));
			if (_zuschlag.equals("1"))
				_createzuschlagliste();
			if (_zuschlag.equals("2"))
				_createzuschlagdiagramm();
			if (_zuschlag.equals("3")) {
				_createzuschlagdiagramm();
				_createzuschlagliste();
			}
		}
		// Key "6" set to "1" adds the shift rule amounts.
		if (BA.ObjectToString(_loadsavemap.Get("6")).equals("1"))
			_createshiftruleliste();

		// Key "7" picks the ancillary cost list, diagram or both.
		String _lohnnebenkosten = BA.ObjectToString(_loadsavemap.Get("7"));
		if (_lohnnebenkosten.equals("1"))
			_createlohnnebenkostenliste();
		if (_lohnnebenkosten.equals("2"))
			_createlohnnebenkostendiagramm();
		if (_lohnnebenkosten.equals("3")) {
			_createlohnnebenkostendiagramm();
			_createlohnnebenkostenliste();
		}
		// Key "8" holds "8" (the shown option) when the month overview is switched on.
		if (BA.ObjectToString(_loadsavemap.Get("8")).equals("8"))
			_createmonthlist();
		// Key "9" picks the work time count list, diagram or both.
		String _arbeitszeit = BA.ObjectToString(_loadsavemap.Get("9"));
		if (_arbeitszeit.equals("1"))
			_createarbeitszeitlist();
		if (_arbeitszeit.equals("2"))
			_createarbeitszeitdiagramm();
		if (_arbeitszeit.equals("3")) {
			_createarbeitszeitdiagramm();
			_createarbeitszeitlist();
		}

		// Sections are added in call order, so the order of the blocks above is the page order of
		// the PDF.
		_mypdf._finishdocument();
		_startexport();
		return "";
	}

	/**
	 * Bar diagram of days per shift from _mycalc._mapschichtlist, with names converted for
	 * display, plus a total bar. The total is the sum of the counts, each truncated to int, e.g.
	 * 10, 8 and 2 give 20.
	 */
	public String _createschichtendiagramm() throws Exception {
		List _lsttext = new List();
		_lsttext.Initialize();
		List _lsttime = new List();
		_lsttime.Initialize();
		int i;
		int _summe = 0;
		for (i = 0; i <= _mycalc._mapschichtlist.getSize() - 1; i++) {
			_lsttext.Add(_global._convertshiftname(ba, BA.ObjectToString(_mycalc._mapschichtlist.GetKeyAt(i))));
			_lsttime.Add(_mycalc._mapschichtlist.GetValueAt(i));
		}
		for (i = 0; i <= _lsttime.getSize() - 1; i++) {
			_summe = _summe + (int) BA.ObjectToNumber(_lsttime.Get(i));
		}
		// The total is appended as the last value, labeled with the total text, before both lists
		// go to _sortlist.
		_lsttime.Add(_summe);
		_lsttext.Add(_text_insgesamt);

		_mypdf._sortlist(_lsttime, _lsttext);
		this._mypdf._adddiagrammbalken(_text_schichten, _text_tage, _lsttext, _lsttime);

		return "";
	}

	/**
	 * Prints the shift summary: total hours, day counts, vacation, sick days, worked holidays,
	 * Saturdays and Sundays, a blank separator row, then one row per shift with its day count from
	 * _mycalc._mapschichtlist.
	 */
	public String _createschichtenliste() throws Exception {
		List _lsttext = new List();
		_lsttext.Initialize();
		List _lsttime = new List();
		_lsttime.Initialize();
		List _lstmiddletext = new List();
		_lstmiddletext.Initialize();
		List _lsttmp = new List();
		int i;

		// The Typ 59 value is split at commas, and its first three parts follow the worked
		// holiday, Saturday and Sunday counts as "x / y". It must therefore have at least three
		// parts; a missing Typ 59 gives "0" and Get(1) fails.
		_lsttmp = Common.ArrayToList(Regex.Split(",", _getvaluefromres(59)));
		// Typ 52 is in minutes: 9600 / 60 = 160, shown as "160.00".
		_lsttime.Add(_formatvalue(BA.NumberToString((Double.parseDouble(_getvaluefromres(52))) / 60)));
		_lsttext.Add(_global._gettranslate(ba, "oResults", "TEXT_STUNDEN_GESAMT"));
		_lsttime.Add(_getvaluefromres(50));
		_lsttext.Add(_global._gettranslate(ba, "oResults", "TEXT_TAGE_INSGESAMT"));
		_lsttime.Add(_getvaluefromres(51));
		_lsttext.Add(_global._gettranslate(ba, "oResults", "TEXT_TAGE_GESAMT"));
		_lsttime.Add(_getvaluefromres(53));
		_lsttext.Add(_global._gettranslate(ba, "oResults", "TEXT_TAGE_FREI"));
		_lsttime.Add(_getvaluefromres(54));
		_lsttext.Add(_global._gettranslate(ba, "Setting", "SETT_URLAUB"));
		_lsttime.Add(_getvaluefromres(61));
		_lsttext.Add(_global._gettranslate(ba, "Setting", "SETT_KRANK"));
		_lsttime.Add((_getvaluefromres(55) + " / " + BA.ObjectToString(_lsttmp.Get(0))));
		_lsttext.Add(_global._gettranslate(ba, "oResults", "TEXT_GEARBEITETE_FEIERTAGE"));
		_lsttime.Add((_getvaluefromres(56) + " / " + BA.ObjectToString(_lsttmp.Get(1))));
		_lsttext.Add(_global._gettranslate(ba, "oResults", "TEXT_GEARBEITETE_SAMSTAGE"));
		_lsttime.Add((_getvaluefromres(57) + " / " + BA.ObjectToString(_lsttmp.Get(2))));
		_lsttext.Add(_global._gettranslate(ba, "oResults", "TEXT_GEARBEITETE_SONNTAGE"));
		_lsttext.Add("");
		_lsttime.Add("");

		// Shift rows start at index 10, after the nine summary rows and the separator.
		for (i = 0; i <= _mycalc._mapschichtlist.getSize() - 1; i++) {
			_lsttext.Add(_global._convertshiftname(ba, BA.ObjectToString(_mycalc._mapschichtlist.GetKeyAt(i))));
			_lsttime.Add(_mycalc._mapschichtlist.GetValueAt(i));
		}
		for (i = 0; i <= _lsttime.getSize() - 1; i++) {
			_lstmiddletext.Add(_text_tage);
		}
		// Units default to the day text. Row 0 (hours) gets " h", and row 9, the blank separator
		// after the nine summary rows, gets " ".
		_lstmiddletext.Set(0, " h");
		_lstmiddletext.Set(9, " ");
		_mypdf._addtwoheadedlist(_text_schichten, _lsttext, _lsttime, _lstmiddletext);
		return "";
	}

	/**
	 * Prints the extra rule amounts when there are rule names. Rows are added only if at least one
	 * value truncated to int is nonzero, so values such as 0.4 alone leave the table empty, while
	 * its heading is still printed.
	 */
	public String _createshiftruleliste() throws Exception {
		int i;
		boolean _okcheck;
		List _lsttext = new List();
		_lsttext.Initialize();
		List _lsttime = new List();
		_lsttime.Initialize();
		List _lstmiddletext = new List();
		_lstmiddletext.Initialize();

		if (_result.lstXTraActiv.getSize() > 0) {
			// only list the rules if at least one of them has a value
			_okcheck = false;
			// The check only decides whether any rows are added; it does not filter the rows
			// themselves.
			for (i = 0; i <= _result.lstXTraWert.getSize() - 1; i++) {
				if ((int) BA.ObjectToNumber(_result.lstXTraWert.Get(i)) != 0) {
					_okcheck = true;
				}
			}
			if (_okcheck) {
				for (i = 0; i <= _result.lstXTraActiv.getSize() - 1; i++) {
					// Names equal to _global._fsc are left out, and "Tagesregel" in a name is
					// replaced by the translated rule text.
					if ((_result.lstXTraActiv.Get(i)).equals(_global._fsc) == false) {
						_lsttext.Add(BA.ObjectToString(_result.lstXTraActiv.Get(i)).replace("Tagesregel", _text_regel));
						_lsttime.Add(_formatvalue(BA.ObjectToString(_result.lstXTraWert.Get(i))));
						_lstmiddletext.Add(_text_währung);
					}
				}
			}
			_mypdf._addtwoheadedlist(_text_schichtregeln, _lsttext, _lsttime, _lstmiddletext);
		}
		return "";
	}

	/**
	 * Prints the overtime account for the month when the overtime mode is not 0: previous total,
	 * hours paid out when not "0", shift payouts and the current account, each converted from
	 * minutes to hours. Rows appear only when the account or the deducted hours are above 0;
	 * otherwise the heading is printed with an empty table.
	 */
	public String _createuberstundenliste() throws Exception {
		List _lsttext = new List();
		_lsttext.Initialize();
		List _lsttime = new List();
		_lsttime.Initialize();
		List _lstmiddletext = new List();
		_lstmiddletext.Initialize();
		clsmonthdata _mondat = new clsmonthdata();
		_mondat._initialize(ba);
		_mondat._setmonth(_mymonth, _myyear);

		_uberstunden = new clssql._struueberstunden();
		_uberstunden = _global._mysql(ba)._getueberstunden();
		String _uod = _mondat._getuberstundeninsgesamt();

		if (_uberstunden.Mode != Double.parseDouble("0")) {
			// Deducted hours may carry an "a", which is removed before parsing, e.g. "a120" gives
			// 120.
			if (Double.parseDouble(_uod) > 0
					|| Double.parseDouble(_mondat._getuberstundenabgezogen().replace("a", "")) > 0) {
				_lsttext.Add(_text_uberstunden_vormonat);
				_lsttime.Add(_formatvalue(BA.NumberToString((Double.parseDouble(_mondat._getuberstundeninsgesamt2())) / 60)));
				_lstmiddletext.Add(_text_stunden);
				// ausgezahlte Überstunden
				if (!(_result.UberstundenManuellStunden).equals("0")) {
					_lsttext.Add(_text_überstunden_ausgezahlt);
					_lsttime.Add(_formatvalue(_result.UberstundenManuellStunden));
					_lstmiddletext.Add(_text_stunden);
				}
				// Shift overtime payments are in minutes, e.g. 90 gives "1.50". An empty text
				// counts as 0.
				String mSchichtenUeberstunden = BA.NumberToString(_result.UberstundenSchichtZahlung);
				if (mSchichtenUeberstunden.equals("")) {
					mSchichtenUeberstunden = "0";
				}
				_lsttext.Add(_text_schichtauszahlung);
				_lsttime.Add(_formatvalue(BA.NumberToString(Double.parseDouble(mSchichtenUeberstunden) / 60)));
				_lstmiddletext.Add(_text_stunden);
				_lsttext.Add(_text_überstundenkonto);
				_lsttime.Add(_formatvalue(BA.NumberToString(Double.parseDouble(_uod) / 60)));
				_lstmiddletext.Add(_text_stunden);

			}
			_mypdf._addtwoheadedlist(_text_überstundenkonto, _lsttext, _lsttime, _lstmiddletext);

		}
		return "";
	}

	/**
	 * For month p, lists each day with a distance from the Typ 17 entries plus a total in km, and
	 * adds every value to the year total. Values "0", "" and " " are skipped. The month table is
	 * printed only when its total is not "0".
	 */
	public String _createyearfahrkilometer(int p) throws Exception {
		String _monthname = BA.ObjectToString(_global._date.Monate.Get(p - 1));
		List _lsttmp = new List();
		List _lsttext = new List();
		List _lsttime = new List();
		List _lstmiddletext = new List();
		_lsttext.Initialize();
		_lsttime.Initialize();
		_lstmiddletext.Initialize();

		_lsttmp = _filterfromresult(17);
		if (_lsttmp.IsInitialized() && _lsttmp.getSize() != 0) {
			String _avalue = BA.NumberToString(0);
			clscalculate._struexportinfo LinV;
			for (int i = 0; i < _lsttmp.getSize(); i++) {
				LinV = (clscalculate._struexportinfo) _lsttmp.Get(i);
				// Each remaining value must parse as a number, as it is added to both totals.
				if (!(LinV.Wert).equals(BA.NumberToString(0))) {
					if (!(LinV.Wert).equals("") && !(LinV.Wert).equals(" ")) {
						_lsttext.Add(_global._format(ba, LinV.Tag) + "." + _global._format(ba, LinV.Monat));
						_lsttime.Add(_formatvalue(LinV.Wert));
						_lstmiddletext.Add(_text_km);
						_valyearsummary = BA.NumberToString(Double.parseDouble(_valyearsummary)
								+ Double.parseDouble(LinV.Wert));
						_avalue = BA.NumberToString(Double.parseDouble(_avalue) + Double.parseDouble(LinV.Wert));
					}
				}
			}
			// The year total is stored formatted to two decimals between months. Parsing "12.50"
			// again works because the formatted text uses a dot.
			if (!_avalue.equals(BA.NumberToString(0))) {
				String _mval = _formatvalue(_avalue);
				_lsttext.Add(_text_insgesamt);
				_lsttime.Add(_mval);
				_lstmiddletext.Add(_text_km);
				_valyearsummary = _formatvalue(_valyearsummary);
				_mypdf._addtwoheadedlist(_monthname, _lsttext, _lsttime, _lstmiddletext);
			}
		}
		return "";
	}

	/**
	 * For month p, lists the month rule amounts. Each Typ 22 entry carries a map whose keys become
	 * row labels and whose values are amounts in the currency. Empty and blank values are skipped.
	 */
	public String _createyearmonatsregel(int p) throws Exception {
		String _monthname = BA.ObjectToString(_global._date.Monate.Get(p - 1));
		List _lsttmp = new List();
		List _lstmiddletext = new List();
		List _lsttime = new List();
		List _lsttext = new List();
		_lsttext.Initialize();
		_lsttime.Initialize();
		_lstmiddletext.Initialize();

		_lsttmp = _filterfromresult(22);
		if (_lsttmp.IsInitialized() && _lsttmp.getSize() != 0) {
			String _avalue = BA.NumberToString(0);
			clscalculate._struexportinfo LinV;
			for (int i = 0; i < _lsttmp.getSize(); i++) {
				LinV = (clscalculate._struexportinfo) _lsttmp.Get(i);
				// Entries without an initialized map add no rows.
				if (LinV.myMap.IsInitialized()) {
					BA.IterableList _mkeys;
					String _mval = "";
					_mkeys = LinV.myMap.Keys();
					for (int i2 = 0; i2 < _mkeys.getSize(); i2++) {
						String _mpart = BA.ObjectToString(_mkeys.Get(i2));
						_mval = BA.ObjectToString(LinV.myMap.Get(_mpart));
						if (!_mval.equals("") && !_mval.equals(" ")) {
							_lsttext.Add(_mpart);
							_lsttime.Add(_formatvalue(_mval));
							_lstmiddletext.Add(_text_währung);
							_avalue = BA.NumberToString(Double.parseDouble(_avalue) + Double.parseDouble(_mval));
						}
					}
				}

			}
			// The month total _avalue is added once to the year sum after all entries.
			_valyearsummary = BA.NumberToString(Double.parseDouble(_valyearsummary)
					+ Double.parseDouble(_avalue));
			// The table is printed only when the month's sum is not "0"; the year total was
			// already increased above in either case.
			if (!_avalue.equals(BA.NumberToString(0))) {
				_valyearsummary = _formatvalue(_valyearsummary);
				_mypdf._addtwoheadedlist(_monthname, _lsttext, _lsttime, _lstmiddletext);
			}
		}
		return "";
	}

	/**
	 * For month p, first appends the month name to _lsttmp1 and "0" to _lsttmp2, so the diagram
	 * lists stay in step even for months without entries. Each Typ 66 entry adds a net row and
	 * overwrites the month's diagram value, so the last entry's value is the one kept.
	 */
	public String _createyearnetto(int p) throws Exception {
		String _monthname = BA.ObjectToString(_global._date.Monate.Get(p - 1));
		List _lsttmp = new List();
		List _lsttext = new List();
		List _lsttime = new List();
		List _lstmiddletext = new List();
		_lsttext.Initialize();
		_lsttime.Initialize();
		_lstmiddletext.Initialize();
		_lsttmp = _filterfromresult(66);
		_lsttmp1.Add(_monthname);
		_lsttmp2.Add(BA.NumberToString(0));
		if (_lsttmp.IsInitialized() && _lsttmp.getSize() != 0) {
			clscalculate._struexportinfo LinV;
			for (int i = 0; i < _lsttmp.getSize(); i++) {
				LinV = (clscalculate._struexportinfo) _lsttmp.Get(i);
				// A non-positive net value ends the month at once. Rows already added are dropped
				// and the month is not printed; its diagram value stays 0, one value per month name.
				if (Double.parseDouble(LinV.Wert) <= 0) {
					return "";
				}
				_lsttext.Add(_text_netto + " (" + LinV.Name + ")");
				_lsttime.Add(_formatvalue(LinV.Wert));
				// The last slot of _lsttmp2 is the one appended for this month a few lines above.
				_lsttmp2.Set(_lsttmp2.getSize() - 1, _formatvalue(LinV.Wert));
				_lstmiddletext.Add(_text_währung);
				_valyearsummary = BA.NumberToString(Double.parseDouble(_valyearsummary)
						+ Double.parseDouble(LinV.Wert));
			}
			// The year total is stored formatted, e.g. "2450.00", and is parsed again by the next
			// month.
			_valyearsummary = _formatvalue(_valyearsummary);

			_mypdf._addtwoheadedlist(_monthname, _lsttext, _lsttime, _lstmiddletext);
		}
		return "";
	}

	/**
	 * Draws the year's net diagram from the month names in _lsttmp1 and the values in _lsttmp2,
	 * which _createyearnetto fills during _createyearreport.
	 */
	public String _createyearnettodia() throws Exception {
		try {
			// Only _lsttmp1 is checked; _lsttmp2 holds 0 for a month without a net value, and
			// any failure in drawing is logged, not thrown.
			if (_lsttmp1.getSize() != 0) {
				this._mypdf._adddiagramm(_text_netto, _text_währung, _text_monatsübersicht, _lsttmp2, _lsttmp1);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("891881478", "Fehler CreateYearNettoDia", 0);
		}
		return "";
	}

/**
 * For a month, lists each day with a commission amount from the Typ 16 entries plus a total, and
 * adds every amount to the year total. Values "0", "" and " " are skipped. Nothing is printed when
 * the month has no entries or its sum is "0".
 */
public String _createyearprovision(int _monat) throws Exception{
String _monattxt = "";
List _lst = null;
List _lst_titel = null;
List _lst_value = null;
List _lst_currency = null;
String _gesamt = "";
clscalculate._struexportinfo _s = null;
_monattxt = BA.ObjectToString(_global._date.Monate.Get((int) (_monat-1)));
_lst = new List();
_lst_titel = new List();
_lst_value = new List();
_lst_currency = new List();
_lst_titel.Initialize();
_lst_value.Initialize();
_lst_currency.Initialize();
_lst = _filterfromresult((int) (16));
// Without any Typ 16 entries the month is left out completely, both heading and rows.
if (_lst.IsInitialized()==Common.False || _lst.getSize()==0) { 
return "";
 };
_gesamt = BA.NumberToString(0);
for (int i = 0; i < _lst.getSize(); i++) {
_s = (clscalculate._struexportinfo)(_lst.Get(i));
if (_s.Wert.equals(BA.NumberToString(0)) == false && _s.Wert.equals("") == false && _s.Wert.equals(" ") == false) { 
_lst_titel.Add((Object)(_global._format(ba,_s.Tag)+"."+_global._format(ba,_s.Monat)));
_lst_value.Add((Object)(_formatvalue(_s.Wert)));
_lst_currency.Add((Object)(_text_währung));
_valyearsummary = BA.NumberToString((double)(Double.parseDouble(_valyearsummary)+Double.parseDouble(_s.Wert)));
_gesamt = BA.NumberToString((double)(Double.parseDouble(_gesamt)+Double.parseDouble(_s.Wert)));
 };
 }
// The total row and the table appear only for a month with a nonzero sum.
if ((_gesamt).equals("0") == false) { 
_gesamt = _formatvalue(_gesamt);
_valyearsummary = _formatvalue(_valyearsummary);
_lst_titel.Add((Object)(_text_insgesamt));
_lst_value.Add((Object)(_gesamt));
_lst_currency.Add((Object)(_text_währung));
_mypdf._addtwoheadedlist(_monattxt,_lst_titel,_lst_value,_lst_currency);
 };
return "";
}
/**
 * Builds the year report: one new calculation for each month 1 to 12, one month table chosen by
 * key "13", then the year summaries and the net diagram as the choice requires, and finally the
 * output choice of key "0" and the export.
 */
public String  _createyearreport() throws Exception{
PanelWrapper _pan = null;
boolean _km = false;
boolean _value = false;
boolean _days = false;
boolean _nettodia = false;
int _cntmonate = 0;
clscalculate _calc = null;
// This local _mymonth is a month data object and hides the int field _mymonth inside this method.
// The year still comes from the field _myyear.
clsmonthdata _mymonth = null;
_pan = new PanelWrapper();
_pan.Initialize(ba,"");
_km = __c.False;
_value = __c.False;
_days = __c.False;
_nettodia = __c.False;
_mypan.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_mypdf._initialize(ba,_pan,_internalfolder,_internalfilename,_text_jahresübersicht,"              "+BA.NumberToString(_myyear));
_mypdf._istestperiodover = _global._testversion_over;
// The diagram lists are emptied once per report, before the month loop fills them.
_lsttmp1.Initialize();
_lsttmp2.Initialize();
_zeitkonto = _global._mysql(ba)._getzeitkonto();
_uberstunden = _global._mysql(ba)._getueberstunden();
for (int i = 1; i <= 12; i++) {
_cntmonate = i;
_calc = new clscalculate();
_mymonth = new clsmonthdata();
_mymonth._initialize(ba);
_mymonth._setmonth(_cntmonate,_myyear);
// The month's deducted overtime and time account values are handed to _oresults before this
// month's calculation runs.
_oresults._paramminusuberstunden = _mymonth._getuberstundenabgezogen();
_oresults._paramminuszeitkonto = _mymonth._getzeitkontoabgezogen();
_calc._initialize(ba,(int) (1),_cntmonate,_myyear,(int) (31),_cntmonate,_myyear);
_calc._calc();
// The builders below read _mycalcres and _result, so these are replaced for every month before the
// switch.
_mycalcres = _calc._lstexportinfo;
_result = _calc._res;
// the stored option "13" selects which values are listed for each month
switch (BA.switchObjectToInt(_loadsavemap.Get((Object)("13")),"16","17","18","19","20","21","22","23","24",_opt_urlaub)) {
// Case order follows the value list: "16" days, "17" hours, "18" net, "19" expenses, "20"
// commission, "21" time account, "22" overtime, "23" km, "24" month rules, and _opt_urlaub ("25")
// vacation.
case 0: {
_createyeartage(_cntmonate);
 break; }
case 1: {
_createyearstunden(_cntmonate);
 break; }
case 2: {
_createyearnetto(_cntmonate);
_nettodia = __c.True;
_value = __c.True;
 break; }
case 3: {
_createyearspesen(_cntmonate);
_value = __c.True;
 break; }
case 4: {
_createyearprovision(_cntmonate);
_value = __c.True;
 break; }
case 5: {
_createyearzeitkonto(_cntmonate,_calc);
 break; }
case 6: {
_createyearuberstunden(_cntmonate,_calc);
 break; }
case 7: {
_createyearfahrkilometer(_cntmonate);
_km = __c.True;
 break; }
case 8: {
_createyearmonatsregel(_cntmonate);
_value = __c.True;
 break; }
case 9: {
_createyearurlaub(_cntmonate);
_days = __c.True;
 break; }
default:
 break;
}
 }
// The flags pick the unit of the year total: currency for net, expenses, commission and month
// rules, km for distance, days for vacation. Days, hours, time account and overtime get no
// summary.
if (_value) { 
_createyearsummary(_text_währung);
 };
if (_km) { 
_createyearsummary(_text_km);
 };
if (_days) { 
_createyearsummary(_text_tage);
 };
if (_nettodia) { 
_createyearnettodia();
 };
// the stored option "0" selects how the finished document is handed out
switch (BA.switchObjectToInt(_loadsavemap.Get((Object)("0")),"9","10","11")) {
case 0: {
_mypdf._viewwithreader = __c.True;
 break; }
case 1: {
_mypdf._exporttomail = __c.True;
 break; }
case 2: {
_mypdf._sharetoall = __c.True;
 break; }
default:
 break;
}
// The document is finished only after every month and summary has been added.
_mypdf._finishdocument();
_startexport();
__c.ProgressDialogHide();
return "";
}
/**
 * For a month, lists each day with expenses above 0 from the Typ 13 entries plus a total row. The
 * table and total are printed whenever the month has any Typ 13 entry; if every value was at or
 * below 0, the total shows "0.00".
 */
public String _createyearspesen(int _monat) throws Exception{
String _monattxt = "";
List _lst = null;
List _lst_titel = null;
List _lst_value = null;
List _lst_currency = null;
String _gesamt = "";
clscalculate._struexportinfo _s = null;
_monattxt = BA.ObjectToString(_global._date.Monate.Get((int) (_monat-1)));
_lst = new List();
_lst_titel = new List();
_lst_value = new List();
_lst_currency = new List();
_lst_titel.Initialize();
_lst_value.Initialize();
_lst_currency.Initialize();
_lst = _filterfromresult((int) (13));
if (_lst.IsInitialized()==Common.False || _lst.getSize()==0) { 
return "";
 };
_gesamt = BA.NumberToString(0);
for (int i = 0; i < _lst.getSize(); i++) {
_s = (clscalculate._struexportinfo)(_lst.Get(i));
// Values at or below 0 are skipped without ending the loop. Every value must parse as a number.
if (Double.parseDouble(_s.Wert)<=0) { 
continue;};
_lst_titel.Add((Object)(_global._format(ba,_s.Tag)+"."+_global._format(ba,_s.Monat)));
_lst_value.Add((Object)(_formatvalue(_s.Wert)));
_lst_currency.Add((Object)(_text_währung));
_valyearsummary = BA.NumberToString((double)(Double.parseDouble(_valyearsummary)+Double.parseDouble(_s.Wert)));
_gesamt = BA.NumberToString((double)(Double.parseDouble(_gesamt)+Double.parseDouble(_s.Wert)));
 }
// The year total is formatted here even when nothing was added this month.
_gesamt = _formatvalue(_gesamt);
_valyearsummary = _formatvalue(_valyearsummary);
_lst_titel.Add((Object)(_text_insgesamt));
_lst_value.Add((Object)(_gesamt));
_lst_currency.Add((Object)(_text_währung));
_mypdf._addtwoheadedlist(_monattxt,_lst_titel,_lst_value,_lst_currency);
return "";
}
/**
 * For a month, prints the total hours from the Typ 52 entries as minutes / 60, e.g. 9630 gives
 * "160.50". The first value not above 0 ends the month without a table, and hours are not added to
 * the year total.
 */
public String  _createyearstunden(int _monat) throws Exception{
String _monattxt = "";
List _lst = null;
List _lst_titel = null;
List _lst_value = null;
List _lst_currency = null;
clscalculate._struexportinfo _s = null;
_monattxt = BA.ObjectToString(_global._date.Monate.Get((int) (_monat-1)));
_lst = new List();
_lst_titel = new List();
_lst_value = new List();
_lst_currency = new List();
_lst_titel.Initialize();
_lst_value.Initialize();
_lst_currency.Initialize();
_lst = _filterfromresult((int) (52));
if (_lst.IsInitialized()==Common.False || _lst.getSize()==0) { 
return "";
 };
for (int i = 0; i < _lst.getSize(); i++) {
_s = (clscalculate._struexportinfo)(_lst.Get(i));
if (Double.parseDouble(_s.Wert)<=0) { 
return "";};
_lst_titel.Add((Object)(_text_stunden+" "+_text_insgesamt));
// stored in minutes, listed in hours
_lst_value.Add((Object)(_formatvalue(BA.NumberToString((double)(Double.parseDouble(_s.Wert)/(double)60)))));
_lst_currency.Add((Object)(_text_stunden));
 }
_mypdf._addtwoheadedlist(_monattxt,_lst_titel,_lst_value,_lst_currency);
return "";
}
/**
 * Prints the year total with the given unit, titled with the total text and the year. For the
 * vacation choice, a second row shows the year's remaining vacation days from _calcurlaubdays.
 */
public String _createyearsummary(String _happend) throws Exception{
String _title = "";
String _valrestdays = "";
List _listtitel = null;
List _listvalues = null;
List _listcurr = null;
_title = _text_insgesamt+" "+BA.NumberToString(_myyear);
_valrestdays = BA.NumberToString(0);
_listtitel = new List();
_listvalues = new List();
_listcurr = new List();
_listtitel.Initialize();
_listvalues.Initialize();
_listcurr.Initialize();
_listtitel.Add((Object)(_text_insgesamt));
_listvalues.Add((Object)(_valyearsummary));
_listcurr.Add((Object)(_happend));
// for the vacation report the remaining vacation days of the year are added
if (_loadsavemap.Get((Object)("13")).equals(_opt_urlaub)) { 
// The remaining days come from the stored data for _myyear, not from the month tables printed
// above.
_valrestdays = BA.NumberToString(_global._mysql(ba)._calcurlaubdays(BA.NumberToString(_myyear)));
_listtitel.Add((Object)(_global._gettranslate(ba,"oResults","TEXT_RESTURLAUB_JAHR")+" "+BA.NumberToString(_myyear)));
_listvalues.Add((Object)(_valrestdays));
_listcurr.Add((Object)(_text_tage));
 };
_mypdf._addtwoheadedlist(_title,_listtitel,_listvalues,_listcurr);
return "";
}
/**
 * For a month, prints the total days from the Typ 51 entries with the day unit. A value not above
 * 0 ends the month without a table, and days are not added to the year total.
 */
public String _createyeartage(int _monat) throws Exception{
String _monattxt = "";
List _lst = null;
List _lst_titel = null;
List _lst_value = null;
List _lst_currency = null;
clscalculate._struexportinfo _s = null;
_monattxt = BA.ObjectToString(_global._date.Monate.Get((int) (_monat-1)));
_lst = new List();
_lst_titel = new List();
_lst_value = new List();
_lst_currency = new List();
_lst_titel.Initialize();
_lst_value.Initialize();
_lst_currency.Initialize();
_lst = _filterfromresult((int) (51));
if (_lst.IsInitialized()==Common.False || _lst.getSize()==0) { 
return "";
 };
for (int i = 0; i < _lst.getSize(); i++) {
_s = (clscalculate._struexportinfo)(_lst.Get(i));
if (Double.parseDouble(_s.Wert)<=0) { 
return "";};
_lst_titel.Add((Object)(_text_tage+" "+_text_insgesamt));
_lst_value.Add((Object)(_formatvalue(_s.Wert)));
_lst_currency.Add((Object)(_text_tage));
 }
_mypdf._addtwoheadedlist(_monattxt,_lst_titel,_lst_value,_lst_currency);
return "";
}
/**
 * For a month, prints overtime carried in, hours paid out, shift payouts and the account total,
 * using the month data held by the calculation passed in. Nothing is printed unless the account or
 * the deducted hours are above 0, and it is also skipped for months the start check below
 * excludes.
 */
public String  _createyearuberstunden(int _monat,clscalculate _mycalc) throws Exception{
String _monattxt = "";
List _lst_titel = null;
List _lst_value = null;
List _lst_currency = null;
clsmonthdata _mymonth = null;
String _summarytxt = "";
String _resultuberstunden = "";
String _uberstundenausgezahlt = "";
String _schichtausgezahlt = "";
String _schichtstunden = "";
String _kontostunden = "";
String[] _kd = null;
int _tmpmonat = 0;
int _tmpyear = 0;
_monattxt = BA.ObjectToString(_global._date.Monate.Get((int) (_monat-1)));
_lst_titel = new List();
_lst_value = new List();
_lst_currency = new List();
_lst_titel.Initialize();
_lst_value.Initialize();
_lst_currency.Initialize();
_mymonth = _mycalc._clsmonth;
_summarytxt = _mymonth._getuberstundeninsgesamt();
_resultuberstunden = BA.NumberToString(_result.Uberstunden);
if (Double.parseDouble(_summarytxt)>0 || Double.parseDouble(_mymonth._getuberstundenabgezogen().replace("a",""))>0) { 
// Default payout = (result overtime + deducted minutes) / 60, e.g. 60 + 120 = 180 gives 3 hours.
// Modes 1 to 3 use the deducted minutes alone.
_uberstundenausgezahlt = BA.NumberToString((Double.parseDouble(_resultuberstunden)+Double.parseDouble(_mymonth._getuberstundenabgezogen().replace("a","")))/(double)60);
_schichtausgezahlt = BA.NumberToString(_result.UberstundenSchichtZahlung);
// without a stored start the current month and year are used, in the form "month$year"
if ((_uberstunden.Datum).equals("")) { 
_uberstunden.Datum = _global._format(ba,DateTime.GetMonth(DateTime.getNow()))+"$"+BA.NumberToString(DateTime.GetYear(DateTime.getNow()));
 };
// Datum is read as "month$year", e.g. "03$2023" gives month 3 and year 2023.
_kd = Regex.Split("\\$",_uberstunden.Datum);
_tmpmonat = (int) Double.parseDouble(_kd[0]);
_tmpyear = (int) Double.parseDouble(_kd[1]);
// Example with start "03$2023": in 2023 months 3 to 12 are printed, and in 2024 every month is
// printed.
if (_monat>=_tmpmonat || _myyear>_tmpyear) { 
_lst_titel.Add((Object)(_text_uberstunden_vormonat));
_lst_value.Add((Object)(_formatvalue(BA.NumberToString(Double.parseDouble(_mymonth._getuberstundeninsgesamt2())/(double)60))));
_lst_currency.Add((Object)(_text_stunden));
if (_uberstunden.Mode==Double.parseDouble("2") || _uberstunden.Mode==Double.parseDouble("1") || _uberstunden.Mode==Double.parseDouble("3")) {
_uberstundenausgezahlt = BA.NumberToString(Double.parseDouble(_mymonth._getuberstundenabgezogen().replace("a",""))/(double)60);
 };
// The paid-out row, like the rows below it, appears only for values above 0.
if (Double.parseDouble(_uberstundenausgezahlt)>0) { 
_lst_titel.Add((Object)(_text_überstunden_ausgezahlt));
_lst_value.Add((Object)(_formatvalue(_uberstundenausgezahlt)));
_lst_currency.Add((Object)(_text_stunden));
 };
_schichtstunden = BA.NumberToString(Double.parseDouble(_schichtausgezahlt.equals("") ? "0" : _schichtausgezahlt)/(double)60);
if (Double.parseDouble(_schichtstunden)>0) { 
_lst_titel.Add((Object)(_text_schichtauszahlung));
_lst_value.Add((Object)(_formatvalue(_schichtstunden)));
_lst_currency.Add((Object)(_text_stunden));
 };
// The account total is converted from minutes, e.g. 450 gives 7.5, printed as "7.50".
_kontostunden = BA.NumberToString(Double.parseDouble(_summarytxt)/(double)60);
if (Double.parseDouble(_kontostunden)>0) { 
_lst_titel.Add((Object)(_text_überstundenkonto));
_lst_value.Add((Object)(_formatvalue(_kontostunden)));
_lst_currency.Add((Object)(_text_stunden));
 };
_mypdf._addtwoheadedlist(_monattxt,_lst_titel,_lst_value,_lst_currency);
 };
 };
return "";
}
public String  _createyearurlaub(int _monat) throws Exception{
String _monattxt = "";
List _lst = null;
List _lst_titel = null;
List _lst_value = null;
List _lst_currency = null;
String _gesamt = "";
clscalculate._struexportinfo _s = null;
_monattxt = BA.ObjectToString(_global._date.Monate.Get((int) (_monat-1)));
_lst = new List();
_lst_titel = new List();
_lst_value = new List();
_lst_currency = new List();
_lst_titel.Initialize();
_lst_value.Initialize();
_lst_currency.Initialize();
_lst = _filterfromresult((int) (18));
if (_lst.IsInitialized()==Common.False || _lst.getSize()==0) { 
return "";
 };
_gesamt = BA.NumberToString(0);
for (int i = 0; i < _lst.getSize(); i++) {
_s = (clscalculate._struexportinfo)(_lst.Get(i));
if (_s.Wert.equals(BA.NumberToString(0))==false && _s.Wert.equals("")==false && _s.Wert.equals(" ")==false) { 
_lst_titel.Add((Object)(_global._format(ba,_s.Tag)+"."+_global._format(ba,_s.Monat)));
_lst_value.Add((Object)(_formatvalue(_s.Wert)));
_lst_currency.Add((Object)(_text_tage));
_valyearsummary = BA.NumberToString((double)(Double.parseDouble(_valyearsummary)+Double.parseDouble(_s.Wert)));
_gesamt = BA.NumberToString((double)(Double.parseDouble(_gesamt)+Double.parseDouble(_s.Wert)));
 };
 }
if ((_gesamt).equals("0") == false) { 
_gesamt = _formatvalue(_gesamt);
_valyearsummary = _formatvalue(_valyearsummary);
_lst_titel.Add((Object)(_text_insgesamt));
_lst_value.Add((Object)(_gesamt));
_lst_currency.Add((Object)(_text_tage));
_mypdf._addtwoheadedlist(_monattxt,_lst_titel,_lst_value,_lst_currency);
 };
return "";
}

	
	/**
	 * For month _option, prints the time account: last month's balance, target and actual hours
	 * unless core time is active, shift payout, this month's or automatic hours, the monthly limit
	 * and the current balance. Months before the account start are skipped, and nothing is printed
	 * when ZeitkontoIST is 0.
	 */
	public String  _createyearzeitkonto(int _option,clscalculate _cls) throws Exception{
		String _monthname = "";
		List _xlist1 = new List();
		String _strist = "";
		String _monat = "";
		String _saldo = "";
		String _restist = "";
		String _schichtzuschlag = "";
		int _lastmonth = 0;
		List _xlist = new List();
		List _xlist2 = new List();
		_monthname = BA.ObjectToString(_global._date.Monate.Get(_option-1));
		_xlist1.Initialize();
		_xlist.Initialize();
		_xlist2.Initialize();
		// Example with start month 4 and year 2023: in 2023 months 1 to 3 are skipped, in 2024
		// every month is printed.
		if ((_option<Double.parseDouble(_zeitkonto.MonatBeginn) && _myyear<=Double.parseDouble(_zeitkonto.JahrBeginn))) {return "";};
		_strist = BA.NumberToString(_result.ZeitKontoMinuten);
		// Deducted minutes, with any "a" removed, become negative hours, e.g. "a120" gives -2.
		_monat = BA.NumberToString(0-(double)(Double.parseDouble(_cls._clsmonth._getzeitkontoabgezogen().replace("a", "")))/(double)60);
		_restist = BA.NumberToString(_result.StundenZeitkontoRestIST);
		_saldo = BA.NumberToString((double)(_result.StundenZeitkontoStandLetzerMonat)/(double)60);
		_lastmonth = (int) (Double.parseDouble(_zeitkonto.MonatBeginn));
		if ("".equals("")) {
		}
		_schichtzuschlag = BA.NumberToString(0-_result.ZeitkontoSchichtZahlung);
		// In the start month, the balance carried in is the stored StandBeginn instead of last
		// month's minutes.
		if (_result.Monat==_lastmonth && _result.Jahr==Double.parseDouble(_zeitkonto.JahrBeginn)) {
			_saldo = _zeitkonto.StandBeginn;
		}
		if (_result.ZeitkontoIST!=0) {
			_xlist1.Add(_global._gettranslate(ba,"oResults","TEXT_ZEITKONTO_LETZTER_MONAT"));
			_xlist.Add((Object)(_formatvalue(_saldo)));
			_xlist2.Add(_text_stunden);
			if (_zeitkonto.KernzeitActiv==__c.False) {
				_xlist1.Add(_text_sollstunden);
				_xlist.Add((Object)(_formatvalue(_result.Zeitkonto_SOLLSTUNDEN)));
				_xlist2.Add(_text_stunden);
				_xlist1.Add(_text_iststunden);
				_xlist.Add((Object)(_formatvalue(BA.NumberToString((double)(_result.ZeitkontoIST)/(double)60))));
				_xlist2.Add(_text_stunden);
			}
			// _schichtzuschlag is the negated shift payment; its row appears only when that is not
			// "0".
			if (_schichtzuschlag.equals(BA.NumberToString(0))==__c.False) {
				_xlist1.Add(_text_schichtauszahlung);
				_xlist.Add((Object)(_formatvalue(BA.NumberToString((double)(Double.parseDouble(_schichtzuschlag))/(double)60))));
				_xlist2.Add(_text_stunden);
			}
			// Deducted hours from the month data choose between this-month-plus-paid-out rows and
			// the automatic hours rows.
			if (_cls._clsmonth._getzeitkontoabgezogen().equals("0")==__c.False) {
				_xlist1.Add(_text_dieser_monat);
				// This month's hours add back the deducted hours: 600 minutes formatted as 10.00,
				// minus -2, gives 12. The cell holds a number rather than formatted text.
				_xlist.Add((Object)((Double.parseDouble(_formatvalue(BA.NumberToString((double)(Double.parseDouble(_strist))/(double)60)))-Double.parseDouble(_monat))));
				_xlist2.Add(_text_stunden);
				_xlist1.Add("*"+_text_stunden_ausgezahlt);
				_xlist.Add((Object)(_formatvalue(_monat)));
				_xlist2.Add(_text_stunden);
			}
			else {
				int _stoffen = _result.StundenZeitkontoAbgezogen;
				// Automatic hours are shown only when the negated auto fill / 60 is above 0, that
				// is when ZeitkontoAutoFill is negative.
				_monat = BA.NumberToString(0-(double)(_result.ZeitkontoAutoFill)/(double)60);
				if ((double)(Double.parseDouble(_monat))>0) {
					_xlist1.Add(_text_stunden_automatisch);
					_xlist.Add((Object)(_formatvalue(_monat)));
					_xlist2.Add(_text_stunden);
				}
				// In this branch this month's hours appear only when no hours were deducted from
				// the result.
				if (_stoffen==Double.parseDouble("0")) {
					_xlist1.Add(_text_dieser_monat);
					_xlist.Add((Object)(_formatvalue(BA.NumberToString((double)(Double.parseDouble(_strist))/(double)60))));
					_xlist2.Add(_text_stunden);
				}
			}
			if (_result.ZeitkontoAusgezahltStunden.equals("")==__c.False) {
				if (_result.ZeitkontoBegrenzteStunden!=0) {
					_xlist1.Add(_global._gettranslate(ba,"oResults","TEXT_ZK_MAX_STUNDEN_MONAT"));
					_xlist.Add((Object)(_formatvalue(BA.NumberToString(_result.ZeitkontoBegrenzteStunden))));
					_xlist2.Add(_text_stunden);
				}
				if ((double)(Double.parseDouble(_result.ZeitkontoAusgezahltStunden))>0) {
					
				}
			}
			// The remaining balance is held in minutes and printed in hours.
			_restist = BA.NumberToString((double)(Double.parseDouble(_restist))/(double)60);
			_xlist1.Add(_text_zeitkonto_ist);
			_xlist.Add((Object)(_formatvalue(_restist)));
			_xlist2.Add(_text_stunden);
			_mypdf._addtwoheadedlist(_monthname, _xlist1, _xlist, _xlist2);
		}
		return "";
	}
	/**
	 * Prints the time account evaluation as a five-column table. There is one row per entry of the
	 * month data overview map: the key is the label, and the value is split at "|" into balance
	 * and actual hours. After the first row come a blank row, a header row (month, balance, actual
	 * hours) and another blank row. The heading is printed even when the account is off.
	 */
	public String  _createzeitkontoauswertung() throws Exception{
		String _text = "";
		List _xlist1 = new List();
		String _strist = "";
		String _saldo = "";
		String _monat = "";
		Map _mondata1 = null;
		BA.IterableList group2;
		int index2;
		int groupLen2;
		clsmonthdata _montharray = new clsmonthdata();
		String _strzk_mon = "";
		String[] _data = null;
		List _xlist = new List();
		List _xlist2 = new List();
		List _xlist3 = new List();
		List _xlist4 = new List();
		_zeitkonto = _global._mysql(ba)._getzeitkonto();
		_text = _global._gettranslate(ba,"PDFExport","TEXT_AUSWERTUNG");
		_strist = _global._gettranslate(ba,"oResults","TEXT_ISTSTUNDEN");
		_saldo = _global._gettranslate(ba,"oResults","TEXT_SALDO");
		_monat = _global._gettranslate(ba,"Setting","SETT_MONAT");
		_xlist1.Initialize();
		_xlist.Initialize();
		_xlist2.Initialize();
		_xlist3.Initialize();
		_xlist4.Initialize();
		if (_zeitkonto.Enabled) {
			String _monthname = "";
			_montharray._initialize(ba);
			boolean _headerdone = __c.False;
			// Rows follow the key order of the map returned by _getzeitkontoubersicht.
			_mondata1 = _montharray._getzeitkontoubersicht();
			group2 = _mondata1.Keys();
			index2 = 0;
			groupLen2 = group2.getSize();
			for (; index2 < groupLen2;index2++) {
				_monthname = BA.ObjectToString(group2.Get(index2));
				_strzk_mon = BA.ObjectToString(_mondata1.Get((Object)(_monthname)));
				_data = __c.Regex.Split("\\|",_strzk_mon);
				_xlist1.Add(_monthname);
				_xlist.Add(_data[(int) (0)]);
				// A value without "|" gets an empty actual hours cell.
				if (_data.length>1) {
					_xlist2.Add(_data[(int) (1)]);
				}
				else {
					_xlist2.Add("");
				}
				_xlist3.Add("");
				_xlist4.Add("");
				// after the first entry: blank row, column headers, blank row
				if (_headerdone==__c.False) {
					_headerdone = __c.True;
					_xlist1.Add("");
					_xlist.Add((Object)(""));
					_xlist2.Add((Object)(""));
					_xlist3.Add((Object)(""));
					_xlist4.Add((Object)(""));
					_xlist1.Add(_monat);
					_xlist.Add((Object)(_saldo));
					_xlist2.Add((Object)(_strist));
					_xlist3.Add((Object)(""));
					_xlist4.Add((Object)(""));
					_xlist1.Add("");
					_xlist.Add((Object)(""));
					_xlist2.Add((Object)(""));
					_xlist3.Add((Object)(""));
					_xlist4.Add((Object)(""));
				}
			}
		}
		// The last two columns are always empty; they are passed so the three-headed list receives
		// five lists of equal length.
		_mypdf._addthreeheadedlist(_text, _xlist1, _xlist, _xlist2, _xlist3, _xlist4);
		return "";
	}
	/**
	 * Prints the time account of the current month when it is enabled: balance carried in, target
	 * and actual hours unless core time is active, shift payout, then either this month's hours
	 * with the paid-out hours or the automatic hours, an optional monthly limit or paid amount,
	 * and the remaining balance.
	 */
	public String  _createzeitkontoliste() throws Exception{
		List _xlist = new List();
		List _xlist1 = new List();
		List _xlist2 = new List();
		String _strzkuebertrag = "";
		clsmonthdata _montharray = new clsmonthdata();
		String _strist = "";
		String _monat = "";
		String _saldo = "";
		String _restist = "";
		String _schichtzuschlag = "";
		int _lastmonth = 0;
		_xlist.Initialize();
		_xlist1.Initialize();
		_xlist2.Initialize();
		_zeitkonto = _global._mysql(ba)._getzeitkonto();
		_montharray._initialize(ba);
		_montharray._setmonth(_mymonth,_myyear);
		if (_zeitkonto.Enabled) {
			_strist = BA.NumberToString(_result.ZeitKontoMinuten);
			_monat = BA.NumberToString(0-(double)(Double.parseDouble(_montharray._getzeitkontoabgezogen().replace("a", "")))/(double)60);
			_restist = BA.NumberToString(_result.StundenZeitkontoRestIST);
			_saldo = BA.NumberToString((double)(_result.StundenZeitkontoStandLetzerMonat)/(double)60);
			_lastmonth = (int) (Double.parseDouble(_zeitkonto.MonatBeginn));
			if ("".equals("")) {
			}
			_schichtzuschlag = BA.NumberToString(0-_result.ZeitkontoSchichtZahlung);
			// In the start month the carried balance is the stored StandBeginn, as in the yearly
			// version.
			if (_result.Monat==_lastmonth && _result.Jahr==Double.parseDouble(_zeitkonto.JahrBeginn)) {
				_saldo = _zeitkonto.StandBeginn;
			}
			_xlist.Add(_global._gettranslate(ba,"oResults","TEXT_ZEITKONTO_LETZTER_MONAT"));
			_xlist1.Add(_formatvalue(_saldo));
			_xlist2.Add(_text_stunden);
			if (_zeitkonto.KernzeitActiv==__c.False) {
				_xlist.Add(_text_sollstunden);
				_xlist1.Add(_formatvalue(_result.Zeitkonto_SOLLSTUNDEN));
				_xlist2.Add(_text_stunden);
				_xlist.Add(_text_iststunden);
				_xlist1.Add(_formatvalue(BA.NumberToString((double)(_result.ZeitkontoIST)/(double)60)));
				_xlist2.Add(_text_stunden);
			}
			_xlist.Add(_text_schichtauszahlung);
			_xlist1.Add(_formatvalue(BA.NumberToString((double)(Double.parseDouble(_schichtzuschlag))/(double)60)));
			_xlist2.Add(_text_stunden);
			// The branch is chosen by _oresults._paramminuszeitkonto: any value other than "0"
			// lists this month's hours with the paid-out hours; "0" lists the automatic hours.
			if (_oresults._paramminuszeitkonto.equals("0")==__c.False) {
				_xlist.Add(_text_dieser_monat);
				_xlist1.Add(_formatvalue(BA.NumberToString((double)(Double.parseDouble(_strist))/(double)60)));
				_xlist2.Add(_text_stunden);
				_xlist.Add("*"+_text_stunden_ausgezahlt);
				_xlist1.Add(_formatvalue(_monat));
				_xlist2.Add(_text_stunden);
			}
			else {
				int _stoffen = _result.StundenZeitkontoAbgezogen;
				// Here the automatic hours are printed with their own sign and always get a row.
				_monat = BA.NumberToString((double)(_result.ZeitkontoAutoFill)/(double)60);
				_xlist.Add(_text_stunden_automatisch);
				_xlist1.Add(_formatvalue(_monat));
				_xlist2.Add(_text_stunden);
				if (_stoffen==Double.parseDouble("0")) {
					_xlist.Add(_text_dieser_monat);
					_xlist1.Add(_formatvalue(BA.NumberToString((double)(Double.parseDouble(_strist))/(double)60)));
					_xlist2.Add(_text_stunden);
				}
			}
			// When paid-out hours are filled, a monthly limit above 0 adds a limit row. Otherwise
			// a paid amount other than 0 adds a row in currency, an empty amount counting as 0. At
			// most one of these two rows is added.
			if (_result.ZeitkontoAusgezahltStunden.equals("")==__c.False) {
				boolean _addbetrag = __c.False;
				if (_result.ZeitkontoBegrenzteStunden>0) {
					_xlist.Add(_global._gettranslate(ba,"oResults","TEXT_ZK_MAX_STUNDEN_MONAT"));
					_xlist1.Add(_formatvalue(BA.NumberToString(_result.ZeitkontoBegrenzteStunden)));
					_xlist2.Add(_text_stunden);
					_addbetrag = __c.True;
				}
				_strzkuebertrag = _result.ZeitkontoAusgezahltBrutto;
				if (_strzkuebertrag.equals("")) {
					_strzkuebertrag = BA.NumberToString(0);
				}
				if (_addbetrag==__c.False && _strzkuebertrag.equals(BA.NumberToString(0))==__c.False) {
					_xlist.Add(_text_zeitkonto_betrag);
					_xlist1.Add(_formatvalue(_strzkuebertrag));
					_xlist2.Add(_text_währung);
				}
			}
			// The remaining balance is in minutes, e.g. 750 gives "12.50".
			_restist = BA.NumberToString((double)(Double.parseDouble(_restist))/(double)60);
			_xlist.Add(_text_zeitkonto_ist);
			_xlist1.Add(_formatvalue(_restist));
			_xlist2.Add(_text_stunden);
			_mypdf._addtwoheadedlist(_text_zeitkonto, _xlist, _xlist1, _xlist2);
		}
		return "";
	}
	/**
	 * Bar diagram of the surcharge rows from _buildzuschlage, skipped when there are none. Values
	 * and labels go to _sortlist together before drawing.
	 */
	public String  _createzuschlagdiagramm() throws Exception{
		List _xliste = null;
		List _xlist4 = null;
		List _xlist5 = null;
		_xliste = new List();
		_xlist4 = new List();
		_xlist5 = new List();
		_buildzuschlage(_xliste,_xlist4,_xlist5);
		if (_xliste.getSize()!=0) {
			_mypdf._sortlist(_xlist4,_xliste);
			_mypdf._adddiagrammbalken(_text_schichtzuschläge,"In "+_text_währung,_xliste,_xlist4);
		}
		return "";
	}
	/**
	 * Two-column surcharge table with its units, printed only when _buildzuschlage produced rows.
	 */
	public String  _createzuschlagliste() throws Exception{
		List _xliste = new List();
		List _xlist4 = new List();
		List _xlist5 = new List();
		_buildzuschlage(_xliste,_xlist4,_xlist5);
		if (_xliste.getSize()!=0) {
			_mypdf._addtwoheadedlist(_text_schichtzuschläge, _xliste, _xlist4, _xlist5);
		}
		return "";
	}
	/**
	 * Returns a new list of every entry in _mycalcres with the given Typ, in their original order,
	 * or an empty list when none match. _mycalcres itself is not changed.
	 */
	public List  _filterfromresult(int _typ) throws Exception{
		List _xliste = new List();
		clscalculate._struexportinfo _dinfo = null;
		_xliste.Initialize();
		{
			final BA.IterableList group2 = _mycalcres;
			final int groupLen2 = group2.getSize()
			;int index2 = 0;
			;
			for (; index2 < groupLen2;index2++) {
				_dinfo = (clscalculate._struexportinfo)(group2.Get(index2));
				if (_dinfo.Typ==_typ) {
					_xliste.Add((Object)(_dinfo));
				}
			}
		}
		;
		return _xliste;
	}
	/**
	 * Formats a number string with exactly two decimals and a dot: commas become dots, the value
	 * is rounded to two places, and a missing or one-digit fraction is padded. Examples: "7" gives
	 * "7.00", "12,5" gives "12.50", "3.14159" gives "3.14", "" gives "0.00". Text that is not a
	 * number throws.
	 */
	public String  _formatvalue(String _wert) throws Exception{
		String _out = "";
		String[] _arr = null;
		_arr = new String[(int) (0)];
		java.util.Arrays.fill(_arr,"");
		// Empty input is treated as 0 so the parse below does not fail.
		if (_wert.equals("")) {
			_wert = "0";
		}
		_wert = _wert.replace(",", ".");
		_wert = BA.NumberToString(__c.Round2(Double.parseDouble(_wert),2));
		// After rounding, the text is split at the dot; a single part means there was no fraction.
		_arr = __c.Regex.Split("\\.",_wert);
		if (_arr.length==1) {
			_out = _wert+".00";
		}
		else {
			_out = _arr[(int) (0)];
			if (_arr[(int) (1)].length()>=1) {
				if (_arr[(int) (1)].length()>1) {
					_arr[(int) (1)] = _arr[(int) (1)].substring((int) (0),(int) (2));
				}
				else {
					_arr[(int) (1)] = _arr[(int) (1)]+"0";
				}
				_out = _out+"."+_arr[(int) (1)];
			}
			if (_out.indexOf(".")==-1) {
				_out = _out+".00";
			}
		}
		return _out;
	}
	/**
	 * Returns the first entry with the given Typ, or null when there is none. Callers read .Wert
	 * directly, so the Typ must be present.
	 */
	public clscalculate._struexportinfo  _getentryfromres(int _typ) throws Exception{
		clscalculate._struexportinfo _dinfo = null;
		{
			final BA.IterableList group1 = _mycalcres;
			final int groupLen1 = group1.getSize()
			;int index1 = 0;
			;
			for (; index1 < groupLen1;index1++) {
				_dinfo = (clscalculate._struexportinfo)(group1.Get(index1));
				if (_dinfo.Typ==_typ) {
					return _dinfo;
				}
			}
		}
		;
		return (clscalculate._struexportinfo) __c.Null;
	}
	/**
	 * Text width in pixels for the default typeface at the given size, plus 3% of the screen width
	 * as padding. It needs _can, which exists only while _paint or _paint2 runs.
	 */
	public int  _getmeasurewidthsize(String _txt,int _fontsize) throws Exception{
		return (int) (_can.MeasureStringWidth(_txt,__c.Typeface.DEFAULT,_fontsize)+__c.PerXToCurrent((float) 3,ba));
	}
	/**
	 * Returns the Wert of the first entry with the given Typ, or "0" when there is none, so
	 * callers can always parse the result.
	 */
	public String  _getvaluefromres(int _typ) throws Exception{
		clscalculate._struexportinfo _dinfo = null;
		{
			final BA.IterableList group1 = _mycalcres;
			final int groupLen1 = group1.getSize()
			;int index1 = 0;
			;
			for (; index1 < groupLen1;index1++) {
				_dinfo = (clscalculate._struexportinfo)(group1.Get(index1));
				if (_dinfo.Typ==_typ) {
					return _dinfo.Wert;
				}
			}
		}
		;
		return BA.NumberToString(0);
	}
	/**
	 * Returns the weekday of a day as 0 for Monday up to 6 for Sunday. DateTime.GetDayOfWeek
	 * counts Sunday as 1, so subtracting 2 maps Monday (2) to 0 and Sunday (1) to -1, which
	 * becomes 6. If the date cannot be parsed, the result is 1.
	 */
	public int  _getwochentag(String _datam,int _month,int _jahr) throws Exception{
		int _day = 0;
		long _da = 0;
		String _oldformat = __c.DateTime.getDateFormat();
		try {
			// The date format is shared state across the app. The previous format is restored
			// afterwards.
			__c.DateTime.setDateFormat("dd.MM.yyyy");
			// The text is built as day.month.year and parsed with the format just set. The old
			// format is restored right after the parse, before the weekday is read.
			_da = __c.DateTime.DateParse(_global._format(ba,(int)(Double.parseDouble(_datam)))+"."+_global._format(ba,_month)+"."+BA.NumberToString(_jahr));
			__c.DateTime.setDateFormat(_oldformat);
			_day = (int) (__c.DateTime.GetDayOfWeek(_da));
			_day = _day-2;
			if (_day<0) {
				_day = 6;
			}
		}
		catch (Exception e7) {
			// On failure the old date format is restored here as well, so the shared setting never
			// stays changed.
			ba.setLastException(e7);_day = 1;
			__c.DateTime.setDateFormat(_oldformat);
		}
		return _day;
	}
	/**
	 * Returns the year report choices as a comma list of positions in _lstoptions. "16,17" are
	 * always included; with the VP version "18" is added and, depending on settings, "19" to "24";
	 * "25" is added when a vacation setting exists. Example: VP version with time account and
	 * vacation gives "16,17,18,21,25".
	 */
	public String  _getyearoptions() throws Exception{
		String _listoptions = "";
		clsprovision _prov = new clsprovision();
		_listoptions = "16,17";
		_prov._initialize(ba,_global._date.MonthID,_global._date.Year);
		// Only the VP version offers net, expenses, commission, time account, overtime, distance
		// and month rules.
		if (_main._isvpversion) {
			_listoptions = _listoptions+",18";
			if (_global._mysql(ba)._getspesensetting().Exists) {
				_listoptions = _listoptions+",19";
			}
			if (_prov._getsetting().Enabled) {
				_listoptions = _listoptions+",20";
			}
			if (_global._mysql(ba)._getzeitkonto().Enabled) {
				_listoptions = _listoptions+",21";
			}
			if (_global._mysql(ba)._getueberstunden().Enabled && _global._mysql(ba)._getueberstunden().Mode!=Double.parseDouble("0")) {
				_listoptions = _listoptions+",22";
			}
			if (_global._mysqlex(ba)._getfahrtweg().Aktiv) {
				_listoptions = _listoptions+",23";
			}
			if (_global._mysqlex(ba)._getmonthruleuniques().IsInitialized()) {
				_listoptions = _listoptions+",24";
			}
		}
		// The vacation choice is offered in every version once a vacation setting exists.
		if (_global._geturlaubsetting(ba).IsCreated) {
			_listoptions = _listoptions+",25";
		}
		return _listoptions;
	}
/**
 * Must be called first. It resets the field defaults, stores the host panel and the caller to
 * notify on close, stretches the panel over the whole screen and prepares the fade timer. The PDF
 * is written to pdfresult.pdf in the internal directory.
 */
public String _initialize(BA ba,Object _obj,String _functionname,anywheresoftware.b4a.objects.PanelWrapper _mainpan) throws Exception{
innerInitialize(ba);
anywheresoftware.b4a.objects.PanelWrapper _panoptionbg = null;
_mypan = _mainpan;
_myreturnobject = _obj;
_str_returnname = _functionname;
_internalfolder = __c.File.getDirInternal();
_internalfilename = "pdfresult.pdf";
// The host panel is placed at the top left and sized to 100% of the screen width and height.
_mypan.setTop((int) (0));
_mypan.setHeight(__c.PerYToCurrent((float) (100),this.ba));
_mypan.setWidth(__c.PerXToCurrent((float) (100),this.ba));
_mypan.setLeft((int) (0));
_modlayout._setbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_mainpan.getObject())),"0000");
// The timer fires every 28 ms; with alpha rising from 0 by 30 to 180, the fade takes six ticks,
// about 170 ms.
_mytime.Initialize(this.ba,"MyTime",(long) (28));
_gray_end = (int) (180);
_gray_isvalue = (int) (0);
_gray_step = (int) (30);
_panoptionbg = new anywheresoftware.b4a.objects.PanelWrapper();
_panoptionbg.Initialize(this.ba,"panOptionsBG");
// A panel with the panOptionsBG event covers the top 30% of the screen; its handler
// _panoptionsbg_click does nothing.
_mypan.AddView((android.view.View)(_panoptionbg.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),this.ba),__c.PerYToCurrent((float) (30),this.ba));
return "";
}
/**
 * Builds the option texts, section lists and allowed choices, then loads the saved choices from
 * ExportMap.txt or writes defaults. It needs _loadstrings first for the texts and _result for the
 * expenses check.
 */
public String  _initval() throws Exception{
clsprovision _provisionobj = new clsprovision();
_provisionobj._initialize(ba,_mymonth,_myyear);
_lstoptions.Initialize();
_loadsavemap.Initialize();
_lstpunkte.Initialize();
_lstmonthpunkte.Initialize();
_text_provision = _global._gettranslateprovision(ba);
// Row height for the option rows, derived from 8% and 12% of the screen height.
_const_field_height = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),ba));
// Positions 0 to 27 of this list are what ExportMap.txt stores: 0 to 8 display styles, 9 to 11
// output (view, mail, share), 12 and 13 page direction, 14 and 15 evaluation styles, 16 to 25 year
// report data, 26 calendar and 27 year report.
_lstoptions.Add((Object)(_text_versteckt));
_lstoptions.Add((Object)(_text_auflistung));
_lstoptions.Add((Object)(_text_balkendiagramm));
_lstoptions.Add((Object)(_text_auflistung+" + "+_text_balkendiagramm));
_lstoptions.Add((Object)(_text_auflistung_erweitert));
_lstoptions.Add((Object)(_text_auflistung_erweitert+" + "+_text_balkendiagramm));
_lstoptions.Add((Object)(_text_liniendiagramm));
_lstoptions.Add((Object)(_text_auflistung+" + "+_text_liniendiagramm));
_lstoptions.Add((Object)(_text_anzeigen));
_lstoptions.Add((Object)(_text_lokal_speichern));
_lstoptions.Add((Object)(_text_email));
_lstoptions.Add((Object)(_text_versenden));
_lstoptions.Add((Object)(_text_hochformat));
_lstoptions.Add((Object)(_text_querformat));
_lstoptions.Add((Object)(_text_auswertung));
_lstoptions.Add((Object)(_text_auflistung+" + "+_text_auswertung));
_lstoptions.Add((Object)(_text_arbeitstage));
_lstoptions.Add((Object)(_text_stunden_gesamt));
_lstoptions.Add((Object)(_text_gehalt));
_lstoptions.Add((Object)(_text_spesen));
_lstoptions.Add((Object)(_text_provision));
_lstoptions.Add((Object)(_text_zeitkonto));
_lstoptions.Add((Object)(_text_überstundenkonto));
_lstoptions.Add((Object)(_text_arbeitsweg));
_lstoptions.Add((Object)(_text_monatsregeln));
_lstoptions.Add((Object)(_text_urlaub));
_lstoptions.Add((Object)(_text_kalender));
_lstoptions.Add((Object)(_text_jahresbericht));
// Without _vp only export variant, shifts, month overview and work time counts are listed. The
// ancillary cost section is added only for German.
_lstpunkte.Add((Object)(_text_exportvariante));
_lstpunkte.Add((Object)(_text_schichten));
if (_vp) { 
_lstpunkte.Add((Object)(_text_brutto_netto));
_lstpunkte.Add((Object)(_text_überstunden));
_lstpunkte.Add((Object)(_text_zeitkonto));
_lstpunkte.Add((Object)(_text_schichtzuschlage));
_lstpunkte.Add((Object)(_text_schichtregeln));
if (_global._islanguagegerman(ba)) { 
_lstpunkte.Add((Object)(_text_lohnnebenkosten));};
 };
_lstpunkte.Add((Object)(_text_monatsübersicht));
_lstpunkte.Add((Object)(_text_anzahl_arbeitszeiten));
_valmap.Initialize();
// Allowed positions per section, e.g. shifts may be hidden (0), a list (1), bars (2) or a list
// with bars (3). The export variant offers only view (9) and mail (10).
_valmap.Put((Object)(_text_exportvariante),(Object)("9,10"));
_valmap.Put((Object)(_text_schichten),(Object)("0,1,2,3"));
_valmap.Put((Object)(_text_lohnnebenkosten),(Object)("0,1,2,3"));
_valmap.Put((Object)(_text_brutto_netto),(Object)("0,1"));
_valmap.Put((Object)(_text_überstunden),(Object)("0,1"));
_valmap.Put((Object)(_text_zeitkonto),(Object)("0,1,14,15"));
_valmap.Put((Object)(_text_schichtzuschlage),(Object)("0,1,2,3"));
_valmap.Put((Object)(_text_schichtregeln),(Object)("0,1"));
_valmap.Put((Object)(_text_monatsübersicht),(Object)("0,8"));
_valmap.Put((Object)(_text_anzahl_arbeitszeiten),(Object)("0,1,2,3"));
// The data choice of the year report may use any of 16 to 27; _paint2 replaces this entry with
// _getyearoptions.
_valmap.Put((Object)(_text_daten_wählen),(Object)("16,17,18,19,20,21,22,23,24,25,26,27"));
// Month overview columns: work time and note always; expenses when this month has any, and
// commission when it is enabled, both only with _vp.
_lstmonthpunkte.Add((Object)(_text_arbeitszeit));
if (_vp) { 
if (_result.Spesen>0) { 
_lstmonthpunkte.Add((Object)(_text_spesen));};
if (_provisionobj._getsetting().Enabled) { 
_lstmonthpunkte.Add((Object)(_text_provision));};
 };
_lstmonthpunkte.Add((Object)(_text_notiz));
// A saved file replaces the empty map; missing keys are added below.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExportMap.txt")) { 
_loadsavemap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExportMap.txt");
 // Maps saved by older versions lack the newer keys; add them step by step
if (_loadsavemap.getSize()==10) { 
// The checks run in order, so a map with 10 entries gains keys "10" and "11", is then 12 long, and
// gains "12" to "15" in the same pass, ending with 16 entries.
_loadsavemap.Put((Object)("10"),(Object)("0"));
_loadsavemap.Put((Object)("11"),(Object)("1,2"));
 };
if (_loadsavemap.getSize()==12) { 
_loadsavemap.Put((Object)("12"),(Object)("12"));
 };
if (_loadsavemap.getSize()==13) { 
_loadsavemap.Put((Object)("13"),(Object)("16"));
 };
if (_loadsavemap.getSize()==14) { 
_loadsavemap.Put((Object)("14"),(Object)("26"));
 };
if (_loadsavemap.getSize()==15) { 
_loadsavemap.Put((Object)("15"),(Object)("1"));
 };
 }else {
// Defaults: view the file, shifts as a list, month overview shown, columns work time and note,
// portrait, days for the year report, calendar print and appointments on; the other sections are
// hidden.
_loadsavemap.Put((Object)("0"),(Object)("9"));
_loadsavemap.Put((Object)("1"),(Object)("1"));
_loadsavemap.Put((Object)("2"),(Object)("0"));
_loadsavemap.Put((Object)("3"),(Object)("0"));
_loadsavemap.Put((Object)("4"),(Object)("0"));
_loadsavemap.Put((Object)("5"),(Object)("0"));
_loadsavemap.Put((Object)("6"),(Object)("0"));
_loadsavemap.Put((Object)("7"),(Object)("0"));
_loadsavemap.Put((Object)("8"),(Object)("8"));
_loadsavemap.Put((Object)("9"),(Object)("0"));
_loadsavemap.Put((Object)("10"),(Object)("0"));
_loadsavemap.Put((Object)("11"),(Object)("1,2"));
_loadsavemap.Put((Object)("12"),(Object)("12"));
_loadsavemap.Put((Object)("13"),(Object)("16"));
_loadsavemap.Put((Object)("14"),(Object)("26"));
_loadsavemap.Put((Object)("15"),(Object)("1"));
// The defaults are written at once, so the file exists on the next start.
_saveoptions();
 };
return "";
}
/**
 * Returns true when the code appears in the comma list under key "11", e.g. with "1,2" codes 1 and
 * 2 are shown and 3 is not. A missing key reads as "null" and matches no code.
 */
public boolean  _isshowninmonthlist(String _monthpoint) throws Exception{
anywheresoftware.b4a.objects.collections.List _ausw = null;
boolean _return = false;
_ausw = new anywheresoftware.b4a.objects.collections.List();
_ausw.Initialize();
// The stored list is split at commas and compared as text, so "1" and "01" would not match.
String _val = BA.ObjectToString(_loadsavemap.Get((Object)("11")));
_ausw = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_val));
_return = anywheresoftware.b4a.keywords.Common.False;
{
final int step4 = 1;
final int limit4 = (int) (_ausw.getSize()-1);
for (int _i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
if (BA.ObjectToString(_ausw.Get(_i)).equals(_monthpoint)) { 
_return = anywheresoftware.b4a.keywords.Common.True;
break;
 };
 }
};
return _return;
}
/**
 * Builds the calendar data for _mymonth and _myyear: one day per day of the month, with holiday
 * name, a clock change note, shift entries, birthdays and, when key "15" is "1", appointments,
 * plus a footer with work and free days. It starts in portrait; _createprint may switch it to
 * landscape.
 */
public pdf_painter._pdf_writer_calendar  _loadcaltest() throws Exception{
pdf_painter._pdf_writer_calendar _caltest = null;
velveto.VerdienstplanerTrail.clssqlex _myobj = null;
String _text_jahre = "";
String _label_arbeitstage = "";
String _text_frei = "";
velveto.VerdienstplanerTrail.clssql._struappsettings _appsettings = null;
int _anztage = 0;
_caltest = new pdf_painter._pdf_writer_calendar();
_caltest.Initialize();
_caltest.Entrys.Initialize();
_caltest.Fußzeile.Initialize();
_myobj = new velveto.VerdienstplanerTrail.clssqlex();
_myobj._initialize(ba);
_text_jahre = _global._gettranslate(ba,"Setting","SETT_JAHRE");
_label_arbeitstage = _global._gettranslate(ba,"Setting","SETT_ARBEITSTAGE");
_text_frei = _global._gettranslate(ba,"oResults","TEXT_TAGE_FREI");
_appsettings = _global._mysql(ba)._getappsettings();
// Portrait is the starting value; the page direction option is applied later by the caller.
_caltest.Querformat = anywheresoftware.b4a.keywords.Common.False;
_caltest.Monat = _mymonth;
_caltest.Jahr = _myyear;
_caltest.AbkürzungenWochentage = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_global._gettranslate(ba,"oMain","TEXT_TAGE_KURZ")));
// The day loop runs from 1 to the number of days in the month, so Datum holds 1 up to 28, 29, 30
// or 31.
_anztage = _dateutils._tageimmonat(ba,_caltest.Monat,_caltest.Jahr);
{
final int step19 = 1;
final int limit19 = _anztage;
for (int _i = (int) (1) ; (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i = ((int)(0 + _i + step19)) ) {
pdf_painter._pdf_writer_calendar_day _calday = new pdf_painter._pdf_writer_calendar_day();
_calday.Initialize();
_calday.lstEntrys.Initialize();
_calday.Datum = _global._format(ba,_i);
_calday.WochentagID = _dateutils._getwochentag3(ba,_i,_caltest.Monat,_caltest.Jahr);
// _preparefeiertage is called once per day, before that day's holiday checks.
_dateutils._preparefeiertage(ba);
// A day that is not an official holiday for the stored state can still get a name through the
// own-holiday check; an official holiday always gets its name.
if (_dateutils._isfeiertag(ba,_calday.Datum,_global._format(ba,_caltest.Monat),_global._mysql(ba)._getbundesland(),BA.NumberToString(_caltest.Jahr))==anywheresoftware.b4a.keywords.Common.False) { 
if (_dateutils._iseigenerfeiertagbool(ba,BA.NumberToString((double)(Double.parseDouble(_calday.Datum)-1)),BA.NumberToString(_caltest.Monat),BA.NumberToString(_caltest.Jahr))) { 
_calday.FeiertagName = _dateutils._getfeiertagname(ba,BA.NumberToString(_i),BA.NumberToString(_caltest.Monat),BA.NumberToString(_caltest.Jahr));
 };
 }else {
_calday.FeiertagName = _dateutils._getfeiertagname(ba,BA.NumberToString(_i),BA.NumberToString(_caltest.Monat),BA.NumberToString(_caltest.Jahr));
 };
// A nonempty result from the clock change check adds a colored note entry to the day.
String _zeitcheck = _global._proofzeitumstellung(ba,(int)(Double.parseDouble(_calday.Datum)),_global._date.MonthID,_global._date.Year);
if ((_zeitcheck).equals("") == false) { 
 // the entry for the clock change is built and added to the day
pdf_painter._pdf_writer_calendar_entry _mentry = new pdf_painter._pdf_writer_calendar_entry();
_mentry.Initialize();
_mentry.Name = _zeitcheck;
_mentry.Farbe = "0,178,238";
_calday.lstEntrys.Add((Object)(_mentry));
 };
// One entry per stored day entry id. With the time-instead-of-name setting the work time becomes
// the label and no time is shown; otherwise the shift name is the label and the work time is its
// time.
BA.IterableList _aktenries = _myobj._tageseintrag_getuniqueids(BA.NumberToString(_mymonth),BA.NumberToString(_myyear),_i);
{
final int step56 = 1;
final int limit56 = (int) (_aktenries.getSize()-1);
for (int _a = (int) (0) ; (step56 > 0 && _a <= limit56) || (step56 < 0 && _a >= limit56); _a = ((int)(0 + _a + step56)) ) {
String _aktentry = BA.ObjectToString(_aktenries.Get(_a));
velveto.VerdienstplanerTrail.clssqlex._strucdayentry _daten = _myobj._tageseintrag_get(BA.NumberToString(_mymonth),BA.NumberToString(_myyear),_aktentry);
pdf_painter._pdf_writer_calendar_entry _mentry = new pdf_painter._pdf_writer_calendar_entry();
_mentry.Initialize();
if (_appsettings.Monat_Uhrzeit_statt_Namen) { 
_mentry.Name = _global._convertshiftname(ba,_daten.Arbeitszeit);
_mentry.Time = "";
 }else {
_mentry.Name = _global._convertshiftname(ba,_daten.Schichtname);
_mentry.Time = _daten.Arbeitszeit;
 };
_mentry.Farbe = _daten.Schichtfarbe;
_calday.lstEntrys.Add((Object)(_mentry));
 }
};
// Birthday entries show the name and, when an age is known, the age followed by the years text.
anywheresoftware.b4a.objects.collections.List _lstbirthday = _global._mysqlex(ba)._proofbirthday((int)(Double.parseDouble(_calday.Datum)),_global._date.MonthID);
if (_lstbirthday.getSize()>0) { 
{
final int step78 = 1;
final int limit78 = (int) (_lstbirthday.getSize()-1);
for (int _x = (int) (0) ; (step78 > 0 && _x <= limit78) || (step78 < 0 && _x >= limit78); _x = ((int)(0 + _x + step78)) ) {
velveto.VerdienstplanerTrail.clssqlex._strucbirthday _data = (velveto.VerdienstplanerTrail.clssqlex._strucbirthday)(_lstbirthday.Get(_x));
pdf_painter._pdf_writer_calendar_entry _entry = new pdf_painter._pdf_writer_calendar_entry();
_entry.Initialize();
String _age = _global._mysqlex(ba)._calcbirthday(_data,_global._date.Year);
_entry.Name = _data.Name;
if ((_age).equals("") == false) { 
_entry.Time = _age+" "+_text_jahre;};
_entry.Farbe = "0,178,238";
_calday.lstEntrys.Add((Object)(_entry));
 }
};
 };
 // key "15" of the export options switches the day's appointments on
if (_loadsavemap.Get((Object)("15")).equals((Object)("1"))) { 
// Appointments of the day are read, sorted by _sortlisttermine and added in that order.
anywheresoftware.b4a.objects.collections.List _lst = _global._mysql(ba)._terminegetamtagex((int)(Double.parseDouble(_calday.Datum)),_mymonth,_myyear);
BA.IterableList _lstsorted = _global._sortlisttermine(ba,_lst);
{
final int step87 = 1;
final int limit87 = (int) (_lstsorted.getSize()-1);
for (int _q = (int) (0) ; (step87 > 0 && _q <= limit87) || (step87 < 0 && _q >= limit87); _q = ((int)(0 + _q + step87)) ) {
velveto.VerdienstplanerTrail.clssql._structerminvorlage _data = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_lstsorted.Get(_q));
pdf_painter._pdf_writer_calendar_entry _entry = new pdf_painter._pdf_writer_calendar_entry();
_entry.Initialize();
_entry.Name = _data.Name;
// Appointments at "00:00" get no time text.
if ((_data.Uhrzeit).equals("00:00") == false) { 
_entry.Time = _data.Uhrzeit;};
_entry.Farbe = _data.Textfarbe;
_calday.lstEntrys.Add((Object)(_entry));
 }
};
 };
_caltest.Entrys.Add((Object)(_calday));
 }
};
// The footer is added only when there are work days. It is split at commas, so the days line and,
// after the test period, its notice become separate footer lines; a comma inside a translated text
// would split it too.
if (_result.TageC>0) { 
String _daten = "";
_daten = _label_arbeitstage+": "+BA.NumberToString(_result.TageC)+" "+_text_tage+"      ";
_daten = _daten+_text_frei+": "+BA.NumberToString(_result.TageFrei);
String _fehler = "";
if (_global._testversion_over) { 
_fehler = ","+_global._gettranslate(ba,"Setting","SETT_TESTPERIODE_ABGELAUFEN");};
_daten = _daten+_fehler;
_caltest.Fußzeile.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_daten)));
 };
return _caltest;
}
/**
 * Loads every label from the translation tables. Where a field is assigned twice the later value
 * stays, e.g. _text_tage from oResults. Must run before _initval, which copies these texts into
 * the option lists and _valmap keys.
 */
public String  _loadstrings() throws Exception{
_text_anzahl = _global._gettranslate(ba,"Setting","SETT_ANZAHL");
_text_feiertagszuschlag = _global._gettranslate(ba,"Setting","SETT_FEIERTAGSZUSCHLAG");
_text_sonntagszuschlag = _global._gettranslate(ba,"Setting","SETT_SONNTAGSZUSCHLAG");
_text_nachtschichtzuschlag = _global._gettranslate(ba,"Setting","SETT_NACHTSCHICHTZUSCHLAG");
_text_tage = _global._gettranslate(ba,"Setting","SETT_TAGE");
_text_stunden = _global._gettranslate(ba,"Setting","SETT_STUNDEN");
_text_km = _global._gettranslate(ba,"Setting","SETT_KM");
_text_arbeitstage = _global._gettranslate(ba,"Setting","SETT_ARBEITSTAGE");
_text_urlaub = _global._gettranslate(ba,"Setting","SETT_URLAUB");
_text_spesen = _global._gettranslate(ba,"oMain","TEXT_SPESEN");
_text_anzahl_arbeitszeiten = _global._gettranslate(ba,"oMain","TEXT_SCHICHTZEITEN");
_text_monatsübersicht = _global._gettranslate(ba,"oMain","TEXT_MONAT");
_text_arr_weekdays = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_global._gettranslate(ba,"oMain","TEXT_TAGE_LANG")));
_text_überstunden = _global._gettranslate(ba,"mnuMain","TEXT_ÜBERSTUNDEN");
_text_schichtzuschlage = _global._gettranslate(ba,"mnuMain","TEXT_SCHICHTZUSCHLÄGE");
_text_monatsregeln = _global._gettranslate(ba,"mnuMain","TEXT_MONATSREGELN");
_text_notiz = _global._gettranslate(ba,"oDayEdit","TEXT_ARBEITSNOTIZ");
_text_schichten = _global._gettranslate(ba,"xTagesansicht","TEXT_SCHICHTEN");
_text_schichtregeln = _global._gettranslate(ba,"oXInfo","TEXT_ZULAGEN");
_text_wochentag = _global._gettranslate(ba,"oXTraSchichtEdit","TEXT_WOCHENTAG");
_text_brutto = _global._gettranslate(ba,"oResults","TEXT_BRUTTO");
_text_tage = _global._gettranslate(ba,"oResults","TEXT_TAGE");
_text_lohnnebenkosten = _global._gettranslate(ba,"oResults","TEXT_LOHNNEBENKOSTEN");
_text_zuschlag_vormonat = _global._gettranslate(ba,"oResults","TEXT_ZUSCHLAG_VORMONAT");
_text_zuschlag_vormonat_steuer = _global._gettranslate(ba,"oResults","TEXT_ZUSCHLAG_VORMONAT_STEUER");
_text_netto_nach_steuer = _global._gettranslate(ba,"oResults","TEXT_NETTO_NACH_STEUER");
_text_lohnnebenkosten = _global._gettranslate(ba,"oResults","TEXT_LOHNNEBENKOSTEN");
_text_schichtzuschläge = _global._gettranslate(ba,"oResults","TEXT_SCHICHTZUSCHLÄGE");
_text_spesen = _global._gettranslate(ba,"oResults","TEXT_SPESEN");
_text_netto_zahlung_regeln = _global._gettranslate(ba,"oResults","TEXT_NETTO_ZAHLUNG_REGELN");
_text_gesamt_netto = _global._gettranslate(ba,"oResults","TEXT_GESAMT_NETTO");
_text_effektiver_stundenlohn = _global._gettranslate(ba,"oResults","TEXT_EFFEKTIVER_STUNDENLOHN");
_text_zeitkonto = _global._gettranslate(ba,"oResults","TEXT_ZEITKONTO");
_text_schichtregeln = _global._gettranslate(ba,"oResults","TEXT_SCHICHTREGELN");
_text_auflistung = _global._gettranslate(ba,"oResults","TEXT_AUFLISTUNG");
_text_vwl = _global._gettranslate(ba,"oResults","TEXT_VWL");
_text_steuerfrei = _global._gettranslate(ba,"oResults","TEXT_STEUERFREI");
_text_überstundenkonto = _global._gettranslate(ba,"oResults","TEXT_ÜBERSTUNDENKONTO");
_text_überstunden_ausgezahlt = _global._gettranslate(ba,"oResults","TEXT_ÜBERSTUNDEN_AUSGEZAHLT");
_text_schichtauszahlung = _global._gettranslate(ba,"oResults","TEXT_SCHICHTAUSZAHLUNG");
_text_uberstunden_vormonat = _global._gettranslate(ba,"oResults","TEXT_ÜBERSTUNDEN_VORMONAT");
_text_zeitkonto_ist = _global._gettranslate(ba,"oResults","TEXT_ZEITKONTO_IST");
_text_dieser_monat = _global._gettranslate(ba,"oResults","TEXT_DIESER_MONAT");
_text_sollstunden = _global._gettranslate(ba,"oResults","TEXT_SOLLSTUNDEN");
_text_iststunden = _global._gettranslate(ba,"oResults","TEXT_ISTSTUNDEN");
_text_stunden_ausgezahlt = _global._gettranslate(ba,"oResults","TEXT_STUNDEN_AUSGEZAHLT");
_text_zeitkonto_betrag = _global._gettranslate(ba,"oResults","TEXT_ZEITKONTO_BETRAG");
_text_stunden_automatisch = _global._gettranslate(ba,"oResults","TEXT_STUNDEN_AUTOMATISCH");
_text_zuschläge_gesamt = _global._gettranslate(ba,"oResults","TEXT_ZUSCHLÄGE_GESAMT");
_text_zuschlag_anderer_monat = _global._gettranslate(ba,"oResults","TEXT_ZUSCHLAG_ANDERER_MONAT");
_text_arbeitszeit = _global._gettranslate(ba,"oResults","TEXT_ZEITEN");
_text_auflistung = _global._gettranslate(ba,"oResults","TEXT_AUFLISTUNG");
_text_auflistung_erweitert = _global._gettranslate(ba,"oResults","TEXT_AUFLISTUNG_ERWEITERT");
_text_netto = _global._gettranslate(ba,"oResults","TEXT_NETTO");
_text_steuern = _global._gettranslate(ba,"oResults","TEXT_STEUERN");
_text_datum = _global._gettranslate(ba,"oLayoutEdit","TEXT_DATUM");
_text_schichtname = _global._gettranslate(ba,"oLayoutEdit","TEXT_SCHICHTNAME");
_text_complete = _global._gettranslate(ba,"PDFExport","TEXT_ALLE_DATEN");
_text_brutto_netto = _global._gettranslate(ba,"PDFExport","TEXT_BRUTTO_NETTO_RECHNUNG");
_text_insgesamt = _global._gettranslate(ba,"PDFExport","TEXT_INSGESAMT");
_text_lokal_speichern = _global._gettranslate(ba,"PDFExport","TEXT_ANSEHEN");
_text_versenden = _global._gettranslate(ba,"PDFExport","TEXT_TEILEN");
_text_email = _global._gettranslate(ba,"PDFExport","TEXT_MAIL_SEND");
_text_exportvariante = _global._gettranslate(ba,"PDFExport","TEXT_EXPORTVARIANTE");
_text_versteckt = _global._gettranslate(ba,"PDFExport","TEXT_VERSTECKT");
_text_balkendiagramm = _global._gettranslate(ba,"PDFExport","TEXT_BALKENDIAGRAMM");
_text_liniendiagramm = _global._gettranslate(ba,"PDFExport","TEXT_LINIENDIAGRAMM");
_text_anzeigen = _global._gettranslate(ba,"PDFExport","TEXT_ANZEIGEN");
_text_regel = _global._gettranslate(ba,"PDFExport","TEXT_REGEL");
_text_währung = _global._gettranslate(ba,"PDFExport","TEXT_WÄHRUNG");
_text_hochformat = _global._gettranslate(ba,"PDFExport","TEXT_HOCHFORMAT");
_text_querformat = _global._gettranslate(ba,"PDFExport","TEXT_QUERFORMAT");
_text_richtung = _global._gettranslate(ba,"PDFExport","TEXT_RICHTUNG");
_text_auswertung = _global._gettranslate(ba,"PDFExport","TEXT_AUSWERTUNG");
_text_daten_wählen = _global._gettranslate(ba,"PDFExport","TEXT_DATEN_WÄHLEN");
_text_jahresübersicht = _global._gettranslate(ba,"PDFExport","TEXT_JAHRESÜBERSICHT");
_text_stunden_gesamt = _global._gettranslate(ba,"PDFExport","TEXT_STUNDEN_GESAMT");
_text_gehalt = _global._gettranslate(ba,"PDFExport","TEXT_GEHALT");
_text_kalender = _global._gettranslate(ba,"PDFExport","TEXT_KALENDER");
_text_jahresbericht = _global._gettranslate(ba,"PDFExport","TEXT_JAHRESBERICHT");
_text_notizen_anzeigen = _global._gettranslate(ba,"PDFExport","TEXT_NOTIZEN_ANZEIGEN");
_text_arbeitsweg = _global._gettranslate(ba,"Arbeitsweg","TEXT_TITEL_ARBEITSWEG");
// _convertmoney replaces _text_währung with the name for the app currency, and for German the unit
// is then set to "Euro". The order of these lines decides the final unit.
_convertmoney();
if (_global._islanguagegerman(ba)) { 
_text_währung = "Euro";
 };
return "";
}
/**
 * Each tick adds _gray_step to the alpha of the black overlay color and disables the timer once
 * _gray_end is reached, e.g. 0, 30, 60 and so on up to 180 after six ticks.
 */
public String  _mytime_tick() throws Exception{
// fades the gray overlay in until the target alpha is reached
_gray_isvalue = (int) (_gray_isvalue+_gray_step);
_pangray.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_gray_isvalue,(int) (0),(int) (0),(int) (0)));
if (_gray_isvalue>=_gray_end) { 
_mytime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Redraws the month export screen: one row per section in _lstpunkte with the text of its saved
 * choice. Overtime, time account and surcharges are skipped when their feature is off. A temporary
 * 2% corner panel carries the canvas used for measuring and is removed at the end.
 */
public String  _paint() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pancorner = null;
int _i = 0;
String _j = "";
String _b = "";
String _lvl = "";
_myscroll.getPanel().RemoveAllViews();
_mytop = (int) (0);
_pancorner = new anywheresoftware.b4a.objects.PanelWrapper();
_pancorner.Initialize(ba,"");
_mypan.AddView((android.view.View)(_pancorner.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_can.Initialize((android.view.View)(_pancorner.getObject()));
_b = "";
_mycount = (int) (-1);
{
final int step16 = 1;
final int limit16 = (int) (_lstpunkte.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
_b = BA.ObjectToString(_lstpunkte.Get(_i));
// _mycount rises before the skips, so it always equals _i and each row's tag carries the section's
// own key.
_mycount = (int) (_mycount+1);
// skip sections whose feature is switched off
if ((_b).equals(_text_überstunden) && _global._mysql(ba)._getueberstunden().Enabled==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;
 };
if ((_b).equals(_text_zeitkonto) && _global._mysql(ba)._getzeitkonto().Enabled==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;
 };
if ((_b).equals(_text_schichtzuschlage) && _global._mysql(ba)._getschichtzuschlaege().IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;
 };
_j = BA.NumberToString(_i);
// The saved value is a position in _lstoptions, e.g. "1" shows the list text and "9" the viewing
// text.
_lvl = BA.ObjectToString(_loadsavemap.Get((Object)(_j)));
_paintfield(_b,BA.ObjectToString(_lstoptions.Get((int) (Double.parseDouble(_lvl)))));
 }
};
// The scroll content height becomes the bottom of the last row.
_myscroll.getPanel().setHeight(_mytop);
// Once the corner panel is gone the canvas is cleared, so measuring outside a paint is not
// possible.
_pancorner.RemoveView();
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Redraws the calendar and year report screen. The first row chooses calendar (26) or year report
 * (27) under key "14", the next row the output under key "0". The calendar then gets direction
 * (key "12") and appointments (key "15"); the year report gets the data choice (key "13"). _valmap
 * is rebuilt with only these rows' choices.
 */
public String  _paint2() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pancorner = null;
String _s = "";
String _lvl = "";
String _exportlvl = "";
String _l = "";
_s = _text_kalender+"/"+_text_jahresbericht;
_myscroll.getPanel().RemoveAllViews();
_mytop = (int) (0);
_pancorner = new anywheresoftware.b4a.objects.PanelWrapper();
_pancorner.Initialize(ba,"");
_mypan.AddView((android.view.View)(_pancorner.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_can.Initialize((android.view.View)(_pancorner.getObject()));
_valmap.Initialize();
// ObjectToString of a missing key gives "null", which is caught below.
_lvl = BA.ObjectToString(_loadsavemap.Get((Object)("14")));
// no stored choice yet: default to option 26
if ((_lvl).equals("null")) { 
_lvl = BA.NumberToString(26);};
_valmap.Put((Object)(_s),(Object)("26,27"));
// _mycount is set before each _paintfield because the row tag stores it as the save key.
_mycount = (int) (14);
_paintfield(_s,BA.ObjectToString(_lstoptions.Get((int) (Double.parseDouble(_lvl)))));
_valmap.Put((Object)(_text_exportvariante),(Object)("9,10"));
_mycount = (int) (0);
_exportlvl = BA.ObjectToString(_loadsavemap.Get((Object)("0")));
_paintfield(_text_exportvariante,BA.ObjectToString(_lstoptions.Get((int) (Double.parseDouble(_exportlvl)))));
// Only the extra rows of the selected document type are painted.
switch (BA.switchObjectToInt(_lvl,BA.NumberToString(26),BA.NumberToString(27))) {
case 0: {
_valmap.Put((Object)(_text_richtung),(Object)("12,13"));
_valmap.Put((Object)(_text_notizen_anzeigen),(Object)("0,1"));
_mycount = (int) (12);
_l = BA.ObjectToString(_loadsavemap.Get((Object)("12")));
_paintfield(_text_richtung,BA.ObjectToString(_lstoptions.Get((int) (Double.parseDouble(_l)))));
_mycount = (int) (15);
_l = BA.ObjectToString(_loadsavemap.Get((Object)("15")));
_paintfield(_text_notizen_anzeigen,BA.ObjectToString(_lstoptions.Get((int) (Double.parseDouble(_l)))));
 break; }
case 1: {
// The year data choices depend on the enabled features and come from _getyearoptions.
_valmap.Put((Object)(_text_daten_wählen),(Object)(_getyearoptions()));
_mycount = (int) (13);
_l = BA.ObjectToString(_loadsavemap.Get((Object)("13")));
_paintfield(_text_daten_wählen,BA.ObjectToString(_lstoptions.Get((int) (Double.parseDouble(_l)))));
 break; }
default:
 break;
}
;
_myscroll.getPanel().setHeight(_mytop);
_pancorner.RemoveView();
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (anywheresoftware.b4a.keywords.Common.Null);
return "";
}

/**
 * Adds one tappable row to the scroll panel at _mytop: the label on the left, the value measured
 * and right-aligned near the bottom, a thin gray line, and the tag "text|key" that _panbg_click
 * reads. Advances _mytop by the row height.
 */
public String  _paintfield(String _text,String _value) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
anywheresoftware.b4a.objects.PanelWrapper _panbg = null;
anywheresoftware.b4a.objects.LabelWrapper _lblvalue = null;
anywheresoftware.b4a.objects.PanelWrapper _panline = null;
_panbg = new anywheresoftware.b4a.objects.PanelWrapper();
_panbg.Initialize(ba,"panBG");
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltext.Initialize(ba,"");
_lblvalue = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvalue.Initialize(ba,"");
_panline = new anywheresoftware.b4a.objects.PanelWrapper();
_panline.Initialize(ba,"");
// Every row has the same height, _const_field_height, across the full width.
_myscroll.getPanel().AddView((android.view.View)(_panbg.getObject()),(int) (0),_mytop,__c.PerXToCurrent((float) (100),ba),_const_field_height);
_panbg.AddView((android.view.View)(_lbltext.getObject()),_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (5),ba),__c.PerXToCurrent((float) (2),ba)),_modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (1),ba),__c.PerYToCurrent((float) (2),ba)),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (8),ba));
_lbltext.setText(BA.ObjectToCharSequence(_text));
_modlayout._setfontsize(ba,_lbltext,"q7");
_modlayout._setfontcolor(ba,_lbltext,"0002");
// The label height is set to the measured height of its text, so long labels wrap.
_lbltext.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltext.getObject()),BA.ObjectToCharSequence(_lbltext.getText())));
_panbg.AddView((android.view.View)(_lblvalue.getObject()),(int) (0),_modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (2),ba),__c.PerYToCurrent((float) (4),ba)),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (8),ba));
_lblvalue.setText(BA.ObjectToCharSequence(_value));
_modlayout._setfontsize(ba,_lblvalue,"q5");
_modlayout._setfontcolor(ba,_lblvalue,"0002");
// The width is the measured text width plus padding, which lets the next line align the value to
// the right edge.
_lblvalue.setWidth(_getmeasurewidthsize(_lblvalue.getText(),(int) (_lblvalue.getTextSize())));
// value is right-aligned to the screen edge
_lblvalue.setLeft((int) (__c.PerXToCurrent((float) (100),ba)-_lblvalue.getWidth()));
_lblvalue.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblvalue.getObject()),BA.ObjectToCharSequence(_lblvalue.getText())));
// The value sits 1% of the screen height above the bottom edge of the row.
_lblvalue.setTop((int) (_panbg.getHeight()-_lblvalue.getHeight()-__c.PerYToCurrent((float) (1),ba)));
_panbg.AddView((android.view.View)(_panline.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (_panbg.getHeight()-__c.DipToCurrent((int) (1))),__c.PerXToCurrent((float) (94),ba),__c.DipToCurrent((int) (1)));
_panline.setColor(__c.Colors.RGB((int) (207),(int) (207),(int) (207)));
// The tag pairs the label text with the save key; _panbg_click splits it at "|".
_panbg.setTag((Object)(_text+"|"+BA.NumberToString(_mycount)));
_mytop = (int) (_panbg.getTop()+_panbg.getHeight());
return "";
}
/**
 * Shows the choice popup for one section: one row per option text, a check image on the current
 * choice, and each row tagged "position|section|index". For the month overview section a second
 * panel lists the columns with their shown or hidden state. The popup ends at 80% of the screen
 * height, or above the column panel, and is centered when it would start above the top.
 */
public String  _paintoptions(int _position,String _val,anywheresoftware.b4a.objects.collections.List _liste,int _start) throws Exception{
int[] _panfarben = null;
int[] _linefarben = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _linegd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _secgd = null;
int _count = 0;
int _top = 0;
String _txt = "";
anywheresoftware.b4a.objects.PanelWrapper _panitem = null;
anywheresoftware.b4a.objects.LabelWrapper _lblitem = null;
anywheresoftware.b4a.objects.PanelWrapper _panc = null;
int _breite_input = 0;
int _hoehe_input = 0;
int _hoehe_bild = 0;
boolean _selected = false;
anywheresoftware.b4a.objects.PanelWrapper _panline2 = null;
int _count2 = 0;
int _top2 = 0;
String _txt2 = "";
int _codefuer = 0;
anywheresoftware.b4a.objects.PanelWrapper _panitem2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblitem2 = null;
anywheresoftware.b4a.objects.PanelWrapper _panc2 = null;
boolean _selected2 = false;
anywheresoftware.b4a.objects.PanelWrapper _panline3 = null;
_panfarben = new int[(int) (2)];
;
_panfarben[(int) (0)] = __c.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_panfarben[(int) (1)] = __c.Colors.ARGB((int) (255),(int) (240),(int) (240),(int) (240));
_linefarben = new int[(int) (2)];
;
_linefarben[(int) (0)] = __c.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_linefarben[(int) (1)] = __c.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_secgd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_linegd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_count = 0;
_top = 0;
_hoehe_input = 0;
// Popup rows use the same height rule as the screen rows.
_hoehe_input = _modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (8),ba),__c.PerYToCurrent((float) (12),ba));
_panoptions.Initialize(ba,"panOptionsBG");
_panoptionssec.Initialize(ba,"panOptionsBG");
_panshadow.Initialize(ba,"");
// shadow panel is offset by 1dip behind the options panel
_mypan.AddView((android.view.View)(_panshadow.getObject()),(int) (__c.PerXToCurrent((float) (10),ba)+__c.DipToCurrent((int) (1))),(int) (0),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (50),ba));
_mypan.AddView((android.view.View)(_panoptions.getObject()),__c.PerXToCurrent((float) (10),ba),(int) (0),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (50),ba));
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_panfarben);
_gd.setCornerRadius((float) (15));
_linegd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_linefarben);
_linegd.setCornerRadius((float) (15));
_secgd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_panfarben);
_secgd.setCornerRadius((float) (15));
// The direction row is always saved under key "12", so its popup tag uses position 12.
if ((_val).equals(_text_richtung)) { 
_position = (int)(Double.parseDouble("12"));
 };
{
final int step38 = 1;
final int limit38 = (int) (_liste.getSize()-1);
for (_count = (int) (0) ; (step38 > 0 && _count <= limit38) || (step38 < 0 && _count >= limit38); _count = ((int)(0 + _count + step38)) ) {
_txt = BA.ObjectToString(_liste.Get(_count));
_panitem = new anywheresoftware.b4a.objects.PanelWrapper();
_panitem.Initialize(ba,"PanTouch");
_lblitem = new anywheresoftware.b4a.objects.LabelWrapper();
_lblitem.Initialize(ba,"");
_panc = new anywheresoftware.b4a.objects.PanelWrapper();
_panc.Initialize(ba,"");
_breite_input = 0;
_breite_input = _modlayout._defaultimagewidth(ba);
_hoehe_bild = _modlayout._defaultimageheight(ba);
_panline2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panline2.Initialize(ba,"");
_selected = false;
// The selected option is the one whose text equals the text at the saved position _start.
if ((_txt).equals(BA.ObjectToString(_lstoptions.Get(_start)))) { 
_selected = __c.True;};
_panoptions.AddView((android.view.View)(_panitem.getObject()),(int) (0),_top,_panoptions.getWidth(),_hoehe_input);
_panitem.AddView((android.view.View)(_lblitem.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (0),__c.PerXToCurrent((float) (90),ba),__c.PerYToCurrent((float) (8),ba));
_lblitem.setText(BA.ObjectToCharSequence(_txt));
_modlayout._setfontsize(ba,_lblitem,"q7");
_lblitem.setTextColor(__c.Colors.Black);
_lblitem.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblitem.getObject()),BA.ObjectToCharSequence(_lblitem.getText())));
_lblitem.setTop((int) (_panitem.getHeight()/(double)2-_lblitem.getHeight()/(double)2));
// The check image sits at the right edge, centered vertically in the row.
_panitem.AddView((android.view.View)(_panc.getObject()),(int) (_panitem.getWidth()-__c.PerXToCurrent((float) (2),ba)-_breite_input),(int) (_panitem.getHeight()/(double)2-_hoehe_bild/(double)2),_breite_input,_hoehe_bild);
if (_selected==__c.True) { 
_panc.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_green_ok_small).getObject()));};
_panitem.AddView((android.view.View)(_panline2.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (_panitem.getHeight()-__c.DipToCurrent((int) (1))),(int) (_panitem.getWidth()-__c.PerXToCurrent((float) (6),ba)),__c.DipToCurrent((int) (1)));
_panline2.setColor(__c.Colors.RGB((int) (207),(int) (207),(int) (207)));
// tag format: position|value|index
_panitem.setTag((Object)(BA.NumberToString(_position)+"|"+_val+"|"+BA.NumberToString(_count)));
_top = (int) (_panitem.getTop()+_panitem.getHeight());
_panoptions.setHeight(_top);
_panshadow.setHeight(_panoptions.getHeight());
 }
};
// By default the popup's bottom edge is 80% of the screen height down.
_top = (int) (__c.PerYToCurrent((float) (80),ba));
// the month list panel is only shown for one specific option position
if (_position==(_global._islanguagegerman(ba) ? (_vp ? 8 : 2) : 7)) { 
// The condition value is 8 for German with _vp, 2 for German without it and 7 for other languages.
// The column panel ends at 80% of the screen height.
_mypan.AddView((android.view.View)(_panoptionssec.getObject()),__c.PerXToCurrent((float) (10),ba),(int) (0),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (50),ba));
_top2 = 0;
_lbllistmonth.Initialize();
{
final int step74 = 1;
final int limit74 = (int) (_lstmonthpunkte.getSize()-1);
for (_count2 = (int) (0) ; (step74 > 0 && _count2 <= limit74) || (step74 < 0 && _count2 >= limit74); _count2 = ((int)(0 + _count2 + step74)) ) {
_txt2 = BA.ObjectToString(_lstmonthpunkte.Get(_count2));
// Column code from the label text: 1 work time, 2 note, 3 expenses, 4 commission.
// _isshowninmonthlist decides the shown state from that code.
_codefuer = 0;
if ((_txt2).equals(_text_arbeitszeit)) { 
_codefuer = (int) (1);};
if ((_txt2).equals(_text_notiz)) { 
_codefuer = (int) (2);};
if ((_txt2).equals(_text_spesen)) { 
_codefuer = (int) (3);};
if ((_txt2).equals(_text_provision)) { 
_codefuer = (int) (4);};
_panitem2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panitem2.Initialize(ba,"PanTouchID");
_lblitem2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblitem2.Initialize(ba,"");
_panc2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panc2.Initialize(ba,"");
_modlayout._defaultimagewidth(ba);
_modlayout._defaultimageheight(ba);
_panline3 = new anywheresoftware.b4a.objects.PanelWrapper();
_panline3.Initialize(ba,"");
_selected2 = false;
if (_isshowninmonthlist(BA.NumberToString(_codefuer))) { 
_selected2 = __c.True;
 }else {
_selected2 = __c.False;
 };
_panoptionssec.AddView((android.view.View)(_panitem2.getObject()),(int) (0),_top2,_panoptionssec.getWidth(),_hoehe_input);
_panitem2.AddView((android.view.View)(_lblitem2.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (0),__c.PerXToCurrent((float) (90),ba),__c.PerYToCurrent((float) (8),ba));
_lblitem2.setText(BA.ObjectToCharSequence(_txt2));
_modlayout._setfontsize(ba,_lblitem2,"q7");
_lblitem2.setTextColor(__c.Colors.Black);
_lblitem2.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblitem2.getObject()),BA.ObjectToCharSequence(_lblitem2.getText())));
_lblitem2.setTop((int) (_panitem2.getHeight()/(double)2-_lblitem2.getHeight()/(double)2));
// Hidden columns get the hidden text and gray color, shown ones the show text; _pantouchid_click
// later swaps these suffixes.
if (_selected2==__c.False) { 
_lblitem2.setText(BA.ObjectToCharSequence(_lblitem2.getText()+" : "+_text_versteckt));
_lblitem2.setTextColor(__c.Colors.DarkGray);
 }else {
_lblitem2.setText(BA.ObjectToCharSequence(_lblitem2.getText()+" : "+_text_anzeigen));
 };
_lbllistmonth.Add((Object)(_lblitem2.getObject()));
_panitem2.AddView((android.view.View)(_panline3.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (_panitem2.getHeight()-__c.DipToCurrent((int) (1))),(int) (_panitem2.getWidth()-__c.PerXToCurrent((float) (6),ba)),__c.DipToCurrent((int) (1)));
_panline3.setColor(__c.Colors.RGB((int) (207),(int) (207),(int) (207)));
// tag format: code,index
_panitem2.setTag((Object)(BA.NumberToString(_codefuer)+","+BA.NumberToString(_count2)));
_top2 = (int) (_panitem2.getTop()+_panitem2.getHeight());
_panoptionssec.setHeight(_top2);
 }
};
_panoptionssec.setTop((int) (__c.PerYToCurrent((float) (80),ba)-_panoptionssec.getHeight()));
_panoptionssec.setBackground((android.graphics.drawable.Drawable)(_secgd.getObject()));
// The options popup then ends 5% of the screen height above the column panel.
_top = (int) (_panoptionssec.getTop()-__c.PerYToCurrent((float) (5),ba));
 };
_panshadow.setBackground((android.graphics.drawable.Drawable)(_linegd.getObject()));
_panoptions.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
_panoptions.setTop((int) (_top-_panoptions.getHeight()));
// A negative top means the popup did not fit; it is then centered on the middle of the screen.
if (_panoptions.getTop()<0) { 
_panoptions.setTop((int) (__c.PerYToCurrent((float) (50),ba)-_panoptions.getHeight()/(double)2));};
_panshadow.setTop((int) (_panoptions.getTop()+__c.DipToCurrent((int) (1))));
return "";
}
/**
 * Opens the choice popup for the tapped row. The tag "label|key" gives the section and its save
 * key, the saved value is the preselected position, and _valmap gives the allowed positions, e.g.
 * shifts with "0,1,2,3" offer hidden, list, bars and list with bars. It then adds the gray overlay
 * and starts the fade.
 */
public String  _panbg_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
String[] _blas = null;
String _id = "";
int _tagvalue = 0;
String[] _values = null;
int _count = 0;
anywheresoftware.b4a.objects.collections.List _optionlst = null;
int _position = 0;
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Sender(ba)));
_blas = __c.Regex.Split("\\|",BA.ObjectToString(_pan.getTag()));
_id = _blas[(int) (1)];
// The saved value must be numeric, as it becomes the preselected position passed to _paintoptions.
_tagvalue = (int) (BA.ObjectToNumber(_loadsavemap.Get((Object)(_id))));
// The label text is the _valmap key, so the painted label and the _valmap key must be the same
// string.
_values = __c.Regex.Split(",",BA.ObjectToString(_valmap.Get((Object)(_blas[(int) (0)]))));
_optionlst = new anywheresoftware.b4a.objects.collections.List();
_optionlst.Initialize();
{
final int step17 = 1;
final int limit17 = (int) (_values.length-1);
for (_count = (int) (0) ; (step17 > 0 && _count <= limit17) || (step17 < 0 && _count >= limit17); _count = ((int)(0 + _count + step17)) ) {
_position = (int)(Double.parseDouble(_values[_count]));
_optionlst.Add(_lstoptions.Get(_position));
 }
};
// _pangray is reinitialized as a new overlay with the panGray event, so tapping it closes the
// popup through _pangray_click.
_pangray.Initialize(ba,"panGray");
_mypan.AddView((android.view.View)(_pangray.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_paintoptions((int)(Double.parseDouble(_id)),_blas[(int) (0)],_optionlst,_tagvalue);
_gray_isvalue = (int) (0);
// The overlay alpha starts at 0 and the timer raises it to _gray_end.
_mytime.setEnabled(__c.True);
return "";
}
/**
 * Removes the overlay, popup, shadow and column panel. _pantouch_click also calls it after a
 * choice.
 */
public String  _pangray_click() throws Exception{
_pangray.RemoveView();
_panoptions.RemoveView();
_panshadow.RemoveView();
_panoptionssec.RemoveView();
return "";
}
/**
 * Empty handler shared by the popup panels and the top background panel.
 */
public String  _panoptionsbg_click() throws Exception{
return "";
}
/**
 * Stores the tapped option. For example, tag "1|<shifts label>|2" with "0,1,2,3" in _valmap picks
 * "2" and saves it under key "1". It then saves to file, closes the popup and repaints whichever
 * screen is showing.
 */
public String  _pantouch_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pranel = null;
String[] _valumlist = null;
String _combosel = "";
String _mode = "";
String _myposcombo = "";
String _selectedvalue = "";
String _savekey = "";
_pranel = new anywheresoftware.b4a.objects.PanelWrapper();
_pranel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// the tag holds the option key, the name of the value list and the chosen index, separated by "|"
_valumlist = anywheresoftware.b4a.keywords.Regex.Split("\\|",BA.ObjectToString(_pranel.getTag()));
_combosel = _valumlist[(int) (0)];
_mode = _valumlist[(int) (1)];
_myposcombo = _valumlist[(int) (2)];
// The tapped index picks one entry from the section's allowed positions, so the stored value is a
// position in _lstoptions, not the index.
_selectedvalue = anywheresoftware.b4a.keywords.Regex.Split(",",BA.ObjectToString(_valmap.Get((Object)(_mode))))[(int)(Double.parseDouble(_myposcombo))];
// the direction option is always stored under key "12"
if (_mode.equals(_text_richtung)) { 
_savekey = "12";
 }else {
_savekey = _combosel;
 };
_loadsavemap.Put((Object)(_savekey),(Object)(_selectedvalue));
_saveoptions();
_pangray_click();
// The repaint shows the new choice text in the tapped row.
if (_showcalprint==anywheresoftware.b4a.keywords.Common.False) { 
_paint();
 }else {
_paint2();
 };
return "";
}
/**
 * Toggles a month overview column. The tag "code,index" gives the column code and the label's
 * position in _lbllistmonth. A code found under key "11" is removed and its label shows hidden; a
 * missing code is added and shown. The list is saved at once.
 */
public String  _pantouchid_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pranel = null;
String[] _valumlist = null;
int _myposmonth = 0;
anywheresoftware.b4a.objects.LabelWrapper _newlbl = null;
anywheresoftware.b4a.objects.collections.List _mylstpos = null;
String _hiddenwerte = "";
String _idmonth = "";
String _hiddenwerte_save = "";
int _i = 0;
_pranel = new anywheresoftware.b4a.objects.PanelWrapper();
_pranel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_valumlist = anywheresoftware.b4a.keywords.Regex.Split(",",BA.ObjectToString(_pranel.getTag()));
_idmonth = _valumlist[(int) (0)];
_myposmonth = (int)(Double.parseDouble(_valumlist[(int) (1)]));
_newlbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The label is found by its position in _lbllistmonth, which _paintoptions filled in the same
// order as the rows.
_newlbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lbllistmonth.Get(_myposmonth)));
_mylstpos = new anywheresoftware.b4a.objects.collections.List();
_mylstpos.Initialize();
// key "11" holds the comma separated ids of the hidden entries
_hiddenwerte = BA.ObjectToString(_loadsavemap.Get((Object)("11")));
_mylstpos.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Regex.Split(",",_hiddenwerte)));
// position of this id in the hidden list, -1 when missing or when an empty entry is reached first
_i = -1;
{
final int limitsearch = (int) (_mylstpos.getSize()-1);
for (int _pos = 0; _pos <= limitsearch; _pos++) {
String _entry = BA.ObjectToString(_mylstpos.Get(_pos));
if (_entry.equals("")) { 
break;
 };
if ((int)(Double.parseDouble(_entry)) == Double.parseDouble(_idmonth)) { 
_i = _pos;
break;
 };
 }
};
// Example: with "1,2" a tap on code 3 gives "1,2,3", and a tap on code 2 gives "1". With an empty
// key the split yields one empty entry, the search stops there, and the rebuild below skips the
// leading empty text, so adding 3 saves "3".
if (_i==-1) { 
_mylstpos.Add((Object)(_idmonth));
_newlbl.setText(BA.ObjectToCharSequence(_newlbl.getText().replace(" : "+_text_versteckt,(CharSequence)(" : "+_text_anzeigen))));
_newlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
_mylstpos.RemoveAt(_i);
_newlbl.setText(BA.ObjectToCharSequence(_newlbl.getText().replace(" : "+_text_anzeigen,(CharSequence)(" : "+_text_versteckt))));
_newlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 };
// The list is joined again with commas, without a leading or trailing comma.
_hiddenwerte_save = "";
{
final int step33 = 1;
final int limit33 = (int) (_mylstpos.getSize()-1);
for (_i = (int) (0); (step33 > 0 && _i <= limit33) || (step33 < 0 && _i >= limit33); _i = ((int)(0 + _i + step33))) {
if (_hiddenwerte_save.equals("")) { 
_hiddenwerte_save = BA.ObjectToString(_mylstpos.Get(_i));
 }else {
_hiddenwerte_save = _hiddenwerte_save+","+BA.ObjectToString(_mylstpos.Get(_i));
 };
 }
};
// The new list replaces key "11" and is written to ExportMap.txt right away.
_loadsavemap.Put((Object)("11"),(Object)(_hiddenwerte_save));
_saveoptions();
return "";
}
/**
 * Writes the whole options map to ExportMap.txt in the internal directory; every change of a
 * choice calls it.
 */
public String  _saveoptions() throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExportMap.txt",_loadsavemap);
return "";
}
/**
 * Opens the month export screen for a calculation the caller already ran. It stores month, year,
 * export entries and result, adds the header, gray background and scroll view, then loads texts
 * and options and paints. _loadstrings, _initval and _paint must run in this order.
 */
public String  _showcalculationexport(boolean _monthonly,int _calculationmonth,int _calculationyear,velveto.VerdienstplanerTrail.clscalculate _mycalculation) throws Exception{
String _perviewtitle = "";
anywheresoftware.b4a.objects.collections.List _mymonthlist = null;
velveto.VerdienstplanerTrail.clsinterface _mydesign = null;
Object _toppanel = null;
Object _mypanel = null;
_mymonth = _calculationmonth;
_myyear = _calculationyear;
// The builders read the caller's export entries and result through these fields, so the
// calculation must be complete before this call.
_mycalcres = _mycalculation._lstexportinfo;
_mycalc = _mycalculation;
_result = _mycalculation._res;
_text_provision = _global._gettranslateprovision(ba);
_perviewtitle = "";
_mymonthlist = new anywheresoftware.b4a.objects.collections.List();
// Short month names are split at "-" and read with month - 1 for the title.
_mymonthlist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Regex.Split("-",_global._gettranslate(ba,"Setting","SETT_MONATE_KURZ")));
if (_monthonly) { 
_perviewtitle = "PDF Report "+BA.ObjectToString(_mymonthlist.Get((int) (_calculationmonth-1)))+" "+BA.NumberToString(_calculationyear);
 }else {
_perviewtitle = "PDF Report "+_text_complete;
 };
_mydesign = new velveto.VerdienstplanerTrail.clsinterface();
_mydesign._initialize(ba,this,"PanTop");
_toppanel = _mydesign._createtoppanel().getObject();
_add(_toppanel,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba));
_mydesign._toppanelconfig(_perviewtitle,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
// the gray panel in the background
_pangray = new anywheresoftware.b4a.objects.PanelWrapper();
_pangray.Initialize(ba,"");
_mypanel = (Object)(_pangray.getObject());
_add(_mypanel,(int) (0),_mydesign._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// The gray background gets the standard transparent color only when the layout setting asks for
// it.
if (_modlayout._showpangray(ba)) { 
_pangray.setColor(_modlayout._standardtransparentbg);};
// The scroll view fills the height below the header.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_mypanel = (Object)(_myscroll.getObject());
_add(_mypanel,(int) (0),_mydesign._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_mydesign._getheight()));
_loadstrings();
_initval();
_paint();
return "";
}
/**
 * Opens the calendar and year report screen for a month. It sets _showcalprint so OK builds a
 * calendar or a year report and choices repaint with _paint2. No calculation is stored here; the
 * builders run their own.
 */
public String  _showcalenderprint(int _calculationmonth,int _calculationyear) throws Exception{
String _perviewtitle = "";
velveto.VerdienstplanerTrail.clsinterface _mydesign = null;
Object _toppanel = null;
Object _mypanel = null;
_perviewtitle = "";
_perviewtitle = _global._gettranslate(ba,"oMain","TEXT_PDF");
_showcalprint = anywheresoftware.b4a.keywords.Common.True;
_mymonth = _calculationmonth;
_myyear = _calculationyear;
_mydesign = new velveto.VerdienstplanerTrail.clsinterface();
_mydesign._initialize(ba,this,"PanTop");
// Set before the top panel is created, so the header uses it from the start.
_mydesign._on_okay_please_wait = anywheresoftware.b4a.keywords.Common.True;
_toppanel = _mydesign._createtoppanel().getObject();
_add(_toppanel,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba));
_mydesign._toppanelconfig(_perviewtitle,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
// the gray panel in the background
_pangray = new anywheresoftware.b4a.objects.PanelWrapper();
_pangray.Initialize(ba,"");
_mypanel = (Object)(_pangray.getObject());
_add(_mypanel,(int) (0),_mydesign._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
if (_modlayout._showpangray(ba)) { 
_pangray.setColor(_modlayout._standardtransparentbg);};
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_mypanel = (Object)(_myscroll.getObject());
_add(_mypanel,(int) (0),_mydesign._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_mydesign._getheight()));
_loadstrings();
_initval();
_paint2();
return "";
}
/**
 * Hands on the finished PDF according to the flag set on _mypdf: view, mail or share. Each path
 * first copies the file into the file provider's shared folder, so the intent gets a provider URI
 * with read permission instead of the internal file.
 */
public String  _startexport() throws Exception{
velveto.VerdienstplanerTrail.fileprovider _myfileprovider = null;
anywheresoftware.b4a.phone.Phone.Email _myemail = null;
anywheresoftware.b4a.objects.IntentWrapper _wi = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_myfileprovider = new velveto.VerdienstplanerTrail.fileprovider();
_myfileprovider._initialize(ba);
if (_mypdf._viewwithreader==anywheresoftware.b4a.keywords.Common.True) { 
// The view intent carries the file URI as data with the PDF MIME type.
anywheresoftware.b4a.keywords.Common.File.Copy(_internalfolder,_internalfilename,_myfileprovider._sharedfolder,_internalfilename);
_wi = new anywheresoftware.b4a.objects.IntentWrapper();
_wi.Initialize("android.intent.action.VIEW","");
_myfileprovider._setfileuriasintentdata(_wi,_internalfilename);
_wi.SetType("application/pdf");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_wi.getObject()));
 };
if (_mypdf._exporttomail==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Copy(_internalfolder,_internalfilename,_myfileprovider._sharedfolder,_internalfilename);
_myemail = new anywheresoftware.b4a.phone.Phone.Email();
// The mail has an empty recipient, the subject "PDF Export" and the file as attachment.
_myemail.To.Add((Object)(""));
_myemail.Subject = "PDF Export";
_myemail.Attachments.Add((Object)(_myfileprovider._getfileuri(_internalfilename)));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(_myemail.GetIntent()));
// Read permission is granted so the receiving app can open the provider URI.
_in.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 };
// Sharing sends the provider URI as the stream extra of a SEND intent.
if (_mypdf._sharetoall==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Copy(_internalfolder,_internalfilename,_myfileprovider._sharedfolder,_internalfilename);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("application/pdf");
_in.PutExtra("android.intent.extra.STREAM",(Object)(_myfileprovider._getfileuri(_internalfilename)));
_in.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 };
return "";
}
/**
 * Called by the B4A runtime to run a sub by name. It records the sender, then routes
 * BUTCANCEL_CLICK and BUTOK_CLICK to their methods; any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "BUTCANCEL_CLICK"))
	return _butcancel_click();
if (BA.fastSubCompare(sub, "BUTOK_CLICK"))
	return _butok_click();
return BA.SubDelegator.SubNotFound;
}
}
