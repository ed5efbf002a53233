package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Builds and fills the day view: shifts, appointments, birthdays and the agenda slide-in menu. The
 * layout fields (_mytop, _heighttoppanel, _itemcount) carry state between the paint steps.
 */
public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public String _tag_des_monats = "";
public anywheresoftware.b4a.objects.Timer _timagendabuttons = null;
public anywheresoftware.b4a.objects.PanelWrapper _bg = null;
public anywheresoftware.b4a.objects.PanelWrapper _panheader = null;
public anywheresoftware.b4a.objects.PanelWrapper _panbgagendamenu = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public b4a.example.imagechooser _ic = null;
public String _text_neue_schicht = "";
public String _text_interval_planer = "";
public String _text_termin = "";
public String _text_neuer_termin = "";
public String _text_schichten = "";
public String _text_spesenänderung = "";
public String _text_km_unit = "";
public String _text_währung = "";
public String _text_geburtstage = "";
public int _heighttoppanel = 0;
public int _mytop = 0;
public String _lastheader = "";
public int _itemcount = 0;
public int _actwidth = 0;
public anywheresoftware.b4a.objects.collections.List _lstmenupanel = null;
public boolean _show_color = false;
public boolean _show_clock = false;
public boolean _show_bookmark = false;
public boolean _show_alarm = false;
public boolean _isshownagenda = false;
public anywheresoftware.b4a.objects.collections.List _lstagenda_menubuttons = null;
public boolean _movemenuin = false;
public velveto.VerdienstplanerTrail.clssqlex._strucdayentry _temp_shift = null;
public velveto.VerdienstplanerTrail.clsxtraday _rules = null;
public anywheresoftware.b4a.objects.PanelWrapper _pangray = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
/**
 * Builds the agenda menu overlay with four buttons that a timer later moves into view. It
 * re-initializes _panbgagendamenu and _lstagenda_menubuttons on each call.
 */
public String  _showagendamenu_new() throws Exception{
int _farray_offset = 0;
int _buttonheight = 0;
int _buttonwidth = 0;
int _space = 0;
String _fastshift = "";
String _insertevent = "";
String _interval = "";
anywheresoftware.b4a.objects.PanelWrapper _bt = null;
// The overlay covers all of _bg and raises closeAgendaMenu, so a tap outside the buttons can close
// the menu.
_panbgagendamenu.Initialize(ba,"closeAgendaMenu");
_farray_offset = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba);
// _convertdefaultvalue gets two candidate sizes, here 7% and 11% of the screen height, and
// _modlayout decides which one is used.
_buttonheight = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),ba));
_buttonwidth = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba));
_space = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba));
_fastshift = "agenda/newshift.png";
_insertevent = "agenda/newevent.png";
_interval = "agenda/inter.png";
// One wrapper is re-initialized for each button. Every Initialize creates a new view, and the
// previous one stays reachable through _lstagenda_menubuttons.
_bt = new anywheresoftware.b4a.objects.PanelWrapper();
_bg.AddView((android.view.View)(_panbgagendamenu.getObject()),(int) (0),(int) (0),_bg.getWidth(),_bg.getHeight());
if (_global._islanguagegerman(ba)==anywheresoftware.b4a.keywords.Common.False) { 
_interval = "agenda/intereng.png";
_fastshift = "agenda/newshifteng.png";
_insertevent = "agenda/neweventeng.png";
 };
