package velveto.VerdienstplanerTrail;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;

public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public Timer _timanimation = null;
	public Timer _timagendabuttons = null;
	public boolean _standard_ui = false;
	public PanelWrapper _bg = null;
	public PanelWrapper _butstar = null;
	public PanelWrapper _panbgagendamenu = null;
	public StringUtils _strutil = null;
	public clsinterface _txtnotiz = null;
	public clsinterface _txtintervall = null;
	public ScrollViewWrapper _scroll = null;
	public clsinterface _txtspesen = null;
	public CompoundButtonWrapper.CheckBoxWrapper _chkvorlage = null;
	public int _delta = 0;
	public int _mytop = 0;
	public List _lstshowpanels = null;
	public List _lstintervallnames = null;
	public int _actwidth = 0;
	public int _schrittemax = 0;
	public int _bgtransp = 0;
	public int _timestep = 0;
	public float _timechangevalue = 0f;
	public float _timechangebgvalue = 0f;
	public int _timenowbgtr = 0;
	public int _blinkspeed = 0;
	public boolean _shownewmenu = false;
	public int _leftmenu = 0;
	public boolean _bg_is_dark = false;
	public String _item_name = "";
	public String _item_notiz = "";
	public String _item_uhrzeit = "";
	public String _item_icon = "";
	public boolean _item_vorlage = false;
	public String _item_uhrzeitbis = "";
	public boolean _show_repeat = false;
	public boolean _show_reminder = false;
	public boolean _show_notice = false;
	public boolean _show_spesen = false;
	public boolean _show_provision = false;
	public boolean _show_rules = false;
	public boolean _show_schraffur = false;
	public boolean _show_icon = false;
	public boolean _firstrunwithanimation = false;
	public List _lstagenda_menubuttons = null;
	public boolean _movemenuin = false;
	public clssqlex._strucdayentry _temp_shift = null;
	public PanelWrapper _pangray = null;
	public PanelWrapper _thisact = null;
	public main _main = null;
	public global _global = null;
	public modlayout _modlayout = null;

public String  _showhide(boolean _istdin) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
// Panels in lstshowpanels are shown or hidden together.
if (_lstshowpanels.getSize()>0) { 
{
final int step3 = 1;
final int limit3 = (int) (_lstshowpanels.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan.setObject((android.view.ViewGroup)(_lstshowpanels.Get(_i)));
_mypan.setVisible(_istdin);
 }
};
 };
// The standard UI uses a different background style code than the alternate UI.
if (_standard_ui==__c.True) { 
_modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _bg.getObject()),"0000");
 }else {
_modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _bg.getObject()),"0204");
 };
