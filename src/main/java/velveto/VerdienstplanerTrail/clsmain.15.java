package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pansubtime = null;
public anywheresoftware.b4a.objects.PanelWrapper _tmpact = null;
public anywheresoftware.b4a.objects.PanelWrapper _paninfotouch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butleft = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butright = null;
public anywheresoftware.b4a.objects.ButtonWrapper _newmenu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butclock = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttoday = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmonth = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public velveto.VerdienstplanerTrail.clssqlex _mysqlex = null;
public boolean _previewmode = false;
public anywheresoftware.b4a.objects.collections.List _lstlblfastchange = null;
public anywheresoftware.b4a.objects.collections.List _lstrules = null;
public boolean _showui = false;
public boolean _istoppansubtime = false;
public boolean _selectnobreak = false;
public boolean _ismodesavefast = false;
public boolean _showinfoisnotfull = false;
public String _text_wait = "";
public String _text_löschen = "";
public String _text_vorschau = "";
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
public velveto.VerdienstplanerTrail.svcgcal _svcgcal = null;
public String  _resetfastauswahl() throws Exception{
if (_pansubtime.IsInitialized()) {
_pansubtime.RemoveView();};
_selectnobreak = __c.False;
// The sub-time panel is marked closed even when it was never created.
_istoppansubtime = __c.True;
if (_lstrules.IsInitialized()) {
_lstrules.Clear();};
_butclock.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"clock.png").getObject()));
return "";
}
public String  _restarttouch() throws Exception{
return "";
}
public String  _resume() throws Exception{
_global._logcal(ba,"Resume : Resume gestartet");
// Changes made while the activity resumes are not marked as user changes.
_global._mysql(ba)._dont_mark_as_changed = __c.True;
_tmpact_resume();
_global._mysql(ba)._dont_mark_as_changed = __c.False;
_global._logcal(ba,"Resume : Resume beendet");
return "";
}
public String  _savefast() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
// IsModeSaveFast stays true while the loop runs and is reset only after the service start, even
// when an item fails.
_ismodesavefast = __c.True;
try {
{
final int step3 = 1;
final int limit3 = (int) (_lstlblfastchange.getSize()-1);
// Bounds are fixed before the loop; the list index i is the zero-based day of the month, so it is
// passed straight to SaveItem and ModifyPanel.
for (int i = (int) (0) ; (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3); i = ((int)(0 + i + step3)) ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_lstlblfastchange.Get(i)));
// Only labels that are still visible hold an unsaved change
if (_lbl.getVisible()==__c.False) { 
if (true) continue;};
_lbl.setVisible(__c.False);
// Errors are caught per label, so one failing day does not stop the remaining days from being
// saved.
try {
_saveitem(_lbl.getText(),i,BA.ObjectToString(_lbl.getTag()));
 } 
       catch (Exception e13) {
			ba.setLastException(e13);Common.LogImpl("836765707","Fehler SaveFast : "+BA.ObjectToString(__c.LastException(ba)),0);
 };
try {
_modifypanel(i);
 } 
       catch (Exception e18) {
			ba.setLastException(e18);Common.LogImpl("836765713","Fehler SaveFast",Colors.Red);
 };
 }
};
 } 
       catch (Exception e21) {
			ba.setLastException(e21);Common.LogImpl("836765718",BA.ObjectToString(__c.LastException(ba)),0);
 };
