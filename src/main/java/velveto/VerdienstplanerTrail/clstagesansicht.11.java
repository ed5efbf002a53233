package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Day view of one date. It builds the shift, event and birthday list, the event editor form and
 * the delete confirmation dialog on the shared background panels.
 */
public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public anywheresoftware.b4a.keywords.Common __c = null;
public String _tag_des_monats = "";
public String _actname = "";
public anywheresoftware.b4a.objects.PanelWrapper _bg = null;
public anywheresoftware.b4a.objects.PanelWrapper _panheader = null;
public anywheresoftware.b4a.objects.PanelWrapper _butstar = null;
public anywheresoftware.b4a.objects.PanelWrapper _butagenda = null;
public anywheresoftware.b4a.objects.PanelWrapper _panrequest = null;
public velveto.VerdienstplanerTrail.clsinterface _dnask = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public velveto.VerdienstplanerTrail.clsinterface _txtintervall = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public String _text_termin = "";
public String _text_schicht = "";
public String _text_schichten = "";
public String _text_speichern = "";
public String _text_abbrechen = "";
public String _text_terminvorlage_laden = "";
public String _text_geburtstage = "";
public int _heighttext = 0;
public int _heighttoppanel = 0;
public int _mytop = 0;
public anywheresoftware.b4a.objects.collections.List _lstintervallnames = null;
public String _lastheader = "";
public int _actwidth = 0;
public int _blinkspeed = 0;
public anywheresoftware.b4a.objects.collections.List _lstmenupanel = null;
public String _showname = "";
public String _name_termin = "";
public String _item_name = "";
public String _item_notiz = "";
public String _item_uhrzeit = "";
public String _item_hintergrundfarbe = "";
public String _item_textfarbe = "";
public String _item_icon = "";
public boolean _item_vorlage = false;
public String _item_uhrzeitbis = "";
public String _item_reminder_alarm = "";
public int _item_reminder_days = 0;
public String _item_reminder_time = "";
public boolean _show_reminder = false;
public boolean _isshownagenda = false;
public boolean _schongeladen = false;
public anywheresoftware.b4a.objects.PanelWrapper _pangray = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;

/**
 * Deletes the event with this id, either right away or after a confirmation dialog drawn over
 * _pangray. The dialog's OK and Cancel panels raise panOk and panCancel.
 */