_lstagenda_menubuttons.Initialize();
_bt.Initialize(ba,"AgendaEdit");
_bt.setTag((Object)("fastshift"));
// Buttons start at x = panel width, fully off the right edge. The timer started below slides them
// in. Their size is 120% of the base, so a base height of 100 px gives 120 px.
_panbgagendamenu.AddView((android.view.View)(_bt.getObject()),_panbgagendamenu.getWidth(),_farray_offset,(int) ((_buttonwidth/(double)100)*120),(int) ((_buttonheight/(double)100)*120));
_bt.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_fastshift).getObject()));
_lstagenda_menubuttons.Add((Object)(_bt.getObject()));
// The next button's top is the previous top plus its height plus _space. Starting at 25% of the
// height with a 120 px button and 10 px space, the second button sits 130 px lower.
_farray_offset = (int) (_bt.getTop()+_bt.getHeight()+_space);
_bt.Initialize(ba,"AgendaEdit");
_bt.setTag((Object)("event"));
_panbgagendamenu.AddView((android.view.View)(_bt.getObject()),_panbgagendamenu.getWidth(),_farray_offset,(int) ((_buttonwidth/(double)100)*120),(int) ((_buttonheight/(double)100)*120));
_bt.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_insertevent).getObject()));
_lstagenda_menubuttons.Add((Object)(_bt.getObject()));
_farray_offset = (int) (_bt.getTop()+_bt.getHeight()+_space);
_bt.Initialize(ba,"AgendaEdit");
_bt.setTag((Object)("close"));
// The close button keeps the unscaled base size. _farray_offset is not advanced after it, because
// the interval button is positioned from the bottom.
_panbgagendamenu.AddView((android.view.View)(_bt.getObject()),_panbgagendamenu.getWidth(),_farray_offset,_buttonwidth,_buttonheight);
_lstagenda_menubuttons.Add((Object)(_bt.getObject()));
_bt.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"agenda/close.png").getObject()));
_bt.Initialize(ba,"AgendaEdit");
_bt.setTag((Object)("interval"));
// The interval button sits at the bottom of the background panel
_panbgagendamenu.AddView((android.view.View)(_bt.getObject()),_panbgagendamenu.getWidth(),(int) (_bg.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)-(int) ((_buttonheight/(double)100)*120)),(int) ((_buttonwidth/(double)100)*120),(int) ((_buttonheight/(double)100)*120));
_lstagenda_menubuttons.Add((Object)(_bt.getObject()));
_bt.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_interval).getObject()));
// A 5 ms tick drives the slide animation. _movemenuin tells the tick handler to move the buttons
// inward.
_timagendabuttons.Initialize(ba,"timAgendaButtons",(long) (5));
_movemenuin = anywheresoftware.b4a.keywords.Common.True;
_timagendabuttons.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _showalarm_click() throws Exception{
_show_alarm = anywheresoftware.b4a.keywords.Common.True;
_createdirektplanungex();
return "";
}
public String  _showbookmark_click() throws Exception{
_show_bookmark = anywheresoftware.b4a.keywords.Common.True;
_paintnotiz();
return "";
}
public String  _showbreak_click() throws Exception{
// Break 0 is set to 30 minutes, converted against the shift's working time, and the planning view
// is then rebuilt.
_temp_shift.Pausen.Set((int) (0),(Object)(_global._convertoldpausetonew(ba,_temp_shift.Arbeitszeit,"00:30")));
_createdirektplanungex();
return "";
}
public String  _showclock_click() throws Exception{
_show_clock = anywheresoftware.b4a.keywords.Common.True;
_paintnotiz();
return "";
}
public String  _showcolor_click() throws Exception{
_show_color = anywheresoftware.b4a.keywords.Common.True;
_paintnotiz();
return "";
}
/**
 * Opens the color or gradient picker for a stored color string. Three formats are accepted:
 * "r,g,b", "from%to" and a single number.
 */
public String  _showcolordialog(String _backcol,String _returnevent,String _header,boolean _showcolorarray,boolean _cancontrast) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _grayarea = null;
_grayarea = new anywheresoftware.b4a.objects.PanelWrapper();
_grayarea.Initialize(ba,"");
// The picker is hosted in a hidden full-screen panel inside _pangray.
_pangray.AddView((android.view.View)(_grayarea.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_grayarea.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ic._initialize(ba,this,"ic",_grayarea);
_ic._settextheader(_header);
// "r,g,b" is turned into a single color value first
if (_backcol.indexOf(",")>-1) { 
String[] _st = null;
// Fewer than three parts, or a non-numeric part, throws from the index access or from parseDouble.
_st = anywheresoftware.b4a.keywords.Common.Regex.Split("\\,",_backcol);
_backcol = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (Double.parseDouble(_st[(int) (0)])),(int) (Double.parseDouble(_st[(int) (1)])),(int) (Double.parseDouble(_st[(int) (2)]))));
 };
