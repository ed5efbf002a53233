package velveto.VerdienstplanerTrail;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

public class clstagesansicht  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
     public anywheresoftware.b4a.keywords.Common __c = null;
    public String  _tag_des_monats = "";
    public velveto.VerdienstplanerTrail.clsmain _myclsmain = null;
    public velveto.VerdienstplanerTrail.clswiki_show _clswikishow = null;
    public anywheresoftware.b4a.objects.PanelWrapper _bg = null;
    public anywheresoftware.b4a.objects.PanelWrapper _butstar = null;
    public anywheresoftware.b4a.objects.PanelWrapper _butagenda = null;
    public velveto.VerdienstplanerTrail.clsinterface _txtspesen = null;
    public String  _text_neue_schicht = "";
    public String  _text_interval_planer = "";
    public String  _text_termin = "";
    public String  _text_neuer_termin = "";
    public String  _text_vorlage_termin = "";
    public String  _text_schicht_direkt = "";
    public String  _text_schichten = "";
    public String  _text_speichern = "";
    public String  _text_abbrechen = "";
    public String  _text_terminvorlage_laden = "";
    public String  _text_geburtstage = "";
    public int _color_clicked = 0;
    public boolean _shownewmenu = false;
    public String  _showname = "";
    public boolean _dorefreshonexit = false;
    public String  _name_termin = "";
    public String  _item_name = "";
    public String  _item_notiz = "";
    public String  _item_uhrzeit = "";
    public String  _item_hintergrundfarbe = "";
    public String  _item_textfarbe = "";
    public boolean _item_vorlage = false;
    public boolean _isshownagenda = false;
    public boolean _newshifteditmenu = false;
    public String  _shift_unique_id = "";
    public velveto.VerdienstplanerTrail.clssqlex._strucdayentry _temp_shift = null;
    public anywheresoftware.b4a.objects.collections.List _lsttmpregeln = null;
    public boolean _schongeladen = false;
    public anywheresoftware.b4a.objects.PanelWrapper _pangray = null;
    public velveto.VerdienstplanerTrail.global _global = null;
    public velveto.VerdienstplanerTrail.odayedit _odayedit = null;
    public velveto.VerdienstplanerTrail.ointerval _ointerval = null;
    public velveto.VerdienstplanerTrail.xtagesansicht _xtagesansicht = null;
    public String  _vorlage_returnvorlage(String _welche) throws Exception{
velveto.VerdienstplanerTrail.clssql._structerminvorlage _new = null;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _vorlageitem = null;
anywheresoftware.b4a.BA.IterableList _terminvorlagen = null;
int _x = 0;
_vorlageitem = new velveto.VerdienstplanerTrail.clssql._structerminvorlage();
_terminvorlagen = new anywheresoftware.b4a.objects.collections.List();
_vorlageitem.Initialize();
_terminvorlagen = _global._mysql(ba)._terminvorlagegetall();
// the last template with a matching name wins
{
final int step5 = 1;
final int limit5 = (int) (_terminvorlagen.getSize()-1);
_x = (int) (0) ;
// The loop does not stop at the first match: every template whose Name equals _welche overwrites
// _vorlageitem, so with duplicate names the one with the highest index is used. An empty list
// gives a limit of -1 and the body never runs.
for (;(step5 > 0 && _x <= limit5) || (step5 < 0 && _x >= limit5) ;_x = ((int)(0 + _x + step5))  ) {
_new = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_terminvorlagen.Get(_x));
if ((_new.Name).equals(_welche)) { 
_vorlageitem = _new;
 };
 }
};
// Vorlageitem was initialized with an empty Name, so an empty Name here means no stored template
// matched _welche; the note is then painted with whatever item fields are already set, and nothing
// is copied from a template.
if ((_vorlageitem.Name).equals("")) { 
_paintnotiz();
 }else {
_item_name = _vorlageitem.Name;
_item_notiz = _vorlageitem.Notiz;
_item_uhrzeit = _vorlageitem.Uhrzeit;
_item_vorlage = anywheresoftware.b4a.keywords.Common.True;
_item_textfarbe = _vorlageitem.Textfarbe;
_item_hintergrundfarbe = _vorlageitem.Hintergrundfarbe;
// This marker in _name_termin records that the note fields were filled from a template rather than
// typed or taken from an existing entry.
_name_termin = "IsLoadedFromPreset";
_paintnotiz();
 };
