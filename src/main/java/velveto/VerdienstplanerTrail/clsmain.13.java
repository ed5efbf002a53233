package velveto.VerdienstplanerTrail;

import android.view.View;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

/**
 * Screen controller that builds the main view: date bar, money bar, background, menu, shadow, info
 * panel, list and pictures, all added to _tmpact.
 */
public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Common __c;
public PanelWrapper _bgpanel,_datebarpanel,_moneybarpanel,_pansubtime,_tmpact,_panshadow,_panrightrand,_paninfosub,_panmenutouch;
public clsinterface _chkkeinepause;
public ButtonWrapper _newmenu;
public CanvasWrapper _can;
public clssql._struappsettings _app;
public clslayout _clspaninfo;
public StringUtils _strutil;
public List _arr,_lstpausestart,_lstpauseend,_lstrules;
public boolean _selectnobreak;
public int _viewmode,_hardlinkviewmode;
public boolean _oldmenu;
public String _text_pausezeit = "";
public String _text_keine_pause = "";
public String _text_pause_beginn = "";
public String _text_pause_bis = "";
public global _global;
public modlayout _modlayout;


/**
 * Rebuilds the whole screen from scratch: every view is removed from _tmpact first, so calling
 * this again does not stack duplicate views.
 */
public String  _paintinterface() throws Exception{
 _tmpact.RemoveAllViews();
 _lstrules.Initialize();
 global._addtolog(ba,"clsMain_PaintInterface : Start");
 global._logcal(ba,"clsMain_PaintInterface : Start");
 // A value above -1 in _hardlinkviewmode overrides the stored view mode; -1 means use the mode
 // saved in the app settings.
 if (_hardlinkviewmode>-1) { 
     _viewmode = _hardlinkviewmode;
 }
 else {
 // LastListviewMode is stored as a string; a non-numeric value throws NumberFormatException here
 // and aborts the whole repaint.
 _viewmode = (int)(Double.parseDouble(_app.LastListviewMode));
 };
 _arr.Initialize();
 //Positionen für Zeichnung berechnen
 modlayout._layout.TopMoneyBar = (int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent(90,ba));
 // The module bar starts at 87% of the screen height, just above the money bar at 90%.
 modlayout._layout.TopModulBar = (int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent(87,ba));
 modlayout._layout.HeightMoneyBar = modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),ba));
 modlayout._layout.HeightDateBar = modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba));
 //Creation Bars
 global._addtolog(ba,"clsMain_PaintInterface : Zeichnen Menübar");
 // Both bars must exist before the background is placed, because the background's top and height
 // are taken from their heights.
 _createdatebar();
 _createmoneybar();
 global._logcal(ba,"clsMain_PaintInterface : Zeichnen Menübar Fertig");
 //Backdrop für Datumsbar
 _can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 //Dummy Panel für Canvas Initialisierung
 anywheresoftware.b4a.objects.PanelWrapper _tmppan = null;
 _tmppan = new anywheresoftware.b4a.objects.PanelWrapper();
 _tmppan.Initialize(ba,"");
 // The canvas needs a view to draw on, so a small hidden 2%-wide panel inside the date bar serves
 // only as its target.
 _datebarpanel.AddView((android.view.View)(_tmppan.getObject()),(int) (0),(int) (0),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
 _can.Initialize((android.view.View)(_tmppan.getObject()));
 //Hintergrund
 _bgpanel.Initialize(ba,"BG");
 _bgpanel.setTag("BG");
 // The background fills the space between the two bars. For example, on an 1800 px tall screen
 // with a 108 px date bar and a 180 px money bar it is 1512 px high, starting at 108.
 _tmpact.AddView((android.view.View)(_bgpanel.getObject()),(int) (0),_datebarpanel.getHeight(),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_moneybarpanel.getHeight()-_datebarpanel.getHeight()));
 _datebarpanel.setVisible(false);
 //Standardbreite Buttons
 int _menuwidth = modlayout._convertdefaultvaluex(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),ba));
 int _menuheight = modlayout._layout.HeightDateBar;
 //---Menü Initialisieren
 _newmenu.Initialize(ba,"NewMenu");
 // At 105% of the screen width minus the button width, the button's left edge sits 5% of the width
 // further right than a flush-right button, so part of it runs past the screen edge.
 _tmpact.AddView((android.view.View)(_newmenu.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (105),ba)-_menuwidth),(int) (0),_menuwidth,_menuheight);
 _newmenu.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),modlayout._texture_newmenu).getObject());
 _newmenu.setVisible(false);
 // Uses the same event name as the menu button, so touches on this wider strip raise the same
 // NewMenu events.
 _panmenutouch.Initialize(ba,"NewMenu");
 _tmpact.AddView((android.view.View)(_panmenutouch.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)),(int) (0),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba)),_menuheight);
 _panrightrand.Initialize(ba,"panRightRand");
 // The right margin strip starts 3% of the width in from the right edge, scaled by TabletRatio,
 // and stays below the date bar.
 _tmpact.AddView((android.view.View)(_panrightrand.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)*(Double.parseDouble(modlayout._layout.TabletRatio))),_menuheight,(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)));
 //Schatten erstellen
 int[] _colorvalues = new int[2];
 // Both gradient stops are the same translucent black (alpha 111 of 255), so the shadow is a flat
 // tint rather than a real gradient.
 _colorvalues[(int) (0)] = Colors.ARGB((int) (111),(int) (0),(int) (0),(int) (0));
 _colorvalues[(int) (1)] = Colors.ARGB((int) (111),(int) (0),(int) (0),(int) (0));
 anywheresoftware.b4a.objects.drawable.GradientDrawable _d = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 _d.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"), _colorvalues);
 _d.setCornerRadius((float) 0);
 _panshadow.Initialize(ba,"panShadow");
 _tmpact.AddView((android.view.View)(_panshadow.getObject()),(int) (0),(int) (0),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)));
 _panshadow.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
 // The shadow covers the full screen but starts hidden; it is shown only when a menu or overlay
 // needs to dim the content.
 _panshadow.setVisible(false);
 global._addtolog(ba,"clsMain_PaintInterface : Hintergrund gezeichnet");
 global._logcal(ba,"clsMain_PaintInterface : Hintergrund gezeichnet");
 //Menü Initialieren
 if (_oldmenu==true) { 
 //Button
 _createmenu();
 //Menü Aufbauen
 _createmenuview();};
 //Snooze Menü
 _createsnooze();
 //Klasse Infofenster
 _clspaninfo._initialize(ba);
 _paninfosub.Initialize(ba,"");
 _tmpact.AddView((android.view.View)(_paninfosub.getObject()),(int) (0),(int) (0),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),ba)));
 _clspaninfo._infopanel_create(_paninfosub);
 global._addtolog(ba,"clsMain_PaintInterface : Infofenster gezeichnet");
 global._logcal(ba,"clsMain_PaintInterface : Infofenster gezeichnet");
 _createlist();
 _createpictures();
 global._addtolog(ba,"clsMain_PaintInterface : Bilder gezeichnet");
 global._logcal(ba,"clsMain_PaintInterface : Bilder gezeichnet");
 //Höhe der Listansicht erstellen
 modlayout._layout.HeightList = _bgpanel.getHeight();
 return "";
}