public String _paintkillterminrequest(String _id) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.PanelWrapper _panform = null;
String _txtokok = "";
String _txtabbrechenok = "";
String _txtquestion = "";
String _txtnask = "";
anywheresoftware.b4a.objects.LabelWrapper _labnask = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
anywheresoftware.b4a.objects.PanelWrapper _panline = null;
anywheresoftware.b4a.objects.PanelWrapper _panok = null;
anywheresoftware.b4a.objects.LabelWrapper _labok = null;
anywheresoftware.b4a.objects.PanelWrapper _pancancel = null;
anywheresoftware.b4a.objects.LabelWrapper _labcancel = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_panform = new anywheresoftware.b4a.objects.PanelWrapper();
_panform.Initialize(ba,"");
// without the confirmation setting the event is deleted right away
if (_global._mysql(ba)._getshowsettings().RequestForDeleteEvent==false) { 
_deleteevent(_id);
 }else {
_txtokok = _global._gettranslate(ba,"Setting","SETT_OK");
_txtabbrechenok = _global._gettranslate(ba,"Setting","SETT_ABBRECHEN");
if (_global._islanguagegerman(ba)==__c.False) { 
_txtquestion = "Do you want to delete the event ?";
_txtnask = "Do not ask";
 }else {
_txtquestion = "Möchtest du den Termin wirklich löschen ?";
_txtnask = "Nicht mehr nachfragen";
 };
_panrequest.Initialize(ba,"panRequest");
// Full-size translucent overlay (alpha 120 of 255) that dims the view behind the dialog.
_pangray.AddView((android.view.View)(_panrequest.getObject()),(int) (0),(int) (0),_xx(BA.NumberToString(100)),_yy(BA.NumberToString(100)));
_panrequest.setColor(__c.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
// The id travels in the overlay's tag so the OK handler knows which event to delete.
_panrequest.setTag((Object)(_id));
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{__c.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)),__c.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255))});
_gd.setCornerRadius((float) (15));
_panrequest.AddView((android.view.View)(_panform.getObject()),_xx(BA.NumberToString(10)),_yy(BA.NumberToString(20)),_xx(BA.NumberToString(80)),_yy(BA.NumberToString(40)));
_panform.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
_panform.AddView((android.view.View)(_lab.getObject()),_xx(BA.NumberToString(2)),_yy(BA.NumberToString(1)),(int) (_panform.getWidth()-_xx(BA.NumberToString(2))),_yy(BA.NumberToString(8)));
_lab.setText(BA.ObjectToCharSequence(_txtquestion));
_lab.setTextColor(_modlayout._colblue);
_lab.setTextSize((float) (_modlayout._getfontsizeratio(ba,"7")));
_lab.setHeight((int) (_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),(java.lang.CharSequence)(_lab.getText()))));
_labnask = new anywheresoftware.b4a.objects.LabelWrapper();
_labnask.Initialize(ba,"");
_panform.AddView((android.view.View)(_labnask.getObject()),_xx(BA.NumberToString(2)),(int) (_lab.getTop()+_lab.getHeight()+_yy(BA.NumberToString(2))),(int) (_panform.getWidth()-_xx(BA.NumberToString(2))),_yy(BA.NumberToString(8)));
_labnask.setText(BA.ObjectToCharSequence(_txtnask));
_labnask.setTextColor(__c.Colors.Black);
_labnask.setTextSize((float) (_modlayout._getfontsizeratio(ba,"6")));
_labnask.setHeight((int) (_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labnask.getObject()),(java.lang.CharSequence)(_labnask.getText()))));
_dnask._initialize(ba,_actname,"dnask");
_panform.AddView((android.view.View)(_dnask._createcheckbox().getObject()),__c.PerXToCurrent((float) (70),ba),_labnask.getTop(),__c.PerXToCurrent((float) (10),ba),_heighttext);
_dnask._setchecked(__c.False);
// center the label vertically beside the checkbox
_labnask.setTop((int) (_dnask._gettop()+_dnask._getheight()/(double)2-_labnask.getHeight()/(double)2));
_panline = new anywheresoftware.b4a.objects.PanelWrapper();
_panline.Initialize(ba,"");
_panform.AddView((android.view.View)(_panline.getObject()),(int) (0),(int) (_dnask._gettop()+_dnask._getheight()+_yy(BA.NumberToString(2))),_panform.getWidth(),__c.DipToCurrent((int) (1)));
_panline.setColor(__c.Colors.DarkGray);
_panok = new anywheresoftware.b4a.objects.PanelWrapper();
_panok.Initialize(ba,"panOk");
// OK and Cancel each take half of the form width, side by side under the divider line.
_panform.AddView((android.view.View)(_panok.getObject()),(int) (0),(int) (_panline.getTop()+_panline.getHeight()),(int) (_panform.getWidth()/(double)2),_yy(BA.NumberToString(8)));
_labok = new anywheresoftware.b4a.objects.LabelWrapper();
_labok.Initialize(ba,"");
_panok.AddView((android.view.View)(_labok.getObject()),(int) (0),(int) (0),_panok.getWidth(),_panok.getHeight());
_labok.setText(BA.ObjectToCharSequence(_txtokok));
_labok.setTextColor(_modlayout._colblue);
_labok.setTextSize((float) (_modlayout._getfontsizeratio(ba,"7")));
_labok.setTypeface(__c.Typeface.DEFAULT_BOLD);
_labok.setHeight((int) (_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labok.getObject()),(java.lang.CharSequence)(_labok.getText()))));
_labok.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_labok.setTop((int) (_panok.getHeight()/(double)2-_labok.getHeight()/(double)2));
_pancancel = new anywheresoftware.b4a.objects.PanelWrapper();
_pancancel.Initialize(ba,"panCancel");
_panform.AddView((android.view.View)(_pancancel.getObject()),(int) (_panform.getWidth()/(double)2),(int) (_panline.getTop()+_panline.getHeight()),(int) (_panform.getWidth()/(double)2),_yy(BA.NumberToString(8)));
_labcancel = new anywheresoftware.b4a.objects.LabelWrapper();
_labcancel.Initialize(ba,"");
_pancancel.AddView((android.view.View)(_labcancel.getObject()),(int) (0),(int) (0),_pancancel.getWidth(),_pancancel.getHeight());
_labcancel.setText(BA.ObjectToCharSequence(_txtabbrechenok));
_labcancel.setTextColor(_modlayout._colblue);
_labcancel.setTextSize((float) (_modlayout._getfontsizeratio(ba,"7")));
_labcancel.setTypeface(__c.Typeface.DEFAULT_BOLD);
_labcancel.setHeight((int) (_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labcancel.getObject()),(java.lang.CharSequence)(_labcancel.getText()))));
_labcancel.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_labcancel.setTop((int) (_pancancel.getHeight()/(double)2-_labcancel.getHeight()/(double)2));
// The form height is known only after all children are placed, so it is set last.
_panform.setHeight((int) (_pancancel.getTop()+_pancancel.getHeight()));
// Centers the form vertically around 50 percent of the screen height.
_panform.setTop((int) (_yy(BA.NumberToString(50))-_panform.getHeight()/(double)2));
 };