// Centres the panel vertically on the screen after its background changes.
_bg.setTop((int) (__c.PerYToCurrent((float) (100),ba)/(double)2-_bg.getHeight()/(double)2));
return "";
}
public String  _showicon() throws Exception{
int _maxbuttonhight = 0;
int _maxbuttonwidth = 0;
anywheresoftware.b4a.objects.PanelWrapper _panieveryticon = null;
anywheresoftware.b4a.objects.LabelWrapper _lbliconname = null;
anywheresoftware.b4a.objects.PanelWrapper _pancrossyseticon = null;
anywheresoftware.b4a.objects.PanelWrapper _imgturismodesmall = null;
String _show_icon_image = "";
// A non-empty icon name forces the icon row on even if it was not requested.
if (_item_icon.equals("")==__c.False) { 
_show_icon = __c.True;};
if (_show_icon==__c.True) { 
_maxbuttonhight = (int) (_modlayout._convertdefaultvalue(ba,(int) (__c.PerYToCurrent((float) (6),ba)),(int) (__c.PerYToCurrent((float) (10),ba))));
_maxbuttonwidth = (int) (_modlayout._convertdefaultvalue(ba,(int) (__c.PerXToCurrent((float) (10),ba)),(int) (__c.PerXToCurrent((float) (6),ba))));
_panieveryticon = new anywheresoftware.b4a.objects.PanelWrapper();
_panieveryticon.Initialize(ba,"");
// The row is 120% of the button height, giving room above and below the icon.
_scroll.getPanel().AddView((android.view.View)(_panieveryticon.getObject()),(int) (0),_mytop,_actwidth,(int) (_maxbuttonhight/(double)100*120));
_panieveryticon.setColor(__c.Colors.White);
_lbliconname = new anywheresoftware.b4a.objects.LabelWrapper();
_lbliconname.Initialize(ba,"");
_panieveryticon.AddView((android.view.View)(_lbliconname.getObject()),__c.PerXToCurrent((float) (2),ba),__c.PerYToCurrent((float) (1),ba),__c.PerXToCurrent((float) (70),ba),__c.PerYToCurrent((float) (8),ba));
_lbliconname.setText(BA.ObjectToCharSequence(_global._gettranslate(ba,"xTagesansicht","TEXT_ICON")));
_lbliconname.setTextColor(__c.Colors.Black);
_lbliconname.setTextSize((float) (_modlayout._getfontsizeratio(ba,BA.NumberToString(6))));
_lbliconname.setHeight((int) (_strutil.MeasureMultilineTextHeight(_lbliconname.getObject(),(java.lang.CharSequence)(_lbliconname.getText()))));
_lbliconname.setTop((int) (_panieveryticon.getHeight()/(double)2-_lbliconname.getHeight()/(double)2));
_pancrossyseticon = new anywheresoftware.b4a.objects.PanelWrapper();
_pancrossyseticon.Initialize(ba,"TermIcon");
_imgturismodesmall = new anywheresoftware.b4a.objects.PanelWrapper();
_imgturismodesmall.Initialize(ba,"");
// Asset file used when the item has no icon of its own.
_show_icon_image = "1489040000_bg.png";
if (_item_icon.equals("")==__c.False) { 
_show_icon_image = _item_icon;};
_panieveryticon.AddView((android.view.View)(_pancrossyseticon.getObject()),(int) (_panieveryticon.getWidth()-__c.PerXToCurrent((float) (2),ba)-_maxbuttonwidth),__c.PerYToCurrent((float) (1),ba),_maxbuttonwidth,_maxbuttonhight);
_pancrossyseticon.AddView((android.view.View)(_imgturismodesmall.getObject()),(int) (0),(int) (0),_pancrossyseticon.getWidth(),_pancrossyseticon.getHeight());
// The bitmap is sampled to the panel's size to keep memory use low for large asset images.
_imgturismodesmall.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),_show_icon_image,_imgturismodesmall.getWidth(),_imgturismodesmall.getHeight()).getObject()));
_pancrossyseticon.setTop((int) ((_panieveryticon.getHeight()/(double)2)-(_imgturismodesmall.getHeight()/(double)2)));
// mytop is the running y position in the scroll panel; each row moves it below itself plus the
// delta gap.
_mytop = (int) (_panieveryticon.getTop()+_panieveryticon.getHeight());
_mytop = (int) (_mytop+_delta);
 };