// The wait dialog is shown and hidden around StartService only; the service itself keeps running
// after the dialog closes.
__c.ProgressDialogShow(ba,BA.ObjectToCharSequence(_text_wait));
__c.StartService(ba,(Object)(_svcgcal.getObject()));
_ismodesavefast = __c.False;
__c.ProgressDialogHide();
_infopanelrefresh();
_global._getusercls(ba)._backupdatabase("Autobackup");
__c.LogImpl("836765731","Make extern backup",__c.Colors.Red);
_global._dosyncextern = __c.True;
// FastCancel_Click runs only after the backup and the sync flag are set; the web sync is started
// last.
_fastcancel_click();
_global._startwebsyncprocess(ba,__c.True);
return "";
}
public String  _saveitem(String _lbltext,int _itemindex,String _itemtag) throws Exception{
anywheresoftware.b4a.objects.collections.List _tu = null;
String _month = "";
int _year = 0;
int _dayentry = 0;
anywheresoftware.b4a.objects.collections.List _current_shift_uniqueids = null;
velveto.VerdienstplanerTrail.clsberechnung _berechnung = null;
velveto.VerdienstplanerTrail.clssqlex._strucdayentry _entry1 = null;
velveto.VerdienstplanerTrail.global._strudaydaten _dayinfo = null;
anywheresoftware.b4a.objects.collections.List _rulesid = null;
velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _spesen = null;
velveto.VerdienstplanerTrail.clsberechnung._clsberechnung_editschicht_parameters _par = null;
String _shiftname = "";
String _tagshiftname = "";
velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem _newitem = null;
anywheresoftware.b4a.objects.collections.List _all_rules = null;
anywheresoftware.b4a.objects.collections.List _userrules = null;
velveto.VerdienstplanerTrail.clsxtraday _xtraday = null;
String _uniqueid = "";
// ItemTag: Schichtname|Schichtzeiten|Schichtpause|Regeln ('$'-getrennt, "0" = keine)
_tu = new anywheresoftware.b4a.objects.collections.List();
// A tag split on '|' gives four parts: name, times, break and rules. Parts 1 to 3 are read only
// when the tag is not empty, so an empty tag never indexes this list.
_tu = __c.ArrayToList(__c.Regex.Split("\\|",_itemtag));
_month = BA.NumberToString(_global._date.MonthID);
_year = _global._date.Year;
// Day entries are one-based, while the item index is zero-based: index 4 maps to day 5.
_dayentry = (int) (_itemindex+1);
_current_shift_uniqueids = new anywheresoftware.b4a.objects.collections.List();
_current_shift_uniqueids = _global._mysqlex(ba)._tageseintrag_getuniqueids(_month,BA.NumberToString(_year),_dayentry);
_berechnung = new velveto.VerdienstplanerTrail.clsberechnung();
_berechnung._initialize(ba);
// The delete text removes every shift stored on this day; with no stored shifts nothing happens.
if (_lbltext.equals(_text_löschen)) { 
if (_current_shift_uniqueids.getSize()!=0) { 
{
final int step18 = 1;
final int limit18 = (int) (_current_shift_uniqueids.getSize()-1);
for (int i = (int) (0) ; (step18 > 0 && i <= limit18) || (step18 < 0 && i >= limit18); i = ((int)(0 + i + step18)) ) {
_entry1 = _global._mysqlex(ba)._tageseintrag_get(_month,BA.NumberToString(_year),BA.ObjectToString(_current_shift_uniqueids.Get(i)));
_berechnung._killschicht(_dayentry,(int)(Double.parseDouble(_month)),_year,BA.ObjectToString(_current_shift_uniqueids.Get(i)),_entry1.Schichtname);
 }
};
 };
 }else {
_dayinfo = new velveto.VerdienstplanerTrail.global._strudaydaten();
_rulesid = new anywheresoftware.b4a.objects.collections.List();
_rulesid.Initialize();
_spesen = new velveto.VerdienstplanerTrail.clssql._strucspesenvorlage();
_spesen.Initialize();
_spesen.Name = "!";
// The daily allowance uses a comma as its decimal separator, so "12.50" is stored as "12,50".
_spesen.Wert = _global._mysql(ba)._getspesensetting().GeldProTag.replace(".",",");
_par = new velveto.VerdienstplanerTrail.clsberechnung._clsberechnung_editschicht_parameters();
_dayinfo.Initialize();
_dayinfo.Entry = BA.NumberToString(0);
// Day takes the zero-based index, unlike the one-based dayentry used for the lookups.
_dayinfo.Day = _itemindex;
_dayinfo.Arbeitsort = "";
_dayinfo.Month = _global._date.MonthID;
_dayinfo.Year = _global._date.Year;
_shiftname = _global._getoriginalshiftname(ba,_lbltext);
if (_itemtag.equals("")) { 
// No tag: take the first stored time of the shift
_newitem = (velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem)(_global._mysql(ba)._getschichtzeiten(_shiftname).lstZeiten.Get((int) (0)));
_dayinfo.SchichtID = _global._mysql(ba)._getschichtennamesname(_shiftname);
_dayinfo.Schichtname = _shiftname;
_dayinfo.Schichtzeiten = _newitem.Startzeit+"-"+_newitem.Endezeit;
_dayinfo.Schichtpause = _global._convertoldpausetonew(ba,_newitem.Startzeit+"-"+_newitem.Endezeit,_newitem.Pausezeit);
 }else {
_tagshiftname = _global._getoriginalshiftname(ba,BA.ObjectToString(_tu.Get((int) (0))));
_dayinfo.SchichtID = _global._mysql(ba)._getschichtennamesname(_tagshiftname);
_dayinfo.Schichtname = _tagshiftname;
_dayinfo.Schichtzeiten = BA.ObjectToString(_tu.Get((int) (1)));
_dayinfo.Schichtpause = BA.ObjectToString(_tu.Get((int) (2)));
// "0" in the rules part means no rules, and rulesid stays empty.
if (_tu.Get((int) (3)).equals((Object)("0"))==false) { 
_all_rules = new anywheresoftware.b4a.objects.collections.List();
_all_rules.Initialize();
_rulesid.Initialize();
_userrules = __c.ArrayToList(__c.Regex.Split("\\$",BA.ObjectToString(_tu.Get((int) (3)))));
_xtraday = _global._getclsxtraday(ba);
{
final int step71 = 1;
final int limit71 = (int) (_userrules.getSize()-1);
for (int x = (int) (0) ; (step71 > 0 && x <= limit71) || (step71 < 0 && x >= limit71); x = ((int)(0 + x + step71)) ) {
// Each rule name is turned into its numeric id; a name without a numeric id throws here.
_rulesid.Add((Object)((int)(Double.parseDouble(_xtraday._getidfromregel(BA.ObjectToString(_userrules.Get(x)))))));
 }
};
 };
 };
// An existing entry of the same shift on this day is removed first
{
// The ids were read before this loop, so a recursive delete does not change the list being walked.
final int step90 = 1;
final int limit90 = (int) (_current_shift_uniqueids.getSize()-1);
for (int i = (int) (0) ; (step90 > 0 && i <= limit90) || (step90 < 0 && i >= limit90); i = ((int)(0 + i + step90)) ) {
_uniqueid = BA.ObjectToString(_current_shift_uniqueids.Get(i));
_entry1 = _mysqlex._tageseintrag_get(_month,BA.NumberToString(_year),_uniqueid);
if (_entry1.Schichtname.equals(_dayinfo.Schichtname) && _entry1.Tag==_dayentry) { 
// The recursive call uses the delete text and dayentry-1, so it converts back to the same
// zero-based index and removes all shifts of this day, not only the matching one.
_saveitem(_text_löschen,(int) (_dayentry-1),_itemtag);
 };
 }
};
_dayinfo.lstRegeln = _rulesid;
_dayinfo.Spesen = _spesen;
_par.DaysCount = (int) (1);
_par.DAYINFO = _dayinfo;
// The calendar is not refreshed per edit; SaveFast refreshes through ModifyPanel and
// InfoPanelRefresh.
_berechnung._dont_refresh_calendar = __c.True;
_berechnung._editschicht(_par);
_berechnung = (velveto.VerdienstplanerTrail.clsberechnung) (__c.Null);
 }
;
return "";
}
public void  _scrollnowtotargetday() throws Exception{
ResumableSub_ScrollNowToTargetDay rsub = new ResumableSub_ScrollNowToTargetDay(this);
rsub.resume(ba, null);
}
public static class ResumableSub_ScrollNowToTargetDay extends BA.ResumableSub {
public ResumableSub_ScrollNowToTargetDay(velveto.VerdienstplanerTrail.clsmain parent) {
this.parent = parent;
}
velveto.VerdienstplanerTrail.clsmain parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Sleep(0) yields once so the layout can finish before the scroll position is set.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 7;
return;
case 7:
this.state = 1;
;
if (true) break;

case 1:
this.state = 6;
// A ScrollTo of -1 means no target; it is reset to -1 after use, so each target is scrolled to
// only once.
if (parent._scrollto>-1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent._scroll.setScrollPosition(parent._scrollto);
 if (true) break;

case 6:
this.state = -1;
;
parent._scrollto = (int) (-1);
if (true) break;

            }
        }
    }
}
public String  _setispreview(boolean _b) throws Exception{
// PreviewMode is always set to true; the argument is not read.
_previewmode = __c.True;
// The labels may not exist yet, so they are checked before their text is set.
if (_lbldate.IsInitialized()) {
_lbldate.setText(BA.ObjectToCharSequence(_text_vorschau));};
if (_labelmonth.IsInitialized()) {
_labelmonth.setText(BA.ObjectToCharSequence(_text_vorschau));};
return "";
}
public String  _showdayrules() throws Exception{
int _y = 0;
int _w = 0;
int _h = 0;
int _xpos = 0;
int _xpos2 = 0;
int _x = 0;
anywheresoftware.b4a.BA.IterableList group17;
int index17;
int groupLen17;
String _rule = "";
_y = __c.PerYToCurrent((float) (1),ba);
_h = _modlayout._defaultvaluefieldheight(ba);
_w = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (27),ba),__c.PerXToCurrent((float) (23),ba));
_x = (int) (0);
// Four rules per row in landscape and three in portrait.
int _columns = (int) (4);
if (_modlayout._ishochformat(ba)) { 
_columns = (int) (3);};
_rule = "";
group17 = _lstrules;
index17 = 0;
groupLen17 = group17.getSize();
while (index17 < groupLen17) {
_rule = BA.ObjectToString(group17.Get(index17));
index17++;
_x = (int) (_x+1);
// Cells are w wide with a 5%x left margin; xpos2 adds a further 5%x gap per earlier column. With
// w=100 px and 5%x=20 px, column 2 gets xpos=120 and xpos2=140.
_xpos = (int) ((_x-1)*_w+__c.PerXToCurrent((float) (5),ba));
_xpos2 = (int) (__c.PerXToCurrent((float) (5),ba)*(_x-1)+_xpos);
_adddayrule(_rule,_w,_xpos2,_y,_h);
// Row full: start the next row
if (_x==_columns) { 
_x = (int) (0);
// Row height plus a 1%y gap is scaled by the tablet ratio, so a ratio of 1.5 spaces the rows one
// and a half times as far apart.
_y = (int) (_y+(__c.PerYToCurrent((float) (1),ba)+_h)*Double.parseDouble(_modlayout._layout.TabletRatio))
;};
 }
