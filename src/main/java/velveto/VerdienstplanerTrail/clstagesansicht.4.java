package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;

    public PanelWrapper _bg;
    public PanelWrapper _panheader;
    public anywheresoftware.b4a.objects.PanelWrapper _butstar;
    public anywheresoftware.b4a.objects.PanelWrapper _butagenda;
    public clsinterface _txtintervall;
    public clsinterface _txtweckzeit;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll;
    public clsinterface _txtspesen;
    public String _text_schicht_direkt;
    public String _fehler_keine_schicht;
    public String _text_speichern;
    public String _text_abbrechen;
    public int _delta;
    public int _heighttext;
    public int _heighttoppanel;
    public int _mytop;
    public anywheresoftware.b4a.objects.collections.List _lstintervallnames;
    public int _actwidth;
    public int _blinkspeed;
    public anywheresoftware.b4a.objects.collections.List _lstmenupanel;
    public String _showname;
    public boolean _show_spesen;
    public boolean _show_alarm;
    public boolean _boolalarmaktiv;
    public String _tmpweckerzeit;
    public boolean _wecker_tagesalarm_wurde_gesetzt;
    public clssqlex._strucdayentry _temp_shift;
    public global _global;
    public modlayout _modlayout;
    public String _createdirekt_spesen() throws Exception{
// The expense row is built only in the VP version and only when an expense setting exists.
// Otherwise nothing is added and _mytop stays unchanged.
if (_global._isvpversion==__c.False) { 
if (true) return "";};
if (_global._mysql(ba)._getspesensetting().Exists==__c.False) { 
if (true) return "";};
clssql._strucspesenvorlage _spe = _temp_shift.Spesen;
String _währung = _global._währung;
// The name "!" with _show_spesen False skips the row. Any other template is always shown.
if ((_spe.Name.equals("!")) && _show_spesen==__c.False) { 
if (true) return "";};
String _wertxin = _währung;
// A name starting with "+" is shown in km instead of the currency.
if (_spe.Name.startsWith("+")) { 
_wertxin = "km";};
String _wert = "";
// "!" stands for the default expense setting
if ((_spe.Name.equals("!"))) { 
_wert = _global._mysql(ba)._getspesensetting().GeldProTag;
 }else {
_wert = _spe.Wert;
 };
anywheresoftware.b4a.objects.PanelWrapper _mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_mypan.getObject()),(int) (0),_mytop,_actwidth,_heighttext);
_mypan.setColor(__c.Colors.White);
_mytop = (int) (_mytop+_delta/(double)2);
// Once the row has been drawn, the flag stays True, so a later rebuild shows the row even for the
// "!" default.
_show_spesen = __c.True;
anywheresoftware.b4a.objects.ButtonWrapper _butspesen = new anywheresoftware.b4a.objects.ButtonWrapper();
int _bwidth = (int) (_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (8),ba),__c.PerXToCurrent((float) (5),ba)));
int _bheight = _modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (5),ba),__c.PerYToCurrent((float) (8),ba));
_butspesen.Initialize(ba,"butSpesenauswahl");
_scroll.getPanel().AddView((android.view.View)(_butspesen.getObject()),(int) (_actwidth-__c.PerXToCurrent((float) (1),ba)-_bwidth),_mytop,_bwidth,_bheight);
_butspesen.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_folder_open).getObject()));
int _textobject_width = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (20),ba),__c.PerXToCurrent((float) (16),ba));
_txtspesen._initialize(ba,this,"chkSpesenChange");
_txtspesen._forcelinecolor = __c.Colors.DarkGray;
_scroll.getPanel().AddView((android.view.View)(_txtspesen._createvaluefield().getObject()),(int) (_butspesen.getLeft()-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (1.5),ba))-_textobject_width),_mytop,_textobject_width,_heighttext);
_txtspesen._setunit(_wertxin);
_txtspesen._setmode(_txtspesen._mode_km_and_euro);
_txtspesen._settextcolor(__c.Colors.Black);
_txtspesen._settext(_wert);
// The button is centred vertically on the value field. For example, field top 110, field height 60
// and button height 40 give a button top of 110 + 30 - 20 = 120.
_butspesen.setTop((int) (_txtspesen._gettop()+_txtspesen._getheight()/(double)2-_butspesen.getHeight()/(double)2));
clsinterface _tline = new clsinterface();
_tline._initialize(ba,"","");
_tline._setlabellinenoshadow(__c.True);
// The label line is added with zero size. _mytop is then read back from its top and height after
// the label object and text are set.
_scroll.getPanel().AddView((android.view.View)(_tline._createlabelline().getObject()),(int) (0),_mytop,(int) (0),(int) (0));
_tline._setlabelobject((android.view.View)(_butspesen.getObject()));
_tline._settext(_global._gettranslate(ba,"oDayRulesEdit","TEXT_SPESEN_VERÄNDERN"));
_tline._settextcolor(_modlayout._getcolorfont(ba,"0206"));
_mytop = (int) (_tline._gettop()+_tline._getheight()+_delta);
// The white background covers the row up to half a delta above the new _mytop. For example, a top
// of 100, a delta of 20 and a label ending at 180 give _mytop = 200 and a height of 200 - 100 - 10
// = 90. The grey 1dip separator then sits at 190.
_mypan.setHeight((int) ((_mytop-_mypan.getTop()-_delta/(double)2)));
anywheresoftware.b4a.objects.PanelWrapper _tpan = new anywheresoftware.b4a.objects.PanelWrapper();
_tpan.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_tpan.getObject()),(int) (0),(int) (_mypan.getTop()+_mypan.getHeight()),_bg.getWidth(),__c.DipToCurrent((int) (1)));
_tpan.setColor(__c.Colors.Gray);
return "";
}
public String _createdirektplanungex() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstshow = null;
anywheresoftware.b4a.objects.collections.List _lstshownames = null;
anywheresoftware.b4a.objects.PanelWrapper _t = null;
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
_global._addtolog(ba,"clsTagesansicht_CreateDirektPlanungEx : Schicht anzeigen Start");
_lstshow = new anywheresoftware.b4a.objects.collections.List();
_lstshow = _global._getlistshowfast(ba);
_lstshownames = new anywheresoftware.b4a.objects.collections.List();
_lstshownames = _global._mysql(ba)._getappsettings().ReihenfolgeSchichten;
// _blinkspeed is reset to 0 and then used as an index into _lstintervallnames below, so that list
// must hold at least one entry before this method runs.
_blinkspeed = (int) (0);
// Hidden shift names are filtered out of the order list only when _ishidedempty reports False.
if (_global._mysql(ba)._ishidedempty()==__c.False) { 
_global._mysql(ba)._filterhidednames(_lstshownames);};
// With no shifts to show, the user sees a message and the view closes, and none of the rows are
// built.
if (_lstshow.getSize()==0) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_fehler_keine_schicht),BA.ObjectToCharSequence(""),ba);
_close();
 }else {
_bg.RemoveAllViews();
_showname = _text_schicht_direkt;
_loadshift();
// temporary panel that only serves as the canvas target while the header is painted
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_t = new anywheresoftware.b4a.objects.PanelWrapper();
_t.Initialize(ba,"");
_bg.AddView((android.view.View)(_t.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_t.getObject()));
_painttop();
_butagenda.setVisible(__c.False);
int _dimm = _modlayout._convertdefaultvalue(ba,(int) ((_modlayout._defaultimagewidth(ba)/(double)100)*60),(int) ((_modlayout._defaultimagewidth(ba)/(double)100)*60));
int _my = (int) ((_modlayout._defaultimageheight(ba)/(double)100)*60);
_butstar.Initialize(ba,"butStar");
_panheader.AddView((android.view.View)(_butstar.getObject()),(int) (_actwidth-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (3),ba),__c.PerXToCurrent((float) (2),ba))-_dimm),__c.PerYToCurrent((float) (2),ba),_dimm,_my);
_butstar.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"staroff.png").getObject()));
try { 
// A BlinkIntervall that does not parse as a number throws here; the catch only logs it, so the
// star keeps the "staroff" image and the layout continues.
if (Double.parseDouble(_temp_shift.BlinkIntervall)>0) { 
_butstar.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"star.png").getObject()));};
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("8107085861",BA.ObjectToString(__c.LastException(ba)),(int) (0));
 };