// "from%to" holds the two colors of a gradient
if (_backcol.indexOf("%")>-1) { 
String[] _st = null;
_st = anywheresoftware.b4a.keywords.Common.Regex.Split("\\%",_backcol);
String _from = "";
_from = _modlayout._transcol(ba,(int) (Double.parseDouble(_st[(int) (0)])));
String _to = "";
_to = _modlayout._transcol(ba,(int) (Double.parseDouble(_st[(int) (1)])));
// _showcolorarray chooses the gradient dialog over the single color dialog. In the single-number
// case both gradient ends are the same color.
if (_showcolorarray) { 
_ic._showgradientdialog(_from,_to,anywheresoftware.b4a.keywords.Common.True,_cancontrast,_returnevent);
 }else {
_ic._showcolordialog(_modlayout._transcol(ba,(int) (Double.parseDouble(_from))),anywheresoftware.b4a.keywords.Common.True,_cancontrast,_returnevent);
 };
 // values containing "$" open no dialog
 }else if(_backcol.indexOf("$")<=-1) { 
// A non-numeric value that has no "$" makes parseDouble throw.
if (_showcolorarray) { 
_ic._showgradientdialog(_modlayout._transcol(ba,(int) (Double.parseDouble(_backcol))),_modlayout._transcol(ba,(int) (Double.parseDouble(_backcol))),anywheresoftware.b4a.keywords.Common.True,_cancontrast,_returnevent);
 }else {
_ic._showcolordialog(_modlayout._transcol(ba,(int) (Double.parseDouble(_backcol))),anywheresoftware.b4a.keywords.Common.True,_cancontrast,_returnevent);
 };
 };
return "";
}
/**
 * Paints the shift entries for the selected day, followed by the option panels and the book icon.
 * It resets _itemcount to the number of shifts painted.
 */