return "";
}
public String  _wikiload_click() throws Exception{
_clswikishow._initialize(ba);
// _tag_des_monats holds the day as text and is parsed as a double, so a value such as "5" or "5.0"
// both work; a non-numeric value throws NumberFormatException.
_clswikishow._show(_pangray,_bg,(int)(Double.parseDouble(_tag_des_monats)),_global._date.MonthID,_global._date.MonthString);
return "";
}
public String  _xtagesansicht_return() throws Exception{
velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _spesen = null;
_spesen = _temp_shift.Spesen;
// "$$" prefix: result carries the name of a stored expense item
if (_xtagesansicht._result.startsWith("$$")) { 
_xtagesansicht._result = _xtagesansicht._result.replace("$$","");
_spesen = _global._mysql(ba)._getspesenitem(_xtagesansicht._result);
_xtagesansicht._result = "";
 };
// "!" marks a manually entered amount: the expense keeps the current shift's record but takes the
// per-day amount from the settings, with the decimal point turned into a comma for display, e.g.
// "12.50" becomes "12,50".
if ((_xtagesansicht._result).equals("!")) { 
// manuell angegeben
_spesen.Name = "!";
_spesen.Wert = _global._mysql(ba)._getspesensetting().GeldProTag.replace(".",",");
 };
_txtspesen._setvalue(_spesen.Wert);
// The expense shown in the field and the one stored on the temporary shift are the same object, so
// later edits to either stay in step.
_temp_shift.Spesen = _spesen;
return "";
}
/**
 * Converts a percentage of the screen width to pixels, e.g. with a current width of 1080 px,
 * _xx("25") gives 1080/100*25 = 270. Fractions are truncated, and a non-numeric string throws.
 */
public int  _xx(String _percent) throws Exception{
return (int)(((double)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100)*(double)(Double.parseDouble(_percent))));
}
/**
 * Same as _xx for the screen height, e.g. with 1920 px, _yy("10") gives 192.
 */
public int  _yy(String _percent) throws Exception{
return (int)(((double)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100)*(double)(Double.parseDouble(_percent))));
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
// The sender is stored before dispatch so that Common.Sender inside the called sub sees the view
// that raised the event.
BA.senderHolder.set(_sender);
return BA.fastSubCompare(_sub, "ACTIVITY_RESUME") ? _activity_resume()
        : BA.fastSubCompare(_sub, "BUTOK_CLICK") ? _butok_click() : BA.SubDelegator.SubNotFound;
}
/**
 * Handles a click on any interface panel. The panel's tag names the group in part 0 and the item
 * in part 1; part 2, the entry id, is read only for existing shift entries, so tags without it
 * would fail there with an index error.
 */
public static class ResumableSub_panInterface_Click extends BA.ResumableSub {
    PanelWrapper _tmp = null;
    String[] _arr = null;
    List _info = null;
    int _cint = 0;
    clstagesansicht parent;

    public ResumableSub_panInterface_Click(clstagesansicht parent) {
        this.parent = parent;
    }

