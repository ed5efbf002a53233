package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clspdfexport extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pangray = null;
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
	public anywheresoftware.b4a.objects.collections.List _text_arr_weekdays = null;
	public anywheresoftware.b4a.objects.collections.List _lstoptions = null;
	public anywheresoftware.b4a.objects.collections.List _lstpunkte = null;
	public anywheresoftware.b4a.objects.Timer _mytime = null;
	public int _mytop = 0;
	public int _mycount = 0;
	public anywheresoftware.b4a.objects.collections.Map _valmap = null;
	public anywheresoftware.b4a.objects.collections.Map _loadsavemap = null;
	public int _gray_end = 0;
	public int _gray_isvalue = 0;
	public int _gray_step = 0;
	public velveto.VerdienstplanerTrail.global _global = null;
/**
 * Fills every caption from the translation tables; it has to run before paint or paint2, since
 * those compare list entries with these texts.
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
// The weekday names come as one translated string split on "|", so their order in that string
// decides the list order.
_text_arr_weekdays = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_global._gettranslate(ba,"oMain","TEXT_TAGE_LANG")));
_text_überstunden = _global._gettranslate(ba,"mnuMain","TEXT_ÜBERSTUNDEN");
_text_schichtzuschlage = _global._gettranslate(ba,"mnuMain","TEXT_SCHICHTZUSCHLÄGE");
_text_monatsregeln = _global._gettranslate(ba,"mnuMain","TEXT_MONATSREGELN");
_text_notiz = _global._gettranslate(ba,"oDayEdit","TEXT_ARBEITSNOTIZ");
_text_schichten = _global._gettranslate(ba,"xTagesansicht","TEXT_SCHICHTEN");
_text_schichtregeln = _global._gettranslate(ba,"oXInfo","TEXT_ZULAGEN");
_text_wochentag = _global._gettranslate(ba,"oXTraSchichtEdit","TEXT_WOCHENTAG");
_text_brutto = _global._gettranslate(ba,"oResults","TEXT_BRUTTO");
// Several texts are loaded twice from different sections; the later assignment wins, so the
// oResults value is the one used.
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
// convertmoney runs before the German override, so for German the currency text always ends up as
// "Euro".
_convertmoney();
if (_global._islanguagegerman(ba)) { 
_text_währung = "Euro";
 };
return "";
}
public String  _mytime_tick() throws Exception{
// fades the gray overlay in until the target alpha is reached
_gray_isvalue = (int) (_gray_isvalue+_gray_step);
// Only alpha changes and the color stays black; alpha above 255 is not clamped here.
_pangray.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_gray_isvalue,(int) (0),(int) (0),(int) (0)));
if (_gray_isvalue>=_gray_end) { 
_mytime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Redraws the section list: one field per entry of lstpunkte, showing the option stored for it.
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
// A small helper panel, 2% of the width on each side, exists only so the canvas has a view to draw
// into; it is removed again once painting ends.
_mypan.AddView((android.view.View)(_pancorner.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_can.Initialize((android.view.View)(_pancorner.getObject()));
_b = "";
// Starts at -1 so the first increment in the loop makes it 0 for the first section.
_mycount = (int) (-1);
{
final int step16 = 1;
// Inclusive upper bound of size-1; an empty lstpunkte gives limit -1, the loop body never runs and
// the content height ends up 0.
final int limit16 = (int) (_lstpunkte.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
_b = BA.ObjectToString(_lstpunkte.Get(_i));
// mycount rises before the skip checks, so it always equals the list position i, including for
// sections that are then skipped.
_mycount = (int) (_mycount+1);
// skip sections whose feature is switched off
if ((_b).equals(_text_überstunden) && _global._mysql(ba)._getueberstunden().Enabled==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;
 };
if ((_b).equals(_text_zeitkonto) && _global._mysql(ba)._getzeitkonto().Enabled==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;
 };
// Shift surcharges are tested through IsInitialized rather than an Enabled flag.
if ((_b).equals(_text_schichtzuschlage) && _global._mysql(ba)._getschichtzuschlaege().IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;
 };
_j = BA.NumberToString(_i);
// The loadsavemap key is the position in lstpunkte as a string, so the key stays tied to the list
// index even when a section is skipped; the stored value is an index into lstoptions.
_lvl = BA.ObjectToString(_loadsavemap.Get((Object)(_j)));
// Double.parseDouble throws on a missing entry, because ObjectToString of a missing key gives
// "null"; every painted index needs a stored value.
_paintfield(_b,BA.ObjectToString(_lstoptions.Get((int) (Double.parseDouble(_lvl)))));
 }
};
// mytop is the running y offset that paintfield advances, so after the loop it is the total
// content height of the scroll panel.
_myscroll.getPanel().setHeight(_mytop);
_pancorner.RemoveView();
// The canvas is released together with its helper panel, so it is only valid while paint runs.
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Redraws the report selectors; which further fields appear depends on the report type stored
 * under key 14.
 */
public String  _paint2() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pancorner = null;
String _s = "";
String _lvl = "";
String _exportlvl = "";
String _l = "";
// The caption joins both report names with "/", for example "Calendar/Annual report", and also
// serves as the valmap key.
_s = _text_kalender+"/"+_text_jahresbericht;
_myscroll.getPanel().RemoveAllViews();
_mytop = (int) (0);
_pancorner = new anywheresoftware.b4a.objects.PanelWrapper();
_pancorner.Initialize(ba,"");
_mypan.AddView((android.view.View)(_pancorner.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_can.Initialize((android.view.View)(_pancorner.getObject()));
_valmap.Initialize();
_lvl = BA.ObjectToString(_loadsavemap.Get((Object)("14")));
// no stored choice yet: default to option 26
if ((_lvl).equals("null")) { 
_lvl = BA.NumberToString(26);};
// valmap maps a field caption to its allowed lstoptions indices as a comma list; here 26 and 27
// are the two choices of the first selector.
_valmap.Put((Object)(_s),(Object)("26,27"));
// mycount is set to the loadsavemap key of each field right before paintfield, so it must match
// the key that field's value is read from.
_mycount = (int) (14);
_paintfield(_s,BA.ObjectToString(_lstoptions.Get((int) (Double.parseDouble(_lvl)))));
_valmap.Put((Object)(_text_exportvariante),(Object)("9,10"));
_mycount = (int) (0);
// Key "0" has no "null" fallback, so a stored export variant must exist before paint2 runs.
_exportlvl = BA.ObjectToString(_loadsavemap.Get((Object)("0")));
_paintfield(_text_exportvariante,BA.ObjectToString(_lstoptions.Get((int) (Double.parseDouble(_exportlvl)))));
// Only option 26 or 27 add further fields; any other stored value shows just the first two
// selectors.
switch (BA.switchObjectToInt(_lvl,BA.NumberToString(26),BA.NumberToString(27))) {
// Option 26 adds orientation (options 12/13) and the notes toggle (0/1), stored under keys 12 and
// 15.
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
// Option 27 offers a generated list of years as its choices, stored under key 13.
case 1: {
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
}
