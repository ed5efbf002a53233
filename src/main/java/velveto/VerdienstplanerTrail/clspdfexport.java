package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clspdfexport extends  B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only on first use; the method table is loaded once and shared by all
     * instances through the static field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clspdfexport");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals initializer is called by reflection, otherwise through the
        // event system; either way class_globals runs on every initialize call.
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
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public anywheresoftware.b4a.objects.PanelWrapper _pangray = null;
public b4a.example.pdf_painter _mypdf = null;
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
public String _opt_urlaub = "";
public anywheresoftware.b4a.objects.collections.List _text_arr_weekdays = null;
public anywheresoftware.b4a.objects.collections.List _lstoptions = null;
public anywheresoftware.b4a.objects.collections.List _lstpunkte = null;
public anywheresoftware.b4a.objects.collections.List _lstmonthpunkte = null;
public anywheresoftware.b4a.objects.collections.List _mycalcres = null;
public anywheresoftware.b4a.objects.collections.List _lbllistmonth = null;
public anywheresoftware.b4a.objects.Timer _mytime = null;
public String _str_returnname = "";
public Object _myreturnobject = null;
public int _const_field_height = 0;
public int _mytop = 0;
public int _mycount = 0;
public anywheresoftware.b4a.objects.collections.Map _valmap = null;
public anywheresoftware.b4a.objects.collections.Map _loadsavemap = null;
public velveto.VerdienstplanerTrail.clscalculate _mycalc = null;
public velveto.VerdienstplanerTrail.clscalculate._strucresult _result = null;
public boolean _showcalprint = false;
public anywheresoftware.b4a.objects.collections.List _lsttmp1 = null;
public anywheresoftware.b4a.objects.collections.List _lsttmp2 = null;
public velveto.VerdienstplanerTrail.clsmain _callbackcls = null;
public velveto.VerdienstplanerTrail.clssql._struzeitkonto _zeitkonto = null;
public velveto.VerdienstplanerTrail.clssql._struueberstunden _uberstunden = null;
public int _gray_end = 0;
public int _gray_isvalue = 0;
public int _gray_step = 0;
public boolean _vp = false;
public String _internalfolder = "";
public String _internalfilename = "";
public String _valyearsummary = "";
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
 * Places a view on the main panel at the given left, top, width and height; _v must be an Android
 * View or the cast fails.
 */