_txtintervall._initialize(ba,this,"txtIntervall");
// At -100%X the dropdown sits outside the visible area.
_panheader.AddView((android.view.View)(_txtintervall._createdropdownmenu().getObject()),(int) (-__c.PerXToCurrent((float) (100),ba)),(int) (0),__c.PerXToCurrent((float) (30),ba),_heighttext);
_txtintervall._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Null)),_lstintervallnames,BA.ObjectToString(_lstintervallnames.Get(_blinkspeed)),"");
_scroll.Initialize(ba,__c.PerYToCurrent((float) (1),ba));
// The height given here is only a placeholder until the option panels exist and the real height is
// set further down.
_bg.AddView((android.view.View)(_scroll.getObject()),(int) (0),_heighttoppanel,_actwidth,__c.PerYToCurrent((float) (5),ba));
_mytop = __c.PerYToCurrent((float) (0.5),ba);
// The order of these builders is the on-screen order. Each one adds its row at _mytop and moves
// _mytop past it, so reordering the calls reorders the rows, and a builder that returns early
// leaves no gap.
_createschichtauswahlex();
_paintdirekt_pausenex();
_createdirekt_notizex();
_createdirekt_spesen();
_createdirekt_provision();
_createdirkt_alarm();
_createdirekt_schraffur();
_createtermrepeatex();
if (_global._islanguagegerman(ba)) { 
_createdirekt_rules();};
_paintshift_quickmenu();
_showicon();
_lstmenupanel.Initialize();
_paintoptionpanel(_text_abbrechen,"abort.png");
_paintoptionpanel(_text_speichern,"ok.png");
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_pp = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstmenupanel.Get(_lstmenupanel.getSize()-1)));
// The scroll view is sized to end at the top of the last option panel painted above. This is why
// the two _paintoptionpanel calls must come first; with an empty _lstmenupanel the Get(size-1)
// call would fail.
_scroll.setHeight((int) (_pp.getTop()-_heighttoppanel));
// The inner panel height equals the final _mytop, so every row added after this line would fall
// outside the scrollable area.
_scroll.getPanel().setHeight(_mytop);
// The temporary canvas panel is only needed while the header is painted. It is removed and both
// references are cleared so the canvas no longer points at a detached view.
_t.RemoveView();
_t = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Null));
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) __c.Null;
 };
