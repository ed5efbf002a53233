package velveto.VerdienstplanerTrail;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public String _actname = "";
public anywheresoftware.b4a.objects.PanelWrapper _bg = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneventalarm = null;
public velveto.VerdienstplanerTrail.clsinterface _txtremindertime = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public int _item_reminder_days = 0;
public String _item_reminder_time = "";
public anywheresoftware.b4a.objects.collections.List _lstdaysbefore = null;
public anywheresoftware.b4a.objects.PanelWrapper _pangray = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;

/**
 * Builds the reminder dialog inside _pangray: a title with an OK button, a row of day offsets, a
 * time field and a "no reminder" option. It always returns an empty string.
 */
public String  _createeventalarm() throws Exception{
PanelWrapper _pn = new PanelWrapper();
_pn.Initialize(ba,"DoNothing");
new LabelWrapper().Initialize(ba,"");
String _translationtext_erinnerung = _global._gettranslate(ba,"xTagesansicht","TEXT_ERINNERUNG");
String _translationtext_tage_vorher = _global._gettranslate(ba,"xTagesansicht","TEXT_TAGE_VORHER");
String _translationtext_wecker_zeit = _global._gettranslate(ba,"oDayEdit","TEXT_WECKER_ZEIT");
String _translationtext_ok = _global._gettranslate(ba,"Setting","SETT_OK");
String _translationtext_keine_erinnerung = _global._gettranslate(ba,"xTagesansicht","TEXT_KEINE_ERINNERUNG");
// Works from copies of the stored reminder, so the dialog shows the values as they were when it
// was built.
String _item_reminder_time_local = _item_reminder_time;
int _item_reminder_days_local = _item_reminder_days;

GradientDrawable _pnbackground = new GradientDrawable();
_pnbackground.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{__c.Colors.ARGB(255,255,255,255),__c.Colors.ARGB(255,255,255,255)});
_pnbackground.setCornerRadius(25.0F);

// Small helper panel that only hosts the canvas used to measure text widths.
CanvasWrapper _canvas = new CanvasWrapper();
PanelWrapper _canvashost = new PanelWrapper();
_canvashost.Initialize(ba,"");
_bg.AddView(_canvashost.getObject(),0,0,__c.PerXToCurrent(2.0F,ba),__c.PerXToCurrent(2.0F,ba));
_canvas.Initialize(_canvashost.getObject());

_paneventalarm.Initialize(ba,"panEventAlarm");
// Full-screen overlay; the semi-transparent black colour dims everything behind the dialog.
_pangray.AddView(_paneventalarm.getObject(),0,0,__c.PerXToCurrent(100.0F,ba),__c.PerYToCurrent(100.0F,ba));
_paneventalarm.setColor(__c.Colors.ARGB(120,0,0,0));
// The dialog spans 10%x to 90%x horizontally and starts at 30%y. Its height is replaced at the end
// once the content is known.
_paneventalarm.AddView(_pn.getObject(),__c.PerXToCurrent(10.0F,ba),__c.PerYToCurrent(30.0F,ba),__c.PerXToCurrent(80.0F,ba),__c.PerYToCurrent(50.0F,ba));

LabelWrapper _lbltitle = new LabelWrapper();
_lbltitle.Initialize(ba,"");
int _labelfontsize = _modlayout._getfontsizeratio(ba,"9");
_pn.AddView(_lbltitle.getObject(),0,__c.PerYToCurrent(1.0F,ba),__c.PerXToCurrent(30.0F,ba),__c.PerYToCurrent(8.0F,ba));
_lbltitle.setText(BA.ObjectToCharSequence(_translationtext_erinnerung));
_lbltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbltitle.setTextSize(_labelfontsize);
// Height comes from the measured text and width from the canvas plus 1%x of slack, so long
// translations are not clipped.
_lbltitle.setHeight(_strutil.MeasureMultilineTextHeight(_lbltitle.getObject(),BA.ObjectToCharSequence(_lbltitle.getText())));
_lbltitle.setWidth((int) (_canvas.MeasureStringWidth(_translationtext_erinnerung,__c.Typeface.DEFAULT_BOLD,_labelfontsize)+__c.PerXToCurrent(1.0F,ba)));
_lbltitle.setLeft(_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent(4.0F,ba),__c.PerXToCurrent(2.0F,ba)));
_lbltitle.setTextColor(__c.Colors.Black);
// The separator line sits 1%y below the title's bottom edge. Later rows are stacked from this
// value.
int _calc_line_top = _lbltitle.getHeight()+_lbltitle.getTop()+__c.PerYToCurrent(1.0F,ba);