return "";
}
/**
 * Builds the day overview. It shows the agenda if that setting is on, otherwise a scrolling list
 * of shifts, events and birthdays.
 */
public String _paintnewinterface() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pancolor = null;
anywheresoftware.b4a.objects.PanelWrapper _pansw = null;
_showname = _text_schicht;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// small helper panel that serves as the canvas target
_pancolor = new anywheresoftware.b4a.objects.PanelWrapper();
_pancolor.Initialize(ba,"");
_bg.AddView((android.view.View)(_pancolor.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_pancolor.getObject()));
_actwidth = _bg.getWidth();
_painttop();
if (_global._mysql(ba)._getshowsettings().IsAgendaShown) { 
_isshownagenda = __c.True;
_paintagenda();
 }else {
_scroll.Initialize(ba,__c.PerYToCurrent((float) (1),ba));
_bg.AddView((android.view.View)(_scroll.getObject()),(int) (0),(int) (0),_actwidth,__c.PerYToCurrent((float) (5),ba));
_pansw = new anywheresoftware.b4a.objects.PanelWrapper();
_pansw.Initialize(ba,"panSwipe");
// The swipe panel is oversized, at twice the screen width and height, so swipes register across
// the whole scroll area.
_scroll.getPanel().AddView((android.view.View)(_pansw.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (200),ba),__c.PerYToCurrent((float) (200),ba));
_mytop = __c.PerYToCurrent((float) (1),ba);
// _lastheader is set before each section, so each section is drawn under its own heading. The
// order of the three calls sets the order on screen.
_lastheader = _text_schichten;
_showentryschichten();
_lastheader = _text_termin;
_showentrytermine();
_lastheader = _text_geburtstage;
_showgeburtstage();
// Keeps the inner panel at least as tall as the scroll view, so a short list still fills the
// visible area.
if (_scroll.getPanel().getHeight()<_scroll.getHeight()) { 
_scroll.getPanel().setHeight(_scroll.getHeight());
 };
_pancolor.RemoveView();
// clear the canvas
_pancolor = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Null));
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(__c.Null);
 };
