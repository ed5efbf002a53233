package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clstagesansicht
    extends B4AClass.ImplB4AClass implements BA.SubDelegator {

  public anywheresoftware.b4a.keywords.Common __c = null;
  public anywheresoftware.b4a.objects.PanelWrapper _bg = null;
  public anywheresoftware.b4a.objects.StringUtils _strutil = null;
  public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
  public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
  public String _text_neue_schicht = "";
  public String _text_interval_planer = "";
  public String _text_termin = "";
  public String _text_neuer_termin = "";
  public String _text_vorlage_termin = "";
  public String _text_keine_vorlage = "";
  public String _text_km = "";
  public String _text_schicht = "";
  public String _text_schicht_direkt = "";
  public String _text_msg_notiz = "";
  public String _text_alarm = "";
  public String _text_uhr = "";
  public String _text_schraffur = "";
  public String _fehler_keine_schicht = "";
  public String _text_schichten = "";
  public String _text_spesenänderung = "";
  public String _text_km_unit = "";
  public String _text_tagesregel = "";
  public String _text_provision = "";
  public String _text_wochentage = "";
  public String _text_speichern = "";
  public String _text_abbrechen = "";
  public String _text_name = "";
  public String _text_beschreibung = "";
  public String _text_textfarbe = "";
  public String _text_hintergrundfarbe = "";
  public String _text_uhrzeit = "";
  public String _text_vorlage_speichern = "";
  public String _text_terminvorlage_laden = "";
  public String _text_geburtstage = "";
  public String _text_schichtregel_wählen = "";
  public int _delta = 0;
  public int _cdelta = 0;
  public int _heighttext = 0;
  public int _mytop = 0;
  public anywheresoftware.b4a.objects.collections.List _lstintervallnames = null;
  public int _actwidth = 0;
  public boolean _show_break = false;
  public clssqlex._strucdayentry _temp_shift = null;
  public velveto.VerdienstplanerTrail.global _global = null;
  public velveto.VerdienstplanerTrail.modlayout _modlayout = null;

  /**
   * Loads all display strings for the current language; it must run before any painting that uses
   * these fields.
   */
  public String _loadstrings() throws Exception {
_text_neue_schicht = _global._clsmylang._gettext("xTagesansicht","TEXT_NEUE");
_text_interval_planer = _global._clsmylang._gettext("xTagesansicht","TEXT_INTERVAL");
_text_termin = _global._clsmylang._gettext("xTagesansicht","TEXT_TERMIN");
_text_neuer_termin = _global._clsmylang._gettext("xTagesansicht","TEXT_NEU_TERMIN");
_text_vorlage_termin = _global._clsmylang._gettext("xTagesansicht","TEXT_TERMINVORLAGE");
_text_km = _global._clsmylang._gettext("xTagesansicht","TEXT_KM_MANUELL");
_text_schicht_direkt = _global._clsmylang._gettext("xTagesansicht","TEXT_SCHNELLPLANUNG");
_text_msg_notiz = _global._clsmylang._gettext("xTagesansicht","TEXT_MSG_NOTIZ");
_text_alarm = _global._clsmylang._gettext("xTagesansicht","TEXT_ALARM");
_fehler_keine_schicht = _global._clsmylang._gettext("xTagesansicht","TEXT_FEHLER_KEINE_SCHICHT");
_text_terminvorlage_laden = _global._gettranslate(ba,"xTagesansicht","TEXT_TERMINVORLAGE_LADEN");
_text_schichten = _global._clsmylang._gettext("xTagesansicht","TEXT_SCHICHTEN");
_text_spesenänderung = _global._clsmylang._gettext("xTagesansicht","TEXT_SPESEN\u00c4NDERUNG");
_text_keine_vorlage = _global._clsmylang._gettext("xTagesansicht","TEXT_KEINE_TERMINE");
_text_schraffur = _global._clsmylang._gettext("xTagesansicht","TEXT_SCHRAFFUR_W\u00c4HLEN");
_text_wochentage = _global._gettranslate(ba,"oMain","TEXT_TAGE_LANG");
_text_tagesregel = _global._clsmylang._gettext("Setting","SETT_TAGESREGEL");
_text_uhr = _global._clsmylang._gettext("Setting","SETT_UHR");
_text_km_unit = _global._clsmylang._gettext("Setting","SETT_KM");
_text_schicht = _global._clsmylang._gettext("Setting","SETT_SCHICHT_W\u00c4HLEN");
_text_provision = _global._gettranslateprovision(ba);
_text_speichern = _global._clsmylang._gettext("Setting","SETT_SPEICHERN");
_text_abbrechen = _global._clsmylang._gettext("Setting","SETT_ABBRECHEN");
// The interval names come as one comma-separated translated string, split into a list in order.
_lstintervallnames = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_global._gettranslate(ba,"Setting","SETT_BLINK_SPEEDS")));
_text_name = _global._clsmylang._gettext("xTermin","TEXT_NAME");
_text_beschreibung = _global._clsmylang._gettext("xTermin","TEXT_BESCHREIBUNG");
_text_textfarbe = _global._gettranslate(ba,"xTermin","TEXT_TEXTFARBE");
_text_hintergrundfarbe = _global._gettranslate(ba,"xTermin","TEXT_HINTERGRUND");
_text_uhrzeit = _global._gettranslate(ba,"xTermin","TEXT_UHRZEIT");
_text_vorlage_speichern = _global._gettranslate(ba,"xTermin","TEXT_VORLAGE");
_text_geburtstage = _global._gettranslate(ba,"oFeiertageEdit","TEXT_GEBURTSTAG");
// Built from the tagesregel text, so it must follow that assignment.
_text_schichtregel_wählen = _text_tagesregel+" ...";
return "";
}

  // Shortens the text character by character until it fits the width minus a margin, then appends "..".
  public String _measurestring(String _text, int _maxwidth) throws Exception {
int _limit = 0;
boolean _weiter = false;
if (_getmeasurewidthheader(_text)>_maxwidth) { 
// The limit is 3 percent of the screen width below the maximum, leaving room for the appended
// "..".
_limit = (int) (_maxwidth-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba));
_weiter = anywheresoftware.b4a.keywords.Common.True;
// The loop drops one trailing character per pass and stops on the first fit; the text is only
// shortened when it was too wide to begin with, otherwise it is returned unchanged.
while (_weiter) {
_text = _text.substring((int) (0),(int) (_text.length()-1));
if (_getmeasurewidthheader(_text)<=_limit) { 
_text = _text+"..";
_weiter = anywheresoftware.b4a.keywords.Common.False;
 };
 }
 };