PanelWrapper _panreminder = new PanelWrapper();
_panreminder.Initialize(ba,"panReminder");
LabelWrapper _lblokreminder = new LabelWrapper();
_lblokreminder.Initialize(ba,"");
int _pnwidth = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent(8.0F,ba),__c.PerXToCurrent(4.0F,ba));
// Places the OK panel flush right, leaving the same margin the title keeps on the left.
_pn.AddView(_panreminder.getObject(),_pn.getWidth()-_pnwidth-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent(4.0F,ba),__c.PerXToCurrent(2.0F,ba)),__c.PerYToCurrent(1.0F,ba),_pnwidth,_modlayout._convertdefaultvalue(ba,__c.PerYToCurrent(5.0F,ba),__c.PerYToCurrent(9.0F,ba)));
_panreminder.AddView(_lblokreminder.getObject(),0,0,_panreminder.getWidth(),_panreminder.getHeight());
_lblokreminder.setText(BA.ObjectToCharSequence(_translationtext_ok));
_lblokreminder.setTypeface(__c.Typeface.DEFAULT);
_lblokreminder.setTextSize(_labelfontsize);
_lblokreminder.setHeight(_strutil.MeasureMultilineTextHeight(_lblokreminder.getObject(),BA.ObjectToCharSequence(_lblokreminder.getText())));
_lblokreminder.setWidth((int) (_canvas.MeasureStringWidth(_translationtext_ok,__c.Typeface.DEFAULT,_labelfontsize)+__c.PerXToCurrent(1.0F,ba)));
// Centres the OK text horizontally inside its panel.
_lblokreminder.setLeft((int) (_panreminder.getWidth()/2.0-_lblokreminder.getWidth()/2.0));
_lblokreminder.setTextColor(_modlayout._colblue);

PanelWrapper _panline = new PanelWrapper();
_panline.Initialize(ba,"");
_pn.AddView(_panline.getObject(),0,_calc_line_top,_pn.getWidth(),__c.DipToCurrent(1));
_panline.setColor(__c.Colors.LightGray);

LabelWrapper _lbldaysbefore = new LabelWrapper();
_lbldaysbefore.Initialize(ba,"");
int _labelfontsizesmall = _modlayout._getfontsizeratio(ba,"7");
_pn.AddView(_lbldaysbefore.getObject(),__c.PerXToCurrent(4.0F,ba),_calc_line_top+__c.PerYToCurrent(2.0F,ba),__c.PerXToCurrent(30.0F,ba),__c.PerYToCurrent(8.0F,ba));
_lbldaysbefore.setText(BA.ObjectToCharSequence(_translationtext_tage_vorher));
_lbldaysbefore.setTextSize(_labelfontsizesmall);
_lbldaysbefore.setHeight(_strutil.MeasureMultilineTextHeight(_lbldaysbefore.getObject(),BA.ObjectToCharSequence(_lbldaysbefore.getText())));
_lbldaysbefore.setWidth((int) (_canvas.MeasureStringWidth(_translationtext_tage_vorher,__c.Typeface.DEFAULT,_labelfontsizesmall)+__c.PerXToCurrent(1.0F,ba)));
_lbldaysbefore.setTextColor(__c.Colors.Black);