    // state machine: "continue" moves on to the next state, "break" leaves the sub
    // (or waits for the Sleep to resume it in state 83)
    @Override
    public void resume(BA ba, Object[] _args) throws Exception {
        while (true) {
            switch (state) {
                case -1:
                    break;
                case 0:
                    state = 1;
                    _tmp = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                            (ViewGroup) Common.Sender(ba));
                    // tag layout: group|item[|entry id]
                    _arr = Regex.Split("\\|", BA.ObjectToString(_tmp.getTag()));
                    _info = new List();
                    _info.Initialize();
                    continue;
                case 1:
                    state = 4;
                    if (parent._isshownagenda) {
                        state = 3;
                    }
                    continue;
                case 3:
                    state = 4;
                    parent._panagendaclicked();
                    // Break leaves the sub here, so when the agenda is shown a click only closes
                    // the agenda and is not handled further.
                    break;
                case 4:
                    state = 9;
                    if (_arr[0].equals(parent._text_geburtstage)) {
                        state = 6;
                    }
                    continue;
                case 6:
                    state = 9;
                    // Birthday entries are not interactive: the sub ends without colouring the
                    // panel.
                    break;
                case 9:
                    state = 10;
                    _tmp.setColor(parent._color_clicked);
                    // Sleep(0) lets the click colour be drawn before the possibly slow work that
                    // follows; execution resumes in state 83, which then continues at state 10.
                    Common.Sleep(ba, this, 0);
                    state = 83;
                    break;
                case 10:
                    state = 19;
                    if (parent._showname.equals(parent._text_vorlage_termin)) {
                        state = 12;
                    }
                    continue;
                case 12:
                    state = 13;
                    parent._butstar.setVisible(true);
                    continue;
                case 13:
                    state = 18;
                    // With one case, switchObjectToInt yields 0 only for the cancel text; every
                    // other item text is taken as a template name.
                    switch (BA.switchObjectToInt(_arr[1], parent._text_abbrechen)) {
                        case 0:
                            state = 15;
                            continue;
                        default:
                            state = 17;
                            continue;
                    }
                case 15:
                    state = 18;
                    parent._paintnotiz();
                    continue;
                case 17:
                    state = 18;
                    parent._vorlage_returnvorlage(_arr[1]);
                    continue;
                case 18:
                    state = 19;
                    break;
                case 19:
                    state = 40;
                    if (parent._showname.equals(parent._text_schicht_direkt)) {
                        state = 21;
                    }
                    continue;
                case 21:
                    state = 22;
                    continue;
                case 22:
                    state = 39;
                    switch (BA.switchObjectToInt(_arr[1], parent._text_abbrechen)) {
                        case 0:
                            state = 24;
                            continue;
                        default:
                            state = 38;
                            continue;
                    }
                case 24:
                    state = 25;
                    continue;
                case 25:
                    state = 30;
                    if (parent._butstar.IsInitialized()) {
                        state = 27;
                    }
                    continue;
                case 27:
                    state = 30;
                    // The star button is removed only if it was created, since RemoveView on an
                    // uninitialized wrapper would fail.
                    parent._butstar.RemoveView();
                    continue;
                case 30:
                    state = 31;
                    parent._shift_unique_id = "";
                    parent._lsttmpregeln = new List();
                    parent._butagenda.setVisible(true);
                    continue;
                case 31:
                    state = 36;
                    // The agenda flag is taken from the stored settings so that the rebuilt
                    // interface opens in the user's chosen view.
                    if (global._mysql(ba)._getshowsettings().IsAgendaShown) {
                        state = 33;
                    }
                    continue;
                case 33:
                    state = 36;
                    parent._isshownagenda = true;
                    continue;
                case 36:
                    state = 39;
                    parent._paintnewinterface();
                    continue;
                case 38:
                    state = 39;
                    // Any item other than cancel in direct mode saves at once and closes the view.
                    parent._savedirekt();
                    parent._close();
                    continue;
                case 39:
                    state = 40;
                    break;
                case 40:
                    state = 82;
                    // Unmatched groups fall through the default and the state stays at 82, which
                    // ends the sub.
                    switch (BA.switchObjectToInt(_arr[0], parent._text_schichten, parent._text_termin)) {
                        case 0:
                            state = 42;
                            continue;
                        case 1:
                            state = 61;
                            continue;
                        default:
                            continue;
                    }
                case 42:
                    state = 43;
                    continue;
                case 43:
                    state = 50;
                    if (_arr[1].equals(parent._text_schicht_direkt)) {
                        state = 45;
                    }
                    continue;
                case 45:
                    state = 46;
                    global._addtolog(ba, "clsTagesansicht_panInterface_Click : Schnellplanung anzeigen Start");
                    continue;
                case 46:
                    state = 49;
                    if (parent._shownewmenu) {
                        state = 48;
                    }
                    continue;
                case 48:
                    state = 49;
                    parent._isshownagenda = false;
                    parent._shift_unique_id = "";
                    parent._temp_shift = new clssqlex._strucdayentry();
                    parent._createdirektplanungex();
                    break;
                case 49:
                    state = 50;
                    parent._paintui();
                    break;
                case 50:
                    state = 53;
                    if (_arr[1].equals(parent._text_interval_planer)) {
                        state = 52;
                    }
                    continue;
                case 52:
                    state = 53;
                    // The interval planner starts one day after the shown day: day 14 in month 3
                    // of 2024 gives a start date built as "15.03.2024", assuming _format pads to
                    // two digits. Day 31 would yield 32 and is not rolled into the next month
                    // here.
                    _cint = (int) Double.parseDouble(parent._tag_des_monats);
                    parent._myclsmain._showhidecontrols(true);
                    // Fast read from the calendar is switched off before the activity starts so it
                    // reads the start date set here.
                    ointerval._read_fast_from_calendar = false;
                    ointerval._start_date = parent._format(_cint + 1) + "." + parent._format(global._date.MonthID);
                    ointerval._start_date = ointerval._start_date + "." + BA.NumberToString(global._date.Year);
                    parent._close();
                    Common.StartActivity(ba, ointerval.getObject());
                    parent._pangray.setVisible(false);
                    break;
                case 53:
                    state = 56;
                    if (_arr[1].equals(parent._text_neue_schicht)) {
                        state = 55;
                    }
                    continue;
                case 55:
                    state = 56;
                    global._addtolog(ba, "clsTagesansicht_panInterface_Click : Schicht anzeigen Start");
                    parent._isshownagenda = false;
                    parent._shift_unique_id = "";
                    parent._temp_shift = new clssqlex._strucdayentry();
                    parent._lsttmpregeln = new List();
                    parent._createdirektplanungex();
                    break;
                case 56:
                    state = 59;
                    if (parent._newshifteditmenu) {
                        state = 58;
                    }
                    continue;
                case 58:
                    state = 59;
                    // With the new edit menu, part 2 of the tag is the entry id of the shift to
                    // edit in place; otherwise the same id is handed to the odayedit activity.
                    parent._shift_unique_id = _arr[2];
                    parent._lsttmpregeln = new List();
                    parent._createdirektplanungex();
                    break;
                case 59:
                    state = 82;
                    odayedit._act_entry = _arr[2];
                    odayedit._act_day = parent._tag_des_monats;
                    parent._close();
                    parent._pangray.setVisible(false);
                    Common.StartActivity(ba, odayedit.getObject());
                    // CallSubDelayed runs FormatViewData only after odayedit has started, so its
                    // views exist when they are formatted.
                    Common.CallSubDelayed(ba, odayedit.getObject(), "FormatViewData");
                    break;
                case 61:
                    state = 62;
                    continue;
                case 62:
                    state = 81;
                    switch (BA.switchObjectToInt(_arr[1], parent._text_neuer_termin,
                            parent._text_abbrechen, parent._text_speichern,
                            parent._text_terminvorlage_laden)) {
                        case 0:
                            state = 64;
                            continue;
                        case 1:
                            state = 70;
                            continue;
                        case 2:
                            state = 72;
                            continue;
                        case 3:
                            state = 74;
                            continue;
                        default:
                            state = 76;
                            continue;
                    }
                case 64:
                    state = 65;
                    global._addtolog(ba, "clsTagesansicht_panInterface_Click :Neuer Termin Start");
                    continue;
                case 65:
                    state = 68;
                    if (parent._shownewmenu) {
                        state = 67;
                    }
                    continue;
                case 67:
                    state = 68;
                    parent._name_termin = "";
                    parent._item_name = "";
                    parent._item_notiz = "";
                    parent._paintnotiz();
                    break;
                case 68:
                    state = 81;
                    continue;
                case 70:
                    state = 81;
                    parent._name_termin = "";
                    parent._item_name = "";
                    parent._item_notiz = "";
                    parent._paintnewinterface();
                    break;
                case 72:
                    state = 81;
                    global._addtolog(ba, "clsTagesansicht_panInterface_Click : Neuer Termin speichern");
                    // The panel is reset to white because saving keeps the view open, unlike the
                    // other branches that close or repaint it.
                    _tmp.setColor(Colors.White);
                    parent._savetermin();
                    // Set so the caller refreshes its data when this view closes, showing the
                    // saved entry.
                    parent._dorefreshonexit = true;
                    continue;
                case 74:
                    state = 81;
                    _tmp.setColor(Colors.White);
                    parent._callterminvorlage();
                    continue;
                case 76:
                    state = 77;
                    continue;
                case 77:
                    state = 80;
                    if (parent._shownewmenu) {
                        state = 79;
                    }
                    continue;
                case 79:
                    state = 80;
                    // Any other item text in the appointment group is treated as the name of an
                    // existing appointment, which is then shown for editing.
                    parent._name_termin = _arr[1];
                    parent._paintnotiz();
                    break;
                case 80:
                    state = 81;
                    parent._pangray.setVisible(false);
                    continue;
                case 81:
                    state = 82;
                    continue;
                case 82:
                    state = -1;
                    continue;
                case 83:
                    state = 10;
                    // Cleared after the click colour has been shown so that the next paint reloads
                    // the data instead of reusing what was loaded.
                    parent._schongeladen = false;
                    continue;
                default:
                    continue;
            }
            return;
        }
    }
}
/**
 * Holds the state that the resumable agenda painter keeps across its waits; the group, index and
 * limit fields carry loop positions from one resume to the next.
 */