return "";
}
/**
 * Builds the event editor for a new, preset or existing event, followed by the Load template,
 * Cancel and Save option panels.
 */
public String _paintnotiz() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pancolor = null;
Object _oo = null;
BA.IterableList _termine;
int _index;
int _count;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _terf = null;
long _dblalarm = 0;
long _dblevent = 0;
long _daydiff = 0;
int _butstarwidth = 0;
int _butstarheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _pantemp = null;
_global._addtolog(ba,"clsTagesansicht_PaintNotiz : Start");
// The editor replaces everything currently on the background.
_bg.RemoveAllViews();
_showname = _text_termin;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// small helper panel that serves as the canvas target
_pancolor = new anywheresoftware.b4a.objects.PanelWrapper();
_pancolor.Initialize(ba,"");
_bg.AddView((android.view.View)(_pancolor.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_pancolor.getObject()));
_painttop();
_butagenda.setVisible(__c.False);
_scroll.Initialize(ba,__c.PerYToCurrent((float) (1),ba));
_bg.AddView((android.view.View)(_scroll.getObject()),(int) (0),_heighttoppanel,_actwidth,__c.PerYToCurrent((float) (5),ba));
_mytop = __c.PerYToCurrent((float) (0.5),ba);
// Case 0 is an empty name, meaning a new event. Case 1 is a preset that has already loaded its
// values, so nothing is changed. Any other value is the name of an existing event on this day.
switch (BA.switchObjectToInt(_name_termin,"","IsLoadedFromPreset")) {
case 0: {
// new event: fill in the defaults unless values are already set
if ((_item_name.equals("")) && (_item_uhrzeit.equals(""))) { 
_item_name = "";
_item_notiz = "";
_item_uhrzeit = "00:00";
_item_uhrzeitbis = "";
_item_vorlage = __c.False;
_item_reminder_alarm = BA.NumberToString(0);
_item_reminder_days = (int) (0);
_item_reminder_time = "12:00";
_item_hintergrundfarbe = _modlayout._color.Notiz_BG;
_item_textfarbe = _modlayout._color.Notiz_Font;
_blinkspeed = (int) (0);
_item_icon = "";
 };
 break; }
case 1: {
 break; }
default: {
// load the existing event of this day with the given name
new anywheresoftware.b4a.objects.collections.List();
// _tag_des_monats holds a zero-based day, so one is added for the query. For example, "4" asks for
// day 5 of the current global month and year.
_termine = _global._mysql(ba)._terminegetamtagex((int) (Double.parseDouble(_tag_des_monats)+1),_global._date.MonthID,_global._date.Year);
_index = 0;
_count = _termine.getSize();
while (_index < _count) {
_oo = _termine.Get(_index);
// The flag stays set after the first match and is never reset here. Later calls therefore skip
// loading entirely, and within one call only the first event with a matching name is taken.
if (_schongeladen) { 
 break; }
_terf = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_oo);
if ((_terf.Name).equals(_name_termin)) { 
_item_name = _terf.Name;
_item_notiz = _terf.Notiz;
_item_uhrzeit = _terf.Uhrzeit;
_item_uhrzeitbis = _terf.UhrzeitBis;
_item_vorlage = _terf.AutomatischGeplant;
_item_hintergrundfarbe = _terf.Hintergrundfarbe;
_item_textfarbe = _terf.Textfarbe;
_item_icon = _terf.Bild;
_blinkspeed = (int) (Double.parseDouble(_terf.BlinkIntervall));
_item_reminder_alarm = _terf.lngAlarm;
// lngAlarm is a numeric string of tick values. Zero or less means no reminder, and the defaults
// below apply.
if (Double.parseDouble(_item_reminder_alarm)>0) { 
// These set the global DateTime formats, which also affect other code that parses or formats dates
// afterwards. DateParse below depends on the dd.MM.yyyy layout set here.
__c.DateTime.setTimeFormat("HH:mm");
__c.DateTime.setDateFormat("dd.MM.yyyy");
_dblalarm = (long) (Double.parseDouble(_item_reminder_alarm));
// Builds the event date as day.month.year, for example "05.03.2024", using the same one-based day
// as the query above.
_dblevent = __c.DateTime.DateParse(_format((int) (Double.parseDouble(_tag_des_monats)+1))+"."+_format(_global._date.MonthID)+"."+BA.NumberToString(_global._date.Year));
_daydiff = (long) (__c.Abs(_dblevent-_dblalarm));
_item_reminder_time = __c.DateTime.Time(_dblalarm);
// The reminder offset is stored as zero or negative. An alarm after the event date is forced to 0
// just below.
_item_reminder_days = 0-__c.DateTime.GetDayOfMonth(_daydiff);
if (_dblevent-_dblalarm<0) { 
_item_reminder_days = (int) (0);};
_show_reminder = __c.True;
 }else {
_item_reminder_days = (int) (0);
_item_reminder_time = "12:00";
 };
_schongeladen = __c.True;
 };
_index++;
}
;
 break; }
}
// The star button is 60 percent of the default image size. For example, a default width of 100
// gives 60.
_butstarwidth = (int) (_modlayout._defaultimagewidth(ba)/(double)100*60);
_butstarheight = (int) (_modlayout._defaultimageheight(ba)/(double)100*60);
_butstar.Initialize(ba,"butStar");
_panheader.AddView((android.view.View)(_butstar.getObject()),(int) (_actwidth-__c.PerXToCurrent((float) (3),ba)-_butstarwidth),__c.PerYToCurrent((float) (2),ba),_butstarwidth,_butstarheight);
_butstar.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"staroff.png").getObject()));
// A blink interval above 0 marks the event as starred, so the filled star replaces the empty one.
if (_blinkspeed>0) { 
_butstar.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"star.png").getObject()));
 };