;
return "";
}
public String  _showhidecontrols(boolean _show) throws Exception{
// Any failure, such as controls that are not initialized yet, is only logged.
try {
_butleft.setVisible(_show);
_butright.setVisible(_show);
_buttoday.setVisible(_show);
// NewMenu is hidden or shown only when ShowUI is false; it is brought to the front in every case.
if (_showui==__c.False) { 
_newmenu.setVisible(_show);};
_newmenu.BringToFront();
_butright.BringToFront();
_butleft.BringToFront();
 } 
       catch (Exception e8) {
			ba.setLastException(e8);Common.LogImpl("836569099","",0);
 };
return "";
}
public String  _showinfofullinstalled() throws Exception{
int[] _clr = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
velveto.VerdienstplanerTrail.clssql._struappsettings _set = null;
// The flag is cleared first, so the notice is built at most once per instance even if building it
// fails.
if (_showinfoisnotfull) { 
_showinfoisnotfull = __c.False;
_clr = new int[(int) (2)];
;
// Both gradient stops are the same translucent black, so the box has one flat colour.
_clr[(int) (0)] = __c.Colors.ARGB((int) (191),(int) (0),(int) (0),(int) (0));
_clr[(int) (1)] = __c.Colors.ARGB((int) (191),(int) (0),(int) (0),(int) (0));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_clr);
_gd.setCornerRadius((float) (15));
_lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_lblinfo.Initialize(ba,"");
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_paninfotouch.Initialize(ba,"panInfoTouch");
// The touch panel covers the whole screen and lies on top of everything in tmpAct.
_tmpact.AddView((android.view.View)(_paninfotouch.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_paninfotouch.AddView((android.view.View)(_p.getObject()),__c.PerXToCurrent((float) (10),ba),(int) (0),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (8),ba));
// The label width uses p's width after AddView, leaving a 3%x margin on each side.
_p.AddView((android.view.View)(_lblinfo.getObject()),__c.PerXToCurrent((float) (3),ba),__c.PerYToCurrent((float) (2),ba),(int) (_p.getWidth()-__c.PerXToCurrent((float) (6),ba)),__c.PerYToCurrent((float) (8),ba));
_p.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
_lblinfo.setText(BA.ObjectToCharSequence("Du hast soeben die Lite Version gestartet. Es wurde jedoch festgestellt, dass die Vollversion ebenfalls installiert ist."+__c.CRLF+__c.CRLF+"War das so beabsichtigt ? "+__c.CRLF+__c.CRLF+"Wenn nein, deinstalliere die Lite Version, bevor es zu Verwechslungen kommt. Die Daten bleiben in der Vollversion erhalten."));
_lblinfo.setTextSize(_modlayout._getfontsizeratio(ba,"6"));
_lblinfo.setTextColor(__c.Colors.White);
// Height is measured after text and size are set, so the box fits the wrapped text.
_lblinfo.setHeight(_strutil.MeasureMultilineTextHeight(_lblinfo.getObject(),_lblinfo.getText()));
_p.setHeight((int) (_lblinfo.getTop()+_lblinfo.getHeight()+__c.PerYToCurrent((float) (2),ba)));
// The box sits 6%y above the bottom edge of the screen.
_p.setTop((int) (__c.PerYToCurrent((float) (100),ba)-__c.PerYToCurrent((float) (6),ba)-_p.getHeight()));
// Remember that the notice has been shown
_set = new velveto.VerdienstplanerTrail.clssql._struappsettings();
_set = _global._mysql(ba)._getappsettings();
_set.ShownFullVersion = __c.True;
_global._mysql(ba)._setappsettings(_set);
 };
return "";
}
}