public String  _showentryschichten() throws Exception{
velveto.VerdienstplanerTrail.clsalarm _myalarm = null;
anywheresoftware.b4a.objects.collections.List _dbleistekdtmp = null;
anywheresoftware.b4a.objects.collections.List _dbleistekd = null;
velveto.VerdienstplanerTrail.clssql._struspesen _s = null;
int _i = 0;
boolean _wecker = false;
velveto.VerdienstplanerTrail.clssqlex _sqlex = null;
anywheresoftware.b4a.objects.collections.List _lsttmp = null;
velveto.VerdienstplanerTrail.clssqlex._strucdayentry _shifttmp = null;
String _shiftnametmp = "";
String _shiftcolortmp = "";
velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _spesentmp = null;
String _spesen = "";
anywheresoftware.b4a.objects.collections.List _regeln = null;
String _schichtfarbe = "";
String _schichtzeit = "";
String _schichtnotiz = "";
velveto.VerdienstplanerTrail.clsuser _myuser = null;
String _username = "";
String _custuser = "";
String _tmp = "";
anywheresoftware.b4a.objects.PanelWrapper _visionpanel = null;
velveto.VerdienstplanerTrail.clsschichtwecker._strualarm _alarmst = null;
anywheresoftware.b4a.objects.ImageViewWrapper _im = null;
int _savesize = 0;
_global._addtolog(ba,"clsTagesansicht_ShowEntrySchichten : Start");
_myalarm = new velveto.VerdienstplanerTrail.clsalarm();
_myalarm._initialize(ba);
_myalarm._month = _global._date.MonthID;
_myalarm._year = _global._date.Year;
_dbleistekdtmp = new anywheresoftware.b4a.objects.collections.List();
_dbleistekdtmp.Initialize();
_itemcount = (int) (0);
_s = _global._mysql(ba)._getspesensetting();
_dbleistekd = new anywheresoftware.b4a.objects.collections.List();
_dbleistekd.Initialize();
_rules = _global._getclsxtraday(ba);
_wecker = _global._mysql(ba)._getweckersettings().Aktiv;
_sqlex = _global._mysqlex(ba);
_lsttmp = new anywheresoftware.b4a.objects.collections.List();
// The query day is _tag_des_monats + 1, while the alarm lookup at 205 uses the raw value.
_lsttmp = _sqlex._tageseintrag_getuniqueids(BA.NumberToString(_global._date.MonthID),BA.NumberToString(_global._date.Year),(int) (Double.parseDouble(_tag_des_monats)+1));
_myuser = _global._getusercls(ba);
_username = _myuser._getusername();
_custuser = _myuser._getstandarduser();
if ((_username).equals(_custuser)) { 
_global._mysql(ba)._converttolistsetting(_myalarm._getalarmtimesday((int) (Double.parseDouble(_tag_des_monats))),"\\|");
 };
// The header is painted only when at least one shift exists. With an empty list, the loop below
// does not run.
if (_lsttmp.getSize()>0) { 
_paintheadernew(_text_schichten);
 };
{
final int step90 = 1;
final int limit90 = (int) (_lsttmp.getSize()-1);
for (_i = (int) (0); (step90 > 0 && _i <= limit90) || (step90 < 0 && _i >= limit90); _i = ((int)(0 + _i + step90))) {
_shifttmp = _sqlex._tageseintrag_get(BA.NumberToString(_global._date.MonthID),BA.NumberToString(_global._date.Year),BA.ObjectToString(_lsttmp.Get(_i)));
_shiftcolortmp = _shifttmp.Schichtfarbe;
_shiftnametmp = _shifttmp.Schichtname;
_spesentmp = _shifttmp.Spesen;
_spesen = "";
_regeln = new anywheresoftware.b4a.objects.collections.List();
_regeln = _shifttmp.Regeln;
_schichtfarbe = _modlayout._checkcolorshift(ba,_shifttmp);
if (_spesentmp.IsInitialized) { 
// An expense line appears only when the value is set and differs from the configured daily amount.
if ((_spesentmp.Wert).equals(_s.GeldProTag) == false && (_spesentmp.Wert).equals("") == false) { 
_spesen = _text_spesenänderung+" : "+_spesentmp.Wert+" "+_text_währung;
 };
// The name "!" suppresses the expense text entirely. Otherwise decimal points are shown as commas.
if ((_spesentmp.Name).equals("!") == false) { 
_spesen = _spesen.replace(".",",")+" ("+_spesentmp.Name+")";
 }else {
_spesen = "";
 };
// A name starting with "+" replaces the text with a distance form. For example, "+Trip" with value
// 40 gives "… : Trip (40 km-unit)".
if (_spesentmp.Name.startsWith("+")) { 
_spesen = _text_spesenänderung+" : "+_spesentmp.Name.replace("+","")+" ("+_spesentmp.Wert+" "+_text_km_unit+")";
 };
 };
_schichtzeit = _global._converttime24to12string(ba,_shifttmp.Arbeitszeit);
// A 00:00-00:00 working time means no time is set, so none is shown.
if ((_schichtzeit).equals("00:00-00:00")) { 
_schichtzeit = "";};
_schichtnotiz = "";
if ((_shifttmp.Notiz).equals("") == false) { 
_schichtnotiz = _shifttmp.Notiz;};
// "§" is stored inside notes and is shown as "-".
_schichtnotiz = _schichtnotiz.replace("§","-");
_myuser = _global._getusercls(ba);
_username = _myuser._getusername();
_custuser = _myuser._getstandarduser();
// The standard user "database" is compared as "Default".
if ((_custuser).equals("database")) { 
_custuser = "Default";};
// Alarm times are shown only when the alarm clock is active and the current user is the standard
// user.
if (_wecker && (_username).equals(_custuser)) { 
_alarmst = _myalarm._gettypealarm(_shiftnametmp);
_tmp = _myalarm._getalarmtimefromshift(_shifttmp);
if (_alarmst.Activ==anywheresoftware.b4a.keywords.Common.False) { 
_tmp = "";};
// The value "-1" from the alarm lookup means no alarm time, and it is shown as empty.
if ((_tmp).equals("-1")) { 
_tmp = "";};
 }else {
_tmp = "";
 };
_paintpanelnew(_shiftnametmp,_schichtnotiz,_schichtzeit,_shifttmp.UniqueID,_regeln,_spesen,_tmp,_schichtfarbe,"");
_itemcount = (int) (_itemcount+1);
 }
};
_lstmenupanel.Initialize();
// The interval planner option is offered only when the day has no shifts.
if (_itemcount<1) { 
_paintoptionpanel(_text_interval_planer,"");
 };
_paintoptionpanel(_text_neuer_termin,"");
_paintoptionpanel(_text_neue_schicht,"");
// The last option panel marks the lower end of the scroll area
_visionpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// The scroll area ends at the top of the last option panel. This relies on _paintoptionpanel
// having added panels to _lstmenupanel.
_visionpanel.setObject((android.view.ViewGroup)(_lstmenupanel.Get((int) (_lstmenupanel.getSize()-1))));
_scroll.setHeight((int) (_visionpanel.getTop()-_panheader.getHeight()));
_scroll.setTop(_panheader.getHeight());
_global._addtolog(ba,"clsTagesansicht_ShowEntrySchichten : Fertig");
_im = new anywheresoftware.b4a.objects.ImageViewWrapper();
_im.Initialize(ba,"WikiLoad");
_savesize = _modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(12)),_xx(BA.NumberToString(8)));
// The icon sits right-aligned, just above the last option panel.
_bg.AddView((android.view.View)(_im.getObject()),(int) (_bg.getWidth()-_xx(BA.NumberToString(3))-_savesize),(int) (_visionpanel.getTop()-_savesize-_yy(BA.NumberToString(1))),_savesize,_savesize);
_im.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icobook.png").getObject());
_im.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return "";
}
/**
 * Paints the day's appointments, sorted, under their own header.
 */
