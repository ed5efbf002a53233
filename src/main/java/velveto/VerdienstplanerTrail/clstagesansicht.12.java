package velveto.VerdienstplanerTrail;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Builds and stacks bottom menu panels on _bg; each call adds one panel to _lstmenupanel, so the
 * last entry is always the topmost panel.
 */
public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public String  _paintoptionpanel(String _action,String _imgfile) throws Exception{
		anywheresoftware.b4a.objects.PanelWrapper _panelmenu = null;
		anywheresoftware.b4a.objects.LabelWrapper _lvl = null;
		int _height = 0;
		anywheresoftware.b4a.objects.PanelWrapper _horizontallines = null;
		anywheresoftware.b4a.objects.PanelWrapper _pan = null;
		String _menuname = "";
		anywheresoftware.b4a.objects.PanelWrapper _img = null;
		int _imgheight = 0;
		int _imgwidth = 0;
		int _distance = 0;
		_panelmenu = new anywheresoftware.b4a.objects.PanelWrapper();
		_panelmenu.Initialize(ba,"panInterface");
		_panelmenu.setTag((Object)(_action));
		_lvl = new anywheresoftware.b4a.objects.LabelWrapper();
		_lvl.Initialize(ba,"");
		_menuname = _text_schichten;
		_height = _modlayout._convertdefaultvaluex(ba,__c.PerYToCurrent((float) (7),ba),__c.PerYToCurrent((float) (10),ba));
		// tablets in landscape get a lower menu panel
		if (_modlayout._is_tablet && _modlayout._ishochformat(ba)==__c.False) {
			// Scales to 80 percent, e.g. a height of 100 becomes 80.
			_height = (int) (_height/(double)100*80);
		};
		_bg.AddView((android.view.View)(_panelmenu.getObject()),(int) (0),__c.PerYToCurrent((float) (60),ba),_actwidth,_height);
		_panelmenu.setColor(__c.Colors.White);
		_horizontallines = new anywheresoftware.b4a.objects.PanelWrapper();
		_horizontallines.Initialize(ba,"");
		_panelmenu.AddView((android.view.View)(_horizontallines.getObject()),(int) (0),(int) (0),_panelmenu.getWidth(),__c.DipToCurrent((int) (1)));
		_horizontallines.setColor(__c.Colors.DarkGray);
		// bottom line
		_horizontallines.Initialize(ba,"");
		// getHeight here is the height passed to AddView, so the line sits 1 dip above the panel's
		// lower edge.
		_panelmenu.AddView((android.view.View)(_horizontallines.getObject()),(int) (0),(int) (_panelmenu.getHeight()-__c.DipToCurrent((int) (1))),_actwidth,__c.DipToCurrent((int) (1)));
		_horizontallines.setColor(__c.Colors.DarkGray);
		_panelmenu.AddView((android.view.View)(_lvl.getObject()),(int) (0),(int) (0),(int) (__c.PerXToCurrent((float) (100),ba)),_modlayout._convertdefaultvaluex(ba,__c.PerYToCurrent((float) (5),ba),__c.PerYToCurrent((float) (8),ba)));
		_lvl.setText(BA.ObjectToCharSequence(_action));
		_lvl.setTextSize((float) (_modlayout._getfontsizeratio(ba,"6")));
		_lvl.setTextColor(__c.Colors.Black);
		_lvl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
		// Height is measured from the text first, because the centering below needs the final
		// label size.
		_lvl.setHeight(_strutil.MeasureMultilineTextHeight(_lvl.getObject(), BA.ObjectToCharSequence(_lvl.getText())));
		_lvl.setWidth((int) (_getmeasurewidthsize(_lvl.getText(),(int) (_lvl.getTextSize()),(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), _lvl.getTypeface())))));
		// Centers the label vertically, e.g. panel 80 and label 30 give top 25.
		_lvl.setTop((int) ((_panelmenu.getHeight()/(double)2-_lvl.getHeight()/(double)2)));
		_lvl.setLeft((int) ((_panelmenu.getWidth()/(double)2-_lvl.getWidth()/(double)2)));
		// stack the new panel above the last one added
		if (_lstmenupanel.getSize()>0) {
			_pan = new anywheresoftware.b4a.objects.PanelWrapper();
			_pan = (anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_lstmenupanel.Get(_lstmenupanel.getSize()-1))));
			// Places the new panel directly above the previous one, so panels grow upward from the
			// bottom of _bg.
			_panelmenu.setTop((int) (_pan.getTop()-_panelmenu.getHeight()));
		}else {
			// The first panel is anchored to the bottom of _bg, overriding the top given in
			// AddView.
			_panelmenu.setTop((int) (_bg.getHeight()-_panelmenu.getHeight()));
		};
		if ((_action).equals(_text_neue_schicht)) { 
			_menuname = _text_schichten;};
		if ((_action).equals(_text_interval_planer)) { 
			_menuname = _text_schichten;};
		if ((_action).equals(_text_neuer_termin)) { 
			_menuname = _text_termin;};
		if ((_showname).equals(_text_termin)) { 
			_menuname = _text_termin;};
		// An empty file name means no icon is added.
		if ((_imgfile).equals("") == false) {
			_img = new anywheresoftware.b4a.objects.PanelWrapper();
			_img.Initialize(ba,"");
			// The icon is 60 percent of the default image size, e.g. 100 becomes 60.
			_imgheight = (int) (_modlayout._defaultimageheight(ba)/(double)100*60);
			_imgwidth = (int) (_modlayout._defaultimagewidth(ba)/(double)100*60);
			_imgwidth = _modlayout._convertdefaultvalue(ba,_imgwidth,(int) (_modlayout._defaultimagewidth(ba)/(double)100*60));
			_distance = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (4),ba),__c.PerXToCurrent((float) (3),ba));
			if (_modlayout._is_tablet && _modlayout._ishochformat(ba)) {
				_distance = __c.PerXToCurrent((float) (2),ba);};
			// The icon sits left of the label with _distance between them, centered vertically in
			// the panel.
			_panelmenu.AddView((android.view.View)(_img.getObject()),(int) (_lvl.getLeft()-_distance-_imgwidth),(int) (_panelmenu.getHeight()/(double)2-_imgheight/(double)2),_imgwidth,_imgheight);
			_img.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_imgfile).getObject()));
		};
		// tag format: menu name | action | 0
		_panelmenu.setTag((Object)(_menuname+"|"+_action+"|0"));
		_lstmenupanel.Add((Object)(_panelmenu.getObject()));
		return "";
	}
	public PanelWrapper _bg = null;
	public int _actwidth = 0;
	public List _lstmenupanel = null;
	public String _text_schichten = "";
	public String _showname = "";
	public String _text_termin = "";
	public String _text_interval_planer = "";
	public String _text_neuer_termin = "";
	public String _text_neue_schicht = "";
	public StringUtils _strutil = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public modlayout _modlayout = null;
}
