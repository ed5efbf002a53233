package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public PanelWrapper _datebarpanel = null;
    public PanelWrapper _moneybarpanel = null;
    public PanelWrapper _tmpact = null;
    public PanelWrapper _panshadow = null;
    public PanelWrapper _menupanel = null;
    public PanelWrapper _menupanelview = null;
    public clssql._strushowsettings _showsetting = null;
    public ButtonWrapper _butleft = null;
    public ButtonWrapper _butright = null;
    public ButtonWrapper _butoptions = null;
    public ButtonWrapper _butmoreinfo = null;
    public ButtonWrapper _butexit = null;
    public ButtonWrapper _newmenu = null;
    public ButtonWrapper _buttoday = null;
    public ButtonWrapper _butzeiterfassung = null;
    public LabelWrapper _labelmoney = null;
    public ScrollViewWrapper _scroll = null;
    public StringUtils _strutil = null;
    public boolean _ismenushow = false;
    public int _viewmode = 0;
    public boolean _oldmenu = false;
    public velveto.VerdienstplanerTrail.main _main = null;
    public velveto.VerdienstplanerTrail.global _global = null;
    public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
public String _createlist() throws Exception{
_scroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent(1000));
// the list fills the space between the date bar and the money bar
_tmpact.AddView((android.view.View)(_scroll.getObject()),(int) (0),_datebarpanel.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_datebarpanel.getHeight()-_moneybarpanel.getHeight());
return "";
}
public String _createmenu() throws Exception{
clslayout _lay = null;
List _li = null;
clsui_mainmenu _mm = null;
// _oldmenu selects the dropdown menu attached below _newmenu. Otherwise the full-screen main menu
// is used.
if (_oldmenu) { 
_menupanel.Initialize(ba,"MenuPanelEmpty");
_lay = new clslayout();
_lay._initialize(ba);
_menupanel.BringToFront();
// _panshadow holds only one menu panel at a time, so its previous content is cleared first.
_panshadow.RemoveAllViews();
// The panel hangs just below _newmenu and takes 60% of the width and 50% of the height.
_panshadow.AddView((android.view.View)(_menupanel.getObject()),(int) (0),_newmenu.getTop()+_newmenu.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
_lay._getmainpanel1(_menupanel,this,_buildmenulist(),_buildmenulisticons());
 }else {
// The navigation buttons are hidden while the main menu is shown. _ismenushow records that state.
_butright.setVisible(anywheresoftware.b4a.keywords.Common.False);
_butleft.setVisible(anywheresoftware.b4a.keywords.Common.False);
_buttoday.setVisible(anywheresoftware.b4a.keywords.Common.False);
_newmenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
// descriptions of the possible searches shown in the main menu
_li = new List();
_li.Initialize();
_li.Add((Object)(_global._text_bestimmtes_datum));
_li.Add((Object)(_global._text_notizen));
_li.Add((Object)(_global._text_schichteinträge));
_li.Add((Object)(_global._text_app_einstellungen));
_li.Add((Object)(_global._text_feiertage));
_mm = new clsui_mainmenu();
_mm._initialize(ba,_tmpact,this,"clsUI_MainMenu");
_mm._iswebsyncactivated = anywheresoftware.b4a.keywords.Common.False;
_mm._fontsize = (int) (13);
_mm._size_searchtext = (int) (15);
_mm._text_hint_search = _global._text_suchen_nach;
_mm._text_search_desc_title = _global._text_mögliche_suchen;
_mm._list_search_desc_items = _li;
_mm._show();
_ismenushow = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public String _createmenuview() throws Exception{
List _li = null;
clslayout _lay = null;
_li = new List();
// The previous view menu is detached before the wrapper is reinitialized, so repeated calls do not
// leave stale panels behind.
if (_menupanelview.IsInitialized()) { 
_menupanelview.RemoveView();
 };
_menupanelview.Initialize(ba,"MenuPanelEmpty");
_lay = new clslayout();
_lay._initialize(ba);
_lay._lefthandside = anywheresoftware.b4a.keywords.Common.True;
// Only view mode 2 turns on the year list in the menu.
if (_viewmode==2) { 
_lay._showyearlist = anywheresoftware.b4a.keywords.Common.True;
 };
if (_menupanel.IsInitialized()) { 
_menupanel.BringToFront();
 };
// Clearing _panshadow also removes the dropdown menu if it was open, so only the view menu
// remains.
_panshadow.RemoveAllViews();
_panshadow.AddView((android.view.View)(_menupanelview.getObject()),(int) (0),_newmenu.getTop()+_newmenu.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
// _li is passed in empty, so the view menu entries have no icons.
_lay._getmainpanel1(_menupanelview,this,_buildmenuviewlist(),_li);
return "";
}
public String _createmoneybar() throws Exception{
ButtonWrapper _but = null;
LabelWrapper _lab = null;
int _offsetx = 0;
int _butheight = 0;
int _maxleft = 0;
_but = new ButtonWrapper();
// The show settings are read once here and decide which optional buttons are created below.
_showsetting = _global._mysql(ba)._getshowsettings();
if (_moneybarpanel.IsInitialized()) { 
_moneybarpanel.RemoveView();
// The old bar is detached and a fresh wrapper is created, so a rebuild replaces the bar instead of
// adding a second one to the activity.
_moneybarpanel = new PanelWrapper();
 };
_moneybarpanel.Initialize(ba,"e");
_tmpact.AddView((android.view.View)(_moneybarpanel.getObject()),(int) (0),_modlayout._layout.TopMoneyBar,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_modlayout._layout.HeightMoneyBar);
// the money bar sits at the bottom of the screen
_moneybarpanel.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_moneybarpanel.getHeight());
// size of the buttons in the money bar
_offsetx = (int) (_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba)));
_butheight = (int) (_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),ba)));
_butoptions.Initialize(ba,"butoptions");
_moneybarpanel.AddView((android.view.View)(_butoptions.getObject()),(int) (0),(int) (0),_offsetx,_butheight);
_global._center(ba,_moneybarpanel.getObject(),_butoptions.getObject());
// _maxleft is the next free x from the left: the right edge of the last placed button plus a small
// gap.
_maxleft = (int) (_butoptions.getLeft()+_butoptions.getWidth()+_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)));
if (_showsetting.Beenden==anywheresoftware.b4a.keywords.Common.True) { 
_butexit.Initialize(ba,"ButExit");
_moneybarpanel.AddView((android.view.View)(_butexit.getObject()),_maxleft,(int) (0),_offsetx,_butheight);
_global._center(ba,_moneybarpanel.getObject(),_butexit.getObject());
_maxleft = (int) (_butexit.getLeft()+_butexit.getWidth()+_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)));
 };