public String  _showentrytermine() throws Exception{
anywheresoftware.b4a.objects.collections.List _terminlist = null;
int _i = 0;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _terminvorlage = null;
anywheresoftware.b4a.objects.collections.List _dbleistekdtmp = null;
String _backgroundcolor = "";
String[] _thecolor = null;
String _uhrzeit = "";
_terminlist = new anywheresoftware.b4a.objects.collections.List();
_terminlist = _global._mysql(ba)._terminegetamtagex((int) (Double.parseDouble(_tag_des_monats)+1),_global._date.MonthID,_global._date.Year);
_terminlist = _global._sortlisttermine(ba,_terminlist);
_mytop = (int) (_mytop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
if (_terminlist.getSize()>0) { 
_paintheadernew(_text_termin);};
{
final int step5 = 1;
final int limit5 = (int) (_terminlist.getSize()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_terminvorlage = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_terminlist.Get(_i));
_dbleistekdtmp = new anywheresoftware.b4a.objects.collections.List();
_dbleistekdtmp.Initialize();
_backgroundcolor = "";
// A "r,g,b" background becomes a single color value. Any other format is passed on unchanged.
_thecolor = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_terminvorlage.Hintergrundfarbe);
_uhrzeit = _terminvorlage.Uhrzeit;
if (_thecolor.length==3) { 
_backgroundcolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (Double.parseDouble(_thecolor[(int) (0)])),(int) (Double.parseDouble(_thecolor[(int) (1)])),(int) (Double.parseDouble(_thecolor[(int) (2)]))));
 }else {
_backgroundcolor = _terminvorlage.Hintergrundfarbe;
 };
// A start time of 00:00 means all-day, and no time is shown. Otherwise the end time is appended
// when it is present.
if ((_uhrzeit).equals("00:00")) { 
_uhrzeit = "";}
else if((_terminvorlage.UhrzeitBis).equals("") == false) { 
_uhrzeit = _uhrzeit+"-"+_terminvorlage.UhrzeitBis;};
// The id is the 1-based position in the sorted list, not a database key.
_paintpanelnew(_terminvorlage.Name,_terminvorlage.Notiz,_uhrzeit,BA.NumberToString(_i+1),_dbleistekdtmp,"",_lastheader,_backgroundcolor,_terminvorlage.Bild);
 }
};
return "";
}
/**
 * Paints the birthdays of the selected day. This is a compact label list in agenda mode and
 * header-plus-panel rows otherwise.
 */