return "";
}
public String  _showicon_click() throws Exception{
// Each click handler sets its section's flag before rebuilding, so the new section appears in the
// redrawn layout.
_show_icon = __c.True;
_paintnotiz();
return "";
}
public String  _shownotice_click() throws Exception{
_show_notice = __c.True;
_createdirektplanungex();
return "";
}
public String  _showprovision_click() throws Exception{
_show_provision = __c.True;
_createdirektplanungex();
return "";
}
public String  _showreminder_click() throws Exception{
_show_reminder = __c.True;
_paintnotiz();
return "";
}
public String  _showrepeat_click() throws Exception{
_show_repeat = __c.True;
_paintnotiz();
return "";
}
public String  _showrepeatshift_click() throws Exception{
_show_repeat = __c.True;
_createdirektplanungex();
return "";
}
public String  _showrules_click() throws Exception{
_show_rules = __c.True;
_createdirektplanungex();
return "";
}
public String  _showschraffur_click() throws Exception{
_show_schraffur = __c.True;
_createdirektplanungex();
return "";
}
public String  _showspesen_click() throws Exception{
_show_spesen = __c.True;
_createdirektplanungex();
return "";
}
public String  _showtermsubmenu(String _panelname,String _iconpicturename,String _itemname) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panshowrep = null;
anywheresoftware.b4a.objects.PanelWrapper _panimage = null;
anywheresoftware.b4a.objects.LabelWrapper _lblshowrep = null;
int _maxbuttonwidth = 0;
int _maxbuttonhight = 0;
_panshowrep = new anywheresoftware.b4a.objects.PanelWrapper();
_panshowrep.Initialize(ba,_panelname);
_panimage = new anywheresoftware.b4a.objects.PanelWrapper();
_panimage.Initialize(ba,"");
_lblshowrep = new anywheresoftware.b4a.objects.LabelWrapper();
_lblshowrep.Initialize(ba,"");
_maxbuttonwidth = (int) (_modlayout._convertdefaultvalue(ba,(int) (__c.PerXToCurrent((float) (5),ba)),(int) (__c.PerXToCurrent((float) (3),ba))));
_maxbuttonhight = (int) (_modlayout._convertdefaultvalue(ba,(int) (__c.PerYToCurrent((float) (3),ba)),(int) (__c.PerYToCurrent((float) (5),ba))));
// The submenu row starts 2% of the screen height below the current mytop.
_scroll.getPanel().AddView((android.view.View)(_panshowrep.getObject()),__c.PerXToCurrent((float) (4),ba),(int) (_mytop+__c.PerYToCurrent((float) (2),ba)),__c.PerXToCurrent((float) (70),ba),__c.PerYToCurrent((float) (8),ba));
_panshowrep.AddView((android.view.View)(_panimage.getObject()),(int) (0),(int) (0),_maxbuttonwidth,_maxbuttonhight);
_panimage.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_iconpicturename).getObject()));
_panshowrep.AddView((android.view.View)(_lblshowrep.getObject()),(int) (_panimage.getLeft()+_maxbuttonwidth+__c.PerXToCurrent((float) (1),ba)),(int) (0),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (8),ba));
_lblshowrep.setText(BA.ObjectToCharSequence(_itemname));
_lblshowrep.setTextColor(__c.Colors.RGB((int) (0),(int) (128),(int) (193)));
_lblshowrep.setTextSize((float) (_modlayout._getfontsizeratio(ba,"6")));
_lblshowrep.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblshowrep.setHeight((int) (_strutil.MeasureMultilineTextHeight(_lblshowrep.getObject(),(java.lang.CharSequence)(_lblshowrep.getText()))));
_lblshowrep.setTop((int) (_panimage.getTop()+_panimage.getHeight()/(double)2-_lblshowrep.getHeight()/(double)2));
// The row takes the taller of the icon and the label, so neither is clipped.
if (_panimage.getHeight()>_lblshowrep.getHeight()) { 
_panshowrep.setHeight(_panimage.getHeight());}
else {
_panshowrep.setHeight((int) (_lblshowrep.getTop()+_lblshowrep.getHeight()));};
// Unlike the icon row, no delta gap is added after a submenu row.
_mytop = (int) (_panshowrep.getTop()+_panshowrep.getHeight());
return "";
}
public List  _sortagendaterms(List _mylistevents) throws Exception{
// Sorts by start time first, then passes the sorted list through the range check.
return _checkinrangeex(_sortterms(_mylistevents));
}
public List  _sortterms(List _mylistevents) throws Exception{
anywheresoftware.b4a.objects.collections.List _tmplst = null;
anywheresoftware.b4a.objects.collections.List _templateevents = null;
String _time = "";
int _i = 0;
int _maxi = 0;
int _index = 0;
_tmplst = new anywheresoftware.b4a.objects.collections.List();
_tmplst.Initialize();
_templateevents = new anywheresoftware.b4a.objects.collections.List();
_templateevents.Initialize();
// An empty input list is returned as it came in, without building the sorted copy.
if (_mylistevents.getSize()!=0) { 
_time = "";
// sort keys: first two characters of ProofTime, then "|" and the original index
{
final int step5 = 1;
final int limit5 = (int) (_mylistevents.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_time = ((_struagendaevent)_mylistevents.Get(_i)).ProofTime;
// Only the first two characters of ProofTime take part in the ordering; events sharing that prefix
// are ordered by the rest of the key.
_time = _time.substring((int) (0),(int) (2));
_tmplst.Add((Object)(_time+"|"+BA.NumberToString(_i)));
 }
};
// Ascending text sort, so the keys order by their two-character time prefix first.
_tmplst.Sort(__c.True);
_maxi = (int) (_tmplst.getSize()-1);
{
final int step10 = 1;
final int limit10 = _maxi;
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
// The part after "|" is the event's position in the input list, so each sorted key leads back to
// its original event object.
_index = (int) (Double.parseDouble(__c.Regex.Split("\\|",BA.ObjectToString(_tmplst.Get(_i)))[(int) (1)]));
_templateevents.Add(_mylistevents.Get(_index));
 }
};
_mylistevents = _templateevents;
 };