public String  _add(Object _v,int _l,int _t,int _wi,int _h) throws Exception{
_mypan.AddView((android.view.View)(_v),_l,_t,_wi,_h);
return "";
}
public String  _buildergebnis(anywheresoftware.b4a.objects.collections.List _lstnames,anywheresoftware.b4a.objects.collections.List _lstvalues) throws Exception{
velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem _zvi = null;
boolean _hat_verschoben = false;
velveto.VerdienstplanerTrail.clssql._struzuschlagverschoben _zv = null;
velveto.VerdienstplanerTrail.clssql._strucalcsettings _calcu = null;
velveto.VerdienstplanerTrail.clsprovision _cp = null;
anywheresoftware.b4a.objects.collections.List _lstcurrency = null;
String _nebenkosten = "";
velveto.VerdienstplanerTrail.clssql._strucalcsettings _calc = null;
// Callers may pass uninitialized lists; they are initialized here so rows can be appended, and
// initialized lists keep their existing rows.
if (_lstnames.IsInitialized()==__c.False) {_lstnames.Initialize();};
if (_lstvalues.IsInitialized()==__c.False) {_lstvalues.Initialize();};
// Looks up the item for the previous month number; for January this passes 0 with the same year,
// so whatever the lookup does with month 0 decides the January result.
_zvi = global._mysql(ba)._getzuschlagverschobenitem(_mymonth-1,_myyear);
_hat_verschoben = __c.False;
_zv = global._mysql(ba)._getzuschlagverschoben();
_calcu = global._mysql(ba)._getcalcsettings();
_cp = new velveto.VerdienstplanerTrail.clsprovision();
_cp._initialize(ba,_mymonth,_myyear);
_lstcurrency = new anywheresoftware.b4a.objects.collections.List();
_lstcurrency.Initialize();
_nebenkosten = "";
if (global._islanguagegerman(ba)==__c.True) { 
// In German mode the wage side costs are the sum of tax, solidarity surcharge and the four
// insurance amounts; each field must hold a parseable number or parseDouble throws, e.g.
// "100"+"5.5"+"80"+"90"+"12"+"15" gives 302.5.
_nebenkosten = BA.NumberToString((Double.parseDouble(_result.Steuern)+Double.parseDouble(_result.Soli)+Double.parseDouble(_result.Krankenversicherung)+Double.parseDouble(_result.Rentenversicherung)+Double.parseDouble(_result.Arbeitslosenversicherung)+Double.parseDouble(_result.Pflegeversicherung)));
 }else {
// Outside German mode only the tax counts as side costs, and an empty tax string is replaced by
// "0" so later formatting gets a number.
if ((_result.Steuern).equals("")) {_result.Steuern = "0";};
_nebenkosten = _result.Steuern;
 };
// "-101010" marks a shifted-surcharge item that holds no real amount, so surcharges count as moved
// to another month only when the feature is active and the previous month's item carries a real
// value.
if (_zv.Aktiv==__c.True && (_zvi.Betrag).equals("-101010")==__c.False) { 
_hat_verschoben = __c.True;};
_lstnames.Add((Object)(_text_brutto));
_lstvalues.Add((Object)(_formatvalue(_result.Brutto)));
_lstcurrency.Add((Object)(_text_währung));
if (global._islanguagegerman(ba)==__c.True) { 
_calc = global._mysql(ba)._getcalcsettings();
if ((_calc.VWL).equals("0") == false) { 
if (_calc.VWLSteuerfrei==__c.True) { 
// This appends to the shared field itself, so each further call while VWL is tax free adds the
// suffix again.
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
if (global._mysql(ba)._getschichtzuschlaege().IsInitialized) { 
// A non-empty previous-month surcharge replaces the combined surcharge row with two rows: the
// carried amount and its tax.
if ((_result.ZuschlagVorMonat).equals("") == false) { 
_lstnames.Add((Object)(_text_zuschlag_vormonat));
_lstvalues.Add((Object)(_formatvalue(_result.ZuschlagVorMonat)));
_lstcurrency.Add((Object)(_text_währung));
_lstnames.Add((Object)(_text_zuschlag_vormonat_steuer));
_lstvalues.Add((Object)(_formatvalue(_result.SteuerZuschlagLetzerMonat)));
_lstcurrency.Add((Object)(_text_währung));
 }else {
// The leading "*" flags that part of this month's surcharges is paid in another month.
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
// Commission is listed here only when it is paid in the same month and the commission setting is
// enabled.
if (_calcu.AuszahlungProvisionFolgemonat==__c.False && _cp._getsetting().Enabled) { 
_lstnames.Add((Object)(global._gettranslateprovision(ba)));
_lstvalues.Add((Object)(_formatvalue(_result.ValueProvision)));
_lstcurrency.Add((Object)(_text_währung));
 };
if (_result.Spesen>0) { 
_lstnames.Add((Object)(_text_spesen));
_lstvalues.Add((Object)(_formatvalue(BA.NumberToString(_result.Spesen))));
_lstcurrency.Add((Object)(_text_währung));
 };
_lstnames.Add((Object)(_text_netto_zahlung_regeln));
_lstvalues.Add((Object)(_formatvalue(_result.NettoRegeln)));
_lstcurrency.Add((Object)(_text_währung));
_lstnames.Add((Object)(_text_gesamt_netto));
_lstvalues.Add((Object)(_formatvalue(_result.Netto)));
_lstcurrency.Add((Object)(_text_währung));
// Effective hourly wage is net divided by effective hours, e.g. 2000 net over 160 hours gives
// 12.5; the check above keeps zero or negative hours from dividing.
if (Double.parseDouble(_result.effStunden)>0) { 
_lstnames.Add((Object)(_text_effektiver_stundenlohn));
_lstvalues.Add((Object)(_formatvalue(BA.NumberToString(Double.parseDouble(_result.Netto)/Double.parseDouble(_result.effStunden)))));
_lstcurrency.Add((Object)(_text_währung));
 };
return "";
}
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
// Only entries of category 11 are counted here; an empty result leaves the limit at -1 so the loop
// does not run and no rows are added.
_lstdates = _filterfromresult((int) (11));
// count how often each value occurs
{
final int step5 = 1;
final int limit5 = (int) (_lstdates.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit5 ;_n = _n + step5 ) {
_sei = (velveto.VerdienstplanerTrail.clscalculate._struexportinfo)(_lstdates.Get(_n));
_v = BA.ObjectToString(_mp.Get(_sei.Wert));
// Map.Get returns null for an unseen key, and ObjectToString turns that into the text "null", so
// this marks the first occurrence; a real value whose stored count were the string "null" cannot
// occur because only number strings are put.
if ((_v).equals("null")) { 
_v = BA.NumberToString(1);}
else {
// Counts are kept as strings and reparsed each time, so a key seen twice goes "1" then "2" via
// Double.parseDouble; this relies on NumberToString producing text that parseDouble accepts.
_v = BA.NumberToString(Double.parseDouble(_v)+1);};
_mp.Put((Object)(_sei.Wert),(Object)(_v));
 }
};
// Row order follows the map's key order, so the listing order depends on how the Map orders its
// keys, not on date order in the filtered list.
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
_zvi = global._mysql(ba)._getzuschlagverschobenitem(_mymonth-1,_myyear);
_hat_verschoben = __c.False;
if (global._mysql(ba)._getzuschlagverschoben().Aktiv==__c.True && (_zvi.Betrag).equals("-101010")==__c.False) { 
_hat_verschoben = __c.True;};
// The block runs if any surcharge is active or a taxed surcharge amount exists, so the total row
// can appear with 0 when only the taxed amount is non-zero.
if (_result.ZuschlagActiv.getSize()>0 || (_result.SteuerZuschlag).equals("0")==__c.False) { 
_zuschlage_gesamt = "0";
// ZuschlagActiv and ZuschlagWert are read with the same index, so both lists must be the same
// length and in the same order.
_la = (int) (_result.ZuschlagActiv.getSize()-1);
{
final int step8 = 1;
final int limit8 = _la;
_n = (int) (0) ;
for (;_n <= limit8 ;_n = _n + step8 ) {
// Removes the trailing " :" from the stored label so it matches the fixed German names checked
// below.
_xr = BA.ObjectToString(_result.ZuschlagActiv.Get(_n)).replace(" :","");
// Only the three known German surcharge names are translated; any other name is shown as stored.
if (global._islanguagegerman(ba)==__c.False) { 
if ((_xr).equals("Feiertagszuschlag")) {_xr = _text_feiertagszuschlag;};
if ((_xr).equals("Nachtschichtzuschlag")) {_xr = _text_nachtschichtzuschlag;};
if ((_xr).equals("Sonntagszuschlag")) {_xr = _text_sonntagszuschlag;};
 };
_lstnames.Add((Object)(_xr));
_lstvalues.Add((Object)(_formatvalue(BA.ObjectToString(_result.ZuschlagWert.Get(_n)))));
_lstcurrency.Add((Object)(_text_währung));
// The running total adds each surcharge value, e.g. 12.5 and 30 give "42.5"; the taxed amount is
// listed separately and is not included in this total.
_zuschlage_gesamt = BA.NumberToString(Double.parseDouble(_zuschlage_gesamt)+BA.ObjectToNumber(_result.ZuschlagWert.Get(_n)));
 }
};
_xc = _result.SteuerZuschlag;
if ((_xc).equals("0") == false) { 
if (global._islanguagegerman(ba)==__c.True) { 
// The "Versteuert" row is only added in German mode, while the total below is shown in every
// language.
_lstnames.Add((Object)("Versteuert"));
_lstvalues.Add((Object)(_formatvalue(_xc)));
_lstcurrency.Add((Object)(_text_währung));
 };
 };
_lstnames.Add((Object)(_text_zuschläge_gesamt));
_lstvalues.Add((Object)(_formatvalue(_zuschlage_gesamt)));
_lstcurrency.Add((Object)(_text_währung));
if (_hat_verschoben) { 
_lstnames.Add((Object)(_text_zuschlag_anderer_monat));
_v = "!$!\u00a7!"+BA.ObjectToString(global._date.Monate.Get((int) (Double.parseDouble(_zvi.MonatZiel))))+" "+_zvi.JahrZiel;
_lstvalues.Add((Object)(_v));
_lstcurrency.Add((Object)(""));
 };
 };
return "";
}
public String  _butcancel_click() throws Exception{
_closeme();
return "";
}
public String  _butok_click() throws Exception{
// The dialog is closed before the print variant is built, so the report work runs without this
// view showing.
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
__c.ProgressDialogHide();
 }else {
// On this path the view is closed a second time after the report is built.
_createreport();
__c.ProgressDialogHide();
_closeme();
 };
return "";
}
}