public String  _showgeburtstage() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstbirth = null;
String _syear = "";
int _i = 0;
velveto.VerdienstplanerTrail.clssqlex._strucbirthday _birthday = null;
anywheresoftware.b4a.objects.LabelWrapper _bx = null;
anywheresoftware.b4a.objects.PanelWrapper _pa = null;
String _myage = "";
anywheresoftware.b4a.objects.collections.List _dbleistekdtmp = null;
_lstbirth = new anywheresoftware.b4a.objects.collections.List();
_lstbirth = _global._mysqlex(ba)._proofbirthday((int) (Double.parseDouble(_tag_des_monats)+1),_global._date.MonthID);
_syear = "";
_syear = _global._gettranslate(ba,"Setting","SETT_JAHRE");
// With no birthdays, nothing is painted and _mytop stays unchanged.
if (_lstbirth.getSize()==0) { 
if (true) return "";};
if (_isshownagenda==anywheresoftware.b4a.keywords.Common.True) { 
{
final int step5 = 1;
final int limit5 = (int) (_lstbirth.getSize()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_birthday = (velveto.VerdienstplanerTrail.clssqlex._strucbirthday)(_lstbirth.Get(_i));
_bx = new anywheresoftware.b4a.objects.LabelWrapper();
_pa = new anywheresoftware.b4a.objects.PanelWrapper();
_pa.Initialize(ba,"");
_myage = _global._mysqlex(ba)._calcbirthday(_birthday,_global._date.Year);
_bx.Initialize(ba,"");
_bg.AddView((android.view.View)(_pa.getObject()),(int) (0),_mytop,_actwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_pa.AddView((android.view.View)(_bx.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (0),_actwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_bx.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pa.getObject()))),"0001");
// This semi-transparent white replaces the solid white set two lines earlier.
_bx.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
// Farbe must be a numeric color string, or parseDouble throws.
_bx.setTextColor((int) (Double.parseDouble(_birthday.Farbe)));
_bx.setTextSize(_modlayout._getfontsizeratio(ba,BA.NumberToString(6)));
_bx.setText(BA.ObjectToCharSequence(" "+_text_geburtstage+" : "+_birthday.Name));
if ((_myage).equals("") == false) { 
_bx.setText(BA.ObjectToCharSequence(_bx.getText()+" ("+_myage+" "+_syear+" )"));
 };
// The label height is measured from the final text, so long names wrap without being clipped. The
// row top of the next birthday follows from it.
_bx.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_bx.getObject()),BA.ObjectToCharSequence(_bx.getText())));
_pa.setHeight(_bx.getHeight());
_heighttoppanel = (int) (_pa.getTop()+_pa.getHeight());
_mytop = (int) (_pa.getTop()+_pa.getHeight());
 }
};
 }else {
_mytop = (int) (_mytop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_paintheadernew(_text_geburtstage);
{
final int step47 = 1;
final int limit47 = (int) (_lstbirth.getSize()-1);
for (_i = (int) (0); (step47 > 0 && _i <= limit47) || (step47 < 0 && _i >= limit47); _i = ((int)(0 + _i + step47))) {
_birthday = (velveto.VerdienstplanerTrail.clssqlex._strucbirthday)(_lstbirth.Get(_i));
_dbleistekdtmp = new anywheresoftware.b4a.objects.collections.List();
_dbleistekdtmp.Initialize();
_myage = _global._mysqlex(ba)._calcbirthday(_birthday,_global._date.Year);
if ((_myage).equals("") == false) { 
_myage = _myage+" "+_syear;};
// The age text, if any, is passed in the note slot of the panel.
_paintpanelnew(_birthday.Name,_myage,"",BA.NumberToString(_i+1),_dbleistekdtmp,"",_lastheader,_birthday.Farbe,"");
 }
};
 };
return "";
}
}