return _mylistevents;
}
public String  _termicon_click() throws Exception{
clslayout _mylayouts = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_mylayouts = new clslayout();
_mylayouts._initialize(ba);
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"panCloseIcon");
// A zero-size panel serves as the anchor for the icon chooser, whose close event is
// "panCloseIcon".
_thisact.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_mylayouts._createiconchoose(this,"IconChoose",_pan);
return "";
}
public String  _timagendabuttons_tick() throws Exception{
int _i = 0;
int _i2 = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
boolean _stillmoving = false;
if (_movemenuin==__c.True) { 
_stillmoving = __c.False;
{
final int step2 = 1;
final int limit2 = (int) (_lstagenda_menubuttons.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.setObject((android.view.ViewGroup)(_lstagenda_menubuttons.Get(_i)));
_pan.setLeft((int) (_pan.getLeft()-__c.PerXToCurrent((float) (3),ba)));
// Each tick slides a button 3% of the screen width left until its left edge reaches the menu's
// right edge minus its own width, where it is clamped.
if (_pan.getLeft()<=_panbgagendamenu.getWidth()-_pan.getWidth()) { 
_pan.setLeft((int) (_panbgagendamenu.getWidth()-_pan.getWidth()));
 }else {
_stillmoving = __c.True;
 };
// the timer stops as long as no button checked so far is still on its way
if (_stillmoving==__c.False) { 
_timagendabuttons.setEnabled(__c.False);
 };
 }
};
 }else {
// Moving out: each button slides 5% right per tick; once one reaches the menu's width the timer
// stops and the whole menu panel is removed from its parent.
_i2 = 0;
{
final int step10 = 1;
final int limit10 = (int) (_lstagenda_menubuttons.getSize()-1);
_i2 = (int) (0) ;
for (;_i2 <= limit10 ;_i2 = _i2 + step10 ) {
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.setObject((android.view.ViewGroup)(_lstagenda_menubuttons.Get(_i2)));
_pan.setLeft((int) (_pan.getLeft()+__c.PerXToCurrent((float) (5),ba)));
if (_pan.getLeft()>=_panbgagendamenu.getWidth()) { 
_pan.setLeft(_panbgagendamenu.getWidth());
_timagendabuttons.setEnabled(__c.False);
_panbgagendamenu.RemoveView();
 };
 }
};
 };
return "";
}
public String  _timanimation_tick() throws Exception{
// The step counter rises here and again on each moving tick, so the slide ends after about half of
// schrittemax ticks.
_timestep = (int) (_timestep+1);
if (_shownewmenu==__c.True) { 
// While steps remain, the panel moves left by timechangevalue and the gray overlay alpha grows by
// timechangebgvalue per tick.
if (_timestep<_schrittemax) { 
_bg.setLeft((int) (_bg.getLeft()-_timechangevalue));
_timestep = (int) (_timestep+1);
// A negative timenowbgtr skips the overlay fade entirely.
if (_timenowbgtr>-1) { 
_timenowbgtr = (int) (_timenowbgtr+_timechangebgvalue);
if (_bg_is_dark==__c.False) { 
_pangray.setColor(__c.Colors.ARGB(_timenowbgtr,(int) (0),(int) (0),(int) (0)));};
 };
 }else {
// The final step snaps the panel to leftmenu, so rounding in the per-tick moves never leaves it
// off target.
_bg.setLeft(_leftmenu);
_timanimation.setEnabled(__c.False);
_timestep = (int) (0);
if (_bg_is_dark==__c.False) { 
_pangray.setColor(__c.Colors.ARGB(_bgtransp,(int) (0),(int) (0),(int) (0)));};
_firstrunwithanimation = __c.False;
// Marking the background dark keeps later runs from repainting the overlay.
_bg_is_dark = __c.True;
 };
 };
return "";
}
public String  _txtarbeitsnotiz_textchanged() throws Exception{
// Text equal to the field's placeholder is not stored as a note, so the placeholder never becomes
// the shift's Notiz.
if (_txtnotiz._gettext().equals(_txtnotiz._textfield_standardtext)==__c.False) { 
_temp_shift.Notiz = _txtnotiz._gettext();
_createdirektplanungex();
 };
return "";
}
public String  _txtintervall_changed() throws Exception{
// The interval index is its position in lstintervallnames; an unknown text yields -1, and both -1
// and 0 show the "off" star.
_blinkspeed = _lstintervallnames.IndexOf((Object)(_txtintervall._gettext()));
_temp_shift.BlinkIntervall = BA.NumberToString(_blinkspeed);
if (_blinkspeed>0) { 
_butstar.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"star.png").getObject()));
 }else {
_butstar.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"staroff.png").getObject()));
 };