_txtintervall._initialize(ba,this,"txtIntervall");
// The dropdown is placed one full screen width to the left, which keeps it off screen. It serves
// only as the interval selector behind the star button.
_panheader.AddView((android.view.View)(_txtintervall._createdropdownmenu().getObject()),(int) (-__c.PerXToCurrent((float) (100),ba)),(int) (0),__c.PerXToCurrent((float) (30),ba),_heighttext);
// _blinkspeed is used directly as an index into _lstintervallnames, so it must stay between 0 and
// the list size minus one. A stored BlinkIntervall outside that range makes this Get fail.
_txtintervall._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Null)),_lstintervallnames,BA.ObjectToString(_lstintervallnames.Get(_blinkspeed)),BA.ObjectToString(""));
_createnameex();
_createtermtime();
_createtermreminder();
_createtermcolorex();
_createtermrepeatex();
_showicon();
_paintterm_quickmenu();
_createvorlage();
_lstmenupanel.Initialize();
// Order matters here. The panel added last, Save, is the one the scroll height is measured against
// below.
_paintoptionpanel(_text_terminvorlage_laden,"folder_open.png");
_paintoptionpanel(_text_abbrechen,"abort.png");
_paintoptionpanel(_text_speichern,"ok.png");
// the scroll view ends above the last menu panel
_pantemp = new anywheresoftware.b4a.objects.PanelWrapper();
// Takes the last panel in _lstmenupanel. This needs at least one option panel, otherwise the index
// becomes -1.
_pantemp = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstmenupanel.Get(_lstmenupanel.getSize()-1)));
// The scroll view fills the space from below the header down to the top of the menu panels.
_scroll.setHeight((int) (_pantemp.getTop()-_heighttoppanel));
// _mytop was advanced by the create methods above, so it equals the total content height.
_scroll.getPanel().setHeight(_mytop);
_pancolor.RemoveView();
// clear the canvas
_pancolor = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Null));
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(__c.Null);
return "";
}
}