int _item_top = _lbldaysbefore.getHeight()+_lbldaysbefore.getTop()+__c.PerYToCurrent(1.0F,ba);
int _item_days_width = __c.PerXToCurrent(2.0F,ba);
// Eight cells share the dialog width minus 4%x. For example, a width of 840 px with 4%x = 40 px
// gives (840 - 40) / 8 = 100 px per cell.
int _item_calendar_width = (int) ((_pn.getWidth()-__c.PerXToCurrent(4.0F,ba))/8.0);
_lstdaysbefore.Initialize();
PanelWrapper _panday = new PanelWrapper();
// One selectable cell per offset, from 0 down to -7 days before the event.
for (int _tempz = 0; _tempz >= -7; _tempz--) {
_panday.Initialize(ba,"panDaysBefore");
_pn.AddView(_panday.getObject(),_item_days_width,_item_top,_item_calendar_width,_modlayout._convertdefaultvalue(ba,__c.PerYToCurrent(6.0F,ba),__c.PerYToCurrent(10.0F,ba)));
LabelWrapper _lblday = new LabelWrapper();
_lblday.Initialize(ba,"");
int _dayfontsize = _modlayout._getfontsizeratio(ba,"7");
_panday.AddView(_lblday.getObject(),__c.PerXToCurrent(4.0F,ba),_item_top+__c.PerYToCurrent(3.0F,ba),__c.PerXToCurrent(30.0F,ba),__c.PerYToCurrent(8.0F,ba));
_lblday.setText(BA.ObjectToCharSequence(_tempz));
_lblday.setTextSize(_dayfontsize);
_lblday.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblday.setHeight(_strutil.MeasureMultilineTextHeight(_lblday.getObject(),BA.ObjectToCharSequence(_lblday.getText())));
_lblday.setWidth((int) _canvas.MeasureStringWidth(_translationtext_tage_vorher,__c.Typeface.DEFAULT_BOLD,_dayfontsize));
_lblday.setTextColor(__c.Colors.Black);
// Only the offset equal to the stored reminder days is shown in blue. A stored value outside 0..-7
// leaves every cell black.
if (_tempz==_item_reminder_days_local) {
_lblday.setTextColor(_modlayout._colblue);
}
_lblday.setTop((int) (_panday.getHeight()/2.0-_lblday.getHeight()/2.0));
_lblday.setWidth((int) (_panday.getWidth()/2.0-_lblday.getWidth()/2.0));
// The label tag holds the offset itself (0, -1, ... -7).
_lblday.setTag(_tempz);
// The panel tag is read before the Add, so it equals the label's index in _lstdaysbefore. For
// example, the cell for -3 gets tag 3.
_panday.setTag(_lstdaysbefore.getSize());
_lstdaysbefore.Add(_lblday.getObject());
// Advances the x position so the cells sit side by side from 2%x onward.
_item_days_width += _item_calendar_width;
}

// All cells share the same top and height, so the last cell (-7) is enough to place the next row
// 2%y below them.
int _calc_line_top_2 = _panday.getTop()+_panday.getHeight()+__c.PerYToCurrent(2.0F,ba);
int _item_time_width = __c.PerXToCurrent(30.0F,ba);
_txtremindertime._initialize(ba,_actname,"");
// The time field is right-aligned with a 2%x margin and sits on the same row as its caption.
_pn.AddView(_txtremindertime._createvaluefield().getObject(),_pn.getWidth()-__c.PerXToCurrent(2.0F,ba)-_item_time_width,_calc_line_top_2,_item_time_width,_modlayout._defaultvaluefieldheight(ba));
_txtremindertime._setmode(_txtremindertime._mode_time);
// Fills the field from the local copy, so the stored reminder value itself is not read again here.
_txtremindertime._setvalue(_item_reminder_time_local);