return _text;
}

  /**
   * Painting runs as a resumable sub, so this returns before the agenda is drawn completely.
   */
  public void _paintagenda() throws Exception {
new ResumableSub_PaintAgenda(this).resume(ba, null);
}

  /**
   * Draws one row per pause of _temp_shift below _mytop, with start and end time fields, and
   * advances _mytop past them.
   */
  public String _paintdirekt_pausenex() throws Exception {
anywheresoftware.b4a.objects.collections.List _lstpausen = null;
anywheresoftware.b4a.objects.PanelWrapper _pbg = null;
int _schriftgröße = 0;
int _breite = 0;
int _btnleft = 0;
int _add_breite = 0;
int _add_hoehe = 0;
velveto.VerdienstplanerTrail.clsinterface _firstfield = null;
String _strbeginn = "";
String _strende = "";
int _i = 0;
int _col = 0;
anywheresoftware.b4a.objects.ButtonWrapper _buttons = null;
velveto.VerdienstplanerTrail.clsinterface _tb = null;
velveto.VerdienstplanerTrail.clsinterface _tv = null;
String[] _info = null;
anywheresoftware.b4a.objects.LabelWrapper _lblbeginn = null;
anywheresoftware.b4a.objects.LabelWrapper _lblende = null;
int _aktheight = 0;
String _strtag = "";
int _tmpleft = 0;
anywheresoftware.b4a.objects.PanelWrapper _trenn = null;
_lstpausen = new anywheresoftware.b4a.objects.collections.List();
// The new List above is replaced at once; _lstpausen refers to the Pausen list of _temp_shift,
// which must be set before this call.
_lstpausen = _temp_shift.Pausen;
_pbg = new anywheresoftware.b4a.objects.PanelWrapper();
_pbg.Initialize(ba,"");
_schriftgröße = modlayout._getfontsizeratio(ba,BA.NumberToString(5));
_breite = modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba));
_btnleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba);
_add_breite = modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba));
_add_hoehe = modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
// The first start field fixes the left edge of the start fields of all later pauses.
_firstfield = new velveto.VerdienstplanerTrail.clsinterface();
_strbeginn = _global._gettranslate(ba,"oDayEdit","TEXT_PAUSE_START");
_strende = _global._gettranslate(ba,"oDayEdit","TEXT_PAUSE_ENDE");
_i = 0;
_col = 0;
_show_break = anywheresoftware.b4a.keywords.Common.False;
// The pause list must hold at least one entry; a first entry of "00:00-00:00" means no pauses, so
// nothing is drawn and _show_break stays False for later layout.
if ((_lstpausen.Get((int) (0))).equals((Object)("00:00-00:00"))) { 
return "";};
_show_break = anywheresoftware.b4a.keywords.Common.True;
_scroll.getPanel().AddView((android.view.View)(_pbg.getObject()),(int) (_col*_breite),_mytop,(int) (_actwidth),_heighttext);
_pbg.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
{
final int step32 = 1;
final int limit32 = (int) (_lstpausen.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit32 ;_i = _i + step32 ) {
_buttons = new anywheresoftware.b4a.objects.ButtonWrapper();
_buttons.Initialize(ba,"PauseEvent");
_tb = new velveto.VerdienstplanerTrail.clsinterface();
_tv = new velveto.VerdienstplanerTrail.clsinterface();
// Each entry is split on "-" into start and end time; an entry without "-" leaves _info with one
// element and reading _info[1] below throws.
_info = anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_lstpausen.Get(_i)));
_lblbeginn = new anywheresoftware.b4a.objects.LabelWrapper();
_lblende = new anywheresoftware.b4a.objects.LabelWrapper();
_aktheight = (int) (0);
_aktheight = modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba));
if (modlayout._istabletquerformat(ba)) { 
_aktheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba);};
// Only the first row gets the add button; every later row gets a remove button, and the tag set
// below carries the row index so the click handler knows which pause to act on.
if (_i==0) { 
_scroll.getPanel().AddView((android.view.View)(_buttons.getObject()),_btnleft,_mytop,_add_breite,_add_hoehe);
_buttons.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"addblue.png").getObject());
 }else {
_scroll.getPanel().AddView((android.view.View)(_buttons.getObject()),_btnleft,_mytop,_add_breite,_add_hoehe);
_buttons.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"removeblue.png").getObject());
 };