return "";
}
public String _createdirkt_alarm() throws Exception{
clsinterface _txt = null;
anywheresoftware.b4a.objects.PanelWrapper _mpan = null;
anywheresoftware.b4a.objects.PanelWrapper _pic = null;
String _fileimg = "";
anywheresoftware.b4a.objects.PanelWrapper _tpan = null;
// _proofwecker runs first because it sets _wecker_tagesalarm_wurde_gesetzt, which decides whether
// the alarm row appears. The row is skipped only when no day alarm was set and the row has not
// been shown before.
_proofwecker();
if (_wecker_tagesalarm_wurde_gesetzt==__c.False && _show_alarm==__c.False) { 
if (true) return "";};
_txt = new clsinterface();
_txt._initialize(ba,"","");
_mpan = new anywheresoftware.b4a.objects.PanelWrapper();
_mpan.Initialize(ba,"");
_pic = new anywheresoftware.b4a.objects.PanelWrapper();
_pic.Initialize(ba,"picAlarm");
_txtweckzeit._initialize(ba,this,"txtWeckzeit");
_scroll.getPanel().AddView((android.view.View)(_mpan.getObject()),(int) (0),_mytop,_actwidth,_heighttext);
_mpan.setColor(__c.Colors.White);
_mytop = (int) (_mytop+_delta/(double)2);
// As with expenses, the row stays visible on later rebuilds once it has been drawn.
_show_alarm = __c.True;
int _bwidth = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (8),ba),__c.PerXToCurrent((float) (5),ba));
int _bheight = _modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (5),ba),__c.PerYToCurrent((float) (8),ba));
_scroll.getPanel().AddView((android.view.View)(_pic.getObject()),(int) (_actwidth-_bwidth-__c.PerXToCurrent((float) (1),ba)),_mytop,_bwidth,_bheight);
// The icon reflects _boolalarmaktiv: "alarmoff" when it is False, "alarmon" otherwise.
_fileimg = (_boolalarmaktiv==__c.False) ? "alarmoff.png" : "alarmon.png";
_pic.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_fileimg).getObject()));
int _textobject_width = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (20),ba),__c.PerXToCurrent((float) (16),ba));
_scroll.getPanel().AddView((android.view.View)(_txtweckzeit._createvaluefield().getObject()),(int) (_pic.getLeft()-__c.PerXToCurrent((float) (2),ba)-_textobject_width),_mytop,_textobject_width,_heighttext);
_txtweckzeit._settextcolor(__c.Colors.Black);
_txtweckzeit._forcelinecolor = __c.Colors.Black;
_txtweckzeit._setmode(_txtweckzeit._mode_time);
_txtweckzeit._setvalue(_tmpweckerzeit);
// _mytop is advanced before the icon is recentred, so the label line below starts under the value
// field rather than under the icon.
_mytop = (int) (_txtweckzeit._gettop()+_txtweckzeit._getheight()+_delta);
_pic.setTop((int) (_txtweckzeit._gettop()+_txtweckzeit._getheight()/(double)2-_pic.getHeight()/(double)2));
_txt._initialize(ba,"","");
_txt._setlabellinenoshadow(__c.True);
_scroll.getPanel().AddView((android.view.View)(_txt._createlabelline().getObject()),__c.PerXToCurrent((float) (1),ba),_mytop,__c.PerXToCurrent((float) (10),ba),_modlayout._defaultvaluefieldheight(ba));
_txt._setlabelobject((android.view.View)(_pic.getObject()));
_txt._settext(_global._gettranslate(ba,"oDayEdit","TEXT_WECKER"));
_txt._settextcolor(_modlayout._getcolorfont(ba,"0206"));
_mytop = (int) (_txt._gettop()+_txt._getheight()+_delta);
// The same height rule as the expense row applies: the background ends half a delta above the next
// row's start.
_mpan.setHeight((int) ((_mytop-_mpan.getTop()-_delta/(double)2)));
_tpan = new anywheresoftware.b4a.objects.PanelWrapper();
_tpan.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_tpan.getObject()),(int) (0),(int) (_mpan.getTop()+_mpan.getHeight()),_bg.getWidth(),__c.DipToCurrent((int) (1)));
_tpan.setColor(__c.Colors.Gray);
return "";
}
}