if (_showsetting.Zeiterfassung==anywheresoftware.b4a.keywords.Common.True) { 
_butzeiterfassung.Initialize(ba,"butZeiterfassung");
_moneybarpanel.AddView((android.view.View)(_butzeiterfassung.getObject()),_maxleft,(int) (0),_offsetx,_butheight);
_global._center(ba,_moneybarpanel.getObject(),_butzeiterfassung.getObject());
 };
// the remaining buttons are placed from the right edge to the left
_maxleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba);
if (_main._is_shiftplaner_only==anywheresoftware.b4a.keywords.Common.False) { 
_butmoreinfo.Initialize(ba,"butmoreinfo");
_moneybarpanel.AddView((android.view.View)(_butmoreinfo.getObject()),_maxleft-_offsetx,(int) (0),_offsetx,_butheight);
_butmoreinfo.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_modlayout._texture_coins).getObject()));
_global._center(ba,_moneybarpanel.getObject(),_butmoreinfo.getObject());
_maxleft = _butmoreinfo.getLeft();
 };
if (_global._mysql(ba)._getshowsettings().Monatsplanung==anywheresoftware.b4a.keywords.Common.True) { 
_but.Initialize(ba,"butFastChange");
// The gap is subtracted before the button width, so each button ends one gap left of the previous
// one.
_moneybarpanel.AddView((android.view.View)(_but.getObject()),_maxleft-_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba))-_offsetx,(int) (0),_offsetx,_butheight);
_but.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fastedit.png").getObject()));
_global._center(ba,_moneybarpanel.getObject(),_but.getObject());
_maxleft = (int) (_but.getLeft());
 };
if (_showsetting.FarblicheMarkierung==anywheresoftware.b4a.keywords.Common.True) { 
// A new wrapper is needed because _but may already hold the fast-change button; reinitializing it
// would lose that button's reference.
_but = new ButtonWrapper();
_but.Initialize(ba,"butFarbwechsel");
_moneybarpanel.AddView((android.view.View)(_but.getObject()),_maxleft-_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba))-_offsetx,(int) (0),_offsetx,_butheight);
_but.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"schichtfarbwechsel.png").getObject()));
_global._center(ba,_moneybarpanel.getObject(),_but.getObject());
_maxleft = (int) (_but.getLeft());
 };
// The PDF button is the last one placed from the right, so _maxleft is not updated after it.
if (_showsetting.PDFExport==anywheresoftware.b4a.keywords.Common.True) { 
_but = new ButtonWrapper();
_but.Initialize(ba,"butPDF");
_moneybarpanel.AddView((android.view.View)(_but.getObject()),_maxleft-_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba))-_offsetx,(int) (0),_offsetx,_butheight);
_but.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pdfvar.png").getObject()));
_global._center(ba,_moneybarpanel.getObject(),_but.getObject());
 };
_labelmoney.Initialize(ba,"labMoney");
_moneybarpanel.AddView((android.view.View)(_labelmoney.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba),_modlayout._layout.HeightMoneyBar-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba));
_labelmoney.setTextSize(_modlayout._getfontsizeratio(ba,_modlayout._consttextsizenumberdialogzahl));
// The height is measured from sample text, so the label is one text line tall at its font size.
_labelmoney.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labelmoney.getObject()),BA.ObjectToCharSequence("Das ist ein Test")));
// Centers the label vertically. Example: bar 120, label 40, so top = 60 - 20 = 40.
_labelmoney.setTop((int) (((_moneybarpanel.getHeight()/(double)2)-(_labelmoney.getHeight()/(double)2))));
_modlayout._setfontcolor(ba,_labelmoney,"0110");
// The label is created hidden and has to be shown elsewhere before the amount is visible.
_labelmoney.setVisible(anywheresoftware.b4a.keywords.Common.False);
// marks development builds with a label in the money bar
if (_global._dbdevelop) { 
_lab = new LabelWrapper();
_lab.Initialize(ba,"");
_lab.setText(BA.ObjectToCharSequence("DEVELOP"));
_modlayout._setfontsize(ba,_lab,"0003");
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_moneybarpanel.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
// The height and width are recalculated from the text, so the size given to AddView only sets the
// initial placement.
_lab.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),BA.ObjectToCharSequence(_lab.getText())));
_lab.setWidth(_getmeasurewidthsize(_lab.getText(),(int) (_lab.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_lab.setTop(_moneybarpanel.getHeight()-_lab.getHeight());
// Centers the label horizontally around the middle of the screen.
_lab.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-(_lab.getWidth()/(double)2))));
 };
// The list height depends on both bar heights, so the date bar must already be laid out when this
// runs.
_modlayout._layout.HeightList = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_moneybarpanel.getHeight()-_datebarpanel.getHeight();
return "";
}
}