_buttons.setTag((Object)(_i));
_lblbeginn.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_lblbeginn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lblbeginn.setTextSize((float) (_schriftgröße));
_lblbeginn.setText(BA.ObjectToCharSequence(BA.NumberToString(_col+1)+"."+_strbeginn));
_lblbeginn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblbeginn.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblbeginn.getObject()),BA.ObjectToCharSequence(_lblbeginn.getText())));
_lblbeginn.setWidth((int) (_can.MeasureStringWidth(_lblbeginn.getText(),anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT,(float) (_lblbeginn.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
// Tags have the form "index|start" or "index|ende" so the PauseChanged handler can tell the row
// and which end of the pause changed.
_strtag = BA.NumberToString(_i)+"|"+"start";
_tb._initialize(ba,clstagesansicht.this,"PauseChanged");
_tmpleft = (int) (0);
// After the first start field is placed, every later start field reuses its left edge, so all rows
// line up even though each row's button position is computed again.
if (_firstfield.IsInitialized()) { 
_tmpleft = (int) (_firstfield._getleft());
 }else {
_tmpleft = (int) (_buttons.getLeft()+_buttons.getWidth()+modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
 };
// The start field sits directly under its label, so the label must be measured and given its
// height before this line.
_scroll.getPanel().AddView((android.view.View)(_tb._createvaluefield().getObject()),_tmpleft,(int) (_lblbeginn.getTop()+_lblbeginn.getHeight()),_breite,_aktheight);
_tb._setisbutton(anywheresoftware.b4a.keywords.Common.True);
_tb._setmode(_tb._mode_time);
_tb._tag = (Object)(_strtag);
_tb._setvalue(_info[(int) (0)]);
// Only the first start field is kept as the alignment reference; later ones do not replace it.
if (_firstfield.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_firstfield = _tb;
 };
// The label is centred over its field: left = field left + field width / 2 - label width / 2; for
// a field at 100 px, 200 px wide and a 60 px label this gives 170.
_lblbeginn.setLeft((int) (_tb._getleft()+(_tb._getwidth()/(double)2-_lblbeginn.getWidth()/(double)2)));
_strtag = BA.NumberToString(_i)+"|"+"ende";
_tv._initialize(ba,clstagesansicht.this,"PauseChanged");
// The end field goes to the right of the start field with the same gap used between button and
// start field, and on the same top.
_scroll.getPanel().AddView((android.view.View)(_tv._createvaluefield().getObject()),(int) (_tb._getleft()+_tb._getwidth()+modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba))),_tb._gettop(),_breite,_aktheight);
_tv._setisbutton(anywheresoftware.b4a.keywords.Common.True);
_tv._setmode(_tv._mode_time);
_tv._tag = (Object)(_strtag);
_tv._setvalue(_info[(int) (1)]);
_lblende.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_lblende.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lblende.setTextSize((float) (_schriftgröße));
_lblende.setText(BA.ObjectToCharSequence(BA.NumberToString(_col+1)+"."+_strende));
_lblende.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblende.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblende.getObject()),BA.ObjectToCharSequence(_lblende.getText())));
_lblende.setWidth((int) (_can.MeasureStringWidth(_lblende.getText(),anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT,(float) (_lblende.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_lblende.setLeft((int) (_tv._getleft()+(_tv._getwidth()/(double)2-_lblende.getWidth()/(double)2)));
// The button is moved vertically to the centre of the start field, which is known only after that
// field is added.
_buttons.setTop((int) (_tb._gettop()+(_tb._getheight()/(double)2-_buttons.getHeight()/(double)2)));
_col = (int) (_col+1);
// The next row starts below the end field plus the row gap _cdelta; _mytop is shared state, so
// later painting continues below the pauses.
_mytop = (int) (_tv._gettop()+_tv._getheight()+_cdelta);
 }
};
// The closing _delta separates the pause block from what follows; the white background ends half
// of that gap early so the gray divider sits inside the spacing.
_mytop = (int) (_mytop+_delta);
// The background height is known only after all rows are laid out, so it is added first with a
// placeholder height and sized here.
_pbg.setHeight((int) (_mytop-_pbg.getTop()-_delta/(double)2));
_trenn = new anywheresoftware.b4a.objects.PanelWrapper();
_trenn.Initialize(ba,"");
// The one-dp gray line spans the full width of _bg directly below the pause background.
_scroll.getPanel().AddView((android.view.View)(_trenn.getObject()),(int) (0),(int) (_pbg.getTop()+_pbg.getHeight()),_bg.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_trenn.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
return "";
}

  /**
   * Adds a title label at _mytop, centred in _actwidth, and moves _mytop to its bottom edge.
   */
  public String _paintheadernew(String _titel) throws Exception {
anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
_lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
_lblheader.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_lblheader.getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba));
_lblheader.setText(BA.ObjectToCharSequence(_titel));
_lblheader.setTextSize((float) (modlayout._getfontsizeratio(ba,"6")));
_lblheader.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT);
// Height is set from the measured text so long titles wrap to more lines rather than being cut
// off.
_lblheader.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblheader.getObject()),BA.ObjectToCharSequence(_lblheader.getText())));
_lblheader.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblheader.setWidth(_getmeasurewidthsize(_lblheader.getText(),(int) (_lblheader.getTextSize()),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),_lblheader.getTypeface())));
// Centring uses the measured text width, so the width must be set first.
_lblheader.setLeft((int) (_actwidth/(double)2-_lblheader.getWidth()/(double)2));
_mytop = (int) (_lblheader.getTop()+_lblheader.getHeight());
return "";
}
}
