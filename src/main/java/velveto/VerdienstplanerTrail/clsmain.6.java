package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.BA;

public class clsmain extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _lastpanferieninlistview = null;
public velveto.VerdienstplanerTrail.clsprovision _clspro = null;
public velveto.VerdienstplanerTrail.clsprovision._strusettingprovision _settpro = null;
public velveto.VerdienstplanerTrail.clssql._strushowsettings _showsetting = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public velveto.VerdienstplanerTrail.clssql._struspesen _spesen = null;
public velveto.VerdienstplanerTrail.clssql._struweckersettings _wecker = null;
public velveto.VerdienstplanerTrail.clssql._struappsettings _app = null;
public velveto.VerdienstplanerTrail.clsalarm _alarm = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public velveto.VerdienstplanerTrail.clssqlex _mysqlex = null;
public int _this_day = 0;
public int _sizeleftdate = 0;
public int _sizeheightdate = 0;
public int _sizewidthdate = 0;
public int _scrollto = 0;
public int _mytop = 0;
public int _breitestern = 0;
public int _höhestern = 0;
public anywheresoftware.b4a.objects.collections.List _lstotheruser = null;
public anywheresoftware.b4a.objects.collections.List _lstwochentage = null;
public boolean _userisshiftalarmuser = false;
public String _myshowworktimeincalendar = "";
public anywheresoftware.b4a.objects.collections.List _blinklist = null;
public String _text_frei = "";
public String _text_montag = "";
public String _text_tagesregel = "";
public String _text_spesen = "";
public String _text_km = "";
public String _text_uhr = "";
public String _text_samstag = "";
public String _text_sonntag = "";
public String _text_jahre = "";
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
/**
 * Builds one day row of the month list for the given day-of-month string, stacking every part top
 * to bottom in panel1 through the running offset _mtop, and moves _mytop down by the row height so
 * the next call places its row directly below. The day must parse as a number, and the month and
 * year come from _global._date.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _createfieldliste(String _day) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
boolean _hasdayrule = false;
int _width = 0;
String _strtag = "";
String _strmonat = "";
String _strjahr = "";
String _datemonth = "";
String _monthid = "";
int _year = 0;
String _weekday = "";
anywheresoftware.b4a.objects.collections.List _lstbirthdays = null;
String _daytext = "";
boolean _issonntag = false;
boolean _issamstag = false;
boolean _isfeiertag = false;
boolean _istoday = false;
anywheresoftware.b4a.objects.LabelWrapper _lblweek = null;
int _mtop = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblfeiertag = null;
String _feiertagname = "";
anywheresoftware.b4a.objects.LabelWrapper _lblvar1 = null;
String _zeitumstellung = "";
boolean _hasentries = false;
anywheresoftware.b4a.objects.collections.List _liste = null;
int _shiftcount = 0;
velveto.VerdienstplanerTrail.clssqlex._strucdayentry _myshift = null;
anywheresoftware.b4a.objects.LabelWrapper _lbljobn = null;
anywheresoftware.b4a.objects.LabelWrapper _lblarbstatt = null;
String _worktime = "";
String _alarmtime = "";
int _left = 0;
anywheresoftware.b4a.objects.ButtonWrapper _btnclock = null;
int _mycol = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _schraffur = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnotify = null;
String _provision = "";
anywheresoftware.b4a.objects.LabelWrapper _lblpro = null;
anywheresoftware.b4a.objects.LabelWrapper _lblrule = null;
velveto.VerdienstplanerTrail.clsxtraday._strudayruleitem _item_play = null;
velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _itemspesen = null;
String _textspesen = "";
anywheresoftware.b4a.objects.LabelWrapper _lblspesen = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ButtonWrapper _stern = null;
anywheresoftware.b4a.objects.collections.List _lsttermine = null;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _itemtermin = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltermin = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltermin = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltermintime = null;
String[] _rgb = null;
int _fcolornew = 0;
String _uhrzeit = "";
velveto.VerdienstplanerTrail.clssqlex._strucbirthday _birthday = null;
int _imgwidth = 0;
int _imgheight = 0;
String _age = "";
anywheresoftware.b4a.objects.LabelWrapper _lblbirthday = null;
anywheresoftware.b4a.objects.collections.List _userparts = null;
String _username = "";
String _usertime = "";
String _usershift = "";
anywheresoftware.b4a.objects.LabelWrapper _lbluser = null;
int _fieldheight = 0;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel = _getmonthsubpanelfrompool();
// The tag is the zero-based day index, so day 1 is stored as 0.
_panel.setTag((Object)(Double.parseDouble(_day)-1));
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1 = _getmonthsubpanelfrompool();
// Same zero-based day index as the left panel, so handlers on either half get the same value.
_panel1.setTag((Object)(Double.parseDouble(_day)-1));
_pnlmain = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmain = _getmonthsubpanelfrompool();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = _getlabelfrompool("");
_lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldate = _getlabelfrompool("");
_width = _modlayout._convertdefaultvaluex(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),ba));
_strtag = _format(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_strmonat = _format(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_strjahr = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_datemonth = _format((int)(_global._date.MonthID));
_monthid = BA.NumberToString(_global._date.MonthID);
_year = _global._date.Year;
// The weekday result is treated as 1-based, so one is subtracted to index _lstwochentage, which
// must hold the seven day names in that order.
_weekday = BA.ObjectToString(_lstwochentage.Get(_dateutils._getwochentag3(ba,(int)(Double.parseDouble(_day)),(int)(Double.parseDouble(_monthid)),_year)-1));
_lstbirthdays = _global._mysqlex(ba)._proofbirthday((int)(Double.parseDouble(_day)),_global._date.MonthID);
_daytext = _format((int)(Double.parseDouble(_day)));
_scroll.getPanel().AddView((android.view.View)(_pnlmain.getObject()),(int) (0),(int) (_mytop+anywheresoftware.b4a.keywords.Common.DipToCurrent(1)),_scroll.getWidth(),_modlayout._layout.FieldHeight);
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlmain.getObject()))),"0100");
_pnlmain.AddView((android.view.View)(_panel.getObject()),(int) (0),(int) (0),_width,_modlayout._layout.FieldHeight);
_pnlmain.AddView((android.view.View)(_panel1.getObject()),(int) (_panel.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(1)),(int) (0),(int) (_scroll.getWidth()-_panel.getWidth()),_modlayout._layout.FieldHeight);
_issonntag = _weekday.equals(_text_sonntag);
_issamstag = _weekday.equals(_text_samstag);
// The state holiday check takes zero-padded day and month, while the user-defined holiday check is
// given the zero-based day (day - 1) and the raw month number.
_isfeiertag = _dateutils._isfeiertag(ba,_format((int)(Double.parseDouble(_daytext))),_format((int)(Double.parseDouble(_monthid))),_global._mysql(ba)._getbundesland(),BA.NumberToString(_year)) || _dateutils._iseigenerfeiertagbool(ba,BA.NumberToString(Double.parseDouble(_daytext)-1),_monthid,BA.NumberToString(_year));
// This compares strings, so it only matches because _format is applied both to today's day and
// month and to the shown day and month.
_istoday = (_daytext.equals(_strtag) && _strmonat.equals(_datemonth) && _strjahr.equals(BA.NumberToString(_year)));
if (_istoday) {
_this_day = (int)(Double.parseDouble(_daytext));
// A negative _scrollto turns off tracking, so only a non-negative value records today's row offset
// as the scroll target.
if (_scrollto>-1) 
 _scrollto = _mytop;
};
_modlayout._statedayfieldfullorleft(ba,_panel,_issonntag,_issamstag,_isfeiertag,_istoday);
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel1.getObject()))),"0103");
_panel.AddView((android.view.View)(_lbldate.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),(int) (_panel.getHeight()/(double)100*60));
_lbldate.setText(BA.ObjectToCharSequence(_daytext));
_lbldate.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_modlayout._setfontcolor(ba,_lbldate,"0101");
_colortext(_lbldate,_istoday,_issamstag,_issonntag,_isfeiertag);
// -1 means the date label sizes are not measured yet, so they are computed from the first row and
// reused for every later row.
if (_sizeheightdate==-1) 
 _getdimensionsdateliste(_panel,_lbldate);
_lbldate.setTextSize((float) (_sizeheightdate));
_lbldate.setWidth(_sizewidthdate+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_lbldate.setLeft(_sizeleftdate);
// This overrides the width set two lines above with the measured width of the bold day number plus
// 1% of screen width.
_lbldate.setWidth((int) (_getmeasurewidthsizebold(_lbldate.getText(),(int) (_lbldate.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_modlayout._setfontcolor(ba,_lbldate,"0101");
if (_showsetting.Wochennummern && _weekday.equals(_text_montag)) {
_lblweek = _getlabelfrompool("");
_panel.AddView((android.view.View)(_lblweek.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_formatlabel(_lblweek,BA.NumberToString(_dateutils._getwochennummer(ba,(int)(Double.parseDouble(_daytext)),(int)(Double.parseDouble(_monthid)),_year)),"0111","0114");
};
_panel.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (_lbldate.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_formatlabel(_lbl,_weekday,"0106","0114");
_colortext(_lbl,_istoday,_issamstag,_issonntag,_isfeiertag);
_colortext(_lbldate,_istoday,_issamstag,_issonntag,_isfeiertag);
// Centres the weekday name in the left column: half the column width minus half the measured text
// width.
_lbl.setLeft((int) ((_width)/(double)2-_getmeasurewidthsize(_weekday,(int) (_lbl.getTextSize()))/(double)2));
_mtop = 0;
if (_isfeiertag) {
_feiertagname = _dateutils._getfeiertagname(ba,_daytext,BA.NumberToString(_global._date.MonthID),BA.NumberToString(_year));
_lblfeiertag = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfeiertag.Initialize(ba,"");
_panel1.AddView((android.view.View)(_lblfeiertag.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_formatlabel(_lblfeiertag,_feiertagname,"0112","0118");
_lblfeiertag.setHeight(_strutil.MeasureMultilineTextHeight(_lblfeiertag.getObject(),BA.ObjectToCharSequence(_lblfeiertag.getText())));
// Later items start below the holiday name, whose height is measured because the name may wrap.
_mtop = _lblfeiertag.getHeight()+_lblfeiertag.getTop();
};
_zeitumstellung = _global._proofzeitumstellung(ba,(int)(Double.parseDouble(_daytext)),_global._date.MonthID,_global._date.Year);
// An empty string means no clock change on this day.
if (_zeitumstellung.equals("")==false) {
_lblvar1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvar1.Initialize(ba,"");
_panel1.AddView((android.view.View)(_lblvar1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),(int) (_mtop),_panel1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba));
_formatlabel(_lblvar1,_zeitumstellung,"0112","0114");
_mtop = _lblvar1.getTop()+_lblvar1.getHeight();
};
_hasentries = false;
// One pass per entry id of this day, and each entry adds its own block of labels below the
// previous one.
_liste = _mysqlex._tageseintrag_getuniqueids(_monthid,BA.NumberToString(_year),(int)(Double.parseDouble(_daytext)));
_shiftcount = 0;
final int _idcount = _liste.getSize();
for (int _i = 0; _i < _idcount; _i++) {
_myshift = _mysqlex._tageseintrag_get(_monthid,BA.NumberToString(_year),BA.ObjectToString(_liste.Get(_i)));
// If an entry can't be prepared, that entry is skipped entirely, so it is neither counted in
// _shiftcount nor marks the day as having entries.
try {
_lbljobn = new anywheresoftware.b4a.objects.LabelWrapper();
_lbljobn = _getlabelfrompool("");
_lblarbstatt = new anywheresoftware.b4a.objects.LabelWrapper();
_lblarbstatt = _getlabelfrompool("");
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba);
_btnclock = new anywheresoftware.b4a.objects.ButtonWrapper();
_worktime = _global._converttime24to12string(ba,_myshift.Arbeitszeit);
// "-1" means no alarm, and this value is tested again below before the alarm time is added to the
// work-time label.
_alarmtime = "-1";
} catch (Exception e) {
ba.setLastException(e);
continue;
}
try {
// If the shift color can't be parsed, the entry falls back to black text instead of being dropped.
_mycol = (int)(Double.parseDouble(_modlayout._checkcolorshift(ba,_myshift)));
} catch (Exception e) {
ba.setLastException(e);_mycol = anywheresoftware.b4a.keywords.Common.Colors.Black;};
if (_myshift.Schraffur.equals("")==false) {
_schraffur = new anywheresoftware.b4a.objects.ImageViewWrapper();
_schraffur.Initialize(ba,"");
_pnlmain.AddView((android.view.View)(_schraffur.getObject()),(int) (0),(int) (0),_panel.getWidth(),_modlayout._layout.FieldHeight);
_schraffur.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_myshift.Schraffur).getObject());
_schraffur.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
};
// In safe mode or an expired test version no alarm icon is shown. Otherwise it needs a shift-alarm
// user and the calendar-icon setting.
if ((_global._testversion_over || _global._safemode ? false : _userisshiftalarmuser && _wecker.ShowIconInCalendar)) {
_alarmtime = _alarm._getalarmtimefromshift(_myshift);
if (_wecker.Aktiv && _wecker.ShowInCalendar && _alarmtime.equals("-1")==false) {
_btnclock = (anywheresoftware.b4a.objects.ButtonWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_getshiftclockfrompool().getObject())));
_panel1.AddView((android.view.View)(_btnclock.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (_mtop),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)*(double)Double.parseDouble(_modlayout._layout.TabletRatio)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba)*(double)Double.parseDouble(_modlayout._layout.TabletRatio)));
_btnclock.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_modlayout._texture_alarm).getObject());
// With an alarm icon, the shift name starts to the right of the icon instead of at 2% of screen
// width.
_left = (int)(_btnclock.getLeft()+_btnclock.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));};
};
// Makes sure the label is initialized before it is added, in case the pool gave back one that
// isn't.
if (_lbljobn.IsInitialized()==false) 
 _lbljobn.Initialize(ba,"");
_panel1.AddView((android.view.View)(_lbljobn.getObject()),(int) (_left),(int) (_mtop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lbljobn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbljobn.setText(BA.ObjectToCharSequence(_global._convertshiftname(ba,_myshift.Schichtname)));
_lbljobn.setTextColor(_mycol);
_modlayout._setfontsize(ba,_lbljobn,"0125");
_lbljobn.setHeight(_strutil.MeasureMultilineTextHeight(_lbljobn.getObject(),BA.ObjectToCharSequence(_lbljobn.getText())));
_mtop = (int)(_lbljobn.getHeight()+_lbljobn.getTop());
// blinking views carry "interval,-,color" in their tag
if (Double.parseDouble(_myshift.BlinkIntervall)>0) {
// Example: an interval of "500" with color -16777216 gives the tag "500,-,-16777216".
_lbljobn.setTag((Object)(_myshift.BlinkIntervall+",-,"+BA.NumberToString(_mycol)));
_blinklist.Add(_lbljobn.getObject());};
// _btnclock was only created, not initialized, unless a pooled clock was assigned above. So this
// centres the icon on the shift name only when the icon is shown.
if (_btnclock.IsInitialized()) 
 _btnclock.setTop((int) (_lbljobn.getTop()+_lbljobn.getHeight()/(double)2-_btnclock.getHeight()/(double)2));
_panel1.AddView((android.view.View)(_lblarbstatt.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),ba)),(int) (_mtop),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),ba)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lblarbstatt.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// "00:00-00:00" means no work time, so no time text is set for such an entry.
if (_myshift.Arbeitszeit.equals("00:00-00:00")==false) 
 _lblarbstatt.setText(BA.ObjectToCharSequence(_worktime));
// Adds the alarm time in parentheses after the work time, for example "08:00-16:00 (06:30)".
if (_alarmtime.equals("-1")==false) 
 _lblarbstatt.setText(BA.ObjectToCharSequence(_lblarbstatt.getText()+" ("+_global._converttime24to12string(ba,_alarmtime)+")"));
_modlayout._setfontcolor(ba,_lblarbstatt,"0113");
_modlayout._setfontsize(ba,_lblarbstatt,"0119");
_lblarbstatt.setTop((int) (_lbljobn.getTop()+_lbljobn.getHeight()/(double)2-_lblarbstatt.getHeight()/(double)2));
_lblarbstatt.setWidth(_getmeasurewidthsize(_lblarbstatt.getText(),(int) (_lblarbstatt.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
// Right-aligns the time label 1% of screen width from the right edge, after its width is set to
// the measured text.
_lblarbstatt.setLeft(_panel1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)-_lblarbstatt.getWidth());
if (_myshift.Notiz.equals("")==false && _global._safemode==false) {
_lblnotify = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnotify = _getlabelfrompool("");
_panel1.AddView((android.view.View)(_lblnotify.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (_mtop),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
// "§" is shown as "-" in notes; this rewrites the note on the entry object itself.
_myshift.Notiz = _myshift.Notiz.replace("§","-");
// A gray pooled label takes the shift's text color, but only when whole days are not colored by
// shift.
if (_lblnotify.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Gray && _app.TageSchichtfarben==false) 
 _lblnotify.setTextColor(_lbljobn.getTextColor());
// The note is drawn at 80% of the shift name's text size, for example 15 for a size of 18.
_lblnotify.setTextSize((float) (_lbljobn.getTextSize()/(double)100*80));
_formatlabel(_lblnotify,_myshift.Notiz,"0107","0115");
_mtop = (int)(_lblnotify.getHeight()+_lblnotify.getTop());};
if (BA.ObjectToBoolean(_myshowworktimeincalendar)) {
_lblnotify = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnotify.Initialize(ba,"");
_panel1.AddView((android.view.View)(_lblnotify.getObject()),(int) (_left),(int) (_mtop),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),ba),_lblarbstatt.getHeight());
_lblnotify.setText(BA.ObjectToCharSequence(_getworktime(_myshift)));
_formatlabel(_lblnotify,_getworktime(_myshift),"0107","0115");
_lblnotify.setTextColor((int)(_mycol));
_mtop = (int)(_lblnotify.getTop()+_lblnotify.getHeight());
};
if (_settpro.Enabled) {
// Commission is looked up by the zero-based day and the shown shift name. "-1" means none, and a
// decimal point becomes a comma.
_provision = _clspro._getentryvalue((int)(Double.parseDouble(_daytext)-1),_lbljobn.getText()).replace(".",",");
if (_provision.equals("-1")==false) {
_lblpro = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpro = _getlabelfrompool("");
_provision = _global._gettranslateprovision(ba)+" : "+_provision+_global._währung;
_panel1.AddView((android.view.View)(_lblpro.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (_mtop),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_formatlabel(_lblpro,_provision,"0108","0116");
_mtop = (int)(_lblpro.getHeight()+_lblpro.getTop());};
};
try {
final BA.IterableList _regeln = _myshift.Regeln;
final int _regelcount = _regeln.getSize();
for (int _r = 0; _r < _regelcount; _r++) {
Object _regel = _regeln.Get(_r);
// "0" and "" mean no rule, and rules named "DEL" are skipped. After the first valid rule the loop
// stops, so each entry shows at most one rule label.
if (_regel.equals("0")==false && _regel.equals("")==false) {
_item_play = _global._getclsxtraday(ba)._getregelfromid((int) (BA.ObjectToNumber(_regel)));
if (_item_play.Name.equals("DEL")==false) {
_lblrule = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrule = _getlabelfrompool("");
_panel1.AddView((android.view.View)(_lblrule.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (_mtop),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_formatlabel(_lblrule,_text_tagesregel+" : "+_item_play.Name,"0108","0116");
_mtop = (int)(_lblrule.getHeight()+_lblrule.getTop());
// Once any entry of the day has a rule, the star is drawn on the day column after the loop.
_hasdayrule = true;
break;
};
};
};
} catch (Exception e) {
// A rule that can't be resolved is logged and only drops the rule label; the rest of the entry is
// still built.
ba.setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("832702693","CreateFieldMonth "+_daytext+" : Tagesregel nicht gefunden",0);};
if (_spesen.Exists && _global._safemode==false) {
_itemspesen = _myshift.Spesen;
if (_itemspesen.IsInitialized) {
_textspesen = "";
_lblspesen = new anywheresoftware.b4a.objects.LabelWrapper();
_lblspesen = _getlabelfrompool("");
if (_itemspesen.Wert.equals("")==false && _itemspesen.Name.equals("DEL")==false) {
// Names starting with "§" add no amount text. A value equal to the daily allowance shows only the
// name, and the name "!" hides the text altogether.
if (_itemspesen.Name.startsWith("§")==false) {
if (_itemspesen.Wert.equals(_spesen.GeldProTag)==false) 
 _textspesen = _text_spesen+_itemspesen.Wert+" "+_global._währung;
if (_itemspesen.Name.equals("!")) {
_textspesen = "";
}else {
_textspesen = _textspesen+" ("+_itemspesen.Name+")";
};
};
if (_itemspesen.Name.startsWith("+") && _spesen.KMSatz.equals("0")==false) {
_textspesen = _text_spesen+" : "+_global._formatvalue(ba,BA.NumberToString(Double.parseDouble(_spesen.KMSatz)*Double.parseDouble(_itemspesen.Wert)))+" "+_global._währung+" ("+_itemspesen.Wert+" "+_text_km+")";
};
if (_textspesen.equals("")==false) {
_panel1.AddView((android.view.View)(_lblspesen.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (_mtop),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
// Decimal points become commas for display.
_textspesen = _textspesen.replace(".",",");
_formatlabel(_lblspesen,_textspesen,"0109","0117");
_mtop = (int)(_lblspesen.getHeight()+_lblspesen.getTop());
};
};
};
}
;
// Only the first counted entry of the day colors the day column, and today's column keeps its own
// highlight. A blinking shift gets an overlay panel sent behind the day labels instead of a fixed
// color.
if (_app.TageSchichtfarben && _shiftcount==0 && (_istoday==false)) {
if (Double.parseDouble(_myshift.BlinkIntervall)>0) {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
_panel.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),_width,_modlayout._layout.FieldHeight);
_pnl.setTag((Object)(_myshift.BlinkIntervall+",-,"+BA.NumberToString(_mycol)));
_pnl.SendToBack();
_pnl.setColor(_mycol);
_blinklist.Add(_pnl.getObject());
}else {
_panel.setColor((int)(Double.parseDouble(_myshift.Schichtfarbe)));
};
};
_shiftcount = _shiftcount+1;
_hasentries = true;
};
if (_hasdayrule) {
_stern = new anywheresoftware.b4a.objects.ButtonWrapper();
_stern.Initialize(ba,"");
_panel.AddView((android.view.View)(_stern.getObject()),(_panel.getWidth()-_breitestern-anywheresoftware.b4a.keywords.Common.DipToCurrent(2)),0,_breitestern,_höhestern);
_stern.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject());
};
if (_hasentries==false && _app.ShowFreeInCalendar) {
_lbljobn = new anywheresoftware.b4a.objects.LabelWrapper();
_lbljobn = _getlabelfrompool("");
_panel1.AddView((android.view.View)(_lbljobn.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (_mtop),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lbljobn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbljobn.setText(BA.ObjectToCharSequence(_text_frei));
_modlayout._setfontsize(ba,_lbljobn,"0125");
_modlayout._setfontcolor(ba,_lbljobn,"0128");
_lbljobn.setHeight(_strutil.MeasureMultilineTextHeight(_lbljobn.getObject(),BA.ObjectToCharSequence(_lbljobn.getText())));
_mtop = (int)(_lbljobn.getHeight()+_lbljobn.getTop());
};
_lsttermine = new anywheresoftware.b4a.objects.collections.List();
_lsttermine = _global._mysql(ba)._terminegetamtagex((int)(Double.parseDouble(_daytext)),_global._date.MonthID,_global._date.Year);
_lsttermine = _global._sortlisttermine(ba,_lsttermine);
// With nothing drawn yet, appointments start 2% of screen height from the top instead of at zero.
if (_mtop==0) 
 _mtop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba);
// Safe mode shows no appointments.
if (_global._safemode) 
 _lsttermine.Clear();
final int _terminecount = _lsttermine.getSize();
for (int _t = 0; _t < _terminecount; _t++) {
_pnltermin = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltermin.Initialize(ba,"");
_lbltermin = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltermin = _getlabelfrompool("");
_lbltermintime = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltermintime = _getlabelfrompool("");
_itemtermin = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_lsttermine.Get(_t));
// text color is either a number or "r,g,b"
_rgb = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_itemtermin.Textfarbe);
// A plain number is used as the color directly. Otherwise the first three comma-separated parts
// are read as red, green and blue.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_itemtermin.Textfarbe)) 
 _fcolornew = (int)(Double.parseDouble(_itemtermin.Textfarbe));
else 
 _fcolornew = anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(Double.parseDouble(_rgb[0])),(int)(Double.parseDouble(_rgb[1])),(int)(Double.parseDouble(_rgb[2])));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// Without a picture the appointment panel starts at the left edge; with one it starts just right
// of the picture.
_left = (int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba));
if (_itemtermin.Bild.equals("")==false) {
_mtop += anywheresoftware.b4a.keywords.Common.DipToCurrent(2);
_pnl.Initialize(ba,"");
_panel1.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(2),_mtop,_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)),_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba)));
_pnl.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_itemtermin.Bild,_pnl.getWidth(),_pnl.getHeight()).getObject());
_left = (int)(_pnl.getLeft()+_pnl.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),ba));
};
_panel1.AddView((android.view.View)(_pnltermin.getObject()),_left,_mtop+anywheresoftware.b4a.keywords.Common.DipToCurrent(1),_panel1.getWidth()-_left,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_modlayout._paintviewex(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnltermin.getObject()))),"cg2-r",_itemtermin.Hintergrundfarbe);
_pnltermin.AddView((android.view.View)(_lbltermin.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),0,_panel1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
if (_itemtermin.Hintergrundfarbe.equals(BA.NumberToString(0))) 
 _itemtermin.Hintergrundfarbe = _modlayout._color.Notiz_BG;
if (_itemtermin.Textfarbe.equals(BA.NumberToString(0))) 
 _itemtermin.Textfarbe = _modlayout._color.Notiz_Font;
if (_itemtermin.Uhrzeit.equals("00:00")==false) {
_uhrzeit = _global._converttime24to12string(ba,_itemtermin.Uhrzeit);
if (_itemtermin.UhrzeitBis.equals("")==false) 
 _uhrzeit = _uhrzeit+"-"+_global._converttime24to12string(ba,_itemtermin.UhrzeitBis);
_pnltermin.AddView((android.view.View)(_lbltermintime.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lbltermintime.setText(BA.ObjectToCharSequence(_uhrzeit+" "+_text_uhr));
// For 12-hour times (AM/PM) the word for "clock" is removed again.
if (_lbltermintime.getText().indexOf(" PM")>-1 || _lbltermintime.getText().indexOf(" AM")>-1) {
_lbltermintime.setText(BA.ObjectToCharSequence(_lbltermintime.getText().replace(" "+_text_uhr,"")));};
_modlayout._setfontsize(ba,_lbltermintime,"0127");
_lbltermintime.setTextColor(_fcolornew);
// Right-aligns the time within the appointment panel, counting from panel1's right edge minus the
// panel's own left offset.
_lbltermintime.setLeft(_panel1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)-_getmeasurewidthsize(_lbltermintime.getText(),(int) (_lbltermintime.getTextSize()))-_pnltermin.getLeft());
};
_modlayout._setfontsize(ba,_lbltermin,"0127");
// Appointment names are drawn at 110% of the configured size.
_lbltermin.setTextSize((float) (_lbltermin.getTextSize()/(double)100*110));
_lbltermin.setTextColor(_fcolornew);
_lbltermin.setText(BA.ObjectToCharSequence(_itemtermin.Name));
if (Double.parseDouble(_itemtermin.BlinkIntervall)>0) {
_lbltermin.setTag((Object)(_itemtermin.BlinkIntervall+",-,"+BA.NumberToString(_fcolornew)));
_blinklist.Add(_lbltermin.getObject());};
_lbltermin.setHeight(_strutil.MeasureMultilineTextHeight(_lbltermin.getObject(),BA.ObjectToCharSequence(_lbltermin.getText())));
_pnltermin.setHeight(_lbltermin.getHeight());
_mtop = (int)(_pnltermin.getTop()+_pnltermin.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2));
// _pnl is only initialized when the appointment has a picture. In that case the picture is centred
// on the text, and the next item starts below whichever of the two ends lower.
if (_pnl.IsInitialized()) {
_pnl.setTop((int) (_pnltermin.getTop()+_pnltermin.getHeight()/(double)2-_pnl.getHeight()/(double)2));
_mtop = (int)(_pnl.getTop()+_pnl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2));
};
}
;
if (_lstbirthdays.getSize()>0) {
final int _birthdaycount = _lstbirthdays.getSize();
for (int _b = 0; _b < _birthdaycount; _b++) {
_birthday = (velveto.VerdienstplanerTrail.clssqlex._strucbirthday)(_lstbirthdays.Get(_b));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
_imgwidth = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_imgheight = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),ba));
_age = _global._mysqlex(ba)._calcbirthday(_birthday,_global._date.Year);
_panel1.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_mtop,_imgwidth,_imgheight);
_pnl.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"birthday.png",_imgwidth,_imgheight).getObject());
_lblbirthday = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbirthday = _getlabelfrompool("");
_lblbirthday.setText(BA.ObjectToCharSequence(_birthday.Name));
// An empty age string shows the name only; otherwise the age in years goes on a second line.
if (_age.equals("")==false) 
 _lblbirthday.setText(BA.ObjectToCharSequence(_lblbirthday.getText()+"\n ("+_age+" "+_text_jahre+")"));
_panel1.AddView((android.view.View)(_lblbirthday.getObject()),_imgwidth+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),_mtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lblbirthday.setTextColor((int)(Double.parseDouble(_birthday.Farbe)));
_lblbirthday.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_modlayout._setfontsize(ba,_lblbirthday,"0127");
_lblbirthday.setHeight(_strutil.MeasureMultilineTextHeight(_lblbirthday.getObject(),BA.ObjectToCharSequence(_lblbirthday.getText())));
_mtop = (int)(_lblbirthday.getTop()+_lblbirthday.getHeight());
}
};
if (_lstotheruser.getSize()>0) {
final BA.IterableList _others = _lstotheruser;
final int _othercount = _others.getSize();
for (int _o = 0; _o < _othercount; _o++) {
// entries of other users: user$time$day$shift
_userparts = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_others.Get(_o))));
if (_userparts.Get(2).equals(_global._format(ba,(int)(Double.parseDouble(_daytext))))) {
_username = BA.ObjectToString(_userparts.Get(0));
_usertime = BA.ObjectToString(_userparts.Get(1));
_usershift = BA.ObjectToString(_userparts.Get(3));
_lbluser = new anywheresoftware.b4a.objects.LabelWrapper();
_lbluser = _getlabelfrompool("");
_lbluser.setTextColor((int)(Double.parseDouble(_global._getusercls(ba)._forecolor_get(_username))));
_lbluser.setColor((int)(Double.parseDouble(_global._getusercls(ba)._backcolor_get(_username))));
_panel1.AddView((android.view.View)(_lbluser.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_mtop,_panel1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_modlayout._setfontsize(ba,_lbluser,"0129");
_usershift = _global._convertshiftname(ba,_usershift);
_lbluser.setText(BA.ObjectToCharSequence(_username+" ("+_global._converttime24to12string(ba,_usertime)+") ("+_usershift+")"));
_mtop = (int)(_lbluser.getTop()+_lbluser.getHeight());
};
}
};
// The holiday list is only drawn on weekdays and returns the new bottom offset.
if (_issamstag==false && _issonntag==false) 
 _mtop = _paintholidaylist((int) (Double.parseDouble(_daytext)),_panel,_panel1,_mtop);
// The row is 1% of screen height taller than its content, but never lower than the standard field
// height.
_fieldheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)+_mtop;
if (_fieldheight<_modlayout._layout.FieldHeight) 
 _fieldheight = _modlayout._layout.FieldHeight;
_panel.setHeight(_fieldheight);
_panel1.setHeight(_fieldheight);
_pnlmain.setHeight(_fieldheight);
// _lastpanferieninlistview is reset to an uninitialized wrapper at the end of every call, so it
// only grows here if it was set during this call.
if (_lastpanferieninlistview.IsInitialized()) 
 _lastpanferieninlistview.setHeight(_pnlmain.getHeight());
// Next row's top: this row's top plus its final height.
_mytop = (int)(_pnlmain.getHeight()+_pnlmain.getTop());
_lastpanferieninlistview = new anywheresoftware.b4a.objects.PanelWrapper();
// The row is tagged with the formatted day text, unlike the inner panels, which carry the
// zero-based index.
_pnlmain.setTag(_daytext);
return _pnlmain;
}
}