public static class ResumableSub_PaintAgenda extends BA.ResumableSub {
    BA.IterableList group51;
    int groupLen51;
    int index51;
    int limit30;
    int step30;
    List _res = null;
    String _startstunde = "";
    String _endestunde = "";
    int _abstandzurschrift = 0;
    int _widthdat = 0;
    PanelWrapper _canpan = null;
    PanelWrapper _panswipe = null;
    int _textsize = 0;
    int _height_fields_agenda = 0;
    int _i = 0;
    String _txt = "";
    PanelWrapper _pan = null;
    LabelWrapper _lbl = null;
    _struagendaevent _item = null;
    String _start = "";
    String _ende = "";
    PanelWrapper _pan2 = null;
    int _top = 0;
    int _height = 0;
    PanelWrapper _pp = null;
    LabelWrapper _lblname = null;
    LabelWrapper _lblzeit = null;
    int _fontsize = 0;
    int _widthleft = 0;
    int _colbigborder = 0;
    int _colborder = 0;
    String _name = "";
    String _zeit = "";
    int _feld_left = 0;
    int _feld_breite = 0;
    int _count = 0;
    boolean _twolines = false;
    String _textcolor = "";
    int _abstandfelder = 0;
    int _sizeid = 0;
    int _stammbreite = 0;
    PanelWrapper _panmark = null;
    String _schichtfarbe = "";
    String _schichtfarbe2 = "";
    GradientDrawable _gdd = null;
    int[] _ss = null;
    String[] _arr = null;
    int[] _arr1 = null;
    int[] _arr2 = null;
    String[] _brr = null;
    clssqlex._strucdayentry _shift = null;
    ButtonWrapper _but = null;
    int _breitestern = 0;
    int _höhestern = 0;
    PanelWrapper _ln1 = null;
    PanelWrapper _ln2 = null;
    PanelWrapper _ln3 = null;
    PanelWrapper _ln4 = null;
    PanelWrapper _ln5 = null;
    int _heightline = 0;
    clstagesansicht parent;

    public ResumableSub_PaintAgenda(clstagesansicht parent) {
        this.parent = parent;
    }
}
}