LabelWrapper _lbldaysbefore2 = new LabelWrapper();
_lbldaysbefore2.Initialize(ba,"");
int _labelfontsizetime = _modlayout._getfontsizeratio(ba,"7");
_pn.AddView(_lbldaysbefore2.getObject(),__c.PerXToCurrent(4.0F,ba),_calc_line_top_2,__c.PerXToCurrent(30.0F,ba),__c.PerYToCurrent(8.0F,ba));
_lbldaysbefore2.setText(BA.ObjectToCharSequence(_translationtext_wecker_zeit));
_lbldaysbefore2.setTextSize(_labelfontsizetime);
_lbldaysbefore2.setHeight(_strutil.MeasureMultilineTextHeight(_lbldaysbefore2.getObject(),BA.ObjectToCharSequence(_lbldaysbefore2.getText())));
_lbldaysbefore2.setWidth((int) (_canvas.MeasureStringWidth(_translationtext_wecker_zeit,__c.Typeface.DEFAULT,_labelfontsizetime)+__c.PerXToCurrent(1.0F,ba)));
_lbldaysbefore2.setTextColor(__c.Colors.Black);
// Vertically centred on the time field.
_lbldaysbefore2.setTop((int) (_txtremindertime._gettop()+_txtremindertime._getheight()/2.0-_lbldaysbefore2.getHeight()/2.0));

// The second separator is placed 3%y below the time row.
int _calc_line_top_3 = _lbldaysbefore2.getHeight()+_lbldaysbefore2.getTop()+__c.PerYToCurrent(3.0F,ba);
PanelWrapper _panline2 = new PanelWrapper();
_panline2.Initialize(ba,"");
_pn.AddView(_panline2.getObject(),0,_calc_line_top_3,_pn.getWidth(),__c.DipToCurrent(1));
_panline2.setColor(__c.Colors.LightGray);

LabelWrapper _lblnoalarm = new LabelWrapper();
_lblnoalarm.Initialize(ba,"");
int _labelfontsizenoalarm = _modlayout._getfontsizeratio(ba,"8");
_pn.AddView(_lblnoalarm.getObject(),__c.PerXToCurrent(4.0F,ba),_calc_line_top_3+__c.PerYToCurrent(1.0F,ba),__c.PerXToCurrent(70.0F,ba),__c.PerYToCurrent(8.0F,ba));
_lblnoalarm.setText(BA.ObjectToCharSequence(_translationtext_keine_erinnerung));
_lblnoalarm.setTextSize(_labelfontsizenoalarm);
_lblnoalarm.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblnoalarm.setHeight(_strutil.MeasureMultilineTextHeight(_lblnoalarm.getObject(),BA.ObjectToCharSequence(_lblnoalarm.getText())));
_lblnoalarm.setWidth((int) (_canvas.MeasureStringWidth(_translationtext_keine_erinnerung,__c.Typeface.DEFAULT_BOLD,_labelfontsizenoalarm)+__c.PerXToCurrent(1.0F,ba)));
_lblnoalarm.setTextColor(_modlayout._colblue);
// Centres the "no reminder" text across the whole dialog width.
_lblnoalarm.setLeft((int) (_pn.getWidth()/2.0-_lblnoalarm.getWidth()/2.0));

// Transparent panel that catches taps on the "no reminder" area.
PanelWrapper _pannoalarm = new PanelWrapper();
_pannoalarm.Initialize(ba,"panReminderNoAction");
// Starts at the second separator and spans the full width, so a tap anywhere in that band is
// caught, not just on the text.
_pn.AddView(_pannoalarm.getObject(),0,_panline2.getTop(),_pn.getWidth(),__c.PerYToCurrent(20.0F,ba));

// Shrinks or grows the dialog to end 1%y below the last label. This relies on every child being
// positioned before this point.
_pn.setHeight(_lblnoalarm.getHeight()+_lblnoalarm.getTop()+__c.PerYToCurrent(1.0F,ba));

// Measuring is finished. The helper panel is detached from _bg and both references are dropped.
_canvashost.RemoveView();
_canvashost = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) __c.Null);
_canvas = (CanvasWrapper) __c.Null;
// Rounded white background with 25 px corners. Both gradient colours are identical, so the result
// is a plain fill.
_pn.setBackground(_pnbackground.getObject());
return "";
}
}