/**
 * Draws the break-time block into _pansubtime starting at _top and returns the y position below
 * the block; if there is no break, _top is returned unchanged.
 */
public int  _paintpausetime(String _text,int _top) throws Exception{
 //pausenzeit
 if (_text.equals("00:00-00:00")==false) { 
 clsinterface _instheader = new clsinterface();
 _instheader._initialize(ba,"Main","panSubTime");
 int _gap = Common.PerXToCurrent((float) (2),ba);
 LabelWrapper _labstart = new LabelWrapper();
 LabelWrapper _labend = new LabelWrapper();
 int _fieldheight = modlayout._defaultvaluefieldheight(ba);
 int _fieldwidth = Common.PerXToCurrent((float) (45),ba);
 int _bottomspace = (int) (Common.PerYToCurrent((float) (2),ba)*Double.parseDouble(modlayout._layout.TabletRatio));
 int _linespace = (int) (Common.PerYToCurrent((float) (1),ba)*Double.parseDouble(modlayout._layout.TabletRatio));
 clsinterface _instlabel = new clsinterface();
 _pansubtime.AddView((View)(_instheader._createheaderline().getObject()),Common.PerXToCurrent((float) (0),ba),_top,Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent(1));
 _instheader._setvalue(_text_pausezeit);
 _instheader._settextcolor(Colors.Black);
 int _currenttop = _instheader._gettop()+_instheader._getheight();
 //Pausen sind mit § getrennt, Beginn und Ende mit -
 List _arr = Common.ArrayToList(Regex.Split("\\§",_text));
 // Cleared first so the lists hold only the fields of this repaint, in the same order as the break
 // entries.
 _lstpausestart.Clear();
 _lstpauseend.Clear();
 // The loop bound is inclusive, so it runs once per entry, from 0 to size-1.
 int _pausemulti = _arr.getSize()-1;
 for (int _intmulti = 0; _intmulti <= _pausemulti; _intmulti++) {
 // An entry without "-" leaves only one element, and reading index 1 then throws an out-of-bounds
 // exception.
 String[] _tmp = Regex.Split("-",BA.ObjectToString(_arr.Get(_intmulti)));
 String _pausestart = _tmp[(int) (0)];
 String _pauseend = _tmp[(int) (1)];
 clsinterface _inststart = new clsinterface();
 clsinterface _instend = new clsinterface();
 //Beschriftung "Beginn" nur einmal über der ersten Zeile
 if (_labstart.IsInitialized()==false) {
 _labstart.Initialize(ba,"");
 _pansubtime.AddView((View)(_labstart.getObject()),Common.PerXToCurrent((float) (2),ba),_currenttop,Common.PerXToCurrent((float) (50),ba),Common.PerYToCurrent((float) (8),ba));
 _labstart.setText(BA.ObjectToCharSequence(_text_pause_beginn));
 _labstart.setTextColor(Colors.Black);
 modlayout._setfontsize(ba,_labstart,modlayout._consttextsizefastplanningtext);
 _labstart.setHeight(_strutil.MeasureMultilineTextHeight(_labstart.getObject(),BA.ObjectToCharSequence(_labstart.getText())));
 _currenttop = _labstart.getTop()+_labstart.getHeight();
 }
 _inststart._initialize(ba,"Main","SubItemChanged");
 _pansubtime.AddView((View)(_inststart._createvaluefield().getObject()),Common.PerXToCurrent((float) (2),ba),_currenttop,_fieldwidth,_fieldheight);
 _inststart._setmode(_inststart._mode_time);
 _inststart._setvalue(_pausestart);
 //Beschriftung über dem Feld zentrieren
 _labstart.setWidth(_getmeasurewidthsize(_labstart.getText(),(int) _labstart.getTextSize())+Common.PerXToCurrent((float) (1),ba));
 _labstart.setLeft((int) (_inststart._getleft()+_inststart._getwidth()/(double)2-_labstart.getWidth()/(double)2));
 _instend._initialize(ba,"Main","SubItemChanged");
 _pansubtime.AddView((View)(_instend._createvaluefield().getObject()),_inststart._getleft()+_inststart._getwidth()+_gap,_inststart._gettop(),_fieldwidth,_fieldheight);
 _instend._setmode(_instend._mode_time);
 _instend._setvalue(_pauseend);
 // The next row goes one line gap below the end field.
 _currenttop = _instend._gettop()+_instend._getheight()+_linespace;
 //Beschriftung "bis" nur einmal über der ersten Zeile
 if (_labend.IsInitialized()==false) {
 _labend.Initialize(ba,"");
 // The "until" caption shares the top of the "start" caption, so both sit on one line.
 _pansubtime.AddView((View)(_labend.getObject()),Common.PerXToCurrent((float) (50),ba),_labstart.getTop(),Common.PerXToCurrent((float) (30),ba),Common.PerYToCurrent((float) (8),ba));
 _labend.setText(BA.ObjectToCharSequence(_text_pause_bis));
 _labend.setTextColor(Colors.Black);
 modlayout._setfontsize(ba,_labend,modlayout._consttextsizefastplanningtext);
 _labend.setWidth(_getmeasurewidthsize(_labend.getText(),(int) _labend.getTextSize())+Common.PerXToCurrent((float) (1),ba));
 _labend.setLeft((int) (_fieldwidth/(double)2-_labend.getWidth()/(double)2+_instend._getleft()));
 }
 //in Listen speichern
 _lstpausestart.Add((Object)(_inststart));
 _lstpauseend.Add((Object)(_instend));
 }
 //Keine Pause Anzeigefeld
 _chkkeinepause._initialize(ba,"Main","chkKeinePause");
 // The checkbox is placed at 86% of the width and is 55% wide, so it reaches past the right edge
 // of the panel.
 _pansubtime.AddView((View)(_chkkeinepause._createcheckbox().getObject()),Common.PerXToCurrent((float) (86),ba),_currenttop,Common.PerXToCurrent((float) (55),ba),modlayout._defaultvaluefieldheight(ba));
 _chkkeinepause._setchecked(_selectnobreak);
 _instlabel._initialize(ba,"","");
 _pansubtime.AddView((View)(_instlabel._createlabelline().getObject()),Common.PerXToCurrent((float) (2),ba),_currenttop,Common.PerXToCurrent((float) (90),ba),Common.PerYToCurrent((float) (5),ba));
 _instlabel._setlabelobject(_chkkeinepause);
 _instlabel._settext(_text_keine_pause);
 int _bottom = _instlabel._gettop()+_instlabel._getheight();
 // The header is stretched to enclose all rows plus the no-break line, so its frame covers the
 // whole block.
 _instheader._setheight(_bottom-_instheader._gettop()+_linespace);
 _top = _bottom+_bottomspace;
 };
 return _top;
}
}
