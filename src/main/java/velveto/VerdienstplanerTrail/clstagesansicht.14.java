package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Builds the quick menus for a shift or an appointment; each "_show_" flag set to true hides the
 * matching item.
 */
public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public String _text_schraffur = "";
    public String _text_vorlage_speichern = "";
    public String _text_schichtregel_wählen = "";
    public String _item_name = "";
    public String _item_hintergrundfarbe = "";
    public String _item_textfarbe = "";
    public boolean _show_repeat = false;
    public boolean _show_color = false;
    public boolean _show_clock = false;
    public boolean _show_reminder = false;
    public boolean _show_bookmark = false;
    public boolean _show_notice = false;
    public boolean _show_break = false;
    public boolean _show_spesen = false;
    public boolean _show_provision = false;
    public boolean _show_alarm = false;
    public boolean _show_rules = false;
    public boolean _show_schraffur = false;
    public boolean _show_icon = false;
    public boolean _boolalarmaktiv = false;
    public boolean _wecker_tagesalarm_wurde_gesetzt = false;
    public velveto.VerdienstplanerTrail.clssqlex._strucdayentry _temp_shift = null;
    public velveto.VerdienstplanerTrail.global _global = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public String  _paintshift_quickmenu() throws Exception{
velveto.VerdienstplanerTrail.clsalarm _editalarm = new velveto.VerdienstplanerTrail.clsalarm();
_editalarm._initialize(ba);
_editalarm._month = global._date.MonthID;
_editalarm._year = global._date.Year;
velveto.VerdienstplanerTrail.clsprovision _editprovision = new velveto.VerdienstplanerTrail.clsprovision();
_editprovision._initialize(ba,global._date.MonthID,global._date.Year);
String _translateprovision = _global._gettranslateprovision(ba);
String _translatesetting = _global._gettranslate(ba,"Setting","SETT_EINGEBEN");
String _iconalarm = "";
// The icon reflects whether the alarm is active, not whether the entry is shown.
_iconalarm = BA.ObjectToString((_boolalarmaktiv?"alarmon.png":"alarmoff.png"));
 // the alarm entry needs the alarm clock enabled, no day alarm set yet and an active alarm for the shift type
boolean _showalarm = global._mysql(ba)._getweckersettings().Aktiv;
if (_wecker_tagesalarm_wurde_gesetzt) { 
_showalarm = __c.False;
 };
if (_show_alarm) { 
_showalarm = __c.False;};
// Looks up the alarm for this shift's name, so the shift must be set before this method runs.
if (_editalarm._gettypealarm(_temp_shift.Schichtname).Activ==__c.False) { 
_showalarm = __c.False;
 };
String _provisionsetting = "";
// Word order of the combined label follows the language: "provision setting" for German, "setting
// provision" otherwise.
if (_global._islanguagegerman(ba)) { 
_provisionsetting = _translateprovision+" "+_translatesetting;
 }else {
_provisionsetting = _translatesetting+" "+_translateprovision;
 };
// The break entry is skipped for a shift whose working time is "00:00-00:00", and also once a
// break is already shown.
if (__c.Not(_show_break) && (_temp_shift.Arbeitszeit).equals("00:00-00:00") == false) { 
_showtermsubmenu("showbreak","breakblue.png",_global._gettranslate(ba,"xTagesansicht","TEXT_PAUSE_EINPLANEN"));
 };
if (__c.Not(_show_notice)) { 
_showtermsubmenu("shownotice","notice.png",_global._gettranslate(ba,"xTagesansicht","TEXT_SCHICHTNOTIZ_ANZEIGEN"));
 };
// Expenses and provision entries appear only in the VP version and only when their setting exists
// or is enabled.
if (__c.Not(_show_spesen) && _global._isvpversion) { 
if (global._mysql(ba)._getspesensetting().Exists) { 
_showtermsubmenu("showspesen","carblue.png",_global._gettranslate(ba,"oDayRulesEdit","TEXT_SPESEN_VERÄNDERN"));
 };
 };
if (__c.Not(_show_provision) && _global._isvpversion) { 
if (_editprovision._getsetting().Enabled) { 
_showtermsubmenu("showprovision","businessblue.png",_provisionsetting);
 };
 };
if (_showalarm) { 
_showtermsubmenu("showalarm",_iconalarm,_global._gettranslate(ba,"oDayEdit","TEXT_WECKER"));
 };
if (__c.Not(_show_repeat)) { 
_showtermsubmenu("showrepeatshift","repeatefiveblue.png",_global._gettranslate(ba,"xTagesansicht","TEXT_SCHICHT_WIEDERHOLEN"));
 };
// Shift rules are offered only for German in the VP version.
if (_global._islanguagegerman(ba) && _global._isvpversion) { 
if (__c.Not(_show_rules)) { 
_showtermsubmenu("showrules","ruleblue.png",_text_schichtregel_wählen);
 };
 };
if (__c.Not(_show_schraffur)) { 
_showtermsubmenu("showschraffur","blue_schraffur.png",_text_schraffur);
 };
return "";
}
public String  _paintterm_quickmenu() throws Exception{
BA.IterableList _vorlagen = new anywheresoftware.b4a.objects.collections.List();
_vorlagen = _global._mysql(ba)._terminvorlagegetall();
 // an entry matching an existing template hides the "save as template" item
{
final int step3 = 1;
final int limit3 = (int) (_vorlagen.getSize()-1);
// Generated loop form: with an empty template list the limit is -1, so the body never runs and the
// bookmark flag keeps its prior value.
for (int i = (int) (0); (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3); i = ((int)(0 + i + step3))) {
velveto.VerdienstplanerTrail.clssql._structerminvorlage _entry = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_vorlagen.Get(i));
// All three of name, background colour and text colour must match exactly; a template differing in
// any one still offers "save as template".
if ((_entry.Name).equals(_item_name) && (_entry.Hintergrundfarbe).equals(_item_hintergrundfarbe) && (_entry.Textfarbe).equals(_item_textfarbe)) { 
// The flag is only ever set to true here, never reset, so once a match is found the bookmark item
// stays hidden for later calls on this instance.
_show_bookmark = __c.True;
if (true) break;
 };
 }
};
if (__c.Not(_show_clock)) { 
_showtermsubmenu("showclock","clockblue.png",_global._gettranslate(ba,"Setting","SETT_UHRZEIT_WÄHLEN"));
 };
if (__c.Not(_show_reminder)) { 
_showtermsubmenu("showreminder","alarmon.png",_global._gettranslate(ba,"xTagesansicht","TEXT_ERINNERUNG"));
 };
if (__c.Not(_show_color)) { 
_showtermsubmenu("showcolor","colorlens.png",_global._gettranslate(ba,"xTagesansicht","TEXT_FARBE_WÄHLEN"));
 };
if (__c.Not(_show_repeat)) { 
_showtermsubmenu("showrepeat","repeatefiveblue.png",_global._gettranslate(ba,"oDayEdit","TEXT_WIEDERHOLEN_ROH"));
 };
if (__c.Not(_show_bookmark)) { 
_showtermsubmenu("showbookmark","bookmark.png",_text_vorlage_speichern);
 };
if (__c.Not(_show_icon)) { 
_showtermsubmenu("showicon","iconblue.png",_global._gettranslate(ba,"xTagesansicht","TEXT_ICON"));
 };
return "";
}
}