// Flags main to redraw after the blink interval changes.
_main._do_refresh = __c.True;
return "";
}
public String  _txtname_textchanged(String _neuername) throws Exception{
_item_name = _neuername;
// Editing the name or note turns off the template checkbox, since the item no longer matches the
// saved template.
if (_chkvorlage.IsInitialized() && _chkvorlage.getChecked()) { 
_chkvorlage.setChecked(__c.False);
_item_vorlage = __c.False;
 };
return "";
}
public String  _txtnotiz_textchanged(String _neueernotiz) throws Exception{
_item_notiz = _neueernotiz;
if (_chkvorlage.IsInitialized() && _chkvorlage.getChecked()) { 
_chkvorlage.setChecked(__c.False);
_item_vorlage = __c.False;
 };
return "";
}
public String  _txtprovision_changed_sender(clsinterface _txtprovision) throws Exception{
clsprovision _mynew = null;
String _betrag = "";
_mynew = new clsprovision();
_mynew._initialize(ba,_global._date.MonthID,_global._date.Year);
_betrag = _txtprovision._gettext();
// A comma decimal separator is turned into a dot before the amount is stored or compared.
_betrag = _betrag.replace(",",".");
// An amount of 0 is treated like -1, which removes the commission entry instead of saving zero.
if ((_betrag).equals(BA.NumberToString(0))) { 
_betrag = BA.NumberToString(-1);};
if ((_betrag).equals(BA.NumberToString(-1))) { 
// Tag is one-based while the commission entries use a zero-based day index.
_mynew._removeentry((int) (_temp_shift.Tag-1),_temp_shift.Schichtname);
 }else {
_mynew._addsetentry((int) (_temp_shift.Tag-1),_temp_shift.Schichtname,_betrag);
 };
return "";
}
public String  _txtspesenchanged() throws Exception{
String _defaultspese = "";
clssql._strucspesenvorlage _spesen = null;
// The default daily allowance is read from the settings on every change.
_defaultspese = _global._mysql(ba)._getspesensetting().GeldProTag;
_spesen = _temp_shift.Spesen;
_spesen.Name = _global._gettranslate(ba,"oDayEdit","TEXT_MANUELL");
_spesen.Wert = _txtspesen._getvalue();
// A value in km is marked with a leading "+" on the manual name.
if (_txtspesen._getunit().equals("km")) { 
_spesen.Name = "+"+_spesen.Name;
_spesen.Wert = _txtspesen._getvalue();
 }else {
// A value equal to the default daily allowance is stored with the name "§" and the default value.
if (_defaultspese.equals(_txtspesen._getvalue())) { 
_spesen.Name = "§";
_spesen.Wert = _defaultspese;
 }else {
_spesen.Wert = _txtspesen._getvalue();
 };
 };
_temp_shift.Spesen = _spesen;
return "";
}
public String  _txttermbisuhrzeit_changed_sender(clsinterface _txttermbisuhrzeit) throws Exception{
// The end time is stored without a repaint, unlike the start time.
_item_uhrzeitbis = _txttermbisuhrzeit._gettext();
return "";
}
public String  _txttermuhrzeit_changed_sender(clsinterface _txttermuhrzeit) throws Exception{
_item_uhrzeit = _txttermuhrzeit._gettext();
_paintnotiz();
return "";
}
public String  _txtweckzeit_click(clsinterface _txtweckzeit) throws Exception{
_savealarm();
return "";
}
}
